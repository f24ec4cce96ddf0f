/*
 * Carries one store's address, contact details, position and favourite flag as a mutable bean
 * filled through setters, whether the data comes from the locator service or from a favourite
 * store row. No setter checks or copies its argument, so the product list set here is the caller's
 * own list object.
 */
package com.alvodor.colorsmart.model;

import java.util.ArrayList;

/**
 * A store, as the store locator service lists it or as a favourite store row holds it.
 */
public class StoreLocatorModel {

    /**
     * The PK of the favourite store row; 0 for a store that came from the service.
     */
    private int storeId;
    /**
     * The store's own number, kept apart from storeId, which is the favourite row's key.
     */
    private int storeNumber;
    private String name;
    /**
     * Spelled addres1 here and in its getter and setter; a rename has to change all three and
     * their callers.
     */
    private String addres1;
    private String city;
    private String state;
    private String zip;
    private String country;
    /**
     * As an int, the area code keeps no leading zeros, while the phone number keeps whatever text
     * it was given.
     */
    private int areaCode;
    private String phone;
    /**
     * miles, numProducts and productElementList can be set, but this class has no getter for them.
     */
    private int miles;
    /**
     * Stored separately from productElementList, so nothing here keeps it equal to the list's
     * size.
     */
    private int numProducts;
    private ArrayList<ProductElements> productElementList;
    /**
     * Latitude and longitude default to 0.0 when never set, which cannot be told apart from a real
     * 0.0 coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as the text it was given; no date format is parsed or checked here.
     */
    private String dateAdded;
    /**
     * 1 when the store is one of the favourite stores, else 0.
     */
    private int favorite;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(int storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddres1() {
        return addres1;
    }

    public void setAddres1(String addres1) {
        this.addres1 = addres1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public void setNumProducts(int numProducts) {
        this.numProducts = numProducts;
    }

    public void setProductElementList(ArrayList<ProductElements> productElementList) {
        this.productElementList = productElementList;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
