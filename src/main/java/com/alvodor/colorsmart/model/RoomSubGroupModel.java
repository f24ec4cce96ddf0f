/*
 * Mutable record for one room in a group, holding a group id, an order, a room id, a title and
 * five image-related strings. It has only accessors, so nothing checks that the image strings are
 * set or that order values are unique.
 */
package com.alvodor.colorsmart.model;

public class RoomSubGroupModel {
    private int groupId;
    /**
     * order is a plain int, and sorting by it is up to callers since the class does not implement
     * Comparable.
     */
    private int order;
    private int roomId;
    private String title;
    /**
     * baseImg, compareBase, comparePaintable, compareShadow and shadowMap are stored as given; the
     * class neither loads nor checks them.
     */
    private String baseImg;
    private String compareBase;
    private String comparePaintable;
    private String compareShadow;
    private String shadowMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public String getCompareBase() {
        return compareBase;
    }

    public void setCompareBase(String compareBase) {
        this.compareBase = compareBase;
    }

    public String getComparePaintable() {
        return comparePaintable;
    }

    public void setComparePaintable(String comparePaintable) {
        this.comparePaintable = comparePaintable;
    }

    public String getCompareShadow() {
        return compareShadow;
    }

    public void setCompareShadow(String compareShadow) {
        this.compareShadow = compareShadow;
    }

    public String getShadowMap() {
        return shadowMap;
    }

    public void setShadowMap(String shadowMap) {
        this.shadowMap = shadowMap;
    }


}
