package COM.ibm.dma.admira.web.client.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * Menu bar for the system client. Every item reports to this one listener, which hands the event
 * source to the owning SystemClientAdmin.
 */
public class SystemClientMenuBar extends JMenuBar implements ActionListener 
{
	private static Logger logger = Logger.getLogger(SystemClientMenuBar.class);

	protected      SystemClientAdmin owner;
	private        String CN = "SystemClientMenuBar";

	protected JMenu 		menuLogonLogof     	= null;		// Menu Connection
	protected JMenu 		menuActions     	= null;		// Menu Actions
	protected JMenu 		menuProductInfo    	= null;		// Menu Produktinfo 
	protected JMenuItem 	menuItemLogon      	= null;		// MI Logon
	protected JMenuItem 	menuItemLogof      	= null;		// MI Logoff
	protected JMenuItem		menuItemClose		= null;		// MI Close
	protected JMenuItem 	menuItemStartADMIRA = null;		// MI AgentStart
	protected JMenuItem 	menuItemStopADMIRA  = null;		// MI AgentStop
	protected JMenuItem 	menuItemSystemValues = null;	// MI SystemValues
	protected JMenuItem 	menuItemErrorList   = null;		// MI ShowError Logged
	protected JMenuItem 	menuItemProductInfo = null;		// MI ProduktInfo
	protected JMenuItem 	menuItemInsertNewUser = null;	// MI InsertNewUser
	/**
	 * Builds the menu bar; all menu items report their actions to the owner.
	 */
	public SystemClientMenuBar( SystemClientAdmin caller)
	{
		String MN = "Konstruktor";

		//***** Initialisieren********************************************************
		this.setBorder( BorderFactory.createEtchedBorder());
		owner	=	caller;     // owner ist SystemClientAdmin-Objekt

		//***** Menu Datei Anmelden/Abmelden******************************************

		//Menu erzeugen 
		menuLogonLogof = new javax.swing.JMenu();
		menuLogonLogof.setText(getResourceString("ICL_Menu_Connection"));

		//** Anmelden ***********************************
		menuItemLogon = new javax.swing.JMenuItem();
		menuItemLogon.setText(getResourceString("ICL_MI_Logon"));

		//** Abmelden *********************************************
		menuItemLogof = new javax.swing.JMenuItem();
		menuItemLogof.setText(getResourceString("ICL_MI_Logoff"));

		// Menu item close application
		menuItemClose = new javax.swing.JMenuItem();
		menuItemClose.setText(getResourceString("ICL_MI_Close"));

		// grey Abmelden Menu item 
		menuItemLogof.setEnabled(false);


		//******Menu Aktionen**********************************************************

		// Menu Aktionen erzeugen 
		menuActions = new javax.swing.JMenu();
		menuActions.setText(getResourceString("ICL_Menu_Actions"));

		// Menu Aktionen -> Serverparameter
		menuItemSystemValues = new javax.swing.JMenuItem();
		menuItemSystemValues.setText(getResourceString("ICL_MI_SystemValues"));

		menuItemSystemValues.setEnabled(false);

		// Menu Aktionen -> Fehlerprotokoll zeigen 
		menuItemErrorList = new javax.swing.JMenuItem();
		menuItemErrorList.setText(getResourceString("ICL_MI_ShowErrorLog"));

		menuItemErrorList.setEnabled(false);

		// Menu item start Agent
		menuItemStartADMIRA = new javax.swing.JMenuItem();
		menuItemStartADMIRA.setText(getResourceString("ICL_MI_StartAgents"));

		// Menu item stop agent
		menuItemStopADMIRA = new javax.swing.JMenuItem();
		menuItemStopADMIRA.setText(getResourceString("ICL_MI_StopAgents"));

		// new event listener for start and end of agent
		menuItemStartADMIRA.addActionListener(this);
		menuItemStopADMIRA.addActionListener(this);

		// Menu item InsertNewUser
		menuItemInsertNewUser = new javax.swing.JMenuItem();
		menuItemInsertNewUser.setText(getResourceString("ICL_MI_InsertNewUser"));
		
		//***** Menu Produktinfo *****************************************************

		// Menu erzeugen
		menuProductInfo = new javax.swing.JMenu();
		menuProductInfo.setText(getResourceString("ICL_Menu_Info"));

		// Menu Punkt "Produktinfo ..."
		menuItemProductInfo = new javax.swing.JMenuItem();
		menuItemProductInfo.setText(getResourceString("ICL_MI_ProductInfo"));


		//***** Menuepunkte zusammenbauen**********************************************
      
		//*** Listener
		// add event Listener to Menu Items 
		menuItemLogon.addActionListener(this);
		menuItemLogof.addActionListener(this);
		menuItemClose.addActionListener(this);

		//*** Menu Connection
		menuLogonLogof.add(menuItemLogon); 
		menuLogonLogof.add(menuItemLogof);
		// The separator keeps Close apart from the connection items.
		menuLogonLogof.addSeparator();
		menuLogonLogof.add(menuItemClose);

		//*** Menu Aktionen
		// add event Listener to Menu Items 
		menuItemSystemValues.addActionListener(this);
		menuItemErrorList.addActionListener(this);
		menuItemInsertNewUser.addActionListener(this);
		
		menuActions.add(menuItemSystemValues);
		menuActions.add(menuItemErrorList);
		menuActions.add(menuItemStartADMIRA);
		menuActions.add(menuItemStopADMIRA);
		menuActions.add(menuItemInsertNewUser);
		//*** Menu Produktinfo
		// add an event Listener 
		menuItemProductInfo.addActionListener(this);

		menuProductInfo.add(menuItemProductInfo);
      
		//*** shift menu to menubar
		this.add( menuLogonLogof);
		this.add( menuActions);
		this.add( menuProductInfo);

		// On a fresh bar only Logon, Close, InsertNewUser and ProductInfo are usable; every other
		// item starts disabled.
		menuItemErrorList.setEnabled(false);
		menuItemSystemValues.setEnabled(false);

		menuItemStartADMIRA.setEnabled(false);
		menuItemStopADMIRA.setEnabled(false);
		
	
	} // end of method


	/**
	 * Invoked when an action occurs; forwards the source to the owner.
	 * event an event instance for an grafical client component (menueitem, button ...)
	 */
	public void actionPerformed(ActionEvent event) 
	{
		// The owner can tell items apart only by comparing the source object with the items the
		// getters return. An item replaced after construction would no longer match.
		owner.actionPerformedMenu(event.getSource());
    	
	}
	/**
	 * returns menuItemStartADMIRA
	 */
	protected JMenuItem getStartADMIRA()
	{
		return menuItemStartADMIRA;
	}
	/**
	 * returns menuItemStopADMIRA
	 */
	protected JMenuItem getStopADMIRA()
	{
		return menuItemStopADMIRA;
	}
	/**
	 * returns menuItemLogon
	 */
	protected JMenuItem getLogon()
	{
		return menuItemLogon;
	}
	/**
	 * returns menuItemLogof
	 */
	protected JMenuItem getLogoff()
	{
		return menuItemLogof;
	}
	/**
	 * returns menuItemSystemValues
	 */
	protected JMenuItem getSystemValues()
	{
		return menuItemSystemValues;
	}
	/**
	 * returns menuItemErrorList
	 */
	protected JMenuItem getErrorLog()
	{
		return menuItemErrorList;
	}
	/**
	 * returns menuItemProductInfo
	 */
	protected JMenuItem getProductInfo()
	{
		return menuItemProductInfo;
	}
	/**
	 * returns the resource text for the key, or the key itself if it cannot be read
	 */
	private String getResourceString(String aKey)
	{
		try
		{
			return SystemClientAdmin.resource.getString(aKey);
		}
		catch (Throwable t)
		{
			// Falling back to the key keeps the bar buildable when the bundle or a key is missing;
			// the menu then shows the raw key text.
			return aKey;
		}
	}
	protected JMenu getMenuLogonLogof()
	{
		return menuLogonLogof;
	}
	protected JMenu getMenuActions()
	{
		return menuActions;
	}
	protected JMenu getMenuProductInfo()
	{
		return menuProductInfo;
	}
	protected JMenuItem getMenuItemClose()
	{
		return menuItemClose;
	}
	protected JMenuItem getMenuItemInsertNewUser()
	{
		return menuItemInsertNewUser;
	}
	/**
	 * Returns the bar to its logged-off state. Unlike the constructor, this also disables
	 * InsertNewUser; Logon, Close and ProductInfo are left untouched.
	 */
	protected void resetMenuItems()
	{
		menuItemLogof.setEnabled(false);
		menuItemStartADMIRA.setEnabled(false);
		menuItemStopADMIRA.setEnabled(false);
		menuItemSystemValues.setEnabled(false);
		menuItemErrorList.setEnabled(false);
		menuItemInsertNewUser.setEnabled(false);
	}
}
