/*
 * Supplies the German texts for the Swiss locale of the system administration client as key/value
 * pairs. These cover menus, agent and user administration tables and popup entries, the logon,
 * logoff and about dialogs, the log list, status bar hints, job states, confirmation prompts and
 * user rights. ResourceBundle.getBundle picks this class for locale de_CH because its class name
 * carries that suffix after the shared base name. Client code then asks the bundle for a text by
 * key. The static contents table is the only data, and getContents hands it to ListResourceBundle,
 * which answers every key lookup from it.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * Resources for German language (Switzerland)
 *
 */
public class SystemClient_GUIResources_de_CH extends ListResourceBundle {
	static final Object[][] contents = {
		// Frame window title
		{"FrameTitle", "System Administration Client - IBM LTFS Storage Manager"},

		// Menu bar
		{"ICL_Menu_Connection", "An/Abmelden"},
		{"ICL_MI_Logoff", "Abmelden"},
		{"ICL_MI_Logon", "Anmelden"},
		{"ICL_Menu_Actions", "Aktionen"},
		{"ICL_MI_SystemValues", "Systemeinstellungen..."},
		{"ICL_MI_ShowErrorLog", "Fehlerliste anzeigen..."},
		{"ICL_Menu_Info", "Info"},
		{"ICL_MI_ProductInfo", "Produkt Information"},
		{"ICL_MI_Close", "Beenden"},
		{"ICL_MI_StartAgents", "Agenten starten"},
		{"ICL_MI_StopAgents", "Agenten stoppen"},
		{"ICL_MI_InsertNewUser", "Neuen Benutzer einf\u00fcgen"},

		// Start/Stop Agents
		{"Agents_Start", "Agenten werden gestartet."},
		{"Agents_Stop", "Agenten werden gestoppt."},
		{"Agents_Start_successful", "Agenten erfolgreich gestartet."},
		{"Agents_Stop_successful", "Agenten erfolgreich gestoppt."},
		{"Dialog_Agents_Start", "Wollen Sie wirklich alle Agenten starten?"},
		{"Dialog_Agents_Stop", "Wollen Sie wirklich alle Agenten stoppen?"},
		{"Agents_Action_successfull", "Aktion wurde erfolgreich ausgef\u00fchrt."},

		// agent admin view
		// monitoring view
		{"AgentActive_Nr", "Aktuelle Anzahl der wartenden Steps"},
		// agent details
		{"AgentAdmin_AgentDetails", "IBM LTFS Storage Manager Detailierte Agentendaten"},
		{"AgentAdmin_MCLB_ID", "ID"},
		{"AgentAdmin_MCLB_State", "Status"},
		{"AgentAdmin_MCLB_Type", "Agent-Type"},
		{"AgentAdmin_MCLB_ServerLocation", "Host"},
		{"AgentAdmin_MCLB_PortNumber", "Port-Nr."},
		{"AgentAdmin_MCLB_LastStart", "Letzter Start"},
		{"AgentAdmin_MCLB_LastStop", "Letzter Stop"},
		{"AgentAdmin_MCLB_AccessingFile", "Aktuelle Datei(en)"},
		{"AgentAdmin_MCLB_FirstSleep", "1. PIV (s)"},
		{"AgentAdmin_MCLB_NextSleep", "2. PIV (s)"},
		{"AgentAdmin_MCLB_LastPoll", "Letzter Versuch"},
		{"AgentAdmin_MCLB_MissPolls", "Ohne Erfolg"},
		{"AgentAdmin_MCLB_NotAvailable", " "},
		{"AgentAdmin_MCLB_ControllerID", "Controller-ID"},
		{"AgentAdmin_Detail_ButtonOK", "OK"},
		// ProcessMonitor
		{"AgentAdmin_PMI_Refresh", "Aktualisieren"},
		{"AgentAdmin_PMI_Hold_Agent", "Pausieren"},
		{"AgentAdmin_PMI_Release_Agent", "Fortfahren"},
		{"AgentAdmin_PMI_Exit_Agent", "Beenden"},
		{"AgentAdmin_PMI_Fork_Agent", "Duplizieren"},
		{"AgentAdmin_PMI_Kill_Agent", "L\u00f6schen"},
		{"AgentAdmin_PMI_Agent_to_Grid", "Gridmodus"},
		{"AgentAdmin_PMI_Agent_to_Classic", "Klassikmodus"},
		{"AgentAdmin_PMI_Details", "Details"},
		{"AgentAdmin_PMI_History", "Stepliste"},
		{"AgentAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren"},
		{"AgentAdmin_PMI_SelectAll", "Alles selektieren"},
		{"AgentAdmin_PMI_Deselect", "Alle Selektionen aufheben"},
		// states
		{"AgentState_Running", "l\u00e4uft"},
		{"AgentState_Activ", "bereit"},
		{"AgentState_Init", "am Initialisieren"},
		{"AgentState_Pause", "in Pause"},

		// user admin view
		// tables
		{"UserAdmin_MCLB_User", "Benutzer"},
		{"UserAdmin_MCLB_PrivateSpace", "Privater Cache \nGr\u00f6\u00dfe [MB]"},
		{"UserAdmin_MCLB_PrivateSpaceUsage", "Privater Cache \naktuelle Belegung [%]"},
		{"UserAdmin_MCLB_GlobalSpaceUsage", "Globaler Cache \naktuelle Belegung [%]"},
		{"UserAdmin_MCLB_BatchStart", "Batch-Startzeit"},
		{"UserAdmin_MCLB_BatchStop", "Batch-Stoppzeit"},
		{"UserAdmin_MCLB_State", "Status"},
		{"UserAdmin_MCLB_UserGroups", "Benutzergruppen"},
		{"UserAdmin_MCLB_NotAvailable", " "},
		{"UserAdmin_MCLB_UserFunctionRight", "Funktionsrecht"},
		{"UserAdmin_PMI_Add", "Neuer Benutzer..."},
		{"UserAdmin_PMI_Update", "Benutzer \u00e4ndern..."},
		{"UserAdmin_PMI_Delete", "Benutzer l\u00f6schen"},
		{"UserAdmin_PMI_Refresh", "Aktualisieren"},
		{"UserAdmin_PMI_Select", "Alles selektieren"},
		{"UserAdmin_PMI_Deselect", "Alle Selektionen aufheben"},
		{"UserAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren"},
		{"UserAdmin_Dialog_Groups_All", "Alle Gruppen"},
		{"UserAdmin_Dialog_Groups_Selected", "Benutzergruppe"},
		{"UserAdmin_Dialog_Groups_New", "Neue Gruppe"},

		// login dialog
		{"Logon_Title", "IBM LTFS Storage Manager Anmeldung"},
		{"Logon_Button", "Anmelden"},
		{"Logon_CancelButton", "Abbrechen"},
		{"Logon_IBM_Logo_Missing", "IBM logo nicht gefunden!"},
		{"Logon_Server", "LTFS Storage Manager Server"},
		{"Logon_User", "Benutzer:"},
		{"Logon_Password", "Passwort:"},

		// logoff dialog
		{"Logof_Title", "IBM LTFS Storage Manager Abmeldung"},
		{"Logof_Button", "Abmelden"},
		{"Logof_CancelButton", "Abbrechen"},
		{"Logof_IBM_Logo_Missing", "IBM logo nicht gefunden!"},
		{"Logof_Server", "LTFS Storage Manager Server"},
		{"Logof_User", "Benutzer:"},

		// UserManagementAlterDialog
		{"UserAdmin_AlterDialog_Title", "IBM LTFS Storage Manager Benutzer Administration \u00c4nderungsdialog"},
		{"UserAdmin_UserLabel", "Benutzer"},
		{"UserAdmin_PrivateCacheLabel", "Gr\u00f6\u00dfe des privaten Caches"},
		{"UserAdmin_BatchStartTimeLabel", "Batch Beginn"},
		{"UserAdmin_BatchStopTimeLabel", "Batch Ende"},
		{"UserAdmin_UserOrgUnitLabel", "Org.Einheiten"},
		{"UserAdmin_AccessRightLabel", "Zugriffsrecht"},
		{"UserAdmin_UserStatusLabel", "Status"},
		{"UserAdmin_FunctionRightLabel", "Funktionsrecht"},
		{"UserAdmin_ButtonOK", "OK"},
		{"UserAdmin_ButtonCANCEL", "Abbrechen"},
		{"UserAdmin_ButtonNEW", "\u00dcbernehmen"},
		{"UserAdmin_ButtonDELETE", "L\u00f6schen"},
		{"UserAdmin_ButtonCLEAR", "Leeres Feld"},
		{"UserAdmin_ButtonORGUNIT", "Bearbeiten..."},
		{"UserAdmin_ButtonADD", "Hinzuf\u00fcgen"},
		{"UserAdmin_ButtonDEL", "L\u00f6schen"},
		{"UserAdmin_ButtonCLEAR", "Leeren"},
		{"UserAdmin_InfoMessageStart", "Bitte erstellen Sie ein entsprechendes Konto f\u00fcr den Benutzer '"},
		{"UserAdmin_InfoMessageEnd", "' in der Benutzerverwaltung des Datenbankservers."},
		{"UserAdmin_JobAdminRight", "Administrierung der Jobs"},

		// SystemClientTree
		{"SystemClientTreeServer", "LTFS Storage Manager Server"},
		{"SystemClientTreeAgents", "Agenten"},
		{"SystemClientTreeUsers", "Benutzer"},
		// AboutDialog
		{"About_Title", "IBM LTFS Storage Manager Produktinformationen"},
		{"About_OKButton", "OK"},
		{"About_IBM_Logo_Missing", "IBM logo nicht gefunden!"},
		{"About_Application_Logo_Missing", "LTFS Storage Manager logo nicht gefunden!"},
		{"About_Application", "LTFS Storage Manager"},
		{"About_DMAS", "Digital Media Archive System"},
		{"About_Product_Vers", "Produkt Version "},
		{"About_Produced_by", "erstellt durch:"},
		{"About_Company", "IBM Deutschland GmbH"},
		{"About_Copyright", "(C) Copyright IBM Corp. 2007"},
		// ValueSet_Panel
		{"ValueSet_AttributeList", "Liste der Systemeinstellungen:"},
		{"ValueSet_Attribute", "Name:"},
		{"ValueSet_Value", "Wert:"},
		{"ValueSet_Title", "IBM LTFS Storage Manager Systemeinstellungen"},
		{"ValueSet_Sure?", "Sind Sie sicher?"},
		{"ValueSet_No_Selection", "Sie haben keine Auswahl getroffen!"},
		{"ValueSet_No_Data", "Die Eingabe ist nicht vollst\u00e4ndig! Bitte geben Sie den Namen und den Wert der Systemeigenschaft ein!"},
		{"Admin_ButtonUPDATE", "Aktualisieren"},
		{"Admin_ButtonCLEAR", "Leere Felder"},
		{"Admin_ButtonDELETE", "L\u00f6schen"},
		{"Admin_ButtonQUIT", "Beenden"},
		// Log List View
		{"LogList_Copy", "Kopieren"},
		{"LogList_Title", "IBM LTFS Storage Manager Fehlermeldungen"},
		{"LogList_Refresh", "Aktualisieren"},
		{"LogList_Delete", "L\u00f6schen"},
		{"LogList_Select", "Alles selektieren"},
		{"LogList_Deselect", "Alles freigeben"},
		{"Show_queue_size", "Warteschlangengrösse anzeigen"},
		{"Show_all_queue_size", "Alle Warteschlangengrössen anzeigen"},
		{"Data fehlt", "Daten fehlen! Bitte geben Sie einen Namen ein."},
		{"LogList_AutosizeColumn", "Spalten automatisch formatieren"},
		{"LogList_OK", "OK"},
		{"LogList_MsgNum", "Fehler Nr."},
		{"LogList_Severity", "Klasse"},
		{"LogList_JobId", "JobId"},
		{"LogList_StepName", "Step"},
		{"LogList_Message", "Fehlermeldung"},
		{"LogList_Date", "Datum"},
		{"LogList_Time", "Zeit"},
		// Status_Bar_Message
		{"Status_Bar_MenuLogonof", "An-/Abmelden"},
		{"Status_Bar_Logon", "An Server anmelden"},
		{"Status_Bar_Logoff", "Vom Server abmelden"},
		{"Status_Bar_Actions", "F\u00fchrt Aktionen aus"},
		{"Status_Bar_StartLTFS Storage Manager", "Startet LTFS Storage Manager"},
		{"Status_Bar_StopLTFS Storage Manager", "Stoppt LTFS Storage Manager"},
		{"Status_Bar_SystemValues", "Ver\u00e4ndern/Anzeigen der Systemeinstellungen"},
		{"Status_Bar_ErrorLog", "Anzeigen der Fehlerliste"},
		{"Status_Bar_ProductInfo", "Produkt Informationen"},
		{"Status_Bar_ProductInfoItem", "Anzeigen der Produkt Informationen"},
		// History View
		{"History_Title", "IBM LTFS Storage Manager Stepliste"},
		{"History_Begin", "Beginn"},
		{"History_End", "Ende"},
		{"History_Duration", "Dauer"},

		//MessageFrames
		{"Dialog_information", "Information"},
		{"Dialog_confirm", "Ja"},
		{"Dialog_dismiss", "Nein"},

		//Dialog_Close
		{"Dialog_Close", "Wollen Sie den System Administration Client wirklich beenden?"},

		// JobControler
		{"JobState_STARTABLE", "startable"},
		{"JobState_RUNNABLE", "lauff\u00e4hig"},
		{"JobState_RUNNING", "l\u00e4uft"},
		{"JobState_CANCELED", "abgebrochen"},
		{"JobState_FINISHED_OK", "erfolgreich beendet"},
		{"JobState_FINISHED_ERROR", "mit Fehlern beendet"},

		// History_View
		{"History_View", "Zeige"},
		{"History_All", "Alle"},
		{"History_State", "Status"},
		{"History_JobID", "JobID"},
		{"History_Step", "Stepname"},
		{"History_Refresh", "Aktualisieren"},
		{"History_Default", "Standardformatierung"},
		{"History_Auto", "Spalten automatisch formatieren"},
		// Dialog
		{"DialogDeleteAgent_Start", "Wollen Sie wirklich Agent "},
		{"DialogDeleteAgent_End", " l\u00f6schen ?"},
		{"DialogCloneAgent_Start", "Wollen Sie wirklich Agent "},
		{"DialogCloneAgent_End", " duplizieren ?"},
		{"DialogQuitAgent_Start", "Wollen Ssie wirklich Agent "},
		{"DialogQuitAgent_End", " beenden ?"},
		{"DialogReleaseAgent_Start", "Wollen Sie wirklich das Agent "},
		{"DialogReleaseAgent_End", " seine Arbeit fortsetzt ?"},
		{"DialogStopAgent_Start", "Wollen Sie wirklich Agent "},
		{"DialogStopAgent_End", " pausieren ?"},
		{"DialogDeleteUser_Start", "Wollen Sie wirklich Benutzer "},
		{"DialogDeleteUser_End", " l\u00f6schen ?"},
		{"DialogSwitchToGrid_Start", "Wollen Sie wirklich Agent "},
		{"DialogSwitchToGrid_End", " in den Grid Modus umschalten ?"},
		{"DialogSwitchToClassic_Start", "Wollen Sie wirklich Agent "},
		{"DialogSwitchToClassic_End", " in den Classic Modus umschalten ?"},
		{"DialogInformation", "Information"},
		{"ProgressScreenStartingAllAgents", "Starte alle Agenten ..."},
		{"ProgressScreenStopingAllAgents", "Stoppe alle Agenten ..."},
		{"ProgressScreenCancel", "Abbrechen"},
		{"ProgressScreenAnyAction", "Aktion wird ausgef\u00fchrt ..."},
		// ErrorDialog
		{"ErrorDialog_generellErrorTitle", "System Client - Fehlermeldung"},
		{"ErrorDialog_inputErrorTitle", "System Client - Eingabefehler"},
		{"ErrorDialog_showDetailBtn", "Zeige Details"},
		{"ErrorDialog_hideDetailBtn", "Verberge Details"},
		// org views
		{"OrgUnitDialog_Title", "IBM LTFS Storage Manager Organisationseinheiten-\u00c4nderungsdialog f\u00fcr "},
		{"OrgUnitDialog_AllOrgUnits", "Alle Org.Einheiten"},
		{"OrgUnitDialog_UserOrgUnits", "Benutzer-Org.Einheiten"},
		{"OrgUnitDialog_UserRights", "Benutzerrechte"},
		{"OrgUnitDialog_PossibleRights", "M\u00f6gliche Rechte"},
		{"OrgUnitDialog_ButtonAdd", "Hinzuf\u00fcgen"},
		{"OrgUnitDialog_ButtonRemove", "L\u00f6schen"},
		{"OrgUnitDialog_ButtonOK", "OK"},
		{"OrgUnitDialog_ButtonCancel", "Abbrechen"},
		{"OrgUnitDialog_ButtonCreate", "Erstellen"},
		{"OrgUnitDialog_NewUser", "Neuer Benutzer"},
		{"OrgUnitDialog_CreateOrgUnit", "Org.Einheit erstellen"},

		{"UserRight_startJobs", "Jobs starten"},
		{"UserRight_cancelJobs", "Jobs abbrechen"},
		{"UserRight_deleteFinishedJobs", "Beendete Jobs l\u00f6schen"},
		{"UserRight_deleteStartableFinishedJobs", "Startbare/beendete Jobs l\u00f6schen"},
		{"UserRight_restartFinishedErrorJobs", "Fehlgeschlagene Jobs neu starten"},
		{"UserRight_restartFinishedJobs", "Beendete Jobs neu starten"},
		{"UserRight_editJobsPriority", "Priorit\u00e4ten von Jobs einstellen"},

	};
	/**
	 * ListResourceBundle calls this to obtain the pairs and builds its key lookup from them when
	 * the bundle is first queried, rather than on every getString. Because the table is static,
	 * every instance of this bundle works from the same rows.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the array as it is. ListResourceBundle reads index 0 of each row as the key and
		// index 1 as the value, so each row must keep that order. A null key or value in any row
		// makes the lookup fail with a NullPointerException when the table is loaded.
		return contents;
	}
}
