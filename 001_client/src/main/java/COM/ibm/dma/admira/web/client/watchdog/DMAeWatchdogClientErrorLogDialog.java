/*
 * Dialog listing watchdog error log entries in a sortable table of file ID, file name, message and
 * date. Rows come from a vector of DMAeWatchDogLogEntry objects passed in, and are later reloaded
 * from the worker's getErrorLog. The inner model is wrapped by a TableSorter, which is what the
 * JTable shows. A right-click popup deletes the selected rows through the worker and reloads the
 * list, and the refresh button reloads it as well. The message column uses a wrapping text area
 * renderer that grows each row to its tallest wrapped cell.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.watchdog.types.DMAeWatchDogLogEntry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

public class DMAeWatchdogClientErrorLogDialog extends JDialog implements ActionListener  {
  public final String CN = DMAeWatchdogClientErrorLogDialog.class.getName();
	private static Logger logger = Logger.getLogger(DMAeWatchdogClientWorker.class);

	private JTable table;
	private ErrorLogTableModel model = new ErrorLogTableModel();
	private DMAeWatchdogClientWorker worker;
	private JButton close;
	private JButton refresh;
	private Frame main;
	
	/**
	 * Loads the initial rows before init() builds the table; init also centres the dialog on the
	 * owner, so the owner should already have its final bounds.
	 */
	public DMAeWatchdogClientErrorLogDialog(Frame main, DMAeWatchdogClientWorker worker, Vector data) {
		super(main,DMAeWatchdogClientWorker.getGUIRessource("Error_log_title"));
		model.setData(data);
		this.worker = worker;
		this.main = main;
		init();		
	}

	private void init () {
		this.getContentPane().setLayout(new BorderLayout());
		table = new JTable();
		// The JTable shows the sorter rather than the model, so row indexes from the table are
		// view positions resolved by the sorter.
		TableSorter tableSorter = new TableSorter();
		tableSorter.addTableModelListener(table);
		tableSorter.setTableModel(model);
		tableSorter.setTableHeader(table.getTableHeader());
		table.setModel(tableSorter);
		
		table.setPreferredScrollableViewportSize(new Dimension(800,400));
		table.addMouseListener(new MouseAdapter() {
												public void mouseClicked(MouseEvent e) {
													// Only the right button (BUTTON3) opens the delete
													// popup; the event is consumed on every click.
													if ( e.getButton()==MouseEvent.BUTTON3 ) {
														JPopupMenu menu = new JPopupMenu();
														JMenuItem item = new JMenuItem(DMAeWatchdogClientWorker.getGUIRessource("Error_pop_up_delete"));
														item.addActionListener(new ActionListener () {
																									 public void actionPerformed(ActionEvent wurst) {
                                                     // Deletion is queued to run later on the event
                                                     // thread, after the popup's action has returned.
                                                     SwingUtilities.invokeLater(new Runnable() {
                                                       public void run() {
                                                         // Each selected row becomes a two-element vector of
                                                         // file ID (column 0) and date string (column 3),
                                                         // read through the sorter with the view row index.
                                                         // The list of these pairs goes to the worker in one
                                                         // call.
                                                         int[] rows = table.getSelectedRows();
                                                         Vector entrys = new Vector();
                                                         for ( int i=0; i<rows.length; i++ ) {
                                                           try {
                                                             Integer fileId = (Integer) table.getModel().getValueAt(rows[i], 0);
                                                             String date =	(String) table.getModel().getValueAt(rows[i], 3);
                                                             Vector entry = new Vector();
                                                             entry.add(fileId);
                                                             entry.add(date);
                                                             entrys.add(entry);
                                                           }
                                                           catch (NumberFormatException ex) {
                                                             logger.debug(CN+"could not add entry to delete "+rows[i], ex);
                                                           }
                                                         }
                                                         worker.deleteFromErrorLog(entrys);
                                                         // Reloads the log after deleting; setData ignores
                                                         // the result if the row count did not change.
                                                         model.setData(worker.getErrorLog());
                                                       }
                                                     });
																									 }
																								 });
														menu.add(item);
														menu.setLocation(e.getPoint().x, e.getPoint().y);
														menu.show(e.getComponent(), e.getX(), e.getY());
													}
													e.consume();
												}
											});
		model.addTableModelListener(table);
		// Header text and preferred widths are set per column index; these header values replace
		// the model's column names in the view.
		for ( int column = 0; column<table.getColumnModel().getColumnCount(); column++ ) {
			TableColumn col = table.getColumnModel().getColumn(column);
			switch (column) {
				case 0:
					col.setHeaderValue(DMAeWatchdogClientWorker.getGUIRessource("Error_log_fileid"));
					col.setPreferredWidth(70);
					break;
				case 1:
					col.setHeaderValue(DMAeWatchdogClientWorker.getGUIRessource("Error_log_filename"));
					col.setPreferredWidth(220);
					break;
				case 2:
					col.setHeaderValue(DMAeWatchdogClientWorker.getGUIRessource("Error_log_message"));
					col.setPreferredWidth(350);
					// Only the message column wraps its text and grows its row.
					col.setCellRenderer(new TextAreaRenderer());
					break;
				case 3:
					col.setHeaderValue(DMAeWatchdogClientWorker.getGUIRessource("Error_log_date"));
					col.setPreferredWidth(200);
					break;
			}
		}
		JScrollPane jscrollpane = new JScrollPane(table);
		this.getContentPane().add(jscrollpane, BorderLayout.CENTER);
		
	  JPanel buttons = new JPanel();
	  buttons.setLayout(new FlowLayout());
	  
		close = new JButton(DMAeWatchdogClientWorker.getGUIRessource("Error_log_close"));
		close.addActionListener(this);
		buttons.add(close);
		
		refresh = new JButton(DMAeWatchdogClientWorker.getGUIRessource("Error_log_refresh"));
		refresh.addActionListener(this);
		buttons.add(refresh);
		
		this.getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		// Centres the dialog on the owner. For example, a 1000-pixel-wide frame at x 100 and an
		// 840-pixel-wide dialog give x = 100 + 500 - 420 = 180; y is computed the same way.
		setLocation(main.getX() + main.getWidth()/2 - this.getWidth()/2, main.getY() + main.getHeight()/2 - this.getHeight()/2 );
	}
	
	
	/**
	 * Refresh reloads from the worker, and close disposes the dialog; the two sources are checked
	 * independently.
	 */
	public void actionPerformed(ActionEvent e) {
		if ( e.getSource() == refresh ) {
			model.setData(worker.getErrorLog());
		}
		if ( e.getSource() == close ) {
			dispose();
		}
	}
		
	/**
	 * Table model over a vector of DMAeWatchDogLogEntry. Each row maps column 0 to the file ID as
	 * an Integer, 1 to the file name, 2 to the message and 3 to the date.
	 */
	private class ErrorLogTableModel extends AbstractTableModel {
		private Vector data = new Vector();
		
		public ErrorLogTableModel() {
		}
		
	  public void setData (Vector newdata) {
	  	// The rows are replaced only when the size differs: a reload with the same number of
	  	// entries keeps the old rows and fires no event, even if the content differs. Example: 12
	  	// rows shown and 12 returned changes nothing, while 11 returned rebuilds the table. A null
	  	// argument throws here on size().
	  	if ( newdata.size() != data.size()) {
	  		this.data = newdata;
	  		fireTableDataChanged();
	  	}
	  }
	  
	  /**
	   * Column 0 reports Integer, so JTable uses its number renderer, which right-aligns it; every
	   * other index reports String.
	   */
	  public Class getColumnClass (int c){
	  	switch (c) {
	  		case 0:
	  			return Integer.class;
			case 1:
				return String.class;
			case 2:
				return String.class;
			case 3:
				return String.class;
	  	}
	  	return String.class;
	  }
	  
    /**
     * Any unknown column index returns a fixed placeholder text.
     */
    public String getColumnName(int column) {
    	switch (column) {
    		case 0:
	  			return DMAeWatchdogClientWorker.getGUIRessource("Error_Column_fileid");
			case 1:
				return DMAeWatchdogClientWorker.getGUIRessource("Error_log_filename");
			case 2:
				return DMAeWatchdogClientWorker.getGUIRessource("Error_Column_message");
			case 3:
				return DMAeWatchdogClientWorker.getGUIRessource("Error_Column_date");
	  	}
	  	return "missing resource";
    }
    
	  /**
	   * Four columns whenever a data vector is set.
	   */
	  public int getColumnCount (){
	  	if ( data != null )
	  		return 4;
	  	else
	  		return 0;
	  }
	  
	  public int getRowCount () {
	  	return data.size();
	  }
	  
	  /**
	   * Casts each row to DMAeWatchDogLogEntry, so other element types throw ClassCastException;
	   * column indexes outside 0 to 3 return null.
	   */
	  public Object getValueAt (int row, int column) {
	  	DMAeWatchDogLogEntry entry = (DMAeWatchDogLogEntry) data.get(row);
	  	switch (column) {
	  		case 0:
	  			return new Integer(entry.getFileId());
			case 1:
				return entry.getFilename();
			case 2:
				return entry.getMessage();
			case 3:
				return entry.getDate();
	  	}
	  	return null;
	  }
	}
	
	/**
	 * <p>The Row Height is fixed in the table and will no grow if a cell has more lines than</p>
	 * <p>the row is high. thats way we need a kind which changes the row height if it renders</p>
	 * <p>a cell which has more lines then the row can display.</p>
	 *
	 */
	private class TextAreaRenderer extends JTextArea
				implements TableCellRenderer {
		/**
		 * Delegate renderer used only to get the colours for the selected or focused state, plus
		 * the border, font and text for this cell.
		 */
		private final DefaultTableCellRenderer internalRenderer = new DefaultTableCellRenderer();
		/**
		 * Heights keyed by table, then by row Integer, then by column Integer, giving an Integer
		 * preferred height, so separate tables and columns keep separate entries.
		 */
		private final Map cellSizes = new HashMap();

		public TextAreaRenderer() {
			setLineWrap(true);
			setWrapStyleWord(true);
		}

		/*
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column) {
			// Renders with the default renderer first so the text area can copy its look for the
			// current state.
			internalRenderer.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
			setForeground(internalRenderer.getForeground());
			setBackground(internalRenderer.getBackground());
			setBorder(internalRenderer.getBorder());
			setFont(internalRenderer.getFont());
			setText(internalRenderer.getText());

			// Apply the current size of the column and the "infinite" height
			setSize(table.getColumnModel().getColumn(column).getWidth(), 100000);

			// Store the preferred height for our current width
			addSize(table, row, column, (int)getPreferredSize().getHeight());

			// Update the table row height if necessary
			int maxHeight = findTotalMaximumRowSize(table, row);
			// Example: with a default row height of 16, a message wrapping to three lines with a
			// preferred height of 48 sets the row to 48. Setting the height only on a difference
			// avoids a resize request on every render.
			if (maxHeight != table.getRowHeight(row))
				table.setRowHeight(row, maxHeight);

			return this;
		}

		/**
		 * Creates the per-table and per-row maps on first use, then overwrites this cell's height,
		 * so the stored value reflects the latest render at the current column width.
		 */
		private void addSize(JTable table, int row, int column, int height) {
			// Get the collection of cell sizes for this table
			Map rows = (Map)cellSizes.get(table);
			if (rows == null) {
				rows = new HashMap();
				cellSizes.put(table, rows);
			}

			// Get the collection of cell sizes for this row
			Map rowheights = (Map)rows.get(new Integer(row));
			if (rowheights == null) {
				rowheights = new HashMap();
				rows.put(new Integer(row), rowheights);
			}

			// Set the height of this cell
			rowheights.put(new Integer(column), new Integer(height));
		}

		/**
		 * Takes the maximum over every column whose renderer is a TextAreaRenderer, asking each
		 * one for its own stored heights. Columns with other renderers add nothing, so their
		 * content does not affect the row height.
		 */
		private int findTotalMaximumRowSize(JTable table, int row) {
			int maximum_height = 0;

			Enumeration columns = table.getColumnModel().getColumns();
			while (columns.hasMoreElements()) {
				TableColumn tc = (TableColumn)columns.nextElement();
				TableCellRenderer cellRenderer = tc.getCellRenderer();
				if (cellRenderer instanceof TextAreaRenderer) {
					TextAreaRenderer tar = (TextAreaRenderer)cellRenderer;
					maximum_height = Math.max(maximum_height,
							tar.findMaximumRowSize(table, row));
				}
			}

			return maximum_height;
		}

		/**
		 * Returns 0 when this table or row has no stored heights yet; otherwise it returns the
		 * largest stored cell height in the row.
		 */
		private int findMaximumRowSize(JTable table, int row) {
			Map rows = (Map)cellSizes.get(table);
			if (rows == null) return 0;

			Map rowheights = (Map)rows.get(new Integer(row));
			if (rowheights == null) return 0;

			int maximum_height = 0;
			Iterator it = rowheights.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				int cellHeight = ((Integer)entry.getValue()).intValue();
				maximum_height = Math.max(maximum_height, cellHeight);
			}

			return maximum_height;
		}
	}

}
