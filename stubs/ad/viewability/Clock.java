// Stand-in for the Open Measurement clock inside the StartApp SDK: the time of a viewability tick.
package ad.viewability;

public class Clock {

    // Milliseconds from a monotonic clock.
    public static double now() {
        return System.nanoTime() / 1000000.0;
    }
}
