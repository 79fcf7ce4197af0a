/*
 * Checks DMAeTapesQueryExecuter and DMAeTreeNode against the database named in the handler's
 * settings file, which is reloaded from tapes.sql before every test through the handler's shared
 * connection. The sample gives one manager, two libraries, three pools and four tapes; the
 * expected tree notes, counts and metadata lists follow from those rows.
 */
package COM.ibm.dma.web.client.viewer.common;

import static org.junit.Assert.*;

import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class DMAeTapesQueryExecuterTest {

    /** Loads the schema with its sample rows into the database of the settings file. */
    static void loadSampleRows() throws Exception {
        // The statement uses the one connection the handler keeps, so data inserted by a test is
        // seen by the executer it creates next.
        Statement statement = DMAeDataBaseHandler.getInstance().getConnection().createStatement();
        // RUNSCRIPT FROM a classpath resource is H2 syntax; the script is expected to rebuild the
        // schema and sample rows each time it runs.
        statement.execute("RUNSCRIPT FROM 'classpath:/tapes.sql'");
        statement.close();
    }

    @Before
    public void fillDatabase() throws Exception {
        loadSampleRows();
    }

    @Test
    public void searchLibrariesNumbersTheTreeDepthFirstFromTen() {
        // Each note is Note(id, parent, name, path), numbered depth-first from 10 at the root "/
        // ". For example, manager1 is 11 under 10, libraryA is 12, pool1 is 13, its tapes are 14
        // and 15, and libraryB follows at 18 after pool2's subtree.
        assertEquals(Arrays.asList("Note(10,0,'/  ',' ')", "Note(11,10,'manager1','manager1/')",
                "Note(12,11,'libraryA','manager1/libraryA/')", "Note(13,12,'pool1','manager1/libraryA/pool1/')",
                "Note(14,13,'T00001','manager1/libraryA/pool1/T00001/')",
                "Note(15,13,'T00002','manager1/libraryA/pool1/T00002/')", "Note(16,12,'pool2','manager1/libraryA/pool2/')",
                "Note(17,16,'T00003','manager1/libraryA/pool2/T00003/')", "Note(18,11,'libraryB','manager1/libraryB/')",
                "Note(19,18,'pool3','manager1/libraryB/pool3/')", "Note(20,19,'T00004','manager1/libraryB/pool3/T00004/')"),
                new DMAeTapesQueryExecuter().searchLibraries());
    }

    @Test
    public void aNameWithAQuoteIsFoundAndAnUnknownNameHasNoChildren() throws Exception {
        Statement statement = DMAeDataBaseHandler.getInstance().getConnection().createStatement();
        // The doubled quote stores the name o'hara, and 'spaced ' is stored with a trailing blank.
        statement.execute("INSERT INTO LIBRARY_MANAGER VALUES (2, 'o''hara'), (3, 'spaced ')");
        statement.execute("INSERT INTO LIBRARY VALUES (3, 'libraryC', 2), (4, 'libraryD', 3)");
        statement.close();
        List notes = new ArrayList(new DMAeTapesQueryExecuter().searchLibraries());
        // The eleven sample notes take indexes 0 to 10, so the first added manager is at index 11
        // with id 21 under the root, 10.
        assertEquals("Note(21,10,'o'hara','o'hara/')", notes.get(11));
        assertEquals("Note(22,21,'libraryC','o'hara/libraryC/')", notes.get(12));
        // stored with a trailing blank, the trimmed name is not found: id 0, so no libraries
        assertEquals("Note(23,10,'spaced','spaced/')", notes.get(13));
        assertEquals(14, notes.size());
    }

    @Test
    public void searchLibrariesTestGivesTheFixedSampleTree() {
        // searchLibrariesTest gives a tree that does not depend on the database: the root is 100,
        // the tapes are numbered per pool, as in 401 under 400, and there are 19 notes.
        List notes = new ArrayList(new DMAeTapesQueryExecuter().searchLibrariesTest());
        assertEquals("Note(100,0,'/  ',' ')", notes.get(0));
        assertEquals("Note(200,100,'libManager','libManager/')", notes.get(1));
        assertEquals("Note(401,400,'tape1a','libManager/libraryXX/pool1/tape1a/')", notes.get(4));
        assertEquals("Note(2404,2400,'tape3d','libManager/libraryYY/pool3/tape3d/')", notes.get(notes.size() - 1));
        assertEquals(19, notes.size());
    }

    @Test
    public void countsOfEachLevel() {
        DMAeTapesQueryExecuter executer = new DMAeTapesQueryExecuter();
        // The counts are 1 manager, 2 libraries, 3 pools and 4 tapes, one count for each level of
        // the sample.
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(executer.getNumLibraryManagers(), executer.getNumLibraries(),
                executer.getNumPools(), executer.getNumTapes()));
    }

    @Test
    public void findTapesMetadataGivesTheLevelsOfThePathDeepestFirst() {
        // The path is read level by level, and each result is a map of column names to values,
        // deepest first: tape, pool, library, manager. The tape row carries POOL_ID 3, and the
        // manager row ID 1.
        List found = new DMAeTapesQueryExecuter().findTapesMetadata("/manager1/libraryB/pool3/T00004");
        assertEquals(4, found.size());
        assertEquals("T00004", ((Map) found.get(0)).get("NAME"));
        assertEquals(3, ((Map) found.get(0)).get("POOL_ID"));
        assertEquals("pool3", ((Map) found.get(1)).get("NAME"));
        assertEquals("libraryB", ((Map) found.get(2)).get("NAME"));
        assertEquals(1, ((Map) found.get(3)).get("ID"));
        // A path that stops at a library, with a trailing slash, gives only that library and its
        // manager. An unknown manager name gives a list holding a single null.
        List partial = new DMAeTapesQueryExecuter().findTapesMetadata("/manager1/libraryA/");
        assertEquals(Arrays.asList("libraryA", "manager1"),
                Arrays.asList(((Map) partial.get(0)).get("NAME"), ((Map) partial.get(1)).get("NAME")));
        assertEquals(Arrays.asList((Object) null), new DMAeTapesQueryExecuter().findTapesMetadata("/nobody"));
    }

    @Test
    public void addChildrenBuildsTheLevelsAndReusesAChildOfTheSameName() {
        DMAeTreeNode root = new DMAeTreeNode("root", 1);
        // addChildren splits on "/" and reuses an existing child of the same name, so "a" is made
        // once. Ids follow creation from the root's 1: a is 2, b is 3, c is 4.
        root.addChildren("a/b");
        root.addChildren("a/c");
        assertEquals(1, root.getChildCount());
        assertEquals(2, root.getChildByName("a").getChildCount());
        assertEquals(Arrays.asList("Note(1,0,'root',' ')", "Note(2,1,'a','a/')", "Note(3,2,'b','a/b/')", "Note(4,2,'c','a/c/')"),
                root.toRecursiveCollectionForJScriptTree());
    }
}
