// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// the settings that a screen hands to NSDEV_adViewStdActivity.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class nsdev_AdCommon {

	public enum NSDEV_AD_STYLE {
		InterstitialAd
	}

	/** 画面の設定 */
	public static class NSDEV_STD_INFO {
		public int tv_appname_ID;
		public int _app_name_string_ID;
		public int _copyright_string_ID;
		public int _btn_menu_ID;
		public Class<?> _helpActivity;
		public int _menu_help_ID;
		public int _menu_all_apps_ID;
		public int _menu_friends_ID;
		public int _menu_update_ID;
		public int _menu_review_ID;
		public int _menu_PrivacyPolicy_ID;
		public int _menu_verinfo_ID;
		public int _menu_end_ID;
		public int _menu_ret_ID;
		public ArrayList<NSDEV_EQUAL_MENU_IFNO> equalMenuIfnoArrayList = new ArrayList<>();
		public ArrayList<NSDEV_GOOGLE_SITE> googleSiteArrayList = new ArrayList<>();
		public boolean _bSkipContextMenu = false;
		public NSDEV_STARTUP_MESSAGE_INFO startupMessageInfo = new NSDEV_STARTUP_MESSAGE_INFO();
	}

	/** 起動メッセージ */
	public static class NSDEV_STARTUP_MESSAGE_INFO {
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Title = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Message = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_CheckboxFrame = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Checkbox = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public int button_PositiveNo = 0;
		public int button_NeutralNo = 1;
		public NSDEV_STARTUP_MESSAGE_BUTTON_INFO[] button = {
				new NSDEV_STARTUP_MESSAGE_BUTTON_INFO("Hide ads"),
				new NSDEV_STARTUP_MESSAGE_BUTTON_INFO("Later"),
				new NSDEV_STARTUP_MESSAGE_BUTTON_INFO("Close") };
	}

	public static class NSDEV_STARTUP_MESSAGE_DISP_INFO {
		public boolean bSetBackColor = false;
		public int iBackColor;
		public boolean bSetTextColor = false;
		public int iTextColor;
		public int iFrameSize = 0;
	}

	public static class NSDEV_STARTUP_MESSAGE_BUTTON_INFO {
		public interface Interface_State {
			void click(NSDEV_STARTUP_MESSAGE_BUTTON_INFO obj);
		}

		public boolean bVisibled = true;
		public Interface_State Interface_State;
		final String sText;

		NSDEV_STARTUP_MESSAGE_BUTTON_INFO(String sText) {
			this.sText = sText;
		}
	}

	/** メニュー項目へのサブメニュー */
	public static class NSDEV_EQUAL_MENU_IFNO {
		public int _menuXmlFile_ID;
		public int _menuItem_ID;
	}

	/** 検索リンクのメニュー項目 */
	public static class NSDEV_GOOGLE_SITE {
		public int _iSiteStyle;
		public int _menu_ID;
		public String _google_site_AddUrl;
	}

	public static class NSDEV_VIDEOREWARD_INFO {
		public int timer_millisec;
		public int iAdHiddenStyleNo;
		public int iCheckBox_style_id;
		public String[] sAdHidden_admob_id_rw_list;
	}

	public static class NSDev_LinearLayoutLayoutParams_Info {
		public int iLLViewLPStyle;
		public int iLLViewLPWidth;
		public int iLLViewLPHeight;
	}

	public static class NSDEV_INTERSTITIALAD_INFO {
		public InterstitialAd mInterstitialAd;
	}
}
