package unnamed;

/**
 * The camera side of the preferred frequency config, beside the display's FrequencyConfigV14Simple:
 * FrequencyController checks a camera index and config type with it before the modem call.
 */
public final class CameraFrequencyConfig {

    private CameraFrequencyConfig() {
    }

    // Config 0 is MIPI and 1 DBR, as in FrequencyController; anything else maps to -1.
    public static int normalizeConfigType(int type) {
        return type == 0 || type == 1 ? type : -1;
    }

    // Cameras 0 to 5, the indices FrequencyController sends; anything else maps to -1.
    public static int normalizeIndex(int index) {
        return index >= 0 && index <= 5 ? index : -1;
    }
}
