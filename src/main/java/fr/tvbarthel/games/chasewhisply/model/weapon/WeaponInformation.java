/*
 * Inventory item information for weapons, adding a sound type and a hole type to what the
 * superclass stores and parcels. A static list pairs each weapon type with its title string
 * resource, for listing weapons.
 */
package fr.tvbarthel.games.chasewhisply.model.weapon;

import android.os.Parcel;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformation;

import java.util.ArrayList;

/**
 * Contains information about a weapon, its type and its description.
 */
public class WeaponInformation extends InventoryItemInformation {

    /**
     * Weapon type list.
     */
    public static final int TYPE_WEAPON_BASE = 256;
    /**
     * Weapon types run from 257 to 259. TYPE_WEAPON_END holds the same value as the last type, so
     * a new type above it needs END raised too.
     */
    public static final int TYPE_BASIC_WEAPON = 257;
    public static final int TYPE_BIG_AMMO_GUN = 258;
    public static final int TYPE_RAPID_FIRE_GUN = 259;
    public static final int TYPE_WEAPON_END = 259;


    /**
     * Weapon list.
     */
    private static ArrayList<WeaponTuple> mWeaponList;


    private int mSoundType;
    private int mHoleType;

    static {
        // Built once when the class loads. The list keeps the order given here.
        mWeaponList = new ArrayList<>();
        mWeaponList.add(new WeaponTuple(TYPE_BASIC_WEAPON, R.string.weapon_basic_gun_title));
        mWeaponList.add(new WeaponTuple(TYPE_BIG_AMMO_GUN, R.string.weapon_big_ammo_gun_title));
        mWeaponList.add(new WeaponTuple(TYPE_RAPID_FIRE_GUN, R.string.weapon_rapid_fire_gun_title));

    }

    public WeaponInformation() {
    }

    public WeaponInformation(Parcel in) {
        super(in);
    }

    /**
     * Returns the shared list itself, so a caller that changes it changes it for every caller.
     */
    public static ArrayList<WeaponTuple> getWeaponList() {
        return mWeaponList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields are written first, then sound type, then hole type. readFromParcel
        // reads them back in the same order.
        super.writeToParcel(out, flags);
        out.writeInt(mSoundType);
        out.writeInt(mHoleType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mSoundType = in.readInt();
        mHoleType = in.readInt();
    }

    public void setSoundType(int soundType) {
        mSoundType = soundType;
    }

    public int getSoundType() {
        return mSoundType;
    }

    public void setHoleType(int holeType) {
        mHoleType = holeType;
    }

    public int getHoleType() {
        return mHoleType;
    }

    public static class WeaponTuple {
        int mType;
        int mResourceId;

        WeaponTuple(int type, int resourceId) {
            mType = type;
            mResourceId = resourceId;
        }

        public int getType() {
            return mType;
        }

        public int getResourceId() {
            return mResourceId;
        }
    }
}
