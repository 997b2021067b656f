/*
 * Turns the connection state, the current modem message and the pointing phase into one
 * transmission status. It redraws the icon, spin, text and color only when that status changes.
 * Callers set connectionState, message and phase, then call updateLayout. The mapping runs in two
 * switches: states to a TransmissionStatus, then that status to a LayoutUpdateData that drives the
 * views. The inherited uiMode picks both the layout and several status choices.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.messagedeliveryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ScaledLayout;
import unnamed.DatagramType;
import unnamed.LayoutUpdateData;
import unnamed.LogConfigAnnotation;
import unnamed.Logger;
import unnamed.ModemTimeouts;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteConnectionState;
import unnamed.TransferState;
import unnamed.TransmissionStatus;

/**
 * The view to show the progress of message delivery.
 */
public class MessageDeliveryView extends ScaledLayout {
    private static final Logger logger =
            Logger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/messagedeliveryview/MessageDeliveryView");
    public SatelliteConnectionState connectionState =
            SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED;
    /**
     * Only two numbers of this value are read: timeoutMs as a datagram type and intervalMs as a
     * transfer state.
     */
    public ModemTimeouts message = ModemTimeouts.DEFAULT_INSTANCE;
    /**
     * Starts UNSPECIFIED. A first updateLayout that also computes UNSPECIFIED therefore returns
     * early and leaves visibility untouched.
     */
    private TransmissionStatus transmissionStatus = TransmissionStatus.TRANSMISSION_STATUS_UNSPECIFIED;
    /**
     * phase 4 is the only value tested, and only when the connection ordinal is 2.
     */
    public int phase = 1;

    public MessageDeliveryView(Context context) {
        super(context);
    }

    public MessageDeliveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDeliveryView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final int getLayoutId() {
        // uiMode 3 and 4 are the only supported modes. Any other value throws AssertionError.
        switch (uiMode) {
            case 3:
                return 2131558473;

            case 4:
                return 2131558531;

            default:
                throw new AssertionError("unexpected uiMode");
        }
    }

    public final void updateLayout() {
        TransmissionStatus nextStatus;
        // Switches on enum ordinals, so reordering SatelliteConnectionState silently changes this
        // mapping.
        switch (connectionState.ordinal()) {
            case 1:
                nextStatus = (uiMode == 3)
                        ? TransmissionStatus.TRANSMISSION_STATUS_KEEP_OUTDOOR
                        : TransmissionStatus.TRANSMISSION_STATUS_IDLE;
                break;
            case 2:
                // Example: phase 4 gives WAITING_TO_CONNECT in any uiMode. phase 1 with uiMode 3
                // gives KEEP_OUTDOOR, and with uiMode 4 gives IDLE.
                nextStatus = (phase == 4)
                        ? TransmissionStatus.TRANSMISSION_STATUS_WAITING_TO_CONNECT
                        : (uiMode == 3)
                                ? TransmissionStatus.TRANSMISSION_STATUS_KEEP_OUTDOOR
                                : TransmissionStatus.TRANSMISSION_STATUS_IDLE;
                break;
            case 3: {
                // A null from forNumber is replaced by UNRECOGNIZED, so the equals calls below
                // never run on null.
                DatagramType datagramType = DatagramType.forNumber(message.timeoutMs);
                if (datagramType == null) {
                    datagramType = DatagramType.UNRECOGNIZED;
                }
                // The two last-SOS datagram types take precedence over the transfer state.
                if (datagramType.equals(DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_STILL_NEED_HELP)) {
                    nextStatus = TransmissionStatus.TRANSMISSION_STATUS_LAST_MESSAGE_STILL_NEED_HELP;
                } else if (datagramType.equals(DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_NO_HELP_NEEDED)) {
                    nextStatus = TransmissionStatus.TRANSMISSION_STATUS_LAST_MESSAGE_NO_HELP_NEEDED;
                } else {
                    TransferState transferState = TransferState.forNumber(message.intervalMs);
                    if (transferState == null) {
                        transferState = TransferState.UNRECOGNIZED;
                    }
                    // Transfer ordinals not listed, including 8 and any unrecognized value, fall
                    // to the default.
                    switch (transferState.ordinal()) {
                        case 2:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_IDLE;
                            break;

                        case 3:
                            // While sending, a pending-SMS check datagram gets its own status
                            // instead of SENDING.
                            if (datagramType.equals(DatagramType.DATAGRAM_TYPE_CHECK_PENDING_INCOMING_SMS)) {
                                nextStatus = TransmissionStatus.TRANSMISSION_STATUS_CHECK_PENDING_INCOMING_SMS;
                            } else {
                                nextStatus = TransmissionStatus.TRANSMISSION_STATUS_SENDING;
                            }
                            break;

                        case 4:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_SEND_SUCCESS;
                            break;

                        case 5:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_SEND_FAILED;
                            break;

                        case 6:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_RECEIVING;
                            break;

                        case 7:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_RECEIVE_SUCCESS;
                            break;

                        case 9:
                            nextStatus = TransmissionStatus.TRANSMISSION_STATUS_RECEIVE_FAILED;
                            break;

                        default:
                            nextStatus = (uiMode == 3)
                                    ? TransmissionStatus.TRANSMISSION_STATUS_KEEP_OUTDOOR
                                    : TransmissionStatus.TRANSMISSION_STATUS_IDLE;
                    }
                }
                break;
            }

            case 4:
                nextStatus = TransmissionStatus.TRANSMISSION_STATUS_IDLE;
                break;

            default:
                nextStatus = TransmissionStatus.TRANSMISSION_STATUS_UNSPECIFIED;
        }

        // An unchanged status skips the log and all view work. Views changed elsewhere are
        // therefore not redrawn until the status differs.
        if (transmissionStatus == nextStatus) return;

        logger.atDefaultLevel().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .log("transmission status is changed from %s to %s", transmissionStatus, nextStatus);
        transmissionStatus = nextStatus;

        LayoutUpdateData data;
        // The flag is read again on each status change, so a changed flag shows up at the next
        // change.
        boolean isUpdated = SatelliteConfigHolder.getSatelliteFlags().isUpdatedMessageEnabled();
        // Message used in overlay mode (uiMode 4) for the outdoor hints.
        int overlayMessageRes = isUpdated ? 2131886570 : 2131886571;
        // Status ordinals again. Example: ordinal 10 with uiMode 4 and the flag on shows
        // 2131886570, and with uiMode 3 it shows 2131886310.
        switch (transmissionStatus.ordinal()) {
            case 0:
            case 7:
                data = new LayoutUpdateData(0, 0, 0, false, false);
                break;

            case 1:
                data = new LayoutUpdateData(2131231019, 2131886455, 2131101864, true, true);
                break;

            case 2:
                data = new LayoutUpdateData(2131231007, 2131886456, 2131101863, false, true);
                break;

            case 3:
                data = new LayoutUpdateData(2131231047, 2131886451, 2131101864, false, true);
                break;

            case 4:
                data = new LayoutUpdateData(2131231019, 2131886454, 2131101864, true, true);
                break;

            case 5:
                data = new LayoutUpdateData(2131231007, 2131886453, 2131101864, false, true);
                break;

            case 6:
                data = new LayoutUpdateData(2131231047, 2131886450, 2131101864, false, true);
                break;

            case 8:
                data = new LayoutUpdateData(0, 2131886449, 2131101864, false, true);
                break;

            case 9:
                data = new LayoutUpdateData(0, 2131886458, 2131101864, false, true);
                break;

            case 10:
                data = new LayoutUpdateData(
                        0,
                        (uiMode == 4) ? overlayMessageRes
                                : isUpdated ? 2131886310 : 2131886312,
                        2131101864,
                        false, true);
                break;

            case 11:
                data = new LayoutUpdateData(
                        0,
                        (uiMode == 4) ? overlayMessageRes
                                : isUpdated ? 2131886309 : 2131886311,
                        2131101864,
                        false, true);
                break;

            case 12:
                data = new LayoutUpdateData(2131231019, 2131886448, 2131101864, true, true);
                break;

            default:
                // Reached only for ordinals outside 0 to 12.
                throw new IllegalStateException("unexpected transmission state");
        }

        // Hidden statuses return before the child views are looked up, so their zero resource ids
        // are never used.
        if (!data.isVisible) {
            setVisibility(GONE);
            return;
        }

        TextView messageTextView = findViewById(2131362214);
        ImageView messageIconImageView = findViewById(2131362456);

        // A zero icon id hides the icon while the text still shows.
        if (data.indicatorImageRes != 0) {
            messageIconImageView.setImageResource(data.indicatorImageRes);
            messageIconImageView.setVisibility(VISIBLE);
        } else {
            messageIconImageView.setVisibility(GONE);
        }

        // Spins the icon one full turn every 2000 ms around its center, linearly and without end.
        // Each animated status change starts a fresh spin.
        if (data.enableAnimation) {
            RotateAnimation animator = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animator.setDuration(2000);
            animator.setRepeatCount(Animation.INFINITE);
            animator.setRepeatMode(Animation.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            messageIconImageView.startAnimation(animator);
        } else {
            // Stops a spin left over from an earlier animated status.
            messageIconImageView.clearAnimation();
        }

        messageTextView.setText(data.messageStringRes);
        // A null theme resolves the color resource without theme attributes.
        messageTextView.setTextColor(getResources().getColor(data.messageColorRes, null));

        // Made visible last, so the view appears only after its icon and text are set.
        setVisibility(VISIBLE);
    }
}
