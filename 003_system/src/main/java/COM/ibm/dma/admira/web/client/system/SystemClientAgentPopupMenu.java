/*
 * Builds the right-click menu for the agent table owned by a SystemClientAdmin and sends every
 * chosen item back to that owner. The constructor creates all items with this menu as their shared
 * listener, but it adds the classic/grid items only when the owner's enable list marks the current
 * alias with "true". Before the menu is shown, the owner-side code can call setContentPane to
 * enable or disable items from an agent's state text and a work flag, and setUnable to grey out
 * items when nothing is selected. The row helpers map a mouse y position to a table row by
 * dividing by the row height.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;

public class SystemClientAgentPopupMenu extends JPopupMenu implements ActionListener {
	private static final long serialVersionUID = 1L;
	
	protected JMenuItem agentAutosize = null;
	protected JMenuItem agentDeselect = null;
	protected JMenuItem agentDetails = null;
	protected JMenuItem agentExit = null;
	protected JMenuItem agentFork = null;
	protected JMenuItem agentHistory = null;
	protected JMenuItem agentHold = null;
	protected JMenuItem agentKill = null;
	protected JMenuItem agentRelease = null;
	protected JMenuItem agentSelect = null;
	protected JMenuItem agentToClassic = null;
	protected JMenuItem agentToGrid = null;
	protected JMenuItem agentRefresh = null;

	private static final Logger logger = Logger.getLogger(SystemClientAgentPopupMenu.class);
	private final String CN = "AgentPanePopupMenu";
	/**
	 * These flags are set together with the items' enabled state by enableAll and setContentPane.
	 */
	protected boolean enableHold;
	protected boolean enableRelease;
	protected boolean enableFork;
	protected boolean enableExit;
	protected boolean enableKill;
	protected boolean enableToGrid;
	protected boolean enableToClassic = true;
	/**
	 * Only isGridItemEnabled sets this to true. setContentPane checks it before it disables the
	 * to-grid or to-classic item.
	 */
	protected boolean gridClassicEnabled = false;
	protected SystemClientAdmin owner;

	public SystemClientAgentPopupMenu(SystemClientAdmin owner) {
		super();
		logger.debug("AgentPanePopupMenu.Constructor #enter");
		this.owner = owner;

		// define/generate items in popup menu
		agentHold = new JMenuItem();
		agentHold.setName("Anhalten");
		agentHold.setText(getResourceString("AgentAdmin_PMI_Hold_Agent"));
		agentHold.addActionListener(this);
		add(agentHold);

		agentRelease = new JMenuItem();
		agentRelease.setName("Freigeben");
		agentRelease.setText(getResourceString("AgentAdmin_PMI_Release_Agent"));
		agentRelease.addActionListener(this);
		add(agentRelease);
		
		agentFork = new JMenuItem();
		agentFork.setName("Duplizieren");
		agentFork.setText(getResourceString("AgentAdmin_PMI_Fork_Agent"));
		agentFork.addActionListener(this);
		add(agentFork);
		
		agentExit = new JMenuItem();
		agentExit.setName("Beenden");
		agentExit.setText(getResourceString("AgentAdmin_PMI_Exit_Agent"));
		agentExit.addActionListener(this);
		add(agentExit);
		
		agentKill = new JMenuItem();
		agentKill.setName("Löschen");
		agentKill.setText(getResourceString("AgentAdmin_PMI_Kill_Agent"));
		agentKill.addActionListener(this);
		add(agentKill);

		this.addSeparator();
		
		agentDetails = new JMenuItem();
		agentDetails.setName("Details");
		agentDetails.setText(getResourceString("AgentAdmin_PMI_Details"));
		agentDetails.addActionListener(this);
		add(agentDetails);
		
		agentHistory = new JMenuItem();
		agentHistory.setName("History");
		agentHistory.setText(getResourceString("AgentAdmin_PMI_History"));
		agentHistory.addActionListener(this);
		add(agentHistory);
		
		agentToClassic = new JMenuItem();
		agentToClassic.setName("Classicmode");
		agentToClassic.setText(getResourceString("AgentAdmin_PMI_Agent_to_Classic"));
		agentToClassic.addActionListener(this);
		// The item is created and wired even when it is not added, so setEnabled calls on it
		// elsewhere still work. Each call to isGridItemEnabled reads the owner's list again.
		if (isGridItemEnabled()) {
			add(agentToClassic);
		}

		agentToGrid = new JMenuItem();
		agentToGrid.setName("Gridmode");
		agentToGrid.setText(getResourceString("AgentAdmin_PMI_Agent_to_Grid"));
		agentToGrid.addActionListener(this);
		if (isGridItemEnabled()) {
			add(agentToGrid);
		}

		this.addSeparator();
		
		agentSelect = new JMenuItem();
		agentSelect.setName("Alles selektieren");
		agentSelect.setText(getResourceString("AgentAdmin_PMI_SelectAll"));
		agentSelect.addActionListener(this);
		add(agentSelect);
		
		agentDeselect = new JMenuItem();
		agentDeselect.setName("Alle Selektionen aufheben");
		agentDeselect.setText(getResourceString("AgentAdmin_PMI_Deselect"));
		agentDeselect.addActionListener(this);
		add(agentDeselect);
		
		agentAutosize = new JMenuItem();
		agentAutosize.setName("Spalten automatisch formatieren");
		agentAutosize.setText(getResourceString("AgentAdmin_PMI_AutosizeColumns"));
		agentAutosize.addActionListener(this);
		add(agentAutosize);
		
		this.addSeparator();
		
		agentRefresh = new JMenuItem();
		agentRefresh.setName("refresh");
		agentRefresh.setText(getResourceString("AgentAdmin_PMI_Refresh"));
		agentRefresh.addActionListener(this);
		add(agentRefresh);

		logger.debug("AgentPanePopupMenu.Constructor #leave");
	}

	private void enableAll() {
		enableExit = true;
		enableFork = true;
		enableHold = true;
		enableKill = true;
		enableRelease = true;
		enableToClassic = true;
		enableToGrid = true;
	}

	/**
	 * The row comes from integer division. For example, mouseY 37 with a row height of 16 gives
	 * row 2. Column 2 of that row holds the state text.
	 */
	protected String getAgentState(int mouseY) {
		Object selectedItem = null;
		int row = (int)(mouseY / owner.table.getRowHeight());
		return (String)(owner.table.getValueAt(row, 2)); // col: 2 == agent state
	}

	protected int getIDFromSelectedAgent(int y) {
		String METHOD = "getIDFromSelectedAgent(int)";
		logger.debug("AgentPanePopupMenu."+METHOD+": start");
		int agentID = -1;
		// If the column 0 text is not a number, the exception is logged and -1 is returned. For
		// example, "abc" gives -1.
		int row = (int)(y / owner.table.getRowHeight());
		try {
			agentID = Integer.parseInt((String)(owner.table.getValueAt(row, 0))); // col 0 == agent ID
		}
		catch (NumberFormatException nfe) {
			logger.debug("AgentPanePopupMenu."+METHOD+": NumbverFormatException at parsing agentID: "+nfe.toString());
		}
		logger.debug("AgentPanePopupMenu."+METHOD+": finished, ok");
		
		return agentID;
	}

	private String getResourceString(String key) {
		return SystemClientAdmin.resource.getString(key);
	}
	
	/**
	 * Each element of the owner's list is a Vector whose element 0 is an alias and whose element 1
	 * is a string. The method returns true at the first entry that matches the current alias with
	 * "true". If there is no match, it returns false and leaves gridClassicEnabled unchanged.
	 */
	private boolean isGridItemEnabled() {
		String currentAlias = owner.currentAlias;
		Vector theVector = null;
		Vector remoteVector = owner.getEnableGC();
		for (int i = 0; i < remoteVector.size(); i++) {
			theVector = (Vector) remoteVector.elementAt(i);
			if (currentAlias.equals(theVector.elementAt(0))) {
				if (theVector.elementAt(1).equals("true")) {
					gridClassicEnabled = true;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Turns the state-dependent items and Deselect back on, the counterpart of setUnable.
	 */
	protected void setAble() {
		agentExit.setEnabled(true);
		agentFork.setEnabled(true);
		agentHold.setEnabled(true);
		agentKill.setEnabled(true);
		agentRelease.setEnabled(true);
		agentDeselect.setEnabled(true);
		agentToClassic.setEnabled(true);
		agentToGrid.setEnabled(true);
	}

	protected void setContentPane(String agentState, int flag) {
		logger.debug( new StringBuilder().append("AgentPanePopupMenu.").append("setContentPane").append(": start with: agentState=").append(agentState).append(", workFlag=").append(flag).toString() );

		// enableAll resets only the flags and not the items, so an item disabled by an earlier
		// call stays disabled unless setAble runs.
		enableAll();
		// The substring tests run in order (HOLD, IDLE, RUN, then the exact "282", then DEAD) and
		// the first match wins. For example, "G_HOLD" disables Hold.
		if (agentState.indexOf("HOLD") != -1 || agentState.equals("HOLD")) {
			// disable HOLD button
			agentHold.setEnabled(false); enableHold = false;
		}
		else if (agentState.indexOf("IDLE") != -1 || agentState.equals("IDLE")) {
			// disable RELEASE button
			agentRelease.setEnabled(false); enableRelease = false;
		}
		else if (agentState.indexOf("RUN") != -1 || agentState.equals("RUN")) {
			// disable RELEASE button
			agentRelease.setEnabled(false); enableHold = false; enableRelease = false;
		}
		else if (agentState.equals("282")) {
			// disable FORK button
			agentFork.setEnabled(false); enableFork = false;
		}
		else { // DEAD
			if (agentState.indexOf("DEAD") != -1) {
				// disable FORK button
				agentFork.setEnabled(false); enableFork = false;
			}
		}
		
		// A state starting with "G_" disables To Grid and any other state disables To Classic.
		// Both happen only when the current alias was found enabled.
		if (agentState.startsWith("G_") && gridClassicEnabled) {
			agentToGrid.setEnabled(false); enableToGrid = false;
		}
		else if (!agentState.startsWith("G_") && gridClassicEnabled){
			agentToClassic.setEnabled(false); enableToClassic = false;
		}
		// The flag overrides the state result for Hold and Release: 1 turns Hold off and Release
		// on, 0 does the opposite, and any other value keeps the state result. For example, "IDLE"
		// with flag 1 ends with Release enabled.
		if (flag == 1) {
			// disable HOLD button
			enableHold = false;
			agentHold.setEnabled(false);
			// enable RELEASE button
			enableRelease = true;
			agentRelease.setEnabled(true);
		}
		else if (flag == 0) {
			// enable HOLD button
			enableHold = true;
			agentHold.setEnabled(true);
			// disable RELEASE button
			enableRelease = false;
			agentRelease.setEnabled(false);
		}
	}

	/**
	 * Acts only when the count is zero, and then leaves Select All, Autosize and Refresh enabled.
	 * Any other count changes nothing.
	 */
	protected void setUnable(int numSelected) {
		if (numSelected == 0) {
			agentExit.setEnabled(false);
			agentFork.setEnabled(false);
			agentHold.setEnabled(false);
			agentKill.setEnabled(false);
			agentRelease.setEnabled(false);
			agentDetails.setEnabled(false);
			agentHistory.setEnabled(false);
			agentDeselect.setEnabled(false);
			agentToClassic.setEnabled(false);
			agentToGrid.setEnabled(false);
		}
	}
	
	public void actionPerformed(ActionEvent ae) {
		String METHOD = "actionPerformed ";
		logger.debug("AgentPanePopupMenu."+METHOD+" #enter ");

		// Every item shares this handler. The clicked item, passed as the event source, is the
		// only thing that tells the owner which action was chosen.
		List selectedAgentZ = owner.table.getSelectedValues();
		String theAlias = owner.getCurrentSelectedAlias();
		owner.actionPerformedAgentTable(ae.getSource(), selectedAgentZ, theAlias);

		logger.debug("AgentPanePopupMenu."+METHOD+" #leave ");
	}
	
}
