package COM.ibm.dma.admira.core.essence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import COM.ibm.dma.admira.DMAeException;

/**
 * Stand-in for the server core's StorageAdmin, which is not part of this project: one admin per
 * level of the tape schema in tapes.sql, each looking up the row of a name.
 */
public class StorageAdmin {
    private LibraryManagerAdmin libraryManagerAdmin = new LibraryManagerAdmin();
    private LibraryAdmin libraryAdmin = new LibraryAdmin();
    private PoolAdmin poolAdmin = new PoolAdmin();
    private TapeAdmin tapeAdmin = new TapeAdmin();

    /** Prepares the lookups on the connection, so it fails at once on a closed connection. */
    public StorageAdmin(Connection connection, int dbType) throws SQLException {
        libraryManagerAdmin.statement = connection.prepareStatement("SELECT * FROM LIBRARY_MANAGER WHERE NAME = ?");
        libraryAdmin.statement = connection.prepareStatement("SELECT * FROM LIBRARY WHERE NAME = ?");
        poolAdmin.statement = connection.prepareStatement("SELECT * FROM POOL WHERE NAME = ?");
        tapeAdmin.statement = connection.prepareStatement("SELECT * FROM TAPE WHERE NAME = ?");
    }

    public LibraryManagerAdmin getLibraryManagerAdmin() {
        return libraryManagerAdmin;
    }

    public LibraryAdmin getLibraryAdmin() {
        return libraryAdmin;
    }

    public PoolAdmin getPoolAdmin() {
        return poolAdmin;
    }

    public TapeAdmin getTapeAdmin() {
        return tapeAdmin;
    }

    /** Looks up the first row of a name: its columns by name, or null when there is none. */
    public static class RowAdmin {
        PreparedStatement statement;

        Map row(String name) {
            try {
                statement.setString(1, name);
                ResultSet rs = statement.executeQuery();
                Map row = null;
                if (rs.next()) {
                    row = new LinkedHashMap();
                    ResultSetMetaData meta = rs.getMetaData();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        row.put(meta.getColumnLabel(i), rs.getObject(i));
                    }
                }
                rs.close();
                return row;
            } catch (SQLException e) {
                DMAeException.rethrow(StorageAdmin.class.getName(), "row", e);
                return null;
            }
        }
    }

    public static class LibraryManagerAdmin extends RowAdmin {
        public Map getLibraryManager(String name) {
            return row(name);
        }
    }

    public static class LibraryAdmin extends RowAdmin {
        public Map getLibrary(String name) {
            return row(name);
        }
    }

    public static class PoolAdmin extends RowAdmin {
        public Map getPool(String name) {
            return row(name);
        }
    }

    public static class TapeAdmin extends RowAdmin {
        public Map getTape(String name) {
            return row(name);
        }
    }
}
