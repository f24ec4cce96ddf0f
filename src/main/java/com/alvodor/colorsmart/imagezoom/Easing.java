/*
 * Contract for easing curves that map elapsed time over a duration to a value beginning at start.
 */
package com.alvodor.colorsmart.imagezoom;

public interface Easing {
    double easeOut(double time, double start, double end, double duration);

    double easeIn(double time, double start, double end, double duration);

    double easeInOut(double time, double start, double end, double duration);
}
