package COM.ibm.dma.admira.web.client.watchdog.types;

/**
 *  This POJO represents on entry in the Error Log
 *
 */
public class DMAeWatchDogLogEntry {

	/** the id of the file */
	private int fileId;
	
	/** the name of the file*/
	private String filename;
	
	/** message */
	private String message;

	/** when did the error occur */
	private String occured;
	
	/**
	 *  instantiates a new logentry object
	 *  @param fileId int, id of the occured file
	 *  @param filename String, name of the occured file
	 *  @param message String, explains the error
	 *  @param occured String,
	 */
	public DMAeWatchDogLogEntry(
			int fileId,
			String filename,
			String message,
			String occured) {
		// The values are stored as passed, with no null checks. There are no setters, so an entry
		// never changes after construction.
		this.fileId = fileId;
		this.message = message;
		this.occured = occured;
		this.filename = filename;
	}

	/**
	 * this returns the name of the occured error file	
	 * @return String 
	 */
	public String getFilename() {
		return this.filename;
	}
	
	/**
	 * this returns the previously occured id of the file
	 * @return int 
	 */
	public int getFileId() {
		return this.fileId;
	}

	/**
	 * this returns the message 
	 * @return String 
	 */	
	public String getMessage() {
		return this.message;
	}
	
	/**
	 * this returns when the previously describes error occured
	 * @return String 
	 */	
	public String getDate() {
		// Returns the occurrence time exactly as the string given to the constructor. It is not
		// parsed, so its format is whatever the caller supplied.
		return this.occured;
	}
}
