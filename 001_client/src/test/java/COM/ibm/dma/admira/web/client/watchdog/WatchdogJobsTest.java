package COM.ibm.dma.admira.web.client.watchdog;

import static COM.ibm.dma.admira.web.client.shared.SwingDriver.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import COM.ibm.dma.admira.web.client.shared.ClientProductInfoDialog;
import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;

/** The jobs of the Watchdog client against the stand-in, each started as a user would. */
public class WatchdogJobsTest {
    static DMAeWatchdogClientGui gui;
    /**
     * The first DMAeWatchdogClientTable in the frame; several tests cast its model to TableSorter,
     * so the view order is the sorter's.
     */
    static DMAeWatchdogClientTable table;
    static JTree tree;

    @BeforeClass
    public static void startAndLogon() throws Exception {
        startServers();
        // start runs main on a daemon thread and logs on with admin and secret. It returns the
        // frame once that frame is connected to FIRST and the logon dialog is gone.
        gui = start(DMAeWatchdogClientGui.class, DMAeWatchdogClientGui::main);
        table = components(gui, DMAeWatchdogClientTable.class).get(0);
        tree = components(gui, JTree.class).get(0);
        // Polls for up to 20 seconds until the table holds at least one id, so no test starts on a
        // table that is still empty.
        waitFor("the first load of the table", () -> ids().size() > 0);
    }

    @AfterClass
    public static void stopServer() {
        // Disposes the frame without exitClient, so no confirmation dialog is needed and the JVM
        // keeps running.
        onEdt(() -> gui.dispose());
        stopServers();
    }

    @Before
    public void showAllFilesOfFirstServer() {
        // Tests switch tabs, servers and select modes (limit, range, all, search), so each test
        // starts again from all files of wdserver1. For example, after a limit of 1 this reload
        // brings back 3, 2 and 1.
        selectTab(0);
        select("wdserver1");
        gui.getWorker().setSelectLimit(200);
        gui.getWorker().actualizeJTable();
    }

    /**
     * Table headers and state texts are localized, so the tests compare against the worker's
     * resource text for a key rather than against the key itself.
     */
    static String text(String key) {
        return DMAeWatchdogClientWorker.getGUIRessource(key);
    }

    /**
     * column reads through the table's sorting model, which maps view rows to model rows, so the
     * ids come in the order currently shown.
     */
    static List<Object> ids() {
        return column(table, text("id"));
    }

    static void select(String... path) {
        // treePath matches each name as a prefix, taking the first matching child, and must run on
        // the event thread, hence onEdt.
        onEdt(() -> tree.setSelectionPath(treePath(tree, path)));
    }

    static void selectTab(int index) {
        onEdt(() -> ((JTabbedPane) components(gui, JTabbedPane.class).get(0)).setSelectedIndex(index));
    }

    static void selectRowOf(String id) {
        // A view row, so the row selected is the one where the id is shown under the current sort.
        int row = ids().indexOf(id);
        onEdt(() -> table.setRowSelectionInterval(row, row));
    }

    static void confirm(String button) {
        // Finds the showing dialog that holds the text and presses its button with that same
        // label.
        press(button(dialogWith(button), button));
    }

    @Test
    public void treeListsTheServersWithTheirFolders() {
        onEdt(() -> {
            TreeModel model = tree.getModel();
            Object first = model.getChild(model.getRoot(), 0);
            assertEquals("wdserver1", first.toString());
            assertEquals("/in", model.getChild(first, 0).toString());
            assertEquals("/out", model.getChild(first, 1).toString());
            assertEquals("wdserver2", model.getChild(model.getRoot(), 1).toString());
        });
    }

    @Test
    public void filesOfServerFolderAndStateTab() {
        // Asserted once, without polling, since the reload in setUp has already filled the table
        // with the newest file first.
        assertEquals(Arrays.asList("3", "2", "1"), ids());
        select("wdserver1", "/out");
        waitFor("the files of /out", () -> ids().equals(Arrays.asList("3")));
        select("wdserver2");
        waitFor("the files of wdserver2", () -> ids().contains("4") && !ids().contains("3"));
        select("wdserver1");
        selectTab(1);
        // Tab 1 keeps only the files of state 10, here file 1, and shows that state as its
        // localized text.
        waitFor("the files of state 10", () -> ids().equals(Arrays.asList("1")));
        assertEquals(Arrays.asList(text("10")), column(table, text("filestate")));
        select("wdserver3");
        selectTab(5);
        waitFor("the incoming files", () -> ids().equals(Arrays.asList("6")));
        assertEquals(Arrays.asList(text("59")), column(table, text("filestate")));
    }

    @Test
    public void fileSelectionLimitsTheNextLoad() {
        menu(text("ICL_MI_SelectFiles"));
        // The offset radio button and its field are reached by their private field names, so
        // renaming them in the selector breaks this test.
        DMAeWatchdogClientFileRangeSelector selector = dialog(DMAeWatchdogClientFileRangeSelector.class);
        onEdt(() -> {
            ((javax.swing.JRadioButton) field(selector, "offSet")).setSelected(true);
            ((JTextField) field(selector, "offsetField")).setText("2");
        });
        press((javax.swing.JButton) field(selector, "okButton"));
        // An offset of 2 loads the two newest files, 3 and 2, out of 3, 2, 1.
        waitFor("the newest two files", () -> ids().equals(Arrays.asList("3", "2")));
    }

    @Test
    public void tableCallModesLimitRangeAndAll() {
        gui.getWorker().setSelectLimit(1);
        gui.getWorker().actualizeJTable();
        // Asserted right after actualizeJTable with no waiting, so that call has to finish the
        // reload before it returns.
        assertEquals(Arrays.asList("3"), ids());
        gui.getWorker().setSelectRange(1, 2);
        gui.getWorker().actualizeJTable();
        // A range of 1, 2 yields the second and third of 3, 2, 1.
        assertEquals(Arrays.asList("2", "1"), ids());
        gui.getWorker().setSelectAll();
        gui.getWorker().actualizeJTable();
        assertEquals(Arrays.asList("3", "2", "1"), ids());
    }

    @Test
    public void searchFindsTheTextAndCancelGoesBack() {
        // all files selected, after a limit of one: Cancel must bring back all of them
        gui.getWorker().setSelectLimit(1);
        gui.getWorker().setSelectAll();
        menu(text("ICL_MI_Search"));
        DMAeWatchdogClientSearch search = dialog(DMAeWatchdogClientSearch.class);
        assertTrue(texts(search), texts(search).contains("3"));
        onEdt(() -> components(search, JTextField.class).get(0).setText("c.dat"));
        press(button(search, text("SearchJobs_OK")));
        // Searching for c.dat leaves only file 3.
        waitFor("the found file", () -> ids().equals(Arrays.asList("3")));
        press(button(search, text("SearchJobs_Cancel")));
        waitFor("the plain table", () -> ids().equals(Arrays.asList("3", "2", "1")));
    }

    @Test
    public void errorLogOfAllAndOfSelectionAndDelete() throws Exception {
        selectRowOf("3");
        // A right click, button 3, at x 5 inside the selected row, which the driver dispatches as
        // a popup trigger.
        click(table, 5, table.getCellRect(table.getSelectedRow(), 0, true).y + 2, 3, 1);
        menu(text("ICL_MI_GetErrors"));
        DMAeWatchdogClientErrorLogDialog selected = dialog(DMAeWatchdogClientErrorLogDialog.class);
        JTable log = components(selected, JTable.class).get(0);
        // The error log compares the file id as an Integer, 3, not as the String used in the job
        // table.
        waitFor("the errors of file 3", () -> log.getRowCount() == 1 && log.getModel().getValueAt(0, 0).equals(3));
        onEdt(() -> selected.dispose());

        menu(text("MENU_ERROR_LOG"));
        DMAeWatchdogClientErrorLogDialog all = dialog(DMAeWatchdogClientErrorLogDialog.class);
        JTable allLog = components(all, JTable.class).get(0);
        // The log of all errors holds two entries, one for file 3 and one for file 1.
        assertEquals(2, allLog.getRowCount());
        // sorted by file id descending, view row 0 is file 3, the one the delete must remove
        ((TableSorter) allLog.getModel()).setSortingStatus(0, -1);
        onEdt(() -> allLog.setRowSelectionInterval(0, 0));
        click(allLog, 5, 5, 3, 1);
        menu(text("Error_pop_up_delete"));
        waitFor("the deletion", () -> ((Object[]) call(8085, "WatchdogWrapper.getErrorLog")).length == 1);
        // The entry left belongs to file 1, which shows that the selected view row, file 3, was
        // the one deleted and not model row 0.
        assertEquals(1, ((Object[]) ((Object[]) call(8085, "WatchdogWrapper.getErrorLog"))[0])[0]);
        onEdt(() -> all.dispose());
    }

    @Test
    public void setSelectedRecognizable() {
        selectRowOf("1");
        menu(text("ICL_MI_RestartSelected"));
        confirm(text("Dialog_confirm"));
        gui.getWorker().actualizeJTable();
        // indexOf is evaluated on every poll, since a reload may move file 1 to another row.
        waitFor("file 1 recognizable", () -> column(table, text("rekognize")).get(ids().indexOf("1")).equals(text("rek")));
    }

    @Test
    public void removeTheSelectedFileAndNoneSelected() {
        onEdt(() -> table.clearSelection());
        menu(text("ICL_MI_Delete"));
        // With nothing selected the delete only shows a status text and opens no confirmation.
        waitFor("the status", () -> texts(gui).contains("no files selected!"));
        select("wdserver2");
        waitFor("the files of wdserver2", () -> ids().contains("5"));
        selectRowOf("5");
        menu(text("ICL_MI_Delete"));
        confirm(text("REMOVE_FILES_OPT1"));
        waitFor("the status", () -> texts(gui).contains(text("STATUS_SUCCESSFUL")));
        gui.getWorker().actualizeJTable();
        assertEquals(Arrays.asList("4"), ids());
    }

    /** The detail follows the table until it is closed, by its button or by its window. */
    @Test
    public void doubleClickShowsTheFileDetail() {
        // Runs once closing the detail by its button and once by a WINDOW_CLOSING event, and both
        // paths must unregister the detail.
        for (boolean byWindow : new boolean[] { false, true }) {
            Rectangle cell = table.getCellRect(ids().indexOf("3"), 0, true);
            // A click count of 2 on the cell of file 3 opens its detail.
            click(table, cell.x + 2, cell.y + 2, 1, 2);
            DMAeWatchdogClientJobDetailDialog detail = dialog(DMAeWatchdogClientJobDetailDialog.class);
            JTable attributes = components(detail, JTable.class).get(0);
            assertTrue(column(attributes, attributes.getModel().getColumnName(1)).contains("c.dat"));
            List listeners = Arrays.asList(((TableSorter) table.getModel()).getTableModelListeners());
            // While it is open, the detail's attribute table listens to the sorter so that it
            // follows the job table's changes.
            assertTrue(listeners.contains(attributes));
            if (byWindow) {
                onEdt(() -> detail.dispatchEvent(new WindowEvent(detail, WindowEvent.WINDOW_CLOSING)));
            } else {
                press(button(detail, text("JobDetails_close")));
            }
            waitFor("the closed detail", () -> !detail.isDisplayable());
            listeners = Arrays.asList(((TableSorter) table.getModel()).getTableModelListeners());
            // A closed detail that stayed registered would still be listed here and would still
            // receive the job table's events.
            assertFalse(listeners.contains(attributes));
        }
    }

    @Test
    public void headerClickSortsAndSelectionFollowsTheSort() {
        TableSorter sorter = (TableSorter) table.getModel();
        Vector events = new Vector();
        // Records the state and the number of selected rows at each sorter event; the listener is
        // added to the shared sorter.
        sorter.addTableSorterListener(e -> events.add(e.getState() + ":" + table.getSelectedRowCount()));
        selectRowOf("3");
        // A view index, which is what getHeaderRect needs.
        int column = table.getColumnModel().getColumnIndex(text("id"));
        Rectangle header = table.getTableHeader().getHeaderRect(column);
        click(table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        assertEquals(Arrays.asList("1", "2", "3"), ids());
        // One row is selected both at BEGIN_SORTING and at FINISH_SORTING, so the sort does not
        // drop the selection.
        assertEquals(Arrays.asList(TableSorterEvent.BEGIN_SORTING + ":1", TableSorterEvent.FINISH_SORTING + ":1"), events);
        // After the re-sort the selection still shows file 3, now at the last view row.
        assertEquals("3", table.getModel().getValueAt(table.getSelectedRow(), 0));
        click(table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        assertEquals(Arrays.asList("3", "2", "1"), ids());
        click(table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        // The third click of the cycle (ascending, descending, unsorted) leaves the id column
        // unsorted, as the tests after this one expect.
        assertEquals(0, sorter.getSortingStatus(0));
    }

    @Test
    public void sortingByTwoColumnsInTheOrderSet() {
        TableSorter sorter = (TableSorter) table.getModel();
        // setSortingStatus takes a model index, so the view index of the folder column is
        // converted first.
        int folder = table.getColumnModel().getColumn(table.getColumnModel().getColumnIndex(text("watchfolder"))).getModelIndex();
        sorter.setSortingStatus(folder, -1);
        sorter.setSortingStatus(0, 1);
        // The column set first decides first: folder descending puts file 3 of /out ahead of the
        // others, and the id then orders the rest ascending.
        assertEquals(Arrays.asList("3", "1", "2"), ids());
        // Both columns are reset because the sorter is shared with the other tests.
        sorter.setSortingStatus(folder, 0);
        sorter.setSortingStatus(0, 0);
    }

    @Test
    public void productInformation() {
        menu(text("ICL_MI_ProductInfo"));
        ClientProductInfoDialog info = dialog(ClientProductInfoDialog.class);
        assertTrue(texts(info).contains("1.1.1"));
        // Disposed on the event thread so that no later dialog lookup finds this one.
        onEdt(() -> info.dispose());
    }

    @Test
    public void periodicRefreshShowsAChangeOfTheServer() throws Exception {
        // Changes the data as another client would, and no reload is started here, so only the
        // client's own periodic refresh can show the change within the 20 seconds of waitFor.
        call(8085, "WatchdogWrapper.setFilesRekognizeable", (Object) new Object[] { "3" });
        waitFor("file 3 recognizable", () -> column(table, text("rekognize")).get(ids().indexOf("3")).equals(text("rek")));
    }

    @Test
    public void setJTableLocalizesStatesAndTimestamps() {
        // setJTable takes the header keys as its first element and each row as a following
        // element.
        Vector header = new Vector(Arrays.asList("id", "filestate", "jobstate", "rekognize", "timestampdetection",
                "timestampinprocess", "timestampjobsent"));
        // State 60, job state 2 and recognize 0 are expected as localized texts. The milliseconds
        // are expected formatted in the default time zone, while null and x are expected to stay
        // as they are.
        Vector row = new Vector(Arrays.asList("9", "60", "2", "0", "86400000", "null", "x"));
        onEdt(() -> gui.setJTable(new Vector(Arrays.asList(header, row))));
        TableModel model = table.getModel();
        assertEquals(Arrays.asList("9", text("60"), text("2"), text("ign"),
                new SimpleDateFormat("dd.MM.yyyy  HH:mm:ss").format(new Date(86400000)), "null", "x"),
                Arrays.asList(model.getValueAt(0, 0), model.getValueAt(0, 1), model.getValueAt(0, 2), model.getValueAt(0, 3),
                        model.getValueAt(0, 4), model.getValueAt(0, 5), model.getValueAt(0, 6)));
    }

    @Test
    public void setJTableWithColumnsInAnotherOrderShowsEachUnderItsHeader() {
        Vector header = new Vector(Arrays.asList("filestate", "id"));
        Vector row = new Vector(Arrays.asList("60", "9"));
        onEdt(() -> {
            gui.setJTable(new Vector(Arrays.asList(header, row)));
            // Asserted inside onEdt because setJTable also ran on the event thread, so the table
            // is already rebuilt at this point.
            assertEquals(0, columnIndex(text("id")));
            assertEquals("9", table.getValueAt(0, 0));
        });
    }

    @Test
    public void serverOverviewMergesServersAndKeepsOtherEntries() throws Exception {
        // convertToJTreeData is private and is reached by reflection.
        java.lang.reflect.Method convert = DMAeWatchdogClientWorker.class.getDeclaredMethod("convertToJTreeData", Object.class);
        convert.setAccessible(true);
        Vector reply = new Vector(Arrays.asList(new Vector(Arrays.asList("s1", new Vector(Arrays.asList("a")))),
                new Vector(Arrays.asList("s2", new Vector(Arrays.asList("c")))),
                new Vector(Arrays.asList("s1", new Vector(Arrays.asList("b", "a"))))));
        Vector converted = (Vector) convert.invoke(gui.getWorker(), reply);
        // The conversion does not merge anything: three entries stay three, with s1 appearing
        // twice.
        assertEquals(3, converted.size());
        // combineTables merges the entries by server and appends the folders without removing
        // duplicates, so s1 gets a, b, a.
        assertEquals(java.util.Map.of("s1", Arrays.asList("a", "b", "a"), "s2", Arrays.asList("c")),
                gui.getWorker().combineTables(converted));
        Vector odd = new Vector(Arrays.asList("only"));
        // An entry that is not a server name followed by a list is passed on as the very same
        // object.
        assertSame(odd, ((Vector) convert.invoke(gui.getWorker(), new Vector(Arrays.asList(odd)))).get(0));
    }

    @Test
    public void tableLayoutHidesMovesAndSizesColumns() {
        onEdt(() -> {
            // The source file column is hidden, so it has no view index.
            assertEquals(-1, columnIndex(text("sourcefile")));
            assertEquals(0, columnIndex(text("id")));
            assertEquals(1, columnIndex(text("filestate")));
            // The width is read at view column 0, which is the id column.
            assertEquals(110, table.getColumnModel().getColumn(0).getPreferredWidth());
        });
    }

    static int columnIndex(String header) {
        // Compares each column's identifier with the localized header text and returns the view
        // index, or -1 when the table does not show that column.
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            if (header.equals(table.getColumnModel().getColumn(i).getIdentifier())) {
                return i;
            }
        }
        return -1;
    }
}
