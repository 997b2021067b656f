package unnamed;

/**
 * A character in a {@link String} is a surrogate, but is not combined with another surrogate.  That is to say, it is a
 * high surrogate not immediately followed by a low surrogate, or else a lone low surrogate.
 */
public final class UnpairedSurrogateException extends Exception
{
    /**
     * i is the index of the lone surrogate and length is the length of the string holding it.
     */
    public UnpairedSurrogateException(int i, int length)
    {
        super(ErrorLogger.formatMessage(length, i, "Unpaired surrogate at index ", " of "));
    }
}
