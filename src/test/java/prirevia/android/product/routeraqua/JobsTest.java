/*
 * Drives the game through Robolectric the way a player does, one test per task: starting play,
 * drawing and undoing routes, finishing a stage, moving between chapters, hints and star-point
 * purchases, settings, the ranking page, leaving the game and sound. Each test begins from
 * Fixture.newProcess. The two tests that call it again midway use that second call to check that
 * progress or settings written by the first run are read back at the next start. Touches and
 * screen changes go through Host helpers. Results are read from views, from Property's stored
 * state, or from Robolectric shadows of dialogs, toasts, the web view and the sound pool. Native
 * graphics mode lets the first test sample real pixels from the drawn board.
 */
package prirevia.android.product.routeraqua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import com.feelingk.iap.IAPActivity;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import prirevia.android.product.routeraqua.pcb.Panel;
import prirevia.android.product.routeraqua.util.Dot;

/** One test a job of the game, each run as its user runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
	/**
	 * Runs before every test, so each test starts from the state Fixture.newProcess sets up rather
	 * than from what an earlier test left behind.
	 */
	@Before
	public void newProcess() {
		Fixture.newProcess();
	}

	/**
	 * Reads a TextView's text by id. A view of another type throws ClassCastException, and an id
	 * missing from the layout gives a NullPointerException.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * A fresh start lands straight on stage 1 of chapter 1 with a stage score of 15. The board is
	 * then drawn into an offscreen bitmap. Panel, built over the canvas size with the same stage
	 * data, maps grid cell (6, 5) to pixels, where a strongly blue pad colour is expected.
	 */
	@Test
	public void startOpensFirstStageWithItsPads() throws Exception {
		Activity a = Host.start();
		assertTrue(a instanceof PlayActivity);
		assertEquals(1, a.getIntent().getIntExtra("chapter", 0));
		assertEquals(1, a.getIntent().getIntExtra("stage", 0));
		assertEquals("STAGE 1", text(a, R.id.textstage));
		assertEquals(15, Host.fnd(a, R.id.fndstagescore));
		PlayCanvas c = Host.playCanvas(a);
		Panel p = new Panel(0, 0, c.getWidth(), c.getHeight(), Property.getPcb(1, 1));
		Bitmap b = Bitmap.createBitmap(c.getWidth(), c.getHeight(), Bitmap.Config.ARGB_8888);
		c.draw(new android.graphics.Canvas(b));
		int pad = b.getPixel(p.toX(6), p.toY(5));
		assertTrue(Color.blue(pad) > 200 && Color.red(pad) > 100);
	}

	/**
	 * Dragging pad 1 from cell (1, 5) to (3, 5) costs two cells, so 15 becomes 13. With the false
	 * flag the touch stays open, which is why the test sends ACTION_UP itself. Lifting mid-board,
	 * away from the partner pad, gives the 2 points back and leaves no route. A full drag to (6,
	 * 5) with release stores a route of two dots ending at (6, 5) and shows the short-connection
	 * praise.
	 */
	@Test
	public void dragRoutesPadToPartnerAndReleaseDropsIt() throws Exception {
		Activity a = Host.start();
		PlayCanvas c = Host.playCanvas(a);
		Host.drag(c, 1, 1, false, 1, 5, 3, 5);
		assertEquals(a.getString(R.string.CONNECT_TO_THE_SAME_COLOR), text(a, R.id.textDescription));
		assertEquals(13, Host.fnd(a, R.id.fndstagescore));
		Host.touch(c, MotionEvent.ACTION_UP, c.getWidth() / 2, c.getHeight() / 2);
		assertEquals(15, Host.fnd(a, R.id.fndstagescore));
		assertTrue(Property.getPcb(1, 1).isEmptyRoute());
		Host.drag(c, 1, 1, true, 1, 5, 6, 5);
		Vector<Dot> route = Property.getPcb(1, 1).getRouteByPadNumber().get(1);
		assertEquals(2, route.size());
		assertEquals(new Dot(6, 5), route.get(1));
		assertEquals(a.getString(R.string.EXCELLENT_SHORT_CONNECTION), text(a, R.id.textDescription));
	}

	/**
	 * Completing stage 1 in one drag moves play on to stage 2, and waitFor is needed because that
	 * change does not happen at once. The hint count of 11 is one more than the 10 a fresh process
	 * shows in the hint test. The passed and perfect marks are reloaded from storage before they
	 * are read, so they must have been saved, not only held in memory.
	 */
	@Test
	public void finishedStageIsSavedScoredAndNextOpens() throws Exception {
		Activity a = Host.start();
		Host.drag(Host.playCanvas(a), 1, 1, true, 1, 5, 6, 5);
		waitFor(a, R.id.textstage, "STAGE 2");
		assertEquals(10, Host.fnd(a, R.id.fndtotalscore));
		assertEquals("11", text(a, R.id.texthintcount));
		Property.loadPassedStages(a);
		Property.loadPerfectStages(a);
		assertTrue(Property.isPassedStage(a, 1, 1));
		assertTrue(Property.isPerfectStage(a, 1, 1));
	}

	/**
	 * Opens the chapter screen as the player does, from the start screen's stage-choice button.
	 * Host.openNext starts whatever activity that click asked for.
	 */
	private static Activity chapterScreen() {
		Activity a = Host.start();
		a.findViewById(R.id.imagebuttonstagechoice).performClick();
		return Host.openNext(a);
	}

	/**
	 * Polls at most 150 times and lets the activity run for Host.idle(a, 200) between checks. It
	 * stops as soon as the view shows the text, and the final assert turns a timeout into a
	 * failure that names both the expected and the actual text.
	 */
	private static void waitFor(Activity a, int id, String text) {
		for (int i = 0; i < 150 && !text.equals(text(a, id)); i++) {
			Host.idle(a, 200);
		}
		assertEquals(text, text(a, id));
	}

	/**
	 * In a fresh process stage 3 is locked: touching it shows the locked message and starts
	 * nothing within Host.next's wait of 100. Stage 1 starts PlayActivity with assignedstage 1.
	 */
	@Test
	public void chapterScreenShowsStagesLocksAndOpensOne() throws Exception {
		Activity a = chapterScreen();
		assertTrue(a instanceof ChapterActivity);
		assertEquals("CHAPTER 1 SCORE", text(a, R.id.textstageactivityscore));
		assertEquals(0, Host.fnd(a, R.id.fndtotalscore));
		Host.touchStage(a, 3);
		assertEquals(a.getString(R.string.CHOOSED_STAGE_IS_LOCKED), text(a, R.id.textDescription));
		assertNull(Host.next(a, 100));
		Host.touchStage(a, 1);
		Intent i = Host.next(a, 1000);
		assertEquals(PlayActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(1, i.getIntExtra("assignedstage", 0));
	}

	/**
	 * The right arrow on chapter 1 starts chapter 2 with relativePreviousChapter -1, and the left
	 * arrow gives +1, so the extra records the direction of travel. Opening chapter 2 marks it as
	 * entered, which is checked after a reload. With fresh progress, chapter 2's right arrow is
	 * refused with a toast. From chapter 8 the right arrow leads to RankActivity.
	 */
	@Test
	public void arrowsMoveBetweenChaptersAndRecordEntrance() throws Exception {
		Activity a = chapterScreen();
		a.findViewById(R.id.imagebuttonrightarrow).performClick();
		Intent i = Host.next(a, 1000);
		assertEquals(2, i.getIntExtra("chapter", 0));
		assertEquals(-1, i.getIntExtra("relativePreviousChapter", 0));
		Activity two = Host.open(i);
		Property.loadEnterancePermittedChapters(two);
		assertTrue(Property.isEnterancePermittedChapter(two, 2));
		two.findViewById(R.id.imagebuttonrightarrow).performClick();
		assertEquals(two.getString(R.string.CURRENT_CHAPTER_SHOULD_BE_MORE_THAN_130), ShadowToast.getTextOfLatestToast());
		assertNull(Host.next(two, 100));
		two.findViewById(R.id.imagebuttonleftarrow).performClick();
		i = Host.next(two, 1000);
		assertEquals(1, i.getIntExtra("chapter", 0));
		assertEquals(1, i.getIntExtra("relativePreviousChapter", 0));
		Activity last = Host.open(new Intent(a, ChapterActivity.class).putExtra("chapter", 8));
		last.findViewById(R.id.imagebuttonrightarrow).performClick();
		assertEquals(RankActivity.class.getName(), Host.next(last, 1000).getComponent().getClassName());
	}

	/**
	 * Stage 3 starts at 32. Routing pad 2 from (4, 2) to (4, 10) costs 8, and an unreleased drag
	 * of 2 more cells leaves 32 − 8 − 2 = 22. The first undo drops only the drag still in
	 * progress, which brings the score back to 24 with pad 2 still connected. The second undo
	 * drops pad 2's route; nothing is left to undo, so the button is disabled.
	 */
	@Test
	public void undoDropsDrawnRouteThenLastRoute() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		PlayCanvas c = Host.playCanvas(a);
		Host.drag(c, 1, 3, true, 4, 2, 4, 10);
		Host.drag(c, 1, 3, false, 1, 5, 1, 3);
		assertEquals(32 - 8 - 2, Host.fnd(a, R.id.fndstagescore));
		a.findViewById(R.id.imagebuttonundo).performClick();
		assertEquals(32 - 8, Host.fnd(a, R.id.fndstagescore));
		assertTrue(Property.getPcb(1, 3).isConnectedPadNumber(2));
		a.findViewById(R.id.imagebuttonundo).performClick();
		assertTrue(Property.getPcb(1, 3).isEmptyRoute());
		assertFalse(a.findViewById(R.id.imagebuttonundo).isEnabled());
	}

	/**
	 * One hint costs 5 star points, taking the count from 10 to 5, and routes pad 1 in the
	 * background. The test therefore polls up to 50 times until pad 1 is connected, and the drawn
	 * route must equal the stored hint for that pad. The 5 spent points come back as used star
	 * points after a reload.
	 */
	@Test
	public void hintSpendsFiveStarPointsAndRoutesAPair() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		assertEquals("10", text(a, R.id.texthintcount));
		a.findViewById(R.id.imagebuttonhint).performClick();
		assertEquals("5", text(a, R.id.texthintcount));
		for (int i = 0; i < 50 && !Property.getPcb(1, 3).isConnectedPadNumber(1); i++) {
			Host.idle(a, 200);
		}
		assertEquals(Property.getHints(1, 3, 1), Property.getPcb(1, 3).getRouteByPadNumber().get(1));
		Property.loadStarPoints(a);
		assertEquals(5, Property.getUsedStarPoint());
	}

	/**
	 * Marking 10 star points as used leaves none available, so the hint button leads into the
	 * buying flow. That flow is a question, then a level dialog where level 2 is picked, then a
	 * store confirmation. The loop runs the flow unpaid and then paid through the IAPActivity
	 * stub's setPaying hook, and only the paid pass credits 70. After a reload the purchase shows
	 * both as 70 purchased and as used points of 10 − 70 = −60.
	 */
	@Test
	public void purchaseCreditsStarPointsOnlyWhenPaid() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		Property.increaseUsedStarPoint(10);
		for (boolean paid : new boolean[] { false, true }) {
			IAPActivity.setPaying(paid);
			a.findViewById(R.id.imagebuttonhint).performClick();
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			Host.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
			Dialog levels = ShadowDialog.getLatestDialog();
			((RadioButton) levels.findViewById(R.id.radiobutton_purchase_level_2)).setChecked(true);
			levels.findViewById(R.id.button_purchase_ok).performClick();
			AlertDialog store = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(a.getString(R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_SK_LEVEL_2), shadowOf(store).getMessage().toString());
			Host.click(store.getButton(DialogInterface.BUTTON_POSITIVE));
			// Gives the purchase time to finish before the totals are read.
			Host.idle(a, 4500);
			assertEquals(paid ? 70 : 0, Property.getAvailableStarPoint());
			assertEquals(paid ? 70 : 0, Property.getPurchasedStarPoint());
		}
		assertEquals("70", text(a, R.id.texthintcount));
		Property.loadStarPoints(a);
		assertEquals(70, Property.getPurchasedStarPoint());
		assertEquals(10 - 70, Property.getUsedStarPoint());
	}

	/**
	 * From the play screen, the stage-choice button asks for the chapter screen of the current
	 * chapter, 1.
	 */
	@Test
	public void stageChoiceOpensChapterScreen() {
		Activity a = Host.start();
		a.findViewById(R.id.imagebuttonstagechoice).performClick();
		Intent i = Host.next(a, 1000);
		assertEquals(ChapterActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(1, i.getIntExtra("chapter", 0));
	}

	/**
	 * Each of the six toggles is clicked once and both seek bars are set, and a new process must
	 * then read every value back. onStopTrackingTouch is called by hand because setProgress does
	 * not end a touch. For route-width progress 10 the label shows 30%. The touch near the
	 * canvas's bottom-left corner leads back to the chapter screen.
	 */
	@Test
	public void settingsAreSavedAndReadBackAtNextStart() throws Exception {
		Activity c = chapterScreen();
		c.findViewById(R.id.imagebuttonsetting).performClick();
		Activity s = Host.openNext(c);
		assertTrue(s instanceof SettingActivity);
		for (int id : new int[] { R.id.checkSoundOn, R.id.checkBGMOn, R.id.checkMaintainStageRoute,
				R.id.checkAutoMoveToChapterWhenNextStageIsCleard, R.id.checkHiddenChapterLine, R.id.optionGraphicQualityLow }) {
			s.findViewById(id).performClick();
		}
		SeekBar volume = (SeekBar) s.findViewById(R.id.seekbarBGMVolume);
		volume.setProgress(80);
		SeekBar width = (SeekBar) s.findViewById(R.id.seekbarRouteWidth);
		width.setProgress(10);
		SettingCanvas canvas = (SettingCanvas) ((ViewGroup) s.findViewById(R.id.setting_main_layout)).getChildAt(0);
		canvas.onStopTrackingTouch(width);
		assertEquals(s.getString(R.string.ROUTE_THICKENESS_RATE) + " 30%", text(s, R.id.textRouteWidthRate));
		s.findViewById(R.id.imagebuttoninformation).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Host.touch(canvas, MotionEvent.ACTION_DOWN, 5, canvas.getHeight() - 5);
		assertEquals(ChapterActivity.class.getName(), Host.next(s, 1000).getComponent().getClassName());

		Fixture.newProcess();
		Host.start();
		assertFalse(Property.isSoundOn());
		assertFalse(Property.isBGMOn());
		assertEquals(80, Property.getBGMVolumeRate());
		assertTrue(Property.isMaintainStageRoute());
		assertFalse(Property.isAutoMoveToChapterOn());
		assertTrue(Property.isHiddenChapterLine());
		assertEquals(30, Property.getRouteWidthRate());
		assertEquals(Property.GRAPHIC_QUALITY_LOW, Property.getGraphicQuality());
	}

	/**
	 * With chapter 8 marked as applauded, the ranking page loads from the _c8 address. Its query
	 * carries the app id, scores, star points, per-chapter stage marks, a security value, the
	 * ranking type and the locale. The right button appears only after the page reports 100%
	 * progress. It then switches between the top-rank list and the start page, and the left button
	 * returns to the chapter screen.
	 */
	@Test
	public void rankingLoadsAddressBuiltFromScoresAndSwitches() throws Exception {
		Activity c = chapterScreen();
		Property.addOnceApplaudChapter(8);
		c.findViewById(R.id.imagebuttontopscore).performClick();
		Activity r = Host.openNext(c);
		WebView wv = (WebView) r.findViewById(R.id.webview);
		String url = shadowOf(wv).getLastLoadedUrl();
		String base = "http://www.ranking.example/router_aqua_c8";
		assertTrue(url, url.startsWith(base + "/page/start.php?appID=" + Property.getApplicationUniqueID()
				+ "&score=0&point=10&ppoint=0&c1=s10s20s30"));
		assertTrue(url, url.contains("&c8=s10s20") && url.endsWith("s160&security=94&type=0&country=en_US"));
		shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 100);
		assertEquals(View.VISIBLE, r.findViewById(R.id.imagebuttonrankright).getVisibility());
		r.findViewById(R.id.imagebuttonrankright).performClick();
		assertEquals(base + "/page/list_rank_top.php?type=0&country=en_US", shadowOf(wv).getLastLoadedUrl());
		r.findViewById(R.id.imagebuttonrankright).performClick();
		assertEquals(url, shadowOf(wv).getLastLoadedUrl());
		r.findViewById(R.id.imagebuttonrankleft).performClick();
		assertEquals(ChapterActivity.class.getName(), Host.next(r, 1000).getComponent().getClassName());
	}

	/**
	 * Back asks for confirmation, and Yes must finish this screen and every activity Property
	 * tracks. The tracked list is copied before the click, so the loop checks the activities
	 * present at that moment.
	 */
	@Test
	public void backAsksAndYesFinishesEveryScreen() {
		Activity a = Host.start();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.REQUEST_EXIT), shadowOf(d).getMessage().toString());
		Vector<Activity> tracked = new Vector<Activity>(Property.getActivities());
		Host.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
		for (Activity t : tracked) {
			assertTrue(t.isFinishing());
		}
	}

	/**
	 * Robolectric's media player needs media info for a data source, here 60 seconds, before
	 * background music can play. The sound pool is a private static field of RouterResource, read
	 * by reflection to see what it played. Touching pad 1 plays the drip sound; once sound is
	 * switched off, undo must play nothing.
	 */
	@Test
	public void soundsAndMusicFollowSettings() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Activity a = Host.start();
		Host.idle(a, 2000);
		assertTrue(RouterResource.isBGMPlaying());
		Field f = RouterResource.class.getDeclaredField("soundPool");
		f.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) f.get(null));
		Host.drag(Host.playCanvas(a), 1, 1, false, 1, 5);
		assertTrue(pool.wasResourcePlayed(R.raw.select_pad_sound_drip));
		pool.clearPlayed();
		Property.setSoundOn(false);
		a.findViewById(R.id.imagebuttonundo).performClick();
		assertFalse(pool.wasResourcePlayed(R.raw.undo_fx0242));
	}

	/**
	 * Routing pad 2 on stage 3 and then pausing must save enough that the next process starts on
	 * stage 3 with score 24 and pad 2 still connected.
	 */
	@Test
	public void progressSavedByOneRunIsLoadedByTheNext() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		Host.drag(Host.playCanvas(a), 1, 3, true, 4, 2, 4, 10);
		Host.pause(a);

		Fixture.newProcess();
		Activity b = Host.start();
		assertEquals("STAGE 3", text(b, R.id.textstage));
		assertEquals(32 - 8, Host.fnd(b, R.id.fndstagescore));
		assertTrue(Property.getPcb(1, 3).isConnectedPadNumber(2));
	}
}
