package COM.ibm.dma.admira.web.client.shared;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A TableModel that shows the rows of the model given to setTableModel in sorted order. Sorting
 * status per model column: 1 ascending, -1 descending, 0 unsorted. Several columns may be sorted
 * at once; the column set first decides first. Cell values are compared as they are, never cast by
 * column class. Every change of the sorting status is reported to the TableSorterListeners with
 * BEGIN_SORTING before the row order changes and FINISH_SORTING after.
 */
public class TableSorter extends AbstractTableModel {
    private static final long serialVersionUID = 1L;
    public static final int DESCENDING = -1;
    public static final int NOT_SORTED = 0;
    public static final int ASCENDING = 1;

    private TableModel tableModel;
    private JTableHeader tableHeader;
    /** Sorted columns as int[]{column, status}, in the order they were set. */
    private List sortingColumns = new ArrayList();
    private List sorterListeners = new ArrayList();
    /** View row to model row; null when it has to be built again. */
    private Integer[] viewToModel;
    private TableModelEvent lastEvent;

    private TableModelListener tableModelListener = new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            // The listener is registered twice, so each event arrives twice; the second is ignored.
            if (e == lastEvent) {
                return;
            }
            lastEvent = e;
            viewToModel = null;
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
                for (int i = sortingColumns.size() - 1; i >= 0; i--) {
                    if (((int[]) sortingColumns.get(i))[0] >= getColumnCount()) {
                        sortingColumns.remove(i);
                    }
                }
            }
            if (sortingColumns.isEmpty() || e.getFirstRow() == TableModelEvent.HEADER_ROW) {
                fireTableChanged(new TableModelEvent(TableSorter.this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e
                        .getType()));
            } else {
                fireTableDataChanged();
            }
        }
    };

    private MouseAdapter headerListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            // A header keeps the listeners of earlier sorters; only the one its table shows reacts.
            if (tableHeader.getTable() != null && tableHeader.getTable().getModel() != TableSorter.this) {
                return;
            }
            int viewColumn = tableHeader.columnAtPoint(e.getPoint());
            if (viewColumn < 0) {
                return;
            }
            int column = tableHeader.getColumnModel().getColumn(viewColumn).getModelIndex();
            int status = getSortingStatus(column);
            setSortingStatus(column, status == NOT_SORTED ? ASCENDING : status == ASCENDING ? DESCENDING : NOT_SORTED);
        }
    };

    public TableSorter() {
    }

    public void setTableModel(TableModel tableModel) {
        if (this.tableModel != null) {
            this.tableModel.removeTableModelListener(tableModelListener);
            this.tableModel.removeTableModelListener(tableModelListener);
        }
        this.tableModel = tableModel;
        // Registered twice: WebMonitorClientTableJobData drops the first listener of its model on
        // its first update, and the sorter must still hear the changes after that.
        tableModel.addTableModelListener(tableModelListener);
        tableModel.addTableModelListener(tableModelListener);
        viewToModel = null;
        fireTableStructureChanged();
    }

    public void setTableHeader(JTableHeader tableHeader) {
        if (this.tableHeader != null) {
            this.tableHeader.removeMouseListener(headerListener);
        }
        this.tableHeader = tableHeader;
        tableHeader.addMouseListener(headerListener);
    }

    public void addTableSorterListener(TableSorterListener listener) {
        sorterListeners.add(listener);
    }

    public int getSortingStatus(int column) {
        for (int i = 0; i < sortingColumns.size(); i++) {
            int[] directive = (int[]) sortingColumns.get(i);
            if (directive[0] == column) {
                return directive[1];
            }
        }
        return NOT_SORTED;
    }

    public void setSortingStatus(int column, int status) {
        fireSorterEvent(TableSorterEvent.BEGIN_SORTING);
        for (int i = 0; i < sortingColumns.size(); i++) {
            if (((int[]) sortingColumns.get(i))[0] == column) {
                sortingColumns.remove(i);
                break;
            }
        }
        if (status != NOT_SORTED) {
            sortingColumns.add(new int[] { column, status });
        }
        viewToModel = null;
        fireTableDataChanged();
        if (tableHeader != null) {
            tableHeader.repaint();
        }
        fireSorterEvent(TableSorterEvent.FINISH_SORTING);
    }

    private void fireSorterEvent(int state) {
        TableSorterEvent event = new TableSorterEvent(state);
        for (int i = 0; i < sorterListeners.size(); i++) {
            ((TableSorterListener) sorterListeners.get(i)).handleEvent(event);
        }
    }

    private int compare(int row1, int row2) {
        for (int i = 0; i < sortingColumns.size(); i++) {
            int[] directive = (int[]) sortingColumns.get(i);
            Object o1 = tableModel.getValueAt(row1, directive[0]);
            Object o2 = tableModel.getValueAt(row2, directive[0]);
            int result;
            if (o1 == null || o2 == null) {
                result = o1 == o2 ? 0 : o1 == null ? -1 : 1;
            } else if (o1 instanceof Comparable && o1.getClass() == o2.getClass()) {
                result = ((Comparable) o1).compareTo(o2);
            } else {
                result = o1.toString().compareTo(o2.toString());
            }
            if (result != 0) {
                return directive[1] == DESCENDING ? -result : result;
            }
        }
        return row1 - row2;
    }

    /** Returns the model row shown at the given view row. */
    private int modelIndex(int viewRow) {
        int rowCount = tableModel.getRowCount();
        if (viewToModel == null || viewToModel.length != rowCount) {
            Integer[] rows = new Integer[rowCount];
            for (int i = 0; i < rowCount; i++) {
                rows[i] = Integer.valueOf(i);
            }
            Arrays.sort(rows, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return TableSorter.this.compare(((Integer) o1).intValue(), ((Integer) o2).intValue());
                }
            });
            viewToModel = rows;
        }
        return viewToModel[viewRow].intValue();
    }

    public int getRowCount() {
        return tableModel == null ? 0 : tableModel.getRowCount();
    }

    public int getColumnCount() {
        return tableModel == null ? 0 : tableModel.getColumnCount();
    }

    public String getColumnName(int column) {
        return tableModel.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return tableModel.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return tableModel.isCellEditable(modelIndex(row), column);
    }

    public Object getValueAt(int row, int column) {
        return tableModel.getValueAt(modelIndex(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        tableModel.setValueAt(value, modelIndex(row), column);
    }
}
