/*
 * Stand-in for the Google in-app billing purchase database (not the real one): keeps nothing.
 */
package customized.google.billing;

import android.content.Context;

public class PurchaseDatabase {
	public PurchaseDatabase(Context context) {
	}

	public void close() {
	}
}
