package COM.ibm.dma.admira.web.client.watchdog.task;

import COM.ibm.dma.admira.web.client.shared.task.UpdateTaskInterface;
import COM.ibm.dma.admira.web.client.watchdog.DMAeWatchdogClientGui;

import org.apache.log4j.Logger;

/**<p>This class implements the UpdateTaskInterface.<br></br>
 * In this implementation we want to update the server tree and the job table in the server view.<br></br>
 * It must run from time to time so all information are up to date when the user uses the GUI<p>
 */
public class WatchdogClientUpdateTask implements UpdateTaskInterface
{
	/**
	 * Fully qualified class name, used as the prefix of the log lines in update().
	 */
	public final static String CN = WatchdogClientUpdateTask.class.getName();
	private static Logger logger = Logger.getLogger(WatchdogClientUpdateTask.class);


	/** name of the this task */
	private String name = "";
	/** dbAlias , if this task is a DBUpdaterTask ""  otherwise */
	private String dbAlias = "";
	
	/** reference to the watchdog client gui */
	private DMAeWatchdogClientGui gui = null;
	/** how long should this thread sleep between each turn */
	private int sleepTime = 0; 

	/**
	 * Sets the paramteter for this task
	 * @param gui DMAeWatchDogClientGui
	 * @param sleepTime int 
	 * @param name String
	 * @param dbAlias String.
	 */	
	public void setParameter(DMAeWatchdogClientGui gui, int sleepTime, String name, String dbAlias)
	{
		// This must be called before update(), because gui starts as null and update() would then
		// throw a NullPointerException. The values are stored as given, without checks.
		this.gui = gui;
		this.sleepTime = sleepTime;
		this.name = name;	
		this.dbAlias = dbAlias;		 
	}
	
	/**<p>Refreshes the server tree and the job table of the gui.</p>
	 */	
	public void update()
	{

		logger.info(CN + " enter update()");
		// actualize the server tree
		logger.debug("DMAeWatchdogClientActualizer#run(): Actualizing server tree");
		// The tree is refreshed before the table. If this call throws, the table refresh below is
		// skipped for this turn.
		this.gui.getWorker().actualizeJTree();
		// actualize the job JTable in server view
		logger.debug("DMAeWatchdogClientActualizer#run(): Actualizing table");
		this.gui.getWorker().actualizeJTable();
		
		logger.debug(CN + " leaving update");
		
	}
	
	/** 
	 * Get method for the field dbAlias, is "" when this task does not use a db
	 * @return String 
	 */
	public String getDBAlias()
	{
		// Returns "" until setParameter has run, then whatever value was passed in, null included.
		return this.dbAlias;
	}

    /** 
     * Get method for the field name, this is the name of this task
     * @return String 
     */
	public String getName()
	{
		return this.name;
	}
	
    /** 
     * Get method for the field sleepTime, this describes how long we have to wait
     *  before executing this task again
     * @return int 
     */
	public int getSleepTime()
	{
		// Returns 0 until setParameter has run.
		return this.sleepTime;
	}	
}
