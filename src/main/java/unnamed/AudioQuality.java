/*
 * Names the codes 0 through 20 for audio quality settings; each constant keeps its code, a() and
 * toString() expose that code, and forNumber or its alias fromNumber turn a code back into a
 * constant.
 */
package unnamed;

public enum AudioQuality implements jcz {
    AUDIO_QUALITY_UNSPECIFIED(0),
    AUDIO_QUALITY_AMR(1),
    AUDIO_QUALITY_AMR_WB(2),
    AUDIO_QUALITY_QCELP13K(3),
    AUDIO_QUALITY_EVRC(4),
    AUDIO_QUALITY_EVRC_B(5),
    AUDIO_QUALITY_EVRC_WB(6),
    AUDIO_QUALITY_EVRC_NW(7),
    AUDIO_QUALITY_GSM_EFR(8),
    AUDIO_QUALITY_GSM_FR(9),
    AUDIO_QUALITY_GSM_HR(10),
    AUDIO_QUALITY_G711U(11),
    AUDIO_QUALITY_G723(12),
    AUDIO_QUALITY_G711A(13),
    AUDIO_QUALITY_G722(14),
    AUDIO_QUALITY_G711AB(15),
    AUDIO_QUALITY_G729(16),
    AUDIO_QUALITY_EVS_NB(17),
    AUDIO_QUALITY_EVS_WB(18),
    AUDIO_QUALITY_EVS_SWB(19),
    AUDIO_QUALITY_EVS_FB(20);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    /**
     * Stores the same code in number and value, so either field gives the identical int.
     */
    AudioQuality(int number) {
        this.number = number;
        this.value = number;
    }

    /**
     * The switch covers exactly 0 to 20: forNumber(18) returns AUDIO_QUALITY_EVS_WB, while 21, -1
     * or any other code outside that range returns null.
     */
    public static AudioQuality forNumber(int number) {
        switch (number) {
            case 0:
                return AUDIO_QUALITY_UNSPECIFIED;
            case 1:
                return AUDIO_QUALITY_AMR;
            case 2:
                return AUDIO_QUALITY_AMR_WB;
            case 3:
                return AUDIO_QUALITY_QCELP13K;
            case 4:
                return AUDIO_QUALITY_EVRC;
            case 5:
                return AUDIO_QUALITY_EVRC_B;
            case 6:
                return AUDIO_QUALITY_EVRC_WB;
            case 7:
                return AUDIO_QUALITY_EVRC_NW;
            case 8:
                return AUDIO_QUALITY_GSM_EFR;
            case 9:
                return AUDIO_QUALITY_GSM_FR;
            case 10:
                return AUDIO_QUALITY_GSM_HR;
            case 11:
                return AUDIO_QUALITY_G711U;
            case 12:
                return AUDIO_QUALITY_G723;
            case 13:
                return AUDIO_QUALITY_G711A;
            case 14:
                return AUDIO_QUALITY_G722;
            case 15:
                return AUDIO_QUALITY_G711AB;
            case 16:
                return AUDIO_QUALITY_G729;
            case 17:
                return AUDIO_QUALITY_EVS_NB;
            case 18:
                return AUDIO_QUALITY_EVS_WB;
            case 19:
                return AUDIO_QUALITY_EVS_SWB;
            case 20:
                return AUDIO_QUALITY_EVS_FB;
            default:
                return null;
        }
    }

    /**
     * Returns the stored code unchanged, for example 13 for AUDIO_QUALITY_G711A.
     */
    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Yields the code as decimal text, so AUDIO_QUALITY_EVS_FB prints as "20" rather than its
     * name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Delegates straight to forNumber, so it also returns null for any code it does not know.
     */
    public static AudioQuality fromNumber(int number) {
        return forNumber(number);
    }
}
