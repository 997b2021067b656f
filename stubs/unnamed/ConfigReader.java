/*
 * Stand-in for the reader that SwitchCallable kind 7 builds over the configuration its
 * ConfigSupplier (the file-group download library's, MDD, which no registry serves) yields, and
 * asks for the entry of an int key. Nothing builds that kind and the first commit does not show
 * what the reader returns, so read throws.
 */
package unnamed;

public final class ConfigReader {
    public ConfigReader(ConfigSource config) {
    }

    public Object read(int key) {
        throw new UnsupportedOperationException("configuration reader of SwitchCallable kind 7 not known");
    }
}
