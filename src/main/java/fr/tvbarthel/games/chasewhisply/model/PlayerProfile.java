package fr.tvbarthel.games.chasewhisply.model;

import android.content.SharedPreferences;

import fr.tvbarthel.games.chasewhisply.model.weapon.WeaponInformation;

/**
 * The player's inventory items, owned weapons and wielded weapon, kept in shared preferences.
 * A new player owns and wields the basic weapon.
 */
public class PlayerProfile {

    private static final String KEY_INVENTORY_ITEM_QUANTITY = "inventory_item_quantity_";
    private static final String KEY_WEAPON_AVAILABLE = "weapon_available_";
    private static final String KEY_WEAPON_TYPE = "weapon_type";

    private SharedPreferences mSharedPreferences;

    public PlayerProfile(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public int getInventoryItemQuantity(int type) {
        return mSharedPreferences.getInt(KEY_INVENTORY_ITEM_QUANTITY + type, 0);
    }

    /**
     * @param quantity added to the item's quantity; a negative quantity spends it.
     */
    public void increaseInventoryItemQuantity(int type, int quantity) {
        mSharedPreferences.edit().putInt(KEY_INVENTORY_ITEM_QUANTITY + type,
                getInventoryItemQuantity(type) + quantity).apply();
    }

    public boolean isWeaponAvailable(int type) {
        return mSharedPreferences.getBoolean(KEY_WEAPON_AVAILABLE + type,
                type == WeaponInformation.TYPE_BASIC_WEAPON);
    }

    public void setWeaponAvailable(int type) {
        mSharedPreferences.edit().putBoolean(KEY_WEAPON_AVAILABLE + type, true).apply();
    }

    public int getWeaponType() {
        return mSharedPreferences.getInt(KEY_WEAPON_TYPE, WeaponInformation.TYPE_BASIC_WEAPON);
    }

    public void setWeaponType(int type) {
        mSharedPreferences.edit().putInt(KEY_WEAPON_TYPE, type).apply();
    }
}
