/*
 * Supplies the German (Germany) texts of the watchdog client's GUI as a Java ListResourceBundle. A
 * static two-column table maps lookup keys to display strings, and getContents hands that table to
 * the ResourceBundle machinery, which builds its key lookup from it. Keys cover menus, logon and
 * logoff dialogs, table column headers, numeric status labels and numbered messages, all in one
 * flat key space. The en_US bundle uses nearly the same keys, so a change of locale changes only
 * the text shown.
 */
package COM.ibm.dma.admira.web.client.watchdog.resources;

import java.util.ListResourceBundle;

/**
 * The _de_DE suffix lets ResourceBundle.getBundle pick this class for the German-Germany locale
 * under the base name DMAeWatchdogClient_GUIResources in this package. It needs the implicit
 * public no-argument constructor for reflective loading. Values that differ in form between
 * locales, such as FileSizeRenderer_Delimiter ("." here, "," in en_US), are just strings here. Key
 * "501" ends in a colon and space, so any text appended to it stays separated.
 */
public class DMAeWatchdogClient_GUIResources_de_DE extends ListResourceBundle{
	
	/**
	 * Each row is a {key, value} pair. ListResourceBundle throws NullPointerException for a null
	 * key or value while building its lookup, and when a key appears twice the later row wins.
	 * Numeric keys share the namespace with everything else: "10" to "70" and "0" to "4" are
	 * status labels, and "27", "28", "500" and "501" are messages, so a new numeric code must not
	 * reuse one of them. Key "5" ("alle") appears only in this bundle, and the "Logof_" keys are
	 * separate from the "Logoff_" keys.
	 */
	static final Object[][] contents = {
		// 0 - DMAe Watchdog Client Startup Status Messages
		// none
			
		// 0 - DMAe Web Administration GUI Debug Messages
		// none
			
		// 0-1 - DMAe Web Administration Class-independent GUI Texts
		// Menu headlines
		{ "ICL_Menu_Connection", "An/Abmelden" },
		{ "ICL_MI_Logoff", "Abmelden" },
		{ "ICL_MI_Logon", "Anmelden" },
		{ "ICL_Menu_Actions", "Aktionen" },
		{ "ICL_MI_SystemValues", "Systemeinstellungen" },
		{ "ICL_Menu_Info", "Info" },
		{ "ICL_MI_ProductInfo", "Produkt Information" },
		{ "ICL_MI_RestartAll", "Alle wiedererkennen" },
		{ "ICL_ConfirmRestartAll", "Diese Aktion führt dazu, dass alle Dateien wiedererkannt werden." },
		{ "ICL_MI_RestartSelected", "Markierte Einträge wiedererkennen"},
		{ "ICL_ConfirmRestartSelected", "Wenn Sie fortfahren wird die markierte Datei wird wiedererkannt."},
		{ "ICL_MI_Delete", "Einträge löschen"},
		{ "ICL_MI_Close", "Beenden" },
		{ "ICL_MI_SelectFiles", "Dateien auswählen..." },
		{ "ICL_MI_Search", "Suchen" },
		{ "AppErrorTitle", "Fehler" },
		
		{ "ICL_MI_GetErrors", "Fehlerliste für Auswahl..."},
		{ "REMOVE_FILES_TEXT","Diese Operation löscht die betroffenen Dateien aus dem Watchfolder"},
		{ "REMOVE_FILES_TITLE","Warnung, möglicher Datenverlust"},
		{ "REMOVE_FILES_OPT1","Löschen"},
		{ "REMOVE_FILES_OPT2","Abbrechen"},

		{ "STATUS_SUCCESSFUL", "Erfolgreich"},
		
		// 1 - DMAe Web Administration Class-dependent GUI Texts
		
		// Java Binary program main frame
		{ "FrameTitle",				"Watchdog Client - IBM LTFS Storage Manager"		},
		{ "Logon_Title",			"IBM LTFS Storage Manager Anmeldung"		},
		{ "Logon_Button",			"Anmelden"		},
		{ "Logon_CancelButton",		"Abbrechen"		},
		{ "Logon_IBM_Logo_Missing", "IBM-Logo nicht gefunden!"	},
		{ "Logon_Server",			"LTFS Storage Manager Server"		},
		{ "Logon_User",			"Benutzer:"		},
		{ "Logon_Password",		"Passwort:"		},
		{ "Logoff_Title",			"IBM LTFS Storage Manager Abmeldung"		},
		{ "Logoff_Button",			"Abmelden"		},
		{ "Dialog_confirm",			"Ja"		},
		{ "Dialog_dismiss",			"Nein"		},
		{ "Dialog_Close",			"Wollen Sie wirklich den Watchdog Client beenden?"		},
		{ "JobDetails",  			"Jobdetails"},
		{ "JobDetails_close",		"Schließen"},
		{ "JobDetails_attribute",	"Attribut"},
		{ "JobDetails_value",    	"Wert"},
		{ "FileSizeRenderer_Delimiter", "." }, 
		
		{ "Logof_CancelButton",	"Abbrechen"		},
		{ "Logof_IBM_Logo_Missing", "IBM-Logo nicht gefunden!"	},
		{ "Logof_Server",			"LTFS Storage Manager Server"		},
		{ "Logof_User",			"Benutzer:"		},
		
		{"id","ID"}, 
		{"detectedfilename","ursprünglicher Dateiname"},
		{"actualfilename","aktueller Dateiname"},
		{"filesize","Dateigröße"}, 
		{"protocol","Protkoll"}, 
		{"hostname","Servername"}, 
		{"watchfolder","Überwachter Ordner"},
		{"subfolder","Unterordner"},
		{"name","Name der Regel"}, 
		{"template","Template"}, 
		{"config","Konfiguration"}, 
		{"timestampdetection","Erkannt"}, 
		{"timestampjobsent","Gesendet"}, 
		{"timestampinprocess","Bearbeitet"}, 
		{"filestate","Status der Datei"}, 
		{"jobstate","Status des Job"},
		{"rekognize","Wiedererkennen"},
		{"jobid","Job-ID"},
		{"dependent","Abhängige Dateien"},
		{"sourcefile","Quelldatei"}, 
		
		{"5", "alle"},
		{"10", "benötigt"},
		{"20", "erkannt"},
		{"30", "komplett"},
		{"31", "wartend"},
		{"40", "Job gesendet"},
          {"50", "eintreffend - contentChange Test"},
          {"51", "eintreffend - isGrowing Test"},
          {"52", "eintreffend - readable Test"},
          {"53", "eintreffend - writeable Test"},
          {"54", "eintreffend - fileInUse Test"},
          {"59", "eintreffend"},
		{"60", "abgeschlossen"},
		{"70", "fehlerhaft"},
  		
		{"0", "erfolgreich"},
		{"all", "alle"},
		{"1", "fehlerhaft"},
		{"2", "kein job"},
		{"3", "vorbereitet"},
		{"4", "gesendet"},
		{"rek", "wiedererkennen"},
		{"ign", "ignorieren"},
		
		
		{"SelectJobs_OffSet_Title","Datei auswählen.."},
		{"SelectJobs_Description","Wählen sie einen Bereich aus"},
		
		{"SelectFiles_OffSet_Text",	"Auswahl bis zu Limit" },
		{"SelectFiles_OffSet_Size","Limit" },
		{"SelectFiles_Range_Text","Bereich auswählen"},
		{"SelectFiles_from_minID_Text","Start-ID"},
		{"SelectFiles_to_maxID_Text","End-ID"},
		{"SelectFiles_all_Text","Alle Dateien auswählen"},
		{"SelectFiles_OK","Ok"},
		{"SelectFiles_Cancel","Abbrechen"},

		
		{"SearchJobs_title","Suche"},
		{"SearchJobs_text","Finde: "},
		{"SearchJobs_matchCase","Groß/Kleinschreibung"},
		{"SearchJobs_wholeWords","Nur ganze Wörter"},
		{"SearchJobs_up","Rückwärts"},
		{"SearchJobs_down","Vorwärts"},
		{"SearchJobs_direction","Richtung"},
		{"SearchJobs_Cancel","Abbrechen"},
		{"SearchJobs_OK","Suchen"},
		{"SearchJobs_finished","Watchfolder wurde durchsucht."},
		{"SearchJobs_SearchIn","Suche in:"},
		{"SearchJobs_SearchText","Suchtext:"},
		{"SearchJobs_SearchSettings","Sucheinstellungen"},
		{"SearchJobs_DatabaseEntries","Datenbankeinträge"},
		{"SearchJobs_Lowest_ID","Niedrigste ID"},
		{"SearchJobs_Highest_ID","Höchste ID"},
		{"SearchJobs_Search_Area","Suchbereich eingrenzen"},
		{"SearchJobs_maximum_number_of_results","Maximale Anzahl der Ergebnisse:"},
		{"SearchJobs_advanced_search_options","Erweiterte Sucheinstellungen"},
		{"SearchJobs_ErrorNoServerSelected","Bitte vorher einen Server auswählen!"},
		

		{"ErrorDialog_generellErrorTitle","Watchdog Client - Fehlermeldung" },
		{"ErrorDialog_inputErrorTitle","Watchdog Client - Eingabefehler" },
		{"ErrorDialog_showDetailBtn","Zeige Details" },
		{"ErrorDialog_hideDetailBtn","Verberge Details" },
		
		{"MENU_ERROR_LOG","Fehlerliste anzeigen.." },
		{"Error_log_title","Fehlerliste" },
		{"Error_log_close","schließen" },
		{"Error_log_refresh","aktualisieren" },
		{"Error_pop_up_delete","löschen" },
		{"Error_log_fileid","Datei-ID" },
		{"Error_log_filename","Dateiname" },
		{"Error_log_message","Fehlernachricht" },
		{"Error_log_date","Datum" },
		
		{"28","Bitte geben Sie eine positive ganze Zahl ein."},
		{"27","Die Eingabe für den Benutzerstatus ist nicht zulässig!. Bitte geben Sie eine positive ganze Zahl ein."},
			
		{"500","Ungültiger Benutzername oder Password falsch"}, // 500 - Invalid login
		{"501","Netzwerkverbindung fehlgeschlagen: "}, // 501 - unable to connect to server
	};
	
	/**
	 * ListResourceBundle calls this when it builds its lookup, not on every getString. A key
	 * missing here is looked up in the parent bundle chain, and getString throws
	 * MissingResourceException if no bundle has it.
	 */
	public Object[][] getContents()	{
		// Returns the shared static array itself rather than a copy, so a caller that writes into
		// it alters the table for every instance. Edits made after the lookup has been built do
		// not reach that bundle's lookups.
		return contents;
	}
	
}
