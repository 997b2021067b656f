package unnamed;

/** The intrinsics that the compiled Kotlin calls from Java, as ArrayEquality has them. */
public final class EqualityChecks extends ArrayEquality {}
