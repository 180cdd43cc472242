/*
 * Stand-in for the purchase SDK's listener: no registry serves the SDK, a billing service.
 * Only the members that the app calls or implements.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(int code, HashMap result);

    void onInitFinish(int code);

    void onQueryFinish(int code, HashMap result);

    void onUnsubscribeFinish(int code);
}
