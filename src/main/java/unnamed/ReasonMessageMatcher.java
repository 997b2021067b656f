/*
 * Predicate used by PostconditionCheck that tests each ignored message string against the extra
 * message of one captured ImsReasonInfo, comparing both after StringUtils normalization.
 */
package unnamed;

import android.telephony.ims.ImsReasonInfo;

import java.time.format.DateTimeFormatter;

import java.util.function.Predicate;

public final class ReasonMessageMatcher implements Predicate {
    public final ImsReasonInfo reasonInfo;

    public ReasonMessageMatcher(ImsReasonInfo reason) {
        reasonInfo = reason;
    }

    @Override
    public final boolean test(Object ignore) {
       // The argument must be a String, or the cast throws.
       String ignoredMessage = (String) ignore;
        final DateTimeFormatter timeFormatter = PostconditionCheck.timeFormatter;
        final String messageText = reasonInfo.getExtraMessage();
        return StringUtils.equalsNormalized(messageText, ignoredMessage);
    }
}
