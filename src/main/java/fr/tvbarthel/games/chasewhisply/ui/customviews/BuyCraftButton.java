package fr.tvbarthel.games.chasewhisply.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import fr.tvbarthel.games.chasewhisply.R;

/**
 * ImageButton having directly some style specific to the craft buy action.
 *
 * It is a craft button except when it display a "Not Available"
 */
public class BuyCraftButton extends ImageButton {

    private static final int[] STATE_UNAVAILABLE = {R.attr.state_unavailable};
    private boolean mIsUnavailable = false;

    public BuyCraftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Apply a not available state to the button, Useful when the weapon is not accessible yet.
     *
     * @param val true to display the button as not available.
     */
    public void setUnavailable(boolean val) {
        mIsUnavailable = val;
        // Without this the drawable keeps its old look until something else refreshes the state.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for three extra slots beyond what the caller asked for, because mergeDrawableStates
        // needs free room to append STATE_UNAVAILABLE, which takes one slot.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 3);
        if (mIsUnavailable) {
            mergeDrawableStates(drawableState, STATE_UNAVAILABLE);
        }
        return drawableState;
    }
}
