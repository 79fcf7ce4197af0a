package COM.ibm.dma.admira.data.sql.tape.mappers;

import COM.ibm.dma.admira.data.sql.types.SqlExecutable;

/**
 * Stand-in for the common part of the server core's tape SQL mappers, which are not part of this
 * project: the queries on one table of the schema in tapes.sql (ID, NAME and the parent's id), the
 * same for every database type. The statements run as plain SQL, so a name goes in as a quoted
 * literal.
 */
abstract class DMAeSqlMapper {
    private String table;

    DMAeSqlMapper(String table) {
        this.table = table;
    }

    public SqlExecutable getSqlForCount() {
        return new SqlExecutable("SELECT COUNT(*) FROM " + table);
    }

    SqlExecutable selectId(String name) {
        return new SqlExecutable("SELECT ID FROM " + table + " WHERE NAME = '" + name.replace("'", "''") + "' ORDER BY ID");
    }

    static SqlExecutable selectNames(String childTable, String parentColumn, int parentId) {
        return new SqlExecutable("SELECT NAME FROM " + childTable + " WHERE " + parentColumn + " = " + parentId + " ORDER BY ID");
    }
}
