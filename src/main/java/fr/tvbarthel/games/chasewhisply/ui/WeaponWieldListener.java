package fr.tvbarthel.games.chasewhisply.ui;

import fr.tvbarthel.games.chasewhisply.model.weapon.Weapon;

/**
 * Used by {@link fr.tvbarthel.games.chasewhisply.ui.adapter.WeaponItemEntryAdapter}
 * element to notify wield request
 */
public interface WeaponWieldListener {
    /**
     * Called on each wield button click with the weapon that view is showing at that moment.
     */
    public void onWieldRequested(Weapon entity);
}
