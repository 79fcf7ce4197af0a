package COM.ibm.dma.admira.data.sql.tape.mappers;

import COM.ibm.dma.admira.data.sql.types.SqlExecutable;

/** Stand-in for the server core's pool SQL mapper (see DMAeSqlMapper). */
public class DMAePoolSqlMapper extends DMAeSqlMapper {

    public DMAePoolSqlMapper(int dbType) {
        super("POOL");
    }

    public SqlExecutable getSql4SelectPoolID(String name) {
        return selectId(name);
    }

    public SqlExecutable getSql4SelectTapeNames(int poolId) {
        return selectNames("TAPE", "POOL_ID", poolId);
    }
}
