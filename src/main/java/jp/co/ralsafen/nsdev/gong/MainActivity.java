/*
 * Plays a gong at a chosen pitch: tapping the gong area plays the current gong style's sound from
 * a two-slot SoundPool. A volume slider sets the music stream volume, and a pitch slider picks
 * which sound of each style is loaded; moving it reloads both slots. When the keyboard or option
 * screen returns, preferences are reloaded and then the volume slider is resynced or the sounds
 * are reloaded. Preferences are saved on pause, and on destroy the pool is freed.
 */
package jp.co.ralsafen.nsdev.gong;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdView;

public class MainActivity extends NSDEV_adViewStdActivity {
    private SoundPool mSoundPool = null;

    // one sound per gong style
    private int int_sound_id[] = { 0,0 };
    private AudioManager audioManager;
    private SeekBar skbar_volume, skbar_pitch;
    private PgCommon.PushImageViewButton iv_gong;

    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.main);

        // Ad, menu, help and ad-message settings are set before super.onCreate so they are in
        // place when the base activity's onCreate runs.
        PgCommonAd.argAdInfo arg = new PgCommonAd.argAdInfo( this, this, this);
        arg.bMain = true;
        arg.bDEBUG = BuildConfig.bDEBUG;
        arg.bDEBUG_releaseId = false;
        arg.iLinearLayoutID = R.id.lladView1;
        new PgCommonAd().setAdInfo(arg);
        setAdMenuID(R.menu.menu);

        PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Main_End);
        PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Main_End);
        _nsdev_std_info.tv_appname_ID = R.id.tv_appname;
        _nsdev_std_info._app_name_string_ID = R.string.app_name;
        _nsdev_std_info._copyright_string_ID = R.string.copyright;
        _nsdev_std_info._btn_menu_ID = R.id.btn_menu;
        _nsdev_std_info._helpActivity = HelpActivity.class;
        PgCommon.setHelpMenu_ExplanatoryVideoLink(this,_nsdev_std_info);
        PgCommon.setAdMessage(this, this, _nsdev_std_info, this);

        super.onCreate(savedInstanceState);
        // Preferences must be loaded before initView and setSound, which read the stored volume,
        // pitch and gong style.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        PgCommon.prefShared = getSharedPreferences(getString(R.string.Preferences),
                Context.MODE_PRIVATE);
        PgCommon.load_preferences(audioManager);
        initView();
        setSound();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloaded before the switch so either branch reads the latest stored values.
        PgCommon.load_preferences(audioManager);
        switch (requestCode) {
            case PgCommonMenu.REQUEST_CODE_INFO.KEYBOARD_REQUEST_CODE : {
                // The keyboard screen may have changed the volume, so the slider is resynced.
                skbar_volume.setProgress(PgCommon.PgInfo.int_volume);
                break;
            }
            case PgCommonMenu.REQUEST_CODE_INFO.OPTION_REQUEST_CODE : {
                // Back from the option screen, reload the sounds for the current style and pitch.
                setSound();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    protected  void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Saving on every pause keeps the current settings stored even if onDestroy is never
        // reached.
        PgCommon.save_preferences();
        super.onPause();
    }

    /**
     * Volume slider works as on the keyboard screen: progress is a music stream volume index,
     * applied and saved only when the thumb is released.
     */
    private void initView() {

        skbar_volume = findViewById(R.id.skbar_volume);
        skbar_volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        skbar_volume.setProgress(PgCommon.PgInfo.int_volume);
        skbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                PgCommon.PgInfo.int_volume = seekBar.getProgress();
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        PgCommon.PgInfo.int_volume, 0);
                PgCommon.save_preferences();
            }
        });
        // Pitch progress runs from 0 to PgCommonConstants.PitchStyle.style_13 and indexes each
        // style's gong id array directly, so those arrays need style_13 + 1 entries. Releasing at
        // 4 stores and saves pitch 4, then setSound loads gong_id[4] of style_1 into slot 0 and of
        // style_2 into slot 1.
        skbar_pitch = findViewById(R.id.skbar_pitch);
        skbar_pitch.setMax(PgCommonConstants.PitchStyle.style_13);
        skbar_pitch.setProgress(PgCommon.PgInfo.int_pitch);
        skbar_pitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                PgCommon.PgInfo.int_pitch = seekBar.getProgress();
                PgCommon.save_preferences();
                setSound();
            }
        });
        // The gong view gets its normal and pressed drawables here.
        iv_gong = findViewById(R.id.iv_gong);
        iv_gong.setImageId(R.drawable.gong_off);
        iv_gong.setPressedImageId(R.drawable.gong_on);
    }


    /**
     * Only ll_gong plays. The stored gong style serves directly as the slot index, so it must
     * follow setSound's slot order: style_1 in slot 0, style_2 in slot 1.
     */
    public void MainOnClick(View v) {
        int id = -1;
        switch (v.getId() ) {
            case R.id.ll_gong: id = 0;break;
        }
        if (id == 0) {
            mSoundPool.play(int_sound_id[PgCommon.PgInfo.iGongStyle],
                    1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    // loads the sound of each gong style at the selected pitch
    private void setSound() {
        // The old pool is freed before the new two-slot pool replaces it. Loads finish in the
        // background, so a tap right after a pitch change may be silent.
        releaseSoundPool();
        mSoundPool = PgCommon.getSoundPool(int_sound_id.length, AudioAttributes.CONTENT_TYPE_MUSIC);
        int gong_id[] = PgCommon.getGongId(PgCommonConstants.GongStyle.style_1);
        int_sound_id[0] =
                mSoundPool.load(this, gong_id[PgCommon.PgInfo.int_pitch], 1);
        gong_id = PgCommon.getGongId(PgCommonConstants.GongStyle.style_2);
        int_sound_id[1] =
                mSoundPool.load(this, gong_id[PgCommon.PgInfo.int_pitch], 1);
    }

    public void releaseSoundPool() {
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        // Nulling the field makes a repeated call skip the release.
        mSoundPool = null;
    }
    /**
     * Called from onDestroy to free the pool and save preferences.
     */
    public void release() {
        releaseSoundPool();
        PgCommon.save_preferences();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_keyboard) {
            // This request code lets onActivityResult resync the volume slider when the keyboard
            // closes.
            startActivityForResult(new Intent(this, KeyboardActivity.class),PgCommonMenu.REQUEST_CODE_INFO.KEYBOARD_REQUEST_CODE);
        } else if (id == R.id.menu_option) {
            // The option menu receives whether ads are visible and whether an interstitial ad is
            // open; any other item goes to PgCommonMenu, and super always runs.
            nsdev_AdView.AD_HIDDEN_INFO ret = nsdev_AdView.isHiddenAdv(this);
            boolean bMENU_OPTION_ITEM_AD = _isAdOpen(nsdev_AdCommon.NSDEV_AD_STYLE.InterstitialAd);
            PgCommonMenu.setMenu_Option(this, this, null, !ret.bAdHidden,bMENU_OPTION_ITEM_AD);
        } else {
            PgCommonMenu.onOptionsItemSelected(this, this, item);
        }
        return super.onOptionsItemSelected(item);
    }


}
