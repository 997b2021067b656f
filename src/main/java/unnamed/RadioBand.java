/*
 * Lists radio bands, each tied to its own integer code, and converts codes back to constants.
 * fromBandNumber does the lookup through a chain of nested switch statements: each default hands
 * the value on to the next level, and forNumber and fromCode delegate to it. The constructor
 * copies the one code into four public fields, and getCode and toString report it, so a band
 * leaves this enum as a number. A code that no constant carries yields null, which
 * RadioBandValidator reads as invalid.
 */
package unnamed;

/**
 * Each constant's code differs from every other's, and each also has a case in fromBandNumber. A
 * constant added without a matching case would look up as null, even though getCode returns its
 * number.
 */
public enum RadioBand implements CodedEnum {
    /**
     * Both invalid markers are real codes. fromBandNumber returns a constant, not null, for -1 and
     * 0, so a validity check by lookup, as in RadioBandValidator kind 0, counts them as valid.
     */
    BAND_INVALID_NUMBER(-1),
    BAND_INVALID(0),
    /**
     * Codes 1 to 19 match the number in the constant name, except that no constant has code 2, so
     * fromBandNumber(2) returns null.
     */
    BAND_CLASS_1(1),
    BAND_CLASS_3(3),
    BAND_CLASS_4(4),
    BAND_CLASS_5(5),
    BAND_CLASS_6(6),
    BAND_CLASS_7(7),
    BAND_CLASS_8(8),
    BAND_CLASS_9(9),
    BAND_CLASS_10(10),
    BAND_CLASS_11(11),
    BAND_CLASS_12(12),
    BAND_CLASS_13(13),
    BAND_CLASS_14(14),
    BAND_CLASS_15(15),
    BAND_CLASS_16(16),
    BAND_CLASS_17(17),
    BAND_CLASS_18(18),
    BAND_CLASS_19(19),
    /**
     * Code 20 is an ordinary constant to the lookup: fromBandNumber(20) returns it like any other,
     * and nothing in this enum uses it as a bound.
     */
    BAND_CLASS__MAX(20),
    /**
     * Codes 40 to 48 run without gaps; no constant has any code from 21 to 39.
     */
    BAND_GSM_450(40),
    BAND_GSM_480(41),
    BAND_GSM_750(42),
    BAND_GSM_850(43),
    BAND_GSM_EGSM_900(44),
    BAND_GSM_PGSM_900(45),
    BAND_GSM_RGSM_900(46),
    BAND_GSM_DCS_1800(47),
    BAND_GSM_PCS_1900(48),
    /**
     * Codes 80 to 88 are consecutive, 89 belongs to no constant, and the group ends at 90 and 91.
     * Codes 49 to 79 are unused before this group.
     */
    BAND_WCDMA_I_IMT_2000(80),
    BAND_WCDMA_II_PCS_1900(81),
    BAND_WCDMA_III_1700(82),
    BAND_WCDMA_IV_1700(83),
    BAND_WCDMA_V_850(84),
    BAND_WCDMA_VI_800(85),
    BAND_WCDMA_VII_2600(86),
    BAND_WCDMA_VIII_900(87),
    BAND_WCDMA_IX_1700(88),
    BAND_WCDMA_XI_1500(90),
    BAND_WCDMA_XIX_850(91),
    /**
     * Ten codes, 110 to 119, with no gaps. The five names ending in 2400 take 110 to 114, and the
     * five ending in 5000 take 115 to 119.
     */
    BAND_WLAN_US_2400(110),
    BAND_WLAN_JAPAN_2400(111),
    BAND_WLAN_EUROPE_2400(112),
    BAND_WLAN_FRANCE_2400(113),
    BAND_WLAN_SPAIN_2400(114),
    BAND_WLAN_US_5000(115),
    BAND_WLAN_JAPAN_5000(116),
    BAND_WLAN_EUROPE_5000(117),
    BAND_WLAN_FRANCE_5000(118),
    BAND_WLAN_SPAIN_5000(119),
    /**
     * Codes 150 to 155 follow the letters A to F in order; 120 to 149 are unused.
     */
    BAND_TDS_A(150),
    BAND_TDS_B(151),
    BAND_TDS_C(152),
    BAND_TDS_D(153),
    BAND_TDS_E(154),
    BAND_TDS_F(155),
    /**
     * In this group the code is 200 plus the number in the name, e.g. BAND_LTE_EUTRAN_71 is 271
     * and BAND_LTE_EUTRAN_250 is 450. Numbers the names skip, such as 15, 16 or 22, leave matching
     * holes (215, 216, 222) that look up as null.
     */
    BAND_LTE_EUTRAN_1(201),
    BAND_LTE_EUTRAN_2(202),
    BAND_LTE_EUTRAN_3(203),
    BAND_LTE_EUTRAN_4(204),
    BAND_LTE_EUTRAN_5(205),
    BAND_LTE_EUTRAN_6(206),
    BAND_LTE_EUTRAN_7(207),
    BAND_LTE_EUTRAN_8(208),
    BAND_LTE_EUTRAN_9(209),
    BAND_LTE_EUTRAN_10(210),
    BAND_LTE_EUTRAN_11(211),
    BAND_LTE_EUTRAN_12(212),
    BAND_LTE_EUTRAN_13(213),
    BAND_LTE_EUTRAN_14(214),
    BAND_LTE_EUTRAN_17(217),
    BAND_LTE_EUTRAN_18(218),
    BAND_LTE_EUTRAN_19(219),
    BAND_LTE_EUTRAN_20(220),
    BAND_LTE_EUTRAN_21(221),
    BAND_LTE_EUTRAN_23(223),
    BAND_LTE_EUTRAN_24(224),
    BAND_LTE_EUTRAN_25(225),
    BAND_LTE_EUTRAN_26(226),
    BAND_LTE_EUTRAN_27(227),
    BAND_LTE_EUTRAN_28(228),
    BAND_LTE_EUTRAN_29(229),
    BAND_LTE_EUTRAN_30(230),
    BAND_LTE_EUTRAN_31(231),
    BAND_LTE_EUTRAN_32(232),
    BAND_LTE_EUTRAN_33(233),
    BAND_LTE_EUTRAN_34(234),
    BAND_LTE_EUTRAN_35(235),
    BAND_LTE_EUTRAN_36(236),
    BAND_LTE_EUTRAN_37(237),
    BAND_LTE_EUTRAN_38(238),
    BAND_LTE_EUTRAN_39(239),
    BAND_LTE_EUTRAN_40(240),
    BAND_LTE_EUTRAN_41(241),
    BAND_LTE_EUTRAN_42(242),
    BAND_LTE_EUTRAN_43(243),
    BAND_LTE_EUTRAN_45(245),
    BAND_LTE_EUTRAN_46(246),
    BAND_LTE_EUTRAN_47(247),
    BAND_LTE_EUTRAN_48(248),
    BAND_LTE_EUTRAN_60(260),
    BAND_LTE_EUTRAN_66(266),
    BAND_LTE_EUTRAN_71(271),
    /**
     * These keep the 200-plus rule: 325 to 327, then 450, 452 and 455. Everything from 272 to 324
     * and from 328 to 449 has no constant.
     */
    BAND_LTE_EUTRAN_125(325),
    BAND_LTE_EUTRAN_126(326),
    BAND_LTE_EUTRAN_127(327),
    BAND_LTE_EUTRAN_250(450),
    BAND_LTE_EUTRAN_252(452),
    BAND_LTE_EUTRAN_255(455),
    /**
     * In this group the code is 500 plus the number in the name, e.g. BAND_NR_78 is 578 and
     * BAND_NR_261 is 761. The highest LTE code, 455, stays below 501, so the two groups never
     * share a code.
     */
    BAND_NR_1(501),
    BAND_NR_2(502),
    BAND_NR_3(503),
    BAND_NR_5(505),
    BAND_NR_7(507),
    BAND_NR_8(508),
    BAND_NR_12(512),
    BAND_NR_14(514),
    BAND_NR_18(518),
    BAND_NR_20(520),
    BAND_NR_25(525),
    BAND_NR_28(528),
    BAND_NR_29(529),
    BAND_NR_30(530),
    BAND_NR_34(534),
    BAND_NR_38(538),
    BAND_NR_39(539),
    BAND_NR_40(540),
    BAND_NR_41(541),
    BAND_NR_48(548),
    BAND_NR_50(550),
    BAND_NR_51(551),
    BAND_NR_65(565),
    BAND_NR_66(566),
    BAND_NR_70(570),
    BAND_NR_71(571),
    BAND_NR_74(574),
    BAND_NR_75(575),
    BAND_NR_76(576),
    BAND_NR_77(577),
    BAND_NR_78(578),
    BAND_NR_79(579),
    BAND_NR_80(580),
    BAND_NR_81(581),
    BAND_NR_82(582),
    BAND_NR_83(583),
    BAND_NR_84(584),
    BAND_NR_86(586),
    BAND_NR_89(589),
    BAND_NR_90(590),
    /**
     * The last five constants jump from 590 to 757, so codes 591 to 756 belong to no band and look
     * up as null.
     */
    BAND_NR_257(757),
    BAND_NR_258(758),
    BAND_NR_259(759),
    BAND_NR_260(760),
    BAND_NR_261(761);


    /**
     * Returns the constant whose code equals x, or null when none does. x passes down a chain of
     * switch statements in ascending code order: each level returns on a matching case and
     * otherwise hands x to the next level through its default, and only the innermost default
     * returns null. A new constant needs its own case somewhere in this chain. A case for a code
     * already matched at a higher level would never be reached, because the higher level returns
     * first.
     */
    public static RadioBand fromBandNumber(int x) {
        switch (x) {
            // The outer switch has no case labels, so every x, negatives included, goes straight
            // into this default.
            default:
                // First level: -1, 0, 1 and 3 through 20. There is no case for 2, so
                // fromBandNumber(2) misses here, misses every later level as well, and ends at the
                // final null.
                switch (x) {
                    // -1 is a real code, so this returns BAND_INVALID_NUMBER instead of null.
                    case -1:
                        return BAND_INVALID_NUMBER;
                    // Likewise 0 yields BAND_INVALID, not null, so callers cannot use a null check
                    // to reject it.
                    case 0:
                        return BAND_INVALID;
                    case 1:
                        return BAND_CLASS_1;
                    case 3:
                        return BAND_CLASS_3;
                    case 4:
                        return BAND_CLASS_4;
                    case 5:
                        return BAND_CLASS_5;
                    case 6:
                        return BAND_CLASS_6;
                    case 7:
                        return BAND_CLASS_7;
                    case 8:
                        return BAND_CLASS_8;
                    case 9:
                        return BAND_CLASS_9;
                    case 10:
                        return BAND_CLASS_10;
                    case 11:
                        return BAND_CLASS_11;
                    case 12:
                        return BAND_CLASS_12;
                    case 13:
                        return BAND_CLASS_13;
                    case 14:
                        return BAND_CLASS_14;
                    case 15:
                        return BAND_CLASS_15;
                    case 16:
                        return BAND_CLASS_16;
                    case 17:
                        return BAND_CLASS_17;
                    case 18:
                        return BAND_CLASS_18;
                    case 19:
                        return BAND_CLASS_19;
                    // 20 is the largest value this level handles; anything higher moves on.
                    case 20:
                        return BAND_CLASS__MAX;
                    // Every value not listed above, e.g. 44 or 2, leaves this level here and goes
                    // on to the next switch.
                    default:
                        // Second level: 40 to 48. A value such as 30 reaches it after missing the
                        // first level, matches nothing, and continues down.
                        switch (x) {
                            case 40:
                                return BAND_GSM_450;
                            case 41:
                                return BAND_GSM_480;
                            case 42:
                                return BAND_GSM_750;
                            case 43:
                                return BAND_GSM_850;
                            // fromBandNumber(44) ends here after missing the first level,
                            // returning the constant declared with code 44.
                            case 44:
                                return BAND_GSM_EGSM_900;
                            case 45:
                                return BAND_GSM_PGSM_900;
                            case 46:
                                return BAND_GSM_RGSM_900;
                            case 47:
                                return BAND_GSM_DCS_1800;
                            case 48:
                                return BAND_GSM_PCS_1900;
                            default:
                                // Third level: 80 to 88. Anything from 49 to 79 reaches it, finds
                                // no case, and keeps falling through.
                                switch (x) {
                                    case 80:
                                        return BAND_WCDMA_I_IMT_2000;
                                    case 81:
                                        return BAND_WCDMA_II_PCS_1900;
                                    case 82:
                                        return BAND_WCDMA_III_1700;
                                    case 83:
                                        return BAND_WCDMA_IV_1700;
                                    case 84:
                                        return BAND_WCDMA_V_850;
                                    case 85:
                                        return BAND_WCDMA_VI_800;
                                    case 86:
                                        return BAND_WCDMA_VII_2600;
                                    case 87:
                                        return BAND_WCDMA_VIII_900;
                                    case 88:
                                        return BAND_WCDMA_IX_1700;
                                    default:
                                        // Only 90 and 91 are handled here. 89 misses both this
                                        // level and the one above, then continues all the way to
                                        // the final null.
                                        switch (x) {
                                            case 90:
                                                return BAND_WCDMA_XI_1500;
                                            case 91:
                                                return BAND_WCDMA_XIX_850;
                                            default:
                                                // Ten consecutive cases, 110 to 119. Values from 92
                                                // to 109 arrive here, miss, and keep going.
                                                switch (x) {
                                                    case 110:
                                                        return BAND_WLAN_US_2400;
                                                    case 111:
                                                        return BAND_WLAN_JAPAN_2400;
                                                    case 112:
                                                        return BAND_WLAN_EUROPE_2400;
                                                    case 113:
                                                        return BAND_WLAN_FRANCE_2400;
                                                    case 114:
                                                        return BAND_WLAN_SPAIN_2400;
                                                    case 115:
                                                        return BAND_WLAN_US_5000;
                                                    case 116:
                                                        return BAND_WLAN_JAPAN_5000;
                                                    case 117:
                                                        return BAND_WLAN_EUROPE_5000;
                                                    case 118:
                                                        return BAND_WLAN_FRANCE_5000;
                                                    case 119:
                                                        return BAND_WLAN_SPAIN_5000;
                                                    default:
                                                        // Codes 150 to 155. Values from 120 to 149 are
                                                        // unmatched at this level and every level before it.
                                                        switch (x) {
                                                            case 150:
                                                                return BAND_TDS_A;
                                                            case 151:
                                                                return BAND_TDS_B;
                                                            case 152:
                                                                return BAND_TDS_C;
                                                            case 153:
                                                                return BAND_TDS_D;
                                                            case 154:
                                                                return BAND_TDS_E;
                                                            case 155:
                                                                return BAND_TDS_F;
                                                            default:
                                                                // First LTE level: 201 to 214 in sequence. Values
                                                                // from 156 to 200 reach here and miss, so
                                                                // fromBandNumber(200) continues down to null.
                                                                switch (x) {
                                                                    case 201:
                                                                        return BAND_LTE_EUTRAN_1;
                                                                    case 202:
                                                                        return BAND_LTE_EUTRAN_2;
                                                                    case 203:
                                                                        return BAND_LTE_EUTRAN_3;
                                                                    case 204:
                                                                        return BAND_LTE_EUTRAN_4;
                                                                    case 205:
                                                                        return BAND_LTE_EUTRAN_5;
                                                                    case 206:
                                                                        return BAND_LTE_EUTRAN_6;
                                                                    case 207:
                                                                        return BAND_LTE_EUTRAN_7;
                                                                    case 208:
                                                                        return BAND_LTE_EUTRAN_8;
                                                                    case 209:
                                                                        return BAND_LTE_EUTRAN_9;
                                                                    case 210:
                                                                        return BAND_LTE_EUTRAN_10;
                                                                    case 211:
                                                                        return BAND_LTE_EUTRAN_11;
                                                                    case 212:
                                                                        return BAND_LTE_EUTRAN_12;
                                                                    case 213:
                                                                        return BAND_LTE_EUTRAN_13;
                                                                    case 214:
                                                                        return BAND_LTE_EUTRAN_14;
                                                                    default:
                                                                        // Codes 217 to 221. Both 215 and 216 drop past this
                                                                        // level and the one before it, and end as null.
                                                                        switch (x) {
                                                                            case 217:
                                                                                return BAND_LTE_EUTRAN_17;
                                                                            case 218:
                                                                                return BAND_LTE_EUTRAN_18;
                                                                            case 219:
                                                                                return BAND_LTE_EUTRAN_19;
                                                                            case 220:
                                                                                return BAND_LTE_EUTRAN_20;
                                                                            case 221:
                                                                                return BAND_LTE_EUTRAN_21;
                                                                            default:
                                                                                // Twenty-one consecutive cases, 223 to 243. 222
                                                                                // falls through this level and keeps going, e.g.
                                                                                // fromBandNumber(222) ends as null.
                                                                                switch (x) {
                                                                                    case 223:
                                                                                        return BAND_LTE_EUTRAN_23;
                                                                                    case 224:
                                                                                        return BAND_LTE_EUTRAN_24;
                                                                                    case 225:
                                                                                        return BAND_LTE_EUTRAN_25;
                                                                                    case 226:
                                                                                        return BAND_LTE_EUTRAN_26;
                                                                                    case 227:
                                                                                        return BAND_LTE_EUTRAN_27;
                                                                                    case 228:
                                                                                        return BAND_LTE_EUTRAN_28;
                                                                                    case 229:
                                                                                        return BAND_LTE_EUTRAN_29;
                                                                                    case 230:
                                                                                        return BAND_LTE_EUTRAN_30;
                                                                                    case 231:
                                                                                        return BAND_LTE_EUTRAN_31;
                                                                                    case 232:
                                                                                        return BAND_LTE_EUTRAN_32;
                                                                                    case 233:
                                                                                        return BAND_LTE_EUTRAN_33;
                                                                                    case 234:
                                                                                        return BAND_LTE_EUTRAN_34;
                                                                                    case 235:
                                                                                        return BAND_LTE_EUTRAN_35;
                                                                                    case 236:
                                                                                        return BAND_LTE_EUTRAN_36;
                                                                                    case 237:
                                                                                        return BAND_LTE_EUTRAN_37;
                                                                                    case 238:
                                                                                        return BAND_LTE_EUTRAN_38;
                                                                                    case 239:
                                                                                        return BAND_LTE_EUTRAN_39;
                                                                                    case 240:
                                                                                        return BAND_LTE_EUTRAN_40;
                                                                                    case 241:
                                                                                        return BAND_LTE_EUTRAN_41;
                                                                                    case 242:
                                                                                        return BAND_LTE_EUTRAN_42;
                                                                                    case 243:
                                                                                        return BAND_LTE_EUTRAN_43;
                                                                                    default:
                                                                                        // Codes 245 to 248. 244 misses this level and every
                                                                                        // one before it.
                                                                                        switch (x) {
                                                                                            case 245:
                                                                                                return BAND_LTE_EUTRAN_45;
                                                                                            case 246:
                                                                                                return BAND_LTE_EUTRAN_46;
                                                                                            case 247:
                                                                                                return BAND_LTE_EUTRAN_47;
                                                                                            case 248:
                                                                                                return BAND_LTE_EUTRAN_48;
                                                                                            default:
                                                                                                // A single case, 260. Values from 249 to 259 pass
                                                                                                // through unmatched and continue down the chain.
                                                                                                switch (x) {
                                                                                                    case 260:
                                                                                                        return BAND_LTE_EUTRAN_60;
                                                                                                    default:
                                                                                                        // A single case, 266. fromBandNumber(266) has to
                                                                                                        // pass every earlier level before it returns here.
                                                                                                        switch (x) {
                                                                                                            case 266:
                                                                                                                return BAND_LTE_EUTRAN_66;
                                                                                                            default:
                                                                                                                // A single case, 271. A value such as 270 misses
                                                                                                                // here and moves on.
                                                                                                                switch (x) {
                                                                                                                    case 271:
                                                                                                                        return BAND_LTE_EUTRAN_71;
                                                                                                                    default:
                                                                                                                        // Codes 325 to 327. Values from 272 to 324 miss this
                                                                                                                        // level, like every level above it.
                                                                                                                        switch (x) {
                                                                                                                            case 325:
                                                                                                                                return BAND_LTE_EUTRAN_125;
                                                                                                                            case 326:
                                                                                                                                return BAND_LTE_EUTRAN_126;
                                                                                                                            case 327:
                                                                                                                                return BAND_LTE_EUTRAN_127;
                                                                                                                            default:
                                                                                                                                // A single case, 450. Values from 328 to 449 fall
                                                                                                                                // through to it and miss.
                                                                                                                                switch (x) {
                                                                                                                                    case 450:
                                                                                                                                        return BAND_LTE_EUTRAN_250;
                                                                                                                                    default:
                                                                                                                                        // A single case, 452. 451 misses both this level and
                                                                                                                                        // the one before it.
                                                                                                                                        switch (x) {
                                                                                                                                            case 452:
                                                                                                                                                return BAND_LTE_EUTRAN_252;
                                                                                                                                            default:
                                                                                                                                                // A single case, 455, the highest LTE code. From
                                                                                                                                                // here on only codes above 500 can match.
                                                                                                                                                switch (x) {
                                                                                                                                                    case 455:
                                                                                                                                                        return BAND_LTE_EUTRAN_255;
                                                                                                                                                    default:
                                                                                                                                                        // First NR level: 501 to 503. As a worked miss, 504
                                                                                                                                                        // fails here, fails the next level, which holds only
                                                                                                                                                        // 505, and keeps falling until the innermost default
                                                                                                                                                        // returns null.
                                                                                                                                                        switch (x) {
                                                                                                                                                            case 501:
                                                                                                                                                                return BAND_NR_1;
                                                                                                                                                            case 502:
                                                                                                                                                                return BAND_NR_2;
                                                                                                                                                            case 503:
                                                                                                                                                                return BAND_NR_3;
                                                                                                                                                            default:
                                                                                                                                                                // A single case, 505. 504 passes through it
                                                                                                                                                                // unmatched.
                                                                                                                                                                switch (x) {
                                                                                                                                                                    case 505:
                                                                                                                                                                        return BAND_NR_5;
                                                                                                                                                                    default:
                                                                                                                                                                        // Codes 507 and 508. 506 drops through and ends as
                                                                                                                                                                        // null.
                                                                                                                                                                        switch (x) {
                                                                                                                                                                            case 507:
                                                                                                                                                                                return BAND_NR_7;
                                                                                                                                                                            case 508:
                                                                                                                                                                                return BAND_NR_8;
                                                                                                                                                                            default:
                                                                                                                                                                                // A single case, 512. Values from 509 to 511 keep
                                                                                                                                                                                // going.
                                                                                                                                                                                switch (x) {
                                                                                                                                                                                    case 512:
                                                                                                                                                                                        return BAND_NR_12;
                                                                                                                                                                                    default:
                                                                                                                                                                                        // A single case, 514. 513 misses here as well as at
                                                                                                                                                                                        // the level above.
                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                            case 514:
                                                                                                                                                                                                return BAND_NR_14;
                                                                                                                                                                                            default:
                                                                                                                                                                                                // A single case, 518. fromBandNumber(518) returns
                                                                                                                                                                                                // BAND_NR_18; 515 to 517 go on falling.
                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                    case 518:
                                                                                                                                                                                                        return BAND_NR_18;
                                                                                                                                                                                                    default:
                                                                                                                                                                                                        // A single case, 520. 519 misses and continues.
                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                            case 520:
                                                                                                                                                                                                                return BAND_NR_20;
                                                                                                                                                                                                            default:
                                                                                                                                                                                                                // A single case, 525. Values from 521 to 524 pass
                                                                                                                                                                                                                // here unmatched.
                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                    case 525:
                                                                                                                                                                                                                        return BAND_NR_25;
                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                        // Codes 528 to 530. 526 and 527 drop through to
                                                                                                                                                                                                                        // later levels and end as null.
                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                            case 528:
                                                                                                                                                                                                                                return BAND_NR_28;
                                                                                                                                                                                                                            case 529:
                                                                                                                                                                                                                                return BAND_NR_29;
                                                                                                                                                                                                                            case 530:
                                                                                                                                                                                                                                return BAND_NR_30;
                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                // A single case, 534. Values from 531 to 533 keep
                                                                                                                                                                                                                                // going.
                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                    case 534:
                                                                                                                                                                                                                                        return BAND_NR_34;
                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                        // Codes 538 to 541. Values from 535 to 537 drop
                                                                                                                                                                                                                                        // through.
                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                            case 538:
                                                                                                                                                                                                                                                return BAND_NR_38;
                                                                                                                                                                                                                                            case 539:
                                                                                                                                                                                                                                                return BAND_NR_39;
                                                                                                                                                                                                                                            case 540:
                                                                                                                                                                                                                                                return BAND_NR_40;
                                                                                                                                                                                                                                            case 541:
                                                                                                                                                                                                                                                return BAND_NR_41;
                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                // A single case, 548. Values from 542 to 547 miss
                                                                                                                                                                                                                                                // it.
                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                    case 548:
                                                                                                                                                                                                                                                        return BAND_NR_48;
                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                        // Codes 550 and 551. 549 passes through.
                                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                                            case 550:
                                                                                                                                                                                                                                                                return BAND_NR_50;
                                                                                                                                                                                                                                                            case 551:
                                                                                                                                                                                                                                                                return BAND_NR_51;
                                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                                // A single case, 565. Values from 552 to 564 reach
                                                                                                                                                                                                                                                                // here unmatched.
                                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                                    case 565:
                                                                                                                                                                                                                                                                        return BAND_NR_65;
                                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                                        // A single case, 566. It is the only code adjacent
                                                                                                                                                                                                                                                                        // to 565 but sits one level lower.
                                                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                                                            case 566:
                                                                                                                                                                                                                                                                                return BAND_NR_66;
                                                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                                                // Codes 570 and 571. Values from 567 to 569
                                                                                                                                                                                                                                                                                // continue.
                                                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                                                    case 570:
                                                                                                                                                                                                                                                                                        return BAND_NR_70;
                                                                                                                                                                                                                                                                                    case 571:
                                                                                                                                                                                                                                                                                        return BAND_NR_71;
                                                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                                                        // Eleven consecutive cases, 574 to 584. For example,
                                                                                                                                                                                                                                                                                        // 578 returns BAND_NR_78 after passing every level
                                                                                                                                                                                                                                                                                        // above. 572 and 573 fall through.
                                                                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                                                                            case 574:
                                                                                                                                                                                                                                                                                                return BAND_NR_74;
                                                                                                                                                                                                                                                                                            case 575:
                                                                                                                                                                                                                                                                                                return BAND_NR_75;
                                                                                                                                                                                                                                                                                            case 576:
                                                                                                                                                                                                                                                                                                return BAND_NR_76;
                                                                                                                                                                                                                                                                                            case 577:
                                                                                                                                                                                                                                                                                                return BAND_NR_77;
                                                                                                                                                                                                                                                                                            case 578:
                                                                                                                                                                                                                                                                                                return BAND_NR_78;
                                                                                                                                                                                                                                                                                            case 579:
                                                                                                                                                                                                                                                                                                return BAND_NR_79;
                                                                                                                                                                                                                                                                                            case 580:
                                                                                                                                                                                                                                                                                                return BAND_NR_80;
                                                                                                                                                                                                                                                                                            case 581:
                                                                                                                                                                                                                                                                                                return BAND_NR_81;
                                                                                                                                                                                                                                                                                            case 582:
                                                                                                                                                                                                                                                                                                return BAND_NR_82;
                                                                                                                                                                                                                                                                                            case 583:
                                                                                                                                                                                                                                                                                                return BAND_NR_83;
                                                                                                                                                                                                                                                                                            case 584:
                                                                                                                                                                                                                                                                                                return BAND_NR_84;
                                                                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                                                                // A single case, 586. 585 misses here and continues.
                                                                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                                                                    case 586:
                                                                                                                                                                                                                                                                                                        return BAND_NR_86;
                                                                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                                                                        // Codes 589 and 590, the last codes below the jump
                                                                                                                                                                                                                                                                                                        // to 757. 587 and 588 fall past.
                                                                                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                                                                                            case 589:
                                                                                                                                                                                                                                                                                                                return BAND_NR_89;
                                                                                                                                                                                                                                                                                                            case 590:
                                                                                                                                                                                                                                                                                                                return BAND_NR_90;
                                                                                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                                                                                // A single case, 757. Any value from 591 to 756
                                                                                                                                                                                                                                                                                                                // fails here after passing every level above.
                                                                                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                                                                                    case 757:
                                                                                                                                                                                                                                                                                                                        return BAND_NR_257;
                                                                                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                                                                                        // A single case, 758.
                                                                                                                                                                                                                                                                                                                        switch (x) {
                                                                                                                                                                                                                                                                                                                            case 758:
                                                                                                                                                                                                                                                                                                                                return BAND_NR_258;
                                                                                                                                                                                                                                                                                                                            default:
                                                                                                                                                                                                                                                                                                                                // Innermost level: 759 to 761. Its default is the
                                                                                                                                                                                                                                                                                                                                // only place the method returns null.
                                                                                                                                                                                                                                                                                                                                switch (x) {
                                                                                                                                                                                                                                                                                                                                    case 759:
                                                                                                                                                                                                                                                                                                                                        return BAND_NR_259;
                                                                                                                                                                                                                                                                                                                                    case 760:
                                                                                                                                                                                                                                                                                                                                        return BAND_NR_260;
                                                                                                                                                                                                                                                                                                                                    case 761:
                                                                                                                                                                                                                                                                                                                                        return BAND_NR_261;
                                                                                                                                                                                                                                                                                                                                    // Reached by any code that no level matched, e.g. 2,
                                                                                                                                                                                                                                                                                                                                    // 999 or Integer.MIN_VALUE. Callers get null rather
                                                                                                                                                                                                                                                                                                                                    // than an exception, so they must check for it.
                                                                                                                                                                                                                                                                                                                                    default:
                                                                                                                                                                                                                                                                                                                                        return null;
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                }
                                                                                                                                                                                                        }
                                                                                                                                                                                                }
                                                                                                                                                                                        }
                                                                                                                                                                                }
                                                                                                                                                                        }
                                                                                                                                                                }
                                                                                                                                                        }
                                                                                                                                                }
                                                                                                                                        }
                                                                                                                                }
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }
    /**
     * Holds the code passed to the constructor; getCode and toString read this field.
     */
    public final int bandNumber;
    /** The code under the names other callers read. */
    public final int code;
    /**
     * Holds the same value as bandNumber, because the constructor writes one code into all four
     * final fields.
     */
    public final int number;
    /**
     * Also equal to bandNumber for every constant, so reading any of the four fields gives the
     * same number.
     */
    public final int value;
    /**
     * Runs once per declared constant when the enum class initializes. It copies the single code
     * into four final fields, so none of them can diverge later.
     */
    private RadioBand(int code) {
        this.bandNumber = code;
        this.code = code;
        this.number = code;
        this.value = code;
    }
    /**
     * Returns bandNumber, e.g. 541 for BAND_NR_41. fromBandNumber has a case for each declared
     * code, so passing this result back returns the same constant.
     */
    @Override
    public final int getCode() {
        return this.bandNumber;
    }
    @Override
    public final String toString() {
        // Prints the code, so BAND_NR_41 shows as "541". valueOf works on the constant name, so it
        // cannot parse this output.
        return Integer.toString(this.bandNumber);
    }

    /**
     * Same result as fromBandNumber for any int, null included.
     */
    public static RadioBand forNumber(int x) {
        return fromBandNumber(x);
    }

    /**
     * A second alias; all three lookups share the one switch chain, so a case added there serves
     * them all.
     */
    public static RadioBand fromCode(int x) {
        return fromBandNumber(x);
    }
}
