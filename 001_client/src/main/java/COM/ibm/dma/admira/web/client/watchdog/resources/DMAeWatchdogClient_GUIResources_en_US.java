/*
 * Supplies the English (US) texts of the watchdog client's GUI as a ListResourceBundle. It has the
 * same structure as the German bundle: a static key/value table is returned by getContents and
 * turned into a lookup by ResourceBundle. Its keys mirror the German ones, so both locales present
 * the same menus, dialogs, column headers, status labels and messages. Changing a key here without
 * changing it in the German bundle makes the two locales resolve it differently.
 */
package COM.ibm.dma.admira.web.client.watchdog.resources;

import java.util.ListResourceBundle;

/**
 * The _en_US suffix makes ResourceBundle.getBundle choose this class for the English-US locale
 * under the same base name as the German bundle. Loading is reflective, so the class must stay
 * public and keep its implicit no-argument constructor.
 */
public class DMAeWatchdogClient_GUIResources_en_US extends ListResourceBundle{
	
	/**
	 * Rows are {key, value} pairs, and every key and value must be non-null. If a key is
	 * duplicated, the later row replaces the earlier one in the built lookup. There is no "5" row,
	 * so looking up that key falls through to the parent bundles and can end in
	 * MissingResourceException. FileSizeRenderer_Delimiter is "," here, against "." in de_DE. Key
	 * "501" keeps its trailing ": " so text can follow it directly. "Logon_", "Logoff_" and
	 * "Logof_" are three separate key groups.
	 */
	static final Object[][] contents = {
		// 0 - DMAe Watchdog Client Startup Status Messages
		// none
			
		// 0 - DMAe Web Administration GUI Debug Messages
		// none
			
		// 0-1 - DMAe Web Administration Class-independent GUI Texts
		// Menu headlines
		{ "ICL_Menu_Connection", "Logon/Logoff" },
		{ "ICL_MI_Logoff", "Logoff" },
		{ "ICL_MI_Logon", "Logon" },
		{ "ICL_Menu_Actions", "Actions" },
		{ "ICL_MI_SystemValues", "System preferences" },		
		{ "ICL_Menu_Info", "Info" },
		{ "ICL_MI_ProductInfo", "Product information" },
		{ "ICL_MI_RestartAll", "Set all recognizable" },
		{ "ICL_ConfirmRestartAll", "All files will be recognized if you proceed." },
		{ "ICL_MI_RestartSelected", "Set selected recognizable"},
		{ "ICL_ConfirmRestartSelected", "If you proceed only the selected file will be recognized"},
		{ "ICL_MI_Delete", "Remove"},
		{ "ICL_MI_Close", "Close" },
		{ "ICL_MI_SelectFiles", "File selection..." },
		{ "ICL_MI_Search", "Search" },
		
		{ "ICL_MI_GetErrors", "Error list for selection..."},
			
		{ "AppErrorTitle", "Error" },
		
		{ "REMOVE_FILES_TEXT","This operation deletes selected files from watchfolder."},
		{ "REMOVE_FILES_TITLE","Warning, potential data loss"},
		{ "REMOVE_FILES_OPT1","Delete"},
		{ "REMOVE_FILES_OPT2","Cancel"},
		
		// 1 - DMAe Web Administration Class-dependent GUI Texts
		
		// Java Binary program main frame
		{ "FrameTitle",				"Watchdog Client - IBM LTFS Storage Manager"		},
		{ "Logon_Title",			"IBM LTFS Storage Manager Login"		},
		{ "Logon_Button",			"Login"		},
		{ "Logon_CancelButton",		"Cancel"		},
		{ "Logon_IBM_Logo_Missing", "IBM-Logo not found!"	},
		{ "Logon_Server",			"LTFS Storage Manager Server"		},
		{ "Logon_User",			"User:"		},
		{ "Logon_Password",		"Password:"		},
		{ "Logoff_Title",			"IBM LTFS Storage Manager Logoff"		},
		{ "Logoff_Button",			"Logoff"		},
		{ "Dialog_confirm",			"Yes"		},
		{ "Dialog_dismiss",			"No"		},
		{ "Dialog_Close",			"Are you sure you want to close the Watchdog Client?"		},
		{ "JobDetails",  			"Jobdetails"},
		{ "JobDetails_close",		"close"},
		{ "JobDetails_attribute",	"Attribute"},
		{ "JobDetails_value",    	"Value"},
		{ "FileSizeRenderer_Delimiter", "," },
		
		{ "STATUS_SUCCESSFUL",	"Successful"	},
		{ "Logof_CancelButton",	"Cancel"		},
		{ "Logof_IBM_Logo_Missing", "IBM-Logo missing!"	},
		{ "Logof_Server",			"LTFS Storage Manager Server"		},
		{ "Logof_User",			"User:"		},
		
		{"id","ID"},
		{"detectedfilename","Detected filename"},
		{"actualfilename","Actual filename"},
		{"filesize","File size"},
		{"protocol","Protocol"},
		{"hostname","Server"},
		{"watchfolder","Watchfolder"},
		{"subfolder","Subfolder"},
		{"name","Rule name"},
		{"template","Template"},
		{"config","Configuration"},
		{"timestampdetection","Recognized"},
		{"timestampjobsent","Sent to LTFS Storage Manager"},
		{"timestampinprocess","In process"},
		{"filestate","File state"},
		{"jobstate","Job state"},
		{"rekognize","Recognize"},
		{"jobid","Job ID"},
		{"dependent","Dependent files"},
		{"sourcefile","Source file"},
		
		{"10", "necessary"},
		{"20", "recognized"},
		{"30", "complete"},
		{"31", "waiting"},
		{"40", "job sent"},
          {"50", "incoming - contentChange Test"},
          {"51", "incoming - isGrowing Test"},
          {"52", "incoming - readable Test"},
          {"53", "incoming - writeable Test"},
          {"54", "incoming - fileInUse Test"},
          {"59", "incoming"},
		{"60", "ready"},
		{"70", "failed"},
  		
		{"0", "successfull"},
		{"all", "all"},
		{"1", "failed"},
		{"2", "jobless"},
		{"3", "prepared"},
		{"4", "sent to admira"},
		{"rek", "recognize"},
		{"ign", "ignore"},
		
		
		{"SelectJobs_OffSet_Title","File selection.."},
		{"SelectJobs_Description","Choose a kind of selection"},
		
		{"SelectFiles_OffSet_Text",	"Selection limit" },
		{"SelectFiles_OffSet_Size","limit" },
		{"SelectFiles_Range_Text","Select range"},
		{"SelectFiles_from_minID_Text","Start-ID"},
		{"SelectFiles_to_maxID_Text","End-ID"},
		{"SelectFiles_all_Text","Select all files"},
		{"SelectFiles_OK","Ok"},
		{"SelectFiles_Cancel","Cancel"},
			
		{"SearchJobs_title","Find"},
		{"SearchJobs_text","Find what:"},
		{"SearchJobs_matchCase","Match case"},
		{"SearchJobs_wholeWords","Match whole word only"},
		{"SearchJobs_up","Up"},
		{"SearchJobs_down","Down"},
		{"SearchJobs_direction","Direction"},
		{"SearchJobs_Cancel","Cancel"},
		{"SearchJobs_OK","Search"},
		{"SearchJobs_finished","Finished searching the Watchfolder."},
		{"SearchJobs_SearchIn","Search in:"},
		{"SearchJobs_SearchText","Search text:"},
		{"SearchJobs_SearchSettings","Search settings"},
		{"SearchJobs_DatabaseEntries","database entries"},
		{"SearchJobs_Lowest_ID","Lowest ID"},
		{"SearchJobs_Highest_ID","Highest ID"},
		{"SearchJobs_Search_Area","File ID range"},
		{"SearchJobs_maximum_number_of_results","Maximum number of results:"},
		{"SearchJobs_advanced_search_options","Advanced search options"},
		{"SearchJobs_ErrorNoServerSelected","Please select a server first!"},
		
		{"ErrorDialog_generellErrorTitle","Watchdog client - error message" },
		{"ErrorDialog_inputErrorTitle","Watchdog client - input data error" },
		{"ErrorDialog_showDetailBtn","Show details" },
		{"ErrorDialog_hideDetailBtn","Hide details" },
		
		{"MENU_ERROR_LOG","Show errors.." },
		{"Error_log_title","Error list" },
		{"Error_log_close","close" },
		{"Error_log_refresh","update" },
		{"Error_pop_up_delete","delete" },
		{"Error_log_fileid","File id" },
		{"Error_log_filename","File name" },
		{"Error_log_message","Error message" },
		{"Error_log_date","Date" },
		
		{"28","The entered values have to be numbers > 0."},
		{"27","Unallowed value for user state! Please enter a positive integer number."},
		
		{"500","User name and/or password wrong"}, // 500 - Invalid login
		{"501","Network connection failed: "}, // 501 - unable to connect to server
	};
	
	/**
	 * ResourceBundle reads this table once, when it builds the bundle's lookup. Later getString or
	 * getObject calls are served from that lookup and do not call this method again.
	 */
	public Object[][] getContents()	{
		// Hands out the static array itself, which all instances share. Writing into it from
		// outside changes the table, but only lookups built after the change see it.
		return contents;
	}
}
