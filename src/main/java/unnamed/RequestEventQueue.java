package unnamed;

/** The request event queue the older graph hands an EventRouter (ComponentFactory kind 16). */
public interface RequestEventQueue {
}
