package COM.ibm.dma.admira.data.sql.tape.mappers;

/** Stand-in for the server core's tape SQL mapper (see DMAeSqlMapper). */
public class DMAeTapeSqlMapper extends DMAeSqlMapper {

    public DMAeTapeSqlMapper(int dbType) {
        super("TAPE");
    }
}
