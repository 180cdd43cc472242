/*
 * Static entry point for in-app purchases. initIAPData wires up a handler, a listener and the SDK
 * Purchase instance once, then registers the sellable entries. order starts a purchase whose
 * result flows back through IAPListener and IAPHandler to the caller's listener.
 */
package fr.tvbarthel.games.chasewhisply.model.IAP;

import android.app.Activity;

import mm.purchasesdk.Purchase;

public class IAPManager {
    private static Activity CONTEXT;

    private static Purchase PURCHASE_INSTANCE;
    private static IAPHandler IAP_HANDLER;
    private static IAPListener IAP_LISTENER;

    private static boolean IS_INIT = false;

    public static void initIAPData(Activity context) {
        // The flag turns later calls into no-ops, so the first Activity passed in stays the
        // context for all orders.
        if (!IS_INIT) {
            IS_INIT = true;
            CONTEXT = context;

            IAP_HANDLER = new IAPHandler(context);
            IAP_LISTENER = new IAPListener(context, IAP_HANDLER);

            PURCHASE_INSTANCE = Purchase.getInstance();
            // A failure in setAppInfo is printed and ignored, and init still runs.
            try {
                PURCHASE_INSTANCE.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            PURCHASE_INSTANCE.init(context, IAP_LISTENER);

            IAPItemEntryFactory.addIAPItemEntry(new IAPItemEntry("YOUR_PAYCODE_1", 10000, 1));
            IAPItemEntryFactory.addIAPItemEntry(new IAPItemEntry("YOUR_PAYCODE_2", 25000, 2));
        }
    }

    /**
     * only for test
     */
    public static void initIAPData_fake() {
        // There is no init guard here, so each call appends two more entries. create still returns
        // the first match for a code.
        IAPItemEntryFactory.addIAPItemEntry(new IAPItemEntry("10000001", 10000, 1));
        IAPItemEntryFactory.addIAPItemEntry(new IAPItemEntry("10000002", 25000, 2));
    }

    public static void order(IAPItemEntry entry, int rep, IAPItemEntryFactory.Listener listener) {
        // Before initIAPData, or with a null entry, the order is dropped silently and the listener
        // is never called.
        if (!IS_INIT || null == entry) {
            return;
        }

        IAP_HANDLER.setPurchasedValidatedListener(listener);

        try {
            PURCHASE_INSTANCE.order(CONTEXT, entry.getPayCode(), rep, IAP_LISTENER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
