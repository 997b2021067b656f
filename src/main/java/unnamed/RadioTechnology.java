/*
 * Names six radio technologies by the codes 0 to 5; a() and toString() both yield that code, with
 * toString giving text such as "4" for RT_4G.
 */
package unnamed;

public enum RadioTechnology implements jcz {
    RT_UNKNOWN(0),
    RT_WIFI(1),
    RT_2G(2),
    RT_3G(3),
    RT_4G(4),
    RT_5G(5);
    public final int number;
    /** The number under the name CountMetrics reads. */
    public final int value;

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    RadioTechnology(int number) {
        this.number = number;
        this.value = number;
    }

}
