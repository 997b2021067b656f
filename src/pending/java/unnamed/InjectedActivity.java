package unnamed;

import android.os.Bundle;

public class InjectedActivity extends dh implements jmy {

	private final Object lock = new Object();
	private volatile jly componentManagerInstance;
	private jmo delegate;
	public boolean injected;

	public InjectedActivity() {
		injected = false;
		m(new dg(this, 3));
	}

	@Override
	public final blt I() {
		return jzo.P(this, super.I());
	}

	@Override
	public final Object c() {
		return bC().c();
	}

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		// The delegate is set up only when the application is a jmx and delegate.b() is true.
		if (this.getApplication() instanceof jmx && (delegate = bC().a()).b()) {
			delegate.a = J();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when onCreate skipped setup, so onDestroy then does nothing extra.
		if (delegate != null) {
			delegate.a();
		}
	}

	@Override
	public final jly bC() {
		// Created once under lock. The volatile field publishes it to other threads.
		if (componentManagerInstance == null) {
			synchronized (lock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = new jly(this);
				}
			}
		}
		return componentManagerInstance;
	}

}
