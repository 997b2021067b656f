/*
 * Subtype of DismissListener that declares nothing further.
 */
package unnamed;

public interface DismissibleListener extends DismissListener {}
