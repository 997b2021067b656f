package unnamed;

/** Base interface for state transition context objects that carry state-specific information */
interface StateContext {}
