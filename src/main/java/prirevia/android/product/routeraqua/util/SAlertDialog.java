/*
 * Builds simple AlertDialogs. The static show gives a title, a message and one close button.
 * showYesNo is an instance method whose buttons call pressedYes or pressedNo; both are empty here,
 * so a subclass overrides them to react.
 */
package prirevia.android.product.routeraqua.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import prirevia.android.product.routeraqua.R;

/**
 * 簡単なAlertDialog
 */
public class SAlertDialog {
	/**
	 * タイトル，メッセージを指定するだけ，ボタンはCloseのみ
	 * @param activity		アクティビティ
	 * @param baseContext	文字列取得用のコンテキスト
	 * @param alertTitle	タイトル
	 * @param alertMessage	メッセージ
	 */
	public static void show(Activity activity, Context baseContext,
			String alertTitle, String alertMessage) {
		// The dialog is built on the activity, but the button label comes from baseContext's
		// string resources.
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        alert.setNegativeButton(
    				baseContext.getString(R.string.BUTTON_CLOSE),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        alert.setTitle(alertTitle);
        alert.setMessage(alertMessage);
        alert.show();
	}
	
	public void showYesNo(Activity activity, final int titleid, final int messageid) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		Context context	= activity.getBaseContext();
		// A title id of zero or less skips the title.
		if (titleid > 0)
			dialog.setTitle(context.getString(titleid));
		dialog.setMessage(context.getString(messageid));
		dialog.setPositiveButton(context.getString(R.string.BUTTON_YES),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Dismisses before calling the hook, so the hook runs with the dialog
						// already closing.
						pressedYes();
					}
				});
		dialog.setNegativeButton(context.getString(R.string.BUTTON_NO),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						pressedNo();
					}
				});
		dialog.create();
		dialog.show();
	}
	
	/**
	 * Hook called after Yes; it does nothing unless overridden.
	 */
	public void pressedYes() {
	}
	
	public void pressedNo() {
	}
	
	
}
