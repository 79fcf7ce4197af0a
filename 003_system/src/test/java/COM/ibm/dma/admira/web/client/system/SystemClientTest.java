/*
 * Starts the servers once before the class, runs the System admin client through the shared logon,
 * logoff and close sequence, and stops the servers after the class.
 */
package COM.ibm.dma.admira.web.client.system;

import static COM.ibm.dma.admira.web.client.shared.SwingDriver.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SystemClientTest {

    @BeforeClass
    public static void startServer() throws Exception {
        startServers();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        stopServers();
    }

    @Test
    public void logonWrongPasswordSecondAliasLogoffAndClose() throws Exception {
        logonLogoffAndClose(SystemClientAdmin.class, SystemClientAdmin::main);
    }
}
