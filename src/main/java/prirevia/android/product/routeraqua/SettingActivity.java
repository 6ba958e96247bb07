/*
 * Settings screen: it inflates the setting layout, passes its title, buttons, checkboxes, seek
 * bars and radio buttons to a SettingCanvas, and adds that canvas to the main layout. It also
 * registers itself in the shared activity list, lets onPause pause the music, and asks before
 * exiting on back.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import prirevia.android.product.routeraqua.util.SAlertDialog;

public class SettingActivity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Must run before the findViewById calls below, which return null until the layout is set.
		setContentView();

			final SettingCanvas canvas=new SettingCanvas(
					this
					,(TextView)findViewById(R.id.textsettingtitle)
					,(TextView)findViewById(R.id.textDescription)
					,(ImageButton)findViewById(R.id.imagebuttonsettingleftarrow)
					,(ImageButton)findViewById(R.id.imagebuttoninformation)
					,(CheckBox)findViewById(R.id.checkSoundOn)
					,(CheckBox)findViewById(R.id.checkBGMOn)
					,(TextView)findViewById(R.id.textBGMVolume)
					,(SeekBar)findViewById(R.id.seekbarBGMVolume)
					,(CheckBox)findViewById(R.id.checkMaintainStageRoute)
					,(CheckBox)findViewById(R.id.checkAutoMoveToChapterWhenNextStageIsCleard)
					,(CheckBox)findViewById(R.id.checkHiddenChapterLine)
					,(TextView)findViewById(R.id.textRouteWidthRate)
					,(SeekBar)findViewById(R.id.seekbarRouteWidth)
					,(RadioButton)findViewById(R.id.optionGraphicQualityHigh)
					,(RadioButton)findViewById(R.id.optionGraphicQualityLow)
					);
			LinearLayout mainLayout=(LinearLayout)findViewById(R.id.setting_main_layout);
			mainLayout.addView(canvas);
		
		// このアクティビティを登録しておく
		Property.addActivity(this);
	}

	/**
	 * Overload without arguments that onCreate calls to set this screen's layout.
	 */
	public void setContentView(){
		setContentView(R.layout.setting);
	}
	
    @Override
    public void onPause(){
        super.onPause();
        // 一時停止
		RouterResource.pauseBGM();
    }

    @Override
    public void onResume(){
        super.onResume();
		// On resume, looping is turned off and onPause is allowed to pause the music.
		RouterResource.setBGMLooping(false);
		RouterResource.setPausableBGM(true);
    }

    @Override
    public void onBackPressed(){
		// Back asks for confirmation; yes calls Property.finishAllActivities instead of finishing
		// only this screen.
		SAlertDialog d=new SAlertDialog(){
			@Override
			public void pressedYes(){
				Property.finishAllActivities();
			}
		};
		d.showYesNo(this, 0, R.string.REQUEST_EXIT);
    }

}
