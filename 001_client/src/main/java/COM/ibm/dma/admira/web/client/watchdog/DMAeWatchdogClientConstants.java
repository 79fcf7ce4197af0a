package COM.ibm.dma.admira.web.client.watchdog;

import java.awt.Color;

/**
 * Shared resource paths and state colours for the watchdog client.
 */
public class DMAeWatchdogClientConstants {
	
	/**
	 * name of the tree root
	 */
	protected static final String ADMIRA_TREE_ROOT = new String("Watchdog");
	
	/**
	 * name of the Admira Logo File
	 */
	protected static final String ADMIRA_LOGO_FILE = new String("/images/admira.gif");

	protected static final String ADMIRA_ERROR_FILE = new String("/images/error.gif");
	
	/**
	 * name of the IBM Logo File
	 */
	protected static final String IBM_LOGO_FILE = new String("/images/ibm.gif");
	
    /**
     * name of the general WatchDog configuration file
     */
    protected static final String CONFIG_FILE = new String("/config.xml");

	public static final String LOG4J_CONFIG = new String("/log4j.properties");
	
	/**
	 * This is a dotted base name rather than a slash path, the form a resource bundle lookup
	 * takes.
	 */
	protected static final String GUI_RESOURCE_FILE=new String("resources.DMAeWatchdogClient_GUIResources");
	
	/**
	 * Package prefix of the watchdog client classes
	 */
	protected static String PACKAGE_PREFIX = "COM.ibm.dma.admira.web.client.watchdog.";
	
	/**
	 * All state colours use alpha 255, so they are fully opaque.
	 */
	protected static final Color STATE_COLOR_GREEN = new Color(181, 239, 156, 255);
	
	protected static final Color STATE_COLOR_RED = new Color (249, 139, 139, 255);
	
	protected static final Color STATE_COLOR_YELLOW = new Color (255, 228, 0, 255);
	
	protected static final Color STATE_COLOR_WHITE =   new Color(255, 255, 255,255);
	
	protected static final Color STATE_COLOR_BLUE  = new Color (61, 139, 255, 255);
}
