/*
 * Holds constants shared across the monitor client: data-kind flags, numeric job-state codes,
 * resource paths and display colors. isJobData and isStepData are passed to the job and step table
 * updates, and the tree cell renderer picks state icons from the state colors.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Color;

/**
 * Description   : Constants for Client
 */


public class WebMonitorConstants     {
	
	/**
	 * Passed as the second argument of each table update call, so a table can tell job rows from
	 * step rows.
	 */
	protected static final int isJobData = 0;
	protected static final int isStepData = 1;
	
	static final int INVALID_STATE = -1;
	protected static final int STARTABLE = 2;
	protected static final int RUNNABLE = 3;
	protected static final int DISPATCHED = 4;
	protected static final int RUNNING = 5;
	protected static final int CANCELED = 6;
	protected static final int WAITING_FOR_RESOURCE = 8;
	protected static final int WAITING_FOR_TRIGGER = 9;
	protected static final int FINISHED_OK = 10;
	protected static final int FINISHED_ERROR_RECOVERABLE = 11;
	protected static final int FINISHED_ERROR_UNRECOVERABLE = 12;
	protected static final int FINISHED_ERROR_PREDECESSOR = 13;
	protected static final int FINISHED_CANCELED = 14;
	protected static final int FINISHED_ERROR_NONCRITICAL = 20;

	// paths to images
    protected static final String ADMIRA_LOGO_FILE = new String("/images/admira.gif");
    protected static final String ADMIRA_ERROR_FILE = new String("/images/error.gif");
    protected static final String IBM_LOGO_FILE = new String("/images/ibm.gif");
    
    protected static final String CONFIG_FILE = new String("/config.xml");
    public static final String LOG4J_CONFIG = new String("/log4j.properties");
    
  // path to resources
  protected static final String ERROR_RESOURCE_FILE = new String("resources.WebMonitorClient_ErrorResources");
  protected static final String GUI_RESOURCE_FILE   = new String("resources.WebMonitorClient_GUIResources");
  
  // package prefix
  protected static String PACKAGE_PREFIX ="COM.ibm.dma.admira.web.client.monitor.";
  
  // state colors
  protected static final Color STATE_COLOR_GREEN    = new Color(181, 239, 156, 255);
  /**
   * All fully opaque (alpha 255); the renderer shows STARTABLE and RUNNABLE in yellow, RUNNING in
   * green, CANCELED and FINISHED_ERROR in red, FINISHED_OK in white, and
   * FINISHED_ERROR_NONCRITICAL in orange.
   */
  protected static final Color STATE_COLOR_RED      = new Color(249, 139, 139, 255);
  protected static final Color STATE_COLOR_ORANGE   = new Color(255, 136,   0, 255);
  protected static final Color STATE_COLOR_YELLOW   = new Color(255, 228,   0, 255);
  protected static final Color STATE_COLOR_WHITE    = new Color(255, 255, 255, 255);
  
  // progress bar
  protected static final Color PROGRESS_DARK_GRAY   = new Color(122, 122, 122);
  /**
   * Built with the three-argument Color constructor, so alpha defaults to 255.
   */
  protected static final Color PROGRESS_LIGHT_GRAY  = new Color(184, 184, 184);
  	
	/**
	 * Every member is static, so callers never need an instance.
	 */
	public WebMonitorConstants() {
		super();
	}
}
