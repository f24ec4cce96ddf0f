/*
 * Mutable record for a color category, with int fields for shaded, main, pure and muted colors,
 * plus a name and a sort order. equals and hashCode use only _id, so two instances with the same
 * _id match even when colorCategoryId, name or order differ.
 */
package com.alvodor.colorsmart.model;

public class ColorCategory {

    /**
     * _id, not colorCategoryId, is the key used for equality and hashing.
     */
    private int _id;
    private int colorCategoryId;
    private int shadedColor;
    private int mainColor;
    private int pureColor;
    private int mutedColor;
    private String name;
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getColorCategoryId() {
        return colorCategoryId;
    }

    public void setColorCategoryId(int colorCategoryId) {
        this.colorCategoryId = colorCategoryId;
    }

    public int getShadedColor() {
        return shadedColor;
    }

    public void setShadedColor(int shadedColor) {
        this.shadedColor = shadedColor;
    }

    public int getMainColor() {
        return mainColor;
    }

    public void setMainColor(int mainColor) {
        this.mainColor = mainColor;
    }

    public int getPureColor() {
        return pureColor;
    }

    public void setPureColor(int pureColor) {
        this.pureColor = pureColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares _id values only. For example, an _id of 3 named "Reds" equals an _id of 3 named
     * "Blues".
     */
    @Override
    public boolean equals(Object obj) {
        ColorCategory tempObj = (ColorCategory) obj;
        return (tempObj.get_id() == this.get_id());
    }

    /**
     * Returns _id itself, which agrees with equals because equal _id values give equal hashes.
     */
    @Override
    public int hashCode() {
        return get_id();
    }
}
