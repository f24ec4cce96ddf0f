package com.alvodor.colorsmart.model;

/**
 * One product entry of a store, read from an element tag of the store locator XML.
 */
public class ProductElements {
    private String element;

    public void setElement(String element) {
        this.element = element;
    }
}
