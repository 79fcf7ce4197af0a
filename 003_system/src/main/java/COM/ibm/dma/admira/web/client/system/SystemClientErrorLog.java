/*
 * Shows error-log entries fetched from the owner in a sortable six-column table inside a dialog.
 * The constructor builds the table and fills it through getData, which asks the owner for the log
 * lines with the copied parameter vector and splits each line into a row. A right-click builds the
 * popup menu in showPopup, and its items come back to actionPerformed to delete, copy, select or
 * reload rows. ErrorLogTable wraps its model in a TableSorter and keeps the selection across sorts
 * and reloads by remembering the values of column 4. The message renderer records row heights in
 * rowHeights, which getData reallocates with one slot per row.
 */
package COM.ibm.dma.admira.web.client.system;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;
import COM.ibm.dma.admira.web.client.shared.TableSorterListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

public class SystemClientErrorLog extends JDialog implements ActionListener {
	static final long serialVersionUID = 0l;
	
	private static final Logger logger = Logger.getLogger(SystemClientErrorLog.class); 
	
	private final String CN = "SystemClientErrorLog";
	
	protected int rowHeight;
	/**
	 * Last height the message renderer set for each row, indexed by model row; zero means no
	 * height has been set yet since the last getData.
	 */
	protected int[] rowHeights = null;
	protected Vector data;
	/**
	 * Sent with every request to the owner; a delete of selected rows temporarily appends two
	 * values and removes them afterwards.
	 */
	protected Vector parameter;
	
	protected ErrorLogTable table;
	protected TableSorter   sorter;
	protected JPopupMenu    popup;
	protected JButton       buttonOK;
	protected JMenuItem     copy, delete, selectAll, deselect, autosizeColumn, update;

	protected SystemClientAdmin owner;
	
	public SystemClientErrorLog(Frame frame, SystemClientAdmin owner, Vector parameter) {
		super(frame);
				
		this.owner = owner;
		// Cloned so that the values appended during deletes never show up in the caller's vector.
		this.parameter = (Vector)parameter.clone();
		this.data = new Vector();
		
		setTitle(getResourceString("LogList_Title")+" "+owner.currentAlias);
		getContentPane().setLayout(new BorderLayout());
		setSize(800, 600);
		
		/*---------------------------------------------------------------------
		 *  Create and display UI components
		 *-------------------------------------------------------------------*/
		table = new ErrorLogTable();
		// getData returns null when the owner sends no data; setData then shows an empty table
		// because the model replaces null with an empty vector.
		table.setData(getData());
		
		// Every column gets its own instance of the same renderer class; the renderer itself
		// decides by column index how to draw.
		for (int i=0; i<table.getColumnCount(); i++)
			table.getColumnModel().getColumn(i).setCellRenderer(getCellRenderer());
			
		JScrollPane s = new JScrollPane(table);
		s.setBorder(BorderFactory.createEtchedBorder());
		s.setBounds(10, 10, getWidth()-20, getHeight()-80);
		s.getViewport().setBackground(Color.WHITE);
		s.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
		buttonOK = new JButton(getResourceString("LogList_OK"));
		buttonOK.setBounds(10, getHeight()-70, getWidth()-30, 20);
		buttonOK.addActionListener(this);
		buttonOK.requestFocus(); 
		
		getContentPane().add(s,        BorderLayout.CENTER);
		getContentPane().add(buttonOK, BorderLayout.SOUTH);
		
		// Runs after setSize, so getWidth is 800 and the message column asks for 480 pixels.
		autosizeColumn();
	}
	
	public void actionPerformed(ActionEvent e) {
		Object param = e.getSource();

		if (param == delete) {
			int rows = table.getSelectedRowCount();
			
			// When every row is selected, one delete-all request replaces the per-row requests; an
			// empty table with no selection also takes this branch, since 0 equals 0.
			if (table.getRowCount() == rows) { 
				/*---------------------------------------------------------
				 *  remove all
				 *-------------------------------------------------------*/
				owner.getData(parameter, SystemClientConstants.ADMIRA_DEL_ALL_ERRORLOGS);
				table.setData(getData());
			}
			else {
				/*---------------------------------------------------------
				 *  remove selected
				 *-------------------------------------------------------*/
				int selection[] = table.getSelectedRows(); 
				// Selected indices are view rows, and table.getValueAt reads through the sorter,
				// so the date and time sent are those the user sees in that row.
				for (int i=0; i<rows; i++) {
					/*-----------------------------------------------------
					 *  append the values of columns 3 and 4 of the row
					 *---------------------------------------------------*/
					if (i==0) {
						// The first row appends its date and time; later rows overwrite those two
						// slots, so each request carries only the current row's pair.
						parameter.add(table.getValueAt(selection[i], 3));
						parameter.add(table.getValueAt(selection[i], 4));
					}
					else {
						parameter.set(parameter.size()-2, table.getValueAt(selection[i], 3));
						parameter.set(parameter.size()-1, table.getValueAt(selection[i], 4));
					}
					owner.getData(parameter, SystemClientConstants.ADMIRA_DEL_SINGLE_ERRORLOG);
				}
				
				// Drops the two appended values so that later requests go out with the original
				// parameter vector.
				parameter.remove(parameter.lastElement());
				parameter.remove(parameter.lastElement());
				table.setData(getData());
			}
		}
		else if (param == selectAll) {
			table.selectAll();
		}
		else if (param == deselect) {
			table.clearSelection();
		}
		else if (param == autosizeColumn) {
			autosizeColumn();
		}
		else if (param == update) {
			// Remembers the time values of the selected rows, reloads, then reselects every row
			// whose time matches one of them.
			table.backupSelection();
			table.setData(getData());
			table.restoreSelection();
		}
		else if (param == buttonOK) {
			// Closes the dialog and frees its window resources.
			dispose(); 
		}
		else if (param == copy) {
			table.copyAction();
		}
	}
	
	
	/**
	 * Fixed preferred widths; the first five add up to 285, and the message column gets the dialog
	 * width minus 320, for example 800 - 320 = 480. The table's auto-resize mode then scales all
	 * widths to fit the viewport.
	 */
	private void autosizeColumn() {
		table.getColumnModel().getColumn(0).setPreferredWidth( 50);
		table.getColumnModel().getColumn(1).setPreferredWidth( 60);
		table.getColumnModel().getColumn(2).setPreferredWidth( 80);
		table.getColumnModel().getColumn(3).setPreferredWidth( 50);
		table.getColumnModel().getColumn(4).setPreferredWidth( 45);
		table.getColumnModel().getColumn(5).setPreferredWidth( getWidth()-320);
	}
	
	
	
	/**
	 * Builds a renderer that draws the last column as wrapped text and every other column as a
	 * top-aligned label.
	 */
	private TableCellRenderer getCellRenderer() {
		class Renderer extends DefaultTableCellRenderer {
			static final long serialVersionUID = 0l;
			
			public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean isFocus, int row, int column) {
				
				// renderer by column
				String           text = value.toString();
				Component renderer = null;
				
				// The message column gets a fresh wrapping text area on each call, and its row
				// height is adjusted to the estimated number of lines.
				if (column == table.getColumnCount()-1) {
					renderer = new JTextArea(text); 
					((JTextArea)renderer).setFont(new Font("Arial", Font.PLAIN, 12));
					((JTextArea)renderer).setLineWrap(true);
					((JTextArea)renderer).setWrapStyleWord(true);
					
					/*---------------------------------------------------------
					 *  calculate new row height
					 *-------------------------------------------------------*/
					FontMetrics f = table.getGraphics().getFontMetrics();
					// The width is measured with the table's current font, not with the text
					// area's Arial 12, so the line count is an estimate.
					int textWidth = f.stringWidth(text);
					int cellWidth = table.getColumnModel().getColumn(column).getWidth();
					
					if (textWidth > cellWidth) {
						int lines  = 0;
						
						// Counts lines as the ceiling of textWidth / cellWidth by repeated
						// subtraction; with 1000 pixels of text in a 480-pixel cell: 1000, 520,
						// 40, -440 gives 3 lines, so the row becomes 48 pixels.
						while (textWidth > 0) {		textWidth -= cellWidth;	lines++; }
						
						// setRowHeight is called only when the stored height differs. The table
						// repaints after setRowHeight, and repainting runs this renderer again, so
						// an unchanged row is not resized a second time.
						if (rowHeights[row] == 0) {
							rowHeights[row] = 16*lines;
							table.setRowHeight(row, rowHeights[row]);
						}
						else if (rowHeights[row] != 16*lines) {
							rowHeights[row] = 16*lines;
							table.setRowHeight(row, rowHeights[row]);
						}
					}
					else {
						// A message that fits on one line sets its row back to 16 pixels if an
						// earlier, longer text had raised it.
						if (table.getRowHeight(row) >= 16) {
							if (rowHeights[row] != 16) {
								table.setRowHeight(row, 16);
								rowHeights[row] = 16;
							}
						}
					}
					
					// set selection background color
					if (isSelected) 
						renderer.setBackground(Color.gray.brighter());
					else
						renderer.setBackground(Color.white);
					
					return renderer; 
				}
				else {
					// The other columns reuse this label. Top alignment keeps their text level
					// with the first line of a wrapped message.
					renderer = this;
					this.setText(text);
					this.setVerticalAlignment(SwingConstants.TOP);
					this.setVerticalTextPosition(SwingConstants.TOP);
					this.setOpaque(true);
					
					// set selection background color
					if (isSelected) 
						setBackground(Color.gray.brighter());
					else {
						setBackground(Color.white);
						// The foreground is only set for unselected cells; a selected cell keeps
						// whatever foreground it was given before.
						setForeground(Color.black);
					}
				}
				
				return renderer;
			}
		}
		
		return new Renderer();
	}
	
	
	
	
	/**
	 * Fetches the log lines from the owner, where each element is a semicolon-separated String,
	 * and returns one row vector per line. It returns null, leaving rowHeights unchanged, when the
	 * owner returns null.
	 */
	private Vector getData() {
    	final String MN = "getData";
		logger.debug(CN+"."+MN+" #enter");
    	
		Vector messages = new Vector();
		Vector messageEntries;
	    String message;
	    
	    // The owner's result is cast to a Vector, and every element is cast to String in the loop
	    // below.
	    Vector data = (Vector)owner.getData(parameter, SystemClientConstants.ADMIRA_GET_ERRORLOGS);
		if (data == null) {
			logger.error(CN+"."+MN+" #data is null, cancel & returning");
			return null;
		}
		
		Iterator i = data.iterator();
		while(i.hasNext()) {
	    	messageEntries = new Vector();
	    	message = (String)i.next();
	    	// The limit keeps semicolons of the message, the sixth field, in it. An entry with fewer
	    	// fields has fewer than six values; the model shows a placeholder for the missing cells.
	    	String tmp[] = message.split(";", 6);
	    	/*-----------------------------------------------------------------
	    	 *  replace line breaks of the message by blanks
	    	 *---------------------------------------------------------------*/
	    	for(int j=0; j<tmp.length; j++) {
	    		// Only the sixth field, the message, gets its line breaks replaced; for example, a
	    		// message "x\ny" becomes "x y".
	    		if (j==5) {
	    			message = tmp[j];
	    			
	    			while (true) {
	    				// Replaces one "\n" per pass until none remain; other line-break
	    				// characters such as "\r" stay in the text.
	    				int searchedLine = message.indexOf("\n"); 
	    				if (searchedLine != -1)
	    					message = message.substring(0,searchedLine)+" "+message.substring(searchedLine+1);
	    				else
	    					break;
	    			}
	    			messageEntries.add(message);	
	    		}
	    		else
	    			messageEntries.add(tmp[j]);
	    	}
	    	
        	messages.add(messageEntries);
	    }
		
		// A fresh zero-filled array sized to the new rows makes the renderer compute every row
		// height again.
		rowHeights = new int[messages.size()];
		
		logger.debug(CN+"."+MN+" #leave");
    	return messages;
    }
	private String getResourceString(String key) {
		return SystemClientAdmin.resource.getString(key);
	}
	/**
	 * Builds a new menu and new items on every popup. actionPerformed compares the event source
	 * with these fields by identity, so the fields must refer to the items of the menu being
	 * shown.
	 */
	private void showPopup(int x, int y) {
    	final String MN = "showPopup";
		logger.debug(CN+"."+MN+" #enter");
		
		popup = new JPopupMenu();
	      popup.add(copy         = new JMenuItem(getResourceString("LogList_Copy")));
	      popup.add(delete       = new JMenuItem(getResourceString("LogList_Delete")));
	      popup.addSeparator();
	      popup.add(selectAll    = new JMenuItem(getResourceString("LogList_Select")));
	      popup.add(deselect     = new JMenuItem(getResourceString("LogList_Deselect")));
	      popup.add(autosizeColumn = new JMenuItem(getResourceString("LogList_AutosizeColumn")));
	      popup.addSeparator();
	      popup.add(update       = new JMenuItem(getResourceString("LogList_Refresh")));
	   
	      copy.addActionListener(this);
	      delete.addActionListener(this);
	      selectAll.addActionListener(this);
	      deselect.addActionListener(this);
	      autosizeColumn.addActionListener(this);
	      update.addActionListener(this);
	      
	      // Without a selection, delete, deselect and copy are disabled, so the delete branch of
	      // actionPerformed is only reached from this menu with at least one row selected.
	      if (table.getSelectedRowCount() == 0) {
	    	  delete.setEnabled(false);
	    	  deselect.setEnabled(false);
	    	  copy.setEnabled(false);
	      }
	      
	      popup.setBorder(BorderFactory.createEtchedBorder());
	      popup.show(table, x, y);
	      
	      logger.debug(CN+"."+MN+" #leave");
    }
	

		
	
	/**
	 * The table shows the model through a TableSorter and listens to the sorter's events. Before a
	 * sort it saves the time values of the selected rows, and after the sort it reselects the
	 * matching rows.
	 */
	protected final class ErrorLogTable extends JTable implements TableSorterListener {
		static final long serialVersionUID = 0l;
		private final String CN = "SystemClientErrorLog.ErrorLogTable";
		
		private ErrorLogTableModel     model;
		private TableSorter    sorter;
		
		/**
		 * Column-4 values of the rows selected at the last backup. It stays null until
		 * backupSelection first runs, and restoreSelection needs it set.
		 */
		private List selectedValues = null;

		public ErrorLogTable() {
			super();

			this.setShowHorizontalLines(true);
			this.setShowVerticalLines(true);
			this.setGridColor(new Color(235,235,235));
			this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			this.setFocusable(true);
			this.getTableHeader().setReorderingAllowed(false);
			this.setRowSelectionAllowed(true);
			this.setAlignmentX(0.0F);
			this.setAlignmentY(0.0F);
			
			/*-----------------------------------------------------------
			) add a mouse listener for handling popup menue
			) set table data model and add table sorter on columns
			 *-----------------------------------------------------------*/
			    
			// Some platforms report the popup trigger on press, others on release.
			addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					if (e.isPopupTrigger()) 
						showPopup(e.getX(), e.getY());	
	        	} 
				public void mouseReleased(MouseEvent e) {
					if (e.isPopupTrigger()) 
						showPopup(e.getX(), e.getY());	
	        	} 
			});
				
			model = new ErrorLogTableModel();
			
			sorter = new TableSorter();
			sorter.setTableModel(model);
			sorter.setTableHeader(getTableHeader());
			sorter.addTableSorterListener(this); // listen to events from table sorter
			
			// The table's model is the sorter, so getModel().getValueAt in the backup and restore
			// methods works in view-row order.
			this.setModel(sorter);
		}
		
		/**
		 * Adds to the current selection without clearing it, so each call from restoreSelection
		 * extends the selection.
		 */
		protected void addSelection(int index0, int index1) {
			this.selectionModel.addSelectionInterval(index0, index1);
		}
		
		private void backupSelection() {
			final String MN = "backupSelection";
			logger.debug(CN+"."+MN+"#enter");

			int[] selectedRows = this.getSelectedRows();
			logger.debug(CN+"."+MN+"#there are " + selectedRows.length + " rows selected!");
			
			selectedValues = new ArrayList();
			if (selectedRows.length != 0) {
				for (int i = 0; i < selectedRows.length; i++) {
					String value = (String)this.getModel().getValueAt(selectedRows[i], 4);
					
					logger.debug(CN+"."+MN+"#add selected row, value  =" + value);
					
					selectedValues.add(value);
				}
			}
			
			// Removes empty values; i is stepped back after each removal so that the element
			// shifted into slot i is still checked.
			for (int i = 0; i < selectedValues.size(); i++) {
				if (((String)selectedValues.get(i)).equals("")) {
					selectedValues.remove(i);
					i--;
				}
			}
			
			logger.debug(CN+"."+MN+"#leave, selectedValues.size = " + selectedValues.size());
		}
		
		 /**
		  * Posts a synthetic Ctrl+C key press to the table, so JTable's own copy key binding puts
		  * the selected rows on the clipboard.
		  */
		 public void copyAction() {
			// simulate Ctrl+C on the table
			KeyEvent keyEvent = new KeyEvent(
					this,
					java.awt.event.KeyEvent.KEY_PRESSED,
					0L,
					InputEvent.CTRL_MASK,
					java.awt.event.KeyEvent.VK_C,
					KeyEvent.CHAR_UNDEFINED);
			
			dispatchEvent(keyEvent);
		 }
		 
		 public void handleEvent(TableSorterEvent event) {
			if (event.getState() == TableSorterEvent.BEGIN_SORTING) {
				/* store all selected rows */
				backupSelection();
			}
			else if (event.getState() == TableSorterEvent.FINISH_SORTING) {
				restoreSelection();
			}
		}

		/**
		 * Clears the selection, then selects every row whose column-4 value equals any saved
		 * value; when several rows share the value "x", all of them get selected.
		 */
		private void restoreSelection() {
			final String MN = "restoreSelection";
			logger.debug(CN+"."+MN+"#enter");

			this.clearSelection();
			
			
			boolean newRowAdded=false;
			
			// selectedValues must not be null here, so a call to backupSelection has to come
			// first; both the update action and handleEvent keep that order.
			if (!selectedValues.isEmpty()) {
				for (int i = 0; i < this.getRowCount(); i++) {
					String value = (String)this.getModel().getValueAt(i, 4);
					
					for(Iterator it = selectedValues.iterator(); it.hasNext();) {
						if (((String)it.next()).equals(value)) {
							this.addSelection(i,i);
							newRowAdded=true;
							logger.debug(CN+"."+MN+"#Selecting row " + i);
						}
					}
				}
			}
			
			if ((!newRowAdded)
					&& (selectedValues.size() != 0)) {
				logger.debug(CN+"."+MN+"#cowConditions size = "
						+ selectedValues.size()
						+ " but NO Row has been selected !!");
			}
			logger.debug(CN+"."+MN+"#leave");
 		}
		
		/**
		 * Replaces the model's rows, then sets the sorter's status for column 1 with the value -1.
		 */
		protected void setData(Vector data) {
			model.update(data);
			sorter.setSortingStatus(1,-1);	
		}
	}
	
	
	/**
	 * Holds the rows as a Vector of row Vectors, with a fixed six columns and a row count cached
	 * by update.
	 */
	private final class ErrorLogTableModel extends AbstractTableModel {
		static final long serialVersionUID = 0l;
		private Vector data;
		private int rowCount = 0;
		
		public ErrorLogTableModel() {
			super();
			data = new Vector();
		}
		
		public Class getColumnClass(int columnIndex) {
			switch (columnIndex) {
				case 0: return String.class;
				case 1: return Integer.class;
				case 2: return String.class;
				case 3: return Date.class;
				case 4: return String.class;
				default:return String.class;
			}
		}
		
		public int getColumnCount() {
			return 6;
		}
		
		public String getColumnName(int columnIndex) {
			switch (columnIndex) {
				case 0:  return getResourceString("LogList_Severity");
				case 1:  return getResourceString("LogList_JobId");
				case 2:  return getResourceString("LogList_StepName");
				case 3:  return getResourceString("LogList_Date");
				case 4:  return getResourceString("LogList_Time");
				case 5:  return getResourceString("LogList_Message");
				default: return "";
			}
		}
		
		public int getRowCount() {
			return rowCount;
		}
		
		/**
		 * An entry with fewer than six fields makes the inner Vector.get throw
		 * ArrayIndexOutOfBoundsException; the exception is logged, and the placeholder string is
		 * returned instead.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Object o= new String("error accesing data");
			
			try {
				o = ((Vector)data.get(rowIndex)).get(columnIndex);
			}
			catch (ArrayIndexOutOfBoundsException e){
				logger.debug(CN+"#ErrorLogTableModel.getValueAt: "
						+ "Catch ArrayIndexOutOfBoundsException, requestet value (row/column): " + rowIndex + "," + columnIndex);
			}
						
			return o;
		}
		
		/**
		 * A null argument becomes an empty vector. rowCount is recomputed, and the change event
		 * makes the sorter and the table reload.
		 */
		public void update(Vector newValues) {
			data = (newValues != null) ? newValues : new Vector();
			rowCount = data.size();
			fireTableDataChanged();
		}
	}
}
