// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// no screen of the app is one, so it shares NSDEV_adViewStdActivity's code.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

public class NSDEV_adViewFragmentStdActivity extends NSDEV_adViewStdActivity {
}
