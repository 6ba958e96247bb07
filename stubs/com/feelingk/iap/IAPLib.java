/*
 * Stand-in for the T store in-app purchase library's callback interface (not the real library).
 */
package com.feelingk.iap;

import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;

public class IAPLib {
	public interface OnClientListener {
		void onDlgError();

		void onDlgPurchaseCancel();

		void onItemAuthInfo(ItemAuthInfo itemAuthInfo);

		void onItemPurchaseComplete();

		Boolean onItemQueryComplete();

		void onItemUseQuery(ItemUse itemUse);

		void onWholeQuery(ItemAuth[] itemAuths);

		void onError(int errorCode, int subErrorCode);

		void onDlgAutoPurchaseInfoCancel();

		void onJoinDialogCancel();

		void onPurchaseDismiss();
	}
}
