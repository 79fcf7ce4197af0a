/*
 * Supplies the Spanish (Spain) text for the system administration client's menus, dialogs, table
 * headers, status bar and confirmation prompts as key and value pairs. The class carries no logic
 * of its own beyond handing the Java resource bundle machinery one static two-column table.
 * Lookups go by exact key string, so a key spelled differently in a caller, such as "Logof_Title"
 * versus "Logon_Title", reaches a different entry. The table is built once when the class loads
 * and is only ever read, so every caller that resolves this bundle sees the same strings.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name alone: the base name
 * SystemClient_GUIResources plus the suffix _es_ES is what ties it to the Spanish (Spain) locale,
 * so renaming the class or moving it out of this package breaks that match without any compile
 * error. Once found, ListResourceBundle turns the rows of getContents into a map for key lookups.
 * A key that is absent here is then sought in the parent bundles, first the _es one and then the
 * base one. getString throws MissingResourceException only when no bundle in that chain has the
 * key.
 */
public class SystemClient_GUIResources_es_ES extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it builds its lookup map, not on every getString call.
     * Each row must be a two-element array with a String key at index 0 and the value at index 1;
     * getString then casts that value to String. For example, after the escapes are resolved,
     * getString("Logon_Button") returns "Conexión", and getObject on the same key returns the same
     * object.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new one, so anything that writes
        // into the returned rows changes what later lookups in this class loader see.
        return contents;
    }

    static final Object contents[][] = {
        {"FrameTitle", "System Administration Client - IBM LTFS Storage Manager"},

        {"ICL_Menu_Connection", "Conexi\u00F3n/Desconexi\u00F3n"},
        {"ICL_MI_Logoff", "Desconexi\u00F3n"},
        {"ICL_MI_Logon", "Conexi\u00F3n"},
        {"ICL_Menu_Actions", "Acciones"},
        {"ICL_MI_SystemValues", "Configuraci\u00F3n del sistema..."},
        {"ICL_MI_ShowErrorLog", "Mostrar log de errores..."},
        {"ICL_Menu_Info", "Info"},
        {"ICL_MI_ProductInfo", "Informaci\u00F3n de Producto"},
        {"ICL_MI_Close", "Close"},
        {"ICL_MI_StartAgents", "Start agents"},
        {"ICL_MI_StopAgents", "Stop agents"},
        {"ICL_MI_InsertNewUser", "Insert new user"},

        {"Agents_Start", "Starting Agents."},
        {"Agents_Stop", "Stopping Agents."},
        {"Agents_Start_successful", "Agents started successfully."},
        {"Agents_Stop_successful", "Agents stopped successfully."},

        {"Dialog_Agents_Start", "Are you sure you want to start all agents?"},
        {"Dialog_Agents_Stop", "Are you sure you want to stop all agents?"},

        {"Agents_Action_successfull", "Command executed successfully !"}, 

        {"AgentAdmin_PMI_Refresh", "Refresh"},
        {"AgentAdmin_Title", "IBM LTFS Storage Manager Administrador del Sistema"},
        {"AgentAdmin_PMI_Hold_Agent", "Pausa"},
        {"AgentAdmin_PMI_Release_Agent", "Versi\u00F3n"},
        {"AgentAdmin_PMI_Exit_Agent", "Salir"},
        {"AgentAdmin_PMI_Fork_Agent", "Dividir"},
        {"AgentAdmin_PMI_Kill_Agent", "Parar"},
        {"AgentAdmin_PMI_Agent_to_Grid", "Gridmode"},
        {"AgentAdmin_PMI_Agent_to_Classic", "Classicmode"},
        {"AgentAdmin_PMI_Details", "Detail"},
        {"AgentAdmin_PMI_SelectAll", "Seleccionar todo"},
        {"AgentAdmin_PMI_Deselect", "Deseleccionar"},
        {"AgentAdmin_PMI_AutosizeColumns", "Columnas con tama\u00F1o autom\u00E1tico"},
        {"AgentActive_Nr", "Current number of waiting steps"},

        {"AgentAdmin_AgentDetails", "IBM LTFS Storage Manager Datos detallados de Agentes"},

        {"AgentAdmin_MCLB_ID", "\t ID"},
        {"AgentAdmin_MCLB_State", "  Estado"},
        {"AgentAdmin_MCLB_Type", "  Tipo de Agente"},
        {"AgentAdmin_MCLB_ServerLocation", "  Host"},
        {"AgentAdmin_MCLB_PortNumber", "  N\u00BA Puerto."},
        {"AgentAdmin_MCLB_LastStart", "  \u00DAltimo inicio"},
        {"AgentAdmin_MCLB_LastStop", "  \u00DAltima parada"},
        {"AgentAdmin_MCLB_FirstSleep", "  1. PIV (s)"},
        {"AgentAdmin_MCLB_NextSleep", "  2. PIV (s)"},
        {"AgentAdmin_MCLB_LastPoll", "  \u00DAltima Selecci\u00F3n"},
        {"AgentAdmin_MCLB_MissPolls", "  Selecciones perdidas"},
        {"AgentAdmin_MCLB_AccessingFile", "Actual file(s)"},
        {"AgentAdmin_MCLB_NotAvailable", " "},
        {"AgentAdmin_MCLB_ControllerID", "Controller-ID"},
        {"AgentAdmin_Detail_ButtonOK", "OK"},

        // AgentsState
        {"AgentState_Running", "funcionando"},
        {"AgentState_Activ","activo"},
        {"AgentState_Pause", "parado"},
        {"AgentState_Init", "incializaci\u00F3n"},

        {"UserAdmin_MCLB_User", "  Usuario"},
        {"UserAdmin_MCLB_PrivateSpace", "  Cach\u00E9 Privado\n  Tama\u00F1o [MB]"},
        {"UserAdmin_MCLB_PrivateSpaceUsage", "  Cach\u00E9 Privado\n  Uso Actual [%]"},
        {"UserAdmin_MCLB_GlobalSpaceUsage", "  Cach\u00E9 Global\n  Uso Actual [%]"},
        {"UserAdmin_MCLB_BatchStart", "  Hora Inicio Batch"},
        {"UserAdmin_MCLB_BatchStop", "  Hora Fin Batch"},
        {"UserAdmin_MCLB_State", "  Estado"},
        {"UserAdmin_MCLB_UserGroups", "  Grupos de Usuarios"},
        {"UserAdmin_MCLB_NotAvailable", " "},
        {"UserAdmin_MCLB_UserFunctionRight", "Function right"},
        {"UserAdmin_PMI_Add", "A\u00F1adir usuario..."},
        {"UserAdmin_PMI_Update", "Modificar usuario..."},
        {"AgentAdmin_PMI_History", "Steplist"},
        {"UserAdmin_PMI_Delete", "Borrar usuario"},
        {"UserAdmin_PMI_Refresh", "Refrescar"},
        {"UserAdmin_PMI_Select", "Seleccionar todo"},
        {"UserAdmin_PMI_Deselect", "Deseleccionar"},
        {"UserAdmin_PMI_AutosizeColumns", "Columnas con tama\u00F1o autom\u00E1tico"},

        // UserDialog
        {"UserAdmin_Dialog_Groups_All", "todos los grupos existentes"},
        {"UserAdmin_Dialog_Groups_Selected", "Grupos de Usuarios"},
        {"UserAdmin_Dialog_Groups_New", "nuevo grupo"},
        {"UserAdmin_ButtonADD", "Add"},
        {"UserAdmin_ButtonDEL", "Delete"},
        {"UserAdmin_ButtonCLEAR", "Clear"},
        {"UserAdmin_InfoMessageStart", "Please create the user account '"},
        {"UserAdmin_InfoMessageEnd", "' in the user management of the LTFS Storage Manager database server."},
        {"UserAdmin_JobAdminRight", "Administration of Jobs"},

        // Logon
        {"Logon_Title", "IBM LTFS Storage Manager Pantalla de Conexi\u00F3n"},
        {"Logon_Button", "Conexi\u00F3n"},
        {"Logon_CancelButton", "Cancelar"},
        {"Logon_IBM_Logo_Missing", "El logo de IBM no puede encontrarse!"},
        {"Logon_Server", "Servidor LTFS Storage Manager"},
        {"Logon_User", "Usuario:"},
        {"Logon_Password", "Clave:"},

        // Logoff
        {"Logof_Title", "IBM LTFS Storage Manager Pantalla de Desconexi\u00F3n"},
        {"Logof_Button", "Desconexi\u00F3n"},
        {"Logof_CancelButton", "Cancelar"},
        {"Logof_IBM_Logo_Missing", "El logo de IBM no puede encontrarse!"},
        {"Logof_Server", "Servidor LTFS Storage Manager"},
        {"Logof_User", "Usuario:"},

        {"UserAdmin_AlterDialog_Title", "IBM LTFS Storage Manager Di\u00E1logo de modificaci\u00F3n de adm\u00F3n de usuario"},
        {"UserAdmin_UserLabel", "Usuario"},
        {"UserAdmin_PrivateCacheLabel", "Tama\u00F1o de Cach\u00E9 Privada"},
        {"UserAdmin_BatchStartTimeLabel", "Hora Inicio Batch"},
        {"UserAdmin_BatchStopTimeLabel", "Hora Fin Batch"},
        {"UserAdmin_UserOrgUnitLabel", "Orgunit"},
        {"UserAdmin_AccessRightLabel", "Zugriffsrecht"},
        {"UserAdmin_UserStatusLabel", "Estado"},
        {"UserAdmin_FunctionRightLabel", "Function right"},
        {"UserAdmin_ButtonOK", "OK"},
        {"UserAdmin_ButtonCANCEL", "Cancelar"},
        {"UserAdmin_ButtonNEW", "Incluir"},
        {"UserAdmin_ButtonDELETE", "Borrar"},
        {"UserAdmin_ButtonCLEAR", "Campo vacio"},
        {"UserAdmin_ButtonORGUNIT", "Orgunit..."},

        // ServerTree
        {"SystemClientTreeServer", "Servidor LTFS Storage Manager"},  
        {"SystemClientTreeAgents", "Agente"},  
        {"SystemClientTreeUsers", "Usuarios"},  

        // About dialog
        {"About_Title", "IBM LTFS Storage Manager Informaci\u00F3n de Producto"},
        {"About_OKButton", "OK"},
        {"About_IBM_Logo_Missing", "El logo de IBM no puede encontrarse!"},
        {"About_Application_Logo_Missing", "El logo de LTFS Storage Manager no puede encontrarse!"},
        {"About_Application", "LTFS Storage Manager"},
        {"About_DMAS", "Sistema de Archivo Digital Multimedia"},
        {"About_Product_Vers", "Versi\u00F3n de Producto "},
        {"About_Produced_by", "creado por:"},
        {"About_Company", "IBM Deutschland GmbH"},
        {"About_Copyright", "(C) Copyright IBM Corp. 2007"},

        // ValueSet menu

        {"ValueSet_AttributeList", "Lista de Valores del Sistema:"},
        {"ValueSet_Attribute", "Nombre:"},
        {"ValueSet_Value", "Valor:"},
        {"ValueSet_Title", "IBM LTFS Storage Manager Configuraci\u00F3n del Sistema"},
        {"ValueSet_Sure?", "\u00BFEst\u00E1 seguro?"},
        {"ValueSet_No_Selection", "Debe seleccionar un valor."},

        {"Admin_ButtonUPDATE", "Modificar"},
        {"Admin_ButtonCLEAR", "Inicializar"},
        {"Admin_ButtonDELETE", "Borrar"},
        {"Admin_ButtonQUIT", "Salir"},

        {"LogList_Copy", "Copy"},
        {"LogList_Title", "IBM LTFS Storage Manager log de errores"},

        {"LogList_Refresh", "Refrescar"},
        {"LogList_Delete", "Borrar"},
        {"LogList_Select", "Seleccionar todo"},
        {"LogList_Deselect", "Deseleccionar"},
        {"LogList_AutosizeColumn", "Ajustar columnas automáticamente"},
        {"Show_queue_size", "Mostrar tamaño de cola"},
        {"Show_all_queue_size", "Mostrar todos los tamaños de cola"},
        {"Data fehlt", "¡Faltan datos! Introduzca un nombre."},
        {"LogList_OK", "OK"},
        {"LogList_MsgNum", "N\u00BA de mensaje."},
        {"LogList_Severity", "Severidad"},
        {"LogList_JobId", "Id de trabajo"},
        {"LogList_StepName", "Paso"},
        {"LogList_Message", "Texto del Mensaje"},
        {"LogList_Date", "Fecha"},
        {"LogList_Time", "Hora"},

        {"Status_Bar_MenuLogonof", "Conexi\u00F3n/Desconexi\u00F3n"},
        {"Status_Bar_Logon", "Conexi\u00F3n al servidor"},
        {"Status_Bar_Logoff", "T\u00E9rmino de sesi\u00F3n del servidor "},
        {"Status_Bar_Actions", "Realice Las Acciones "},
        {"Status_Bar_StartLTFS Storage Manager", "Iniciar LTFS Storage Manager"},
        {"Status_Bar_StopLTFS Storage Manager", "Parar LTFS Storage Manager"},
        {"Status_Bar_SystemValues", "Mudar/mostrar Configuraci\u00F3n del sistema"},
        {"Status_Bar_ErrorLog", "Mostrar log de errores"},
        {"Status_Bar_ProductInfo", "Informaci\u00F3n De Producto"},
        {"Status_Bar_ProductInfoItem", "Mostrar Informaci\u00F3n De Producto"},

        {"History_Title","IBM LTFS Storage Manager Steplist" },
        {"History_Begin","Begin" },
        {"History_End","End" },
        {"History_Duration","Duration" },
        {"Dialog_information", "Information"},
        {"Dialog_confirm", "Yes"},
        {"Dialog_dismiss", "No"},
        {"Dialog_Close", "Are you sure you want to close the System Administration Client?"},
        
        {"JobState_STARTABLE","startable" },
        {"JobState_RUNNABLE","runnable" },
        {"JobState_RUNNING","running" },
        {"JobState_CANCELED","canceled" },
        {"JobState_FINISHED_OK","finished OK" },
        {"JobState_FINISHED_ERROR","finished with errors" },
        
        {"History_View","View" },
        {"History_All","All"},
        {"History_State","State" },
        {"History_JobID","JobID" },
        {"History_Step","Stepname" },
        {"History_Refresh","Refresh" },
        {"History_Default","Defaultsize columns" },
        {"History_Auto","Autosize columns" },

        {"DialogDeleteAgent_Start","Do you really want to delete agent " },
        {"DialogDeleteAgent_End"," ?" },
            
        {"DialogCloneAgent_Start","Do you really want to duplicate agent " },
        {"DialogCloneAgent_End"," ?" },
            
        {"DialogQuitAgent_Start","Do you really want to quit agent "  },
        {"DialogQuitAgent_End"," ?" },
            
        {"DialogReleaseAgent_Start","Do you really want to release agent " }, 
        {"DialogReleaseAgent_End"," ?" },
            
        {"DialogStopAgent_Start","Do you really want to stop agent " },
        {"DialogStopAgent_End"," ?" },
            
        {"DialogDeleteUser_Start","Do you really want to delete user "},
        {"DialogDeleteUser_End"," ?" },
            
        {"DialogSwitchToGrid_Start","Do you really want to switch agent " },
        {"DialogSwitchToGrid_End"," to grid-mode ?" },
            
        {"DialogSwitchToClassic_Start","Do you really want to switch agent " },
        {"DialogSwitchToClassic_End"," to classic-mode ?" },

        {"DialogInformation","Information"},

        {"ProgressScreenStartingAllAgents","Starting all agents ..."},
        {"ProgressScreenStopingAllAgents","Stopping all agents ..."},
        {"ProgressScreenCancel","Cancel"},
        {"ProgressScreenAnyAction","Executing command ..."},
        
       {"ErrorDialog_generellErrorTitle","System client - error message" },
       {"ErrorDialog_inputErrorTitle","System client - input data error" },
       {"ErrorDialog_showDetailBtn","Show details"},
       {"ErrorDialog_hideDetailBtn","Hide details"},
       
       {"OrgUnitDialog_Title","IBM LTFS Storage Manager Orgunit-Editor for "},
       {"OrgUnitDialog_AllOrgUnits","All Orgunits"},
       {"OrgUnitDialog_UserOrgUnits","User Orgunits"},
       {"OrgUnitDialog_UserRights","Rights per Orgunit"},
       {"OrgUnitDialog_PossibleRights","Assignable Rights"},
       {"OrgUnitDialog_ButtonAdd","Add"},
       {"OrgUnitDialog_ButtonRemove","Remove"},
       {"OrgUnitDialog_ButtonOK","OK"},
       {"OrgUnitDialog_ButtonCancel","Cancel"},
       {"OrgUnitDialog_ButtonCreate","Create"},
       {"OrgUnitDialog_NewUser","New User"},
       {"OrgUnitDialog_CreateOrgUnit","Create Orgunit"},
       {"UserRight_startJobs", "Start Jobs"},
       {"UserRight_cancelJobs", "Cancel Jobs"},
       {"UserRight_deleteFinishedJobs", "Delete Finished Jobs"},
       {"UserRight_deleteStartableFinishedJobs", "Delete Startable/Finished Jobs"},
       {"UserRight_restartFinishedErrorJobs", "Restart Jobs Finished with Error"},
       {"UserRight_restartFinishedJobs", "Restart Finished Jobs"},
       {"UserRight_editJobsPriority", "Edit Jobs Priority"}
    };
}
