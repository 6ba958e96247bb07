/*
 * Stand-in for the Amazon in-app purchasing manager (not the real service, which is not reached
 * here). A purchase request answers the registered observer, unpaid unless a test's own call to
 * setPaying(true) makes it pay.
 */
package com.amazon.inapp.purchasing;

import com.amazon.purchase.AmazonPurchaseObserver;

public class PurchasingManager {
	private static AmazonPurchaseObserver observer;
	private static boolean paying;

	/** Test hook: whether the next purchases are paid. */
	public static void setPaying(boolean isPaying) {
		paying = isPaying;
	}

	public static void registerObserver(AmazonPurchaseObserver purchaseObserver) {
		observer = purchaseObserver;
	}

	/**
	 * Answers the observer at once and returns the SKU; Amazon's library answers later and returns
	 * a request ID.
	 */
	public static String initiatePurchaseRequest(String sku) {
		if (observer != null) {
			observer.onPurchaseResponse(sku, paying);
		}
		return sku;
	}
}
