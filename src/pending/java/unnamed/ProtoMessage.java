package unnamed;

/**
 * Base of the message classes that name their operations in words. Each class overrides the one
 * dispatch method it was generated with (dynamicMethod, dispatch, handleOperation, ...); the
 * others pass the call on until it reaches that one.
 */
public abstract class ProtoMessage extends lol {

    protected ProtoMessage() {
    }

    @Override
    public Object a(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    public Object dynamicMethod(int method, Object arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, Object arg) {
        return handleOperation(method, arg);
    }

    public Object handleOperation(int method, Object arg) {
        return dispatchMethod(method, arg);
    }

    public Object dispatchMethod(int method, Object arg) {
        return invokeMethod(method, arg);
    }

    public Object invokeMethod(int method, Object arg) {
        return dispatchMessage(method, arg);
    }

    public Object dispatchMessage(int method, Object arg) {
        return dispatchOperation(method, arg);
    }

    public Object dispatchOperation(int method, Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " has no dispatch method");
    }

    public static void registerDefaultInstance(Class<?> messageClass, lol defaultInstance) {
        D(messageClass, defaultInstance);
    }
}
