/*
 * Runs the game screen. onCreate builds a PlayCanvas from the layout's controls, adds it to the
 * main layout, and starts the in-app purchase library with the canvas's listener. Start, stop,
 * destroy, pause and purchase-result callbacks are forwarded to the canvas. On resume with sound
 * on, background music restarts through resuming, either at once or, if the screen is locked,
 * after the unlock broadcast. The volatile isStoped flag is set once exit is confirmed and is read
 * by the delayed music thread, so no music starts after exit.
 */
package prirevia.android.product.routeraqua;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.feelingk.iap.IAPActivity;
import com.feelingk.iap.IAPLibSetting;

import prirevia.android.product.routeraqua.util.FNDView;
import prirevia.android.product.routeraqua.util.SAlertDialog;

public class PlayActivity extends IAPActivity {
    /**
     * Assigned in onCreate; the lifecycle callbacks below use it without a null check, so they
     * rely on onCreate having run first.
     */
    private PlayCanvas canvas;

    private BroadcastReceiver broadcastReceiver;

    /**
     * Written on the UI thread in pressedYes and read on the worker thread in resuming, hence
     * volatile; no code here sets it back to false.
     */
    private volatile boolean isStoped;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.play);

        // The canvas gets the layout's score displays and buttons so it can update them directly.
        canvas = new PlayCanvas(this, (TextView) findViewById(R.id.textstage),
                (TextView) findViewById(R.id.textscore),
                (FNDView) findViewById(R.id.fndstagescore),
                (FNDView) findViewById(R.id.fndtotalscore),
                (ImageButton) findViewById(R.id.imagebuttonhint),
                (TextView) findViewById(R.id.texthintcount),
                (ImageButton) findViewById(R.id.imagebuttonundo),
                (TextView) findViewById(R.id.textDescription),
                (ImageButton) findViewById(R.id.imagebuttonstagechoice));

        LinearLayout ly = (LinearLayout) findViewById(R.id.play_main_layout);
        ly.addView(canvas);

        IAPLibSetting setting = new IAPLibSetting();
        setting.AppID = "YOUR_IAP_APP_ID";
        setting.BP_IP = null;
        setting.BP_Port = 0;
        // Purchase events from the library are delivered to the canvas's listener rather than to
        // this activity.
        setting.ClientListener = canvas.getStarPointClickListener();

        try {
            // An init failure is only printed, and the screen still opens.
            this.IAPLibInit(setting);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registers this screen with Property, whose finishAllActivities the exit dialog calls.
        Property.addActivity(this);
    }

    private PlayActivity getThis() {
        return this;
    }

    public void threadAfterPurchaseStarPoint() {
        // Unlike the lifecycle methods, this public entry point checks for a canvas that does not
        // exist yet.
        if (canvas != null) {
            canvas.threadAfterPurchaseStarPoint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        RouterResource.pauseBGM();

        // A receiver waiting for the unlock is dropped here, so an unlock while this screen is
        // hidden starts no music; onResume registers it again while the screen is locked.
        if (broadcastReceiver != null) {
            try {
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
            }
        }

        // Play status is saved on every pause, not only on exit.
        canvas.saveCurrentPlayStatus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // These music flags are set even when sound is off or the game is exiting.
        RouterResource.setPausableBGM(true);
        RouterResource.setBGMLooping(true);

        // Once exit is confirmed, resuming does not start the music again.
        if (!isStoped && Property.isSoundOn()) {
            KeyguardManager keyguardManager = (KeyguardManager) this
                    .getSystemService(KEYGUARD_SERVICE);

            // While the screen is locked, wait for the unlock before resuming the music
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                try {
                    // The receiver is created once and reused, so onPause and onDestroy can
                    // unregister the same instance it registered.
                    if (broadcastReceiver == null) {
                        broadcastReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                resuming();
                            }
                        };
                    }

                    IntentFilter unlockReceiverfilter = new IntentFilter();
                    unlockReceiverfilter
                            .addAction(Intent.ACTION_USER_PRESENT);
                    // Registered again on each locked resume, since onPause unregisters it.
                    this.registerReceiver(broadcastReceiver,
                            unlockReceiverfilter);
                } catch (Exception e) {
                }
            } else {
                resuming();
            }
        }
    }

    /**
     * Each call starts a new thread, so two calls within the delay each play the music once.
     */
    private void resuming() {
        RouterResource.setPausableBGM(true);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeps off the UI thread; the flag is checked only after the 1500 ms wait, so
                // confirming exit during the wait cancels the music.
                SystemClock.sleep(1500);

                if (!isStoped) {
                    RouterResource.soundBGM(getThis());
                    RouterResource.setBGMLooping(true);
                }
            }
        });
        thread.start();
    }

    @Override
    public void onBackPressed() {
        SAlertDialog d = new SAlertDialog() {
            @Override
            public void pressedYes() {
                Property.finishAllActivities();

                // Set after the activities are finished so any pending resuming thread skips the
                // music.
                isStoped = true;
            }
        };
        // Only a Yes answer has an action; any other answer leaves the game running.
        d.showYesNo(this, 0, R.string.REQUEST_EXIT);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The canvas's purchase hooks follow the activity's start, stop and destroy.
        canvas.onStartForIAP();
    }

    @Override
    public void onStop() {
        super.onStop();

        canvas.onStopForIAP();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (broadcastReceiver != null) {
            try {
                // Unregistering throws if the receiver is not registered, for example when
                // onPause already unregistered it, so the exception is swallowed.
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
            }
        }

        canvas.onDestroyForIAP();
    }

    public void onIABPreExecute() {
    }

    public void onIABPostExecute(Object v) {
        // Results of a purchase request are passed to the canvas to handle.
        canvas.onIABPostExecuteOfQIIP(v);
    }

    public void popPurchaseDlg(String pID) {
        // Short form that passes null for the three extra arguments.
        popPurchaseDlg(pID, null, null, null);
    }
}
