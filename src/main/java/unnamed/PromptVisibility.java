/*
 * Three prompt visibility states; ordinals follow this declaration order.
 */
package unnamed;

public enum PromptVisibility
{
	NO_NEED_TO_SHOW, SHOULD_SHOW, USER_DISMISSED
}
