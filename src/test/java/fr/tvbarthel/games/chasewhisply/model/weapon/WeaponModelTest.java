/*
 * Tests the weapon model and the player profile without the screen: the catalogue and information
 * factory, what a weapon recipe reports missing, reading three objects back from one parcel, and
 * profile state surviving a new PlayerProfile. newProfile opens the same preferences file each
 * call, so profiles made within one test share what is saved.
 */
package fr.tvbarthel.games.chasewhisply.model.weapon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.inventory.InventoryItemInformation;

@RunWith(RobolectricTestRunner.class)
public class WeaponModelTest {

    /**
     * Each call wraps the app's "PlayerProfile" preferences, the same file InventoryActivity uses.
     */
    private static PlayerProfile newProfile() {
        return new PlayerProfile(RuntimeEnvironment.getApplication()
                .getSharedPreferences("PlayerProfile", Context.MODE_PRIVATE));
    }

    @Test
    public void catalogueGivesEachWeaponItsInformation() {
        // Three catalogue entries; each built WeaponInformation must carry the tuple's type and
        // title, a description, and its own image rather than the bag icon.
        assertEquals(3, WeaponInformation.getWeaponList().size());
        for (WeaponInformation.WeaponTuple tuple : WeaponInformation.getWeaponList()) {
            WeaponInformation information = WeaponInformationFactory.create(tuple.getType());
            assertEquals(tuple.getType(), information.getType());
            assertEquals(tuple.getResourceId(), information.getTitleResourceId());
            assertNotEquals(0, information.getDescriptionResourceId());
            assertNotEquals(R.drawable.ic_bag, information.getImageResourceId());
        }
        // TYPE_WEAPON_BASE is not a catalogue entry, so the factory's fallback gives the bag icon
        // and no title.
        WeaponInformation unknown = WeaponInformationFactory.create(WeaponInformation.TYPE_WEAPON_BASE);
        assertEquals(R.drawable.ic_bag, unknown.getImageResourceId());
        assertEquals(0, unknown.getTitleResourceId());
    }

    @Test
    public void recipeTellsWhatTheBuyerLacks() {
        PlayerProfile profile = newProfile();
        WeaponRecipe bigAmmoGun = WeaponRecipeFactory.create(WeaponInformation.TYPE_BIG_AMMO_GUN);
        // A weapon recipe is expected to answer null, not an empty map, for a weapon the profile
        // already owns, such as the basic gun.
        assertNull(WeaponRecipeFactory.create(WeaponInformation.TYPE_BASIC_WEAPON).getMissingResources(profile));
        profile.increaseInventoryItemQuantity(InventoryItemInformation.TYPE_COIN, 4000);
        // The big ammo gun costs 10000 coins: with 4000 the lack is 6000 of item type 4,
        // TYPE_COIN.
        assertEquals(Collections.singletonMap(4, 6000), bigAmmoGun.getMissingResources(profile));
        profile.increaseInventoryItemQuantity(InventoryItemInformation.TYPE_COIN, 6000);
        // At exactly 10000 coins nothing is missing, since only positive shortfalls are kept.
        assertTrue(bigAmmoGun.getMissingResources(profile).isEmpty());
        profile.setWeaponAvailable(WeaponInformation.TYPE_BIG_AMMO_GUN);
        assertNull(bigAmmoGun.getMissingResources(profile));
    }

    @Test
    public void recipeInformationAndEntryComeBackWholeFromParcel() {
        Parcel parcel = Parcel.obtain();
        WeaponRecipeFactory.create(WeaponInformation.TYPE_RAPID_FIRE_GUN).writeToParcel(parcel, 0);
        WeaponInformationFactory.create(WeaponInformation.TYPE_RAPID_FIRE_GUN).writeToParcel(parcel, 0);
        // Pay code, coins and RMB price, checked back at the end.
        new IAPItemEntry("10000002", 25000, 2).writeToParcel(parcel, 0);
        // Rewinds to the start; the objects must be read back in the order they were written, as
        // the parcel is one flat stream.
        parcel.setDataPosition(0);

        WeaponRecipe recipe = WeaponRecipe.CREATOR.createFromParcel(parcel);
        assertEquals(WeaponInformation.TYPE_RAPID_FIRE_GUN, recipe.mType);
        // A new profile has 0 coins, so the whole rapid fire gun price of 50000 is missing.
        assertEquals(Collections.singletonMap(4, 50000), recipe.getMissingResources(newProfile()));
        WeaponInformation information = new WeaponInformation(parcel);
        assertEquals(WeaponInformation.TYPE_RAPID_FIRE_GUN, information.getType());
        assertEquals(R.string.weapon_rapid_fire_gun_title, information.getTitleResourceId());
        assertEquals(R.string.weapon_rapid_fire_gun_gun_description, information.getDescriptionResourceId());
        assertEquals(R.drawable.weapon_rapid_fire_gun, information.getImageResourceId());
        assertEquals(6, information.getSoundType());
        assertEquals(3, information.getHoleType());
        IAPItemEntry entry = IAPItemEntry.CREATOR.createFromParcel(parcel);
        assertEquals("10000002", entry.getPayCode());
        assertEquals(25000, entry.getCoins());
        assertEquals(2, entry.getRMB());
        parcel.recycle();
    }

    @Test
    public void profileKeepsItsStateInPreferences() {
        PlayerProfile profile = newProfile();
        assertTrue(profile.isWeaponAvailable(WeaponInformation.TYPE_BASIC_WEAPON));
        assertFalse(profile.isWeaponAvailable(WeaponInformation.TYPE_BIG_AMMO_GUN));
        assertEquals(WeaponInformation.TYPE_BASIC_WEAPON, profile.getWeaponType());
        profile.increaseInventoryItemQuantity(InventoryItemInformation.TYPE_COIN, 300);
        // A negative quantity spends: 300 - 100 leaves 200.
        profile.increaseInventoryItemQuantity(InventoryItemInformation.TYPE_COIN, -100);
        profile.setWeaponAvailable(WeaponInformation.TYPE_BIG_AMMO_GUN);
        profile.setWeaponType(WeaponInformation.TYPE_BIG_AMMO_GUN);

        // A second profile over the same preferences reads back the coins, the owned weapons and
        // the wielded type.
        PlayerProfile relaunched = newProfile();
        assertEquals(200, relaunched.getInventoryItemQuantity(InventoryItemInformation.TYPE_COIN));
        assertTrue(relaunched.isWeaponAvailable(WeaponInformation.TYPE_BIG_AMMO_GUN));
        assertFalse(relaunched.isWeaponAvailable(WeaponInformation.TYPE_RAPID_FIRE_GUN));
        assertEquals(WeaponInformation.TYPE_BIG_AMMO_GUN, relaunched.getWeaponType());
    }
}
