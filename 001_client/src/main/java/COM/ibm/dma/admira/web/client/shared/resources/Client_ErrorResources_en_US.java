/*
 * Supplies US English texts for the error codes "00" through "08" and the "ErrorTitle" caption,
 * looked up by string key through ResourceBundle.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

public class Client_ErrorResources_en_US extends ListResourceBundle
{
    /**
    * Overrides from ListResourceBundle
    */
    protected Object[][] getContents()
    {  
        // Returns the static array directly; a key missing from it is looked up in a parent bundle
        // if one exists, otherwise getString throws MissingResourceException.
        return contents;
    }

    /**
    * Contents for the resource bundle
    */
    static final Object[][] contents = {

// Common error messages
    	{"00", "No error!"},
    	{"01", "An internal fatal error occurred!"},
    	{"02", "Logon error: user already exists on the database"},
    	{"03", "IBM logo could not be found."},
    	{"04", "LTFS Storage Manager Logo could not be found."},
    	{"05", "The URL for XmlRpc Server could not be created!"},
    	{"06", "The XML-RPC Command could not be executed."},
    	{"07", "Error connecting to the server"},
    	{"08", "The logon is incorrect! Please re-type your username and/or your password."},
    	{"ErrorTitle", "IBM LTFS Storage Manager Client Errormessage"},
    };  
}
