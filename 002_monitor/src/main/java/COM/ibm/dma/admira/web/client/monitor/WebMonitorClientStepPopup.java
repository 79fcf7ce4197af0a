/*
 * Builds the context menu for the step table with four items: show details, select all, deselect
 * and autosize. Each item gets its own listener from getMouseListener. That listener recolors the
 * item on hover and, on a press, picks the action by matching the item's text against the same
 * resource strings used to label it. Details goes to the table's owner; the other three actions
 * call the table directly.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu for the step table
 */
public class WebMonitorClientStepPopup extends JPopupMenu {
	/** class name for trace */
	private String CN = "StepDetailsPopup";
	/** owning WebMonitorClientTable */
	private WebMonitorClientTable owner;
	/** popup menu entries */
	private JMenuItem stepDetails = null;
	private JMenuItem stepSelect = null;
	private JMenuItem stepDeselect = null;
	private JMenuItem stepAutosize = null;
	
	/**
	 * Constructor
	 */
	public WebMonitorClientStepPopup(WebMonitorClientTable owner) {
		super();
		String methodName = "Constructor";
		this.owner = owner;
		stepDetails = new JMenuItem();
		stepDetails.setText(WebMonitorClient.getGUIResourceString("JobPopup_show_Details"));
		// The action is chosen by the text set on the line above, so any label change must use the
		// same resource key that mousePressed checks.
		stepDetails.addMouseListener(this.getMouseListener());
		this.add(stepDetails);
		this.addSeparator();
		stepSelect = new JMenuItem();
		stepSelect.setText(WebMonitorClient.getGUIResourceString("JobPopup_Select_All"));
		stepSelect.addMouseListener(this.getMouseListener());
		this.add(stepSelect);
		stepDeselect = new JMenuItem();
		stepDeselect.setText(WebMonitorClient.getGUIResourceString("JobPopup_Deselect"));
		stepDeselect.addMouseListener(this.getMouseListener());
		this.add(stepDeselect);
		stepAutosize = new JMenuItem();
		stepAutosize.setText(WebMonitorClient.getGUIResourceString("JobPopup_AutoSize"));
		stepAutosize.addMouseListener(this.getMouseListener());
		this.add(stepAutosize);
	}
	
	/**
	 * Creates the mouse listener for the menu entries
	 */
	protected MouseListener getMouseListener() {
		String methodName = "getMouseListener";
		MouseAdapter jpl = null;
		try {
			jpl = new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					e.getComponent().setBackground(new Color(50,50,100));
					e.getComponent().setForeground(Color.WHITE);
				}
				public void mouseExited(MouseEvent e) {
					// Exit restores the popup's colors, not the item's own earlier colors.
					e.getComponent().setBackground(WebMonitorClientStepPopup.this.getBackground());
					e.getComponent().setForeground(WebMonitorClientStepPopup.this.getForeground());
				}
				public void mousePressed(MouseEvent e) {
					// Presses that are popup triggers are skipped, so the click that opens a menu
					// does not also run an entry.
					if (!e.isPopupTrigger()) {
						String action = ((JMenuItem)e.getSource()).getText();
						// The checks are separate ifs, not else-ifs, so if two resource strings
						// were equal, both actions would run on one press.
						if (action.equals(WebMonitorClient.getGUIResourceString("JobPopup_show_Details")))
							owner.owner.actionPerformed_StepPopup_show_Details();
						if (action.equals(WebMonitorClient.getGUIResourceString("JobPopup_Select_All")))
							owner.selectAll();
						if (action.equals(WebMonitorClient.getGUIResourceString("JobPopup_Deselect")))
							owner.clearSelection();
						if (action.equals(WebMonitorClient.getGUIResourceString("JobPopup_AutoSize")))
							owner.autosizeColumns();
					}
				}
			};
		}
		catch (Throwable e) { }
		return jpl;
	}

}
