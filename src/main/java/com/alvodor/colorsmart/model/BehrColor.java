/*
 * Mutable color record holding ids, separate red, green and blue ints, a packed rgbValue, hex,
 * name and search strings, and favorite bookkeeping. equals and hashCode depend only on colorId,
 * compared without regard to case. As a result, colorIds "abc" and "ABC" count as one color in
 * sets and maps even when names, channels or favorite flags differ.
 */
package com.alvodor.colorsmart.model;

import java.util.Locale;

public class BehrColor {
    /**
     * Shared instance built with id -1. Only _id is set, so colorId and the other strings are
     * null.
     */
    public static BehrColor EMPTY = new BehrColor(-1);

    private int _id;
    private int redValue;
    /**
     * Stored apart from redValue, greenValue and blueValue, and setting either side never updates
     * the other.
     */
    private int rgbValue;
    private int greenValue;
    private int blueValue;
    private int colorChip;
    private String colorId;
    private String colorHexValue;
    private String colorName;
    private String searchName;
    private String newColor;
    /**
     * Only stored here; nothing in this class computes colorDistance from the channel values.
     */
    private int colorDistance;
    private boolean isFavorite;
    /**
     * Set by callers; the class never fills it in itself.
     */
    private long colorAddedDate;
    private int favColorId;

    /**
     * Leaves _id at 0, unlike the -1 used by EMPTY.
     */
    public BehrColor() {
    }

    /**
     * Sets only _id; every other field keeps its default value.
     */
    public BehrColor(int id) {
        this._id = id;
    }

    public int get_id() {
        return (this._id);
    }

    public void set_id(int id) {
        this._id = id;
    }

    public int getGreenValue() {
        return (this.greenValue);
    }

    public void setGreenValue(int greenValue) {
        this.greenValue = greenValue;
    }

    public int getRgbValue() {
        return (this.rgbValue);
    }

    public void setRgbValue(int rgbValue) {
        this.rgbValue = rgbValue;
    }

    public int getRedValue() {
        return redValue;
    }

    public void setRedValue(int redValue) {
        this.redValue = redValue;
    }

    public int getBlueValue() {
        return blueValue;
    }

    public void setBlueValue(int blueValue) {
        this.blueValue = blueValue;
    }

    public int getColorChip() {
        return colorChip;
    }

    public void setColorChip(int colorChip) {
        this.colorChip = colorChip;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorHexValue() {
        return colorHexValue;
    }

    public void setColorHexValue(String colorHexValue) {
        this.colorHexValue = colorHexValue;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getNewColor() {
        return newColor;
    }

    public void setNewColor(String newColor) {
        this.newColor = newColor;
    }

    public int getColorDistance() {
        return colorDistance;
    }

    public void setColorDistance(int colorDistance) {
        this.colorDistance = colorDistance;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The setter is named setFavorite while the getter and field are both named isFavorite.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getColorAddedDate() {
        return colorAddedDate;
    }

    public void setColorAddedDate(long colorAddedDate) {
        this.colorAddedDate = colorAddedDate;
    }

    public int getFavColorId() {
        return favColorId;
    }

    public void setFavColorId(int favoriteColorId) {
        this.favColorId = favoriteColorId;
    }

    /**
     * Compares only colorId, using equalsIgnoreCase, so isFavorite, colorName and every other
     * field play no part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        BehrColor tempObj = (BehrColor) obj;
        return tempObj.getColorId().equalsIgnoreCase(this.getColorId());
    }

    /** Equal colors, whose colorId differs at most in case, hash alike. */
    @Override
    public int hashCode() {
        return getColorId().toUpperCase(Locale.US).hashCode();
    }
}
