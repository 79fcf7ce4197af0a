/*
 * Holds constants shared by the system client: resource paths and bundle names, integer codes for
 * node kinds and requested operations, organizational-unit right names, workflow state numbers and
 * state colors.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.Color;

public class SystemClientConstants {
	// external resources
	protected static final String CONFIG_FILE = new String("/config.xml");
	protected static final String LOG4J_CONFIG = new String("/log4j.properties");
	protected static final String ADMIRA_LOGO_FILE = new String("/images/admira.gif");
	protected static final String IBM_LOGO_FILE = new String("/images/ibm.gif");
	protected static final String AGENTS_STOP = new String("/images/agentsstop.gif");
	protected static final String AGENTS_START = new String("/images/agentsstart.gif");
	/**
	 * These bundle names are dotted base names, unlike the slash-led file paths above.
	 */
	protected static final String ERROR_RESOURCE_FILE = new String("resources.SystemClient_ErrorResources");
	protected static final String GUI_RESOURCE_FILE = new String("resources.SystemClient_GUIResources");

	/**
	 * Unlike its neighbours, this field is not final, so it can be reassigned while the program
	 * runs.
	 */
	protected static String PACKAGE_PREFIX = "COM.ibm.dma.admira.web.client.system.";
	/**
	 * The codes from SERVER through ORGUNIT form one sequence from 0 to 29. ORGUNIT takes 29 even
	 * though it is declared after AUTHENTICATE, so a new code needs a value not already in that
	 * sequence to stay distinct.
	 */
	protected static final int SERVER = 0;
	protected static final int ROOT_AGENT = 1;
	protected static final int ROOT_GROUP = 2;
	protected static final int GROUP = 3;
	protected static final int USER = 4;
	protected static final int AGENT = 5;
	protected static final int UPDATE = 6;
	protected static final int INIT = 7;
	protected static final int AGENT_STEPS = 8;
	protected static final int HOLD_AGENT = 9;
	protected static final int RELEASE_AGENT = 10;
	protected static final int FORK_AGENT = 11;
	protected static final int QUIT_AGENT = 12;
	protected static final int KILL_AGENT = 13;
	protected static final int SWITCH_TO_CLASSIC = 14;
	protected static final int SWITCH_TO_GRID = 15;
	protected static final int DELETE_USER = 16;
	protected static final int UPDATE_USER = 17;
	protected static final int ADD_USER = 18;
	protected static final int ADMIRA_LOGON = 19;
	protected static final int ADMIRA_LOGOFF = 20;
	protected static final int ADMIRA_STOP_ALL_AGENTS = 21;
	protected static final int ADMIRA_START_ALL_AGENTS = 22;
	protected static final int GET_ALLSYSVALUES = 23;
	protected static final int DELETE_SYSVALUE = 24;
	protected static final int SET_SYSVALUE = 25;
	protected static final int ADMIRA_GET_ERRORLOGS = 26;
	protected static final int ADMIRA_DEL_ALL_ERRORLOGS = 27;
	protected static final int ADMIRA_DEL_SINGLE_ERRORLOG = 28;
	/**
	 * Unlike the surrounding int codes, this is a string.
	 */
	protected static final String AUTHENTICATE = "UserAdminWrapper.logon";
	protected static final int ORGUNIT = 29;

	// handling security rights
	protected static final String[] OGRUNIT_RIGHTS = { "admin", "browse", "delete", "export", "import" };
	protected static final String BASIC_GROUP = "admira";
	
	// admira states
	protected static final int STARTABLE = 2;
	protected static final int RUNNABLE = 3;
	protected static final int RUNNING = 5;
	protected static final int CANCELED = 6;
	protected static final int FINISHED_OK = 10;
	protected static final int FINISHED_ERROR_RECOVERABLE = 11;
	protected static final int FINISHED_ERROR_UNRECOVERABLE = 12;
	protected static final int FINISHED_ERROR_PREDECESSOR = 13;
	protected static final int FINISHED_CANCELED = 14;
	
	// gui colors (states)
	protected static final Color STATE_COLOR_ORANGE = new Color(255, 228, 0);
	protected static final Color STATE_COLOR_RED = new Color(249, 139, 139, 255);
	protected static final Color STATE_COLOR_YELLOW = new Color(255, 228, 0, 255);
	protected static final Color STATE_COLOR_GREEN = new Color(181, 239, 156);
	protected static final Color STATE_COLOR_WHITE = new Color(255, 255, 255, 255);
}
