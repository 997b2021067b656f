package unnamed;

/**
 * Message builder under another name; the runtime is {@link log}. It is a {@link jct}: the
 * satellite log writers take the extendable TelephonyMetrics builder under that name.
 */
public class MessageBuilder2 extends jct {
    public MessageBuilder2(lol defaultInstance) {
        super(defaultInstance);
    }
}
