/*
 * Orders the second offer twice through IAPManager with a listener that records validated entries:
 * first with the order left unpaid, then after Purchase.payNextOrder. It expects a single
 * callback, for the paid order, carrying 25000 coins.
 */
package fr.tvbarthel.games.chasewhisply.model.IAP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {

    @Test
    public void onlyAPaidOrderIsValidated() {
        // The purchase data is initialized with a bare activity as context before any order.
        IAPManager.initIAPData(Robolectric.buildActivity(Activity.class).get());
        IAPItemEntry entry = IAPItemEntryFactory.getAllIAPItemEntryList().get(1);
        final ArrayList<IAPItemEntry> validated = new ArrayList<IAPItemEntry>();
        IAPItemEntryFactory.Listener listener = new IAPItemEntryFactory.Listener() {
            @Override
            public void onPurchaseValidated(IAPItemEntry item) {
                validated.add(item);
            }
        };

        IAPManager.order(entry, 1, listener);
        // Runs work queued on the main looper so any callback has happened before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(validated.isEmpty());

        Purchase.payNextOrder();
        IAPManager.order(entry, 1, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry, equal to the one ordered.
        assertEquals(Collections.singletonList(entry), validated);
        assertEquals(25000, validated.get(0).getCoins());
    }
}
