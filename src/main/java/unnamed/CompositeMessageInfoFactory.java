/*
 * Answers message-info requests by asking its factories in array order whether they support a type
 * and delegating to the first that does. isSupported asks the same question without building
 * anything.
 */
package unnamed;

final class CompositeMessageInfoFactory implements MessageInfoFactory {
    private final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        // Only the first two entries are consulted, so the array must hold at least two. The
        // earlier entry wins when both support a type.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached only when neither of the two factories accepts the type.
        throw new UnsupportedOperationException(
                "No factory is available for message type: ".concat(String.valueOf(messageType.getName())));
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
