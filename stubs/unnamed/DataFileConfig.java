/*
 * Stand-in for the file description of the file-group download library (MDD) that
 * DownloadHelpers.buildFileMetadata makes a SharedFileKey from: its path, its time in nanoseconds,
 * its presence bits (bit 32: it has download transforms), those transforms and the checksum
 * a finished download is checked against.
 */
package unnamed;

public final class DataFileConfig {
    public int bitField0;
    public String path;
    public long timestampNanos;
    public String checksum;
    public OneofListMessage startTime;
}
