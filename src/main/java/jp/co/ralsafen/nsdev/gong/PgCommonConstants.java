/*
 * Fixed values shared by the ad and menu code: the exit count that triggers the hidden-ad message,
 * the timer and style number passed to the ad-hidden screens, orientation choices, and index
 * ranges for pitch and gong styles.
 */
package jp.co.ralsafen.nsdev.gong;

public final class PgCommonConstants {
	
	/** インターステータシャル広告の表示回数 */
	public static class InterstitialAd{
		/**
		 * finishActivity compares the stored exit count, after incrementing it, with this value,
		 * so the message screen appears on the exit that brings the count to exactly 2.
		 */
		public static final int iOpenCount = 2;
	}
	
	public static class videoreward {
		/** 時間間隔 */
		public static final int timer_millisec = 1000;
	}

	public static class adInfo{
		/** フルスクリーン広告(admobhidden)の類型No */		
		public static final int hidden_style = 1;
	}
	
	/** 画面の向き */
	public static class SCREEN_ORIENTATION_STYLE{
		/** 向きの実装No : 自動 */
		public static final int style_auto = 0;
		/** 向きの実装No : 横向き */
		public static final int style_landscape = 1;
		/** 向きの実装No : 縦向き */
		public static final int style_portrait = 2;
	}
	
	public static class PitchStyle{
		/**
		 * count matches the styles below, whose indexes run 0 to count - 1.
		 */
		public static final int count = 13;
		public static final int style_1 = 0;
		public static final int style_2 = 1;
		public static final int style_3 = 2;
		public static final int style_4 = 3;
		public static final int style_5 = 4;
		public static final int style_6 = 5;
		public static final int style_7 = 6;
		public static final int style_8 = 7;
		public static final int style_9 = 8;
		public static final int style_10 = 9;
		public static final int style_11 = 10;
		public static final int style_12 = 11;
		public static final int style_13 = 12;
	}
	
	public static class GongStyle{
		/**
		 * count matches the two styles, indexes 0 and 1.
		 */
		public static final int count = 2;
		public static final int style_1 = 0;
		public static final int style_2 = 1;
	}
}
