package unnamed;

import android.telecom.Call;

/**
 * What the OTT call plugin keeps per tracked call, keyed by call id: the call, its direction,
 * whether it has been active, whether it is video and OTT, the OTT type recorded when it was
 * added, and when it was answered (0 while unanswered).
 */
public final class SessionSnapshot {
    public final Call call;
    public final int direction;
    public boolean wasActive;
    public final boolean isVideo;
    public final boolean isOtt;
    public final OttCallType callType;
    public long answerTimeMillis;

    public SessionSnapshot(Call call, int direction, boolean wasActive, boolean isVideo, boolean isOtt,
            OttCallType callType) {
        this.call = call;
        this.direction = direction;
        this.wasActive = wasActive;
        this.isVideo = isVideo;
        this.isOtt = isOtt;
        this.callType = callType;
    }
}
