package fr.tvbarthel.games.chasewhisply.model.IAP;

import java.util.ArrayList;

/**
 * light-weigh factory
 */
public class IAPItemEntryFactory {
    private static ArrayList<IAPItemEntry> IAPITEMENTRY_LIST = new ArrayList<IAPItemEntry>();

    /**
     * Find the registered entry matching the pay code, or a default entry if none matches.
     */
    public static IAPItemEntry create(String payCode) {
        for (IAPItemEntry itemEntry : IAPITEMENTRY_LIST) {
            if (payCode.equals(itemEntry.getPayCode())) {
                return itemEntry;
            }
        }

        return new IAPItemEntry();
    }


    public static ArrayList<IAPItemEntry> getAllIAPItemEntryList() {
        return IAPITEMENTRY_LIST;
    }

    public static void addIAPItemEntry(IAPItemEntry entry) {
        IAPITEMENTRY_LIST.add(entry);
    }


    public interface Listener {
        public void onPurchaseValidated(IAPItemEntry item);
    }
}
