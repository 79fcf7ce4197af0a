package COM.ibm.dma.admira.web.client.monitor;

import COM.ibm.dma.admira.web.client.monitor.task.WebMonitorClientUpdateTask;
import COM.ibm.dma.admira.web.client.shared.Client;
import COM.ibm.dma.admira.web.client.shared.ClientVersion;
import COM.ibm.dma.admira.web.client.shared.Helpers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.jdom.Element;

/**
 * WebMonitorClient
 */
public class WebMonitorClient extends Client
{
  /**
   * constant for the classname
   */
  private final String CN = new String ("WebMonitorClient");

  // error resource bundle, used for error messages.
  private static ListResourceBundle errorResource;

  // gui resource bundle
  private static ListResourceBundle guiRessource;

  /**
   * Static, so it counts successful start calls across all clients.
   */
  public static int init = 0;

  /**
   * this String indicates, how the lines in the jTree are displayed.
   */
  private final static String lineStyle = "Angled";

  /**
   * The Logger
   */
  private static final Logger logger = Logger.getLogger ( WebMonitorClient.class );

  /**
   * column number in the jobtable
   */
  private int cellcol = 0;

  /**
   * row number in the jobtable
   */
  private int cellrow = 0;

  /**
   * stores server informations for the priority dialog.
   */
  private final Vector enablePrio = new Vector();

  /**
   * stores server informations for the latestend dialog.
   */
  private final Vector enableLatestEnd = new Vector();

  /**
   * thread instance
   */
  protected WebMonitorClientUpdateThread getDataThread = null;

  /**
   * set true, if the layout of jobTable and stepTable have already been
   * initialized from configfile.
   */
  protected boolean isAllSet = false;

  /**
   * set true, if a job id offset is given in the config file.
   */
  protected boolean isOffsetSet = false;

  /**
   * flag indicating that the maximum availabe number of jobs were displayed
   */
  protected boolean limitHasReached = false;

  /**
   * Client"Layout" for Jobtable
   */
  private final Vector jobLayout = new Vector();

  /**
   * jScrollPane for the job table
   */
  private JScrollPane jobScrollPane;

  /**
   * jTable to display the jobs
   */
  private WebMonitorClientTable jobTable;

  /**
   * jTable to display the steps
   */
  private WebMonitorClientTable stepTable;

  /**
   * maxDisplayedJobId is non zero if an exceptional, user defined offset is set.
   */
  protected int maxDisplayedJobID = 0;

  /**
   * minDisplayedJobId is non zero if an exceptional, user defined offset is set.
   */
  protected int minDisplayedJobID = 0;

  /**
   * maximum JobIDs currently available.
   */
  protected int maxAvailableJobID = 0;

  /**
   * minimum JobIDs currently available.
   */
  protected int minAvailableJobID = 0;

  /**
   * the limit of how many jobs can be displayed at the same time
   */
  protected int jobLimit = 10000;

  /**
   * indicates the availability of data fetching.
   * true, if mifetchdata should be called.
   */
  protected boolean mayFetchData = true;

  /**
   * menuBar for WebMonitorClient
   */
  private WebMonitorClientMenuBar menubar;

  private WebMonitorClientPrio prioWindow;

  private WebMonitorClientLatestEndDialog latestEndWindow;

  /**
   * Passed to each alias's update task. A config value of 0 keeps this default.
   */
  private int refreshInterval = 15;

  /**
   * The last search text. It starts empty, so the first non-empty search resets the search
   * position.
   */
  protected String searchString = new String("");

  private WebMonitorClientSelectJobs selectJobsPanel;

  /**
   * switch log level
   */
  private final boolean shouldLog = true;

  protected long startUpdateTime = -1;

  /**
   * 0 until updateSteps has run for the current alias. A tree switch resets it.
   */
  private int stepFlag = 0;

  /**
   * Client"Layout" for Steptable
   */
  private final Vector stepLayout = new Vector();

  /**
   * jScrollPane for the step table
   */
  private JScrollPane stepScrollPane;

  /**
   * treetable to display the job setup
   */
  private WebMonitorClientTree tree;

  /**
   * maps the visible job types to their tree node names
   */
  private HashMap treeNodes = new HashMap();

  /**
   * previously selected state path in the jTree.
   */
  private String selected_State = null;

  /**
   *  previously selected DB path.
   */
  private String selected_DB = null;

  /**
   * Sent as a Boolean with every job request. False until setShowOrgUnitJobs is called.
   */
  private boolean showOrgUnitJobs;

  /**
   * Sent as a Boolean with every job request. False until setShowWorkGroupJobs is called.
   */
  private boolean showWorkGroupJobs;
  
  //  try to avoid multiple reading of jobtypes overview on tree init
  private boolean isConfSet = false;

  /**
   * Both bundles are static and set by the constructor. Before any client is constructed these
   * getters throw NullPointerException. Afterwards every client uses the bundles of the last one
   * constructed.
   */
  protected static String getErrorResourceString (final String key)
  {
    return errorResource.getString (key);
  }

  protected static String getGUIResourceString (final String key)
  {
    return guiRessource.getString (key);
  }

  /**
   * Starts the client with the codebase URL given as the argument.
   */
  public static void main (String[] args)
  {
    new WebMonitorClient (args[0]);
  }

  /**
   * class contructor
   */
  public WebMonitorClient (String codebase)
  {
    // The order matters. Logging is configured first. The bundles are loaded before readConfigFile
    // and setTitle, because both look up resource strings. The window is shown before startLogon.
    final String methodName = new String ("init");

    setCodebase (codebase);

    setAdminRightNeeded (false);

    try
    {
      //  configure logging facility
      URL url = new URL (getCodebase () + WebMonitorConstants.LOG4J_CONFIG);

      PropertyConfigurator.configure (url);
      logger.debug (CN + "." + methodName + ": starting IBM Admira Job Monitor Client...)");
      logger.debug (CN + "." + methodName + ": " + ClientVersion.getFullVersion ());
      logger.info (CN + "." + methodName + " Codebase: " + codebase);
      logger.info (CN + "." + methodName + " reading remote configfile: URL " + url.toString ());

    }
    catch (final MalformedURLException e)
    {
      logger.error (CN + "." + methodName + " #MalformedURLException: could not read: " + getCodebase () + WebMonitorConstants.LOG4J_CONFIG);
      // Only a malformed URL leads here. The same config name is then read relative to the working
      // directory.
      PropertyConfigurator.configure ("." + WebMonitorConstants.LOG4J_CONFIG);

      logger.info (CN + "." + methodName + " reading local configfile: " + "." + WebMonitorConstants.LOG4J_CONFIG);
    }

    // init ressource bundles for GUI and error messages.
    // error bundle
    try
    {

      // The cast is inside the try, so a bundle that is not a ListResourceBundle also falls back
      // to en_US. The fallback lookup is not guarded, and a failure there leaves the constructor.
      errorResource = (ListResourceBundle) ResourceBundle.getBundle (WebMonitorConstants.PACKAGE_PREFIX + WebMonitorConstants.ERROR_RESOURCE_FILE, Locale.getDefault ());
    }
    catch (final Exception e)
    {
      logger.error (CN + "." + methodName + "error at accessing locale's " + "resource bundle: " + e);
      logger.info (CN + "." + methodName + "trying locale en_US...");
      // if this fails, take default en_US locale.
      Locale locale = new Locale ("en", "US");

      errorResource = (ListResourceBundle) ResourceBundle.getBundle (WebMonitorConstants.PACKAGE_PREFIX + WebMonitorConstants.ERROR_RESOURCE_FILE, locale);
    }

    // GUI bundle
    try
    {
      guiRessource = (ListResourceBundle) ResourceBundle.getBundle (WebMonitorConstants.PACKAGE_PREFIX + WebMonitorConstants.GUI_RESOURCE_FILE, Locale.getDefault ());
    }
    catch (final Exception e)
    {
      logger.error (CN + "." + methodName + "error at accessing locale's " + "resource bundle: " + e);
      logger.info (CN + "." + methodName + "trying locale en_US...");

      // if this fails, take default en_US locale.
      Locale locale = new Locale ("en", "US");

      guiRessource = (ListResourceBundle) ResourceBundle.getBundle (WebMonitorConstants.PACKAGE_PREFIX + WebMonitorConstants.GUI_RESOURCE_FILE, locale);
      // Only the GUI fallback changes the default locale, and it runs after the error bundle was
      // loaded, so error texts may stay in the first locale.
      Locale.setDefault (locale);
    }

    // read config file.
    readConfigFile ();

    // set default icon for frame
    setIconImage ();

    // set title
    setTitle (getGUIResourceString ("FrameTitle"));

    // create the menubar.
    menubar = new WebMonitorClientMenuBar (this);
    setJMenuBar (menubar);

    // set white as background color.
    setBackground (Color.WHITE);

    // ========================================================
    // create the tables and stuff to display all the content.
    // ========================================================

    // 0 = job table, 1 = step table
    jobTable = new WebMonitorClientTable (this, WebMonitorConstants.isJobData);
    // update() is called with the same codes elsewhere: 0 for the job table and 1 for the step
    // table.
    stepTable = new WebMonitorClientTable (this, WebMonitorConstants.isStepData);
    tree = new WebMonitorClientTree (this);

    jobScrollPane = new JScrollPane ();
    jobScrollPane.setViewportView (jobTable);
    jobScrollPane.setMinimumSize (new Dimension (150, 200));
    jobScrollPane.setPreferredSize (new Dimension (150, 200));

    stepScrollPane = new JScrollPane ();
    stepScrollPane.setViewportView (stepTable);
    stepScrollPane.setPreferredSize (new Dimension (150, 200));

    JScrollPane treeScrollPane = new JScrollPane ();
    treeScrollPane.setViewportView (tree);
    treeScrollPane.setVisible (true);
    treeScrollPane.setPreferredSize (new Dimension (230, 420));
    treeScrollPane.validate ();
    // pane is used together with the jobTable
    JSplitPane horizontalSplitPane = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT, treeScrollPane, jobScrollPane);
    horizontalSplitPane.setBorder (BorderFactory.createEmptyBorder ());

    // this will hold the treetable and the jobtable.
    JSplitPane verticalSplitPane = new JSplitPane (JSplitPane.VERTICAL_SPLIT, horizontalSplitPane, stepScrollPane);

    getContentPane ().add (verticalSplitPane, BorderLayout.CENTER);
    setLocation (150, 90);
    setSize (800, 600);
    // ------------------------------

    setVisible (true);

    // perform logon for the first DB alias servers
    startLogon ();

    toFront ();
  }

  /**
   * event through the menu "cancel jobs" of the joborientated view.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_Cancel (final Vector IDs)
  {
    logger.info (CN + "." + "ctionPerformed_JobPopup_Cancel(Vector IDs)" + ": enter");

    Object options[] =
    { getGUIResourceString ("Dialog_confirm"), getGUIResourceString ("Dialog_dismiss") };
    final int answer = JOptionPane.showOptionDialog (this, getGUIResourceString ("Dialog_cancel") + " Job " + IDs.toString () + getGUIResourceString ("Dialog_cancel_end") + "?", "Information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
        options, options[1]);

    // Only the first option, Dialog_confirm, returns 0. Dismissing or closing the dialog (-1)
    // skips the call. options[1] makes dismiss the preselected button.
    if (answer == 0)
    {
      logger.debug ("Cancel jobs: " + IDs.toString ());

      // adapt parameter to xmlrpc data types.
      final Vector params = new Vector ();
      params.add (IDs);

      logger.debug ("the parameters: " + params.toString ());

      // show hourglass as cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      // call the ms
      execute ("JobWrapper", "cancelJob", params);

      // fetch new data.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }

    logger.info (CN + "." + "ctionPerformed_JobPopup_Cancel(Vector IDs)" + ": leave");
  }

  /**
   * event through the menu "delete jobs" of the joborientated view.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_Delete (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_Delete(Vector IDs)" + ": enter");

    Object options[] =
    { getGUIResourceString ("Dialog_confirm"), getGUIResourceString ("Dialog_dismiss") };
    final int answer = JOptionPane.showOptionDialog (this, getGUIResourceString ("Dialog_delete") + " Job " + IDs.toString () + getGUIResourceString ("Dialog_delete_end") + "?", "Information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
        options, options[1]);

    // Same rule as cancel: only confirm returns 0.
    if (answer == 0)
    {
      logger.debug ("actionPerformed_JobPopup_Delete(Vector IDs) - Delete jobs: " + IDs.toString ());

      // adapt parameter to xmlrpc data types.
      final Vector params = new Vector ();
      params.add (IDs);

      logger.debug ("actionPerformed_JobPopup_Delete(Vector IDs) - parameters:  " + params.toString ());

      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      // call the ms
      execute ("JobWrapper", "deleteJob", params);

      // clear selection in jobtable
      jobTable.clearSelection ();

      // fetch new data.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }

    logger.info (CN + "." + "actionPerformed_JobPopup_Delete(Vector IDs)" + ": leave");
  }

  /**
   * event through the menu "priority" of the joborientated view.
   * opens the priority dialog for the selected jobs.
   */
  protected void actionPerformed_JobPopup_Prio (Vector IDs)
  {
    String methodName = new String ("actionPerformed_JobPopup_Prio");
    logger.debug (CN + "." + methodName + " enter with " + IDs.toString ());

    Vector prioVector = jobTable.getSelectedValues (jobTable.getJobDataModel ().getPrioColumn ());

    // At least one job row must be selected. The dialog is seeded with the priority of the first
    // selected row only, even when several ids are passed.
    prioWindow = new WebMonitorClientPrio (this, IDs, (String) prioVector.get (0));

    logger.debug (CN + "." + methodName + " leave");
  }

  /**
   * event through the menu "latest end" of the joborientated view.
   * opens the latest end dialog for the selected jobs.
   */
  protected void actionPerformed_JobPopup_LatestEnd (Vector IDs)
  {
    String methodName = new String ("actionPerformed_JobPopup_LatestEnd");
    logger.debug (CN + "." + methodName + " enter with " + IDs.toString ());

    Vector latestEndVector = jobTable.getSelectedValues (jobTable.getJobDataModel ().getLatestEndColumn ());

    // At least one job row must be selected. Only the first selected row's latest end seeds the
    // dialog.
    latestEndWindow = new WebMonitorClientLatestEndDialog (this, IDs, (String) latestEndVector.get (0));

    logger.debug (CN + "." + methodName + " leave");
  }

  /**
   * event through the menu "refresh" of the joborientated view.
   * fetches the current data.
   */
  protected void actionPerformed_JobPopup_Refresh ()
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_Refresh" + ": enter");

    fetchCurrentData ();

    logger.info (CN + "." + "actionPerformed_JobPopup_Refresh" + ": leave");
  }

  /**
   * event through the menu "restart jobs" of the joborientated view.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_Restart (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_Restart(Vector IDs)" + ": enter");

    Object options[] =
    { getGUIResourceString ("Dialog_confirm"), getGUIResourceString ("Dialog_dismiss") };
    final int answer = JOptionPane.showOptionDialog (this, getGUIResourceString ("Dialog_restart") + " Job " + IDs.toString () + getGUIResourceString ("Dialog_restart_end") + "?", "Information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
        null, options, options[1]);

    // Same rule as cancel: only confirm returns 0.
    if (answer == 0)
    {
      boolean debugEnabled = logger.isDebugEnabled();
      if (debugEnabled & true)
      {
        logger.debug ("actionPerformed_JobPopup_Restart - restart jobs: " + IDs.toString ());
      }

      // adapt parameter to xmlrpc data types.
      final Vector params = new Vector ();
      params.add (IDs);

      boolean debugEnabled1 = logger.isDebugEnabled();
      if (debugEnabled1 & true)
      {
        logger.debug ("Die Parameter:  " + params.toString ());
      }

      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      // call the ms
      execute ("JobWrapper", "restartJob", params);

      // fetch new data.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }

    logger.info (CN + "." + "actionPerformed_JobPopup_Restart(Vector IDs)" + ": leave");
  }

  /**
   * event through the menu "restart and delete jobs" of the joborientated view.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_RestartAndDelete (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_RestartAndDelete" + ": enter");

    // execute restart && delete
    actionPerformed_JobPopup_Restart (IDs);
    // Restart and delete each ask for their own confirmation, so either can be confirmed alone.
    // The delete dialog comes after the restart's data refresh.
    actionPerformed_JobPopup_Delete (IDs);

    logger.info (CN + "." + "actionPerformed_JobPopup_RestartAndDelete" + ": leave");
  }

  /**
   * event through the menu "cancel and start jobs" of the joborientated view.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_CancelAndStart (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_CancelAndStart" + ": enter");

    logger.info (CN + "+++++++++++++++++++  Cancel and Start Pressed +++++++++++++");

    actionPerformed_JobPopup_Cancel (IDs);
    // Start asks separately, after the cancel has been sent and the data fetched again.
    actionPerformed_JobPopup_Start (IDs);

    logger.info (CN + "." + "actionPerformed_JobPopup_CancelAndStart" + ": leave");
  }

  /**
   * event through the menu "show details" of the joborientated view.
   * pass parameter to ms via rpc and display the returned details.
   */
  protected void actionPerformed_JobPopup_show_Details (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopup_show_Details()" + ": enter");
    // data transmitted to the ms
    Vector params = new Vector ();

    // A null argument means the current job table selection. A non-null argument is used as it is.
    if (IDs == null)
    {
      IDs = jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ());
    }

    // first parameter - jobIDs
    params.add (IDs);

    boolean debugEnabled = logger.isDebugEnabled();
    if (debugEnabled & true)
    {
      logger.debug ("WebMonitorClient: Parameter : " + params.toString ());
    }

    // set cursor to hourglass.
    getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

    // get response from ms
    final Vector result = (Vector) execute ("JobWrapper", "getDetails", params);

    // get an iterator from ms response vector
    for (Iterator outerIt = result.iterator (); outerIt.hasNext ();)
    {
      // Each string in the reply opens its own details frame. A title other than Detail_Title is
      // reported as error 40, but the frame is still shown.
      WebMonitorClientDetails detailFrame = new WebMonitorClientDetails (this, (String) outerIt.next ());

      if (!detailFrame.getTitle ().equals (getGUIResourceString ("Detail_Title")))
      {
        createErrorDialog (CN, "createDetails", getErrorResourceString ("40"));
      }

      detailFrame.setVisible (true);
    }

    // set cursor to pointer.
    getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));

    logger.info (CN + "." + "actionPerformed_JobPopup_show_Details()" + ": leave");
  }

  /**
   * This method is used to display the window with the log messages.
   * log fetch data from the MS and display them.
   */
  protected void actionPerformed_JobPopup_show_ErrorLog (Vector IDs)
  {
    final String methodName = "actionPerformed_JobPopup_show_ErrorLog";
    logger.info (CN + "." + methodName + ": enter");
    // this vector will be used for the ms response and the parameter of rpc.
    Vector params = new Vector ();

    // finally open window display the log messages.
    logger.info (CN + "." + methodName + "#show error log menu click: parameter to string: " + params.toString ());

    // Opened non-modal from the popup with the given ids. The menu entry opens it modal and with
    // null ids.
    WebMonitorClientErrorLog log = new WebMonitorClientErrorLog (this, this, params, IDs);
    log.setModal (false);
    // center the log window
    log.setLocationRelativeTo (this);

    if (!log.getTitle ().equals (getGUIResourceString ("LogList_Title")))
    {
      createErrorDialog (CN, "createErrorLog", getErrorResourceString ("40"));
    }

    log.setVisible (true);

    logger.info (CN + "." + methodName + ": leave");
  }

  /**
   * event through the menu "start jobs" of the jobNameview.
   * opens a info message. pass parameter to ms via rpc.
   */
  protected void actionPerformed_JobPopup_Start (Vector IDs)
  {
    logger.info (CN + "." + "actionPerformed_JobPopaup_Start" + ": start");
    // set job states in dialog boxes.
    Object options[] =
    { getGUIResourceString ("Dialog_confirm"), getGUIResourceString ("Dialog_dismiss") };
    final int answer = JOptionPane.showOptionDialog (this, getGUIResourceString ("Dialog_start") + " Job " + IDs.toString () + getGUIResourceString ("Dialog_start_end") + "?", "Information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
        options[1]);

    // Same rule as cancel: only confirm returns 0.
    if (answer == 0)
    {
      final boolean debugEnabled = logger.isDebugEnabled();
      if (debugEnabled & true)
      {
        logger.debug ("actionPerformed_JobPopup_Start(Vector IDs) - Start jobs: " + IDs.toString ());
      }

      // adapt parameter to xmlrpc data types.
      final Vector params = new Vector ();
      params.add (IDs);

      // show hourglass as cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      // call the ms
      execute ("JobWrapper", "startJob", params);

      // fetch new data.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }

    logger.info (CN + "." + "actionPerformed_JobPopaup_Start" + ": leave");
  }

  /**
   * sets the latest end of the given jobs via rpc.
   */
  protected void actionPerformed_setLatestEnd (final Vector params)
  {
    logger.info (CN + "." + "actionPerformed_setLatestEnd" + " enter with" + params.toString ());

    // vector which will consist the answer from the ms.
    Vector setPrioResult = new Vector ();

    // call the method.
    if (params.size () == 2)
    {
      // show hourglass as cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      setPrioResult = (Vector) execute ("JobWrapper", "setLatestEnd", params);

      // A two-element reply is taken as an error pair, and both elements are shown. The tables are
      // refreshed either way.
      if (setPrioResult.size () == 2)
      {
        createErrorDialog (CN, "actionPerformed_setLatestEnd", setPrioResult.get (0) + " - " + setPrioResult.get (1));
      }

      // refresh data displayed in the tables.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }
    else
    {
      createErrorDialog (CN, "actionPerformed_setLatestEnd", "Wrong Parameter (" + params.toString () + ") !");
    }

    // The dialog that asked closes itself once this returns.

    logger.info (CN + "." + "actionPerformed_setLatestEnd" + " leave");
  }

  /**
   * if the joborientated view is selected, every update will update also update
   * the stepdatatable.
   */
  protected void actionPerformed_JobTable ()
  {
    logger.info (CN + "." + "actionPerformed_JobTable" + ": enter");

    // stepFlag 0 means updateSteps has not run since the last tree switch. It runs once here and
    // then the flag is set.
    if ( stepFlag == 0 )
    {
      stepFlag = 1;
      stepTable.updateSteps();
    }
    
    logger.debug ( "updateStepDataTable DB=" + tree.getSelected_DB () );
    updateStepDataTable ( tree.getSelected_DB () );

    logger.info (CN + "." + "actionPerformed_JobTable" + ": leave");
  }

  /**
   * class is listener for the rightmouse-click popup and menu items.
   * check which event has been thrown and switch the case.
   */
  public void actionPerformed_Menu (final ActionEvent actionEvent)
  {
    logger.debug (CN + "." + "actionPerformed_Menu" + ": enter " );
    logger.debug (CN + "." + "actionPerformed_Menu" + "actionEvent=" + actionEvent.getID() + " source:" + actionEvent.getSource ());

    // Logon clears isConfSet so the next start builds the tree branches again.
    if (actionEvent.getSource () == menubar.get_mi_Logon ())
    {
      isConfSet = false;
      startLogon ();
    }
    else if (actionEvent.getSource () == menubar.get_mi_Logoff ())
    {
      startLogoff ();
    }
    else if (actionEvent.getSource () == menubar.get_Mi_Close ())
    {
      // The process exits only when exitClient returns true.
      if (exitClient ())
      {
        System.exit (0);
      }
      else
      {
        logger.debug (CN + "." + "eventClose: System.exit(0) abort");
      }
    }
    else if (actionEvent.getSource () == menubar.get_mi_SelectJobs ())
    {
      // The dialog is seeded with the current displayed and available id ranges.
      selectJobsPanel = new WebMonitorClientSelectJobs (this, minDisplayedJobID, maxDisplayedJobID, minAvailableJobID, maxAvailableJobID);

      if (!selectJobsPanel.getTitle ().equals (getGUIResourceString ("SelectJobs_OffSet_Title")))
      {
        createErrorDialog (CN, "createSelectJobs", getErrorResourceString ("40"));
      }

      selectJobsPanel.setVisible (true);
    }
    else if (actionEvent.getSource () == menubar.get_mi_ShowErrorLog ())
    {
      // this vector will be used for the ms response and the parameter of rpc.
      Vector params = new Vector ();

      // finally open window display the log messages.
      logger.debug ("show error log menu click: parameter to string: " + params.toString ());

      WebMonitorClientErrorLog log = new WebMonitorClientErrorLog (this, this, params, null);
      log.setModal (true);
      // center the log window
      log.setLocationRelativeTo (this);

      if (!log.getTitle ().equals (getGUIResourceString ("LogList_Title")))
      {
        createErrorDialog (CN, "createErrorLog", getErrorResourceString ("40"));
      }

      log.setVisible (true);
    }
    else if (actionEvent.getSource () == menubar.get_mi_SearchJob ())
    {
      logger.info (CN + ".actionPerformed_Menu opening searchwindow");
      WebMonitorClientSearch log = new WebMonitorClientSearch (this);

      if (!log.getTitle ().equals (getGUIResourceString ("SearchJobs_title")))
      {
        createErrorDialog (CN, "createErrorLog", getErrorResourceString ("40"));
      }

      log.setVisible (true);

      logger.info (CN + ".actionPerformed_Menu searchwindow leave");

    }
    else if (actionEvent.getSource () == menubar.get_mi_About ())
    {
      showProductInfo ();
    }

    logger.info (CN + "." + "actionPerformed_Menu" + ": leave");
  }

  /**
   * This methods searchs for the given text.
   * @param searchString: String to be searched for.
   * @param forward: true=forward; false=backwards
   * @param wholeWord: true=whole word must match
   * @param caseSensitive: true=case sensitive must match
   */
  public void actionPerformed_searchFor (String searchString, boolean forward, boolean wholeWord, boolean caseSensitive)
  {
    logger.info (CN + "." + "actionPerformed_searchFor" + " enter with " + searchString);

    // cellrow and cellcol persist between calls, so repeated searches continue from the last hit.
    // Every cell is cast to String, so job table values must be non-null Strings.
    boolean found = false;

    //If new search string was entered search from beginning of table.
    if ((this.searchString != null) && (!this.searchString.equals (searchString)))
    {
      //don't start from the very beginning.
      if (jobTable.getSelectedColumn () != -1)
      {
        // A changed search text restarts at the selected cell, or at 0,0 when nothing is selected.
        // The field starts as "", so the first non-empty search always takes this path.
        cellrow = jobTable.getSelectedRow ();
        cellcol = jobTable.getSelectedColumn ();
      }
      else
      {
        cellrow = 0;
        cellcol = 0;
      }
      this.searchString = searchString;
    }

    if (this.searchString == null)
    {
      this.searchString = searchString;
    }

    // A position equal to the row or column count, left by a hit in the last row, wraps to 0.
    if ((cellrow == jobTable.getRowCount ()) || (cellrow < 0))
    {
      cellrow = 0;
    }
    if ((cellcol == jobTable.getColumnCount ()) || (cellcol < 0))
    {
      cellcol = 0;
    }

    if (!forward)
    {
      // Backward search first steps one row up, because a backward hit stores the hit row itself.
      // Example: a hit at row 5 stores 5, and the next backward search starts at row 4.
      cellrow--;
    }

    if (forward)
    {
      for (int col = cellcol; col < jobTable.getColumnCount (); col++)
      {

        for (int row = (col == cellcol) ? cellrow : 0; row < jobTable.getRowCount (); row++)
        {
          String value = (String) jobTable.getValueAt (row, col);
          // The four branches cover the four combinations of wholeWord and caseSensitive. They
          // differ only in lowercasing and in the space test.
          if ((!wholeWord) && (!caseSensitive))
          {
            value = value.toLowerCase ();
            // Only the parameter is lowered. The field keeps the text as typed, so the change test
            // above still compares the original text.
            searchString = searchString.toLowerCase ();
            if (value.indexOf (searchString) != -1)
            {
              logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
              jobTable.changeSelection (row, col, false, false);
              found = true;
              cellcol = col;
              // A forward hit stores the next row, so the next forward search starts below it.
              // Example: a hit at row 5 stores 5 + 1 = 6.
              cellrow = row + 1;
              break;
            }
          }
          else if ((wholeWord) && (!caseSensitive))
          {
            String wholeWordValue = null;
            value = value.toLowerCase ();
            searchString = searchString.toLowerCase ();
            if (value.indexOf (searchString) != -1)
            {
              // Whole-word mode looks at the first occurrence only. It needs a trailing space when
              // the text starts the value, and spaces on both sides otherwise. Example: "run"
              // matches "run now" through "run " and "job run now" through " run ".
              if (value.indexOf (searchString) == 0)
              {
                wholeWordValue = searchString + " ";
              }
              else
              {
                wholeWordValue = " " + searchString + " ";
              }
              if (value.indexOf (wholeWordValue) != -1)
              {
                logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
                jobTable.changeSelection (row, col, false, false);
                found = true;
                cellcol = col;
                cellrow = row + 1;
                break;
              }
            }
          }
          else if ((!wholeWord) && (caseSensitive))
          {
            if (value.indexOf (searchString) != -1)
            {
              logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
              jobTable.changeSelection (row, col, false, false);
              found = true;
              cellcol = col;
              cellrow = row + 1;
              break;
            }
          }
          else if ((wholeWord) && (caseSensitive))
          {
            String wholeWordValue = null;
            if (value.indexOf (searchString) != -1)
            {
              if (value.indexOf (searchString) == 0)
              {
                wholeWordValue = searchString + " ";
              }
              else
              {
                wholeWordValue = " " + searchString + " ";
              }
              if (value.indexOf (wholeWordValue) != -1)
              {
                logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
                jobTable.changeSelection (row, col, false, false);
                found = true;
                cellcol = col;
                cellrow = row + 1;
                break;
              }
            }
          }
        }
        if (found)
        {
          break;
        }
      }
    }
    else
    {
      // The backward scan moves left through the columns from cellcol and up through the rows.
      for (int col = cellcol; col >= 0; col--)
      {

        for (int row = (col == cellcol) ? cellrow : jobTable.getRowCount () - 1; row >= 0; row--)
        {
          String value = (String) jobTable.getValueAt (row, col);
          if ((!wholeWord) && (!caseSensitive))
          {
            value = value.toLowerCase ();
            searchString = searchString.toLowerCase ();
            if (value.indexOf (searchString) != -1)
            {
              logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
              jobTable.changeSelection (row, col, false, false);
              found = true;
              cellcol = col;
              cellrow = row;
              break;
            }
          }
          else if ((wholeWord) && (!caseSensitive))
          {
            String wholeWordValue = null;
            value = value.toLowerCase ();
            searchString = searchString.toLowerCase ();
            if (value.indexOf (searchString) != -1)
            {
              if (value.indexOf (searchString) == 0)
              {
                wholeWordValue = searchString + " ";
              }
              else
              {
                wholeWordValue = " " + searchString + " ";
              }
              if (value.indexOf (wholeWordValue) != -1)
              {
                logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
                jobTable.changeSelection (row, col, false, false);
                found = true;
                cellcol = col;
                cellrow = row;
                break;
              }
            }
          }
          else if ((!wholeWord) && (caseSensitive))
          {
            if (value.indexOf (searchString) != -1)
            {
              logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
              jobTable.changeSelection (row, col, false, false);
              found = true;
              cellcol = col;
              cellrow = row;
              break;
            }
          }
          else if ((wholeWord) && (caseSensitive))
          {
            String wholeWordValue = null;
            if (value.indexOf (searchString) != -1)
            {
              if (value.indexOf (searchString) == 0)
              {
                wholeWordValue = searchString + " ";
              }
              else
              {
                wholeWordValue = " " + searchString + " ";
              }
              if (value.indexOf (wholeWordValue) != -1)
              {
                logger.debug (CN + "." + "actionPerformed_searchFor" + " found!");
                jobTable.changeSelection (row, col, false, false);
                found = true;
                cellcol = col;
                cellrow = row;
                break;
              }
            }
          }
        }
        if (found)
        {
          break;
        }
      }
    }

    if (!found)
    {
      // When nothing is found, cellrow and cellcol keep their previous values.
      JOptionPane.showMessageDialog (this, getGUIResourceString ("info_search_text"), "Information", JOptionPane.WARNING_MESSAGE);
    }

    logger.info (CN + "." + "actionPerformed_searchFor" + " leave");
  }

  /**
   * refreshes the data after a new job range was selected.
   */
  protected void actionPerformed_setJobRange ()
  {
    logger.info (CN + "." + "actionPerformed_setJobRange" + ": enter");
    mayFetchData = true;
    fetchCurrentData ();
    // selectJobsPanel is set only from the select jobs menu entry, so that dialog must have been
    // opened first.
    selectJobsPanel.dispose ();
    logger.info (CN + "." + "actionPerformed_setJobRange" + ": leave");
  }

  /**
   * sets the new priority of the given jobs via rpc.
   */
  protected void actionPerformed_setNewPrio (final Vector params)
  {
    logger.info (CN + "." + "actionPerformed_setNewPrio" + " enter with" + params.toString ());

    // vector which will consist the answer from the ms.
    Vector setPrioResult = new Vector ();

    // call the method.
    if (params.size () == 2)
    {
      // show hourglass as cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      setPrioResult = (Vector) execute ("JobWrapper", "setPrio", params);

      if (setPrioResult.size () == 2)
      {
        createErrorDialog (CN, "actionPerformed_setNewPrio", setPrioResult.get (0) + " - " + setPrioResult.get (1));
      }

      // refresh data displayed in the tables.
      fetchCurrentData ();

      // show normal cursor
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }
    else
    {
      createErrorDialog (CN, "actionPerformed_setNewPrio", "Wrong Parameter (" + params.toString () + ") !");
    }

    // The dialog that asked closes itself once this returns.

    logger.info (CN + "." + "actionPerformed_setNewPrio" + " leave");
  }

  /**
   * event through the menu "show details" of the stepnameview.
   * pass parameter to ms via rpc and display the returned details.
   */
  protected void actionPerformed_StepPopup_show_Details ()
  {
    logger.info (CN + "." + "actionPerformed_StepPopup_show_Details()" + ": enter");
    // the steps of the selected jobs.
    Vector IDs = stepTable.getSelectedValues (stepTable.getStepDataModel ().getIDColumn ());
    Vector JobIDs = stepTable.getSelectedValues (stepTable.getStepDataModel ().getNameColumn ());

    // data transmitted to the ms
    Vector params = new Vector ();

    // first parameter - jobIDs
    params.add (IDs);
    // second parameter - stepNames
    params.add (JobIDs);

    boolean debugEnabled = logger.isDebugEnabled();
    if (debugEnabled & true)
    {
      logger.debug ("WebMonitorClient: Parameter : " + params.toString ());
    }
    // set cursor to hourglass.
    getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

    // get response from ms
    final Vector result = (Vector) execute ("StepWrapper", "getDetails", params);

    // get an iterator from ms response vector
    for (Iterator outerIt = result.iterator (); outerIt.hasNext ();)
    {
      WebMonitorClientDetails detailFrame = new WebMonitorClientDetails (this, (String) outerIt.next ());

      if (!detailFrame.getTitle ().equals (getGUIResourceString ("Detail_Title")))
      {
        createErrorDialog (CN, "createDetails", getErrorResourceString ("40"));
      }

      detailFrame.setVisible (true);
    }

    // set cursor to pointer.
    getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));

    logger.info (CN + "." + "actionPerformed_StepPopup_show_Details()" + ": leave");
  }

  /**
   * method is listener for Tree Selection events - for JTree object.
   * to perform some methods and function if an mouse event was detected.
   */
  protected void actionPerformed_Tree ()
  {
    logger.info (CN + "." + "actionPerformed_Tree" + ": enter");
    // if a db alias has been clicked and alias is not logged on,
    // try to do logon first if alias is known in config.
    String selectedDB = tree.getSelected_DB ();


    // Reconnects with the logon data already entered: its first two elements are passed to logon
    // for the clicked alias. If that fails, the view switches back to the previously selected
    // alias.
    if (!isConnectedTo (selectedDB))
    {
      if ( (logonData != null) && (logonData.size () > 1) )
      {
        // Cleared so that the next start adds the tree branches for this alias.
        isConfSet = false;
        
        if (logon (selectedDB, logonData.get (0).toString (), logonData.get (1).toString ()))
        {
          menubar.get_mi_Logoff ().setEnabled (true);
        }
        // if logon for this alias was wrong or not possible,
        // switch back to the previously selected alias
        else
        {
          switchConnection (this.selected_DB);
        }
      }
    }

    // if alias (still) not connected,
    // open logon dialog and try again
    if (!isConnectedTo (selectedDB))
    {        
      isConfSet = false;  
      startLogon ();
    }
    else
    {
      // else set context to selected alias and redisplay data for alias
      jobTable.clearSelection ();
      // The selection is cleared before the switch, so job ids from the old alias are not used for
      // the new one.
      switchConnection (selectedDB);

      jobTable.updateJobs ();
      // Reset so the step table is set up again with updateSteps for the new alias.
      stepFlag = 0;

      fetchCurrentData ();
    }

    logger.info (CN + "." + "actionPerformed_Tree" + ": leave");
  }

  /**
   * fetches the job and step data for the selected db alias.
   */
  protected synchronized void fetchCurrentData ()
  {
    // Synchronized with updateStepDataTable on this client. The tree's alias is remembered, so a
    // later call with no tree selection still fetches for the last alias.
    String methodName = "fetchCurrentData";

    String selectedDB = tree.getSelected_DB ();
    if ( selectedDB != null )
    {
      this.selected_DB = selectedDB;
    }
    this.selected_State = tree.getSelected_State ();
    if (this.selected_DB == null)
    {
      logger.warn (CN + "." + methodName + " #no database is selected ?! Fetching no data!");
      return;
    }
    logger.debug ("Selected DB = " + this.selected_DB);

    //jobs and stepstable update and select a jobname.
    if (stepFlag == 0 && selected_State == null && (!jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ()).isEmpty ()))
    {

      // On the first fetch with a job selected, updateSteps runs once and stepFlag is set.
      stepTable.updateSteps ();

      updateStepDataTable (this.selected_DB);
      updateJobDataTable (selected_State, this.selected_DB);

      stepFlag = 1;
    }

    if (stepFlag != 0 && selected_State == null && (!jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ()).isEmpty ()))
    {
      updateStepDataTable (this.selected_DB);
      updateJobDataTable (selected_State, this.selected_DB);    
    }
    else if (selected_State == null && (jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ()).isEmpty ()))
    {
      // With no job selected the step table is emptied, and jobs are fetched only while the alias
      // is connected.
      if (isConnectedTo (this.selected_DB))
      {
        stepTable.update ( new Vector (), WebMonitorConstants.isStepData);
        updateJobDataTable (selected_State, this.selected_DB);
      }
    }
    else if ((selected_State != null) && (jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ()).isEmpty ()))
    {
      updateJobDataTable (selected_State, this.selected_DB);
      stepTable.update ( new Vector (), WebMonitorConstants.isStepData);
    }
    else if (jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ()) != null)
    {
      updateStepDataTable (this.selected_DB);
      updateJobDataTable (selected_State, this.selected_DB);
    }

    // Re-enables the periodic update, whose flag may have been left false.
    mayFetchData = true;
  }

  protected Vector getEnablePrio ()
  {
    return enablePrio;
  }

  protected Vector getEnabledLatestEnd ()
  {
    return enableLatestEnd;
  }

  protected Vector getJobLayout ()
  {
    return jobLayout;
  }

  /**
   * Returns the jobTable object to the caller.
   * @return jobTable
   */
  protected WebMonitorClientTable getJobTable ()
  {
    return jobTable;
  }

  protected Vector getStepLayout ()
  {
    return stepLayout;
  }

  /**
   * Returns the stepTable object to the caller.
   * @return stepTable
   */
  protected WebMonitorClientTable getStepTable ()
  {
    return stepTable;
  }

  /**
   * Returns the JTree object to the caller.
   * @return tree
   */
  protected WebMonitorClientTree getTree ()
  {
    return tree;
  }

  /**
   * creates a square icon of 16x16 pixels filled with the given color.
   */
  protected static Icon getTreeIcon (final Color treeIconColor)
  {
    class ColorIcon
        implements Icon
    {
      Color color = null;

      public ColorIcon (final Color iconColor)
      {
        color = iconColor;
      }

      public int getIconHeight ()
      {
        return 16;
      }

      public int getIconWidth ()
      {
        return 16;
      }

      public void paintIcon (final Component components, final Graphics graphics, final int paramInt1, final int paramInt2)
      {
        graphics.setColor (color);
        // Fills the whole 16x16 area at the given position. The component argument is not used.
        graphics.fillRect (paramInt1, paramInt2, getIconWidth (), getIconHeight ());
      }
    }

    return new ColorIcon (treeIconColor);
  }

  /**
   * gets called by the Client superclass,
   * when a db alias was logged off.
   * @param alias, the servers database name which was logged off
   */
  public void stop (String alias)
  {
    // Called for each alias that logs off. Both tables are cleared even while other aliases stay
    // logged on. Logoff, search and error log are disabled only when no alias remains.
    boolean debugEnabled = logger.isDebugEnabled();
    if (debugEnabled & true)
    {
      logger.debug (" logoff " + alias);
    }
    // enable logon Menu
    menubar.mi_Logon.setEnabled (true);
    // if no more db aliases are logged on, disable some menu items
    if (logonDataForDBAlias.isEmpty ())
    {
      menubar.mi_Logoff.setEnabled (false);
      menubar.mi_SearchJob.setEnabled (false);
      menubar.mi_ShowErrorLog.setEnabled (false);
    }

    // empty tables and set state of treenode to denied:
    tree.removeBranchStateFromDBAlias (alias);
    tree.updateDBInformation (alias, "");

    jobTable.update( new Vector (), WebMonitorConstants.isJobData);
    stepTable.update( new Vector (), WebMonitorConstants.isStepData);
    
    updateWorker.removeAlias (alias);
  }

  /**
   * gets called by the Client superclass,
   * when logon was successful and a new tab is created.
   * @param selected_DB, the servers database name which logged on to
   */
  public void start (String selected_DB)
  {
    // Runs once for each alias whose logon succeeded. It fetches the first job list, sets up the
    // tree for the alias, sizes the columns and then registers one periodic update task for the
    // alias.
    final String methodName = "start (" + selected_DB + ")";
    logger.debug (CN + "." + methodName + ": #enter");

    // Activate menu entries
    menubar.get_mi_ShowErrorLog ().setEnabled (true);
    menubar.get_mi_SearchJob ().setEnabled (true);
    menubar.get_mi_Logoff ().setEnabled (true);

    // vector which will consist the answer from the ms.
    Vector getJobsResult = new Vector ();
    // this vector will be used for the ms response and the parameter of rpc.
    Vector jobRangeVector = new Vector ();

    // fetch the jobs to get the minID and the maxID.
    jobRangeVector.add (minDisplayedJobID + "");
    jobRangeVector.add (maxDisplayedJobID + "");
    // add the jobType and the org unit / work group flags.
    jobRangeVector.add (getJobType ());
    jobRangeVector.add (new Boolean (showOrgUnitJobs));
    jobRangeVector.add (new Boolean (showWorkGroupJobs));

    logger.debug (CN + "." + methodName + " #data: minJobID = " + minDisplayedJobID + ",maxJobID = " + maxDisplayedJobID );

    logger.debug (CN + "." + methodName + " #Try to request data !!");

    // execute the rpc function to get data
    getJobsResult = (Vector) execute ("JobWrapper", "getJobs", jobRangeVector);

    if ( (! getJobsResult.isEmpty ()) && (getJobsResult.get (0) instanceof Vector))
    {
      logger.info ( "Buffer: " + ( (Vector) getJobsResult.get (0)).size ());
    }

    // check if something goes wrong.
    if ( (getJobsResult.size () == 2) && (getJobsResult.firstElement () instanceof Integer))
    {
      // check explicitly if dbAlias is selected
      // if no db selected, also no jobdata will be returned but this isn't an error.
      if ( ( (Integer) getJobsResult.get (0)).intValue () != 284)
      {
        // create error dialog.
        createErrorDialog (CN, methodName, (String) getJobsResult.lastElement ());

        // normaler cursor
        getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));

        // Any other error code returns before the tree, the tables and the update task are set up,
        // so the alias gets no periodic updates.
        return;
      }
      else
      {
        // Code 284 shows localized error 29 instead of the server text. It also returns early.
        final JOptionPane jop = new JOptionPane (getErrorResourceString("29"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        final JDialog dialog = jop.createDialog (this, getGUIResourceString("Dialog_information") );

        dialog.setLocationRelativeTo (this);
        dialog.setModal (true);
        dialog.setVisible (true);
        
        return;
      }
    }

    jobRangeVector.clear ();

    // the last element of the result holds the job id range.
    if (! getJobsResult.isEmpty ())
    {
      // The last element is the id range. It is removed so that only job rows reach the table, and
      // setMinAndMaxId shortens it by one more element.
      jobRangeVector = (Vector) getJobsResult.lastElement ();
      getJobsResult.remove (jobRangeVector);

      setMinAndMaxId (jobRangeVector);
    }

    this.selected_DB = selected_DB;
    // set Nodes to Server-Alias situation
    if (! isConfSet)
    {
      // isConfSet stops the branches from being added again on every start. The logon menu and
      // tree selection clear it to force a rebuild.
      tree.addBranchStatesToDBAlias (selected_DB, treeNodes, isSort ());
      isConfSet = true;
    }
    
    // set the line style of the tree
    tree.putClientProperty ("JTree.lineStyle", lineStyle);

    tree.setSelected_DB (selected_DB);
    tree.showDBSelection (selected_DB);
    // initially set selected_State to null, to ensure, that all jobs are displayed
    tree.setSelected_State ( null );

    tree.updateDBInformation (selected_DB, (String) logonData.firstElement ());
    // expand the parent levels
    tree.expandPath ( tree.getDefaultExpandPath ());

    // update data
    jobTable.updateJobs ();
    jobTable.update( getJobsResult, WebMonitorConstants.isJobData);

    // resize columns to default size given in the config file
    jobTable.defaultsizeColumns ();

    // Static, so it counts successful starts across all clients.
    init++;

    // The logon dialog is disposed only on this path. The early error returns above leave it open.
    logonDialog.dispose ();

    fetchCurrentData ();
    // normal cursor
    getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));

    // initialize & start the task which fetches data.
    WebMonitorClientUpdateTask updateTask = new WebMonitorClientUpdateTask ();
    // One task is registered per alias. stop removes it by alias through updateWorker.removeAlias.
    updateTask.setParameter (this, refreshInterval, "WebMonitorClient", selected_DB);
    updateWorker.addJob (updateTask);
    
    logger.debug (CN + "." + methodName + " leave ");
  }

  /**
   * here we read the configuration data from the xml server node.
   */
  private void readConfigFile ()
  {
    // use a unified read method from Client class
    Element configData = readConfig(WebMonitorConstants.CONFIG_FILE);
    
    // get Element collection
    ListIterator serverNodeIt = (ListIterator) readServer (configData, "monitorwebclient").iterator ();

    // Each server node adds one alias with its job layout, step layout, visible tree nodes,
    // connection data and priority and latest end flags. A null node, or a node without alias, ip
    // and port, stops reading, so later nodes are ignored.
    while (serverNodeIt.hasNext ())
    {
      Element serverNode = (Element) serverNodeIt.next ();

      if (serverNode == null)
      {
        break;
      }

      // session data
      String serverAlias = serverNode.getChildText ( "alias" );
      String serverIP = serverNode.getChildText ( "ip" );
      String serverPort = serverNode.getChildText ( "port" );
      String enablePriority = serverNode.getChildText ( "enable_priority" );
      String enableLatestend = serverNode.getChildText ( "enable_latestend" );
      // A missing enable_latestend is read as "false". A missing enable_priority is only reported
      // through error 30 and is stored as null.
      if ( enableLatestend == null )
      {
        enableLatestend = "false";
      }
      
      // something was wrong with the this server
      // and we will break to avoid crashing.
      if ( (serverAlias == null) && (serverIP == null) && (serverPort == null) )
      {
        break;
      }
      else if ( ( serverAlias == null ) ||
                ( serverIP == null ) ||
                ( serverPort == null ) ||
                ( enablePriority == null ) )
      {
        // Reading continues after this dialog, so an alias with a missing ip or port is still
        // stored, with null values.
        createErrorDialog (CN, "readConfigFile()", getErrorResourceString ("30"));
      }

      // now search for the joblayout of this server and save it.
      List jobXMLColumns = serverNode.getChild ("jobLayout").getChildren ("col");
      Iterator jobXMLColumnIt = jobXMLColumns.iterator ();
      int jobColumnCount = 0;
      Vector jobTabColumn = new Vector ();

      // parse the xml data to fill the column vector
      while (jobXMLColumnIt.hasNext ())
      {
        // The list is read by index while the iterator only counts, so both must advance exactly
        // once per pass.
        Element serverElement = (Element) jobXMLColumns.get (jobColumnCount);
        Vector column = new Vector ();

        if (serverElement == null)
        {
          break;
        }

        final String name = serverElement.getAttributeValue ("name");
        final String visible = serverElement.getAttributeValue ("visible");
        final String pos = serverElement.getAttributeValue ("pos");
        final String sorting = serverElement.getAttributeValue ("sorting");
        final String width = serverElement.getAttributeValue ("width");

        // create the vector with 5 entries and add it to jobTabColumn.
        column.add (name);
        column.add (visible);
        column.add (pos);
        column.add (sorting);
        column.add (width);

        // add column to jobTabColumn vector
        jobTabColumn.add (column);

        // step to the next column
        jobColumnCount++;
        // advance the iterator
        jobXMLColumnIt.next ().toString ();
      }

      // now search for the stepLayout of this server and save them.
      int stepColumnCount = 0;
      Vector stepTabColumn = new Vector ();
      List stepXMLColumns = serverNode.getChild ("stepLayout").getChildren ("col");
      Iterator stepXMLColumnIt = stepXMLColumns.iterator ();

      while (stepXMLColumnIt.hasNext ())
      {

        Element serverElement = (Element) stepXMLColumns.get (stepColumnCount);
        Vector column = new Vector ();

        if (serverElement == null)
        {
          break;
        }

        final String name = serverElement.getAttributeValue ("name");
        final String visible = serverElement.getAttributeValue ("visible");
        final String pos = serverElement.getAttributeValue ("pos");
        final String sorting = serverElement.getAttributeValue ("sorting");
        final String width = serverElement.getAttributeValue ("width");

        // create the vector with 5 entries and add it to stepTabColumn.
        column.add (name);
        column.add (visible);
        column.add (pos);
        column.add (sorting);
        column.add (width);

        // add column to stepTabColumn vector
        stepTabColumn.add (column);

        // step to the next column
        stepColumnCount++;
        stepXMLColumnIt.next ().toString ();
      }

      // add a progress column if the config doesn't define one.
      boolean containsProgress = false;
      Iterator it = stepTabColumn.iterator ();
      while (it.hasNext ())
      {
        Vector tmp = (Vector) it.next ();
        // Position 0 of a column vector is its name.
        if (tmp.get (0).equals ("progress"))
        {
          containsProgress = true;
        }
      }
      if (!containsProgress)
      {
        // The added column follows the same five-field order: visible "yes", pos "13", sorting
        // "no", width "90".
        Vector tmp = new Vector ();
        tmp.add ("progress");
        tmp.add ("yes");
        tmp.add("13");
        tmp.add ("no");
        tmp.add ("90");
        stepTabColumn.add (tmp);
      }
      // add the jobtabcolumn vector to the jobLayoutvector
      jobLayout.add (serverAlias);
      // Together with the alias added just before, this makes jobLayout a flat list of alias,
      // columns, alias, columns. Index 2n is an alias and 2n+1 its column vector, and stepLayout
      // is built the same way.
      jobLayout.add (jobTabColumn);

      // add the steptabcolum vector to steplayout vector.
      stepLayout.add (serverAlias);
      stepLayout.add (stepTabColumn);

      Element treeLayoutNode = serverNode.getChild ("treeLayout");

      if (treeLayoutNode != null)
      {
        List treeLayout = treeLayoutNode.getChildren ();
        Iterator treeLayoutIt = treeLayout.iterator ();

        while (treeLayoutIt.hasNext ())
        {
          Element datum = (Element) treeLayoutIt.next ();

          // Every treeLayout child needs visible, jobType and name attributes. Only children
          // marked "yes" become tree nodes, and since treeNodes is shared by all aliases, a later
          // alias overwrites an equal jobType.
          if ((datum.getAttribute ("visible").getValue ()).equals ("yes"))
          {
            treeNodes.put (datum.getAttribute ("jobType").getValue (), datum.getAttribute ("name").getValue ());
          }
        }
      }
      // store connection data in logonDataforDBAlias
      HashMap connectionData = new HashMap ();
      connectionData.put ("ip", serverIP);
      connectionData.put ("port", serverPort);
      
      addConnectionDataForDBAlias (serverAlias, connectionData);

      // store alias dependent priority and latest end flags
      Vector tmp = new Vector ();
      // enablePrio and enableLatestEnd each hold one [alias, flag string] pair per server, in
      // config order.
      tmp.add (serverAlias);
      tmp.add (enablePriority);
      enablePrio.add (tmp);

      tmp = new Vector ();
      tmp.add (serverAlias);
      tmp.add (enableLatestend);
      enableLatestEnd.add (tmp);
    }

    // initialize jobIDs offset for JobID display
    String offSetJobID = "";
    offSetJobID = Helpers.getValueFromXML(configData, "dma_webclients.monitorwebclient.jobIDoffset");
    if( offSetJobID != null )
    {
      // The offset must be an integer, or Integer.parseInt throws NumberFormatException out of the
      // constructor. The -1 minimum set next marks the offset mode that setMinAndMaxId checks
      // before it clamps the maximum.
      int monitorNumAt = Integer.parseInt ( offSetJobID );
      // following assignement is special for Web Monitor Client
      minDisplayedJobID = -1;
      maxDisplayedJobID = monitorNumAt;
      isOffsetSet = true;
    }
    
    // initialize refresh intervall
    int refreshTime = 0;
    String refresh = Helpers.getValueFromXML(configData, "dma_webclients.monitorwebclient.refresh");
    // The refresh entry must be present and numeric, or NumberFormatException ends construction. A
    // value of 0 keeps the default of 15.
    refreshTime = Integer.parseInt ( refresh );
    if ( refreshTime != 0 )
    {
      refreshInterval = refreshTime;
    } // else use default
    
    // initialize job limit
    int jobsLimit = 0;
    String limit = Helpers.getValueFromXML(configData, "dma_webclients.monitorwebclient.limit");
    // The limit entry follows the same rule. A value of 0 keeps the default of 10000.
    jobsLimit = Integer.parseInt ( limit );
    if ( jobsLimit != 0 )
    {
      jobLimit = jobsLimit;
    } // else use default

    boolean infoEnabled = logger.isInfoEnabled();
    if (infoEnabled & true)
    {            
      logger.debug ("WebMonitorClient.readConfigFile : Setting refresh intervall: " + refreshInterval + ", setting limit:" +  jobLimit );
    }
    else
    {
      logger.warn (CN + "." + "readConfigFile()" + " #couldn't parse refresh-time, using 15s!");
    }

    // set timout for rpc connection
    setConnectionTimeout( Integer.parseInt( Helpers.getValueFromXML(configData, "dma_webclients.monitorwebclient.timeout") ));
  }

  /**
   * Reads the job id range sent by the server and sets the available range and limitHasReached.
   * The last element is the minimum and the one before it is the maximum. The last element is
   * removed from the passed vector, so the caller's vector shrinks by one. Example: a range of
   * ["900", "100"] gives a minimum of 100 and a maximum of 900.
   */
  protected void setMinAndMaxId( Vector jobRangeVector )
  {
    // initialize local variables.
    int minimumJobId = 0;
    int maximumJobId = 0;

    // the last element holds the minimum, the one before the maximum.
    minimumJobId = Integer.parseInt ( jobRangeVector.lastElement ().toString ());
    jobRangeVector.removeElementAt (jobRangeVector.size () - 1);
    maximumJobId = Integer.parseInt ( jobRangeVector.lastElement ().toString ());

    // store the maximum and the minimum
    minAvailableJobID = minimumJobId;
    maxAvailableJobID = maximumJobId;
      
    // The limit applies to the span of available ids, not to the number of rows. With the default
    // limit of 10000, ids 100 to 20100 give a span of 20000, so limitHasReached becomes true.
    if ( (maxAvailableJobID - minAvailableJobID) > jobLimit )
    {
      limitHasReached = true;
      
      // minDisplayedJobID is -1 only when the config gives a jobIDoffset, so the displayed maximum
      // is clamped only in that mode. Example: an offset of 25000 with a limit of 10000 leaves
      // maxDisplayedJobID at 10000.
      if ( (minDisplayedJobID == -1) && (maxDisplayedJobID > jobLimit ) )
      {
        maxDisplayedJobID = jobLimit;
      }
      
    }
    else
    {
      limitHasReached = false;
    }
    
    logger.debug (CN + "." + "setMinAndMaxId" + " # displayed minJobID =" + minDisplayedJobID + ", maxJobID =" + maxDisplayedJobID);
  }
  
  /**
   * refresh the job datatable with data comes from the ms.
   * @param selected_State - the selected state of the dbAlias
   */
  private void updateJobDataTable(String selected_State, String selectedDB)
  {
    // ask machineserver for correct job data
    Vector jobParameter = new Vector();
    Vector stateCodes = new Vector();
    Vector jobRangeVector = null;
    Vector jobDataResult = new Vector();
    String methodStr = "getJobs";

    // convert possible incoming state strings to correct state codes
    // to avoid dublicated code in update Table and fetchCurrentData
    stateCodes = checkState(selected_State);

    // set cursor to hourglass
    getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // A non-null state list switches the call to getJobsbyState. The list is sent as a nested
    // vector in third position.
    if (stateCodes != null)
    {
      methodStr = "getJobsbyState";
    }

    // data transmitted to the ms as a vector
    // first parameter - minJobID, second parameter - maxJobID
    jobParameter.add(minDisplayedJobID + "");
    // The parameter order is min id, max id, the optional state codes, job type, org unit flag,
    // work group flag. Ids are sent as strings. update() and start() build the same list.
    jobParameter.add(maxDisplayedJobID + "");

    if (stateCodes != null)
    {
      // third paramater - state codes ( note this vector is inside another vector)
      jobParameter.add(stateCodes);
    }

    jobParameter.add(getJobType());
    jobParameter.add(new Boolean(showOrgUnitJobs));
    jobParameter.add(new Boolean(showWorkGroupJobs));

    logger.debug(CN + "." + "updateJobDataTable(String selected_State, String selected_DB)" + " #Try to request data, parameter = " + jobParameter.toString());

    // execute the remote procedure call
    jobDataResult = (Vector) execute ("JobWrapper", methodStr, jobParameter);

    // check the result for errors.
    if (! checkResult (jobDataResult))
    {
      // set cursor to pointer
      getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      return;
    }

    // if all jobs are requested, the min and max job ID need also to be calculated here !!
    if ((stateCodes == null) && (! jobDataResult.isEmpty ()))
    {
      // get the last vector included to the jobDataResult
      jobRangeVector = (Vector) jobDataResult.lastElement();

      // remove the range in order to avoid fails in table union.
      jobDataResult.removeElement(jobRangeVector);

      // Only the getJobs reply carries the range vector at its end. It is removed so that only job
      // rows reach the table.
      setMinAndMaxId(jobRangeVector);

    }
    //  call the updatemethod of the table to refresh the table data.
    jobTable.update(jobDataResult, WebMonitorConstants.isJobData);

    
    // set cursor to pointer
    getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  
  protected Vector getLogonDataForCurrentDBAlias()
  {
    // Keyed by selected_DB, which start and fetchCurrentData set.
    return (Vector) logonDataForDBAlias.get(selected_DB);
  }

  /**
   * This method checks the passed String for some values and returns them as a vector.
   * @param selected_State, a String that may contain valid JobState names
   */
  protected Vector checkState (String selected_State)
  {
    
    // Maps a localized tree state name to the server's state codes. A null argument falls back to
    // the tree's selected state. Null is returned when neither has a state, and callers read that
    // as all jobs. A name that matches no state gives an empty vector, which still selects
    // getJobsbyState.
    Vector stateCodes = new Vector ();
    // try selected status from tree
    if (selected_State == null)
    {
      selected_State = tree.getSelected_State ();
    }
    if (selected_State == null)
    {
      stateCodes = null;
    }
    else
    {
      // Check possible job states
      if (getGUIResourceString ("JobState_STARTABLE").equals (selected_State))
      {
        stateCodes.add (new Integer (2));
      }
      if (getGUIResourceString ("JobState_RUNNABLE").equals (selected_State))
      {
        stateCodes.add (new Integer (3));
      }
      if (getGUIResourceString ("JobState_DISPATCHED").equals (selected_State))
      {
        stateCodes.add (new Integer (4));
      }
      if (getGUIResourceString ("JobState_RUNNING").equals (selected_State))
      {
        stateCodes.add (new Integer (5));
      }
      if (getGUIResourceString ("JobState_CANCELED").equals (selected_State))
      {
        stateCodes.add (new Integer (6));
        stateCodes.add (new Integer (14));
      }
      if (getGUIResourceString ("JobState_WAITING_FOR_RESOURCE").equals (selected_State))
      {
        stateCodes.add (new Integer (8));
      }
      if (getGUIResourceString ("JobState_WAITING_FOR_TRIGGER").equals (selected_State))
      {
        stateCodes.add (new Integer (9));
      }
      if (getGUIResourceString ("JobState_FINISHED_OK").equals (selected_State))
      {
        stateCodes.add (new Integer (10));
      }
      if (getGUIResourceString ("JobState_FINISHED_ERROR").equals (selected_State))
      {
        stateCodes.add (new Integer (13));
        stateCodes.add (new Integer (11));
        stateCodes.add (new Integer (12));
      }
      if (getGUIResourceString ("JobState_FINISHED_ERROR_NONCRITICAL").equals (selected_State))
      {
        stateCodes.add (new Integer (20));
      }
    }
    return stateCodes;
  }

  /**
   * refresh the step datatable with data comes from the ms.
   */
  private synchronized void updateStepDataTable(String selectedDB)
  {
    String methodeName = new String("updateStepDataTable " + System.currentTimeMillis());
    long waitTime = 1000;
    long lastCallTimeStamp = 0;
    boolean isSelectionFromJobTable = false;

    long newTime = System.currentTimeMillis();

    try
    {      
      // skip the call if the last one was less than waitTime ago.
      if ((newTime - waitTime) < lastCallTimeStamp && lastCallTimeStamp != 0)
      {
        lastCallTimeStamp = newTime;
        return;
      }
    }
    catch (final Exception e)
    {
      logger.error (CN + "." + methodeName + " #Exception Phase2: " + e.toString ());
    }
    lastCallTimeStamp = newTime;    

    Vector jobs = new Vector ();
    Vector params = new Vector ();
    
    // get the selected jobs out of the jobdatatable.
    jobs = jobTable.getSelectedValues (jobTable.getJobDataModel ().getIDColumn ());

    if (jobs.size () > 0)
    {
      isSelectionFromJobTable = true;
    }

    // Steps are requested only when at least one job is selected. Otherwise the step table keeps
    // its rows.
    if (isSelectionFromJobTable)
    {
      Vector syncJobs = jobs;
      params.add (syncJobs);
      
      getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

      try
      {
        if ( syncJobs.size() == 0 || syncJobs == null )
        {
          params.clear();
          throw new NullPointerException();
        }

        // call the wrapper and get back the converted data
        logger.debug ("EXECUTING RPC CALL FOR STEPS " + params);
        Vector stepData = (Vector) execute ("StepWrapper", "getSteps", params);
        logger.debug ("RECEIVED ANSWER FOR STEPS RPC CALL");
            
        // An error pair from the server is shown and the rows are left unchanged. The finally
        // block restores the cursor as well.
        if ((stepData.size () == 2) && (stepData.firstElement () instanceof Integer))
        {
          createErrorDialog (CN, methodeName, (String) stepData.lastElement ());
          // set cursor to pointer
          getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
          return;
        }
            
        stepTable.update(stepData, WebMonitorConstants.isStepData);
      }
      catch (NumberFormatException nfe)
      {
        logger.error (CN + "." + methodeName + " #NumberFormatException: " + nfe.toString () + " Check Parameter! param = " + params.toString ());
        createErrorDialog (CN, methodeName, "NumberFormatException: " + nfe.toString () + " Check Parameter! param = " + params.toString (), nfe);
      }
      catch (NullPointerException npe)
      {
        // A NullPointerException is only logged and shows no dialog.
        logger.error (CN + "." + methodeName + "#NullPointerException: " + npe.toString (), npe);
        
      }
      catch (Exception exc)
      {
        logger.error (CN + "." + methodeName + " #Exception: " + exc.toString (), exc);
      }
      finally
      {
        // set cursor to pointer
        getContentPane ().setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
      }      
    }
    logger.debug ("Leaving updtaeStepDataTable(String)");
  }

  /**
   * without this method a filter on the jobtypes doesnt work.
   */
  protected String getJobType ()
  {
    final String methodeName = "getJobType()";

    logger.info (methodeName + " : #enter");

    Object[] stringPath = null;

    String jobType = "";

    String jobtmp = "";

    // Returns the first treeNodes job type whose node name equals any element of the selected tree
    // path. It returns "" when nothing is selected or nothing matches. HashMap order is
    // unspecified, so if two job types share a node name either one may be returned.
    if (tree.getSelectionPath () != null)
    {
      stringPath = tree.getSelectionPath ().getPath ();
    }

    if (stringPath != null)
    {
      for (Iterator it = treeNodes.keySet ().iterator (); it.hasNext ();)
      {
        jobtmp = it.next ().toString ();

        for (int k = 0; k < stringPath.length; k++)
        {
          if (treeNodes.get (jobtmp).equals (stringPath[k].toString ()))
          {
            jobType = jobtmp;

            return jobType;
          }
        }
      }
    }

    logger.debug (methodeName + " : #leave with jobType =" + jobType);
    return jobType;
  }

  protected boolean showOrgUnitJobs ()
  {
    return showOrgUnitJobs;
  }

  protected void setShowOrgUnitJobs (boolean showOrgUnitJobs)
  {
    this.showOrgUnitJobs = showOrgUnitJobs;
  }

  protected boolean showWorkGroupJobs ()
  {
    return showWorkGroupJobs;
  }

  protected void setShowWorkGroupJobs (boolean showWorkGroupJobs)
  {
    this.showWorkGroupJobs = showWorkGroupJobs;
  }

  /**
   * called from the update task, provides periodical updating of data
   */
  public void update()
  {
    final String methodName = "update";
    logger.debug ( "update is running");
 
    // mayFetchData stops a new run from starting while one is still in progress. This method is
    // not synchronized, so the flag is the only guard. If execute throws, the flag stays false
    // until fetchCurrentData or actionPerformed_setJobRange sets it back.
    if (mayFetchData)
    {
      mayFetchData = false;

      Vector jobParameter = null;
      Vector jobDataResult = new Vector ();
      Vector stepDataResult = new Vector ();
      Vector jobRangeVector = null;
      Vector selectedJobs = new Vector ();

      // state codes
      Vector stateCodes = null;

      String jobTableMethod = null;
      
      
      stateCodes = checkState(null);
      
      jobParameter = new Vector ();

      jobParameter.add(minDisplayedJobID + "");
      jobParameter.add(maxDisplayedJobID + "");

      // get state spezific jobs
      if (stateCodes != null)
      {
        jobTableMethod = "getJobsbyState";
        jobParameter.add(stateCodes);
      }
      else
      {
        jobTableMethod = "getJobs";
      }

      // get the type of the chosen job.
      final String jobType = getJobType ();

      jobParameter.add (jobType);
      jobParameter.add(new Boolean(showOrgUnitJobs()));
      jobParameter.add(new Boolean(showWorkGroupJobs()));
      
      // get the data from machineserver
      logger.debug (CN + "." + methodName + " #CALLING XMLRPC Get Jobs");
      jobDataResult = (Vector) execute("JobWrapper", jobTableMethod, jobParameter);
      logger.debug (CN + "." + methodName + " #ANSWER RECEIVED Get Jobs");

      // An empty getJobsbyState reply empties the table; steps are fetched for the selected jobs.
      if ( (jobDataResult != null) && ((!jobDataResult.isEmpty()) || (stateCodes != null)) )
      {
        // check the result for errors.
        if (checkResult (jobDataResult))
        {
          // get last vector included into jobDataResult vector.
          // this holds the minID and the maxID to get all jobs from the machineserver.
          if ( stateCodes == null )
          {
            // Only the getJobs reply ends with the id range. The getJobsbyState reply does not, so
            // the range from the last full fetch is kept.
            jobRangeVector = (Vector) jobDataResult.lastElement ();
            jobDataResult.removeElement (jobRangeVector);

            setMinAndMaxId (jobRangeVector);
          }

          // set the new model in the jobtable.
          getJobTable ().update (jobDataResult, WebMonitorConstants.isJobData);
          
          selectedJobs = getJobTable ().getSelectedValues (getJobTable ().getJobDataModel ().getIDColumn ());

          // now try to get the steps
          // is at least one job selected
          if (!selectedJobs.isEmpty())
          {
            // The parameter vector is reused for the step request. Its only element is the vector
            // of selected job ids.
            jobParameter.clear();
            jobParameter.add( selectedJobs );
            
            // get steps from machineserver
            logger.debug ("CALLING XMLRPC get Steps");
            stepDataResult = (Vector) execute("StepWrapper", "getSteps", jobParameter);
            logger.debug ("ANSWER RECEIVED Get Steps");
            // check the result for errors.
            if (checkResult (stepDataResult))
            {
              // update step data
              getStepTable ().update(stepDataResult, WebMonitorConstants.isStepData);
            }
          }
        }
      }
      mayFetchData = true;
    }
    else
    {
      logger.warn (CN + "# getDataThread terminated cause another one is already active .....");
    }
    logger.debug ("update end");
  }
  
  /**
   * This method checks the result of either jobData- or stepDataMethod.
   * if there are some errors, an error dialog is shown.
   */
  private boolean checkResult (final Vector result)
  {
    // A reply of exactly two elements that starts with an Integer is an error code and message
    // from the server. The message is shown and false is returned. Any other reply counts as
    // success, including an empty one.
    boolean success = true;

    if ( (result.size () == 2) && (result.get (0) instanceof Integer) )
    {
      // error code and message from the ms.
      createErrorDialog (CN, "#run", (String) result.get (1));
      success = false;
    }
    return success;
  }  
}

// end of WebMonitorClient.java
