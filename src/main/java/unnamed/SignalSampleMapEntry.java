/*
 * Holds a static iqa built from INT32, MESSAGE and SignalSample's default instance.
 */
package unnamed;

final class SignalSampleMapEntry
{
    static final iqa extension;
    
    static {
        extension = new iqa(jfm.INT32, 0, jfm.MESSAGE, SignalSample.defaultInstance);
    }
}
