/*
 * Shows error-log entries from the owner client in a sortable six-column table, where the user can
 * copy, delete, select and refresh them from a right-click popup. getData fetches the entries with
 * getErrorLogEntries through owner.execute, using the shared parameter vector. It splits each
 * returned string on semicolons into a row and reallocates rowHeights. ErrorLogTable loads these
 * rows into ErrorLogTableModel, which sits behind a TableSorter. Deleting calls delErrorLogEntries
 * or delErrorLogEntry and then reloads. The message column is wrapped by hand, with row heights
 * cached in rowHeights, and the selection survives refreshes and sorts because the column 4 values
 * are remembered.
 */
package COM.ibm.dma.admira.web.client.monitor;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;
import COM.ibm.dma.admira.web.client.shared.TableSorterListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

/**
 * This is the ErrorDialog, this shows all entries in the Errorlog and enables the user
 * to delete/ copy etc. single entries
 *
 */
public class WebMonitorClientErrorLog extends JDialog implements ActionListener
{
    
    private static final Logger logger = Logger.getLogger(WebMonitorClientErrorLog.class);
    protected JMenuItem autosizeColumn;
    protected JButton buttonOK;
    private final String CN = "SystemClientErrorLog";
    protected JMenuItem copy;
    protected Vector data;
    protected JMenuItem delete;
    protected JMenuItem deselect;
    protected WebMonitorClient owner;
    /**
     * Argument vector shared by every remote call. It holds IDs when they were given, and during a
     * single-row delete it briefly also holds that row's column 3 and 4 values.
     */
    protected Vector parameter;
    protected JPopupMenu popup;
    protected int rowHeight;
    /**
     * Cached pixel height per row, indexed by the row number the renderer receives. It is replaced
     * with a zero-filled array of the new size whenever getData parses entries, and the renderer
     * compares against it before calling setRowHeight.
     */
    protected int rowHeights[] = null;
    protected JMenuItem selectAll;
    protected TableSorter sorter;
    protected ErrorLogTable table;
    protected JMenuItem update;
    /**
     * Row IDs that getData adds to parameter once, before the first fetch.
     */
    protected Vector IDs = null;
    
    /**
     * The param argument is not read; parameter starts empty and receives only IDs. The entries
     * are fetched synchronously here, before the renderers are installed and before
     * autosizeColumn, which uses the 800-pixel width set above.
     */
    public WebMonitorClientErrorLog(Frame parent, WebMonitorClient clientOwner, Vector param, Vector rowIDs)
    {
        super(parent);
        owner = clientOwner;
        parameter = new Vector();
        data = new Vector();
        
        IDs = rowIDs;
        
        this.setTitle(getResourceString("LogList_Title"));
        getContentPane().setLayout(new BorderLayout());
        this.setSize(800, 600);
        
        table = new ErrorLogTable();
        table.setData(getData());
        
        // getCellRenderer is called once per column, so each column gets its own Renderer
        // instance.
        for (int i = 0; i < table.getColumnCount(); i++)
            table.getColumnModel().getColumn(i).setCellRenderer(getCellRenderer());
        
        JScrollPane scrollpane = new JScrollPane(table);
        scrollpane.setBorder(BorderFactory.createEtchedBorder());
        scrollpane.setBounds(10, 10, getWidth() - 20, getHeight() - 80);
        scrollpane.getViewport().setBackground(Color.WHITE);
        scrollpane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        buttonOK = new JButton(getResourceString("LogList_OK"));
        buttonOK.setBounds(10, getHeight() - 70, getWidth() - 30, 20);
        buttonOK.addActionListener(this);
        buttonOK.requestFocus();
        
        getContentPane().add(scrollpane, BorderLayout.CENTER);
        getContentPane().add(buttonOK, BorderLayout.SOUTH);
        autosizeColumn();
    }
    
    /**
     * Here the click-events for the popup menu entries are handled
     *
     * @param e the event
     */
    public void actionPerformed(ActionEvent e)
    {
        // Dispatches on the source object's identity. showPopup recreates the menu items each time
        // it opens, so these fields always refer to the items of the most recent popup.
        Object obj = e.getSource();
        
        if (obj == delete)
        {
            int rows = table.getSelectedRowCount();
            // all selected ? Not 'select all'...
            if(table.getRowCount() == rows)
            {
                deleteErrorLogs(true, parameter);
                table.setData(getData() );
            }
            else
            {
                // Otherwise there is one delErrorLogEntry call per selected row, and the row is
                // identified by its column 3 and 4 values (date and time). With parameter [IDs]
                // and rows 2 and 5 selected, the calls receive [IDs, d2, t2] and then [IDs, d5,
                // t5]. The first row appends the two slots and later rows overwrite them.
                int selRows[] = table.getSelectedRows();
                
                int i;
                for (i = 0; i < rows; i++)
                {
                    if (i == 0)
                    {
                        parameter.add(table.getValueAt(selRows[i], 3));
                        parameter.add(table.getValueAt(selRows[i], 4));
                    }
                    else
                    {
                        parameter.set(parameter.size() - 2, table.getValueAt(selRows[i], 3));
                        parameter.set(parameter.size() - 1, table.getValueAt(selRows[i], 4));
                    }
                    deleteErrorLogs(false, parameter);
                }
                // Takes the two values added above back off, so parameter is again just the IDs
                // for the reload and for later calls.
                parameter.remove(parameter.lastElement());
                parameter.remove(parameter.lastElement());
                table.setData(getData() );
            }
        }
        else if (obj == selectAll)
            table.selectAll();
        else if (obj == deselect)
            table.clearSelection();
        else if (obj == autosizeColumn)
            autosizeColumn();
        else if (obj == update)
        {
            // A refresh replaces the rows, so the selection is saved by column 4 value and
            // reapplied to the new rows afterwards.
            table.backupSelection();
            table.setData(getData() );
            table.restoreSelection();
        }
        else if (obj == buttonOK)
            dispose();
        else if (obj == copy)
            table.copyAction();
    }
    
    /**
     * Autosize the datacolumns
     */
    private void autosizeColumn()
    {
        // Fixed widths total 285 pixels for the first five columns. The message column gets the
        // dialog width minus 320, which is 480 for the 800-pixel default.
        table.getColumnModel().getColumn(0).setPreferredWidth(50);
        table.getColumnModel().getColumn(1).setPreferredWidth(60);
        table.getColumnModel().getColumn(2).setPreferredWidth(80);
        table.getColumnModel().getColumn(3).setPreferredWidth(50);
        table.getColumnModel().getColumn(4).setPreferredWidth(45);
        table.getColumnModel().getColumn(5).setPreferredWidth(getWidth() - 320);
    }
    
    private TableCellRenderer getCellRenderer()
    {
        // Cells outside the last column reuse this label. The last column gets a new JTextArea
        // each time a cell is painted, wrapped by hand to the column width.
        class Renderer extends DefaultTableCellRenderer
        {
            /**
             * Pixel height given to each wrapped line when a row's height is computed.
             */
            private final int lineHeight = 16;
            
            /**
             * Reduces os.name to "windows", "linux" or "mac" by substring match, and returns an
             * empty string for anything else.
             */
            private String getOsName()
            {
                String os = "";
                if (System.getProperty("os.name").toLowerCase().indexOf("windows") > -1)
                    os = "windows";
                else if (System.getProperty("os.name").toLowerCase().indexOf("linux") > -1)
                    os = "linux";
                else if (System.getProperty("os.name").toLowerCase().indexOf("mac") > -1)
                    os = "mac";
                return os;
            }
            public Component getTableCellRendererComponent(JTable table, Object obj, boolean selected, boolean flag, int row, int col)
            {
                String text = obj.toString();
                // Tabs become single spaces so the measured width matches what the text area
                // draws.
                text = text.replaceAll("\t", " ");
                if (col == table.getColumnCount() - 1)
                    {
                        // the message column is shown in a JTextArea, wrapped manually
                        // into several lines and the row height adjusted to fit
                        Component comp = new JTextArea(text);
                        comp.setFont(table.getFont() );
                        // Widths are measured with the font metrics of the table's current
                        // Graphics.
                        int strWidth = table.getGraphics().getFontMetrics().stringWidth(text);
                        int colWidth = table.getColumnModel().getColumn(col).getWidth();
                        if (strWidth > colWidth)
                        {
                            String temp = "";
                            String temp2 = "";
                            String lines = "";
                            // Margin subtracted from the column width before a line is broken: 70
                            // pixels on Windows, 10 elsewhere. The == comparison matches because
                            // getOsName returns the same string literals.
                            int weighting = 10;
                            int lineCount = 1;
                            if (getOsName() == "windows")
                                weighting = 70;
                            // Characters are appended to temp one by one. Before each append, if
                            // temp has reached the limit, the scan goes back to its last character
                            // that is neither a letter nor a digit and splits just after it. The
                            // head goes to lines with a line separator and the tail stays in temp.
                            // If the first character is reached and is a letter or digit, all but
                            // the last two characters are moved instead. For "error in step abc"
                            // at the limit, the line becomes "error in step " and temp keeps
                            // "abc".
                            for (int i = 0; i < text.length(); i++)
                            {
                                if (table.getGraphics().getFontMetrics().stringWidth(temp) >= colWidth - weighting)
                                {
                                    for (int j = temp.length() - 1; j >= 0; j--)
                                    {
                                        if (!Character.isLetter(temp.charAt(j) ) && !Character.isDigit(temp.charAt(j) ) )
                                        {
                                            temp2 = temp.substring(0, j + 1);
                                            temp = temp.substring(j + 1, temp.length());
                                            break;
                                        }
                                        else if (j == 0)
                                        {
                                            temp2 = temp.substring(0, Math.max(0, temp.length() - 2));
                                            temp = temp.substring(Math.max(0, temp.length() - 2), temp.length() );
                                            break;
                                        }
                                    }
                                    String newLine = new String(temp2 + System.getProperty("line.separator") );
                                    lines += newLine;
                                    temp2 = "";
                                    lineCount++;
                                }
                                temp += text.charAt(i);
                            }
                            // Completed lines plus the unfinished remainder form the displayed
                            // text.
                            text = lines + temp;
                            comp = new JTextArea(text);
                            comp.setFont(table.getFont() );
                            // Height is lineCount times 16, so three lines give 48 pixels.
                            // setRowHeight is only called when the cached value differs, so
                            // repeated painting of the same text does not keep resetting the row.
                            if (rowHeights[row] == 0)
                            {
                                rowHeights[row] = lineCount * lineHeight;
                                table.setRowHeight(row, rowHeights[row] );
                            }
                            else if (rowHeights[row] != lineCount * lineHeight)
                            {
                                rowHeights[row] = lineCount * lineHeight;
                                table.setRowHeight(row, rowHeights[row] );
                            }
                        }
                        else
                        {
                            // Text that now fits shrinks a previously enlarged row back to a
                            // single line.
                            if (table.getRowHeight(row) > lineHeight)
                            {
                                rowHeights[row] = lineHeight;
                                table.setRowHeight(row, lineHeight);
                            }
                        }
                        if (selected)
                            comp.setBackground(Color.gray.brighter() );
                        else
                            comp.setBackground(Color.white);
                        return comp;
                    }
                else
                    {
                        setText(text);
                        // 1 is SwingConstants.TOP, so short cells line up with the first line of a
                        // wrapped message in the same row.
                        setVerticalAlignment(1);
                        setVerticalTextPosition(1);
                        setOpaque(true);
                        if (selected)
                            {
                                setBackground(Color.gray.brighter() );
                                // A selected cell returns before the foreground is reset, so it
                                // keeps whatever foreground was last set.
                                return this;
                            }
                        setBackground(Color.white);
                        setForeground(Color.black);
                        return this;
                    }
            }
        }
        
        return new Renderer();
    }
    
    /**
     * Gets the String representation for the given key
     *
     * @param key the key name for the string
     *
     * @return the translateable String
     */
    private String getResourceString(String key)
    {
        // Delegates to the client's static resource lookup, so all dialog labels come from the
        // same resource bundle as the main window.
        return WebMonitorClient.getGUIResourceString(key);
    }
    
    /**
     * Gets the Vector representation from the xml-rpc-call to getErrorLogEntries
     *
     * @return data the data for the TableModel
     */
    private Vector getData()
    {
        String CM = "getData()";
        logger.info(CN+"."+CM+" #enter");
        
        Vector entries = new Vector();
        
        
        // The ids are added on the first call only; Refresh and Delete reuse the parameter.
        if (IDs != null && !parameter.contains(IDs))
            parameter.add(IDs);
        // set cursor symbol to HourGlass mode:
        owner.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        // Blocking remote call; the wait cursor is shown on the owner window only for its
        // duration.
        Vector resultVector = (Vector)owner.execute("AgentAdminWrapper", "getErrorLogEntries",parameter);
        // set cursor symbol to Normal mode:
        owner.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        
        if(resultVector != null)
        {
            /* check for a "standard error"
              such an "standard error" is a Vector looking like that:
              data[0] = Integer: error-code ; data[1] = String: error-message
             */
            if(resultVector.size() == 2  &&  resultVector.get(0) instanceof Integer)
            {
            	owner.createErrorDialog(CN, CM, (String)resultVector.get(1));
            }
            else
            {
                String props[] = null;
                for (Iterator i = resultVector.iterator(); i.hasNext();)
                {
                    Vector v = new Vector();
                    // The limit of six keeps any further semicolons inside the message.
                    // "W;7;Load;d;t;a;b" gives six fields, with "a;b" as the message.
                    props = ((String)i.next()).split(";", 6);
                    for(int j = 0 ; j < props.length ; j++)
                    {
                        if(j == 5) // replace line breaks in the error-message
                        {
                            String temp = props[j];
                            int ind = -1;
                            // Each newline in the message becomes a space, so every entry ends up
                            // as a single logical line before the renderer wraps it.
                            while ((ind = temp.indexOf("\n") ) != -1)
                                temp = temp.substring(0, ind) + " " + temp.substring(ind + 1);
                            v.add(temp);
                        }
                        else
                            v.add(props[j]);
                    }
                    entries.add(v);
                }
                // One zero height per new row, so the renderer recomputes every row's height after
                // each load.
                rowHeights = new int[entries.size()];
            }
        }
        else
        {
            logger.error(CN+"."+CM+" #Error: result from Xml-Rpc is NULL!");
        }
        
        logger.debug(CN+"."+CM+" #leave");
        return entries;
    }
    
    /**
     * Deletes entries from the errorlog
     *
     * @param flag true to delete all entries, false to delete a single entry
     *
     * @param params Parameters to the xml-rpc-call
     *
     * @return result If the call was successful
     */
    private boolean deleteErrorLogs(boolean flag, Vector params)
    {
        // The flag chooses between the remote call that clears all entries and the one that
        // removes a single entry. The result is true for any non-null reply that is not a standard
        // error, and false for a null reply or an error, which is also shown in a dialog.
        String CM = "deleteErrorLogs", CO = null;
        Vector data = null;
        // set cursor symbol to HourGlass mode:
        owner.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        
        if (flag)
        {
            data = (Vector)owner.execute("AgentAdminWrapper", "delErrorLogEntries", params);
        }
        else
        {
            data = (Vector)owner.execute("AgentAdminWrapper", "delErrorLogEntry", params);
        }
        // reset cursor symbol to normal mode:
        owner.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        
        if(data != null)
        {
  
        	/* check for a "standard error"
            such an "standard error" is a Vector looking like that:
            data[0] = Integer: error-code ; data[1] = String: error-message
            */
            if(data.size() == 2  &&  data.get(0) instanceof Integer)
            {
        	
            	owner.createErrorDialog(CN, CM, (String)data.get(1));
            	return false;
            }
            else
        	return true;
        	
        }

        return false;
    }
    
    /**
     * This will construct the popup menu which will be opened by right-clicking the table
     *
     * @param x  the x coordinate where the QuickDialog must be located
     *
     * @param y  the y coordinate where the QuickDialog must be located
     */
    private void showPopup(int x, int y)
    {
        // A new popup and new menu items are built on every right-click, and this dialog is
        // registered as their listener. Copy, Delete and Deselect are disabled when no row is
        // selected.
        logger.debug(CN+"."+"showPopup"+" #enter");
        
        popup      = new JPopupMenu();
        
        popup.add(copy      = new JMenuItem(getResourceString("LogList_Copy")));
        popup.add(delete    = new JMenuItem(getResourceString("LogList_Delete")));
        popup.addSeparator();
        popup.add(selectAll = new JMenuItem(getResourceString("LogList_Select")));
        popup.add(deselect  = new JMenuItem(getResourceString("LogList_Deselect")));
        popup.add(autosizeColumn = new JMenuItem(getResourceString("LogList_AutosizeColumn")));
        popup.addSeparator();
        
        popup.add(update = new JMenuItem(getResourceString("LogList_Refresh")));
        
        copy.addActionListener(this);
        delete.addActionListener(this);
        selectAll.addActionListener(this);
        deselect.addActionListener(this);
        autosizeColumn.addActionListener(this);
        update.addActionListener(this);
        
        if(table.getSelectedRowCount() == 0)
        {
            delete.setEnabled(false);
            deselect.setEnabled(false);
            copy.setEnabled(false);
        }
        
        popup.setBorder(BorderFactory.createEtchedBorder());
        popup.show(table, x, y);
        logger.debug(CN+"."+"showPopup"+" #leave");
    }
    
    /**
     * rowCount is stored separately and is only changed by update, so the table sees zero rows
     * until the first load.
     */
    private final class ErrorLogTableModel extends AbstractTableModel
    {
        private int rowCount = 0;
        private Vector data;
        
        public ErrorLogTableModel()
        {
            data = new Vector();
        }
        
        /**
         * Column 1 reports Integer and column 3 reports Date, while getData stores String values
         * in every column.
         */
        public Class getColumnClass(int i)
        {
            switch(i)
                {
            case 0: return String.class;
            case 1: return Integer.class;
            case 2: return String.class;
            case 3: return Date.class;
            case 4: return String.class;
            default: return String.class;
                }
        }
        
        public int getColumnCount()
        {
            return 6;
        }
        
        public String getColumnName(int i)
        {
            switch(i)
                {
            case 0: return getResourceString("LogList_Severity");
            case 1: return getResourceString("LogList_JobId");
            case 2: return getResourceString("LogList_StepName");
            case 3: return getResourceString("LogList_Date");
            case 4: return getResourceString("LogList_Time");
            case 5: return getResourceString("LogList_Message");
            default: return "";
                }
        }
        
        public int getRowCount()
        {
            return rowCount;
        }
        
        /**
         * Override the getValueAt method to show an error text
         * instead of failing on an index out of range
         *
         * @param row The row number
         *
         * @param col The colum number
         *
         * @return value the value to show, or an error text if the index is out of range
         */
        public Object getValueAt(int row, int col)
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for a bad index. An entry that
            // splits into only four fields therefore shows this placeholder in columns 4 and 5
            // instead of failing.
            Object value = new String("error accesing data");
            try
            {
                value = ((Vector)data.get(row)).get(col);
            }
            catch(ArrayIndexOutOfBoundsException e)
            {
                logger.debug(CN+"#ErrorLogTableModel.getValueAt: Catch ArrayIndexOutOfBoundsException, requestet value (row/column): "+row+","+col);
            }
            return value;
        }
        
        /**
         * Keeps the given vector itself, not a copy, and fires a full data change so the sorter
         * and the view rebuild.
         */
        public void update(Vector vector)
        {
            data = vector;
            rowCount = vector.size();
            fireTableDataChanged();
        }
    }
    
    /**
     * The table's model is the TableSorter wrapping ErrorLogTableModel, so row indices and
     * getValueAt here are in sorted view order. As a TableSorterListener, it saves the selection
     * before each sort and reapplies it afterwards.
     */
    protected final class ErrorLogTable extends JTable implements TableSorterListener
    {
        private final String CN = "SystemClientErrorLog.ErrorLogTable";
        private ErrorLogTableModel model;
        private List selectedValues = null;
        private TableSorter sorter;
        
        public ErrorLogTable()
        {
            this.setShowHorizontalLines(true);
            this.setShowVerticalLines(true);
            this.setGridColor(new Color(235, 235, 235));
            this.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            this.setFocusable(true);
            this.getTableHeader().setReorderingAllowed(false);
            this.setRowSelectionAllowed(true);
            this.setAlignmentX(0);
            this.setAlignmentY(0);
            
            // mouse listener for showing the popup menu
            // Some platforms report the popup trigger on press, others on release.
            this.addMouseListener(new MouseAdapter()
            {
                // Popup trigger is checked on both press and release because platforms report it
                // on different events.
                public void mousePressed(MouseEvent e)
                {
                    if (e.isPopupTrigger())
                        showPopup(e.getX(), e.getY());
                }

                public void mouseReleased(MouseEvent e)
                {
                    if (e.isPopupTrigger())
                        showPopup(e.getX(), e.getY());
                }
            });
            
            model = new ErrorLogTableModel();
            sorter = new TableSorter();
            sorter.setTableModel(model);
            sorter.setTableHeader(this.getTableHeader());
            sorter.addTableSorterListener(this);
            this.setModel(sorter);
        }
        
        protected void addSelection(int i1, int i2)
        {
            selectionModel.addSelectionInterval(i1, i2);
        }
        
        /**
         * Saves the column 4 (time) string of each selected view row and drops empty strings,
         * which could not identify a row.
         */
        private void backupSelection()
        {
            logger.debug(CN+"."+"backupSelection"+"#enter");
            
            int rows[] = this.getSelectedRows();
            logger.debug(CN+"."+"backupSelection"+"#there are "+rows.length + " rows selected!");
            selectedValues = new ArrayList();
            if (rows.length != 0)
            {
                for (int i = 0; i < rows.length; i++)
                {
                    String value = (String)this.getModel().getValueAt(rows[i], 4);
                    logger.debug(CN+"."+"backupSelection"+"#add selected row, value  ="+value);
                    selectedValues.add(value);
                }
            }
            
            for(int i=0 ; i<selectedValues.size() ; i++)
            {
                // The i-- keeps the index on the element that moved into the removed slot.
                if(((String)selectedValues.get(i)).equals("")) {selectedValues.remove(i); i--;}
            }
            
            logger.debug(CN+"."+"backupSelection"+"#leave, selectedValues.size = "+selectedValues.size());
        }
        
        public void copyAction()
        {
            // Posts a KEY_PRESSED for Ctrl+C (401, CTRL_MASK 2, VK_C 67) to the table, which
            // triggers JTable's built-in copy of the selected rows.
            this.dispatchEvent(new KeyEvent(this, 401, 0L, 2, 67, '\uFFFF'));
        }
        
        public void handleEvent(TableSorterEvent event)
        {
            if(event.getState() == TableSorterEvent.BEGIN_SORTING)
            {
                backupSelection();
            }
            else if(event.getState() == TableSorterEvent.FINISH_SORTING)
            {
                restoreSelection();
            }
        }
        
        /**
         * Requires backupSelection to have run first, since selectedValues is null until then.
         * Every row whose column 4 matches any saved value is selected, so two rows sharing the
         * time "t1" are both selected even if only one was selected before.
         */
        private void restoreSelection()
        {
            logger.debug(CN+"."+"restoreSelection"+"#enter");
            
            this.clearSelection();
            
            ListIterator li = null;
            boolean rowSelected = false;
            String tmpValue = "";
            if(!selectedValues.isEmpty())
            {
                for (int i = 0; i < this.getRowCount(); i++)
                {
                    tmpValue = (String)this.getModel().getValueAt(i, 4);
                    li = selectedValues.listIterator();
                    
                    while(li.hasNext())
                    {
                        if(((String)li.next()).equals(tmpValue))
                        {
                            this.addSelection(i,i);
                            rowSelected = true;
                            logger.debug(CN+"."+"restoreSelection"+"#Selecting row "+i);
                        }
                    }
                }
            }
            
            if(!rowSelected && selectedValues.size() != 0)
            {
                logger.debug(CN+"."+"restoreSelection"+"#cowConditions size = "+selectedValues.size()+" but NO Row has been selected !!");
            }
            
            logger.debug(CN+"."+"restoreSelection"+"#leave");
        }
        
        /**
         * After each load, the sorter is given column 1 with status -1, so every reload applies
         * the same sort setting.
         */
        protected void setData(Vector vector)
        {
            model.update(vector);
            sorter.setSortingStatus(1, -1);
        }
    }
}
