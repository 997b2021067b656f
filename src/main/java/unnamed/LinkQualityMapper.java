package unnamed;

import java.util.function.Function;

/**
 * Holds the shared converter of a link quality into its LinkQualityProto, built once when the
 * class initializes; ProtoConverter uses it for the link quality nested in a carrier sample.
 */
public final class LinkQualityMapper {
    static final Function toProto = new ProtoConverter(6);
}
