/*
 * Builds a WeaponInformation for a weapon type. For each known type it picks the title,
 * description and image resources plus numeric sound and hole types.
 */
package fr.tvbarthel.games.chasewhisply.model.weapon;

import fr.tvbarthel.games.chasewhisply.R;

/**
 * Used to create weapon information according to the specified type.
 */
public class WeaponInformationFactory {

    /**
     * Create a new weapon information according to the weapon's type.
     *
     * @param weaponType weapon's type.
     * @return information about this weapon.
     */
    public static WeaponInformation create(int weaponType) {
        WeaponInformation weaponInformation = new WeaponInformation();
        int title = 0;
        int description = 0;
        // These are the defaults kept for an unknown type: no title or description (0), the bag
        // image, and sound and hole type 0.
        int image = R.drawable.ic_bag;
        int sound = 0;
        int holeType = 0;
        switch (weaponType) {
            case WeaponInformation.TYPE_BASIC_WEAPON:
                title = R.string.weapon_basic_gun_title;
                description = R.string.weapon_basic_gun_description;
                image = R.drawable.weapon_basic_gun;
                sound = 1;
                holeType = 2;
                break;
            case WeaponInformation.TYPE_BIG_AMMO_GUN:
                title = R.string.weapon_big_ammo_gun_title;
                description = R.string.weapon_big_ammo_gun_gun_description;
                image = R.drawable.weapon_big_ammo_gun;
                sound = 1;
                holeType = 2;
                break;
            case WeaponInformation.TYPE_RAPID_FIRE_GUN:
                title = R.string.weapon_rapid_fire_gun_title;
                description = R.string.weapon_rapid_fire_gun_gun_description;
                image = R.drawable.weapon_rapid_fire_gun;
                // The rapid fire gun gets sound 6 and hole type 3. The basic and big ammo guns
                // share sound 1 and hole type 2, so they differ only in their resources.
                sound = 6;
                holeType = 3;
                break;
            default:
                break;
        }

        // The given type is stored even when unmatched, so create(999) returns an entry of type
        // 999 with the defaults above.
        weaponInformation.setType(weaponType);
        weaponInformation.setTitleResourceId(title);
        weaponInformation.setDescriptionResourceId(description);
        weaponInformation.setImageResourceId(image);
        weaponInformation.setSoundType(sound);
        weaponInformation.setHoleType(holeType);
        return weaponInformation;
    }

}
