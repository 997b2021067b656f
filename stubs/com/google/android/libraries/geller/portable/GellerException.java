/*
 * Stand-in for Geller's GellerException (com.google.android.libraries.geller.portable), a library
 * of the maker that no registry serves: a failed Geller operation, with a status code.
 */
package com.google.android.libraries.geller.portable;

public class GellerException extends Exception {
    /** The status code when the caller gives none. */
    public static final int UNKNOWN = 2;

    private final int code;
    private final byte[] details;

    public GellerException(int code, String message, byte[] details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public GellerException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = null;
    }

    public GellerException(String message, Throwable cause) {
        this(UNKNOWN, message, cause);
    }

    public int getCode() {
        return code;
    }

    public byte[] getDetails() {
        return details;
    }
}
