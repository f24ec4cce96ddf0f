/*
 * Turns a store locator XML stream into a list of store models as a SAX parser walks it.
 * startDocument creates the result list, the product list and the text buffer. startElement opens
 * a new store or product and clears the buffer, characters appends text, and endElement copies the
 * trimmed buffer into the field named by the closing tag and then clears it. A closing store tag
 * appends the current model to the list that getStores returns, so startDocument must run before
 * any other callback.
 */
package com.alvodor.colorsmart.parser;

import android.util.Log;

import com.alvodor.colorsmart.model.ProductElements;
import com.alvodor.colorsmart.model.StoreLocatorModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that parses store locator XML into a list of stores.
 */
public class StoreLocatorHandler extends DefaultHandler {

    private static String LOG_TAG = StoreLocatorHandler.class.getCanonicalName();
    /**
     * Replaced at each startDocument, so a handler reused for a second parse returns only that
     * parse's stores; null before any parse.
     */
    private ArrayList<StoreLocatorModel> listStores;
    /**
     * Holds the products of the store being parsed; each store tag replaces it, so a list already
     * handed to an earlier store is not added to again.
     */
    private ArrayList<ProductElements> productList;
    private ProductElements productElements;
    private StoreLocatorModel storeLocatorModel = null;
    /**
     * Text of the element being read; it accumulates until the matching end tag clears it.
     */
    private StringBuilder currentValue = null;

    public ArrayList<StoreLocatorModel> getStores() {
        return this.listStores;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Appends rather than replaces because the parser may split one text node across several
        // calls.
        currentValue.append(ch, start, length);
        Log.d(LOG_TAG, "currentValue: " + currentValue);
    }

    @Override
    public void endDocument() throws SAXException {

    }

    @Override
    public void endElement(String uri, String localname, String qName)
            throws SAXException {
        // Each branch fires only when the local name matches and the buffer is non-empty, so an
        // empty element such as <city></city> leaves that field unset. Whitespace-only text is not
        // empty here and is stored as an empty string after trim.
        if (localname.equals("storeName") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setName(currentValue.toString().trim());
        }
        if (localname.equals("address1") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setAddres1(currentValue.toString().trim());
        }
        if (localname.equals("city") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setCity(currentValue.toString().trim());
        }
        if (localname.equals("state") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setState(currentValue.toString().trim());
        }
        if (localname.equals("zip") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setZip(currentValue.toString().trim());
        }
        if (localname.equals("country") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setCountry(currentValue.toString().trim());
        }
        if (localname.equals("areaCode") && !this.currentValue.toString().equals("")) {
            // Numeric tags are trimmed and then parsed; for example " 12 " under miles becomes 12,
            // while text such as "12.5" makes Integer.parseInt throw NumberFormatException out of
            // the handler.
            storeLocatorModel.setAreaCode(Integer.parseInt(currentValue.toString().trim()));
        }
        if (localname.equals("phone") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setPhone(currentValue.toString().trim());
        }
        if (localname.equals("miles") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setMiles(Integer.parseInt(currentValue.toString().trim()));
        }
        if (localname.equals("numProducts") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setNumProducts(Integer.parseInt(currentValue.toString().trim()));
        }
        if (localname.equals("latitude") && !this.currentValue.toString().equals("")) {
            // latitude and longitude go through Double.parseDouble, so decimal text such as "33.8"
            // keeps its fraction.
            storeLocatorModel.setLatitude(Double.parseDouble(currentValue.toString().trim()));
        }
        if (localname.equals("longitude") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setLongitude(Double.parseDouble(currentValue.toString().trim()));
        }
        if (localname.equals("storeNumber") && !this.currentValue.toString().equals("")) {
            storeLocatorModel.setStoreNumber(Integer.parseInt(currentValue.toString().trim()));
        }
        // A product is recorded only if its element tag had text; otherwise the ProductElements
        // created at the start tag is dropped.
        if (localname.equals("element") && !this.currentValue.toString().equals("")) {
            productElements.setElement(currentValue.toString().trim());
            productList.add(productElements);
        }
        // Attaches the list object itself, so later element tags in the same store still land in
        // the store's list.
        if (localname.equals("products")) {
            storeLocatorModel.setProductElementList(productList);
        }
        // The model joins the results with whatever fields were set; unset fields keep the model's
        // defaults.
        if (localname.equals("store")) {
            this.listStores.add(storeLocatorModel);
        }
        // Because the buffer is cleared after every end tag, a parent element's text holds only
        // what follows its last child.
        this.currentValue.setLength(0);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        Log.i(LOG_TAG, prefix);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        Log.i(LOG_TAG, "ignorableWhitespace");
    }

    @Override
    public void processingInstruction(String target, String data)
            throws SAXException {
    }

    @Override
    public void setDocumentLocator(Locator locator) {

    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        Log.i(LOG_TAG, "skippedEntity");
    }

    @Override
    public void startDocument() throws SAXException {
        // Fresh collections here keep results from one parse out of the next.
        this.listStores = new ArrayList<StoreLocatorModel>();
        this.productList = new ArrayList<ProductElements>();
        this.currentValue = new StringBuilder();
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        super.error(e);
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // The text of an element starts here, without the indentation before its tag.
        this.currentValue.setLength(0);

        // Each store tag starts a new model; field tags write to whichever model the most recent
        // store tag created.
        if (localName.equals("store")) {
            storeLocatorModel = new StoreLocatorModel();
            // each store gets its own product list
            productList = new ArrayList<ProductElements>();
        }

        if (localName.equals("element")) {
            productElements = new ProductElements();
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {

    }

}
