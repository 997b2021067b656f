package unnamed;

/**
 * Looked up through EntryPointAccessor in UpdateDialogBase.onStop to reach the view model.
 */
interface EndButtonControllerProvider {
    PointingUiController getEndButtonController();
}
