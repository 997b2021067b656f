package unnamed;

/**
 * Where the message runtime gets the MessageInfo of a message class: GeneratedMessageInfoFactory
 * for the generated ProtoMessage classes, CompositeMessageInfoFactory asking several in turn.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}
