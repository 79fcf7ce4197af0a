package COM.ibm.dma.admira.web.client.monitor;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A non-zero pollingTime makes a polling thread; zero makes a thread that fetches job and step
 * data once.
 */
public class WebMonitorClientUpdateThread extends Thread {
   
    private WebMonitorClient owner;
    private boolean debug;
    private int sleepTime;
    private String CN ="WebMonitorClientUpdateThread";
    private static Logger logger = Logger.getLogger(WebMonitorClientUpdateThread.class);
    
    /**
     * Constructor for WebMonitorClientUpdateThread.
     * @param owner
     * @param pollingTime
     */
    public WebMonitorClientUpdateThread( WebMonitorClient owner, int pollingTime ) {
      String CM = "Constructor";
      
      logger.info(CN + "." + CM + " #enter, kind =" + 
      		( (pollingTime > 0) ? "pollingThread" : "getDataThread" ) );
      
      this.owner  =  owner;
      this.sleepTime = pollingTime;
      
      logger.debug(CN + "." + CM + " #leave");
    }
   
    /**
     * Polls while a sleep time is set, otherwise fetches the job and step data once.
     */
    public void run() {
        // The polling loop ends when isInterrupted() is true at the top of a pass or the sleep is interrupted.
        if (sleepTime != 0){
            while (true) {
                if (isInterrupted()) break;
                if (debug) logger.debug(CN+"# Polling Thread call WebMonitorClient.startGetDataThread()");
                try {
            	    sleep(sleepTime);
            	    new WebMonitorClientUpdateThread(owner, 0).start();
                } catch (InterruptedException e) {
                	logger.warn(CN+"# Polling Thread interrupted !! --> "+e.toString());
                	break;
                }
            }
        } else {
          logger.debug("UPDATE THREAD IS RUNNING");
            // fetch data from server and update the tables with new data
            boolean mayFetch;
            synchronized (owner) {
              mayFetch = owner.mayFetchData;
              owner.mayFetchData = false;
            }
            if (mayFetch){
              // mayFetchData keeps a second fetch thread from running while one is active; it is
              // set back to true at the end.
              try {
              // get states to request for (e.g. if INITIAL or REFRESH)               
              Vector requiredStates = owner.checkState(null);
              // create strValues to send request for
              Vector params = new Vector();
              // declare first param 
              Object firstParam = null;
              // declare second param
              Object secondParam = null;
              // declare third param 
              Object thirdParam = null;
              // get states to display data from if not initial 
              String jobType = owner.getJobType();
              String classMethod;
              // Argument order is the remote method's signature: getJobsbyState takes (min, max,
              // states, jobType, orgUnit, workGroup); getJobs has no states.
              if ( requiredStates != null ){
                // get data for required states
                // add ID info
                params.add( owner.minDisplayedJobID + "");
                // Job IDs are sent as strings.
                params.add( owner.maxDisplayedJobID + "");
                // add states info
                params.add( requiredStates );
                // define route
                classMethod =  "getJobsbyState";
              } else {
                // get data complete
                // add ID info
                params.add( owner.minDisplayedJobID + "" );
                params.add( owner.maxDisplayedJobID + "" );
                classMethod =  "getJobs";
              }
              params.add( jobType );
              // Flags are wrapped as Boolean objects, since a Vector holds only objects.
              params.add( new Boolean ( owner.showOrgUnitJobs()) );
              params.add( new Boolean ( owner.showWorkGroupJobs()) );
              
              logger.debug("CALLING XMLRPC Get Jobs");
              Vector result = (Vector) owner.execute("JobWrapper", classMethod, params);
              logger.debug("ANSWER RECEIVED Get Jobs");
              if ( !checkResult( result ) ) return;
              // On a full fetch the reply ends with an ID Vector; it is split off and used for the
              // min/max IDs before the rows go to the table.
              if (requiredStates == null){
                Vector jobID = (Vector) (result.lastElement());
                result.removeElement(jobID);
                owner.setMinAndMaxId( jobID );
              }
              // update job table
              owner.getJobTable().update( result , WebMonitorConstants.isJobData);
              
              // refresh steps of the selected jobs
              // get seleted job Id's
              Vector selectedJobID = owner.getJobTable().getSelectedValues( owner.getJobTable().getJobDataModel().getIDColumn() );
              // Steps are fetched only for selected jobs; params is reused after clear().
              if (!selectedJobID.isEmpty()){
                // send it
                params.clear();
                params.add( selectedJobID );
                logger.debug("CALLING XMLRPC get Steps");
                Vector stepResult = (Vector) owner.execute("StepWrapper", "getSteps", params);
                logger.debug("ANSWER RECEIVED Get Steps");
                if ( !checkResult( stepResult) ) return;
                // update step table
                owner.getStepTable().update( stepResult , WebMonitorConstants.isStepData ); 
              }
              } finally {
                // Reached however the fetch ends, so later fetch threads may run.
                synchronized (owner) {
                  owner.mayFetchData = true;
                }
              }
            } else {
              if ( debug ) logger.warn(CN+"# getDataThread terminated cause another one is already active .....");
            }
            logger.debug("UPDATE THREAD IS END");
        }
    }
    /**
     * 
     * @param result
     * @return boolean
     */
    public boolean checkResult ( Vector result ){
      // An error reply is exactly two elements, an Integer code then a String message. Shows a
      // dialog and returns false.
      if ( result.size() == 2 ){
        if ( ((Object) result.get(0)) instanceof Integer){        
          String strError = (String) result.get(1);
          owner.createErrorDialog( CN, "#run", strError);
          return false;
        }
      }
      return true;
    }
}
