/*
 * A SubscriptionStateMachine state that logs its entry and exit and accepts heartbeat events only;
 * every other message is reported as not handled.
 */
package unnamed;

import android.os.Message;
import com.google.common.collect.ImmutableList;

public final class RadioOffOrUnavailableState extends MetricEvent {

	final SubscriptionStateMachine controller;
	
	// Event types accepted by this state: heartbeat only.
	final protected ImmutableList handledMessages;

	protected RadioOffOrUnavailableState(final SubscriptionStateMachine controller) {
		super(null);

		this.controller = controller;
		this.handledMessages = ImmutableList.of(ConnectivityEventType.HEART_BEAT);
	}

	@Override
	public final String getClassSimpleName() {
		return "RadioOffOrUnavailable";
	}

	@Override
	public final void onStart() {
		controller.logger.debugWithDetail("RadioOffOrUnavailable", "Enter");
	}

	@Override
	public final void onStop() {
		controller.logger.debugWithDetail("RadioOffOrUnavailable", "Exit");
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if(ConnectivityEventType.isKnownCode(msg.what)) {
			// Example: a HEART_BEAT message returns true, any other known type returns false, and
			// an unknown code returns false before fromCode is called.
			return handledMessages.contains(ConnectivityEventType.fromCode(msg.what));
		}
		return false;
	}

	@Override
	public final boolean handleMessageFailure(final Message msg) {
		final ConnectivityEventType eventType = ConnectivityEventType.fromCode(msg.what);
		// The cast assumes the ConnectivityMessage wrapper built by sendMessage. The failure path
		// only logs the type and payload and then returns false.
		final ConnectivityMessage message = (ConnectivityMessage) msg.obj;
		final String messageDetail = "processMessage(" + eventType + ") " + message;
		controller.logger.debugWithDetail("RadioOffOrUnavailable", messageDetail);
		return false;
	}

} // RadioOffOrUnavailableState
