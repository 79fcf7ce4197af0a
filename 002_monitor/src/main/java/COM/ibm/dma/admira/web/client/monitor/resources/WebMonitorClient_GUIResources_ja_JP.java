/*
 * Supplies the Japanese-locale display strings for the job monitor client's menus, agent and user
 * tables, logon and about panels, job popups, dialogs and status bar, as key/value pairs through
 * the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when asked
 * for the base name ending in WebMonitorClient_GUIResources with a ja_JP locale. It then calls
 * getContents and serves each lookup by key from those pairs. Keys missing here fall through to
 * any parent bundle for ja or the default locale. The only shared state is the static contents
 * array, which is read when the bundle builds its lookup table. Some values mix Japanese with
 * untranslated English text.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * The locale suffix is part of the class name, so renaming the class or moving it out of this
 * package stops getBundle from choosing it for ja_JP. Callers reach entries only through getString
 * or getObject with the keys below. Each key must therefore match the caller's string exactly,
 * including case and characters such as the question mark in ValueSet_Sure?.
 */
public class WebMonitorClient_GUIResources_ja_JP extends ListResourceBundle {
	/**
	 * Each row is a two-element array holding a String key and a String value. When
	 * ListResourceBundle builds its table, it rejects a null key or value with
	 * NullPointerException and a non-String key with ClassCastException. When a key occurs twice,
	 * as LogList_Title, LogList_Refresh and several other LogList keys do, the later row replaces
	 * the earlier one in that table; LogList_Refresh therefore resolves to the second text,
	 * 最新情報への更新. Leading tabs or spaces and embedded \n breaks in values are returned unchanged, so
	 * UserAdmin_MCLB_PrivateSpace comes back as two lines of text.
	 */
	static final Object[][] contents = {

	{ "FrameTitle", "Job Monitor Client - IBM LTFS Storage Manager" },
			{ "ICL_Menu_Connection", "ログオン/ログオフ" },
			{ "ICL_MI_Logoff", "ログオフ" },
			{ "ICL_MI_Logon", "ログオン" },
			{ "ICL_Menu_Actions", "アクション" },
			{ "ICL_MI_SystemValues", "システム設定" },
			{ "ICL_MI_ShowErrorLog", "エラー・ログの表示..." },
			{ "ICL_Menu_Info", "情報" }, // Info
			{ "ICL_MI_ProductInfo", "製品情報" },
			{ "ICL_MI_Close", "閉じる" },

			{ "AgentAdmin_AgentDetails", "IBM LTFS Storage Manager Agent詳細" },

			{ "AgentAdmin_MCLB_ID", "	ID" },
			{ "AgentAdmin_MCLB_Type", "  エージェントType" },
			{ "AgentAdmin_MCLB_State", "	状態" },
			{ "AgentAdmin_MCLB_ServerLocation", "	ホスト" },
			{ "AgentAdmin_MCLB_PortNumber", "	ポート番号" },
			{ "AgentAdmin_MCLB_LastStart", "	最終開始" },
			{ "AgentAdmin_MCLB_LastStop", "	最終終了" },
			{ "AgentAdmin_MCLB_AccessingFile", "	ファイルへのアクセス" },
			{ "AgentAdmin_MCLB_FirstSleep", "	1. PIV (s)" },
			{ "AgentAdmin_MCLB_NextSleep", "	2. PIV (s)" },
			{ "AgentAdmin_MCLB_LastPoll", "	最終ポーリング" },
			{ "AgentAdmin_MCLB_MissPolls", "	ポーリングミス" },
			{ "AgentAdmin_MCLB_NotAvailable", " " },
			{ "AgentAdmin_Detail_ButtonOK", "OK" },
			{"MonitorWebClient_JobTable","Job詳細"},
			{"MonitorWebClient_StepTable","JobStep詳細"},	
			
			{ "AgentAdmin_PMI_Hold_Agent", "ホールド" },
			{ "AgentAdmin_PMI_Release_Agent", "リリース" },
			{ "AgentAdmin_PMI_Exit_Agent", "Exit" },
			{ "AgentAdmin_PMI_Fork_Agent", "Fork" },
			{ "AgentAdmin_PMI_Kill_Agent", "Kill" },
			{ "AgentAdmin_PMI_Details", "詳細" },
			{ "AgentAdmin_PMI_AutosizeColumns", "Autosize Columns" },
			{ "AgentAdmin_PMI_SelectAll", "すべての選択" },
			{ "AgentAdmin_PMI_Deselect", "選択解除" },

			{ "AgentState_Running", "running" },
			{ "AgentState_Activ", "active" },
			{ "AgentState_Dead", "dead" },
			{ "AgentState_Pause", "hold" },

			{ "UserAdmin_MCLB_User", "	ユーザーID" },
			{ "UserAdmin_MCLB_PrivateSpace", "	Private Cache\n  Size [MB]" },
			{ "UserAdmin_MCLB_PrivateSpaceUsage", "	Private Cache\n  actual usage [%]" },
			{ "UserAdmin_MCLB_GlobalSpaceUsage", "	Global Cache\n  actual usage [%]" },
			{ "UserAdmin_MCLB_BatchStart", "	バッチ開始時刻" },
			{ "UserAdmin_MCLB_BatchStop", "	バッチ終了時刻" },
			{ "UserAdmin_MCLB_State", "	状態" },
			{ "UserAdmin_MCLB_UserGroups", "	ユーザー・グループ" },
			{ "UserAdmin_MCLB_NotAvailable", " " },
			{ "UserAdmin_PMI_Add", "ユーザーの追加..." },
			{ "UserAdmin_PMI_Update", "ユーザーの更新..." },
			{ "UserAdmin_PMI_Delete", "ユーザーの削除" },
			{ "UserAdmin_PMI_Select", "すべてを選択" },
			{ "UserAdmin_PMI_Deselect", "選択解除" },
			{ "UserAdmin_PMI_AutosizeColumns", "Autosize Columns" },
			{ "UserAdmin_Dialog_Groups_All", "全グループ" },
			{ "UserAdmin_Dialog_Groups_Selected", "ユーザー・グループ" },
			{ "UserAdmin_Dialog_Groups_New", "新規グループ" },

			{ "Logon_Title", "IBM LTFS Storage Managerログオン・パネル" },
			{ "Logon_Button", "ログオン" },
			{ "Logon_CancelButton", "キャンセル" },
			{ "Logon_IBM_Logo_Missing", "IBMロゴが見つかりません" },
			{ "Logon_Server", "LTFS Storage Managerサーバー" },
			{ "Logon_User", "ユーザーID:" },
			{ "Logon_Password", "パスワード:" },

			{ "Logoff_Title", "IBM LTFS Storage Managerログオフ・パネル" },
			{ "Logoff_Button", "ログオフ" },

			{ "UserAdmin_AlterDialog_Title", "IBM LTFS Storage Managerユーザー管理変更ダイアログ" },
			{ "UserAdmin_UserLabel", "ユーザー" },
			{ "UserAdmin_PrivateCacheLabel", "Private cache size" },
			{ "UserAdmin_BatchStartTimeLabel", "バッチ開始" },
			{ "UserAdmin_BatchStopTimeLabel", "バッチ終了" },
			{ "UserAdmin_UserGroupLabel", "グループ" },
			{ "UserAdmin_AccessRightLabel", "アクセス権" },
			{ "UserAdmin_UserStatusLabel", "状態" },
			{ "UserAdmin_ButtonOK", "OK" },
			{ "UserAdmin_ButtonCANCEL", "Cancel" },
			{ "UserAdmin_ButtonNEW", "新規" },
			{ "UserAdmin_ButtonDELETE", "削除" },
			{ "UserAdmin_ButtonCLEAR", "クリア" },
			{ "UserAdmin_ButtonGROUP", "グループ..." },

			{ "SystemClientTreeServer", "LTFS Storage Managerサーバー" },
			{ "SystemClientTreeAgents", "Agents" },
			{ "SystemClientTreeUsers", "ユーザー・グループ" },

			{ "About_Title", "IBM LTFS Storage Manager製品情報" },
			{ "About_OKButton", "OK" },
			{ "About_IBM_Logo_Missing", "IBMロゴが見つかりません" },
			{ "About_Application_Logo_Missing",
					"LTFS Storage Managerロゴが見つかりません" },
			{ "About_Application", "LTFS Storage Manager" },
			{ "About_DMAS", "デジタル・メディア・アーカイブ・システム" },
			{ "About_Product_Vers", "製品バージョン: " },
			{ "About_Produced_by", "produced by:" },
			{ "About_Company", "IBM Deutschland GmbH" },
			{ "About_Copyright", "(C) Copyright IBM Corp. 2007" },

			{ "ValueSet_AttributeList", "システム値のリスト:" },
			{ "ValueSet_Attribute", "名前:" },
			{ "ValueSet_Value", "値:" },
			{ "ValueSet_Title", "IBM LTFS Storage Managerシステム設定" },

			{ "ValueSet_Sure?", "意図した変更ですか?" },
			{ "ValueSet_No_Selection", "エントリを選んでください" },

			{ "ValueSet_No_Data", "" },
			{ "Admin_ButtonUPDATE", "更新" },
			{ "Admin_ButtonCLEAR", "クリア" },
			{ "Admin_ButtonDELETE", "削除" },
			{ "Admin_ButtonQUIT", "終了" },

			{ "LogList_Title", "IBM LTFS Storage Managerエラー・ログ" },
			{ "LogList_Refresh", "最新情報に更新" },
			{ "LogList_Delete", "削除" },
			{ "LogList_Select", "すべての選択" },
			{ "LogList_Deselect", "選択解除" },
			{ "LogList_OK", "OK" },
			{ "LogList_MsgNum", "メッセージ番号." },
			{ "LogList_Severity", "重要度" },
			{ "LogList_JobId", "JobId" },
			{ "LogList_StepName", "Step" },
			{ "LogList_Message", "メッセージ" },
			{ "LogList_Date", "日付" },
			{ "LogList_Time", "時刻" },
			{ "LogList_Copy", "コピー" },

			{ "JobTable_Name", "名前" },
			{ "JobTable_ID", "Job-ID" },
			{ "JobTable_State", "状態" },
			{ "JobTable_Priority", "優先度" },
			{ "JobTable_Title", "タイトル" },
			{ "JobTable_CreateTime", "作成時間" },
			{ "JobTable_Duration", "間隔" },
			{ "JobTable_User_ID", "ユーザーID" },
			{ "JobTable_Estimated_End", "Estimated End" },
			{ "JobTable_EFFECTIVE_PRIO", "Effective Priority" },
			{ "JobTable_SCHEDULED_START", "Scheduled start" },
			{ "JobTable_BATCH_START", "Batch start time" },
			{ "JobTable_BATCH_END", "Batch end time" },
			{ "JobTable_LATEST_END", "Latest end time" },
			{ "JobTable_Progress", "Progress" },

			{ "StepTable_StepName", "Stepname" },
			{ "StepTable_ID", "Job-ID" },
			{ "StepTable_Function", "Function" },
			{ "StepTable_Status", "State" },
			{ "StepTable_BeginTime", "開始時刻" },
			{ "StepTable_EndTime", "終了時刻" },
			{ "StepTable_Title", "タイトル" },
			{ "StepTable_SourceFile", "ソース" },
			{ "StepTable_TargetFile", "ターゲット" },
			{ "StepTable_Agent_ID", "Agent ID" },
			{ "StepTable_Agent_Location", "Agent server" },
			{ "StepTable_Agent_Duration", "間隔" },
			{ "StepTable_Agent_Progress", "Progress" },

			{ "JobState_STARTABLE", "startable" },
			{ "JobState_RUNNABLE", "runnable" },
			{ "JobState_DISPATCHED", "dispatched" },
			{ "JobState_RUNNING", "running" },
			{ "JobState_CANCELED", "canceled" },
			{ "JobState_WAITING_FOR_RESOURCE", "waiting for resource" },
			{ "JobState_WAITING_FOR_TRIGGER", "waiting for trigger" },
			{ "JobState_FINISHED_OK", "finished OK" },
			{ "JobState_FINISHED_ERROR", "finished with errors" },
			{ "JobState_FINISHED_ERROR_NONCRITICAL",
					"finished with non-critical errors" },

			{ "Tree_root", "DB" },
			{ "JobNode_ALL", "全Job" },

			{ "AppErrorTitle", "エラー発生..." },

			{ "JobPopup_start", "開始" },
			{ "JobPopup_cancel", "キャンセル" },
			{ "JobPopup_latestend", "Set Latest End" },
			{ "JobPopup_delete", "削除" },
			{ "JobPopup_restart", "再始動" },
			{ "JobPopup_restartAndDelete", "再始動 & 削除" },
			{ "JobPopup_cancelAndStart", "キャンセル & 開始" },
			{ "JobPopup_prio", "ジョブ優先度編集" },
			{ "JobPopup_show_Details", "詳細の表示" },
			{ "JobPopup_show_ErrorLog", "エラー・ログの表示" },
			{ "JobPopup_Select_All", "すべての表示" },
			{ "JobPopup_Deselect", "選択解除" },
			{ "JobPopup_AutoSize", "Autosize Columns" },
			{ "JobPopup_Refresh", "最新情報への更新" },

			{ "SelectJobs_OffSet_Title", "Job selection" },
			{ "SelectJobs_Description", "Choose an option" },
			{ "SelectJobs_OffSet_Text", "Select Job offset" },
			{ "SelectJobs_OffSet_Size", "size" },
			{ "SelectJobs_Range_Text", "Select Job range" },
			{ "SelectJobs_to_maxID_Text", "to ID" },
			{ "SelectJobs_from_minID_Text", "from ID" },
			{ "SelectJobs_maxID_Text", "max ID" },
			{ "SelectJobs_minID_Text", "min ID" },
			{ "SelectJobs_all_Text", "Select all jobs" },
			{ "SelectJobs_OK", "OK" },
			{ "SelectJobs_Cancel", "Cancel" },
			{ "SelectJobs_Prio_Title", "Job Priority" },
			{ "SelectJobs_SetPrio_Title", "Job Priority Setting" },
			{ "SelectJobs_Priority", "Priority" },
			{ "SelectJobs_NewPriority", "New Priority" },

			{ "SearchJobs_title", "Find" },
			{ "SearchJobs_text", "Find what:" },
			{ "SearchJobs_matchCase", "Match case" },
			{ "SearchJobs_wholeWords", "Match whole word only" },
			{ "SearchJobs_up", "Up" },
			{ "SearchJobs_down", "Down" },
			{ "SearchJobs_direction", "Direction" },

			{ "SelectJobs_orgUnit", "additionally show jobs from OrgUnit" },
			{ "SelectJobs_workGroup", "additionally show jobs from WorkGroup" },
			{ "SelectJobs_NewLatestEnd", "New latest end time of job" },
			{ "SelectJobs_SetLatestEnd_Title", "Job Latest End Setting" },

			{ "Menubar_SelectJobs", "Select Jobs..." },
			{ "Menubar_SelectSearch", "Search" },

			{ "Detail_Title", "Detailview" },

			{ "Dialog_information", "情報" },
			{ "Dialog_confirm", "Yes" },
			{ "Dialog_dismiss", "No" },
			{ "Dialog_start", "開始してよろしいですか？" },
			{ "Dialog_start_end", "" },
			{ "Dialog_cancel", "キャンセルしてよろしいですか？" },
			{ "Dialog_cancel_end", "" },
			{ "Dialog_delete", "削除してよろｈしいですか？" },
			{ "Dialog_delete_end", "" },
			{ "Dialog_restart", "再始動してよろしいですか？" },
			{ "Dialog_restart_end", "" },
			{ "Dialog_simulate", "Do You really want to simulate" },
			{ "Dialog_simulate_end", "" },
			{ "Dialog_Close", "モニタークライアントを終了してよろしいですか？" },

			{ "LogList_Title", "IBM LTFS Storage Managerエラー・ログ" },
			{ "LogList_OK", "OK" },
			{ "LogList_Delete", "削除" },
			{ "LogList_Select", "すべての選択" },
			{ "LogList_Deselect", "選択解除" },
			{ "LogList_Refresh", "最新情報への更新" },
			{ "LogList_AutosizeColumn", "Autosize Columns" },
			{ "LogList_Severity", "重要度" },
			{ "LogList_JobId", "JobId" },
			{ "LogList_StepName", "Step" },
			{ "LogList_Message", "メッセージ" },
			{ "LogList_Date", "日付" },
			{ "LogList_Time", "時刻" },

			{ "info_search_text","JOBテーブルの検索終了"},
			{ "ErrorDialog_generellErrorTitle","Monitor Client - エラー・メッセージ"},
			{ "ErrorDialog_inputErrorTitle","Monitor Client - 入力エラー"},
			{ "ErrorDialog_showDetailBtn","詳細の表示"},  
			{ "ErrorDialog_hideDetailBtn","詳細の非表示"},
			{ "StatusBar_JobsSelected","Jobs selected"},
			{ "StatusBar_JobSelected", "Job selected" }
			       
	};

	/**
	 * ListResourceBundle calls this the first time it needs a key and builds its lookup map from
	 * the result. In the standard implementation this happens once per bundle instance, so rows
	 * changed in the array after that first lookup are not seen through the bundle. Lookups for
	 * keys absent from the map go to the parent chain rather than failing here.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle and
		// any code in this package that reads contents share the same rows. Because the field is
		// final, only the reference is fixed; the inner arrays and their elements are not.
		return contents;
	}

}
