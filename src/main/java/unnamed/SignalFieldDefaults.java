/*
 * Builds one shared iku from an INT32 type with default 0 and a MESSAGE type with
 * NotificationCountRecord's default; RecoveryLimitState references it.
 */
package unnamed;

final class SignalFieldDefaults {
    static final iku SIGNAL_FIELD_INFO;

    static {
        lqt fieldType = lqt.INT32;
        Integer num = 0;
        lqt fieldType2 = lqt.MESSAGE;
        NotificationCountRecord notificationCountRecord = NotificationCountRecord.DEFAULT_INSTANCE;
        SIGNAL_FIELD_INFO = new iku(fieldType, num, fieldType2, notificationCountRecord);
    }
}
