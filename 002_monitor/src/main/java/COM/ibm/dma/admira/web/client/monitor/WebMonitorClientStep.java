package COM.ibm.dma.admira.web.client.monitor;

import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class, representing a Step in the Admira WebMonitorClient
 */
public class WebMonitorClientStep {
	/** class name for trace */
	private final String CN = "WebMonitorClientStep";
	/** log4j Logger */
	private static Logger logger = Logger.getLogger(WebMonitorClientStep.class);

	private String jobId;
	private String stepName;
	private String agentType;
	private String state;
	private String beginTime;
	private String endTime;
	private String duration;
	private String stepTitle;
	private String sourceFile;
	private String targetFile;
	private String agentId;
	private String serverLocation;
	private String progress;
	private int iState;
	private int iStepSize;

	/**
	 * Constructor
	 */
	public WebMonitorClientStep(Vector values) {
		// Index 0 of the row is skipped and indices 1 to 13 are read, so the vector needs at least
		// 14 elements or this throws.
		this.jobId = values.get(1).toString();
		this.stepName = values.get(2).toString();
		this.agentType = values.get(3).toString();
		this.state = values.get(4).toString();
		this.beginTime = values.get(5).toString();
		this.endTime = values.get(6).toString();
		this.duration = values.get(7).toString();
		this.stepTitle = values.get(8).toString();
		this.sourceFile = values.get(9).toString();
		this.targetFile = values.get(10).toString();
		this.agentId = values.get(11).toString();
		this.serverLocation = values.get(12).toString();
		this.progress = values.get(13).toString();
		// Counts the elements after index 0; a 14-element row gives 13. equals compares it.
		this.iStepSize = values.size() - 1;
		try {
			// If the state is not a number, iState stays 0. No case in translateData matches 0, so
			// the raw state text is kept.
			this.iState = Integer.parseInt(this.state);
		}
		catch (NumberFormatException e) {
			logger.debug(CN + " NumberFormatException: " + e.toString());
		}
		// Order matters: translateData needs iState. computeDuration works on the full times and
		// reads agentId. cutTime only shortens the stored times afterwards.
		this.translateData();
		this.computeDuration();
		this.cutTime();
	}
	
	/**
	 * Translate given data
	 */
	public void translateData() {
		// Codes without a case keep the text from the row. 11, 12 and 13 all show as finished with
		// error, and 6 and 14 both show as canceled.
		switch (iState) {
			case 2: this.state = WebMonitorClient.getGUIResourceString("JobState_STARTABLE"); break;
			case 3: this.state = WebMonitorClient.getGUIResourceString("JobState_RUNNABLE"); break;
			case 4: this.state = WebMonitorClient.getGUIResourceString("JobState_DISPATCHED"); break;
			case 5: this.state = WebMonitorClient.getGUIResourceString("JobState_RUNNING"); break;
			case 6: this.state = WebMonitorClient.getGUIResourceString("JobState_CANCELED"); break;
			case 8: this.state = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_RESOURCE"); break;
			case 9: this.state = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_TRIGGER"); break;
			case 10: this.state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK"); break;
			case 11: this.state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR"); break;
			case 12: this.state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR"); break;
			case 13: this.state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR"); break;
			case 14: this.state = WebMonitorClient.getGUIResourceString("JobState_CANCELED"); break;
			case 20: this.state = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL"); break;
		}
	}
	
	/**
	 * computeDuration
	 */
	private void computeDuration(){
		String methodName = "computeDuration";
		try{
			String begTime = this.beginTime;
			String endTime = this.endTime;
			// Times shorter than 10 characters count as absent. A begin time of exactly 10
			// characters with a short end time falls through to parsing. Timestamp.valueOf then
			// throws, and duration keeps the value from the row.
			if (endTime.length() < 10 && begTime.length() < 10) {
				this.duration = "X";
			}
			else if (endTime.length() < 10 && begTime.length() > 10) {
				this.duration = "running...";
			}
			else {
				Timestamp begin = Timestamp.valueOf(begTime);
				Timestamp end = Timestamp.valueOf(endTime);
				long dur = end.getTime() - begin.getTime();
				this.duration = new String(makeTime(dur));
			}
			// An agent id of "0" replaces any duration set above.
			if (this.agentId=="0" || this.agentId.equals("0")){
				this.duration = "Agent unassigned";
			}
		}catch (Exception e) {
			// On any parse failure the duration from the row is left in place.
			logger.error(CN + "." + methodName + " Exception catched: " + e.getMessage(), e);
		}
	}


	/**
	 * makeTime
	 * Formats a duration in milliseconds as hh:mm:ss.hh
	 */
	private String makeTime(long value) {
		String methodName = "makeTime";
		String sTime = null;
		try {
			// Each unit is taken off the remainder in turn. 3723450 ms gives 1 h, then 123450
			// gives 2 min, then 3450 gives 3 s, then 450 gives 45 hundredths, so the result is
			// "01:02:03.45".
			int iHours = (int)(value / (60 * 60 * 1000));
			// Negative parts are clamped to 0.
			if (iHours < 1) { iHours = 0; }
			long lMinValue = value - (iHours * 60L * 60 * 1000);
			int iMinutes = (int)lMinValue / (60 * 1000);
			if (iMinutes < 1) { iMinutes = 0; }
			long lSecValue = lMinValue - (iMinutes * 60 * 1000);
			int iSeconds = (int)lSecValue / 1000;
			if (iSeconds < 1) { iSeconds = 0; }
			long lHurValue = lSecValue - (iSeconds * 1000);
			int iHur = (int)lHurValue / 10;
			if (iHur < 1) { iHur = 0; }

			String sHours = new String((new Integer(iHours)).toString());
			String sMinutes = new String((new Integer(iMinutes)).toString());
			String sSeconds = new String((new Integer(iSeconds)).toString());
			String sHurs = new String((new Integer(iHur)).toString());

			// Pads to at least two digits. Hours of 100 or more come out with three or more.
			if (sHours.length() < 2) { sHours = "0" + sHours; }
			if (sMinutes.length() < 2) { sMinutes = "0" + sMinutes; }
			if (sSeconds.length() < 2) { sSeconds = "0" + sSeconds; }
			if (sHurs.length() < 2)  { sHurs = "0" + sHurs; }
			sTime = sHours+":"+sMinutes+":"+sSeconds+"."+sHurs;
		}
		catch (Exception e) {
			logger.error(CN + "." + methodName + " Exception catched: " + e.toString());
		}
		// null if formatting threw.
		return sTime;
	}	
	
	/**
	 * cut the times to two fractional digits of the seconds
	 */
	private void cutTime() {
		logger.error(CN + "." + "cutTime(): " + "beginTime = \"" + beginTime + "\", " + "endTime = \"" + endTime + "\"");
		// Length over 10 rules out a date with no time part. Only text two characters past the dot
		// is kept, so "2004-05-06 12:34:56.789" becomes "2004-05-06 12:34:56.78". Shorter
		// fractions are kept whole.
		if (beginTime.length() > 10 && beginTime.indexOf(".") != -1) {
			int iCut = beginTime.indexOf(".") + 3;
			if (iCut > beginTime.length()) iCut = beginTime.length();
			beginTime = beginTime.substring(0, iCut);
		}
		if (endTime.length() > 10 && endTime.indexOf(".") != -1) {
			int iCut = endTime.indexOf(".") + 3;
			if (iCut > endTime.length()) iCut = endTime.length();
			endTime = endTime.substring(0, iCut);
		}
	}
	
	/**
	 * equals
	 * Compares the two Steps and returns true if all values are the same.
	 * 
	 * @param i step to compare with
	 * @return boolean equal
	 */
	public boolean equals(WebMonitorClientStep i) {
		// This takes a WebMonitorClientStep parameter, so it overloads Object.equals rather than
		// overriding it. Collections and calls through Object still use identity. State, duration
		// and times are compared in the form the constructor left them: translated, computed and
		// cut. A null argument throws.
		if (this.jobId.equals(i.getJobId()) &&
			this.stepName.equals(i.getStepName()) &&
			this.agentType.equals(i.getAgentType()) &&
			this.state.equals(i.getState()) &&
			this.beginTime.equals(i.getBeginTime()) &&
			this.endTime.equals(i.getEndTime()) &&
			this.duration.equals(i.getDuration()) &&
			this.stepTitle.equals(i.getStepTitle()) &&
			this.sourceFile.equals(i.getSourceFile()) &&
			this.targetFile.equals(i.getTargetFile()) &&
			this.agentId.equals(i.getAgentId()) &&
			this.progress.equals(i.getProgress()) &&
			this.serverLocation.equals(i.getServerLocation()) &&
			this.iState == i.getIState() &&
			this.iStepSize == i.getIStepSize())
		return true;
		else
		return false;
	}

	/**
	 * compare and update the values of the passed WebMonitorClientStep
	 * 
	 * @param sKey - one of: "job_id|step_name|function|status|begtime|endtime|duration|titel|quell|ziel|agent_id|agent_server|progress"
	 * @param i step to compare with and take the new value from
	 * @return boolean true if the value was equal
	 */
	public boolean compareAndUpdate(String sKey, WebMonitorClientStep i) {
		// false has two meanings here: the values differed, or no update happened (unknown key, or
		// this field is null). The caller cannot tell these apart. The field is only overwritten
		// when both values are present and differ.
		if (sKey == null) return false;
		else if (sKey.equals("job_id") && jobId != null) {
			boolean bRet = jobId.equals(i.getJobId());
			if (!bRet) { this.jobId = i.getJobId(); }
			return bRet;
		} else if (sKey.equals("step_name") && stepName != null) {
			boolean bRet = stepName.equals(i.getStepName());
			if (!bRet) { this.stepName = i.getStepName(); }
			return bRet;
		} else if (sKey.equals("function") && agentType != null) {
			boolean bRet = agentType.equals(i.getAgentType());
			if (!bRet) { this.agentType = i.getAgentType(); }
			return bRet;
		} else if (sKey.equals("status") && state != null) {
			boolean bRet = state.equals(i.getState());
			// iState is copied with the text, so translated state and code stay a matching pair.
			if (!bRet) { this.state = i.getState(); this.iState = i.getIState(); }
			return bRet;
		} else if (sKey.equals("begtime") && beginTime != null) {
			boolean bRet = beginTime.equals(i.getBeginTime());
			if (!bRet) { this.beginTime = i.getBeginTime(); }
			return bRet;
		} else if (sKey.equals("endtime") && endTime != null) {
			boolean bRet = endTime.equals(i.getEndTime());
			if (!bRet){ this.endTime = i.getEndTime(); }
			return bRet;
		} else if (sKey.equals("duration") && duration != null) {
			boolean bRet = duration.equals(i.getDuration());
			if (!bRet) { this.duration = i.getDuration(); }
			return bRet;
		} else if (sKey.equals("titel") && stepTitle != null) {
			boolean bRet = stepTitle.equals(i.getStepTitle());
			if (!bRet) { this.stepTitle = i.getStepTitle(); }
			return bRet;
		} else if (sKey.equals("quell") && sourceFile != null) {
			boolean bRet = sourceFile.equals(i.getSourceFile());
			if (!bRet) { this.sourceFile = i.getSourceFile(); }
			return bRet;
		} else if (sKey.equals("ziel") && targetFile != null) {
			boolean bRet = targetFile.equals(i.getTargetFile());
			if (!bRet) { this.targetFile = i.getTargetFile(); }
			return bRet;
		} else if (sKey.equals("agent_id") && agentId != null) {
			boolean bRet = agentId.equals(i.getAgentId());
			if (!bRet) { this.agentId = i.getAgentId(); }
			return bRet;
		} else if (sKey.equals("agent_server") && serverLocation != null) {
			boolean bRet = serverLocation.equals(i.getServerLocation());
			if (!bRet) { this.serverLocation = i.getServerLocation(); }
			return bRet;
		} else if (sKey.equals("progress") && progress != null) {
			boolean bRet = progress.equals(i.getProgress());
			if (!bRet) { this.progress = i.getProgress(); }
			return bRet;
		} else {
			return false;
		}
	}
	
	/** Returns the JobId of this Step.
     * @return String JobId.
     */
    public String getJobId() {
         return jobId;
    }

	/** Returns the StepName of this Step.
     * @return String StepName.
     */
    public String getStepName() {
         return stepName;
    }

	/** Returns the AgentType of this Step.
     * @return String AgentType.
     */
    public String getAgentType() {
         return agentType;
    }

	/** Returns the State of this Step.
     * @return String State.
     */
    public String getState() {
         return state;
    }

	/** Returns the BeginTime of this Step.
     * @return String BeginTime.
     */
    public String getBeginTime() {
         return beginTime;
    }

	/** Returns the EndTime of this Step.
     * @return String EndTime.
     */
    public String getEndTime() {
         return endTime;
    }

	/** Returns the Duration of this Step.
     * @return String Duration.
     */
    public String getDuration() {
         return duration;
    }

	/** Returns the StepTitle of this Step.
     * @return String StepTitle.
     */
    public String getStepTitle() {
         return stepTitle;
    }

	/** Returns the SourceFile of this Step.
     * @return String SourceFile.
     */
    public String getSourceFile() {
         return sourceFile;
    }

	/** Returns the TargetFile of this Step.
     * @return String TargetFile.
     */
    public String getTargetFile() {
         return targetFile;
    }

	/** Returns the AgentId of this Step.
     * @return String AgentId.
     */
    public String getAgentId() {
         return agentId;
    }

	/** Returns the ServerLocation of this Step.
     * @return String ServerLocation.
     */
    public String getServerLocation() {
         return serverLocation;
    }

	/** Returns the Stepsize of this Step.
     * @return int Stepsize.
     */
    public int getIStepSize() {
         return iStepSize;
    }

	/** Returns the iState of this Step.
     * @return int iState.
     */
    public int getIState() {
         return iState;
    }

    /** Returns the Progress of this Step.
     * @return String Progress.
     */
   public String getProgress() {
        return progress;
   }

}
