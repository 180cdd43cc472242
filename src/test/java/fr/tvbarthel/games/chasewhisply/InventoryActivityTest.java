/*
 * Drives the inventory screen under Robolectric, reading rows and the detail dialog by view id and
 * clicking through the activity's real listeners. Purchase.payNextOrder makes only the next order
 * answer as paid; any other order answers as not paid. launch() runs before each test, and because
 * saved preferences last through a test, calling it again inside one shows what a fresh screen
 * reads back.
 */
package fr.tvbarthel.games.chasewhisply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {

    private InventoryActivity mActivity;

    @Before
    public void launch() {
        mActivity = Robolectric.setupActivity(InventoryActivity.class);
    }

    private View weaponCard(int position) {
        // Runs pending main-looper work first, so rows reflect the latest notifyDataSetChanged.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts visible rows, which match adapter positions only while the list is at
        // its top.
        return ((ListView) mActivity.findViewById(R.id.inventory_weapons)).getChildAt(position);
    }

    private View offer(int position) {
        return ((ListView) mActivity.findViewById(R.id.inventory_offers)).getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean looksUnavailable(View parent) {
        int[] state = parent.findViewById(R.id.view_weapon_item_entry_craft_action).getDrawableState();
        // A row looks unavailable when its craft action's drawable state holds the custom
        // state_unavailable attribute.
        return Arrays.stream(state).anyMatch(s -> s == R.attr.state_unavailable);
    }

    private String coins() {
        return text(mActivity.getWindow().getDecorView(), R.id.inventory_coins);
    }

    private void buyOffer(int position) {
        offer(position).findViewById(R.id.view_iap_item_entry_craft_action).performClick();
        // Idles the looper so any purchase callback has run before coins are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weaponListShowsEachWeaponWithItsState() {
        assertEquals("Basic gun", text(weaponCard(0), R.id.view_weapon_item_entry_title));
        assertEquals("Wielded", text(weaponCard(0), R.id.view_weapon_item_entry_wield_state));
        assertFalse(looksUnavailable(weaponCard(0)));
        assertEquals("Big ammo gun", text(weaponCard(1), R.id.view_weapon_item_entry_title));
        assertEquals("Not available", text(weaponCard(1), R.id.view_weapon_item_entry_wield_state));
        assertTrue(looksUnavailable(weaponCard(1)));
        assertEquals("Rapid fire gun", text(weaponCard(2), R.id.view_weapon_item_entry_title));
    }

    @Test
    public void cardClickOpensItsDetails() {
        weaponCard(1).performClick();
        View details = ShadowDialog.getLatestDialog().findViewById(R.id.view_weapon_item_damage).getRootView();
        assertEquals("Big ammo gun", text(details, R.id.view_weapon_item_entry_title));
        assertEquals("1", text(details, R.id.view_weapon_item_damage));
        assertEquals("30", text(details, R.id.view_weapon_ammunition_limit));
        assertEquals("Not available", text(details, R.id.view_weapon_item_entry_weapon_state));
        assertTrue(looksUnavailable(details));
    }

    @Test
    public void wieldCraftsOnlyWhatTheCoinsPayFor() {
        // With 0 coins the big ammo gun lacks its whole price of 10000 coins, so it stays
        // unavailable.
        weaponCard(1).findViewById(R.id.view_weapon_item_entry_craft_action).performClick();
        assertEquals("10000 coins missing", ShadowToast.getTextOfLatestToast());
        assertEquals("Not available", text(weaponCard(1), R.id.view_weapon_item_entry_wield_state));

        Purchase.payNextOrder();
        // The second offer adds 25000 coins once paid.
        buyOffer(1);
        weaponCard(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own wield action crafts it: 25000 - 10000 leaves 15000, and the open dialog
        // is refreshed to Wielded.
        dialog.findViewById(R.id.view_weapon_item_entry_craft_action).performClick();
        assertEquals("15000 coins", coins());
        assertEquals("Wielded", text(weaponCard(1), R.id.view_weapon_item_entry_wield_state));
        assertEquals("Not wielded", text(weaponCard(0), R.id.view_weapon_item_entry_wield_state));
        assertEquals("Wielded", text(dialog.getWindow().getDecorView(), R.id.view_weapon_item_entry_weapon_state));

        // Wielding the owned basic gun costs nothing, so the balance stays 15000.
        weaponCard(0).findViewById(R.id.view_weapon_item_entry_craft_action).performClick();
        assertEquals("Wielded", text(weaponCard(0), R.id.view_weapon_item_entry_wield_state));
        assertEquals("15000 coins", coins());

        // A fresh activity over the same preferences still shows the balance, and the big ammo gun
        // as not wielded.
        launch();
        assertEquals("15000 coins", coins());
        assertEquals("Not wielded", text(weaponCard(1), R.id.view_weapon_item_entry_wield_state));
    }

    @Test
    public void offersShowPriceAndCoins() {
        // Each offer title shows the price in RMB and the coins it credits.
        assertEquals("1 RMB: 10000 coins", text(offer(0), R.id.view_iap_item_entry_title));
        assertEquals("2 RMB: 25000 coins", text(offer(1), R.id.view_iap_item_entry_title));
    }

    @Test
    public void onlyAPaidPurchaseCreditsCoins() {
        // No payNextOrder call, so this order is not paid and nothing is credited.
        buyOffer(1);
        assertEquals("0 coins", coins());
        Purchase.payNextOrder();
        buyOffer(1);
        assertEquals("25000 coins", coins());
    }
}
