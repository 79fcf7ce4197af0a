package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The in-memory data of the server stand-in, read from standin-data.txt: one list of records per
 * kind, each record the fields of its line after the kind.
 */
public class StandInData {
    List users = new ArrayList();
    List orgUnits = new ArrayList();
    List jobs = new ArrayList();
    List steps = new ArrayList();
    List errorLog = new ArrayList();
    List agents = new ArrayList();
    List systemValues = new ArrayList();
    List files = new ArrayList();
    List fileErrors = new ArrayList();
    boolean agentsRunning = true;

    static StandInData load() throws IOException {
        StandInData data = new StandInData();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                StandInData.class.getResourceAsStream("/standin-data.txt"), "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.trim().length() == 0 || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split(";", -1);
            String[] record = new String[fields.length - 1];
            System.arraycopy(fields, 1, record, 0, record.length);
            data.list(fields[0]).add(record);
        }
        reader.close();
        return data;
    }

    private List list(String kind) {
        String[] kinds = { "user", "orgunit", "job", "step", "errorlog", "agent", "sysvalue", "wdfile", "wderror" };
        List[] lists = { users, orgUnits, jobs, steps, errorLog, agents, systemValues, files, fileErrors };
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i].equals(kind)) {
                return lists[i];
            }
        }
        throw new IllegalArgumentException("unknown record kind " + kind);
    }

    /** The record of the list whose field at index equals value, or null. */
    static String[] find(List records, int index, String value) {
        for (Iterator it = records.iterator(); it.hasNext();) {
            String[] record = (String[]) it.next();
            if (record[index].equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** The elements of an XML-RPC array parameter as Strings. */
    static Set strings(Object array) {
        Set set = new HashSet();
        Object[] values = (Object[]) array;
        for (int i = 0; i < values.length; i++) {
            set.add(values[i].toString().trim());
        }
        return set;
    }

    static String join(String[] fields, int from, int to) {
        StringBuffer buffer = new StringBuffer();
        for (int i = from; i < to; i++) {
            buffer.append(i > from ? ";" : "").append(fields[i]);
        }
        return buffer.toString();
    }
}
