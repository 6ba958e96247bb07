/*
 * A splash activity that shows the loading layout and attaches a LoadingCanvas, whose first draw
 * starts data loading and navigation. From the screen density it sets static scale factors used by
 * FNDView, ChapterCanvas and PlayCanvas. It registers itself with Property so that back can close
 * every tracked activity.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import prirevia.android.product.routeraqua.util.FNDView;

public class LoadingActivity extends Activity{

	
	public static final int NO_ERROR = 0;
	public static final int MEMORY_ERROR = 1;
	public static final int LOADING_ERROR = 2;

	
    /**
	 * 초기 호출 메서드
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( );
        // Applies the fade animations to this activity's entry.
        overridePendingTransition(R.anim.loadingfadein, R.anim.fadeout);

        LoadingCanvas c = setSplashCanvas();

        //HDPI : 1.5, MDPI : 1.0, LDPI : 0.75
        float density = c.getResources().getDisplayMetrics().density;
        // Works out as 0.2 times density plus 0.7: HDPI 1.5 gives 1.0, MDPI 1.0 gives 0.9 and LDPI
        // 0.75 gives 0.85.
        float densityTemp= (density / 0.5F) - 2;
        densityTemp /= 10;
        densityTemp += 0.9F;
        FNDView.locationScaleFactor = densityTemp;

        // HDPI gives 1.0 and MDPI about 0.67.
        FNDView.sizeScaleFactor     = density / 1.5F;
        
		// At density 1.5 the chapter margin factor is 1.075 and the play margin factor is 1.2.
		ChapterCanvas.marginScaleFactor = (density/0.8F) - 0.8F;
		PlayCanvas.marginScaleFactor = density - 0.3F;
        
        
        Property.addActivity(this);
    }

	/*
     * 스플래시 화면 설정
     */
    public void setContentView() {
    	
        setContentView(R.layout.loading);
    }

    /*
    * 스플래시 화면 셋팅
    * */
    public LoadingCanvas setSplashCanvas() {
        
        // setContentView must already have run, otherwise findViewById finds no splash_main_layout
        // to add the canvas to.
        LoadingCanvas canvas = new LoadingCanvas(this);
    	// Splash 화면 Canvas 얻기
        LinearLayout ly = (LinearLayout)findViewById( R.id.splash_main_layout );
        // Splash 화면 Canvas 적용
        ly.addView( canvas );
        return canvas;
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume( ) 
	{

		super.onResume();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {

		super.onPause();
	}
	
    @Override
	public void onBackPressed()
	{
		// Back does not just finish this activity; it closes every activity registered with
		// Property.
		Property.finishAllActivities();
	}
}
