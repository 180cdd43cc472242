/*
 * Receives result messages posted by IAPListener and logs them. For a billing result, it passes
 * the purchased entry to the listener that IAPManager.order registered. The Handler is built
 * without an explicit Looper, so handleMessage runs on the thread that constructed it.
 */
package fr.tvbarthel.games.chasewhisply.model.IAP;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles the callback messages sent by {@link IAPListener}.
 */
public class IAPHandler extends Handler {

    public static final int BILL_FINISH = 10001;
    public static final int INIT_FINISH = 10000;
    public static final int QUERY_FINISH = 10002;
    public static final int UNSUB_FINISH = 10003;
    private IAPItemEntryFactory.Listener mListener = null;

    public IAPHandler(Activity activity) {

    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        int what = msg.what;
        switch (what) {
            // The listener fires only when one is set and obj is non-null. IAPListener sets obj
            // only for a successful order whose result map carried a pay code. arg1 is 0 for
            // success and 1 otherwise.
            case BILL_FINISH:
                Log.i("==AKE==", "BILL_FINISH, result is " + msg.arg1);
                if (null != mListener && null != msg.obj) {
                    mListener.onPurchaseValidated((IAPItemEntry) msg.obj);
                }
                break;
            case INIT_FINISH:
                Log.i("==AKE==", "INIT_FINISH, " + (String) msg.obj);
                break;
            case QUERY_FINISH:
                Log.i("==AKE==", "QUERY_FINISH, " + (String) msg.obj);
                break;
            case UNSUB_FINISH:
                Log.i("==AKE==", "UNSUB_FINISH, " + (String) msg.obj);

                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener, so only the caller of the most recent order is notified.
     */
    public void setPurchasedValidatedListener(IAPItemEntryFactory.Listener listener) {
        this.mListener = listener;
    }
}
