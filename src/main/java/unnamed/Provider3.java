package unnamed;

/**
 * A provider of one binding under every name the versions of the code give it: get (as
 * javax.inject.Provider), create, a and b. An implementation overrides one of them, and the
 * others lead to it.
 */
public interface Provider3<T> extends jni<T>, mcl<T>, javax.inject.Provider<T>, DependencySource<T>, DependencyProvider<T>,
        LoggingHelperProvider<T> {
    @Override
    default T get() {
        return create();
    }

    default T create() {
        return a();
    }

    @Override
    default T a() {
        return b();
    }

    @Override
    default T b() {
        return get();
    }
}
