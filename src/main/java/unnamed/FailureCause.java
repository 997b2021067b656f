/*
 * Gives each download source a fixed int, maps a stored int back with forNumber, and prints a
 * constant as that int. The 65 constants run from 0 to 64 without gaps in declaration order, so
 * number equals ordinal() for each one. forNumber spells out every pair in a switch instead of
 * deriving it, so the constant list and the switch must change together.
 */
package unnamed;

/**
 * The group data download a file group comes from, as its metadata stores it; GDD_UNKNOWN for
 * none. No code fixes the numbers; they follow the order ModelRegistry lists the downloads.
 */
public enum FailureCause implements CodedEnum {
    /**
     * Zero belongs to GDD_UNKNOWN, so a stored 0 reads back as this constant and not as null.
     */
    GDD_UNKNOWN(0),
    GDD_AAE_SMART_ACTION_MODELS(1),
    GDD_AGSA_APA_CONTACT(2),
    GDD_AGSA_APA_ROADWAY_RECAP_MODELS(3),
    GDD_AGSA_APA_SUMMARIZE(4),
    GDD_AGSA_APA_TCLIB_PERSON_NAME(5),
    GDD_AGSA_APA_TEST_GROUP(6),
    GDD_AGSA_APA_TEXT_CLASSIFIER(7),
    GDD_AGSA_GROWTH_TRACKING(8),
    GDD_AGSA_UNIFIED_MIC(9),
    GDD_AIP_TOAST_QUALITY(10),
    GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS(11),
    GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT(12),
    GDD_APA_ARC_POP_NLU_MODELS(13),
    GDD_APA_BISTO(14),
    GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO(15),
    GDD_APA_CORRECTIONS(16),
    GDD_APA_DICTATION_FORMATTING(17),
    GDD_APA_GENIE_FM(18),
    GDD_APA_HEAD_SUGGEST(19),
    GDD_APA_HOTMATCH(20),
    GDD_APA_HOTWORD_MODEL(21),
    GDD_APA_LIGHTWEIGHT_TOKENS(22),
    GDD_APA_POP(23),
    GDD_APA_RIOD(24),
    GDD_APA_SMART_ACTION_MODELS(25),
    GDD_APA_TELEPORT(26),
    GDD_APA_UCM_TFL(27),
    GDD_APA_WARMACTIONS(28),
    GDD_ASSISTANT_AUTO_EMBEDDED_POP(29),
    GDD_BUGLE_DATA_DOWNLOAD(30),
    GDD_BUGLE_EMOJIFY(31),
    GDD_BUGLE_SMARTS(32),
    GDD_BUGLE_SUMMARIZATION(33),
    GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD(34),
    GDD_CAST_DEVICECONFIGS(35),
    GDD_CUSTOMIZATIONBUNDLE_THEMEPACK(36),
    GDD_FILES_OCR_ML_MODEL(37),
    GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT(38),
    GDD_LENS_AVS(39),
    GDD_LENS_EDU(40),
    GDD_LENS_INPAINTING(41),
    GDD_LENS_OFFLINE_TEXT(42),
    GDD_LENS_RAID(43),
    GDD_LENS_SCENE_X(44),
    GDD_LENS_SEGMENTATION(45),
    GDD_LENS_TEXT(46),
    GDD_LENS_TEXT_CLASSIFIER(47),
    GDD_MDD_SAMPLE_APP_MULTI_VARIANTS(48),
    GDD_MOBSERVE_CODELAB(49),
    GDD_NGA_GENIE_FM(50),
    GDD_ODLH_FA_REGIONS(51),
    GDD_PIXELCARE_AGENT_RESOURCES(52),
    GDD_PIXELMERLIN_MODELS(53),
    GDD_SBG_SPEECH_MODEL_DOWNLOAD(54),
    GDD_SCONE_UE_CAPA_DOWNLOADER(55),
    GDD_SPEECH_DSP_HOTWORD_MODEL(56),
    GDD_TR_DICTIONARY(57),
    GDD_TR_NMT(58),
    GDD_TR_TRANSLITERATION(59),
    GDD_WALLET_ISSUER_LOCATION(60),
    GDD_WALLET_OCR_IMAGE_PASSES(61),
    GDD_WEBREF(62),
    GDD_WEBREF_NGA(63),
    /**
     * Last and highest number. A constant added after it would take 65 and would also need a case
     * in forNumber, or forNumber(65) keeps returning null.
     */
    GDD_WELLBEING_INTELLIGENCE(64);

    /**
     * Public and final, so the value can be read directly as well as through getNumber, and it
     * never changes after construction.
     */
    public final int number;

    /**
     * Enum constructors run once per constant while the class loads, so each number is fixed for
     * the life of the process.
     */
    FailureCause(int number) {
        this.number = number;
    }

    /**
     * Returns the value given in the constant's declaration, for example 46 for GDD_LENS_TEXT.
     */
    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static FailureCause forNumber(int number) {
        // Switches on the raw number: forNumber(37) returns GDD_FILES_OCR_ML_MODEL, while negative
        // values, or 65 and above, reach the default.
        switch (number) {
            case 0:
                return GDD_UNKNOWN;
            case 1:
                return GDD_AAE_SMART_ACTION_MODELS;
            case 2:
                return GDD_AGSA_APA_CONTACT;
            case 3:
                return GDD_AGSA_APA_ROADWAY_RECAP_MODELS;
            case 4:
                return GDD_AGSA_APA_SUMMARIZE;
            case 5:
                return GDD_AGSA_APA_TCLIB_PERSON_NAME;
            case 6:
                return GDD_AGSA_APA_TEST_GROUP;
            case 7:
                return GDD_AGSA_APA_TEXT_CLASSIFIER;
            case 8:
                return GDD_AGSA_GROWTH_TRACKING;
            case 9:
                return GDD_AGSA_UNIFIED_MIC;
            case 10:
                return GDD_AIP_TOAST_QUALITY;
            // Cases follow the declaration order one by one; a case pointing at the wrong constant
            // would still compile and would map a stored number to the wrong source.
            case 11:
                return GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS;
            case 12:
                return GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT;
            case 13:
                return GDD_APA_ARC_POP_NLU_MODELS;
            case 14:
                return GDD_APA_BISTO;
            case 15:
                return GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO;
            case 16:
                return GDD_APA_CORRECTIONS;
            case 17:
                return GDD_APA_DICTATION_FORMATTING;
            case 18:
                return GDD_APA_GENIE_FM;
            case 19:
                return GDD_APA_HEAD_SUGGEST;
            case 20:
                return GDD_APA_HOTMATCH;
            case 21:
                return GDD_APA_HOTWORD_MODEL;
            case 22:
                return GDD_APA_LIGHTWEIGHT_TOKENS;
            case 23:
                return GDD_APA_POP;
            case 24:
                return GDD_APA_RIOD;
            case 25:
                return GDD_APA_SMART_ACTION_MODELS;
            case 26:
                return GDD_APA_TELEPORT;
            case 27:
                return GDD_APA_UCM_TFL;
            case 28:
                return GDD_APA_WARMACTIONS;
            case 29:
                return GDD_ASSISTANT_AUTO_EMBEDDED_POP;
            case 30:
                return GDD_BUGLE_DATA_DOWNLOAD;
            case 31:
                return GDD_BUGLE_EMOJIFY;
            case 32:
                return GDD_BUGLE_SMARTS;
            case 33:
                return GDD_BUGLE_SUMMARIZATION;
            case 34:
                return GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD;
            case 35:
                return GDD_CAST_DEVICECONFIGS;
            case 36:
                return GDD_CUSTOMIZATIONBUNDLE_THEMEPACK;
            case 37:
                return GDD_FILES_OCR_ML_MODEL;
            case 38:
                return GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT;
            case 39:
                return GDD_LENS_AVS;
            case 40:
                return GDD_LENS_EDU;
            case 41:
                return GDD_LENS_INPAINTING;
            case 42:
                return GDD_LENS_OFFLINE_TEXT;
            case 43:
                return GDD_LENS_RAID;
            case 44:
                return GDD_LENS_SCENE_X;
            case 45:
                return GDD_LENS_SEGMENTATION;
            case 46:
                return GDD_LENS_TEXT;
            case 47:
                return GDD_LENS_TEXT_CLASSIFIER;
            case 48:
                return GDD_MDD_SAMPLE_APP_MULTI_VARIANTS;
            case 49:
                return GDD_MOBSERVE_CODELAB;
            case 50:
                return GDD_NGA_GENIE_FM;
            case 51:
                return GDD_ODLH_FA_REGIONS;
            case 52:
                return GDD_PIXELCARE_AGENT_RESOURCES;
            case 53:
                return GDD_PIXELMERLIN_MODELS;
            case 54:
                return GDD_SBG_SPEECH_MODEL_DOWNLOAD;
            case 55:
                return GDD_SCONE_UE_CAPA_DOWNLOADER;
            case 56:
                return GDD_SPEECH_DSP_HOTWORD_MODEL;
            case 57:
                return GDD_TR_DICTIONARY;
            case 58:
                return GDD_TR_NMT;
            case 59:
                return GDD_TR_TRANSLITERATION;
            case 60:
                return GDD_WALLET_ISSUER_LOCATION;
            case 61:
                return GDD_WALLET_OCR_IMAGE_PASSES;
            case 62:
                return GDD_WEBREF;
            case 63:
                return GDD_WEBREF_NGA;
            case 64:
                // Case 64 is the highest number mapped and must stay in step with the last
                // constant declared above.
                return GDD_WELLBEING_INTELLIGENCE;
            // Returns null rather than throwing, so any number without a constant lands here and
            // callers must check the result before calling methods on it.
            default:
                return null;
        }
    }

    /**
     * Prints the number, not the constant name: GDD_LENS_TEXT prints as "46" in string
     * concatenation and logs, while name() still returns "GDD_LENS_TEXT". Enum.valueOf matches
     * names, so valueOf(toString()) throws IllegalArgumentException; parse the int and pass it to
     * forNumber to get the constant back.
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
