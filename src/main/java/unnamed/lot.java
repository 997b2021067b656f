package unnamed;

/** Converts the int stored in a list field into the value it stands for (an enum constant). */
public interface lot {
}
