package unnamed;

/**
 * jzw (Guava's Function, its apply written as a) under the shrunk name that the data store update
 * functions and the PARIS mappers implement.
 */
public interface hov<F, T> extends jzw<F, T> {
}
