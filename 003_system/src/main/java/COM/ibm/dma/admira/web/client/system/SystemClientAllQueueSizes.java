/*
 * Shows a window with a two-column table of the given rows, with localized headers for type and
 * number, and an OK button. Both the OK button and the window's close control dispose only this
 * frame.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class SystemClientAllQueueSizes extends JFrame {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each rowData row supplies the cells for the two headed columns.
	 */
	public SystemClientAllQueueSizes(Object[][] rowData) {
		super();
		setTitle(getResourceString("Show_queue_size"));
		setBackground(Color.lightGray);
		// Closing the window, like OK, disposes only this frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		String[] columnNames = new String[2];
		columnNames[0] = getResourceString("AgentAdmin_MCLB_Type");
		columnNames[1] = getResourceString("AgentActive_Nr");
		
		// display the table
		JTable table = new JTable(rowData, columnNames);
		JScrollPane scrollPane = new JScrollPane(table);
		this.getContentPane().add(scrollPane, BorderLayout.CENTER);

		JPanel okPanel = new JPanel();
		okPanel.add(new JButton(new OkAction()));
		okPanel.setBounds(100, 170, 125, 30);
		this.getContentPane().add(okPanel, BorderLayout.SOUTH);
		// pack sizes the frame to its contents. The frame is not made visible here, so the caller
		// does that.
		pack();
	}
	
	private String getResourceString(String key) {
		return SystemClientAdmin.resource.getString(key);
	}
	
	/**
	 * The button label comes from the resource bundle, and a click disposes the enclosing frame.
	 */
	private class OkAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		private OkAction() {
			super(getResourceString("AgentAdmin_Detail_ButtonOK"));
		}
		
		public void actionPerformed(ActionEvent e) {
			SystemClientAllQueueSizes.this.dispose();
		}
	}
}
