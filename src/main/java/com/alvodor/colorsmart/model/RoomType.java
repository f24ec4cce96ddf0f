/*
 * Holds one room type row's values through plain setters and getters with no checks; only the row
 * id and the name can be read back here.
 */
package com.alvodor.colorsmart.model;

/**
 * This class used for a row of the room type table.
 */
public class RoomType {

    /**
     * _id and roomTypeId are stored independently, so set_id never changes roomTypeId and the
     * other way round.
     */
    private int _id;
    private int roomTypeId;
    private String name;
    private String imagePath;
    private String sceneName;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
