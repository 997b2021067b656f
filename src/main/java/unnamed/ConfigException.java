/*
 * Checked exception that carries a message and can also carry a causing exception.
 */
package unnamed;

final class ConfigException extends Exception {
    public ConfigException(String s) {
        super(s);
    }

    public ConfigException(String s, Exception e) {
        super(s, e);
    }
}
