/*
 * Stand-in for the Google in-app billing service (not the real service, which is not reached
 * here). Answers go to the registered observer: billing is supported, and a purchase is
 * cancelled (unpaid) unless a test's own call to setPaying(true) makes it pay.
 */
package customized.google.billing;

import android.content.Context;

public class BillingService {
	private static boolean paying;

	public class RequestPurchase {
		public final String productId;

		RequestPurchase(String productId) {
			this.productId = productId;
		}
	}

	public class RestoreTransactions {
	}

	/** Test hook: whether the next purchases are paid. */
	public static void setPaying(boolean isPaying) {
		paying = isPaying;
	}

	public void setContext(Context context) {
	}

	public boolean checkBillingSupported() {
		PurchaseObserver o = ResponseHandler.observer;
		if (o != null) {
			o.onBillingSupported(true);
		}
		return true;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		PurchaseObserver o = ResponseHandler.observer;
		if (o == null) {
			return false;
		}
		RequestPurchase request = new RequestPurchase(productId);
		if (paying) {
			o.onRequestPurchaseResponse(request, Consts.ResponseCode.RESULT_OK);
			o.onPurchaseStateChange(Consts.PurchaseState.PURCHASED, productId, 1,
					System.currentTimeMillis(), developerPayload);
		} else {
			o.onRequestPurchaseResponse(request, Consts.ResponseCode.RESULT_USER_CANCELED);
		}
		return true;
	}

	public boolean restoreTransactions() {
		PurchaseObserver o = ResponseHandler.observer;
		if (o != null) {
			o.onRestoreTransactionsResponse(new RestoreTransactions(), Consts.ResponseCode.RESULT_OK);
		}
		return true;
	}

	public void unbind() {
	}
}
