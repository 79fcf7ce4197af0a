/*
 * Swing administration window that shows the agents and users of the configured servers as a tree
 * beside a table, and lets an administrator query, filter and act on them through remote calls.
 * The constructor configures logging, loads the error and GUI resource bundles, reads the server
 * list and table layouts, builds the tree and table panes and starts the logon. Menu, tree and
 * table events go to the actionPerformed methods. These either call getData synchronously, which
 * runs a named wrapper method through execute, or hand long actions to a worker thread behind a
 * modal progress dialog. threadActionHasBeenDone takes a finished action's result, refreshes the
 * tree and table, and turns the progress dialog into a result message. manipulateData turns raw
 * semicolon-separated reply strings into table rows and filters them for the selected tree node;
 * currentAlias, agentList, progressDialog and the updateable flag are shared between these paths.
 */
package COM.ibm.dma.admira.web.client.system;

import COM.ibm.dma.admira.web.client.shared.Client;
import COM.ibm.dma.admira.web.client.shared.ClientVersion;
import COM.ibm.dma.admira.web.client.shared.Helpers;
import COM.ibm.dma.admira.web.client.system.task.SystemClientUpdateTask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.jdom.Element;

/**
 * Extends Client, which supplies execute, logon, switchConnection, createErrorDialog,
 * setUpdateable and the logonDataForDBAlias map used below. Threads are started here only in
 * initRequestDataThread and initRequestDataThreadForUpdate; all other methods do their work on the
 * calling thread.
 */
public class SystemClientAdmin extends Client {
    /**
     * Static, so every instance shares it. The constructor fills it and getErrorResourceString
     * reads it, so no error text can be looked up before a first instance has been built.
     */
    protected static ListResourceBundle errorResource = null; // Bundle for
                                                              // handling errors
    static ListResourceBundle resource = null;
    private static final long serialVersionUID = 1L;
    private final static Logger logger = Logger.getLogger(SystemClientAdmin.class);

    private SystemClientMenuBar menubar = null;
    /**
     * Counts servers started through start and not yet stopped; when stop brings it back to zero,
     * the menu items are reset.
     */
    private int activeSessions = 0;
    /**
     * One HashMap per configured server, with the key server holding the alias and the key layout
     * holding the list of column vectors; readConfigFile fills it in config file order.
     */
    private final Vector agentLayout = new Vector();
    private final String CN = "SystemClientAdmin";
    protected String currentAlias = null;
    /**
     * Refresh delay handed to each update task created in start; readConfigFile replaces it only
     * when the configured refresh value is not zero.
     */
    protected int delay;
    /**
     * Two-element vectors of [alias, enable_gc text], one per configured server, filled by
     * readConfigFile.
     */
    private final Vector enableGC = new Vector();
    /**
     * Set by the agent history action and read back by refreshHistoryTable, which needs it to hold
     * the dialog whose steps it reloads.
     */
    private SystemClientHistory history;
    /**
     * Shared between initRequestDataThread, which creates and shows it, and
     * threadActionHasBeenDone, which disposes of it or swaps its content for a result message.
     */
    private JDialog progressDialog = null;
    protected SystemClientTable table = null;
    protected Timer timer = null;
    protected SystemClientTree tree = null;
    protected SystemClientUserDialog userDialog = null;
    /**
     * Same shape as agentLayout, filled from each server's userLayout element.
     */
    private final Vector userLayout = new Vector();

    /**
     * Incremented by each showAgentDetails call.
     */
    protected int openAgentDetails = 0;
    /**
     * Parsed agent objects built from the raw agent strings most recently seen by getData or
     * threadActionHasBeenDone. getAgentByID searches it, and it stays null until the first agent
     * fetch.
     */
    private List agentList;

    /**
     * Static twin of getResourceString for callers without an instance; it depends on a
     * constructor having loaded the resource bundle.
     */
    protected static String getGUIResourceString(String key) {
        return resource.getString(key);
    }

    /**
     * Starts the client with the codebase URL given as the argument.
     */
    public static void main(String[] args) {
        // Expects the codebase URL as the first argument; with no arguments, the array access
        // throws before any window is built.
        new SystemClientAdmin(args[0]);
    }

    /**
     * Order matters here. The codebase is set first because the log4j URL is built from it. Both
     * bundles are loaded before setTitle reads FrameTitle. tree exists only after createTreePane
     * has run inside the split pane construction, so putClientProperty has to come after it.
     */
    public SystemClientAdmin(String codebase) {
        String methodName = "init(" + codebase + ")";

        String methodNameSystemClientAdmin = "constructor: ";

        setCodebase(codebase);
        setIconImage();
        setAdminRightNeeded(true);

        logger.debug(CN + "." + methodName + " #enter, start from: " + getCodebase());
        logger.debug(CN + "." + methodName + ": " + ClientVersion.getFullVersion());
        URL urlLog4j = null;
        try {
            // Loads the log4j configuration from the codebase plus LOG4J_CONFIG. Only a malformed
            // URL switches to the local file under the working directory; other problems while
            // reading the remote file do not lead to the local fallback.
            urlLog4j = new URL(getCodebase() + SystemClientConstants.LOG4J_CONFIG);
            PropertyConfigurator.configure(urlLog4j);
            logger.info(CN + "." + methodName + "#urlLog4j reading remote configfile: URL " + urlLog4j.toString());
        } catch (MalformedURLException mfURLExc) {
            logger.error(CN + "." + methodName + "#urlLog4j could not read: " + getCodebase()
                    + SystemClientConstants.LOG4J_CONFIG);
            PropertyConfigurator.configure("." + SystemClientConstants.LOG4J_CONFIG);
            logger.info(CN + "." + methodName + "#urlLog4j reading local configfile: " + "."
                    + SystemClientConstants.LOG4J_CONFIG);
        }

        try {
            // Tries the default locale first and, on any exception, reloads the bundle for en_US;
            // a failure in that second attempt is not caught and ends construction.
            errorResource = (ListResourceBundle) ResourceBundle.getBundle(SystemClientConstants.PACKAGE_PREFIX
                    + SystemClientConstants.ERROR_RESOURCE_FILE, Locale.getDefault());
        } catch (Exception e) {
            logger.error("SystemClientAdmin." + methodNameSystemClientAdmin + "error at accessing locale's "
                    + "resource bundle: " + e);
            logger.info("SystemClientAdmin." + methodNameSystemClientAdmin + "trying locale en_US...");
            Locale defaultLocale = new Locale("en", "US");
            errorResource = (ListResourceBundle) ResourceBundle.getBundle(SystemClientConstants.PACKAGE_PREFIX
                    + SystemClientConstants.ERROR_RESOURCE_FILE, defaultLocale);
        }

        try {
            // Same fallback as for the error bundle, but here the default locale is also switched
            // to en_US. Locale.setDefault changes it for every later locale-dependent call in the
            // JVM.
            resource = (ListResourceBundle) ResourceBundle.getBundle(SystemClientConstants.PACKAGE_PREFIX
                    + SystemClientConstants.GUI_RESOURCE_FILE, Locale.getDefault());
        } catch (Exception e) {
            logger.error("SystemClientAdmin." + methodNameSystemClientAdmin + "error at accessing locale's "
                    + "resource bundle: " + e);
            logger.info("SystemClientAdmin." + methodNameSystemClientAdmin + "trying locale en_US...");
            Locale defaultLocale = new Locale("en", "US");
            resource = (ListResourceBundle) ResourceBundle.getBundle(
                    SystemClientConstants.PACKAGE_PREFIX + SystemClientConstants.GUI_RESOURCE_FILE, defaultLocale);
            Locale.setDefault(defaultLocale);
        }

        // Fills agentLayout, userLayout, enableGC, the connection data per alias and delay before
        // the window is built.
        readConfigFile();

        this.setLocation(120, 90);
        this.setSize(800, 600);
        this.setTitle(getResourceString("FrameTitle"));
        this.setJMenuBar(createMenuBar());
        // Tree on the left, table on the right.
        JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, createTreePane(), createTablePane());
        sp.setBorder(BorderFactory.createEmptyBorder());
        // The divider is placed at a quarter of the current width: with the 800 pixel size set
        // above, it lands at 800 * 0.25 = 200.
        sp.setDividerLocation((int) (getWidth() * (1d / 4d)));

        getContentPane().add(sp, BorderLayout.CENTER);

        tree.putClientProperty("JTree.lineStyle", "Angled");
        // The frame is shown before startLogon runs, and toFront below raises it again once the
        // logon call has returned.
        this.setVisible(true);

        logger.debug(CN + "." + methodName + " #startLogon");
        startLogon();
        logger.debug(CN + "." + methodName + " #finishedLogon");

        this.toFront();

        logger.debug(CN + "." + methodName + " leave");
    }

    /**
     * Handles the agent table popup menu, comparing source by identity with each menu item.
     * Select, deselect, autosize and refresh act locally and return at once. Details and history
     * query the server directly. The remaining items become an action code in messages[0] and,
     * once confirmed, run through initRequestDataThread.
     */
    protected void actionPerformedAgentTable(Object source, List IDs, String dataKind) {
        String methodName = "actionPerformedTable(Object source, String[] IDs, " + dataKind + ")";
        logger.debug(CN + "." + methodName + " #enter");
        Vector dataList = new Vector();
        DefaultMutableTreeNode refreshNode = tree.selectedNode;
        if (source == table.agentPopupMenu.agentSelect) {
            table.selectAll();
            return;
        } else if (source == table.agentPopupMenu.agentDeselect) {
            table.clearSelection();
            return;
        } else if (source == table.agentPopupMenu.agentAutosize) {
            table.autosizeColumns();
            return;
        } else if (source == table.agentPopupMenu.agentRefresh) {
            logger.info(CN + "." + methodName + " selectedNode: " + refreshNode.toString());
            // A leaf node filters the reloaded table to that node's label; any other node reloads
            // the whole list.
            if (refreshNode.isLeaf()) {
                refreshAgentTable(dataKind, refreshNode.toString(), null);
            } else {
                refreshAgentTable(dataKind, null, null); // try to refresh the
                                                         // selected user list
            }
            return;
        } // end of if

        Vector parameter = new Vector();

        // Details acts only for a non-empty ID list. With no IDs, control falls through to the
        // confirmation dialog below, where messages[0] stays null, so confirming sends nothing.
        if (source == table.agentPopupMenu.agentDetails) { // show selected
                                                           // Agent's Data
            if (IDs.size() > 0) {
                showAgentDetails(parameter, IDs);
                return;
            }
        } else if (source == table.agentPopupMenu.agentHistory) {
            logger.debug(CN + "." + methodName + " parameter " + parameter.toString());
            logger.debug(CN + "." + methodName + " ids " + IDs.get(0));
            // History uses only the first selected ID and sends it as the single AGENT_STEPS
            // parameter. The returned step list goes to a new SystemClientHistory, kept in history
            // for later refreshes.
            parameter.add(IDs.get(0));
            dataList = getData(parameter, SystemClientConstants.AGENT_STEPS);
            if (dataList == null) {
                logger.error(CN + "." + methodName + " #result for requesting data is null, returning!");
                return;
            }
            history = new SystemClientHistory(this, dataList, (String) IDs.get(0));
            history.show();
            logger.debug(CN + "." + methodName + " ids " + IDs.get(0));

            return;
        }

        // okCancelButtons[1], the dismiss text, is passed as the preselected option. messages[1]
        // starts as a debug text, which remains only when the source matches none of the action
        // items below.
        Object[] okCancelButtons = { getGUIResourceString("Dialog_confirm"), getGUIResourceString("Dialog_dismiss") };
        Object[] messages = { null, "ERROR, DEBUG INFO ! If this Message appears a Error occurs, please contact your Administrator! Selection = "
                + ((JMenuItem) source).getText() };
        // Each action item stores its SystemClientConstants code as an Integer and builds the
        // question from a Start and an End resource string around the ID list. For IDs [3, 8], the
        // text is the Start string, then [3, 8], then the End string.
        if (source == table.agentPopupMenu.agentHold) {
            messages[0] = new Integer(SystemClientConstants.HOLD_AGENT);
            messages[1] = getGUIResourceString("DialogStopAgent_Start") + IDs.toString()
                    + getGUIResourceString("DialogStopAgent_End");
        } else if (source == table.agentPopupMenu.agentRelease) {
            messages[0] = new Integer(SystemClientConstants.RELEASE_AGENT);
            messages[1] = getGUIResourceString("DialogReleaseAgent_Start") + IDs.toString()
                    + getGUIResourceString("DialogReleaseAgent_End");
        } else if (source == table.agentPopupMenu.agentFork) {
            messages[0] = new Integer(SystemClientConstants.FORK_AGENT);
            messages[1] = getGUIResourceString("DialogCloneAgent_Start") + IDs.toString()
                    + getGUIResourceString("DialogCloneAgent_End");
        } else if (source == table.agentPopupMenu.agentExit) {
            messages[0] = new Integer(SystemClientConstants.QUIT_AGENT);
            messages[1] = getGUIResourceString("DialogQuitAgent_Start") + IDs.toString()
                    + getGUIResourceString("DialogQuitAgent_End");
        } else if (source == table.agentPopupMenu.agentKill) {
            messages[0] = new Integer(SystemClientConstants.KILL_AGENT);
            messages[1] = getGUIResourceString("DialogDeleteAgent_Start") + IDs.toString()
                    + getGUIResourceString("DialogDeleteAgent_End");
        } else if (source == table.agentPopupMenu.agentToClassic) {
            messages[0] = new Integer(SystemClientConstants.SWITCH_TO_CLASSIC);
            messages[1] = getGUIResourceString("DialogSwitchToClassic_Start") + IDs.toString()
                    + getGUIResourceString("DialogSwitchToClassic_End");
        } else if (source == table.agentPopupMenu.agentToGrid) {
            messages[0] = new Integer(SystemClientConstants.SWITCH_TO_GRID);
            messages[1] = getGUIResourceString("DialogSwitchToGrid_Start") + IDs.toString()
                    + getGUIResourceString("DialogSwitchToGrid_End");
        }

        logger.debug(CN + "." + methodName + " # showing option dialog, dialog message : " + messages[1]);

        int result = JOptionPane.showOptionDialog(this, messages[1],
                getGUIResourceString("DialogInformation"), JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, okCancelButtons, okCancelButtons[1]);
        // Only a confirmed choice with a known action code goes on. The IDs are copied into one
        // inner vector, so the worker receives a parameter list with exactly one element: the
        // whole ID list.
        if (result == JOptionPane.YES_OPTION && messages[0] != null) {
            Vector tempVec = new Vector();
            tempVec.addAll(IDs);
            parameter.add(tempVec);
            // Blocks timer-driven refreshes while the action runs. initRequestDataThread returns
            // only after its modal progress dialog has been hidden or disposed.
            setUpdateable(false);
            initRequestDataThread(parameter, ((Integer) messages[0]).intValue());
            logger.debug(CN + "." + methodName + " #leave");
            return;
        }
    }

    /**
     * Handles the main menu bar by identity of the source item. Logon and logoff return
     * immediately. Start all and stop all agents ask for confirmation and then run through
     * initRequestDataThread with an empty parameter list. The other items open dialogs or end the
     * program.
     */
    protected void actionPerformedMenu(Object source) {
        logger.debug(CN + "." + "actionPerformedMenu" + " #enter");
        String methodName = "actionPerformedMenu";
        if (source == menubar.getLogon()) {
            startLogon();
            return;
        }
        if (source == menubar.getLogoff()) {
            startLogoff();
            return;
        }
        logger.debug(CN + "." + methodName + " #getting Login-Data for dbAlias " + currentAlias);
        Vector data = new Vector();
        if (source == menubar.getStartADMIRA()) {
            Object[] okCancelButtons = { getGUIResourceString("Dialog_confirm"),
                    getGUIResourceString("Dialog_dismiss") };
            Vector parameter = new Vector();
            // showOptionDialog returns the index of the chosen button, so 0 means the first entry,
            // the confirm text; closing the dialog returns -1 and nothing is sent.
            if (JOptionPane.showOptionDialog(this, getGUIResourceString("Dialog_Agents_Start"), "Information",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, okCancelButtons,
                    okCancelButtons[1]) == 0) {
                initRequestDataThread(parameter, SystemClientConstants.ADMIRA_START_ALL_AGENTS);
            }
            return;
        } else if (source == menubar.getStopADMIRA()) {
            Object[] okCancelButtons = { getGUIResourceString("Dialog_confirm"),
                    getGUIResourceString("Dialog_dismiss") };
            Vector parameter = new Vector();
            if (JOptionPane.showOptionDialog(this, getGUIResourceString("Dialog_Agents_Stop"), "Information",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, okCancelButtons,
                    okCancelButtons[1]) == 0) {
                initRequestDataThread(parameter, SystemClientConstants.ADMIRA_STOP_ALL_AGENTS);
            }
            return;
        }

        Object lastElement = null;

        if (source == menubar.getSystemValues()) {
            if (data.size() > 0) {
                lastElement = data.lastElement();
                data.remove(data.lastElement());
            }
            logger.debug(CN + "." + methodName + " #create SystemClientSystemValue(), parameter =  " + data.toString());
            // Shown modal, so the method returns only after the system values dialog is closed.
            SystemClientSystemValue sv = new SystemClientSystemValue(this, this, data);
            if (sv != null) {
                sv.setBounds(50, 50, 590, 400);
                sv.setModal(true);
                sv.setLocationRelativeTo(this);
                sv.show();
            }

            if (lastElement != null) {
                data.add(lastElement);
                lastElement = null;
            }
            return;
        } else if (source == menubar.getErrorLog()) {
            if (data.size() > 0) {
                lastElement = data.lastElement();
                data.remove(data.lastElement());
            }
            SystemClientErrorLog el = new SystemClientErrorLog(this, this, data);
            if (el != null) {
                el.setLocationRelativeTo(this);
                el.show();
            }
            if (lastElement != null) {
                data.add(lastElement);
                lastElement = null;
            }
            return;
        } else if (source == menubar.getMenuItemInsertNewUser()) {
            // 18 is the same number used for a new user in actionPerformedUserTable;
            // actionPerformedUserDialog maps it to ADD_USER.
            userDialog = new SystemClientUserDialog(this, data, 18);
            if (userDialog != null) {
                (userDialog).setSize(470, 290);
                (userDialog).setModal(true);
                (userDialog).setLocationRelativeTo(this);
                (userDialog).setResizable(false);
                (userDialog).show();
                return;
            }
        }
        else if (source == menubar.getProductInfo()) {
            showProductInfo();
        }
        else if (source == menubar.getMenuItemClose()) {
            // exitClient decides whether closing may proceed; only a true result ends the JVM with
            // status 0.
            if (exitClient()) {
                System.exit(0);
            }
        }
        logger.debug(CN + "." + methodName + " leave ");
    }

    /**
     * Reacts to a tree selection. Without a current alias and without stored logon data for the
     * selected alias, it asks for a logon. For a server that is not connected yet, it logs on with
     * stored data; on failure it falls back to the previous connection and the logon dialog. For a
     * connected server other than currentAlias, it only switches the connection.
     */
    protected void actionPerformedTree(DefaultMutableTreeNode node) {
        String methodName = "actionPerformedTree(" + node.toString() + ")";
        logger.debug(CN + "." + methodName + " #enter");

        // Both checks must fail before the logon dialog opens; stored logon data for the selected
        // alias is enough to go on even when no server is current.
        if (currentAlias == null && logonDataForDBAlias.get(getCurrentSelectedAlias()) == null) {
            startLogon();
            return;
        }

        setUpdateable(false);
        String dbAlias = ((SystemClientTree.SystemClientTreeUserObject) node.getUserObject()).getDbAlias();

        if (!isConnectedTo(dbAlias)) {
            // A '[' in the alias is only logged as a warning; the connection check and the logon
            // still use the alias unchanged.
            if (dbAlias.indexOf('[') != -1) {
                logger.warn(CN + "." + methodName + " #error, dbAlias contains logged on username!");
            }
            logger.debug(CN + "." + methodName + " #notLoggedIn_dbAliases contains " + dbAlias);
            String alias;
            if (currentAlias == null) {
                alias = getCurrentSelectedAlias();
            } else {
                alias = currentAlias;
            }

            // Logon data comes from currentAlias when one is set, otherwise from the selected
            // alias. The user name is taken from index 0 and the second logon value from index 1.
            Vector loginData = (Vector) logonDataForDBAlias.get(alias);

            getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            logger.debug(CN + "." + methodName + " #START test authorization, requesting UserInformation!");
            if (!logon(dbAlias, loginData.firstElement().toString(), loginData.elementAt(1).toString())) {
                logger.debug(CN + "." + methodName + " #authorization failed, showing Logon Dialog!");
                // On failure the connection is switched back to currentAlias, so later requests
                // still go to the server in use; the cursor is reset both before and after the
                // logon dialog.
                switchConnection(currentAlias);
                getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                startLogon();
                getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                logger.debug(CN + "." + methodName + " #leave");
                return;
            }
            logger.debug(CN + "." + methodName + " # logged on!");
            getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else {
            // Already connected: only a change of server updates currentAlias, switches the
            // connection and re-enables updates. Reselecting the current server changes nothing
            // here, and updates stay as set at the start of this method.
            if (!dbAlias.equals(currentAlias)) {
                logger.debug(CN + "." + methodName + " #Selected server changed to (currentAlias) = " + dbAlias
                        + ", creating new XML-RPC Client!");
                currentAlias = dbAlias;
                switchConnection(currentAlias);
                setUpdateable(true);
            }
        }

        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * Sends the user dialog's fields to the server and refreshes the view. source 17 sends
     * UPDATE_USER and 18 sends ADD_USER, matching the numbers the dialog is built with in
     * showUserDialog and in the new-user paths. Any other value leaves dataList null, so the
     * method returns after a warning.
     */
    protected void actionPerformedUserDialog(int source) {
        String methodName = "actionPerformedUserDialog(" + translateSystemClientConstant(source) + ")";
        logger.debug(CN + "." + methodName + " start ");
        Vector dataList = null;
        DefaultMutableTreeNode refreshNode = null;
        Vector parameter = null;
        parameter = new Vector();
        // Parameter order is user, cache flag, batch start time, batch stop time, normalized
        // function rights and group.
        parameter.add(userDialog.userValue.getText());
        parameter.add(String.valueOf(userDialog.cacheValue));
        parameter.add(userDialog.batchStartTimeValue.getText());
        parameter.add(userDialog.batchStopTimeValue.getText());
        // Function rights are reduced to distinct letters in sorted order; for example, "cba a"
        // becomes "abc".
        parameter.add(sortAndValidateStringCharacters(userDialog.userFunctionRightValue.getText()));
        parameter.add(userDialog.userGroupValue);

        logger.debug(CN + "." + methodName + " Parameter in ActionPerformedUserDialog ist " + parameter.toString());
        if (source == 17) {
            dataList = getData(parameter, SystemClientConstants.UPDATE_USER);
        } else if (source == 18) {
            dataList = getData(parameter, SystemClientConstants.ADD_USER);
        }
        if (dataList == null) {
            logger.warn(CN + "." + methodName + " # User Action "
                    + translateSystemClientConstant(source) + "failed!");
            return;
        }

        // Empties the reused vector so the GROUP request below goes out without parameters; the
        // do-while cannot meet an empty vector here, because six entries were just added.
        do {
            parameter.remove(parameter.lastElement());
        } while (parameter.size() > 0);
        // The group tree is refreshed and the table reloaded for the node selected at this point;
        // in refreshTable, 4 routes to the user table.
        refreshNode = tree.selectedNode;
        tree.update(currentAlias, SystemClientConstants.GROUP, getData(parameter, SystemClientConstants.GROUP));
        refreshTable(currentAlias, (SystemClientTree.SystemClientTreeUserObject) refreshNode.getUserObject(),
                4, null);
        logger.debug(CN + "." + methodName + " leave ");
        return;
    }

    /**
     * Handles the user table popup menu. Select, deselect, autosize and refresh act locally. New
     * and update open the modal user dialog. Delete asks once, then deletes each selected user
     * with a separate DELETE_USER call. After an update or a delete, the group tree and the user
     * table are reloaded.
     */
    protected void actionPerformedUserTable(List IDs, Object source, String dataKind) {
        logger.debug(CN + "." + "actionPerformedUserTable" + " start, there are " + IDs.size()
                + " User(s) selected!");
        String methodName = "actionPerformedUserTable";
        Vector dataList = null;
        DefaultMutableTreeNode refreshNode = tree.selectedNode;
        Vector parameter;

        if (source == table.userPopupMenu.userSelect) {
            table.selectAll();
            return;
        } else if (source == table.userPopupMenu.userDesselect) {
            table.clearSelection();
            return;
        } else if (source == table.userPopupMenu.userAutosize) {
            table.autosizeColumns();
            return;
        } else if (source == table.userPopupMenu.userRefresh) {
            // A leaf node filters the reloaded list by the leaf's label; any other node shows all
            // users.
            if (refreshNode.isLeaf()) {
                refreshUserTable(dataKind, refreshNode.toString(), null);
            } else {
                refreshUserTable(dataKind, null, null); // try to refresh the
                                                        // selected user list
            }
            return;
        }
        parameter = new Vector();

        if (source == table.userPopupMenu.userNew) {
            Vector data = new Vector();
            // Only the first entry of the current alias's logon data, the user, goes to the
            // dialog; getLoginParameter works on a copy, so the stored data is left untouched.
            data = getLoginParameter(currentAlias);
            parameter.add(data.get(0).toString());
            logger.debug(CN + "." + "actionPerformedUserTable" + " parameter " + parameter.toString());
            // Updates stay blocked while the modal dialog is open; this branch returns without
            // reloading the table.
            setUpdateable(false);
            userDialog = new SystemClientUserDialog(this, parameter, 18);
            if (userDialog != null) {
                (userDialog).setSize(440, 290);
                (userDialog).setModal(true);
                (userDialog).setLocationRelativeTo(this);
                (userDialog).setResizable(false);
                (userDialog).show();
            }
            return;
        } else if (source == table.userPopupMenu.userUpdate) {
            // Only the first selected ID is edited. showUserDialog blocks until its modal dialog
            // closes, after which the shared reload below runs.
            String userId = (String) IDs.get(0);
            parameter.add(userId);
            logger.debug(CN + "." + methodName + " userID " + userId);

            showUserDialog(parameter);
        } else if (source == table.userPopupMenu.userDelete) {
            Object[] okCancelButtons = { getGUIResourceString("Dialog_confirm"),
                    getGUIResourceString("Dialog_dismiss") };
            int value = JOptionPane.showOptionDialog(this, getGUIResourceString("DialogDeleteUser_Start")
                    + IDs.toString() + getGUIResourceString("DialogDeleteUser_End"),
                    getGUIResourceString("DialogInformation"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, okCancelButtons, okCancelButtons[1]);
            if (value == JOptionPane.YES_OPTION) {
                // parameter holds one user at a time: the user is added, sent and removed again.
                // The first failed delete stops the loop and skips the reload, so deletions sent
                // before it have already gone out and the remaining users are not sent.
                Iterator it = IDs.iterator();
                while (it.hasNext()) {
                    String selectedUser = (String) it.next();
                    parameter.add(selectedUser);
                    if (getData(parameter, SystemClientConstants.DELETE_USER) == null) {
                        logger.warn(CN + "." + methodName
                                + " #Executing  USER_DELETE Action failed !! Returning! Debug Info = "
                                + source.toString());
                        return;
                    } else {
                        parameter.remove(parameter.lastElement());
                    }
                }
            } else {
                return;
            }
        }
        // Clears any leftover entries so the GROUP request has no parameters.
        while (parameter.size() > 0) {
            parameter.remove(parameter.lastElement());
        }

        tree.update(currentAlias, SystemClientConstants.GROUP,
                getData(parameter, SystemClientConstants.GROUP));
        refreshTable(dataKind, (SystemClientTree.SystemClientTreeUserObject) refreshNode.getUserObject(),
                4, null);

        logger.debug(CN + "." + methodName + " leave ");
    }

    /**
     * Shows at most one error dialog at a time: while a warning is marked visible, further errors
     * are dropped. Codes 280 and 283 are replaced by error resource texts 31 and 29; every other
     * code shows the message given by the caller.
     */
    protected void analyzeError(String methodName, Integer errorRC, String errorMessage) {
        if (!getWarningVisible()) {
            setWarningVisible(true);

            switch (errorRC.intValue()) {
            case 280:
                createErrorDialog(CN, methodName, getErrorResourceString("31"));
                break;
            case 283:
                createErrorDialog(CN, methodName, getErrorResourceString("29"));
                break;
            default:
                createErrorDialog(CN, methodName, errorMessage);
                break;
            }
        }
    }

    /**
     * Cuts a label at its first '[' and also drops the character before it. For example, "prod
     * [admin]" has '[' at index 5 and becomes substring(0, 4) = "prod"; a label without '[' is
     * returned unchanged.
     */
    private String checkIfAliasContainsLoggedOnData(String dbAlias) {
        // test, ob der ?bergebene dbAlias ein alias ist, der mit
        // loggedOnData versehen ist... falls ja, dann striplen....
        int i;
        if ((i = dbAlias.indexOf("[")) != -1) {
            dbAlias = dbAlias.substring(0, i - 1);
        }
        return dbAlias;
    }

    /**
     * Stores the new bar in menubar, which actionPerformedMenu and all menu enabling code compare
     * against, then returns it for installation.
     */
    protected JMenuBar createMenuBar() {
        logger.debug(CN + "." + "getMenuBar" + " start ");
        menubar = null;
        menubar = new SystemClientMenuBar(this);
        logger.debug(CN + "." + "getMenuBar" + " leave ");
        return menubar;
    }

    /**
     * Creates the table and keeps it in table; the white viewport colour fills the area below the
     * last row.
     */
    protected JScrollPane createTablePane() {
        logger.debug(CN + "." + "getTablePane" + " #enter ");
        JScrollPane sp = null;
        table = null;
        table = new SystemClientTable(this);
        sp = new JScrollPane();
        sp.setViewportView(table);
        sp.getViewport().setBackground(Color.white);
        sp.setBorder(BorderFactory.createEtchedBorder());
        sp.setWheelScrollingEnabled(true);
        logger.debug(CN + "." + "getTablePane" + " #leave ");
        return sp;
    }

    /**
     * Creates the tree and keeps it in tree, which the constructor needs before its
     * putClientProperty call.
     */
    protected JScrollPane createTreePane() {
        logger.debug(CN + "." + "createTreePane()" + " #enter ");
        JScrollPane sp = null;
        tree = null;
        tree = new SystemClientTree(this);
        sp = new JScrollPane();
        sp.setViewportView(tree);
        sp.setWheelScrollingEnabled(true);

        sp.setVisible(true);

        logger.debug(CN + "." + "createTreePane()" + " #leave ");
        return sp;
    }

    protected void enableLogoffMenuEntry(boolean status) {
        menubar.getLogoff().setEnabled(status);
    }

    /**
     * The start all and stop all agents items are always set opposite to each other.
     */
    protected void enableStartAllAgentsMenuEntry(boolean status) {
        menubar.getStartADMIRA().setEnabled(status);
        menubar.getStopADMIRA().setEnabled(!status);
    }

    /**
     * Makes dbAlias current and switches the connection before either request is made, then loads
     * agents and groups. If either reply is null, the tree is left unchanged. Otherwise the tree
     * is rebuilt without user data, and the system values and error log items are enabled.
     */
    protected void fetchAgentAndGroupDataThenUpdateTree(String dbAlias) {
        String methodName = "fetchAgentAndGroupDataThenUpdateTree(" + dbAlias + ")";
        logger.debug(CN + "." + methodName + " #enter");
        Vector agentData = new Vector();
        Vector groupData = new Vector();
        this.currentAlias = dbAlias;

        switchConnection(currentAlias);

        agentData = getData(new Vector(), SystemClientConstants.AGENT);
        groupData = getData(new Vector(), SystemClientConstants.GROUP);

        if (agentData == null || groupData == null) {
            logger.error(CN + "." + methodName + " # data is null, cancel action and return...");
            return;
        }

        logger.debug(CN + "." + methodName
                + " #call this.tree.update(dbAlias, agentData, userData, groupData);");
        tree.update(dbAlias, agentData, null, groupData);

        if (!menubar.getSystemValues().isEnabled()) {
            menubar.getSystemValues().setEnabled(true);
        }

        if (!menubar.getErrorLog().isEnabled()) {
            menubar.getErrorLog().setEnabled(true);
        }

        logger.debug(CN + "." + methodName + " #leave");
    }

    protected Vector getAgentLayout() {
        return agentLayout;
    }

    /**
     * Reads the alias from the last component of the tree's selection path, so a node must be
     * selected. With no selection, getSelectionPath returns null and the call fails.
     */
    protected String getCurrentSelectedAlias() {
        logger.debug(CN + "." + "getCurrentSelectedAlias()" + " #enter, no leave log!");
        return ((SystemClientTree.SystemClientTreeUserObject) ((DefaultMutableTreeNode) tree.getSelectionPath()
                .getLastPathComponent()).getUserObject()).getDbAlias();
    }

    /**
     * Runs one server request chosen by dataKind through execute with the given parameters and
     * returns the reply. A reply of exactly two elements with an Integer first is the server's
     * error form: it goes to analyzeError and is still returned as it is. Only AGENT and USER
     * replies are converted into table rows. An unknown kind returns null; an exception shows an
     * error dialog and returns null.
     */
    protected Vector getData(Vector data, int dataKind) {

        String methodName = "getData(" + data.toString() + ", " + dataKind + ")";
        logger.debug(CN + "." + methodName + " start! ");

        long startTime = System.currentTimeMillis();
        // Updates are blocked while the request runs and enabled again only on the normal exit at
        // the end; the early null returns and the exception path leave them blocked.
        setUpdateable(false);
        Vector buffer = null;

        getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (dataKind == SystemClientConstants.AGENT) {
                logger.debug(CN + "." + methodName + " dataKind == AGENT; parameter: " + data.toString());
                buffer = (Vector) execute("AgentAdminWrapper", "getAgents", data);
                logger.debug(CN + "." + methodName + " getting buffer done!");

                if (buffer != null) {
                    if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                        analyzeError(methodName, (Integer) buffer.get(0),
                                (String) buffer.get(1));
                        // Error occured in Server and has been catched. Server responds
                        // with a vector named buffer, that contains at index 0 the
                        // errorCode, and at index 1 the errorMessage
                    } else {
                        // Sorted in the natural order of the raw reply elements before the menu
                        // state and agentList are derived from them.
                        Collections.sort(buffer);
                        logger.debug(CN + "." + methodName + " sorting the buffer done, buffer size = "
                                + buffer.size());
                        // An empty agent list enables starting all agents and disables stopping
                        // them; a non-empty list does the reverse.
                        if (buffer.isEmpty()) {
                            enableStartAllAgentsMenuEntry(true);
                        } else {
                            enableStartAllAgentsMenuEntry(false);
                        }
                        // agentList is built from the raw strings before manipulateData turns them
                        // into row vectors, because data2AgentList casts each element to String.
                        agentList = data2AgentList(buffer);
                        buffer = manipulateData(buffer, SystemClientConstants.AGENT);
                        if (buffer == null) {
                            logger.debug(CN + "." + methodName
                                    + " #error, manipulating requested data failed, returnin null ");
                            return null;
                        }
                    }
                }
            } else if (dataKind == SystemClientConstants.USER) {
                logger.debug(CN + "." + methodName + " dataKind == USER ");
                buffer = (Vector) execute("UserAdminWrapper", "getAllUserInformation", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                } else {
                    buffer = manipulateData(buffer, SystemClientConstants.USER);
                    if (buffer == null) {
                        logger.debug(CN + "." + methodName
                                + " #error, manipulating requested data failed, returnin null ");
                        return null;
                    }
                }
            } else if (dataKind == SystemClientConstants.GROUP) {
                logger.debug(CN + "." + methodName + " dataKind == GROUP");
                // GROUP and ORGUNIT call the same server method and are handled the same way;
                // neither reply is converted.
                buffer = (Vector) execute("UserAdminWrapper", "getOrgUnits", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            }
            else if (dataKind == SystemClientConstants.AGENT_STEPS) {
                logger.debug(CN + "." + methodName + " dataKind == AGENT_STEPS");
                buffer = (Vector) execute("AgentAdminWrapper", "getAgentSteps", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            }
            else if (dataKind == SystemClientConstants.ORGUNIT) {
                logger.debug(CN + "." + methodName + " dataKind == ORGUNIT");
                buffer = (Vector) execute("UserAdminWrapper", "getOrgUnits", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.UPDATE_USER) {
                logger.debug(CN + "." + methodName + " dataKind == UPDATE_USER");
                buffer = (Vector) execute("UserAdminWrapper", "updateUser", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.ADD_USER) {
                logger.debug(CN + "." + methodName + " dataKind == ADD_USER");
                buffer = (Vector) execute("UserAdminWrapper", "addUser", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.DELETE_USER) {
                logger.debug(CN + "." + methodName + " dataKind == DELETE_USER");
                buffer = (Vector) execute("UserAdminWrapper", "deleteUser", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.GET_ALLSYSVALUES) {
                logger.debug(CN + "." + methodName + " dataKind == GET_ALLSYSVALUES");
                buffer = (Vector) execute("AgentAdminWrapper", "getAllSystemValues", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }

            } else if (dataKind == SystemClientConstants.DELETE_SYSVALUE) {
                logger.debug(CN + "." + methodName + " dataKind == DELETE_SYSVALUE");
                buffer = (Vector) execute("AgentAdminWrapper", "delSystemValue", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.SET_SYSVALUE) {
                logger.debug(CN + "." + methodName + " dataKind == SET_SYSVALUE");
                buffer = (Vector) execute("AgentAdminWrapper", "setSystemValue", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.ADMIRA_GET_ERRORLOGS) {
                logger.debug(CN + "." + methodName + " dataKind == ADMIRA_GET_ERRORLOGS");
                buffer = (Vector) execute("AgentAdminWrapper", "getErrorLogEntries", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.ADMIRA_DEL_ALL_ERRORLOGS) {
                logger.debug(CN + "." + methodName + " dataKind == ADMIRA_DEL_ALL_ERRORLOGS");
                buffer = (Vector) execute("AgentAdminWrapper", "delErrorLogEntries", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else if (dataKind == SystemClientConstants.ADMIRA_DEL_SINGLE_ERRORLOG) {
                logger.debug(CN + "." + methodName + " dataKind == ADMIRA_DEL_SINGLE_ERRORLOG");
                buffer = (Vector) execute("AgentAdminWrapper", "delErrorLogEntry", data);
                if (buffer.size() == 2 && buffer.get(0) instanceof Integer) {
                    analyzeError(methodName, (Integer) buffer.get(0), (String) buffer.get(1));
                }
            } else { /* State default */
                logger.warn(CN + "." + methodName
                        + " # dataKind paramter is corrupt! Returning NULL !! ");
                return null;
            }
        } catch (Exception e) {

            logger.error(CN + "." + methodName + " #Exception: " + e.getMessage());
            getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // Updates remain blocked after a failure. The cursor is restored here because the
            // normal restore below is skipped.
            setUpdateable(false);

            handleException(CN, methodName, e);

            return null;
        }
        getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        logger.debug(CN + "." + methodName
                + " #leave, returning correct data! Needed " + (System.currentTimeMillis() - startTime)
                + " ms to request data!");
        setUpdateable(true);
        return buffer;
    }

    protected Vector getEnableGC() {
        return enableGC;
    }

    /**
     * Returns the server's step queue data. When execute throws, the empty vector created at the
     * start is returned after the error dialog.
     */
    protected Vector getStepQueueSize(Vector parameter) {
        Vector stepQueueSizeData = new Vector();
        String methodName = new String("getStepQueueSize");
        logger.info(CN + "." + methodName + " enter");
        try {
            stepQueueSizeData = (Vector) execute("AgentAdminWrapper", "getStepQueueSize", parameter);
            logger.debug(CN + "." + methodName + " StepQueueSize (anzahl): " + stepQueueSizeData.toString());
        } catch (Exception e) {
            handleException(CN, methodName, e);
        }
        logger.info(CN + "." + methodName + " leave");
        return stepQueueSizeData;
    }

    protected String getErrorResourceString(String key) {
        return errorResource.getString(key);
    }

    /**
     * Unlike getStepQueueSize, a failure here returns null; on success the reply is sorted in
     * natural order before it is returned.
     */
    protected Vector getGridAgentData() {
        String methodName = new String("getGridAgentData");
        logger.info(CN + "." + methodName + " enter");
        Vector data = new Vector();
        Vector parameter = new Vector();
        try {
            data = (Vector) execute("GridProxyWrapper", "getGridAgentData", parameter);
            Collections.sort(data);
            logger.debug(CN + "." + methodName + " fetching data successful");
        } catch (Exception e) {
            logger.error(CN + "." + methodName + " #Exception: " + e.getMessage());
            data = null;
            handleException(CN, methodName, e);
        }
        logger.info(CN + "." + methodName + " leave");
        return data;
    }

    /**
     * Returns a copy of the alias's logon data cut to its first two entries, so extra stored
     * entries never reach callers and the stored vector is not changed; for example, [u, v, x]
     * becomes [u, v]. Returns null when nothing is stored and an empty vector when the stored one
     * is empty, logging an error in both cases.
     */
    protected Vector getLoginParameter(String dbAlias) {
        String methodName = "getLoginParameter(" + dbAlias + ")";
        logger.debug(CN + "." + methodName + " #enter ");
        Vector loginData = (Vector) logonDataForDBAlias.get(dbAlias);
        if (loginData != null) {
            loginData = (Vector) loginData.clone();
        }

        if (loginData == null || loginData.isEmpty()) {
            logger.error(CN + "." + methodName + " #getUserParameter, vector data corrupt!");
        } else {
            while (loginData.size() > 2) {
                Object redundantData = loginData.get(2);
                // the login data holds the password, so only the user is logged
                logger.warn(CN + "." + methodName + " #Login-Data: " + loginData.firstElement()
                        + ", removing redundant value (3rd): " + redundantData.toString());
                loginData.remove(2);
            }
        }
        logger.debug(CN + "." + methodName + " leave ");
        return loginData;
    }

    /**
     * Builds, but does not show, a modal dialog with a message chosen by dataKind above an
     * indeterminate progress bar. The content is a JOptionPane whose generated buttons are hidden
     * by searching its child panels for JButtons. Window closing is ignored, so the dialog goes
     * away only through code such as the dispose calls in threadActionHasBeenDone.
     */
    private JDialog getProgressBarDialog(int dataKind) {
        logger.debug(CN + "." + "getProgressBarDialog(...)" + " #enter, dataKind = " + translateSystemClientConstant(dataKind));
        JDialog connectDialog = null;
        JPanel jpConnectDialog = null;
        JProgressBar progressBar = null;
        String message = null;

        if (dataKind == SystemClientConstants.ADMIRA_START_ALL_AGENTS) {
            message = getResourceString("ProgressScreenStartingAllAgents");
        } else if (dataKind == SystemClientConstants.ADMIRA_STOP_ALL_AGENTS) {
            message = getResourceString("ProgressScreenStopingAllAgents");
        } else {
            message = getResourceString("ProgressScreenAnyAction");
        }

        progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        progressBar.setForeground(Color.BLUE);

        jpConnectDialog = new JPanel();
        jpConnectDialog.setLayout(new BorderLayout());
        jpConnectDialog.add(new JLabel(message), BorderLayout.NORTH);
        jpConnectDialog.add(progressBar, BorderLayout.CENTER);

        logger.debug(CN + "." + "getProgressBarDialog(...)" + " #creating JOptionPane & JDialog");
        final JOptionPane pane = new JOptionPane(jpConnectDialog, JOptionPane.INFORMATION_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
        connectDialog = new JDialog(this, getGUIResourceString("DialogInformation"), true); // modal
        connectDialog.setResizable(false);

        // Centered here while still unpacked; initRequestDataThread centers it again after pack
        // has sized it.
        connectDialog.setLocationRelativeTo(this);

        connectDialog.setContentPane(pane);
        // hide the buttons of the option pane
        int nr = pane.getComponentCount();
        for (int i = 0; i < nr; i++) {
            if (pane.getComponent(i) instanceof JPanel) {
                JPanel p = (JPanel) pane.getComponent(i);

                int x = p.getComponentCount();
                for (int j = 0; j < x; j++) {
                    if (p.getComponent(j) instanceof JButton) {
                        ((JButton) p.getComponent(j)).setVisible(false);
                    }
                }
            }
        }
        connectDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        connectDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                // Do nothing..
            }
        });

        connectDialog.pack();

        logger.debug(CN + "." + "getProgressBarDialog(...)" + " #leave");
        return connectDialog;
    }

    protected String getResourceString(String key) {
        return resource.getString(key);
    }

    protected String getSelectedAlias() {
        return currentAlias;
    }

    protected SystemClientTable getTable() {
        return table;
    }

    protected Timer getTimer() {
        return timer;
    }

    protected JTree getTree() {
        return tree;
    }

    protected Vector getUserLayout() {
        return userLayout;
    }

    /**
     * Shows the exception in an error dialog first, then logs its message, cause and class.
     */
    protected void handleException(String className, String methodName, Exception e) {
        createErrorDialog(className, methodName, e.getLocalizedMessage(), e);
        logger.error(className + "." + methodName + //
                "#Caught Exception!" + //
                " Msg=" + e.getMessage() + //
                " Cause=" + e.getCause() + //
                " Class=" + e.getClass()//
        );
    }

    /**
     * Runs a long action on a SystemClientExecuteAdmiraActionThread while the modal progress
     * dialog blocks this caller. The thread must be started before setVisible(true), because that
     * call does not return until the dialog is hidden or disposed. threadActionHasBeenDone does
     * this on errors, or through its result pane's button.
     */
    protected void initRequestDataThread(Vector parameter, int dataKind) {
        setUpdateable(false); // while an action is running, that a updte action of a timertask won't interfire with an other running action
        String methodName = "initRequestDataThread(...)";
        logger.debug(CN + "." + methodName + " #enter, dataKind = " + translateSystemClientConstant(dataKind));
        Thread th = new SystemClientExecuteAdmiraActionThread(parameter, dataKind, this);
        // Assigned before the worker starts, so threadActionHasBeenDone can reach this dialog
        // through progressDialog.
        progressDialog = getProgressBarDialog(dataKind);
        progressDialog.setLocationRelativeTo(this); // to center the dialog in the middle

        logger.debug(CN + "." + methodName + " #starting ExecuteAdmiraActionThread!");
        th.start(); // start the worker thread
        progressDialog.setVisible(true); // special note: this is modal, and will block until you do setVisible(false)
        progressDialog.requestFocus();
        logger.debug(CN + "." + methodName + " #leave");

    }

    /**
     * Starts two background refreshes, kind 4 and then kind 5, each with its own empty parameter
     * vector, and returns at once. No progress dialog is shown, and the two threads may finish in
     * either order.
     */
    public void initRequestDataThreadForUpdate() {
        String methodName = "initRequestDataThreadForUpdate";

        logger.debug(CN + "." + methodName + " #enter");

        Vector data;
        Thread th;

        int dataKind = 4;

        logger.debug(CN + "." + methodName + " #table dataKind == " + translateSystemClientConstant(dataKind)
                + ", creating ExecuteAdmiraActionThread!");
        data = new Vector();
        th = new SystemClientExecuteAdmiraActionThread(data, dataKind, this);
        logger.debug(CN + "." + methodName + " #starting ExecuteAdmiraActionThread!");
        th.start(); // start the worker thread

        dataKind = 5;
        logger.debug(CN + "." + methodName + " #table dataKind == " + translateSystemClientConstant(dataKind)
                + ", creating ExecuteAdmiraActionThread!");
        data = new Vector();
        th = new SystemClientExecuteAdmiraActionThread(data, dataKind, this);
        logger.debug(CN + "." + methodName + " #starting ExecuteAdmiraActionThread2!");
        th.start(); // start the worker thread

        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * Turns raw reply elements, each split on ';', into rows. AGENT rows keep the first 8 tokens
     * and end with a groups string built from the odd-numbered tokens from 13 on. USER rows keep 7
     * tokens, normalizing index 6 as function rights, and end with the remaining tokens joined.
     * GROUP keeps all tokens, and for GROUP only the last element's token vector is returned
     * instead of the list of rows.
     */
    protected Vector manipulateData(Vector buffer, int dataKind) {
        String methodName = "manipulateData(data," + translateSystemClientConstant(dataKind) + "";
        logger.debug(CN + "." + methodName + " #start");
        Vector vector = new Vector();
        Vector tableData = new Vector();
        Iterator it = buffer.iterator();
        while (it.hasNext()) {
            vector = new Vector();
            String groups = new String();
            String tokens[] = it.next().toString().split(";");
            if (tokens.length > 0) {
                // i = Counter in der Struktur, index = Counter in denen Token
                for (int i = 0, index = 0; index <= tokens.length - 1; index++) {
                    String sattr = tokens[index];
                    if (dataKind == SystemClientConstants.AGENT) {
                        logger.debug(CN + "." + methodName + " (" + index + ") --------> " + sattr);
                        if (i < 8) {
                            if (sattr.equals("null")) {
                                vector.add(new String(""));
                            } else {
                                vector.add(sattr);
                            }
                        }
                        if (i >= 13 && i % 2 == 1) {
                            if (sattr.equals("null")) {
                                sattr = "";
                            }
                            groups = groups + sattr + " ";
                        }
                        i++;
                    } else if (dataKind == SystemClientConstants.USER) {
                        // USER example: "u;1;a;b;c;d;cbA;g1;g2" gives [u, 1, a, b, c, d, Abc, " g1
                        // g2"]. A "null" token becomes an empty string; that check comes before
                        // the rights normalization. The groups string starts with a space because
                        // each token is prefixed with one.
                        if (i < 7) {
                            if (sattr.equals("null")) {
                                vector.add(new String(""));
                            }
                            else if (i == 6) {
                                vector.add(sortAndValidateStringCharacters(sattr));
                            } else {
                                vector.add(sattr);
                            }
                        } else {
                            groups = groups + " " + sattr;
                        }
                        i++;
                    } else if (dataKind == SystemClientConstants.GROUP) {
                        vector.add(sattr);
                    }
                }
                // The groups string becomes the last column: index 8 of an agent row that has all
                // 8 kept tokens, and index 7 of a user row that has all 7.
                if (dataKind == SystemClientConstants.AGENT |
                        dataKind == SystemClientConstants.USER) {
                    vector.add(groups);
                }
            }
            tableData.add(vector);
        }
        logger.debug(CN + "." + methodName + " #leave");
        // For GROUP, vector holds the token list of the last element processed; with an empty
        // buffer, it is the empty vector made before the loop.
        if (dataKind == SystemClientConstants.GROUP) {
            return vector;
        } else {
            return tableData;
        }
    }

    /**
     * Filters rows already built by the two-argument manipulateData. A row is kept when the chosen
     * column, split on spaces, holds a token equal to objectname. Column 7 is the groups column of
     * a user row (kind 3) and column 2 is used otherwise. Under node 4 a row is added once; otherwise
     * once per matching token, so a repeated token adds it more than once.
     */
    private Vector manipulateData(Vector data, int dataKind, String objectname) {
        String methodName = "manipulateData" + "(" + "Vector," + translateSystemClientConstant(dataKind)
                + ", " + objectname + ")";
        logger.debug(CN + "." + methodName + " #enter");
        int selectedColumn;
        if (dataKind == SystemClientConstants.GROUP) {
            selectedColumn = 7;
        } else {
            selectedColumn = 2;
        }
        Vector temp;
        Vector result = new Vector();
        for (Iterator it = data.iterator(); it.hasNext();) {
            temp = (Vector) (it.next());
            String tmp = temp.get(selectedColumn).toString();
            // Split on single spaces, so a user groups string such as " g1 g2" yields ["", "g1",
            // "g2"]. String.split drops trailing empty strings but keeps a leading one.
            String tokens[] = tmp.split(" ");

            if (tree.getNodeNr() == 4) {
                for (int index = 0; index <= tokens.length - 1; index++) {
                    // Empty tokens from the leading space are skipped before substring(1), which
                    // would throw on an empty string.
                    if (!tokens[index].equals(""))
                    {
                        String substring;
                        if (dataKind == SystemClientConstants.GROUP) {
                            // Under node 4 with kind GROUP, each token is compared without its
                            // first character; for example, "Xsales" matches the objectname
                            // "sales".
                            substring = tokens[index].substring(1); // strip first character
                        } else {
                            substring = tokens[index];
                        }
                        if (substring.equals(objectname)) {
                            result.add(temp);
                            break;
                        }
                    }
                }
            } else {
                for (int index = 0; index <= tokens.length - 1; index++) {
                    if (tokens[index].equals(objectname)) {
                        result.add(temp);
                    }
                }
            }
        }
        logger.debug(CN + "." + methodName + " #leave");
        return result;
    }

    /**
     * Reads CONFIG_FILE and, for each server element under systemwebclient, records its two
     * layouts, its connection data and its enable_gc flag; it then reads the refresh delay and the
     * connection timeout. A server missing alias, ip or port only triggers an error dialog, and
     * processing of that server continues with the null values.
     */
    protected void readConfigFile() {
        logger.debug(CN + "." + "readConfigFile()" + " start");
        Element doc = null;
        doc = readConfig(SystemClientConstants.CONFIG_FILE);

        int dbAliasesCount = 1;
        for (Iterator itServer = readServer(doc, "systemwebclient").iterator(); //
        itServer.hasNext();) {
            Element server = (Element) itServer.next();

            if (server == null) {
                continue;
            }

            logger.debug(CN + "." + "readConfigFile()" + " #read config Data from Server No."
                    + dbAliasesCount++);

            String alias = server.getChildText("alias");
            String ip = server.getChildText("ip");
            String port = server.getChildText("port");
            String enable_gc = server.getChildText("enable_gc");
            if (alias == null || ip == null || port == null) {
                createErrorDialog(null, null,
                        "Error loading the config file, check parameter and syntax for alias,ip and port.");
            }

            // next steps are the layouts
            String[] layouts = { "agentLayout", "userLayout" };
            // Index 0 fills agentLayout and index 1 fills userLayout, each from the server child
            // element of the same name.
            for (int i = 0; i <= 1; i++) {
                Element layout_element = server.getChild(layouts[i]);

                Vector layout = null;
                /*
                 * <systemLayout> <col name="colname1" visible="1"
                 * sorting="0" pos="0" /> <col name="colname2" visible="1"
                 * sorting="0" pos="0" /> ... more col's ...
                 * </systemLayout>
                 */

                List cols_temp = layout_element.getChildren("col");
                layout = new Vector();
                Vector colVector = null;
                for (Iterator it_col = cols_temp.iterator(); it_col.hasNext();) {
                    // one iteration per col of systemLayout
                    Element col = (Element) it_col.next();
                    // Each column becomes [name, visible, pos, sorting, width], an order that
                    // differs from the attribute order in the sample above; an absent attribute is
                    // stored as null.
                    colVector = new Vector();
                    colVector.add(col.getAttributeValue("name"));
                    colVector.add(col.getAttributeValue("visible"));
                    colVector.add(col.getAttributeValue("pos"));
                    colVector.add(col.getAttributeValue("sorting"));
                    colVector.add(col.getAttributeValue("width"));
                    layout.add(colVector);
                }

                HashMap tableLayout = new HashMap(2);
                tableLayout.put("server", alias);
                tableLayout.put("layout", layout);

                if (i == 0) {
                    agentLayout.add(tableLayout);
                } else {
                    userLayout.add(tableLayout);
                }
            }

            // fill in loginData to logon later on
            HashMap loginDataMap = new HashMap();
            // The connection map holds only ip and port and is registered under the alias for
            // later logons.
            loginDataMap.put("ip", ip);
            loginDataMap.put("port", port);
            addConnectionDataForDBAlias(alias, loginDataMap);

            // save gc info
            Vector info = new Vector();
            info.add(alias);
            info.add(enable_gc);

            enableGC.add(info);

        }

        int newDelay = 0;
        // Both values must parse as integers, or parseInt throws NumberFormatException and
        // configuration stops here; a refresh of 0 keeps the current delay.
        newDelay = Integer.parseInt(Helpers.getValueFromXML(doc, "dma_webclients.systemwebclient.refresh"));
        setConnectionTimeout(Integer.parseInt(Helpers.getValueFromXML(doc,
                "dma_webclients.systemwebclient.timeout")));
        if (newDelay != 0) {
            delay = newDelay;
        }
        logger.debug(CN + "." + "readConfigFile()" + " leave");
    }

    /**
     * Fills the table with agent rows. A null buffer is fetched fresh through getData, and a null
     * reply from that fetch ends the call. A null selectedObject shows every row; otherwise only
     * the rows that manipulateData matches to the name are shown. 5 is passed both as
     * manipulateData's kind and to table.update.
     */
    protected void refreshAgentTable(String dataKind, String selectedObject, Vector buffer) {
        String methodName = "refreshAgentTable(" + dataKind + ", " + selectedObject + ", data)";
        logger.debug(CN + "." + methodName + " #enter");
        if (buffer == null) {
            buffer = getData(new Vector(), SystemClientConstants.AGENT);
            if (buffer == null) {
                logger.error(CN + "." + methodName
                        + " #data is null, cancel & returning ...");
                return;
            }
        }
        if (selectedObject == null) {
            table.update(buffer, 5, dataKind);
        } else {
            table.update(manipulateData(buffer, 5, selectedObject),
                    5, dataKind);
        }
        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * Reloads the steps for the agent id held by history and pushes them into it. The history
     * action must have run first; any failure shows an error dialog.
     */
    protected void refreshHistoryTable() {
        String methodName = "refreshHistoryTable";
        try {
            Vector parameter = new Vector();
            parameter.addElement(history.getAID());
            Vector buffer;
            buffer = null;
            buffer = (Vector) execute("AgentAdminWrapper", "getAgentSteps", parameter);
            history.update(buffer);
        } catch (Exception e) {
            logger.error(CN + "." + methodName + " #Exception: " + e.getMessage());
            createErrorDialog(null, null, e.getMessage(), e);
        }

    }

    /**
     * Routes to the agent table for beanDataKind 5 and to the user table for 4; other values do
     * nothing. A leaf node filters by its label with the bracket suffix removed. For other nodes,
     * the tree's remembered object name is the filter. It is cleared first when its type is 1 for
     * the agent table or 2 for the user table, which then shows all rows. A null buffer makes the
     * chosen method fetch data itself.
     */
    protected void refreshTable(String dataKind, SystemClientTree.SystemClientTreeUserObject obj, int beanDataKind, Vector buffer) {
        String methodName = "refreshTable";
        if (buffer == null) {
            logger.error(CN + "." + "refreshTable() # data is null, cancel & returning...");
        }

        if (obj != null && obj.isLeaf()) {
            String selectedAlias = obj.getLabel();
            selectedAlias = checkIfAliasContainsLoggedOnData(selectedAlias);
            if (beanDataKind == 5) {
                refreshAgentTable(dataKind, selectedAlias, buffer);
            } else if (beanDataKind == 4) {
                refreshUserTable(dataKind, selectedAlias, buffer);
            }
        } else {
            if (beanDataKind == 5) {
                if (tree.getObjectName() != null
                        && tree.getObjectType() == 1) {
                    tree.setObjectName(null);
                }
                refreshAgentTable(dataKind, tree.getObjectName(), buffer);
            } else if (beanDataKind == 4) {
                if (tree.getObjectName() != null
                        && tree.getObjectType() == 2) {
                    tree.setObjectName(null);
                }
                refreshUserTable(dataKind, tree.getObjectName(), buffer);
            }
        }
    }

    /**
     * Works like refreshAgentTable for users: fetches on a null buffer and shows all rows without
     * a filter. With a filter it passes kind 3 to manipulateData; table.update gets 4.
     */
    protected void refreshUserTable(String dataKind, String selectedObject, Vector buffer) {
        String methodName = "refreshUserTable(" + dataKind + ", " + selectedObject + ", data)";
        logger.debug(CN + "." + methodName + " #enter");
        if (buffer == null) {
            buffer = getData(new Vector(), SystemClientConstants.USER);
            if (buffer == null) {
                logger.error(CN + "." + methodName + " #data is null, cancel & returning ...");
                return;
            }
        }
        if (selectedObject == null) {
            table.update(buffer, 4, dataKind);
        } else {
            table.update(manipulateData(buffer, 3, selectedObject),
                    4, dataKind);
        }
        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * Opens one agent data window per ID. A placeholder is added as parameter's last element,
     * replaced by each ID in turn and removed at the end, so the caller's vector ends as it
     * started. For example, IDs [7, 9] with an empty parameter build the first window while
     * parameter is ["7"] and the second while it is ["9"].
     */
    protected void showAgentDetails(Vector parameter, List IDs) {
        String methodName = "showAgentDetails";
        setUpdateable(false);
        openAgentDetails++;
        logger.debug(CN + "." + methodName + " parameter " + parameter.toString() + ", IDs = " + IDs.toString());
        parameter.add("");
        Iterator it = IDs.iterator();

        while (it.hasNext()) {
            parameter.remove(parameter.lastElement());
            parameter.add((String) it.next());
            new SystemClientAgentData(this, parameter, this, 360, 360, 5000).show();
        }

        parameter.remove(parameter.lastElement());
        logger.debug(CN + "." + methodName + " leave");
    }

    /**
     * Opens the modal edit dialog with code 17, which actionPerformedUserDialog maps to
     * UPDATE_USER. Updates are blocked first, and the method returns only after the dialog closes.
     */
    protected void showUserDialog(Vector parameter) {
        String methodName = "showUserDialog(" + parameter.toString() + ")";
        logger.debug(CN + "." + methodName + " parameter " + parameter.toString());
        setUpdateable(false);
        userDialog = new SystemClientUserDialog(this, parameter, 17);
        if (userDialog != null) {
            (userDialog).setSize(440, 310);
            (userDialog).setModal(true);
            (userDialog).setLocationRelativeTo(this);
            (userDialog).setResizable(false);
            (userDialog).show();
        }
    }

    /**
     * Takes the result of a worker action. A null result or the two-element error form closes the
     * progress dialog and stops; the error form also goes through analyzeError. USER and AGENT
     * results update the tree, and also the table when it shows that kind and updates are allowed.
     * Other kinds reload the table and the agent tree, then replace the progress dialog's content
     * with a success message.
     */
    protected void threadActionHasBeenDone(final Vector result, int dataKind) {

        logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #enter, dataKind = " + translateSystemClientConstant(dataKind));

        // --------------------------------------
        // result may be null if a exception occured in the called
        // method of server or a other error caused null...
        // --------------------------------------
        if (result == null) {
            logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #Parameter result is null -> Error!");
            if (progressDialog != null) {
                progressDialog.dispose();
                progressDialog = null;
            }

            return;
        } else if (result.size() == 2 && result.get(0) instanceof Integer) {
            logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #Parameter result is an Integer -> maybe Error");
            if (progressDialog != null) {
                progressDialog.dispose();
                progressDialog = null;
            }

            // The error text may itself be a vector, in which case its toString form is reported.
            if (result.get(1) instanceof Vector) {
                analyzeError("threadActionHasBeenDone(...)", (Integer) result.get(0),
                        ((Vector) result.get(1)).toString());
            } else {
                analyzeError("threadActionHasBeenDone(...)", (Integer) result.get(0),
                        (String) result.get(1));
            }
            return;
        }
        // --------------------------------------

        logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #Parameter result is OK, size = " + result.size());
        String message = "";

        Vector dataList = null;
        List retVecs = new ArrayList();

        // request new data and set to table
        if (dataKind == SystemClientConstants.USER | dataKind == SystemClientConstants.AGENT) {
            // A three-element result ending in Integer 3 carries rows to convert at index 0 and an
            // extra list at index 1; the tree is then updated with that extra list. Plain results
            // update the tree with the converted rows, and only a plain AGENT result rebuilds
            // agentList.
            if (result.size() == 3 && result.get(2) instanceof Integer
                    && ((Integer) result.get(2)).intValue() == 3) {
                // sequence of: mergedData(0), usersInOrgunit(1), marker 3 (2)
                dataList = (Vector) result.get(0);
                dataList = manipulateData(dataList, dataKind);
                Vector usersInOrgunit = (Vector) result.get(1);
                retVecs.add(dataList);
                retVecs.add(usersInOrgunit);
            } else {
                if (dataKind == SystemClientConstants.AGENT) {
                    agentList = data2AgentList(result);
                }
                retVecs.add(manipulateData(result, dataKind));
            }

            DefaultMutableTreeNode refreshNode = tree.selectedNode;
            // retVecs' last entry is the extra list when two entries exist, otherwise the
            // converted rows. Removing index 1 afterwards leaves the rows at index 0 for the table
            // refresh in either case.
            tree.update(currentAlias, dataKind, (Vector) retVecs.get(retVecs.size() - 1));

            if (retVecs.size() == 2) {
                retVecs.remove(1);// correct the list, for using the following code again for checking the stuff downwards..
            }

            // The table is refreshed only when it currently shows this same kind and allowUpdate
            // agrees, so a background refresh of the other kind changes only the tree.
            if (this.table.getDataKind() == dataKind && allowUpdate()) {
                if (refreshNode != null && refreshNode.isLeaf()) {
                    refreshTable(currentAlias,
                            (SystemClientTree.SystemClientTreeUserObject) refreshNode.getUserObject(),
                            dataKind, (Vector) retVecs.get(0));
                } else {
                    refreshTable(currentAlias, null, dataKind, (Vector) retVecs.get(0));
                }
            }
            setUpdateable(true);
            return;
        } else if (dataKind == SystemClientConstants.ADMIRA_START_ALL_AGENTS) {
            message = getResourceString("Agents_Start_successful");
        } else if (dataKind == SystemClientConstants.ADMIRA_STOP_ALL_AGENTS) {
            message = getResourceString("Agents_Stop_successful");
        } else if (dataKind == SystemClientConstants.FORK_AGENT
                || dataKind == SystemClientConstants.KILL_AGENT
                || dataKind == SystemClientConstants.RELEASE_AGENT
                || dataKind == SystemClientConstants.QUIT_AGENT || dataKind == SystemClientConstants.HOLD_AGENT) {
            message = getResourceString("Agents_Action_successfull");
        }

        // For action kinds the progress dialog stays open and gets this message pane as its new
        // content. Pressing the pane's button fires VALUE_PROPERTY, and the listener disposes of the
        // dialog, which releases the blocked setVisible(true) in initRequestDataThread.
        final JOptionPane resultPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
        resultPane.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                String prop = e.getPropertyName();
                // Only a value change coming from this pane while the dialog is showing disposes
                // of it; other property events are ignored.
                if (progressDialog.isVisible() && e.getSource() == resultPane
                        && prop.equals(JOptionPane.VALUE_PROPERTY)) {
                    progressDialog.dispose();
                }
            }
        });

        int tableDataKind;
        DefaultMutableTreeNode refreshNode = tree.selectedNode;
        // When getDataKind returns -1 or no node is selected, the table is not reloaded; otherwise
        // its data is fetched anew instead of being taken from result.
        if ((tableDataKind = this.table.getDataKind()) != -1 && refreshNode != null) {
            if (refreshNode.isLeaf())
            {
                refreshTable(currentAlias,
                        (SystemClientTree.SystemClientTreeUserObject) refreshNode.getUserObject(),
                        this.table.getDataKind(), getData(new Vector(), tableDataKind));
            } else {
                refreshTable(currentAlias, null, this.table.getDataKind(), getData(new Vector(), tableDataKind));
            }
        }
        Vector vec = new Vector();
        // The agent tree is reloaded after every action, whatever the table shows.
        vec = getData(new Vector(), SystemClientConstants.AGENT);
        tree.update(currentAlias, SystemClientConstants.AGENT, vec);
        // By this point progressDialog must hold the dialog shown by initRequestDataThread. The
        // content swap, with validate and repaint, makes the change visible in the still-open
        // dialog, and from now on the window close button disposes of it as well.
        progressDialog.setContentPane(resultPane);
        progressDialog.validate();
        progressDialog.repaint();
        progressDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #updating Tree-View !");
        setUpdateable(true);
        logger.debug(CN + "." + "threadActionHasBeenDone(...)" + " #leave");
    }

    /**
     * Turns constants into readable text for log lines. A switch needs distinct constant labels,
     * so these SystemClientConstants values are all different from each other; any other value
     * gives the fallback text.
     */
    protected String translateSystemClientConstant(int constantValue) {
        // translate int constant values from SystemClientConstants to String for better appearance.
        switch (constantValue) {
        case SystemClientConstants.AGENT:
            return "AGENT";
        case SystemClientConstants.AGENT_STEPS:
            return "AGENT_STEPS";
        case SystemClientConstants.GROUP:
            return "GROUP";
        case SystemClientConstants.USER:
            return "USER";
        case SystemClientConstants.UPDATE:
            return "UPDATE";
        case SystemClientConstants.INIT:
            return "INIT";
        case SystemClientConstants.HOLD_AGENT:
            return "HOLD_AGENT";
        case SystemClientConstants.RELEASE_AGENT:
            return "RELEASE_AGENT";
        case SystemClientConstants.FORK_AGENT:
            return "FORK_AGENT";
        case SystemClientConstants.QUIT_AGENT:
            return "QUIT_AGENT";
        case SystemClientConstants.KILL_AGENT:
            return "KILL_AGENT";
        case SystemClientConstants.SWITCH_TO_CLASSIC:
            return "SWITCH_TO_CLASSIC";
        case SystemClientConstants.SWITCH_TO_GRID:
            return "SWITCH_TO_GRID";
        case SystemClientConstants.ADD_USER:
            return "ADD_USER";
        case SystemClientConstants.UPDATE_USER:
            return "UPDATE_USER";
        case SystemClientConstants.DELETE_USER:
            return "DELETE_USER";
        case SystemClientConstants.ADMIRA_START_ALL_AGENTS:
            return "ADMIRA_START_ALL_AGENTS";
        case SystemClientConstants.ADMIRA_STOP_ALL_AGENTS:
            return "ADMIRA_STOP_ALL_AGENTS";
        case SystemClientConstants.ADMIRA_LOGON:
            return "ADMIRA_LOGON";
        case SystemClientConstants.ADMIRA_LOGOFF:
            return "ADMIRA_LOGOFF";
        default:
            return "COULD NOT IDENTIFY DATAKIND";
        }
    }

    /**
     * Activates a server after logon. The tree node is reset and then activated with the first
     * logon value, data is loaded, the tree is expanded, the menus are enabled and an update task
     * using delay is queued. Each call raises activeSessions by one, which stop lowers again.
     */
    @Override
    public void start(String dbAlias) {
        String methodName = "start(" + dbAlias + ")";
        logger.debug(CN + "." + methodName + " #enter");
        tree.deactivateServer(dbAlias);
        activeSessions++;
        this.currentAlias = dbAlias;

        logger.debug(CN + "." + methodName + " #call this.tree.activateServer(" + dbAlias + ");");
        tree.activateServer(dbAlias, logonData.firstElement().toString());

        logger.debug(CN + "." + methodName
                + " #call this.fetchAgentAndGroupDataThenUpdateTree(" + dbAlias + ");");
        fetchAgentAndGroupDataThenUpdateTree(dbAlias);

        logger.debug(CN + "." + methodName
                + " #call this.tree.expandAliasToVisible(" + dbAlias + ");");
        tree.expandAliasToVisible(dbAlias);

        logger.debug(CN + "." + methodName + " #call this.enableLogoffMenuEntry(true)");
        this.enableLogoffMenuEntry(true);

        // the logon data holds the password, so only the user is logged
        logger.debug(CN + "." + methodName + " Logging on... " + logonData.firstElement());
        menubar.menuItemSystemValues.setEnabled(true);
        menubar.menuItemErrorList.setEnabled(true);

        // The update task gets this frame, delay and currentAlias; stop later calls
        // updateWorker.removeAlias with the same alias.
        SystemClientUpdateTask task = new SystemClientUpdateTask();

        task.setParameter(this, delay, "SystemClient", currentAlias);
        updateWorker.addJob(task);

        logger.debug(CN + "." + methodName + " leave ");
    }

    /**
     * Reverses start for one alias: it deactivates the node, clears currentAlias and the table,
     * decrements activeSessions, resets the menu when none remain and removes the alias from the
     * update worker. currentAlias is cleared even when another server is still active.
     */
    @Override
    public void stop(String dbAlias) {
        tree.deactivateServer(dbAlias);
        currentAlias = null;
        if (table != null) {
            table.reset();
        }
        activeSessions--;
        if (activeSessions == 0) {
            menubar.resetMenuItems();
        }
        updateWorker.removeAlias(dbAlias);
    }

    /**
     * Keeps only ASCII letters, sorts them by char value so that upper case comes before lower
     * case, and drops repeats; for example, " cBa-a1 " gives "Bac". A string that is empty after
     * filtering returns "".
     */
    String sortAndValidateStringCharacters(String charString) {
        String strToEliminate = "[^a-zA-Z]";
        String charStringResult = "";
        charString = charString.trim().replaceAll(strToEliminate, "");
        if (charString == null || charString.equals("")) {
            return charStringResult;
        }
        Vector charVecSort = new Vector();
        for (int i = 0; i < charString.length(); i++) {
            charVecSort.add("" + charString.charAt(i));
        }
        Collections.sort(charVecSort);
        for (int i = 0; i < charVecSort.size(); i++) {
            // Sorting puts equal letters next to each other, and contains checks the result built
            // so far, so each letter appears only once.
            if (!contains(charStringResult, charVecSort.get(i).toString())) {
                charStringResult = charStringResult + charVecSort.get(i);
            }
        }
        return charStringResult;
    }

    /**
     * Compares only the first character of value, so value must not be empty;
     * sortAndValidateStringCharacters always passes one-character strings.
     */
    boolean contains(String charString, String value) {
        boolean isContains = false;
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == value.charAt(0)) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    /**
     * Each element must be a String, the raw reply form; the row vectors from manipulateData would
     * fail this cast.
     */
    protected List data2AgentList(Vector buffer) {
        Iterator it = buffer.iterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            String agentData = (String) it.next();
            list.add(new SystemClientAgentObject(agentData));
        }
        return list;
    }

    /**
     * Returns the field itself, so callers see the list that the next agent fetch replaces.
     */
    public List getAgentList() {
        return agentList;
    }

    /**
     * Linear search by agent id over agentList, returning the first match or null; agentList must
     * have been filled by an agent fetch first.
     */
    public SystemClientAgentObject getAgentByID(int id) {
        String methodName = "getAgentByID";
        logger.debug(CN + "." + methodName + ": start");
        SystemClientAgentObject agent = null;
        for (int i = 0; i < agentList.size(); i++) {
            if (id == ((SystemClientAgentObject) agentList.get(i)).getAgentID()) {
                logger.debug(CN + "." + methodName + "finished: Agent has been found");
                return ((SystemClientAgentObject) agentList.get(i));
            }
        }
        logger.debug(CN + "." + methodName + " finished: no Agent found");
        return null;
    }
}
