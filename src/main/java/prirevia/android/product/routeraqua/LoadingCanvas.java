/*
 * A splash view whose first onDraw starts a worker thread that loads saved data through Property
 * and then opens the next screen. The thread chooses ChapterActivity or PlayActivity from the last
 * played chapter and stage. After a one-second pause it starts that activity with both values as
 * intent extras.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

public class LoadingCanvas extends View {
      
    /**
     * The flag is set before the thread starts, so later redraws do not start a second load.
     */
    public boolean wasNextActivityCalled;

	/**
	 * 상위 Activity 담는 변수
	 */
    private LoadingActivity parentActivity;

    public LoadingCanvas(LoadingActivity parent)
    {
        super(parent);

        parentActivity = parent;
    }

    /**
	 * 스플래시 화면 Canvas에 모두 그리고 난 후 수행
	 *
	 * @param canvas 출력할 Canvas
	 */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

		if(!wasNextActivityCalled) actionPlay();
    }

	/**
	 * 데이터를 불러온 뒤 다음 화면으로 이동
	 */
    public void actionPlay()
    {
    	wasNextActivityCalled = true;

        Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				
		        Activity parent = parentActivity;
				
				Context context = parent.getWindow().getContext();
				new Property(parentActivity);
				Property.loadAll(context);
			
				Property.saveRankingInformation(context);
				
				// Chapter 1, stage 1 is used when nothing is saved.
				int currentChapter = 1;
				int currentStage   = 1;
				
				int[] save = Property.loadLatestPlayChapterAndStage(context);
				if(save != null){
					// A saved chapter of 0 becomes 1, while the saved stage is taken as it is,
					// even when it is 0.
					if(save[0] == 0) currentChapter = 1;
					else currentChapter = save[0];
					currentStage = save[1];
				}
				
				
				Intent intent;
				// A fully routed chapter goes to chapter selection. Otherwise a routed or zero
				// stage is replaced by the first unfinished one. For example, saved stage 4 routed
				// with stage 2 unfinished gives stage 2, and a result of 0 also goes to chapter
				// selection.
				if(Property.isAllPcbsRouted(currentChapter)) {
					intent = new Intent(parent, ChapterActivity.class);
				}
				else {					
					if(currentStage != 0){
						if(Property.getPcb(currentChapter, currentStage).isAllRouted()) currentStage = Property.getNotCompletedFirstStageNumber(currentChapter);
					}
					else{
						currentStage = Property.getNotCompletedFirstStageNumber(currentChapter);
					}
					if(currentStage == 0) intent = new Intent(parent, ChapterActivity.class);
					else intent = new Intent(parent, PlayActivity.class);
				}
				// The one-second wait runs on the worker thread after loading, so the UI thread is
				// not blocked.
				SystemClock.sleep( 1000 );
				
				intent.putExtra( "chapter",    currentChapter );
				intent.putExtra( "stage",      currentStage );
				parent.startActivity( intent );
			}
        });
        thread.start();
    }

}
