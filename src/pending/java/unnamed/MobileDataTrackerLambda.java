package unnamed;

import java.util.concurrent.locks.ReentrantLock;

// Several suspend lambdas merged into one class; caseIndex selects which body runs.
public final class MobileDataTrackerLambda extends nkn implements nll {

	/**
	 * The object the chosen body works on. For caseIndex 0 it is a MobileDataTracker, 1 a bzw, 2
	 * and 3 a PrivateNetworkManager, 4 a PrivateNetworkSubscriptionMonitor, and any other value a
	 * PrivateNetworkTelephonyManager.
	 */
	final Object capture;
	Object savedValue;
	/**
	 * This is the resume point. 0 is a fresh start, 1 is after the register step returned, and 2
	 * means the last step already ran.
	 */
	int label;
	private final int caseIndex;
	private Object coroutineScope;

	public MobileDataTrackerLambda(bzw tracker, njv continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = tracker;
	}

	public MobileDataTrackerLambda(MobileDataTracker mobileDataTracker, njv continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = mobileDataTracker;
	}

	public MobileDataTrackerLambda(PrivateNetworkManager manager, njv continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = manager;
	}

	/**
	 * This constructor differs from the three-argument PrivateNetworkManager form only by its
	 * signature. c selects it for case 3 by passing null.
	 */
	public MobileDataTrackerLambda(PrivateNetworkManager manager, njv continuation, int caseIndex, byte[] marker) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = manager;
	}

	public MobileDataTrackerLambda(PrivateNetworkSubscriptionMonitor monitor, njv continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = monitor;
	}

	public MobileDataTrackerLambda(PrivateNetworkTelephonyManager telephonyManager, njv continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = telephonyManager;
	}

	@Override
	public final Object a(Object scope, Object continuation) {
		switch (caseIndex) {
			case 0: {
				njv mtc1 = this.c((ntf) scope, (njv) continuation);
				nic u1 = nic.a;
				return ((MobileDataTrackerLambda) mtc1).b(u1);
			}
			case 1: {
				njv mtc2 = this.c((cag) scope, (njv) continuation);
				nic u2 = nic.a;
				return ((MobileDataTrackerLambda) mtc2).b(u2);
			}
			case 2: {
				njv mtc3 = this.c((ntf) scope, (njv) continuation);
				nic u3 = nic.a;
				return ((MobileDataTrackerLambda) mtc3).b(u3);
			}
			case 3: {
				njv mtc4 = this.c((ntf) scope, (njv) continuation);
				nic u4 = nic.a;
				return ((MobileDataTrackerLambda) mtc4).b(u4);
			}
			case 4: {
				njv mtc5 = this.c((ntf) scope, (njv) continuation);
				nic u5 = nic.a;
				return ((MobileDataTrackerLambda) mtc5).b(u5);
			}
			default: {
				njv mtc6 = this.c((ntf) scope, (njv) continuation);
				nic u6 = nic.a;
				return ((MobileDataTrackerLambda) mtc6).b(u6);
			}
		}
	}

	@Override
	public final Object b(Object result) {
		switch (caseIndex) {
			case 0: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				Object ret;
				ntf scope;
				switch (label) {
					case 0: {
						// Registration happens before the unregister action is built, so the
						// action always holds the listener that was actually registered.
						msp.w(result);
						scope = (ntf) this.coroutineScope;
						MobileDataCallback listenerImpl = new MobileDataCallback(scope);
						ret = listenerImpl;
						MobileDataTracker tracker = (MobileDataTracker) this.capture;
						RegisterMobileDataCallbackLambda register = new RegisterMobileDataCallbackLambda(tracker, listenerImpl, null);
						this.coroutineScope = scope;
						this.savedValue = ret;
						this.label = 1;
						// If this suspends, the scope and listener saved in the fields above are
						// restored in label 1.
						if (msr.aZ(tracker.scope, register, this) == suspendObj) {
							return suspendObj;
						}
						break;
					}
					case 1:
						ret = this.savedValue;
						scope = (ntf) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return nic.a;
				}
				UnregisterMobileDataCallback unregister = new UnregisterMobileDataCallback((MobileDataTracker) this.capture, (MobileDataCallback) ret);
				// The fields are cleared before the last suspension so the finished continuation
				// no longer holds the scope or the listener.
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, unregister, this) == suspendObj) {
					return suspendObj;
				}
				return nic.a;
			}
			case 1: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				cag connection;
				Object checkResult;
				switch (label) {
					case 0:
						msp.w(result);
						connection = (cag) this.coroutineScope;
						this.coroutineScope = connection;
						this.label = 1;
						checkResult = connection.e();
						if (checkResult == suspendObj) {
							return suspendObj;
						}
						break;
					case 1:
						connection = (cag) this.coroutineScope;
						msp.w(result);
						checkResult = result;
						break;
					default: {
						// This branch resumes after the sync call. The lock and state saved before
						// suspending are restored here, and both the normal path and the failure
						// path clear f and unlock.
						ReentrantLock heldLock = (ReentrantLock) this.savedValue;
						bys heldStates = (bys) this.coroutineScope;
						try {
							msp.w(result);
						} catch (Throwable th) {
							heldStates.f = false;
							heldLock.unlock();
							throw th;
						}
						heldStates.f = false;
						heldLock.unlock();
						return nic.a;
					}
				}
				// A true result ends the body before any lock is taken.
				if ((Boolean) checkResult) {
					return nic.a;
				}
				bzw tracker = (bzw) this.capture;
				bys observedStates = tracker.e;
				// The lock order is the state lock first, then the count lock. The count lock is
				// released before the sync call; the state lock is not.
				ReentrantLock stateLock = observedStates.e;
				stateLock.lock();
				byr[] diffs;
				try {
					observedStates.f = true;
					ReentrantLock countLock = observedStates.a;
					countLock.lock();
					try {
						// d marks pending count changes and is cleared here, so each batch of
						// changes produces one diff. With d false, nothing is synced.
						if (observedStates.d) {
							observedStates.d = false;
							long[] counts = observedStates.b;
							int length = counts.length;
							diffs = new byr[length];
							boolean changed = false;
							// A slot counts as observed when its count is above zero. It is
							// compared with the flag last stored. For example, counts {2,0,1} with
							// flags {false,false,true} give {ADD, NO_OP, NO_OP}, and flags become
							// {true,false,true}.
							for (int index = 0; index < length; index++) {
								boolean observed = counts[index] > 0L;
								boolean[] flags = observedStates.c;
								byr diff;
								if (observed != flags[index]) {
									flags[index] = observed;
									diff = observed ? byr.ADD : byr.REMOVE;
									changed = true;
								} else {
									diff = byr.NO_OP;
								}
								diffs[index] = diff;
							}
							// If every slot is NO_OP the array is dropped, so no sync task starts.
							if (!changed) {
								diffs = null;
							}
						} else {
							diffs = null;
						}
					} finally {
						countLock.unlock();
					}
				} catch (Throwable th) {
					stateLock.unlock();
					throw th;
				}
				// The state lock stays held while the sync call is suspended; it is released on resume.
				try {
					if (diffs != null) {
						bzl startMode = bzl.IMMEDIATE;
						bzv syncTask = new bzv(diffs, tracker, connection, null);
						// The state and lock are stored so the label 2 branch can clear f and
						// unlock after resuming.
						this.coroutineScope = observedStates;
						this.savedValue = stateLock;
						this.label = 2;
						if (connection.d(startMode, syncTask, this) == suspendObj) {
							return suspendObj;
						}
					}
				} catch (Throwable th) {
					// If the sync call throws, f is reset and the lock released before the
					// exception propagates, so the lock is never left held on failure.
					observedStates.f = false;
					stateLock.unlock();
					throw th;
				}
				observedStates.f = false;
				stateLock.unlock();
				return nic.a;
			}
			case 2: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				Object obj2;
				ntf scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ntf) this.coroutineScope;
						// Cases 2 to 5 follow the same pattern as case 0: register a listener on
						// the owner's callbackContext, then pass the matching unregister action to
						// nhh.x with the saved scope.
						ActiveDataSubscriptionListener activeListener = new ActiveDataSubscriptionListener(scope);
						PrivateNetworkManager manager2 = (PrivateNetworkManager) this.capture;
						TelephonyCallbackRegister registerCallback1 = new TelephonyCallbackRegister(manager2, activeListener, null);
						this.coroutineScope = scope;
						this.savedValue = activeListener;
						this.label = 1;
						if (msr.aZ(manager2.callbackContext, registerCallback1, this) == suspendObj) {
							return suspendObj;
						}
						obj2 = activeListener;
						break;
					}
					case 1:
						obj2 = this.savedValue;
						scope = (ntf) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return nic.a;
				}
				TelephonyCallbackUnregister3 telephonyCallbackUnregister6 = new TelephonyCallbackUnregister3((PrivateNetworkManager) this.capture, (ActiveDataSubscriptionListener) obj2);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, telephonyCallbackUnregister6, this) == suspendObj) {
					return suspendObj;
				}
				return nic.a;
			}
			case 3: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				Object obj2;
				ntf scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ntf) this.coroutineScope;
						CallStateListener callStateListener = new CallStateListener(scope, 2);
						PrivateNetworkManager manager3 = (PrivateNetworkManager) this.capture;
						CallbackRegister registerCallback = new CallbackRegister(manager3, callStateListener, null);
						this.coroutineScope = scope;
						this.savedValue = callStateListener;
						this.label = 1;
						if (msr.aZ(manager3.callbackContext, registerCallback, this) == suspendObj) {
							return suspendObj;
						}
						obj2 = callStateListener;
						break;
					}
					case 1:
						obj2 = this.savedValue;
						scope = (ntf) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return nic.a;
				}
				CallbackUnregister telephonyCallbackUnregister = new CallbackUnregister((PrivateNetworkManager) this.capture, (CallStateListener) obj2);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, telephonyCallbackUnregister, this) == suspendObj) {
					return suspendObj;
				}
				return nic.a;
			}
			case 4: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				Object obj2;
				ntf scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ntf) this.coroutineScope;
						SubscriptionsChangedListener subscriptionsListener = new SubscriptionsChangedListener(scope);
						PrivateNetworkSubscriptionMonitor monitor = (PrivateNetworkSubscriptionMonitor) this.capture;
						SubscriptionMonitorLambda registerListener = new SubscriptionMonitorLambda(monitor, subscriptionsListener, null, 4);
						this.coroutineScope = scope;
						this.savedValue = subscriptionsListener;
						this.label = 1;
						if (msr.aZ(monitor.callbackContext, registerListener, this) == suspendObj) {
							return suspendObj;
						}
						obj2 = subscriptionsListener;
						break;
					}
					case 1:
						obj2 = this.savedValue;
						scope = (ntf) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return nic.a;
				}
				CallbackUnregisterAction unregisterListener = new CallbackUnregisterAction(this.capture, obj2, 10);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, unregisterListener, this) == suspendObj) {
					return suspendObj;
				}
				return nic.a;
			}
			default: {
				nkc suspendObj = nkc.COROUTINE_SUSPENDED;
				Object ret;
				ntf scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ntf) this.coroutineScope;
						ServiceStateCallback listenerImpl2 = new ServiceStateCallback(scope, 2, (char[]) null);
						PrivateNetworkTelephonyManager telephonyManager = (PrivateNetworkTelephonyManager) this.capture;
						ServiceStateCallbackRegister registerCallback = new ServiceStateCallbackRegister(telephonyManager, listenerImpl2, null);
						this.coroutineScope = scope;
						this.savedValue = listenerImpl2;
						this.label = 1;
						if (msr.aZ(telephonyManager.callbackContext, registerCallback, this) == suspendObj) {
							return suspendObj;
						}
						ret = listenerImpl2;
						break;
					}
					case 1:
						ret = this.savedValue;
						scope = (ntf) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return nic.a;
				}
				ServiceStateCallbackUnregister listenerImpl3 = new ServiceStateCallbackUnregister((PrivateNetworkTelephonyManager) this.capture, (ServiceStateCallback) ret);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, listenerImpl3, this) == suspendObj) {
					return suspendObj;
				}
				return nic.a;
			}
		}
	}

	@Override
	public final njv c(Object scope, njv continuation) {
		switch (caseIndex) {
			case 0: {
				MobileDataTrackerLambda mtc1 = new MobileDataTrackerLambda((MobileDataTracker) this.capture, continuation, 0);
				mtc1.coroutineScope = scope;
				return mtc1;
			}
			case 1: {
				MobileDataTrackerLambda mtc2 = new MobileDataTrackerLambda((bzw) this.capture, continuation, 1);
				mtc2.coroutineScope = scope;
				return mtc2;
			}
			case 2: {
				MobileDataTrackerLambda mtc3 = new MobileDataTrackerLambda((PrivateNetworkManager) this.capture, continuation, 2);
				mtc3.coroutineScope = scope;
				return mtc3;
			}
			case 3: {
				MobileDataTrackerLambda mtc4 = new MobileDataTrackerLambda((PrivateNetworkManager) this.capture, continuation, 3, (byte[]) null);
				mtc4.coroutineScope = scope;
				return mtc4;
			}
			case 4: {
				MobileDataTrackerLambda mtc5 = new MobileDataTrackerLambda((PrivateNetworkSubscriptionMonitor) this.capture, continuation, 4);
				mtc5.coroutineScope = scope;
				return mtc5;
			}
			default: {
				MobileDataTrackerLambda mtc6 = new MobileDataTrackerLambda((PrivateNetworkTelephonyManager) this.capture, continuation, 5);
				mtc6.coroutineScope = scope;
				return mtc6;
			}
		}
	}
}
