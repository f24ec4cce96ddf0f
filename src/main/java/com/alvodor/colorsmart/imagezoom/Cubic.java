/*
 * Cubic easing curves: each method returns start at time 0 and start + end at time == duration, so
 * end acts as the total change rather than the final value.
 */
package com.alvodor.colorsmart.imagezoom;

public class Cubic implements Easing {
    public double easeOut(double time, double start, double end, double duration) {
        return end * ((time = time / duration - 1) * time * time + 1) + start;
    }

    public double easeIn(double time, double start, double end, double duration) {
        return end * (time /= duration) * time * time + start;
    }

    public double easeInOut(double time, double start, double end, double duration) {
        // For example, with time 2.5 of duration 10 and end 100, time becomes 0.5, giving start +
        // 12.5; at time 5 the second branch gives start + 50.
        if ((time /= duration / 2) < 1) return end / 2 * time * time * time + start;
        return end / 2 * ((time -= 2) * time * time + 2) + start;
    }
}
