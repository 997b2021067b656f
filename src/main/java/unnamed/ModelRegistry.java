/*
 * Builds, once at class initialization, a fixed lookup table from feature-name strings to
 * failure-cause constants. Each key comes from calling name() on a FeatureName constant, so it
 * equals that constant's declared identifier, and each value is the FailureCause constant with the
 * same identifier. The static block fills an ImmutableMapBuilder entry by entry and then publishes
 * the result in the registry field, which callers read directly since there are no methods. For
 * example, a caller holding the string "GDD_LENS_TEXT" gets FailureCause.GDD_LENS_TEXT back.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Declared final and holding only static state, so all use goes through registry.
 */
public final class ModelRegistry {

    /**
     * Declared with the raw ImmutableMap type, so lookups yield Object and callers must cast to
     * FailureCause; a string not listed below, including the name of a FeatureName constant that
     * has no entry, makes get return null as the Map contract specifies.
     */
    public static final ImmutableMap registry;

    static {

        // Entries are gathered here before any are visible; the map reaches the field only after
        // every put below has run.
        ImmutableMapBuilder builder = new ImmutableMapBuilder();

        // Keys are strings, not enum values: name() gives the constant's source identifier, so a
        // lookup must pass the exact, case-sensitive spelling, such as
        // "GDD_AAE_SMART_ACTION_MODELS", not a lowercased or display form. Each line pairs
        // constants of identical names, so adding a feature means adding the matching FailureCause
        // constant and one line here.
        builder.put(FeatureName.GDD_AAE_SMART_ACTION_MODELS.name(), FailureCause.GDD_AAE_SMART_ACTION_MODELS);
        builder.put(FeatureName.GDD_AGSA_APA_CONTACT.name(), FailureCause.GDD_AGSA_APA_CONTACT);
        builder.put(FeatureName.GDD_AGSA_APA_ROADWAY_RECAP_MODELS.name(), FailureCause.GDD_AGSA_APA_ROADWAY_RECAP_MODELS);
        builder.put(FeatureName.GDD_AGSA_APA_SUMMARIZE.name(), FailureCause.GDD_AGSA_APA_SUMMARIZE);
        builder.put(FeatureName.GDD_AGSA_APA_TCLIB_PERSON_NAME.name(), FailureCause.GDD_AGSA_APA_TCLIB_PERSON_NAME);
        builder.put(FeatureName.GDD_AGSA_APA_TEST_GROUP.name(), FailureCause.GDD_AGSA_APA_TEST_GROUP);
        builder.put(FeatureName.GDD_AGSA_APA_TEXT_CLASSIFIER.name(), FailureCause.GDD_AGSA_APA_TEXT_CLASSIFIER);
        builder.put(FeatureName.GDD_AGSA_GROWTH_TRACKING.name(), FailureCause.GDD_AGSA_GROWTH_TRACKING);
        builder.put(FeatureName.GDD_AGSA_UNIFIED_MIC.name(), FailureCause.GDD_AGSA_UNIFIED_MIC);
        builder.put(FeatureName.GDD_AIP_TOAST_QUALITY.name(), FailureCause.GDD_AIP_TOAST_QUALITY);
        builder.put(FeatureName.GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS.name(), FailureCause.GDD_ANDROID_AUTOFILL_FIELD_PREDICTIONS);
        builder.put(FeatureName.GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT.name(), FailureCause.GDD_ANDROID_AUTOFILL_VCN_MERCHANT_OPT_OUT);
        builder.put(FeatureName.GDD_APA_ARC_POP_NLU_MODELS.name(), FailureCause.GDD_APA_ARC_POP_NLU_MODELS);
        builder.put(FeatureName.GDD_APA_BISTO.name(), FailureCause.GDD_APA_BISTO);
        builder.put(FeatureName.GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO.name(), FailureCause.GDD_APA_BISTO_DEVICE_CUSTOMIZE_INFO);
        builder.put(FeatureName.GDD_APA_CORRECTIONS.name(), FailureCause.GDD_APA_CORRECTIONS);
        builder.put(FeatureName.GDD_APA_DICTATION_FORMATTING.name(), FailureCause.GDD_APA_DICTATION_FORMATTING);
        builder.put(FeatureName.GDD_APA_GENIE_FM.name(), FailureCause.GDD_APA_GENIE_FM);
        builder.put(FeatureName.GDD_APA_HEAD_SUGGEST.name(), FailureCause.GDD_APA_HEAD_SUGGEST);
        builder.put(FeatureName.GDD_APA_HOTMATCH.name(), FailureCause.GDD_APA_HOTMATCH);
        builder.put(FeatureName.GDD_APA_HOTWORD_MODEL.name(), FailureCause.GDD_APA_HOTWORD_MODEL);
        builder.put(FeatureName.GDD_APA_LIGHTWEIGHT_TOKENS.name(), FailureCause.GDD_APA_LIGHTWEIGHT_TOKENS);
        builder.put(FeatureName.GDD_APA_POP.name(), FailureCause.GDD_APA_POP);
        builder.put(FeatureName.GDD_APA_RIOD.name(), FailureCause.GDD_APA_RIOD);
        builder.put(FeatureName.GDD_APA_SMART_ACTION_MODELS.name(), FailureCause.GDD_APA_SMART_ACTION_MODELS);
        builder.put(FeatureName.GDD_APA_TELEPORT.name(), FailureCause.GDD_APA_TELEPORT);
        builder.put(FeatureName.GDD_APA_UCM_TFL.name(), FailureCause.GDD_APA_UCM_TFL);
        builder.put(FeatureName.GDD_APA_WARMACTIONS.name(), FailureCause.GDD_APA_WARMACTIONS);
        builder.put(FeatureName.GDD_ASSISTANT_AUTO_EMBEDDED_POP.name(), FailureCause.GDD_ASSISTANT_AUTO_EMBEDDED_POP);
        builder.put(FeatureName.GDD_BUGLE_DATA_DOWNLOAD.name(), FailureCause.GDD_BUGLE_DATA_DOWNLOAD);
        builder.put(FeatureName.GDD_BUGLE_EMOJIFY.name(), FailureCause.GDD_BUGLE_EMOJIFY);
        builder.put(FeatureName.GDD_BUGLE_SMARTS.name(), FailureCause.GDD_BUGLE_SMARTS);
        builder.put(FeatureName.GDD_BUGLE_SUMMARIZATION.name(), FailureCause.GDD_BUGLE_SUMMARIZATION);
        // The key is the whole identifier, trailing _QUERY_GDD included, since name() does no
        // trimming.
        builder.put(FeatureName.GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD.name(), FailureCause.GDD_CAMERA_FEATURE_COMBINATION_QUERY_GDD);
        builder.put(FeatureName.GDD_CAST_DEVICECONFIGS.name(), FailureCause.GDD_CAST_DEVICECONFIGS);
        builder.put(FeatureName.GDD_CUSTOMIZATIONBUNDLE_THEMEPACK.name(), FailureCause.GDD_CUSTOMIZATIONBUNDLE_THEMEPACK);
        builder.put(FeatureName.GDD_FILES_OCR_ML_MODEL.name(), FailureCause.GDD_FILES_OCR_ML_MODEL);
        builder.put(FeatureName.GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT.name(), FailureCause.GDD_GOOGLE_PLAY_BOOKS_ANDROID_READING_PRACTICE_SOUND_OUT);
        builder.put(FeatureName.GDD_LENS_AVS.name(), FailureCause.GDD_LENS_AVS);
        builder.put(FeatureName.GDD_LENS_EDU.name(), FailureCause.GDD_LENS_EDU);
        builder.put(FeatureName.GDD_LENS_INPAINTING.name(), FailureCause.GDD_LENS_INPAINTING);
        builder.put(FeatureName.GDD_LENS_OFFLINE_TEXT.name(), FailureCause.GDD_LENS_OFFLINE_TEXT);
        builder.put(FeatureName.GDD_LENS_RAID.name(), FailureCause.GDD_LENS_RAID);
        builder.put(FeatureName.GDD_LENS_SCENE_X.name(), FailureCause.GDD_LENS_SCENE_X);
        builder.put(FeatureName.GDD_LENS_SEGMENTATION.name(), FailureCause.GDD_LENS_SEGMENTATION);
        builder.put(FeatureName.GDD_LENS_TEXT.name(), FailureCause.GDD_LENS_TEXT);
        builder.put(FeatureName.GDD_LENS_TEXT_CLASSIFIER.name(), FailureCause.GDD_LENS_TEXT_CLASSIFIER);
        builder.put(FeatureName.GDD_MDD_SAMPLE_APP_MULTI_VARIANTS.name(), FailureCause.GDD_MDD_SAMPLE_APP_MULTI_VARIANTS);
        builder.put(FeatureName.GDD_MOBSERVE_CODELAB.name(), FailureCause.GDD_MOBSERVE_CODELAB);
        builder.put(FeatureName.GDD_NGA_GENIE_FM.name(), FailureCause.GDD_NGA_GENIE_FM);
        builder.put(FeatureName.GDD_ODLH_FA_REGIONS.name(), FailureCause.GDD_ODLH_FA_REGIONS);
        builder.put(FeatureName.GDD_PIXELCARE_AGENT_RESOURCES.name(), FailureCause.GDD_PIXELCARE_AGENT_RESOURCES);
        builder.put(FeatureName.GDD_PIXELMERLIN_MODELS.name(), FailureCause.GDD_PIXELMERLIN_MODELS);
        builder.put(FeatureName.GDD_SBG_SPEECH_MODEL_DOWNLOAD.name(), FailureCause.GDD_SBG_SPEECH_MODEL_DOWNLOAD);
        builder.put(FeatureName.GDD_SCONE_UE_CAPA_DOWNLOADER.name(), FailureCause.GDD_SCONE_UE_CAPA_DOWNLOADER);
        builder.put(FeatureName.GDD_SPEECH_DSP_HOTWORD_MODEL.name(), FailureCause.GDD_SPEECH_DSP_HOTWORD_MODEL);
        builder.put(FeatureName.GDD_TR_DICTIONARY.name(), FailureCause.GDD_TR_DICTIONARY);
        builder.put(FeatureName.GDD_TR_NMT.name(), FailureCause.GDD_TR_NMT);
        builder.put(FeatureName.GDD_TR_TRANSLITERATION.name(), FailureCause.GDD_TR_TRANSLITERATION);
        builder.put(FeatureName.GDD_WALLET_ISSUER_LOCATION.name(), FailureCause.GDD_WALLET_ISSUER_LOCATION);
        builder.put(FeatureName.GDD_WALLET_OCR_IMAGE_PASSES.name(), FailureCause.GDD_WALLET_OCR_IMAGE_PASSES);
        builder.put(FeatureName.GDD_WEBREF.name(), FailureCause.GDD_WEBREF);
        builder.put(FeatureName.GDD_WEBREF_NGA.name(), FailureCause.GDD_WEBREF_NGA);
        // Entries run in alphabetical order of identifier; keeping new lines in that order makes a
        // missing or repeated name easy to spot.
        builder.put(FeatureName.GDD_WELLBEING_INTELLIGENCE.name(), FailureCause.GDD_WELLBEING_INTELLIGENCE);
        // Runs last, so the field is assigned once, as its final modifier requires; an unchecked
        // exception from any put or from build aborts class initialization with an
        // ExceptionInInitializerError and leaves the class unusable.
        registry = builder.build();
    }
}
