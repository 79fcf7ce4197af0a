/*
 * Supplies the German (de_DE) texts for the system administration client as a ListResourceBundle:
 * each row of the two-column table pairs a String lookup key with its displayed text.
 * ResourceBundle calls getContents the first time a key is looked up, and then builds its
 * key-to-text map from the rows. Keys are the same as in the other language bundles of this
 * family, so only the text column differs. Rows whose keys end in _Start and _End hold the text
 * before and after an inserted name, and the space at their edges separates it.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * German resource string file for the remote GUI (Java Desktop Client) of the
 * IBM LTFS Storage Manager system
 * 
 * This file is used to support multi language by providing all labels and GUI texts
 * in German.
 * 
 */
public class SystemClient_GUIResources_de_DE extends ListResourceBundle {
    /**
     * resource strings
     */
    static final Object[][] contents = {

            // Items from menu:
            // ICL_Menu_.........= top of menu bar	
            // ICL_M.....................= menu entry (MenuItem)		
            { "FrameTitle", "System Administration Client - IBM LTFS Storage Manager" },

            // Connection Menu:
            { "ICL_Menu_Connection", "An/Abmelden" },	// "Connection"
            { "ICL_MI_Logoff", "Abmelden" },					// "Logoff"
            { "ICL_MI_Logon", "Anmelden" },						// "Logon"

            // Action Menu:
            { "ICL_Menu_Actions", "Aktionen" }, 
            { "ICL_MI_SystemValues", "Systemeinstellungen..." }, 
            { "ICL_MI_ShowErrorLog", "Fehlerliste anzeigen..." },

            // Info Menu:
            { "ICL_Menu_Info", "Info" }, 
            { "ICL_MI_ProductInfo", "Produkt Information" },

            { "ICL_MI_Close", "Beenden" },
            { "ICL_MI_StartAgents", "Agenten starten" },
            { "ICL_MI_StopAgents", "Agenten stoppen" },
            
            { "ICL_MI_InsertNewUser", "Neuen Benutzer einf\u00FCgen"},


            // messages
            { "Agents_Start", "Agenten werden gestartet." },
            { "Agents_Stop", "Agenten werden gestoppt." },
            { "Agents_Start_successful", "Agenten erfolgreich gestartet." },
            { "Agents_Stop_successful", "Agenten erfolgreich gestoppt." },
            { "Dialog_Agents_Start", "Wollen Sie wirklich alle Agenten starten?" },
            { "Dialog_Agents_Stop", "Wollen Sie wirklich alle Agenten stoppen?" },
            { "Agents_Action_successfull", "Aktion wurde erfolgreich ausgef\u00FChrt." },
            { "AgentActive_Nr", "Aktuelle Anzahl der wartenden Steps" },

            // My Agent Administration
            { "AgentAdmin_AgentDetails", "IBM LTFS Storage Manager Detailierte Agentendaten" },

            // JTable Agent Administration
            { "AgentAdmin_MCLB_ID", "ID" },
            { "AgentAdmin_MCLB_State", "Status" },
            { "AgentAdmin_MCLB_Type", "Agent-Type" },
            { "AgentAdmin_MCLB_ServerLocation", "Host" },
            { "AgentAdmin_MCLB_PortNumber", "Port-Nr." },
            { "AgentAdmin_MCLB_LastStart", "Letzter Start" },
            { "AgentAdmin_MCLB_LastStop", "Letzter Stop" },
            { "AgentAdmin_MCLB_AccessingFile", "Aktuelle Datei(en)" },
            { "AgentAdmin_MCLB_FirstSleep", "1. PIV (s)" },
            { "AgentAdmin_MCLB_NextSleep", "2. PIV (s)" },
            { "AgentAdmin_MCLB_LastPoll", "Letzter Versuch" },
            { "AgentAdmin_MCLB_MissPolls", "Ohne Erfolg" },
            { "AgentAdmin_MCLB_NotAvailable", " " },
            { "AgentAdmin_MCLB_ControllerID", "Controller-ID" },

            // Agent Details screen
            { "AgentAdmin_Detail_ButtonOK", "OK" },

            // my popup menu for the agent administration
            { "AgentAdmin_PMI_Refresh", "Aktualisieren" },
            { "AgentAdmin_PMI_Hold_Agent", "Pausieren" },
            { "AgentAdmin_PMI_Release_Agent", "Fortfahren" },
            { "AgentAdmin_PMI_Exit_Agent", "Beenden" },
            { "AgentAdmin_PMI_Fork_Agent", "Duplizieren" },
            { "AgentAdmin_PMI_Kill_Agent", "L\u00F6schen" },
            { "AgentAdmin_PMI_Agent_to_Grid", "Gridmodus" },
            { "AgentAdmin_PMI_Agent_to_Classic", "Klassikmodus" },
            { "AgentAdmin_PMI_Details", "Details" },
            { "AgentAdmin_PMI_History", "Stepliste" },
            { "AgentAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren" },
            { "AgentAdmin_PMI_SelectAll", "Alles selektieren" },
            { "AgentAdmin_PMI_Deselect", "Alle Selektionen aufheben" },

            // agent states
            { "AgentState_Running", "l\u00E4uft" },
            { "AgentState_Activ", "bereit" },
            { "AgentState_Init", "am Initialisieren" },
            { "AgentState_Pause", "in Pause" },
            { "UserAdmin_MCLB_User", "Benutzer" },
            { "UserAdmin_MCLB_PrivateSpace", "Privater Cache \nGr\u00F6\u00DFe [MB]" },
            { "UserAdmin_MCLB_PrivateSpaceUsage", "Privater Cache \naktuelle Belegung [%]" },
            { "UserAdmin_MCLB_GlobalSpaceUsage", "Globaler Cache \naktuelle Belegung [%]" },
            { "UserAdmin_MCLB_BatchStart", "Batch-Startzeit" },
            { "UserAdmin_MCLB_BatchStop", "Batch-Stoppzeit" },
            { "UserAdmin_MCLB_State", "Status" },
            { "UserAdmin_MCLB_UserGroups", "Benutzergruppen" },
			{ "UserAdmin_MCLB_NotAvailable", " " },
			{"UserAdmin_MCLB_UserFunctionRight", "Funktionsrecht"},			
				

            // userAdmin popup menu
            { "UserAdmin_PMI_Add", "Neuer Benutzer..." },
            { "UserAdmin_PMI_Update", "Benutzer \u00E4ndern..." },
            { "UserAdmin_PMI_Delete", "Benutzer l\u00F6schen" },
            { "UserAdmin_PMI_Refresh", "Aktualisieren" },
            { "UserAdmin_PMI_Select", "Alles selektieren" },
            { "UserAdmin_PMI_Deselect", "Alle Selektionen aufheben" },
            { "UserAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren" },
			{"UserAdmin_Dialog_Groups_All", "Alle Gruppen"},
			{"UserAdmin_Dialog_Groups_Selected", "Benutzergruppe"},
			{"UserAdmin_Dialog_Groups_New", "Neue Gruppe"},

            // Dialog logon
            { "Logon_Title", "IBM LTFS Storage Manager Anmeldung" },
            { "Logon_Button", "Anmelden" },
            { "Logon_CancelButton", "Abbrechen" },
            { "Logon_IBM_Logo_Missing", "IBM logo nicht gefunden!" },
            { "Logon_Server", "LTFS Storage Manager Server" },
            { "Logon_User", "Benutzer:" },
            { "Logon_Password", "Passwort:" },

            // Dialog logoff
            { "Logof_Title", "IBM LTFS Storage Manager Abmeldung" },
            { "Logof_Button", "Abmelden" },
            { "Logof_CancelButton", "Abbrechen" },
            { "Logof_IBM_Logo_Missing", "IBM logo nicht gefunden!" },
            { "Logof_Server", "LTFS Storage Manager Server" },
            { "Logof_User", "Benutzer:" },

            // userdata alter dialog
            { "UserAdmin_AlterDialog_Title", "IBM LTFS Storage Manager Benutzer Administration \u00C4nderungsdialog" },
            { "UserAdmin_UserLabel", "Benutzer" },
            { "UserAdmin_PrivateCacheLabel", "Gr\u00F6\u00DFe des privaten Caches" },
            { "UserAdmin_BatchStartTimeLabel", "Batch Beginn" },
            { "UserAdmin_BatchStopTimeLabel", "Batch Ende" },
            { "UserAdmin_UserOrgUnitLabel", "Org.Einheiten" },
            { "UserAdmin_AccessRightLabel", "Zugriffsrecht" },
            { "UserAdmin_UserStatusLabel", "Status" },
            { "UserAdmin_FunctionRightLabel", "Funktionsrecht" },            
            { "UserAdmin_ButtonOK", "OK" },
            { "UserAdmin_ButtonCANCEL", "Abbrechen" },
            { "UserAdmin_ButtonNEW", "\u00DCbernehmen" },
            { "UserAdmin_ButtonDELETE", "L\u00F6schen" },
            { "UserAdmin_ButtonCLEAR", "Leeres Feld" },
            { "UserAdmin_ButtonORGUNIT", "Bearbeiten..." },
            { "UserAdmin_ButtonADD", "Hinzuf\u00FCgen" },
            { "UserAdmin_ButtonDEL", "L\u00F6schen" },
            { "UserAdmin_ButtonCLEAR", "Leeren" },
            { "UserAdmin_InfoMessageStart", "Bitte erstellen Sie ein entsprechendes Konto f\u00FCr den Benutzer '"},
            { "UserAdmin_InfoMessageEnd", "' in der Benutzerverwaltung des Datenbankservers." }, 
            { "UserAdmin_JobAdminRight", "Administrierung der Jobs"},			

            // SystemClient Tree Labels
            { "SystemClientTreeServer", "LTFS Storage Manager Server" },
            { "SystemClientTreeAgents", "Agenten" },
            { "SystemClientTreeUsers", "Benutzer" },

            // Dialog about
            { "About_Title", "IBM LTFS Storage Manager Produktinformationen" },
            { "About_OKButton", "OK" },
            { "About_IBM_Logo_Missing", "IBM logo nicht gefunden!" },
            { "About_Application_Logo_Missing", "LTFS Storage Manager logo nicht gefunden!" },
            { "About_Application", "LTFS Storage Manager" },
            { "About_DMAS", "Digital Media Archive System" },
            { "About_Product_Vers", "Produkt Version " },
            { "About_Produced_by", "erstellt durch:" },
            { "About_Company", "IBM Deutschland GmbH" },
            { "About_Copyright", "(C) Copyright IBM Corp. 2007" },

            // Dialog Update System Attributes
            { "ValueSet_AttributeList", "Liste der Systemeinstellungen:" },
            { "ValueSet_Attribute", "Name:" },
            { "ValueSet_Value", "Wert:" },
            { "ValueSet_Title", "IBM LTFS Storage Manager Systemeinstellungen" },
            { "ValueSet_Sure?", "Sind Sie sicher?" },
            { "ValueSet_No_Selection", "Sie haben keine Auswahl getroffen!" },
            { "ValueSet_No_Data", "Die Eingabe ist nicht vollst\u00E4ndig! Bitte geben Sie den Namen und den Wert der Systemeigenschaft ein!" },

            // Buttons of Dialog Update System Attributes
            { "Admin_ButtonUPDATE", "Aktualisieren" },
            { "Admin_ButtonCLEAR", "Leere Felder" },
            { "Admin_ButtonDELETE", "L\u00F6schen" },
            { "Admin_ButtonQUIT", "Beenden" },
			{ "LogList_Copy", "Kopieren" },

            // Error Log List
            { "LogList_Title", "IBM LTFS Storage Manager Fehlermeldungen" },
            { "LogList_Refresh", "Aktualisieren" },
            { "LogList_Delete",  "L\u00F6schen" },
            { "LogList_Select",  "Alles selektieren" },
            { "LogList_Deselect","Alles freigeben" },
            { "Show_queue_size","Warteschlangengröße anzeigen" },
            { "Show_all_queue_size","Alle Warteschlangengrößen anzeigen" },
            { "Data fehlt","Daten fehlen! Bitte geben Sie einen Namen ein." },
            { "LogList_AutosizeColumn", "Spalten automatisch formatieren" },
            { "LogList_OK",  "OK" },
            { "LogList_MsgNum", "Fehler Nr." },
            { "LogList_Severity", "Klasse" },
            { "LogList_JobId", "JobId" },
            { "LogList_StepName",  "Step" },
            { "LogList_Message", "Fehlermeldung" },
            { "LogList_Date", "Datum" },
            { "LogList_Time", "Zeit" },

            // Status Bar
            { "Status_Bar_MenuLogonof", "An-/Abmelden" },
            { "Status_Bar_Logon", "An Server anmelden" },
            { "Status_Bar_Logoff", "Vom Server abmelden" },
            { "Status_Bar_Actions", "F\u00FChrt Aktionen aus" },
            { "Status_Bar_StartLTFS Storage Manager", "Startet LTFS Storage Manager" },
            { "Status_Bar_StopLTFS Storage Manager", "Stoppt LTFS Storage Manager" },
            { "Status_Bar_SystemValues", "Ver\u00E4ndern/Anzeigen der Systemeinstellungen" },
            { "Status_Bar_ErrorLog", "Anzeigen der Fehlerliste" },
            { "Status_Bar_ProductInfo", "Produkt Informationen" },
            { "Status_Bar_ProductInfoItem", "Anzeigen der Produkt Informationen" },
            
            // History
            { "History_Title", "IBM LTFS Storage Manager Stepliste" },
            { "History_Begin", "Beginn" },
            { "History_End", "Ende" },
            { "History_Duration", "Dauer" },
			
			// common Dialog
			{ "Dialog_information", "Information" },
            { "Dialog_confirm", "Ja" },
            { "Dialog_dismiss", "Nein"},
            { "Dialog_Close", "Wollen Sie den System Administration Client wirklich beenden?"},

			// JobStates
            { "JobState_STARTABLE", "startable" },
			{ "JobState_RUNNABLE", "lauff\u00E4hig" },
			{ "JobState_RUNNING", "l\u00E4uft" },
            { "JobState_CANCELED", "abgebrochen" },
			{ "JobState_FINISHED_OK", "erfolgreich beendet" },
			{ "JobState_FINISHED_ERROR", "mit Fehlern beendet" },
			
			
			// History field & button texts
			{ "History_View", "Zeige" },
			{ "History_All", "Alle" },
			{ "History_State", "Status" },
			{ "History_JobID", "JobID" },
			{ "History_Step", "Stepname" },
			{ "History_Refresh", "Aktualisieren" },
			{ "History_Default", "Standardformatierung" },
			{ "History_Auto", "Spalten automatisch formatieren" },
			
			// Dialog delete/clone...Agent 
			{ "DialogDeleteAgent_Start", "Wollen Sie wirklich Agent "},
			{ "DialogDeleteAgent_End", " l\u00F6schen ?" },
			{ "DialogCloneAgent_Start", "Wollen Sie wirklich Agent "},
			{ "DialogCloneAgent_End", " duplizieren ?" },
			{ "DialogQuitAgent_Start", "Wollen Ssie wirklich Agent "},
			{ "DialogQuitAgent_End", " beenden ?" },
			{ "DialogReleaseAgent_Start", "Wollen Sie wirklich das Agent "},
			{ "DialogReleaseAgent_End", " seine Arbeit fortsetzt ?" },
			{ "DialogStopAgent_Start", "Wollen Sie wirklich Agent "},
			{ "DialogStopAgent_End", " pausieren ?" },
			
			// Dialog delete userdata
			{ "DialogDeleteUser_Start", "Wollen Sie wirklich Benutzer "},
			{ "DialogDeleteUser_End", " l\u00F6schen ?" },
			
			// Dialog SwitchTo
			{ "DialogSwitchToGrid_Start", "Wollen Sie wirklich Agent "},
			{ "DialogSwitchToGrid_End", " in den Grid Modus umschalten ?" },
			{ "DialogSwitchToClassic_Start", "Wollen Sie wirklich Agent "},
			{ "DialogSwitchToClassic_End", " in den Classic Modus umschalten ?" },
            
			// Dialog Information
			{ "DialogInformation", "Information" },
				
            // ProgressPanel
            { "ProgressScreenStartingAllAgents", "Starte alle Agenten ..." },
            { "ProgressScreenStopingAllAgents", "Stoppe alle Agenten ..." },
            { "ProgressScreenCancel", "Abbrechen" },
            { "ProgressScreenAnyAction", "Aktion wird ausgef\u00FChrt ..." },

            { "ErrorDialog_generellErrorTitle", "System Client - Fehlermeldung" },
            { "ErrorDialog_inputErrorTitle", "System Client - Eingabefehler" },
            { "ErrorDialog_showDetailBtn", "Zeige Details" },
            { "ErrorDialog_hideDetailBtn", "Verberge Details" },
			{ "OrgUnitDialog_Title","IBM LTFS Storage Manager Organisationseinheiten-\u00C4nderungsdialog f\u00FCr "},
			{ "OrgUnitDialog_AllOrgUnits","Alle Org.Einheiten"},
			{ "OrgUnitDialog_UserOrgUnits", "Benutzer-Org.Einheiten"},
			{ "OrgUnitDialog_UserRights", "Benutzerrechte" },
			{ "OrgUnitDialog_PossibleRights", "M\u00F6gliche Rechte"},
			{ "OrgUnitDialog_ButtonAdd", "Hinzuf\u00FCgen" },
			{ "OrgUnitDialog_ButtonRemove", "L\u00F6schen" },
			{ "OrgUnitDialog_ButtonOK", "OK" },
			{ "OrgUnitDialog_ButtonCancel", "Abbrechen" },
			{ "OrgUnitDialog_ButtonCreate", "Erstellen" },
			{ "OrgUnitDialog_NewUser", "Neuer Benutzer" },
			{ "OrgUnitDialog_CreateOrgUnit", "Org.Einheit erstellen" },
			{ "UserRight_startJobs", "Jobs starten" },
			{ "UserRight_cancelJobs", "Jobs abbrechen" },
			{ "UserRight_deleteFinishedJobs", "Beendete Jobs l\u00F6schen" },
			{ "UserRight_deleteStartableFinishedJobs", "Startbare/beendete Jobs l\u00F6schen" },
			{ "UserRight_restartFinishedErrorJobs", "Fehlgeschlagene Jobs neu starten" },
			{ "UserRight_restartFinishedJobs", "Beendete Jobs neu starten"},            
			{ "UserRight_editJobsPriority", "Priorit\u00E4ten von Jobs einstellen"}

    };

    /**
     * simple return the string array of basic resource strings
     */
    @Override
    public Object[][] getContents() {
        // Hands ResourceBundle the shared static table itself, not a copy. ListResourceBundle
        // reads it once into its lookup map, so changes made to the array afterwards do not alter
        // loaded texts. A row whose key is null makes that load throw a NullPointerException. For
        // a key listed twice, the later row overwrites the earlier one, so UserAdmin_ButtonCLEAR
        // resolves to "Leeren", not "Leeres Feld". A key missing here is looked up in the parent
        // bundle, if one is set, before getString throws MissingResourceException.
        return contents;
    }
}
