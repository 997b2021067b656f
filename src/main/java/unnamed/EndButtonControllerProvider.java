package unnamed;

/**
 * Looked up through ContextComponentLocator in UpdateDialogBase.onStop to reach the view model;
 * the application's component answers it as PointingUiControllerEntryPoint.
 */
interface EndButtonControllerProvider {
    PointingUiController getEndButtonController();
}
