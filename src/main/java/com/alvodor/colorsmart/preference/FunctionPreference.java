/*
 * Wraps one private SharedPreferences file holding a login email, a password and two on/off flags
 * for Twitter and Facebook. Each getter reads one key with a default, and each setter writes one
 * key and commits at once.
 */
package com.alvodor.colorsmart.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class FunctionPreference {

    private static final String PREFERENCE_KEY = "BehrColorSmart";
    private static final String EMAILID_KEY = "EmailID";
    private static final String PASSWORD_KEY = "Password";
    private static final String IS_TWITTER = "Twitter";
    private static final String IS_FACEBOOK = "Facebook";
    private SharedPreferences appSharedPrefs;
    /**
     * One editor is created in the constructor and reused by every setter; commit writes
     * synchronously on the calling thread.
     */
    private SharedPreferences.Editor prefsEditor;

    public FunctionPreference(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(PREFERENCE_KEY,
                Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public String getEmailId() {
        // Returns an empty string when nothing has been saved, so a never-set email looks the same
        // as one set to empty.
        return appSharedPrefs.getString(EMAILID_KEY, "");
    }

    public void setEmailId(String emailId) {
        prefsEditor.putString(EMAILID_KEY, emailId);
        prefsEditor.commit();
    }

    public String getPassword() {
        return appSharedPrefs.getString(PASSWORD_KEY, "");
    }

    public void setPassword(String password) {
        prefsEditor.putString(PASSWORD_KEY, password);
        prefsEditor.commit();
    }

    public boolean isFacebook() {
        // Both flags read as false until a setter stores true.
        return appSharedPrefs.getBoolean(IS_FACEBOOK, false);
    }

    public void setFacebook(boolean isFacebook) {
        prefsEditor.putBoolean(IS_FACEBOOK, isFacebook);
        prefsEditor.commit();
    }

    public boolean isTwitter() {
        return appSharedPrefs.getBoolean(IS_TWITTER, false);
    }

    public void setTwitter(boolean isTwitter) {
        prefsEditor.putBoolean(IS_TWITTER, isTwitter);
        prefsEditor.commit();
    }
}
