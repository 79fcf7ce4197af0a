/*
 * Builds the main window's menu bar with three menus, Connection, Actions and Info, and labels
 * every item from the GUI resource strings. The bar registers itself as the action listener of
 * each item it creates and forwards each event unchanged to owner.actionPerformed_Menu. That
 * method therefore has to tell the items apart by their source or text. The getters expose the
 * item objects so the owner can make those comparisons or change the items' state.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class WebMonitorClientMenuBar
    extends JMenuBar
    implements ActionListener {

	/**
	 * The class name reported to the error dialog if construction fails.
	 */
	String CN = new String("WebMonitorClientMenuBar");
	
	WebMonitorClient owner;
	
	JMenuItem mi_Logon = null;
	JMenuItem mi_Logoff = null;
	JMenuItem mi_Close = null;
	JMenu menu_Connection = null;	
	
	JMenuItem mi_ShowErrorLog = null;
	JMenuItem mi_SelectJobs = null;
	JMenuItem mi_StatusJobs = null;	
	JMenuItem mi_SearchJob = null;
	JMenu menu_Actions = null;

	JMenuItem mi_About = null;
	JMenu menu_Info = null;
	
	
	
	/**
	 * Constructor <br>
	 *
	 */
	public WebMonitorClientMenuBar(WebMonitorClient owner) 
	{
		String method = new String("Konstuktor");
		try
		{	
			setBorder( BorderFactory.createEtchedBorder( ) );				

			this.owner=owner;
			//	Menu 'Connection'
			menu_Connection = new JMenu();
			// Only the Connection menu and its items get component names. The Actions and Info
			// entries are identified by text alone.
			menu_Connection.setName( "Connection" );
			menu_Connection.setText( WebMonitorClient.getGUIResourceString("ICL_Menu_Connection") );
			
			mi_Logon = new JMenuItem();
			mi_Logon.setName( "Logon" );
			mi_Logon.setText( WebMonitorClient.getGUIResourceString("ICL_MI_Logon") );
			mi_Logon.addActionListener(this);
		
			mi_Logoff = new JMenuItem();
			mi_Logoff.setName( "Logoff" );
			mi_Logoff.setText( WebMonitorClient.getGUIResourceString("ICL_MI_Logoff") );
			mi_Logoff.addActionListener(this);
		
			mi_Close = new JMenuItem();
			mi_Close.setName( "Close" );
			mi_Close.setText( WebMonitorClient.getGUIResourceString("ICL_MI_Close") );
			mi_Close.addActionListener(this);
		
			menu_Connection.add( mi_Logon );
			menu_Connection.add( mi_Logoff );
			menu_Connection.addSeparator();
			menu_Connection.add( mi_Close );	
			
			//	Menu 'Actions'
			menu_Actions = new JMenu();
			menu_Actions.setName( "Actions" );
			menu_Actions.setText( WebMonitorClient.getGUIResourceString("ICL_Menu_Actions") );
			
			mi_ShowErrorLog = new JMenuItem();
			mi_ShowErrorLog.setText( WebMonitorClient.getGUIResourceString("ICL_MI_ShowErrorLog") );
			mi_ShowErrorLog.addActionListener(this);
			mi_ShowErrorLog.setEnabled( true );
			
			mi_SelectJobs = new JMenuItem();
			mi_SelectJobs.setText( WebMonitorClient.getGUIResourceString("Menubar_SelectJobs") );
			mi_SelectJobs.addActionListener(this);
			mi_SelectJobs.setEnabled( true );
			
			mi_SearchJob = new JMenuItem();
			mi_SearchJob.setText( WebMonitorClient.getGUIResourceString("Menubar_SelectSearch") );
			mi_SearchJob.setMnemonic('F');
			// Ctrl+F runs the search item without opening the menu, and F is its mnemonic inside
			// the Actions menu.
			mi_SearchJob.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, Event.CTRL_MASK));	
			mi_SearchJob.addActionListener(this);
			mi_SearchJob.setEnabled( true );
			
			menu_Actions.add( mi_ShowErrorLog );
			menu_Actions.add( mi_SelectJobs );
			menu_Actions.addSeparator();
			menu_Actions.add( mi_SearchJob );
			
			//	Menu 'Info'
			menu_Info = new JMenu();
			menu_Info.setText( WebMonitorClient.getGUIResourceString( "ICL_Menu_Info" ) );
			
			mi_About = new JMenuItem();
			mi_About.setText( WebMonitorClient.getGUIResourceString( "ICL_MI_ProductInfo" ) );
			mi_About.addActionListener(this);
			mi_About.setEnabled( true );
			
			menu_Info.add( mi_About );
			
			// The order of these calls fixes the menus' left-to-right order in the bar.
			this.add( menu_Connection );
			this.add( menu_Actions );
			this.add( menu_Info );
		}
		catch( Throwable ex )
		{
			// owner here is the constructor parameter, so the error dialog is reached even if the
			// failure comes before the field is assigned. The bar then keeps whatever menus were
			// built up to that point.
			owner.createErrorDialog( CN, method, ex.getMessage()  );
		}
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		// No filtering happens here. Every item's click reaches the owner's single handler.
		owner.actionPerformed_Menu( e );
	}	
	
	public JMenuItem get_mi_Logon() {
		return mi_Logon;
	}
	
	public JMenuItem get_mi_Logoff() {
		return mi_Logoff;
	}
	
	public JMenuItem get_mi_ShowErrorLog() {
		return mi_ShowErrorLog;
	}

	public JMenuItem get_mi_SelectJobs() {
		return mi_SelectJobs;
	}	
	
	/**
	 * Returns null, because the constructor creates no item for this field.
	 */
	public JMenuItem get_mi_StatusJobs() {
		return mi_StatusJobs;
	}
			
	public JMenuItem get_mi_About() {
		return mi_About;
	}
	
	public JMenuItem get_Mi_Close() {
		return mi_Close;
	}
	
	public JMenuItem get_mi_SearchJob() {
		return mi_SearchJob;
	}
	
}
