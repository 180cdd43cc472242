package fr.tvbarthel.games.chasewhisply.model.inventory;

/**
 * Used to create inventory item information according to the specified type.
 */
public class InventoryItemInformationFactory {

    /**
     * Create a new inventory item information according to the item's type.
     *
     * @param type item's type.
     * @return information about this item.
     */
    public static InventoryItemInformation create(int type) {
        InventoryItemInformation information = new InventoryItemInformation();
        information.setType(type);
        return information;
    }
}
