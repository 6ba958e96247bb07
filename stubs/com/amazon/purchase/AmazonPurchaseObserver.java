/*
 * Stand-in for the Amazon purchase observer (not the real one): a paid answer credits the star
 * points through the play screen, an unpaid one does nothing.
 */
package com.amazon.purchase;

import android.app.Activity;

import prirevia.android.product.routeraqua.PlayActivity;

public class AmazonPurchaseObserver {
	private final Activity activity;

	public AmazonPurchaseObserver(Activity activity) {
		this.activity = activity;
	}

	public void onPurchaseResponse(String sku, boolean paid) {
		if (paid && activity instanceof PlayActivity) {
			((PlayActivity) activity).threadAfterPurchaseStarPoint();
		}
	}
}
