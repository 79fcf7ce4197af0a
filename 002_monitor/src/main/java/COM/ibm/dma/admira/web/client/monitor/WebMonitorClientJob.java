/*
 * Wraps one row of job data, passed in as a Vector, in display-ready strings. The constructor
 * reads indices 1 to 16 (index 0 is not read), parses the numeric state, then runs translateData,
 * cleanEffectivePrio, computeDuration and cutTime in that order. The order matters: the first two
 * rely on iState being parsed already, and computeDuration needs the full timestamps before
 * cutTime shortens them. equals compares the display fields of two jobs. compareAndUpdate copies
 * one named field from another job and reports whether it was already equal.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;

public class WebMonitorClientJob
{
    /**
     * Prefix for every debug message this class logs.
     */
    private final String            CN                  = "WebMonitorClientJob";
    private static Logger           logger              = Logger.getLogger(WebMonitorClientJob.class);

    // general job data
    private String      jobName;
    private String      jobId;
    private String      state;
    private String      priority;
    private String      title;
    private String      creationTime;
    private String      beginTime;
    private String      endTime;
    private String      estimatedEnd;
    private String      userId;
    private String      effectivePrio;
    private String      scheduledStart;
    private String      batchStart; 
    private String      batchEnd;
    private String      latestEnd;
    private int         progress;
    private String      duration;
    /**
     * Numeric job state; stays 0 when the state text is not an integer, so no state translation or
     * priority reset happens.
     */
    private int         iState;
    /**
     * Ends as vData.size() - 1, the count of elements after index 0; for example, a 17-element row
     * gives 16.
     */
    private int         iJobSize;
    


    // constructor
    public WebMonitorClientJob(Vector vData)
    {
        // The Vector needs at least 17 elements, each non-null, or get/toString throws out of the
        // constructor.
        jobName         = vData.get(1).toString();
        jobId           = vData.get(2).toString();
        state           = vData.get(3).toString();
        priority        = vData.get(4).toString();
        title           = vData.get(5).toString();
        creationTime    = vData.get(6).toString();
        beginTime       = vData.get(7).toString();
        endTime         = vData.get(8).toString();
        estimatedEnd    = vData.get(9).toString();
        userId          = vData.get(10).toString();
        effectivePrio   = vData.get(11).toString();
        scheduledStart  = vData.get(12).toString();
        batchStart      = vData.get(13).toString(); 
        batchEnd        = vData.get(14).toString();
        latestEnd       = vData.get(15).toString();
        // A non-numeric progress value throws NumberFormatException, which is not caught here,
        // unlike the state parse below.
        progress        = Integer.parseInt(vData.get(16).toString());
        iJobSize        = 0;
        for (int i = 1; i < vData.size(); i++)
            iJobSize++;
        
        try {
            iState = Integer.parseInt(state);
        }

        catch (NumberFormatException e) 
        {
            logger.debug(CN + " NumberFormatException: " + e.toString());
        }
        
        // These four steps must run in this order; see the overview.
        translateData();
        cleanEffectivePrio();
        computeDuration();
        cutTime();
    
    } // constructor
    
    
    // translates the numeric job state into clear text
    public void translateData()
    {
        // State codes without a case, including the default 0 after a failed parse, keep the raw
        // state text. Codes 11, 12 and 13 all map to the same error text, and 6 and 14 both map to
        // canceled. iState is left numeric, so calling this again gives the same result.
        switch (iState)
        {
            case(2):           
                state = WebMonitorClient.getGUIResourceString("JobState_STARTABLE");
                break;

            case(3):           
                state = WebMonitorClient.getGUIResourceString("JobState_RUNNABLE");
                break;

            case(4):     
                state = WebMonitorClient.getGUIResourceString("JobState_DISPATCHED");
                break;

            case(5):           
                state = WebMonitorClient.getGUIResourceString("JobState_RUNNING");
                break;

            case(6):           
                state = WebMonitorClient.getGUIResourceString("JobState_CANCELED");
                break;

            case(8):
                state = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_RESOURCE");
                break;

            case(9):
                state = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_TRIGGER");
                break;

            case(10):
                state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK");
                break;

            case(11):
                state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR");
                break;

            case(12):
                state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR");
                break;

            case(13):
                state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR");
                break;
                     
            case(14):
                state = WebMonitorClient.getGUIResourceString("JobState_CANCELED");
                break;
                    
            case(20):
                state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL");
                break;
        }
    }


    // sets the effective priority of finished jobs to 0
    public void cleanEffectivePrio()
    {
        String CM = "cleanEffectivePrio";
        
        // Covers every code from 10 up, so the finished codes 10 to 14 and 20 all get priority
        // "0".
        if (iState >= 10)
            effectivePrio = "0";
        
    }
    
    
    // computes duration between beginTime and endTime
    public void computeDuration()
    {
        String CM = CN + ".computeDuration";
        
        try {

            // These are the untrimmed values, because cutTime has not run yet and
            // Timestamp.valueOf needs the full text.
            String beginTimeDuration = beginTime;
            String endTimeDuration = endTime;
            
            // Values shorter than 10 characters are not timestamps; with the begin missing the
            // duration shows "X".
            if (beginTimeDuration.length() < 10)
                duration = "X";
            
            else {
                // A begin of exactly 10 characters falls through to the parse below rather than
                // the running label.
                if (endTimeDuration.length() < 10 && beginTimeDuration.length() > 10)
                    duration = WebMonitorClient.getGUIResourceString("AgentState_Running") + "...";
            
                else {
                    // Timestamp.valueOf throws IllegalArgumentException on any other format; the
                    // catch below then leaves duration null.
                    Timestamp start = Timestamp.valueOf(beginTimeDuration);
                    Timestamp end   = Timestamp.valueOf(endTimeDuration);
                    // Example: begin 10:00:00.000 and end 11:30:05.250 on the same day give
                    // 5405250 ms, which makeTime turns into "01:30:05.25".
                    duration = makeTime(end.getTime()-start.getTime());
                }
            }
        }  
         
        catch(Exception e) {
            // Only a debug log is written, so a failed parse leaves duration null and later calls
            // to equals see that null.
            logger.debug(CM + " Exception catched: " + e.getMessage());    
        }
    }


    // cuts time values to hundredths of a second, estimated and latest end to whole seconds
    public void cutTime()
    {
        String CM = CN + ".cutTime";
        
        try {
            // Keeps two fractional digits, e.g. "12:00:00.123456" becomes "12:00:00.12". This step
            // has no null guard, so a failure here skips all later trims.
            creationTime = creationTime.substring(0, Math.min(creationTime.length(), creationTime.indexOf(".") + 3));

            // The length test skips values of 10 characters or fewer, so short placeholder values
            // stay as they are.
            if (batchStart != null && batchStart.length() > 10) {
                // Math.min keeps the whole string when fewer than two fractional digits follow the
                // dot, for example "12:00:00.5".
                batchStart = batchStart.substring(0, Math.min(batchStart.length(), batchStart.indexOf(".") + 3));
            }

            if (batchEnd !=  null && batchEnd.length() > 10) {
                batchEnd = batchEnd.substring(0, Math.min(batchEnd.length(), batchEnd.indexOf(".") + 3));
            }

            if (beginTime != null && beginTime.length() > 10) {
                beginTime = beginTime.substring(0, Math.min(beginTime.length(), beginTime.indexOf(".") + 3));
            }

            if (endTime != null && endTime.length() > 10) {
                endTime = endTime.substring(0, Math.min(endTime.length(), endTime.indexOf(".") + 3));
            }
        
            // These two drop the fraction and the dot entirely, cutting at the first dot; the
            // fields above keep two digits.
            if (estimatedEnd != null && estimatedEnd.length() > 10)
                estimatedEnd = estimatedEnd.substring(0, estimatedEnd.indexOf("."));
        
            if (latestEnd != null && latestEnd.length() > 10)
                latestEnd = latestEnd.substring(0, latestEnd.indexOf("."));
        }

        catch (Exception e) {
            // Any exception ends the method, so the fields after the failing one stay untrimmed.
            logger.debug(CM + " Exception catched: " + e.toString() + ": " + e.getMessage());
            logger.debug(CM + " TimeValue corrupt: " + creationTime);
        }
    }   // end of cutTime()


    // formats a duration in milliseconds as hh:mm:ss.hh
    private String makeTime(long zeit)
    {
        String CM = CN + ".makeTime";
        
        String sTime = null;
        
        try {
            // The division is done on the long before the cast, so long durations split
            // correctly.
            int iZeit = (int) (zeit / 3600000);
            
            // Each part below 1 is forced to 0, so a short negative difference (end before begin)
            // prints as 00:00:00.00.
            if (iZeit < 1)
                iZeit = 0;
            
            zeit = zeit - iZeit * 3600000L;
            int iMinute = (int) zeit / 60000;
        
            if (iMinute < 1)
                iMinute = 0;
                
            zeit = zeit - iMinute * 60000;
            int iSekunde = (int) zeit / 1000;
        
            if (iSekunde < 1)
                iSekunde = 0;
                
            zeit = zeit - iSekunde * 1000;
            // Hundredths are the leftover milliseconds divided by 10, so 250 ms gives 25 and 5 ms
            // gives 0.
            int iHundertstel = (int) zeit / 10;
        
            if (iHundertstel < 1)
                iHundertstel = 0;

            String sZeit = new String( new Integer(iZeit).toString() );
            String sMinute = new String( new Integer(iMinute).toString() );
            String sSekunde = new String( new Integer(iSekunde).toString() );
            String sHundertstel = new String( new Integer(iHundertstel).toString() );
        
            // Only one leading zero is added, so hours from 100 up print with three or more
            // digits.
            if (sZeit.length() < 2)
                sZeit = "0" + sZeit;
        
            if (sMinute.length() < 2)
                sMinute = "0" + sMinute;
        
            if (sSekunde.length() < 2)
                sSekunde = "0" + sSekunde;
        
            if (sHundertstel.length() < 2)
                sHundertstel = "0" + sHundertstel;
        
            sTime = sZeit + ":" + sMinute + ":" + sSekunde + "." + sHundertstel;
        }

        catch (Exception e) {
            logger.debug(CM + " Exception catched: " + e.getMessage());    
        }
                   
        // Stays null only if the try block threw.
        return sTime;

    }  // end of makeTime()


    // checks whether two jobs are equal
    public boolean equals(WebMonitorClientJob cJob2)
    {
        // The parameter is typed WebMonitorClientJob, so this overloads Object.equals; a call
        // through an Object reference uses identity instead. iJobSize is not compared. A null
        // field on this side throws NullPointerException.
        if (    jobName.equals(cJob2.getJobName()) && 
                jobId.equals(cJob2.getJobId()) && 
                state.equals(cJob2.getState()) &&
                priority.equals(cJob2.getPriority()) &&
                title.equals(cJob2.getTitle()) &&
                creationTime.equals(cJob2.getCreationTime()) &&
                beginTime.equals(cJob2.getBeginTime()) &&
                endTime.equals(cJob2.getEndTime()) &&
                estimatedEnd.equals(cJob2.getEstimatedEnd()) &&
                userId.equals(cJob2.getUserId()) &&
                effectivePrio.equals(cJob2.getEffectivePrio()) &&
                scheduledStart.equals(cJob2.getScheduledStart()) &&
                batchStart.equals(cJob2.getBatchStart()) &&
                batchEnd.equals(cJob2.getBatchEnd()) &&
                latestEnd.equals(cJob2.getLatestEnd()) &&
                duration.equals(cJob2.getDuration()) &&
                iState == cJob2.getIState() &&
                progress == cJob2.getProgress())

            return true;

        else
            return false;

    }  // end of equals


    // compares this job data with passed job data and updates this job data in case of differences 
    public boolean compareAndUpdate(String sParam, WebMonitorClientJob cJob2)
    {
        // The result is true only when the named field already matched; it is false after an
        // update, for an unknown or null key, or when this job's field is null.
        boolean ok = false;
    
        // Each branch below returns, so at most one field is checked per call; the else nesting
        // does not change that.
        if (sParam == null)
            return ok;
    
        // compare Jobname
        if (sParam.equals("name") && jobName != null) {
            ok = jobName.equals(cJob2.getJobName());

            if (!ok)
                jobName = cJob2.getJobName();

            return ok;
        }

        // compare JobId
        else {
            // Keys are fixed strings, including "titel", "ctime", "batchstop" and "latestend"; any
            // other key falls through to the final false with no change.
            if (sParam.equals("job_id") && jobId != null) {
                ok = jobId.equals(cJob2.getJobId());
        
                if (!ok)
                    jobId = cJob2.getJobId();
        
                return ok;
            }
        }

        // compare state
        if (sParam.equals("status") && state != null) {
            ok = state.equals(cJob2.getState());
        
            if (!ok) {
                // iState is copied along with the text so the two stay in step. effectivePrio is
                // not recomputed here; that needs the "effective_prio" key.
                state = cJob2.getState();
                iState = cJob2.getIState();
            }

            return ok;
        }

        else {
            // compare priority
            if (sParam.equals("prio") && priority != null) {
                ok = priority.equals(cJob2.getPriority());
        
                if (!ok)
                    priority = cJob2.getPriority();
        
                return ok;
            }
        }

        // compare title
        if (sParam.equals("titel") && title != null) {
            ok = title.equals(cJob2.getTitle());
        
            if (!ok)
                title = cJob2.getTitle();
        
            return ok;
        }

        // compare creation time
        if (sParam.equals("ctime") && creationTime != null) {
            ok = creationTime.equals(cJob2.getCreationTime());
        
            if (!ok)
                creationTime = cJob2.getCreationTime();
        
            return ok;
        }

        // compare duration
        if (sParam.equals("duration") && duration != null) {
            ok = duration.equals(cJob2.getDuration());
        
            if (!ok)
                duration = cJob2.getDuration();
        
            return ok;
        }

        // compare estimated end time
        else {
            if (sParam.equals("estimated_end") && estimatedEnd != null) {
                ok = estimatedEnd.equals(cJob2.getEstimatedEnd());
        
                if (!ok)
                    estimatedEnd = cJob2.getEstimatedEnd();
        
                return ok;
            }
        }

        // compare UserId
        if (sParam.equals("user_id") && userId != null) {
            ok = userId.equals(cJob2.getUserId());
        
            if (!ok)
                userId = cJob2.getUserId();
        
            return ok;
        }

        else {
            // compare effective priority
            if (sParam.equals("effective_prio") && effectivePrio != null) {
                ok = effectivePrio.equals(cJob2.getEffectivePrio());
        
                if (!ok)
                    effectivePrio = cJob2.getEffectivePrio();
        
                return ok;
            }
        }

        // compare scheduled start
        if (sParam.equals("scheduled_start") && scheduledStart != null) {
            ok = scheduledStart.equals(cJob2.getScheduledStart());
        
            if (!ok)
                scheduledStart = cJob2.getScheduledStart();
        
            return ok;
        }

        // compare batch start
        if (sParam.equals("batchstart") && batchStart != null) {
            ok = batchStart.equals(cJob2.getBatchStart());
        
            if (!ok)
                batchStart = cJob2.getBatchStart();
        
            return ok;
        }

        else {
            // compare batch stop
            if (sParam.equals("batchstop") && batchEnd != null) {
                ok = batchEnd.equals(cJob2.getBatchEnd());
        
                if (!ok)
                    batchEnd = cJob2.getBatchEnd();
        
                return ok;
            }
        }

        // compare latest end
        if (sParam.equals("latestend") && latestEnd != null) {
            ok = latestEnd.equals(cJob2.getLatestEnd());
        
            if (!ok)
                latestEnd = cJob2.getLatestEnd();
        
            return ok;
        }

        // compare progress 
        else {
            if (sParam.equals("progress")) {
                // Progress is an int, so this key has no null precondition, unlike the other keys.
                ok = progress == cJob2.getProgress();
        
                if (!ok)
                    progress = cJob2.getProgress();
        
                return ok;
            }
        }

        return false;

    }   // end of compareAndUpdate()


    // get/set-methods
    public String getJobName()
    {
        return jobName;
    }


    public String getJobId()
    {
        return jobId;
    }


    public String getState()
    {
        // Returns the translated text for known codes, otherwise the raw state value.
        return state;
    }


    public String getPriority()
    {
        return priority;
    }


    public String getTitle()
    {
        return title;
    }


    public String getCreationTime()
    {
        return creationTime;
    }


    public String getBeginTime()
    {
        return beginTime;
    }


    public String getEndTime()
    {
        return endTime;
    }


    public String getEstimatedEnd()
    {
        return estimatedEnd;
    }


    public String getUserId()
    {
        return userId;
    }


    public String getEffectivePrio()
    {
        return effectivePrio;
    }


    public String getScheduledStart()
    {
        return scheduledStart;
    }


    public String getBatchStart()
    {
        return batchStart;
    }


    public String getBatchEnd()
    {
        return batchEnd;
    }


    public String getLatestEnd()
    {
        return latestEnd;
    }


    public String getDuration()
    {
        return duration;
    }


    public int getIState()
    {
        // Numeric form of the state, kept separately because the text returned by getState may be
        // translated.
        return iState;
    }


    public int getIJobSize()
    {
        // Set once in the constructor and not updated by compareAndUpdate.
        return iJobSize;
    }

    public int getProgress()
    {
        return progress;
    }


    public void setProgress(int prog)
    {
        // Writes the value as given, with no range check, unlike the parse done in the
        // constructor.
        progress = prog;
    }
}
