package COM.ibm.dma.admira.data.sql.tape.mappers;

import COM.ibm.dma.admira.data.sql.types.SqlExecutable;

/** Stand-in for the server core's library-manager SQL mapper (see DMAeSqlMapper). */
public class DMAeLibraryManagerSqlMapper extends DMAeSqlMapper {

    public DMAeLibraryManagerSqlMapper(int dbType) {
        super("LIBRARY_MANAGER");
    }

    public SqlExecutable getSql4SelectLibraryManagerNames() {
        return new SqlExecutable("SELECT NAME FROM LIBRARY_MANAGER ORDER BY ID");
    }

    public SqlExecutable getSql4SelectLibraryManagerID(String name) {
        return selectId(name);
    }

    public SqlExecutable getSql4SelectLibraryNames(int libraryManagerId) {
        return selectNames("LIBRARY", "MANAGER_ID", libraryManagerId);
    }
}
