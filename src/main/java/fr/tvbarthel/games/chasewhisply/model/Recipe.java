/*
 * Keeps the ingredients needed to craft something as quantities per inventory item and checks them
 * against a player's stock. getMissingResources keeps only positive shortfalls per item type, so
 * an empty result means the player can craft. The parcel form is the ingredient count, then for
 * each ingredient its four item ints followed by its quantity.
 */
package fr.tvbarthel.games.chasewhisply.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformation;

import java.util.HashMap;
import java.util.Map;

/**
 * Ingredients, with their quantities, needed to craft an item.
 */
public class Recipe implements Parcelable {

    /**
     * Keys compare by identity, as InventoryItemInformation defines no equals or hashCode.
     */
    private HashMap<InventoryItemInformation, Integer> mIngredients = new HashMap<InventoryItemInformation, Integer>();

    public Recipe() {
    }

    public Recipe(Parcel in) {
        readFromParcel(in);
    }

    public void addIngredient(InventoryItemInformation item, int quantity) {
        mIngredients.put(item, quantity);
    }

    public HashMap<InventoryItemInformation, Integer> getIngredients() {
        return mIngredients;
    }

    /**
     * Compute what the player still lacks to craft the item.
     *
     * @param playerProfile the player's profile.
     * @return missing quantity per item type, empty when nothing is missing.
     */
    public HashMap<Integer, Integer> getMissingResources(PlayerProfile playerProfile) {
        HashMap<Integer, Integer> missingResources = new HashMap<Integer, Integer>();
        for (Map.Entry<InventoryItemInformation, Integer> ingredient : mIngredients.entrySet()) {
            int type = ingredient.getKey().getType();
            // Needing 10000 with 4000 owned gives 6000; owning 12000 gives -2000, which is left
            // out.
            int missing = ingredient.getValue() - playerProfile.getInventoryItemQuantity(type);
            if (missing > 0) {
                missingResources.put(type, missing);
            }
        }
        return missingResources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mIngredients.size());
        for (Map.Entry<InventoryItemInformation, Integer> ingredient : mIngredients.entrySet()) {
            ingredient.getKey().writeToParcel(out, flags);
            out.writeInt(ingredient.getValue());
        }
    }

    public void readFromParcel(Parcel in) {
        // Cleared first so reading into a used recipe replaces its contents.
        mIngredients.clear();
        for (int size = in.readInt(); size > 0; size--) {
            // Arguments evaluate left to right, so the item's four ints are read before the
            // quantity.
            mIngredients.put(new InventoryItemInformation(in), in.readInt());
        }
    }
}
