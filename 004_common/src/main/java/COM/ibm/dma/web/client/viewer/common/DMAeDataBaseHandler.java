/*
 * Gives one lazily created handler that opens a single JDBC connection on the first getConnection
 * and returns that same connection on every later call. The settings file is read once and cached
 * in a static field that getDBType and getConnection share.
 */
package COM.ibm.dma.web.client.viewer.common;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Holds the one database connection of the tape viewer. It is opened on first use with the
 * settings of dmae-database.properties (driver, url, user, password, dbType) and then kept.
 */
public class DMAeDataBaseHandler {

    private static final String SETTINGS = "/dmae-database.properties";
    private static DMAeDataBaseHandler instance = null;
    private static Properties settings = null;
    private Connection connection = null;

    public static synchronized DMAeDataBaseHandler getInstance () {
        if (instance == null) {
            instance = new DMAeDataBaseHandler ();
        }
        return instance;
    }

    public static int getDBType () {
        // A missing dbType key makes trim throw NullPointerException, and a value that is not a
        // number makes parseInt throw NumberFormatException.
        return Integer.parseInt (getSettings ().getProperty ("dbType").trim ());
    }

    private static synchronized Properties getSettings () {
        if (settings == null) {
            Properties loaded = new Properties ();
            try {
                InputStream in = DMAeDataBaseHandler.class.getResourceAsStream (SETTINGS);
                loaded.load (in);
                in.close ();
                // The cache is set only after a successful load, so a failed read leaves it null
                // and is tried again on the next call.
                settings = loaded;
            } catch (IOException exc) {
                throw new IllegalStateException ("cannot read " + SETTINGS + ": " + exc);
            }
        }
        return settings;
    }

    public synchronized Connection getConnection () throws ClassNotFoundException, SQLException {
        // The check is only for null, so a connection that was closed stays cached and is returned
        // again.
        if (connection == null) {
            Properties p = getSettings ();
            // Loading the driver class by name lets it register with DriverManager before the
            // connection is opened.
            Class.forName (p.getProperty ("driver"));
            connection = DriverManager.getConnection (p.getProperty ("url"), p.getProperty ("user"), p.getProperty ("password"));
        }
        return connection;
    }
}
