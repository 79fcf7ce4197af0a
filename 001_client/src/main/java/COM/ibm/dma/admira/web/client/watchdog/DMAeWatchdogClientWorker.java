/*
 * Connects the watchdog GUI with the server. Each action builds an argument Vector and sends it
 * through the GUI's execute method to a named WatchdogWrapper operation, then passes the reply to
 * the GUI's table, tree or status label, or to an error dialog. The selection mode (limit, range
 * or all) and the search string are shared state that decide the arguments of every table refresh.
 * Across these calls, a two-element reply whose first element is an Integer is treated as an error
 * whose message is the second element. The constructor loads the static resource bundle and
 * registers the worker with the GUI, so it must run before the bundle lookups give real texts.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import COM.ibm.dma.admira.web.client.shared.ClientErrorDialog;
import COM.ibm.dma.admira.web.client.watchdog.types.DMAeWatchDogLogEntry;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Performs the watchdog client's server calls and shows the related dialogs.
 */

public class DMAeWatchdogClientWorker implements ActionListener {

    /**
     * Used as the class-name prefix in log messages.
     */
    final public String CN = DMAeWatchdogClientWorker.class.getName();

    private DMAeWatchdogClientGui watchdogClientGui;
    /**
     * Maps an error message text to its open ClientErrorDialog, so the same text never opens a
     * second dialog until actionPerformed removes its entry.
     */
    private Map errorDialogs;
    /**
     * Sent as the single row count in limit mode; the constructor also uses it as the initial
     * upper bound of the range.
     */
    private int fileLimit;
    private int fileRangeMin;
	private int fileRangeMax;
	/**
	 * At most one of the three mode flags is true after any setter; limit mode is the starting
	 * mode, and "all" mode sends no count arguments.
	 */
	private boolean selectedRange;
	private boolean selectedLimit;
	private boolean selectedAll;
	/**
	 * When non-null, table refreshes use the search operation and send this text as the last
	 * argument.
	 */
	private String searchString = null;
	/**
	 * Static, so every instance shares it and each constructor replaces it; before any
	 * construction it is null and getGUIRessource falls back to its default text.
	 */
	private static ListResourceBundle GUIResource;
	
    
	
    //for Logging
    private static Logger logger = Logger.getLogger(DMAeWatchdogClientWorker.class);
	
	
	/**
	 * Time in milliseconds of the last accepted restart; starting at 0 lets the first call
	 * through.
	 */
	private long lastCallOfRestart = 0;

    /**
     * Elements 0 and 1 are read via toString as user name and password, so the Vector needs at
     * least two elements or get throws.
     */
    protected Vector logonData;
   
    /**
     * The file limit sets both fileLimit and fileRangeMax, so a later switch to range mode without
     * new bounds covers 0 to that limit.
     */
    public DMAeWatchdogClientWorker(DMAeWatchdogClientGui gui, Vector logonData, int lastRows, int filelimit) {
    	
    	final String methodTag = "constructor: ";
    	
    	// A lookup failure, including a bundle that is not a ListResourceBundle, falls back to
    	// en_US; if the fallback also fails, the exception leaves the constructor.
    	try {
			GUIResource =
				(ListResourceBundle) ResourceBundle.getBundle(
					DMAeWatchdogClientConstants.PACKAGE_PREFIX + DMAeWatchdogClientConstants.GUI_RESOURCE_FILE,
					Locale.getDefault());
		} catch (Exception miresE) {
			logger.error(CN + "." + methodTag + "error at accessing locale's " +
				"resource bundle: " + miresE);
			
			logger.info(CN + "." + methodTag + "trying locale en_US...");
			Locale tmpLocale = new Locale("en", "US");
			GUIResource =
				(ListResourceBundle) ResourceBundle.getBundle(
				DMAeWatchdogClientConstants.PACKAGE_PREFIX + DMAeWatchdogClientConstants.GUI_RESOURCE_FILE,
				tmpLocale);
			// Changes the JVM-wide default locale, so later bundle lookups anywhere in the process
			// use en_US.
			Locale.setDefault(tmpLocale);
			
		}

        watchdogClientGui = gui;
        // Gives the GUI its back-reference to this worker before the remaining fields are set.
        watchdogClientGui.setWorker(this);
        errorDialogs = new HashMap();
        this.selectedLimit = true;
        this.fileLimit = filelimit;
        this.selectedRange = false;
        this.fileRangeMin = 0;
        this.fileRangeMax = filelimit;
        this.selectedAll = false;
        
        this.logonData = logonData;
    }
	
    
    /**
     *	calls actualizeJTable with the selection in the ClientGUI
     **/
	public void actualizeJTable() { 
		// Reads server, folder and state from the current GUI selection, then restores the default
		// cursor that the selection setters switch to a wait cursor.
		this.actualizeJTable(watchdogClientGui.getTreeSelectionServer(),
			watchdogClientGui.getTreeSelectionFolder(),
			watchdogClientGui.getFileState());
			getGui().getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

    /* (non-Javadoc)
     * here the data for the JTable is actualized
     ***/ 
    private void actualizeJTable(String serverName, String hotFolderName, String state) {
    	// Arguments go out in a fixed order: server, folder or "", state or "", the count
    	// arguments of the current mode, then the search text if any.
    	logger.debug("DMAeWatchdogClientWorker#actualizeJTable(String, String, String): server - "+serverName+
					 " folder - "+hotFolderName+ " state - "+state);
        Object result = null;
        String userName = logonData.get(0).toString();
        String passwd = logonData.get(1).toString();
        Vector args = new Vector();
        
	    // With no server selected nothing is sent and the table keeps its content.
	    if (serverName == null) {
            return;
	    }
            // Example: server " s1 ", no folder or state, limit mode with 100 gives ["s1", "", "",
            // "100"]; range 10 to 50 instead gives ["s1", "", "", "10", "50"].
            args.add(serverName.trim());
	    if (hotFolderName != null) {
		    args.add(hotFolderName.trim());
	    }
	    else {
			args.add("");
	    }
	    if (state != null) {
		    args.add(state);
	    }
	    else {
		    args.add("");
	    }
		if (selectedLimit) {
			args.add(String.valueOf(this.fileLimit));
		}
		else if (selectedRange) {
			args.add(String.valueOf(this.fileRangeMin));
			args.add(String.valueOf(this.fileRangeMax));
		}
		if (searchString != null) {
			args.add(searchString);
		}
		
		logger.debug("Calling with Args: "+args);
		
		Vector pureData = null;
		
		// The search text picks the operation here as well as adding an argument above, so both
		// places must agree.
		if (searchString != null) {
			logger.debug("DMAeWatchdogClientWorker#actualizeJTable(String, String, String): Performing XML-RPC call." );
			logger.debug("calling WatchdogWrapper.getSearchTableData with args: "+args);
			pureData = (Vector) watchdogClientGui.execute("WatchdogWrapper", "getSearchTableData", args);
			logger.debug("DMAeWatchdogClientWorker WatchdogWrapper.getSearchTableData call successfully.");
		}
		else {
			logger.debug("DMAeWatchdogClientWorker#actualizeJTable(String, String, String): Performing XML-RPC call." );
			logger.debug("calling WatchdogWrapper.getTableData with args: "+args);
			pureData = (Vector) watchdogClientGui.execute("WatchdogWrapper", "getTableData", args);
			logger.debug("DMAeWatchdogClientWorker WatchdogWrapper.getTableData call successfully.");
		}	
		
		logger.debug("pureData is "+pureData);
				
		if(pureData!=null){
			// The error reply is [Integer code, String message]; only the message is shown, and
			// the table is left unchanged.
			if (pureData.size()==2 && pureData.get(0) instanceof Integer) {
				displayErrorMessage("actualizeJTable("+serverName+", "+hotFolderName+", "+
						state+")", (String)pureData.get(1));
				logger.error("DMAeError: "+(String)pureData.get(1));
				watchdogClientGui.setWatchdogClientJLabelStateText(
					"DMAeError: "+(String)pureData.get(1));
				return;
			}
			logger.debug("DMAeWatchdogClientWorker#actualizeJTable(String, String, String): Performed XML-RPC call successfully.");
			watchdogClientGui.setJTable(pureData);
		}else {
			logger.error("DMAeWatchdogClientWorker#actualizeJTable(String, String, String): Performed XML-RPC call FAILED.");
		}
    }
    


	/**
	 * An action whose command equals a stored message text unregisters this listener from that
	 * dialog and drops its entry, so a later error with the same text opens a new dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		
		logger.debug(e.getActionCommand());
		logger.debug(errorDialogs);
		if (errorDialogs.containsKey(e.getActionCommand())) {
			((ClientErrorDialog)
				errorDialogs.get(e.getActionCommand())).removeActionListener(this);
			errorDialogs.remove(e.getActionCommand());
		}
	}
	
	private void displayErrorMessage(String method, String message) {
	
		// Deduplicates by message text only, so the same message from a different method is also
		// suppressed while its dialog is registered.
		if (!errorDialogs.containsKey(message)) {
			if (logger.isDebugEnabled()) {
				logger.debug("DMAeWatchdogClientWorker#displayErrorMessage: Opening error dialog with message " +
					message);
			}
		    // Title and detail-button labels come from the bundle; the class name and method text
		    // are passed for the dialog's details.
		    ClientErrorDialog eiter = new ClientErrorDialog(this.watchdogClientGui, getGUIRessource("ErrorDialog_generellErrorTitle"),
			getGUIRessource("ErrorDialog_showDetailBtn"), getGUIRessource("ErrorDialog_hideDetailBtn"), "DMAeWatchdogClientWorker", method, message);
		errorDialogs.put(message, eiter);
		}
	}

    public void actualizeJTree() {
    	logger.debug("DMAeWatchdogClientWorker#actualizeJTree: #entry");
        logger.debug("DMAeWatchdogClientWorker#actualizeJTree: try to execute rpc command");
        Object result = null;
        
        String userName = logonData.get(0).toString();
        String passwd = logonData.get(1).toString();
        Vector args = new Vector();
        
        logger.debug("DMAeWatchdogClientWorker#actualizeJTree: rpc sending");
        // The overview request takes no arguments.
        result = this.watchdogClientGui.execute("WatchdogWrapper", "getServerOverview", args);
        logger.debug("DMAeWatchdogClientWorker#actualizeJTree: data: "+result);
        // The conversion always returns a Vector, empty for a null reply, so an empty reply just
        // leaves the tree unchanged.
        Vector data = this.convertToJTreeData(result);
		
        logger.debug("DMAeWatchdogClientWorker#actualizeJTree: rpc returned");
        Vector pureData = data;
        logger.debug("DMAeWatchdogClientWorker#actualizeJTree: "+pureData);
        
        Hashtable finalData = null;

        if (pureData != null && pureData.size() != 0) {
		
			// An error reply passes the conversion untouched because its elements are not Vectors,
			// so the error test still works after conversion.
			if(pureData.size() == 2 && pureData.get(0) instanceof Integer) {
				displayErrorMessage("actualizeJTree()", (String)pureData.get(1));
				logger.error("DMAeError: "+(String)pureData.get(1));
				watchdogClientGui.setWatchdogClientJLabelStateText(
					"DMAeError: "+(String)pureData.get(1));
				return;
			}
		
			// Merges the single-entry tables into one table keyed by server.
			finalData = combineTables(pureData);
		
			logger.debug("result data from Vector: " + finalData);
			// A failure while building the tree is logged and swallowed, so the old tree stays.
			try {
			   watchdogClientGui.setJTree(finalData);
			} catch(Exception e) {
				logger.error("setting J-Tree failed: "+e);   		
			}
        }
		
		logger.debug("DMAeWatchdogClientWorker#actualizeJTree: #leave");
    }
    
	/**
	 * Turns each entry of two elements into a Hashtable with a single entry;
	 * all other entries are kept as they are.
	 */
	private Vector convertToJTreeData(Object obj) {
		// A null reply gives an empty vector. Elements that are not Vectors are kept as they are. Example: ["srv1",
		// [a, b]] becomes {srv1=[a, b]}, and vectors of any other size are kept as they are.
		Vector converted = new Vector();
		if (obj != null) {
			Vector v = (Vector)obj;
			
			for (int i = 0; i < v.size(); i++) {
				Object element = v.get(i);
				if (!(element instanceof Vector)) {
					converted.add(element);
					continue;
				}
				Vector vi = (Vector)element;
				if(vi.size() == 2) {
					/* convert array of size 2 to hashtable of size == 1 */
					Hashtable t = new Hashtable();
					t.put(vi.get(0),vi.get(1));
					converted.add(t);
				}
				else {
					converted.add(vi);
				}
			}
		}
		return converted;		
	}

	/**
	 * Example: [{s1=[a]}, {s2=[b]}, {s1=[c]}] gives {s1=[a, c], s2=[b]}. The first list for a key
	 * is copied into a new Vector so the input lists are not changed, and later lists are
	 * appended, keeping duplicate folder names. A null input gives an empty table.
	 */
	public Hashtable<String,List<String>> combineTables(Vector<Hashtable<String,List<String>>> vector) {
	    Hashtable<String,List<String>> complex = new Hashtable<String,List<String>>();

	    if (vector != null) {
			for (int i=0; i<vector.size(); i++) {

				Hashtable<String, List<String>> current = (Hashtable<String, List<String>>) vector.get(i);
				Enumeration<String> serverNames = current.keys();

				while (serverNames.hasMoreElements()) {
					String key = serverNames.nextElement();
					List<String> subFolders = current.get(key);
					// The cast holds because every value put into this table is a new Vector.
					List<String> existingFolders = (Vector<String>) complex.get(key);

					if (existingFolders == null) {
		    	    	complex.put(key, new Vector(subFolders));
		    		}
		    		else {
		        		existingFolders.addAll(subFolders);
		        		complex.put(key, existingFolders);
		    		}
				}
	    	}
	    }
		return complex;
	}

	/**
	 * A missing key, or a bundle not yet loaded, is logged at info level and yields the text
	 * "resource missing" instead of an exception.
	 */
	public static String getGUIRessource(String ressource){
		String retString = "resource missing";
		try{
			retString = GUIResource.getString(ressource);
		}
		catch (Exception e){
			logger.info("GUI Ressource maybe not available!");
		}	
		return retString;
	}

	/**
 	* restarts all selected files in the table
 	*/
    public void restartFiles(Vector v) {
    	// calls within one second of the previous one are ignored
    	long currTime = System.currentTimeMillis();

    	// The time is stored before the confirmation dialog, so a dismissed dialog also starts the
    	// one-second window; the gap must exceed 1000 ms, not just equal it.
    	if (this.lastCallOfRestart + 1000 < currTime) {
			lastCallOfRestart = currTime;
			
			StringBuffer message = new StringBuffer();
	
		    Iterator iter = v.iterator();
		    // count rises after each separator and a line break follows every tenth separator;
		    // example: 12 names give ten names, a break, then the last two.
		    int count = 1;
	
		    message.append("\n[");
			
		    while (iter.hasNext()) {
				// Every element must be a String or the cast throws.
				message.append((String) iter.next());
	
				if (iter.hasNext()) {
				    message.append(", ");
	
				    if ((count++ % 10) == 0) {
						message.append("\n");
				    }
				}
		    }
	
		    message.append("]");
	
		    Object[] options = {
				getGUIRessource("Dialog_confirm"), getGUIRessource("Dialog_dismiss")
		    };
	
		    // The dismiss button is the default; only the confirm button (index 0, YES_OPTION)
		    // proceeds, and closing the window counts as dismiss.
		    if (JOptionPane.showOptionDialog(watchdogClientGui,
				getGUIRessource("ICL_ConfirmRestartSelected") +
				message.toString(), "Information", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[1])
					== JOptionPane.YES_OPTION) {
				    
				String userName = logonData.get(0).toString();
				String passwd = logonData.get(1).toString();
				Vector args = new Vector();
				
				// The whole selection Vector is sent as one argument.
				args.add(v);
				
				watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				Object result = null;
				Vector pureData = (Vector) watchdogClientGui.execute("WatchdogWrapper", "setFilesRekognizeable", args);
				if(pureData !=null){
					if (pureData.size()==2 && pureData.get(0) instanceof Integer) {
						displayErrorMessage("restartFiles("+
						v.toString()+")", (String)pureData.get(1));
						logger.error("DMAeError: "+(String)pureData.get(1));
						watchdogClientGui.setWatchdogClientJLabelStateText(
							"DMAeError: "+(String)pureData.get(1));
						return;
					}
					else{
						// Uses the bundle directly, so a missing STATUS_SUCCESSFUL key throws
						// MissingResourceException instead of falling back.
						logger.debug("DMAeWatchdogClientWorker#" +
						(String)GUIResource.getString("STATUS_SUCCESSFUL"));
						watchdogClientGui.setWatchdogClientJLabelStateText(
										(String)GUIResource.getString("STATUS_SUCCESSFUL"));
					}
				}else {
					logger.error("DMAeWatchdogClientWorker#restartFiles: Performed XML-RPC call FAILED.");
				}
			    }	
		}//if
    }//restartFiles()
    

	public DMAeWatchdogClientGui getGui() {
		return watchdogClientGui;
	}

	public int getFileLimit() {
		return this.fileLimit;
	}

	public int getFileRangeMax() {
		return this.fileRangeMax;
	}

	public int getFileRangeMin() {
		return this.fileRangeMin;
	}

	public boolean isSelectedAll() {
		return selectedAll;
	}

	public boolean isSelectedLimit() {
		return selectedLimit;
	}

	public boolean isSelectedRange() {
		return selectedRange;
	}

	/**
	 * Each selection setter only changes state and shows a wait cursor; nothing is fetched here,
	 * and the cursor returns to default when the public actualizeJTable() runs.
	 */
	public void setSelectAll() {
		this.selectedAll = true;
		this.selectedLimit = false;
		this.selectedRange = false;
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * The bounds are sent as given, with no check that min is at most max.
	 */
	public void setSelectRange(int min, int max) {
		this.fileRangeMin = min;
		this.fileRangeMax = max;
		this.selectedRange = true;
		this.selectedAll = false;
		this.selectedLimit = false;
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * Leaves the range bounds untouched, so switching back to range mode reuses the old ones.
	 */
	public void setSelectLimit(int limit) {
		this.fileLimit = limit;
		this.selectedLimit = true;
		this.selectedAll = false;
		this.selectedRange = false;
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * Returns number of available tables
	 */	
	public int getNumberOfTable() {
		Vector args = new Vector();
		
		args.add(watchdogClientGui.getTreeSelectionServer());
		
		int result = -1;
		
		// Unboxes the reply directly: a null reply throws NullPointerException, another type
		// ClassCastException.
		result = ((Integer)watchdogClientGui.execute("WatchdogWrapper","getNumberOfTable",args)).intValue();
		
		return result;
	}
		
	
	public void destroySearchJTable() {
		// Clearing the search text and refreshing returns the table to the plain query.
		this.searchString = null;
		this.actualizeJTable();
	}

	public void setSearchString(String searchString) {
		// Setting the text refreshes at once through the search operation.
		this.searchString = searchString;
		this.actualizeJTable();
	}
	
	
	public Vector getErrorLog() {
		logger.debug(CN+"getErrorLog()");
		// Passing null sends an empty argument list.
		return getErrorLog(null);
	}

	public Vector getErrorLog(Vector searchOptions) {
		logger.debug(CN+" getErrorLog(Vector)");
		Object result = null;
        String userName = logonData.get(0).toString();
        String passwd = logonData.get(1).toString();
        Vector args = new Vector();
        
        // The options Vector is sent as one argument when present.
        if (searchOptions != null)
        args.add(searchOptions);
        
        Vector entries = new Vector();
        
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Vector puredata = (Vector) watchdogClientGui.execute("WatchdogWrapper", "getErrorLog", args);
		logger.debug(CN+"puredata: "+puredata);
		if (puredata !=null) {
			Iterator it = puredata.iterator();
			while(it.hasNext()) {
				// Each entry must be [Integer id, String date, String source, String info]; any
				// other shape throws while casting.
				Vector currentEntry = (Vector) it.next();
				logger.debug(CN+"currentEntry: "+currentEntry);
				int id = ((Integer)currentEntry.get(0)).intValue();
				String date = (String) currentEntry.get(1);
				String errorSource = (String) currentEntry.get(2);
				String info = (String) currentEntry.get(3);
				entries.add(new DMAeWatchDogLogEntry(id, date, errorSource, info));
			}
		} else {
			logger.error("DMAeWatchdogClientWorker#restartFiles: Performed XML-RPC call FAILED.");
		}
		// The default cursor returns even after a null reply, and the caller then gets an empty
		// Vector.
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return entries;
	}


	public void deleteFromErrorLog(Vector entries) {
		logger.debug(CN+"deleteFromErrorLog "+entries);
        String userName = logonData.get(0).toString();
        String passwd = logonData.get(1).toString();
        Vector args = new Vector();
        args.add(entries);
        
        watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        // The reply is ignored, so a failed delete shows no message here.
        watchdogClientGui.execute("WatchdogWrapper", "deleteErrorLogEntries", args);
        watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
	}


	
	/**
	 * removes all selected files in the table
	 */
	 
	public void removeFiles(Vector v) {
		
		// Builds the same ten-per-line list as restartFiles, but there is no one-second guard and
		// the labels are read from the bundle directly.
		StringBuffer message = new StringBuffer();
		
		
		Iterator iter = v.iterator();
		int count = 1;
		
		message.append("\n[");
		
		while (iter.hasNext()) {
		    message.append((String) iter.next());
		    
					if (iter.hasNext()) {
		    	message.append(", ");
		    	if ((count++ % 10) == 0) {
		    		message.append("\n");
		    	}
					}
		}
		
		message.append("]");
		
		Object[] options = {
		    GUIResource.getString("REMOVE_FILES_OPT1"), GUIResource.getString("REMOVE_FILES_OPT2")
		};
		
		// The second option is the default; only the first one goes on to the server call.
		if (JOptionPane.showOptionDialog(watchdogClientGui,
			GUIResource.getString("REMOVE_FILES_TEXT") +
			message.toString(), GUIResource.getString("REMOVE_FILES_TITLE"), JOptionPane.YES_NO_OPTION,
			JOptionPane.WARNING_MESSAGE, null, options, options[1])
		    == JOptionPane.YES_OPTION) {
    	
    	String userName = logonData.get(0).toString();
    	String passwd = logonData.get(1).toString();
    	Vector args = new Vector();

    	args.add(v);
    	watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	Object result = null;
		Vector pureData = (Vector) watchdogClientGui.execute("WatchdogWrapper", "removeFiles", args);
	
 		if(pureData !=null){
			if (pureData.size()==2 && pureData.get(0) instanceof Integer) {
				// The formatted list, line breaks included, becomes the method text in the error
				// dialog.
				displayErrorMessage("removeFiles("+message.toString()+")", (String)pureData.get(1));
				logger.error("DMAeError: "+(String)pureData.get(1));
				watchdogClientGui.setWatchdogClientJLabelStateText(
					"DMAeError: "+(String)pureData.get(1));
			}
			else {
				logger.debug("DMAeWatchdogClientWorker#" +
				(String)GUIResource.getString("STATUS_SUCCESSFUL"));
				watchdogClientGui.setWatchdogClientJLabelStateText(
					(String)GUIResource.getString("STATUS_SUCCESSFUL"));
			}
		}
		else{
			logger.error("DMAeWatchdogClientWorker#removeFiles: Performed XML-RPC call FAILED.");
		}
		// The cursor is reset only in the confirmed branch; dismissing the dialog leaves the
		// cursor unchanged.
		watchdogClientGui.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}
}
