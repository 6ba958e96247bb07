package prirevia.android.product.routeraqua;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as its user does: the launcher activity, then each screen it opens, up to
 * the first one that waits for the user. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		Activity a = Host.launch();
		// The picture goes under target/, named after the screen class, so each run replaces the
		// last picture of that screen.
		String file = "target/" + a.getClass().getSimpleName() + ".png";
		Host.picture(a, file);
		System.out.println("Screen: " + a.getClass().getSimpleName() + " " + a.getIntent().getExtras());
		for (String s : Host.texts(a.getWindow().getDecorView())) {
			System.out.println("  " + s);
		}
		System.out.println("Picture: " + file);
	}
}
