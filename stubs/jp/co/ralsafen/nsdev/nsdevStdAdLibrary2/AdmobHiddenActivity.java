// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// the hide-ads screen. Ads are hidden by watching a rewarded video, an ad service that is not
// rebuilt here, so this screen only says so and closes when tapped; it sets no hidden time.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdmobHiddenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setText("No video can be shown here, so ads stay shown.");
		textView.setGravity(Gravity.CENTER);
		textView.setOnClickListener(v -> finish());
		setContentView(textView);
	}
}
