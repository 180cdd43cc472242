package fr.tvbarthel.games.chasewhisply.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.weapon.Weapon;
import fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener;

/**
 * WeaponItemEntryDetailView is used to display weapon details.
 * <p/>
 * It's possible to add a listener to get a wield request. {@link fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener}
 * The listener is notified when the wield button is click.
 */
public class WeaponItemEntryDetailView extends ScrollView {

    private Context mContext;
    private Weapon mModel;
    private PlayerProfile mPlayerProfile;
    private ImageView mItemImage;
    private TextView mTitle;
    private BuyCraftButton mWieldButton;
    private TextView mWeaponState;
    private TextView mWeaponDamage;
    private TextView mAmmunitionLimit;
    private TextView mDescription;

    public WeaponItemEntryDetailView(Context context) {
        this(context, null);
        // Only this constructor loads the profile, from the private "PlayerProfile" preferences.
        // setModel needs it.
        mPlayerProfile = new PlayerProfile(context.getSharedPreferences("PlayerProfile", Context.MODE_PRIVATE));
    }

    /**
     * This constructor does not set mPlayerProfile, so setModel must not be called on a view built
     * only through it.
     */
    public WeaponItemEntryDetailView(Context context, AttributeSet attr) {
        super(context, attr);

        mContext = context;
        int halfPadding = context.getResources().getDimensionPixelSize(R.dimen.half_padding);

        setPadding(halfPadding, halfPadding, halfPadding, halfPadding);

        // inflate controller view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_weapon_item_entry_details, this, true);

        // retrieve the child views.
        mTitle = (TextView) findViewById(R.id.view_weapon_item_entry_title);
        mWieldButton = (BuyCraftButton) findViewById(R.id.view_weapon_item_entry_craft_action);
        mItemImage = (ImageView) findViewById(R.id.view_weapon_item_entry_details_item_image);
        mDescription = (TextView) findViewById(R.id.view_weapon_item_entry_description);
        mWeaponState = (TextView) findViewById(R.id.view_weapon_item_entry_weapon_state);
        mWeaponDamage = (TextView) findViewById(R.id.view_weapon_item_damage);
        mAmmunitionLimit = (TextView) findViewById(R.id.view_weapon_ammunition_limit);
    }

    /**
     * Set the model to display.
     *
     * @param model info to display.
     */
    public void setModel(Weapon model) {
        mModel = model;

        int descriptionResourceId = mModel.getDescriptionResourceId();
        int titleResourceId = mModel.getTitleResourceId();
        int itemImageResourceId = mModel.getImageResourceId();
        final int damage = mModel.getDamage();
        final int ammoLimit = mModel.getAmmunitionLimit();
        final int type = mModel.getType();

        // apply model to the views.
        mTitle.setText(titleResourceId);
        mDescription.setText(descriptionResourceId);
        // Concatenating with "" passes text to setText. A bare int would be taken as a string
        // resource id.
        mWeaponDamage.setText("" + damage);
        mAmmunitionLimit.setText("" + ammoLimit);
        mItemImage.setImageResource(itemImageResourceId);
        // Always enabled. Unavailability only changes the button's drawable state, so clicks still
        // reach the wield listener.
        mWieldButton.setEnabled(true);


        // Display different label depending of the weapon state (not available, not wielded, wielded)
        if (type == mPlayerProfile.getWeaponType()) {
            mWeaponState.setText(R.string.weapon_wielded);
            mWieldButton.setUnavailable(false);
        } else if (mPlayerProfile.isWeaponAvailable(type)) {
            mWeaponState.setText(R.string.weapon_not_wielded);
            mWieldButton.setUnavailable(false);
        } else {
            mWeaponState.setText(R.string.weapon_not_available);
            mWieldButton.setUnavailable(true);
        }
    }

    /**
     * Set a listener to get a notification when the wield button is click.
     * {@link fr.tvbarthel.games.chasewhisply.ui.WeaponWieldListener}
     *
     * @param listener called when the wield button is click.
     */
    public void setWieldRequestListener(final WeaponWieldListener listener) {
        // Replaces any earlier listener. mModel is read at click time, so the weapon reported is
        // the last one passed to setModel.
        mWieldButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWieldRequested(mModel);
            }
        });
    }

}
