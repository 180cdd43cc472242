package fr.tvbarthel.games.chasewhisply.model.weapon;

import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformation;
import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformationFactory;

import java.util.ArrayList;

/**
 * Used to create recipe for a given weapon and to compute weapons cost.
 */
public class WeaponRecipeFactory {

    static ArrayList<WeaponRecipe> RECIPE_LIST = new ArrayList<WeaponRecipe>();

    /**
     * Create a new weapon recipe according to a given weapon type.
     *
     * @param weaponType weapon to create.
     * @return recipe required to craft a new weapon.
     */
    public static WeaponRecipe create(int weaponType) {

        WeaponRecipe recipe = new WeaponRecipe(weaponType);
        switch (weaponType) {
            case WeaponInformation.TYPE_BASIC_WEAPON:
                recipe.addIngredient(InventoryItemInformationFactory.create(InventoryItemInformation.TYPE_COIN),
                        0);
                break;

            case WeaponInformation.TYPE_BIG_AMMO_GUN:
                recipe.addIngredient(InventoryItemInformationFactory.create(InventoryItemInformation.TYPE_COIN),
                        10000);
                break;

            case WeaponInformation.TYPE_RAPID_FIRE_GUN:
                recipe.addIngredient(InventoryItemInformationFactory.create(InventoryItemInformation.TYPE_COIN),
                        50000);
                break;

            default:
                break;
        }

        return recipe;
    }
}
