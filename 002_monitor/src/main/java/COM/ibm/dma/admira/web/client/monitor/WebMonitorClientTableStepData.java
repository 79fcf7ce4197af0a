/*
 * Adapts a list of job steps to a Swing table whose columns come from a per-database layout taken
 * from the owning client. Each layout entry holds a config column name, a show flag, a 1-based
 * position, a sort position and a width. getLayout picks the layout for the selected database and
 * keeps only the visible entries, renumbered 1..n. update turns the raw row vectors into step
 * objects and fires the matching table events. getValueAt and getColumnName map table column c to
 * layout position c+1, and setSorting passes the configured sort order to the owner's table
 * sorter.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * This class implements handling and showing of steps in corresponding table.
 * @see javax.swing.table.AbstractTableModel
 */
public class WebMonitorClientTableStepData extends AbstractTableModel {

    /**
     * Name of this class, prefixed to every log message and error dialog.
     */
    private static final long serialVersionUID = 1L;
    private String CN = new String("WebMonitorClientTableStepData");
	private static Logger logger = Logger.getLogger(WebMonitorClientTableStepData.class);
	/**
	 * rowCount mirrors the size of steps after each update; columnCount starts at 13 and is
	 * replaced by the number of visible layout entries once getLayout finds a layout.
	 */
	private int rowCount, columnCount;
	/**
	 * Stays null until the first update; update tests for null to tell the first call from later
	 * ones.
	 */
	private List steps = null;
    /**
     * Starts empty rather than null, so lookups before getLayout return null and cells show an
     * empty string.
     */
    private Vector layoutV = new Vector();
	private WebMonitorClient owner = null;
	/**
	 * Cached once in the constructor, so log level changes made later are not seen by the checks
	 * that use these flags.
	 */
	private boolean debug = false, info = false;
    /**
     * Built lazily from the first step; an entry stays null when its column name matches none of
     * the known resource names.
     */
    private Class[] columnClasses;

	/**
	 * Stores the owner and sets the starting column count but loads no rows; the table stays empty
	 * until update is called.
	 */
	public WebMonitorClientTableStepData(WebMonitorClient owner, Vector data) {
		String mN;
		mN = new String("Constructor");
		this.owner = owner;

		if (logger.isDebugEnabled())
			debug = true;
		if (logger.isInfoEnabled())
			info = true;

		if (debug)
			logger.debug(CN + "." + mN + " start");

		columnCount = 13;

		if (debug)
			logger.debug(CN + "." + mN + " leave");
	}

	/**
	 * Synchronized, so two refreshes cannot interleave their comparison and replacement of the
	 * step list.
	 */
	public synchronized void update(Vector data) {
		String mN = "update(Vector newdata)";
		int oldSize, newSize;
		List oldSteps;
		List newSteps;
		// Each refresh builds fresh step objects, which are then compared with the previous list
		// row by row.
		newSteps = data2StepList(data);
		newSize = newSteps.size();

		// if not first time update
		if (steps != null) {

			oldSteps = steps;
			oldSize = oldSteps.size();
			// With an unchanged row count the old step objects stay in place, and only cells whose
			// layout column compareAndUpdate reports as different get an update event.
			if (newSize == oldSize) {
				columnCount = getColumnCount();
				for (int i = 0; i < oldSize; i++) {
					WebMonitorClientStep oldStep = (WebMonitorClientStep) oldSteps.get(i);
					WebMonitorClientStep newStep = (WebMonitorClientStep) newSteps.get(i);

					if (!oldStep.equals(newStep)) {
						// Runs over layout positions 1..columnCount; a position with no layout
						// entry is skipped.
						for (int j = 1; j <= columnCount; j++) {
							String columnName_FromLayout = getColumnNameFromLayout(j);
							if (columnName_FromLayout == null)
								continue;
							if (!oldStep.compareAndUpdate(columnName_FromLayout, newStep)) {
								logger.debug(CN + "." + mN + ":update cell, fireTableCellUpdated(" + i + ", " + j + ")");
								// layout positions start with 1, table columns with 0
								fireTableCellUpdated(i, j - 1);
							}
						}
					}
				}
			}
			// number of data rows changed
			else {
				// disable table-selection
				owner.getStepTable().clearSelection();
				steps = newSteps;
				rowCount = newSize;
				// Growth is reported as rows inserted at the top, e.g. going from 5 to 8 rows
				// fires an insert of rows 0..2.
				if (oldSize < newSize) {
					if (debug)
						logger.debug(CN + "." + mN + ":update Data, fireTableRowsInserted(0," + (newSize - oldSize - 1) + ")");
					fireTableRowsInserted(0, newSize - oldSize - 1);
				} else if (oldSize > newSize) {// newSize<oldSize
					if (debug)
						logger.debug(CN + "." + mN + ":update Data, fireTableDataChanged()");
					fireTableDataChanged();
				}
			}

		}
		// if first time update, insert all rows at once
		else {
			if (debug)
				logger.debug(CN + "." + mN + "# first time update-method is called! Set data-vector and set ColumnClasses");
			// Column classes can only be derived once a first step exists, so they are computed
			// here on the first fill.
			steps = newSteps;
			rowCount = newSize;
			setColumnClasses();
			fireTableRowsInserted(0, newSize - 1);
		}

	}

    /**
     * Sizes the array from the first step's getIStepSize and matches each column's display name
     * against the resource strings. ID and agent ID map to Integer, progress to Icon, and the rest
     * to String.
     */
    private void setColumnClasses() {
        String mN = "setColumnClasses()";
        if (debug)
            logger.debug(CN + "." + mN + "# enter");

        // With no steps the array stays null, which makes getColumnClass fall back to the class of
        // a cell value.
        if (!steps.isEmpty()) {
            int iStepSize = ((WebMonitorClientStep)steps.get(0)).getIStepSize();
            columnClasses = new Class[iStepSize];
            for (int i = 0; i < iStepSize; i++) {
                String res = getColumnName(i);
                logger.debug(CN + "." + mN + " #res= " + res + " i= " + i);
                if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_ID")))
                    columnClasses[i] = Integer.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Status")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Function")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_StepName")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_BeginTime")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_EndTime")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Agent_Duration")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Title")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_SourceFile")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_TargetFile")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Agent_ID")))
                    columnClasses[i] = Integer.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Agent_Location")))
                    columnClasses[i] = String.class;
                else if (res.equals(WebMonitorClient.getGUIResourceString("StepTable_Agent_Progress")))
                    columnClasses[i] = Icon.class;
            }
        }

        logger.debug(CN + "." + mN + "# leave");
    }

    public int getColumnCount() {
		return columnCount;
	}

	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Rebuilds the classes on demand when update has not produced them yet. If they are still
	 * missing, it uses the runtime class of the value in row 0.
	 */
	public Class getColumnClass(int c) {
        if (columnClasses == null) {
            setColumnClasses();
        }

        if (columnClasses == null) {
            return getValueAt(0, c).getClass();
        }

		return columnClasses[c];
	}

	/**
	 * Cells are display-only; every cell reports as not editable.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		return false;

	}

	/**
	 * Looks up the config column name at layout position col+1 and returns the matching step
	 * attribute. Progress is returned as a string, and an unknown name, a missing position or any
	 * exception gives an empty string.
	 */
	public Object getValueAt(int row, int col) {
		String mN = "getValueAt(int row, int col)";

		WebMonitorClientStep step = (WebMonitorClientStep) steps.get(row);
		try {

			// Table columns count from 0 but layout positions from 1, hence col + 1.
			String column_Name = getCol(col + 1);
			if (column_Name == null)
				return new String("");
			if (column_Name.equals("job_id"))
				return step.getJobId();
			else if (column_Name.equals("step_name"))
				return step.getStepName();
			else if (column_Name.equals("function"))
				return step.getAgentType();
			else if (column_Name.equals("status"))
				return step.getState();
			else if (column_Name.equals("begtime"))
				return step.getBeginTime();
			else if (column_Name.equals("endtime"))
				return step.getEndTime();
			else if (column_Name.equals("duration"))
				return step.getDuration();
			else if (column_Name.equals("titel"))
				return step.getStepTitle();
			else if (column_Name.equals("quell"))
				return step.getSourceFile();
			else if (column_Name.equals("ziel"))
				return step.getTargetFile();
			else if (column_Name.equals("agent_id"))
				return step.getAgentId();
			else if (column_Name.equals("agent_server"))
				return step.getServerLocation();
			else if (column_Name.equals("progress"))
				return step.getProgress() + "";
			else
				return new String("");

		} catch (Exception e) {
			if (debug)
				logger.debug(CN + "." + mN + " Exception catched: " + e.getMessage());
		}
		return new String("");
	}

	/**
	 * @param column -
	 *            the column-number (starting with 0)
	 */
	public String getColumnName(int column) {
		String mN = "getColumnName";

		try {
			String name = getColumnNamePos(column + 1);

			switch (column) {
				case 0:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_ID"));

				case 1:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Status"));

				case 2:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Function"));

				case 3:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_StepName"));

				case 4:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_BeginTime"));

				case 5:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_EndTime"));

				case 6:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_Duration"));

				case 7:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Title"));

				case 8:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_SourceFile"));

				case 9:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_TargetFile"));

				case 10:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_ID"));

				case 11:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_Location"));

				case 12:
					if (name != null)
						return name;
					return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_Progress"));
				default:
					return null;
			}
		} catch (Throwable e) {
			String fail = CN + "." + mN + "# Caught Exception, please make sure that the <pos>-tags order in the config "
					+ "file where the <stepLayout>-tag configures your Server beginn with 1, not with 0 !\n Exception Msg: " + e;
			if (debug)
				logger.error(fail);
			owner.createErrorDialog(CN, mN, fail);
			return null;
		}
	}

	/**
	 * This method fetch the column-name from the <stepLayout>-tag in the config-file using the position of the column.
	 * 
	 * @param int pos -the position of the column starting with 1
	 * @return column-name as specified at the <stepLayout>-tag
	 */
	private String getColumnNameFromLayout(int pos) {

		Vector temp;

		String spos = pos + "";

		if (layoutV != null) {
			Iterator it = layoutV.iterator();
			while (it.hasNext()) {
				temp = (Vector) it.next();

				if ((temp.get(2).toString()).equals(spos))
					return temp.get(0).toString();// the columnname as set in the config-file

			}
		}
		return null;
	}

	/**
	 * @param pos -the position of the column starting with 1
	 * @return column-name as specified at the <stepLayout>-tag
	 */
	private String getCol(int pos) {

		Vector temp;

		String spos = pos + "";

		if (layoutV != null) {
			Iterator it = layoutV.iterator();
			while (it.hasNext()) {
				temp = (Vector) it.next();

				if ((temp.get(2).toString()).equals(spos))
					return temp.get(0).toString();

			}
		}
		return null;
	}

	/**
	 * Takes the step layout from the owner, finds the element equal to the selected database name
	 * and uses the element after it as the layout. It then prunes and renumbers that layout
	 * through getVisibleColumns and sets columnCount. If no database matches, it returns null and
	 * leaves layoutV and columnCount unchanged.
	 */
	protected Vector getLayout() {
		String mN = "getLayout";
		if (info)
			logger.info(CN + "." + mN + " enter");
		try {
			Vector a = owner.getStepLayout();
			// the layout vector follows the entry holding the selected db name
			String db = owner.getTree().getSelected_DB().toString();
			for (int i = 0; i < a.size(); i++) {
				if (a.get(i).equals(db)) {
					layoutV = (Vector) a.get(i + 1);
					columnCount = getVisibleColumns();
					if (info)
						logger.info(CN + "." + mN + " leave " + layoutV);
					return layoutV;
				}
			}
			return null;

			// each layout entry is a vector of: name, show, position, sorting position, width
		} catch (NullPointerException ne) {
			if (info)
				logger.info(CN + "." + mN + " leave with null");
			layoutV = null;
			return null;
		}
	}

	/**
	 * @return,the number of columns that will be shown
	 */
	protected int getVisibleColumns() {
		Vector temp;
		if (layoutV != null) {

			// Iterates over a clone because entries are removed from layoutV itself inside the
			// loop.
			Iterator it = ((Vector) layoutV.clone()).iterator();
			while (it.hasNext()) {
				temp = (Vector) it.next();
				//delete all that columns, which will not be shown
				if (!(temp.get(1).toString().equals("yes")) && !(temp.get(1).toString().equals("true")))
					layoutV.remove(temp);

			}
			//update internal layoutV-vector to the new list of active columns
			revalidateLayout();

		}
		return layoutV.size();
	}

	/**
	 * Collects entries in ascending position order for positions 1 to 13, so an entry with any
	 * other position value is dropped. It then rewrites positions as 1, 2, 3 and so on; for
	 * example, visible positions 2, 5 and 9 become 1, 2 and 3.
	 */
	private void revalidateLayout() {
		Vector temp;
		Vector temp2 = new Vector();
		int a = 1;

		// order the entries by their configured position
		for (int i = 1; i < 14; i++) {
			String spos = i + "";
			Iterator extra = layoutV.iterator();
			while (extra.hasNext()) {
				temp = (Vector) extra.next();
				if (temp.get(2).equals(spos))
					temp2.add(temp);
			}
		}

		// renumber the positions consecutively starting with 1
		Vector x;
		Iterator extra = temp2.iterator();

		while (extra.hasNext()) {
			x = (Vector) extra.next();
			// Writes the new position into the entry vector itself, so every holder of the same
			// entry objects sees the renumbered value.
			x.setElementAt(a + "", 2);
			a++;
		}
		layoutV = (Vector) temp2.clone();

	}

	/**
	 * This method fetch the column-name from the <stepLayout>-tag in the config-file using the position of the column.
	 * 
	 * @param int pos -the position of the column starting with 1
	 * @return column-name from the gui-resource-bundle
	 */
	private String getColumnNamePos(int pos) {

		Vector temp;

		String spos = pos + "";

		if (layoutV != null) {
			Iterator it = layoutV.iterator();
			while (it.hasNext()) {
				temp = (Vector) it.next();

				if ((temp.get(2).toString()).equals(spos)) {
					if (temp.get(0).equals("job_id"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_ID"));
					else if (temp.get(0).equals("step_name"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_StepName"));
					else if (temp.get(0).equals("function"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Function"));
					else if (temp.get(0).equals("status"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Status"));
					else if (temp.get(0).equals("begtime"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_BeginTime"));
					else if (temp.get(0).equals("endtime"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_EndTime"));
					else if (temp.get(0).equals("duration"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_Duration"));
					else if (temp.get(0).equals("titel"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Title"));
					else if (temp.get(0).equals("quell"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_SourceFile"));
					else if (temp.get(0).equals("ziel"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_TargetFile"));
					else if (temp.get(0).equals("agent_id"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_ID"));
					else if (temp.get(0).equals("agent_server"))
						return ((String) WebMonitorClient.getGUIResourceString("StepTable_Agent_Location"));
					else if (temp.get(0).equals("progress")) return WebMonitorClient.getGUIResourceString("StepTable_Agent_Progress");
				}
			}
		}
		return null;
	}

    /**
     * Sets the sorted columns from the config file into the table object.
     */
    protected void setSorting() {
        String mN = "setSorting (StepTable)";
        logger.info(CN + "." + mN + " #enter");

        List columnsToSort = new ArrayList();
        logger.debug(CN + "." + mN + " #Detecting visible columns to sort..." + owner.getStepTable().columnMap);
        for (int i = 0; i < owner.getStepTable().columnMap.length; i++) {
            for (Iterator<Vector> iterator = owner.getStepTable().currentLayout2.iterator(); iterator.hasNext();) {
                Vector temp3 = iterator.next();
                // The position field must parse as an integer here; a non-numeric value throws out
                // of this method, because only the sort-position parse is caught.
                int pos = Integer.parseInt((String) temp3.get(2));
                String sortPos = (String) temp3.get(3);
                //compare the column aliasses to the column positions corresponding the current aliasses
                if (pos == owner.getStepTable().columnMap[i] && !sortPos.equals("no")) {
                    logger.debug(CN + "." + mN + " #Adding column " + i + " [" + owner.getStepTable().columnMap[i] + " in config.xml] with sorting position " + sortPos);
                    int iSortPosition;
                    try {
                        iSortPosition = Integer.parseInt(sortPos);
                        // Each entry holds the table column index, the absolute sort rank and the
                        // sign of the configured value; for example, "-2" gives [i, 2, -1].
                        List entry = new ArrayList(2);
                        int iPosition = 1;
                        if (iSortPosition < 0)
                            iPosition = -1;
                        entry.add(new Integer(i));
                        entry.add(new Integer(Math.abs(iSortPosition)));
                        entry.add(new Integer(iPosition));
                        columnsToSort.add(entry);
                    } catch (NumberFormatException e) {
                        // we have caught specified parsing exception. Create an error dialog
                        owner.createErrorDialog(CN, mN, "Error while parsing config.xml value, please check syntax!");
                    }
                }
            }
        }

        logger.debug(CN + "." + mN + " #columns " + columnsToSort.toString());
        StringBuffer buf = new StringBuffer();
        buf.append(CN + "." + mN + " #columnsToSort content UNSORTED: ");
        for (Iterator iterator = columnsToSort.iterator(); iterator.hasNext();) {
            String element = iterator.next().toString();
            buf.append(element);
        }
        logger.debug(buf.toString());
        StringBuffer buf2 = new StringBuffer();
        buf2.append(CN + "." + mN + " #columnsToSort content SORTED: ");

        // order the entries by their sorting position
        Collections.sort(columnsToSort, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                return (((Integer) ((List) arg0).get(1)).compareTo(((Integer) ((List) arg1).get(1))));
            }
        });

        for (Iterator iterator = columnsToSort.iterator(); iterator.hasNext();) {
            String element = iterator.next().toString();
            buf2.append(element);
        }
        logger.debug(buf2.toString());
        // set sorting
        for (Iterator icolumn = columnsToSort.iterator(); icolumn.hasNext();) {
            List eColumn = (List) icolumn.next();
            Integer columnIndex = (Integer) eColumn.get(0);
            Integer sorting = (Integer) eColumn.get(2);
            // default is sort ascending
            int iSort = 1;

            // however, if it is a positive value sort descending
            if (sorting.intValue() > 0)
                iSort = -1;
            logger.debug(CN + "." + mN + " #setting sorting " + ((iSort == -1) ? "[Descending]" : "[Ascending]")
                    + " at column index " + columnIndex);
            owner.getStepTable().getTableSorter().setSortingStatus(columnIndex.intValue(), iSort);
        }
        logger.debug(CN + "." + mN + " #leave");
    }

	/**
	 * Retrieves the StatusColumn, i.e. the column with identifier 'status'. This value depends on the configured layout.
	 * 
	 * @return the Column containing the status-messages
	 */
	protected int getStatusColumn() {

		Vector temp;
		if (layoutV != null) {
			Iterator steps = layoutV.iterator();
			while (steps.hasNext()) {
				temp = (Vector) steps.next();
				if (temp.get(0).toString().equals("status"))
					return new Integer(temp.get(2).toString()).intValue() - 1;
			}

		}
		return 2;
	}

	/**
	 * Creates an array with the width of the columns in the order as the columns will appear in the GUI.
	 * @return an Integer-array containing the width of the columns from the config-file
	 */
	protected int[] getXMLColumnwidth() {

		Vector temp;

		if (layoutV != null) {

			Iterator it = layoutV.iterator();
			int[] pos = new int[layoutV.size()];
			String s;
			int a = 0;
			while (it.hasNext()) {
				temp = (Vector) it.next();
				s = temp.get(4).toString();
				pos[a] = new Integer(s).intValue();
				a++;
			}
			return pos;
		}
		return null;
	}

	/**
	 * @return the IDColumn, i.e. the column with identifier 'job_id'. This value depends on the configured layout.
	 */
	protected int getIDColumn() {

		Vector temp;
		if (layoutV != null) {
			Iterator steps = layoutV.iterator();
			while (steps.hasNext()) {
				temp = (Vector) steps.next();
				if (temp.get(0).equals("job_id")) {
					String pos = temp.get(2).toString();
					int abc = new Integer(pos).intValue();
					abc--;
					logger.debug("getIDColumn : " + abc);
					return abc;
				}
				logger.debug("temp.get(0)=" + temp.get(0));

			}
			return 0;
		}
		logger.debug("layoutV is null");
		return 0;
	}

	/**
	 * @return the Begintime-column, i.e. the column with identifier 'begtime'. This value depends on the configured layout.
	 */
	protected int getBeginnTimeColumn() {
		Vector temp;
		if (layoutV != null) {
			Iterator steps = layoutV.iterator();
			while (steps.hasNext()) {
				temp = (Vector) steps.next();
				if (temp.get(0).equals("begtime")) {
					String pos = temp.get(2).toString();
					int abc = new Integer(pos).intValue();
					abc--;
					return abc;
				}
			}
			return 0;
		}
		return 0;
	}// end getBeginnTimeColumn()

	/**
	 * @return the Name-Column, i.e. the column with identifier 'step_name'. This value depends on the configured layout.
	 */
	protected int getNameColumn() {
		Vector temp;
		if (layoutV != null) {
			Iterator steps = layoutV.iterator();
			while (steps.hasNext()) {
				temp = (Vector) steps.next();
				if (temp.get(0).equals("step_name")) {
					String pos = temp.get(2).toString();
					int abc = new Integer(pos).intValue();
					abc--;
					return abc;
				}
			}
			return 0;
		}
		return 0;
	}

	/**
	 * Expects every element of data to be a Vector and wraps each in a step object, keeping the
	 * input order; an empty vector yields an empty list.
	 */
	protected List data2StepList(Vector data) {

		WebMonitorClientStep step;
		Iterator i = data.iterator();
		Vector tempData;
		List _steps = new ArrayList();

		while (i.hasNext()) {

			tempData = (Vector) i.next();
			step = new WebMonitorClientStep(tempData);
			_steps.add(step);

		}
		return _steps;
	}

	/**
	 * Returns the live list used by the model, or null before the first update.
	 */
	public List getSteps() {
		return this.steps;
	}
}
