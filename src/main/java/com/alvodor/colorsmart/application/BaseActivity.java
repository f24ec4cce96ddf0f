package com.alvodor.colorsmart.application;

import com.alvodor.colorsmart.ForceLocalBaseActivity;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends ForceLocalBaseActivity {
}
