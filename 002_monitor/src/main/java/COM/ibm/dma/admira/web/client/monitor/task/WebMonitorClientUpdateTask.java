package COM.ibm.dma.admira.web.client.monitor.task;

import COM.ibm.dma.admira.web.client.monitor.WebMonitorClient;
import COM.ibm.dma.admira.web.client.shared.task.UpdateTaskInterface;

import org.apache.log4j.Logger;

public class WebMonitorClientUpdateTask implements UpdateTaskInterface {

	/**
	 * Prefixes this class's log messages.
	 */
	public final static String CN = WebMonitorClientUpdateTask.class.getName( );
	private static Logger logger = Logger.getLogger(WebMonitorClientUpdateTask.class); 

	private String name = "";
	private String dbAlias = "";
	
	//The reference to the GUI the task belongs to
	private WebMonitorClient gui = null;	

    //the sleep time used as timer interval
    private int sleepTime = 0;

	/**
	 * Must be called before update(), because gui stays null until then and update() would throw a
	 * NullPointerException. Arguments are not checked, so a null gui also fails only at update
	 * time.
	 */
	public void setParameter(WebMonitorClient gui, int sleepTime, String name, String dbAlias) {
		this.gui = gui;
		this.sleepTime = sleepTime;
		this.name = name;
		this.dbAlias = dbAlias;
	}
   
    
    
    /**
     * This method will be called by the update task
     */
    public void update()  {
		logger.info(CN+" enter update()");
		// The update method of the GUI is called
		gui.update();
        logger.debug(CN+" leaving update");  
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
