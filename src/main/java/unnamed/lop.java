package unnamed;

/**
 * An enum of a message field: a() is the number the field stores; readable callers read it as
 * getNumber() (see {@link CodedEnum}).
 */
public interface lop extends CodedEnum {
    @Override
    int a();
}
