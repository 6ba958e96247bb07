/*
 * A chapter selection screen that reads the chapter and relativePreviousChapter extras from its
 * intent, picks a slide transition from the latter, and builds a ChapterCanvas wired to the
 * layout's score, setting, arrow and description widgets. It registers itself with Property so all
 * screens can be finished together, which the back key does after a yes/no prompt. On pause it
 * pauses background music and saves the canvas's chapter with stage 0 as the latest played; on
 * resume it turns off music looping and makes music pausable again.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import prirevia.android.product.routeraqua.util.FNDView;
import prirevia.android.product.routeraqua.util.SAlertDialog;

public class ChapterActivity extends Activity {
	private ChapterCanvas canvas;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapter);
		int relativePreviousChapter = getIntent().getIntExtra("relativePreviousChapter", 0);
		// A value of -1 selects the left animation pair and 1 the right pair; 0 or any other value
		// keeps the default transition.
		if (relativePreviousChapter == -1){
			overridePendingTransition(R.anim.chapterleftin, R.anim.chapterleftout);
		} else if (relativePreviousChapter == 1){
			overridePendingTransition(R.anim.chapterrightin, R.anim.chapterrightout);
		}
		canvas = new ChapterCanvas(this,
				(ImageButton)findViewById(R.id.imagebuttontopscore),
				(TextView)findViewById(R.id.textstageactivityscore),
				(ImageButton)findViewById(R.id.imagebuttonsetting),
				(FNDView) findViewById(R.id.fndtotalscore), 
				(ImageButton) findViewById(R.id.imagebuttonleftarrow),
				(TextView)findViewById(R.id.textDescription),
				(ImageButton) findViewById(R.id.imagebuttonrightarrow)
		);
		LinearLayout ly = (LinearLayout)findViewById(R.id.stage_main_layout);
		ly.addView(canvas);
		int chapter = getCurrentIntentChapter();
		if (chapter >= 1) {
			int[] back = new int[]{R.drawable.chapter_background1,R.drawable.chapter_background2};
			LinearLayout lyy = (LinearLayout)findViewById(R.id.stage_main_layout2);
			// Backgrounds alternate by chapter parity: chapter 1 takes index 1, the second
			// drawable, and chapter 2 takes index 0.
			lyy.setBackgroundResource(back[chapter%back.length]);
		}
        Property.addActivity(this);
	}
	public Activity getThis(){
		return this;
	}
	public int getCurrentIntentChapter(){
		// The chapter defaults to 1 when the extra is absent.
		return getIntent().getIntExtra("chapter", 1);
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    RouterResource.pauseBGM();
	    Property.saveLatestPlayChapterAndStage(canvas.getContext(), canvas.getCurrentChapter(), 0);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    RouterResource.setBGMLooping(false);
	    RouterResource.setPausableBGM(true);
	}
	
	@Override
    public void onBackPressed() { 
		SAlertDialog exitDialog = new SAlertDialog(){
			@Override
			public void pressedYes(){
				// Yes finishes every activity registered through Property.addActivity, which
				// includes this one.
				Property.finishAllActivities();
			}
		};
        exitDialog.showYesNo(this, 0, R.string.REQUEST_EXIT);
    }
}
