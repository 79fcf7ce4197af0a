package COM.ibm.dma.admira.web.client.shared;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.xmlrpc.webserver.WebServer;

import standin.StandInServer;

/**
 * Drives the programs as a user would: starts the server stand-in on the two ports of the shipped
 * codebase, creates a program off the event thread, finds its modal dialogs among
 * Window.getWindows(), fills them and presses their buttons.
 */
public class SwingDriver {
    public static final String FIRST = "LOCAL1";
    public static final String SECOND = "LOCAL2";
    private static WebServer[] servers;

    /** Starts (again) the stand-in on both ports, with its data as loaded from its file. */
    public static void startServers() throws Exception {
        stopServers();
        servers = new WebServer[] { StandInServer.start(8085), StandInServer.start(8086) };
    }

    public static void stopServers() {
        for (int i = 0; servers != null && i < servers.length; i++) {
            servers[i].shutdown();
        }
        servers = null;
    }

    public static String codebase() {
        return new File("../codebase").getAbsoluteFile().toURI().toString().replaceAll("/$", "");
    }

    /** Runs the task on a thread of its own, since a modal dialog blocks it. */
    public static <T> FutureTask<T> background(Callable<T> task) {
        FutureTask<T> future = new FutureTask<T>(task);
        Thread thread = new Thread(future);
        thread.setDaemon(true);
        thread.start();
        return future;
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuffer showing = new StringBuffer();
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++) {
                    if (windows[i].isShowing()) {
                        showing.append(" [").append(windows[i].getClass().getSimpleName()).append(": ")
                                .append(texts(windows[i]).replace('\n', '|')).append("]");
                    }
                }
                throw new AssertionError("timed out waiting for " + what + "; showing:" + showing);
            }
            pause(100);
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The showing windows of the class (or a subclass), the newest last. */
    public static <T extends Window> List<T> showing(Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                found.add(type.cast(window));
            }
        }
        return found;
    }

    /** The showing dialog of the class (or a subclass), waiting for it. */
    public static <T extends Window> T dialog(Class<T> type) {
        waitFor("a " + type.getSimpleName(), () -> !showing(type).isEmpty());
        List<T> found = showing(type);
        return found.get(found.size() - 1);
    }

    /** The showing dialog whose components hold the text, waiting for it. */
    public static Dialog dialogWith(String text) {
        final List found = new ArrayList();
        waitFor("a dialog with " + text, () -> {
            Window[] windows = Window.getWindows();
            for (int i = windows.length - 1; i >= 0; i--) {
                if (windows[i] instanceof Dialog && windows[i].isShowing() && texts(windows[i]).contains(text)) {
                    found.add(windows[i]);
                    return true;
                }
            }
            return false;
        });
        return (Dialog) found.get(0);
    }

    public static boolean dialogShowing(Class<? extends Window> type) {
        return !showing(type).isEmpty();
    }

    /** Whether an error message (of ClientErrorDialog or another option pane) is showing. */
    public static boolean errorShowing() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            for (javax.swing.JOptionPane pane : components(windows[i], javax.swing.JOptionPane.class)) {
                if (windows[i].isShowing() && pane.getMessageType() == javax.swing.JOptionPane.ERROR_MESSAGE) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the labels, buttons and text components in the container, joined. */
    public static String texts(Component component) {
        StringBuffer buffer = new StringBuffer();
        for (Component c : components(component, Component.class)) {
            if (c instanceof javax.swing.JLabel) {
                buffer.append(((javax.swing.JLabel) c).getText()).append('\n');
            } else if (c instanceof AbstractButton) {
                buffer.append(((AbstractButton) c).getText()).append('\n');
            } else if (c instanceof JTextComponent) {
                buffer.append(((JTextComponent) c).getText()).append('\n');
            }
        }
        return buffer.toString();
    }

    public static <T extends Component> List<T> components(Component root, Class<T> type) {
        List<T> result = new ArrayList<T>();
        if (type.isInstance(root)) {
            result.add(type.cast(root));
        }
        if (root instanceof Container) {
            Component[] children = ((Container) root).getComponents();
            for (int i = 0; i < children.length; i++) {
                result.addAll(components(children[i], type));
            }
        }
        if (root instanceof javax.swing.JMenu) {
            result.addAll(components(((javax.swing.JMenu) root).getPopupMenu(), type));
        }
        return result;
    }

    public static AbstractButton button(Component root, String text) {
        for (AbstractButton b : components(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text + " in " + texts(root));
    }

    /** Presses the button later on the event thread, so that a modal dialog it opens blocks nobody. */
    public static void press(AbstractButton button) {
        SwingUtilities.invokeLater(() -> button.doClick());
    }

    public static void onEdt(Runnable runnable) {
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The showing frame of the class, or null. */
    public static <T extends Frame> T frame(Class<T> type) {
        List<T> found = showing(type);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** Starts the program by its main with the shipped codebase and logs on to the first alias. */
    public static <T extends Client> T start(Class<T> type, Consumer<String[]> main) {
        background(() -> {
            main.accept(new String[] { codebase() });
            return null;
        });
        logon(FIRST, "admin", "secret");
        waitFor("the logon", () -> frame(type) != null && frame(type).isConnectedTo(FIRST)
                && !dialogShowing(ClientLogonDialog.class));
        return frame(type);
    }

    /**
     * The logon rules every program keeps: its logon dialog lists the configured aliases, a wrong
     * password shows the server's message under the error title, a right one connects, a wrong
     * password for a second alias leaves the first one active, a second alias can be logged on,
     * and Logoff and Close work.
     */
    public static <T extends Client> void logonLogoffAndClose(Class<T> type, Consumer<String[]> main) throws Exception {
        background(() -> {
            main.accept(new String[] { codebase() });
            return null;
        });
        if (!Arrays.asList(FIRST, SECOND).equals(logonAliases())) {
            throw new AssertionError("aliases " + logonAliases());
        }
        logon(FIRST, "admin", "wrong");
        String title = dialogWith("The logon is incorrect").getTitle();
        if (!Client.getGUIResource("ErrorDialog_generellErrorTitle").equals(title)) {
            throw new AssertionError("error title " + title);
        }
        closeErrorWith("The logon is incorrect");
        logon(FIRST, "admin", "secret");
        waitFor("the logon", () -> frame(type) != null && frame(type).isConnectedTo(FIRST)
                && !dialogShowing(ClientLogonDialog.class));
        T client = frame(type);
        background(() -> {
            client.startLogon();
            return null;
        });
        if (!Arrays.asList(SECOND).equals(logonAliases())) {
            throw new AssertionError("aliases " + logonAliases());
        }
        logon(SECOND, "admin", "wrong");
        closeErrorWith("The logon is incorrect");
        if (!FIRST.equals(client.getCurrenDBAlias())) {
            throw new AssertionError("active alias " + client.getCurrenDBAlias());
        }
        logon(SECOND, "admin", "secret");
        waitFor("the second logon", () -> client.isConnectedTo(SECOND) && !dialogShowing(ClientLogonDialog.class));
        logoff(client, FIRST);
        if (!client.isConnectedTo(SECOND)) {
            throw new AssertionError("the logoff of " + FIRST + " ended " + SECOND);
        }
        close(client);
    }

    /** Calls the stand-in on the port directly, as another client would. */
    public static Object call(int port, String method, Object... params) {
        try {
            org.apache.xmlrpc.client.XmlRpcClientConfigImpl config = new org.apache.xmlrpc.client.XmlRpcClientConfigImpl();
            config.setServerURL(new java.net.URL("http://localhost:" + port + "/"));
            org.apache.xmlrpc.client.XmlRpcClient client = new org.apache.xmlrpc.client.XmlRpcClient();
            client.setConfig(config);
            return client.execute(method, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The value of the field of the object, whatever its access. */
    public static Object field(Object object, String name) {
        for (Class type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + object.getClass());
    }

    /** The values of the column with the header, in the order the table shows its rows. */
    public static List<Object> column(javax.swing.JTable table, String header) {
        List<Object> values = new ArrayList<Object>();
        onEdt(() -> {
            int column = -1;
            for (int i = 0; i < table.getModel().getColumnCount(); i++) {
                if (header.equals(table.getModel().getColumnName(i))) {
                    column = i;
                }
            }
            for (int row = 0; column >= 0 && row < table.getRowCount(); row++) {
                values.add(table.getModel().getValueAt(row, column));
            }
        });
        return values;
    }

    /**
     * Sends a mouse click of the button (1 left, 3 right) with the click count to the component; as
     * on Linux, the press of the right button is the popup trigger.
     */
    public static void click(Component component, int x, int y, int button, int count) {
        // Later, so that a modal dialog the click opens blocks nobody; the empty call waits until
        // the click is handled or its dialog runs.
        SwingUtilities.invokeLater(() -> {
            int mask = button == 3 ? java.awt.event.InputEvent.BUTTON3_DOWN_MASK : java.awt.event.InputEvent.BUTTON1_DOWN_MASK;
            long now = System.currentTimeMillis();
            component.dispatchEvent(new java.awt.event.MouseEvent(component, java.awt.event.MouseEvent.MOUSE_PRESSED, now, mask, x, y, count, button == 3, button));
            component.dispatchEvent(new java.awt.event.MouseEvent(component, java.awt.event.MouseEvent.MOUSE_RELEASED, now, mask, x, y, count, false, button));
            component.dispatchEvent(new java.awt.event.MouseEvent(component, java.awt.event.MouseEvent.MOUSE_CLICKED, now, mask, x, y, count, false, button));
        });
        onEdt(() -> {
        });
    }

    /** Presses the showing menu item (of a menu bar or a popup) with the text. */
    public static void menu(String text) {
        final List<AbstractButton> found = new ArrayList<AbstractButton>();
        waitFor("a menu item " + text, () -> {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length && found.isEmpty(); i++) {
                if (windows[i].isShowing()) {
                    for (javax.swing.JMenuItem item : components(windows[i], javax.swing.JMenuItem.class)) {
                        if (text.equals(item.getText()) && item.isEnabled() && found.isEmpty()) {
                            found.add(item);
                        }
                    }
                }
            }
            return !found.isEmpty();
        });
        press(found.get(0));
    }

    /** Presses the mouse on the showing menu item with the text, for items that act on the press. */
    public static void pressItem(String text) {
        final List<Component> found = new ArrayList<Component>();
        waitFor("a menu item " + text, () -> {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length && found.isEmpty(); i++) {
                for (javax.swing.JMenuItem item : components(windows[i], javax.swing.JMenuItem.class)) {
                    if (text.equals(item.getText()) && item.isShowing() && found.isEmpty()) {
                        found.add(item);
                    }
                }
            }
            return !found.isEmpty();
        });
        SwingUtilities.invokeLater(() -> {
            long now = System.currentTimeMillis();
            Component item = found.get(0);
            item.dispatchEvent(new java.awt.event.MouseEvent(item, java.awt.event.MouseEvent.MOUSE_PRESSED, now,
                    java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, 1));
        });
    }

    /**
     * The path to the node whose names start with the names, from the children of the root down.
     * Call it on the event thread.
     */
    public static javax.swing.tree.TreePath treePath(javax.swing.JTree tree, String... names) {
        javax.swing.tree.TreeModel model = tree.getModel();
        Object node = model.getRoot();
        javax.swing.tree.TreePath path = new javax.swing.tree.TreePath(node);
        for (String name : names) {
            Object next = null;
            for (int i = 0; i < model.getChildCount(node) && next == null; i++) {
                if (model.getChild(node, i).toString().startsWith(name)) {
                    next = model.getChild(node, i);
                }
            }
            if (next == null) {
                throw new AssertionError("no node " + name + " under " + node);
            }
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }

    /** The bounds of the node of treePath, which is made visible. */
    public static java.awt.Rectangle nodeBounds(javax.swing.JTree tree, String... names) {
        final List<java.awt.Rectangle> bounds = new ArrayList<java.awt.Rectangle>();
        onEdt(() -> {
            javax.swing.tree.TreePath path = treePath(tree, names);
            tree.makeVisible(path);
            tree.scrollPathToVisible(path);
            bounds.add(tree.getPathBounds(path));
        });
        return bounds.get(0);
    }

    /** Clicks the node of treePath, as a user presses the mouse on it. */
    public static void clickNode(javax.swing.JTree tree, String... names) {
        java.awt.Rectangle r = nodeBounds(tree, names);
        click(tree, r.x + r.width / 2, r.y + r.height / 2, 1, 1);
    }

    /** Sets the text as typed, ending with a key release as the listeners of the fields expect. */
    public static void type(JTextComponent field, String text) {
        field.setText(text);
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_END,
                KeyEvent.CHAR_UNDEFINED));
    }

    /** Fills the showing logon dialog with the alias, user and password and presses OK. */
    public static void logon(String alias, String user, String password) {
        ClientLogonDialog dialog = dialog(ClientLogonDialog.class);
        onEdt(() -> {
            components(dialog, JComboBox.class).get(0).setSelectedItem(alias);
            for (JTextField field : components(dialog, JTextField.class)) {
                type(field, field instanceof JPasswordField ? password : user);
            }
        });
        press(button(dialog, Client.getGUIResource("Logon_Button")));
    }

    /** The aliases the showing logon dialog offers. */
    public static List<Object> logonAliases() {
        JComboBox box = components(dialog(ClientLogonDialog.class), JComboBox.class).get(0);
        List<Object> aliases = new ArrayList<Object>();
        for (int i = 0; i < box.getItemCount(); i++) {
            aliases.add(box.getItemAt(i));
        }
        return aliases;
    }

    /** Logs the program off the alias through the logoff dialog. */
    public static void logoff(Client client, String alias) {
        SwingUtilities.invokeLater(() -> client.startLogoff());
        ClientLogoffDialog dialog = dialog(ClientLogoffDialog.class);
        onEdt(() -> components(dialog, JComboBox.class).get(0).setSelectedItem(alias));
        press(button(dialog, Client.getGUIResource("Logoff_Button")));
        waitFor("logoff of " + alias, () -> !client.isConnectedTo(alias));
    }

    /** Closes the error dialog that shows the text. */
    public static void closeErrorWith(String text) {
        press(button(dialogWith(text), "OK"));
    }

    /**
     * Closes the program as its Close does, without ending the JVM: exitClient asks, logs off every
     * alias and returns true.
     */
    public static void close(Client client) throws Exception {
        FutureTask<Boolean> exit = background(() -> client.exitClient());
        Dialog confirm = dialogWith(Client.getGUIResource("Dialog_confirm"));
        press(button(confirm, Client.getGUIResource("Dialog_confirm")));
        if (!exit.get().booleanValue()) {
            throw new AssertionError("exitClient refused");
        }
        onEdt(() -> client.dispose());
    }
}
