/*
 * Supplies the Japanese (ja_JP) strings for the client's user interface as a fixed table of
 * key/value pairs that the standard ResourceBundle machinery reads. The entries cover dialog
 * buttons and titles, the About box, error dialogs, the logon and logoff panels, and a large block
 * for the grid client between the GRID-gui-translation markers, where menus, graph controls, info
 * fields, policy labels, logon errors and status-bar messages live. Only some values are in
 * Japanese, and many are in English. The only behaviour in the class is handing this table to
 * ListResourceBundle, which looks keys up in it.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle's naming convention, the _ja_JP suffix binds this class to the Japanese
 * language with country Japan, so ResourceBundle.getBundle loads it for that locale.
 * ListResourceBundle does the lookup work. A key found here returns its value as an Object, which
 * callers usually read through getString. A key missing here is passed to the parent bundle if
 * getBundle attached one, and otherwise a MissingResourceException is thrown. Renaming the class
 * or changing its package breaks that locale match.
 */
public class Client_GUIResources_ja_JP extends ListResourceBundle
{
   /**
    * Each row is a two-element array: a String key, then the text shown for it. Keys are matched
    * exactly and case-sensitively, so a key that includes spaces must be requested with those
    * spaces. ListResourceBundle copies the rows into its own lookup map on first use, so the row
    * order has no effect on a lookup. Values are returned exactly as written, so the trailing
    * spaces and colons on labels such as "Product Version " or "Login on server: " stay in the
    * displayed text. Of the numbered status keys, only 0, 1, 2 and 7 have entries, and no other
    * number resolves from this table.
    */
   static final Object[][] contents = 
   {
         { "Dialog_information", "情報"},
         
         {"Dialog_confirm","Yes"},
         {"Dialog_dismiss","No"},
         {"Dialog_Close", "クライアントプログラムを終了してよろしいですか？"},
         {"About_Title", "製品情報"},
         {"About_OKButton", "OK"},
         {"About_Application", "IBM LTFS Storage Manager"},
         {"About_Licensed_Materials", "Licensed Materials - Property of IBM"},
         {"About_Product_Vers", "Product Version "},
         {"About_Client_Vers", "Client Version "},
         {"About_Copyright", "(C) Copyright IBM Corp. 1997, 2012. All Rights Reserved."},
         {"About_Trademark", "IBM is trademark of International Business Machines."},
         
         {"ErrorDialog_generellErrorTitle", "IBM LTFS Storage Manager - エラー・メッセージ"},
         {"ErrorDialog_inputErrorTitle", "IBM LTFS Storage Manager - 入力データエラー"},
         {"ErrorDialog_showDetailBtn", "詳細の表示"},
         {"ErrorDialog_hideDetailBtn", "詳細の非表示"},
         
         
         {"Logon_Title", "IBM LTFS Storage Manager Logonパネル"},
         {"Logon_Button", "Logon"},
         {"Logon_CancelButton", "Cancel"},
         
         {"Logon_Server", "サーバー:"},
         {"Logon_User", "ユーザー ID:"},
         {"Logon_Password", "パスワード:"},
         
         {"Logoff_Title", "IBM LTFS Storage Manager Logoffパネル"},
         {"Logoff_Button", "Logoff"},
         /*GRID-gui-translation begin*/
         
         {"GRIDGUI_TITLE", "IBM LTFS Storage Manager GRID Client"},
         {"GRIDGUI_INITIALIZING", "IBM LTFS Storage Manager GRID Client initalizing..."},
         {"GRIDGUI_READY", "IBM LTFS Storage Manager GRID Client ready..."},
         {"GRIDGUI_REFRESH", "Refresh"},
         {"GRIDGUI_PEERINFO", "agent information"},
         {"GRIDGUI_NOPEERSELECTED", "No agent selected!"},
         {"GRIDGUI_LEGEND", "caption"},
         {"GRIDGUI_FILTER", "filter out"},
         {"GRIDGUI_FILTER_ACTIVATE", "filter"},
         {"GRIDGUI_FILTER_DEACTIVATE", "erase filter"},
         
         {"GRIDGUI_MENU_FILE", "file"},
         {"GRIDGUI_MENU_FILE_LOGIN", "login"},
         {"GRIDGUI_MENU_FILE_LOGOUT", "logout"},
         {"GRIDGUI_MENU_FILE_EXIT", "exit"},
         {"GRIDGUI_MENU_PREF", "preferences"},
         {"GRIDGUI_MENU_PREF_SHOW", "show caption"},
         {"GRIDGUI_MENU_PREF_SHOWF", "show filter"},
         {"GRIDGUI_MENU_PREF_AUTO", "auto-refresh graph"},
         {"GRIDGUI_MENU_PREF_DIALOG", "use info-window"},
         {"GRIDGUI_MENU_PREF_GRAPH", "graph"},
         {"GRIDGUI_MENU_PREF_GRAPH_PIPE", "don't show pipe-IDs"},
         {"GRIDGUI_MENU_PREF_GRAPH_JOB", "don't show job- and step-IDs"},
         {"GRIDGUI_MENU_PREF_GRAPH_EDGE", "show pipe-connections"},
         {"GRIDGUI_EXIT_QUESTION", "Do you really want to exit the IBM LTFS Storage Manager Grid Client?"},
         {"GRIDGUI_EXIT_YES", "Yes!"},
         {"GRIDGUI_EXIT_NO", "No!"},
         
         {"GRIDGUI_REFRESH_TIME", "Time till next refresh: "},
         {"GRIDGUI_GRAPH", "grid graph"},
         {"GRIDGUI_CLOSE", "Really exit the IBM LTFS Storage Manager Grid Client?"},
         {"GRIDGUI_REFRESHBUTTON", "update"},
         {"GRIDGUI_LTFS Storage Manager", "the IBM LTFS Storage Manager node"},
         {"GRIDGUI_BROKER", "the job dispatcher"},
         {"GRIDGUI_WORKER", "a worker"},
         {"GRIDGUI_SERVER", "an agent-serber"},
         {"GRIDGUI_WORKER_WAITING", "this agent is currently not active"},
         {"GRIDGUI_WORKER_PENDING", "this agent is currently searching for a step"},
         {"GRIDGUI_WORKER_WORKING", "this agent is currently working on a step"},
         {"GRIDGUI_EXPLAIN", ""},
         {"GRIDGUI_TIMER_REFRESHING", "graph is refreshing..."},
         {"GRIDGUI_TIMER_STOPPED", "automatic refresh was stopped"},
         {"GRIDGUI_TOOGLE_GRAPHCONTROL", "show / hide control options"},
         {"GRIDGUI_REBUILD", "rebuild graph"},
         {"GRIDGUI_MORE_OPTIONS", "right-click to get further options"},
         {"GRIDGUI_GRAPH_ZOOM", "zoom"},
         {"GRIDGUI_GRAPH_ROTATE", "rotate"},
         {"GRIDGUI_GRAPH_HYPERBOLIC", "morph"},
         {"GRIDGUI_GRAPH_EXPANDNODE", "show node beneath"},
         {"GRIDGUI_GRAPH_COLLAPSENODE", "hide nodes beneath"},
         {"GRIDGUI_GRAPH_HIDENODE", "hide whole node"},
         {"GRIDGUI_GRAPH_CENTERNODE", "center node"},
         {"GRIDGUI_GRAPH_SHOW_PIPES", "show pipe-connections"},
         {"GRIDGUI_GRAPH_HIDE_PIPES", "hide pipe-connections"},
         {"GRIDGUI_GRAPH_DICTATE_BROKER_NOMINATION", "Elect this agent as broker"},    
         {"GRIDGUI_GRAPH_RPC_NOBROKER", "broker not available!"},  
         {"GRIDGUI_GRAPH_RPC_NOPEER", "peer not available"}, 
         {"GRIDGUI_INFO_TYPE", "fieldname"},
         {"GRIDGUI_INFO_VALUE", "fieldvalue"},         
         {"GRIDGUI_INFO_TYPE_PEERID", "node-ID"},
         {"GRIDGUI_INFO_TYPE_GROUPID", "group-ID"},     
         {"GRIDGUI_INFO_TYPE_PEERNAME", "node-name"},
         {"GRIDGUI_INFO_TYPE_GROUPNAME", "groupname"}, 
         {"GRIDGUI_INFO_TYPE_PEERDESCR", "node-description"},
         {"GRIDGUI_INFO_TYPE_GROUPDESCR", "group-description"},  
         {"GRIDGUI_INFO_TYPE_HOSTNAME", "servername"},
         {"GRIDGUI_INFO_TYPE_HOSTADD", "serveraddress"},     
         {"GRIDGUI_POLICY_TYPE", "policy-type"},
         {"GRIDGUI_POLICY_STATUS", "policy active?"},  
         {"GRIDGUI_INFO_TYPE_AGENTID", "agent-ID"},
         {"GRIDGUI_INFO_TYPE_PEERTYPE2", "JXTA peer type"}, 
         {"GRIDGUI_INFO_TYPE_AGENTTYPE", "agenttype"},
         {"GRIDGUI_INFO_TYPE_PEERTYPE", "nodetype"},  
         {"GRIDGUI_INFO_TYPE_JOBID", "job-ID"},
         {"GRIDGUI_INFO_TYPE_STEPID", "stepname"}, 
         {"GRIDGUI_INFO_TYPE_INPIPEID", "input-pipe-ID"},
         {"GRIDGUI_INFO_TYPE_OUTPIPEID", "output-pipe-ID"},  
         {"GRIDGUI_INFO_TYPE_STARTTIME", "starttime"},
         {"GRIDGUI_INFO_TYPE_JOBSTEPDESCR", "job step description"},  
         {"GRIDGUI_INFO_TYPE_LASTSTART", "last start"},
         {"GRIDGUI_INFO_TYPE_LASTSTOP", "last stop"}, 
         {"GRIDGUI_INFO_TYPE_DURATION", "last duration (minutes)"},
         {"GRIDGUI_INFO_TYPE_OVERALL", "overall done steps"},  
         {"GRIDGUI_INFO_TYPE_FAILED", "steps failed"},
         {"GRIDGUI_INFO_TYPE_OK", "steps successfull"},
         {"GRIDGUI_INFO_TYPE_AGENTPID", "process-ID"},
         {"GRIDGUI_INFO_TYPE_AGENTSTATUS", "agentstatus"},
         {"GRIDGUI_INFO_TYPE_TCP", "agents' ID"}, 
         {"GRIDGUI_INFO_TYPE_FIGUREA", "agenttype"},
         {"GRIDGUI_INFO_TYPE_FIGUREP", "performance value"},  
         {"GRIDGUI_INFO_TYPE_FIGURES", "setting"},
         {"GRIDGUI_INFO_TYPE_FIGUREVAL", "value"}, 
         {"GRIDGUI_INFO_TYPE_FIGURETOL", "tolerance"},
         {"GRIDGUI_INFO_SAVE", "upload changes"},
         {"GRIDGUI_INFO_POPUP", "server-policy"},  
         {"GRIDGUI_INFO_POPUP_OK", "Update successfull!"},
         {"GRIDGUI_INFO_POPUP_ERROR", "Update failed!"},
         {"GRIDGUI_INFO_NOPOLICY", "No policy available for this server!"},
         {"GRIDGUI_GRAPH_INIT", "initializing graph!"},
         {"GRIDGUI_REFRESH_FAILED", "Refresh of grid information failed, please try again later!"},
         {"GRIDGUI_UPDATE_FAILED", "Transfer of updated policy failed, changes invalid!"},
         {"GRIDGUI_UPDATE_OK", "Transfer of updated policy successfull!"},
         {"GRIDGUI_NO_DATA", "Unable to receive data from the grid, there is probably no connection between the IBM LTFS Storage Manager Grid and the IBM LTFS Storage Manager Grid Proxy!"},
         {"GRIDGUI_SPECIFICS", "specific values"},  
         {"GRIDGUI_AGENT_KEY_FIGURES", "actual agents' keyfigures"},
         {"GRIDGUI_AGENT_KEY_FIGURES_AVG", "avg. agents' keyfigures"},
         {"GRIDGUI_SERVER_KEY_FIGURES", "servers' keyfigures"},
         {"GRIDGUI_PROCESS_DATA", "process data"},  
         {"GRIDGUI_LAST_PROCESS_DATA", "data of last process"},
         {"GRIDGUI_POLICY_KEY_FIGURE", "keyfigures"},
         {"GRIDGUI_POLICY_LIMIT", "limit"}, 
         {"GRIDGUI_POLICY_TOLERANCE", "tolerance"},
         {"GRIDGUI_POLICY_AGENTTYPE", "agenttype"},  
         {"GRIDGUI_POLICY_GENERAL", "general preferences"},
         {"GRIDGUI_POLICY_THRESHOLDS", "threshold"}, 
         {"GRIDGUI_POLICY_COEFFICIENTS", "coefficients"},
         {"GRIDGUI_NO_GRAPH", "The Grid-Graph is currently not available!"}, 
         
         
         {"GRIDGUI_MESSAGES", "messages"},  
         {"GRIDGUI_STATUS_0", "agent searching for step"},
         {"GRIDGUI_STATUS_1", "agent working on step"},
         {"GRIDGUI_STATUS_2", "agent stops"},
         {"GRIDGUI_STATUS_7", "agent paused"},
         
         {"GRIDGUI_LOGON_LABEL_SERVER", "server"},
         {"GRIDGUI_LOGON_LABEL_USER", "user"},
         {"GRIDGUI_LOGON_LABEL_PASSWORD", "password"},
         {"GRIDGUI_LOGON_BUTTON_OK", "login"},
         {"GRIDGUI_LOGON_BUTTON_CANCEL", "cancel"}, 
         {"GRIDGUI_LOGON", "Please login!"},
         {"GRIDGUI_LOGON_VALIDATION_ERROR", "Please fill in all filds!"},
         {"GRIDGUI_LOGON_ERROR", "Logon was not successful, please check username an password!"},
         {"GRIDGUI_LOGON_ERROR_CAPTION", "Error"},
         {"GRID_GUI_LOGON_TOO_MANY_CON", "Error, too many connections to database!"},
         {"GRIDGUI_LOGON_ERROR_CONNECT", "Timeout while trying to connect to RPC-Server. Please ensure that the PRC-Server is available on following URL: "},
         {"GRIDGUI_LOGON_ERROR_CONNECT_REFUSED", "Connection refused, while trying to connect to RPC-Server. Please ensure, that the RPC-Server is running on URL: "},
         {"GRIDGUI_LOGOUT_QUESTION", "Question"},
         {"GRIDGUI_LOGOUT_CONTENT", "Do you really want to logout?"},
         {"GRIDGUI_REFRESH_NO_RPC", "RPC-Server is not reachable, please ensure that rpc-server is started"},
         
         {"GRIDGUI_STATUS_READY", "Grid-Client ready"},
         {"GRIDGUI_STATUS_PLEASE_LOGIN", "Please login"},
         {"GRIDGUI_STATUS_LOGIN_IN_PROGRESS", "Login on server: "},
         {"GRIDGUI_STATUS_LOGIN_SUCCESSFUL", "Login successful on server: "},
         {"GRIDGUI_STATUS_LOGIN_FAILURE", "Login failed, please try again "},
         {"GRIDGUI_STATUS_DATA_REFRESHING", "Requesting new grid-data"},
         {"GRIDGUI_STATUS_GRAPH_CACHE_DATA", "Showing graph from cache-data"},
         {"GRIDGUI_STATUS_GRAPH_FRESH_DATA", "Showing graph from fresh-data"},
         {"GRIDGUI_STATUS_LOGOUT", "User is logged out successfully"},
         {"GRIDGUI_STATUS_CONFIG_READING", "Reading from config-file: "},
         {"GRIDGUI_STATUS_GUI_DIM_CALCULATING", "Calculating GRID-GUI-dimensions "},
         {"GRIDGUI_STATUS_GUI_INIT", "Initializing GRID-GUI-Client "},
         {"GRIDGUI_STATUS_GRAPH_REPLACING", "Replacing graph by an empty one"},
         {"GRIDGUI_STATUS_GRAPH_INIT", "Initializing GRID-Graph "},
         {"GRIDGUI_STATUS_GRAPH_REBUILDING", "Rebuilding GRID-Graph"},
         {"GRIDGUI_STATUS_SERVER_POLICY_UPD", "Refreshing server-policy"},
         {"GRIDGUI_STATUS_ASYNCH_LST_GRID_DATA", "Asynchronous-listener: receiving grid-data"},
         {"GRIDGUI_STATUS_RPC_SERVER_SEARCHING", "Searching for XMLRPC-Server on: "},
         {"GRIDGUI_STATUS_RPC_SERVER_URL_INVALID", "Invalid XMLRPC-Server url: "},
         {"GRIDGUI_STATUS_RPC_SERVER_FOUND", "XMLRPC-server on url: "},
         
         /*GRID-gui-translation end*/
          };

   //**********************************************************************
   //  getContents()
   //**********************************************************************
   @Override
   protected Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. ListResourceBundle calls this
      // method when it builds its lookup map, and it needs each row to hold exactly two elements
      // with a String key.
      return contents;
   }
}
