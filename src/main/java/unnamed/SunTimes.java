/*
 * Computes one day's sunrise and sunset times in epoch milliseconds for a latitude and longitude,
 * and reports whether the sun is up at the given time. Results are left in the mutable fields, so
 * callers read them after calculate returns and before the next call.
 */
package unnamed;

final class SunTimes {
    private static final long EPOCH = 946728000000L;
    public static SunTimes INSTANCE;
    public long sunrise;
    public long sunset;
    public int status;

    public SunTimes() {}

    // Sets sunrise and sunset around the given time; status is 0 while the sun is up and 1 otherwise.
    // When the sun never rises or never sets that day, sunrise and sunset are -1.
    public final void calculate(long now, double lat, double lng) {
        // x1 is elapsed days since EPOCH as a float, since 8.64E7 is the number of milliseconds in
        // a day.
        float x1 = (now - EPOCH) / 8.64E7f;
        float num = (0.01720197f * x1) + 6.24006f;
        double g = num;
        double M = 0.03341960161924362d * Math.sin(num);
        double M2 = 0.00034906598739326d * Math.sin(2.0f * num);
        double M3 = 5.236000106378924E-6d * Math.sin(3.0f * num);
        // Subtracting (-lng / 360) adds the longitude as a fraction of a day before rounding to a
        // whole day count.
        float n = Math.round(x1 - 0.0009f - (-lng / 360.0d));
        double M4 = 0.0053d * Math.sin(g);
        double lambda = g + M + M2 + M3 + 1.796593063d + 3.141592653589793d;
        double A = -0.0069d * Math.sin(2.0d * lambda);
        double a = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331d));
        double hinv = (Math.sin(-0.10471975803375244d) - (Math.sin(0.01745329238474369d * lat) * Math.sin(a))) / (Math.cos(0.01745329238474369d * lat) * Math.cos(a));
        if (hinv >= 1.0d) {
            this.status = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        if (hinv <= -1.0d) {
            this.status = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // The longitude shift is reversed around the rounded day count, giving the solar-noon day
        // value used for both times.
        double n2 = n + 0.0009f + (-lng / 360.0d) + M4 + A;
        // a2 is half the daylight span as a fraction of a day. For example, hinv = 0 gives acos =
        // π/2 and a2 = 0.25, so sunrise and sunset fall 21,600,000 ms (six hours) either side of
        // n2.
        double a2 = (float) (Math.acos(hinv) / 6.283185307179586d);
        this.sunset = Math.round((n2 + a2) * 8.64E7d) + EPOCH;
        this.sunrise = Math.round((n2 - a2) * 8.64E7d) + EPOCH;
        // Status is 1 when now is before sunrise or at or after sunset, judged only against this
        // day's window.
        this.status = (this.sunrise >= now || this.sunset <= now) ? 1 : 0;
    }
}
