/*
 * Stand-in for the purchase SDK: no registry serves the SDK, a billing service, so nothing is
 * really billed here. Every order is answered as not paid; only a test's own call to
 * payNextOrder() makes the next order paid, and that order reports its pay code back.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

    public static final int INIT_OK = 100;
    public static final int ORDER_OK = 102;
    public static final int ORDER_NOT_PAID = 401;

    private static final Purchase INSTANCE = new Purchase();

    private boolean mNextOrderPaid = false;

    public static Purchase getInstance() {
        return INSTANCE;
    }

    public static String getReason(int code) {
        switch (code) {
            case INIT_OK:
                return "init ok";
            case ORDER_OK:
                return "order paid";
            case ORDER_NOT_PAID:
                return "order not paid";
            default:
                return "unknown code " + code;
        }
    }

    /**
     * For tests only: the next order is answered as paid.
     */
    public static void payNextOrder() {
        INSTANCE.mNextOrderPaid = true;
    }

    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(INIT_OK);
    }

    public void order(Context context, String payCode, int count, OnPurchaseListener listener) {
        if (!mNextOrderPaid) {
            listener.onBillingFinish(ORDER_NOT_PAID, null);
            return;
        }
        mNextOrderPaid = false;
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("Paycode", payCode);
        listener.onBillingFinish(ORDER_OK, result);
    }
}
