/*
 * Measures elapsed wall-clock time in seconds since construction or the last init, and logs it at
 * debug level.
 */
package prirevia.android.product.routeraqua.util;

import android.util.Log;

/**
 * 時間計測用のクラス
 */
public class STimer {
	private long time;
	
	public STimer() {
		init();
	}
	
	public void init() {
		time	= System.currentTimeMillis();
	}

	/**
	 * ログタグをTimeにして，init()からの経過時間を表示
	 */
	public void print() {
		print("Time");
	}
	
	/**
	 * init()からの経過時間を表示
	 */
	public void print(String tag) {
		float time = this.getDifferentTime();
		Log.d(tag,""+time);
	}
	
	public float getDifferentTime() {
		long currentTime	= System.currentTimeMillis();
		// The millisecond difference is divided by 1000, so 1500 ms gives 1.5.
		float time		= (float)(currentTime-this.time)/1000f;
		return time;
	}
}
