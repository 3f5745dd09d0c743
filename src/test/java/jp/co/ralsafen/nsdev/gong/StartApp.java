/*
 * Starts the activity that the manifest names as launcher, the way a launcher would, under
 * Robolectric. It then prints the visible view tree to stdout, followed by the tree of any dialog
 * showing at startup. Nothing is asserted, so the test passes unless startup throws.
 */
package jp.co.ralsafen.nsdev.gong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host here, Robolectric: the launcher activity named by the manifest,
 * created and resumed, then prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's MAIN/LAUNCHER entry for this package.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("== " + launcher.getSimpleName());
		print(activity.findViewById(android.R.id.content), "");
		// On a normal start the startup message is the latest dialog; it is printed only while it
		// is showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView(), "");
		}
	}

	static void print(View v, String indent) {
		// An invisible or gone view is skipped together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE) return;
		String line = indent + v.getClass().getSimpleName();
		// Only ids whose top byte is 0x7f are looked up; those are this app's own resource ids.
		// For example, 0x7f0a0012 >>> 24 gives 0x7f, while framework ids are passed over.
		if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f) line += " " + v.getResources().getResourceEntryName(v.getId());
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) line += " \"" + ((TextView) v).getText() + "\"";
		if (v instanceof SeekBar) line += " " + ((SeekBar) v).getProgress() + "/" + ((SeekBar) v).getMax();
		if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
			int resId = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
			// getCreatedFromResId gives 0 for a drawable that was not loaded from a resource, so
			// nothing is appended for it.
			if (resId > 0) line += " " + v.getResources().getResourceEntryName(resId);
		}
		System.out.println(line);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
		}
	}
}
