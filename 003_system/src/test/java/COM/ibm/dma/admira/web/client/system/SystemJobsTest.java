/*
 * Drives one SystemClientAdmin window, started once for the whole class, through its tree, table
 * popups, menus and dialogs, and checks what each job leaves in the table, in a dialog or on the
 * server. Every test shares the static admin window and the running servers. Jobs that change
 * server data, such as kill, fork, stop agents or add users, leave their results in place for
 * tests that run later. Table reads and most component changes go through onEdt, and rows are
 * found by the id in column 0. A few tests call client methods directly, such as manipulateData,
 * checkInput, setContentPane and analyzeError, without clicking through the window.
 */
package COM.ibm.dma.admira.web.client.system;

import static COM.ibm.dma.admira.web.client.shared.SwingDriver.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import COM.ibm.dma.admira.web.client.shared.ClientLogonDialog;

/** The jobs of the System client against the stand-in, each started as a user would. */
public class SystemJobsTest {
    /**
     * The single client window all tests drive; it is set in startAndLogon and disposed in
     * stopServer before the servers stop.
     */
    static SystemClientAdmin admin;

    @BeforeClass
    public static void startAndLogon() throws Exception {
        // The servers come up first so that the client started next has them to reach.
        startServers();
        admin = start(SystemClientAdmin.class, SystemClientAdmin::main);
    }

    @AfterClass
    public static void stopServer() {
        // Disposal runs on the event dispatch thread, as Swing components require, and the servers
        // stop only after the window is gone.
        onEdt(() -> admin.dispose());
        stopServers();
    }

    static String text(String key) {
        // Keys are resolved through the client's own GUI resources, so menu items, buttons and
        // dialog texts are matched by exactly the strings the client shows.
        return SystemClientAdmin.getGUIResourceString(key);
    }

    /** The values of the model column in view order. */
    static List<Object> values(int column) {
        List<Object> values = new ArrayList<Object>();
        // The loop runs on the event thread so the rows cannot change while they are read; it
        // reads each row from the model at the index given by the table's row count.
        onEdt(() -> {
            for (int row = 0; row < admin.table.getRowCount(); row++) {
                values.add(admin.table.getModel().getValueAt(row, column));
            }
        });
        return values;
    }

    static void showAgents(String... typeLeaf) {
        // The path is built as a list so the optional type leaf can be appended after FIRST and
        // the agents node; with no leaf, the node for all agents is clicked.
        List<String> path = new ArrayList<String>(Arrays.asList(FIRST, text("SystemClientTreeAgents")));
        path.addAll(Arrays.asList(typeLeaf));
        clickNode(admin.tree, path.toArray(new String[0]));
        // Data kind 5 is what the agent views give here. The wait also needs at least one row, so
        // the helper depends on at least one agent existing.
        waitFor("the agents", () -> admin.table.getDataKind() == 5 && values(0).size() > 0);
    }

    static void showUsers(String... orgUnitPath) {
        // With no org-unit levels the users node itself is clicked; each level given goes one step
        // deeper, for example G1 and then aG1.
        List<String> path = new ArrayList<String>(Arrays.asList(FIRST, text("SystemClientTreeUsers")));
        path.addAll(Arrays.asList(orgUnitPath));
        clickNode(admin.tree, path.toArray(new String[0]));
        // Data kind 4 marks the user view; like showAgents, this needs at least one row to stop
        // waiting.
        waitFor("the users", () -> admin.table.getDataKind() == 4 && values(0).size() > 0);
    }

    static int rowOf(Object id) {
        // Returns -1 when no row holds the id. Ids are compared with equals, so agent ids are
        // passed as strings such as "3".
        return values(0).indexOf(id);
    }

    static void tablePopup(Object id, String item) {
        // The row is selected first so the popup acts on that agent or user. The right click is
        // button 3 with one click, two pixels inside the first cell of the row.
        int row = rowOf(id);
        onEdt(() -> admin.table.setRowSelectionInterval(row, row));
        Rectangle cell = admin.table.getCellRect(row, 0, true);
        click(admin.table, cell.x + 2, cell.y + 2, 3, 1);
        menu(text(item));
    }

    /** Confirms the action, then closes its result. */
    static void confirmAction(String result) {
        // The confirm dialog is found by the Dialog_confirm text and confirmed with the button of
        // that same text. The result dialog is then found by the resource text of the result and
        // closed with OK.
        press(button(dialogWith(text("Dialog_confirm")), text("Dialog_confirm")));
        press(button(dialogWith(text(result)), "OK"));
    }

    static Object status(String id) {
        // Column 2 holds the status; if the id is no longer in the table, rowOf gives -1 and get
        // throws.
        return values(2).get(rowOf(id));
    }

    @Test
    public void agentsAndTheirTypeFilter() {
        // With no leaf, all agents are shown and must include 1, 2 and 3. The VERIFY view needs
        // its own wait, because showAgents is already satisfied by the rows of the earlier view.
        showAgents();
        assertTrue(values(0).containsAll(Arrays.asList("1", "2", "3")));
        showAgents("VERIFY");
        waitFor("the VERIFY agents", () -> values(0).equals(Arrays.asList("2")));
    }

    @Test
    public void usersAndTheirOrgUnitAndRightFilters() {
        showUsers();
        assertTrue(values(0).containsAll(Arrays.asList("admin", "oper")));
        // The admira org unit holds only admin, so the list must shrink to exactly that.
        showUsers("admira");
        waitFor("the users of admira", () -> values(0).equals(Arrays.asList("admin")));
        // admin belongs to G1 by two group tokens, aG1 and bG1, and shows once
        showUsers("G1");
        waitFor("the users of G1", () -> values(0).equals(Arrays.asList("admin", "oper")));
        // Going one level down, to the aG1 token of G1, keeps only the user who holds that token.
        showUsers("G1", "aG1");
        waitFor("the admins of G1", () -> values(0).equals(Arrays.asList("admin")));
    }

    @Test
    public void queueSizeOfATypeAndOfAll() {
        showAgents();
        // The right click lands on the COPY type leaf under the agents node, found through its
        // bounds in the tree.
        Rectangle node = nodeBounds(admin.tree, FIRST, text("SystemClientTreeAgents"), "COPY");
        click(admin.tree, node.x + 2, node.y + 2, 3, 1);
        menu(text("Show_queue_size"));
        // The single-type dialog is identified by the type label joined with ": COPY", and it must
        // report two active agents.
        javax.swing.JDialog single = (javax.swing.JDialog) dialogWith(text("AgentAdmin_MCLB_Type") + ": COPY");
        assertTrue(texts(single), texts(single).contains(text("AgentActive_Nr") + ": 2"));
        press(button(single, "OK"));
        click(admin.tree, node.x + 2, node.y + 2, 3, 1);
        menu(text("Show_all_queue_size"));
        // The all-types view opens as a frame of its own; its table lists ARCHIVE with 0 and then
        // COPY with 2, in that order.
        SystemClientAllQueueSizes all = dialogFrame();
        JTable sizes = components(all, JTable.class).get(0);
        assertEquals(Arrays.asList("ARCHIVE", "0", "COPY", "2"), Arrays.asList(sizes.getValueAt(0, 0), sizes.getValueAt(0, 1),
                sizes.getValueAt(1, 0), sizes.getValueAt(1, 1)));
        // A WINDOW_CLOSING event goes through the frame's own close handling, not dispose. The
        // test then checks that only this frame went away and that the main window is still
        // displayable.
        onEdt(() -> all.dispatchEvent(new WindowEvent(all, WindowEvent.WINDOW_CLOSING)));
        waitFor("the closed window", () -> !all.isDisplayable());
        assertTrue(admin.isDisplayable());
    }

    static SystemClientAllQueueSizes dialogFrame() {
        // The frame is looked up a second time after the wait, because the condition lambda cannot
        // hand back the frame it found.
        waitFor("the queue sizes", () -> frame(SystemClientAllQueueSizes.class) != null);
        return frame(SystemClientAllQueueSizes.class);
    }

    @Test
    public void agentDetailsByDoubleClick() {
        showAgents();
        Rectangle cell = admin.table.getCellRect(rowOf("3"), 0, true);
        // Button 1 with a click count of 2 on the id cell of agent 3 opens its details dialog. Its
        // hostValue text field must then show host2.
        click(admin.table, cell.x + 2, cell.y + 2, 1, 2);
        SystemClientAgentData data = dialog(SystemClientAgentData.class);
        waitFor("the agent's host", () -> "host2".equals(((java.awt.TextField) field(data, "hostValue")).getText()));
        onEdt(() -> data.dispose());
    }

    @Test
    public void stepListOfAnAgentAndItsRefresh() {
        showAgents();
        // The History item for agent 1 opens a step list that must hold exactly one step, with
        // "copy" in column 1.
        tablePopup("1", "AgentAdmin_PMI_History");
        SystemClientHistory history = dialog(SystemClientHistory.class);
        JTable steps = (JTable) field(history, "table");
        waitFor("the steps of agent 1", () -> steps.getRowCount() == 1 && "copy".equals(steps.getValueAt(0, 1)));
        // A right click near the table's top-left corner opens the step list's own popup, whose
        // Refresh must still leave one row.
        click(steps, 5, 5, 3, 1);
        menu(text("History_Refresh"));
        waitFor("the steps again", () -> steps.getRowCount() == 1);
        onEdt(() -> history.dispose());
    }

    @Test
    public void holdReleaseGridClassicForkExitAndRemove() {
        showAgents();
        // Hold sets agent 2 to HOLD and Release sets it back to IDLE; each action shows a success
        // text after the confirm.
        tablePopup("2", "AgentAdmin_PMI_Hold_Agent");
        confirmAction("Agents_Action_successfull");
        waitFor("agent 2 on hold", () -> "HOLD".equals(status("2")));
        tablePopup("2", "AgentAdmin_PMI_Release_Agent");
        confirmAction("Agents_Action_successfull");
        waitFor("agent 2 idle", () -> "IDLE".equals(status("2")));
        tablePopup("2", "AgentAdmin_PMI_Agent_to_Grid");
        // The grid and classic switches show no success text. They are only confirmed here, and
        // their result pane is hidden by closeResults once the status has changed to G_IDLE or
        // back to IDLE.
        press(button(dialogWith(text("Dialog_confirm")), text("Dialog_confirm")));
        waitFor("agent 2 in grid mode", () -> "G_IDLE".equals(status("2")));
        closeResults();
        tablePopup("2", "AgentAdmin_PMI_Agent_to_Classic");
        press(button(dialogWith(text("Dialog_confirm")), text("Dialog_confirm")));
        waitFor("agent 2 in classic mode", () -> "IDLE".equals(status("2")));
        closeResults();
        tablePopup("2", "AgentAdmin_PMI_Fork_Agent");
        // Forking agent 2 adds agent 4, which Exit removes again. Kill then removes agent 2 from
        // the server for any test that runs after this one.
        confirmAction("Agents_Action_successfull");
        waitFor("the forked agent", () -> values(0).contains("4"));
        tablePopup("4", "AgentAdmin_PMI_Exit_Agent");
        confirmAction("Agents_Action_successfull");
        waitFor("agent 4 gone", () -> !values(0).contains("4"));
        tablePopup("2", "AgentAdmin_PMI_Kill_Agent");
        confirmAction("Agents_Action_successfull");
        waitFor("agent 2 gone", () -> !values(0).contains("2"));
    }

    /** Closes the result panes of the actions that have no success text. */
    static void closeResults() {
        // The condition itself hides the first showing JDialog that contains a JOptionPane and
        // returns true, so the wait ends as soon as one such pane has been hidden. The pane is
        // made invisible, not disposed.
        waitFor("the result", () -> {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                if (window.isShowing() && window instanceof javax.swing.JDialog
                        && !components(window, javax.swing.JOptionPane.class).isEmpty()) {
                    onEdt(() -> window.setVisible(false));
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void stopAndStartAgents() {
        showAgents();
        // After Stop is confirmed, the agent list is read from the server directly and must be
        // empty.
        menu(text("ICL_MI_StopAgents"));
        confirmAction("Agents_Stop_successful");
        waitFor("no agents", () -> ((Object[]) call(8085, "AgentAdminWrapper.getAgents")).length == 0);
        menu(text("ICL_MI_StartAgents"));
        confirmAction("Agents_Start_successful");
        // After Start, showAgents waits again until agent rows return, and agent 1 must be among
        // them.
        showAgents();
        assertTrue(values(0).contains("1"));
    }

    @Test
    public void systemValuesUpdateAndDelete() {
        menu(text("ICL_MI_SystemValues"));
        SystemClientSystemValue values = dialog(SystemClientSystemValue.class);
        java.awt.List list = (java.awt.List) field(values, "liste");
        // The AWT list named liste must first show two values.
        waitFor("the values", () -> list.getItemCount() == 2);
        onEdt(() -> {
            ((java.awt.TextField) field(values, "textFieldAttribute")).setText("NEW_VALUE");
            ((java.awt.TextField) field(values, "value")).setText("42");
        });
        java.awt.Button update = (java.awt.Button) field(values, "buttonUpdate");
        // The update button is passed as the event's source, and the dialog's actionPerformed is
        // called directly on the event thread with the attribute and value already set.
        onEdt(() -> values.actionPerformed(new java.awt.event.ActionEvent(update, 0, "")));
        waitFor("the new value", () -> Arrays.asList(list.getItems()).contains("NEW_VALUE"));
        java.awt.Button delete = (java.awt.Button) field(values, "buttonDelete");
        // Delete works on the same dialog state, and NEW_VALUE must then leave the list.
        onEdt(() -> values.actionPerformed(new java.awt.event.ActionEvent(delete, 0, "")));
        waitFor("the deleted value", () -> !Arrays.asList(list.getItems()).contains("NEW_VALUE"));
        onEdt(() -> values.dispose());
    }

    @Test
    public void emptySystemValueNameShowsAMessage() {
        menu(text("ICL_MI_SystemValues"));
        SystemClientSystemValue values = dialog(SystemClientSystemValue.class);
        java.awt.Button update = (java.awt.Button) field(values, "buttonUpdate");
        // invokeLater is used, not onEdt, so the test thread can go on and close the "Data fehlt"
        // message that the update raises while the name field is still empty.
        javax.swing.SwingUtilities.invokeLater(() -> values.actionPerformed(new java.awt.event.ActionEvent(update, 0, "")));
        closeErrorWith(text("Data fehlt"));
        onEdt(() -> values.dispose());
    }

    @Test
    public void errorLogWithDelete() {
        menu(text("ICL_MI_ShowErrorLog"));
        SystemClientErrorLog log = dialog(SystemClientErrorLog.class);
        JTable table = components(log, JTable.class).get(0);
        // The log starts with three errors. The first row is selected, and Delete from the table
        // popup must leave two.
        waitFor("the errors", () -> table.getRowCount() == 3);
        onEdt(() -> table.setRowSelectionInterval(0, 0));
        click(table, 5, 5, 3, 1);
        menu(text("LogList_Delete"));
        waitFor("one error less", () -> table.getRowCount() == 2);
        onEdt(() -> log.dispose());
    }

    @Test
    public void addUpdateAndDeleteAUser() {
        showUsers();
        tablePopup("admin", "UserAdmin_PMI_Add");
        SystemClientUserDialog add = dialog(SystemClientUserDialog.class);
        onEdt(() -> {
            // Among the dialog's JTextFields, the one at index 1 is the cache field, as
            // userDialogChecksItsInputs also uses it. The batch window from 21:00:00 to 04:00:00
            // runs past midnight and is accepted.
            add.userValue.setText("newbie");
            ((JTextField) components(add, JTextField.class).get(1)).setText("30");
            add.batchStartTimeValue.setText("21:00:00");
            add.batchStopTimeValue.setText("04:00:00");
            add.userFunctionRightValue.setText("SC");
        });
        press(button(add, text("UserAdmin_ButtonORGUNIT")));
        SystemClientOrgUnitDialog orgUnits = dialog(SystemClientOrgUnitDialog.class);
        onEdt(() -> {
            // G2 is moved to the right-hand list and selected there, a mouse release is sent on
            // that list, and the right is set to "browse". After Add and OK, the user dialog must
            // hold the group token bG2.
            List<javax.swing.JList> lists = components(orgUnits, javax.swing.JList.class);
            lists.get(0).setSelectedValue("G2", false);
            button(orgUnits, ">>").doClick();
            lists.get(1).setSelectedValue("G2", false);
            lists.get(1).dispatchEvent(new java.awt.event.MouseEvent(lists.get(1), java.awt.event.MouseEvent.MOUSE_RELEASED,
                    0, 0, 1, 1, 1, false, 1));
            components(orgUnits, javax.swing.JComboBox.class).get(0).setSelectedItem("browse");
            button(orgUnits, SystemClientAdmin.getGUIResourceString("OrgUnitDialog_ButtonAdd")).doClick();
            button(orgUnits, SystemClientAdmin.getGUIResourceString("OrgUnitDialog_ButtonOK")).doClick();
        });
        // The chosen group is read straight from the dialog's userGroupValue field, not from a
        // text component.
        assertEquals("bG2", add.userGroupValue);
        press(button(add, text("UserAdmin_ButtonOK")));
        waitFor("the new user", () -> values(0).contains("newbie"));
        // Column 7 of the user table shows the groups, so the new row must contain bG2.
        assertTrue(String.valueOf(values(7).get(rowOf("newbie"))).contains("bG2"));

        Rectangle cell = admin.table.getCellRect(rowOf("newbie"), 0, true);
        // A double click on the new user opens the same dialog in update mode, filled with the
        // stored start time of 21:00:00.
        click(admin.table, cell.x + 2, cell.y + 2, 1, 2);
        SystemClientUserDialog update = dialog(SystemClientUserDialog.class);
        assertEquals("21:00:00", update.batchStartTimeValue.getText());
        onEdt(() -> update.batchStartTimeValue.setText("22:30:00"));
        press(button(update, text("UserAdmin_ButtonOK")));
        // Column 4 shows the batch start time, which must change to 22:30:00.
        waitFor("the changed user", () -> "22:30:00".equals(values(4).get(rowOf("newbie"))));

        tablePopup("newbie", "UserAdmin_PMI_Delete");
        press(button(dialogWith(text("Dialog_confirm")), text("Dialog_confirm")));
        waitFor("the deleted user", () -> !values(0).contains("newbie"));
    }

    @Test
    public void newOrgUnitIsCreatedOnTheServer() {
        // Without a table row, the new user dialog is opened from the main menu here.
        menu(text("ICL_MI_InsertNewUser"));
        SystemClientUserDialog add = dialog(SystemClientUserDialog.class);
        press(button(add, text("UserAdmin_ButtonORGUNIT")));
        SystemClientOrgUnitDialog orgUnits = dialog(SystemClientOrgUnitDialog.class);
        onEdt(() -> {
            components(orgUnits, JTextField.class).get(0).setText("G9");
            // Create, not OK, sends G9 to the server: the org-unit dialog is cancelled right away,
            // yet the server list must already contain G9.
            button(orgUnits, SystemClientAdmin.getGUIResourceString("OrgUnitDialog_ButtonCreate")).doClick();
            button(orgUnits, SystemClientAdmin.getGUIResourceString("OrgUnitDialog_ButtonCancel")).doClick();
        });
        assertTrue(Arrays.asList((Object[]) call(8085, "UserAdminWrapper.getOrgUnits")).contains("G9"));
        press(button(add, text("UserAdmin_ButtonCANCEL")));
    }

    @Test
    public void selectAllDeselectAutosizeAndRefresh() {
        showAgents();
        // All four items act from the popup of row 1. Select all and deselect are checked by the
        // count of selected rows, autosize is not checked, and refresh must bring the agents back.
        tablePopup("1", "AgentAdmin_PMI_SelectAll");
        waitFor("all selected", () -> admin.table.getSelectedRowCount() == admin.table.getRowCount());
        tablePopup("1", "AgentAdmin_PMI_Deselect");
        waitFor("none selected", () -> admin.table.getSelectedRowCount() == 0);
        tablePopup("1", "AgentAdmin_PMI_AutosizeColumns");
        tablePopup("1", "AgentAdmin_PMI_Refresh");
        waitFor("the agents", () -> values(0).contains("1"));
    }

    /** The agents' ids are found through the view when the layout hides a column before the id. */
    @Test
    public void hiddenColumnBeforeTheIdGivesTheSelectedAgentsIds() {
        showUsers();
        // The agent view is left first so that the layout is not in use while it is changed.
        // getXMLConfig returns the layout vector that is changed in place, and a copy keeps the
        // entries as they were given.
        Vector layout = admin.table.getXMLConfig(SystemClientConstants.AGENT, FIRST);
        Vector given = new Vector(layout);
        // The first two layout entries are replaced so that typ comes before id.
        layout.set(0, new Vector(Arrays.asList("typ", "no", "1", "no", "100")));
        layout.set(1, new Vector(Arrays.asList("id", "yes", "2", "no", "100")));
        try {
            showAgents();
            onEdt(() -> {
                for (int row = 0; row < admin.table.getRowCount(); row++) {
                    // The row is found through the table's getValueAt in view column 0, where the
                    // id shows once the typ column is hidden. getSelectedValues must still give
                    // "2".
                    if ("2".equals(admin.table.getValueAt(row, 0))) {
                        admin.table.setRowSelectionInterval(row, row);
                    }
                }
            });
            assertEquals(Arrays.asList("2"), admin.table.getSelectedValues());
        } finally {
            // The finally block leaves the agent view and puts the given entries back even when
            // the assertion fails, so later tests see the original layout.
            showUsers();
            layout.clear();
            layout.addAll(given);
        }
    }

    /** The table made anew at a logoff still keeps the selected agent through a sort. */
    @Test
    public void sortingAfterALogoffKeepsTheSelectedAgent() {
        // startLogon runs through background, off the test thread, while logon fills in the dialog
        // for SECOND.
        background(() -> {
            admin.startLogon();
            return null;
        });
        logon(SECOND, "admin", "secret");
        // The wait ends only when the client is connected to SECOND and no logon dialog is
        // showing; logoff from SECOND follows.
        waitFor("the logon", () -> admin.isConnectedTo(SECOND) && !dialogShowing(ClientLogonDialog.class));
        logoff(admin, SECOND);
        showAgents();
        int row = rowOf("3");
        onEdt(() -> admin.table.setRowSelectionInterval(row, row));
        Rectangle header = admin.table.getTableHeader().getHeaderRect(0);
        // Two clicks on the first header give the descending order 3, 2, 1. Values and selection
        // are read before the third click, so both assertions check the descending state.
        click(admin.table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        click(admin.table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        List<Object> descending = values(0);
        List selected = admin.table.getSelectedValues();
        click(admin.table.getTableHeader(), header.x + 2, header.y + 2, 1, 1);
        assertEquals(Arrays.asList("3", "2", "1"), descending);
        assertEquals(Arrays.asList("3"), selected);
    }

    @Test
    public void periodicRefreshShowsAChangeOfTheServer() {
        showAgents();
        // The hold is sent to the server directly, not through the window, so only the client's
        // periodic refresh can bring HOLD into the table. Agent 3 is released afterwards.
        call(8085, "AgentAdminWrapper.holdAgents", (Object) new Object[] { "3" });
        waitFor("agent 3 on hold", () -> "HOLD".equals(status("3")));
        call(8085, "AgentAdminWrapper.releaseAgents", (Object) new Object[] { "3" });
    }

    @Test
    public void agentAndUserStringsAreParsed() {
        // For agent strings of data kind 5, the first eight fields are kept as they are. From the
        // fields after them, this example gives "file1 file2 " as the ninth value: the file names,
        // each followed by a blank.
        Vector agents = admin.manipulateData(new Vector(Arrays.asList(
                "IDLE;7;COPY;h;s1;s2;s3;1;5;10;0;5001;x;file1;w;file2")), 5);
        assertEquals(Arrays.asList("IDLE", "7", "COPY", "h", "s1", "s2", "s3", "1"), ((Vector) agents.get(0)).subList(0, 8));
        assertEquals("file1 file2 ", ((Vector) agents.get(0)).get(8));
        // For user strings of data kind 4, "null" becomes an empty string, and the rights RSC come
        // back as CRS. The group tokens aG1 and bG2 are joined, each with a leading blank.
        Vector users = admin.manipulateData(new Vector(Arrays.asList("u;1;null;3;a;b;RSC;aG1;bG2")), 4);
        assertEquals(Arrays.asList("u", "1", "", "3", "a", "b", "CRS", " aG1 bG2"), users.get(0));
    }

    @Test
    public void agentPopupEnablingByStatusAndWorkFlag() {
        SystemClientAgentPopupMenu popup = admin.table.getAgentPopupMenu();
        // With work flag -1 the status alone decides: HOLD enables only Release, and RUN enables
        // only Hold. With flag 0, HOLD enables Hold; with flag 1, IDLE enables Release, so the
        // flag overrides the status in these cases.
        assertEquals(Arrays.asList(false, true), holdRelease(popup, "HOLD", -1));
        assertEquals(Arrays.asList(true, false), holdRelease(popup, "RUN", -1));
        assertEquals(Arrays.asList(true, false), holdRelease(popup, "HOLD", 0));
        assertEquals(Arrays.asList(false, true), holdRelease(popup, "IDLE", 1));
        // A DEAD agent must not be offered Fork.
        holdRelease(popup, "DEAD", -1);
        assertFalse(popup.agentFork.isEnabled());
    }

    /** Hold and Release enabled, as the popup shows them for an agent of the status and work flag. */
    static List<Boolean> holdRelease(SystemClientAgentPopupMenu popup, String status, int workFlag) {
        // Each case calls setAble and then setContentPane with the status and flag, and reads the
        // two items' enabled states afterwards.
        popup.setAble();
        popup.setContentPane(status, workFlag);
        return Arrays.asList(popup.agentHold.isEnabled(), popup.agentRelease.isEnabled());
    }

    @Test
    public void userDialogChecksItsInputs() {
        // The dialog is built for adding and never shown. Each input is fixed in turn and checked
        // against the next code: empty user 20, the eleven-letter name 21, non-numeric cache 22,
        // start time 25:00:00 gives 24, and then 34 and 25 until the right and the group are set.
        SystemClientUserDialog dialog = new SystemClientUserDialog(admin, new Vector(), SystemClientConstants.ADD_USER);
        assertEquals("20", dialog.checkInput());
        dialog.userValue.setText("muchtoolong");
        assertEquals("21", dialog.checkInput());
        dialog.userValue.setText("joe");
        JTextField cache = components(dialog, JTextField.class).get(1);
        cache.setText("ten");
        assertEquals("22", dialog.checkInput());
        cache.setText("10");
        dialog.batchStartTimeValue.setText("25:00:00");
        dialog.batchStopTimeValue.setText("01:00:00");
        assertEquals("24", dialog.checkInput());
        dialog.batchStartTimeValue.setText("23:00:00");
        assertEquals("34", dialog.checkInput());
        dialog.userFunctionRightValue.setText("S");
        assertEquals("25", dialog.checkInput());
        dialog.userGroupValue = "aG1,bverylong1";
        assertEquals("25", dialog.checkInput());
        dialog.userGroupValue = "aG1";
        // With every input valid, checkInput returns null and has parsed the cache text "10" into
        // cacheValue.
        assertNull(dialog.checkInput());
        assertEquals(10, dialog.cacheValue);
        dialog.dispose();
    }

    @Test
    public void errorCodesOfTheServerGiveTheirTexts() {
        // invokeLater lets the message that analyzeError raises be closed from the test thread.
        // Code 280 shows the error text under key "31", matched on its first 20 characters.
        javax.swing.SwingUtilities.invokeLater(() -> admin.analyzeError("test", 280, "x"));
        closeErrorWith(admin.getErrorResourceString("31").substring(0, 20));
        waitFor("the warning closed", () -> !admin.getWarningVisible() || !errorShowing());
        // The warning flag is cleared between the two cases; code 283 must then show the text
        // under key "29".
        admin.setWarningVisible(false);
        javax.swing.SwingUtilities.invokeLater(() -> admin.analyzeError("test", 283, "x"));
        closeErrorWith(admin.getErrorResourceString("29").substring(0, 20));
        admin.setWarningVisible(false);
    }

}
