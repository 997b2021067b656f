package unnamed;

/** An enum of a message field under its readable name: getNumber() is the stored number. */
public interface CodedEnum {
    int getNumber();
}
