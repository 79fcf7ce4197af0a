/*
 * Supplies a Swing table with job rows and with columns whose header, order, visibility, sort
 * order and width come from a per-server layout. getLayout loads the selected server's layout from
 * the owner, keeps only visible columns, renumbers their positions from 1 and sets the column
 * count. update turns each incoming row Vector into a WebMonitorClientJob and fires an insert,
 * full-change or single-cell event depending on how the row count changed. Cell values, headers
 * and helper column indexes are found by matching a 1-based position string against layout
 * entries, whose elements are key, visibility, position, sort position and width. The row count
 * stays 0 until the first update and the column count stays 0 until getLayout succeeds; before
 * that, most column lookups fall back to defaults, placeholders or null.
 */
package COM.ibm.dma.admira.web.client.monitor;

import COM.ibm.dma.admira.web.client.shared.ClientUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * This class is the model for the JobTable.
 */

public class WebMonitorClientTableJobData extends AbstractTableModel {
    private static final long serialVersionUID = 1L;

    private static Logger logger = Logger.getLogger(WebMonitorClientTableJobData.class);

    /**
     * Class-name prefix put in front of log messages as CN.methodName.
     */
    private String CN = new String("WebMonitorClientTableJobData");

    /**
     * Only update sets this, so it is 0 before the first update and equals the size of the new job
     * list after each branch that replaces jobs.
     */
    private int rowCount;
    /**
     * Set only when getLayout finds a layout, to the number of visible layout entries; 0 until
     * then.
     */
    private int columnCount;
    /**
     * Current rows, one job per row. Null means update has never run, and update uses that as its
     * init marker; setColumnClasses and getValueAt dereference it without a check.
     */
    private List jobs = null;
    /**
     * One inner Vector per column: key at 0, visibility at 1, 1-based position string at 2, sort
     * position at 3, width at 4. Starts empty and becomes null when getLayout hits a
     * NullPointerException. After a successful getLayout it holds only visible entries, ordered
     * and numbered 1..n.
     */
    private Vector layoutV = new Vector();

    /**
     * Supplies the layout list, the selected server, the job table and error dialogs; every use
     * goes through it without a null check.
     */
    private WebMonitorClient owner = null;
    /**
     * Built on the first getColumnClass call that finds it null; once non-null it is not rebuilt,
     * even when the layout changes.
     */
    private Class[] columnClasses;
    /**
     * Both flags are read once in the constructor, so log-level changes made later are not seen by
     * this model.
     */
    private boolean info;
    private boolean debug = false;

    /**
     * Only stores the owner; rows, layout and column count stay empty until update and getLayout
     * run, so the table sees 0 rows and 0 columns before then.
     */
    public WebMonitorClientTableJobData(WebMonitorClient owner) {
        String methodName = "Constructor";

        // cache the enabled log levels
        if (logger.isInfoEnabled()) {
            info = true;
        }
        if (logger.isDebugEnabled()) {
            debug = true;
        }

        if (info) {
            logger.info(CN + "." + methodName + " enter");
        }

        this.owner = owner;

        if (info) {
            logger.info(CN + "." + methodName + " leave");
        }
    }

    public void update(Vector newData) {
        String methodName = "update(Vector newData)";

        ClientUtils.printResult2Log(newData, "update1");

        // Every row Vector becomes one job in the same order; newSize is then compared with the
        // previous row count to choose which event to fire.
        List newJobs = data2JobList(newData);

        int newSize = newJobs.size();

        // is it the init step?
        if (jobs == null) {

            // First call: logs the listeners currently registered and then removes the one at
            // index 0. This needs at least one listener to be registered, otherwise indexing [0]
            // throws ArrayIndexOutOfBoundsException.
            String listenerMessage = CN + "." + methodName + "#init ! Following TableModelListener are registered: ";
            TableModelListener[] tableModelListeners = getTableModelListeners();

            for(int i = 0; i < tableModelListeners.length; i++){
                listenerMessage += (i+1) + ". " + tableModelListeners[i].getClass() + " ! ";
            }

            String logMessage = listenerMessage + "Removing the first one!";

            if(debug) logger.debug(logMessage);

            removeTableModelListener(tableModelListeners[0]);

            // With no earlier rows to diff against, the whole table is announced as changed.
            jobs = newJobs;
            rowCount = newSize;
            fireTableDataChanged();
            return;
        } else {

            int oldSize = jobs.size();
            int i;

            // difference in sizes ?
            if (oldSize != newSize) {
                // The selection is cleared before the new list is swapped in, so selected indexes
                // from the old list are not carried over to different rows.
                owner.getJobTable().clearSelection();

                jobs = newJobs;

                rowCount = newSize;

                // is size of newData greater or less than old size?
                if (oldSize < newSize) {
                    // Growth is reported as rows inserted at the top: 3 old rows and 5 new rows
                    // fire an insert of rows 0..1. Shrinking fires a full data change because no
                    // removed range is computed.
                    if (debug) logger.debug(CN + "." + methodName + ":update Data, fireTableRowsInserted(0,"
                            + (newSize - oldSize - 1) + ")");
                    fireTableRowsInserted(0, newSize - oldSize - 1);
                } else if (oldSize > newSize) {
                    if (debug) logger.debug(CN + "." + methodName + ":update Data, fireTableDataChanged()");
                    fireTableDataChanged();
                }

            } else {
                // same size: update changed cells only
                columnCount = getColumnCount();
                // Same size: rows are compared pairwise by index, and the list itself is not
                // replaced here, so the table keeps the old job objects.
                for (i = 0; i < oldSize; i++) {

                    WebMonitorClientJob oldJob = (WebMonitorClientJob) jobs.get(i);
                    WebMonitorClientJob newJob = (WebMonitorClientJob) newJobs.get(i);

                    if (!oldJob.equals(newJob)) {
                        // columnIndex walks the 1-based layout positions 1..getColumnCount() and
                        // positions without a layout entry are skipped. When compareAndUpdate
                        // returns false for that key, a cell event is fired at view column
                        // columnIndex-1, e.g. position 3 becomes column 2.
                        for (int columnIndex = 1; columnIndex <= getColumnCount(); columnIndex++) {
                            String columnNameFromLayout = getColumnNameFromLayout(columnIndex);
                            if (columnNameFromLayout == null) {
                                continue;
                            }
                            if (!oldJob.compareAndUpdate(columnNameFromLayout, newJob)) {
                                logger.debug(CN + "." + methodName + ":update cell, fireTableCellUpdated(" + i + ", "
                                        + columnIndex + ")");
                                fireTableCellUpdated(i, columnIndex - 1);
                            }
                        }

                    }
                }

            }
        }

    }

    /**
     * Maps each column's header from getColumnName to a class by comparing it with the localized
     * headers. The array length is the first job's getIJobSize, and the loop runs only to index
     * iJobSize - 2, so with 15 slots indexes 0..13 are filled. Null or unmatched headers leave
     * their slot null. With no jobs the array stays null. update must have run first, since jobs
     * is dereferenced here.
     */
    private void setColumnClasses() {

        int iJobSize;
        String res;

        String methodName = "setColumnClasses()";

        if (debug) {
            logger.debug(CN + "." + methodName + "# enter");
        }

        if (!jobs.isEmpty()) {
            iJobSize = ((WebMonitorClientJob) jobs.get(0)).getIJobSize();
            columnClasses = new Class[iJobSize];

            for (int i = 0; i < iJobSize - 1; i++) {
                res = getColumnName(i);
                logger.debug(CN + "." + methodName + " #res= " + res + " i= " + i);
                if (res == null) {
                    continue;
                }

                // Headers are compared as localized resource strings, so a header taken from the
                // layout and the default header for the same key resolve to the same class.
                if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Name"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_ID"))) {
                    columnClasses[i] = Integer.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_State"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Priority"))) {
                    columnClasses[i] = Integer.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Title"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_CreateTime"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Duration"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Estimated_End"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_User_ID"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_EFFECTIVE_PRIO"))) {
                    columnClasses[i] = Integer.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_SCHEDULED_START"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_BATCH_START"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_BATCH_END"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_LATEST_END"))) {
                    columnClasses[i] = String.class;
                } else if (res.equals(WebMonitorClient.getGUIResourceString("JobTable_Progress"))) {
                    columnClasses[i] = Icon.class;
                }
            }
        }

        if (debug) {
            logger.debug(CN + "." + methodName + "# leave");
        }

        return;
    }

    /**
     * Returns the number of columns in the model.
     * 
     * @return the number of columns in the model
     * @see #getRowCount
     */
    public int getColumnCount() {
        // Stays 0 until getLayout finds a layout for the selected server; update also uses it to
        // bound the positions it diffs.
        return columnCount;
    }

    /**
     * Returns the number of rows in the model.
     * 
     * @return the number of rows in the model
     * @see #getColumnCount
     */
    public int getRowCount() {
        // Set only by update, so it is 0 before the first update.
        return rowCount;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // All cells are read-only, whatever the row or column.
        return false;
    }

    /**
     * <p>
     * Returns the most specific superclass for all the cell values in the column. This is used by the JTable to set up a
     * default renderer and editor for the column.
     * </p>
     * 
     * @return the common ancestor class of the object values in the model.
     */
    public Class getColumnClass(int column) {
        // If building the array leaves it null because there are no jobs, the class of the value
        // at row 0 is used, which needs at least one row. Slots left unset in the array return
        // null.
        if (columnClasses == null)
            setColumnClasses();
        if (columnClasses == null)
            return getValueAt(0, column).getClass();
        return columnClasses[column];
    }

    /**
     * <p>
     * Returns the value of the cell at <code>columnIndex</code> and <code>rowIndex</code>.
     * </p>
     * 
     * @param rowIndex
     *            the row whose value is to be looked up
     * @param columnIndex
     *            the column whose value is to be looked up
     * @return the value Object at the specified cell
     */

    public Object getValueAt(int rowIndex, int columnIndex) {
        // The row lookup sits outside the try, so a bad rowIndex or a null jobs list throws
        // instead of giving the placeholder.
        WebMonitorClientJob job = (WebMonitorClientJob) jobs.get(rowIndex);

        String columnNameFromLayout = null;

        try {
            // get name of column at actual position (columnIndex+1)
            columnNameFromLayout = getColumnNameFromLayout(columnIndex + 1);

            // The layout key picks the job getter: if layout position 3 holds "status", column 2
            // shows job.getState().
            if (columnNameFromLayout != null) {

                if (columnNameFromLayout.equals("name")) {
                    return job.getJobName();
                }
                if (columnNameFromLayout.equals("job_id")) {
                    return job.getJobId();
                }
                if (columnNameFromLayout.equals("status")) {
                    return job.getState();
                }
                if (columnNameFromLayout.equals("prio")) {
                    return job.getPriority();
                }
                if (columnNameFromLayout.equals("titel")) {
                    return job.getTitle();
                }
                if (columnNameFromLayout.equals("ctime")) {
                    return job.getCreationTime();
                }
                if (columnNameFromLayout.equals("duration")) {
                    return job.getDuration();
                }
                if (columnNameFromLayout.equals("estimated_end")) {
                    return job.getEstimatedEnd();
                }
                if (columnNameFromLayout.equals("user_id")) {
                    return job.getUserId();
                }
                if (columnNameFromLayout.equals("effective_prio")) {
                    return job.getEffectivePrio();
                }
                if (columnNameFromLayout.equals("scheduled_start")) {
                    return job.getScheduledStart();
                }
                if (columnNameFromLayout.equals("batchstart")) {
                    return job.getBatchStart();
                }
                if (columnNameFromLayout.equals("batchstop")) {
                    return job.getBatchEnd();
                }
                if (columnNameFromLayout.equals("latestend")) {
                    return job.getLatestEnd();
                }
                if (columnNameFromLayout.equals("progress")) {
                    // Progress is turned into a String by concatenating it with an empty string.
                    return job.getProgress() + "";
                }

                // A known position with an unrecognized key, a position missing from the layout,
                // and any exception while resolving all give the same placeholder text.
                return new String("updating...");
            }
            else { // no column name in the layout for this position
                return new String("updating...");
            }

        }
        catch (Exception e) {
            return new String("updating...");

        }

    }

    /**
     * Returns the header text of a column, taken from the layout if it defines the position, otherwise the default
     * name for that index.
     * 
     * @param column
     *            int to define which column is to be addressed
     * @return String - returns the columnname
     */
    public String getColumnName(int column) {
        // For indexes 0..14, the header for layout position column+1 comes first from
        // getColumnNamePos, with a fixed default header for that index as the fallback. With no
        // layout loaded, for example, column 2 gets the JobTable_State text. Indexes above 14 and
        // negative indexes give null. Any Throwable opens an error dialog through owner and yields
        // null. setColumnClasses relies on these headers to choose classes.
        String methodName = "getColumnName";

        String columnNamePos = null;
        String retString = null;

        try {
            // find the header text
            columnNamePos = getColumnNamePos(column + 1);
            switch (column) {
            case 0:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_Name");
                break;
            case 1:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_ID");
                break;
            case 2:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_State");
                break;
            case 3:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_Priority");
                break;
            case 4:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_Title");
                break;
            case 5:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_CreateTime");
                break;
            case 6:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_Duration");
                break;
            case 7:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_Estimated_End");
                break;
            case 8:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_User_ID");
                break;
            case 9:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_EFFECTIVE_PRIO");
                break;
            case 10:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_SCHEDULED_START");
                break;
            case 11:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_BATCH_START");
                break;
            case 12:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_BATCH_END");
                break;
            case 13:
                if (columnNamePos != null) {
                    return columnNamePos;
                }
                retString = WebMonitorClient.getGUIResourceString("JobTable_LATEST_END");
                break;
            case 14:
                if (columnNamePos != null) {
                    return columnNamePos;
                } else {
                    retString = WebMonitorClient.getGUIResourceString("JobTable_Progress");
                }
                break;
            default:
                retString = null;
            }
        }
        catch (Throwable e) {
            if (debug) {
                logger.debug(CN + "." + methodName + ": Caught Exception ! Mesage: " + e.getMessage());
            }
            owner.createErrorDialog(CN, methodName, e.getMessage());
            retString = null;
        }
        return retString;
    }

    /**
     * Looks up the layout of the currently selected server and keeps its visible columns.
     * 
     * @return vector containing the xml layout
     */

    protected Vector getLayout() {

        // Besides returning the layout, this replaces layoutV and columnCount, which the column
        // lookups of this model read.
        String methodName = "getLayout";
        if (debug) {
            logger.debug(CN + "." + methodName + " enter");
        }

        Vector hlpV;
        String currDB;

        try {

            // The owner's job layout is read as a flat list where each server name is followed by
            // that server's layout Vector. The element equal to the selected server's string is
            // found, and the element right after it is taken.
            hlpV = owner.getJobLayout();
            currDB = owner.getTree().getSelected_DB().toString();

            for (int i = 0; i < hlpV.size(); i++) {
                if (hlpV.get(i).equals(currDB)) {
                    if (debug) {
                        logger.debug(CN + "." + methodName + " leave");
                    }

                    // getVisibleColumns removes hidden entries from this very Vector inside the
                    // owner's list, and revalidateLayout rewrites positions inside the inner
                    // entries shared with it. A second call for the same server therefore finds
                    // the list already filtered and renumbered.
                    layoutV = (Vector) hlpV.get(i + 1);
                    columnCount = getVisibleColumns();

                    return layoutV;
                }

            }
            // When no server name matches, null is returned while layoutV and columnCount keep
            // their previous values.
            if (debug) {
                logger.debug(CN + "." + methodName + "error, couldn't find the right layout for server: " + currDB);
            }
            return null;
        }

        catch (NullPointerException e) {
            // A NullPointerException above, e.g. when no server is selected, clears layoutV so
            // later lookups use their defaults; columnCount keeps its old value.
            if (debug) {
                logger.debug(CN + "." + methodName + " leave with null");
            }
            layoutV = null;
            return null;
        }

    }

    /*********************************************************
     * Returns the name of the column on basis of its position
     * 
     * @return the localized column header, or null if the position is unknown
     */
    private String getColumnNamePos(int pos) {
        // pos becomes a string and is compared with each entry's position element via toString;
        // the first entry at that position with a recognized key gives the localized header. An
        // entry at the right position with an unknown key is passed over and the scan continues,
        // so null comes back when no recognized key sits at pos or no layout is loaded.
        String spos = pos + "";

        if (layoutV != null) {

            Vector tmpV;
            Iterator i = layoutV.iterator();

            while (i.hasNext()) {

                tmpV = (Vector) i.next();
                if (tmpV.get(2).toString().equals(spos)) {
                    if (tmpV.get(0).equals("name")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Name");
                    }
                    if (tmpV.get(0).equals("job_id")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_ID");
                    }
                    if (tmpV.get(0).equals("status")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_State");
                    }
                    if (tmpV.get(0).equals("prio")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Priority");
                    }
                    if (tmpV.get(0).equals("titel")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Title");
                    }
                    if (tmpV.get(0).equals("ctime")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_CreateTime");
                    }
                    if (tmpV.get(0).equals("duration")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Duration");
                    }
                    if (tmpV.get(0).equals("estimated_end")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Estimated_End");
                    }
                    if (tmpV.get(0).equals("user_id")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_User_ID");
                    }
                    if (tmpV.get(0).equals("effective_prio")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_EFFECTIVE_PRIO");
                    }
                    if (tmpV.get(0).equals("scheduled_start")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_SCHEDULED_START");
                    }
                    if (tmpV.get(0).equals("batchstart")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_BATCH_START");
                    }
                    if (tmpV.get(0).equals("batchstop")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_BATCH_END");
                    }
                    if (tmpV.get(0).equals("latestend")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_LATEST_END");
                    }
                    if (tmpV.get(0).equals("progress")) {
                        return WebMonitorClient.getGUIResourceString("JobTable_Progress");
                    }

                }
            }

        }
        return null;

    }

    /*********************************************************
     * Returns the layout key of the column on basis of its position
     * 
     * @return the layout key, or null if the position is unknown
     */
    private String getColumnNameFromLayout(int pos) {

        // Same position match as getColumnNamePos but returns the raw key, e.g. "prio" for the
        // entry whose position is "4". The first matching entry wins; null means no layout or no
        // entry at that position.
        String spos = pos + "";

        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(2).toString().equals(spos)) {
                    return (tmpV.get(0)).toString();
                }
            }
        }
        return null;
    }

    // Return actual position of status column
    protected int getStatusColumn() {
        // Turns the status entry's 1-based position into a 0-based view index, e.g. position "3"
        // gives 2. Without a layout or a status entry it returns 2, the index of the default State
        // header in getColumnName.
        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(0).toString().equals("status")) {
                    return (new Integer(tmpV.get(2).toString())).intValue() - 1;
                }
            }
        }
        // fall back to the default position
        return 2;

    }

    // Calculate amount of visible columns
    protected int getVisibleColumns() {

        // Iterates over a shallow clone so entries can be removed from layoutV without disturbing
        // the iterator. An entry stays only when its visibility element reads exactly "yes" or
        // "true", so "no" or "TRUE" hides it.
        if (layoutV != null) {
            Vector currV = (Vector) layoutV.clone();

            for (Iterator i = currV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (!(tmpV.get(1).toString().equals("yes") || tmpV.get(1).toString().equals("true"))) {
                    layoutV.remove(tmpV);
                }

            }

            // The size before filtering is passed so every original position number is scanned: 6
            // entries at positions 1..6 with 2 and 5 hidden end up as 4 entries numbered 1..4.
            revalidateLayout(currV.size());
        }

        return layoutV.size();
    }

    /**
     * Rebuilds layoutV sorted by position. For each number 1..size, entries whose position element
     * equals that number's string are appended in their current order, and then positions are
     * rewritten as consecutive strings from "1". The match uses equals on the stored element, so a
     * position stored as a non-String, or one outside 1..size, is dropped. Two entries sharing a
     * position both survive and get consecutive numbers.
     */
    private void revalidateLayout(int size) {

        Vector newV = new Vector();
        Vector tmpV;

        String spos;
        int counter = 1;
        // order visible layout from 1-anz columns
        for (int i = 1; i <= size; i++) {
            spos = i + "";

            for (Iterator it2 = layoutV.iterator(); it2.hasNext();) {
                tmpV = (Vector) it2.next();
                if ((tmpV.get(2)).equals(spos)) {
                    newV.add(tmpV);
                }
            }

        }
        // now override the position Values
        for (Iterator i = newV.iterator(); i.hasNext();) {
            tmpV = (Vector) i.next();
            // The inner entry Vectors are changed in place; only the outer Vector is cloned, so
            // every holder of those entries sees the new numbers.
            tmpV.setElementAt(counter + "", 2);
            counter++;
        }
        layoutV = (Vector) newV.clone();

    }

    /**
     * Takes the job table's columnMap and currentLayout rather than layoutV. columnMap[i] is
     * compared with each entry's position, and on a match with a sort value other than "no", view
     * index i is collected for sorting.
     */
    protected void setSorting() {

        String methodName = "setSorting";
        logger.info(CN + "." + methodName + " #enter");

        int i;
        // Where I put the 'correct' positions
        List columnsToSort = new ArrayList();
        List columnsToSortHelper = null;

        logger.debug(CN + "." + methodName + " #Detecting visible columns to sort..." + owner.getJobTable().columnMap);

        for (i = 0; i < owner.getJobTable().columnMap.length; i++) {
            Vector tmpV;
            // scan the current layout to find out which columns are to be sorted
            for (Iterator it2 = owner.getJobTable().currentLayout.iterator(); it2.hasNext();) {
                int colPos;
                tmpV = (Vector) it2.next();
                // The position and sort elements are cast to String, so both must be Strings, and
                // the position must be numeric for parseInt.
                colPos = Integer.parseInt((String) tmpV.get(2));
                String sortPos = (String) tmpV.get(3);

                if (colPos == owner.getJobTable().columnMap[i]) {

                    /*
                     * Each entry collected is a List of: 1. the column index, 2. the sorting priority (absolute
                     * value of the configured sort position), 3. the sign of the configured sort position.
                     */

                    if (!sortPos.equals("no")) {
                        logger.debug(CN + "." + methodName + " #Adding column " + i + " ["
                                + owner.getJobTable().columnMap[i] + " in config.xml] with sorting position " + sortPos);
                        try {
                            // A sort value that does not parse as an int opens an error dialog and
                            // leaves that column unsorted; the other columns are still collected.
                            int sortedIdx = Integer.parseInt(sortPos);

                            columnsToSortHelper = new ArrayList(2);

                            // Worked example: "-2" becomes priority 2 with order -1, and "3"
                            // becomes priority 3 with order 1.
                            int order = 1;
                            if (sortedIdx < 0) {
                                order = -1;
                            }

                            columnsToSortHelper.add(new Integer(i));
                            // use abs for the priority, the sign is kept separately
                            columnsToSortHelper.add(new Integer(Math.abs(sortedIdx)));
                            columnsToSortHelper.add(new Integer(order));

                            columnsToSort.add(columnsToSortHelper);

                        } catch (NumberFormatException nfe) {
                            owner.createErrorDialog(CN, methodName,
                                    "Error while parsing config.xml value, please check syntax!");
                        }
                    }

                }
            }
        }

        StringBuffer logHelper = new StringBuffer();

        logHelper.append(CN + "." + methodName + " #columnsToSort content UNSORTED: ");
        for (Iterator idx = columnsToSort.iterator(); idx.hasNext();) {
            logHelper.append(idx.next().toString());
        }
        logger.debug(logHelper.toString());

        logHelper = new StringBuffer();
        logHelper.append(CN + "." + methodName + " #columnsToSort content SORTED: ");

        // Sorts by priority, lowest first; Collections.sort is stable, so equal priorities keep
        // the order in which the columns were scanned.
        Collections.sort(columnsToSort, new Comparator() {
            public int compare(Object o1, Object o2) {
                return ((Integer) ((List) o1).get(1)).compareTo((Integer) ((List) o2).get(1));
            }
        });

        for (Iterator idx = columnsToSort.iterator(); idx.hasNext();) {
            logHelper.append(idx.next().toString());
        }
        logger.debug(logHelper.toString());

        // setSortingStatus is called in priority order. A configured value of zero or above gives
        // sortOrder -1, logged as descending; a negative value gives 1, logged as ascending. So
        // "1" on column 0 sorts it descending first, then "-2" on column 4 sorts that column
        // ascending.
        for (Iterator idx = columnsToSort.iterator(); idx.hasNext();) {
            List tempList = (List) idx.next();
            Integer columnIndex = (Integer) tempList.get(0);
            Integer sortOrderH = (Integer) tempList.get(2);
            int sortOrder = 1;
            if (sortOrderH.intValue() > 0) {
                sortOrder = -1;
            }
            logger.debug(CN + "." + methodName + " #setting sorting "
                    + (sortOrder == -1 ? "[Descending]" : "[Ascending]") + " at column index " + columnIndex);
            owner.getJobTable().getTableSorter().setSortingStatus(columnIndex.intValue(), sortOrder);
        }

        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * Same lookup as getStatusColumn but for the job_id entry: position "2" gives index 1. The
     * fallback here is 0, and the key is compared with equals on the stored element rather than on
     * its toString.
     */
    protected int getIDColumn() {

        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(0).equals("job_id")) {
                    String pos = tmpV.get(2).toString();
                    int ret = new Integer(pos);
                    // the layout-Vector starts at 1 for ordering
                    return --ret;
                }
            }
        }
        return 0;
    }

    /**
     * Index of the prio entry, worked out like getIDColumn: position "4" gives 3; 0 when there is
     * no layout or no prio entry.
     */
    protected int getPrioColumn() {

        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(0).equals("prio")) {
                    String pos = tmpV.get(2).toString();
                    int ret = new Integer(pos);
                    // the layout-Vector starts at 1 for ordering
                    return --ret;
                }
            }
        }
        return 0;
    }

    /**
     * 0-based index of the latestend entry, with 0 as the fallback; a non-numeric position string
     * throws NumberFormatException from the Integer constructor.
     */
    protected int getLatestEndColumn() {

        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(0).equals("latestend")) {
                    String pos = tmpV.get(2).toString();
                    int ret = new Integer(pos);
                    // the layout-Vector starts at 1 for ordering
                    return --ret;
                }
            }
        }
        return 0;
    }

    /**
     * Index of the name entry; the fallback 0 matches the default position of the Name header in
     * getColumnName.
     */
    protected int getNameColumn() {

        if (layoutV != null) {
            for (Iterator i = layoutV.iterator(); i.hasNext();) {
                Vector tmpV = (Vector) i.next();
                if (tmpV.get(0).equals("name")) {
                    String pos = tmpV.get(2).toString();
                    int ret = new Integer(pos);
                    // the layout-Vector starts at 1 for ordering
                    return --ret;
                }
            }
        }
        return 0;
    }

    /**
     * Reads each entry's width element in layout order. After getLayout that order follows
     * positions 1..n, so retVal[k] is the width of view column k: widths "120" and "40" give {120,
     * 40}. Returns null with no layout loaded and an empty array for an empty layout.
     */
    protected int[] getXMLColumnwidth() {

        if (layoutV != null) {
            Iterator i = layoutV.iterator();
            int[] retVal = new int[layoutV.size()];

            int counter = 0;
            while (i.hasNext()) {
                String size = ((Vector) i.next()).get(4).toString();
                retVal[counter] = (new Integer(size)).intValue();
                counter++;
            }
            return retVal;
        }
        return null;

    }

    /**
     * Each element of newData must itself be a Vector with one job's fields; the jobs keep the
     * incoming order, and an empty Vector gives an empty list, which update handles like any other
     * size.
     */
    protected List data2JobList(Vector newData) {

        Iterator iter = newData.iterator();
        List jobList = new ArrayList();

        while (iter.hasNext()) {
            Vector data = (Vector) iter.next();
            jobList.add(new WebMonitorClientJob(data));
        }

        return jobList;
    }

}
