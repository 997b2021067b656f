/*
 * Implements six coroutine bodies behind one Function2 type. In five of the cases, b builds a
 * listener that feeds the given ProducerScope and runs a register block through msr.aZ. It then
 * passes the scope and a matching unregister block to nhh.x. Case 1 instead recomputes which
 * tables a TriggerBasedInvalidationTracker observes and applies the changes in a Transactor
 * transaction. a never runs its own instance: c builds a fresh one with the same capture and the
 * scope argument, and a starts it with b(Unit.INSTANCE).
 */
package unnamed;

import androidx.room.ObservedTableStates;
import androidx.room.Transactor;
import androidx.room.TriggerBasedInvalidationTracker;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

// Several suspend lambdas merged into one class; caseIndex selects which body runs.
public final class MobileDataTrackerLambda extends nkn implements Function2<Object, Object, Object> {

	/**
	 * The object the chosen body works on. For caseIndex 0 it is a MobileDataTracker, 1 a TriggerBasedInvalidationTracker, 2
	 * and 3 a PrivateNetworkManager, 4 a PrivateNetworkSubscriptionMonitor, and any other value a
	 * PrivateNetworkTelephonyManager.
	 */
	final Object capture;
	/**
	 * Second carried local. In the listener cases it holds the listener between labels 1 and 2,
	 * and it is cleared before their last suspension. In case 1 it holds the held ReentrantLock at
	 * label 2.
	 */
	Object savedValue;
	/**
	 * Resume point of b: 0 starts a body and 1 resumes after the first suspending call. 2 or
	 * higher resumes after the last call, where the listener cases only pass result to msp.w and
	 * return Unit.
	 */
	int label;
	private final int caseIndex;
	/**
	 * c sets this to the argument of a, which is a ProducerScope, or a Transactor in case 1, for b
	 * to read at label 0. Later it keeps that scope across the first suspension, and in case 1 it
	 * holds the TableSyncStates while its lock is held.
	 */
	private Object coroutineScope;

	public MobileDataTrackerLambda(TriggerBasedInvalidationTracker tracker, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = tracker;
	}

	public MobileDataTrackerLambda(MobileDataTracker mobileDataTracker, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = mobileDataTracker;
	}

	public MobileDataTrackerLambda(PrivateNetworkManager manager, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = manager;
	}

	/**
	 * c uses this overload, with a null marker, only to build case 3. It sets the same fields as
	 * the plain PrivateNetworkManager constructor.
	 */
	public MobileDataTrackerLambda(PrivateNetworkManager manager, Continuation continuation, int caseIndex, byte[] marker) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = manager;
	}

	public MobileDataTrackerLambda(PrivateNetworkSubscriptionMonitor monitor, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = monitor;
	}

	public MobileDataTrackerLambda(PrivateNetworkTelephonyManager telephonyManager, Continuation continuation, int caseIndex) {
		super(2, continuation);
		this.caseIndex = caseIndex;
		this.capture = telephonyManager;
	}

	/**
	 * The branches differ only in the scope cast: Transactor for case 1 and ProducerScope
	 * otherwise. A scope of the wrong type throws ClassCastException before any body runs.
	 */
	@Override
	public final Object a(Object scope, Object continuation) {
		switch (caseIndex) {
			case 0: {
				Continuation mtc1 = this.c((ProducerScope) scope, (Continuation) continuation);
				Unit u1 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc1).b(u1);
			}
			case 1: {
				Continuation mtc2 = this.c((Transactor) scope, (Continuation) continuation);
				Unit u2 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc2).b(u2);
			}
			case 2: {
				Continuation mtc3 = this.c((ProducerScope) scope, (Continuation) continuation);
				Unit u3 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc3).b(u3);
			}
			case 3: {
				Continuation mtc4 = this.c((ProducerScope) scope, (Continuation) continuation);
				Unit u4 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc4).b(u4);
			}
			case 4: {
				Continuation mtc5 = this.c((ProducerScope) scope, (Continuation) continuation);
				Unit u5 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc5).b(u5);
			}
			default: {
				Continuation mtc6 = this.c((ProducerScope) scope, (Continuation) continuation);
				Unit u6 = Unit.INSTANCE;
				return ((MobileDataTrackerLambda) mtc6).b(u6);
			}
		}
	}

	/**
	 * Each body returns COROUTINE_SUSPENDED when a call it makes suspends, leaving label and the
	 * fields set so the next b call continues from there. It returns Unit when finished.
	 */
	@Override
	public final Object b(Object result) {
		switch (caseIndex) {
			case 0: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object ret;
				ProducerScope scope;
				switch (label) {
					// The callback is bound to this scope and wrapped in a register block for the
					// tracker. Scope, callback and label 1 are stored before msr.aZ, so a
					// suspension can resume with both.
					case 0: {
						msp.w(result);
						scope = (ProducerScope) this.coroutineScope;
						MobileDataCallback listenerImpl = new MobileDataCallback(scope);
						ret = listenerImpl;
						MobileDataTracker tracker = (MobileDataTracker) this.capture;
						TelephonyCallbackRegistration register = new TelephonyCallbackRegistration(tracker, listenerImpl, null);
						this.coroutineScope = scope;
						this.savedValue = ret;
						this.label = 1;
						// msr.aZ receives the tracker's CoroutineContext. If it returns without
						// suspending, control falls through with ret already holding the callback.
						if (msr.aZ(tracker.scope, register, this) == suspendObj) {
							return suspendObj;
						}
						break;
					}
					case 1:
						ret = this.savedValue;
						scope = (ProducerScope) this.coroutineScope;
						msp.w(result);
						break;
					// Label 2 or higher means the unregister stage already ran, so the body only
					// passes result to msp.w and finishes.
					default:
						msp.w(result);
						return Unit.INSTANCE;
				}
				// Labels 0 and 1 both arrive here with the callback in ret. The fields are cleared
				// before label 2, so this frame keeps neither the scope nor the callback during
				// the last call.
				TelephonyCallbackUnregister2 unregister = new TelephonyCallbackUnregister2((MobileDataTracker) this.capture, (MobileDataCallback) ret);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				// nhh.x gets the scope and the unregister block for this same callback. A
				// suspended return is resumed later in the label-2 branch.
				if (nhh.x(scope, unregister, this) == suspendObj) {
					return suspendObj;
				}
				return Unit.INSTANCE;
			}
			case 1: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Transactor connection;
				Object checkResult;
				switch (label) {
					// Case 1 first asks the Transactor whether it is already in a transaction. A
					// true result ends the body with nothing synced.
					case 0:
						msp.w(result);
						connection = (Transactor) this.coroutineScope;
						this.coroutineScope = connection;
						this.label = 1;
						checkResult = connection.inTransaction(this);
						if (checkResult == suspendObj) {
							return suspendObj;
						}
						break;
					case 1:
						connection = (Transactor) this.coroutineScope;
						msp.w(result);
						checkResult = result;
						break;
					// Resumed after withTransaction, with the TableSyncStates and the lock
					// restored from the fields. f is cleared and the lock released on both the
					// normal and the throwing path of msp.w.
					default: {
						ReentrantLock heldLock = (ReentrantLock) this.savedValue;
						TableSyncStates heldStates = (TableSyncStates) this.coroutineScope;
						try {
							msp.w(result);
						} catch (Throwable th) {
							heldStates.f = false;
							heldLock.unlock();
							throw th;
						}
						heldStates.f = false;
						heldLock.unlock();
						return Unit.INSTANCE;
					}
				}
				if ((Boolean) checkResult) {
					return Unit.INSTANCE;
				}
				TriggerBasedInvalidationTracker tracker = (TriggerBasedInvalidationTracker) this.capture;
				// stateLock (field e) is taken first and held across the whole sync, with f set to
				// true while it is held.
				TableSyncStates observedStates = TableSyncStates.of(tracker);
				ReentrantLock stateLock = observedStates.e;
				stateLock.lock();
				ObservedTableStates.ObserveOp[] diffs;
				try {
					observedStates.f = true;
					// countLock (field a) is nested inside stateLock while counts b and flags c
					// are read. Diffs are built only when d() returns true, and d(false) is called
					// before the loop.
					ReentrantLock countLock = observedStates.a;
					countLock.lock();
					try {
						if (observedStates.d()) {
							observedStates.d(false);
							long[] counts = observedStates.b;
							int length = counts.length;
							diffs = new ObservedTableStates.ObserveOp[length];
							boolean changed = false;
							// A table counts as observed when its count is above zero. A mismatch
							// with its stored flag records ADD or REMOVE and updates the flag;
							// otherwise the entry is NO_OP. Example: counts {0, 3} with flags
							// {true, true} give diffs {REMOVE, NO_OP} and flags {false, true}.
							for (int index = 0; index < length; index++) {
								boolean observed = counts[index] > 0L;
								boolean[] flags = observedStates.c;
								ObservedTableStates.ObserveOp diff;
								if (observed != flags[index]) {
									flags[index] = observed;
									diff = observed ? ObservedTableStates.ObserveOp.ADD : ObservedTableStates.ObserveOp.REMOVE;
									changed = true;
								} else {
									diff = ObservedTableStates.ObserveOp.NO_OP;
								}
								diffs[index] = diff;
							}
							// If every entry is NO_OP, nothing changed, so diffs is dropped and no
							// transaction starts.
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
					// A throw while diffing releases stateLock here before rethrowing; countLock
					// was already freed by the finally.
					stateLock.unlock();
					throw th;
				}
				// The state lock stays held while the sync call is suspended; it is released on resume.
				try {
					if (diffs != null) {
						// The diffs are applied through a bzv task in an IMMEDIATE transaction.
						// The TableSyncStates and lock go into the fields and label becomes 2
						// first, so the resumed default branch can release them.
						Transactor.SQLiteTransactionType startMode = Transactor.SQLiteTransactionType.IMMEDIATE;
						bzv syncTask = new bzv(diffs, tracker, connection, null);
						this.coroutineScope = observedStates;
						this.savedValue = stateLock;
						this.label = 2;
						if (connection.withTransaction(startMode, syncTask, this) == suspendObj) {
							return suspendObj;
						}
					}
				} catch (Throwable th) {
					// If starting the transaction throws, f is cleared and stateLock released
					// before rethrowing.
					observedStates.f = false;
					stateLock.unlock();
					throw th;
				}
				// Reached when diffs was null or withTransaction finished without suspending.
				observedStates.f = false;
				stateLock.unlock();
				return Unit.INSTANCE;
			}
			// Same flow as case 0 for an ActiveDataSubscriptionListener. It is registered through
			// the manager's callbackContext and removed by TelephonyCallbackUnregister3.
			case 2: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object obj2;
				ProducerScope scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ProducerScope) this.coroutineScope;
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
						scope = (ProducerScope) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return Unit.INSTANCE;
				}
				TelephonyCallbackUnregister3 telephonyCallbackUnregister6 = new TelephonyCallbackUnregister3((PrivateNetworkManager) this.capture, (ActiveDataSubscriptionListener) obj2);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, telephonyCallbackUnregister6, this) == suspendObj) {
					return suspendObj;
				}
				return Unit.INSTANCE;
			}
			// Same flow for a CallStateCallback built with argument 2. It is registered by
			// CallbackRegister on the manager's callbackContext and removed by CallbackUnregister.
			case 3: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object obj2;
				ProducerScope scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ProducerScope) this.coroutineScope;
						CallStateCallback callStateListener = new CallStateCallback(scope, 2);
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
						scope = (ProducerScope) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return Unit.INSTANCE;
				}
				CallbackUnregister telephonyCallbackUnregister = new CallbackUnregister((PrivateNetworkManager) this.capture, (CallStateCallback) obj2);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, telephonyCallbackUnregister, this) == suspendObj) {
					return suspendObj;
				}
				return Unit.INSTANCE;
			}
			// Same flow for a SubscriptionsChangedListener, registered on the monitor's context by
			// a SubscriptionCoroutine with argument 4. The cleanup is a CallbackBlock with
			// argument 10, which receives capture and the listener untyped.
			case 4: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object obj2;
				ProducerScope scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ProducerScope) this.coroutineScope;
						SubscriptionsChangedListener subscriptionsListener = new SubscriptionsChangedListener(scope);
						PrivateNetworkSubscriptionMonitor monitor = (PrivateNetworkSubscriptionMonitor) this.capture;
						SubscriptionCoroutine registerListener = new SubscriptionCoroutine(monitor, subscriptionsListener, null, 4);
						this.coroutineScope = scope;
						this.savedValue = subscriptionsListener;
						this.label = 1;
						if (msr.aZ(monitor.context, registerListener, this) == suspendObj) {
							return suspendObj;
						}
						obj2 = subscriptionsListener;
						break;
					}
					case 1:
						obj2 = this.savedValue;
						scope = (ProducerScope) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return Unit.INSTANCE;
				}
				CallbackBlock unregisterListener = new CallbackBlock(this.capture, obj2, 10);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, unregisterListener, this) == suspendObj) {
					return suspendObj;
				}
				return Unit.INSTANCE;
			}
			// Any caseIndex outside 0 to 4 lands here. A ServiceStateCallback is registered
			// through the telephony manager's callbackContext and removed by
			// ServiceStateCallbackUnregister.
			default: {
				CoroutineSingletons suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
				Object ret;
				ProducerScope scope;
				switch (label) {
					case 0: {
						msp.w(result);
						scope = (ProducerScope) this.coroutineScope;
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
						scope = (ProducerScope) this.coroutineScope;
						msp.w(result);
						break;
					default:
						msp.w(result);
						return Unit.INSTANCE;
				}
				ServiceStateCallbackUnregister listenerImpl3 = new ServiceStateCallbackUnregister((PrivateNetworkTelephonyManager) this.capture, (ServiceStateCallback) ret);
				this.coroutineScope = null;
				this.savedValue = null;
				this.label = 2;
				if (nhh.x(scope, listenerImpl3, this) == suspendObj) {
					return suspendObj;
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Builds the instance that a runs, casting capture back to the type its caseIndex expects, so
	 * a capture of the wrong type throws ClassCastException here. The scope goes into
	 * coroutineScope for b to read at label 0.
	 */
	@Override
	public final Continuation c(Object scope, Continuation continuation) {
		switch (caseIndex) {
			case 0: {
				MobileDataTrackerLambda mtc1 = new MobileDataTrackerLambda((MobileDataTracker) this.capture, continuation, 0);
				mtc1.coroutineScope = scope;
				return mtc1;
			}
			case 1: {
				MobileDataTrackerLambda mtc2 = new MobileDataTrackerLambda((TriggerBasedInvalidationTracker) this.capture, continuation, 1);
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
				// Any index other than 0 to 4 is rebuilt as 5, which still selects the default
				// branch in a, b and c.
				MobileDataTrackerLambda mtc6 = new MobileDataTrackerLambda((PrivateNetworkTelephonyManager) this.capture, continuation, 5);
				mtc6.coroutineScope = scope;
				return mtc6;
			}
		}
	}
}
