/*
 * Stand-in for the wear Compose text configuration that the bundled dialog copy
 * (AmbientLifecycleObserverKt's HostContent) provides to its body: alignment, overflow and line
 * count. No registry serves that library.
 */
package unnamed;

public final class TextAttributes {
    public final StyleFlag align;
    public final int overflow;
    public final int maxLines;

    public TextAttributes(StyleFlag align, int overflow, int maxLines) {
        this.align = align;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }
}
