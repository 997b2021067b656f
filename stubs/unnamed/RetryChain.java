/*
 * Stand-in for a retrying step of the Geller sync library, a library of the maker that no registry
 * serves. The graph (dpc case 7) builds one over the step before it, a scheduler (which dpc casts
 * to Scheduler2, a name the app's stats atom builder also has), a Random and
 * three suppliers it reads itself; its default case builds one from six unresolved suppliers. It
 * goes only to the graph's gpa binding. The first commit shows nothing it does beyond its
 * constructors, so it only holds what it is given.
 */
package unnamed;

import java.util.Random;

public final class RetryChain {
    public final Object previous;
    public final Object scheduler;
    public final Object random;
    public final jni first;
    public final jni second;
    public final jni third;

    public RetryChain(RetryChain previous, Object scheduler, Random random, jni first, jni second, jni third) {
        this.previous = previous;
        this.scheduler = scheduler;
        this.random = random;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public RetryChain(jni previous, jni scheduler, jni random, jni first, jni second, jni third) {
        this.previous = previous;
        this.scheduler = scheduler;
        this.random = random;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
