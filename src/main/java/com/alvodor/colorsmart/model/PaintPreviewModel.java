/*
 * Holds one saved preview as plain fields behind getters and setters, with no checks and no
 * derived values, so whatever a caller stores is handed back unchanged. A new instance has 0 in
 * every number field, false in fromOldApp, and null in every String, Palette and array field.
 */
package com.alvodor.colorsmart.model;

/**
 * A saved room preview (project): the room, the colours it was painted with, its palette and its
 * pictures. Colour slots hold BEHRCOLOR PKs, 0 for an empty slot; the *Id fields hold colour codes
 * and are used only while moving favourites out of an old database.
 */
public class PaintPreviewModel {

    /**
     * Stays 0 until set_id is called, because nothing here assigns it.
     */
    private int _id;
    private int previewType;
    private int room;
    private String roomName;
    private String roomDateString;
    private String dataAddedString;
    private String previewUrl;
    /**
     * mainColor and color1 to color7 form eight slots that are set one by one; the setters do not
     * check their values, so any int is stored as given, negative ones included.
     */
    private int mainColor;
    private int color1;
    private int color2;
    private int color3;
    private int color4;
    private int color5;
    private int color6;
    private int color7;
    /**
     * There are only four code fields, matching mainColor and color1 to color3; color4 to color7
     * have no code field.
     */
    private String mainColorId;
    private String color1Id;
    private String color2Id;
    private String color3Id;
    /**
     * palette and paletteData are separate fields, and neither setter touches the other, so a
     * caller that changes one must set the other itself to keep them in step.
     */
    private int palette;
    private Palette paletteData;
    /**
     * Both picture arrays are kept by reference; a setter stores the caller's array, not a copy.
     */
    private byte[] previewImage;
    private byte[] thumbImage;
    /**
     * A long, unlike the int _id, and 0 until set.
     */
    private long favoritePaintCalcId;
    /**
     * False unless setFromOldApp(true) is called.
     */
    private boolean fromOldApp;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomDateString() {
        return roomDateString;
    }

    public void setRoomDateString(String roomDateString) {
        this.roomDateString = roomDateString;
    }

    public void setDataAddedString(String dataAddedString) {
        this.dataAddedString = dataAddedString;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public int getMainColor() {
        return mainColor;
    }

    public void setMainColor(int mainColor) {
        this.mainColor = mainColor;
    }

    public int getColor1() {
        return color1;
    }

    public void setColor1(int color1) {
        this.color1 = color1;
    }

    public int getColor2() {
        return color2;
    }

    public void setColor2(int color2) {
        this.color2 = color2;
    }

    public int getColor3() {
        return color3;
    }

    public void setColor3(int color3) {
        this.color3 = color3;
    }

    public int getColor4() {
        return color4;
    }

    public void setColor4(int color4) {
        this.color4 = color4;
    }

    public int getColor5() {
        return color5;
    }

    public void setColor5(int color5) {
        this.color5 = color5;
    }

    public int getColor6() {
        return color6;
    }

    public void setColor6(int color6) {
        this.color6 = color6;
    }

    public int getColor7() {
        return color7;
    }

    public void setColor7(int color7) {
        this.color7 = color7;
    }

    public String getMainColorId() {
        return mainColorId;
    }

    public void setMainColorId(String mainColorId) {
        this.mainColorId = mainColorId;
    }

    public String getColor1Id() {
        return color1Id;
    }

    public void setColor1Id(String color1Id) {
        this.color1Id = color1Id;
    }

    public String getColor2Id() {
        return color2Id;
    }

    public void setColor2Id(String color2Id) {
        this.color2Id = color2Id;
    }

    public String getColor3Id() {
        return color3Id;
    }

    public void setColor3Id(String color3Id) {
        this.color3Id = color3Id;
    }

    public int getPalette() {
        return palette;
    }

    public void setPalette(int palette) {
        this.palette = palette;
    }

    public Palette getPaletteData() {
        return paletteData;
    }

    /**
     * Leaves palette as it was, so a Palette set here and the palette number can disagree.
     */
    public void setPaletteData(Palette paletteData) {
        this.paletteData = paletteData;
    }

    public byte[] getPreviewImage() {
        return previewImage;
    }

    /**
     * A later write to the array passed here also shows through getPreviewImage, because the same
     * array is returned.
     */
    public void setPreviewImage(byte[] previewImage) {
        this.previewImage = previewImage;
    }

    public byte[] getThumbImage() {
        return thumbImage;
    }

    /**
     * As with setPreviewImage, the array is stored as passed; null is accepted and then returned
     * by getThumbImage.
     */
    public void setThumbImage(byte[] thumbImage) {
        this.thumbImage = thumbImage;
    }

    public long getFavoritePaintCalcId() {
        return favoritePaintCalcId;
    }

    public void setFavoritePaintCalcId(long favoritePaintCalcId) {
        this.favoritePaintCalcId = favoritePaintCalcId;
    }

    public boolean isFromOldApp() {
        return fromOldApp;
    }

    public void setFromOldApp(boolean fromOldApp) {
        this.fromOldApp = fromOldApp;
    }
}
