/*
 * Adds in-app purchase of star points to a canvas entity, choosing the store back end from
 * Property.BUILD_FOR_STORE. The constructor gives the star point listener to the IAP library of
 * the host activity. For store code 3 it also sets up a BillingService, a PurchaseDatabase and a
 * GooglePurchaseObserver. showStarPointPurchaseDialog asks the user, then shows a reusable level
 * picker that stores the choice in purchaseItemLevel and routes to the purchase method for the
 * current store. Completions reported through the listener, the observer and
 * onIABPostExecuteOfQIIP call threadAfterPurchaseStarPoint. The host activity must call
 * onStartForIAP, onStopForIAP and onDestroyForIAP from its own lifecycle so observers are
 * registered and billing resources are released.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.purchase.AmazonPurchaseObserver;
import com.feelingk.iap.IAPActivity;
import com.feelingk.iap.IAPLib;
import com.feelingk.iap.IAPLibSetting;
import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;

import customized.google.billing.BillingService;
import customized.google.billing.Consts;
import customized.google.billing.PurchaseDatabase;
import customized.google.billing.PurchaseObserver;
import customized.google.billing.ResponseHandler;

import java.util.ArrayList;

public class IAPCanvasEntity extends CanvasEntity
{
	public IAPCanvasEntity(Activity parent)
	{
		super(parent);
		
		// The IAP library settings are built and passed for every store code, not only the codes
		// that go on to use this library.
		IAPLibSetting iapLibSetting = new IAPLibSetting();
		iapLibSetting.AppID = "YOUR_IAP_APP_ID";
		iapLibSetting.BP_IP = null;
		iapLibSetting.BP_Port = 0;
		// Field initializers run right after super(parent), so starPointClientListener is already
		// set when it is read here.
		iapLibSetting.ClientListener = getStarPointClickListener();
		
		// If the parent is not an IAPActivity, the cast throws ClassCastException; it is caught
		// and printed, so construction still finishes without library setup.
		try{
			IAPActivity activity = (IAPActivity)parent;
			activity.IAPLibInit(iapLibSetting);
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// 3: Google, 4: Amazon, 0: T store, 1: KT, 2: LG, 20: QIIP, 5: Samsung
		if(Property.BUILD_FOR_STORE == 3){
			// new Handler() binds to the looper of the thread that runs this constructor.
			googlePurchaseObserver = new GooglePurchaseObserver(new Handler());
			mBillingService = new BillingService();
			mBillingService.setContext(parent);

			mPurchaseDatabase = new PurchaseDatabase(parent);
			// onStartForIAP registers this same observer again, and onStopForIAP removes it.
			ResponseHandler.register(googlePurchaseObserver);
			
			// On a false return the parent shows the connect-failure dialog through its managed
			// dialogs, so its onCreateDialog must handle that ID.
			if (!mBillingService.checkBillingSupported()) {
				parent.showDialog(DIALOG_CANNOT_CONNECT_ID);
	        }
		}
		else if(Property.BUILD_FOR_STORE == 4){
		}
		else if(Property.BUILD_FOR_STORE == 0){
		}
		else if(Property.BUILD_FOR_STORE == 1){
		}
		else if(Property.BUILD_FOR_STORE == 2){
		}
		else if(Property.BUILD_FOR_STORE == 20){
		}
		else if(Property.BUILD_FOR_STORE == 5){
		}
	}
		
	/**
	 * Returns the level last picked: 0 once the picker opens, then 1 to 3 after OK, or still 0 if
	 * OK was pressed with nothing checked.
	 */
	public int getPurchaseItemLevel()
	{
		return purchaseItemLevel;
	}
	
	/**
	 * Only onItemPurchaseComplete and onItemQueryComplete do any work; the other callbacks ignore
	 * their events.
	 */
	IAPLib.OnClientListener starPointClientListener = new IAPLib.OnClientListener() {
		@Override
		public void onDlgError() {
		}		

		@Override
		public void onDlgPurchaseCancel() {
		}		
		
		@Override
		public void onItemAuthInfo(ItemAuthInfo itemAuthInfo) {
		}

		@Override
		public void onItemPurchaseComplete() {
			threadAfterPurchaseStarPoint();
		}

		@Override
		public Boolean onItemQueryComplete() {
			// Every query completion reports true back to the library.
			Boolean bReturn = true;
			
			return bReturn;
		}

		@Override
		public void onItemUseQuery(ItemUse itemUse) {
		}

		@Override
		public void onWholeQuery(ItemAuth[] itemAuths) {
		}

		@Override
		public void onError(int errorCode, int subErrorCode) {
		}
		
		public void onJuminNumberDlgCancel() {
		}
		
		@Override
		public void onDlgAutoPurchaseInfoCancel() {
		}
		
		@Override
		public void onJoinDialogCancel() {
		}
		
		@Override
		public void	onPurchaseDismiss() {
		}
	};
	
	/**
	 * This is where every successful purchase path ends, and the body here does nothing. Because
	 * it is public and not final, a subclass can override it.
	 */
	public void threadAfterPurchaseStarPoint()
	{
	}
	
	/**
	 * Shows a yes/no prompt. Yes opens the level picker, and no only closes the prompt.
	 */
	public void showStarPointPurchaseDialog()
	{
		AlertDialog.Builder ab = new AlertDialog.Builder(getContext());
		ab.setTitle(R.string.TITLE_LACK_OF_STAR_POINT);
		ab.setMessage(R.string.PURCHASE_STAR_POINT);
		ab.setPositiveButton(R.string.BUTTON_YES, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				
				// The test lists every store code the constructor knows. For any other code the
				// yes button does nothing.
				if(Property.BUILD_FOR_STORE == 3
						|| Property.BUILD_FOR_STORE == 0
						|| Property.BUILD_FOR_STORE == 2
						|| Property.BUILD_FOR_STORE == 1
						|| Property.BUILD_FOR_STORE == 4
						|| Property.BUILD_FOR_STORE == 20
						|| Property.BUILD_FOR_STORE == 5
				){
					// The level is reset before each showing. For example, if OK is then pressed
					// with no radio button checked, the level stays 0, which the two
					// identifier-based methods map to their lowest item.
					purchaseItemLevel = 0;
					
					// The picker is built once and kept in purchaseListDialog. Later taps reuse
					// it, so its radio buttons keep their last state.
					if(purchaseListDialog == null){
						purchaseListDialog = new Dialog(getParentActivity());
						
						purchaseListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						purchaseListDialog.setContentView(R.layout.star_point_purchase);
						purchaseListDialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
						
						Button b1 = (Button)purchaseListDialog.findViewById(R.id.button_purchase_ok);
						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The buttons are checked from level 3 down, and the first checked
								// one sets the level.
								RadioButton b3 = (RadioButton)purchaseListDialog.findViewById(R.id.radiobutton_purchase_level_3);
								RadioButton b2 = (RadioButton)purchaseListDialog.findViewById(R.id.radiobutton_purchase_level_2);
								RadioButton b1 = (RadioButton)purchaseListDialog.findViewById(R.id.radiobutton_purchase_level_1);
								if(b3.isChecked()) purchaseItemLevel = 3;
								else if(b2.isChecked()) purchaseItemLevel = 2;
								else if(b1.isChecked()) purchaseItemLevel = 1;

								// Store code 1 reads purchaseItemLevel from the field instead of
								// taking it as an argument.
								if(Property.BUILD_FOR_STORE == 3){
									showPurchaseDialogOfGoogleStore(purchaseItemLevel);
								}
								else if(Property.BUILD_FOR_STORE == 0){
									showPurchaseDialogOfTStore(purchaseItemLevel);
								}
								else if(Property.BUILD_FOR_STORE == 2){
									showPurchaseDialogOfLGStore(purchaseItemLevel);
								}
								else if(Property.BUILD_FOR_STORE == 1){
									showPurchaseDialogOfKTStore1();
								}
								else if(Property.BUILD_FOR_STORE == 4){
									showPurchaseDialogOfAmazonStore(purchaseItemLevel);
								}
								else if(Property.BUILD_FOR_STORE == 20){
									showPurchaseDialogOfQIIPStore(purchaseItemLevel);
								}
								else if(Property.BUILD_FOR_STORE == 5){
									showPurchaseDialogOfSamsungStore(purchaseItemLevel);
								}
								
								// The picker closes only after the store method has opened its own
								// dialog or sent its request.
								purchaseListDialog.dismiss();
							}
				        });
						
						Button b2 = (Button)purchaseListDialog.findViewById(R.id.button_purchase_cancel);
						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								purchaseListDialog.dismiss();
							}
						});
					}
					purchaseListDialog.show();
				}
			}
		});
		ab.setNegativeButton(R.string.BUTTON_NO, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		Dialog dlg = ab.create();
		dlg.show();
	}
		
	/**
	 * The level is mapped to a product identifier: 3 and 2 have their own items, and every other
	 * value, including 0, gets the lowest one.
	 */
	private void showPurchaseDialogOfGoogleStore(int purchaseItemLevel)
	{
		String identifier;
		if(purchaseItemLevel == 3) identifier = "prirevia.product.routeraqua.google.200starpoints";
		else if(purchaseItemLevel == 2) identifier = "prirevia.product.routeraqua.google.70starpoints";
		else identifier = "prirevia.product.routeraqua.google.30starpoints";
		
		// This text goes with the request as the developer payload.
		String	mPayloadContents	= "Recharge Star Points";
		
		// A false return shows the billing-not-supported dialog. Success arrives later through
		// GooglePurchaseObserver.onPurchaseStateChange.
		if ( !mBillingService.requestPurchase( identifier ,  mPayloadContents ) ){
			getParentActivity().showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        }
	}
	
	/**
	 * Uses the same level mapping as the Google method with this store's identifiers. The outcome
	 * is delivered to the observer that onStartForIAP registers with PurchasingManager.
	 */
	private void showPurchaseDialogOfAmazonStore(int purchaseItemLevel)
	{
		String identifier;
		if(purchaseItemLevel == 3) identifier = "prirevia.product.routeraqua.amazon.200starpoint";
		else if(purchaseItemLevel == 2) identifier = "prirevia.product.routeraqua.amazon.70starpoint";
		else identifier = "prirevia.product.routeraqua.amazon.30starpoint";
		
		PurchasingManager.initiatePurchaseRequest(identifier);
	}
			
	private void showPurchaseDialogOfLGStore(int purchaseItemLevel)
	{
	}
	
	private void showPurchaseDialogOfQIIPStore(int purchaseItemLevel)
	{
	}
	
	/**
	 * The null check always passes when this is reached from the picker's OK button, since that
	 * button belongs to the picker.
	 */
	private void showPurchaseDialogOfTStore(int purchaseItemLevel)
	{
		if(purchaseListDialog != null){
			AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
			// Levels 1 and 2 have their own messages; every other level, including 0, shows the
			// level 3 message.
			dialog.setMessage((purchaseItemLevel == 1) ? R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_SK_LEVEL_1 : ((purchaseItemLevel == 2) ? R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_SK_LEVEL_2 : R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_SK_LEVEL_3));

			dialog.setPositiveButton(R.string.BUTTON_CONTINUE, new DialogInterface.OnClickListener(){
				public void	onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// The parent activity must be a PlayActivity, because popPurchaseDlg is called
					// on it.
					PlayActivity activity = ((PlayActivity)getParentActivity());
					// The field is read through IAPCanvasEntity.this because the method parameter
					// has the same name. With level 0 no branch matches, and no purchase dialog
					// opens.
					if(IAPCanvasEntity.this.purchaseItemLevel == 3)
						activity.popPurchaseDlg( "0900493317" );
					else if(IAPCanvasEntity.this.purchaseItemLevel == 2)
						activity.popPurchaseDlg( "0900493316" );
					else if(IAPCanvasEntity.this.purchaseItemLevel == 1)
						activity.popPurchaseDlg( "0900493315" );
				}
			});
			dialog.setNegativeButton(R.string.BUTTON_CANCEL, new DialogInterface.OnClickListener(){
				public void	onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});  
			dialog.create();
			dialog.show();
		}
	}
		
	/**
	 * This is the first of two confirmations. Its purchase button opens
	 * showPurchaseDialogOfKTStore2, whose purchase button in turn calls purchaseInAppKTStore.
	 */
	private void showPurchaseDialogOfKTStore1()
	{	
		AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

		// The message starts as the level 1 text, so level 0 also shows it.
		int	dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_1_LEVEL1;
		if(purchaseItemLevel == 3) dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_1_LEVEL3;
		else if(purchaseItemLevel == 2) dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_1_LEVEL2;
		dialog.setMessage(dialog_description_message);

		dialog.setPositiveButton(R.string.BUTTON_PURCHASE, new DialogInterface.OnClickListener(){
			public void	onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				showPurchaseDialogOfKTStore2();
			}
		});
		dialog.setNegativeButton(R.string.BUTTON_CANCEL, new DialogInterface.OnClickListener(){
			public void	onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});  
		dialog.create();
		dialog.show();
	}
	
	private void showPurchaseDialogOfKTStore2()
	{	
		AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
		
		// Uses the same level-to-message rule as the first confirmation, with the second set of
		// strings.
		int	dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_2_LEVEL1;
		if(purchaseItemLevel == 3) dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_2_LEVEL3;
		else if(purchaseItemLevel == 2) dialog_description_message = R.string.DESCRIPTION_PURCHASE_STAR_POINT_IN_KT_2_LEVEL2;
		dialog.setMessage(dialog_description_message);

		dialog.setPositiveButton(R.string.BUTTON_PURCHASE, new DialogInterface.OnClickListener(){
			public void	onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				purchaseInAppKTStore();
			}
		});
		dialog.setNegativeButton(R.string.BUTTON_CANCEL, new DialogInterface.OnClickListener(){
			public void	onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.create();
		dialog.show();
	}
	
	private void purchaseInAppKTStore()
	{
	}
	
	private void showPurchaseDialogOfSamsungStore(int purchaseItemLevel)
	{

	}
	
	/**
	 * Returns the listener that the constructor passes to the IAP library.
	 */
	public IAPLib.OnClientListener getStarPointClickListener()
	{
		return starPointClientListener;
	}
	
	protected void setHintButtonEnable()
	{
	}
	
	/**
	 * Reports ready for every store and in every state.
	 */
	public boolean isReadyToIAP()
	{
		boolean isReady = true;
		
		return isReady;
	}
	
	/**
	 * Asks the billing service to restore past transactions until a RESULT_OK restore response
	 * sets DB_INITIALIZED in this activity's private preferences; after that, later calls skip the
	 * request.
	 */
	private void restoreDatabase() {
		SharedPreferences prefs = getParentActivity().getPreferences(Context.MODE_PRIVATE);
		boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
		if (!initialized) {
			mBillingService.restoreTransactions();
	    }
	}
	
	/**
	 * Call this from the activity's onStart. Store code 3 re-registers the shared observer, and
	 * store code 4 registers a newly created observer on each call.
	 */
	public void onStartForIAP()
	{
		if(Property.BUILD_FOR_STORE == 3){
			ResponseHandler.register(googlePurchaseObserver);
		}
		else if(Property.BUILD_FOR_STORE == 4){
			PurchasingManager.registerObserver(new AmazonPurchaseObserver(getParentActivity()));
		}
	}
	
	/**
	 * Call this from the activity's onStop. It removes only the store code 3 observer.
	 */
	public void onStopForIAP()
	{
		if(Property.BUILD_FOR_STORE == 3){
			ResponseHandler.unregister(googlePurchaseObserver);
		}
	}
	
	/**
	 * Call this from the activity's onDestroy. It closes the database and unbinds the service,
	 * both of which the constructor creates only for store code 3.
	 */
	public void onDestroyForIAP()
	{
		if(Property.BUILD_FOR_STORE == 3){
			mPurchaseDatabase.close();
			mBillingService.unbind();
		}
	}
	
	/**
	 * Receives billing responses for store code 3. Restoring transactions and the post-purchase
	 * step run through the outer instance.
	 */
	private class GooglePurchaseObserver extends PurchaseObserver {
		public GooglePurchaseObserver(Handler handler) {
			super(IAPCanvasEntity.this.getParentActivity(), handler);
		}
		
		public void onBillingSupported(boolean supported) { 
	        // When billing is supported, past transactions are restored once; otherwise the
	        // not-supported dialog is shown.
	        if (supported) restoreDatabase();  
	        else {
	        	getParentActivity().showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
	        }
		}

		public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
		    int quantity, long purchaseTime, String developerPayload) {
			// Only the PURCHASED state triggers the post-purchase step; every other state is
			// ignored.
			if(purchaseState == Consts.PurchaseState.PURCHASED)
			{
				threadAfterPurchaseStarPoint();
			}
		}
		
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			    Consts.ResponseCode responseCode) {
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				
			} else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
			}
		}

		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			    Consts.ResponseCode responseCode) {
			// The flag marks the restore as done so that restoreDatabase skips it next time.
			// commit() writes synchronously.
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				SharedPreferences	prefs	= getParentActivity( ).getPreferences( Context.MODE_PRIVATE );
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(DB_INITIALIZED, true);
				edit.commit();
			} else {
			}
		}
	}
	
	/**
	 * Row 0 holds the availability flag, API name, result code, status code and message in that
	 * order, and rows from 1 on hold the API's data.
	 */
	public void onIABPostExecuteOfQIIP(Object result){
		ArrayList<ArrayList<String>> curResult = (ArrayList<ArrayList<String>>)result;
		if (curResult != null) {
			int totalRows = curResult.size();
			ArrayList<String> firstRow = curResult.get(0);
			String isAvailable = firstRow.get(0);
			
			if ("true".equals(isAvailable)) {
				String api = firstRow.get(1);
				// Integer.parseInt throws NumberFormatException if either code field is not
				// numeric.
				int resultCode = Integer.parseInt(firstRow.get(2));
				int statusCode = Integer.parseInt(firstRow.get(3));
				String msg = firstRow.get(4);
				
				Log.i("onIABPostExecute", "API:" + api + ", resultCode:" + resultCode + ", statusCode:"+ statusCode  + ", msg:" + msg);
				
				// Both codes must be 0. For example, a row 0 of true, requestPurchase, 0, 0 and a
				// message logs row 1 and runs the post-purchase step.
				if (resultCode == 0 && statusCode == 0) {
					if ("requestPurchase".equals(api)) {
						Log.i("onIABPostExecute:requestPurchase", curResult.get(1).toString());
						threadAfterPurchaseStarPoint();
					}
					else if ("monthlyWithdraw".equals(api)) {
						Log.i("onIABPostExecute:monthlyWithdraw", curResult.get(1).toString());
					}
					else if ("useItem".equals(api)) {
						Log.i("onIABPostExecute:useItem", curResult.get(1).toString());
					} 
					else if ("authItem".equals(api)) {
						Log.i("onIABPostExecute:authItem", curResult.get(1).toString());
					}
					else if ("wholeAuthItem".equals(api)) {
						// Logs each row from 1 to the end.
						for(int i=1; i < totalRows; i++) {
							Log.i("onIABPostExecute:wholeAuthItem", curResult.get(i).toString());
						}
					}
				}
				else {
					Log.i("onIABPostExecute:check", "" + curResult);
				}
			}
		}
		else {
			Log.i("onIABPostExecute", "IAB response failed!");
		}
	}
	
	/**
	 * Holds the last chosen level, 0 to 3. The picker writes it, and the store methods read it
	 * either as an argument or straight from the field.
	 */
	private int					purchaseItemLevel;
	
	private BillingService		mBillingService;
	private PurchaseDatabase	mPurchaseDatabase;
	private Dialog				purchaseListDialog;
	private GooglePurchaseObserver googlePurchaseObserver;
	
	/**
	 * These are managed dialog IDs that the parent activity's onCreateDialog must handle.
	 */
	private static final int DIALOG_CANNOT_CONNECT_ID			= 1;
	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID	= 2;
	
	/**
	 * This preferences key records that past transactions have been restored.
	 */
	private static final String DB_INITIALIZED = "db_initialized";
}
