package fr.tvbarthel.games.chasewhisply.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.tvbarthel.games.chasewhisply.R;
import fr.tvbarthel.games.chasewhisply.model.IAP.IAPItemEntry;
import fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener;

/**
 * IAPItemEntry is used to display iap info.
 * <p/>
 * It's possible to add a listener to get a purchase request. {@link fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener}
 * The listener is notified when the purchaseRequest button is click.
 */
public class IAPItemEntryView extends RelativeLayout {

    private Context mContext;
    private IAPItemEntry mModel;
    private ImageView mItemImage;
    private TextView mTitle;
    private ImageButton mPurchaseButton;

    public IAPItemEntryView(Context context) {
        this(context, null);
    }

    /**
     * The inflated layout must contain the three ids looked up below. A missing id leaves that
     * field null, and a wrong view type fails the cast.
     */
    public IAPItemEntryView(Context context, AttributeSet attr) {
        super(context, attr);

        mContext = context;
        int halfPadding = context.getResources().getDimensionPixelSize(R.dimen.half_padding);

        // add the card shadow as a background.
        setBackgroundResource(R.drawable.card_shadow);
        setPadding(halfPadding, halfPadding, halfPadding, halfPadding);
        setClickable(true);

        // inflate controller view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_iap_item_entry, this, true);

        // retrieve the child views.
        mTitle = (TextView) findViewById(R.id.view_iap_item_entry_title);
        mPurchaseButton = (ImageButton) findViewById(R.id.view_iap_item_entry_craft_action);
        mItemImage = (ImageView) findViewById(R.id.view_iap_item_entry_item_image);
    }

    /**
     * Set the model to display.
     *
     * @param model info to display.
     */
    public void setModel(IAPItemEntry model) {
        mModel = model;

        int iapTitle = R.string.iap_item_entry_title;

        // apply model to the views.
        // The title format receives getRMB() first and getCoins() second, so its placeholders must
        // use them in that order.
        mTitle.setText(String.format(mContext.getString(iapTitle),
                mModel.getRMB(), mModel.getCoins()));
        // Purchases have no unavailable state, so the button is always enabled.
        mPurchaseButton.setEnabled(true);
    }

    /**
     * Set a listener to get a notification when the purchase button is click.
     * {@link fr.tvbarthel.games.chasewhisply.ui.IAPPurchaseListener}
     *
     * @param listener called when the purchase button is click.
     */
    public void setPurchaseRequestListener(final IAPPurchaseListener listener) {
        // Replaces any earlier click listener. mModel is read at click time, so the entry reported
        // is the last one passed to setModel.
        mPurchaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPurchaseRequested(mModel);
            }
        });
    }
}
