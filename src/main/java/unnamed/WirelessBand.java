/*
 * Maps radio band identifiers to sparse integer wire values and back. Constructors store each
 * number, getNumber and toString read it, and forNumber, or its alias fromNumber, decodes a number
 * through a hand-written switch. Numbers come in family blocks with gaps between and inside them,
 * so a constant's ordinal is not its wire value. Decoding an unlisted number yields null, not
 * UNRECOGNIZED, and encoding UNRECOGNIZED throws. A constant added here needs a matching case in
 * forNumber, or its number will decode to null.
 */
package unnamed;

/**
 * Radio band identifiers, each carrying its numeric wire value.
 */
public enum WirelessBand implements CodedEnum {
    /**
     * <code>BAND_INVALID = 0;</code>
     */
    BAND_INVALID(0),
    /**
     * <code>BAND_CLASS_1 = 1;</code>
     */
    BAND_CLASS_1(1),
    /**
     * <code>BAND_CLASS_3 = 3;</code>
     */
    BAND_CLASS_3(3),
    /**
     * <code>BAND_CLASS_4 = 4;</code>
     */
    BAND_CLASS_4(4),
    /**
     * <code>BAND_CLASS_5 = 5;</code>
     */
    BAND_CLASS_5(5),
    /**
     * <code>BAND_CLASS_6 = 6;</code>
     */
    BAND_CLASS_6(6),
    /**
     * <code>BAND_CLASS_7 = 7;</code>
     */
    BAND_CLASS_7(7),
    /**
     * <code>BAND_CLASS_8 = 8;</code>
     */
    BAND_CLASS_8(8),
    /**
     * <code>BAND_CLASS_9 = 9;</code>
     */
    BAND_CLASS_9(9),
    /**
     * <code>BAND_CLASS_10 = 10;</code>
     */
    BAND_CLASS_10(10),
    /**
     * <code>BAND_CLASS_11 = 11;</code>
     */
    BAND_CLASS_11(11),
    /**
     * <code>BAND_CLASS_12 = 12;</code>
     */
    BAND_CLASS_12(12),
    /**
     * <code>BAND_CLASS_13 = 13;</code>
     */
    BAND_CLASS_13(13),
    /**
     * <code>BAND_CLASS_14 = 14;</code>
     */
    BAND_CLASS_14(14),
    /**
     * <code>BAND_CLASS_15 = 15;</code>
     */
    BAND_CLASS_15(15),
    /**
     * <code>BAND_CLASS_16 = 16;</code>
     */
    BAND_CLASS_16(16),
    /**
     * <code>BAND_CLASS_17 = 17;</code>
     */
    BAND_CLASS_17(17),
    /**
     * <code>BAND_CLASS_18 = 18;</code>
     */
    BAND_CLASS_18(18),
    /**
     * <code>BAND_CLASS_19 = 19;</code>
     */
    BAND_CLASS_19(19),
    /**
     * <code>BAND_CLASS__MAX = 20;</code>
     */
    BAND_CLASS__MAX(20),
    /**
     * <code>BAND_GSM_450 = 40;</code>
     */
    BAND_GSM_450(40),
    /**
     * <code>BAND_GSM_480 = 41;</code>
     */
    BAND_GSM_480(41),
    /**
     * <code>BAND_GSM_750 = 42;</code>
     */
    BAND_GSM_750(42),
    /**
     * <code>BAND_GSM_850 = 43;</code>
     */
    BAND_GSM_850(43),
    /**
     * <code>BAND_GSM_EGSM_900 = 44;</code>
     */
    BAND_GSM_EGSM_900(44),
    /**
     * <code>BAND_GSM_PGSM_900 = 45;</code>
     */
    BAND_GSM_PGSM_900(45),
    /**
     * <code>BAND_GSM_RGSM_900 = 46;</code>
     */
    BAND_GSM_RGSM_900(46),
    /**
     * <code>BAND_GSM_DCS_1800 = 47;</code>
     */
    BAND_GSM_DCS_1800(47),
    /**
     * <code>BAND_GSM_PCS_1900 = 48;</code>
     */
    BAND_GSM_PCS_1900(48),
    /**
     * <code>BAND_WCDMA_I_IMT_2000 = 80;</code>
     */
    BAND_WCDMA_I_IMT_2000(80),
    /**
     * <code>BAND_WCDMA_II_PCS_1900 = 81;</code>
     */
    BAND_WCDMA_II_PCS_1900(81),
    /**
     * <code>BAND_WCDMA_III_1700 = 82;</code>
     */
    BAND_WCDMA_III_1700(82),
    /**
     * <code>BAND_WCDMA_IV_1700 = 83;</code>
     */
    BAND_WCDMA_IV_1700(83),
    /**
     * <code>BAND_WCDMA_V_850 = 84;</code>
     */
    BAND_WCDMA_V_850(84),
    /**
     * <code>BAND_WCDMA_VI_800 = 85;</code>
     */
    BAND_WCDMA_VI_800(85),
    /**
     * <code>BAND_WCDMA_VII_2600 = 86;</code>
     */
    BAND_WCDMA_VII_2600(86),
    /**
     * <code>BAND_WCDMA_VIII_900 = 87;</code>
     */
    BAND_WCDMA_VIII_900(87),
    /**
     * <code>BAND_WCDMA_IX_1700 = 88;</code>
     */
    BAND_WCDMA_IX_1700(88),
    /**
     * <code>BAND_WCDMA_XI_1500 = 90;</code>
     */
    BAND_WCDMA_XI_1500(90),
    /**
     * <code>BAND_WCDMA_XIX_850 = 91;</code>
     */
    BAND_WCDMA_XIX_850(91),
    /**
     * <code>BAND_WLAN_US_2400 = 110;</code>
     */
    BAND_WLAN_US_2400(110),
    /**
     * <code>BAND_WLAN_JAPAN_2400 = 111;</code>
     */
    BAND_WLAN_JAPAN_2400(111),
    /**
     * <code>BAND_WLAN_EUROPE_2400 = 112;</code>
     */
    BAND_WLAN_EUROPE_2400(112),
    /**
     * <code>BAND_WLAN_FRANCE_2400 = 113;</code>
     */
    BAND_WLAN_FRANCE_2400(113),
    /**
     * <code>BAND_WLAN_SPAIN_2400 = 114;</code>
     */
    BAND_WLAN_SPAIN_2400(114),
    /**
     * <code>BAND_WLAN_US_5000 = 115;</code>
     */
    BAND_WLAN_US_5000(115),
    /**
     * <code>BAND_WLAN_JAPAN_5000 = 116;</code>
     */
    BAND_WLAN_JAPAN_5000(116),
    /**
     * <code>BAND_WLAN_EUROPE_5000 = 117;</code>
     */
    BAND_WLAN_EUROPE_5000(117),
    /**
     * <code>BAND_WLAN_FRANCE_5000 = 118;</code>
     */
    BAND_WLAN_FRANCE_5000(118),
    /**
     * <code>BAND_WLAN_SPAIN_5000 = 119;</code>
     */
    BAND_WLAN_SPAIN_5000(119),
    /**
     * <code>BAND_TDS_A = 150;</code>
     */
    BAND_TDS_A(150),
    /**
     * <code>BAND_TDS_B = 151;</code>
     */
    BAND_TDS_B(151),
    /**
     * <code>BAND_TDS_C = 152;</code>
     */
    BAND_TDS_C(152),
    /**
     * <code>BAND_TDS_D = 153;</code>
     */
    BAND_TDS_D(153),
    /**
     * <code>BAND_TDS_E = 154;</code>
     */
    BAND_TDS_E(154),
    /**
     * <code>BAND_TDS_F = 155;</code>
     */
    BAND_TDS_F(155),
    /**
     * <code>BAND_LTE_EUTRAN_1 = 201;</code>
     */
    BAND_LTE_EUTRAN_1(201),
    /**
     * <code>BAND_LTE_EUTRAN_2 = 202;</code>
     */
    BAND_LTE_EUTRAN_2(202),
    /**
     * <code>BAND_LTE_EUTRAN_3 = 203;</code>
     */
    BAND_LTE_EUTRAN_3(203),
    /**
     * <code>BAND_LTE_EUTRAN_4 = 204;</code>
     */
    BAND_LTE_EUTRAN_4(204),
    /**
     * <code>BAND_LTE_EUTRAN_5 = 205;</code>
     */
    BAND_LTE_EUTRAN_5(205),
    /**
     * <code>BAND_LTE_EUTRAN_6 = 206;</code>
     */
    BAND_LTE_EUTRAN_6(206),
    /**
     * <code>BAND_LTE_EUTRAN_7 = 207;</code>
     */
    BAND_LTE_EUTRAN_7(207),
    /**
     * <code>BAND_LTE_EUTRAN_8 = 208;</code>
     */
    BAND_LTE_EUTRAN_8(208),
    /**
     * <code>BAND_LTE_EUTRAN_9 = 209;</code>
     */
    BAND_LTE_EUTRAN_9(209),
    /**
     * <code>BAND_LTE_EUTRAN_10 = 210;</code>
     */
    BAND_LTE_EUTRAN_10(210),
    /**
     * <code>BAND_LTE_EUTRAN_11 = 211;</code>
     */
    BAND_LTE_EUTRAN_11(211),
    /**
     * <code>BAND_LTE_EUTRAN_12 = 212;</code>
     */
    BAND_LTE_EUTRAN_12(212),
    /**
     * <code>BAND_LTE_EUTRAN_13 = 213;</code>
     */
    BAND_LTE_EUTRAN_13(213),
    /**
     * <code>BAND_LTE_EUTRAN_14 = 214;</code>
     */
    BAND_LTE_EUTRAN_14(214),
    /**
     * <code>BAND_LTE_EUTRAN_17 = 217;</code>
     */
    BAND_LTE_EUTRAN_17(217),
    /**
     * <code>BAND_LTE_EUTRAN_18 = 218;</code>
     */
    BAND_LTE_EUTRAN_18(218),
    /**
     * <code>BAND_LTE_EUTRAN_19 = 219;</code>
     */
    BAND_LTE_EUTRAN_19(219),
    /**
     * <code>BAND_LTE_EUTRAN_20 = 220;</code>
     */
    BAND_LTE_EUTRAN_20(220),
    /**
     * <code>BAND_LTE_EUTRAN_21 = 221;</code>
     */
    BAND_LTE_EUTRAN_21(221),
    /**
     * <code>BAND_LTE_EUTRAN_23 = 223;</code>
     */
    BAND_LTE_EUTRAN_23(223),
    /**
     * <code>BAND_LTE_EUTRAN_24 = 224;</code>
     */
    BAND_LTE_EUTRAN_24(224),
    /**
     * <code>BAND_LTE_EUTRAN_25 = 225;</code>
     */
    BAND_LTE_EUTRAN_25(225),
    /**
     * <code>BAND_LTE_EUTRAN_26 = 226;</code>
     */
    BAND_LTE_EUTRAN_26(226),
    /**
     * <code>BAND_LTE_EUTRAN_27 = 227;</code>
     */
    BAND_LTE_EUTRAN_27(227),
    /**
     * <code>BAND_LTE_EUTRAN_28 = 228;</code>
     */
    BAND_LTE_EUTRAN_28(228),
    /**
     * <code>BAND_LTE_EUTRAN_29 = 229;</code>
     */
    BAND_LTE_EUTRAN_29(229),
    /**
     * <code>BAND_LTE_EUTRAN_30 = 230;</code>
     */
    BAND_LTE_EUTRAN_30(230),
    /**
     * <code>BAND_LTE_EUTRAN_31 = 231;</code>
     */
    BAND_LTE_EUTRAN_31(231),
    /**
     * <code>BAND_LTE_EUTRAN_32 = 232;</code>
     */
    BAND_LTE_EUTRAN_32(232),
    /**
     * <code>BAND_LTE_EUTRAN_33 = 233;</code>
     */
    BAND_LTE_EUTRAN_33(233),
    /**
     * <code>BAND_LTE_EUTRAN_34 = 234;</code>
     */
    BAND_LTE_EUTRAN_34(234),
    /**
     * <code>BAND_LTE_EUTRAN_35 = 235;</code>
     */
    BAND_LTE_EUTRAN_35(235),
    /**
     * <code>BAND_LTE_EUTRAN_36 = 236;</code>
     */
    BAND_LTE_EUTRAN_36(236),
    /**
     * <code>BAND_LTE_EUTRAN_37 = 237;</code>
     */
    BAND_LTE_EUTRAN_37(237),
    /**
     * <code>BAND_LTE_EUTRAN_38 = 238;</code>
     */
    BAND_LTE_EUTRAN_38(238),
    /**
     * <code>BAND_LTE_EUTRAN_39 = 239;</code>
     */
    BAND_LTE_EUTRAN_39(239),
    /**
     * <code>BAND_LTE_EUTRAN_40 = 240;</code>
     */
    BAND_LTE_EUTRAN_40(240),
    /**
     * <code>BAND_LTE_EUTRAN_41 = 241;</code>
     */
    BAND_LTE_EUTRAN_41(241),
    /**
     * <code>BAND_LTE_EUTRAN_42 = 242;</code>
     */
    BAND_LTE_EUTRAN_42(242),
    /**
     * <code>BAND_LTE_EUTRAN_43 = 243;</code>
     */
    BAND_LTE_EUTRAN_43(243),
    /**
     * <code>BAND_LTE_EUTRAN_45 = 245;</code>
     */
    BAND_LTE_EUTRAN_45(245),
    /**
     * <code>BAND_LTE_EUTRAN_46 = 246;</code>
     */
    BAND_LTE_EUTRAN_46(246),
    /**
     * <code>BAND_LTE_EUTRAN_47 = 247;</code>
     */
    BAND_LTE_EUTRAN_47(247),
    /**
     * <code>BAND_LTE_EUTRAN_48 = 248;</code>
     */
    BAND_LTE_EUTRAN_48(248),
    /**
     * <code>BAND_LTE_EUTRAN_60 = 260;</code>
     */
    BAND_LTE_EUTRAN_60(260),
    /**
     * <code>BAND_LTE_EUTRAN_66 = 266;</code>
     */
    BAND_LTE_EUTRAN_66(266),
    /**
     * <code>BAND_LTE_EUTRAN_71 = 271;</code>
     */
    BAND_LTE_EUTRAN_71(271),
    /**
     * <code>BAND_LTE_EUTRAN_125 = 325;</code>
     */
    BAND_LTE_EUTRAN_125(325),
    /**
     * <code>BAND_LTE_EUTRAN_126 = 326;</code>
     */
    BAND_LTE_EUTRAN_126(326),
    /**
     * <code>BAND_LTE_EUTRAN_127 = 327;</code>
     */
    BAND_LTE_EUTRAN_127(327),
    /**
     * <code>BAND_LTE_EUTRAN_250 = 450;</code>
     */
    BAND_LTE_EUTRAN_250(450),
    /**
     * <code>BAND_LTE_EUTRAN_252 = 452;</code>
     */
    BAND_LTE_EUTRAN_252(452),
    /**
     * <code>BAND_LTE_EUTRAN_255 = 455;</code>
     */
    BAND_LTE_EUTRAN_255(455),

    /**
     * Each NR constant's wire value is its band number plus 500; for example, BAND_NR_78 carries
     * 578. Because bands are skipped, such as 4, 6 and 9, nearby numbers like 504 decode to null.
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
     * The NR list jumps from 590 to 757 and keeps the same plus-500 offset, so BAND_NR_257 is 757.
     */
    BAND_NR_257(757),
    BAND_NR_258(758),
    BAND_NR_259(759),
    BAND_NR_260(760),
    BAND_NR_261(761),

    /**
     * Holds -1, which forNumber never returns for any input, so this constant is only reachable by
     * direct reference or through values() and valueOf. Calling getNumber or toString on it throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    /**
     * This semicolon ends the constant list; it is required because fields and methods follow the
     * constants.
     */
    ;

    /**
     * Holds the wire value passed to the constructor. It is independent of ordinal: BAND_CLASS_3
     * has ordinal 2 but number 3, so code that needs wire values must use getNumber.
     */
    private final int number;

    /**
     * Enum constructors are implicitly private, so only the constant declarations above can supply
     * these numbers.
     */
    WirelessBand(int number) {
        this.number = number;
    }

    /**
     * Decodes a wire value by exact match against the case labels, with no range logic. For
     * example, 203 gives BAND_LTE_EUTRAN_3 and 2 gives null. The cases must mirror the constructor
     * arguments above; if a constant's number changes without its case, that number decodes
     * wrongly or to null.
     */
    public static WirelessBand forNumber(int value) {
        switch (value) {
            // Zero decodes to the real constant BAND_INVALID, so a zero input gives a non-null
            // result here.
            case 0:
                return BAND_INVALID;
            // There is no case for 2, so the jump from 1 to 3 means forNumber(2) returns null.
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
            // BAND_CLASS__MAX is decoded like any other band, so 20 returns that constant rather
            // than null.
            case 20:
                return BAND_CLASS__MAX;
            // Nothing between 21 and 39 is listed, so those inputs fall to the default and return
            // null.
            case 40:
                return BAND_GSM_450;
            case 41:
                return BAND_GSM_480;
            case 42:
                return BAND_GSM_750;
            case 43:
                return BAND_GSM_850;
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
            // The WCDMA block covers 80 to 88, then 90 and 91; forNumber(89) returns null.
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
            case 90:
                return BAND_WCDMA_XI_1500;
            case 91:
                return BAND_WCDMA_XIX_850;
            // The WLAN numbers 110 to 119 form one unbroken run, so every input in that range
            // decodes.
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
            // The TDS block covers only 150 to 155; 156 and above return null until 201.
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
            // Each LTE constant's wire value is its band number plus 200, as in BAND_LTE_EUTRAN_17
            // carrying 217. Bands 15, 16, 22 and 44 are not listed, so 215, 216, 222 and 244
            // decode to null.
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
            case 245:
                return BAND_LTE_EUTRAN_45;
            case 246:
                return BAND_LTE_EUTRAN_46;
            case 247:
                return BAND_LTE_EUTRAN_47;
            case 248:
                return BAND_LTE_EUTRAN_48;
            case 260:
                return BAND_LTE_EUTRAN_60;
            case 266:
                return BAND_LTE_EUTRAN_66;
            case 271:
                return BAND_LTE_EUTRAN_71;
            // The plus-200 offset holds past 300 too: band 125 is 325 and band 250 is 450, while
            // 451, 453 and 454 return null.
            case 325:
                return BAND_LTE_EUTRAN_125;
            case 326:
                return BAND_LTE_EUTRAN_126;
            case 327:
                return BAND_LTE_EUTRAN_127;
            case 450:
                return BAND_LTE_EUTRAN_250;
            case 452:
                return BAND_LTE_EUTRAN_252;
            case 455:
                return BAND_LTE_EUTRAN_255;
            // The NR cases use the plus-500 offset; for example, 541 returns BAND_NR_41 and 542
            // returns null.
            case 501:
                return BAND_NR_1;
            case 502:
                return BAND_NR_2;
            case 503:
                return BAND_NR_3;
            case 505:
                return BAND_NR_5;
            case 507:
                return BAND_NR_7;
            case 508:
                return BAND_NR_8;
            case 512:
                return BAND_NR_12;
            case 514:
                return BAND_NR_14;
            case 518:
                return BAND_NR_18;
            case 520:
                return BAND_NR_20;
            case 525:
                return BAND_NR_25;
            case 528:
                return BAND_NR_28;
            case 529:
                return BAND_NR_29;
            case 530:
                return BAND_NR_30;
            case 534:
                return BAND_NR_34;
            case 538:
                return BAND_NR_38;
            case 539:
                return BAND_NR_39;
            case 540:
                return BAND_NR_40;
            case 541:
                return BAND_NR_41;
            case 548:
                return BAND_NR_48;
            case 550:
                return BAND_NR_50;
            case 551:
                return BAND_NR_51;
            case 565:
                return BAND_NR_65;
            case 566:
                return BAND_NR_66;
            case 570:
                return BAND_NR_70;
            case 571:
                return BAND_NR_71;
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
            case 586:
                return BAND_NR_86;
            case 589:
                return BAND_NR_89;
            case 590:
                return BAND_NR_90;
            // These five cases reach the top of the mapped range; any input above 761 falls to the
            // default.
            case 757:
                return BAND_NR_257;
            case 758:
                return BAND_NR_258;
            case 759:
                return BAND_NR_259;
            case 760:
                return BAND_NR_260;
            case 761:
                return BAND_NR_261;
            // The default case covers every number not listed, negatives included, so
            // forNumber(-1) returns null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }

    /**
     * Returns the constructor-supplied number. It throws for UNRECOGNIZED, so callers that may
     * hold that constant must check for it before encoding.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * Prints the wire number, not the name: BAND_LTE_EUTRAN_3 prints as "203". name() still gives
     * the constant name, so valueOf(toString()) throws IllegalArgumentException. Printing
     * UNRECOGNIZED throws because this method calls getNumber.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }

    /**
     * Delegates straight to forNumber, so it returns the same constant, or null, for every input.
     */
    public static WirelessBand fromNumber(int value) {
        return forNumber(value);
    }
}
