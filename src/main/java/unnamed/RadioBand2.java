/*
 * Maps each radio band constant to a fixed integer code and back: getValue and toString expose the
 * code, and fromValue resolves a code through one switch case per constant. Codes are sparse and
 * grouped by the prefix of the constant name, with gaps between and inside groups, so many ints in
 * range have no constant and resolve to null. Constants are declared in ascending code order,
 * which makes ordinal order, and thus compareTo and EnumSet iteration, follow code order.
 */
package unnamed;

public enum RadioBand2
        implements CodedEnum {
    /**
     * BC constants take codes equal to the number in their name, so BC0 is 0 and BC19 is 19.
     */
    BC0(0),
    BC1(1),
    /**
     * No BC2 constant is declared, so code 2 has no constant and fromValue(2) returns null.
     */
    BC3(3),
    BC4(4),
    BC5(5),
    BC6(6),
    BC7(7),
    BC8(8),
    BC9(9),
    BC10(10),
    BC11(11),
    BC12(12),
    BC13(13),
    BC14(14),
    BC15(15),
    BC16(16),
    BC17(17),
    BC18(18),
    BC19(19),
    /**
     * BC_MAX is an ordinary member with code 20; fromValue(20) returns it like any other constant
     * rather than treating it as a bound.
     */
    BC_MAX(20),
    /**
     * GSM constants fill 40 to 48 in declaration order; 21 to 39 and 49 to 79 have no constant.
     */
    GSM_450(40),
    GSM_480(41),
    GSM_750(42),
    GSM_850(43),
    GSM_EGSM_900(44),
    GSM_PGSM_900(45),
    GSM_RGSM_900(46),
    GSM_DCS_1800(47),
    GSM_PCS_1900(48),
    /**
     * WCDMA codes start at 80 and rise by one per constant through 88 for WCDMA_IX_1700; 89 is
     * skipped, so WCDMA_XI_1500 is 90 and WCDMA_XIX_850 is 91.
     */
    WCDMA_I_IMT_2000(80),
    WCDMA_II_PCS_1900(81),
    WCDMA_III_1700(82),
    WCDMA_IV_1700(83),
    WCDMA_V_850(84),
    WCDMA_VI_800(85),
    WCDMA_VII_2600(86),
    WCDMA_VIII_900(87),
    WCDMA_IX_1700(88),
    WCDMA_XI_1500(90),
    WCDMA_XIX_850(91),
    /**
     * WLAN constants fill 110 to 119 with no gap; 92 to 109 have no constant.
     */
    WLAN_US_2400(110),
    WLAN_JAPAN_2400(111),
    WLAN_EUROPE_2400(112),
    WLAN_FRANCE_2400(113),
    WLAN_SPAIN_2400(114),
    WLAN_US_5000(115),
    WLAN_JAPAN_5000(116),
    WLAN_EUROPE_5000(117),
    WLAN_FRANCE_5000(118),
    WLAN_SPAIN_5000(119),
    /**
     * TDS constants fill 150 to 155 in order.
     */
    TDS_BANDA(150),
    TDS_BANDB(151),
    TDS_BANDC(152),
    TDS_BANDD(153),
    TDS_BANDE(154),
    TDS_BANDF(155),
    /**
     * LTE codes are 200 plus the number in the name: LTE_EUTRAN_BAND1 is 201 and LTE_EUTRAN_BAND71
     * is 271. Numbers missing from the names, such as 15, 16 or 22, leave codes 215, 216 and 222
     * without a constant.
     */
    LTE_EUTRAN_BAND1(201),
    LTE_EUTRAN_BAND2(202),
    LTE_EUTRAN_BAND3(203),
    LTE_EUTRAN_BAND4(204),
    LTE_EUTRAN_BAND5(205),
    LTE_EUTRAN_BAND6(206),
    LTE_EUTRAN_BAND7(207),
    LTE_EUTRAN_BAND8(208),
    LTE_EUTRAN_BAND9(209),
    LTE_EUTRAN_BAND10(210),
    LTE_EUTRAN_BAND11(211),
    LTE_EUTRAN_BAND12(212),
    LTE_EUTRAN_BAND13(213),
    LTE_EUTRAN_BAND14(214),
    LTE_EUTRAN_BAND17(217),
    LTE_EUTRAN_BAND18(218),
    LTE_EUTRAN_BAND19(219),
    LTE_EUTRAN_BAND20(220),
    LTE_EUTRAN_BAND21(221),
    LTE_EUTRAN_BAND23(223),
    LTE_EUTRAN_BAND24(224),
    LTE_EUTRAN_BAND25(225),
    LTE_EUTRAN_BAND26(226),
    LTE_EUTRAN_BAND27(227),
    LTE_EUTRAN_BAND28(228),
    LTE_EUTRAN_BAND29(229),
    LTE_EUTRAN_BAND30(230),
    LTE_EUTRAN_BAND31(231),
    LTE_EUTRAN_BAND32(232),
    LTE_EUTRAN_BAND33(233),
    LTE_EUTRAN_BAND34(234),
    LTE_EUTRAN_BAND35(235),
    LTE_EUTRAN_BAND36(236),
    LTE_EUTRAN_BAND37(237),
    LTE_EUTRAN_BAND38(238),
    LTE_EUTRAN_BAND39(239),
    LTE_EUTRAN_BAND40(240),
    LTE_EUTRAN_BAND41(241),
    LTE_EUTRAN_BAND42(242),
    LTE_EUTRAN_BAND43(243),
    /**
     * No band 44 constant is declared, so code 244 returns null.
     */
    LTE_EUTRAN_BAND45(245),
    LTE_EUTRAN_BAND46(246),
    LTE_EUTRAN_BAND47(247),
    LTE_EUTRAN_BAND48(248),
    /**
     * After band 48 the LTE codes jump; only 260, 266 and 271 are used between 249 and 300.
     */
    LTE_EUTRAN_BAND60(260),
    LTE_EUTRAN_BAND66(266),
    LTE_EUTRAN_BAND71(271),
    /**
     * The 200 offset still holds above 100: LTE_EUTRAN_BAND125 is 325 and LTE_EUTRAN_BAND250 is
     * 450, so LTE codes run up to 455 and stop below the NR range.
     */
    LTE_EUTRAN_BAND125(325),
    LTE_EUTRAN_BAND126(326),
    LTE_EUTRAN_BAND127(327),
    LTE_EUTRAN_BAND250(450),
    LTE_EUTRAN_BAND252(452),
    LTE_EUTRAN_BAND255(455),
    /**
     * NR codes are 500 plus the number in the name, from NR_BAND_N1 at 501 up to NR_BAND_N90 at
     * 590.
     */
    NR_BAND_N1(501),
    NR_BAND_N2(502),
    NR_BAND_N3(503),
    NR_BAND_N5(505),
    NR_BAND_N7(507),
    NR_BAND_N8(508),
    NR_BAND_N12(512),
    NR_BAND_N14(514),
    NR_BAND_N18(518),
    NR_BAND_N20(520),
    NR_BAND_N25(525),
    NR_BAND_N28(528),
    NR_BAND_N29(529),
    NR_BAND_N30(530),
    NR_BAND_N34(534),
    NR_BAND_N38(538),
    NR_BAND_N39(539),
    NR_BAND_N40(540),
    NR_BAND_N41(541),
    NR_BAND_N48(548),
    NR_BAND_N50(550),
    NR_BAND_N51(551),
    NR_BAND_N65(565),
    NR_BAND_N66(566),
    NR_BAND_N70(570),
    NR_BAND_N71(571),
    NR_BAND_N74(574),
    NR_BAND_N75(575),
    NR_BAND_N76(576),
    NR_BAND_N77(577),
    NR_BAND_N78(578),
    NR_BAND_N79(579),
    NR_BAND_N80(580),
    NR_BAND_N81(581),
    NR_BAND_N82(582),
    NR_BAND_N83(583),
    NR_BAND_N84(584),
    NR_BAND_N86(586),
    NR_BAND_N89(589),
    NR_BAND_N90(590),
    /**
     * The same offset puts NR_BAND_N257 at 757, leaving 591 to 756 without a constant;
     * NR_BAND_N261 at 761 is the largest code.
     */
    NR_BAND_N257(757),
    NR_BAND_N258(758),
    NR_BAND_N259(759),
    NR_BAND_N260(760),
    NR_BAND_N261(761);

    /**
     * bandCode is set once per constant, and codes stay unique only because each is written by
     * hand, so a new constant needs an unused code and a matching fromValue case.
     */
    public final int bandCode;

    RadioBand2(int code) {
        this.bandCode = code;
    }

    /**
     * Returns the constant's code unchanged; every code declared here is non-negative.
     */
    @Override
    public final int getValue() {
        return bandCode;
    }

    /**
     * Printing or concatenating a constant yields its code, for example "203" for
     * LTE_EUTRAN_BAND3, while name() still gives the identifier; valueOf(String) parses names, so
     * valueOf of this result throws IllegalArgumentException.
     */
    @Override
    public final String toString() {
        return Integer.toString(bandCode);
    }

    /**
     * Resolves a code by exact match; every declared constant has a case returning that same
     * constant, so fromValue(c.getValue()) gives back c. Negative ints, gaps and anything above
     * 761 return null, so callers must check before dereferencing.
     */
    public static RadioBand2 fromValue(int i) {
        switch (i) {
            // default sits first but is taken only when no case label matches, since a Java switch
            // jumps to the matching label regardless of position; it covers every unmapped int.
            default:
                return null;
            case 0:
                return BC0;
            case 1:
                return BC1;
            // Jumps from 1 to 3 because code 2 has no constant.
            case 3:
                return BC3;
            case 4:
                return BC4;
            case 5:
                return BC5;
            case 6:
                return BC6;
            case 7:
                return BC7;
            case 8:
                return BC8;
            case 9:
                return BC9;
            case 10:
                return BC10;
            case 11:
                return BC11;
            case 12:
                return BC12;
            case 13:
                return BC13;
            case 14:
                return BC14;
            case 15:
                return BC15;
            case 16:
                return BC16;
            case 17:
                return BC17;
            case 18:
                return BC18;
            case 19:
                return BC19;
            case 20:
                return BC_MAX;
            // From here each group's cases follow the declaration order; a code between groups,
            // such as 30, falls to default.
            case 40:
                return GSM_450;
            case 41:
                return GSM_480;
            case 42:
                return GSM_750;
            case 43:
                return GSM_850;
            case 44:
                return GSM_EGSM_900;
            case 45:
                return GSM_PGSM_900;
            case 46:
                return GSM_RGSM_900;
            case 47:
                return GSM_DCS_1800;
            case 48:
                return GSM_PCS_1900;
            case 80:
                return WCDMA_I_IMT_2000;
            case 81:
                return WCDMA_II_PCS_1900;
            case 82:
                return WCDMA_III_1700;
            case 83:
                return WCDMA_IV_1700;
            case 84:
                return WCDMA_V_850;
            case 85:
                return WCDMA_VI_800;
            case 86:
                return WCDMA_VII_2600;
            case 87:
                return WCDMA_VIII_900;
            case 88:
                return WCDMA_IX_1700;
            // Case 89 is absent, matching the skipped WCDMA code, so 89 returns null.
            case 90:
                return WCDMA_XI_1500;
            case 91:
                return WCDMA_XIX_850;
            case 110:
                return WLAN_US_2400;
            case 111:
                return WLAN_JAPAN_2400;
            case 112:
                return WLAN_EUROPE_2400;
            case 113:
                return WLAN_FRANCE_2400;
            case 114:
                return WLAN_SPAIN_2400;
            case 115:
                return WLAN_US_5000;
            case 116:
                return WLAN_JAPAN_5000;
            case 117:
                return WLAN_EUROPE_5000;
            case 118:
                return WLAN_FRANCE_5000;
            case 119:
                return WLAN_SPAIN_5000;
            case 150:
                return TDS_BANDA;
            case 151:
                return TDS_BANDB;
            case 152:
                return TDS_BANDC;
            case 153:
                return TDS_BANDD;
            case 154:
                return TDS_BANDE;
            case 155:
                return TDS_BANDF;
            // For LTE cases the code minus 200 gives the number in the name, for example 228
            // resolves to LTE_EUTRAN_BAND28.
            case 201:
                return LTE_EUTRAN_BAND1;
            case 202:
                return LTE_EUTRAN_BAND2;
            case 203:
                return LTE_EUTRAN_BAND3;
            case 204:
                return LTE_EUTRAN_BAND4;
            case 205:
                return LTE_EUTRAN_BAND5;
            case 206:
                return LTE_EUTRAN_BAND6;
            case 207:
                return LTE_EUTRAN_BAND7;
            case 208:
                return LTE_EUTRAN_BAND8;
            case 209:
                return LTE_EUTRAN_BAND9;
            case 210:
                return LTE_EUTRAN_BAND10;
            case 211:
                return LTE_EUTRAN_BAND11;
            case 212:
                return LTE_EUTRAN_BAND12;
            case 213:
                return LTE_EUTRAN_BAND13;
            case 214:
                return LTE_EUTRAN_BAND14;
            case 217:
                return LTE_EUTRAN_BAND17;
            case 218:
                return LTE_EUTRAN_BAND18;
            case 219:
                return LTE_EUTRAN_BAND19;
            case 220:
                return LTE_EUTRAN_BAND20;
            case 221:
                return LTE_EUTRAN_BAND21;
            case 223:
                return LTE_EUTRAN_BAND23;
            case 224:
                return LTE_EUTRAN_BAND24;
            case 225:
                return LTE_EUTRAN_BAND25;
            case 226:
                return LTE_EUTRAN_BAND26;
            case 227:
                return LTE_EUTRAN_BAND27;
            case 228:
                return LTE_EUTRAN_BAND28;
            case 229:
                return LTE_EUTRAN_BAND29;
            case 230:
                return LTE_EUTRAN_BAND30;
            case 231:
                return LTE_EUTRAN_BAND31;
            case 232:
                return LTE_EUTRAN_BAND32;
            case 233:
                return LTE_EUTRAN_BAND33;
            case 234:
                return LTE_EUTRAN_BAND34;
            case 235:
                return LTE_EUTRAN_BAND35;
            case 236:
                return LTE_EUTRAN_BAND36;
            case 237:
                return LTE_EUTRAN_BAND37;
            case 238:
                return LTE_EUTRAN_BAND38;
            case 239:
                return LTE_EUTRAN_BAND39;
            case 240:
                return LTE_EUTRAN_BAND40;
            case 241:
                return LTE_EUTRAN_BAND41;
            case 242:
                return LTE_EUTRAN_BAND42;
            case 243:
                return LTE_EUTRAN_BAND43;
            case 245:
                return LTE_EUTRAN_BAND45;
            case 246:
                return LTE_EUTRAN_BAND46;
            case 247:
                return LTE_EUTRAN_BAND47;
            case 248:
                return LTE_EUTRAN_BAND48;
            case 260:
                return LTE_EUTRAN_BAND60;
            case 266:
                return LTE_EUTRAN_BAND66;
            case 271:
                return LTE_EUTRAN_BAND71;
            case 325:
                return LTE_EUTRAN_BAND125;
            case 326:
                return LTE_EUTRAN_BAND126;
            case 327:
                return LTE_EUTRAN_BAND127;
            // 450, 452 and 455 are the only codes between 328 and 500 with a constant.
            case 450:
                return LTE_EUTRAN_BAND250;
            case 452:
                return LTE_EUTRAN_BAND252;
            case 455:
                return LTE_EUTRAN_BAND255;
            // For NR cases the code minus 500 gives the number in the name, for example 578
            // resolves to NR_BAND_N78.
            case 501:
                return NR_BAND_N1;
            case 502:
                return NR_BAND_N2;
            case 503:
                return NR_BAND_N3;
            case 505:
                return NR_BAND_N5;
            case 507:
                return NR_BAND_N7;
            case 508:
                return NR_BAND_N8;
            case 512:
                return NR_BAND_N12;
            case 514:
                return NR_BAND_N14;
            case 518:
                return NR_BAND_N18;
            case 520:
                return NR_BAND_N20;
            case 525:
                return NR_BAND_N25;
            case 528:
                return NR_BAND_N28;
            case 529:
                return NR_BAND_N29;
            case 530:
                return NR_BAND_N30;
            case 534:
                return NR_BAND_N34;
            case 538:
                return NR_BAND_N38;
            case 539:
                return NR_BAND_N39;
            case 540:
                return NR_BAND_N40;
            case 541:
                return NR_BAND_N41;
            case 548:
                return NR_BAND_N48;
            case 550:
                return NR_BAND_N50;
            case 551:
                return NR_BAND_N51;
            case 565:
                return NR_BAND_N65;
            case 566:
                return NR_BAND_N66;
            case 570:
                return NR_BAND_N70;
            case 571:
                return NR_BAND_N71;
            case 574:
                return NR_BAND_N74;
            case 575:
                return NR_BAND_N75;
            case 576:
                return NR_BAND_N76;
            case 577:
                return NR_BAND_N77;
            case 578:
                return NR_BAND_N78;
            case 579:
                return NR_BAND_N79;
            case 580:
                return NR_BAND_N80;
            case 581:
                return NR_BAND_N81;
            case 582:
                return NR_BAND_N82;
            case 583:
                return NR_BAND_N83;
            case 584:
                return NR_BAND_N84;
            case 586:
                return NR_BAND_N86;
            case 589:
                return NR_BAND_N89;
            case 590:
                return NR_BAND_N90;
            // 757 to 761 close the switch; 762 and above reach default and return null.
            case 757:
                return NR_BAND_N257;
            case 758:
                return NR_BAND_N258;
            case 759:
                return NR_BAND_N259;
            case 760:
                return NR_BAND_N260;
            case 761:
                return NR_BAND_N261;
        }
    }
}
