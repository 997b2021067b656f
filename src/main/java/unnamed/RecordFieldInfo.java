/*
 * Builds one shared iku at class load, from lqt.UINT32, 0, lqt.MESSAGE and NamedPayloadMessage's
 * default.
 */
package unnamed;

final class RecordFieldInfo {
    static final iku fieldInfo;

    static {
        fieldInfo = new iku(lqt.UINT32, 0, lqt.MESSAGE, NamedPayloadMessage.DEFAULT_INSTANCE);
    }
}
