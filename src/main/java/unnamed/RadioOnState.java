/*
 * A SubscriptionStateMachine state, parent of outOfServiceStateHandler and radioOffState in the
 * tree. It logs entry and exit and accepts only types in handledMessages.
 */
package unnamed;

import android.os.Message;
import com.google.common.collect.ImmutableList;

public final class RadioOnState extends MetricEvent {

	final SubscriptionStateMachine controller;
	
	// Event types accepted by this state; empty here.
	final protected ImmutableList handledMessages;

	protected RadioOnState(final SubscriptionStateMachine controller) {
		super(null);
		
		this.controller = controller;
		int sizeConstant = ImmutableList.of().size();
		this.handledMessages = kjg.a;
	}

	@Override
	public final String getClassSimpleName() {
		return "RadioOn";
	}

	@Override
	public final void onStart() {
		controller.logger.debugWithDetail("RadioOn", "Enter");
	}

	@Override
	public final void onStop() {
		controller.logger.debugWithDetail("RadioOn", "Exit");
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if(ConnectivityEventType.isKnownCode(msg.what)) {
			// Unknown codes return false without calling fromCode; known codes are checked against
			// handledMessages.
			return handledMessages.contains(ConnectivityEventType.fromCode(msg.what));
		}
		return false;
	}

	@Override
	public final boolean handleMessageFailure(final Message msg) {
		final ConnectivityEventType eventType = ConnectivityEventType.fromCode(msg.what);
		// Expects the ConnectivityMessage payload queued by sendMessage; the failure path logs it
		// and returns false.
		final ConnectivityMessage message = (ConnectivityMessage) msg.obj;
		final String messageDetail = "processMessage(" + eventType + ") " + message;
		controller.logger.debugWithDetail("RadioOn", messageDetail);
		return false;
	}

} // RadioOnState
