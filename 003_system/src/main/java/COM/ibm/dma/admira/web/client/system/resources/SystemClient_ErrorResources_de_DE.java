package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * The <code>SystemClient_ErrorResources_de_DE</code>
 * class is a "wrapper" implementation of the Java ListResourceBundle class,
 * specifically for Resources of the System Administration Client 
 * component, for German_Germany/German locale.
 */
public class SystemClient_ErrorResources_de_DE extends ListResourceBundle {
/**
 * The contents of the message catalog is stored in an array. Each message is assigned a
 * code.
 */ 	
    static final Object[][] contents = 
    {
        {"00", "(I)DMA0000: Kein Fehler."},        
        {"01", "Es ist ein unerwarteter interner Programmfehler aufgetreten!"},
        
        {"10", "Die Konfigurationsdatei {0} konnte nicht gefunden werden."},
        {"11", "Keine Server in der Konfigurationsdatei {0} gefunden."},
        {"12", "Keine Server in der Konfigurationsdatei {0} gefunden."},
        {"13", "Keine oder falsche Portnummer des XML-RPC-Servers in der Konfigurationsdatei {0} gefunden."},
        {"14", "Kein Treiber f\u00fcr den XML-RPC-Server in der Konfigurationsdatei {0} gefunden."},
        {"15", "Der Benutzer ist bereits auf dem Server angemeldet."},
        {"16", "Das IBM Logo konnte nicht gefunden werden."},
        {"17", "Das LTFS Storage Manager Logo konnte nicht gefunden werden."},
        {"18", "URL f\u00fcr den XML-RPC-Server konnte nicht erzeugt werden."},   
        
        {"20", "Eine Benutzer-ID ist erforderlich."},
        {"21", "Benutzer-ID ist zu lang, sie darf h\u00f6chstens 8 Zeichen beinhalten."},
        {"22", "Die Eingabe f\u00fcr Gr\u00f6\u00dfe des privaten Cache ist nicht zul\u00e4ssig! Bitte geben Sie eine positive ganze Zahl ein."},
        {"23", "Die Eingabe f\u00fcr Gr\u00f6\u00dfe des privaten Cache darf nicht die maximal verf\u00fcgbare private Cache Gr\u00f6\u00dfe von {0} MB \u00fcberschreiten!"},
        {"24", "Das Format der Batch-Zeit ist ung\u00fcltig - erwartetes Format ist [hh:mm:ss]."},
        {"25", "Die Eingabe f\u00fcr die Benutzergruppe ist nicht zul\u00e4ssig. Es ist mindestens eine Gruppenangabe erforderlich, und die Gruppennamen d\u00fcrfen h\u00f6chstens 8 Zeichen enthalten."},
        {"26", "Fehler bei Verbindung zum Server."},             
        {"27", "Die Eingabe f\u00fcr den Benutzerstatus ist nicht zul\u00e4ssig!. Bitte geben Sie eine positive ganze Zahl ein."},
        {"28", "Bitte geben Sie eine positive ganze Zahl ein."},
        {"29", "Benutzerkennung falsch! Bitte \u00fcberpr\u00fcfen Sie den Benutzernamen und/oder das Passwort."},
        {"30", "Parameter wurde in der Konfigurationsdatei nicht gefunden"},
        {"31", "Anmeldung verweigert, der von ihnen eingegebene Benutzer hat keine Berechtigung diesen LTFS Storage Manager-Client zu nutzen!"},    
        {"32", "Anmeldung verweigert! Der von ihnen eingegebene Benutzer hat keine Berechtigung diesen LTFS Storage Manager-Client zu nutzen oder ist im System nicht registriert."},
        {"33", "Es konnte keine Verbindung zum Server hergestellt werden."},       
        {"34", "Benutzerfunktionsrecht ist erforderlich."},

        {"ErrorTitle", "System Administration Client - IBM LTFS Storage Manager"}
        
  };
    
  /**
   * Returns the Contents array of localized messages
   *
   * @return An array containing the localized message codes and texts 
   */     
  @Override
  public Object[][] getContents() {
	// The shared static array is returned as is. ListResourceBundle loads it once, when the first
	// key is requested, into a hash map keyed by the first column. A null key or value in any row
	// makes that load throw, and a duplicate key leaves only the later text. Codes are matched as
	// exact strings, so "1" does not find "01". Key "19" is absent here and resolves through the
	// parent bundle, or raises MissingResourceException if nothing in the chain defines it.
	// Messages with {0} take the configuration file name as their argument, except "23", which takes the maximum private cache size.
	return contents;
  }
}
