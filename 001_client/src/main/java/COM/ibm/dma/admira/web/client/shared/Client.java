/*
 * Abstract Swing main window that logs on to one or more database aliases, keeps one communicator
 * per logged-on alias, and sends remote service calls through whichever communicator is currently
 * active. logon and reconnect build an XmlRpcCommunicator seeded with the alias connection table.
 * On success they record it in communicatorMap, store a copy of the credentials per alias, set the
 * alias's "loggedin" flag to "1" and mark updates as allowed; subclasses react through start and
 * stop. execute forwards a call to the active communicator, holds updates off while it runs, and
 * for any server error code except 136 logs on again and retries once. The same class also loads
 * localized GUI and error bundles and reads an XML configuration that lists servers per
 * configuration id.
 */
package COM.ibm.dma.admira.web.client.shared;

import COM.ibm.dma.admira.web.client.shared.communication.Communicator;
import COM.ibm.dma.admira.web.client.shared.communication.XmlRpcCommunicator;
import COM.ibm.dma.admira.web.client.shared.task.UpdateTaskWorker;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Implements WindowListener only to intercept closing; every other window callback is empty.
 */
public abstract class Client extends JFrame implements WindowListener {
    private static final long serialVersionUID = 1L;
    protected ClientLogonDialog logonDialog;
    protected ClientLogoffDialog logoffDialog;
    protected JTextField statusBar;
    private Communicator communicator;
    /**
     * Static, so all instances share the bundles set by the most recent constructor;
     * getGUIResource and getErrorResource throw NullPointerException if called before any Client
     * is built.
     */
    private static ListResourceBundle guiResource;
    private static ListResourceBundle errorResource;
    private String codebase;
    /**
     * Credentials of the latest logon or reconnect as [username, password]; a clone is kept per
     * alias, so later reuse of this Vector does not alter stored entries.
     */
    protected Vector logonData;
    protected String dbAlias;
    /**
     * Alias to connection-settings HashMap, each carrying a "loggedin" value of "0" or "1"; being
     * a TreeMap, logoff and exitClient walk aliases in sorted key order.
     */
    protected TreeMap connectionDataForDBAlias;
    protected HashMap logonDataForDBAlias;
    private boolean adminRightNeeded;
    private String CN = "Client";
    /**
     * Alias to communicator for each alias currently logged on; the communicator field points at
     * the active entry.
     */
    private HashMap communicatorMap;
    public boolean loggedOn = false;
    private boolean warningVisible = false;
    /**
     * Static, so the flag is shared by every Client instance, and setNotConnection writes it
     * through the class.
     */
    private static boolean notConnection = false;
    /**
     * Passed to Communicator.logon by logon and reconnect; changed through setConnectionTimeout.
     */
    private int timeout = 5000;
    private boolean allowUpdate = true;
    protected UpdateTaskWorker updateWorker = new UpdateTaskWorker(this);
    private boolean sort = false;
    private String userFunctionRight;
    /**
     * Assigned in the static initializer at the end of the class, which runs before any
     * constructor uses it.
     */
    private static Logger logger;

    public Client() {
        String m = "constructor: ";
        logger.debug(CN + "." + m + "enter");
        try {
            // If the system look and feel cannot be set, the default one stays in effect and the
            // error is ignored.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }
        // Tries the default locale's GUI bundle first; on any failure it retries with en_US, and
        // an exception from that retry propagates out of the constructor.
        try {
            guiResource = (ListResourceBundle) ListResourceBundle
                    .getBundle("COM.ibm.dma.admira.web.client.shared.resources.Client_GUIResources", Locale.getDefault());
        } catch (Exception e) {
            logger.error(CN + "." + m + "error at accessing locale's " + "resource bundle: " + e);
            logger.info(CN + "." + m + "trying locale en_US...");
            guiResource = (ListResourceBundle) ListResourceBundle.getBundle(
                    "COM.ibm.dma.admira.web.client.shared.resources.Client_GUIResources", new Locale("en", "US"));
        }
        // Same default-then-en_US fallback for the error message bundle.
        try {
            errorResource = (ListResourceBundle) ListResourceBundle
                    .getBundle("COM.ibm.dma.admira.web.client.shared.resources.Client_ErrorResources", Locale.getDefault());
        } catch (Exception e) {
            logger.error(CN + "." + m + "error at accessing locale's " + "resource bundle: " + e);
            logger.info(CN + "." + m + "trying locale en_US...");
            errorResource = (ListResourceBundle) ListResourceBundle.getBundle(
                    "COM.ibm.dma.admira.web.client.shared.resources.Client_ErrorResources", new Locale("en", "US"));
        }
        statusBar = new JTextField(100);
        statusBar.setEditable(false);
        connectionDataForDBAlias = new TreeMap();
        logonDataForDBAlias = new HashMap();
        communicatorMap = new HashMap();
        logonData = new Vector();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(statusBar, BorderLayout.SOUTH);
        addWindowListener(this);
        // Closing the window does nothing by itself; windowClosing decides, through exitClient's
        // confirmation, whether the process ends.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        updateWorker = new UpdateTaskWorker(this);
        // Started only after the maps, the credential Vector and the status bar have been created.
        updateWorker.start();
        logger.debug(CN + "." + m + "exit");
    }

    /**
     * Builds a ClientErrorDialog owned by this frame, with the localized generic error title and
     * show/hide detail button texts.
     */
    public void createErrorDialog(String errorId, String sender, String errorMsg) {
        new ClientErrorDialog(this, getGUIResource("ErrorDialog_generellErrorTitle"), getGUIResource("ErrorDialog_showDetailBtn"),
                getGUIResource("ErrorDialog_hideDetailBtn"), errorId, sender, errorMsg);
    }

    /**
     * Appends e.getCause() to the title, so an exception without a cause shows the text "null"; e
     * must not be null.
     */
    public void createErrorDialog(String errorId, String sender, String errorMsg, Exception e) {
        new ClientErrorDialog(this, getGUIResource("ErrorDialog_generellErrorTitle") + e.getCause(),
                getGUIResource("ErrorDialog_showDetailBtn"), getGUIResource("ErrorDialog_hideDetailBtn"), errorId, sender, errorMsg,
                e);
    }

    /**
     * ResourceBundle.getString throws MissingResourceException for an unknown key.
     */
    public static String getGUIResource(String key) {
        return guiResource.getString(key);
    }

    public static String getErrorResource(String key) {
        return errorResource.getString(key);
    }

    public JTextField getStatusBar() {
        return this.statusBar;
    }

    protected void setCodebase(String s) {
        codebase = s;
    }

    public void setIconImage() {
        setIconImage(getImage(ClientConstants.ADMIRA_LOGO_FILE));
    }

    public String getCodebase() {
        return codebase;
    }

    /**
     * Returns a new Vector of every alias key in connectionDataForDBAlias, in sorted order and
     * regardless of its "loggedin" flag; an empty Vector if the map is null.
     */
    public Vector getLoggedIn_dbAliases() {
        if (connectionDataForDBAlias != null) {
            Set loggedIn_dbAlias = this.connectionDataForDBAlias.keySet();
            return new Vector<Object>(loggedIn_dbAlias);
        } else
            return new Vector();
    }

    /**
     * Always loads the logo path: first as an ImageProducer fetched from codebase plus that path,
     * and on any failure (bad URL, other content type) through the Toolkit from the same path
     * relative to the working directory.
     */
    protected Image getImage(String s) {
        Object o = null;
        Image i;
        try {
            i = createImage((ImageProducer) new URL(codebase + ClientConstants.ADMIRA_LOGO_FILE).getContent());
        } catch (Exception e) {
            i = Toolkit.getDefaultToolkit().getImage("." + ClientConstants.ADMIRA_LOGO_FILE);
        }
        return i;
    }

    /**
     * Result protocol of Communicator.logon: null means no answer (error "07"), an empty or
     * one-element Vector means success, and a two-element Vector whose first element is an Integer
     * carries an error code and message. Any other shape returns false without a dialog.
     */
    public synchronized boolean logon(String dbAlias, String username, String password) {
        String m = "logon";
        logger.debug(CN + "." + m + ": begin");
        Vector data = new Vector();
        data.add(username);
        data.add(password);
        // The active communicator is replaced only after the logon succeeds.
        Communicator comm = new XmlRpcCommunicator();
        comm.initConnectionData(connectionDataForDBAlias);
        Object result = comm.logon(dbAlias, data, adminRightNeeded, timeout);
        if (result != null) {
            // Example: a result with one element x stores x.toString() as the user function right,
            // while a result of [code, "msg"] shows "msg" in an error dialog.
            if (((Vector) result).isEmpty() || ((Vector) result).size() == 1) {
                logonData.removeAllElements();
                // The credentials are copied into the shared logonData and then cloned per alias,
                // so the stored entry does not change when a later logon reuses logonData.
                logonData.addAll(data);
                this.dbAlias = dbAlias;
                communicator = comm;
                notConnection = false;
                communicatorMap.put(dbAlias, communicator);
                // The alias must already be registered through addConnectionDataForDBAlias;
                // otherwise setConnected throws NullPointerException.
                setConnected(dbAlias);
                logonDataForDBAlias.put(dbAlias, logonData.clone());
                // Subclass start runs after the alias is marked connected and its credentials are
                // stored, but before loggedOn and updates are switched on.
                start(dbAlias);
                loggedOn = true;
                setUpdateable(true);
                if (!((Vector) result).isEmpty())
                    setUserFunctionRight(((Vector) result).get(0).toString());
                logger.debug(CN + "." + m + ": successful");
                return true;
            } else if (((Vector) result).size() == 2 && ((Vector) result).firstElement() instanceof Integer) {
                logger.debug(CN + "." + m + ": failed");
                createErrorDialog("Client", "logon", ((Vector) result).get(1).toString());
                getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        } else {
            logger.debug(CN + "." + m + ": failed");
            createErrorDialog("Client", "logon", getErrorResource("07"));
        }
        return false;
    }

    /**
     * Logs off one alias. When it is the active one, a successful logoff hands the active role to
     * another connected alias; otherwise the alias's communicator is used only for the logoff
     * call.
     */
    public synchronized boolean logoff(String dbAlias) {
        if (communicator == (Communicator) communicatorMap.get(dbAlias)) {
            setUpdateable(false);
            // Updates stay off after a successful logoff only when no alias remains; a failed
            // logoff turns them back on.
            if (communicator.logoff()) {
                setDisconnected(dbAlias);
                communicatorMap.remove(dbAlias);
                logonDataForDBAlias.remove(dbAlias);
                if (!logonDataForDBAlias.isEmpty()) {
                    loggedOn = true;
                    allowUpdate = true;
                    String newDbAlias = null;
                    // Picks the first alias in sorted order whose flag is still "1"; the alias
                    // just logged off is already flagged "0" and so is skipped.
                    Iterator it = connectionDataForDBAlias.keySet().iterator();
                    while (it.hasNext()) {
                        newDbAlias = it.next().toString();
                        if (isConnectedTo(newDbAlias))
                            break;
                    }
                    // newDbAlias is null only when connectionDataForDBAlias has no keys at all.
                    if (newDbAlias == null)
                        return false;
                    else
                        communicator = (Communicator) communicatorMap.get(newDbAlias);
                } else {
                    loggedOn = false;
                    notConnection = true;
                    allowUpdate = false;
                }
                // Subclass stop runs only after a successful logoff, once the maps and flags are
                // updated.
                stop(dbAlias);
                return true;
            } else {
                allowUpdate = true;
                return false;
            }
        } else {
            // The alias is not the active one: its communicator is swapped in just for the logoff
            // call, and the previously active communicator is restored on success and on failure.
            // If the alias has no communicator, the call throws NullPointerException.
            Communicator comm = new XmlRpcCommunicator();
            comm = communicator;
            communicator = (Communicator) communicatorMap.get(dbAlias);
            allowUpdate = false;
            if (communicator.logoff()) {
                communicatorMap.remove(dbAlias);
                logonDataForDBAlias.remove(dbAlias);
                communicator = comm;
                allowUpdate = true;
                setDisconnected(dbAlias);
                stop(dbAlias);
                return true;
            }
            allowUpdate = true;
            communicator = comm;
            return false;
        }
    }

    /**
     * Unlike logon, it first drops the alias's entries and installs the new communicator as active
     * before trying to log on. After a failure the alias stays removed and flagged "0", and start
     * is not called on success.
     */
    public synchronized boolean reconnect(String dbAlias, String username, String password) {
        String m = "reconnect";
        logger.debug(CN + "." + m + ": begin");
        setDisconnected(dbAlias);
        logonDataForDBAlias.remove(dbAlias);
        communicatorMap.remove(dbAlias);
        if (logonDataForDBAlias.isEmpty()) {
            loggedOn = false;
            // Updates are turned off only when no other alias is still logged on.
            setUpdateable(false);
        }
        logonData.removeAllElements();
        logonData.add(username);
        logonData.add(password);
        this.dbAlias = dbAlias;
        communicator = new XmlRpcCommunicator();
        communicator.initConnectionData(connectionDataForDBAlias);
        Object result = communicator.logon(dbAlias, logonData, adminRightNeeded, timeout);
        if (result != null) {
            if (((Vector) result).isEmpty() || ((Vector) result).size() == 1) {
                notConnection = false;
                communicatorMap.put(dbAlias, communicator);
                setConnected(dbAlias);
                logonDataForDBAlias.put(dbAlias, logonData.clone());
                loggedOn = true;
                allowUpdate = true;
                if (!((Vector) result).isEmpty())
                    setUserFunctionRight(((Vector) result).get(0).toString());
                logger.debug(CN + "." + m + ": successful");
                return true;
            } else if (((Vector) result).size() == 2 && ((Vector) result).firstElement() instanceof Integer) {
                logger.debug(CN + "." + m + ": failed");
                // The warning flag is raised around the dialog so that execute's catch blocks open
                // no second dialog. Clearing it through setWarningVisible(false) also turns
                // updates back on.
                setWarningVisible(true);
                createErrorDialog("Client", "reconnect", ((Vector) result).get(1).toString());
                setWarningVisible(false);
                getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        } else {
            setWarningVisible(true);
            createErrorDialog("Client", "reconnect", getErrorResource("07"));
            setWarningVisible(false);
            logger.debug(CN + "." + m + ": failed");
        }
        return false;
    }

    /**
     * Holds updates off during the remote call; the finally block turns them back on on every
     * path, including the early returns.
     */
    public Object execute(String service, String function, Vector args) {
        String m = "execute";
        // Starts as an empty Vector so that the generic catch can print it when the call itself
        // throws.
        Object o = new Vector();
        try {
            setUpdateable(false);
            o = communicator.execute(service, function, args);
            notConnection = false;
            // Error shape: a Vector with at least two elements whose first element is an Integer.
            // Example: [136, "msg"] shows a dialog and returns that same Vector to the caller.
            if (o instanceof Vector && ((Vector) o).size() > 1 && ((Vector) o).get(0) instanceof Integer) {
                String errorCode = ((Vector) o).get(0).toString();
                logger.error(CN + "." + m + "#Exception(" + errorCode + ") from server: " + ((Vector) o).get(1).toString());
                if (errorCode.equals("136")) {
                    createErrorDialog("Client", "execute",
                            "Received return code " + errorCode + " from server: " + ((Vector) o).get(1).toString());
                } else {
                    // any other server error: log on again and retry the call once
                    String activeAlias = communicator.getDBAlias();
                    // If no credentials are stored for the active alias, the NullPointerException
                    // from the next line is handled by the generic catch below.
                    Vector activeData = (Vector) logonDataForDBAlias.get(activeAlias);
                    if (reconnect(activeAlias, activeData.get(0).toString(), activeData.get(1).toString())) {
                        // The retry's result is returned without any error check, even if it is
                        // another error Vector.
                        return communicator.execute(service, function, args);
                    } else
                        return null;
                }
            }
            return o;
        } catch (XmlRpcException e) {
            o = null;
            // Each catch opens a dialog only while no warning is flagged and then raises the flag
            // without clearing it, so later failures are only logged until
            // setWarningVisible(false) runs, as reconnect does.
            if (!getWarningVisible()) {
                setWarningVisible(true);
                logger.error(CN + "." + m + ", #XmlRpcException:" + e.getMessage());
                createErrorDialog("Client", "execute", e.toString(), e);
            }
        } catch (IOException e) {
            o = null;
            if (!getWarningVisible()) {
                setWarningVisible(true);
                logger.error(CN + "." + m + ":, #IOException: " + e.getMessage());
                createErrorDialog("Client", "execute", getErrorResource("07"), e);
            }
        } catch (Exception e) {
            if (!getWarningVisible()) {
                setWarningVisible(true);
                logger.error(
                        CN + "." + m + ", #Caught Exception from execute(" + service + ", " + function + "): " + e.getMessage());
                createErrorDialog("Client", "execute", getErrorResource("06") + " " + e.toString() + ". XML-RPC result: "
                        + o.toString(), e);
            }
            getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } finally {
            setUpdateable(true);
        }
        return null;
    }

    /**
     * Handles only a two-element Vector whose first element is an Integer. Code 766 logs off the
     * active alias before the dialog, and the warning flag is left raised afterwards.
     */
    private void checkForErrors(Object o) {
        if (!(o instanceof Vector))
            return;
        Vector errv = (Vector) o;
        if (errv.size() == 2 && errv.get(0) instanceof Integer) {
            if (errv.get(0).toString().equals("766")) {
                logoff(communicator.getDBAlias());
            }
            setWarningVisible(true);
            createErrorDialog("Client", "execute", errv.get(1).toString());
        }
    }

    /**
     * Showing a warning holds updates off, and clearing it allows them again, whatever the update
     * state was before.
     */
    public void setWarningVisible(boolean warningVisible) {
        this.warningVisible = warningVisible;
        setUpdateable(!warningVisible);
    }

    public boolean getWarningVisible() {
        return this.warningVisible;
    }

    public abstract void start(String dbAlias);

    public abstract void stop(String dbAlias);

    public HashMap getLogonDataForDBAlias() {
        return logonDataForDBAlias;
    }

    public void setLogonDataForDBAlias(HashMap logonDataForDBAlias) {
        this.logonDataForDBAlias = logonDataForDBAlias;
    }

    /**
     * Registers or replaces an alias as logged out by writing "loggedin" = "0" into the caller's
     * own map, which is then stored by reference.
     */
    public void addConnectionDataForDBAlias(String key, HashMap data) {
        data.put("loggedin", "0");
        this.connectionDataForDBAlias.put(key, data);
    }

    public boolean isAdminRightNeeded() {
        return this.adminRightNeeded;
    }

    protected void setAdminRightNeeded(boolean adminRightNeeded) {
        this.adminRightNeeded = adminRightNeeded;
    }

    public Vector getLogonData() {
        return logonData;
    }

    public void setLogonData(Vector logonData) {
        this.logonData = logonData;
    }

    /**
     * Ends the JVM with status 0 only when exitClient reports that the user confirmed.
     */
    public void windowClosing(WindowEvent e) {
        if (exitClient())
            System.exit(0);
        else
            logger.debug(CN + "." + "windowClosing: canceled...");
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    /**
     * Asks for confirmation with "dismiss" as the default option. Only option 0 logs off the
     * aliases and returns true; dismissing or closing the dialog (CLOSED_OPTION, -1) returns
     * false.
     */
    public boolean exitClient() {
        String m = "exitClient";
        logger.debug(CN + "." + m + ": start");
        Object[] options = { getGUIResource("Dialog_confirm"), getGUIResource("Dialog_dismiss") };
        logger.debug(CN + "." + m + ": create ClosingDialog...");
        int n = JOptionPane.showOptionDialog(this, getGUIResource("Dialog_Close"), "Information", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
        logger.debug(CN + "." + m + ": ClosingDialog returned with option-code: " + n);
        if (n == 0) {
            try {
                Iterator i = connectionDataForDBAlias.keySet().iterator();
                while (i.hasNext()) {
                    String dbAlias = i.next().toString();
                    // Each alias is logged off inside its own try, so one failing connection does
                    // not stop the others, and the method still returns true.
                    try {
                        logger.debug(CN + "." + m + ": try to close server connection from " + dbAlias);
                        if (isConnectedTo(dbAlias)) {
                            Communicator comm = (Communicator) communicatorMap.get(dbAlias);
                            if (comm.logoff())
                                logger.debug(CN + "." + m + " #server connection (" + dbAlias + ") closed");
                            else
                                logger.debug(CN + "." + m + " #server connection (" + dbAlias + ") not found");
                        } else {
                            logger.debug(CN + "." + m + ": Server connection not found.");
                        }
                    } catch (Exception e) {
                        logger.debug(CN + "." + m + ": Server connection could not closed.");
                    }
                }
            } catch (Exception e) {
                logger.debug(CN + "." + m + " #Caught Exception: " + e.toString());
            }
            return true;
        } else if (n == 1) {
            logger.debug(CN + "." + m + ": Abort by user...");
            return false;
        } else {
            logger.debug(CN + "." + m + ": Unknown option for n = " + n);
            return false;
        }
    }

    /**
     * The dialog is modal, so setVisible blocks until it is closed; startLogoff below follows the
     * same pattern.
     */
    public void startLogon() {
        logonDialog = new ClientLogonDialog(this);
        logonDialog.setSize(300, 370);
        logonDialog.setModal(true);
        logonDialog.setLocationRelativeTo(this);
        logonDialog.setVisible(true);
    }

    public void startLogoff() {
        logoffDialog = new ClientLogoffDialog(this);
        logoffDialog.setSize(300, 370);
        logoffDialog.setModal(true);
        logoffDialog.setLocationRelativeTo(this);
        logoffDialog.setVisible(true);
    }

    /**
     * The dialog computes its own size; it is modal and not resizable, so the call returns only
     * after it is closed.
     */
    public void showProductInfo() {
        ClientProductInfoDialog pInfo = new ClientProductInfoDialog(this);
        pInfo.setSize(pInfo.calculateWidth(), pInfo.calculateHeight());
        pInfo.setModal(true);
        pInfo.setLocationRelativeTo(this);
        pInfo.setResizable(false);
        pInfo.setVisible(true);
    }

    /**
     * Performs no check: an alias with no communicator leaves the active communicator null, and
     * the next execute then fails in its generic catch.
     */
    protected void switchConnection(String dbAlias) {
        communicator = (Communicator) communicatorMap.get(dbAlias);
    }

    public void setStatusBarText(String s) {
        statusBar.setText(" " + s);
    }

    /**
     * The property is reset to "false" before anything else, so a malformed URL or a parse failure
     * (both return null) leaves it "false". It becomes "true" only when the root's product child
     * equals one exact value.
     */
    public Element readConfig(String config) {
        final String m = "readConfig(" + config + ") codebase=" + getCodebase() + ":";
        logger.debug(CN + "." + m + "enter for config file " + config);
        System.setProperty("AREMA_INSTALLED", "false");
        Object o = null;
        URL u;
        try {
            // codebase and config are joined with no separator, so codebase must end with a slash,
            // or config must start with one.
            u = new URL(getCodebase() + config);
            o = null;
        } catch (MalformedURLException e2) {
            System.out.println(getCodebase() + config);
            String m2 = "." + config;
            return null;
        }
        Element configRoot;
        try {
            SAXBuilder builder = new SAXBuilder();
            // do not resolve external entities from the fetched document
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(u.toString());
            configRoot = doc.getRootElement();
            if (configRoot != null) {
                final String product = configRoot.getChildText("product");
                logger.debug(CN + "." + m + "product configured: " + product);
                if (product != null && product.equals("AREMA")) {
                    System.setProperty("AREMA_INSTALLED", "true");
                }
            }
        } catch (Exception e3) {
            return null;
        }
        logger.debug(CN + "." + m + "exit");
        return configRoot;
    }

    /**
     * Expects root/cfg/cfg elements carrying an id attribute, and uses the first one whose id
     * equals config. It returns that node's server children, or null when the root is null or
     * nothing matches.
     */
    public List readServer(Element configRoot, String config) {
        List server = null;
        if (configRoot != null) {
            Object co = null;
            // A root without a cfg child, or a cfg node without an id attribute, throws
            // NullPointerException here or at the comparison below.
            Iterator it = configRoot.getChild("cfg").getChildren("cfg").iterator();
            while (it.hasNext()) {
                Element node = (Element) it.next();
                if (node.getAttributeValue("id").equals(config)) {
                    server = node.getChildren("server");
                    ListIterator iterator = (ListIterator) node.getChildren("param").iterator();
                    while (iterator.hasNext()) {
                        Element param = (Element) iterator.next();
                        // Matching is case-insensitive on the text, so "TRUE" also enables
                        // sorting. This method only ever sets sorting on and never turns it off.
                        if (param.getAttributeValue("name").equals("sortTreeElement")
                                && param.getText() != null && param.getText().equalsIgnoreCase("true")) {
                            setSort(true);
                        }
                    }
                    break;
                }
            }
        }
        return server;
    }

    protected void setConnectionTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Throws NullPointerException before the first successful logon, while communicator is still
     * null.
     */
    public String getCurrenDBAlias() {
        return communicator.getDBAlias();
    }

    /**
     * Requires the alias to have been registered through addConnectionDataForDBAlias;
     * setDisconnected has the same requirement.
     */
    private void setConnected(String key) {
        HashMap cData = (HashMap) connectionDataForDBAlias.get(key);
        cData.remove("loggedin");
        cData.put("loggedin", "1");
    }

    private void setDisconnected(String key) {
        HashMap cData = (HashMap) connectionDataForDBAlias.get(key);
        cData.remove("loggedin");
        cData.put("loggedin", "0");
    }

    /**
     * Throws NullPointerException for an alias that was never registered.
     */
    public boolean isConnectedTo(String key) {
        HashMap cData = (HashMap) connectionDataForDBAlias.get(key);
        return cData.get("loggedin").equals("1");
    }

    public TreeMap getConnectionDataForDBAlias() {
        return this.connectionDataForDBAlias;
    }

    public boolean allowUpdate() {
        return allowUpdate;
    }

    public void setUpdateable(boolean allowUpdate) {
        logger.debug(CN + ".setUpdateable(" + allowUpdate + ")");
        this.allowUpdate = allowUpdate;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }

    public boolean isSort() {
        return sort;
    }

    public void setUserFunctionRight(String userRight) {
        this.userFunctionRight = userRight;
    }

    public String getUserFunctionRight() {
        return userFunctionRight;
    }

    public boolean isNotConnection() {
        return notConnection;
    }

    public void setNotConnection(boolean notConnection) {
        Client.notConnection = notConnection;
    }

    /**
     * True only when readConfig has set the installed-product system property to the exact string
     * "true"; false when it is absent or holds any other value.
     */
    public static boolean isAremaInstalled() {
        String aremaInstalled = System.getProperty("AREMA_INSTALLED");
        if (aremaInstalled != null && aremaInstalled.equals("true"))
            return true;
        else
            return false;
    }

    static {
        logger = Logger.getLogger(Client.class);
    }
}
