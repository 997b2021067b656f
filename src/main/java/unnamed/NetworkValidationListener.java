/*
 * Callback told whether a network validated or failed, with the failure's state.
 */
package unnamed;

public interface NetworkValidationListener {
  void onValidated();

  void onFailed(WrappedState state);
}
