package unnamed;

import java.util.function.LongConsumer;

/**
 * Writes a duration into the rail report being built. Kinds 12 to 17 are the thermal plugin's
 * levels NONE to EMERGENCY: each sets its own entry (kind - 12) of the report's six-entry
 * duration list, which the plugin fills with zeros first.
 */
public final class RailReportDurationConsumer implements LongConsumer {
    private final MessageBuilder builder;
    private final int kind;

    public RailReportDurationConsumer(MessageBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(long value) {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                report.ensureSyntaxIsMutable();
                report.syntax.set(this.kind - 12, value);
                return;
            default:
                throw null;
        }
    }
}
