// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// the hidden-ad message screen, the same as AdmobHiddenActivity.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

public class AdmobHiddenMsgActivity extends AdmobHiddenActivity {
}
