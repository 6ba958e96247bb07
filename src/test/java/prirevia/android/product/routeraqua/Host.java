package prirevia.android.product.routeraqua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import prirevia.android.product.routeraqua.pcb.Panel;
import prirevia.android.product.routeraqua.util.DisplayFND;
import prirevia.android.product.routeraqua.util.FNDView;

/**
 * Plays the Android host's part for the app: builds each activity the app starts, with the
 * intent it was given, draws its window once and runs the main looper while the app's own
 * threads work.
 */
public class Host {
	/** Starts the launcher activity and follows the app to the first screen that waits. */
	public static Activity launch() {
		return follow(open(launcherIntent()));
	}

	private static Intent launcherIntent() {
		return new Intent(Intent.ACTION_MAIN).setClassName("prirevia.android.product.routeraqua",
				SplashActivity.class.getName());
	}

	/** Starts the launcher activity and opens the two screens it leads to (loading, then play or chapter). */
	public static Activity start() {
		Activity a = open(launcherIntent());
		// next returns null when a screen starts nothing within 5 s. open then fails on that null
		// intent.
		a = open(next(a, 5000));
		return open(next(a, 5000));
	}

	/** Opens a stage's play screen with the intent the chapter screen gives it. */
	public static Activity play(Activity from, int chapter, int stage) {
		return open(new Intent(from, PlayActivity.class).putExtra("chapter", chapter).putExtra("assignedstage", stage));
	}

	/** Opens the screen the shown one starts next. */
	public static Activity openNext(Activity a) {
		Intent i = next(a, 20000);
		if (i == null) {
			throw new AssertionError(a.getClass().getSimpleName() + " opened no screen");
		}
		return open(i);
	}

	/** Builds, shows and draws the activity the intent names. */
	public static Activity open(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent).setup();
			Activity a = ac.get();
			controllers.put(a, ac);
			draw(a);
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Holds every activity opened here, keyed by instance. pause and resume throw a
	 * NullPointerException for any activity not opened through open.
	 */
	private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<Activity, ActivityController<? extends Activity>>();

	/** The host pauses the activity, as when the user leaves it. */
	public static void pause(Activity a) {
		controllers.get(a).pause();
	}

	/** The host resumes the activity, as when the user comes back to it. */
	public static void resume(Activity a) {
		controllers.get(a).resume();
	}

	/** Opens each activity that the shown one starts until one waits for the user. */
	public static Activity follow(Activity a) {
		Intent next;
		// Stops at the first screen that starts nothing for 4 s.
		while ((next = next(a, 4000)) != null) {
			a = open(next);
		}
		return a;
	}

	/**
	 * Runs the main looper and redraws the window until the activity starts another one; null
	 * when it doesn't in time.
	 */
	public static Intent next(Activity a, long millis) {
		// The deadline uses wall time, because the paused simulated clock doesn't move with real
		// sleeps.
		long end = System.currentTimeMillis() + millis;
		// do-while checks at least once, even when millis is zero.
		do {
			draw(a);
			Intent i = shadowOf(a).getNextStartedActivity();
			if (i != null) {
				return i;
			}
			// Under DeviceClock this is a real 20 ms pause, giving the app's threads time to run
			// between looper passes.
			SystemClock.sleep(20);
		} while (System.currentTimeMillis() < end);
		return null;
	}

	/**
	 * Runs the main looper and redraws the window, as the display does, while the app's threads
	 * and handlers move on.
	 */
	public static void idle(Activity a, long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			draw(a);
			SystemClock.sleep(40);
		} while (System.currentTimeMillis() < end);
	}

	/** Clicks the view and lets the main looper deliver what the click posts. */
	public static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a touch to the view at view coordinates. */
	public static void touch(View v, int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the middle of a stage's board on the chapter screen. */
	public static void touchStage(Activity a, int stage) throws Exception {
		View c = ((ViewGroup) a.findViewById(R.id.stage_main_layout)).getChildAt(0);
		Field f = ChapterCanvas.class.getDeclaredField("panels");
		f.setAccessible(true);
		// Stages are numbered from 1.
		Panel p = ((Panel[]) f.get(c))[stage - 1];
		touch(c, MotionEvent.ACTION_DOWN, p.getStartX() + p.getWidth() / 2, p.getStartY() + p.getHeight() / 2);
	}

	public static PlayCanvas playCanvas(Activity a) {
		return (PlayCanvas) ((ViewGroup) a.findViewById(R.id.play_main_layout)).getChildAt(0);
	}

	/**
	 * Drags on the play screen through the given board grid points (x, y pairs): down on the
	 * first, a move to each next one, and up on the last unless release is false.
	 */
	public static void drag(PlayCanvas c, int chapter, int stage, boolean release, int... xy) {
		// A panel covering the whole canvas is used only to turn grid points into view pixels with
		// toX and toY.
		Panel p = new Panel(0, 0, c.getWidth(), c.getHeight(), Property.getPcb(chapter, stage));
		// xy must hold whole pairs. An odd count reads past the end and throws.
		for (int i = 0; i < xy.length; i += 2) {
			touch(c, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p.toX(xy[i]), p.toY(xy[i + 1]));
		}
		if (release) {
			touch(c, MotionEvent.ACTION_UP, p.toX(xy[xy.length - 2]), p.toY(xy[xy.length - 1]));
		}
	}

	/** The number a seven-segment view shows, read from its digits' lit segments. */
	public static int fnd(Activity a, int id) throws Exception {
		Field f = FNDView.class.getDeclaredField("fnd");
		f.setAccessible(true);
		int ret = 0;
		for (DisplayFND d : (DisplayFND[]) f.get(a.findViewById(id))) {
			String lit = segments(d);
			int digit = -1;
			// There is no break, so the last matching n wins.
			for (int n = 0; n <= 9; n++) {
				DisplayFND probe = new DisplayFND();
				probe.displayNumber(n);
				if (segments(probe).equals(lit)) {
					digit = n;
				}
			}
			// For example, digits 4 then 2 give 42. A digit that matches nothing adds -1 in its
			// place, so 1 then an unlit digit gives 9.
			ret = ret * 10 + digit;
		}
		return ret;
	}

	private static String segments(DisplayFND d) throws Exception {
		String ret = "";
		for (char c = 'A'; c <= 'G'; c++) {
			Field f = DisplayFND.class.getDeclaredField("segment" + c);
			f.setAccessible(true);
			// Builds seven characters, one per segment A to G, with '-' for an unlit segment.
			ret += f.getBoolean(d) ? c : '-';
		}
		return ret;
	}

	/**
	 * Shared by every draw call, so a returned bitmap is overwritten by the next draw.
	 */
	private static Bitmap screen;

	public static Bitmap draw(Activity a) {
		// Runs posted work first, so pending layout and invalidations show in this frame.
		shadowOf(Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		// createBitmap rejects zero sizes, and the window can be 0×0 before its first layout.
		int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
		if (screen == null || screen.getWidth() != w || screen.getHeight() != h) {
			screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		}
		// Clears the previous frame, which would otherwise show through transparent areas.
		screen.eraseColor(0);
		root.draw(new Canvas(screen));
		return screen;
	}

	public static void picture(Activity a, String file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		draw(a).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/** The texts the screen shows, in layout order. */
	public static List<String> texts(View v) {
		List<String> ret = new ArrayList<String>();
		// Invisible and gone views are skipped, together with all their children.
		if (v.getVisibility() != View.VISIBLE) {
			return ret;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			ret.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ret.addAll(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return ret;
	}
}
