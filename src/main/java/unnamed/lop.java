package unnamed;

/** An enum of a message field: a() is the number the field stores. */
public interface lop {
    int a();
}
