/*
 * Describes an inventory item by its type and three resource ids, and carries them through a
 * Parcel as four ints read back in the same order they are written.
 */
package fr.tvbarthel.games.chasewhisply.model.inventory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains information about an inventory item: its type, title, description and image.
 */
public class InventoryItemInformation implements Parcelable {

    /**
     * Item type of the coins the player crafts with.
     */
    public static final int TYPE_COIN = 4;

    /**
     * The type is what PlayerProfile stores quantities by and what Recipe reports its shortfalls
     * under.
     */
    private int mType;
    private int mTitleResourceId;
    private int mDescriptionResourceId;
    private int mImageResourceId;

    /**
     * Leaves every field 0; InventoryItemInformationFactory sets only the type, so its resource
     * ids stay 0.
     */
    public InventoryItemInformation() {
    }

    public InventoryItemInformation(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Recipe's parcel form depends on exactly these four ints in this order, since it reads
        // the next ingredient's quantity right after them.
        out.writeInt(mType);
        out.writeInt(mTitleResourceId);
        out.writeInt(mDescriptionResourceId);
        out.writeInt(mImageResourceId);
    }

    public void readFromParcel(Parcel in) {
        mType = in.readInt();
        mTitleResourceId = in.readInt();
        mDescriptionResourceId = in.readInt();
        mImageResourceId = in.readInt();
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setTitleResourceId(int titleResourceId) {
        mTitleResourceId = titleResourceId;
    }

    public int getTitleResourceId() {
        return mTitleResourceId;
    }

    public void setDescriptionResourceId(int descriptionResourceId) {
        mDescriptionResourceId = descriptionResourceId;
    }

    public int getDescriptionResourceId() {
        return mDescriptionResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }
}
