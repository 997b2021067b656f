package unnamed;

/** List field of ints (and of enum numbers). */
public interface los extends low<Integer> {
    int d(int index);

    void g(int value);

    @Override
    los e(int capacity);
}
