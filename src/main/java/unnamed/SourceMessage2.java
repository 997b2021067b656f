/*
 * A bare data holder with no methods: code in the same package sets and reads its public int
 * fields directly, and a new instance has every field at 0.
 */
package unnamed;

/**
 * The message SourceMessageConverter copies into ConvertedMessage. Nothing in the tree builds,
 * parses or sends it, and its schema is not shown, so it holds only the fields
 * SourceMessageConverter reads.
 */
final class SourceMessage2 {
    /**
     * Nothing in this class keeps bitField0 or bitField1 in step with the value fields; writing a
     * value leaves both words as they were.
     */
    public int bitField0;
    public int bitField1;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int fieldQ;
    public int fieldR;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    /**
     * The names wrap from fieldZ back to fieldA and then go on with suffixed names, so a name says
     * nothing of a field's place in the list.
     */
    public int fieldA;
    public int fieldB;
    public int fieldC;
    public int fieldD2;
    public int fieldE2;
    public int fieldF2;
    public int fieldG2;
    public int fieldH2;
    public int fieldI2;
    public int fieldJ2;
    public int fieldK2;
    public int fieldL2;
    public int fieldM2;
    public int fieldN2;
    public int fieldO2;
    public int fieldP2;
    public int fieldQ2;
    public int fieldR2;
    public int fieldS2;
    public int fieldT2;
    public int fieldU2;
    public int fieldV2;
    public int fieldW2;
    public int fieldX2;
    public int fieldY2;
    public int fieldZ2;
    public int fieldAa;
    public int fieldAb;
    public int fieldAc;
    public int fieldAd;
    public int fieldAe;
    public int fieldAf;
    public int fieldAg;
}
