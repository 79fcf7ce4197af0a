/*
 * Backs the system panel's table with rows of string cells supplied through update, while column
 * titles and the mapping from view column to row index come from the owner's table layout.
 * setDataKind must run before titles resolve, since it fixes the column count (9 for agents, 8
 * otherwise) and fires a structure change that makes the view ask for titles again. getColumnName
 * and getValueAt both look up the layout entry whose position equals the view column plus one and
 * switch on its key string. setSorting reads sort criteria from the same layout and pushes them to
 * the owner's table sorter in priority order.
 */
package COM.ibm.dma.admira.web.client.system;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * 
 * Admira SystemClientTableModel
 * 
 * 
 * <i>SystemClientTableModel</i>
 * 
 * The model for the central system.
 * 
 * Provides metadata to the table (<i>columnName, columnKind</i>) for
 * underlying view (<i>System Panel</i>).
 *  <ul>
 * <li>
 * <b>getValueAt</b><br>
 * returns a table cell value
 * <li>
 * <b>getColumnCount</b><br>
 * returns the number of available <i>data columns</i> in table
 * <li>
 * <b>getRowCount</b><br>
 * returns the number of available <i>data rows</i> in table
 * <li>
 * <b>getColumnName</b><br>
 * returns the <i>resource bundle name</i> for a column index 
 * <li>
 * <b>getDataKind</b><br>
 * returns the systems currently display data type
 * <li>
 * <b>setSorting</b><br>
 * sets sorting ascending or descending for the table model
 * </ul>
 * 
 */
public class SystemClientTableModel extends AbstractTableModel{

	/**
	 * Class name prefixed to every log message of this model.
	 */
	private String CN="SystemClientTableModel";
	private static final Logger logger = Logger.getLogger(SystemClientTableModel.class);

	/**
	 * Cached from the logger's level at construction; only used to skip building the per-cell log
	 * text in update.
	 */
	private boolean debug=false;

	/**
	 * Set only through setDataKind; update compares this many columns in each row, so no row may
	 * be shorter than this.
	 */
	private int columnCount=0;
	/**
	 * Kept in step with data by update; zero until the first update, so the view shows no rows
	 * before then.
	 */
	private int rowCount=0;

	private SystemClientAdmin owner;
	
	/**
	 * One Vector of String cells per row; replaced whole when the row count changes, otherwise its
	 * rows are edited in place.
	 */
	private Vector data=null;

	private int[] columnWidth;

	// the kind of data used (systemserver, agent, etc..),
	// initial value = -1
	private int dataKind=-1;



	/**
	 * Only stores the owner; the column count stays zero and dataKind stays -1 until setDataKind
	 * is called.
	 */
	public SystemClientTableModel(SystemClientAdmin owner){
		String CM="Konstruktor Variante 1";
		debug = logger.isDebugEnabled();
		logger.debug(CN + "." + CM + " #enter");

		this.owner=owner;

		logger.debug(CN + "." + CM + " #leave");
	}

	/**
	 * Hands new rows to the table and picks the event to fire: more rows fires an insert covering
	 * only the new indexes, fewer rows fires a full data change, and an equal count compares cell
	 * by cell and fires one update per differing cell. Example: going from 3 to 5 rows fires
	 * fireTableRowsInserted(3, 4).
	 */
	protected void update(Vector data){
		// Building the log label calls data.toString(), so a null argument throws here, before any
		// state changes.
		String CM="update(Vector data): "+data.toString();      
		logger.debug(CN + "." + CM + " #enter");
		int i,j;
		int rc=data.size();
		Vector rd, nd;
      
		if (rowCount!=rc){
			logger.debug(CN + "." + CM + " #row count has change!");

			// insert lines !
			if (rowCount<rc){
				int oldRowCount=rowCount;
				rowCount=rc;
				// The caller's Vector is kept by reference, not copied.
				this.data=data;
            
				logger.debug(CN + "." + CM + ":update Data, fireTableRowsInserted(" + oldRowCount + "," + (rc-1) + ")");
				fireTableRowsInserted(oldRowCount , rc-1);
				
				}
				else{
				rowCount = rc;
				this.data = data;
            
				// cleareTable!
				logger.debug(CN + "." + CM + " #fireTableDataChanged()");
				// A shrinking list fires a full refresh instead of a removal event, since which
				// rows vanished is not known.
				fireTableDataChanged();
			}
		}
		else{
			logger.debug(CN + "." + CM + " #row count hasn´t change!");

			// Equal counts keep the old Vector and copy changed values into it, so unchanged cells
			// fire no event.
			for (i=0;i<rowCount;i++) {
				rd = (Vector)this.data.get(i);    // alte daten
				nd = (Vector)data.get(i);         // neue Daten

				for (j=0;j<columnCount;j++){

					// nun Spalte für Spalte vergleichen !
					if (!((String)rd.get(j)).equals((String)nd.get(j))){
						if (this.debug)
							logger.debug(CN + "." + CM + ":update Cell Data at( "+i+","+j+")[fireTableCellUpdated("+i+","+j+");");
               
						rd.set(j,nd.get(j));
						fireTableCellUpdated(i,j);
               
					}
				}
			}
		}

		logger.debug(CN + "." + CM + " #leave");
	}



	/**
	 * Turns the layout's sort criteria into sorter calls. Each layout entry holds the column
	 * position at index 2 and the criterion at index 3; "no" skips it, any other value must parse
	 * as an int whose absolute value is the priority and whose sign picks the direction.
	 */
	protected void setSorting(){
		String CM = "setSorting";
		logger.info(CN + "." + CM + " #enter");
		
		List columnsToSort = new ArrayList();
		
		logger.debug(CN + "." + CM + " #Detecting visible columns to sort...");
      	// The outer loop runs over view column indexes, so what gets stored is the view index i
      	// whose mapped position matches the entry, not the position itself.
      	for (int i=0;i<owner.table.columnMap.length;i++){
        	for (Iterator iter = owner.table.currentLayout.iterator(); iter.hasNext();) {
      			Vector element = (Vector) iter.next();
      			int column = (Integer.parseInt((String)element.get(2)));
      			String criteriaString = (String)element.get(3);
      			if(column == owner.table.columnMap[i] && !criteriaString.equals("no")){
      				logger.debug(CN + "." + CM + " #Adding column "+i+" ["+owner.table.columnMap[i]+" in config.xml] with sorting position ");
      				
      				try{
      					// A non-numeric criterion shows an error dialog and leaves only that
      					// column unsorted; the others still apply.
      					int sortPosition= Integer.parseInt(criteriaString);
						//Sortierkrit. , Sortierpos. , Sortierrichtung
						List tmpList = new ArrayList(2);	
						int order = 1;
						// Example: criterion "-2" gives the triple [i, 2, -1], while "3" gives [i,
						// 3, 1].
						if(sortPosition < 0){
							order = -1;
						}

						
						tmpList.add(new Integer(i));
						tmpList.add(new Integer(Math.abs(sortPosition)));
						tmpList.add(new Integer(order));
		      			
		      			columnsToSort.add(tmpList);
		      				      			
      				}catch(NumberFormatException nfe){
						owner.createErrorDialog(CN, CM, "Error while parsing config.xml value, please check syntax!");
      				}
      				
      			}
      			
      		}
      	}
		
		StringBuffer unsortedColumns= new StringBuffer();
		unsortedColumns.append(CN + "." + CM + " #columnsToSort content UNSORTED: ");
		for (Iterator iter = columnsToSort.iterator(); iter.hasNext();) {
			unsortedColumns.append((iter.next()).toString());
		}
		logger.debug(unsortedColumns.toString());

		StringBuffer sortedColumns= new StringBuffer();
		sortedColumns.append(CN + "." + CM + " #columnsToSort content SORTED: ");

		// Compares only the priority; Collections.sort is stable, so equal priorities keep the
		// order of their view column indexes.
		Comparator comp = (Comparator)new Comparator(){
			public int compare(Object o1, Object o2) {
				List l1 = (List)o1;
				List l2 = (List)o2;
				Integer i1 = (Integer)l1.get(1);
				Integer i2 = (Integer)l2.get(1);
				return i1.compareTo(i2);
			}
		};

		Collections.sort(columnsToSort, comp);

		for (Iterator iter = columnsToSort.iterator(); iter.hasNext();) {
			sortedColumns.append((iter.next()).toString());
		}
		logger.debug(sortedColumns.toString());
		
		for (Iterator iter = columnsToSort.iterator(); iter.hasNext();) {
			List element = (List) iter.next();
			Integer column = (Integer)element.get(0);
			Integer orderCriteria = (Integer)element.get(2);
			// A positive configured value ends up as sorter status -1 (logged as descending) and a
			// negative one as 1 (ascending); for the example "-2" the sorter receives 1.
			int order = 1;
			if(orderCriteria.intValue() > 0){
				order = -1;
			}
			logger.debug(CN + "." + CM + " #setting sorting " + (order == -1?"[Descending]":"[Ascending]")+" at column index " + column );
			owner.table.tableSorter.setSortingStatus(column.intValue(), order);
		}
		
		logger.debug(CN + "." + CM + " #leave");
	}



	/**
	 * Switching kind fires a structure change so the view rebuilds its columns and re-reads
	 * titles; the rows held in data stay as they were.
	 */
	protected void setDataKind(int kind){
		String CM="setDataKind("+kind+")";
		logger.debug(CN + "." + CM + " #enter");
		this.dataKind=kind;
		
		if (this.dataKind==SystemClientConstants.AGENT)
			setColumnCount(9);
		else
			setColumnCount(8);  
		
		logger.debug(CN + "." + CM + " #fireTableStructureChanged!");        
		fireTableStructureChanged();
		
		logger.debug(CN + "." + CM + " #leave");
	}


    private void setColumnCount(int cc){
       String CM=" setColumnCount("+cc+")";
       logger.debug(CN + "." + CM + " #enter, new columnCount = "+cc);
       this.columnCount=cc;
       logger.debug(CN + "." + CM + " #leave");
    }


    protected int getDataKind(){
       return this.dataKind;
    }


    /**
     * returns the columnCount (needed by JTable to build view)
     */
    public int getColumnCount() {
       return columnCount;
    }


    /**
     * returns the column name for the specific column
     * as specified via resource property files
     * 
     */
    public String getColumnName(int columnIndex){
		// Returns null when no kind is set yet or the layout has no known key at this position;
		// the +1 turns the zero-based view index into the layout's one-based position.
		String CM="getColumnName";
		logger.debug(CN + "." + CM + " #enter [no #leave log!], calling getColumnPositionName("+(columnIndex+1)+");");
	// kind of data important in getColumnName !!!
	
		if(dataKind!=-1){
			String colName = getColumnPositionName(columnIndex+1);
			if(colName != null){
       			return colName;
			}
		}
		else{
			logger.warn(CN + "." + CM + " # Tryed to get column name BUT this.dataKind equals -1 (No dataType has been set yet!");
		}                                             
	
		logger.warn(CN + "." + CM + " # FAILED ! retun NULL for column index " + columnIndex);                                             
		return null;
    }



    private String getColumnPositionName(int columnIndex){

    	// Positions are compared as strings, so a layout value of "3" matches column 3 but "03"
    	// would not.
    	String index=columnIndex+""; //we have to convert to string for compare...
		
		// Without a loaded layout every title is null.
		if (owner.table.currentLayout==null){
			return null;
		}

		for (Iterator iter = owner.table.currentLayout.iterator(); iter.hasNext();) {
			Vector element = (Vector) iter.next();
			Object resBundleID = element.get(0);
			// An entry with the matching position but an unknown key does not stop the scan; a
			// later entry with the same position may still match.
			if(element.get(2).toString().equals(index)){
				if(resBundleID.equals("id")){
					return getResourceString("AgentAdmin_MCLB_ID");
				}else if(resBundleID.equals("typ")){ 
					return getResourceString("AgentAdmin_MCLB_Type");
				}else if(resBundleID.equals("status")){
					return getResourceString("AgentAdmin_MCLB_State");
				}else if(resBundleID.equals("host")){
					return getResourceString("AgentAdmin_MCLB_ServerLocation");
				}else if(resBundleID.equals("laststart")){
					return getResourceString("AgentAdmin_MCLB_LastStart");
				}else if(resBundleID.equals("laststop")){
					return getResourceString("AgentAdmin_MCLB_LastStop");
				}else if(resBundleID.equals("lastry")){
					return getResourceString("AgentAdmin_MCLB_LastPoll");
				}else if(resBundleID.equals("data")){
					return getResourceString("AgentAdmin_MCLB_AccessingFile");
				}else if(resBundleID.equals("user")){
					return getResourceString("UserAdmin_MCLB_User");
				}else if(resBundleID.equals("privcache")){
					return getResourceString("UserAdmin_MCLB_PrivateSpace");
				}else if(resBundleID.equals("privcacheact")){
					return getResourceString("UserAdmin_MCLB_PrivateSpaceUsage");
				}else if(resBundleID.equals("globcacheact")){
					return getResourceString("UserAdmin_MCLB_GlobalSpaceUsage");
				}else if(resBundleID.equals("batchstart")){
					return getResourceString("UserAdmin_MCLB_BatchStart");
				}else if(resBundleID.equals("batchstop")){
					return getResourceString("UserAdmin_MCLB_BatchStop");			
				}else if(resBundleID.equals("groups")){
					return getResourceString("UserAdmin_MCLB_UserGroups");			
				}else if(resBundleID.equals("functionright")){
					return getResourceString("UserAdmin_MCLB_UserFunctionRight");			
				}else if(resBundleID.equals("controllerid")){
					return getResourceString("AgentAdmin_MCLB_ControllerID");			
				}
			}

			
		}
    	return null;
    }


    private String getResourceString(String bundleString){
		// Looks keys up in the owner's static resource, shared by every column.
		return SystemClientAdmin.resource.getString(bundleString);
    }


    /**
     * returns the row count (needed by JTable to build view)
     */
    public int getRowCount() {
       return rowCount;
    }


    /**
     * Maps the layout key at this view column to a fixed index in the row Vector. Agent and user
     * keys reuse the same indexes (status and user are both 0), so the value is right only when
     * the rows match the current data kind. An unknown or null key yields an empty string.
     */
    public Object getValueAt(int row, int column) {
		// Reads data directly, so it only works after an update has set data and for rows below
		// rowCount.
		Vector vector = (Vector) data.get(row);	
		String resBundleID = owner.table.getColumnNameFromConfig(column+1);
		if(resBundleID != null){
			if(resBundleID.equals("status")){
				return vector.get(0);
			}else if(resBundleID.equals("id")){
				return vector.get(1);
			}else if(resBundleID.equals("typ")){ 
				return vector.get(2);
			}else if(resBundleID.equals("host")){
				return vector.get(3);
			}else if(resBundleID.equals("laststart")){
				return vector.get(4);
			}else if(resBundleID.equals("laststop")){
				return vector.get(5);
			}else if(resBundleID.equals("lastry")){
				return vector.get(6);
			}else if(resBundleID.equals("controllerid")){
				return vector.get(7);
			}else if(resBundleID.equals("data")){
				return vector.get(8);
				//User Admin	    	
			}else if(resBundleID.equals("user")){
				return vector.get(0);
			}else if(resBundleID.equals("privcache")){
				return vector.get(1);
			}else if(resBundleID.equals("privcacheact")){
				return vector.get(2);
			}else if(resBundleID.equals("globcacheact")){
				return vector.get(3);
			}else if(resBundleID.equals("batchstart")){
				return vector.get(4);
			}else if(resBundleID.equals("batchstop")){
				return vector.get(5);
			}else if(resBundleID.equals("functionright")){
				return vector.get(6);
			}else if(resBundleID.equals("groups")){
				return vector.get(7);
			}
		}

   		return new String("");
    }



	/**
	 * Always false
	 */
    public boolean isCellEditable(int row, int column) {
       return false;
    }

}
