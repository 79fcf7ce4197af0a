/*
 * Turns one ';'-separated agent record into typed fields and lets two records be compared field by
 * field. The constructor splits the string, keeps the text fields as they are and parses the
 * numeric ones, leaving 0 when a number does not parse. The getters then expose the stored values.
 */
package COM.ibm.dma.admira.web.client.system;

import org.apache.log4j.Logger;

public class SystemClientAgentObject {

    private final String CN = "SystemClientAgentObject";
    private static Logger logger = Logger
            .getLogger(SystemClientAgentObject.class);
    
    
    
    private String status;
    private int iAgentID; 
    private String agentTyp; 
    private String host; 
    private String lastStart; 
    private String lastStop;
    private String lastTry; 
    private String controllerID; 
    private int iFirstSleep; 
    private int iNextSleep; 
    private int iMissPolls; 
    private int iPortNumber; 
    private String user;
    private int workFlag;
    private int iAgentSize;
    
    public SystemClientAgentObject(String inputString){
        
        String CM = "Constructor";
        
        // String.split keeps inner empty fields but drops trailing ones. Indices 0 to 13 are read
        // without a guard, so input with fewer than 14 parts throws ArrayIndexOutOfBoundsException
        // out of the constructor. Index 12 is never read.
        String[] temp = inputString.split(";");
        
        this.status = temp[0];
        try {
        	// On a parse failure the ID keeps its default of 0; only this failure is logged at
        	// error level, while the other numeric fields log at debug.
        	this.iAgentID = Integer.parseInt(temp[1]); 	
        }
        catch(NumberFormatException nfe) {
        	logger.error(CN + "." + CM
                    + "NumberFormatException at iAgentID: " + nfe.toString());
        }        
        
        this.agentTyp = temp[2]; 
        this.host = temp[3]; 
        this.lastStart = temp[4]; 
        this.lastStop = temp[5]; 
        this.lastTry = temp[6]; 
        this.controllerID = temp[7];
        
        try {
        	this.iFirstSleep = Integer.parseInt(temp[8]);
        }
        catch(NumberFormatException nfe) {
        	logger.debug(CN + "." + CM
                    + "NumberFormatException at iFirstSleep: " + nfe.toString());
        }       
        
        try {
        	this.iNextSleep = Integer.parseInt(temp[9]); 
        }
        catch(NumberFormatException nfe) {
        	logger.debug(CN + "." + CM
                    + "NumberFormatException at iNextSleep: " + nfe.toString());
        }
        
        try {
        	this.iMissPolls = Integer.parseInt(temp[10]);
        }
        catch(NumberFormatException nfe) {
        	logger.debug(CN + "." + CM
                    + "NumberFormatException at iMissPolls: " + nfe.toString());
        }
        
        
        try {
        	this.iPortNumber = Integer.parseInt(temp[11]); 
        }
        catch(NumberFormatException nfe) {
        	logger.debug(CN + "." + CM
                    + "NumberFormatException at iPortNumber: " + nfe.toString());
        }

        
        // The user comes from index 13; index 12, between the port number and the user, is
        // skipped.
        this.user = temp[13];
        
        try {
        	// Index 14 is optional: a missing or non-numeric work flag, or any other exception
        	// here, leaves it at 0, so a 14-part record is still accepted.
        	this.workFlag = Integer.parseInt(temp[14]);
        }
        catch(NumberFormatException nfe) {
        	workFlag = 0;
        	logger.debug(CN + "." + CM
                    + "NumberFormatException at agentWorkFlag: " + nfe.toString());
        }
        catch(ArrayIndexOutOfBoundsException oob) {
        	workFlag = 0;
        	logger.debug(CN + "." + CM
                    + "ArrayIndexOutOfBoundsException at agentWorkFlag: " + oob.toString());
        }
        catch(Exception ex) {
        	workFlag = 0;
        	logger.debug(CN + "." + CM
                    + "Exception at agentWorkFlag: " + ex.toString());
        }
        
        // Records how many parts the split produced, for example 15 when a work flag is present
        // and 14 when it is not.
        iAgentSize = temp.length;
    }

 /**
  * True only when every parsed field matches; iAgentSize is not compared. newAgent must not be
  * null, since its getters are called directly.
  */
 public boolean equals(SystemClientAgentObject newAgent) {
	 
	 if (this.status.equals(newAgent.getAgentStatus()) &&
		this.iAgentID == newAgent.getAgentID() &&
		this.agentTyp.equals(newAgent.getAgentType()) && 	
		this.host.equals(newAgent.getAgentHost()) && 
		this.lastStart.equals(newAgent.getAgentLastStart())&& 
		this.lastStop.equals(newAgent.getAgentLastStop()) &&
		this.lastTry.equals(newAgent.getAgentLastTry()) && 
		this.controllerID.equals(newAgent.getAgentControllerID()) &&
		this.iFirstSleep == newAgent.getiFirstSleep() && 
		this.iNextSleep == newAgent.getiNextSleep() &&
		this.iMissPolls == newAgent.getiMissPolls() && 
		this.iPortNumber == newAgent.getiPortNumber() &&
		this.user.equals(newAgent.getAgentUser()) && 
		this.workFlag == newAgent.getWorkFlag()
		){
		 
		 return true;
	 }
	 else {
		 return false;
		 }


	 
 }
 
 public String getAgentStatus(){
     return status;
 }
  
 public int getAgentID() {
     return iAgentID;
 }

 public String getAgentType() {
     return agentTyp;
 }

 public String getAgentHost() {
     return host;
 }

 public String getAgentLastStart() {
     return lastStart;
 }

 public String getAgentLastStop() {
     return lastStop;
 }

 public String getAgentLastTry() {
     return lastTry;
 }

 public String getAgentControllerID(){
     return controllerID;
 }

 public int getiFirstSleep(){
     return iFirstSleep;
 }

 public int getiNextSleep() {
     return iNextSleep;
 }

 public int getiMissPolls() {
     return iMissPolls;
 }

 public int getiPortNumber() {
     return iPortNumber;
 }

 public String getAgentUser() {
     return user;
 }
 public int getWorkFlag() {
     return workFlag;
 }
 
 public int getIAgentSize() {
     return iAgentSize;
 }
 
}
