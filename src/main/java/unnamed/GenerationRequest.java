package unnamed;

public final class GenerationRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GenerationRequest DEFAULT_INSTANCE = new GenerationRequest();
    public int clientSource;
    public int requestMode;
    public ProtoList filters;
    public low tags = lpu.a;

    static {
        registerDefaultInstance(GenerationRequest.class, DEFAULT_INSTANCE);
    }

    private GenerationRequest() {
        this.filters = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GenerationRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GenerationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    /**
     * Builds a request as the recovery services fill it: the client source and request mode by
     * number, and the insight filters (InsightAlert) to match.
     */
    public static final class Builder extends log {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        private GenerationRequest mutable() {
            if (!b.G()) {
                m();
            }
            return (GenerationRequest) b;
        }

        public Builder setClientSourceValue(int value) {
            mutable().clientSource = value;
            return this;
        }

        public Builder setRequestModeValue(int value) {
            mutable().requestMode = value;
            return this;
        }

        public Builder addFilters(log filter) {
            GenerationRequest request = mutable();
            if (!request.filters.c()) {
                request.filters = mutableCopyOf(request.filters);
            }
            request.filters.add(filter.j());
            return this;
        }

        public GenerationRequest build() {
            return (GenerationRequest) j();
        }
    }
}
