/*
 * Holds one CommonFactory, built with argument 3, that the whole program reaches through a static
 * field.
 */
package unnamed;

public final class Constants {
    public static final CommonFactory sharedExecutor = new CommonFactory(3);
}
