package fr.tvbarthel.games.chasewhisply.model;

import android.os.Parcelable;

/**
 * Represents crafted item in-game of the game.
 */
public interface CraftedItem extends Parcelable {

    /**
     * Check if the item is a one time crafted item.
     *
     * @return true if it's an one time item, false otherwise.
     */
    public boolean isOneTimeCrafted();

    /**
     * Check if the item is plural.
     *
     * @return true if it's plural, false otherwise.
     */
    public boolean isPlural();

    /**
     * Get the title resource id of the item.
     *
     * @return title's resource id.
     */
    public int getTitleResourceId();

    /**
     * Get the recipe needed to craft the item.
     *
     * @return item's recipe.
     */
    public Recipe getRecipe();
}
