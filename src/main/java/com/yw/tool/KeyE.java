/*
 * Lists the keys that can be registered, each with an int code and a text label, and parcels a key
 * as its ordinal. get maps a code back to a constant through a SparseArray, which is filled once
 * when the enum class loads.
 */
package com.yw.tool;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Key object passed over IPC, parcelled by its ordinal.
 */
public enum KeyE implements Parcelable {
    //0
    HOME(3, "home"),
    BACK(4, "返回"),
    NAV(30, "导航"),
    VIDEO(31, "视频"),
    SATISFY(34, "满意"),
    VOL_ADD(24, "音量加"),
    VOL_LOWER(25, "音量减"),
    POWER(0, "电源"),
    RADIO(9, "收音机"),
    ENTER(2, "确认"),
    PAGE_UP(6, "上翻"),
    PAGE_DOWN(7, "下翻"),
    MENU(82, "菜单"),
    MAIN_POWER(142, "上下电监听");

    /**
     * The code and the ordinal differ: BACK has ordinal 1 but mValue 4, so get(4) returns BACK
     * while its parcel carries 1.
     */
    public int mValue;
    public String mDescription;

    KeyE(int value, String description) {
        this.mValue = value;
        this.mDescription = description;
    }

    public static SparseArray<KeyE> sparseArray = new SparseArray<KeyE>();

    static {
        for (KeyE e : KeyE.values()) {
            sparseArray.put(e.mValue, e);
        }
    }

    public static KeyE get(int value) {
        // Returns null for a code no constant uses, for example get(5).
        return sparseArray.get(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so both processes need the same constant order; reordering
        // changes what each int means.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<KeyE> CREATOR = new Parcelable.Creator<KeyE>() {

        @Override
        public KeyE createFromParcel(Parcel source) {
            // An int outside 0..13 throws ArrayIndexOutOfBoundsException.
            return values()[source.readInt()];
        }

        @Override
        public KeyE[] newArray(int size) {
            return new KeyE[size];
        }
    };

}
