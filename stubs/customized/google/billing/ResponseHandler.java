/*
 * Stand-in for the Google in-app billing response dispatcher (not the real billing service):
 * holds the one registered observer that BillingService answers.
 */
package customized.google.billing;

public class ResponseHandler {
	static PurchaseObserver observer;

	public static synchronized void register(PurchaseObserver purchaseObserver) {
		observer = purchaseObserver;
	}

	public static synchronized void unregister(PurchaseObserver purchaseObserver) {
		if (observer == purchaseObserver) {
			observer = null;
		}
	}
}
