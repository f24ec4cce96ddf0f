/*
 * Palette record that Android can pass between components as a Parcel. writeToParcel flattens
 * fields in a fixed order, nine ints and then seven strings. The CREATOR rebuilds an instance
 * through the Parcel constructor, which calls readFromParcel to pull the values back in that same
 * order. A Parcel stores raw values without names, so both lists must stay aligned: adding,
 * removing or reordering a field on one side only shifts every later value into the wrong field.
 */
package com.alvodor.colorsmart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model Class to hold palette Data
 */
public class Palette implements Parcelable {

    /**
     * Required by the Parcelable contract. Android looks up this public static field by name to
     * recreate Palette objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Palette> CREATOR = new Parcelable.Creator<Palette>() {
        public Palette createFromParcel(Parcel in) {
            return new Palette(in);
        }

        // Returns an array of the given size whose slots all start as null.
        public Palette[] newArray(int size) {
            return new Palette[size];
        }
    };
    private int _id;
    private int paletteTypeId;
    private int subType;
    private int colorTopLeft;
    private int colorTopRight;
    private int colorBottomRight;
    private int colorBottom;
    private int paletteType;
    private int favPaletteColorId;
    private String dateAdded;
    /**
     * paletteColor1 to paletteColor4 are strings, separate from the int position colors above, and
     * nothing here keeps the two sets in step.
     */
    private String paletteColor1;
    private String paletteColor2;
    private String paletteColor3;
    private String paletteColor4;
    private String paletteTypeName;
    private String paletteColorName;
    private String mainColorCode;

    /**
     * Leaves ints at 0 and strings null; callers fill the instance through its setters.
     */
    public Palette() {

    }

    /**
     * Builds an instance straight from a Parcel, whose read position must sit at the start of data
     * written by writeToParcel.
     */
    public Palette(Parcel in) {
        readFromParcel(in);
    }

    public String getPaletteColorName() {
        return paletteColorName;
    }

    public void setPaletteColorName(String paletteColorName) {
        this.paletteColorName = paletteColorName;
    }

    public String getMainColorCode() {
        return mainColorCode;
    }

    public void setMainColorCode(String mainColorCode) {
        this.mainColorCode = mainColorCode;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getPaletteTypeId() {
        return paletteTypeId;
    }

    public void setPaletteTypeId(int paletteTypeId) {
        this.paletteTypeId = paletteTypeId;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getColorTopLeft() {
        return colorTopLeft;
    }

    public void setColorTopLeft(int colorTopLeft) {
        this.colorTopLeft = colorTopLeft;
    }

    public int getColorTopRight() {
        return colorTopRight;
    }

    public void setColorTopRight(int colorTopRight) {
        this.colorTopRight = colorTopRight;
    }

    public int getColorBottomRight() {
        return colorBottomRight;
    }

    public void setColorBottomRight(int colorBottomRight) {
        this.colorBottomRight = colorBottomRight;
    }

    public int getColorBottom() {
        return colorBottom;
    }

    public void setColorBottom(int colorBottom) {
        this.colorBottom = colorBottom;
    }

    public int getPaletteType() {
        return paletteType;
    }

    public void setPaletteType(int paletteType) {
        this.paletteType = paletteType;
    }

    public int getFavPaletteColorId() {
        return favPaletteColorId;
    }

    public void setFavPaletteColorId(int favPaletteColorId) {
        this.favPaletteColorId = favPaletteColorId;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getPaletteColor1() {
        return paletteColor1;
    }

    public void setPaletteColor1(String paletteColor1) {
        this.paletteColor1 = paletteColor1;
    }

    public String getPaletteColor2() {
        return paletteColor2;
    }

    public void setPaletteColor2(String paletteColor2) {
        this.paletteColor2 = paletteColor2;
    }

    public String getPaletteColor3() {
        return paletteColor3;
    }

    public void setPaletteColor3(String paletteColor3) {
        this.paletteColor3 = paletteColor3;
    }

    public String getPaletteColor4() {
        return paletteColor4;
    }

    public void setPaletteColor4(String paletteColor4) {
        this.paletteColor4 = paletteColor4;
    }

    public String getPaletteTypeName() {
        return paletteTypeName;
    }

    public void setPaletteTypeName(String paletteTypeName) {
        this.paletteTypeName = paletteTypeName;
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are flattened into
     * the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and every write is unconditional. A null string is written as null and
     * reads back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The ints come first, in this exact order. readFromParcel reads _id back first, so the
        // two sequences must match one for one.
        dest.writeInt(_id);
        dest.writeInt(paletteTypeId);
        dest.writeInt(subType);
        dest.writeInt(colorTopLeft);
        dest.writeInt(colorTopRight);
        dest.writeInt(colorBottomRight);
        dest.writeInt(colorBottom);
        dest.writeInt(paletteType);
        dest.writeInt(favPaletteColorId);
        // The strings follow the nine ints. For example, moving paletteTypeName above dateAdded
        // here alone would make readFromParcel put the type name into dateAdded.
        dest.writeString(dateAdded);
        dest.writeString(paletteColor1);
        dest.writeString(paletteColor2);
        dest.writeString(paletteColor3);
        dest.writeString(paletteColor4);
        dest.writeString(paletteTypeName);
        dest.writeString(paletteColorName);
    }

    /**
     * Called only from the Parcel constructor. It overwrites fields in place, reading exactly the
     * sequence that writeToParcel produced.
     */
    private void readFromParcel(Parcel in) {
        _id = in.readInt();
        paletteTypeId = in.readInt();
        subType = in.readInt();
        colorTopLeft = in.readInt();
        colorTopRight = in.readInt();
        colorBottomRight = in.readInt();
        colorBottom = in.readInt();
        paletteType = in.readInt();
        favPaletteColorId = in.readInt();
        dateAdded = in.readString();
        paletteColor1 = in.readString();
        paletteColor2 = in.readString();
        paletteColor3 = in.readString();
        paletteColor4 = in.readString();
        paletteTypeName = in.readString();
        paletteColorName = in.readString();
    }
}
