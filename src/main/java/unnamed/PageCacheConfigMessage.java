package unnamed;

/**
 * The message PageCacheConverter copies into PageCacheProto, with its band and RAT fields mapped.
 * Nothing in the tree builds, parses or sends it, and its schema is not shown, so it holds only
 * the fields PageCacheConverter reads.
 */
final class PageCacheConfigMessage {
    public int fieldBits;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int bandValue;
    public int ratValue;
    public int sixthValue;
    public int seventhValue;
    public int eighthValue;
    public int ninthValue;
    public int tenthValue;
    public int eleventhValue;
    public int twelfthValue;
    public int thirteenthValue;
    public int fourteenthValue;
    public int fifteenthValue;
    public int sixteenthValue;
    public int seventeenthValue;
}
