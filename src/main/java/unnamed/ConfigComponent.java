/*
 * Marker interface that adds nothing to ConfigProvider's chain of default getters.
 */
package unnamed;

public interface ConfigComponent extends ConfigProvider {
}
