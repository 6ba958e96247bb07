package prirevia.android.product.routeraqua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Plays the Android host's part for the app: builds each activity the app starts, with the
 * intent it was given, draws its window once and runs the main looper while the app's own
 * threads work.
 */
public class Host {
	/** Starts the launcher activity and follows the app to the first screen that waits. */
	public static Activity launch() {
		return follow(open(new Intent(Intent.ACTION_MAIN).setClassName("prirevia.android.product.routeraqua",
				SplashActivity.class.getName())));
	}

	/** Builds, shows and draws the activity the intent names. */
	public static Activity open(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			draw(a);
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens each activity that the shown one starts until one waits for the user. */
	public static Activity follow(Activity a) {
		Intent next;
		while ((next = next(a, 4000)) != null) {
			a = open(next);
		}
		return a;
	}

	/** Runs the main looper until the activity starts another one; null when it doesn't in time. */
	public static Intent next(Activity a, long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Intent i = shadowOf(a).getNextStartedActivity();
			if (i != null) {
				return i;
			}
			SystemClock.sleep(20);
		} while (System.currentTimeMillis() < end);
		return null;
	}

	/** Runs the main looper for a while, so that the app's threads and handlers move on. */
	public static void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(20);
		} while (System.currentTimeMillis() < end);
	}

	public static Bitmap draw(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		return b;
	}

	public static void picture(Activity a, String file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		draw(a).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/** The texts the screen shows, in layout order. */
	public static List<String> texts(View v) {
		List<String> ret = new ArrayList<String>();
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
