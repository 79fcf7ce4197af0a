/*
 * Supplies the French (France) user-interface texts of the system administration client as
 * key/value pairs. The texts cover menu items, status-bar hints, table column headers, popup
 * actions, confirmation prompts, agent and job state names, and user-right labels. As a
 * ListResourceBundle, the class is found by ResourceBundle.getBundle through the fr_FR locale
 * suffix on its base name. The bundle then calls getContents, which hands over the single static
 * table. On the first lookup that table becomes the bundle's internal map, and every later
 * getString or getObject call is answered from that map.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * A key that is not in the table falls back to whatever parent bundle getBundle chained for a less
 * specific locale; if no bundle in the chain has the key, the lookup throws
 * MissingResourceException. Every value here is a String, which getString relies on, since it
 * casts the stored object and would throw ClassCastException for any other type.
 */
public class SystemClient_GUIResources_fr_FR extends ListResourceBundle
{
static final Object contents[][] = { {"FrameTitle",                "System Administration Client - IBM LTFS Storage Manager"},
  // Menu Connection
  {"ICL_Menu_Connection",                   "Connecter/Quitter"},
  // Menu -> Quitter
  {"ICL_MI_Logoff",                "Quitter"},
  // Menu -> Connecter
  {"ICL_MI_Logon",                 "Connecter"},
  // Menu Actions
  {"ICL_Menu_Actions",			     "Actions"},
  // Menu -> Preferences
  {"ICL_MI_SystemValues",          "Préférences..."},
  // Menu -> Error Message
  {"ICL_MI_ShowErrorLog",          "Afficher les messages d'erreur..."},
  // Menu Info
  {"ICL_Menu_Info",                "Info"},
  // Menu Info Produit
  {"ICL_MI_ProductInfo",           "A propos de produit"},
  // Menu -> Terminer
  {"ICL_MI_Close",           		"Terminer"},
  // Start All Agents 
  {"ICL_MI_StartAgents",           		"Lancer Agents"},
  // Stop All Agents 
  {"ICL_MI_StopAgents",           		"Arrêter Agents"},
    // Insert new user
  {"ICL_MI_InsertNewUser",           		"insérer un nouvel utilisateur"},

  // Messages
  {"Agents_Start",	    		"Lancement des Agents."},
  {"Agents_Stop",	            "L'arrêt des Agents."},
  {"Agents_Start_successful",   "Agents ont commencé avec succès."},
  {"Agents_Stop_successful",    "Agents ont arrêté avec succès."},
  {"Dialog_Agents_Start",   "Voulez-vous vraiment lancer tous les Agents?"},
  {"Dialog_Agents_Stop",   "Voulez-vous vraiment arrêter tous les agents?"},
  {"Agents_Action_successfull",   "la commande a été exécutée avec succès!"},
  // Scrolling Panel of Agents 
  {"AgentActive_Nr",             "Current number of waiting steps"},
  {"AgentAdmin_AgentDetails",    "IBM LTFS Storage Manager Détails d'Agent"},
  {"AgentAdmin_MCLB_ID",               "  ID"},
  {"AgentAdmin_MCLB_Type",             "  Agent-Type"},
  {"AgentAdmin_MCLB_State",            "  État"},
  {"AgentAdmin_MCLB_ServerLocation",   "  Serveur"},
  {"AgentAdmin_MCLB_PortNumber",       "  Port-Nr."},
  {"AgentAdmin_MCLB_LastStart",        "  Dernier lancement"},
  {"AgentAdmin_MCLB_LastStop",         "  Dernier arrêt"},
  {"AgentAdmin_MCLB_AccessingFile",    "Fichier(s) actuel"},
  {"AgentAdmin_MCLB_FirstSleep",       "  1. PIV (s)"}, //PIV : Polling interval
  {"AgentAdmin_MCLB_NextSleep",        "  2. PIV (s)"},
  {"AgentAdmin_MCLB_LastPoll",         "  Le dernier accès"},
  {"AgentAdmin_MCLB_MissPolls",        "  Accès echoués"},
  {"AgentAdmin_MCLB_NotAvailable",     " "},
  {"AgentAdmin_MCLB_ControllerID",      "ID du contrôleur"},
  
  {"AgentAdmin_Detail_ButtonOK",                 "OK"},
  
  
  { "MonitorWebClient_JobTable", "Détails du Job"},
  { "MonitorWebClient_StepTable", "Détails de JobStep"},
  
  {"AgentAdmin_PMI_Refresh",        "Actualiser"},
  {"AgentAdmin_PMI_Hold_Agent",     "Tenir"},
  {"AgentAdmin_PMI_Release_Agent",  "Débloquer"},
  {"AgentAdmin_PMI_Exit_Agent",     "Terminer"},
  {"AgentAdmin_PMI_Fork_Agent",     "Dupliquer"},
  {"AgentAdmin_PMI_Kill_Agent",     "supprimer"},
  {"AgentAdmin_PMI_Agent_to_Grid",  "Mode de Grid"},
  {"AgentAdmin_PMI_Agent_to_Classic",  "Mode classique"},
  {"AgentAdmin_PMI_Details",        "Détails"},
  {"AgentAdmin_PMI_History",        "Liste des étapes"},
  {"AgentAdmin_PMI_AutosizeColumns","Ajustement automatique de colonnes"},
  {"AgentAdmin_PMI_SelectAll",      "Tout sélectionner"},
  {"AgentAdmin_PMI_Deselect",		"Désélectionner"},
  
  {"AgentState_Running",               "en exécution"},
  {"AgentState_Activ",                 "actif"},
  {"AgentState_Init",                  "en initialisation"},
  {"AgentState_Pause",                 "arrêté"},

  // Scrolling Panel of Users 
  {"UserAdmin_MCLB_User",              " Nom d'utilisateur"},
  {"UserAdmin_MCLB_PrivateSpace",      "  Cache privé\n  Dimension [MB]"},
  {"UserAdmin_MCLB_PrivateSpaceUsage", "  Cache privé\n  occupation actuelle [%]"},
  {"UserAdmin_MCLB_GlobalSpaceUsage",  "  Cache global\n  occupation actuelle [%]"},
  {"UserAdmin_MCLB_BatchStart",        "  Batch Start Time"},
  {"UserAdmin_MCLB_BatchStop",         "  Batch Stop Time"},
  {"UserAdmin_MCLB_State",             "  État"},
  {"UserAdmin_MCLB_UserGroups",        "  Groupe d'utilisateur"},
  {"UserAdmin_MCLB_NotAvailable",      " "},

  // Popup Users
  {"UserAdmin_PMI_Add",             "Ajouter l'utilisateur..."},
  {"UserAdmin_PMI_Update",          "Modifier l'utilisateur..."},
  {"UserAdmin_PMI_Delete",          "Supprimer l'utilisateur"},
  {"UserAdmin_PMI_Select",          "Tout sélectionner"},
  {"UserAdmin_PMI_Deselect",        "Désélectionner"},
  {"UserAdmin_PMI_AutosizeColumns", "Ajustement automatique de colonnes"},
  {"UserAdmin_PMI_Refresh",         "Actualiser"},
  {"UserAdmin_Dialog_Groups_All",   "Tous les groupes"},
  {"UserAdmin_Dialog_Groups_Selected", "Groupe d'utilisateur"},
  {"UserAdmin_Dialog_Groups_New", "Nouveau groupe"},
  {"UserAdmin_MCLB_UserFunctionRight", "Droit d'exécuter des opérations"},

  {"UserAdmin_InfoMessageStart",    "Créer s'il vous plaît l'utilisateur '"},
  {"UserAdmin_InfoMessageEnd",      "' dans le système, s'il n'existait pas déjà."},

  {"UserAdmin_JobAdminRight",		        "Administration de Jobs"},
  // Login Frame
  {"Logon_Title",               "IBM LTFS Storage Manager Connexion"},
  {"Logon_Button",              "Connecter"},
  {"Logon_CancelButton",        "Annuler"},
  {"Logon_IBM_Logo_Missing",    "Le logo d'IBM n'a pas pu être trouvé!"},
  {"Logon_Server",              "Serveur d'LTFS Storage Manager"},
  {"Logon_User",                "Utilisateur:"},
  {"Logon_Password",            "Mot de passe:"},
  // LoginOff Frame
  {"Logof_Title",               "IBM LTFS Storage Manager deconnexion"},
  {"Logof_Button",              "Quitter"},
  {"Logof_CancelButton",        "Annuler"},
  {"Logof_IBM_Logo_Missing",    "Le logo d'IBM n'a pas pu être trouvé!"},
  {"Logof_Server",              "Serveur d'LTFS Storage Manager"},
  {"Logof_User",                "Nom d'utilisateur:"},

  // UserAdmin::Alter User Dialog
  {"UserAdmin_AlterDialog_Title",              "IBM LTFS Storage Manager Utilisateur Administration Dialogue de modification"},
  {"UserAdmin_UserLabel",                      "Utilisateur"},
  {"UserAdmin_PrivateCacheLabel",              "Dimension du Cache privé"},
  {"UserAdmin_BatchStartTimeLabel",            "Début de Batch"},
  {"UserAdmin_BatchStopTimeLabel",             "Fin de Batch"},
  {"UserAdmin_UserOrgUnitLabel",               "Orgunits"},
  {"UserAdmin_AccessRightLabel",               "Droit d'accès"},
  {"UserAdmin_UserStatusLabel",                "État"},
  {"UserAdmin_FunctionRightLabel",             "Function right"},
  {"UserAdmin_ButtonOK",     	               "OK"},
  {"UserAdmin_ButtonCANCEL", 	               "Annuler"},
  {"UserAdmin_ButtonNEW",    	               "Accepter"},
  {"UserAdmin_ButtonDELETE",                   "Supprimer"},
  {"UserAdmin_ButtonCLEAR",                    "Vider"},
  {"UserAdmin_ButtonORGUNIT",                  "Modifier..."},
  {"UserAdmin_ButtonADD",                      "Ajouter"},
  {"UserAdmin_ButtonDEL",                      "Supprimer"},
  {"UserAdmin_ButtonCLEAR",                    "Vider"},
  
  // System Tree
  {"SystemClientTreeServer",                   "Serveur d'LTFS Storage Manager"},
  {"SystemClientTreeAgents",                   "Agents"},
  {"SystemClientTreeUsers",                    "Utilisateur"},

  // About Frame
  {"About_Title", 	                           "A propos de produit"},
  {"About_OKButton",                           "OK"},
  {"About_IBM_Logo_Missing",                   "IBM logo n'a pas pu être trouvé!"},
  {"About_Application_Logo_Missing",           "LTFS Storage Manager logo n'a pas pu être trouvé!"},
  {"About_Application",                        "LTFS Storage Manager"},
  {"About_DMAS",                               "Digital Media Archive System"},
  {"About_Product_Vers",                       "Version de produit "},
  {"About_Produced_by",                        "produit par:"},
  {"About_Company",                            "IBM Deutschland GmbH"},
  {"About_Copyright",                            "(C) Copyright IBM Corp. 2007"},
  // Value Set Frame 
  {"ValueSet_AttributeList",    "Liste de valeurs de système:"},
  {"ValueSet_Attribute",        "Nom:"},
  {"ValueSet_Value",            "Valeur:"},
  {"ValueSet_Title",            "IBM LTFS Storage Manager Confuguration de système"},
  {"ValueSet_Sure?",            "Êtes-vous sûr?"},
  {"ValueSet_No_Selection",     "Vous n'avez pas fait de choix."},
  {"ValueSet_No_Data",          "S'il vous plait "},
  {"Admin_ButtonUPDATE",       "Actualiser"},
  {"Admin_ButtonCLEAR",        "Vider"},
  {"Admin_ButtonDELETE",       "Supprimer"},
  {"Admin_ButtonQUIT",         "Quitter"},

  // Log List Frame 
  {"LogList_Copy",           "Copier"},
  
  {"LogList_Title",           "IBM LTFS Storage Manager Messages d\'erreur"},
  
  {"LogList_Refresh",        "Actualiser"},
  {"LogList_Delete",         "Supprimer"},
  {"LogList_Select",         "Tout sélectionner"},
  {"LogList_Deselect",       "Désélectionner"},
  {"LogList_AutosizeColumn",       "Ajuster automatiquement les colonnes"},
  {"Show_queue_size",       "Afficher la taille de la file d'attente"},
  {"Show_all_queue_size",       "Afficher toutes les tailles de file d'attente"},
  {"Data fehlt",       "Données manquantes ! Veuillez saisir un nom."},
  {"LogList_OK",             "OK"},
  {"LogList_MsgNum",         "Nr. de message"},
  {"LogList_Severity",       "Sévérité"},
  {"LogList_JobId", 		 "JobId"},
  {"LogList_StepName", 		 "Step"},
  {"LogList_Message",        "Message d'erreur"},
  {"LogList_Date",           "Date"},
  {"LogList_Time",           "Temps"},

  // Status Bar
  {"Status_Bar_MenuLogonof",         "Connecter/Quitter"},
  {"Status_Bar_Logon",               "Connecter"},
  {"Status_Bar_Logoff",              "Quitter"},
  {"Status_Bar_Actions",          	 "Effectuer les actions"},
  {"Status_Bar_StartLTFS Storage Manager",     "Lancer LTFS Storage Manager"},
  {"Status_Bar_StopLTFS Storage Manager",      "Arrêter LTFS Storage Manager"},
  {"Status_Bar_SystemValues",        "Changer/Afficher les valeurs de système"},
  {"Status_Bar_ErrorLog",            "Afficher les messages d'erreur"},
  {"Status_Bar_ProductInfo",         "A propos de produit"},
  {"Status_Bar_ProductInfoItem",     "A propos de produit"},

  // History Frame
  {"History_Title",                  "IBM LTFS Storage Manager la liste des étapes"},
  {"History_Begin",                  "Début"},
  {"History_End",                    "Fin"},
  {"History_Duration",               "Durée"},

  // general information
  {"Dialog_information",            "Information"},
  {"Dialog_confirm",                "Oui"},
  {"Dialog_dismiss",                "Non"},
  
  // dialog for windows confirmation
  {"Dialog_Close",                 "Êtes-vous sûr vous voulez fermer le System Administration Client?"},

  // Job states
  {"JobState_STARTABLE",                        "startable"},
  {"JobState_RUNNABLE",                         "exécutable"},
  {"JobState_RUNNING",                          "lancé"},
  {"JobState_CANCELED",      		            "interrompu"},
  {"JobState_FINISHED_OK",                      "terminé avec succès"},
  {"JobState_FINISHED_ERROR",                   "terminé avec des erreurs"},


  // Popup Screen Job
  {"History_View",                   "Afficher"},
  {"History_All",                    "Tous"},
  {"History_State",                  "État"},
  {"History_JobID",                  "JobID"},
  {"History_Step",                   "Nom d'étape"},
  {"History_Refresh",                "Actualiser"},
  {"History_Default",                "Ajustement standard"},
  {"History_Auto",                   "Ajustement automatique de colonnes"},

  
  // dialog for Delete Agent
  {"DialogDeleteAgent_Start",            "Voulez-vous vraiment supprimer l'Agent "},
  {"DialogDeleteAgent_End",              " ?"},
 
  // dialog for Clone Agent
  {"DialogCloneAgent_Start",             "Voulez-vous vraiment reproduire l'Agent "},
  {"DialogCloneAgent_End",               " ?"},
  
  // dialog for quitting Agent
  {"DialogQuitAgent_Start",              "Voulez-vous vraiment arrêter l'Agent "},
  {"DialogQuitAgent_End",                " ?"},

  
  // dialog for releasing Agent
  {"DialogReleaseAgent_Start",              "Voulez-vous vraiment que l'Agent continue son travail "},
  {"DialogReleaseAgent_End",                " ?"},
  
  // dialog for pausing Agent
  {"DialogStopAgent_Start",              "Voulez-vous vraiment que l'Agent fait une pause "},
  {"DialogStopAgent_End",                " ?"},
  
  // dialog for delete user
  {"DialogDeleteUser_Start",              "Voulez-vous vraiment supprimer l'utilisateur "},
  {"DialogDeleteUser_End",                " ?"},
  
  // dialog for switch to grid mode
  {"DialogSwitchToGrid_Start",              "Voulez-vous vraiment changer le mode de l\u00b4Agent "},
  {"DialogSwitchToGrid_End",                " au mode Grid ?"},
       
  // dialog for switch to classic mode
  {"DialogSwitchToClassic_Start",              "Voulez-vous vraiment changer le mode de l\u00b4Agent "},
  {"DialogSwitchToClassic_End",                " au mode classic ?"}, 
   
  // Information message for the user
  {"DialogInformation",              "Information"},
  
  //(Progress)Screen for Starting/Stopping
  {"ProgressScreenStartingAllAgents",     "Lancer tous les agents ..."},
  {"ProgressScreenStopingAllAgents",      "Arrêter tous les agents ..."},
  {"ProgressScreenCancel",                "Annuler"},
  {"ProgressScreenAnyAction",             "Exécution de la commande ..."},

  //Error Dialog
  {"ErrorDialog_generellErrorTitle",  "System client - Message d'erreur"},
  {"ErrorDialog_inputErrorTitle",     "System client - Erreur de donnée"},
  {"ErrorDialog_showDetailBtn",       "Afficher les détails"},
  {"ErrorDialog_hideDetailBtn",       "Cacher les détails"},
  
  // Attributnamen für Orgunit Dialog
  {"OrgUnitDialog_Title",         "IBM LTFS Storage Manager Dialogue d\'unités d\'organisation pour "},
  {"OrgUnitDialog_AllOrgUnits",   "Toutes les unités d\'organisation"},
  {"OrgUnitDialog_UserOrgUnits",  "Utilisateur Orgunits"},
  {"OrgUnitDialog_UserRights",    "Droits d'utilisateur"},
  {"OrgUnitDialog_PossibleRights","Droits possibles"},
  {"OrgUnitDialog_ButtonAdd",     "Ajouter"},
  {"OrgUnitDialog_ButtonRemove",  "Supprimer"},
  {"OrgUnitDialog_ButtonOK",      "OK"},
  {"OrgUnitDialog_ButtonCancel",  "Annuler"},
  {"OrgUnitDialog_ButtonCreate",  "Créer"},
  {"OrgUnitDialog_NewUser",       "Nouveau utilisateur"},
  {"OrgUnitDialog_CreateOrgUnit",  "Créez Orgunit"},
  //labels for Userrights
  {"UserRight_startJobs", 				"Start Jobs"},
  {"UserRight_cancelJobs", 				"Cancel Jobs"},
  {"UserRight_deleteFinishedJobs", 		"Delete Finished Jobs"},
  {"UserRight_deleteStartableFinishedJobs", "Delete Startable/Finished Jobs"},
  {"UserRight_restartFinishedErrorJobs",	"Restart Jobs Finished with Error"},
  {"UserRight_restartFinishedJobs",		"Restart Finished Jobs"},
  {"UserRight_editJobsPriority",			"Edit Jobs Priority"}
};

/**
 * ListResourceBundle calls this once per bundle instance, on the first key lookup or key-set
 * request, and copies the pairs into its own map. Edits made to the array after that load are not
 * seen by that instance.
 */
public Object[][] getContents() 
{
   // Returns the shared static array itself rather than a copy, so every caller sees the same
   // rows. The _Start and _End pairs carry their own spacing so that a name can go between them.
   // For example, DialogDeleteAgent_Start, then the name A1, then DialogDeleteAgent_End gives
   // "Voulez-vous vraiment supprimer l'Agent A1 ?". UserAdmin_InfoMessageStart and
   // UserAdmin_InfoMessageEnd end and begin with a quote mark, so the name placed between them
   // appears quoted.
   return contents;
} // getContents()
} // COM.ibm.dma.admira.web.client.system.resources.SystemClient_GUIResources_fr_FR
