package unnamed;

import java.util.Arrays;

/**
 * Number lookups of the call disconnect codes that DisconnectInfoBuilder names. Each lookup gives
 * the value the builder's name switch is keyed on for a code the platform defines, and 0 for any
 * other code (the builder then prints "Unknown (code)").
 */
public final class DisconnectCauseCodes {

    /** DisconnectCause codes, ascending. */
    private static final int[] DISCONNECT_CAUSES = {
        -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
        24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
        47, 48, 49, 50, 51, 52, 53, 54, 55, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70,
        71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82
    };

    /** PreciseDisconnectCause codes, ascending. */
    private static final int[] PRECISE_DISCONNECT_CAUSES = {
        -1, 0, 1, 3, 6, 8, 16, 17, 18, 19, 21, 22, 25, 27, 28, 29, 30, 31, 34, 38, 41, 42, 43, 44,
        47, 49, 50, 55, 57, 58, 63, 65, 68, 69, 70, 79, 81, 87, 88, 95, 96, 97, 98, 99, 100, 101,
        102, 111, 127, 240, 241, 242, 243, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257,
        258, 259, 260, 261, 325, 326, 1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009,
        3001, 3002, 61441, 61442, 61443, 61444, 61445, 61446, 61447, 61448, 61449, 61450, 61451,
        61452, 61453, 61454, 61455, 65535
    };

    /** Fail cause codes with a name, ascending. */
    private static final int[] FAIL_CAUSES = {
        -1, 1, 3, 6, 8, 16, 17, 18, 19, 21, 22, 25, 26, 27, 28, 29, 30, 31, 34, 38, 41, 42, 43, 44,
        47, 49, 50, 55, 57, 58, 63, 65, 68, 69, 70, 79, 81, 87, 88, 91, 95, 96, 97, 98, 99, 100,
        101, 102, 111, 127, 240, 241, 243, 244, 245, 246, 247, 249, 250, 251, 252, 253, 254, 255,
        256, 257, 258, 259, 260, 261, 325, 326, 1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007,
        1008, 1009, 1200, 1201, 1202, 1203, 1204, 1205, 1206, 1207, 1208, 1209, 1210, 1211, 1212,
        1213, 1214, 1215, 1216, 1217, 1218, 1219, 1220, 1221, 1222, 1223, 1300, 1310, 1311, 1312,
        1313, 1314, 1315, 1316, 1317, 1318, 1319, 1320, 1321, 1322, 1330, 1331, 1332, 1333, 1340,
        1341, 1342, 1343, 1400, 1401, 1402, 1403, 1500, 1501, 1502, 1503, 1504, 1505, 1510, 1800,
        1801, 1802, 1803, 1804, 1900, 1901, 2000, 2100, 2101, 2102, 2300, 2301, 2302, 2400, 2500,
        2501, 2502, 2503, 2504, 2505, 2506, 2507, 3001, 3002, 61441, 61442, 61443, 61444, 61445,
        61446, 61447, 61448, 61449, 61450, 61451, 61452, 61453, 61454, 61455, 65535
    };

    private DisconnectCauseCodes() {
    }

    /** An ImsReasonInfo code (one DisconnectCode has) plus one: CODE_UNSPECIFIED (0) gives 1. */
    public static int toImsReasonCode(int code) {
        return DisconnectCode.fromCode(code) != null ? code + 1 : 0;
    }

    /** A DisconnectCause code plus two: NOT_VALID (-1) gives 1. */
    public static int toDisconnectCause(int code) {
        return Arrays.binarySearch(DISCONNECT_CAUSES, code) >= 0 ? code + 2 : 0;
    }

    /** A PreciseDisconnectCause code plus two: NOT_VALID (-1) gives 1. */
    public static int toPreciseDisconnectCause(int code) {
        return Arrays.binarySearch(PRECISE_DISCONNECT_CAUSES, code) >= 0 ? code + 2 : 0;
    }

    /** A fail cause code as it is (NOT_VALID stays -1) when it is one of the known ones. */
    public static int toFailCause(int code) {
        return Arrays.binarySearch(FAIL_CAUSES, code) >= 0 ? code : 0;
    }
}
