/*
 * Stand-in for the T store in-app purchase library's activity (not the real library, which is
 * not served here). No store is reached: a purchase answers the listener that IAPLibInit was
 * given, unpaid by default; only a test's own call to setPaying(true) makes it pay.
 */
package com.feelingk.iap;

import android.app.Activity;

public class IAPActivity extends Activity {
	private static boolean paying;
	private IAPLibSetting setting;

	/** Test hook: whether the next purchases are paid. */
	public static void setPaying(boolean isPaying) {
		paying = isPaying;
	}

	public void IAPLibInit(IAPLibSetting setting) {
		this.setting = setting;
	}

	public void popPurchaseDlg(String productId, String tid, String bpInfo, String param) {
		if (setting == null || setting.ClientListener == null) {
			return;
		}
		if (paying) {
			setting.ClientListener.onItemPurchaseComplete();
		} else {
			setting.ClientListener.onDlgPurchaseCancel();
		}
	}
}
