/*
 * Drives the Job Monitor window through Swing events and checks its job table, step table, tree,
 * popups and dialogs against the jobs the servers deliver. One client is started and logged on for
 * the whole class and shared through the static monitor field. Tests therefore see each other's
 * changes, which is why some of them accept either of two outcomes. Before each test the first
 * tree node is clicked so the table lists all jobs again. Rows are always found by their id rather
 * than by position. Changes made through popups or directly by call on port 8085 reach the table
 * only through its refresh.
 */
package COM.ibm.dma.admira.web.client.monitor;

import static COM.ibm.dma.admira.web.client.shared.SwingDriver.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs of the Job Monitor against the stand-in, each started as a user would. */
public class MonitorJobsTest {
    /**
     * Created in startAndLogon and disposed in stopServer; every test works on this one window.
     */
    static WebMonitorClient monitor;

    @BeforeClass
    public static void startAndLogon() throws Exception {
        startServers();
        monitor = start(WebMonitorClient.class, WebMonitorClient::main);
        // The first fetch of jobs can come after start returns, so no test runs before the table
        // holds at least one id.
        waitFor("the jobs", () -> ids().size() > 0);
    }

    @AfterClass
    public static void stopServer() {
        // The window is disposed on the event thread before the servers are stopped.
        onEdt(() -> monitor.dispose());
        stopServers();
    }

    @Before
    public void showAllJobsOfTheServer() {
        clickNode(monitor.getTree(), FIRST);
        // No test deletes 102 or 103, so waiting for both shows that the full list has replaced
        // whatever narrower node an earlier test left selected.
        waitFor("all jobs", () -> ids().containsAll(Arrays.asList("102", "103")));
    }

    static String text(String key) {
        // Headers, states, menu items and buttons are all looked up by resource key, so the tests
        // don't depend on the display language.
        return WebMonitorClient.getGUIResourceString(key);
    }

    static List<Object> ids() {
        // Gives the ID column in table order; the tests use it both to find a job's row and as the
        // condition while waiting for refreshes.
        return column(monitor.getJobTable(), text("JobTable_ID"));
    }

    static Object jobCell(String id, String header) {
        // Takes the row index from the id column and reads that index in the column with the given
        // header; an id that isn't listed gives index -1.
        return column(monitor.getJobTable(), text(header)).get(ids().indexOf(id));
    }

    static void clickJob(String id, int button, int count) {
        JTable table = monitor.getJobTable();
        Rectangle cell = table.getCellRect(ids().indexOf(id), 0, true);
        // Two pixels inside the top left of the first cell, so the click lands on the job's row
        // whatever the column widths.
        click(table, cell.x + 2, cell.y + 2, button, count);
    }

    static void jobPopup(String id, String item) {
        // The left click selects the job first, so the right click's popup acts on that row only.
        clickJob(id, 1, 1);
        clickJob(id, 3, 1);
        pressItem(text(item));
    }

    static void confirm() {
        press(button(dialogWith(text("Dialog_confirm")), text("Dialog_confirm")));
    }

    @Test
    public void allJobsOfTheServerWithTheirRows() {
        // the config sorts by job_id descending
        assertTrue(ids().toString(), ids().containsAll(Arrays.asList("101", "102", "103", "104")));
        // The ids are copied before sorting so the table's own list is left as it is. All ids here
        // have three digits, so string order matches numeric order, for example 107 before 101.
        List<Object> descending = new Vector<Object>(ids());
        descending.sort(java.util.Collections.reverseOrder());
        assertEquals(descending, ids());
        assertEquals(text("JobState_FINISHED_OK"), jobCell("101", "JobTable_State"));
        assertEquals("2026-12-01 22:00:00.00", jobCell("101", "JobTable_CreateTime"));
        // Only the trimmed duration text is compared.
        assertEquals("00:29:55.00", ((String) jobCell("101", "JobTable_Duration")).trim());
    }

    @Test
    public void jobTypeAndStateNodes() {
        clickNode(monitor.getTree(), FIRST, "Backup jobs");
        // Either list is accepted because startCancelRestartAndDelete deletes 105, and the order
        // in which tests run isn't fixed.
        waitFor("the backup jobs", () -> ids().equals(Arrays.asList("105", "102", "101"))
                || ids().equals(Arrays.asList("102", "101")));
        clickNode(monitor.getTree(), FIRST, "Backup jobs", text("JobState_STARTABLE"));
        waitFor("the startable backup jobs", () -> ids().equals(Arrays.asList("102")));
        // State nodes sit below type nodes; going through the all-jobs node gives the failed jobs
        // of every type.
        clickNode(monitor.getTree(), FIRST, text("JobNode_ALL"), text("JobState_FINISHED_ERROR"));
        waitFor("the failed jobs", () -> ids().equals(Arrays.asList("104")));
    }

    @Test
    public void clickedJobShowsItsSteps() {
        clickJob("101", 1, 1);
        // The step names must match in this order, not only as a set.
        waitFor("the steps of 101", () -> column(monitor.getStepTable(), text("StepTable_StepName")).equals(Arrays.asList("copy", "verify")));
    }

    @Test
    public void startCancelRestartAndDelete() {
        // Job 105 goes through cancel, restart and delete in this order, because each action
        // starts from the state the one before left. Each action needs its confirmation first.
        jobPopup("106", "JobPopup_start");
        confirm();
        waitFor("106 runnable", () -> text("JobState_RUNNABLE").equals(jobCell("106", "JobTable_State")));
        jobPopup("105", "JobPopup_cancel");
        confirm();
        waitFor("105 canceled", () -> text("JobState_CANCELED").equals(jobCell("105", "JobTable_State")));
        jobPopup("105", "JobPopup_restart");
        confirm();
        waitFor("105 runnable", () -> text("JobState_RUNNABLE").equals(jobCell("105", "JobTable_State")));
        jobPopup("105", "JobPopup_delete");
        confirm();
        waitFor("105 gone", () -> !ids().contains("105"));
    }

    @Test
    public void cancelAndStartLeavesTheJobRunnable() {
        jobPopup("107", "JobPopup_cancelAndStart");
        confirm();
        // Cancel-and-start asks a second question, which is found by the start_end text followed
        // by a question mark.
        press(button(dialogWith(text("Dialog_start_end") + "?"), text("Dialog_confirm")));
        waitFor("107 runnable", () -> text("JobState_RUNNABLE").equals(jobCell("107", "JobTable_State")));
    }

    /** Enters the value in the dialog of the popup item of job 103, which then shows in the column. */
    /** Opens the dialog of the popup item for job 103 and enters the value. */
    static javax.swing.JDialog dialogOfJob103(String item, String value) {
        // The dialog is returned without being pressed, so callers can either confirm it or close
        // its window.
        jobPopup("103", item);
        javax.swing.JDialog dialog = (javax.swing.JDialog) dialogWith(text("SelectJobs_OK"));
        onEdt(() -> components(dialog, JTextField.class).get(0).setText(value));
        return dialog;
    }

    static void enterInDialogOfJob103(String item, String value, String header) {
        press(button(dialogOfJob103(item, value), text("SelectJobs_OK")));
        waitFor("the new " + header, () -> value.equals(jobCell("103", header)));
        // The half-second pause leaves time for an error dialog that might follow the update
        // before errorShowing is checked.
        pause(500);
        assertFalse(errorShowing());
    }

    /** Closing the window of the dialog leaves the value as it was. */
    static void closeDialogOfJob103(String item, String value, String header) {
        // The cell is read before the dialog opens. The 1.5 second pause then gives a refresh time
        // to show any change the close might have made.
        Object before = jobCell("103", header);
        javax.swing.JDialog dialog = dialogOfJob103(item, value);
        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        pause(1500);
        assertEquals(before, jobCell("103", header));
    }

    @Test
    public void setPriorityClosesTheDialogWithoutError() {
        enterInDialogOfJob103("JobPopup_prio", "77", "JobTable_Priority");
        // Job 103 holds 77 at this point, so the close is checked with a different value, 12.
        closeDialogOfJob103("JobPopup_prio", "12", "JobTable_Priority");
    }

    @Test
    public void setLatestEndClosesTheDialogWithoutError() {
        enterInDialogOfJob103("JobPopup_latestend", "2026-12-24 18:00:00", "JobTable_LATEST_END");
        closeDialogOfJob103("JobPopup_latestend", "2026-12-25 18:00:00", "JobTable_LATEST_END");
        // a month out of range is refused
        press(button(dialogOfJob103("JobPopup_latestend", "2026-13-01 18:00:00"), text("SelectJobs_OK")));
        // A month of 13 must give this error text before anything else happens.
        closeErrorWith("Selected job end time is not a valid input.");
    }

    @Test
    public void doubleClickShowsJobDetails() {
        // A count of 2 makes this a double click, which opens the details dialog of job 104.
        clickJob("104", 1, 2);
        WebMonitorClientDetails details = dialog(WebMonitorClientDetails.class);
        JTree tree = components(details, JTree.class).get(0);
        onEdt(() -> {
            // Expanding a row adds rows below it, and getRowCount is read again on each pass, so
            // the children that open are expanded too.
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
        });
        assertTrue(treeText(tree), treeText(tree).contains("Name: restore"));
        assertTrue(treeText(tree), treeText(tree).contains("Step restore"));
        onEdt(() -> details.dispose());
    }

    static String treeText(JTree tree) {
        // A StringBuffer is filled inside the lambda because a local String couldn't be reassigned
        // there. Each visible row ends with '|'.
        StringBuffer text = new StringBuffer();
        onEdt(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                text.append(tree.getPathForRow(i).getLastPathComponent()).append('|');
            }
        });
        return text.toString();
    }

    @Test
    public void doubleClickShowsStepDetails() {
        clickJob("103", 1, 1);
        // Waiting for exactly one step row keeps the double click off the steps of the job that
        // was shown before.
        waitFor("the steps of 103", () -> monitor.getStepTable().getRowCount() == 1);
        JTable steps = monitor.getStepTable();
        Rectangle cell = steps.getCellRect(0, 0, true);
        click(steps, cell.x + 2, cell.y + 2, 1, 2);
        WebMonitorClientDetails details = dialog(WebMonitorClientDetails.class);
        JTree tree = components(details, JTree.class).get(0);
        // Only the first row is expanded; the source line is expected below it.
        onEdt(() -> tree.expandRow(0));
        assertTrue(treeText(tree), treeText(tree).contains("Source: /data/c"));
        onEdt(() -> details.dispose());
    }

    @Test
    public void stepPopupShowsTheDetailsOfEachSelectedStep() {
        clickJob("101", 1, 1);
        JTable steps = monitor.getStepTable();
        waitFor("the steps of 101", () -> steps.getRowCount() == 2);
        // Both step rows are selected before the right click, and the item must open one details
        // dialog for each selected step.
        onEdt(() -> steps.setRowSelectionInterval(0, 1));
        click(steps, 5, 5, 3, 1);
        pressItem(text("JobPopup_show_Details"));
        waitFor("two detail dialogs", () -> showing(WebMonitorClientDetails.class).size() == 2);
        onEdt(() -> showing(WebMonitorClientDetails.class).forEach(java.awt.Window::dispose));
    }

    @Test
    public void errorLogOfSelectedJobsWithRefreshAndDelete() throws Exception {
        jobPopup("104", "JobPopup_show_ErrorLog");
        WebMonitorClientErrorLog log = dialog(WebMonitorClientErrorLog.class);
        JTable table = components(log, JTable.class).get(0);
        waitFor("the errors of 104", () -> table.getRowCount() == 1);
        onEdt(() -> table.setRowSelectionInterval(0, 0));
        // The right click at 5,5 lands on the first row and opens the log's popup for the menu
        // item.
        click(table, 5, 5, 3, 1);
        menu(text("LogList_Refresh"));
        pause(500);
        assertEquals(1, table.getRowCount());
        assertFalse(errorShowing());
        // The row is selected again before the second popup, so Delete acts on it whatever the
        // refresh did to the selection.
        onEdt(() -> table.setRowSelectionInterval(0, 0));
        click(table, 5, 5, 3, 1);
        menu(text("LogList_Delete"));
        // The deletion is checked by asking the server for its entries rather than by reading the
        // table; two must be left.
        waitFor("the deletion", () -> ((Object[]) call(8085, "AgentAdminWrapper.getErrorLogEntries")).length == 2);
        onEdt(() -> log.dispose());
    }

    @Test
    public void errorLogOfAllJobs() {
        menu(text("ICL_MI_ShowErrorLog"));
        WebMonitorClientErrorLog log = dialog(WebMonitorClientErrorLog.class);
        JTable table = components(log, JTable.class).get(0);
        // Two or more entries are accepted, since the deletion test may have run first.
        waitFor("the errors", () -> table.getRowCount() >= 2);
        onEdt(() -> log.dispose());
    }

    @Test
    public void selectJobsOffsetLimitsTheNextFetch() {
        menu(text("Menubar_SelectJobs"));
        WebMonitorClientSelectJobs select = dialog(WebMonitorClientSelectJobs.class);
        // The dialog's private controls are reached by their field names.
        onEdt(() -> {
            ((javax.swing.JRadioButton) field(select, "offsetRadio")).doClick();
            ((JTextField) field(select, "offsetTextField")).setText("2");
        });
        press((javax.swing.JButton) field(select, "okButton"));
        // An offset of 2 must leave only the newest two jobs in the table.
        waitFor("the newest two jobs", () -> ids().size() == 2);
        menu(text("Menubar_SelectJobs"));
        WebMonitorClientSelectJobs all = dialog(WebMonitorClientSelectJobs.class);
        // Choosing all again restores the full fetch, so later tests see every job.
        onEdt(() -> ((javax.swing.JRadioButton) field(all, "allRadio")).doClick());
        press((javax.swing.JButton) field(all, "okButton"));
        waitFor("all jobs", () -> ids().size() > 2);
    }

    @Test
    public void searchAndSearchAgainFindTheNextHitOfTheRow() {
        // Clearing the selection makes the search begin from the top of the table.
        onEdt(() -> monitor.getJobTable().clearSelection());
        menu(text("Menubar_SelectSearch"));
        WebMonitorClientSearch search = dialog(WebMonitorClientSearch.class);
        onEdt(() -> ((JTextField) field(search, "searchField")).setText("archive"));
        javax.swing.JButton go = (javax.swing.JButton) field(search, "goButton");
        press(go);
        // The first hit for "archive" is the name cell of job 103.
        waitFor("the name of 103", () -> "archive".equals(selectedCell()));
        // the title of the same row lies in a later column, above the row after the last hit
        press(go);
        waitFor("the title of 103", () -> "Archive files".equals(selectedCell()));
        onEdt(() -> search.dispose());
    }

    static Object selectedCell() {
        JTable table = monitor.getJobTable();
        int row = table.getSelectedRow();
        int column = table.getSelectedColumn();
        // Gives null when no row or column is selected, so the wait conditions can call equals on
        // a literal without a null check.
        return row < 0 || column < 0 ? null : table.getValueAt(row, column);
    }

    @Test
    public void selectAllDeselectAndRefresh() {
        // AutoSize has no check of its own; it only must not stop the Refresh that follows from
        // working.
        jobPopup("101", "JobPopup_Select_All");
        waitFor("all selected", () -> monitor.getJobTable().getSelectedRowCount() == ids().size());
        clickJob("101", 3, 1);
        pressItem(text("JobPopup_Deselect"));
        waitFor("none selected", () -> monitor.getJobTable().getSelectedRowCount() == 0);
        clickJob("101", 3, 1);
        pressItem(text("JobPopup_AutoSize"));
        clickJob("101", 3, 1);
        pressItem(text("JobPopup_Refresh"));
        waitFor("the jobs", () -> ids().contains("101"));
    }

    @Test
    public void periodicRefreshEmptiesAStateNodeWhoseLastJobLeft() {
        clickNode(monitor.getTree(), FIRST, text("JobNode_ALL"), text("JobState_RUNNING"));
        waitFor("the running job", () -> ids().equals(Arrays.asList("103")));
        // Cancelling 103 at the server, with no click on the tree, leaves only the periodic
        // refresh to empty the running node.
        call(8085, "JobWrapper.cancelJob", (Object) new Object[] { "103" });
        waitFor("the empty running node", () -> ids().isEmpty());
    }

    @Test
    public void periodicRefreshShowsAChangeOfTheServer() throws Exception {
        call(8085, "JobWrapper.setPrio", "104", "555");
        // The priority is changed at the server, so only the periodic refresh can bring 555 into
        // the table.
        waitFor("the changed priority", () -> "555".equals(jobCell("104", "JobTable_Priority")));
    }

    @Test
    public void stateCodesOfTheTreeNodes() {
        // checkState turns a node's display text into the vector of state codes. Canceled and
        // failed nodes cover several codes, and the order counts, for example 13, 11, 12 for
        // failed.
        assertEquals(new Vector(Arrays.asList(2)), monitor.checkState(text("JobState_STARTABLE")));
        assertEquals(new Vector(Arrays.asList(3)), monitor.checkState(text("JobState_RUNNABLE")));
        assertEquals(new Vector(Arrays.asList(5)), monitor.checkState(text("JobState_RUNNING")));
        assertEquals(new Vector(Arrays.asList(10)), monitor.checkState(text("JobState_FINISHED_OK")));
        assertEquals(new Vector(Arrays.asList(6, 14)), monitor.checkState(text("JobState_CANCELED")));
        assertEquals(new Vector(Arrays.asList(13, 11, 12)), monitor.checkState(text("JobState_FINISHED_ERROR")));
        assertEquals(new Vector(Arrays.asList(20)), monitor.checkState(text("JobState_FINISHED_ERROR_NONCRITICAL")));
    }

    @Test
    public void rangeVectorGivesMaxAndMinIds() {
        // This vector must set max 20100 and min 100 and mark the limit reached. The later call
        // with 105 and 101 must clear the flag, so each call sets it anew.
        monitor.setMinAndMaxId(new Vector(Arrays.asList("x", "20100", "100")));
        assertEquals(20100, field(monitor, "maxAvailableJobID"));
        assertEquals(100, field(monitor, "minAvailableJobID"));
        assertEquals(true, field(monitor, "limitHasReached"));
        monitor.setMinAndMaxId(new Vector(Arrays.asList("105", "101")));
        assertEquals(false, field(monitor, "limitHasReached"));
    }

    @Test
    public void rightsLettersEnableThePopupItems() {
        // The rights are saved and restored in finally because the client is shared, and later
        // tests would otherwise run with reduced rights.
        Object rights = field(monitor, "userFunctionRight");
        try {
            // For example, "SCDRr" on 102 enables start and delete but not restart, while "Rd" on
            // 101 enables restart and delete.
            assertEquals(Arrays.asList(true, false, true), popupEnabled("102", "SCDRr"));
            assertEquals(Arrays.asList(false, false, false), popupEnabled("102", "d"));
            assertEquals(Arrays.asList(false, true, true), popupEnabled("101", "Rd"));
            assertEquals(Arrays.asList(false, false, false), popupEnabled("101", "r"));
        } finally {
            monitor.setUserFunctionRight((String) rights);
        }
    }

    /** Whether start, restart and delete are enabled in the popup of the job for the rights. */
    static List<Boolean> popupEnabled(String id, String rights) {
        monitor.setUserFunctionRight(rights);
        clickJob(id, 1, 1);
        clickJob(id, 3, 1);
        // The popup is read from the table's jobPopup field and may only show once the right click
        // has been handled.
        waitFor("the popup", () -> popup() != null && popup().isShowing());
        List<Boolean> enabled = new Vector<Boolean>();
        onEdt(() -> {
            // The outer loop over the keys fixes the list order as start, restart, delete,
            // whatever the order of the items in the menu.
            for (String key : new String[] { "JobPopup_start", "JobPopup_restart", "JobPopup_delete" }) {
                for (javax.swing.JMenuItem item : components(popup(), javax.swing.JMenuItem.class)) {
                    if (item.getText().equals(text(key))) {
                        enabled.add(item.isEnabled());
                    }
                }
            }
            // Hiding the popup here lets the next call open a new one.
            popup().setVisible(false);
        });
        return enabled;
    }

    static javax.swing.JPopupMenu popup() {
        return (javax.swing.JPopupMenu) field(monitor.getJobTable(), "jobPopup");
    }

    @Test
    public void jobAndStepRowsAreCut() {
        // The expected values show that times are cut, not rounded. .123456 becomes .12 and
        // .555555 becomes .55, while the estimated and latest end lose their fraction entirely.
        // The state is shown as its display text rather than as a code.
        WebMonitorClientJob job = new WebMonitorClientJob(new Vector(Arrays.asList("t", "n", "7", "11", "5", "title",
                "2026-01-01 10:00:00.123456", "2026-01-01 10:00:00.000000", "null", "2026-01-01 12:00:00.987654", "u", "9",
                "s", "2026-01-01 01:00:00.555555", "2026-01-01 02:00:00.555555", "2026-01-02 00:00:00.111111", "50")));
        assertEquals("2026-01-01 10:00:00.12", field(job, "creationTime"));
        assertEquals("2026-01-01 12:00:00", field(job, "estimatedEnd"));
        assertEquals("2026-01-01 01:00:00.55", field(job, "batchStart"));
        assertEquals("2026-01-02 00:00:00", field(job, "latestEnd"));
        assertEquals("0", field(job, "effectivePrio"));
        assertEquals(text("JobState_FINISHED_ERROR"), field(job, "state"));
        WebMonitorClientStep step = new WebMonitorClientStep(new Vector(Arrays.asList("s", "7", "copy", "COPY", "5",
                "2026-01-01 10:00:00.123456", "null", "d", "t", "q", "z", "0", "host", "30")));
        assertEquals("2026-01-01 10:00:00.12", field(step, "beginTime"));
        assertEquals(text("JobState_RUNNING"), field(step, "state"));
    }
}
