/*
 * Supplies the Austrian German texts for the monitor client's windows, menus, tables, dialogs and
 * status bar as a ResourceBundle. Java's ResourceBundle.getBundle finds the class by its name, the
 * base name plus the suffix _de_AT, when asked for the de_AT locale. On first lookup,
 * ListResourceBundle calls getContents and indexes every key/value row. Callers then ask for a
 * text by its exact key string. If a key is not in this table, the lookup moves on to a parent
 * bundle if one exists, and MissingResourceException is thrown if no bundle in the chain has it.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, because getBundle creates the
 * instance by reflection from the class name. The class only provides data and overrides nothing
 * but getContents, so key lookup, caching and parent fallback all come from ListResourceBundle.
 */
public class WebMonitorClient_GUIResources_de_AT extends ListResourceBundle {
    /**
     * Each row holds exactly two elements: a String key, then the String value for that key. When
     * ListResourceBundle loads the rows, a null key or null value throws NullPointerException. If
     * a key appeared twice, the later row would overwrite the earlier one in the lookup map. Keys
     * are matched exactly and case-sensitively, so each spelling, such as the Logof_ prefix,
     * answers only a lookup using that same spelling. Every value is a String literal, so
     * getString can cast each one without a ClassCastException. Spaces inside values are returned
     * unchanged: " starten" keeps its leading space, "mit Fehlern beendet  " keeps its trailing
     * spaces, and the NotAvailable entries are a single space, not an empty string. "Privater
     * Cache \nGröße [MB]" contains a real newline character between its two parts.
     */
    static final Object[][] contents = {
	// LOCALIZE THIS
	{ "FrameTitle", "Job Monitor Client - IBM LTFS Storage Manager" },

    /* Menübeschriftung */
    { "ICL_Menu_Connection", "An/Abmelden" },
        { "ICL_MI_Logoff", "Abmelden" },
        { "ICL_MI_Logon", "Anmelden" },

    { "ICL_Menu_Actions", "Aktionen" },
		{ "ICL_MI_SystemValues","Systemeinstellungen" },
		{ "ICL_MI_ShowErrorLog","Fehlerliste anzeigen..." },

	{ "ICL_Menu_Info", "Info" },
		{ "ICL_MI_ProductInfo", "Produkt-Information" },

	{ "ICL_MI_Close", "Beenden" },

	/* Texte der AgentAdmin */
    { "AgentAdmin_AgentDetails", "IBM LTFS Storage Manager Detailierte Agentendaten" },
    { "AgentAdmin_MCLB_ID", "ID" },
    { "AgentAdmin_MCLB_Type", "Agent-Type" },
    { "AgentAdmin_MCLB_State", "State" },
    { "AgentAdmin_MCLB_ServerLocation", "Host" },
    { "AgentAdmin_MCLB_PortNumber", "Port-Nr." },
    { "AgentAdmin_MCLB_LastStart", "Letzter-Start" },
    { "AgentAdmin_MCLB_LastStop", "Letzter-Stop" },
    { "AgentAdmin_MCLB_AccessingFile", "Bearbeitende Datei" },
    { "AgentAdmin_MCLB_FirstSleep", "1. PIV (s)" },
    { "AgentAdmin_MCLB_NextSleep", "2. PIV (s)" },
    { "AgentAdmin_MCLB_LastPoll", "Letzter Versuch" },
    { "AgentAdmin_MCLB_MissPolls", "Ohne Erfolg" },
    { "AgentAdmin_MCLB_NotAvailable", " " },

	// LOCALIZE THIS
    { "AgentAdmin_Detail_ButtonOK", "OK" },

	/* Texte der MonitorWebClient Tabellen*/
    { "MonitorWebClient_JobTable", "Job Details" },
    { "MonitorWebClient_StepTable", "JobStep Details" },

    { "AgentAdmin_PMI_Hold_Agent", "Anhalten" },
    { "AgentAdmin_PMI_Release_Agent", "Freigeben" },
    { "AgentAdmin_PMI_Exit_Agent", "Beenden" },
    { "AgentAdmin_PMI_Fork_Agent", "Duplizieren" },
    { "AgentAdmin_PMI_Kill_Agent", "Löschen" },
    { "AgentAdmin_PMI_Details", "Details" },
    { "AgentAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren" },
    { "AgentAdmin_PMI_SelectAll", "Alles selektieren" },
    { "AgentAdmin_PMI_Deselect", "Alle Selektionen aufheben" },

    { "AgentState_Running", "läuft" },
    { "AgentState_Activ",   "bereit" },
    { "AgentState_Dead",    "ausgefallen" },
    { "AgentState_Pause",   "angehalten" },

    /* Texte der UserAdmin*/
    { "UserAdmin_MCLB_User", "Benutzer" },
    { "UserAdmin_MCLB_PrivateSpace", "Privater Cache \nGröße [MB]" },
    { "UserAdmin_MCLB_PrivateSpaceUsage", "Privater Cache \naktuelle Belegung [%]" },
    { "UserAdmin_MCLB_GlobalSpaceUsage", "Globaler Cache \naktuelle Belegung [%]" },
    { "UserAdmin_MCLB_BatchStart", "Batch Start Zeit" },
    { "UserAdmin_MCLB_BatchStop", "Batch Stop Zeit" },
    { "UserAdmin_MCLB_State", "Status" },
    { "UserAdmin_MCLB_UserGroups", "Benutzergruppen" },
    { "UserAdmin_MCLB_NotAvailable", " " },

    { "UserAdmin_PMI_Add", "Neuer Benutzer..." },
    { "UserAdmin_PMI_Update", "Benutzer ändern..." },
    { "UserAdmin_PMI_Delete", "Benutzer löschen" },
    { "UserAdmin_PMI_Refresh", "Aktualisieren" },
    { "UserAdmin_PMI_Select", "Alles selektieren" },
    { "UserAdmin_PMI_Deselect", "Alle Selektionen aufheben" },
    { "UserAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren" },

    { "UserAdmin_Dialog_Groups_All", "Alle Gruppen" },
    { "UserAdmin_Dialog_Groups_Selected", "Benutzergruppe" },
    { "UserAdmin_Dialog_Groups_New", "Neue Gruppe" },

    /* Logon */
    { "Logon_Title", "IBM LTFS Storage Manager Anmeldung" },
    { "Logon_Button", "Anmelden" },
    { "Logon_CancelButton", "Abbrechen" },
    { "Logon_IBM_Logo_Missing", "IBM logo nicht gefunden!" },
    { "Logon_Server", "LTFS Storage Manager Server" },
    { "Logon_User", "Benutzer:" },
    { "Logon_Password", "Passwort:" },

    /* Logoff */
    { "Logoff_Title", "IBM LTFS Storage Manager Abmeldung" },
    { "Logoff_Button", "Abmelden" },
    { "Logof_CancelButton", "Abbrechen" },
    { "Logof_IBM_Logo_Missing", "IBM logo nicht gefunden!" },
    { "Logof_Server", "LTFS Storage Manager Server" },
    { "Logof_User", "Benutzer:" },

    /* Texte der UserAdmin */
    { "UserAdmin_AlterDialog_Title", "IBM LTFS Storage Manager Benutzer Administration Änderungsdialog" },
    { "UserAdmin_UserLabel", "Benutzer" },
    { "UserAdmin_PrivateCacheLabel", "Größe des privaten Caches" },
    { "UserAdmin_BatchStartTimeLabel", "Batch Beginn" },
    { "UserAdmin_BatchStopTimeLabel", "Batch Ende" },

    { "UserAdmin_UserGroupLabel", "Gruppe" },
    { "UserAdmin_AccessRightLabel", "Zugriffsrecht" },
    { "UserAdmin_UserStatusLabel", "Status" },

    { "UserAdmin_ButtonOK", "OK" },
    { "UserAdmin_ButtonCANCEL", "Abbrechen" },
    { "UserAdmin_ButtonNEW", "Übernehmen" },
    { "UserAdmin_ButtonDELETE", "Löschen" },
    { "UserAdmin_ButtonCLEAR", "Leeres Feld" },
    { "UserAdmin_ButtonGROUP", "Gruppe..." },

    /* SystemClientTree */
    { "SystemClientTreeServer", "LTFS Storage Manager Server" },
    { "SystemClientTreeAgents", "Agenten" },
    { "SystemClientTreeUsers", "Benutzergruppen" },

    /* About */
    { "About_Title", "IBM LTFS Storage Manager Produktinformationen" },
	{ "About_OKButton", "OK" },
	{ "About_IBM_Logo_Missing", "IBM Logo nicht gefunden!" },
	{ "About_Application_Logo_Missing", "LTFS Storage Manager Logo nicht gefunden" },
	{ "About_Application", "LTFS Storage Manager" },
	{ "About_DMAS","Digital Media Archive System" },
	{ "About_Product_Vers","Produkt Version "},
	{ "About_Produced_by","erstellt durch:"},
	{ "About_Company","IBM Deutschland GmbH" },
    { "About_Copyright", "(C) Copyright IBM Corp. 2007"},

    /* Systemeigenschaftenverwaltung */
    { "ValueSet_AttributeList", "Liste der Systemeinstellungen:" },
    { "ValueSet_Attribute", "Name:" },
    { "ValueSet_Value", "Wert:" },
    { "ValueSet_Title", "IBM LTFS Storage Manager Systemeinstellungen" },
    { "ValueSet_Sure?", "Sind Sie sicher?" },
    { "ValueSet_No_Selection", "Sie haben keine Auswahl getroffen!"},
    { "ValueSet_No_Data", "Die Eingabe ist nicht vollständig! Bitte geben Sie den Namen und den Wert der Systemeigenschaft ein!"},
    { "Admin_ButtonUPDATE", "Update"},
    { "Admin_ButtonCLEAR", "Clear"},
    { "Admin_ButtonDELETE", "Delete"},
    { "Admin_ButtonQUIT", "Quit"},

    /* ErrorLogList */
    { "LogList_Title", "IBM LTFS Storage Manager Fehlermeldungen" },
    { "LogList_Refresh", "Aktualisieren" },
    { "LogList_Delete", "Löschen" },
    { "LogList_Select", "Alles selektieren" },
    { "LogList_Deselect", "Alles freigeben" },
    { "LogList_AutosizeColumn", "Spalten automatisch formatieren" },
    { "LogList_OK", "OK" },

    { "LogList_MsgNum", "Fehler Nr." },
    { "LogList_Severity", "Klasse" },
    { "LogList_JobId", "JobId" },
    { "LogList_StepName", "Step" },
    { "LogList_Message", "Fehlermeldung" },
    { "LogList_Date", "Datum" },
    { "LogList_Time", "Zeit" },
    { "LogList_Copy", "Kopieren" },

    /* Job Kolumnentitel */
    { "JobTable_Name", "Name" },
        { "JobTable_ID", "Job-ID" },
        { "JobTable_State", "Status" },
        { "JobTable_Priority", "Priorität" },
        { "JobTable_Title", "Titel" },
        { "JobTable_CreateTime", "Zeit der Erstellung" },
        { "JobTable_Duration", "Dauer" },
        { "JobTable_User_ID", "Benutzer-ID" },
        { "JobTable_Estimated_End", "Geschätztes Ende" },
        { "JobTable_EFFECTIVE_PRIO", "Effective Priorität" },
        { "JobTable_SCHEDULED_START", "Geplante Startzeit" },
        { "JobTable_BATCH_START", "Batch Start Zeit" },
        { "JobTable_BATCH_END", "Batch Ende Zeit" },
        { "JobTable_LATEST_END", "Spätestes Jobende" },
        { "JobTable_Progress", "Fortschritt" },

   /* Step Kolumnentitel */
   { "StepTable_StepName", "Step Name" },
        { "StepTable_ID", "Job-ID" },
        { "StepTable_Function", "Funktion" },
        { "StepTable_Status", "Status" },
        { "StepTable_BeginTime", "Beginn" },
        { "StepTable_EndTime", "Ende" },
        { "StepTable_Title", "Titel" },
        { "StepTable_SourceFile", "Quelldatei" },
        { "StepTable_TargetFile", "Zieldatei" },
        { "StepTable_Agent_ID", "Agenten-ID" },
       { "StepTable_Agent_Location", "Agenten-Server" },
        { "StepTable_Agent_Duration", "Dauer" },
       { "StepTable_Agent_Progress", "Fortschritt" },

        /* Job Stati */
        	    { "JobState_STARTABLE", "startbar" },
        	    { "JobState_RUNNABLE", "lauffähig" },
        	    { "JobState_DISPATCHED", "versendet" },
        	    { "JobState_RUNNING", "läuft" },
        	    { "JobState_CANCELED", "abgebrochen" },
        	    { "JobState_WAITING_FOR_RESOURCE", "wartet auf Ressource" },
        	    { "JobState_WAITING_FOR_TRIGGER", "wartet auf Auslöser" },
        	    { "JobState_FINISHED_OK", "erfolgreich beendet" },
        	    { "JobState_FINISHED_ERROR", "mit Fehlern beendet  " },
        	{ "JobState_FINISHED_ERROR_NONCRITICAL", "mit unkritischen Fehlern beendet  " },

        /* Tree - SourceId-Wurzel */
        	{ "Tree_root", "DB"},

        /* Tree - All Jobs */
		{ "JobNode_ALL", "Alle Jobs"},

        /* Popupmenü */
        { "JobPopup_start",  "Start" },
        { "JobPopup_cancel",  "Abbruch" },
        { "JobPopup_delete",  "Löschen" },
        { "JobPopup_latestend",  "Endzeit setzen" },
        { "JobPopup_restart",  "Neustart" },
        { "JobPopup_restartAndDelete",  "Neustart & Löschen" },
        { "JobPopup_cancelAndStart",  "Abbruch & Starten" },
        { "JobPopup_prio",  "Priorität einstellen..." },
        { "JobPopup_show_Details",  "Details anzeigen..." },
        { "JobPopup_show_ErrorLog",  "Fehlerliste anzeigen..." },
    { "JobPopup_Select_All", "Alles auswählen" },
    { "JobPopup_Deselect", "Alles freigeben" },
    { "JobPopup_AutoSize", "Spalten automatisch formatieren" },
    { "JobPopup_Refresh",  "Aktualisieren" },

        { "SelectJobs_OffSet_Title",  "JobAuswahl" },
        { "SelectJobs_Description",  "Wählen Sie eine Option" },
        { "SelectJobs_OffSet_Size",  "Größe" },
        { "SelectJobs_OffSet_Text",  "Job-Limit wählen" },
        { "SelectJobs_Range_Text",  "Job-Bereich wählen" },
        { "SelectJobs_to_maxID_Text",  "bis ID" },
        { "SelectJobs_from_minID_Text",  "von ID" },
        { "SelectJobs_maxID_Text",  "max ID" },
        { "SelectJobs_minID_Text",  "min ID" },
        { "SelectJobs_all_Text",  "Alle auswählen" },
        { "SelectJobs_OK",  "OK" },
        { "SelectJobs_Cancel",  "Abbruch" },
        { "SelectJobs_Prio_Title",  "Job-Priorität bearbeiten" },
        { "SelectJobs_SetPrio_Title",  "Job-Priorität" },
        { "SelectJobs_Priority",  "Priorität" },
        { "SelectJobs_NewPriority",  "Neue Priorität" },
        { "SearchJobs_title",  "Suche" },
        { "SearchJobs_text",  "Finde: " },
        { "SearchJobs_matchCase",  "Groß-/Kleinschreibung" },
        { "SearchJobs_wholeWords",  "Nur ganze Wörter" },
        { "SearchJobs_up",  "Rückwärts" },
        { "SearchJobs_down",  "Vorwärts" },
        { "SearchJobs_direction",  "Richtung" },
        { "SelectJobs_orgUnit", "zusätzlich Jobs der OrgUnit zeigen"},
        { "SelectJobs_workGroup", "zusätzlich Jobs der Arbeitsgruppe zeigen"},
        { "SelectJobs_NewLatestEnd",  "Späteste gewünschte Jobendzeit setzen" },
        { "SelectJobs_SetLatestEnd_Title",  "Späteste Jobendzeit bearbeiten" },
        { "Menubar_SelectJobs",  "Jobs auswählen..." },
        { "Menubar_SelectSearch",  "Suche" },
        { "Detail_Title", "Detailansicht" },
        { "Dialog_information",  "Information" },
        { "Dialog_confirm",  "Ja" },
        { "Dialog_dismiss",  "Nein" },
        { "Dialog_start", "Wollen Sie wirklich" },
            { "Dialog_start_end",  " starten" },
        { "Dialog_cancel", "Wollen Sie wirklich" },
            { "Dialog_cancel_end",  " abbrechen" },
        { "Dialog_delete", "Wollen Sie wirklich" },
            { "Dialog_delete_end",  " löschen" },
        { "Dialog_simulate", "Wollen Sie wirklich" },
            { "Dialog_simulate_end",  "simulieren" },
        { "Dialog_restart", "Wollen Sie wirklich" },
            { "Dialog_restart_end",  " neu starten" },
        /* Dialog zum schließen der Anwendung */
        { "Dialog_Close",  "Wollen Sie wirklich den Monitor Client beenden?" },
        /* Information bei Durchsuchen der Jobs */
        { "info_search_text",  "Jobtabelle wurde durchsucht." },
        /* Fehlermeldung */
        { "ErrorDialog_generellErrorTitle",  "Monitor Client - Fehlermeldung" },
        { "ErrorDialog_inputErrorTitle",  "Monitor Client - Eingabefehler" },
        { "ErrorDialog_showDetailBtn",  "Zeige Details" },
        { "ErrorDialog_hideDetailBtn",  "Verberge Details" },

        /* Statusleiste */
        { "StatusBar_JobsSelected", "Jobs ausgewählt" },
        { "StatusBar_JobSelected", "Job ausgewählt" }



    };

    /**
     * ListResourceBundle calls this to build its key index on the first lookup for the bundle
     * instance, not on every getString call. The rows and their order come only from the contents
     * table above, so this method needs no change when a text is added or edited.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // sees the same rows. Changing this array, or one of its rows, in place alters the data
        // that any later index build reads.
        return contents;
    }
}
