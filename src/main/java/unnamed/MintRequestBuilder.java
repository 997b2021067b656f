package unnamed;

import java.util.Optional;

/**
 * Builder of a StatsNode: its alias, optional repeated index (id), and its fields and groups, each
 * either built map or a map builder that entries are fed into (see SwitchingConsumer kinds 2 and
 * 3).
 */
public final class MintRequestBuilder {
    public Object alias;
    public Object fields;
    public Object fieldsBuilder;
    public Object groups;
    public Object groupsBuilder;
    public Object
            id;

    public MintRequestBuilder() {
        this.id = Optional.empty();
    }

    public MintRequestBuilder(byte[] bytes) {}
}
