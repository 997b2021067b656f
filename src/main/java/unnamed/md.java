package unnamed;

/**
 * The owner SwitchTask2 kind 2 adds a back input to: g() its dispatcher, i() the dispatcher's
 * inputs, j() adds one.
 */
public interface md {
  Dispatcher g();

  /** The owner's dispatcher. */
  interface Dispatcher {
    Inputs i();
  }

  /** The inputs the dispatcher takes back events from. */
  interface Inputs {
    void j(bwf input);
  }
}
