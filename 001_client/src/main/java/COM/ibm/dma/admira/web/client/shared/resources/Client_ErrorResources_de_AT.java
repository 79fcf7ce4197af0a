/*
 * Supplies Austrian German texts for the client's numbered error codes "00" through "08" plus an
 * "ErrorTitle" caption, served through the standard ResourceBundle lookup whenever the requested
 * locale resolves to de_AT.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

public class Client_ErrorResources_de_AT extends ListResourceBundle
{
    /**
    * Overrides from ListResourceBundle
    */
    protected Object[][] getContents()
    {  
        // Returns the shared static array itself on every call; ListResourceBundle copies its
        // pairs into a lookup map once, and a null key or value there would throw
        // NullPointerException.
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
