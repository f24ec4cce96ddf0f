/*
 * Plain data holder for one room entry: private fields, each read and written only through its own
 * getter and setter, with no validation, defaults or links between fields. Each _IPad field sits
 * beside its unsuffixed counterpart as a separate value, so setting one never changes the other.
 */
package com.alvodor.colorsmart.model;

/**
 * This class used for Room Type
 */
public class RoomSubType {

    /**
     * Ints and floats start at 0 and strings at null until their setters are called, so a caller
     * cannot tell an unset id from an id of 0.
     */
    private int _id;
    private int previewRoomId;
    /**
     * roomTypeId and roomType are two independent ints; nothing in this class keeps them in step.
     */
    private int roomTypeId;
    /**
     * sizeX and sizeY, and their _IPad counterparts, are stored exactly as given; no unit, sign or
     * range is checked.
     */
    private float sizeX;
    private float sizeX_IPad;
    private float sizeY;
    private float sizeY_IPad;
    private int roomType;
    /**
     * Every String field keeps the reference passed to its setter, including null or an empty
     * string.
     */
    private String behrFileName;
    private String sceneName;
    private String sceneName_IPad;
    private String name;
    private String thumbnailPath;
    private String thumbnailPath_IPad;
    private String dbMappingName;
    private String previewImagePath;
    private String previewImagePath_IPad;


    /**
     * Accessor names follow the field names as they stand, so get_id and the _IPad accessors keep
     * their underscores.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getPreviewRoomId() {
        return previewRoomId;
    }

    public void setPreviewRoomId(int previewRoomId) {
        this.previewRoomId = previewRoomId;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public float getSizeX() {
        return sizeX;
    }

    public void setSizeX(float sizeX) {
        this.sizeX = sizeX;
    }

    public float getSizeX_IPad() {
        return sizeX_IPad;
    }

    public void setSizeX_IPad(float sizeX_IPad) {
        this.sizeX_IPad = sizeX_IPad;
    }

    public float getSizeY_IPad() {
        return sizeY_IPad;
    }

    public void setSizeY_IPad(float sizeY_IPad) {
        this.sizeY_IPad = sizeY_IPad;
    }

    public float getSizeY() {
        return sizeY;
    }

    public void setSizeY(float sizeY) {
        this.sizeY = sizeY;
    }

    public String getBehrFileName() {
        return behrFileName;
    }

    public void setBehrFileName(String behrFileName) {
        this.behrFileName = behrFileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getDbMappingName() {
        return dbMappingName;
    }

    public void setDbMappingName(String dbMappingName) {
        this.dbMappingName = dbMappingName;
    }

    public String getPreviewImagePath_IPad() {
        return previewImagePath_IPad;
    }

    public void setPreviewImagePath_IPad(String previewImagePath_IPad) {
        this.previewImagePath_IPad = previewImagePath_IPad;
    }

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public void setPreviewImagePath(String previewImagePath) {
        this.previewImagePath = previewImagePath;
    }

    public String getSceneName_IPad() {
        return sceneName_IPad;
    }

    public void setSceneName_IPad(String sceneName_IPad) {
        this.sceneName_IPad = sceneName_IPad;
    }

    public String getThumbnailPath_IPad() {
        return thumbnailPath_IPad;
    }

    public void setThumbnailPath_IPad(String thumbnailPath_IPad) {
        this.thumbnailPath_IPad = thumbnailPath_IPad;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
