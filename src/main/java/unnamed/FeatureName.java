/*
 * Maps each Geller corpus to a stored int and back. getNumber and toString give a constant's
 * number, and forNumber turns a number back into its constant. The numbers run from 0 to 65 in
 * declaration order, so each constant's number equals its ordinal. Any number outside that range
 * has no constant, so code that reads stored numbers must handle the null that forNumber returns.
 */
package unnamed;

/**
 * A Geller corpus: the config corpus and the corpora of the group data downloads. No code fixes
 * their numbers; they follow the order the callers list them, from UNKNOWN as 0. ModelRegistry
 * pairs each download corpus with the FailureCause of the same name.
 */
public enum FeatureName implements CodedEnum {
    /**
     * A stored zero maps back to UNKNOWN through forNumber.
     */
    UNKNOWN(0),
    GELLER_CONFIG(1),
    GDD_AAE_SMART_ACTION_MODELS(2),
    GDD_AGSA_APA_CONTACT(3),
    GDD_AGSA_APA_ROADWAY_RECAP_MODELS(4),
    GDD_AGSA_APA_SUMMARIZE(5),
    GDD_AGSA_APA_TCLIB_PERSON_NAME(6),
    GDD_AGSA_APA_TEST_GROUP(7),
    GDD_AGSA_APA_TEXT_CLASSIFIER(8),
    GDD_AGSA_GROWTH_TRACKING(9),
    GDD_AGSA_UNIFIED_MIC(10),
    GDD_AIP_TOAST_QUALITY(11),
    GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS(12),
    GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT(13),
    GDD_APA_ARC_POP_NLU_MODELS(14),
    GDD_APA_BISTO(15),
    GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO(16),
    GDD_APA_CORRECTIONS(17),
    GDD_APA_DICTATION_FORMATTING(18),
    GDD_APA_GENIE_FM(19),
    GDD_APA_HEAD_SUGGEST(20),
    GDD_APA_HOTMATCH(21),
    GDD_APA_HOTWORD_MODEL(22),
    GDD_APA_LIGHTWEIGHT_TOKENS(23),
    GDD_APA_POP(24),
    GDD_APA_RIOD(25),
    GDD_APA_SMART_ACTION_MODELS(26),
    GDD_APA_TELEPORT(27),
    GDD_APA_UCM_TFL(28),
    GDD_APA_WARMACTIONS(29),
    GDD_ASSISTANT_AUTO_EMBEDDED_POP(30),
    GDD_BUGLE_DATA_DOWNLOAD(31),
    GDD_BUGLE_EMOJIFY(32),
    GDD_BUGLE_SMARTS(33),
    GDD_BUGLE_SUMMARIZATION(34),
    GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD(35),
    GDD_CAST_DEVICECONFIGS(36),
    GDD_CUSTOMIZATIONBUNDLE_THEMEPACK(37),
    GDD_FILES_OCR_ML_MODEL(38),
    GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT(39),
    GDD_LENS_AVS(40),
    GDD_LENS_EDU(41),
    GDD_LENS_INPAINTING(42),
    GDD_LENS_OFFLINE_TEXT(43),
    GDD_LENS_RAID(44),
    GDD_LENS_SCENE_X(45),
    GDD_LENS_SEGMENTATION(46),
    GDD_LENS_TEXT(47),
    GDD_LENS_TEXT_CLASSIFIER(48),
    GDD_MDD_SAMPLE_APP_MULTI_VARIANTS(49),
    GDD_MOBSERVE_CODELAB(50),
    GDD_NGA_GENIE_FM(51),
    GDD_ODLH_FA_REGIONS(52),
    GDD_PIXELCARE_AGENT_RESOURCES(53),
    GDD_PIXELMERLIN_MODELS(54),
    GDD_SBG_SPEECH_MODEL_DOWNLOAD(55),
    GDD_SCONE_UE_CAPA_DOWNLOADER(56),
    GDD_SPEECH_DSP_HOTWORD_MODEL(57),
    GDD_TR_DICTIONARY(58),
    GDD_TR_NMT(59),
    GDD_TR_TRANSLITERATION(60),
    GDD_WALLET_ISSUER_LOCATION(61),
    GDD_WALLET_OCR_IMAGE_PASSES(62),
    GDD_WEBREF(63),
    GDD_WEBREF_NGA(64),
    /**
     * A new constant also needs its own case in forNumber; without one, forNumber returns null for
     * its number.
     */
    GDD_WELLBEING_INTELLIGENCE(65);

    /**
     * This holds the same value that getNumber returns, and it is exposed directly.
     */
    public final int number;

    FeatureName(int number) {
        this.number = number;
    }

    /**
     * This satisfies CodedEnum, so code can read the number without knowing the enum type.
     */
    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static FeatureName forNumber(int number) {
        // Each number has an explicit case instead of an index into values(), so a bad number
        // never throws. For example, forNumber(5) gives GDD_AGSA_APA_SUMMARIZE, while
        // forNumber(66) or forNumber(-1) reaches the default.
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return GELLER_CONFIG;
            case 2:
                return GDD_AAE_SMART_ACTION_MODELS;
            case 3:
                return GDD_AGSA_APA_CONTACT;
            case 4:
                return GDD_AGSA_APA_ROADWAY_RECAP_MODELS;
            case 5:
                return GDD_AGSA_APA_SUMMARIZE;
            case 6:
                return GDD_AGSA_APA_TCLIB_PERSON_NAME;
            case 7:
                return GDD_AGSA_APA_TEST_GROUP;
            case 8:
                return GDD_AGSA_APA_TEXT_CLASSIFIER;
            case 9:
                return GDD_AGSA_GROWTH_TRACKING;
            case 10:
                return GDD_AGSA_UNIFIED_MIC;
            case 11:
                return GDD_AIP_TOAST_QUALITY;
            case 12:
                return GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS;
            case 13:
                return GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT;
            case 14:
                return GDD_APA_ARC_POP_NLU_MODELS;
            case 15:
                return GDD_APA_BISTO;
            case 16:
                return GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO;
            case 17:
                return GDD_APA_CORRECTIONS;
            case 18:
                return GDD_APA_DICTATION_FORMATTING;
            case 19:
                return GDD_APA_GENIE_FM;
            case 20:
                return GDD_APA_HEAD_SUGGEST;
            case 21:
                return GDD_APA_HOTMATCH;
            case 22:
                return GDD_APA_HOTWORD_MODEL;
            case 23:
                return GDD_APA_LIGHTWEIGHT_TOKENS;
            case 24:
                return GDD_APA_POP;
            case 25:
                return GDD_APA_RIOD;
            case 26:
                return GDD_APA_SMART_ACTION_MODELS;
            case 27:
                return GDD_APA_TELEPORT;
            case 28:
                return GDD_APA_UCM_TFL;
            case 29:
                return GDD_APA_WARMACTIONS;
            case 30:
                return GDD_ASSISTANT_AUTO_EMBEDDED_POP;
            case 31:
                return GDD_BUGLE_DATA_DOWNLOAD;
            case 32:
                return GDD_BUGLE_EMOJIFY;
            case 33:
                return GDD_BUGLE_SMARTS;
            case 34:
                return GDD_BUGLE_SUMMARIZATION;
            case 35:
                return GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD;
            case 36:
                return GDD_CAST_DEVICECONFIGS;
            case 37:
                return GDD_CUSTOMIZATIONBUNDLE_THEMEPACK;
            case 38:
                return GDD_FILES_OCR_ML_MODEL;
            case 39:
                return GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT;
            case 40:
                return GDD_LENS_AVS;
            case 41:
                return GDD_LENS_EDU;
            case 42:
                return GDD_LENS_INPAINTING;
            case 43:
                return GDD_LENS_OFFLINE_TEXT;
            case 44:
                return GDD_LENS_RAID;
            case 45:
                return GDD_LENS_SCENE_X;
            case 46:
                return GDD_LENS_SEGMENTATION;
            case 47:
                return GDD_LENS_TEXT;
            case 48:
                return GDD_LENS_TEXT_CLASSIFIER;
            case 49:
                return GDD_MDD_SAMPLE_APP_MULTI_VARIANTS;
            case 50:
                return GDD_MOBSERVE_CODELAB;
            case 51:
                return GDD_NGA_GENIE_FM;
            case 52:
                return GDD_ODLH_FA_REGIONS;
            case 53:
                return GDD_PIXELCARE_AGENT_RESOURCES;
            case 54:
                return GDD_PIXELMERLIN_MODELS;
            case 55:
                return GDD_SBG_SPEECH_MODEL_DOWNLOAD;
            case 56:
                return GDD_SCONE_UE_CAPA_DOWNLOADER;
            case 57:
                return GDD_SPEECH_DSP_HOTWORD_MODEL;
            case 58:
                return GDD_TR_DICTIONARY;
            case 59:
                return GDD_TR_NMT;
            case 60:
                return GDD_TR_TRANSLITERATION;
            case 61:
                return GDD_WALLET_ISSUER_LOCATION;
            case 62:
                return GDD_WALLET_OCR_IMAGE_PASSES;
            case 63:
                return GDD_WEBREF;
            case 64:
                return GDD_WEBREF_NGA;
            case 65:
                return GDD_WELLBEING_INTELLIGENCE;
            // Numbers with no constant come back as null rather than UNKNOWN, which lets callers
            // tell a stored 0 apart from an unrecognised value.
            default:
                return null;
        }
    }

    /**
     * Logs and string concatenation show the number, not the constant's name. For example,
     * GDD_WEBREF prints as "63", while name() still gives "GDD_WEBREF".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
