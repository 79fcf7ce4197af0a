package COM.ibm.dma.admira.data.sql.types;

/**
 * Stand-in for the server core's SqlExecutable, which is not part of this project: one SQL query,
 * as the tape mappers build it.
 */
public class SqlExecutable {
    private String sql;

    public SqlExecutable(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
