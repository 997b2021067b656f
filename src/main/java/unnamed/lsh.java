package unnamed;

/**
 * The kind of a Geller corpus request. The corpus registration step (MultiTaskFunction 6) asks for
 * CREATE_REQUEST, the only kind the first commit names.
 */
public enum lsh {
    CREATE_REQUEST
}
