// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// its small helpers.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import java.util.Random;

import android.content.Context;

public class Nsdev_stdCommon {

	public static class NSDResource {
		public static int getColor(Context context, int id) {
			return context.getColor(id);
		}

		public static int convertDpToPx(Context context, int dp) {
			return Math.round(dp * context.getResources().getDisplayMetrics().density);
		}
	}

	public static class NSDStr {
		public static boolean isNull(String str) {
			return str == null || str.isEmpty();
		}
	}

	public static class NSDNumeric {
		private static final Random random = new Random();

		/** min から max まで（両端を含む）。max が min より小さい時は min */
		public static int IntRandom(int min, int max) {
			if (max < min) return min;
			return min + random.nextInt(max - min + 1);
		}
	}
}
