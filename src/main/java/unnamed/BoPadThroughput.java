/*
 * Maps codes 0 to 6 to throughput bands and back, with 0 for unknown and 1 to 6 for rising bands;
 * fromCode, which forNumber calls, turns a code into its band, and getCode or toString return it.
 */
package unnamed;

public enum BoPadThroughput implements CodedEnum {
    BO_PAD_TPUT_UNKNOWN            (0),

    // 0 to 40 Mbps
    BO_PAD_TPUT_0_40000_KBPS       (1),

    // 40 Mbps to 80 Mbps
    BO_PAD_TPUT_40000_80000_KBPS   (2),

    // 80 Mbps to 160 Mbps
    BO_PAD_TPUT_80000_160000_KBPS  (3),

    // 160 Mbps to 320 Mbps
    BO_PAD_TPUT_160000_320000_KBPS (4),

    // 320 Mbps to 640Mbps
    BO_PAD_TPUT_320000_640000_KBPS (5),

    // beyond 640Mbps
    BO_PAD_TPUT_BEYOND_640000_KBPS (6),
    ;
    public final int code;
    /** The code under the name other callers read. */
    public final int number;
    /**
     * Both fields receive the same code, so either can be read.
     */
    BoPadThroughput(int code){
        this.code=code;
        this.number=code;
    }

    public static BoPadThroughput forNumber(int code){
        return fromCode(code);
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static BoPadThroughput fromCode(int code){
        // A code above 6 or below 0 reaches default and yields null.
        switch(code){
            case 0: return BO_PAD_TPUT_UNKNOWN;
            case 1: return BO_PAD_TPUT_0_40000_KBPS;
            case 2: return BO_PAD_TPUT_40000_80000_KBPS;
            case 3: return BO_PAD_TPUT_80000_160000_KBPS;
            case 4: return BO_PAD_TPUT_160000_320000_KBPS;
            case 5: return BO_PAD_TPUT_320000_640000_KBPS;
            case 6: return BO_PAD_TPUT_BEYOND_640000_KBPS;
            default: return null;
        }
    }

    /**
     * Returns the code, not the band: BO_PAD_TPUT_80000_160000_KBPS prints "3".
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }
}
