/*
 * Builds the inventory screen: it initializes purchase data, wraps the "PlayerProfile" preferences
 * in a PlayerProfile, lists one Weapon per catalogue entry and every coin offer, and shows the
 * coin balance. The activity is the listener for both adapters and for the detail view, so detail,
 * wield and purchase requests all come back to it. Wielding may spend coins through a recipe, and
 * a validated purchase adds coins; after either, the balance text is redrawn from the profile.
 */
package fr.tvbarthel.games.chasewhisply;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry;
import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntryFactory;
import fr.tvbarthel.games.chasewhisply.model.IAP.IAPManager;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformation;
import fr.tvbarthel.games.chasewhisply.model.weapon.Weapon;
import fr.tvbarthel.games.chasewhisply.model.weapon.WeaponInformation;
import fr.tvbarthel.games.chasewhisply.model.weapon.WeaponRecipe;
import fr.tvbarthel.games.chasewhisply.model.weapon.WeaponRecipeFactory;
import fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener;
import fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener;
import fr.tvbarthel.games.chasewhisply.ui.adapter.IAPItemEntryAdapter;
import fr.tvbarthel.games.chasewhisply.ui.adapter.WeaponItemEntryAdapter;
import fr.tvbarthel.games.chasewhisply.ui.customviews.WeaponItemEntryDetailView;
import fr.tvbarthel.games.chasewhisply.ui.customviews.WeaponItemEntryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's start: the player's coins, the weapons to wield or craft, and the coin offers.
 */
public class InventoryActivity extends Activity implements WeaponItemEntryView.Listener,
        WeaponWieldListener, IAPPurchaseListener, IAPItemEntryFactory.Listener {

    private PlayerProfile mPlayerProfile;
    private TextView mCoins;
    private WeaponItemEntryAdapter mWeaponAdapter;
    /**
     * Detail view of the latest dialog; null until a card asks for details, and never cleared
     * afterwards.
     */
    private WeaponItemEntryDetailView mDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        IAPManager.initIAPData(this);
        mPlayerProfile = new PlayerProfile(getSharedPreferences("PlayerProfile", MODE_PRIVATE));

        ArrayList<Weapon> weapons = new ArrayList<Weapon>();
        // One Weapon per catalogue entry, so list positions follow the order of getWeaponList.
        for (WeaponInformation.WeaponTuple tuple : WeaponInformation.getWeaponList()) {
            weapons.add(new Weapon(tuple.getType()));
        }
        // The activity is passed both as the card listener, for detail requests, and as the wield
        // listener.
        mWeaponAdapter = new WeaponItemEntryAdapter(this, weapons, this, this, mPlayerProfile);
        ((ListView) findViewById(R.id.inventory_weapons)).setAdapter(mWeaponAdapter);
        ((ListView) findViewById(R.id.inventory_offers)).setAdapter(new IAPItemEntryAdapter(this,
                IAPItemEntryFactory.getAllIAPItemEntryList(), this, mPlayerProfile));
        mCoins = (TextView) findViewById(R.id.inventory_coins);
        showCoins();
    }

    @Override
    public void onWeaponItemEntryDetailRequest(Weapon weapon) {
        mDetailView = new WeaponItemEntryDetailView(this);
        mDetailView.setModel(weapon);
        mDetailView.setWieldRequestListener(this);
        // The dialog has no buttons of its own; the detail view's wield action calls
        // onWieldRequested.
        new AlertDialog.Builder(this).setView(mDetailView).show();
    }

    @Override
    public void onWieldRequested(Weapon weapon) {
        int type = weapon.getType();
        // Owned weapons are wielded without paying, including the basic one that a new profile
        // owns by default.
        if (!mPlayerProfile.isWeaponAvailable(type)) {
            WeaponRecipe recipe = WeaponRecipeFactory.create(type);
            // For the big ammo gun with 0 coins this holds {TYPE_COIN: 10000}, so the toast reads
            // "10000 coins missing" and nothing is spent.
            HashMap<Integer, Integer> missing = recipe.getMissingResources(mPlayerProfile);
            if (!missing.isEmpty()) {
                Toast.makeText(this, getString(R.string.inventory_missing_coins,
                        missing.get(InventoryItemInformation.TYPE_COIN)), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only when nothing is missing, so no quantity drops below zero: 25000 coins
            // less 10000 leaves 15000.
            for (Map.Entry<InventoryItemInformation, Integer> ingredient : recipe.getIngredients().entrySet()) {
                mPlayerProfile.increaseInventoryItemQuantity(ingredient.getKey().getType(), -ingredient.getValue());
            }
            // Marked owned after paying, so wielding it again later skips the recipe.
            mPlayerProfile.setWeaponAvailable(type);
        }
        mPlayerProfile.setWeaponType(type);
        // Redraws every row so the previously wielded weapon now shows as not wielded.
        mWeaponAdapter.notifyDataSetChanged();
        if (mDetailView != null) {
            mDetailView.setModel(weapon);
        }
        showCoins();
    }

    @Override
    public void onPurchaseRequested(IAPItemEntry entry) {
        // Orders one unit; coins are credited only when onPurchaseValidated is called back.
        IAPManager.order(entry, 1, this);
    }

    @Override
    public void onPurchaseValidated(IAPItemEntry item) {
        mPlayerProfile.increaseInventoryItemQuantity(InventoryItemInformation.TYPE_COIN, item.getCoins());
        showCoins();
    }

    private void showCoins() {
        mCoins.setText(getString(R.string.inventory_coins,
                mPlayerProfile.getInventoryItemQuantity(InventoryItemInformation.TYPE_COIN)));
    }
}
