/*
 * Supplies Swiss German texts for the error codes "00" through "08" and "ErrorTitle", using the
 * same keys as the other error bundles so one code yields the locale's own wording.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

public class Client_ErrorResources_de_CH extends ListResourceBundle
{
    /**
    * Overrides from ListResourceBundle
    */
    protected Object[][] getContents()
    {  
        // Returns the same static array each time; when ListResourceBundle builds its map from it,
        // a key listed twice would keep only the later value.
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
    	{"07", "Es konnte keine Verbindung zum Server hergestellt werden."},
    	{"08", "Benutzerkennung falsch! Bitte überprüfen Sie den Benutzernamen und/oder das Passwort."},
    	{"ErrorTitle", "IBM LTFS Storage Manager Client Fehlermeldung"},
    };  
}
