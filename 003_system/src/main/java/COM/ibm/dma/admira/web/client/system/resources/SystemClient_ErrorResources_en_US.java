package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * The <code>SystemClient_ErrorResources_en_US</code>
 * class is a "wrapper" implementation of the Java ListResourceBundle class,
 * specifically for Resources of the System Administration Client component, for 
 * English/United_States locale.
 */


public class SystemClient_ErrorResources_en_US  extends ListResourceBundle {

/**
 * The contents of the message catalog is stored in an array. Each message is assigned a
 * number.
 */ 	
    static final Object[][] contents = 
    {
        {"00", "No error"}, 
        {"01", "An internal fatal error occurred."},
        
        {"10", "The configuration file {0} could not be found."},
        {"12", "No servers configured in the client configuration file {0}."},
        {"13", "No port number for XML-RPC server is configured in the client configuration file {0}."},
        {"14", "No driver for XML-RPC server is configured in the client configuration file {0}."},
        {"15", "Logon error: user exists already on the database."},     
        {"16", "IBM logo could not be found."},
        {"17", "LTFS Storage Manager logo could not be found."},
        {"18", "The URL for XML-RPC server could not be created."},   
        {"19", "The XML-RPC driver could not be found"},   
      
        {"20", "A user ID is required."},
        {"21", "A user ID is too long, maximum length is 8 characters."},
        {"22", "The value for private cache is invalid - expected is a number."},
        {"23", "The value for private cache must not exceed the maximum available private cache space of {0} MB."},
        {"24", "The format of the batch time is invalid - expected format is [hh:mm:ss]."},
        {"25", "The value for user groups is invalid. It must have at least one group and names of groups must have at most 8 characters. "},
        {"26", "Error connecting to the server"},        
        {"27", "You have to type integer values in both fields"},    
        {"28", "You have to specify an integer value "},
        {"29", "The logon is incorrect! Please re-type your user name and/or your password."},
        {"30", "Parameter is not found in configuration file"},
  		{"31", "Logon denied, the user ID entered has no authorization to use this LTFS Storage Manager client"},
  		{"33", "A connection to the server could not be established,\n choose an available server and/or check your network connection."},                 
        {"34", "A user function right is required."},
        
        {"ErrorTitle", "System Administration Client - IBM LTFS Storage Manager"}
  };
    
  /**
   * Returns the Contents array of localized messages
   *
   * @return An array containing the localized message numbers and texts 
   */     
  @Override
  public Object[][] getContents() {
	// ListResourceBundle reads this array once, on the first lookup, into a map keyed by the first
	// column. Each row must pair a String key with a non-null value, and a repeated key keeps only
	// its later text. Keys "11" and "32", which the German bundles list, have no row here. Asking
	// for them goes to the parent bundle and throws MissingResourceException if none has them.
	// Entries 10, 12, 13, 14 and 23 hold {0}, which the caller fills in: the file name, or the
	// cache size in MB for 23.
	return contents;
  }
}
