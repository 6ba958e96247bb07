/*
 * A base Android View that holds the chapter being shown and answers chapter questions by looking
 * up per-chapter boards, stage scores and colors in Property and Painter. Scores combine the two
 * sources: a stage earns its base score minus its total route length once every route is in place,
 * and the chapter score sums this over every stage. Redraws go through a Handler so callers can
 * request an invalidate by message. It also shows toasts and opens the chapter, play, setting and
 * rank screens by intent, calling setPausableBGM(false) before each.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import prirevia.android.product.routeraqua.pcb.Pcb;

public class CanvasEntity extends View {
	private Activity parentActivity;
	private Dialog notificationDialog;
	private int currentChapter;

	/**
	 * The handler is built with no Looper argument, so it binds to the thread that constructs the
	 * view, and handleMessage runs invalidate there.
	 */
	private Handler threadHandlerRedraw = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			requestDraw();
		}
	};
	
	public CanvasEntity(Activity a) {
		super(a);
		parentActivity = a;
	}

	public Activity getParentActivity() {
		return parentActivity;
	}
	
	public int getCurrentChapter(){
		return currentChapter;
	}
	public void setCurrentChapter(int chapter){
		currentChapter = chapter;
	}
	/**
	 * @param stage index from 1
	 */
	public Pcb getCurrentChapterPcb(int stage){
		// Stage counts from 1, so stage 1 reads element 0; stage 0 or a stage past the array
		// length throws.
		return getCurrentChapterPcbs()[stage-1];
	}
	public Pcb[] getCurrentChapterPcbs(){
		return Property.getPcbs(currentChapter);
	}
	public int[] getCurrentChapterStageScores(){
		return Property.getStageScores(currentChapter);
	}
	public int getCurrentChapterStageScore(int stage){
		return getCurrentChapterStageScores()[stage-1];
	}
	/**
	 * @param stage index from 1
	 */
	public int getCurrentChapterStageScore(Pcb pcb, int stage){
		// An unfinished board scores 0, while a finished one scores its base less its route
		// length, e.g. base 500 with total route length 120 gives 380, and a long enough route
		// makes it negative.
		return pcb.isAllRouted() ? getCurrentChapterStageScores()[stage-1] - pcb.getTotalRouteLength() : 0;
	}
	public int getCurrentChapterScore(){
		int tscore = 0;
		Pcb[] pcbs = getCurrentChapterPcbs();
		// A null board array gives a chapter score of 0.
		if (pcbs != null) {
			for (int j=0; j < pcbs.length; j++){
				tscore += getCurrentChapterStageScore(pcbs[j], j+1);
			}
		}
		return tscore;
	}
	public boolean isAllRoutedCurrentChapter(){
		boolean allRouted = true;
		Pcb[] pcbs = getCurrentChapterPcbs();
		// An empty board array counts as all routed.
		for (int i=0; i < pcbs.length; i++){
			if (!pcbs[i].isAllRouted()){
				allRouted = false;
				break;
			}
		}
		return allRouted;
	}
	public int getPanelColor(){
		return Painter.getChapterPanelColor(currentChapter);
	}
	public int getBoardColor(){
		return Painter.getChapterBoardColor(currentChapter);
	}
	// the first stages of chapter 1 shift the pad colors by stage
	public int getColorNumber(int padnumber, int stage){
		// For example, with at least three pad colors, stage 1 gives pad 1 color 1 under both
		// formulas, while stage 3 gives pad 1 color 3; for pad and stage of at least 1 the result
		// lies in 1 to the number of colors.
		return currentChapter == 1 && stage <= 3 ? ((padnumber + stage - 2) % Painter.PAD_COLORS.length) +1 : ((padnumber - 1)% Painter.PAD_COLORS.length) +1;
	}
	public void actionRedraw(){
		// The message carries no data; its arrival alone triggers requestDraw.
		threadHandlerRedraw.sendMessage(threadHandlerRedraw.obtainMessage());
	}
	public void showToast(String msg){
		Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
	}
	public void showToastShort(String msg){
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
	}
	public void showToast(int number){
		Context c = getContext();
		Toast.makeText(c, String.valueOf(number), Toast.LENGTH_LONG).show();
	}
	public void requestDraw(){
		invalidate();
	}
	public void showupChapterActivity(){
		showupChapterActivity(getCurrentChapter(), 0);
	}
	public void showupChapterActivity(boolean isForward){
		// Moving forward passes -1 and moving back passes 1, which ChapterActivity maps to its
		// left or right slide animation.
		int chapter = currentChapter + (isForward ? 1: -1);
		showupChapterActivity(chapter, !isForward ? 1: -1);
	}
	/**
	 * @param relativePreviousChapter position of the previous chapter relative to the shown one:
	 *        -1 when moving forward, 1 when moving back, 0 when staying on the same chapter.
	 */
	public void showupChapterActivity(int chapter, int relativePreviousChapter){
		// Garbage collection is requested before the next screen is built; any exception is only
		// logged.
		try{ System.gc(); } catch(Exception e) {Log.w("Error", "showupChapterActivity");}
		// Chapters below 1 are raised to 1, e.g. moving back from chapter 1.
		if(chapter <= 0) chapter = 1;
		Intent intent = new Intent(parentActivity, ChapterActivity.class);
		intent.putExtra("chapter", chapter);
		intent.putExtra("relativePreviousChapter", relativePreviousChapter);
		// ChapterActivity.onResume sets this back to true once the chapter screen resumes.
		RouterResource.setPausableBGM(false);
		parentActivity.startActivity(intent);
	}
	public void showupPlayActivity(int stage){
		Intent intent = new Intent(parentActivity, PlayActivity.class);
		intent.putExtra("chapter", getCurrentChapter());
		intent.putExtra("assignedstage", stage);
		RouterResource.setPausableBGM(false);
		parentActivity.startActivity(intent);
	}
	public void showupSettingActivity(int chapter){
		Intent intent = new Intent(parentActivity, SettingActivity.class);
		intent.putExtra("chapter", chapter);
		RouterResource.setPausableBGM(false);
		parentActivity.startActivity(intent);
	}
	public void showupRankActivity(){
		Intent intent = new Intent(parentActivity, RankActivity.class);
		intent.putExtra("chapter", currentChapter);
		RouterResource.setPausableBGM(false);
		parentActivity.startActivity(intent);
	}
}
