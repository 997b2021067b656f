package unnamed;

/**
 * A function from one value to another, usable both where Guava (the served library) takes its
 * Function and where the JDK takes java.util.function.Function. Function2 is the name its
 * implementors in this package use.
 */
public interface Function2<F, T> extends com.google.common.base.Function<F, T>, java.util.function.Function<F, T> {

    @Override
    T apply(F input);
}
