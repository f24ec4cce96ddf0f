/*
 * Plain mutable holder that joins a barcode record with its color, its brochure data and its
 * product codes. Every field has only a public getter and setter, with no validation, copying or
 * derived state, so callers fill it field by field and read it back. Int ids that were never set
 * read as 0, and strings and the BehrColor reference that were never set read as null.
 */
package com.alvodor.colorsmart.model;

public class BarcodeModel {
    private int id;
    /**
     * The field is spelled stipeData, and its accessors getStipeData and setStipeData use that
     * spelling too, so renaming any of them changes the names callers must use.
     */
    private String stipeData;
    private String stripeBarcode;
    /**
     * Holds a reference to a whole BehrColor rather than its colorId, so later changes to that
     * same BehrColor show through getBehrColor.
     */
    private BehrColor behrColor;
    /**
     * brochureColorId and brochureInfoId are separate ints, and neither setter checks or changes
     * the other.
     */
    private int brochureColorId;
    private int brochureInfoId;
    /**
     * upc and upcCanada are kept side by side as independent strings, and setting one leaves the
     * other as it was.
     */
    private String upc;
    private String upcCanada;
    private String colorName;
    /**
     * colorNumber and materialNumber are strings, so leading zeros or letters come back exactly as
     * stored.
     */
    private String colorNumber;
    private String materialNumber;
    private String brochureIcon;
    private String brochureDesc;
    private String brochureName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStipeData() {
        return stipeData;
    }

    public void setStipeData(String stipeData) {
        this.stipeData = stipeData;
    }

    public String getStripeBarcode() {
        return stripeBarcode;
    }

    public void setStripeBarcode(String stripeBarcode) {
        this.stripeBarcode = stripeBarcode;
    }

    public BehrColor getBehrColor() {
        return behrColor;
    }

    public void setBehrColor(BehrColor behrColor) {
        this.behrColor = behrColor;
    }

    public int getBrochureColorId() {
        return brochureColorId;
    }

    public void setBrochureColorId(int brochureColorId) {
        this.brochureColorId = brochureColorId;
    }

    public int getBrochureInfoId() {
        return brochureInfoId;
    }

    public void setBrochureInfoId(int brochureInfoId) {
        this.brochureInfoId = brochureInfoId;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpcCanada() {
        return upcCanada;
    }

    public void setUpcCanada(String upcCanada) {
        this.upcCanada = upcCanada;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public void setColorNumber(String colorNumber) {
        this.colorNumber = colorNumber;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public void setMaterialNumber(String materialNumber) {
        this.materialNumber = materialNumber;
    }

    public String getBrochureIcon() {
        return brochureIcon;
    }

    public void setBrochureIcon(String brochureIcon) {
        this.brochureIcon = brochureIcon;
    }

    public String getBrochureDesc() {
        return brochureDesc;
    }

    public void setBrochureDesc(String brochureDesc) {
        this.brochureDesc = brochureDesc;
    }

    public String getBrochureName() {
        return brochureName;
    }

    public void setBrochureName(String brochureName) {
        this.brochureName = brochureName;
    }
}
