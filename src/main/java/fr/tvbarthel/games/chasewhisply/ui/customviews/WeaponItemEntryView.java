package fr.tvbarthel.games.chasewhisply.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.weapon.Weapon;
import fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener;

/**
 * WeaponItemEntryView is used to display weapon info.
 * <p/>
 * It's possible to add a listener to get a wield request. {@link fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener}
 * The listener is notified when the wield button is click.
 */
public class WeaponItemEntryView extends RelativeLayout {

    private Context mContext;
    private Weapon mModel;
    private PlayerProfile mPlayerProfile;
    private ImageView mItemImage;
    private TextView mTitle;
    private BuyCraftButton mWieldButton;
    private TextView mWieldState;

    /**
     * The profile is required, because setModel asks it for availability and the wielded type.
     */
    public WeaponItemEntryView(Context context, PlayerProfile playerProfile) {
        this(context, null, playerProfile);
    }

    /**
     * The inflated layout must provide these ids, and the wield action view must be a
     * BuyCraftButton or the cast fails.
     */
    public WeaponItemEntryView(Context context, AttributeSet attr, PlayerProfile playerProfile) {
        super(context, attr);

        int halfPadding = context.getResources().getDimensionPixelSize(R.dimen.half_padding);

        // add the card shadow as a background.
        setBackgroundResource(R.drawable.card_shadow);
        setPadding(halfPadding, halfPadding, halfPadding, halfPadding);
        setClickable(true);

        // inflate controller view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_weapon_item_entry, this, true);

        mContext = context;
        mPlayerProfile = playerProfile;

        // retrieve the child views.
        mTitle = (TextView) findViewById(R.id.view_weapon_item_entry_title);
        mWieldButton = (BuyCraftButton) findViewById(R.id.view_weapon_item_entry_craft_action);
        mItemImage = (ImageView) findViewById(R.id.view_weapon_item_entry_item_image);
        mWieldState = (TextView) findViewById(R.id.view_weapon_item_entry_wield_state);
    }

    /**
     * Set the model to display.
     *
     * @param model info to display.
     */
    public void setModel(Weapon model) {
        mModel = model;

        int titleResourceId = mModel.getTitleResourceId();
        int imageResourceId = mModel.getImageResourceId();

        // apply model to the views.
        mTitle.setText(titleResourceId);
        mItemImage.setImageResource(imageResourceId);


        // Display different label depending of the weapon state (not available, not wielded, wielded)
        if (!mPlayerProfile.isWeaponAvailable(mModel.getType())) {
            mWieldState.setText(R.string.weapon_not_available);
            // The button is never disabled here. Only its look changes, so wield clicks still fire
            // for unavailable weapons.
            mWieldButton.setUnavailable(true);
        } else {
            if (mModel.getType() == mPlayerProfile.getWeaponType()) {
                mWieldState.setText(R.string.weapon_wielded);
                mWieldButton.setUnavailable(false);
            } else {
                mWieldState.setText(R.string.weapon_not_wielded);
                mWieldButton.setUnavailable(false);
            }
        }
    }

    /**
     * Set a listener to get a notification when the weapon detail is requested.
     * user click on a weapon item entry.
     * {@link fr.tvbarthel.games.chasewhisply.ui.customviews.WeaponItemEntryView.Listener}
     *
     * @param listener called when user click on a weapon item entry
     */
    public void setDetailRequestListener(final Listener listener) {
        // The listener goes on the whole card, which the constructor made clickable. mModel is
        // read at click time, so the weapon reported is the current one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWeaponItemEntryDetailRequest(mModel);
            }
        });
    }

    /**
     * Set a listener to get a notification when the wield button is click.
     * {@link fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener}
     *
     * @param listener called when the wield button is click.
     */
    public void setWieldRequestListener(final WeaponWieldListener listener) {
        // Replaces any earlier listener on the wield button. It reports the weapon set by the
        // latest setModel call.
        mWieldButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWieldRequested(mModel);
            }
        });
    }


    /**
     * Notified when the card itself is clicked, as opposed to its wield button.
     */
    public interface Listener {
        public void onWeaponItemEntryDetailRequest(Weapon weapon);
    }
}
