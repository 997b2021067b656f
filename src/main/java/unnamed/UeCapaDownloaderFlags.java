package unnamed;

import com.google.common.base.Supplier;

/**
 * The flags of the UE capability GDD downloader, which the graph hands to the downloader's file
 * group populator as one string (dpc case 1). No flags class of the first commit declares the
 * key; it is kept here under the UeCapa__ prefix, empty by default.
 */
public final class UeCapaDownloaderFlags {
    public static final UeCapaDownloaderFlags INSTANCE = new UeCapaDownloaderFlags();

    private static final ConfigKey downloaderFlags;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        downloaderFlags = builder.stringFlag("UeCapa__ue_capa_downloader_flags", "");
    }

    private UeCapaDownloaderFlags() {}

    public Supplier<String> getValues() {
        return () -> (String) downloaderFlags.get();
    }
}
