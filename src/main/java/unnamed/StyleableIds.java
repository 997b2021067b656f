/*
 * Holds twenty-seven integer ID arrays, each filled once by the static initializer when the class
 * is first initialized. The arrays are independent objects, yet many values recur across them, so
 * changing one ID may mean editing several sets. Every array is in ascending numeric order.
 */
package unnamed;

public final class StyleableIds {

    /**
     * final fixes only the reference. All readers share one array object, so an element written
     * anywhere is seen by every reader, and each element's index is its position in the literal
     * below.
     */
    public static final int[] attrSetMain;
    public static final int[] attrSetEnabled;
    public static final int[] attrSetFlags;
    public static final int[] attrSetCompact;
    public static final int[] attrSetFrame;
    public static final int[] attrSetRound;
    public static final int[] attrSetColor;
    public static final int[] attrSetDefault;
    public static final int[] attrSetLayout;
    public static final int[] attrSetLarge;
    public static final int[] attrSetSingle;
    public static final int[] attrSetSpacing;
    public static final int[] attrSetPadding;
    public static final int[] attrSetBorder;
    public static final int[] attrSetSize;
    public static final int[] attrSetText;
    public static final int[] attrSetView;
    public static final int[] attrSetIcon;
    public static final int[] attrSetTitle;
    public static final int[] attrSetBody;
    public static final int[] attrSetHint;
    public static final int[] attrSetGroup;
    public static final int[] attrSetWidth;
    public static final int[] attrSetMargin;
    public static final int[] attrSetShadow;
    public static final int[] attrSetCorner;
    public static final int[] attrSetHeight;

    static {
        // attrSetMain holds 29 entries, and inserting or removing one moves the index of every
        // later entry.
        attrSetMain = new int[]{
                2130968664, 2130968671, 2130968672, 2130969019, 2130969020, 2130969021, 2130969022,
                2130969023, 2130969024, 2130969068, 2130969096, 2130969097, 2130969138, 2130969322, 2130969330, 2130969337,
                2130969338, 2130969345, 2130969369, 2130969405, 2130969555, 2130969739, 2130969807, 2130969829, 2130969830,
                2130969995, 2130970000, 2130970410, 2130970425
        };
        // attrSetEnabled and attrSetFlags each hold exactly one value, at index 0.
        attrSetEnabled = new int[]{16842931};
        attrSetFlags = new int[]{16843071};
        // All but 2130968844 also appear in attrSetMain, in the same relative order.
        attrSetCompact = new int[]{2130968664, 2130968671, 2130968844, 2130969322, 2130970000, 2130970425};
        attrSetFrame = new int[]{16842994, 2130968745, 2130968749, 2130969531, 2130969542, 2130969735, 2130969920,
                2130969928};
        attrSetRound = new int[]{16843033, 2130969958, 2130970407, 2130970408};
        // 16843074 also sits at index 2 of attrSetGroup.
        attrSetColor = new int[]{16843074, 2130970400, 2130970401, 2130970402};
        // 16842804 also opens attrSetLayout.
        attrSetDefault = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Its last four values reappear as the last four of attrSetWidth.
        attrSetLayout = new int[]{16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130969114,
                2130969115, 2130969116, 2130969117, 2130969119, 2130969120, 2130969121, 2130969122, 2130969145, 2130969232,
                2130969284, 2130969294, 2130969437, 2130969522, 2130970281, 2130970364};
        // The longest set. Its 16842926 is also first in attrSetIcon, and 2130969337 is shared
        // with attrSetMain.
        attrSetLarge = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968617, 2130968622, 2130968623, 2130968624, 2130968625, 2130968650, 2130968717, 2130968737, 2130968738,
                2130968739, 2130968740, 2130968741, 2130968754, 2130968755, 2130968790, 2130968801, 2130968868, 2130968878,
                2130968879, 2130968886, 2130968887, 2130968888, 2130968889, 2130968942, 2130968944, 2130968979, 2130969037,
                2130969087, 2130969092, 2130969093, 2130969099, 2130969104, 2130969127, 2130969128, 2130969134, 2130969135,
                2130969137, 2130969337, 2130969361, 2130969525, 2130969526, 2130969527, 2130969528, 2130969543, 2130969544,
                2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969782, 2130969783,
                2130969784, 2130969806, 2130969808, 2130969837, 2130969839, 2130969840, 2130969841, 2130969869, 2130969878,
                2130969880, 2130969881, 2130969940, 2130969941, 2130970243, 2130970323, 2130970325, 2130970326, 2130970327,
                2130970329, 2130970330, 2130970331, 2130970332, 2130970351, 2130970353, 2130970430, 2130970431, 2130970433,
                2130970434, 2130970497, 2130970520, 2130970521, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526,
                2130970527, 2130970528, 2130970529};
        // 2130968629 appears in no other set.
        attrSetSingle = new int[]{2130968629};
        attrSetSpacing = new int[]{16843016, 2130968787, 2130968788, 2130968789};
        attrSetPadding = new int[]{16843015, 2130968742, 2130968756, 2130968757};
        // 16842927 is shared with attrSetMargin, and 2130969097 with attrSetMain.
        attrSetBorder = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969097, 2130969102, 2130969664,
                2130969914};
        // The two adjacent values 16843436 and 16843437 appear nowhere else.
        attrSetSize = new int[]{16843436, 16843437};
        // Five of these six values reappear in attrSetView. 16843232 does not; attrSetView has
        // 16843233 at that point instead.
        attrSetText = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        attrSetView = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631,
                2130969018, 2130969353, 2130969354, 2130969748, 2130969911, 2130970436};
        attrSetIcon = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969823,
                2130969988};
        // 16843126 is shared with attrSetHint.
        attrSetTitle = new int[]{16843126, 16843465, 2130969770};
        attrSetBody = new int[]{2130969772, 2130969779};
        // 2130969807 also appears in attrSetMain and attrSetMargin.
        attrSetHint = new int[]{16842930, 16843126, 16843131, 16843362, 2130969807};
        attrSetGroup = new int[]{16843044, 16843045, 16843074, 2130969919, 2130969952, 2130970239, 2130970240,
                2130970244, 2130970392, 2130970393, 2130970394, 2130970441, 2130970463, 2130970464};
        // Sixteen values: twelve small ones followed by four shared with attrSetLayout.
        attrSetWidth = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969284, 2130969294, 2130970281, 2130970364};
        // Contains the six consecutive values 2130969019 to 2130969024 from attrSetMain, plus
        // 2130969555, 2130969807, 2130969995 and 2130970410, which are also in attrSetMain.
        attrSetMargin = new int[]{16842927, 16843072, 2130968743, 2130968845, 2130968849, 2130969019, 2130969020,
                2130969021, 2130969022, 2130969023, 2130969024, 2130969555, 2130969558, 2130969655, 2130969665, 2130969736,
                2130969737, 2130969807, 2130969995, 2130969998, 2130969999, 2130970410, 2130970414, 2130970415, 2130970416,
                2130970417, 2130970418, 2130970419, 2130970422, 2130970423};
        // 16842752, which opens this set, is the smallest value in the class.
        attrSetShadow = new int[]{16842752, 16842970, 2130969774, 2130969777, 2130970374};
        attrSetCorner = new int[]{16842964, 2130968673, 2130968674};
        // 16842960 also appears in attrSetText and attrSetView, and 16842994 appears in
        // attrSetFrame.
        attrSetHeight = new int[]{16842960, 16842994, 16842995};
    }
}
