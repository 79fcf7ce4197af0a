/*
 * Runs one server request for the owner on a separate thread. The constructor maps dataKind to a
 * handler name and one command name, or two for USER. run calls owner.execute and hands the result
 * to owner.threadActionHasBeenDone. For USER the two results are packed together with an Integer
 * into one vector.
 */
package COM.ibm.dma.admira.web.client.system;

import java.util.Vector;

import org.apache.log4j.Logger;

public class SystemClientExecuteAdmiraActionThread extends Thread {
	private String CN = "SystemClientExecuteAdmiraActionThread";
	private  static final Logger logger = Logger.getLogger(SystemClientAdmin.class);
		
	private Vector parameter;
	private int  dataKind;
	private SystemClientAdmin owner;
	private String dataKindString;
	/**
	 * The defaults "0" and "1" stay in place when no kind matches; command[1] is only used for
	 * USER.
	 */
	private String[] command = {"0", "1"};
	private String handler;

	public SystemClientExecuteAdmiraActionThread(Vector parameter, int dataKind, SystemClientAdmin owner) {
		super("SystemClientExecuteAdmiraActionThread["+owner.translateSystemClientConstant(dataKind)+"]");
		final String MN = "Constructor"; 
		
		dataKindString = owner.translateSystemClientConstant(dataKind);
		logger.debug(CN+"."+MN+" #enter, dataKind = "+dataKindString);
		
		this.parameter = parameter;
		this.dataKind  = dataKind;
		this.owner	   = owner;
		
		// Agent commands all go to this handler; only the USER branch switches to another one.
		handler = "AgentAdminWrapper";
		
		// map the data kind to the server command
		if (dataKind == SystemClientConstants.ADMIRA_START_ALL_AGENTS)
			command[0] = "agentsStart";
		
		else if (dataKind == SystemClientConstants.ADMIRA_STOP_ALL_AGENTS)
			command[0] = "agentsStop";
		
		else if (dataKind == SystemClientConstants.FORK_AGENT)
			command[0] = "forkAgents";
		else if (dataKind == SystemClientConstants.KILL_AGENT)
			command[0] = "killAgents";
		else if (dataKind == SystemClientConstants.QUIT_AGENT)
			command[0] = "quitAgents";
		else if (dataKind == SystemClientConstants.RELEASE_AGENT)
			command[0] = "releaseAgents";
		
		else if (dataKind == SystemClientConstants.HOLD_AGENT)
			command[0] = "holdAgents";
		
		else if (dataKind == SystemClientConstants.SWITCH_TO_CLASSIC)
			command[0] = "switchToClassic";
		else if (dataKind == SystemClientConstants.SWITCH_TO_GRID)
			command[0] = "switchToGrid";
		
		else if (dataKind == SystemClientConstants.AGENT)
			command[0] = "getAgents";
		else if (dataKind == SystemClientConstants.USER) {
			handler = "UserAdminWrapper";
			command[0] = "getAllUserInformation";
			command[1] = "getOrgUnits";
		}
		else {
			logger.error(CN+"."+MN+" #error, couldn't identify dataKind!");
			// The early return only skips the debug logging; the thread can still be started, and
			// it would then send command "0".
			return;
		}
		
		logger.debug(CN+"."+MN+" command[0] = "+command[0]);
		logger.debug(CN+"."+MN+" #leave");
	}

	public void run() {	
		final String MN = "run";
		logger.debug(CN+"."+MN+" #executing, try to requesting data for type " + dataKindString);
		
		// Stays an empty vector when execute throws, including when the first USER request
		// succeeds and the second one fails.
		Vector result = new Vector();
		
		try {
			if (dataKind == SystemClientConstants.USER) {
				Vector users = new Vector();
				Vector orgUnits;
				synchronized(this) {
					users = (Vector) owner.execute(handler, command[0], parameter);
					orgUnits = (Vector) owner.execute(handler, command[1], parameter);
				}//synchronized
				result.add(users);
				result.add(orgUnits);
				// For USER the result holds the user list, then the org units, then Integer 3.
				result.add(new Integer(3));
			}
			else
				result = (Vector) owner.execute(handler, command[0], parameter);
		} 
		catch (Exception e) {
			logger.error(CN+"."+MN+" #Exception "+e.getMessage());
			// On failure the owner is marked as not updateable and gets the exception, but the
			// owner is still notified below.
			owner.setUpdateable(false);
			owner.handleException(CN, MN + " #dataKind="+owner.translateSystemClientConstant(dataKind)+"", e);
		}
		
		logger.debug(CN+"."+MN+" #requesting complete, calling threadActionHasBeenDone()");
		// Called after both success and failure; for non-USER kinds the result is whatever execute
		// returned, which may be null.
		owner.threadActionHasBeenDone(result, dataKind);
		logger.debug(CN+"."+MN+" #leave");
	}

}
