/*
 * Contract with one no-argument, no-result dispose method that implementers define.
 */
package com.alvodor.colorsmart.imagezoom.utils;

public interface IDisposable {
    void dispose();
}
