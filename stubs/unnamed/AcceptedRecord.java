/*
 * Stand-in for the element type that SwitchedPredicate's default kind casts to and always
 * accepts. Nothing builds SwitchedPredicate with that kind and the first commit shows no member
 * of the type, so it is empty.
 */
package unnamed;

public final class AcceptedRecord {
    private AcceptedRecord() {
    }
}
