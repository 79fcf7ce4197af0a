/*
 * Supplies the German-language (Germany) texts of the client GUI as a fixed key-to-text table that
 * Java's ResourceBundle machinery loads by class name. When ResourceBundle.getBundle is asked for
 * this bundle's base name with the de_DE locale, it instantiates this class. The first lookup
 * makes ListResourceBundle call getContents and index the returned rows into a map, which later
 * lookups read from. The table covers dialogs, about box, error, logon and logoff windows, and the
 * grid GUI's menus, graph controls, info panels, status line and messages. Keys not found here are
 * passed up the parent bundle chain that ResourceBundle builds for the locale.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

/**
 * German texts of the client GUI.
 */
public class Client_GUIResources_de_DE extends ListResourceBundle {
	static final Object[][] contents = {
	
	/* text-bundle names */
	{ "Dialog_information", "Information" },
			{ "Dialog_confirm", "Ja"},
			{ "Dialog_dismiss", "Nein"},
			{"Dialog_Close", "Wollen Sie den Client wirklich beenden ?"},
	/*ABOUT DIALLOG*/
			{ "About_Title", 					"Produktinformationen"},
			{"About_OKButton",					"OK"},
			{"About_Application",				"IBM LTFS Storage Manager"},
			{"About_Licensed_Materials",		"Licensed Materials - Property of IBM"},
			{"About_Product_Vers",				"Produkt Version "},
			{"About_Client_Vers",				"Client Version "},
			{"About_Copyright",					"(C) Copyright IBM Corp. 1997, 2012. All Rights Reserved."},
			{"About_Trademark",					"IBM is trademark of International Business Machines."},
	/* ERROR DIALOG TEXTS */
			{"ErrorDialog_generellErrorTitle",	"IBM LTFS Storage Manager - Fehlermeldung"},
			{"ErrorDialog_inputErrorTitle",		"IBM LTFS Storage Manager - Eingabefehler"},
			{"ErrorDialog_showDetailBtn",		"Zeige Details"},
			{"ErrorDialog_hideDetailBtn",		"Verberge Details"},
	/*LOGON DIALOG TEXTS*/
	{"Logon_Title",								"IBM LTFS Storage Manager Anmeldung"},
			{"Logon_Button",					"Anmelden"},
			{"Logon_CancelButton",				"Abbrechen"},
			{"Logon_Server",					"Server:"},
			{"Logon_User",						"Benutzer:"},
			{"Logon_Password",					"Passwort:"},
	/*LOGOFF DIALOG TEXTS*/
	{"Logoff_Title",							"IBM LTFS Storage Manager Abmeldung"},
			{"Logoff_Button",					"Abmelden"},
	/* LTFSSTORAGEMANAGER GRID GUI */
			{"GRIDGUI_TITLE",				"IBM LTFS Storage Manager GRID Client"},
			{"GRIDGUI_INITIALIZING",		"IBM LTFS Storage Manager GRID Client wird initialisiert..."},
			{"GRIDGUI_READY",				"IBM LTFS Storage Manager GRID Client bereit..."},
			{"GRIDGUI_REFRESH",				"Aktualisierung der Oberfl\u00e4che"},
			{"GRIDGUI_PEERINFO",			"Informationen \u00fcber Agent"},
			{"GRIDGUI_NOPEERSELECTED",		"Kein Agent ausgew\u00e4hlt!"},
			{"GRIDGUI_LEGEND",				"Legende"},
			{"GRIDGUI_FILTER",				"Filter nach JobID"},
			{"GRIDGUI_FILTER_ACTIVATE",		"Filtern"},
			{"GRIDGUI_FILTER_DEACTIVATE",	"Filter l\u00f6schen"},		
			{"GRIDGUI_MENU_FILE",			"Datei"},
			{"GRIDGUI_MENU_FILE_LOGIN",		"Login"},
			{"GRIDGUI_MENU_FILE_LOGOUT",	"Logout"},
			{"GRIDGUI_MENU_FILE_EXIT",		"Beenden"},
			{"GRIDGUI_MENU_PREF",			"Einstellungen"},
			{"GRIDGUI_MENU_PREF_SHOW",		"Legende anzeigen"},
			{"GRIDGUI_MENU_PREF_SHOWF",		"Filter anzeigen"},
			{"GRIDGUI_MENU_PREF_AUTO",		"Graph automatisch aktualisieren"},
			{"GRIDGUI_MENU_PREF_DIALOG", 	"Infofenster verwenden"},
			{"GRIDGUI_MENU_PREF_GRAPH",		"Graph"},
			{"GRIDGUI_MENU_PREF_GRAPH_PIPE",	"Pipe-IDs nicht anzeigen"},
			{"GRIDGUI_MENU_PREF_GRAPH_JOB",		"Job- und Step-IDs nicht anzeigen"},
			{"GRIDGUI_MENU_PREF_GRAPH_EDGE",	"Pipe-Verbindungen beibehalten"},
			{"GRIDGUI_EXIT_QUESTION",		"M\u00f6chten Sie das IBM LTFS Storage Manager GRID GUI wirklich verlassen?"},
			{"GRIDGUI_EXIT_YES",			"Ja!"},
			{"GRIDGUI_EXIT_NO",				"Nein!"},
			{"GRIDGUI_REFRESH_TIME",		"Zeit bis zur n\u00e4chsten Aktualisierung: "},
			{"GRIDGUI_GRAPH",				"Gridgraph"},
			{"GRIDGUI_CLOSE",				"IBM LTFS Storage Manager GRID GUI beenden?"},
			{"GRIDGUI_REFRESHBUTTON",		"Aktualisieren"},
			{"GRIDGUI_LTFS Storage Manager",			"Der Knoten ist der IBM LTFS Storage Manager DB Server"},
			{"GRIDGUI_BROKER",				"Der Knoten ist ein Job-Dispatcher"},
			{"GRIDGUI_WORKER",				"Der Knoten ist ein Agent-Worker"},
			{"GRIDGUI_SERVER",				"Der Knoten ist ein Agenten-Server"},
			{"GRIDGUI_WORKER_WAITING",		"Der Agent ist derzeit nicht aktiv"},
			{"GRIDGUI_WORKER_PENDING",		"Der Agent sucht gerade nach einem Step"},
			{"GRIDGUI_WORKER_WORKING",		"Der Agent bearbeitet gerade einen Step"},
			{"GRIDGUI_EXPLAIN",				"Farben: Gleiche Farben bedeuten,\ndass Agenten an demselben Job\narbeiten. Der gerade selektierte\nAgent ist in der Farbe\nGelb gekennzeichnet.\n"},
			{"GRIDGUI_TIMER_REFRESHING",	"Gridgraph wird aktualisiert..."},
			{"GRIDGUI_TIMER_STOPPED",		"Automatische Aktualisierung wurde angehalten."},
			{"GRIDGUI_TOOGLE_GRAPHCONTROL", "Kontrolloptionen ein-/ausblenden"},
			{"GRIDGUI_REBUILD",				"Graph neu aufbauen"},
			{"GRIDGUI_MORE_OPTIONS",		"Rechtklick auf Knoten f\u00fcr weitere Optionen"},
					
			/* Graph Control */
			{"GRIDGUI_GRAPH_ZOOM","Zoomen"},
			{"GRIDGUI_GRAPH_ROTATE","Rotieren"},
			{"GRIDGUI_GRAPH_HYPERBOLIC","Verformen"},
			{"GRIDGUI_GRAPH_EXPANDNODE","Knoten unterhalb anzeigen"},
			{"GRIDGUI_GRAPH_COLLAPSENODE","Knoten unterhalb verbergen"},
			{"GRIDGUI_GRAPH_HIDENODE","Gesamten Knoten verbergen"},
			{"GRIDGUI_GRAPH_CENTERNODE","Knoten zentrieren"},
			{"GRIDGUI_GRAPH_SHOW_PIPES","Pipe-Verbindungen anzeigen"},
			{"GRIDGUI_GRAPH_HIDE_PIPES","Pipe-Verbindungen verbergen"},
			{"GRIDGUI_GRAPH_DICTATE_BROKER_NOMINATION","Diesen Agenten zum Broker ernennen"},
			{"GRIDGUI_GRAPH_RPC_NOBROKER","Broker-Agent nicht erreichbar!"},
			{"GRIDGUI_GRAPH_RPC_NOPEER", "Peer ist nicht verf\u00fcgbar!"},
			
			
		    {"GRIDGUI_INFO_TYPE","Feldname"},
		    {"GRIDGUI_INFO_VALUE","Feldwert"},
		    {"GRIDGUI_INFO_TYPE_PEERID","KnotenID"},
		    {"GRIDGUI_INFO_TYPE_GROUPID","KnotengruppenID"},
		    {"GRIDGUI_INFO_TYPE_PEERNAME","Knotenname"},
		    {"GRIDGUI_INFO_TYPE_GROUPNAME","Gruppenname"},
		    {"GRIDGUI_INFO_TYPE_PEERDESCR","Knotenbeschreibung"},
		    {"GRIDGUI_INFO_TYPE_GROUPDESCR","Gruppenbeschreibung"},
		    {"GRIDGUI_INFO_TYPE_HOSTNAME","Servername"},
		    {"GRIDGUI_INFO_TYPE_HOSTADD","Serveradresse"},
		    {"GRIDGUI_POLICY_TYPE","Policy-Typ"},
		    {"GRIDGUI_POLICY_STATUS","Policy aktiv?"},
		    //worker
		    {"GRIDGUI_INFO_TYPE_AGENTID","AgentenId"},
		    {"GRIDGUI_INFO_TYPE_PEERTYPE2","JXTA-Peer-Typ"},
		    {"GRIDGUI_INFO_TYPE_AGENTTYPE","Agententyp"},
		    //broker
		    {"GRIDGUI_INFO_TYPE_PEERTYPE","Knotentyp"},
		    {"GRIDGUI_INFO_TYPE_JOBID","JobID"},
		    {"GRIDGUI_INFO_TYPE_STEPID","Step-Name"},
		    {"GRIDGUI_INFO_TYPE_INPIPEID","InputpipeID"},
		    {"GRIDGUI_INFO_TYPE_OUTPIPEID","OutputpipeId"},
		    {"GRIDGUI_INFO_TYPE_STARTTIME","Startzeit"},
		    {"GRIDGUI_INFO_TYPE_JOBSTEPDESCR","Job-Step-Description"},
		    
		    //server
		    
		    {"GRIDGUI_INFO_TYPE_LASTSTART","Letzter Start"},
		    {"GRIDGUI_INFO_TYPE_LASTSTOP","Letzter Stop"},
		    {"GRIDGUI_INFO_TYPE_DURATION","Letzte Dauer (Minuten)"},
		    {"GRIDGUI_INFO_TYPE_OVERALL","Steps bearbeitet"},
		    {"GRIDGUI_INFO_TYPE_FAILED","Steps fehlgeschlagen"},
		    {"GRIDGUI_INFO_TYPE_OK","Step erfolgreich"},
		    
		    {"GRIDGUI_INFO_TYPE_AGENTPID","Prozess-ID"},
		    {"GRIDGUI_INFO_TYPE_AGENTSTATUS","Agentenstatus"},
		    {"GRIDGUI_INFO_TYPE_TCP","IP des Agenten"},
		    
		    //worker figures
		    {"GRIDGUI_INFO_TYPE_FIGUREA","Agententyp"},
		    {"GRIDGUI_INFO_TYPE_FIGUREP","Performancewert"},
		    //server figures
		    {"GRIDGUI_INFO_TYPE_FIGURES","Setting"},
		    {"GRIDGUI_INFO_TYPE_FIGUREVAL","Wert"},
		    {"GRIDGUI_INFO_TYPE_FIGURETOL","Toleranz"}, 
		    {"GRIDGUI_INFO_SAVE","\u00c4nderungen hochladen"},
		    {"GRIDGUI_INFO_POPUP","Server-Policy"},
		    {"GRIDGUI_INFO_POPUP_OK","Update der Server-Policy war erfolgreich!"},
		    {"GRIDGUI_INFO_POPUP_ERROR","Update der Server-Policy ist fehlgeschlagen!"},
		    {"GRIDGUI_INFO_NOPOLICY","Zu diesem Server existiert leider keine Policy!"},
		            
		    //ERROR & INFO messages
		    {"GRIDGUI_GRAPH_INIT","Der IBM LTFS Storage Manager Grid Graph wird initialisiert!"},
		    {"GRIDGUI_REFRESH_FAILED","Leider konnte eine Aktualisierung der Grid-Daten nicht durchgef\u00fchrt werden. Bitte versuchen Sie es zu einem sp\u00e4teren Zeitunkt erneut!"},
		    {"GRIDGUI_UPDATE_FAILED","Leider konnten die \u00c4nderungen nicht zum Server \u00fcbertragen werden! Ihre \u00c4nderungen werden somit ung\u00fcltig!"},
		    {"GRIDGUI_UPDATE_OK","Die \u00c4nderungen wurden erfolgreich im Grid aktualisiert!"},
		    {"GRIDGUI_NO_DATA","Leider konnten keine Daten aus dem Grid empfangen werden, m\u00f6glicherweise besteht keine Verbindung zwischen Proxy und dem IBM LTFS Storage Manager Grid!"},
		    
		    {"GRIDGUI_SPECIFICS","Spezifische Werte"},
		    {"GRIDGUI_AGENT_KEY_FIGURES","Aktuelle Kennz. des Agenten"},
		    {"GRIDGUI_AGENT_KEY_FIGURES_AVG","Durchschn. Kennz. des Agenten"},
		    {"GRIDGUI_SERVER_KEY_FIGURES","Kennzahlen seines Servers"},
		    {"GRIDGUI_PROCESS_DATA","Prozessdaten"},
		    {"GRIDGUI_LAST_PROCESS_DATA","Daten des letzten Prozesses"},
		    {"GRIDGUI_POLICY_KEY_FIGURE","Kennzahl"},
		    {"GRIDGUI_POLICY_LIMIT","Limit"},
		    {"GRIDGUI_POLICY_TOLERANCE","Toleranz"},
		    {"GRIDGUI_POLICY_AGENTTYPE","Agententyp"},
		    {"GRIDGUI_POLICY_GENERAL","Allgemeine Einstellungen"},
		    {"GRIDGUI_POLICY_THRESHOLDS","Grenzwerte"},
		    {"GRIDGUI_POLICY_COEFFICIENTS","Koeffizienten"},
		    {"GRIDGUI_NO_GRAPH","Der Graph kann derzeit leider nicht angezeigt werden!"},
		    {"GRIDGUI_MESSAGES","Meldungen"},
		    
		    {"GRIDGUI_STATUS_0", "Agent sucht Step"},
		    {"GRIDGUI_STATUS_1", "Agent bearbeitet Step"},
		    {"GRIDGUI_STATUS_2", "Agent wird beendet"},
		    {"GRIDGUI_STATUS_7", "Agent ist pausiert"},
		    
		    /*LOGIN*/
		    {"GRIDGUI_LOGON_LABEL_SERVER","Server"},
		    {"GRIDGUI_LOGON_LABEL_USER","Benutzer"},		    
		    {"GRIDGUI_LOGON_LABEL_PASSWORD","Passwort"},
		    {"GRIDGUI_LOGON_BUTTON_OK","Einloggen"},
		    {"GRIDGUI_LOGON_BUTTON_CANCEL","Abbrechen"},
		    {"GRIDGUI_LOGON","Bitte melden Sie sich am System an!"},
		    {"GRIDGUI_LOGON_VALIDATION_ERROR","Bitte f\u00fcllen Sie alle Felder aus!"},
		    {"GRIDGUI_LOGON_ERROR","Login fehlgeschlagen, bitte pr\u00fcfen Sie ob Benutzername und Passwort korrekt sind!"},
		    {"GRIDGUI_LOGON_ERROR_CAPTION","Fehler"},
		    {"GRID_GUI_LOGON_TOO_MANY_CON", "Fehler, zu viele Verbindungen zur Datenbank!"},
		    {"GRIDGUI_LOGON_ERROR_CONNECT","Timeout beim Verbinden zum RPC-Server. Bitte stellen Sie sicher, dass der RPC-Server an angegebener URL verf\u00fcgbar ist! URL: "},
		    {"GRIDGUI_LOGON_ERROR_CONNECT_REFUSED","Am angegebenen Host, wurde kein RPC-Server gefunden! Bitte stellen Sie sicher, dass der RPC-Server gestartet ist! URL: "},
		    
		    //LOGOUT
		    {"GRIDGUI_LOGOUT_QUESTION","Frage"},
		    {"GRIDGUI_LOGOUT_CONTENT","M\u00f6chten Sie sich wirklich ausloggen?"},
		    
		    {"GRIDGUI_REFRESH_NO_RPC","Der RPC-Server antwortet nicht! Bitte stellen Sie sicher, dass dieser gestartet ist!"},
		    
		    {"GRIDGUI_STATUS_READY", "Grid-Client bereit"},    	 
		    {"GRIDGUI_STATUS_PLEASE_LOGIN", "Bitte loggen Sie sich ein"},   
		    {"GRIDGUI_STATUS_LOGIN_IN_PROGRESS", "Anmeldung erfolgt an Server: "},   
		    {"GRIDGUI_STATUS_LOGIN_SUCCESSFUL", "Anmeldung erfolgreich, Server: "},   
		    {"GRIDGUI_STATUS_LOGIN_FAILURE","Anmeldung fehlgeschlaten, bitte erneut versuchen "},   
		    {"GRIDGUI_STATUS_DATA_REFRESHING", "Neue Grid-Daten werden angefordert"},   
		    {"GRIDGUI_STATUS_GRAPH_CACHE_DATA", "Zeige Infos aus Cache"},   
		    {"GRIDGUI_STATUS_GRAPH_FRESH_DATA", "Zeige aktuelle Infos"},   
		    {"GRIDGUI_STATUS_LOGOUT", "Benutzer wurde abgemeldet"},   
		    {"GRIDGUI_STATUS_CONFIG_READING", "Lese Konfigurationsdatei: "},   
		    {"GRIDGUI_STATUS_GUI_DIM_CALCULATING", "Berechne GUI Dimensionen "},   
		    {"GRIDGUI_STATUS_GUI_INIT", "Initialisiere GUI-Client "},   
		    {"GRIDGUI_STATUS_GRAPH_REPLACING", "Ersetze Graph durch einen Leeren "},   
		    {"GRIDGUI_STATUS_GRAPH_INIT", "Initialisiere Grid-Graph "},   
		    {"GRIDGUI_STATUS_GRAPH_REBUILDING", "Grid-Graph wird neu aufgebaut"},   
		    {"GRIDGUI_STATUS_SERVER_POLICY_UPD", "Aktualisiere Server-Policy"},   
		    {"GRIDGUI_STATUS_ASYNCH_LST_GRID_DATA", "Asynchron-Listener: Empfange Grid-Daten"},   
		    {"GRIDGUI_STATUS_RPC_SERVER_SEARCHING", "Suche RPC-Server an: "},   
		    {"GRIDGUI_STATUS_RPC_SERVER_URL_INVALID", "Ung\u00fcltige Server url: "},   
		    {"GRIDGUI_STATUS_RPC_SERVER_FOUND", "RPC-Server an url: "},                
		
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
    protected Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy. ListResourceBundle reads
		// it when it first builds its lookup map for a bundle instance, so each instance reads
		// these entries once and then serves lookups from that map.
		return contents;
	}
}
