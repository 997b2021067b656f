/*
 * Stand-in for a class of the Geller sync library (a library of the maker that no registry serves)
 * as the other version's graph (ComponentFactory2 kind 11, between the library's data loader,
 * retrying step, backup handler and request handler) builds it: from four suppliers it reads
 * itself, the context and a holder the graph resolves at once. Nothing binds it in this version,
 * and the first commit shows nothing it does beyond its constructor, so it only holds what it is
 * given.
 */
package unnamed;

import android.content.Context;

public final class StatsRecorder {
    public final jni first;
    public final Context context;
    public final jni second;
    public final jni third;
    public final jni fourth;
    public final Object holder;

    public StatsRecorder(jni first, Context context, jni second, jni third, jni fourth, Object holder) {
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.holder = holder;
    }
}
