/*
 * Receives the purchase SDK's callbacks and turns each one into a readable result string. Billing
 * and init results are also posted as messages to the shared IAPHandler, which dispatches them on
 * its own thread. Query and unsubscribe results only go to standard output. The download and apply
 * hooks do nothing.
 */
package fr.tvbarthel.games.chasewhisply.model.IAP;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
    private final String TAG = "IAPListener";
    private IAPHandler iapHandler;

    public IAPListener(Context context, IAPHandler iapHandler) {

        this.iapHandler = iapHandler;
    }

    @Override
    public void onAfterApply() {

    }

    @Override
    public void onAfterDownload() {

    }

    @Override
    public void onBeforeApply() {

    }

    @Override
    public void onBeforeDownload() {

    }

    @Override
    public void onBillingFinish(int arg0, HashMap arg1) {
        Log.d(TAG, "billing finish, status code = " + arg0);
        // Obtaining the message from the handler makes that handler its target, so sendToTarget at
        // the end delivers it there.
        Message message = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);

        String result = "";

        // status codes 102, 104 and 1001 are treated as a successful order
        if (arg0 == 102 || arg0 == 104
                || arg0 == 1001) {
            result = "订购结果：订购成功";
            // arg1 0 marks success. obj starts null and is filled only if a pay code is found
            // below, so a success without one reaches IAPHandler without triggering its listener.
            message.arg1 = 0;
            message.obj = null;
            if (arg1 != null) {
                String leftday = (String) arg1.get("LeftDay");
                if (leftday != null && leftday.trim().length() != 0)
                    result += ",剩余时间 ： " + leftday;

                String orderID = (String) arg1.get("OrderId");
                if (orderID != null && orderID.trim().length() != 0)
                    result += ",OrderID ： " + orderID;

                String paycode = (String) arg1.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;

                    // Maps the pay code to a registered entry. An unknown code yields a fresh
                    // default entry rather than null, so the handler's listener still fires.
                    IAPItemEntry itemEntry = IAPItemEntryFactory.create(paycode);
                    message.obj = itemEntry;
                }

                String tradeID = (String) arg1.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result += ",tradeID:" + tradeID;
                }
                String ordertype = (String) arg1.get("OrderType");
                if (ordertype != null && ordertype.trim().length() != 0) {
                    result += ",ORDERTYPE:" + ordertype;
                }
            }

        } else {
            result = "订购结果：" + Purchase.getReason(arg0);
            // On failure, arg1 is 1 and obj keeps the obtained message's default null, so
            // IAPHandler logs the code but notifies no listener.
            message.arg1 = 1;
        }

        System.out.println(result);
        message.sendToTarget();
    }

    @Override
    public void onInitFinish(int arg0) {

        Log.d(TAG, "Init finish, status code = " + arg0);
        Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);

        // Purchase.getReason turns the status code into text. That text is sent as obj, which
        // IAPHandler casts to String for logging.
        String result = "初始化结果：" + Purchase.getReason(arg0);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onQueryFinish(int arg0, HashMap arg1) {

        Log.d(TAG, "license finish, status code = " + arg0);
        Message message = iapHandler.obtainMessage(IAPHandler.QUERY_FINISH);

        String result = "查询成功,该商品已购买";
        // Any other code replaces the default text with the SDK's reason text. In either branch
        // the result is only printed, and no message reaches the handler.
        if (arg0 == 101) {
            // status code 101: the product has already been purchased
            String leftday = (String) arg1.get("LeftDay");
            if (leftday != null && leftday.trim().length() != 0)
                result += ",剩余时间 ： " + leftday;
            String orderID = (String) arg1.get("OrderId");
            if (orderID != null && orderID.trim().length() != 0)
                result += ",OrderID ： " + orderID;
            String paycode = (String) arg1.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0)
                result += ",Paycode:" + paycode;
        } else {
            result = "查询结果：" + Purchase.getReason(arg0);
        }

        System.out.println(result);
    }

    @Override
    public void onUnsubscribeFinish(int arg0) {
        String result = "退订结果：" + Purchase.getReason(arg0);
        System.out.println(result);
    }

}
