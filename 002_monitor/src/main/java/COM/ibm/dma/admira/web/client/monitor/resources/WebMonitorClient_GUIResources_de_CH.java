/*
 * Supplies the Swiss German user-interface texts of the job monitor client (menus, dialogs, table
 * column headers, popup menus, agent, job and step state names, and error-dialog captions) as a
 * Java ListResourceBundle. The static key/value table holds all the data, and getContents hands
 * that table to the ListResourceBundle base class, which builds its lookup map from it. Callers
 * then read a text by passing its key to getString or getObject on the bundle that
 * ResourceBundle.getBundle picks for the de_CH locale. A key missing here is looked for in the
 * parent bundle, if one exists, and otherwise raises MissingResourceException.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * Internationalization of messages
 */
@SuppressWarnings("javadoc")
public class WebMonitorClient_GUIResources_de_CH extends ListResourceBundle {
  /**
   * Each inner array is one pair: the lookup key first and the displayed text second, and neither
   * may be null or the map cannot be built. Keys are matched exactly and case-sensitively, so a
   * caller must use each key spelled just as it stands here, including the ones starting with
   * "Logof_". If a key were listed twice, the later pair would replace the earlier one in the map.
   * Umlauts and the sharp s are written as Unicode escapes, so the source stays plain ASCII but
   * the values hold the real characters. Values are returned as written: the "\n" in the user
   * cache headers gives two-line column titles. The trailing spaces in the two FINISHED_ERROR
   * states are kept. The NotAvailable entries hold a single space, not an empty string. Several
   * dialog texts come as a question opening (for example "Dialog_start") plus a matching "_end"
   * key, and most of those endings begin with a space.
   */
  static final Object[][] contents =
    {
      {"FrameTitle", "Job Monitor Client - IBM LTFS Storage Manager"},

      // Client Menu Bar
      {"ICL_Menu_Connection", "An/Abmelden"},
      {"ICL_MI_Logoff", "Abmelden"},
      {"ICL_MI_Logon", "Anmelden"},

      {"ICL_Menu_Actions", "Aktionen"},
      {"ICL_MI_SystemValues", "Systemeinstellungen"},
      {"ICL_MI_ShowErrorLog", "Fehlerliste anzeigen..."},

      {"ICL_Menu_Info", "Info"},
      {"ICL_MI_ProductInfo", "Produkt-Information"},

      {"ICL_MI_Close", "Beenden"},

      // Agent Monitor
      {"AgentAdmin_AgentDetails", "IBM LTFS Storage Manager"
                                  + " Detailierte Agentendaten"
      },
      {"AgentAdmin_MCLB_ID", "ID"},
      {"AgentAdmin_MCLB_Type", "Agent-Type"},
      {"AgentAdmin_MCLB_State", "State"},
      {"AgentAdmin_MCLB_ServerLocation", "Host"},
      {"AgentAdmin_MCLB_PortNumber", "Port-Nr."},
      {"AgentAdmin_MCLB_LastStart", "Letzter-Start"},
      {"AgentAdmin_MCLB_LastStop", "Letzter-Stop"},
      {"AgentAdmin_MCLB_AccessingFile", "Bearbeitende Datei"},
      {"AgentAdmin_MCLB_FirstSleep", "1. PIV (s)"},
      {"AgentAdmin_MCLB_NextSleep", "2. PIV (s)"},
      {"AgentAdmin_MCLB_LastPoll", "Letzter Versuch"},
      {"AgentAdmin_MCLB_MissPolls", "Ohne Erfolg"},
      {"AgentAdmin_MCLB_NotAvailable", " "},
      {"AgentAdmin_Detail_ButtonOK", "OK"},

      // JobScheduler Monitor
      {"MonitorWebClient_JobTable", "Job Details"},
      {"MonitorWebClient_StepTable", "JobStep Details"},

      // Popup Menus
      {"AgentAdmin_PMI_Hold_Agent", "Anhalten"},
      {"AgentAdmin_PMI_Release_Agent", "Freigeben"},
      {"AgentAdmin_PMI_Exit_Agent", "Beenden"},
      {"AgentAdmin_PMI_Fork_Agent", "Duplizieren"},
      {"AgentAdmin_PMI_Kill_Agent", "L\u00f6schen"},
      {"AgentAdmin_PMI_Details", "Details"},
      {"AgentAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren"},
      {"AgentAdmin_PMI_SelectAll", "Alles selektieren"},
      {"AgentAdmin_PMI_Deselect", "Alle Selektionen aufheben"},

      {"AgentState_Running", "l\u00e4uft"},
      {"AgentState_Activ", "bereit"},
      {"AgentState_Dead", "ausgefallen"},
      {"AgentState_Pause", "angehalten"},

      // User Monitor
      {"UserAdmin_MCLB_User", "Benutzer"},
      {"UserAdmin_MCLB_PrivateSpace", "Privater Cache \nGr\u00f6\u00dfe [MB]"},
      {"UserAdmin_MCLB_PrivateSpaceUsage", "Privater Cache \naktuelle Belegung [%]"},
      {"UserAdmin_MCLB_GlobalSpaceUsage", "Globaler Cache \naktuelle Belegung [%]"},
      {"UserAdmin_MCLB_BatchStart", "Batch Start Zeit"},
      {"UserAdmin_MCLB_BatchStop", "Batch Stop Zeit"},
      {"UserAdmin_MCLB_State", "Status"},
      {"UserAdmin_MCLB_UserGroups", "Benutzergruppen"},
      {"UserAdmin_MCLB_NotAvailable", " "},

      // User Monitor Popup
      {"UserAdmin_PMI_Add", "Neuer Benutzer..."},
      {"UserAdmin_PMI_Update", "Benutzer \u00e4ndern..."},
      {"UserAdmin_PMI_Delete", "Benutzer l\u00f6schen"},
      {"UserAdmin_PMI_Refresh", "Aktualisieren"},
      {"UserAdmin_PMI_Select", "Alles selektieren"},
      {"UserAdmin_PMI_Deselect", "Alle Selektionen aufheben"},
      {"UserAdmin_PMI_AutosizeColumns", "Spalten automatisch formatieren"},

      // User Monitor Group Dialog
      {"UserAdmin_Dialog_Groups_All","Alle Gruppen"},
      {"UserAdmin_Dialog_Groups_Selected","Benutzergruppe"},
      {"UserAdmin_Dialog_Groups_New","Neue Gruppe"},

      // LogOn Dialog
      {"Logon_Title", "IBM LTFS Storage Manager Anmeldung"},
      {"Logon_Button", "Anmelden"},
      {"Logon_CancelButton", "Abbrechen"},
      {"Logon_IBM_Logo_Missing", "IBM logo nicht gefunden!"},
      {"Logon_Server", "LTFS Storage Manager Server"},
      {"Logon_User", "Benutzer:"},
      {"Logon_Password", "Passwort:"},

      // LogOff Dialog
      {"Logoff_Title", "IBM LTFS Storage Manager Abmeldung"},
      {"Logoff_Button", "Abmelden"},
      {"Logof_CancelButton", "Abbrechen"},
      {"Logof_IBM_Logo_Missing", "IBM logo nicht gefunden!"},
      {"Logof_Server", "LTFS Storage Manager Server"},
      {"Logof_User", "Benutzer:"},

      // UserAlter Dialog
      {"UserAdmin_AlterDialog_Title", "IBM LTFS Storage Manager Benutzer Administration \u00c4nderungsdialog"},
      {"UserAdmin_UserLabel", "Benutzer"},
      {"UserAdmin_PrivateCacheLabel", "Gr\u00f6\u00dfe des privaten Caches"},
      {"UserAdmin_BatchStartTimeLabel", "Batch Beginn"},
      {"UserAdmin_BatchStopTimeLabel", "Batch Ende"},
      {"UserAdmin_UserGroupLabel", "Gruppe"},
      {"UserAdmin_AccessRightLabel", "Zugriffsrecht"},
      {"UserAdmin_UserStatusLabel", "Status"},
      {"UserAdmin_ButtonOK", "OK"},
      {"UserAdmin_ButtonCANCEL", "Abbrechen"},
      {"UserAdmin_ButtonNEW", "\u00dcbernehmen"},
      {"UserAdmin_ButtonDELETE", "L\u00f6schen"},
      {"UserAdmin_ButtonCLEAR", "Leeres Feld"},
      {"UserAdmin_ButtonGROUP", "Gruppe..."},

      // System Client Tree
      {"SystemClientTreeServer", "LTFS Storage Manager Server"},
      {"SystemClientTreeAgents", "Agenten"},
      {"SystemClientTreeUsers", "Benutzergruppen"},

      // About Dialog
      {"About_Title", "IBM LTFS Storage Manager Produktinformationen"},
      {"About_OKButton", "OK"},
      {"About_IBM_Logo_Missing", "IBM Logo nicht gefunden!"},
      {"About_Application_Logo_Missing", "LTFS Storage Manager Logo nicht gefunden"},
      {"About_Application", "LTFS Storage Manager"},
      {"About_DMAS", "Digital Media Archive System"},
      {"About_Product_Vers", "Produkt Version "},
      {"About_Produced_by", "erstellt durch:"},
      {"About_Company", "IBM Deutschland GmbH"},
      {"About_Copyright", "(C) Copyright IBM Corp. 2007"},

      // Valueset Dialog
      {"ValueSet_AttributeList", "Liste der Systemeinstellungen:"},
      {"ValueSet_Attribute", "Name:"},
      {"ValueSet_Value", "Wert:"},
      {"ValueSet_Title", "IBM LTFS Storage Manager Systemeinstellungen"},
      {"ValueSet_Sure?", "Sind Sie sicher?"},
      {"ValueSet_No_Selection", "Sie haben keine Auswahl getroffen!"},
      {"ValueSet_No_Data", "Die Eingabe ist nicht vollst\u00e4ndig! Bitte geben Sie den Namen und den Wert der Systemeigenschaft ein!"},
      {"Admin_ButtonUPDATE", "Update"},
      {"Admin_ButtonCLEAR", "Clear"},
      {"Admin_ButtonDELETE", "Delete"},
      {"Admin_ButtonQUIT", "Quit"},

      // Error Log Dialog
      {"LogList_Title", "IBM LTFS Storage Manager Fehlermeldungen"},
      {"LogList_Refresh", "Aktualisieren"},
      {"LogList_Delete", "L\u00f6schen"},
      {"LogList_Select", "Alles selektieren"},
      {"LogList_Deselect", "Alles freigeben"},
      {"LogList_AutosizeColumn", "Spalten automatisch formatieren"},
      {"LogList_OK", "OK"},
      {"LogList_MsgNum", "Fehler Nr."},
      {"LogList_Severity", "Klasse"},
      {"LogList_JobId", "JobId"},
      {"LogList_StepName", "Step"},
      {"LogList_Message", "Fehlermeldung"},
      {"LogList_Date", "Datum"},
      {"LogList_Time", "Zeit"},
      {"LogList_Copy", "Kopieren"},

      // Job - Step - Tabelle
      {"JobTable_Name", "Name"},
      {"JobTable_ID", "Job-ID"},
      {"JobTable_State", "Status"},
      {"JobTable_Priority", "Priorit\u00e4t"},
      {"JobTable_Title", "Titel"},
      {"JobTable_CreateTime", "Zeit der Erstellung"},
      {"JobTable_Duration", "Dauer"},
      {"JobTable_User_ID", "Benutzer-ID"},
      {"JobTable_Estimated_End", "Gesch\u00e4tztes Ende"},
      {"JobTable_EFFECTIVE_PRIO", "Effective Priorit\u00e4t"},
      {"JobTable_SCHEDULED_START", "Geplante Startzeit"},
      {"JobTable_BATCH_START", "Batch Start Zeit"},
      {"JobTable_BATCH_END", "Batch Ende Zeit"},
      {"JobTable_LATEST_END", "Sp\u00e4testes Jobende"},
      {"JobTable_Progress", "Fortschritt"},

      {"StepTable_StepName", "Step Name"},
      {"StepTable_ID", "Job-ID"},
      {"StepTable_Function", "Funktion"},
      {"StepTable_Status", "Status"},
      {"StepTable_BeginTime", "Beginn"},
      {"StepTable_EndTime", "Ende"},
      {"StepTable_Title", "Titel"},
      {"StepTable_SourceFile", "Quelldatei"},
      {"StepTable_TargetFile", "Zieldatei"},
      {"StepTable_Agent_ID", "Agenten-ID"},
      {"StepTable_Agent_Location", "Agenten-Server"},
      {"StepTable_Agent_Duration", "Dauer"},
      {"StepTable_Agent_Progress", "Fortschritt"},

      // Job Status
      {"JobState_STARTABLE", "startbar"},
      {"JobState_RUNNABLE", "lauff\u00e4hig"},
      {"JobState_DISPATCHED", "versendet"},
      {"JobState_RUNNING", "l\u00e4uft"},
      {"JobState_CANCELED", "abgebrochen"},
      {"JobState_WAITING_FOR_RESOURCE", "wartet auf Ressource"},
      {"JobState_WAITING_FOR_TRIGGER", "wartet auf Ausl\u00f6ser"},
      {"JobState_FINISHED_OK", "erfolgreich beendet"},
      {"JobState_FINISHED_ERROR", "mit Fehlern beendet  "},
      {"JobState_FINISHED_ERROR_NONCRITICAL", "mit unkritischen Fehlern beendet  "},

      // Additional
      {"Tree_root", "DB"},
      {"JobNode_ALL", "Alle Jobs"},

      // Popup Menus
      {"JobPopup_start", "Start"},
      {"JobPopup_cancel", "Abbruch"},
      {"JobPopup_delete", "L\u00f6schen"},
      {"JobPopup_latestend", "Endzeit setzen"},
      {"JobPopup_restart", "Neustart"},
      {"JobPopup_restartAndDelete", "Neustart & L\u00f6schen"},
      {"JobPopup_cancelAndStart", "Abbruch & Start"},
      {"JobPopup_prio", "Priorit\u00e4t einstellen..."},
      {"JobPopup_show_Details", "Details anzeigen..."},
      {"JobPopup_show_ErrorLog", "Fehlerliste anzeigen..."},
      {"JobPopup_Select_All", "Alles ausw\u00e4hlen"},
      {"JobPopup_Deselect", "Alles freigeben"},
      {"JobPopup_AutoSize", "Spalten automatisch formatieren"},
      {"JobPopup_Refresh", "Aktualisieren"},

      // SelectJobs Dialog
      {"SelectJobs_OffSet_Title", "JobAuswahl"},
      {"SelectJobs_Description", "W\u00e4hlen Sie eine Option"},
      {"SelectJobs_OffSet_Size", "Gr\u00f6\u00dfe"},
      {"SelectJobs_OffSet_Text", "Job-Limit w\u00e4hlen"},
      {"SelectJobs_Range_Text", "Job-Bereich w\u00e4hlen"},
      {"SelectJobs_to_maxID_Text", "bis ID"},
      {"SelectJobs_from_minID_Text", "von ID"},
      {"SelectJobs_maxID_Text", "max ID"},
      {"SelectJobs_minID_Text", "min ID"},
      {"SelectJobs_all_Text", "Alle ausw\u00e4hlen"},
      {"SelectJobs_OK", "OK"},
      {"SelectJobs_Cancel", "Abbruch"},
      {"SelectJobs_Prio_Title", "Job-Priorit\u00e4t bearbeiten"},
      {"SelectJobs_SetPrio_Title", "Job-Priorit\u00e4t"},
      {"SelectJobs_Priority", "Priorit\u00e4t"},
      {"SelectJobs_NewPriority", "Neue Priorit\u00e4t"},

      // SearchJobs Dialog
      {"SearchJobs_title", "Suche"},
      {"SearchJobs_text", "Finde: "},
      {"SearchJobs_matchCase", "Gro\u00df-/Kleinschreibung"},
      {"SearchJobs_wholeWords", "Nur ganze W\u00f6rter"},
      {"SearchJobs_up", "R\u00fcckw\u00e4rts"},
      {"SearchJobs_down", "Vorw\u00e4rts"},
      {"SearchJobs_direction", "Richtung"},

      // SelectJobs Dialog
      {"SelectJobs_orgUnit", "zus\u00e4tzlich Jobs der OrgUnit zeigen"},
      {"SelectJobs_workGroup", "zus\u00e4tzlich Jobs der Arbeitsgruppe zeigen"},

      // SetLatestEnd Dialog
      {"SelectJobs_NewLatestEnd", "Sp\u00e4teste gew\u00fcnschte Jobendzeit setzen"},
      {"SelectJobs_SetLatestEnd_Title", "Sp\u00e4teste Jobendzeit bearbeiten"},

      // Menu Bar Jobtable
      {"Menubar_SelectJobs", "Jobs ausw\u00e4hlen..."},
      {"Menubar_SelectSearch", "Suche"},

      // Dialog strings
      {"Detail_Title", "Detailansicht"},

      // Dialog strings
      {"Dialog_information", "Information"},
      {"Dialog_confirm", "Ja"},
      {"Dialog_dismiss", "Nein"},
      {"Dialog_start", "Wollen Sie wirklich"},
      {"Dialog_start_end", " starten"},
      {"Dialog_cancel", "Wollen Sie wirklich"},
      {"Dialog_cancel_end", " abbrechen"},
      {"Dialog_delete", "Wollen Sie wirklich"},
      {"Dialog_delete_end", " l\u00f6schen"},
      {"Dialog_simulate", "Wollen Sie wirklich"},
      {"Dialog_simulate_end", "simulieren"},
      {"Dialog_restart", "Wollen Sie wirklich"},
      {"Dialog_restart_end", " neu starten"},
      {"Dialog_Close", "Wollen Sie wirklich den Monitor Client beenden?"},

      // message strings
      {"info_search_text", "Jobtabelle wurde durchsucht."},

      // Strings for die Error Dialog
      {"ErrorDialog_generellErrorTitle", "Monitor Client - Fehlermeldung"},
      {"ErrorDialog_inputErrorTitle", "Monitor Client - Eingabefehler"},
      {"ErrorDialog_showDetailBtn", "Zeige Details"},
      {"ErrorDialog_hideDetailBtn", "Verberge Details"},

      // status bar strings
      {"StatusBar_JobsSelected", "Jobs ausgew\u00e4hlt"},
      {"StatusBar_JobSelected", "Job ausgew\u00e4hlt"}

    };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy. ListResourceBundle reads it when the
    // first key is looked up and then answers from its own map. Because of that, a change made to
    // the array after that first lookup does not show up in later results, and a missing key does
    // not trigger another read of this table.
    return contents;
  }
}
