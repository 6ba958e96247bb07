/*
 * Holds sound and font state for the whole app in static fields. Constructing an instance loads
 * every effect into one SoundPool and both typefaces; until then the effect methods stay silent
 * because they check for a null pool. Background music uses one MediaPlayer that is created only
 * when needed. soundBGM creates and starts it, pauseBGM pauses it only while isPausableBGM is set,
 * and pauseBGMForcely pauses it regardless. stopBGM or releaseMediaPlayer frees it and clears the
 * field, so the next soundBGM builds a new one. Player failures are caught and only logged.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.util.Log;

public class RouterResource {
	public static Typeface typefaceFontDroidSansBold;
	public static Typeface typefaceFontDroidSans;

	private static MediaPlayer bgmPlayMediaPlayer;
	/**
	 * Activities set this in onResume; while it is false, pauseBGM leaves the music playing.
	 */
	private static boolean isPausableBGM;
	
	private static SoundPool soundPool;
	private static int soundIDPadSelected;
	private static int soundIDAllPadConnected;
	private static int soundIDUndo;
	private static int soundIDToPlayActivity;
	private static int soundIDScoreChanged;
	private static int soundIDStageEnded;
	private static int soundIDAcquireExcellentScore;
	private static int soundIDNotifyStarPoint;
	private static int soundIDUseHint;
	private static int soundIDLackOfStarPoint;
	private static int soundIDButtonClick;
	
	public RouterResource(Activity activity) {
		// The pool allows one stream, so at most one effect plays at a time. A new instance
		// replaces the pool and every sound ID held in the static fields.
		soundPool=new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundIDPadSelected=soundPool.load(activity, R.raw.select_pad_sound_drip, 1);
		soundIDAllPadConnected=soundPool.load(activity, R.raw.route_end_sound_chimes2, 1);
		soundIDUndo=soundPool.load(activity, R.raw.undo_fx0242, 1);
		soundIDToPlayActivity=soundPool.load(activity, R.raw.to_play_activity_fx0247, 1);
		soundIDScoreChanged=soundPool.load(activity, R.raw.score_changed_sound_fx0199, 1);
		soundIDStageEnded=soundPool.load(activity, R.raw.stage_end_sound_applau, 1);
		soundIDAcquireExcellentScore=soundPool.load(activity, R.raw.dingdong, 1);
		soundIDNotifyStarPoint=soundPool.load(activity, R.raw.notify_star_point, 1);
		soundIDUseHint=soundPool.load(activity, R.raw.fx0145, 1);
		soundIDLackOfStarPoint=soundPool.load(activity, R.raw.lack_of_star_point_doorb2, 1);
		soundIDButtonClick=soundPool.load(activity, R.raw.button_click_fx0072, 1);

		typefaceFontDroidSansBold=Typeface.createFromAsset(activity.getAssets(), "font/DroidSans-Bold.ttf");
		typefaceFontDroidSans=Typeface.createFromAsset(activity.getAssets(), "font/DroidSans.ttf");
	}

    /**
     * BGM再生用のMediaPlayerを生成する
     */
    private static void createBGM(Activity activity, OnCompletionListener completionListener){
    	// An existing player is reused. A listener is set only when it is non-null, so passing
    	// null keeps any listener already set.
    	if(bgmPlayMediaPlayer==null){
    		bgmPlayMediaPlayer=MediaPlayer.create(activity, R.raw.bgm);
    	}
    	if(completionListener!=null){
    		bgmPlayMediaPlayer.setOnCompletionListener(completionListener);
    	}
    }
    
    /** ***************************************************************************************************
     * 効果音を再生する
     *****************************************************************************************************/

    public static void soundPadSelected(){
    	// Plays the sample once at full volume on both channels, with priority 0, no loop and
    	// normal rate; the other effect methods do the same with their own ID.
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDPadSelected, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundAllPadConnected(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDAllPadConnected, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundUndo(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDUndo, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundToPlayActivity(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDToPlayActivity, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundScoreChanged(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDScoreChanged, 1f, 1f, 0, 0, 1f);
    	}
    }

    public static void soundStageEnded(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDStageEnded, 1f, 1f, 0, 0, 1f);
    	}
    }

    public static void soundAcquireExcellentScore(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDAcquireExcellentScore, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundNotifyStarPoint(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDNotifyStarPoint, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundUseHint(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDUseHint, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundLackOfStarPoint(){
    	if(Property.isSoundOn() && soundPool!=null){
        	soundPool.play(soundIDLackOfStarPoint, 1f, 1f, 0, 0, 1f);
    	}
    }
    
    public static void soundButtonClick(){
    	if(Property.isSoundOn() && soundPool!=null){
    		// ボタンクリック音は別スレッドで再生する
    		new Thread(new Runnable(){
    			@Override
    			public void run(){
    	        	soundPool.play(soundIDButtonClick, 1f, 1f, 0, 0, 1f);
    			}
    		}).start();
    	}
    }

    /** ***************************************************************************************************
     * BGMのOn/Off
     *****************************************************************************************************/

    /**
     * 背景音楽を準備する
     */
    public static void prepareBGM(){
    	try {
			// There is no null check here; any exception, including one from a missing player, is
			// logged instead of thrown.
			bgmPlayMediaPlayer.prepare();
		} catch (Exception e) {
			Log.w("prepareBGM error", e+"");
		}
    }
    
    /**
     * 再生中チェック
     */
    public static boolean isBGMPlaying(){
    	if(bgmPlayMediaPlayer!=null){
    		try{
        		// If isPlaying throws in some player state, the result is false, the same as for a
        		// null player.
        		return bgmPlayMediaPlayer.isPlaying();
    		}catch(Exception e){
    			Log.w("isBGMPlaying error", e+"");
    		}
    	}
    	return false;
    }
    
    /**
     * onPause, onResumeの影響を受けるか 
     */
    public static void setPausableBGM(boolean isPausable){
    	isPausableBGM=isPausable;
    }

    /**
     * 音楽の音量を設定する
     */
    public static void setBGMVolume(){
    	// The volume from Property is applied to both channels; with a null player the call ends
    	// in the logged catch.
    	float vol=Property.getExecutableBGMVolume();
    	try{
    		bgmPlayMediaPlayer.setVolume(vol, vol);
    	}catch(Exception e){
    		Log.w("setBGMVolume error", e+"");
    	}
    }

    /**
     * Looping設定
     */
    public static void setBGMLooping(boolean isReplay){
    	if(bgmPlayMediaPlayer!=null){
    		try{
        		bgmPlayMediaPlayer.setLooping(isReplay);
    		}catch(Exception e){
    			Log.e("setBGMLoopeing error", e+"");
    		}
    	}
    }
    
    /**
     * 音楽を再生する
     */
    public static void soundBGM(Activity activity){
    	// When BGM is off nothing is created or started. Otherwise the player is created on first
    	// use and its volume is refreshed before each start.
    	if(Property.isBGMOn()){
    		if(bgmPlayMediaPlayer==null){
    			RouterResource.createBGM(activity, null);
    		}
    		RouterResource.setBGMVolume();
        	try{
        		bgmPlayMediaPlayer.start();
        	}catch(Exception e){
        		Log.w("soundBGMPlay error2", e+"");
        	}
    	}
    }
    
    /**
     * 音楽を一時停止にする
     */
    public static void pauseBGM(){
    	try{
    		// The check sits inside the try, so a player in a bad state only logs.
    		if(bgmPlayMediaPlayer!=null && isPausableBGM){
        		bgmPlayMediaPlayer.pause();
    		}
    	}catch(Exception e){
    		Log.w("setBackgroundMusicPause error", e+"");
    	}
    }

    /**
     * 音楽を強制的に一時停止にする
     */
    public static void pauseBGMForcely(){
    	try{
    		if(bgmPlayMediaPlayer!=null){
        		bgmPlayMediaPlayer.pause();
    		}
    	}catch(Exception e){
    		Log.w("setBackgroundMusicPause2 error", e+"");
    	}
    }

    /**
     * 音楽を停止する
     */
    public static void stopBGM(){
		if(bgmPlayMediaPlayer!=null){
			try{
				// If stop throws, release and the null assignment are skipped and the old player
				// stays in the field.
				bgmPlayMediaPlayer.stop();
				bgmPlayMediaPlayer.release();
				bgmPlayMediaPlayer=null;
			}catch(Exception e){
				Log.e("Exception stopBGM", e+"");
			}
		}
	}

	/** ***************************************************************************************************
	 * MediaPlayerの解放
	 *****************************************************************************************************/
	
	/**
	 MediaPlayerの解放処理。
	 */
	public static void releaseMediaPlayer(){
		if(bgmPlayMediaPlayer!=null){
			try{
				// Frees the player without stopping it first and clears the field, so soundBGM
				// will create a new player.
				bgmPlayMediaPlayer.release();
				bgmPlayMediaPlayer=null;
			}catch(Exception e){
				Log.w("error4", e+"");
			}
		}
	}
	    
}
