package unnamed

/**
 * Marks an Int that is a call audio route: the endpoint type (android.telecom.CallEndpoint's
 * TYPE_ constants) the call test keeps the call's audio on.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class CallAudioRoute
