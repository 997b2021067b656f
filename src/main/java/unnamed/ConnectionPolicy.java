package unnamed;

/**
 * What eod mode 2 casts its policy binding (goi) to before it builds the BoundConnectionController. No code of
 * the first commit calls a member of it, so none is declared.
 */
public interface ConnectionPolicy {
}
