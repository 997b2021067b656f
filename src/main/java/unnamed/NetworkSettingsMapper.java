package unnamed;

import java.util.function.Function;

/**
 * The older relay metrics' mapper from a CP record (CellInfoSource) to its NetworkSettings for one
 * sequence (RelayMetricsWriteTask; MetricsMapper 1 stamps the sequence on field2 under bit 1 again
 * when the cached profile is written). Which record values fill the other fields is not shown, so
 * it throws.
 */
public final class NetworkSettingsMapper implements Function {
    private final int sequence;

    public NetworkSettingsMapper(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object apply(Object o) {
        throw new UnsupportedOperationException("older relay metrics network settings fields not shown");
    }
}
