/*
 * Package-private single-method contract; ScaledLayout looks one up and calls refresh.
 */
package unnamed;

interface ConfigRefresher 
{
    void refresh();
}
