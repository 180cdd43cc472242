/*
 * Parcelable record of a purchasable item, holding a pay code, a coin count and an mRMB amount.
 * IAPManager registers these entries, IAPItemEntryFactory looks them up by pay code, and
 * IAPHandler hands them to the purchase listener.
 */
package fr.tvbarthel.games.chasewhisply.model.IAP;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * commodity in app purchase entry data
 */
public class IAPItemEntry implements android.os.Parcelable {

    public static final Creator<IAPItemEntry> CREATOR = new Creator<IAPItemEntry>() {
        @Override
        public IAPItemEntry createFromParcel(Parcel in) {
            return new IAPItemEntry(in);
        }

        @Override
        public IAPItemEntry[] newArray(int size) {
            return new IAPItemEntry[size];
        }
    };

    private String mPayCode;
    private int mCoins;
    private int mRMB;

    /**
     * Builds an entry with pay code "0" and zero amounts. IAPItemEntryFactory.create returns one
     * of these when no registered entry matches.
     */
    public IAPItemEntry() {
        this("0", 0, 0);
    }

    public IAPItemEntry(String payCode, int coins, int rmb) {
        mPayCode = payCode;
        mCoins = coins;
        mRMB = rmb;
    }


    public IAPItemEntry(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (string, int, int) must match readFromParcel exactly, or values land in
     * the wrong fields when read back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mPayCode);
        out.writeInt(mCoins);
        out.writeInt(mRMB);
    }

    public void readFromParcel(Parcel in) {
        mPayCode = in.readString();
        mCoins = in.readInt();
        mRMB = in.readInt();
    }

    public void setPayCode(String payCode) {
        mPayCode = payCode;
    }

    public String getPayCode() {
        return mPayCode;
    }


    public void setCoins(int coins) {
        mCoins = coins;
    }

    public int getCoins() {
        return mCoins;
    }

    public void setRMB(int rmb) {
        mRMB = rmb;
    }

    public int getRMB() {
        return mRMB;
    }
}
