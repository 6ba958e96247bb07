/*
 * Shows the logo with a fade-in, then builds Painter and RouterResource on a background thread and
 * starts LoadingActivity after both exist. The activity registers itself with Property, so
 * pressing back finishes every registered activity.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashActivity extends Activity {
	/**
	 * Gives the anonymous Runnable the enclosing activity, since this inside it means the
	 * Runnable.
	 */
	private Activity getThis() {
		return this;
	}
		@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		ImageView logo=(ImageView)findViewById(R.id.logo);
		Animation fadein=AnimationUtils.loadAnimation(this, R.anim.logofadein);
		logo.startAnimation(fadein);
		
		//在背景載入資源後進入載入頁面
		Thread thread=new Thread(new Runnable(){
			public void run() {
			new Painter(getThis());
			new RouterResource(getThis());
			Intent intent = new Intent(getThis(), LoadingActivity.class);
			startActivity(intent);
			}
		});
		thread.start();
		Property.addActivity(this);
	}
		@Override
	public void onBackPressed(){
		Property.finishAllActivities();
	}
}
