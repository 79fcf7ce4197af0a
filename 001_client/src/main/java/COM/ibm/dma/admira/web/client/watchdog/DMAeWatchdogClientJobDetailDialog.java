/*
 * Shows one row of a source table model as a two-column attribute/value table in a dialog. setData
 * stores the model and row, then builds the components. The inner wrapper turns each source column
 * into a display row. While the dialog is open, its table listens to the source model, and dispose
 * unregisters it. Both columns share a renderer that shades selected and alternate rows.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class DMAeWatchdogClientJobDetailDialog extends JDialog implements ActionListener {
	private int row;
	private TableModel tableModel;
	private JTable table;

	/** standard constructors **/
	public DMAeWatchdogClientJobDetailDialog() {
		super();
	}

	public DMAeWatchdogClientJobDetailDialog(Frame frame, String text) {
		super(frame, text);
	}

	/**
	 * Only stores the model and row and builds no components, so setData must still be called
	 * before the table appears.
	 */
	public DMAeWatchdogClientJobDetailDialog(Frame frame, String text, TableModel tableModel, int row) {
		super(frame, text);
		this.tableModel = tableModel;
		this.row = row;
	}

	public void setData(TableModel tableModel, int row) {
		this.tableModel = tableModel;
		this.row = row;

		addComponents();
	}

	/** adds all elements to dialog **/
	private void addComponents() {
		getContentPane().setLayout(new BorderLayout());

		table = new JTable(new DMAeWebClientTableModelWrapper(tableModel, row));
		table.setPreferredScrollableViewportSize(new Dimension(420, 310));
		table.setRowSelectionAllowed(true);
		// Registered on the source model so that changes there reach this table, until dispose.
		tableModel.addTableModelListener(table);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		TableColumn leftCol = table.getColumnModel().getColumn(0);
		TableColumn rightCol = table.getColumnModel().getColumn(1);

		leftCol.setCellRenderer(new ColorRenderer());
		rightCol.setCellRenderer(new ColorRenderer());

		JScrollPane scrollPane = new JScrollPane(table);

		getContentPane().add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		JButton closeButton = new JButton(DMAeWatchdogClientWorker.getGUIRessource("JobDetails_close"));
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		pack();

		// The width is read after pack because only then does the scroll pane have a real size;
		// for a 420-pixel pane, the attribute column gets 140 and the value column 280.
		int width = scrollPane.getWidth();
		int firstColWidth = width / 3;
		leftCol.setPreferredWidth(firstColWidth);
		rightCol.setPreferredWidth(width - firstColWidth);
	}

	public void actionPerformed(ActionEvent ae) {
		dispose();
	}

	/** Closing the dialog also takes its table off the source model. */
	public void dispose() {
		// The table is null when setData was never called, so no listener was added and none is
		// removed.
		if (table != null)
			tableModel.removeTableModelListener(table);
		super.dispose();
	}

	private class DMAeWebClientTableModelWrapper extends AbstractTableModel {
		private TableModel tableModel;
		int displayRow;

		public DMAeWebClientTableModelWrapper(TableModel tableModel, int displayRow) {
			this.tableModel = tableModel;
			this.displayRow = displayRow;
		}

		public int getRowCount() {
			// Rows here are the source columns, so a source model with 5 columns yields 5
			// attribute rows.
			return tableModel.getColumnCount();
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int column) {
			if (column == 0)
				return DMAeWatchdogClientWorker.getGUIRessource("JobDetails_attribute");
			else
				return DMAeWatchdogClientWorker.getGUIRessource("JobDetails_value");
		}

		/**
		 * The source row stays fixed at displayRow, and the row index given here selects the
		 * source column: its name in column 0, its value in column 1.
		 */
		public Object getValueAt(int row, int column) {
			if (column == 0)
				return tableModel.getColumnName(row);
			else
				return tableModel.getValueAt(displayRow, row);
		}

	}

	private class ColorRenderer implements TableCellRenderer {
		public ColorRenderer() {
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel label = new JLabel();
			// The value is cast to String, so any cell value other than a String or null throws a
			// ClassCastException.
			label.setText((String) value);
			label.setToolTipText((String) value);
			label.setOpaque(true);
			if (isSelected)
				label.setBackground(new Color(205, 205, 205));
			else {
				// Unselected even rows get light grey and odd rows white.
				if (row % 2 == 0)
					label.setBackground(new Color(245, 245, 245));
				else
					label.setBackground(Color.WHITE);
			}

			return label;
		}
	}
}
