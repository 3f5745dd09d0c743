/*
 * Shows the help layout with a medium-rectangle ad in its ad container, then sets the menu button
 * id and calls menuAdClickEnd(true), all before the base activity's onCreate runs.
 */
package jp.co.ralsafen.nsdev.gong;

import android.os.Bundle;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;

public class HelpActivity extends NSDEV_adViewStdActivity {

	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.help);
		PgCommonAd.argAdInfo arg = new PgCommonAd.argAdInfo(this, this, this);
		arg.bMain = false;
		arg.bDEBUG = BuildConfig.bDEBUG;
		arg.bDEBUG_releaseId = false;
		arg.iLinearLayoutID = R.id.lladViewHelp;
		arg.bMEDIUM_RECTANGLE = true;
		new PgCommonAd().setAdInfo(arg);

		_nsdev_std_info._btn_menu_ID = R.id.btn_menu;
		menuAdClickEnd(true);
		super.onCreate(savedInstanceState);
	}


}
