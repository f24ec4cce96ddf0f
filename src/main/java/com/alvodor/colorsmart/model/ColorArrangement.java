/*
 * Mutable record that places one color by rack type, row and coloumn, with the color and its
 * category referenced by int ids and a shade string. It has accessors only, and no bounds are
 * checked, so row and column values are whatever callers store.
 */
package com.alvodor.colorsmart.model;

public class ColorArrangement {

    private int _id;
    private int rackType;
    private int row;
    private int coloumn;
    private int colorCategoryId;
    /**
     * colorId here is an int, while BehrColor keeps its colorId as a String.
     */
    private int colorId;
    private String shade;

    public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getRackType() {
        return rackType;
    }

    public void setRackType(int rackType) {
        this.rackType = rackType;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColoumn() {
        return coloumn;
    }

    public void setColoumn(int coloumn) {
        this.coloumn = coloumn;
    }

    public int getColorCategoryId() {
        return colorCategoryId;
    }

    public void setColorCategoryId(int colorCategoryId) {
        this.colorCategoryId = colorCategoryId;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getShade() {
        return shade;
    }

    public void setShade(String shade) {
        this.shade = shade;
    }

}
