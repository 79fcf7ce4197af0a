package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the server's WatchdogWrapper service, which the Watchdog client calls: the files
 * the watchdog servers found in their watch folders, and the error log of those files. A file
 * record is the server, then the cells of the columns in COLUMNS; an error-log record is
 * fileId;filename;message;date.
 */
public class WatchdogWrapper {
    static final String[] COLUMNS = { "id", "filestate", "detectedfilename", "actualfilename", "filesize", "protocol",
            "hostname", "watchfolder", "subfolder", "name", "template", "config", "jobid", "jobstate", "dependent",
            "rekognize", "timestampdetection", "timestampinprocess", "timestampjobsent", "sourcefile" };

    private StandInData data;

    WatchdogWrapper(StandInData data) {
        this.data = data;
    }

    /** [[server, [folders]], ..] of the servers that have files. */
    public Object[] getServerOverview(Object[] p) {
        TreeMap servers = new TreeMap();
        for (Iterator it = data.files.iterator(); it.hasNext();) {
            String[] file = (String[]) it.next();
            if (!servers.containsKey(file[0])) {
                servers.put(file[0], new TreeSet());
            }
            ((Set) servers.get(file[0])).add(file[8]);
        }
        List result = new ArrayList();
        for (Iterator it = servers.keySet().iterator(); it.hasNext();) {
            Object server = it.next();
            result.add(new Object[] { server, ((Set) servers.get(server)).toArray() });
        }
        return result.toArray();
    }

    /**
     * The header row of column keys, then the files of the server, of the folder ("" any), of the
     * state ("" or "all" any), containing the text (null any), and then limited by mode: the
     * newest limit of them ([limit]), those with min <= id <= max ([min, max]) or all ([]).
     */
    private Object[] table(String server, String folder, String state, Object[] mode, String text) {
        List rows = new ArrayList();
        for (Iterator it = data.files.iterator(); it.hasNext();) {
            String[] file = (String[]) it.next();
            int id = Integer.parseInt(file[1]);
            if (!file[0].equals(server) || folder.length() > 0 && !file[8].equals(folder)
                    || state.length() > 0 && !state.equals("all") && !file[2].equals(state)
                    || mode.length == 2 && (id < Integer.parseInt(mode[0].toString()) || id > Integer.parseInt(mode[1].toString()))) {
                continue;
            }
            String[] row = new String[COLUMNS.length];
            System.arraycopy(file, 1, row, 0, row.length);
            if (text == null || String.join(";", row).contains(text)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Integer.parseInt(((String[]) b)[0]) - Integer.parseInt(((String[]) a)[0]));
        if (mode.length == 1) {
            rows = new ArrayList(rows.subList(0, Math.min(rows.size(), Integer.parseInt(mode[0].toString()))));
        }
        rows.add(0, COLUMNS);
        return rows.toArray();
    }

    private static Object[] part(Object[] p, int from, int to) {
        Object[] part = new Object[to - from];
        System.arraycopy(p, from, part, 0, part.length);
        return part;
    }

    /** (server, folder, state[, limit | min, max]) */
    public Object[] getTableData(Object[] p) {
        return table(p[0].toString(), p[1].toString(), p[2].toString(), part(p, 3, p.length), null);
    }

    /** (server, folder, state[, limit | min, max], text) */
    public Object[] getSearchTableData(Object[] p) {
        return table(p[0].toString(), p[1].toString(), p[2].toString(), part(p, 3, p.length - 1), p[p.length - 1]
                .toString());
    }

    /** (server): the number of that server's files, as a plain int. */
    public Object getNumberOfTable(Object[] p) {
        int count = 0;
        for (Iterator it = data.files.iterator(); it.hasNext();) {
            count += ((String[]) it.next())[0].equals(p[0].toString()) ? 1 : 0;
        }
        return Integer.valueOf(count);
    }

    /** ([ids]): the files are to be recognized again. */
    public Object[] setFilesRekognizeable(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        for (Iterator it = data.files.iterator(); it.hasNext();) {
            String[] file = (String[]) it.next();
            if (ids.contains(file[1])) {
                file[16] = "1";
            }
        }
        return new Object[0];
    }

    /** ([ids]): removes the files. */
    public Object[] removeFiles(Object[] p) {
        Set ids = StandInData.strings(p[0]);
        data.files.removeIf(file -> ids.contains(((String[]) file)[1]));
        return new Object[0];
    }

    /** () or ([ids]): [fileId, filename, message, date] of all entries or of those files. */
    public Object[] getErrorLog(Object[] p) {
        Set ids = p.length > 0 ? StandInData.strings(p[0]) : null;
        List result = new ArrayList();
        for (Iterator it = data.fileErrors.iterator(); it.hasNext();) {
            String[] entry = (String[]) it.next();
            if (ids == null || ids.contains(entry[0])) {
                result.add(new Object[] { Integer.valueOf(entry[0]), entry[1], entry[2], entry[3] });
            }
        }
        return result.toArray();
    }

    /** ([[fileId, date], ..]): removes those entries. */
    public Object[] deleteErrorLogEntries(Object[] p) {
        Object[] pairs = (Object[]) p[0];
        for (int i = 0; i < pairs.length; i++) {
            Object[] pair = (Object[]) pairs[i];
            data.fileErrors.removeIf(entry -> ((String[]) entry)[0].equals(pair[0].toString())
                    && ((String[]) entry)[3].equals(pair[1].toString()));
        }
        return new Object[0];
    }
}
