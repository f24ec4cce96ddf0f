/*
 * Serializable snapshot of one paint calculation. It holds room inputs (size, length, width,
 * window and door counts), three int flags, and per-surface results for walls, doors, trim and
 * ceiling, each as a quantity plus a gallons figure. The class only stores these values: whatever
 * computes the results sets them through the setters and reads them back. Java serialization can
 * write and restore the whole object.
 */
package com.alvodor.colorsmart.model;

import java.io.Serializable;

public class PaintCalculationModel implements Serializable {

    /**
     * Fixed at 1L. If fields change while this stays the same, older serialized forms still load
     * and any new fields keep their defaults; if this number changes, older forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private int calcNumber;
    /**
     * dateAdded is kept as a String, so no date parsing or format check happens here.
     */
    private String dateAdded;
    private String name;
    /**
     * roomSize is an int while roomLength and roomWidth are doubles, and the class never derives
     * one from the others.
     */
    private int roomSize;
    private int windows;
    private int doors;
    private double roomLength;
    private double roomWidth;
    /**
     * isMetric, isVaultedCeiling and isTouchUp are ints rather than booleans, and the class gives
     * their values no meaning beyond what callers store.
     */
    private int isMetric;
    private int isVaultedCeiling;
    private int isTouchUp;
    /**
     * _id sits apart from calcNumber; both are plain ints and neither is generated here.
     */
    private int _id;
    /**
     * Each surface has a Qty double and a Gallons double, stored independently, so setting one
     * never updates its partner.
     */
    private double trimQty;
    private double trimGallons;
    private double wallsQty;
    private double wallsGallons;
    private double doorsQty;
    private double doorsGallons;
    private double ceilingQty;
    private double ceilingGallons;

    public int getCalcNumber() {
        return calcNumber;
    }

    public void setCalcNumber(int calcNumber) {
        this.calcNumber = calcNumber;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsMetric() {
        return isMetric;
    }

    public void setIsMetric(int isMetric) {
        this.isMetric = isMetric;
    }

    public int getIsVaultedCeiling() {
        return isVaultedCeiling;
    }

    public void setIsVaultedCeiling(int isVaultedCeiling) {
        this.isVaultedCeiling = isVaultedCeiling;
    }

    public int getIsTouchUp() {
        return isTouchUp;
    }

    public void setIsTouchUp(int isTouchUp) {
        this.isTouchUp = isTouchUp;
    }

    public int getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(int roomSize) {
        this.roomSize = roomSize;
    }

    public int getWindows() {
        return windows;
    }

    public void setWindows(int windows) {
        this.windows = windows;
    }

    public int getDoors() {
        return doors;
    }

    public void setDoors(int doors) {
        this.doors = doors;
    }

    public double getRoomLength() {
        return roomLength;
    }

    public void setRoomLength(double roomLength) {
        this.roomLength = roomLength;
    }

    public double getRoomWidth() {
        return roomWidth;
    }

    public void setRoomWidth(double roomWidth) {
        this.roomWidth = roomWidth;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public double getWallsQty() {
        return wallsQty;
    }

    public void setWallsQty(double wallsQty) {
        this.wallsQty = wallsQty;
    }

    public double getWallsGallons() {
        return wallsGallons;
    }

    public void setWallsGallons(double wallsGallons) {
        this.wallsGallons = wallsGallons;
    }

    public double getDoorsQty() {
        return doorsQty;
    }

    public void setDoorsQty(double doorsQty) {
        this.doorsQty = doorsQty;
    }

    public double getDoorsGallons() {
        return doorsGallons;
    }

    public void setDoorsGallons(double doorsGallons) {
        this.doorsGallons = doorsGallons;
    }

    public double getTrimQty() {
        return trimQty;
    }

    public void setTrimQty(double trimQty) {
        this.trimQty = trimQty;
    }

    public double getTrimGallons() {
        return trimGallons;
    }

    public void setTrimGallons(double trimGallons) {
        this.trimGallons = trimGallons;
    }

    public double getCeilingGallons() {
        return ceilingGallons;
    }

    public void setCeilingGallons(double ceilingGallons) {
        this.ceilingGallons = ceilingGallons;
    }

    public double getCeilingQty() {
        return ceilingQty;
    }

    public void setCeilingQty(double ceilingQty) {
        this.ceilingQty = ceilingQty;
    }

}
