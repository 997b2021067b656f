/*
 * Converts a WirelessBand value into the matching RadioBand constant using one fixed table keyed
 * on the input's ordinal. apply is the only entry point, and it picks the result by the value's
 * position in WirelessBand, so the declaration order of both enums is part of the contract.
 * Ordinal 154 is left to the concrete subclass through mapExtended. Any ordinal past the table
 * goes to mapFallback, which a subclass may override. andThen and compose let the mapping be
 * chained with other functions and keep the usual Function meaning.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Uses the raw Function type, so callers get an Object back and must cast it to RadioBand. The
 * argument must be a WirelessBand, or apply fails with ClassCastException.
 */
abstract class BandMapper implements java.util.function.Function {
    /**
     * The base class declares no fields, so the mapping depends only on the argument and on what
     * the subclass supplies.
     */
    public BandMapper() {}

    /**
     * A null argument fails with NullPointerException at the ordinal() call, before any case is
     * chosen.
     */
    @Override
    public final Object apply(Object obj) {
        // The ordinal selects the result, not the number in the constant's name. For example,
        // ordinal 2 yields BAND_CLASS_3 and ordinal 70 yields BAND_LTE_EUTRAN_17. Inserting or
        // reordering a WirelessBand constant therefore shifts every later mapping without any
        // compile error.
        switch (((WirelessBand) obj).ordinal()) {
            case 0:
                return RadioBand.BAND_INVALID;
            // Ordinals 1 through 18 cover the BAND_CLASS_ group. Ordinal 1 gives class 1, but from
            // ordinal 2 onward the class number is the ordinal plus one, so ordinal 18 gives
            // BAND_CLASS_19.
            case 1:
                return RadioBand.BAND_CLASS_1;
            case 2:
                return RadioBand.BAND_CLASS_3;
            case 3:
                return RadioBand.BAND_CLASS_4;
            case 4:
                return RadioBand.BAND_CLASS_5;
            case 5:
                return RadioBand.BAND_CLASS_6;
            case 6:
                return RadioBand.BAND_CLASS_7;
            case 7:
                return RadioBand.BAND_CLASS_8;
            case 8:
                return RadioBand.BAND_CLASS_9;
            case 9:
                return RadioBand.BAND_CLASS_10;
            case 10:
                return RadioBand.BAND_CLASS_11;
            case 11:
                return RadioBand.BAND_CLASS_12;
            case 12:
                return RadioBand.BAND_CLASS_13;
            case 13:
                return RadioBand.BAND_CLASS_14;
            case 14:
                return RadioBand.BAND_CLASS_15;
            case 15:
                return RadioBand.BAND_CLASS_16;
            case 16:
                return RadioBand.BAND_CLASS_17;
            case 17:
                return RadioBand.BAND_CLASS_18;
            case 18:
                return RadioBand.BAND_CLASS_19;
            // Ordinal 19 returns the __MAX constant as an ordinary result. Nothing in this table
            // treats it as a bound.
            case 19:
                return RadioBand.BAND_CLASS__MAX;
            // Ordinals 20 to 28 are the nine GSM entries, in the order the GSM constants are
            // listed here.
            case 20:
                return RadioBand.BAND_GSM_450;
            case 21:
                return RadioBand.BAND_GSM_480;
            case 22:
                return RadioBand.BAND_GSM_750;
            case 23:
                return RadioBand.BAND_GSM_850;
            case 24:
                return RadioBand.BAND_GSM_EGSM_900;
            case 25:
                return RadioBand.BAND_GSM_PGSM_900;
            case 26:
                return RadioBand.BAND_GSM_RGSM_900;
            case 27:
                return RadioBand.BAND_GSM_DCS_1800;
            case 28:
                return RadioBand.BAND_GSM_PCS_1900;
            // Ordinals 29 to 39 are the eleven WCDMA entries. The roman numerals are not
            // consecutive: ordinal 37 gives IX, ordinal 38 gives XI, and ordinal 39 gives XIX.
            case 29:
                return RadioBand.BAND_WCDMA_I_IMT_2000;
            case 30:
                return RadioBand.BAND_WCDMA_II_PCS_1900;
            case 31:
                return RadioBand.BAND_WCDMA_III_1700;
            case 32:
                return RadioBand.BAND_WCDMA_IV_1700;
            case 33:
                return RadioBand.BAND_WCDMA_V_850;
            case 34:
                return RadioBand.BAND_WCDMA_VI_800;
            case 35:
                return RadioBand.BAND_WCDMA_VII_2600;
            case 36:
                return RadioBand.BAND_WCDMA_VIII_900;
            case 37:
                return RadioBand.BAND_WCDMA_IX_1700;
            case 38:
                return RadioBand.BAND_WCDMA_XI_1500;
            case 39:
                return RadioBand.BAND_WCDMA_XIX_850;
            // Ordinals 40 to 49 are the WLAN entries. Ordinals 40 to 44 are the 2400 set and 45 to
            // 49 the 5000 set, each in the same regional order: US, JAPAN, EUROPE, FRANCE, SPAIN.
            case 40:
                return RadioBand.BAND_WLAN_US_2400;
            case 41:
                return RadioBand.BAND_WLAN_JAPAN_2400;
            case 42:
                return RadioBand.BAND_WLAN_EUROPE_2400;
            case 43:
                return RadioBand.BAND_WLAN_FRANCE_2400;
            case 44:
                return RadioBand.BAND_WLAN_SPAIN_2400;
            case 45:
                return RadioBand.BAND_WLAN_US_5000;
            case 46:
                return RadioBand.BAND_WLAN_JAPAN_5000;
            case 47:
                return RadioBand.BAND_WLAN_EUROPE_5000;
            case 48:
                return RadioBand.BAND_WLAN_FRANCE_5000;
            case 49:
                return RadioBand.BAND_WLAN_SPAIN_5000;
            // Ordinals 50 to 55 map to TDS_A through TDS_F in letter order.
            case 50:
                return RadioBand.BAND_TDS_A;
            case 51:
                return RadioBand.BAND_TDS_B;
            case 52:
                return RadioBand.BAND_TDS_C;
            case 53:
                return RadioBand.BAND_TDS_D;
            case 54:
                return RadioBand.BAND_TDS_E;
            case 55:
                return RadioBand.BAND_TDS_F;
            // Ordinals 56 to 108 are the LTE entries. The band number equals the ordinal minus 55
            // only up to ordinal 69 (band 14). After that the numbers jump: 70 gives band 17 and
            // 100 gives band 60.
            case 56:
                return RadioBand.BAND_LTE_EUTRAN_1;
            case 57:
                return RadioBand.BAND_LTE_EUTRAN_2;
            case 58:
                return RadioBand.BAND_LTE_EUTRAN_3;
            case 59:
                return RadioBand.BAND_LTE_EUTRAN_4;
            case 60:
                return RadioBand.BAND_LTE_EUTRAN_5;
            case 61:
                return RadioBand.BAND_LTE_EUTRAN_6;
            case 62:
                return RadioBand.BAND_LTE_EUTRAN_7;
            case 63:
                return RadioBand.BAND_LTE_EUTRAN_8;
            case 64:
                return RadioBand.BAND_LTE_EUTRAN_9;
            case 65:
                return RadioBand.BAND_LTE_EUTRAN_10;
            case 66:
                return RadioBand.BAND_LTE_EUTRAN_11;
            case 67:
                return RadioBand.BAND_LTE_EUTRAN_12;
            case 68:
                return RadioBand.BAND_LTE_EUTRAN_13;
            case 69:
                return RadioBand.BAND_LTE_EUTRAN_14;
            case 70:
                return RadioBand.BAND_LTE_EUTRAN_17;
            case 71:
                return RadioBand.BAND_LTE_EUTRAN_18;
            case 72:
                return RadioBand.BAND_LTE_EUTRAN_19;
            case 73:
                return RadioBand.BAND_LTE_EUTRAN_20;
            case 74:
                return RadioBand.BAND_LTE_EUTRAN_21;
            case 75:
                return RadioBand.BAND_LTE_EUTRAN_23;
            case 76:
                return RadioBand.BAND_LTE_EUTRAN_24;
            case 77:
                return RadioBand.BAND_LTE_EUTRAN_25;
            case 78:
                return RadioBand.BAND_LTE_EUTRAN_26;
            case 79:
                return RadioBand.BAND_LTE_EUTRAN_27;
            case 80:
                return RadioBand.BAND_LTE_EUTRAN_28;
            case 81:
                return RadioBand.BAND_LTE_EUTRAN_29;
            case 82:
                return RadioBand.BAND_LTE_EUTRAN_30;
            case 83:
                return RadioBand.BAND_LTE_EUTRAN_31;
            case 84:
                return RadioBand.BAND_LTE_EUTRAN_32;
            case 85:
                return RadioBand.BAND_LTE_EUTRAN_33;
            case 86:
                return RadioBand.BAND_LTE_EUTRAN_34;
            case 87:
                return RadioBand.BAND_LTE_EUTRAN_35;
            case 88:
                return RadioBand.BAND_LTE_EUTRAN_36;
            case 89:
                return RadioBand.BAND_LTE_EUTRAN_37;
            case 90:
                return RadioBand.BAND_LTE_EUTRAN_38;
            case 91:
                return RadioBand.BAND_LTE_EUTRAN_39;
            case 92:
                return RadioBand.BAND_LTE_EUTRAN_40;
            case 93:
                return RadioBand.BAND_LTE_EUTRAN_41;
            case 94:
                return RadioBand.BAND_LTE_EUTRAN_42;
            case 95:
                return RadioBand.BAND_LTE_EUTRAN_43;
            case 96:
                return RadioBand.BAND_LTE_EUTRAN_45;
            case 97:
                return RadioBand.BAND_LTE_EUTRAN_46;
            case 98:
                return RadioBand.BAND_LTE_EUTRAN_47;
            case 99:
                return RadioBand.BAND_LTE_EUTRAN_48;
            case 100:
                return RadioBand.BAND_LTE_EUTRAN_60;
            case 101:
                return RadioBand.BAND_LTE_EUTRAN_66;
            case 102:
                return RadioBand.BAND_LTE_EUTRAN_71;
            case 103:
                return RadioBand.BAND_LTE_EUTRAN_125;
            case 104:
                return RadioBand.BAND_LTE_EUTRAN_126;
            case 105:
                return RadioBand.BAND_LTE_EUTRAN_127;
            case 106:
                return RadioBand.BAND_LTE_EUTRAN_250;
            case 107:
                return RadioBand.BAND_LTE_EUTRAN_252;
            case 108:
                return RadioBand.BAND_LTE_EUTRAN_255;
            // Ordinals 109 to 153 are the NR entries, again with non-consecutive band numbers.
            // Ordinal 112 gives NR_5, and ordinal 153, the last fixed entry, gives NR_261.
            case 109:
                return RadioBand.BAND_NR_1;
            case 110:
                return RadioBand.BAND_NR_2;
            case 111:
                return RadioBand.BAND_NR_3;
            case 112:
                return RadioBand.BAND_NR_5;
            case 113:
                return RadioBand.BAND_NR_7;
            case 114:
                return RadioBand.BAND_NR_8;
            case 115:
                return RadioBand.BAND_NR_12;
            case 116:
                return RadioBand.BAND_NR_14;
            case 117:
                return RadioBand.BAND_NR_18;
            case 118:
                return RadioBand.BAND_NR_20;
            case 119:
                return RadioBand.BAND_NR_25;
            case 120:
                return RadioBand.BAND_NR_28;
            case 121:
                return RadioBand.BAND_NR_29;
            case 122:
                return RadioBand.BAND_NR_30;
            case 123:
                return RadioBand.BAND_NR_34;
            case 124:
                return RadioBand.BAND_NR_38;
            case 125:
                return RadioBand.BAND_NR_39;
            case 126:
                return RadioBand.BAND_NR_40;
            case 127:
                return RadioBand.BAND_NR_41;
            case 128:
                return RadioBand.BAND_NR_48;
            case 129:
                return RadioBand.BAND_NR_50;
            case 130:
                return RadioBand.BAND_NR_51;
            case 131:
                return RadioBand.BAND_NR_65;
            case 132:
                return RadioBand.BAND_NR_66;
            case 133:
                return RadioBand.BAND_NR_70;
            case 134:
                return RadioBand.BAND_NR_71;
            case 135:
                return RadioBand.BAND_NR_74;
            case 136:
                return RadioBand.BAND_NR_75;
            case 137:
                return RadioBand.BAND_NR_76;
            case 138:
                return RadioBand.BAND_NR_77;
            case 139:
                return RadioBand.BAND_NR_78;
            case 140:
                return RadioBand.BAND_NR_79;
            case 141:
                return RadioBand.BAND_NR_80;
            case 142:
                return RadioBand.BAND_NR_81;
            case 143:
                return RadioBand.BAND_NR_82;
            case 144:
                return RadioBand.BAND_NR_83;
            case 145:
                return RadioBand.BAND_NR_84;
            case 146:
                return RadioBand.BAND_NR_86;
            case 147:
                return RadioBand.BAND_NR_89;
            case 148:
                return RadioBand.BAND_NR_90;
            case 149:
                return RadioBand.BAND_NR_257;
            case 150:
                return RadioBand.BAND_NR_258;
            case 151:
                return RadioBand.BAND_NR_259;
            case 152:
                return RadioBand.BAND_NR_260;
            case 153:
                return RadioBand.BAND_NR_261;
            // Ordinal 154 is the one case whose result comes from the concrete subclass rather
            // than from this table.
            case 154:
                return mapExtended();
        }

        // Reached only for ordinals above 154, because every lower ordinal returns inside the
        // switch.
        return mapFallback((WirelessBand) obj);
    }

    /**
     * Supplies the result for ordinal 154. Every concrete subclass must implement it, and apply
     * returns its value unchanged.
     */
    public abstract RadioBand mapExtended();

    /**
     * Default handling for ordinals beyond the table. Throwing null raises NullPointerException,
     * so unless a subclass overrides this method, an unmapped band makes apply throw instead of
     * returning a value.
     */
    public RadioBand mapFallback(WirelessBand obj) {
        throw null;
    }

    /**
     * Delegates to Function$_CC's default andThen. The resulting function runs this mapping first,
     * then applies the given function to the RadioBand result.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to Function$_CC's default compose. The given function runs first, and its output
     * must be a WirelessBand for apply to accept it.
     */
    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
