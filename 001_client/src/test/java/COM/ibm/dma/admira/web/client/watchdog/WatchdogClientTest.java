package COM.ibm.dma.admira.web.client.watchdog;

import static COM.ibm.dma.admira.web.client.shared.SwingDriver.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WatchdogClientTest {
    static DMAeWatchdogClientGui gui;

    @BeforeClass
    public static void start() throws Exception {
        startServers();
    }

    @AfterClass
    public static void stop() throws Exception {
        stopServers();
    }

    static DMAeWatchdogClientGui startAndLogon() throws Exception {
        background(() -> {
            DMAeWatchdogClientGui.main(new String[] { codebase() });
            return null;
        });
        logon(FIRST, "admin", "secret");
        waitFor("the watchdog window", () -> find() != null && find().isConnectedTo(FIRST));
        return find();
    }

    static DMAeWatchdogClientGui find() {
        Frame[] frames = Frame.getFrames();
        for (int i = frames.length - 1; i >= 0; i--) {
            if (frames[i] instanceof DMAeWatchdogClientGui && frames[i].isShowing()) {
                return (DMAeWatchdogClientGui) frames[i];
            }
        }
        return null;
    }

    @Test
    public void logonWrongPasswordSecondAliasLogoffAndClose() throws Exception {
        background(() -> {
            DMAeWatchdogClientGui.main(new String[] { codebase() });
            return null;
        });
        assertEquals(Arrays.asList(FIRST, SECOND), logonAliases());
        logon(FIRST, "admin", "wrong");
        closeErrorWith("The logon is incorrect");
        logon(FIRST, "admin", "secret");
        waitFor("the logon", () -> find() != null && find().isConnectedTo(FIRST));
        DMAeWatchdogClientGui gui = find();

        background(() -> {
            gui.startLogon();
            return null;
        });
        assertEquals(Arrays.asList(SECOND), logonAliases());
        logon(SECOND, "admin", "secret");
        waitFor("the second logon", () -> gui.isConnectedTo(SECOND));

        logoff(gui, FIRST);
        assertTrue(gui.isConnectedTo(SECOND));
        close(gui);
    }
}
