/*
 * Builds the right-click menu for the job table and turns clicks on its items into job actions.
 * The constructor adds the items in a fixed order and enables the job-action items from its flags.
 * The priority and latest-end items are added only when the selected database is marked "true" in
 * the matching owner.owner list. Each item gets its own MouseAdapter from getMouseListener. On a
 * press that is not a popup trigger, the adapter matches the item's text against the resource
 * strings and passes the selected job IDs to owner.owner handlers or to table methods. The same
 * flags are checked again at click time.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;

/**
 *  JPopupMenu for jobtable
 *  @see      	javax.swing.JPopupMenu
 *  @see		COM.ibm.dma.admira.web.client.monitor.WebMonitorClientTable
 */

public class WebMonitorClientJobPopup
	extends JPopupMenu
	{

	private static final long serialVersionUID = 1L;
	/**
	 * Used only as the class prefix in log messages.
	 */
	private String CN = "JobDetailsPopup";
	/**
	 * Log lines are written only when this is true and the log4j level allows them. Nothing in
	 * this class changes it from true.
	 */
	private boolean shouldLog = true;

	//	Category for log4j
	private static Logger logger = Logger.getLogger(WebMonitorClientJobPopup.class);
	
	/**
	 * Besides its own selection methods, the table's owner field supplies the selected database,
	 * the per-database priority and latest-end lists, and every action handler.
	 */
	private WebMonitorClientTable		owner;
	private JMenuItem jobStart 			= null;
	private JMenuItem jobCancel 		= null;
	private JMenuItem jobRestart 		= null;
	private JMenuItem jobDelete 		= null;	
	private JMenuItem jobLatestEnd		= null;
	private JMenuItem jobPrio 			= null;
	private JMenuItem jobSelect 		= null;
	private JMenuItem jobDeselect 		= null;
	private JMenuItem jobAutosize 		= null;	
	private JMenuItem jobDetails		= null;	
	private JMenuItem jobError 			= null;
	private JMenuItem jobRefresh 		= null;	
	private JMenuItem jobRestartAndDelete = null;
	private JMenuItem jobCancelAndStart 	= null;

	/**
	 * Each flag is used twice: the constructor sets its item's enabled state from it, and
	 * mousePressed requires it before running that item's action.
	 */
	private boolean showStart;
	private boolean showCancel;
	private boolean showDelete;
	private boolean showRestart;
	private boolean showRestartAndDelete;
	private boolean showCancelAndStart;
	private boolean showLatestEnd;
	private boolean showPrio;
	
	/**
	 * JPopupMenu for JTable jobTable.
	 * @param WebMonitorClientTable owner
	 * @see     COM.ibm.dma.admira.web.client.monitor.WebMonitorClientTable
	 */ 
	public WebMonitorClientJobPopup(	WebMonitorClientTable owner,
										boolean showStart,
										boolean showCancel,
										boolean showDelete,
										boolean showRestart,
										boolean showRestartAndDelete,
										boolean showCancelAndStart,
										boolean showPrio,
										boolean showLatestEnd ) {
		
		String method = "Constructor";
		if (logger.isDebugEnabled() & shouldLog) logger.debug(CN + "." + method);
		
		// This must be assigned before isPrioEnabled and isLatestEndEnabled run, because both read
		// owner.owner.
		this.owner=owner;
		
		this.showStart = showStart;
		this.showCancel = showCancel;
		this.showDelete = showDelete;
		this.showRestart = showRestart;
		this.showRestartAndDelete = showRestartAndDelete;
		this.showCancelAndStart = showCancelAndStart;
		this.showPrio = showPrio;
		this.showLatestEnd = showLatestEnd;			
		
		// Each item gets a separate adapter instance, since getMouseListener builds a new one on
		// every call.
		jobStart = new JMenuItem();
		jobStart.setText(WebMonitorClient.getGUIResourceString("JobPopup_start"));
		jobStart.addMouseListener( getMouseListener() );
		jobStart.setEnabled( showStart );
		add( jobStart );

		jobCancel = new JMenuItem();
		jobCancel.setText(WebMonitorClient.getGUIResourceString("JobPopup_cancel"));
		jobCancel.addMouseListener( getMouseListener() );
		jobCancel.setEnabled( showCancel );
		add( jobCancel );
		
		jobDelete = new JMenuItem();
		jobDelete.setText(WebMonitorClient.getGUIResourceString("JobPopup_delete"));
		jobDelete.addMouseListener( getMouseListener() );
		jobDelete.setEnabled( showDelete );		
		add( jobDelete );
		
		jobRestart = new JMenuItem();
		jobRestart.setText(WebMonitorClient.getGUIResourceString("JobPopup_restart"));
		jobRestart.addMouseListener( getMouseListener() );
		jobRestart.setEnabled( showRestart );		
		add( jobRestart );
		
		jobRestartAndDelete = new JMenuItem();
		jobRestartAndDelete.setText(WebMonitorClient.getGUIResourceString("JobPopup_restartAndDelete"));
		jobRestartAndDelete.addMouseListener( getMouseListener() );
		jobRestartAndDelete.setEnabled( showRestartAndDelete );		
		add( jobRestartAndDelete );
		
		jobCancelAndStart = new JMenuItem();
		jobCancelAndStart.setText(WebMonitorClient.getGUIResourceString("JobPopup_cancelAndStart"));
		jobCancelAndStart.addMouseListener( getMouseListener() );
		jobCancelAndStart.setEnabled( showCancelAndStart );		
		add( jobCancelAndStart );
		
		// The separators split the menu into job actions, job information, selection and layout,
		// and refresh.
		addSeparator();

		// When the selected database has no "true" entry, the item is never built, jobPrio stays
		// null and the menu has no priority entry.
		if (isPrioEnabled()){
		jobPrio = new JMenuItem();
		jobPrio.setText(WebMonitorClient.getGUIResourceString("JobPopup_prio"));
		jobPrio.addMouseListener( getMouseListener() );
		jobPrio.setEnabled( showPrio );		
		add( jobPrio );
		} 
		
		// Follows the same rule as the priority item, using the latest-end list.
		if (isLatestEndEnabled()){
		jobLatestEnd = new JMenuItem();
		jobLatestEnd.setText(WebMonitorClient.getGUIResourceString("JobPopup_latestend"));
		jobLatestEnd.addMouseListener( getMouseListener() );
		jobLatestEnd.setEnabled(showLatestEnd);
		add( jobLatestEnd );
		}
			
		// This item and the ones below it have no flag, so they are always enabled.
		jobDetails = new JMenuItem();
		jobDetails.setText( WebMonitorClient.getGUIResourceString("JobPopup_show_Details"));
		jobDetails.addMouseListener( getMouseListener() );
		add( jobDetails );	
		
		jobError = new JMenuItem();
		jobError.setText(WebMonitorClient.getGUIResourceString("JobPopup_show_ErrorLog"));
		jobError.addMouseListener( getMouseListener() );
		add( jobError ); 
		
		addSeparator();		
		
		jobSelect = new JMenuItem();
		jobSelect.setText(WebMonitorClient.getGUIResourceString("JobPopup_Select_All"));
		jobSelect.addMouseListener( getMouseListener() );
		add( jobSelect );		

		jobDeselect = new JMenuItem();
		jobDeselect.setText(WebMonitorClient.getGUIResourceString("JobPopup_Deselect"));
		jobDeselect.addMouseListener( getMouseListener() );
		add( jobDeselect );	
				
		jobAutosize = new JMenuItem();
		jobAutosize.setText(WebMonitorClient.getGUIResourceString("JobPopup_AutoSize"));
		jobAutosize.addMouseListener( getMouseListener() );
		add( jobAutosize );

		addSeparator();
		
		jobRefresh = new JMenuItem();
		jobRefresh.setText(WebMonitorClient.getGUIResourceString("JobPopup_Refresh"));
		jobRefresh.addMouseListener( getMouseListener() );
		add( jobRefresh );
		
		}

	/**
	 * Checks whether priority is enabled for the selected DB.
	 * @return boolean 
	 */ 
	private boolean isPrioEnabled(){

		String method = new String ("isPrioEnabled");
		if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " enter");

		// The database comes from the tree's current selection at construction time, so the menu
		// reflects the database selected when the popup is built.
		String db = this.owner.owner.getTree().getSelected_DB().toString();
		
		// Each row is read as [database name, "true"/"false"] and the first matching row decides.
		// For example, with rows [["DB1","false"],["DB2","true"]] and "DB2" selected, the second
		// row matches and the method returns true. With "DB3" selected, no row matches and it
		// returns false.
		for(Vector v: (Vector<Vector>) this.owner.owner.getEnablePrio()){
			if (db.equals(v.get(0)) && v.get(1).equals("true")){
				if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " leave with true");
				return true;
			}
		}
		
		if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " leave with false");
		return false;
	}
	 
	/**
	 * Checks whether latest end is enabled for the selected DB.
	 * @return boolean
	 */ 
	private boolean isLatestEndEnabled(){

			String method = new String ("isLatestEndEnabled");
			if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " enter");

			// Same lookup as isPrioEnabled, but over the owner's latest-end list.
			String db = this.owner.owner.getTree().getSelected_DB().toString();
		
			for(Vector v: (Vector<Vector>) this.owner.owner.getEnabledLatestEnd()){
				if (db.equals(v.get(0)) && v.get(1).equals("true")){
					if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " leave with true");
					return true;
				}
			}
		
			if (logger.isInfoEnabled() & shouldLog) logger.info(CN + "." + method + " leave with false");
			return false;
	}
	
	/**
	 * getMouseListener()
	 * @return MouseListener 
	 */ 
	protected MouseListener getMouseListener(){

			String method 	= "getMouseListener";
			
			// If building the adapter throws, the error is logged and null is returned, so the
			// caller's addMouseListener receives null.
			MouseAdapter adapter 	= null;
			
			try{
				
				adapter = new MouseAdapter() 
				{
					public void mouseEntered(MouseEvent e) 
					{
						// Hovering highlights the item with a dark blue background and white text.
						e.getComponent().setBackground(new Color(50, 50, 100));
						e.getComponent().setForeground(Color.WHITE);
					}; 
					
					public void mouseExited(MouseEvent e) 
					{
						// getBackground and getForeground resolve to the popup itself, because
						// MouseAdapter has neither method. Leaving the item therefore restores the
						// popup's colors.
						e.getComponent().setBackground(getBackground());
						e.getComponent().setForeground(getForeground());
					};
				
					public void mousePressed(MouseEvent e) 
					{
						String method = "mousePressed()";
						// Presses that count as a popup trigger are ignored, so only ordinary
						// clicks run an action.
						if(!e.isPopupTrigger()) 
						{
							// The IDs of the selected rows are read from the job table's ID column
							// on every click, even for items that do not use them, such as Select
							// All or Refresh.
							Vector ids = owner.getSelectedValues(owner.owner.getJobTable().getJobDataModel().getIDColumn());
							
							// The action is chosen by the item's displayed text, not by object
							// identity. The checks are independent ifs, so if two resource keys
							// resolve to the same text, both actions run.
							String cmd = ((JMenuItem)e.getSource()).getText();
							logger.debug(CN + "." + method + ": Click: " + cmd);
							// Job-action branches hide the popup before calling the handler. They
							// run only when the item's flag was true at construction.
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_start")) && showStart) {
								setVisible( false );
								owner.owner.actionPerformed_JobPopup_Start(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_latestend")) && showLatestEnd){
								setVisible( false );
								owner.owner.actionPerformed_JobPopup_LatestEnd(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_cancel")) && showCancel ) {
								setVisible( false );
								owner.owner.actionPerformed_JobPopup_Cancel(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_delete")) && showDelete) {
								setVisible( false );			
								owner.owner.actionPerformed_JobPopup_Delete(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_restart")) && showRestart) {
								setVisible( false );		
								owner.owner.actionPerformed_JobPopup_Restart(ids);	
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_restartAndDelete")) && showRestartAndDelete) {
								setVisible( false );			
								owner.owner.actionPerformed_JobPopup_RestartAndDelete(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_cancelAndStart")) && showCancelAndStart) {
								setVisible( false );		
								owner.owner.actionPerformed_JobPopup_CancelAndStart(ids);
							}
							if(	cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_prio")) && showPrio) {
								setVisible( false );		
								owner.owner.actionPerformed_JobPopup_Prio(ids);
							}
							// The information, selection, layout and refresh branches need no flag
							// and leave the popup's visibility unchanged.
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_show_Details")) ) {
								owner.owner.actionPerformed_JobPopup_show_Details(ids);
							}
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_show_ErrorLog")) ) {
								owner.owner.actionPerformed_JobPopup_show_ErrorLog(ids);
							}
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_Select_All")) ) {
								owner.selectAll();
							}
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_Deselect")) ) {
								owner.clearSelection();
							}							
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_AutoSize")) ) {
								owner.autosizeColumns();
							}
							if( cmd.equals(WebMonitorClient.getGUIResourceString("JobPopup_Refresh")) ) {
								owner.owner.actionPerformed_JobPopup_Refresh();
							}							
						}
					}; 
				};
			}catch(Throwable ex){
				// Only the message is logged, and the method then returns the still-null adapter.
				logger.error(CN + "." + method + ": "+ex.getMessage());
			}
			return adapter;
			
	}
}
