package unnamed;

/**
 * Looked up through ContextComponentLocator in UpdateDialogBase.onStop to reach the view model;
 * the application's component answers it as dni.
 */
interface EndButtonControllerProvider {
    PointingUiController getEndButtonController();
}
