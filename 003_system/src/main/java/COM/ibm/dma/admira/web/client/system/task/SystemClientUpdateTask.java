/*
 * Stores the settings for one update task and, on update, asks the SystemClientAdmin to start its
 * request-data thread for an update. Call setParameter before update, because the admin reference
 * starts null.
 */
package COM.ibm.dma.admira.web.client.system.task;

import COM.ibm.dma.admira.web.client.shared.task.UpdateTaskInterface;
import COM.ibm.dma.admira.web.client.system.SystemClientAdmin;

import org.apache.log4j.Logger;

public class SystemClientUpdateTask implements UpdateTaskInterface {
	/**
	 * Prefixes every log message from this class.
	 */
	public static final String CN=SystemClientUpdateTask.class.getName();
	private static Logger logger = Logger.getLogger(SystemClientUpdateTask.class);
	private String name="", dbAlias="";
	private SystemClientAdmin gui=null;
	/**
	 * Stays 0 until setParameter assigns it.
	 */
	private int sleepTime=0;
	

	public void setParameter (SystemClientAdmin gui, int sleepTime, String name, String dbAlias) {
		this.gui=gui;
		this.sleepTime=sleepTime;
		this.name=name;
		this.dbAlias=dbAlias;
	}

	public void update() {
		logger.info(CN +" enter update()");
		// Relies on gui having been set by setParameter.
		gui.initRequestDataThreadForUpdate();
		logger.debug(CN +" leaving update");
	}


	public String getDBAlias() {
		return dbAlias;
	}

	public String getName() {

		return name;
	}

	public int getSleepTime() {
		return sleepTime;
	}
}
