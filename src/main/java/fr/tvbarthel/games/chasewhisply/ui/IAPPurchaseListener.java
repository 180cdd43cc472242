package fr.tvbarthel.games.chasewhisply.ui;

import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry;

/**
 * Used by {@link fr.tvbarthel.games.chasewhisply.ui.adapter.IAPItemEntryAdapter}
 * element to notify purchase request
 */
public interface IAPPurchaseListener {
    /**
     * Called on each purchase button click with the entry that row is showing at that moment.
     */
    public void onPurchaseRequested(IAPItemEntry entry);
}
