package COM.ibm.dma.admira.web.client.watchdog;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;
import COM.ibm.dma.admira.web.client.shared.TableSorterListener;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * Swing table that shows DMAeWatchdogClientTableModel through a TableSorter. It keeps the user's
 * row selection across data refreshes and re-sorts by remembering row identifiers, not row
 * indexes.
 */
public class DMAeWatchdogClientTable extends JTable implements TableSorterListener {
  String CN = new String("DMAeWatchdogClientTable");

  private static Logger logger = Logger
      .getLogger(DMAeWatchdogClientTable.class);
  private TableSorter tableSorter;
  private DMAeWatchdogClientTableModel tableModel;
  private DMAeWatchdogClientLocalizedMap columnLayout;
  private int[] columnWidth;
  private int identifierColumn;
  private Collection selectedRows;

  public DMAeWatchdogClientTable() {
    super();
    String methodName = new String("Constructor");

    // Change JTableHeader to custom header.
    setTableHeader(new DMAeWatchdogClientTableHeader());
    // The new header starts with its own column model. Attaching the table's columnModel makes
    // header and body share one set of columns, so columns moved or removed in applyTableLayout
    // change both.
    getTableHeader().setColumnModel(columnModel);

    getTableHeader().setReorderingAllowed(false);

    this.tableModel = new DMAeWatchdogClientTableModel();
    this.tableSorter = new TableSorter();
    this.tableSorter.addTableModelListener(this);
    this.tableSorter.setTableModel(tableModel);
    this.tableSorter.setTableHeader(getTableHeader());
    // Sorter callbacks arrive in handleEvent, which saves the selection before a sort and restores
    // it afterwards.
    this.tableSorter.addTableSorterListener(this);
    // From here on getModel() returns the sorter, not tableModel, and every cell read in this
    // class goes through it.
    this.setModel(this.tableSorter);
    this.getTableHeader().setReorderingAllowed(false);
    this.setDragEnabled(false);
    this.columnLayout = new DMAeWatchdogClientLocalizedMap();
    // The first column identifies rows until a layout gives "id" or "actualfilename" a "pos".
    this.identifierColumn = 0;
    this.selectedRows = new ArrayList();

  }

  protected TableSorter getTableSorter() {
    if (logger.isDebugEnabled()) {
      logger.debug("Entered and Leaving DMAeWatchdogClientTable#getTableSorter()");
    }
    return tableSorter;
  }

  public TableModel getTableModel() {
    return this.getModel();
  }

  /**
   * Records the identifier-column value of each selected row, so the same rows can be found again
   * after their indexes change. Identifier cells must be Strings or the cast throws.
   */
  protected void backupSelection() {
    logger.debug("Entered DMAeWatchdogClientTable#backupSelection()");
    int[] selectedRows = this.getSelectedRows();
    // Cleared first, so an empty selection leaves nothing to restore.
    this.selectedRows.clear();
    if (selectedRows.length != 0) {
      String identifier;

      for (int i = 0; i < selectedRows.length; i++) {
        identifier = new String();
        Object tmp = this.getModel().getValueAt(selectedRows[i],
            this.identifierColumn);
        identifier = (String) tmp;
        this.selectedRows.add(identifier);
      }
    }
    logger.debug("Leaving DMAeWatchdogClientTable#backupSelection()");
  }

  /**
   * Adds every row whose identifier matches a saved one to the selection. Rows sharing an
   * identifier are all selected, and saved identifiers no longer present are ignored. The existing
   * selection is not cleared first. Cost is rows times saved identifiers.
   */
  protected void restoreSelection() {
    logger.debug("Entered DMAeWatchdogClientTable#restoreSelection()");
    String identifier;
    for (int i = 0; i < this.getModel().getRowCount(); i++) {
      identifier = (String) this.getModel().getValueAt(i,
          this.identifierColumn);
      for (Iterator j = this.selectedRows.iterator(); j.hasNext();) {
        if (((String) j.next()).equals(identifier))
          this.selectionModel.addSelectionInterval(i, i);
      }
    }
    logger.debug("Leaving DMAeWatchdogClientTable#restoreSelection()");
  }

  /**
   * Sets each column's preferred width to its widest text, header included, measured with the
   * table's font. Every cell must be a String.
   */
  protected void autosizeColumns() {
    String methodName = "autosizeColumns";

    if (logger.isDebugEnabled()) {
      logger.debug("Entered DMAeWatchdogClientTable#"
          + methodName + "()");
    }

    //
    // Cycle throu all columns
    // and find the widest value in the column.
    // Then find if the column name is wider that
    // the widest value.
    // If so, use column name as width.
    // Set column width (pref).
    // ---------------------------------------------
    int stringWidth;
    int width = 0;
    String valueString = null;
    Object value = null;

    for (int column = 0; column < this.getColumnCount(); column++) {
      for (int row = 0; row < this.getRowCount(); row++) {
        valueString = (String) this.getValueAt(row, column);
        stringWidth = this.getFontMetrics(this.getFont()).stringWidth(
            valueString);
        if (stringWidth > width) {
          width = stringWidth;
        }
      }
      String colName = this.getColumnName(column);
      stringWidth = this.getFontMetrics(this.getFont()).stringWidth(
          colName);
      // The minimum width is raised only when the header is wider than every value, so the header
      // text is not clipped. Example: values 80 px and header 95 px give min and preferred 95.
      // Values 120 px and header 95 px give preferred 120 and leave min unchanged.
      if (stringWidth > width) {
        width = stringWidth;
        this.getColumnModel().getColumn(column).setMinWidth(width);
      }
      this.getColumnModel().getColumn(column).setPreferredWidth(width);
      // Reset so the next column is measured from zero and does not inherit this column's width.
      width = 0;

    }
    if (logger.isDebugEnabled()) {
      logger.debug("Leaving DMAeWatchdogClientTable#"
          + methodName + "()");
    }
  }

  /**
   * Method getCellRenderer.
   * 
   * @return TableCellRenderer
   */
  protected TableCellRenderer getCellRenderer() {
    String CMN = new String("getCellRenderer");
    if (logger.isDebugEnabled()) {
      logger.debug("Entered  DMAeWatchdogClientTable#" + CMN
          + "()");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Leaving  DMAeWatchdogClientTable#" + CMN
          + "()");
    }
    // One renderer class serves both the "filestate" and "rekognize" columns, and the header test
    // below picks the rule. States "10" and "20" are yellow; "30", "31" and "40" are green; "50"
    // to "54" and "60" are blue; "70" is red. Selected cells use the darker shade.
    class Renderer extends DefaultTableCellRenderer {
      /**
       * Returns the default table cell renderer.
       * 
       * @param table  the <code>JTable</code>
       * @param value  the value to assign to the cell at
       *     <code>[row, column]</code>
       * @param isSelected true if cell is selected
       * @param hasFocus true if cell has focus
       * @param row  the row of the cell to render
       * @param column the column of the cell to render
       * @return the default table cell renderer
       * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,Object,boolean,boolean,int,int)
       */
      public Component getTableCellRendererComponent(JTable table,
          Object value, boolean isSelected, boolean hasFocus, int row,
          int column) {
        // super runs first and sets the text and default colors. The background set below then
        // replaces the selection background, so selected rows show a darker state color.
        super.getTableCellRendererComponent(table, value, isSelected,
            hasFocus, row, column);
        try {
          TableColumn tableColumn = null;
          // The column is looked up by view index through the header's column model, so the check
          // still holds after columns are moved.
          tableColumn = table.getTableHeader().getColumnModel().getColumn(column);
          //
          // Test if the colummn in process is filestate columns
          // if so then set the proper color
          // depending on the state
          // ----------------------------------------------
          if (tableColumn.getHeaderValue().equals(DMAeWatchdogClientWorker.getGUIRessource("filestate"))) {
            // Cells are compared with the localized text of each state key, so the data must hold
            // localized state names, not the raw keys.
            String state = (String) table.getValueAt(row, column);
            //
            // If filestate belongs to the yellow group
            // apply basic or darker color depending
            // on selection
            // ...............................................
            if (DMAeWatchdogClientWorker.getGUIRessource("10").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_YELLOW
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_YELLOW);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("20").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_YELLOW
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_YELLOW);
            }
            //
            // If filestate belongs to the green group
            // apply basic or darker color depending
            // on selection
            // ...............................................
            else if (DMAeWatchdogClientWorker.getGUIRessource("30").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("31").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("40").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_GREEN);
            }
            //
            // If filestate belongs to the blue group
            // apply basic or darker color depending
            // on selection
            // ...............................................
            else if (DMAeWatchdogClientWorker.getGUIRessource("50").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("51").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("52").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("53").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("54").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }

            else if (DMAeWatchdogClientWorker.getGUIRessource("60").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_BLUE);
            }
            else if (DMAeWatchdogClientWorker.getGUIRessource("70").equals(state)) {
              if (isSelected == true)
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_RED
                        .darker());
              else
                this
                    .setBackground(DMAeWatchdogClientConstants.STATE_COLOR_RED);
            }
            else {
              // Values matching no state key, null included, render white.
              if (isSelected == true)
                this
                    .setBackground(java.awt.Color.white
                        .darker());
              else
                this
                    .setBackground(java.awt.Color.white);
            }
          }
          
          
          // This rule sets the foreground and is independent of the background rule above.
          // Selected cells are white, the "rek" value is darker green and all other values are
          // black.
          if (tableColumn.getHeaderValue().equals(DMAeWatchdogClientWorker.getGUIRessource("rekognize"))) {
            String state = (String) table.getValueAt(row, column);
            if (DMAeWatchdogClientWorker.getGUIRessource("rek").equals(state)) {              
                if (isSelected == true)
                    this.setForeground(java.awt.Color.white);
                else
                    this.setForeground(java.awt.Color.green.darker());
            } else {
                if (isSelected == true)
                    this.setForeground(java.awt.Color.white);
                else
                    this.setForeground(java.awt.Color.black);
            }
          }
          // The same component is returned for every cell, so the setters above are the only
          // per-cell state.
          return this;
        }
        catch (Throwable e) {
          DMAeWatchdogClientTable.logger.error("DMAeWatchdogClientTable#applyLayout: "
              + "Exception while rendering table colums"
              + e.getMessage());

          return this;
        }
      }
    }
    return new Renderer();
  }

  /**
   * Merges into the current layout; a repeated key replaces the earlier entry. Nothing is applied
   * here; applyTableLayout runs on the next header change. Each entry goes through put, which
   * localizes its key.
   */
  public void setTableLayout(Map layout) {
    for (Iterator it = layout.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      this.columnLayout.put(entry.getKey(), entry.getValue());
    }
  }

  //		
  // Override this method to set a renderer for all new TableColumnModels 
  // ------------------------------------------------------------------
  /**
   * Applies the column layout again whenever the table
   * structure (header row) has changed.
   * 
   * @param e the table model event
   * 
   * @see javax.swing.JTable#tableChanged(TableModelEvent)
   */
  public void tableChanged(TableModelEvent e) {
    super.tableChanged(e);
    // Only structure changes re-apply the layout. Plain data updates keep the user's current
    // column arrangement.
    if (e.getType() == TableModelEvent.HEADER_ROW) {
      this.applyTableLayout();
    }
  }

  /**
   * Matches columns by identifier against layout keys. Each layout value is a map of String
   * options: "visible", "pos" (1-based), "width" and "sorting". With an empty layout nothing is
   * done, so the state and file size renderers are not installed either.
   */
  protected void applyTableLayout() {
    if (logger.isDebugEnabled()) {
      logger.debug("Entered  DMAeWatchdogClientTable#applyTableLayout()");
    }
    if (!this.columnLayout.isEmpty()) {
      if (logger.isDebugEnabled()) {
        logger.debug("DMAeWatchdogClientTable#applyTableLayout(): Layout is not empty, appling now.");
      }
      //
      // Step 1 get an enumaration of all header elements
      // as table columns
      // and get the identifier (header name)
      // then apply the column layar if found
      // -------------------------------------
      TableColumn column = null;
      // Hidden columns are collected and removed after the loop, because removing them from the
      // column model while enumerating its columns would disturb the enumeration.
      Vector columnsToRemove = new Vector();
      String identifier = null;
      Enumeration headers = Collections.enumeration(Collections.list(this.getTableHeader().getColumnModel().getColumns()));
      while (headers.hasMoreElements()) {
        column = (TableColumn) headers.nextElement();
        identifier = (String) column.getIdentifier();
        logger.debug("Header " + identifier);
        logger.debug(this.columnLayout);
        if (this.columnLayout.containsKey(identifier)) {
          if (logger.isDebugEnabled()) {
            logger.debug("DMAeWatchdogClientTable#applyTableLayout(): Found configuration for " + identifier);
          }
          Map options = (Map) this.columnLayout.get(identifier);
          // -----------------------------------------------
          // Step 2.1 checks is column is visible
          // if not add it to columnsToRemove
          // -----------------------------------------------
          if (options.containsKey("visible")) {
            logger.debug("Found visible");
            // Any value other than exactly "yes" hides the column, and its other options are
            // skipped.
            if (!((String) options.get("visible")).equals("yes")) {
              columnsToRemove.add(column);
              if (logger.isDebugEnabled()) {
                logger.debug("DMAeWatchdogClientTable#applyTableLayout(): Column " + identifier + " isnt visible.");
              }
            }
            else {
              if (logger.isDebugEnabled()) {
                logger.debug("DMAeWatchdogClientTable#applyTableLayout(): Column " + identifier + " is visible.");
              }
              //
              // Step 2.2 If value is visible the posiotioning 
              // is only applied if the position value is not 
              // equal to the column index of the column identifier
              // and lies within the columns the server sent
              //
              // ----------------------------------------------
              if (options.containsKey("pos")) {
                try {
                  // "pos" is 1-based in the layout; for example "3" becomes index 2.
                  int pos = Integer.parseInt((String) options.get("pos")) - 1;
                  int viewIndex = this.getTableHeader().getColumnModel().getColumnIndex(identifier);
                  if (viewIndex != pos && pos < this.getTableHeader().getColumnModel().getColumnCount()) {
                    this.getTableHeader().getColumnModel().moveColumn(viewIndex,
                        pos);
                  }
                  if (identifier.equals("id") || identifier.equals("actualfilename")) {
                    // Records the model index of the row identifier column, for saving and restoring
                    // the selection. If both "id" and "actualfilename" have a position, the one
                    // seen later wins.
                    this.identifierColumn = column.getModelIndex();
                  }
                }
                catch (NumberFormatException e) {
                  logger.error("DMAeWatchdogClientTable#applyTableLayout(): value position for "
                      + identifier
                      + " found but value is not an integer.");
                }
              }
              // ----------------------------------------------
              // Step 2.3 If value is visible the width
              // is then set.
              // ----------------------------------------------
              if (options.containsKey("width")) {
                try {
                  column.setPreferredWidth(Integer.parseInt((String) options.get("width")));
                }
                catch (NumberFormatException e) {
                  logger.error("DMAeWatchdogClientTable#applyTableLayout(): value width for "
                      + identifier
                      + "found but value is not an integer.");
                }
              }
              // ----------------------------------------------
              // Step 2.4 If value is visible the sorting
              // is then set.
              // ----------------------------------------------
              if (options.containsKey("sorting")) {
                try {
                  String sorting = (String) options.get("sorting");
                  int state = 0;
                  // "no" maps to 0, "2" to 1 and "1" to -1; any other value also leaves 0. The
                  // sorted column is this column's model index.
                  if (sorting.equals("no")) {
                    state = 0;
                  }
                  else if (sorting.equals("2")) {
                    state = 1;
                  }
                  else if (sorting.equals("1")) {
                    state = -1;
                  }

                  this.tableSorter.setSortingStatus(column.getModelIndex(),
                      state);
                }
                catch (NumberFormatException e) {
                  logger.error("DMAeWatchdogClientTable#applyTableLayout(): value width for "
                      + identifier
                      + "found but value is not an integer.");
                }
              }
            }
          }

        }
        // Renderers are attached by localized column name, whether or not the column had a layout
        // entry.
        if (identifier.equals(DMAeWatchdogClientWorker.getGUIRessource("filestate"))) {
          column.setCellRenderer(getCellRenderer());
        }
        
        if (identifier.equals(DMAeWatchdogClientWorker.getGUIRessource("rekognize"))) {
            column.setCellRenderer(getCellRenderer());
          }
        
        if (identifier.equals(DMAeWatchdogClientWorker.getGUIRessource("filesize"))) {
          column.setCellRenderer(new FileSizeRenderer());
        }
      }
      //
      // Ok. Table columns are now visible/layed. Now
      // remove the non visible columns.
      // ----------------------------------------------
      Iterator ci = columnsToRemove.iterator();
      while (ci.hasNext()) {
        this.getTableHeader().getColumnModel().removeColumn(
            (TableColumn) ci.next());
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Leaving  DMAeWatchdogClientTable#applyTableLayout()");
    }
  }

  protected void update(Vector data, Vector columnNames) {
    logger.debug("Entered  DMAeWatchdogClientTable#update(Vector, Vector)");
    // The selection is saved as identifiers before the model changes and reselected afterwards,
    // since row indexes can shift.
    this.backupSelection();
    this.tableModel.updateModel(data, columnNames);
    this.restoreSelection();
    this.revalidate();
    if(logger.isDebugEnabled()) logger.debug("Leaving DMAeWatchdogClientTable#update(Vector, Vector)");
  }

  public void clear() {
    // Replacing the map and resetting the identifier column makes the next layout start from
    // nothing.
    this.columnLayout = new DMAeWatchdogClientLocalizedMap();
    this.tableModel.clear();
    this.identifierColumn = 0;
    this.revalidate();
  }

  protected void savePrefferedColumnWidth() {
    String methodName = "savePrefferedColumnWidth";
    // Snapshot is taken by view index, in the current column order.
    this.columnWidth = new int[this.getColumnCount()];
    for (int i = 0; i < this.getColumnCount(); i++) {
      this.columnWidth[i] = this.getColumnModel().getColumn(i).getPreferredWidth();
    }
  }

  protected void restorePrefferedColumnWidth() {
    String methodName = "restorePrefferedColumnWidth";
    // Needs an earlier savePrefferedColumnWidth call, and no columns removed since then. Otherwise
    // columnWidth is null or getColumn runs past the current column count.
    for (int i = 0; i < this.columnWidth.length; i++) {
      this.getColumnModel().getColumn(i).setPreferredWidth(columnWidth[i]);
    }
  }

  public void handleEvent(TableSorterEvent event) {
    if (event.getState() == TableSorterEvent.BEGIN_SORTING)
      this.backupSelection();
    else if (event.getState() == TableSorterEvent.FINISH_SORTING)
      this.restoreSelection();
  }

  public String getToolTipText(MouseEvent e) {
    java.awt.Point p = e.getPoint();
    int index = this.columnAtPoint(p);
    // The view column is converted to a model index before the value is read from the sorter.
    int realIndex = this.convertColumnIndexToModel(index);
    Object tmp = this.getModel().getValueAt(this.rowAtPoint(p), realIndex);
    return (String) tmp;
  }

  
  
  /**
   * Right-aligns sizes and groups digits by the default locale; for example "1234567" shows as
   * "1,234,567" in an English locale. The cell must be a String of digits, or parsing throws.
   */
  class FileSizeRenderer extends DefaultTableCellRenderer {
      protected void setValue(Object value) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        setText(NumberFormat.getInstance().format(Long.parseLong((String) value)));
      }
    }
  
  //                     L O C A L I Z E D   C O L U M N   L A Y O U T   M A P
  // ============================================================================
  // ============================================================================
  //           D M A e W a t c h d o g C l i e n t L o c a l i z e d M a p
  // ============================================================================
  // ----------------------------------------------------------------------------
  /**
   * HashMap that stores column layouts under the localized column name.
   */
  private class DMAeWatchdogClientLocalizedMap extends HashMap {

    /**
     * Method put.
     * 
     * @param columnIdentifier
     *    the column name must be a String object.
     * @param layout
     *    the layout of the column.
     * @return Object
     */
    public Object put(Object columnIdentifier, Object layout) {
      // Stores the layout under the localized column name, so keys match the column identifiers
      // compared in applyTableLayout. A non-String key is logged, nothing is stored and null is
      // returned.
      Object putValue = null;
      try {
        putValue = super.put(

            DMAeWatchdogClientWorker.getGUIRessource((String) columnIdentifier),
            layout);
      }
      catch (ClassCastException e) {
        DMAeWatchdogClientTable.logger.error("DMAeWatchdogClientLayoutMap#containsKey(Object): "
            + "Key is not a String. Should be column name.");
      }
      return putValue;
    }
  }

  //        D M A e W a t c h d o g C l i e n t T a b l e H e a d e r
  //            S u b C l a s s   w i t h   g e t T o o l t i p
  // ============================================================================
  // ============================================================================
  //        D M A e W a t c h d o g C l i e n t T a b l e H e a d e r
  /**
   * Table header that shows the header value as tooltip.
   */
  private class DMAeWatchdogClientTableHeader extends JTableHeader {

    /**
     * Method getToolTipText.
     * Reurn the header element as tooltip.
     *
     * @param e the mouse event
     * @return String
     * 
     * @see javax.swing.table.JTableHeader#getToolTipText(MouseEvent)
     */
    public String getToolTipText(java.awt.event.MouseEvent e) {
      java.awt.Point p = e.getPoint();
      int index = this.columnModel.getColumnIndexAtX(p.x);
      // Shows the header text as the tooltip, which still shows the full name when the column is
      // narrower than its title.
      return (String) this.columnModel.getColumn(index).getHeaderValue();
    }
  }

}
