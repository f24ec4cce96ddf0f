/*
 * Mutable record that ties one surface to a room sub-group by id. It holds an x and y int position
 * and two strings for an overlay image and a paintable-area image. There are no checks or
 * conversions, so values come back exactly as set.
 */
package com.alvodor.colorsmart.model;

public class RoomSubGroupSurfaceModel {
    private int roomSubGroupId;
    private int surfaceId;
    /**
     * x and y are plain ints, with no unit or range enforced here.
     */
    private int x;
    private int y;
    private String overlayImage;
    private String paintableAreaImage;

    public int getRoomSubGroupId() {
        return roomSubGroupId;
    }

    public void setRoomSubGroupId(int roomSubGroupId) {
        this.roomSubGroupId = roomSubGroupId;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public void setSurfaceId(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getOverlayImage() {
        return overlayImage;
    }

    public void setOverlayImage(String overlayImage) {
        this.overlayImage = overlayImage;
    }

    public String getPaintableAreaImage() {
        return paintableAreaImage;
    }

    public void setPaintableAreaImage(String paintableAreaImage) {
        this.paintableAreaImage = paintableAreaImage;
    }


}
