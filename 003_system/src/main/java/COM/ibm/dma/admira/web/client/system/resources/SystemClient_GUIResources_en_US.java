/*
 * Supplies the US English display texts for the system administration client: window titles, menu
 * and popup items, table column headers, dialog prompts, status bar hints, agent and job state
 * names and error dialog labels. Code elsewhere asks ResourceBundle.getBundle for this package's
 * SystemClient_GUIResources base name, and with an en_US locale the Java runtime picks this class.
 * The runtime then calls getContents to build its key table and answers each getString by key. The
 * one static table is the only data the class holds.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to provide getContents, and the inherited
 * handleGetObject and getKeys serve lookups from that array. Keys absent here are searched in the
 * parent bundles the runtime chains in for the same base name, such as an en or base-name bundle
 * if one exists. A key found in none of them makes getString throw MissingResourceException. The
 * runtime creates the bundle through its public no-argument constructor, so the class has to stay
 * public and keep that default constructor.
 */
public class SystemClient_GUIResources_en_US extends ListResourceBundle
{

/**
 * Each row is a two-element pair, key first and text second, and every value is a String, so
 * getString works for any key here. Keys match exactly, spaces included, so "Status_Bar_StartLTFS
 * Storage Manager" and "Data fehlt" must be requested verbatim. Pairs ending in _Start and _End
 * are fragments: "Do you really want to delete agent " + "7" + " ?" gives "Do you really want to
 * delete agent 7 ?". Leading tabs, embedded newlines and one-space values are part of the text and
 * come back unchanged. A null key or value makes the first lookup throw NullPointerException, and
 * if a key repeats, the later pair wins.
 */
static final Object [][] contents = 
{
	
	{ "FrameTitle"						   	,"System Administration Client - IBM LTFS Storage Manager" },
	{ "ICL_Menu_Connection"         		,"Logon/Logoff" },               
	{ "ICL_MI_Logoff"       	   	 		,"Logoff" },
	{ "ICL_MI_Logon"                    	,"Logon" },
	{ "ICL_Menu_Actions"                	,"Actions" },
	{ "ICL_MI_SystemValues"             	,"System Settings..." },
	{ "ICL_MI_ShowErrorLog"             	,"Show Error Log..." },
	{ "ICL_Menu_Info"              			,"Info" },              
	{ "ICL_MI_ProductInfo"                  ,"Product Information" },
	{ "ICL_MI_Close"                		,"Close" },    
	{ "ICL_MI_StartAgents"                	,"Start agents" },    
	{ "ICL_MI_StopAgents"                	,"Stop agents" },    
	{ "ICL_MI_InsertNewUser"                ,"Insert new user" },    
	
	{ "Agents_Start"                		,"Starting Agents." }, 
	{ "Agents_Stop"                			,"Stopping Agents." },   
	{ "Agents_Start_successful"             ,"Agents started successfully." }, 
	{ "Agents_Stop_successful"              ,"Agents stopped successfully." },   	 
	{ "Dialog_Agents_Start"                	,"Are you sure you want to start all agents?" },
	{ "Dialog_Agents_Stop"                	,"Are you sure you want to stop all agents?" },	
	{ "Agents_Action_successfull"           ,"Command executed successfully" },
	{ "AgentActive_Nr"						,"Current number of waiting steps" },
	{ "AgentAdmin_AgentDetails"             ,"IBM LTFS Storage Manager Agent detail" },
	{ "AgentAdmin_MCLB_ID"                             	,"\tID" },                              
	{ "AgentAdmin_MCLB_Type"                             ,"  Agent Type" },                              
	{ "AgentAdmin_MCLB_State"                              ,"\tState" },                     
	{ "AgentAdmin_MCLB_ServerLocation"             ,"\tHost" },            
	{ "AgentAdmin_MCLB_PortNumber"                  ,"\tPort No." },                         
	{ "AgentAdmin_MCLB_LastStart"                	,"\tLast Start" },                                             
	{ "AgentAdmin_MCLB_LastStop"                   	,"\tLast Stop" },
	{ "AgentAdmin_MCLB_AccessingFile"             	,"Actual file(s)" },                         
	{ "AgentAdmin_MCLB_FirstSleep"                  	,"\t1. PIV (s)" },                                                
	{ "AgentAdmin_MCLB_NextSleep"                   ,"\t2. PIV (s)" },
	{ "AgentAdmin_MCLB_LastPoll"             		,"\tLast Poll" },                         
	{ "AgentAdmin_MCLB_MissPolls"                  	,"\tMiss-Polls" },                                                
	{ "AgentAdmin_MCLB_ControllerID"              	,"Controller-ID" },
	{ "AgentAdmin_MCLB_NotAvailable"                 ," " }, 									
	{ "AgentAdmin_Detail_ButtonOK"                 ,"OK" },
	{ "MonitorWebClient_JobTable"                   ,"Job Details" },
	{ "MonitorWebClient_StepTable"                  ,"JobStep Details" },
	{ "AgentAdmin_PMI_Refresh"                   	,"Refresh" },     
	{ "AgentAdmin_PMI_Hold_Agent"                   	,"Hold" },     
	{ "AgentAdmin_PMI_Release_Agent"                   	,"Release" },     
	{ "AgentAdmin_PMI_Exit_Agent"                     	,"Exit" },     			
	{ "AgentAdmin_PMI_Fork_Agent"                     	,"Fork" }, 
	{ "AgentAdmin_PMI_Kill_Agent"                     	,"Remove" }, 	
	{ "AgentAdmin_PMI_Agent_to_Grid"                     	,"Gridmode" }, 	
	{ "AgentAdmin_PMI_Agent_to_Classic"                     ,"Classicmode" }, 	
	
	{ "AgentAdmin_PMI_Details"                     	,"Details" }, 	
	{ "AgentAdmin_PMI_History"                     	,"Steplist" }, 	
	{ "AgentAdmin_PMI_AutosizeColumns"             	,"Autosize Columns" }, 
	{ "AgentAdmin_PMI_SelectAll"             	,"Select All" }, 	
	{ "AgentAdmin_PMI_Deselect"                    	,"Deselect" }, 
	{ "AgentState_Running"                    	,"running" }, 
	{ "AgentState_Activ"                    	,"active" }, 	
	{ "AgentState_Init"                       	,"initializing" }, 
	{ "AgentState_Pause"                            ,"hold" }, 
	{ "UserAdmin_MCLB_User"             	,"\tUserID" },                                 	
	{ "UserAdmin_MCLB_PrivateSpace"                ,"\tPrivate Cache\n  Size [MB]" },                  
	{ "UserAdmin_MCLB_PrivateSpaceUsage"           ,"\tPrivate Cache\n  actual usage [%]" },
	{ "UserAdmin_MCLB_GlobalSpaceUsage"            ,"\tGlobal Cache\n  actual usage [%]" },                
	{ "UserAdmin_MCLB_BatchStart"                ,"\tBatch Start Time" },                       
	{ "UserAdmin_MCLB_BatchStop"             ,"\tBatch Stop Time" },               
	{ "UserAdmin_MCLB_State"                ,"\tState" },                      
	{ "UserAdmin_MCLB_UserGroups"       ,"\tUser Group" },  
	{ "UserAdmin_MCLB_NotAvailable"         ," " }, 
	{ "UserAdmin_MCLB_UserFunctionRight"	 ,"Function Right" }, 
	{ "UserAdmin_InfoMessageStart"          ,"Please create the user account '" }, 
	{ "UserAdmin_InfoMessageEnd"     		,"' in the user management of the LTFS Storage Manager database server." }, 
	{ "UserRight_startJobs"     			,"Start Jobs" },
	{ "UserRight_cancelJobs"     			,"Cancel Jobs" },
	{ "UserRight_deleteFinishedJobs"     	,"Delete Finished Jobs" },
	{ "UserRight_deleteStartableFinishedJobs","Delete Startable/Finished Jobs" },
	{ "UserRight_restartFinishedErrorJobs"  ,"Restart Jobs Finished with Error" },
	{ "UserRight_restartFinishedJobs"    	,"Restart Finished Jobs" },
	{ "UserRight_editJobsPriority"   		,"Edit Jobs Priority" },
	{ "UserAdmin_PMI_Add"             		,"Add User..." }, 
	{ "UserAdmin_PMI_Update"               	,"Update User..." }, 		
	{ "UserAdmin_PMI_Delete"               	,"Delete User" }, 
	{ "UserAdmin_PMI_Select"              	,"Select all" }, 
	{ "UserAdmin_PMI_Deselect"             	,"Deselect" }, 
	{ "UserAdmin_PMI_AutosizeColumns"      	,"Autosize Columns" }, 
	{ "UserAdmin_PMI_Refresh"             	,"Refresh" }, 
	{ "UserAdmin_Dialog_Groups_All"         	,"All Groups" }, 
	{ "UserAdmin_Dialog_Groups_Selected"    ,"Usergroup" }, 
	{ "UserAdmin_Dialog_Groups_New"      	,"New group" }, 
	
	{ "UserAdmin_ButtonADD"            		,"Add" },
	{ "UserAdmin_ButtonDEL"             	,"Delete" },
	{ "UserAdmin_ButtonCLEAR"            	,"Clear" },
	{ "Logon_Title"             	,"IBM LTFS Storage Manager Logon Panel" },   
	{ "Logon_Button"                        	,"Logon" },
	{ "Logon_CancelButton"                     	,"Cancel" },
	{ "Logon_IBM_Logo_Missing"                      ,"IBM logo could not be found!" },		
	{ "Logon_Server"                    	,"LTFS Storage Manager Server" },
	{ "Logon_User"                      	,"UserID:" },
	{ "Logon_Password"                     	,"Password:" },                      

	{ "Logof_Title"                     ,"IBM LTFS Storage Manager Logoff Panel" },       
	{ "Logof_Button"                        ,"Logoff" },
	{ "Logof_CancelButton"                     ,"Cancel" },
	{ "Logof_IBM_Logo_Missing"                  ,"IBM logo could not be found!" },		
	{ "Logof_Server"                     ,"LTFS Storage Manager Server" },
	{ "Logof_User"                      ,"UserID:" },

	{ "UserAdmin_AlterDialog_Title"          ,"IBM LTFS Storage Manager User Administration Alter Dialog" },                
	{ "UserAdmin_UserLabel"               ,"User" },                
	{ "UserAdmin_PrivateCacheLabel"       ,"Private cache size" },                
	{ "UserAdmin_BatchStartTimeLabel"     ,"Batch Begin" },               
	{ "UserAdmin_BatchStopTimeLabel"      ,"Batch End" },
	{ "UserAdmin_UserOrgUnitLabel"        ,"Orgunits" },
	{ "UserAdmin_AccessRightLabel"        ,"Accessright" },
	{ "UserAdmin_FunctionRightLabel"      ,"Function right" },
	{ "UserAdmin_UserStatusLabel"         ,"State" },

	{ "UserAdmin_ButtonOK"                  ,"OK" },
	{ "UserAdmin_ButtonCANCEL"              ,"Cancel" },
	{ "UserAdmin_ButtonNEW"                 ,"New" },
	{ "UserAdmin_ButtonDELETE"              ,"Delete" },
	{ "UserAdmin_ButtonCLEAR"               ,"Clear" },
	{ "UserAdmin_ButtonORGUNIT"             ,"Edit..." },
	{ "Show_queue_size"                     ,"Show queue size" },
	{ "Show_all_queue_size"                 ,"Show all queue sizes" },
	{ "SystemClientTreeServer"              ,"LTFS Storage Manager Server" },   
	{ "SystemClientTreeAgents"             	,"Agents" },                      
	{ "SystemClientTreeUsers"       	,"User" },    

	{ "About_Title"                      ,"IBM LTFS Storage Manager Product information" },        
	{ "About_OKButton"                  ,"OK" },
	{ "About_IBM_Logo_Missing"          ,"IBM logo could not be found!" },		
	{ "About_Application_Logo_Missing"  ,"LTFS Storage Manager logo could not be found!" },		
	{ "About_Application"       	    ,"LTFS Storage Manager" },
	{ "About_DMAS"                  ,"Digital Media Archive System" },
	{ "About_Product_Vers"              ,"Product Version " },      		
	{ "About_Produced_by"               ,"produced by:" },
	{ "About_Company"               ,"IBM Deutschland GmbH" },      
	{ "About_Copyright"               ,"(C) Copyright IBM Corp. 2007" },  	


	{ "ValueSet_AttributeList"          ,"List of System Values:" },
	{ "ValueSet_Attribute"              ,"Name:" },
	{ "ValueSet_Value"                  ,"Value:" },
	{ "ValueSet_Title"                  ,"IBM LTFS Storage Manager System Settings" },             
	{ "ValueSet_Sure?"                  ,"Are you sure?" },
	{ "ValueSet_No_Selection"           ,"Please select an entry first." },
	{ "ValueSet_No_Data"                ,"Please " },

	{ "Admin_ButtonUPDATE"                  ,"Update" },
	{ "Admin_ButtonCLEAR"                   ,"Clear" },
	{ "Admin_ButtonDELETE"                  ,"Delete" },
	{ "Admin_ButtonQUIT"                    ,"Quit" },

	{ "LogList_Copy"                        ,"Copy" },
	{ "LogList_Title"           ,"IBM LTFS Storage Manager Error Log" },
	{ "LogList_Refresh"                     ,"Refresh" },
	{ "LogList_Delete"                      ,"Delete" },
	{ "LogList_Select"                      ,"Select all" },
	{ "LogList_Deselect"                    ,"Deselect" },
	{ "LogList_AutosizeColumn"                    ,"Autosize Columns" },
	{ "Data fehlt"                    ,"Data missing! Please enter a name." },
	{ "LogList_OK"                          ,"OK" },               
	{ "LogList_MsgNum"                      ,"Message No." },
	{ "LogList_Severity"                    ,"Severity" },
	{ "LogList_JobId"                       ,"JobId" },
	{ "LogList_StepName"                    ,"Step" },
	{ "LogList_Message"                     ,"Message Text" },
	{ "LogList_Date"                        ,"Date" },
	{ "LogList_Time"                        ,"Time" },

	{ "Status_Bar_MenuLogonof"        			,"Logon/Logoff" },
	{ "Status_Bar_Logon"                    	,"Logon to Server" },
	{ "Status_Bar_Logoff"                    	,"Logoff from Server" },
	{ "Status_Bar_Actions"                    	,"Perform Actions" },	
	{ "Status_Bar_StartLTFS Storage Manager"          	,"Start LTFS Storage Manager" },
	{ "Status_Bar_StopLTFS Storage Manager"           	,"Stop LTFS Storage Manager" },
	{ "Status_Bar_SystemValues"                     	,"Change/show the System Values" },
	{ "Status_Bar_ErrorLog"                     	,"Show Error Log" },
	
	{ "Status_Bar_ProductInfo"      			,"Product Information" },	
	{ "Status_Bar_ProductInfoItem"      		,"Show Product Information" },	
	
	{ "History_Title"                     	,"IBM LTFS Storage Manager Steplist" },
	{ "History_Begin"                    	,"Begin" },
	{ "History_End"                     	,"End" },
	{ "History_Duration"                	,"Duration" },
	
	{ "Dialog_information"                  	,"Information" },	
	{ "Dialog_confirm"                  	,"Yes" },
	{ "Dialog_dismiss"                  	,"No" },
	{ "Dialog_Close"                     	,"Are you sure you want to close the System Administration Client?" },
	
	{ "JobState_STARTABLE"           ,"startable" },
	{ "JobState_RUNNABLE"            ,"runnable" },
	{ "JobState_RUNNING"             ,"running" },
	{ "JobState_CANCELED"            ,"canceled" },
	{ "JobState_FINISHED_OK"         ,"finished OK" },
	{ "JobState_FINISHED_ERROR"      ,"finished with errors" },
	
	{ "History_View"                     	,"View" },
	{ "History_All"                     	,"All" },
	{ "History_State"                     	,"State" },
	{ "History_JobID"                     	,"JobID" },
	{ "History_Step"                     	,"Stepname" },
	{ "History_Refresh"                     ,"Refresh" },
	{ "History_Default"                     ,"Default size columns" },
	{ "History_Auto"                     	,"Autosize columns" },
		
	{ "DialogDeleteAgent_Start"         	,"Do you really want to delete agent " },
	{ "DialogDeleteAgent_End"          	," ?" },

	{ "DialogCloneAgent_Start"         	,"Do you really want to duplicate agent " },
	{ "DialogCloneAgent_End"          	," ?" },
	
	{ "DialogQuitAgent_Start"         	,"Do you really want to quit agent " },
	{ "DialogQuitAgent_End"          	," ?" },
	
	{ "DialogReleaseAgent_Start"         	,"Do you really want to release agent " },
	{ "DialogReleaseAgent_End"          	," ?" },
	
	{ "DialogStopAgent_Start"         	,"Do you really want to stop agent " },
	{ "DialogStopAgent_End"          	," ?" },
	
	{ "DialogDeleteUser_Start"         	,"Do you really want to delete user " },
	{ "DialogDeleteUser_End"          	," ?" },
	
	{ "DialogSwitchToGrid_Start"         ,"Do you really want to switch agent " },
	{ "DialogSwitchToGrid_End"           ," to grid mode ?" },
	{ "DialogSwitchToClassic_Start"      ,"Do you really want to switch agent " },
	{ "DialogSwitchToClassic_End"        ," to classic mode ?" },
	
	
	{ "DialogInformation"         		,"Information" },
	{ "ProgressScreenStartingAllAgents"    ,"Starting all agents ..." },
	{ "ProgressScreenStopingAllAgents"   	,"Stopping all agents ..." },
	{ "ProgressScreenCancel"   	          ,"Cancel" }, 
	{ "ProgressScreenAnyAction"           ,"Executing command ..." },
	
	{ "ErrorDialog_generellErrorTitle"   	,"System client - error message" },
	{ "ErrorDialog_inputErrorTitle"         ,"System client - input data error" },
	{ "ErrorDialog_showDetailBtn"    	,"Show details" },
	{ "ErrorDialog_hideDetailBtn"       	,"Hide details" },

	//Titel of Orgunit Dialog	
	{ "OrgUnitDialog_Title"                 ,"IBM LTFS Storage Manager Orgunit-Editor for " },
	
	//Orgunit Dialog	
	{ "OrgUnitDialog_AllOrgUnits"           ,"All Org units" },
	{ "OrgUnitDialog_UserOrgUnits"          ,"User Org units" },
	{ "OrgUnitDialog_UserRights"	        ,"Right per Org unit" },
	{ "OrgUnitDialog_PossibleRights" 	,"Assignable Rights" },
	{ "OrgUnitDialog_ButtonAdd"      	,"Add" },
	{ "OrgUnitDialog_ButtonRemove"      	,"Remove" },
	{ "OrgUnitDialog_ButtonOK"           	,"OK" },
	{ "OrgUnitDialog_ButtonCancel"       	,"Cancel" },
	{ "OrgUnitDialog_ButtonCreate"       	,"Create" },
	{ "OrgUnitDialog_NewUser" 	  	,"New User" },
	{ "OrgUnitDialog_CreateOrgUnit"     	,"Create Orgunit" }, 

	//End of Dialog	
	

};

  @Override
  public Object[][] getContents() 
  {
      // Hands back the shared static array itself, so every bundle instance for this locale reads
      // the same rows. Adding a text means adding a pair to that array. Some values are meant to
      // be combined by callers: "Please create the user account '" + "admin" + the InfoMessageEnd
      // value gives a full sentence with the ID in quotes. "Product Version " and the
      // OrgUnitDialog_Title value end in a space, so a version string or a name can follow
      // directly.
      return contents;
  }

}
