/*
 * Holds constant byte arrays of length zero, two or three. Each ...Copy array has the same
 * contents as its counterpart but is a separate object, so == between them is false.
 */
package unnamed;

/**
 * Group of known byte sequences.
 */
public final class ByteCodes {
  public static final byte[] enabledPair = {1, 0};

  public static final byte[] emptyBytes = {};

  public static final byte[] primaryTriple = {2, 1, 0};

  public static final byte[] primaryAltTriple = {2, 1, 1};

  public static final byte[] secondaryTriple = {2, 0, 0};

  public static final byte[] secondaryAltTriple = {2, 0, 1};

  public static final byte[] primaryTripleCopy = {2, 1, 0};

  public static final byte[] primaryAltTripleCopy = {2, 1, 1};

  public static final byte[] secondaryTripleCopy = {2, 0, 0};

  public static final byte[] secondaryAltTripleCopy = {2, 0, 1};
}
