package unnamed;

/**
 * The navigation-event owner a dialog sets on its view tree (ViewTreeOwnerBinder), beside its
 * lifecycle, back-pressed dispatcher and saved-state owners.
 */
public interface ViewTreeHost {}
