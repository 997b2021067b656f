package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class Builder extends MessageBuilder {
    public Builder(lol defaultInstance) {
        super(defaultInstance);
    }
}
