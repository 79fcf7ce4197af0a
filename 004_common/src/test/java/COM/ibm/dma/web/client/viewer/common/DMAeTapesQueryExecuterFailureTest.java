package COM.ibm.dma.web.client.viewer.common;

import static org.junit.Assert.*;

import org.junit.Test;

import COM.ibm.dma.admira.DMAeException;

/** In a JVM of its own: it closes the one connection the handler keeps. */
public class DMAeTapesQueryExecuterFailureTest {

    @Test
    public void noStorageAdminGivesException133() throws Exception {
        DMAeTapesQueryExecuterTest.loadSampleRows();
        DMAeDataBaseHandler.getInstance().getConnection().close();
        try {
            new DMAeTapesQueryExecuter();
            fail("no exception");
        } catch (DMAeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("133: "));
        }
    }
}
