package prirevia.android.product.routeraqua;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's clock: SystemClock.sleep waits for real, as on a device, so that the app's
 * animation threads run at their own pace instead of spinning on a simulated clock.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class DeviceClock extends ShadowPausedSystemClock {
	@Implementation
	protected static void sleep(long millis) {
		try {
			// This is a real wall-clock wait. The simulated clock is not advanced here.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the sleeping thread's own code can still see it and
			// stop.
			Thread.currentThread().interrupt();
		}
	}
}
