/*
 * Unchecked exception for a failed AudioTrack write that keeps the numeric error code.
 */
package unnamed;

final class AudioTrackWriteException extends IllegalStateException
{
    public final int errorCode;

    public AudioTrackWriteException(int i)
    {
        super(ErrorLogger.concatInt(i, "Error writing to AudioTrack: "));
        errorCode = i;
    }
}
