/*
 * Supplies German texts for the error codes "00" through "08" and the "ErrorTitle" caption, picked
 * by ResourceBundle.getBundle when the locale resolves to de_DE.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

public class Client_ErrorResources_de_DE extends ListResourceBundle
{
    /**
    * Overrides from ListResourceBundle
    */
    protected Object[][] getContents()
    {  
        // getBundle can create this bundle by class name only because the class is public with the
        // implicit no-argument constructor; the array is handed out as is.
        return contents;
    }

    /**
    * Contents for the resource bundle
    */
    static final Object[][] contents = {

// Common error messages
    	{"00", "Kein Fehler!"},
    	{"01", "Es ist ein unerwarteter interner Programmfehler aufgetreten!"},
    	{"02", "Der Benutzer ist bereits an dem Server angemeldet!"},
    	{"03", "Das IBM Logo konnte nicht gefunden werden."},
    	{"04", "Das LTFS Storage Manager Logo konnte nicht gefunden werden."},
    	{"05", "Das URL für den XmlRpc Server konnte nicht erzeugt werden!"},
    	{"06", "Der XML-RPC Befehl konnte nicht ausgeführt werden."},
    	{"07", "Es konnte keine Verbindung zum Server hergestellt werden!"},
    	{"08", "Benutzerkennung falsch! Bitte überprüfen Sie den Benutzernamen und/oder das Passwort."},
    	{"ErrorTitle", "IBM LTFS Storage Manager Client Fehlermeldung"},
    };  
}
