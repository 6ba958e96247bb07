/*
 * Checks the game rules that the job tests rely on, each test starting from a fresh
 * Fixture.newProcess state. It covers which drags are refused or cut short and what they cost, how
 * points left map to stars, and when stages and the next chapter unlock. It also covers what a
 * hint does without enough star points and where finishing a stage leads. Progress is usually set
 * up with Fixture.route or Property calls instead of by playing, and some tests call Pcb, Painter,
 * FNDView and RouterResource directly.
 */
package prirevia.android.product.routeraqua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.FNDView;

/** The rules the jobs rest on: routing, scoring, locks, chapter entry, hints and stage ends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
	@Before
	public void newProcess() {
		Fixture.newProcess();
	}

	/**
	 * Opens the chapter screen for a given chapter directly, without going through the arrows and
	 * their point checks.
	 */
	private static Activity chapter(Activity from, int chapter) {
		return Host.open(new Intent(from, ChapterActivity.class).putExtra("chapter", chapter));
	}

	/**
	 * A refused drag leaves the score unchanged. On chapter 2 stage 5 the drag to (7, 2) costs
	 * nothing, while a one-cell drag to (4, 3) costs 1, taking 52 to 51. On stage 4, drags to (6,
	 * 2) and (0, 2) both stay at 32. On stage 3, pad 1 cannot cross pad 2's route, so only pad 2's
	 * 8 is taken: 32 − 8 = 24.
	 */
	@Test
	public void routeIsRefusedAcrossHolePadEdgeAndRoute() throws Exception {
		Activity a = Host.start();
		Activity hole = Host.play(a, 2, 5);
		Host.drag(Host.playCanvas(hole), 2, 5, false, 4, 2, 7, 2);
		assertEquals(52, Host.fnd(hole, R.id.fndstagescore));
		Host.drag(Host.playCanvas(hole), 2, 5, false, 4, 2, 4, 3);
		assertEquals(51, Host.fnd(hole, R.id.fndstagescore));

		Activity pads = Host.play(a, 1, 4);
		Host.drag(Host.playCanvas(pads), 1, 4, false, 2, 2, 6, 2);
		assertEquals(32, Host.fnd(pads, R.id.fndstagescore));
		Host.drag(Host.playCanvas(pads), 1, 4, false, 2, 2, 0, 2);
		assertEquals(32, Host.fnd(pads, R.id.fndstagescore));

		Activity routes = Host.play(a, 1, 3);
		Host.drag(Host.playCanvas(routes), 1, 3, true, 4, 2, 4, 10);
		Host.drag(Host.playCanvas(routes), 1, 3, true, 1, 5, 7, 5);
		assertFalse(Property.getPcb(1, 3).isConnectedPadNumber(1));
		assertEquals(24, Host.fnd(routes, R.id.fndstagescore));
	}

	/**
	 * The drag ends at (1, 4), which lies on its own first leg from (1, 5) to (1, 2). The loop is
	 * cut back there, so only one cell is charged: 32 − 1. After lifting, a new drag to (3, 6) is
	 * charged 3.
	 */
	@Test
	public void dragAcrossItsOwnRouteCutsItBack() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		Host.drag(Host.playCanvas(a), 1, 3, false, 1, 5, 1, 2, 3, 2, 3, 4, 1, 4);
		assertEquals(32 - 1, Host.fnd(a, R.id.fndstagescore));
		Host.touch(Host.playCanvas(a), MotionEvent.ACTION_UP, 100, 100);
		Host.drag(Host.playCanvas(a), 1, 3, false, 1, 5, 3, 6);
		assertEquals(32 - 3, Host.fnd(a, R.id.fndstagescore));
	}

	/**
	 * The arguments are 30 and 30 − p, so p is the points left. For example, 20 left gives 10
	 * stars, 9 gives 4, and 1 or fewer, even −3, still gives 1.
	 */
	@Test
	public void starScoreFollowsPointsLeft() {
		Pcb pcb = new Pcb();
		int[][] pointsAndStars = { { 20, 10 }, { 10, 5 }, { 9, 4 }, { 8, 4 }, { 7, 3 }, { 6, 3 }, { 5, 2 }, { 2, 2 }, { 1, 1 }, { -3, 1 } };
		for (int[] ps : pointsAndStars) {
			assertEquals("points " + ps[0], ps[1], pcb.getRouteStarScore(30, 30 - ps[0]));
		}
	}

	/**
	 * After Fixture.route(1, 1, 1, 0), stage 2 opens, and stage 3 opens because it is marked
	 * passed. Stage 4 stays locked.
	 */
	@Test
	public void stageUnlocksWhenThePreviousIsRoutedOrItWasPassed() throws Exception {
		Activity a = Host.start();
		Fixture.route(1, 1, 1, 0);
		Property.addPassedStage(1, 3);
		Activity c = chapter(a, 1);
		TextView description = (TextView) c.findViewById(R.id.textDescription);
		Host.touchStage(c, 4);
		assertEquals(c.getString(R.string.CHOOSED_STAGE_IS_LOCKED), description.getText().toString());
		for (int open : new int[] { 2, 3 }) {
			Host.touchStage(c, open);
			assertEquals(open, Host.next(c, 1000).getIntExtra("assignedstage", 0));
		}
	}

	/**
	 * After Fixture.route(2, 1, 3, 15) the arrow is refused; after Fixture.route(2, 1, 1, 14) it
	 * opens chapter 3. Returning to the first setup but permitting chapter 3 opens it again, so a
	 * permission overrides the 130-point rule.
	 */
	@Test
	public void nextChapterNeeds130PointsUnlessPermitted() throws Exception {
		Activity a = Host.start();
		Fixture.route(2, 1, 3, 15);
		Activity c = chapter(a, 2);
		c.findViewById(R.id.imagebuttonrightarrow).performClick();
		assertEquals(c.getString(R.string.CURRENT_CHAPTER_SHOULD_BE_MORE_THAN_130), ShadowToast.getTextOfLatestToast());
		assertNull(Host.next(c, 100));
		Fixture.route(2, 1, 1, 14);
		c.findViewById(R.id.imagebuttonrightarrow).performClick();
		assertEquals(3, Host.next(c, 1000).getIntExtra("chapter", 0));
		Fixture.route(2, 1, 3, 15);
		Property.addEntrancePermittedChapter(3);
		c.findViewById(R.id.imagebuttonrightarrow).performClick();
		assertEquals(3, Host.next(c, 1000).getIntExtra("chapter", 0));
	}

	/**
	 * 10 − 6 = 4 star points remain, fewer than the 5 a hint costs. So the buying question
	 * appears, and neither the points nor the board change.
	 */
	@Test
	public void hintWithTooFewStarPointsAsksToBuyAndSpendsNothing() throws Exception {
		Activity a = Host.play(Host.start(), 1, 3);
		Property.increaseUsedStarPoint(6);
		a.findViewById(R.id.imagebuttonhint).performClick();
		Host.idle(a, 500);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(6, Property.getUsedStarPoint());
		assertTrue(Property.getPcb(1, 3).isEmptyRoute());
	}

	/**
	 * Two starts must share one set of background tiles, so the bitmaps for -1 and 8 are the same
	 * object.
	 */
	@Test
	public void aStartAfterAnotherKeepsOnlyOneSetOfTiles() {
		Host.start();
		Host.start();
		assertSame(Painter.getBackgroundTileBitmaps(-1), Painter.getBackgroundTileBitmaps(8));
	}

	/**
	 * With the keyguard in restricted input mode, unlocking while the play screen is paused must
	 * not start music. After resume, the same broadcast does start it.
	 */
	@Test
	public void lockedPlayScreenStartsMusicOnUnlockOnlyWhileShown() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		KeyguardManager k = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
		shadowOf(k).setinRestrictedInputMode(true);
		Activity a = Host.start();
		Host.pause(a);
		a.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		Host.idle(a, 2000);
		assertFalse(RouterResource.isBGMPlaying());
		Host.resume(a);
		a.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		Host.idle(a, 2000);
		assertTrue(RouterResource.isBGMPlaying());
	}

	/**
	 * Location scale 2 is set only while the view is built and is reset before drawing, so the
	 * digits must use the scale taken at construction. The reset also keeps the static value from
	 * leaking into later tests.
	 */
	@Test
	public void scoreDigitsMoveWithTheLocationScale() {
		FNDView.locationScaleFactor = 2;
		FNDView.sizeScaleFactor = 1;
		FNDView v = new FNDView(RuntimeEnvironment.getApplication());
		FNDView.locationScaleFactor = 1;
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		v.drawManually(new Canvas(b));
		// The first digit's top segment starts at (6, 10) doubled, one pixel in from x.
		assertTrue(b.getPixel(19, 21) != 0);
	}

	/**
	 * After Fixture.route(1, 1, 16, 0) is saved, the next process starts on the chapter screen
	 * rather than on a stage.
	 */
	@Test
	public void startOpensChapterScreenWhenLastChapterIsFinished() {
		Activity a = Host.start();
		Fixture.route(1, 1, 16, 0);
		Property.saveRoutes(a, 1);
		Fixture.newProcess();
		assertTrue(Host.start() instanceof ChapterActivity);
	}

	/**
	 * After Fixture.route(1, 2, 2, 0), finishing stage 1 opens chapter 1's screen instead of the
	 * next stage.
	 */
	@Test
	public void finishingWithNextStageDoneOpensChapterScreen() {
		Activity a = Host.start();
		Fixture.route(1, 2, 2, 0);
		Host.drag(Host.playCanvas(a), 1, 1, true, 1, 5, 6, 5);
		Intent i = Host.next(a, 30000);
		assertEquals(ChapterActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(1, i.getIntExtra("chapter", 0));
	}

	/**
	 * After Fixture.route(1, 2, 16, 0), finishing stage 1 ends the chapter. Chapter 2 opens, a
	 * toast with its own view is shown, and chapter 1's applause is saved.
	 */
	@Test
	public void finishingTheLastStageOfAChapterApplaudsOnceAndMovesOn() {
		Activity a = Host.start();
		Fixture.route(1, 2, 16, 0);
		Host.drag(Host.playCanvas(a), 1, 1, true, 1, 5, 6, 5);
		Intent i = Host.next(a, 40000);
		assertEquals(2, i.getIntExtra("chapter", 0));
		assertEquals(-1, i.getIntExtra("relativePreviousChapter", 0));
		assertTrue(ShadowToast.getLatestToast().getView() != null);
		Property.loadOnceApplaudChapters(a);
		assertTrue(Property.isOnceApplaudChapter(a, 1));
	}
}
