package fr.tvbarthel.games.chasewhisply.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.weapon.Weapon;
import fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener;
import fr.tvbarthel.games.chasewhisply.ui.customviews.WeaponItemEntryView;

import java.util.ArrayList;

/**
 * Adapter used to display a list of {@link fr.tvbarthel.games.chasewhisply.model.weapon.Weapon}
 * {@link fr.tvbarthel.games.chasewhisply.ui.customviews.WeaponItemEntryView}
 *
 * Adapter accept two listener, the first one is notified when the user click on a weapon item entry,
 * the second one is notified when the user wants to wield a weapon. {@link fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener}
 */
public class WeaponItemEntryAdapter extends ArrayAdapter<Weapon> {
    private ArrayList<Weapon> mWeaponEntries;
    private WeaponItemEntryView.Listener mDetailRequestListener;
    private WeaponWieldListener mWeaponWieldListener;
    private PlayerProfile mPlayerProfile;

    /**
     * getView reads this list directly, so it must be the same list whose positions the list view
     * shows.
     */
    public WeaponItemEntryAdapter(Context context, ArrayList<Weapon> weaponEntries, WeaponItemEntryView.Listener detailListener, WeaponWieldListener weaponWieldListener, PlayerProfile playerProfile) {
        super(context, R.layout.view_weapon_item_entry, weaponEntries);
        mWeaponEntries = weaponEntries;
        mDetailRequestListener = detailListener;
        mWeaponWieldListener = weaponWieldListener;
        mPlayerProfile = playerProfile;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        Weapon weapon = mWeaponEntries.get(position);

        // Check if an existing view is being reused, otherwise create a new one
        WeaponItemEntryView rowView = (WeaponItemEntryView) convertView;

        // The profile is fixed when the row is built, and a recycled row keeps the profile it was
        // created with.
        if (rowView == null) {
            rowView = new WeaponItemEntryView(context, mPlayerProfile);
        }

        // Finally populate the views.
        rowView.setModel(weapon);
        // Both listeners are rebound on every call. Their handlers read the row's model when
        // clicked, so a recycled row reports the weapon it shows now.
        rowView.setDetailRequestListener(mDetailRequestListener);
        rowView.setWieldRequestListener(mWeaponWieldListener);

        return rowView;
    }
}
