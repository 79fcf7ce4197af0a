/*
 * Supplies the French (France) display texts for the watchdog client GUI as key/value pairs. It
 * covers menus, the logon and logoff dialogs, the about box, the job table column headers, the
 * numeric file state and job state codes, the search and select dialogs, and the error messages.
 * The inherited ListResourceBundle lookup calls getContents, builds its key table from the
 * returned rows, and then answers getString calls for this locale.
 */
package COM.ibm.dma.admira.web.client.watchdog.resources;

import java.util.ListResourceBundle;

/**
 * The _fr_FR suffix on the class name is what ResourceBundle.getBundle matches for the French
 * (France) locale. A key missing here is looked up in the parent bundles for broader locales, so a
 * new key normally needs an entry in each locale bundle as well as this one.
 */
public class DMAeWatchdogClient_GUIResources_fr_FR extends ListResourceBundle {

/**
 * Each row is a two-element {key, value} pair, and the inherited lookup requires both to be
 * non-null, with a String key. All sections share one key namespace, so numeric keys must stay
 * distinct. File states use 10 to 70, job states 0 to 4, and error messages 27, 28, 500 and 501. A
 * code shown in the job table is looked up as its string form, so file state 59 displays "entrant"
 * and job state 1 displays "échoué". Reusing a key such as "20" for an error message would make
 * two different texts compete for one key.
 */
static final Object[][] contents = {

/**
* locales menu
*/
 {"ICL_Menu_Connection","Connecter/Quitter"},
 {"ICL_MI_Logoff","Quitter"},
 {"ICL_MI_Logon","Connecter"},
 {"ICL_Menu_Actions","Actions"},
 {"ICL_MI_SystemValues","Préférences..."},
 {"ICL_Menu_Info","Info"},
 {"ICL_MI_ProductInfo","A propos de produit"},
 {"ICL_MI_RestartAll","Tout identifier"},
 {"ICL_ConfirmRestartAll","Tous les dossiers seront identifiés si vous procédez."},
 {"ICL_MI_RestartSelected","Identifier les données marquées"},
 {"ICL_ConfirmRestartSelected","Si vous procédez seulement le dossier choisi sera identifié"},
 {"ICL_MI_Delete","Supprimer"},
 {"ICL_MI_Close","Terminer"},
 {"ICL_MI_SelectFiles","Choix de dossier..."},
 {"ICL_MI_Search","Chercher"},
 {"ICL_MI_GetErrors","Liste d'erreurs pour le choix..."},
 {"AppErrorTitle","Erreur"},
 {"REMOVE_FILES_TEXT","Cette opération supprime les dossiers choisis du Watchfolder."},
 {"REMOVE_FILES_TITLE","Avertissant, perte potentielle de données"},
 {"REMOVE_FILES_OPT1","Supprimer"},
 {"REMOVE_FILES_OPT2","Annuler"},
	
	/**
	* locales GUI Logon
	*/
	{"FrameTitle", "Watchdog Client - IBM LTFS Storage Manager"},
	{"Logon_Title", "IBM LTFS Storage Manager connexion"},
	{"Logon_Button", "Connecter"},
	{"Logon_CancelButton", "Annuler"},
	{"Logon_IBM_Logo_Missing", "Logo d'IBM non trouvé!"},
	{"Logon_Server", "Serveur d'LTFS Storage Manager"},
	{"Logon_User", "Nom d'utilisateur:"},
	{"Logon_Password", "Mot de passe:"},
	
  /**
	* locales GUI Logoff
	*/	
	{"Logoff_Title", "IBM LTFS Storage Manager déconnexion"},
	{"Logoff_Button", "Quitter"},
	
  /**
	* locales GUI Ask confirmation
	*/	
	{"Dialog_confirm", "Oui"},
	{"Dialog_dismiss", "Non"},
	{"Dialog_Close", "Êtes vous sûr vous voulez fermer Watchdog Client?"},
	
  /**
	* locales GUI Job details
	*/	
	{"JobDetails", "JDétails de Job"},
	{"JobDetails_close", "Fermer"},
	{"JobDetails_attribute", "Attribute"},
	{"JobDetails_value", "Valeur"},
	{"FileSizeRenderer_Delimiter", "."},
	
  /**
	* locales GUI Log-off
	*/
	{"STATUS_SUCCESSFUL", "Réussi"},
	{"Logof_CancelButton", "Annuler"},
	{"Logof_IBM_Logo_Missing", "Logo d'IBM non trouvé!"},
	{"Logof_Server", "Serveur d'LTFS Storage Manager"},
	{"Logof_User", "Nom d'utilisateur:"},
	
  /**
	* locales GUI About
	*/	
	{"About_Title", "IBM LTFS Storage Manager A propos de produit"},
	{"About_OKButton", "OK"},
	{"About_IBM_Logo_Missing", "Logo d'IBM non trouvé!"},
	{"About_Application_Logo_Missing", "Logo d'LTFS Storage Manager non trouvé"},
	{"About_Application", "LTFS Storage Manager"},
	{"About_DMAS", "Digital Media Archive System"},
	{"About_Product_Vers", "Produit version 2.4"},
	{"About_Produced_by", "fourni:"},
	{"About_Company", "IBM Deutschland Dev. GmbH"},
	{"About_Copyright", "(C) Copyright IBM Corp. 2007"},	
	
  /**
	* locales GUI JTable
	*/		
	{"id", "ID"},
	{"detectedfilename", "nom du fichier détecté"},
	{"actualfilename", "nom du fichier actuel"},
	{"filesize", "taille de fichier"},
	{"protocol", "protcol"},
	{"hostname", "serveur"},
	{"watchfolder", "watchfolder"},
	{"subfolder", "sous-dossier"},
	{"name", "le nom de règle"},
	{"template", "template"},
	{"config", "configuration"},
	{"timestampdetection", "identifié"},
	{"timestampjobsent", "envoyé à l'admira"},
	{"timestampinprocess", "dans le processus"},
	{"filestate", "État du fichier"},	
	{"jobstate", "État du job"},
	{"rekognize", "identifier"},
	{"jobid", "job-ID"},
	{"dependent", "dossiers dépendants"},
	{"sourcefile", "Fichier source"},

  /**
  * datatransformation for column File state in jobtable
  */ 
  {"10", "nécessaire"},
  {"20", "identifié"},
  {"30", "complet"},
  {"31", "attente"},
  {"40", "job a été envoyé"},
  {"50", "entrant - contentChange Test"},
  {"51", "entrant - isGrowing Test"},
  {"52", "entrant - readable Test"},
  {"53", "entrant - writeable Test"},
  {"54", "entrant - fileInUse Test"},
  {"59", "entrant"},
  {"60", "terminé"},
  {"70", "échoué"},

  /**
  * datatransformation for column Job state in jobtable
  */   
  {"0", "réussi"},
  {"all", "tous"},
  {"1", "échoué"},
  {"2", "pas de job"},
  {"3", "préparé"},
  {"4", "envoyé"},
  {"rek", "identifier"},
  {"ign", "ignorer"},

  /**
  * locales GUI Select files context menu
  */ 

  {"SelectFiles_OffSet_Text", "Choix de dossier.."},
  {"SelectJobs_Description", "Choisissez un genre de choix"},
	{"SelectFiles_OffSet_Size", "Select limit"},
  {"SelectFiles_Range_Text", "Choisissez la limite"},
  {"SelectFiles_minID_Text", "Start-ID"},
  {"SelectFiles_maxID_Text", "End-ID"},
  {"SelectFiles_from_minID_Text", "Début"},
  {"SelectFiles_to_maxID_Text", "Fin"},
  {"SelectFiles_all_Text", "Choisissez tous les dossiers"},
 	{"SelectFiles_OK", "Ok"},
 	{"SelectFiles_Cancel", "Annuler"},

  /**
  * locales GUI Search Jobs context menu
  */ 

	{"SearchJobs_title", "Rechercher"},
	{"SearchJobs_text", "Trouvez ce que:"},
	{"SearchJobs_matchCase", "Match case"},
	{"SearchJobs_wholeWords", "Mots entiers"},
	{"SearchJobs_up", "Vers le haut"},
	{"SearchJobs_down", "Vers le bas"},
	{"SearchJobs_direction", "Direction"},
	{"SearchJobs_Cancel", "Annuler"},
	{"SearchJobs_OK", "Recherche"},
	{"SearchJobs_finished", "Le Watchfolder a été fouillé."},
	{"SearchJobs_SearchIn", "Recherche dans:"},
	{"SearchJobs_SearchText", "Texte de recherche:"},
	{"SearchJobs_SearchSettings", "L'intervalle de recherche"},
	{"SearchJobs_DatabaseEntries", "Entrées de base de données"},
	{"SearchJobs_Lowest_ID", "ID la plus basse"},
	{"SearchJobs_Highest_ID", "ID la plus élevée"},
	{"SearchJobs_Search_Area", "Préciser la recherche"},
	{"SearchJobs_maximum_number_of_results", "Nombre maximal des résultats:"},
	{"SearchJobs_advanced_search_options", "Options de recherche avancées"},
	{"SearchJobs_ErrorNoServerSelected", "Veuillez choisir un serveur d'abord!"},
	
  /**
  * locales Error Dialog 
  */ 	

	{"ErrorDialog_generellErrorTitle", "Watchdog client - Message d'erreur"},
	{"ErrorDialog_inputErrorTitle", "Watchdog client - iErreur de donnée"},
	{"ErrorDialog_showDetailBtn", "Afficher les détails"},
	{"ErrorDialog_hideDetailBtn", "Cacher les détails"},	

  /**
  * locales Error_log Dialog 
  */ 	

	{"MENU_ERROR_LOG", "Afficher les erreurs.."},
  {"Error_log_title", "Liste d'erreurs"},
  {"Error_log_close", "fermer"},
  {"Error_log_refresh", "mise à jour"},
  {"Error_pop_up_delete", "effacer"},
  {"Error_log_fileid", "Fichier-id"},
  {"Error_log_filename", "Nom de fichier"},
  {"Error_log_message", "Message d'erreur"},
	{"Error_log_date", "Date"},

 /**
  * locales Error Messages
  */
  {"28", "Les valeurs écrites doivent être des nombres > 0."},
  {"27", "L'entrée pour le statut d'utilisateur n'est pas admise !. Veuillez suggérer un nombre entier positif."},
	{"500", "Nom de l'utilisateur invalide ou mot de passe faux"},
 	{"501", "Le raccordement de réseau a échoué: "},
 	
};

/**
 * Returns the static array itself rather than a copy, so every instance of this bundle hands the
 * same rows to the inherited lookup. The lookup reads them when it first builds its key table.
 */
public Object[][] getContents() {
  return contents;
  }
  
}
