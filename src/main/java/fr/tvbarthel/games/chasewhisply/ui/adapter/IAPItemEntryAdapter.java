/*
 * Turns a list of in-app purchase entries into IAPItemEntryView rows for a list widget. getView
 * picks the entry at the requested position, reuses the recycled row when one is given or builds a
 * new one, then binds that entry and the shared purchase listener to it, so a click on a row's
 * purchase button reports that row's entry.
 */
package fr.tvbarthel.games.chasewhisply.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener;
import fr.tvbarthel.games.chasewhisply.ui.customviews.IAPItemEntryView;

import java.util.ArrayList;

/**
 * Adapter used to display a list of {@link fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry}
 * {@link fr.tvbarthel.games.chasewhisply.ui.customviews.IAPItemEntryView}
 *
 * Adapter accept an implementation of {@link fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener}
 */
public class IAPItemEntryAdapter extends ArrayAdapter<IAPItemEntry> {
    /**
     * The same list is given to the superclass, so positions passed to getView index these
     * entries.
     */
    private ArrayList<IAPItemEntry> mIAPItemEntries;
    private IAPPurchaseListener mIAPPurchasedListener;
    private PlayerProfile mPlayerProfile;

    public IAPItemEntryAdapter(Context context, ArrayList<IAPItemEntry> iapItemEntries, IAPPurchaseListener listener, PlayerProfile playerProfile) {
        super(context, R.layout.view_iap_item_entry, iapItemEntries);
        mIAPItemEntries = iapItemEntries;
        mIAPPurchasedListener = listener;
        mPlayerProfile = playerProfile;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        IAPItemEntry iapItem = mIAPItemEntries.get(position);

        // Check if an existing view is being reused, otherwise create a new one
        IAPItemEntryView rowView = (IAPItemEntryView) convertView;

        // A non-null convertView is cast as an IAPItemEntryView, which holds because this adapter
        // only creates that row type.
        if (rowView == null) {
            rowView = new IAPItemEntryView(context);
        }

        // Finally populate the views.
        rowView.setModel(iapItem);
        // The click handler reads the row's model at click time, so a recycled row reports the
        // entry bound last, not an earlier one.
        rowView.setPurchaseRequestListener(mIAPPurchasedListener);

        return rowView;
    }
}
