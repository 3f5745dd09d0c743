/*
 * Presents a thirteen-key gong keyboard where each key view plays one preloaded SoundPool sound
 * and a slider sets the music stream volume. onCreate fills in the ad and menu settings, runs the
 * base onCreate, loads shared preferences into PgCommon.PgInfo, wires the slider and builds the
 * pool with setSound. Any returned result rebuilds the pool. The finish hook and onDestroy both
 * release it and save preferences.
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

public class KeyboardActivity  extends NSDEV_adViewStdActivity {
    private SoundPool mSoundPool = null;

    /**
     * Sound ids from SoundPool.load, one per key index 0 to 12; the array length also sizes the
     * pool and bounds the load loop.
     */
    private int[] int_sound_id = { 0,0,0 ,0,0,0 ,0,0,0 ,0,0,0 ,0 };
    private AudioManager audioManager;
    private SeekBar skbar_volume;

    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.keyboard);

        // These settings are filled in before super.onCreate so they are already set when the base
        // activity's onCreate runs.
        PgCommonAd.argAdInfo arg = new PgCommonAd.argAdInfo(this, this, this);
        arg.bMain = false;
        arg.bDEBUG = BuildConfig.bDEBUG;
        arg.bDEBUG_releaseId = false;
        arg.iLinearLayoutID = R.id.lladView1;
        new PgCommonAd().setAdInfo(arg);
        setAdMenuID(R.menu.menu_sub);

        PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);
        PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);
        _nsdev_std_info.tv_appname_ID = R.id.tv_appname;
        _nsdev_std_info._app_name_string_ID = R.string.app_name;
        _nsdev_std_info._copyright_string_ID = R.string.copyright;
        _nsdev_std_info._btn_menu_ID = R.id.btn_menu;
        _nsdev_std_info._helpActivity = HelpActivity.class;
        PgCommon.setHelpMenu_ExplanatoryVideoLink(this,_nsdev_std_info);
        super.onCreate(savedInstanceState);

        // Preferences are loaded before initView because the slider takes its starting position
        // from PgCommon.PgInfo.int_volume.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        PgCommon.prefShared = getSharedPreferences(getString(R.string.Preferences),
                Context.MODE_PRIVATE);
        PgCommon.load_preferences(audioManager);

        initView();
        setSound();


        // Run by the base class before it finishes the screen; it frees the sound pool and saves
        // preferences.
        beforeAllfinish = new BeforeAllfinish() {
            @Override
            public void beforeFinishCall() {
                release();
            }

            @Override
            public String setFinishMessage() {
                return null;
            }
        };

    }


    /**
     * Every result, whatever its request code, rebuilds the pool so the sounds follow the current
     * PgCommon.PgInfo.iGongStyle.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setSound();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Can run twice, from the finish hook and from onDestroy; the second call finds the pool
     * already null and only saves again.
     */
    public void release() {
        releaseSoundPool();
        PgCommon.save_preferences();
    }


    @Override
    protected  void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        PgCommon.save_preferences();
        super.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_option) {
            nsdev_AdView.AD_HIDDEN_INFO ret = nsdev_AdView.isHiddenAdv(this);
            boolean bMENU_OPTION_ITEM_AD = _isAdOpen(nsdev_AdCommon.NSDEV_AD_STYLE.InterstitialAd);
            PgCommonMenu.setMenu_Option(this, this, null, !ret.bAdHidden,bMENU_OPTION_ITEM_AD);
        } else {
            PgCommonMenu.onOptionsItemSelected(this, this, item);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The slider's maximum is the device's maximum music stream volume, so progress is a volume
     * index. Only releasing the thumb applies it: with a maximum of 15, letting go at 9 stores 9,
     * sets the stream to 9 with flags 0, and saves.
     */
    private void initView() { // キーボード用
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
	}
	
    /**
     * Views with an a suffix are second touch areas for the same key; tv02a plays index 2 like
     * tv02. An unlisted view leaves id at -1 and plays nothing.
     */
    public void KeyOnClick(View v) {
    	int id = -1;
		switch (v.getId() ) {
			case R.id.tv00: case R.id.tv00a: id = 0;break;
			case R.id.tv01: id = 1;break;
			case R.id.tv02: case R.id.tv02a: id = 2;break;
			case R.id.tv03: id = 3;break;
			case R.id.tv04: case R.id.tv04a: id = 4;break;
			case R.id.tv05: case R.id.tv05a: id = 5;break;
			case R.id.tv06: id = 6;break;
			case R.id.tv07: case R.id.tv07a: id = 7;break;
			case R.id.tv08: id = 8;break;
			case R.id.tv09: case R.id.tv09a: id = 9;break;
			case R.id.tv10: id = 10;break;
			case R.id.tv11: case R.id.tv11a: id = 11;break;
			case R.id.ll12: id = 12;break;
		}
		if (id != -1) {
			mSoundPool.play(int_sound_id[id],1.0f, 1.0f, 0, 0, 1.0f);
		}
    }
    
    /**
     * Releases the old pool, then loads all 13 sounds of the current style, key i taking
     * gong_id[i]. Loading runs in the background, so a key tapped right away may stay silent. For
     * a style other than style_1 or style_2, the new pool gets no sounds.
     */
    private void setSound() {
		if (mSoundPool != null) {
			mSoundPool.release();
		}
	
	    mSoundPool = PgCommon.getSoundPool(int_sound_id.length, AudioAttributes.CONTENT_TYPE_MUSIC);
	    if (PgCommon.PgInfo.iGongStyle == PgCommonConstants.GongStyle.style_1) {
			int gong_id[] = PgCommon.getGongId(PgCommonConstants.GongStyle.style_1);
			for (int i= 0; i< int_sound_id.length; i++) {
		    	int_sound_id[i] = mSoundPool.load(this, gong_id[i], 1);
			}
		} else if (PgCommon.PgInfo.iGongStyle == PgCommonConstants.GongStyle.style_2) {
			int gong_id[] = PgCommon.getGongId(PgCommonConstants.GongStyle.style_2);
			for (int i= 0; i< int_sound_id.length; i++) {
		    	int_sound_id[i] = mSoundPool.load(this, gong_id[i], 1);
			}
		}
    }

    public void releaseSoundPool() {
		if (mSoundPool != null) {
			mSoundPool.release();
		}
		// Nulling the field lets a later call skip the release instead of releasing the same pool
		// again.
		mSoundPool = null;
    }
 
}
