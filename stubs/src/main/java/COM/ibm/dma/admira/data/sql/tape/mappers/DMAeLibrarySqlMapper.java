package COM.ibm.dma.admira.data.sql.tape.mappers;

import COM.ibm.dma.admira.data.sql.types.SqlExecutable;

/** Stand-in for the server core's library SQL mapper (see DMAeSqlMapper). */
public class DMAeLibrarySqlMapper extends DMAeSqlMapper {

    public DMAeLibrarySqlMapper(int dbType) {
        super("LIBRARY");
    }

    public SqlExecutable getSql4SelectLibraryID(String name) {
        return selectId(name);
    }

    public SqlExecutable getSql4SelectPoolNames(int libraryId) {
        return selectNames("POOL", "LIBRARY_ID", libraryId);
    }
}
