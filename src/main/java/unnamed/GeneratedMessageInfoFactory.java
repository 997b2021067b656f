/*
 * Builds message info for generated message classes by finding each class's default instance and
 * asking it for its info. A class's registered default instance is looked up first, then again
 * after forcing class initialisation. As a last resort, one is allocated and stored. A mode of 0
 * turns the factory into one that supports nothing.
 */
package unnamed;

final class GeneratedMessageInfoFactory implements MessageInfoFactory {

    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(1);
    /**
     * 0 rejects every type; any other value enables lookups.
     */
    private final int mode;

    public GeneratedMessageInfoFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        if (mode == 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (ProtoMessage.class.isAssignableFrom(messageType)) {
            try {
                Class generatedMessageInfo = messageType.asSubclass(ProtoMessage.class);
                // The lookup keys on the exact class, so a subclass needs its own entry.
                ProtoMessage defaultInstance = (ProtoMessage) ProtoMessage.defaultInstanceMap.get(generatedMessageInfo);
                if (defaultInstance == null) {
                    try {
                        // Initialising the class runs its static initialisers before the map is
                        // checked again.
                        Class.forName(generatedMessageInfo.getName(), true, generatedMessageInfo.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("Class initialization cannot fail.", e);
                    }
                    defaultInstance = (ProtoMessage) ProtoMessage.defaultInstanceMap.get(generatedMessageInfo);
                }
                if (defaultInstance == null) {
                    // still not registered: allocate an instance and ask it for the default instance
                    defaultInstance = (ProtoMessage) ((ProtoMessage) ReflectionHelper.allocateInstance(generatedMessageInfo))
                            .dynamicMethod(6, null);
                    if (defaultInstance == null) {
                        throw new IllegalStateException();
                    }
                    // Stored so later calls for this class skip the allocation.
                    ProtoMessage.defaultInstanceMap.put(generatedMessageInfo, defaultInstance);
                }
                return (MessageInfo) defaultInstance.dynamicMethod(3, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(
                        messageType.getName())), e);
            }
        }
        throw new IllegalArgumentException(
                "Unsupported message type: ".concat(String.valueOf(messageType.getName())));
    }

    @Override
    public final boolean isSupported(Class messageType) {
        if (mode != 0) {
            return ProtoMessage.class.isAssignableFrom(messageType);
        }
        return false;
    }
}
