package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map bound by class whose keys the graph holds as class names, so that a class it names need not
 * be loaded until it is looked up: get and containsKey take the class and look up its name. It
 * cannot be changed, and its keys cannot be listed as classes.
 */
public final class ClassNameKeyedMap<V> implements Map<Class<?>, V> {
    private final Map<String, V> delegate;

    public ClassNameKeyedMap(Map<String, V> delegate) {
        this.delegate = delegate;
    }

    private static String name(Object key) {
        if (!(key instanceof Class)) {
            throw new IllegalArgumentException("Key must be a class");
        }
        return ((Class<?>) key).getName();
    }

    @Override
    public V get(Object key) {
        return delegate.get(name(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(name(key));
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Collection<V> values() {
        return delegate.values();
    }

    @Override
    public Set<Class<?>> keySet() {
        throw new UnsupportedOperationException("Maps created with @LazyClassKey do not support usage of keySet(). Consider @ClassKey instead.");
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        throw new UnsupportedOperationException("Maps created with @LazyClassKey do not support usage of entrySet(). Consider @ClassKey instead.");
    }

    @Override
    public V put(Class<?> key, V value) {
        throw new UnsupportedOperationException("Dagger map bindings are immutable");
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException("Dagger map bindings are immutable");
    }

    @Override
    public void putAll(Map<? extends Class<?>, ? extends V> map) {
        throw new UnsupportedOperationException("Dagger map bindings are immutable");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Dagger map bindings are immutable");
    }
}
