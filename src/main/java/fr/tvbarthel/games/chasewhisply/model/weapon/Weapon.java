/*
 * Pairs a weapon's WeaponInformation, built by the factory from its type, with a damage and an
 * ammunition limit chosen by type; the display getters delegate to that information.
 */
package fr.tvbarthel.games.chasewhisply.model.weapon;

/**
 * A weapon the player may own and wield: its information, damage and ammunition limit.
 */
public class Weapon {

    private WeaponInformation mInformation;
    private int mDamage;
    private int mAmmunitionLimit;

    public Weapon(int type) {
        mInformation = WeaponInformationFactory.create(type);
        // Basic gun: damage 1, limit 8; big ammo gun: damage 1, limit 30; rapid fire gun: damage
        // 2, limit 20.
        switch (type) {
            case WeaponInformation.TYPE_BASIC_WEAPON:
                mDamage = 1;
                mAmmunitionLimit = 8;
                break;
            case WeaponInformation.TYPE_BIG_AMMO_GUN:
                mDamage = 1;
                mAmmunitionLimit = 30;
                break;
            case WeaponInformation.TYPE_RAPID_FIRE_GUN:
                mDamage = 2;
                mAmmunitionLimit = 20;
                break;
            // Any other type keeps damage and ammunition limit at 0.
            default:
                break;
        }
    }

    public int getType() {
        return mInformation.getType();
    }

    public int getTitleResourceId() {
        return mInformation.getTitleResourceId();
    }

    public int getDescriptionResourceId() {
        return mInformation.getDescriptionResourceId();
    }

    public int getImageResourceId() {
        return mInformation.getImageResourceId();
    }

    public int getDamage() {
        return mDamage;
    }

    public int getAmmunitionLimit() {
        return mAmmunitionLimit;
    }
}
