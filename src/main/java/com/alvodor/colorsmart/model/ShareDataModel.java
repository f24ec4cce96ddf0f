/*
 * Carries the content of one share action: an image plus separate title, message and link strings
 * for email, Twitter and Facebook, each stored and returned unchanged through a getter and setter
 * pair.
 */
package com.alvodor.colorsmart.model;

import android.graphics.Bitmap;

/**
 * This class used to set data for Sharing APIs
 */
public class ShareDataModel {

    /**
     * The Bitmap is held by reference, so recycling or changing it elsewhere also changes what
     * getBitmap returns.
     */
    private Bitmap bitmap;
    /**
     * All strings stay null until set; nothing here checks that a channel's title and message are
     * both filled.
     */
    private String emailUrl;
    private String emailMessage;
    private String twitterTitle;
    private String twitterMessage;
    private String imageUrl;
    private String fbTitle;
    private String fbMessage;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bimtap) {
        this.bitmap = bimtap;
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public void setEmailUrl(String emailUrl) {
        this.emailUrl = emailUrl;
    }

    public String getEmailMessage() {
        return emailMessage;
    }

    public void setEmailMessage(String emailMessage) {
        this.emailMessage = emailMessage;
    }

    public String getTwitterTitle() {
        return twitterTitle;
    }

    public void setTwitterTitle(String twitterTitle) {
        this.twitterTitle = twitterTitle;
    }

    public String getTwitterMessage() {
        return twitterMessage;
    }

    public void setTwitterMessage(String twitterMessage) {
        this.twitterMessage = twitterMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFbTitle() {
        return fbTitle;
    }

    public void setFbTitle(String title) {
        this.fbTitle = title;
    }

    public String getFbMessage() {
        return fbMessage;
    }

    public void setFbMessage(String message) {
        this.fbMessage = message;
    }

}
