package unnamed;

/**
 * What a ResolutionPicker picks. No picker in the first commit returns one, so it has no members.
 */
public final class PickOutcome {
}
