/*
 * A state of SubscriptionStateMachine that logs its entry and exit through the controller's
 * logger, and in handleMessage accepts only event types listed in handledMessages.
 */
package unnamed;

import android.os.Message;
import com.google.common.collect.ImmutableList;

public final class OutOfServiceState extends MetricEvent {

	final SubscriptionStateMachine controller;
	
	// Event types accepted by this state; empty here.
	final protected ImmutableList handledMessages;

	protected OutOfServiceState(final SubscriptionStateMachine controller) {
		super(null);
		
		this.controller = controller;
		int sizeConstant = ImmutableList.of().size();
		this.handledMessages = kjg.a;
	}

	@Override
	public final String getClassSimpleName() {
		return "OutOfService";
	}
	
	@Override
	public final void onStart() {
		controller.logger.debugWithDetail("OutOfService", "Enter");
	}

	@Override
	public final void onStop() {
		controller.logger.debugWithDetail("OutOfService", "Exit");
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if(ConnectivityEventType.isKnownCode(msg.what)) {
			// Unknown codes return false before fromCode is reached; a known code returns true
			// only when its type is in handledMessages.
			return handledMessages.contains(ConnectivityEventType.fromCode(msg.what));
		}
		return false;
	}

	@Override
	public final boolean handleMessageFailure(final Message msg) {
		final ConnectivityEventType eventType = ConnectivityEventType.fromCode(msg.what);
		// msg.obj must be the ConnectivityMessage that SubscriptionStateMachine.sendMessage
		// queues; any other payload makes this cast throw.
		final ConnectivityMessage message = (ConnectivityMessage) msg.obj;
		final String messageDetail = "processMessage(" + eventType + ") " + message;
		controller.logger.debugWithDetail("OutOfService", messageDetail);
		return false;
	}

} // OutOfServiceState
