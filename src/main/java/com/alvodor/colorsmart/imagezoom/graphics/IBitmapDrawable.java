/*
 * Exposes an Android Bitmap held by the implementing object.
 */
package com.alvodor.colorsmart.imagezoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    Bitmap getBitmap();
}
