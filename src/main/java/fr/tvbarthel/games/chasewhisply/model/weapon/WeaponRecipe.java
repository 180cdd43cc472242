package fr.tvbarthel.games.chasewhisply.model.weapon;

import android.os.Parcel;
import android.os.Parcelable;

import fr.tvbarthel.games.chasewhisply.model.PlayerProfile;
import fr.tvbarthel.games.chasewhisply.model.Recipe;

import java.util.HashMap;

/**
 * Recipe of a given weapon type.
 */
public class WeaponRecipe extends Recipe {

    /**
     * Used when regenerating an object from a {@link android.os.Parcel}.
     */
    public static final Parcelable.Creator<WeaponRecipe> CREATOR = new Parcelable.Creator<WeaponRecipe>() {

        public WeaponRecipe createFromParcel(Parcel in) {
            return new WeaponRecipe(in);
        }

        public WeaponRecipe[] newArray(int size) {
            return new WeaponRecipe[size];
        }
    };
    /**
     * Associated weapon type.
     */
    int mType;

    /**
     * Create a new weapon recipe.
     *
     * @param type associated weapon type
     */
    public WeaponRecipe(int type) {
        mType = type;
    }

    /**
     * Create a weapon recipe from a parcel.
     *
     * @param in parcel containing recipe's information.
     */
    public WeaponRecipe(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(mType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mType = in.readInt();
    }

    @Override
    public HashMap<Integer, Integer> getMissingResources(PlayerProfile playerProfile) {
        return playerProfile.isWeaponAvailable(mType) ? null : super
                .getMissingResources(playerProfile);
    }
}
