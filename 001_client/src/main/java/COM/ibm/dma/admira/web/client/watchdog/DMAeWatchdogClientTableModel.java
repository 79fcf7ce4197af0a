package COM.ibm.dma.admira.web.client.watchdog;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Table model holding the watchdog rows as vectors.
 */
public class DMAeWatchdogClientTableModel extends AbstractTableModel {
  private static Logger logger = Logger.getLogger(DMAeWatchdogClientTableModel.class);
  private Vector columnNames;
  private Class[] columnClasses;
  private Vector rowData;

  public DMAeWatchdogClientTableModel() {
    super();
    this.columnNames = new Vector();
    this.rowData = new Vector();
    this.columnClasses = null;
  }

  /**
   * Method updateModel. 
   * @param data
   * @param columnNames
   */
  public void updateModel(Vector data, Vector columnNames) {
    //            Update the table data
    // ----------------------------------------------
    boolean updateClasses = false;

    //
    // Check if the row data should be totally replaced 
    // because of different row size
    // ---------------------------------------------
    if (this.rowData.size() != data.size() || !this.columnNames.equals(columnNames)) {
      //
      // Totally replace row data vector with new data vector
      // because of different row size.
      // ---------------------------------------------
      this.rowData = data;
      // A different row count or column list replaces the data wholesale, keeping the caller's
      // vector itself, and column classes are derived again.
      updateClasses = true;
      this
          .fireTableDataChanged();
    }
    else {
      //
      // Check if the row data single data items have changed.
      // ----------------------------------------------
      for (int i = 0; i < this.rowData.size(); i++) {
        // With the same row count, cells are compared by their String form and changed cells are
        // copied one at a time. Each change fires a row update, so one row can fire several. Only
        // as many columns as the old column names are compared.
        Vector existingRow = (Vector) this.rowData.get(i);
        Vector newRow = (Vector) data.get(i);
        for (int j = 0; j < this.columnNames.size(); j++) {
          if (!String
              .valueOf(existingRow.get(j))
              .equals(
                  String
                      .valueOf(newRow.get(j)))) {
            existingRow.set(j, newRow.get(j));
            this
                .fireTableRowsUpdated(i, i);
          }
        }
      }
    }

    //
    // Check if the column headers should be updated 
    // ---------------------------------------------
    if (!this.columnNames.equals(columnNames)) {
      //
      // Set fetched column names.
      // ----------------------------------------------
      updateClasses = true;
      // Names are replaced whenever the new list differs from the old one in content or order.
      // The HEADER_ROW event makes the table rebuild
      // columns and re-apply its layout.
      this.columnNames = columnNames;
      this.fireTableChanged(new TableModelEvent(this,
          TableModelEvent.HEADER_ROW,
          TableModelEvent.ALL_COLUMNS,
          TableModelEvent.ALL_COLUMNS,
          TableModelEvent.DELETE));
    }

    if (updateClasses)
      this.updateColumnClasses();
  }

  /**
   * Method updateColumnClasses.
   */
  private void updateColumnClasses() {
    // Types are taken from the first row. "filesize" is Long; an Integer or a numeric string is
    // Integer, and anything else is String. For example "42" gives Integer and "4.2" gives String.
    // With no rows, the previous classes stay.
    if (!this.rowData.isEmpty()) {
      Vector firstRow = (Vector) rowData.get(0);
      this.columnClasses = new Class[firstRow.size()];
      for (int j = 0; j < firstRow.size(); j++) {

        if (j < this.columnNames.size()
            && ((String) this.columnNames.get(j)).equals("filesize")) {
          this.columnClasses[j] = Long.class;
        }
        else {
          Object tmp = firstRow.get(j);
          try {
            if (tmp instanceof Integer) {
              this.columnClasses[j] = Integer.class;
            }
            else {
              Integer i = new Integer((String) tmp);
              this.columnClasses[j] = i.getClass();
            }
          }
          catch (NumberFormatException e1) {
            this.columnClasses[j] = String.class;
          }

        }

      }
    }
  }

  public Class getColumnClass(int col) {
    // Until classes are derived, the first row's value decides the type, which needs at least one
    // row.
    return (this.columnClasses != null) ? this.columnClasses[col] : getValueAt(0, col).getClass();

  }

  public String getColumnName(int col) {
    // Returns the localized header text; the stored name stays the raw key.
    return DMAeWatchdogClientWorker.getGUIRessource((String) this.columnNames.get(col));
  }

  public int getColumnCount() {
    return this.columnNames.size();
  }

  public int getRowCount() {
    return this.rowData.size();
  }

  /** Clears this table model. */
  public void clear() {
    this.columnClasses = null;
    this.columnNames = new Vector();
    this.rowData = new Vector();
    //            fire table and headeer changed
    // -------------------------------------------------
    this.fireTableChanged(new TableModelEvent(this,
        TableModelEvent.HEADER_ROW,
        TableModelEvent.ALL_COLUMNS,
        TableModelEvent.ALL_COLUMNS,
        TableModelEvent.DELETE));
    this.fireTableChanged(new TableModelEvent(this,
        TableModelEvent.ALL_COLUMNS,
        TableModelEvent.ALL_COLUMNS,
        TableModelEvent.ALL_COLUMNS,
        TableModelEvent.DELETE));
  }

  public Object getValueAt(int row, int col) {
    Object value = null;
    // Indexes past the end return null instead of throwing.
    if (row < this.getRowCount() && col < this.getColumnCount()) {
      value = ((Vector) (this.rowData.elementAt(row))).elementAt(col);
    }
    return value;
  }
}
