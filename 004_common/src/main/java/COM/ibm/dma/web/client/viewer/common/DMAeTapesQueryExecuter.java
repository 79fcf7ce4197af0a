/*
 * Builds a library-manager → library → pool → tape tree from database queries and looks up
 * StorageAdmin objects for a slash-separated path. The constructor does several things in order.
 * It takes the shared database handler, wraps its connection in a StorageAdmin and creates the
 * four SQL mappers. It then logs the row count at each level. searchLibraries walks the levels
 * top-down: for each name it resolves an ID with sqlExecutable2int and reads the next level's
 * names with getListFromSqlExecutable. From these it builds DMAeTreeNode objects whose IDs come
 * from nodeCounter. findTapesMetadata accepts paths shaped like the node paths,
 * "manager/library/pool/tape/", and fetches one object per named level.
 */
package COM.ibm.dma.web.client.viewer.common;

import COM.ibm.dma.admira.DMAeException;
import COM.ibm.dma.admira.core.essence.StorageAdmin;
import COM.ibm.dma.admira.data.sql.tape.mappers.DMAeLibraryManagerSqlMapper;
import COM.ibm.dma.admira.data.sql.tape.mappers.DMAeLibrarySqlMapper;
import COM.ibm.dma.admira.data.sql.tape.mappers.DMAePoolSqlMapper;
import COM.ibm.dma.admira.data.sql.tape.mappers.DMAeTapeSqlMapper;
import COM.ibm.dma.admira.data.sql.types.SqlExecutable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class DMAeTapesQueryExecuter {


    //
    // Logger
    //

    private Logger logger = Logger.getLogger (this.getClass());
    /**
     * Passed as the source name to DMAeException.rethrow in the query helpers.
     */
    private static final String className = DMAeTapesQueryExecuter.class.getName();

    //
    // The StorageAdmin-object
    //

    StorageAdmin storageAdmin = null;

    //
    // Mapper
    //

    private static DMAeLibraryManagerSqlMapper libManagerSqlMapper = null;
    private static DMAeLibrarySqlMapper libSqlMapper = null;
    private static DMAePoolSqlMapper poolSqlMapper = null;
    private static DMAeTapeSqlMapper tapeSqlMapper = null;

    //
    // Connection is hold by DataBaseHandler
    //

    DMAeDataBaseHandler databaseHandler = null;

    public DMAeTapesQueryExecuter () {

        String logStr = "constructor: ";
        DMAeUtilits.logInfo (logger, logStr + "enter");

        databaseHandler = DMAeDataBaseHandler.getInstance();
        int dbType = DMAeDataBaseHandler.getDBType ();

        //
        // create storage admins
        //

        try {
            storageAdmin = new StorageAdmin( databaseHandler.getConnection (), dbType  );
        } catch (Exception exc) {
            DMAeUtilits.logError (logger, logStr + "failed to create storage admin: " + exc);
            throw new DMAeException (133, exc.toString());
        }

        // The mappers must exist before the count calls below, because every count builds its SQL
        // through them.
        libManagerSqlMapper = new DMAeLibraryManagerSqlMapper( dbType );
        libSqlMapper = new DMAeLibrarySqlMapper( dbType );
        poolSqlMapper = new DMAePoolSqlMapper( dbType );
        tapeSqlMapper = new DMAeTapeSqlMapper( dbType );

        DMAeUtilits.logInfo (logger, logStr + "retrieving tape infrastructure objects...");

        // These counts are only logged. A failing count query gives 0 rather than aborting
        // construction, because sqlExecutable2int logs query errors instead of rethrowing them.
        int numLibrarayManagers = getNumLibraryManagers();
        int numLibrarays = getNumLibraries();
        int numPools = getNumPools();
        int numTapes = getNumTapes();

        DMAeUtilits.logInfo (logger, logStr + "Library managers: " + numLibrarayManagers +
                                                ", libraries: " + numLibrarays +
                                                ", pools: " + numPools +
                                                ", tapes: " + numTapes );

        DMAeUtilits.logInfo (logger, logStr + "exit");
    }

    private void logSQLException (SQLException exc) {
        DMAeUtilits.logError (logger, "DMAeTapeExecutor: SQL-Exception: \n" + exc + ". SQL-State: " + exc.getSQLState ());
    }

    /* Anzahl der LibraryManagers */
    public int getNumLibraryManagers ()
    {
        String logStr = "getNumLibraryManagers(): ";
        DMAeUtilits.logDebug( logger, logStr + "enter" );
        // Runs the mapper's count SQL and reads the first column of the first row; an empty result
        // or a query error gives 0.
        int numLibManagers = sqlExecutable2int( libManagerSqlMapper.getSqlForCount() );
        DMAeUtilits.logInfo( logger, logStr + "number of LibraryManagers: " + numLibManagers );
        return numLibManagers;
    }

    /* Anzahl aller Librarys */
    public int getNumLibraries ()
    {
        int numLibs = sqlExecutable2int( libSqlMapper.getSqlForCount() );
        DMAeUtilits.logInfo( logger, "getNumLibraries() - number of Libraries: " + numLibs );
        return numLibs;
    }

    /* Anzahl aller Pools */
    public int getNumPools ()
    {
        int numPools = sqlExecutable2int( poolSqlMapper.getSqlForCount() );
        DMAeUtilits.logInfo( logger, "getNumPools() - number of Pools: " + numPools );
        return numPools;
    }

    
    /* Anzahl aller Tapes */
    public int getNumTapes ()
    {
        int numTapes = sqlExecutable2int( tapeSqlMapper.getSqlForCount() );
        DMAeUtilits.logInfo( logger, "getNumTapes() - number of Tapes: " + numTapes );
        return numTapes;
    }

    
    /**
     * Returns a fixed sample tree without touching the database. Inner nodes get their IDs from
     * explicit start values. Tapes added through addChildren take consecutive values from their
     * pool's counter: pool1 starts at 400, so tape1a to tape1d get 401 to 404.
     */
    public Collection searchLibrariesTest() {
        DMAeUtilits.logInfo( logger, "searchLibrarysTest(): enter" );
        DMAeTreeNode root = new DMAeTreeNode("/  ", 100);
        DMAeTreeNode librarymanager = new DMAeTreeNode("libManager", 200);
        DMAeTreeNode libraryXX = new DMAeTreeNode("libraryXX", 300);
        DMAeTreeNode libraryYY = new DMAeTreeNode("libraryYY", 350);
        DMAeTreeNode pool1 = new DMAeTreeNode("pool1", 400);
        DMAeTreeNode pool2 = new DMAeTreeNode("pool2", 1400);
        DMAeTreeNode pool3 = new DMAeTreeNode("pool3", 2400);
        pool1.addChildren("tape1a");
        pool1.addChildren("tape1b");
        pool1.addChildren("tape1c");
        pool1.addChildren("tape1d");
        libraryXX.addChild(pool1);
        pool2.addChildren("tape2a");
        pool2.addChildren("tape2b");
        pool2.addChildren("tape2c");
        pool2.addChildren("tape2d");
        libraryXX.addChild(pool2);
        pool3.addChildren("tape3a");
        pool3.addChildren("tape3b");
        pool3.addChildren("tape3c");
        pool3.addChildren("tape3d");
        libraryYY.addChild(pool3);
        librarymanager.addChild(libraryXX);
        librarymanager.addChild(libraryYY);
        root.addChild(librarymanager);
        System.out.println(root.toRecursiveCollectionForJScriptTree().toString());
        DMAeUtilits.logInfo( logger, "searchLibrariesTest() - returning Collection: " + root.toRecursiveCollectionForJScriptTree().toString() );
        return root.toRecursiveCollectionForJScriptTree();
        }

    
    public Collection searchLibraries() {

        String logStr = "searchLibraries(): ";
        
        DMAeUtilits.logInfo( logger, logStr + "enter" );

        // Reset on each call so IDs restart at 10. Every builder takes nodeCounter++ before
        // recursing, so IDs follow depth-first creation order. For example, one manager with one
        // library holding one pool of two tapes gives root 10, manager 11, library 12, pool 13 and
        // tapes 14 and 15.
        nodeCounter = 10;
        final String rootString = "/  ";
        
        DMAeTreeNode root = new DMAeTreeNode( rootString, nodeCounter++ );
        
        DMAeUtilits.logInfo( logger, logStr + "Root Node: " + rootString );
        
        ArrayList listOfManagerNames = new ArrayList();
        
        listOfManagerNames = getListFromSqlExecutable( libManagerSqlMapper.getSql4SelectLibraryManagerNames() );
        
        Iterator itr = listOfManagerNames.iterator();
        DMAeTreeNode managerNode = null;
        while (itr.hasNext()) {
            String managerName = (String) itr.next();
            // Each manager subtree, including all its queries, is completed before the next
            // manager name is handled.
            managerNode = getLibraryManagerNode( managerName );
            root.addChild( managerNode );
            DMAeUtilits.logInfo( logger, logStr + " got library Manager: " + managerName );
        }

        // Each node becomes one Note(id,parentId,'name','path') string, with the root first and
        // parent 0, and each node listed before its children.
        Collection cl = root.toRecursiveCollectionForJScriptTree();

        DMAeUtilits.logInfo( logger, logStr + "returning Collection: " + cl.toString() );

        return cl;
    }

    //
    // getListFromSqlExecutable()
    //   executes the query and stores the result to a list of strings
    //

    private ArrayList getListFromSqlExecutable (SqlExecutable sqlExecutable) {

        // Reads only the first column of each row, trimmed. A NULL value is kept as a null entry.
        // On an SQLException or a missing driver class the error is rethrown.
        String logStr = "getListFromSqlExecutable(): ";

        ArrayList list = new ArrayList();
        ResultSet rs = null;
        Statement stmt = null;

        try {
            String sql = sqlExecutable.getSql();
            DMAeUtilits.logInfo( logger, logStr + "executing SQL: " + sql );
            stmt = databaseHandler.getConnection().createStatement();
            rs = stmt.executeQuery( sql );
            String str = null;
            while (rs.next()) {
                str = rs.getString( 1 );
                if (str != null) {
                    str = str.trim();
                }
                list.add( str );
            }
            DMAeUtilits.logInfo( logger, logStr + "number of results: " + list.size() );
        } catch (SQLException sqlExc) {
            logSQLException( sqlExc );
            DMAeException.rethrow( className, logStr, sqlExc );
        } catch (ClassNotFoundException exc) {
            exc.printStackTrace();
            DMAeException.rethrow( className, logStr, exc );
        } finally {
            // Closing the statement also closes its result set under JDBC, so the ResultSet needs
            // no separate close.
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                DMAeException.rethrow( className, logStr, ex );
            }
        }
        return list;
    }

    //
    // sqlExecutable2int()
    //   executes the statement and stores the result to an integer
    //

    private int sqlExecutable2int (SqlExecutable sqlExecutable) {

        String logStr = "sqlExecutable2int(): ";

        // Stays 0 when the query returns no row or throws, because both exception handlers below
        // only log. A result of 0 can therefore mean either a real zero or a failed query.
        int i = 0;
        ResultSet rs = null;
        Statement stmt = null;

        try {
            String sql = sqlExecutable.getSql();
            DMAeUtilits.logInfo( logger, logStr + "executing SQL: " + sql );
            stmt = databaseHandler.getConnection().createStatement();
            rs = stmt.executeQuery( sql );
            // Only the first row's first column is read; any further rows are ignored.
            if (rs.next()) {
                i = rs.getInt( 1 );
            }
            DMAeUtilits.logInfo( logger, logStr + "got value: " + i );
        } catch (SQLException sqlExc) {
            logSQLException( sqlExc );
        } catch (ClassNotFoundException exc) {
            DMAeUtilits.logError( logger, logStr + exc );
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                // Unlike the query errors above, a failure while closing the statement is
                // rethrown.
                DMAeUtilits.logError( logger, logStr + "at closing statement: " + ex );
                DMAeException.rethrow( className, logStr, ex );
            }
        }
        DMAeUtilits.logDebug( logger, logStr + "returning " + i );
        return i;
    }

    private DMAeTreeNode getLibraryManagerNode (String managerName) {
        String logStr = "getLibraryManagerNode(): ";
        String nullStr = "ERROR";
        DMAeUtilits.logInfo( logger, logStr + "enter for manager " + managerName );
        // The manager takes its ID before any of its libraries, so parent IDs stay smaller than
        // their children's IDs.
        DMAeTreeNode managerNode = new DMAeTreeNode(managerName, nodeCounter++);

        ArrayList listOfLibraryNames = new ArrayList();

        // A name with no matching row gives ID 0, and the library-name query below then runs for
        // ID 0.
        int libraryManagerId = sqlExecutable2int( libManagerSqlMapper.getSql4SelectLibraryManagerID( managerName ) );

        listOfLibraryNames = getListFromSqlExecutable( libManagerSqlMapper.getSql4SelectLibraryNames( libraryManagerId ) );

        Iterator itr = listOfLibraryNames.iterator();
        DMAeTreeNode libraryNode = null;
        while (itr.hasNext()) {
            String libraryName = (String) itr.next();
            // Each library node recursively builds its pools and tapes before it is attached.
            libraryNode = getLibraryNode( libraryName );
            managerNode.addChild( libraryNode );
            DMAeUtilits.logInfo( logger, logStr + " got library: " + libraryName );
        }
        DMAeUtilits.logInfo( logger, logStr + "exit" );
        return managerNode;
    }

    private DMAeTreeNode getLibraryNode (String libraryName) {
        String logStr = "getLibraryNode(): ";
        String nullStr = "ERROR";
        DMAeUtilits.logInfo( logger, logStr + " enter for library " + libraryName );
        DMAeTreeNode libraryNode = new DMAeTreeNode(libraryName, nodeCounter++);

        ArrayList listOfPoolNames = new ArrayList();

        // Same name → ID → child-names pattern as the manager level, one level down.
        int libraryId = sqlExecutable2int( libSqlMapper.getSql4SelectLibraryID( libraryName ));

        listOfPoolNames = getListFromSqlExecutable( libSqlMapper.getSql4SelectPoolNames( libraryId ) );

        Iterator itr = listOfPoolNames.iterator();
        DMAeTreeNode poolNode = null;
        while (itr.hasNext()) {
            String poolName = (String) itr.next();
            poolNode = getPoolNode( poolName );
            libraryNode.addChild( poolNode );
            DMAeUtilits.logInfo( logger, logStr + " got pool: " + poolName );
        }
        DMAeUtilits.logInfo( logger, logStr + " exit" );
        return libraryNode;
    }


    private DMAeTreeNode getPoolNode (String poolName) {
        String logStr = "getPoolNode(): ";
        String nullStr = "ERROR";
        DMAeUtilits.logInfo( logger, logStr + "enter for pool " + poolName );
        DMAeTreeNode poolNode = new DMAeTreeNode(poolName, nodeCounter++);

        ArrayList listOfTapeNames = new ArrayList();

        // As above for pools; if no ID is found, the tape query runs for ID 0.
        int poolId = sqlExecutable2int( poolSqlMapper.getSql4SelectPoolID( poolName ) );

        listOfTapeNames = getListFromSqlExecutable( poolSqlMapper.getSql4SelectTapeNames( poolId ) );

        Iterator itr = listOfTapeNames.iterator();
        DMAeTreeNode tapeNode = null;
        while (itr.hasNext()) {
            String tapeName = (String) itr.next();
            // Tapes are leaves: no further query is made, and each tape takes the next nodeCounter
            // value.
            tapeNode = new DMAeTreeNode(tapeName, nodeCounter++);
            poolNode.addChild( tapeNode );
            DMAeUtilits.logInfo( logger, logStr + " got tape: " + tapeName );
        }

        DMAeUtilits.logInfo( logger, logStr + " exit" );
        return poolNode;
    }

    /**
     * Running ID source for searchLibraries and its node builders. Only searchLibraries sets it
     * back to 10, so the builders rely on being called from there.
     */
    private int nodeCounter = 0;

    /**
     * Splits path on "/" into at most four levels, in the order manager, library, pool, tape.
     * StringTokenizer skips empty pieces, so "mgrA//lib1/" still yields manager mgrA and library
     * lib1. Any token after the fourth is ignored.
     */
    public ArrayList findTapesMetadata (String path) {
        
        DMAeUtilits.logInfo(logger, "findTapesMetadata(String path: >> " + path + " <<");

        // Each level stays the empty-string literal unless a token was read for it; the checks
        // below test exactly that.
        String managerStr = "";
        String libraryStr = "";
        String poolStr = "";
        String tapeStr = "";
        
        StringTokenizer tok = new StringTokenizer( path, "/" );
        
        if (tok.hasMoreTokens()) {
            managerStr = tok.nextToken();
        }
        
        if (tok.hasMoreTokens()) {
            libraryStr = tok.nextToken();
        }
        
        if (tok.hasMoreTokens()) {
            poolStr = tok.nextToken();
        }
        
        if (tok.hasMoreTokens()) {
            tapeStr = tok.nextToken();
        }
        
        ArrayList list = new ArrayList();

                // Objects are added deepest level first. For "mgrA/lib1/pool7" the list holds the
                // pool, then the library, then the manager. An empty path gives an empty list.
                if (tapeStr != "") {
            list.add( storageAdmin.getTapeAdmin().getTape( tapeStr ) );
        }

        if (poolStr != "") {
            list.add( storageAdmin.getPoolAdmin().getPool( poolStr ) );
        }
        
        if (libraryStr != "") {
            list.add( storageAdmin.getLibraryAdmin().getLibrary( libraryStr ) );
        }

        if (managerStr != "") {
            list.add( storageAdmin.getLibraryManagerAdmin().getLibraryManager( managerStr ) );
        }
        
        return list;
        
    }
}
