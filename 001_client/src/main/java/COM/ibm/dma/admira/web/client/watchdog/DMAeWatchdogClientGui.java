/*
 * Swing main window of the watchdog client, with a server/folder tree on the left, a tabbed pane
 * of file-state filters holding one shared job table on the right, and a status label below. The
 * constructor reads the log4j and XML configuration first: server connection data, per-alias
 * column layouts, refresh interval and default file limit. It then creates the worker, builds the
 * menus and panes, and starts the logon. Tree selection changes and tab changes both call
 * worker.actualizeJTable, and the public getters getFileState, getTreeSelectionServer and
 * getTreeSelectionFolder expose the current filter. New data arrives through setJTree and
 * setJTable. Menu and popup actions read file IDs from column 0 of the table and hand them to the
 * worker to restart, delete or fetch error logs, while start and stop switch the menu state and
 * add or remove the periodic update task.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import COM.ibm.dma.admira.web.client.shared.Client;
import COM.ibm.dma.admira.web.client.shared.ClientVersion;
import COM.ibm.dma.admira.web.client.shared.Helpers;
import COM.ibm.dma.admira.web.client.watchdog.task.WatchdogClientUpdateTask;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Provides the GUI for the WatchdogClient.
 * 
 */
public class DMAeWatchdogClientGui extends Client {

  private static final long serialVersionUID = 1L;
  private JPanel           jContentPane = null;
  private JMenuBar         WatchdogClientjJMenuBar = null;
  private JTree            watchdogClientSelectionTree = null;
  /**
   * One table instance, wrapped in the scroll pane of the first tab; the other tabs are added with
   * no component and only serve as state filters.
   */
  private DMAeWatchdogClientTable watchdogClientJTable;
  private JTabbedPane      watchdogClientJTabbedPane = null;
  private JMenu            watchdogClientJMenuLogonLogoff = null;

  private JMenuItem        watchdogClientJMenuItemLogon = null;
  private JMenuItem        watchdogClientJMenuItemLogoff = null;
  private JMenuItem        watchdogClientJMenuItemSearch = null;
  
  private JMenu            watchdogClientJMenuActions = null;
  private JMenuItem        watchdogJMenuItemRestartAll = null;

  /**
   * Created on first use by getFileRangeSelector and reused afterwards.
   */
  private DMAeWatchdogClientFileRangeSelector fileRangeSelector = null;
  private JMenuItem        watchdogJMenuItemSelectFiles = null;
  private JMenuItem        watchdogJMenuItemErrorLog = null;
  private JMenuItem        watchdogJMenuItemRestartSelected = null;
  private JMenu            watchdogJMenuInfo = null;

  private JMenuItem        watchdogJMenuItemDeleteFile = null;
  private JMenuItem        watchdogJMenuItemInfo = null;
  private JLabel           watchdogClientJLabelState = null;
  private DMAeWatchdogClientWorker worker = null;
  private JScrollPane      WatchdogClientJScrollPane = null;
  /**
   * Filled by readConfigFile only when the configured value is non-zero, then passed to the worker
   * and to every update task that start schedules.
   */
  private int              refreshInterval;
 
  /**
   * Exposed through getEnablePrio; this class never adds elements to it.
   */
  private Vector enablePrio = new Vector();
  
  private boolean isFirstTableFill = true;
  private JMenuItem watchdogJPopupMenuItemRestartSelected,
                    watchdogJPopupMenuItemRestartAll;
  
  private static Logger logger = Logger.getLogger(DMAeWatchdogClientGui.class);
  private JMenuItem watchdogJPopupMenuItemDeleteFile = null;
  private JMenuItem watchdogClientJMenuItemClose = null;
  private JScrollPane treePane;
  /**
   * Column layout map of the server currently being parsed in readConfigFile, keyed by the "name"
   * attribute of each col element.
   */
  private Map tableLayout;
  private JSplitPane splitPane;
  /**
   * Maps each localized tab title back to its raw state key, so getFileState can turn the selected
   * tab into a key such as "all" or "20".
   */
  private Map fileStateToLocalized;
  /**
   * Alias to column layout map; start applies the entry for the alias being started, if there is
   * one.
   */
  private Map tableLayouts = new HashMap();
  /**
   * Lets the anonymous listeners below reach this frame without the DMAeWatchdogClientGui.this
   * syntax.
   */
  private DMAeWatchdogClientGui gui=this;
  /**
   * Set from the config value defaultFileLimit, or 200 when that value is missing or not a number.
   */
  private int defaultDisplayLimit;
  /**
   * Set by createSearchJTable and cleared by destroySearchJTable, so the search teardown runs only
   * once for each search that was set up.
   */
  private boolean searchTableCreated;
  /**
   * Tab index saved by addSearchTab and selected again by removeSearchTab; it stays 0 if no search
   * tab was ever added.
   */
  private int selectedIndex;
  /**
   * Index chosen for the search tab in addSearchTab.
   */
  private int seachTabIndex;
  private JMenuItem watchdogJPopupMenuItemGetErrors;
  /**
   * Built lazily by getWatchdogClientJTableJPopupMenu and then reused for every right click.
   */
  private DMAeWatchdogClientJPopupMenu watchdogClientJTableJPopupMenu = null;
    
  /**
   * Starts the client with the codebase URL given as the argument.
   */
  public static void main(String[] args) {
    // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException before
    // any window exists.
    new DMAeWatchdogClientGui(args[0]);
  }

  /**
   * Assigns the codebase and the icon image, reads the configuration,
   * builds the GUI and starts the logon.
   */
  public DMAeWatchdogClientGui(String clientCodeBase) {  
    
    // Must come first, because readConfigFile builds the log4j URL from the codebase.
    setCodebase( clientCodeBase );

    //assignment of icon image
    setIconImage();
    
    //reads the LOG4J configuration and the client configuration
    readConfigFile();
    
    //enables XML-RPC type extensions
    java.lang.System.setProperty("enabledForExtensions", "true");
    // The property is set process-wide before the worker is created; the log line reads it back to
    // confirm it.
    logger.debug("XML-RPC type extensions enabled: " + System.getProperty("enabledForExtensions"));

    //for debugging purposes as well prints the Version string to the LOG file
    logger.debug( "WatchdogClient Version: " + ClientVersion.getFullVersion() );
    
    // Created after readConfigFile so that it receives the configured refresh interval and display
    // limit. It has to exist before the user can change the tree selection or the tab, because
    // those listeners call into it.
    worker = new DMAeWatchdogClientWorker( this,logonData, refreshInterval, defaultDisplayLimit);
      
    //Initialization of GUI
    setJMenuBar( getWatchdogClientjJMenuBar() );
    setContentPane( getJContentPane() );  
    setTitle( DMAeWatchdogClientWorker.getGUIRessource ("FrameTitle") );
    // pack lays the components out, and setSize then replaces the packed size with a fixed
    // 1000x700 window.
    pack();
    setSize(1000, 700);
    setVisible( true );
       
    //performs the logon
    startLogon();

    //brings this gui frame to the front (view order)
    toFront();
    if( logger.isDebugEnabled() ) logger.debug( "Left DMAeWatchdogClientGui#init(String)");
  }

  /**
   * Creates the container panel for the whole GUI.
   * 
   * @return the container panel.
   */
  private JPanel getJContentPane() {
    // Built once; later calls return the same panel.
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      // The tree scroll pane goes on the left and the tabbed pane on the right, with the divider
      // starting 200 pixels from the left edge.
      splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, getWatchdogClientSelectionTree(), getWatchdogClientJTabbedPane());
      splitPane.setDividerLocation( 200 );
      jContentPane.add(splitPane);
      // The status label sits at the bottom and shows messages such as "no files selected!" or
      // table data errors.
      jContentPane.add(getWatchdogClientJLabelState(), BorderLayout.SOUTH);
    }
    return jContentPane;
  }

  /**
   * Adds the menu items for all menu buttons.
   * 
   * @return the menu bar.
   */
  private JMenuBar getWatchdogClientjJMenuBar() {
    if (WatchdogClientjJMenuBar == null) {
      WatchdogClientjJMenuBar = new JMenuBar();
      WatchdogClientjJMenuBar.add(getWatchdogClientJMenuLogonLogoff());
      WatchdogClientjJMenuBar.add(getWatchdogClientJMenuActions());
      WatchdogClientjJMenuBar.add(getWatchdogJMenuInfo());
    }
    return WatchdogClientjJMenuBar;
  }

  /**
   * Creates the label to trace states and errors.
   * 
   * @return the status label.
   */
  private JLabel getWatchdogClientJLabelState() {
    if (watchdogClientJLabelState == null) {
      watchdogClientJLabelState = new JLabel();
      // Placeholder text, shown until the first status message replaces it.
      watchdogClientJLabelState.setText("state");
    }
    return watchdogClientJLabelState;
  }
  
  /**
   * Constructs a <code>watchdogClientJTable</code> and adds listeners (right mouse button - popup menu) and
   * selection options. The displayed columns can be configured through the config file.
   * 
   * @return a <code>DMAeWatchdogClientTable</code> for the body of the application.
   */
  private DMAeWatchdogClientTable getWatchdogClientJTable()
  {
    if ( watchdogClientJTable == null )
    {
      //construct table      
      watchdogClientJTable = new DMAeWatchdogClientTable();
      // With AUTO_RESIZE_OFF the columns keep their own widths and the enclosing scroll pane gets
      // a horizontal scrollbar instead of squeezing them.
      watchdogClientJTable.setPreferredScrollableViewportSize( new Dimension( 1000, 1000));
      watchdogClientJTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
      watchdogClientJTable.setRowSelectionAllowed(true);

      //add listener for right mouse button (popup menu - similar to menu)
      watchdogClientJTable.addMouseListener( new java.awt.event.MouseAdapter()
      {
      	/** This listener triggers either a popup table menu or a table detail dialog
      	 *
      	 */
        public void mouseClicked(java.awt.event.MouseEvent e)
        {
          // Right click opens the popup menu. A double left click (branch below) opens the detail
          // dialog, and every other click is only consumed.
          if (e.getButton() == java.awt.event.MouseEvent.BUTTON3)
          {         	
            // With exactly one row selected, the selection moves to the row under the pointer so
            // the popup acts on the clicked row. With several rows selected the selection is kept,
            // so the popup acts on all of them.
            if ( SwingUtilities.isRightMouseButton( e ) && watchdogClientJTable.getSelectedRowCount() == 1)
            {
              Point point = e.getPoint();            
              int row = watchdogClientJTable.rowAtPoint( point );               
              watchdogClientJTable.getSelectionModel().setSelectionInterval( row, row );
          	}
            DMAeWatchdogClientJPopupMenu dpm = getWatchdogClientJTableJPopupMenu();
            // setLocation is followed by show, and show places the popup relative to the clicked
            // component at the event coordinates.
            dpm.setLocation( e.getPoint().x, e.getPoint().y );           
            dpm.show(e.getComponent(), e.getX(), e.getY());
          } 
          else if ( e.getClickCount() == 2 && e.getButton() == java.awt.event.MouseEvent.BUTTON1 )
          {         	
          	// The row under the pointer is passed together with the whole table model, so the
          	// dialog reads the values of that row itself.
          	int row = watchdogClientJTable.rowAtPoint( e.getPoint() );
          	 DMAeWatchdogClientJobDetailDialog jobDialog = new DMAeWatchdogClientJobDetailDialog ( gui, DMAeWatchdogClientWorker.getGUIRessource ("JobDetails"));
          	 jobDialog.setData(watchdogClientJTable.getTableModel(), row);
          	 jobDialog.setVisible( true );
          }
          // Consumed after every branch, so other mouse listeners do not act on this click again.
          e.consume();
        }
      });
    }
    return watchdogClientJTable;
  }

  /**
   * Constructs the <code>JTree</code> shown in the left part of the application window.
   * 
   * @return the <code>JScrollPane</code> filled with the <code>JTree</code>
   */
  private JScrollPane getWatchdogClientSelectionTree()
  {
  	if ( treePane == null )
    {
  	  // The root carries a fixed label, and setJTree and clearServerTree rebuild it with the same
  	  // label, which isDefaultTreeModelChanged relies on.
  	  DefaultMutableTreeNode top = new DefaultMutableTreeNode( DMAeWatchdogClientConstants.ADMIRA_TREE_ROOT );
	  DefaultTreeModel treeModel = new DefaultTreeModel( top );
	  watchdogClientSelectionTree = new JTree( treeModel );
	  DefaultTreeSelectionModel dtsm = new DefaultTreeSelectionModel(); 
	  watchdogClientSelectionTree.setSelectionModel( dtsm );
	  watchdogClientSelectionTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
	  // The root is selected before the listener below is attached, so this first selection does
	  // not trigger a table refresh.
	  watchdogClientSelectionTree.setSelectionPath( new TreePath( top.getPath() ) );
	  watchdogClientSelectionTree.addTreeSelectionListener( new TreeSelectionListener()
        {
          public void valueChanged( TreeSelectionEvent e )
          {
        	// The refresh runs synchronously on the event thread with a wait cursor. The default
        	// cursor comes back only if actualizeJTable returns normally.
        	gui.getContentPane().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            worker.actualizeJTable();
            gui.getContentPane().setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
          }
        });  
      // Both minimum and preferred size are fixed at 100x30; the scroll pane around the tree is
      // created right after.
      watchdogClientSelectionTree.setMinimumSize( new Dimension(100,30));      
      watchdogClientSelectionTree.setPreferredSize( new Dimension(100,30));
      treePane = new JScrollPane( watchdogClientSelectionTree );
    }
  	return treePane;
  }

  /**
   * Loads the ressource strings and constructs the <code>JTabbedPane</code>
   * for the WatchdogClient.
   * 
   * @return the WatchdogClient <code>JTabbedPane</code>
   */
  private JTabbedPane getWatchdogClientJTabbedPane()
  {
    if (watchdogClientJTabbedPane == null)
    {
      
      watchdogClientJTabbedPane = new JTabbedPane();
      // Filled in step with the tabs. Each tab title is the localized resource for a state key,
      // and the map points from that title back to the key. Tabs appear in the order all, 10, 20,
      // 30, 40, 59, 60, 70, 0.
      fileStateToLocalized = new HashMap();
      logger.debug("getWatchdogClientJTabbedPane: "+DMAeWatchdogClientWorker.getGUIRessource ("all"));
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("all"), null, getWatchdogClientJScrollPane(), DMAeWatchdogClientWorker.getGUIRessource( "all" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "all" ), "all");
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("10"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "10" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "10" ), "10");
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("20"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "20" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "20" ), "20");
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("30"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "30" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "30" ), "30");
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("40"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "40" ) );     
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "40" ), "40");
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("59"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "59" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "59" ), "59");      
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("60"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "60" ) );  
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "60" ), "60"); 
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("70"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "70" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "70" ), "70");       
      watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("0"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "0" ) );
      fileStateToLocalized.put(DMAeWatchdogClientWorker.getGUIRessource( "0" ), "0"); 
      // Added only after all tabs exist, because adding the first tab selects it and fires a
      // change event. Registering earlier would start a refresh during construction. Later,
      // addSearchTab and removeSearchTab do fire this listener on purpose.
      watchdogClientJTabbedPane.addChangeListener( new ChangeListener()
        {
          public void stateChanged( ChangeEvent e )
          {
            gui.getContentPane().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            getWorker().actualizeJTable();        
            gui.getContentPane().setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
          }
        });   
  }    
    
    return watchdogClientJTabbedPane;
  }

  /**
   * Creates the menu item and constructs the menu.
   * 
   * @return the logon/logoff menu.
   */
  private JMenu getWatchdogClientJMenuLogonLogoff()
  {
    if (watchdogClientJMenuLogonLogoff == null)
    {
      watchdogClientJMenuLogonLogoff = new JMenu();
      // Logon, logoff, a separator and close are added in this order.
      watchdogClientJMenuLogonLogoff.add( getWatchdogClientJMenuItemLogon() );
      watchdogClientJMenuLogonLogoff.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_Menu_Connection"));
      watchdogClientJMenuLogonLogoff.add( getWatchdogClientJMenuItemLogoff() );
      watchdogClientJMenuLogonLogoff.addSeparator();
      watchdogClientJMenuLogonLogoff.add( getWatchdogClientJMenuItemClose() );
    }
    return watchdogClientJMenuLogonLogoff;
  }

  /**
   * Constructs the menu item for the logon.
   * 
   * @return the logon button.
   */
  private JMenuItem getWatchdogClientJMenuItemLogon()
  {
    if (watchdogClientJMenuItemLogon == null)
    {
      watchdogClientJMenuItemLogon = new JMenuItem();
      watchdogClientJMenuItemLogon.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_MI_Logon"));
      // Starts disabled because the constructor starts the logon itself; stop enables it again and
      // start disables it.
      watchdogClientJMenuItemLogon.setEnabled( false );
      watchdogClientJMenuItemLogon.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            startLogon();
          }
        });
    }
    return watchdogClientJMenuItemLogon;
  }
  
  /**
   * Constructs the menu item for the logoff.
   * 
   * @return the logoff button.
   */
  private JMenuItem getWatchdogClientJMenuItemLogoff()
  {
    if (watchdogClientJMenuItemLogoff == null)
    { 
      watchdogClientJMenuItemLogoff = new JMenuItem();
      // Disabled until start runs after a successful logon.
      watchdogClientJMenuItemLogoff.setEnabled( false );
      watchdogClientJMenuItemLogoff.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_MI_Logoff"));
    
      watchdogClientJMenuItemLogoff.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            startLogoff();
          }
        });
    }
      
    return watchdogClientJMenuItemLogoff;
  }
  
  /**
   * Creates the menu item and constructs the actions menu.
   * 
   * @return the actions menu.
   */
  private JMenu getWatchdogClientJMenuActions()
  {
    if (watchdogClientJMenuActions == null)
    {
      watchdogClientJMenuActions = new JMenu();
      watchdogClientJMenuActions.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_Menu_Actions"));
      // Items appear in this order: error log, file selection, separator, restart all, restart
      // selected, delete, separator, search.
      watchdogClientJMenuActions.add( getWatchdogJMenuItemErrorLog() );
      watchdogClientJMenuActions.add( getWatchdogJMenuItemSelectFiles() );      
      watchdogClientJMenuActions.addSeparator();
      watchdogClientJMenuActions.add( getWatchdogJMenuItemRestartAll() );
      watchdogClientJMenuActions.add( getWatchdogJMenuItemRestartSelected() );
      watchdogClientJMenuActions.add( getWatchdogJMenuItemDeleteFile() );
      watchdogClientJMenuActions.addSeparator();
      watchdogClientJMenuActions.add(getWatchdogJMenuItemSearch());
    }
    return watchdogClientJMenuActions;
  }
 
  /**
   * Creates the error log menu item.
   * 
   * @return the menu item for the error log.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientErrorLogDialog
   */
  private JMenuItem getWatchdogJMenuItemErrorLog()
  {
    if (watchdogJMenuItemErrorLog == null)
    {
      watchdogJMenuItemErrorLog = new JMenuItem();
      watchdogJMenuItemErrorLog.setText( DMAeWatchdogClientWorker.getGUIRessource( "MENU_ERROR_LOG" ) );
      watchdogJMenuItemErrorLog.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            logger.error( "DMAeWatchdogClientGui# ErrorLog()" );          
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  // The dialog opens on a later turn of the event thread and shows the complete
                  // error log that the worker returns, not just the log for the selected rows.
                  new DMAeWatchdogClientErrorLogDialog( gui, worker, worker.getErrorLog() ).show();
                }
              });
          }
        });
    }
    return watchdogJMenuItemErrorLog;
  }
  
  /**
   * Creates the file selector menu item.
   * 
   * @return an open file selector menu item.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientFileRangeSelector
   * 
   */
  private JMenuItem getWatchdogJMenuItemSelectFiles()
  {
    if (watchdogJMenuItemSelectFiles == null)
    {
      watchdogJMenuItemSelectFiles = new JMenuItem();
      watchdogJMenuItemSelectFiles.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_SelectFiles" ) );
      watchdogJMenuItemSelectFiles.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  // init runs before each show, so the one reused selector is set up again every
                  // time it opens.
                  getFileRangeSelector().init();
                  getFileRangeSelector().show();
                }
              });
          }
        });
    }
    return watchdogJMenuItemSelectFiles;
  }

  /**
   * Creates the search menu item (Ctrl+F).
   * 
   * @return the search menu item.
   */
  private JMenuItem getWatchdogJMenuItemSearch()
  {
	  if (watchdogClientJMenuItemSearch == null)
	    {
		  watchdogClientJMenuItemSearch = new JMenuItem();
		  watchdogClientJMenuItemSearch.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_Search" ) );
		  //shortcut
		  watchdogClientJMenuItemSearch.setMnemonic('F');
		  // The Ctrl+F accelerator fires this item even while the menu is closed.
		  watchdogClientJMenuItemSearch.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK));
		  watchdogClientJMenuItemSearch.addActionListener(new java.awt.event.ActionListener()
	        {
	          public void actionPerformed( java.awt.event.ActionEvent e )
	          {
	            SwingUtilities.invokeLater( new Runnable()
	              {
	                public void run()
	                {
	                  // A new search window is created on every use and given this frame.
	                  new DMAeWatchdogClientSearch( gui );
	                }
	              });
	          }
	        });
	    }
	    return watchdogClientJMenuItemSearch;
  }

  /**
   * Lazy-loading for the file range selector.
   * 
   * @return the file range selector.
   */
  private DMAeWatchdogClientFileRangeSelector getFileRangeSelector()
  {
    // Created with this frame on the first call; later calls return the same selector.
    if (fileRangeSelector == null)
      fileRangeSelector = new DMAeWatchdogClientFileRangeSelector( this );
    return fileRangeSelector;
  }
  
  /**
   * Creates all restart menu item.
   * 
   * @return a restart-all menu item.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker#restartFiles(Vector)
   */
  private JMenuItem getWatchdogJMenuItemRestartAll()
  {
    if (watchdogJMenuItemRestartAll == null)
    {
      watchdogJMenuItemRestartAll = new JMenuItem();
      watchdogJMenuItemRestartAll.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_RestartAll" ) );
      watchdogJMenuItemRestartAll.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  // getAllDisplayedIDs selects every table row as a side effect, so all rows
                  // remain selected after the restart request.
                  getWorker().restartFiles( getAllDisplayedIDs() );
                }
              });
          }
        });
    }
    return watchdogJMenuItemRestartAll;
  }

  /**
   * Popup item that opens the error log dialog limited to the selected files.
   */
  private JMenuItem getWatchdogJPopupMenuItemGetErrors()
  {
    if (watchdogJPopupMenuItemGetErrors == null)
    {
      watchdogJPopupMenuItemGetErrors = new JMenuItem();
      watchdogJPopupMenuItemGetErrors.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_GetErrors" ) );
      watchdogJPopupMenuItemGetErrors.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            logger.error( "DMAeWatchdogClientGui# ErrorLog(Vector)" );          
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  Integer fileID;
                  Vector fileIDs = new Vector();
                  // Each column-0 value is cast to String and parsed. Values that are not integers
                  // are dropped with a debug message, so selected IDs "12", "x", "7" give [12, 7].
                  // A value that is not a String is not caught here.
                  Iterator i = getSelectedIDs().iterator();
                 
                  while( i.hasNext() )
                  {
                    try
                    {
                      String tmpID = (String)i.next();
                      fileID = new Integer( Integer.parseInt( tmpID ));
                      fileIDs.add( fileID );
                    }
                    catch( NumberFormatException e )
                    {
                      logger.debug("Could not add value to selected file ids.");
                    }               
                  }
                  // The filtered ID list goes to worker.getErrorLog, which returns the data shown
                  // in the dialog; an empty list is passed on unchanged.
                  new DMAeWatchdogClientErrorLogDialog( gui, worker, worker.getErrorLog(fileIDs) ).show();
                }
              });
          }
        });
    }
    return watchdogJPopupMenuItemGetErrors;
  }

  /**
   * Popup twin of the Restart All menu item; both call getAllDisplayedIDs, so both leave every row
   * selected.
   */
  private JMenuItem getWatchdogJPopupMenuItemRestartAll()
  {
    if (watchdogJPopupMenuItemRestartAll == null)
    {
      watchdogJPopupMenuItemRestartAll = new JMenuItem();
      watchdogJPopupMenuItemRestartAll.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_RestartAll" ) );
      watchdogJPopupMenuItemRestartAll.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  getWorker().restartFiles( getAllDisplayedIDs() );
                }
              });
          }
        });
    }
    return watchdogJPopupMenuItemRestartAll;
  }

  /**
   * Selects all rows of the file tab (the active display) and triggers fetch of file IDs.
   * 
   * @return IDs of all files currently in the display.
   */
  protected Vector getAllDisplayedIDs()
  {
    Vector allDisplayedIDs = new Vector();
    // An empty table returns an empty vector and leaves the selection untouched. Otherwise every
    // row is selected, and the IDs are then read back through getSelectedIDs.
    if( watchdogClientJTable.getRowCount() != 0 )
    {
      watchdogClientJTable.selectAll();
      allDisplayedIDs = getSelectedIDs();
    }
    return allDisplayedIDs;
  }

  /**
   * Creates the restart menu item.
   * 
   * @return the restart selected menu item.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker
   */
  private JMenuItem getWatchdogJMenuItemRestartSelected()
  {
    // Menu item that restarts the files of the selected rows; with no selection the worker
    // receives an empty vector.
    if (watchdogJMenuItemRestartSelected == null)
    {
      watchdogJMenuItemRestartSelected = new JMenuItem();
      watchdogJMenuItemRestartSelected.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_RestartSelected" ) );
      watchdogJMenuItemRestartSelected.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  getWorker().restartFiles( getSelectedIDs() );
                }
              });
          }
        });
    }
    return watchdogJMenuItemRestartSelected;
  }

  /**
   * Creates a menu item for restarting selected files.
   * 
   * @return the menu item for restarting files.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker
   */
  private JMenuItem getWatchdogJPopupMenuItemRestartSelected()
  {
    // Popup twin of the Restart Selected menu item, with the same action.
    if (watchdogJPopupMenuItemRestartSelected == null)
    {
      watchdogJPopupMenuItemRestartSelected = new JMenuItem();
      watchdogJPopupMenuItemRestartSelected.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_RestartSelected" ) );
      watchdogJPopupMenuItemRestartSelected.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  getWorker().restartFiles( getSelectedIDs() );
                }
              });
          }
        });
    }
    return watchdogJPopupMenuItemRestartSelected;
  }

  /**
   * Parses the IDs of all selected rows in the table.
   * 
   * @return a vector with IDs of the selected files.
   */
  protected Vector getSelectedIDs()
  {
    int[] selectedRows;
    Vector selectedFileIDs = new Vector();
    
    // Column 0 of each selected row holds the file ID. The values are returned as the model stores
    // them, with no conversion; getWatchdogJPopupMenuItemGetErrors later parses them as integers.
    selectedRows = watchdogClientJTable.getSelectedRows();
    for( int i = 0; i < selectedRows.length; i++ )
      selectedFileIDs.add( 
          watchdogClientJTable.getModel().getValueAt( selectedRows[i], 0 ));
    return selectedFileIDs;
  }
  
  /**
   * Info menu holding only the product info item.
   */
  private JMenu getWatchdogJMenuInfo()
  {
    if (watchdogJMenuInfo == null)
    {
      watchdogJMenuInfo = new JMenu();
      watchdogJMenuInfo.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_Menu_Info"));
      watchdogJMenuInfo.add( getWatchdogJMenuItemInfo() );
    }
    return watchdogJMenuInfo;
  }

  /**
   * Creates a menu item for file deletions.
   * 
   * @return a menu item for file deletions.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker
   */
  private JMenuItem getWatchdogJMenuItemDeleteFile()
  {
    if (watchdogJMenuItemDeleteFile == null)
    {
      watchdogJMenuItemDeleteFile = new JMenuItem();
      watchdogJMenuItemDeleteFile.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_Delete" ) );
      watchdogJMenuItemDeleteFile.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  // Deletion goes ahead only with at least one selected row; otherwise the status
                  // label shows a fixed English message.
                  if ( getSelectedIDs().size() != 0)
                    getWorker().removeFiles( getSelectedIDs() );
                  else watchdogClientJLabelState.setText( "no files selected!" );
                }
              });
          }
        });
    }
    return watchdogJMenuItemDeleteFile;
  }

  /**
   * Creates the button for the product's info dialog.
   * 
   * @return the info button.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker
   */
  private JMenuItem getWatchdogJMenuItemInfo()
  {
    if (watchdogJMenuItemInfo == null)
    {
      watchdogJMenuItemInfo = new JMenuItem();
      watchdogJMenuItemInfo.setText(DMAeWatchdogClientWorker.getGUIRessource ("ICL_MI_ProductInfo"));
      watchdogJMenuItemInfo.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            // showProductInfo is inherited from Client.
            showProductInfo();
          }
        });
    }
    return watchdogJMenuItemInfo;
  }

  /**
   * Rebuilds the tree from a map of server name to folder names and swaps it in only when labels
   * differ from the current tree, so an unchanged tree keeps its selection and expansion state.
   */
  public void setJTree(Hashtable<String, List<String>> ServersAndFolders)
  {
    String aPrefix = "setJTree(): ";
    // Starts as the current selection. When the first server node is inserted it is replaced by
    // that server's path, so a changed tree always ends up with the first server selected. An
    // empty map keeps the old path.
    TreePath tp = watchdogClientSelectionTree.getSelectionPath();
    if (logger.isDebugEnabled())
    {
        logger.debug(aPrefix + "last selected Tree Node" + tp);
        logger.debug(aPrefix + "Servers and Folders: " + ServersAndFolders);
    }

    List sortservers = new ArrayList();

    Enumeration en = ServersAndFolders.keys();
    while (en.hasMoreElements()) 
      sortservers.add(en.nextElement());              
    // Servers are sorted by name, so tree order does not depend on Hashtable iteration order.
    Collections.sort(sortservers); 

    Iterator it_sortstate;
    DefaultTreeModel oldModel = (DefaultTreeModel) watchdogClientSelectionTree.getModel();
    DefaultMutableTreeNode top = new DefaultMutableTreeNode( DMAeWatchdogClientConstants.ADMIRA_TREE_ROOT );
    DefaultTreeModel newModel = new DefaultTreeModel(top);


    for (Iterator it = sortservers.iterator(); it.hasNext();)
    {    
      String servername = (String) it.next();
      DefaultMutableTreeNode node = new DefaultMutableTreeNode(servername);
      // top is a leaf only before the first server is inserted, so only the first server's path is
      // stored in tp.
      if (top.isLeaf())
      {
        newModel.insertNodeInto(node,top, newModel.getChildCount(top));
        tp = new TreePath(node.getPath());
      }
      else
      {
        newModel.insertNodeInto(node, top, newModel.getChildCount(top));
      }

      // Each value must be a Vector even though the declared type is List; it is sorted in place,
      // which also reorders the caller's data.
      Vector folders = (Vector) ServersAndFolders.get(servername);
      Collections.sort(folders);
      it_sortstate = folders.iterator();
      Hashtable ht_folder = new Hashtable();
      while (it_sortstate.hasNext())
      {
        String folder = (String) it_sortstate.next();       
        // After sorting, duplicate folder names sit next to each other and only the first copy is
        // added. For example ["b","a","b"] becomes the nodes a and b.
        if (!ht_folder.containsValue(folder)) 
        {
          newModel.insertNodeInto(new DefaultMutableTreeNode(folder),node, newModel.getChildCount(node));
          ht_folder.put(folder, folder);                
        }      
      }
    }

    // Comparing before swapping avoids resetting the tree, and firing selection refreshes, on
    // every update cycle that brings the same servers and folders.
    if (!isDefaultTreeModelChanged(newModel, oldModel))
    {
        if (logger.isDebugEnabled())
            logger.debug("DMAeWatchdogClientGui#setJTree: datamodel of the tree is equal");
        return;
    }
    else if (logger.isDebugEnabled())
        logger.debug("DMAeWatchdogClientGui#setJTree: datamodel of the tree has changed");
             
    watchdogClientSelectionTree.setModel(newModel);   
    // Setting the path fires the tree selection listener when the selection changes, which makes
    // the worker refresh the table.
    watchdogClientSelectionTree.getSelectionModel().setSelectionPath(tp);
  }
  
  /**
   * Resets the tree to a root-only model labelled like the original; stop calls this on logoff.
   */
  private void clearServerTree()
  {
      DefaultMutableTreeNode newTop = new DefaultMutableTreeNode( DMAeWatchdogClientConstants.ADMIRA_TREE_ROOT );
      DefaultTreeModel newModel = new DefaultTreeModel( newTop );
      watchdogClientSelectionTree.setModel( newModel );
      watchdogClientSelectionTree.revalidate();
  }

  /**
   * Returns true when the two trees differ in any node label, compared pairwise in depth-first
   * order, with the root last.
   */
  private boolean isDefaultTreeModelChanged(TreeModel newModel, TreeModel oldModel)
  {
    DefaultMutableTreeNode oldTreeRoot = (DefaultMutableTreeNode) oldModel.getRoot();
    DefaultMutableTreeNode newTreeRoot = (DefaultMutableTreeNode) newModel.getRoot();


    if( !oldTreeRoot.toString().equals( newTreeRoot.toString() ))
        return true;

    Enumeration oldEnum = oldTreeRoot.depthFirstEnumeration();
    Enumeration newEnum = newTreeRoot.depthFirstEnumeration();


    DefaultMutableTreeNode oldNode, newNode;
    if( logger.isDebugEnabled() )
        logger.debug( "Comparing TreeModels: " );
    // The loop runs while either enumeration has nodes. If one runs out first, nextElement throws
    // NoSuchElementException, which the catch below counts as a change. For example, root→A→x
    // against root→A→x,y compares x=x and then A≠y, so it returns true. Only labels and their
    // depth-first order are compared, not the depth of each node.
    while( oldEnum.hasMoreElements() || newEnum.hasMoreElements() )
    {
        try
        {
            newNode = (DefaultMutableTreeNode) newEnum.nextElement();
            oldNode = (DefaultMutableTreeNode) oldEnum.nextElement();
            if( !oldNode.toString().equals( newNode.toString() ) )
            {
                if( logger.isDebugEnabled() )
                    logger.debug( oldNode.toString() + " is not equal to " + newNode.toString() );
                return true;
            }
            else
            {
                if( logger.isDebugEnabled() )
                    logger.debug( oldNode.toString() + " is equal to " + newNode.toString() );
            }
        }
        catch( Exception e )
        {
            if( logger.isInfoEnabled() )
                logger.info( "exception caught, maybe the enumerations are not equal " + e.getMessage() );
            return true;
        }
    }
    //valid if the loop is not left by an exception
    return false;
  }
        
  /**
   * Sets the text field of the JLabel fields.
   * 
   * @param msg The string to be displayed.
   */
  public void setWatchdogClientJLabelStateText(String msg)
  {
    // setText alone would also schedule a repaint; the explicit repaint requests it directly.
    watchdogClientJLabelState.setText(msg);
    watchdogClientJLabelState.repaint();
  }


  /**
   * @return The actual worker which is updating the jTable.
   */
    public DMAeWatchdogClientWorker getWorker() {
      // Also used by the listeners, so one installed through setWorker is picked up by later
      // refreshes and actions.
      return worker;
    }

    public void setWorker(DMAeWatchdogClientWorker worker) {
      this.worker = worker;
    }


  /**
   * Expects row 0 to hold column names and every later row a data Vector. It localizes the state
   * codes, maps the rekognize flag, formats three epoch-millisecond timestamps, then hands the
   * rows without the header to the table. Rows are changed in place, so the caller's vectors
   * change too. An empty vTableData makes get(0) throw, and nothing catches it here.
   */
  public void setJTable(Vector vTableData)
  {   
    int indexfilestate=-1, indexjobstate = -1, indexrekognize=-1,
        indextimestampdetection=-1, indextimestampinprocess=-1, indextimestampjobsent=-1;
    String sTemp="";       
    
    // Column positions come from the header names, so the server may send columns in any order; a
    // name that is missing leaves its index at -1.
    Vector vFirstRow = (Vector)vTableData.get(0);
    int i=0;
    //get indices of columns in Table 
    for (Enumeration sCol = vFirstRow.elements();sCol.hasMoreElements();)
    {
      sTemp = (String) sCol.nextElement();
      if (sTemp.equals("filestate"))
        indexfilestate = i;
      else
      if (sTemp.equals("jobstate"))
        indexjobstate = i;
      else if (sTemp.equals("rekognize"))
        indexrekognize = i;
      else if (sTemp.equals("timestampdetection"))
        indextimestampdetection = i;
      else if (sTemp.equals("timestampinprocess"))
        indextimestampinprocess = i;     
      else if (sTemp.equals("timestampjobsent"))
        indextimestampjobsent = i;
      i++;
	  }
    
    //get Localised Entries for Key
    String sFileStateLoc="";
    String sJobStateLoc="";
    String sRekognizeLoc="";
    String sTimestampDetectionLoc="";
    String sTimestampInProcessLoc="";
    String sTimestampJobSentLoc="";
      
    Iterator it=vTableData.iterator();
    try
        {
	    // Skips the header row so only data rows are translated.
	    it.next();
	    while (it.hasNext())
	    {
	      Vector vRow     = (Vector) it.next();
	      // State codes such as "20" are replaced by their localized resource texts.
	      sFileStateLoc   = DMAeWatchdogClientWorker.getGUIRessource(vRow.get(indexfilestate).toString());
	      sJobStateLoc    = DMAeWatchdogClientWorker.getGUIRessource(vRow.get(indexjobstate).toString());
	      sTemp = (String) vRow.get(indexrekognize);
	      sRekognizeLoc = "";
	      // "1" maps to the "rek" resource and "0" to the "ign" resource; any other value becomes
	      // an empty string.
	      if (sTemp.equals("1"))
	    	sRekognizeLoc=DMAeWatchdogClientWorker.getGUIRessource("rek");
	      if (sTemp.equals("0"))
	    	sRekognizeLoc=DMAeWatchdogClientWorker.getGUIRessource("ign");
	      
	      
	      sTemp = (String) vRow.get(indextimestampdetection);
	      // The raw value stays in place when parsing fails. For example "" or "n/a" raise
	      // NumberFormatException, which is logged at info level, and the cell keeps its text.
	      sTimestampDetectionLoc = sTemp;
	      try 
	      {
	        Date detectionDate = new Date(Long.parseLong(sTemp));
	        // The pattern has two spaces between date and time and uses the default time zone of
	        // the JVM.
	        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy  HH:mm:ss");
	        sTimestampDetectionLoc = formatter.format(detectionDate);
	      }
	      catch (Exception e)
	      {
	        logger.info("Date translation failed, maybe date is not available. " + e.getMessage());
	      }
	      
	      
	      sTemp = (String) vRow.get(indextimestampinprocess);
	      sTimestampInProcessLoc = sTemp;
	      try 
	      {
	        Date detectionDate = new Date(Long.parseLong(sTemp));
	        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy  HH:mm:ss");
	        sTimestampInProcessLoc = formatter.format(detectionDate);
	      }
	      catch (Exception e)
	      {
	        logger.info("Date translation failed, maybe date is not available. " + e.getMessage());
	      }
	      
	      
	      sTemp = (String) vRow.get(indextimestampjobsent);
	      sTimestampJobSentLoc = sTemp;
	      try 
	      {
	        Date detectionDate = new Date(Long.parseLong(sTemp));
	        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy  HH:mm:ss");
	        sTimestampJobSentLoc = formatter.format(detectionDate);
	      }
	      catch (Exception e)
	      {
	        logger.info("Date translation failed, maybe date is not available. " + e.getMessage());
	      }
	      
	      // remove followed by add at the same index replaces the cell and keeps the other columns
	      // in place.
	      vRow.remove(indexfilestate);
	      vRow.add(indexfilestate,sFileStateLoc);
          vRow.remove(indexjobstate);
	      vRow.add(indexjobstate,sJobStateLoc);
	      vRow.remove(indexrekognize);
	      vRow.add(indexrekognize,sRekognizeLoc);
	      vRow.remove(indextimestampdetection);
	      vRow.add(indextimestampdetection,sTimestampDetectionLoc);
	      vRow.remove(indextimestampinprocess);
	      vRow.add(indextimestampinprocess,sTimestampInProcessLoc);
	      vRow.remove(indextimestampjobsent);
	      vRow.add(indextimestampjobsent,sTimestampJobSentLoc);
	    }
	  }
	      catch (Exception e)
	  {
	    watchdogClientJLabelState.setText("Table data is maybe inconsistent: " + e.getMessage());
	    logger.error("translating states failed: " + e.getMessage());
	  }
	  
       // The clone is shallow: dropping the header from it leaves vTableData intact, while the row
       // vectors themselves are shared.
       Vector vTable= (Vector)vTableData.clone();
       vTable.remove(0);
       if (logger.isDebugEnabled())
       {
           logger.debug("DMAeWatchdogClientGui#setJTable(Vector): Updating table");
       }
       watchdogClientJTable.update( vTable, vFirstRow );
       if (logger.isDebugEnabled())
       {
           logger.debug("DMAeWatchdogClientGui#setJTable(Vector): Table Updated");
       }
  }
  
  /**
   * @return A JScrollPane containing the initial JTable for all files.
   */
  private JScrollPane getWatchdogClientJScrollPane()
  {
    if (WatchdogClientJScrollPane == null)
    {
      // This scroll pane is the component of the first tab only.
      WatchdogClientJScrollPane = new JScrollPane(getWatchdogClientJTable());
    }
    return WatchdogClientJScrollPane;
  }

  public String getFileState()
  {
    String fileState;
    // The local variable hides the selectedIndex field, which therefore stays untouched.
    int selectedIndex = getWatchdogClientJTabbedPane().getSelectedIndex();
    if (logger.isDebugEnabled() ) logger.debug("Filestate" + (String)fileStateToLocalized.get(getWatchdogClientJTabbedPane().getTitleAt(selectedIndex)));
    // Turns the tab title back into its raw state key. The search tab's title is not in the map,
    // so with that tab selected the result is null.
    fileState =(String)fileStateToLocalized.get(getWatchdogClientJTabbedPane().getTitleAt(selectedIndex));
    return fileState;
  }
  
  /**
   * Returns 0 for the root or for no selection, 1 for a server node and 2 for a folder node,
   * following the tree that setJTree builds.
   */
  public int getTreeSelectionLevel()
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) watchdogClientSelectionTree.getLastSelectedPathComponent();
    if (node == null)
      return 0;
    else return node.getLevel();
  }
  
  /**
   * A server node returns its own name, and a folder node returns the name of its parent server;
   * the root or no selection returns null.
   */
  public String getTreeSelectionServer()
  {
    if (getTreeSelectionLevel() == 1)
    {
      return ((DefaultMutableTreeNode) watchdogClientSelectionTree.getLastSelectedPathComponent()).toString();
    }   
    else if (getTreeSelectionLevel() ==2)
    {
      return ((DefaultMutableTreeNode) watchdogClientSelectionTree.getLastSelectedPathComponent()).getParent().toString();
    }
    return null;
  }
  
  /**
   * Non-null only when a folder node is selected.
   */
  public String getTreeSelectionFolder()
  {
    if (getTreeSelectionLevel() == 2)
    {
      return ((DefaultMutableTreeNode) watchdogClientSelectionTree.getLastSelectedPathComponent()).toString();
    }
    return null;
  }
  
  private DMAeWatchdogClientJPopupMenu getWatchdogClientJTableJPopupMenu()
  {
    // The popup is built once and cached with its items in this order: restart selected, restart
    // all, delete, separator, get errors.
    DMAeWatchdogClientJPopupMenu dpm = watchdogClientJTableJPopupMenu;
    if ( dpm == null)
    {
      dpm = new DMAeWatchdogClientJPopupMenu( this );
      dpm.add( getWatchdogJPopupMenuItemRestartSelected() );
      dpm.add( getWatchdogJPopupMenuItemRestartAll() );     
      dpm.add( getWatchdogJPopupMenuItemDeleteFile() );
      dpm.addSeparator();
      dpm.add( getWatchdogJPopupMenuItemGetErrors() );
      watchdogClientJTableJPopupMenu = dpm;
    }    
    return dpm;
  }
  
  public boolean isPopupVisible()
  {
    // Calling this before any right click builds the popup just to report that it is hidden.
    return getWatchdogClientJTableJPopupMenu().isVisible();
  }

  private void readConfigFile()
  {
  	logger.debug("Entered DMAeWatchdogClientGui#readConfigFile()");
 
  	try
	{
	  // The log4j configuration is loaded from codebase plus the file name as a URL. If that
	  // string is not a valid URL, the same string is passed as a file path instead.
	  URL url = new URL( getCodebase() + DMAeWatchdogClientConstants.LOG4J_CONFIG);
	  PropertyConfigurator.configure( url );
	  logger.info( "DMAeWatchdogClient#readConfigFile read LOG4J property: " + url.toString() );
	}
	catch( MalformedURLException mue )
	{
	  PropertyConfigurator.configure( getCodebase() + DMAeWatchdogClientConstants.LOG4J_CONFIG);
  	  logger.info( "DMAeWatchdogClient#readConfigFile read LOG4J property: " + getCodebase() + DMAeWatchdogClientConstants.LOG4J_CONFIG);
	}
    logger.debug("Entered DMAeWatchdogClientGui#readConfig()");
  	Element config = readConfig( DMAeWatchdogClientConstants.CONFIG_FILE );
    logger.debug("Entered DMAeWatchdogClientGui#readServer()");
  	List servers = readServer( config, "watchdogclient");
    Iterator it = servers.iterator();
    HashMap attributeMap = null;
    
    logger.debug( "parse all possible XML-RPS Servers.");
    // Walks the server elements of the watchdogclient section and registers each server's ip and
    // port under its alias.
    for( Iterator iter = servers.iterator(); iter.hasNext(); )
    {
      Element server = (Element) iter.next(); 
      if( server == null )
        continue;   
      String alias = server.getChildText( "alias" );
      String ip = server.getChildText( "ip" );
      String port = server.getChildText( "port" );
      // The first entry that lacks all three of alias, ip and port ends the loop, so any entries
      // after it are ignored.
      if( alias == null && ip == null && port == null )
      {
        if( logger.isDebugEnabled()  )
            logger.debug(  "DMAeWatchdogClientGui#readConfigFile() no more servers to add to tree: ");
        break;		
      }
      // A partly filled entry shows an error dialog but is still registered below, with its null
      // values.
      if(alias == null || ip == null || port == null)
      {
        if( logger.isDebugEnabled() )
          logger.debug(   "DMAeWatchdogClientGui#readConfigFile() asume error in configfile: ");
        createErrorDialog ( null, null, "xml-data is maybe corrupt");
      }

	  //Check for tableLayout data
	  Element layoutElement = server.getChild( "tableLayout" );
	  // A missing or empty tableLayout element means no layout entry for this alias, and the table
	  // keeps its default columns when start runs.
	  List columns = layoutElement == null ? null : layoutElement.getChildren( "col" );
	  if( columns != null && !columns.isEmpty() )
	  {
		tableLayout = new HashMap();
		for( Iterator colIter = columns.iterator(); colIter.hasNext(); )
		{
          Element col = (Element)colIter.next();
		  List attributes = col.getAttributes();
              
		  if( !attributes.isEmpty() )
		  {
		    attributeMap = new HashMap();
            for( Iterator attribIter = attributes.iterator(); attribIter.hasNext(); )
            {            
		      Attribute attribute = (Attribute)attribIter.next();
			  attributeMap.put( attribute.getName(), attribute.getValue() );
            }//attrib iter
            // Each col element's attributes form one map keyed by its "name" attribute; a later
            // col with the same name replaces the earlier one.
            tableLayout.put( attributeMap.get( "name" ), attributeMap );
          }//attribute selector
		}//col iter
		tableLayouts.put(alias, tableLayout);
	  }//table layout selector
	  
      HashMap properties = new HashMap();
      properties.put( "ip", ip );
      properties.put( "port", port );
      // ip and port are stored as the raw strings read from the XML.
      addConnectionDataForDBAlias( alias, properties );
    }
    // set up watchdog refresh interval
    int iwidgetRefreshInterval = Integer.parseInt(Helpers.getValueFromXML(config, "dma_webclients.watchdogclient.refresh"));
    
    try
    {
    	this.defaultDisplayLimit = Integer.parseInt( Helpers.getValueFromXML(config, "dma_webclients.watchdogclient.defaultFileLimit") );
    }
    catch( Exception e )
    {
    	logger.debug("Could not read default file limit from config file.");
    	this.defaultDisplayLimit = 200;
    }
    
    // A configured 0 leaves the field unchanged.
    if( iwidgetRefreshInterval != 0 )
    		this.refreshInterval = iwidgetRefreshInterval;
  }
  
  /**
   * @return the enablePrio vector.
   */
  protected Vector getEnablePrio()
  {
    return enablePrio;
  }
  
  /**
   * Creates a menu item for file deletions.
   * 
   * @return a menu item for file deletions.
   * 
   * @see COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientWorker
   */
  private JMenuItem getWatchdogJPopupMenuItemDeleteFile()
  {
    logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile()");
    if (watchdogJPopupMenuItemDeleteFile == null)
    {
      watchdogJPopupMenuItemDeleteFile = new JMenuItem();
      watchdogJPopupMenuItemDeleteFile.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_Delete" ) );
      watchdogJPopupMenuItemDeleteFile.addActionListener(new java.awt.event.ActionListener()
        {
          public void actionPerformed( java.awt.event.ActionEvent e )
          {
            SwingUtilities.invokeLater( new Runnable()
              {
                public void run()
                {
                  logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #start");
                  logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #step1");
                  // Same check as the Delete menu item: delete only with a selection, otherwise
                  // show the fixed message in the status label.
                  if ( getSelectedIDs().size() != 0)
                  {
                    logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #step2");
                    getWorker().removeFiles( getSelectedIDs() );
                  }
                  else 
                  {
                    logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #step3");
                    watchdogClientJLabelState.setText( "no files selected!" );
                  }
                  logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #step4");
                  logger.debug("Entered DMAeWatchdogClientGui#getWatchdogJPopupMenuItemDeleteFile() #finish");
                }
              });
          }
        });
    }
    return watchdogJPopupMenuItemDeleteFile;
  }

  /**
   * Creates the close-button, terminating the application
   * 
   * @return Button  
   */
    private JMenuItem getWatchdogClientJMenuItemClose()
    {
        if (watchdogClientJMenuItemClose == null)
        {
            watchdogClientJMenuItemClose = new JMenuItem();
            watchdogClientJMenuItemClose.setText( DMAeWatchdogClientWorker.getGUIRessource( "ICL_MI_Close" ) );
            watchdogClientJMenuItemClose.addActionListener(new java.awt.event.ActionListener()
              { 
                  public void actionPerformed(java.awt.event.ActionEvent e) {
                      // The process ends only when exitClient returns true; otherwise the window
                      // stays open.
                      if( exitClient() )
                          System.exit( 0 );
                    }
                });
        }
        return watchdogClientJMenuItemClose;
    }

    /** 
     *  Applies the table layout of the alias, updates the menu and schedules the update task.
     */
    public void start(String alias)
    {
      logger.debug("#start : " + loggedOn );
      // The configured column layout is applied only when one exists for this alias.
      if( tableLayouts.get(alias) != null )
        watchdogClientJTable.setTableLayout( (Map)tableLayouts.get(alias) );
      watchdogClientJMenuItemLogoff.setEnabled( true );
      watchdogClientJMenuItemLogon.setEnabled( false );
        	        
        // Every call schedules a fresh update task with the configured interval; stop removes the
        // tasks again by alias.
        WatchdogClientUpdateTask update = new WatchdogClientUpdateTask();
        update.setParameter( this, refreshInterval, "WatchdogClient", alias );
        updateWorker.addJob( update );
    }

    /**
     * Reverses start: enables logon again, empties the table, resets the tree to its root and
     * removes this alias's jobs from updateWorker.
     */
    public void stop(String alias)
    {
      watchdogClientJMenuItemLogoff.setEnabled( false );
      watchdogClientJMenuItemLogon.setEnabled( true);
      watchdogClientJTable.clear();
      clearServerTree();
      updateWorker.removeAlias( alias );
    }
    
	public void createSearchJTable(String searchText, String limitation, String fromRange, String toRange) 
	{
		logger.debug("Entered createSearchJTable( searchString:" + searchText);
		// The search string is set before the limits are parsed, so it stays set even when parsing
		// fails.
		worker.setSearchString(searchText);
		try
		{
			// A limit takes precedence over a range. " 50 " trims to 50 and becomes a 50-row
			// limit, while 0 selects all rows. With no limit, a range applies only if both ends
			// are given; if neither is given, the selection mode stays as it was.
			if(limitation != null)
			{
				int limit = 0;
				limit = Integer.valueOf(limitation.trim()).intValue();
				if(limit == 0) 
				{
					worker.setSelectAll();
				}
				else 
				{
					worker.setSelectLimit(limit);
				}
			}
			else if(fromRange != null && toRange != null)
			{
				int from = 0;
				int to = 0;
				from = Integer.valueOf(fromRange.trim()).intValue();
				to = Integer.valueOf(toRange.trim()).intValue();
				worker.setSelectRange(from, to);
			}
		}
		catch (NumberFormatException e)
		{
			// A non-numeric limit or range shows an error dialog, but the search is still flagged
			// as created below.
			createErrorDialog("", "", DMAeWatchdogClientWorker.getGUIRessource("28"));
		}
		searchTableCreated = true;
		logger.debug("leave createSearchJTable()");
	}
	
	public void destroySearchJTable(int limit, int from, int to, int mode )
	{
		logger.debug("enter destroySearchJTable()");
		if(searchTableCreated)
		{
			// Restores the selection mode that was active before the search: mode 0 restores a row
			// limit, mode 1 a range, and any other value selects all rows.
			if(mode == 0){
				worker.setSelectLimit(limit);
			}
			else if(mode == 1) {
				worker.setSelectRange(from, to);
			}
			else {
				worker.setSelectAll();
			}
			worker.destroySearchJTable();
			searchTableCreated = false;
		}
		logger.debug("leave destroySearchJTable()");
	}
	
	public void addSearchTab()
	{	
		// Remembers the current tab so removeSearchTab can return to it.
		selectedIndex = watchdogClientJTabbedPane.getSelectedIndex();	
		watchdogClientJTabbedPane.addTab( DMAeWatchdogClientWorker.getGUIRessource ("SearchJobs_title"), null, null, DMAeWatchdogClientWorker.getGUIRessource( "SearchJobs_title" ) );

		for(int index = 0; index < watchdogClientJTabbedPane.getTabCount(); index++)
		{
			// Any tab matching the search title sets the index to the last tab, where addTab has
			// just placed the new search tab.
			if(watchdogClientJTabbedPane.getTitleAt(index).equals(DMAeWatchdogClientWorker.getGUIRessource( "SearchJobs_title" )))
				seachTabIndex = (watchdogClientJTabbedPane.getTabCount() - 1 );
		}
		  
		// Selecting the search tab fires the tab change listener, so the table refreshes for the
		// search.
		watchdogClientJTabbedPane.setSelectedIndex(seachTabIndex);
	}	
	
	public void removeSearchTab()
	{
		// Every tab whose title matches the search title is removed.
		for(int index = 0; index < watchdogClientJTabbedPane.getTabCount(); index++)
		{
			if(watchdogClientJTabbedPane.getTitleAt(index).equals(DMAeWatchdogClientWorker.getGUIRessource( "SearchJobs_title" )))
				watchdogClientJTabbedPane.removeTabAt(index);
		}
		  
		// Returning to the saved tab fires the change listener, so the table refreshes with that
		// tab's state filter.
		watchdogClientJTabbedPane.setSelectedIndex(selectedIndex);
	}
}
