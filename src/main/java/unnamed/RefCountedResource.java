package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A resource shared by counted holders; the holder that drops the count to zero releases it. */
public abstract class RefCountedResource {
    public final AtomicInteger refCount = new AtomicInteger();

    public abstract void release();
}
