package app.core;

import android.content.Intent;

/**
 * The callback method that is invoked decides how target and payload are cast, so each caller must
 * pass the matching pair.
 */
public final class CallbackTask implements
		w6.a_2,
		q5.b_2.c_2,
		z4.b_2.a_2,
		w6.d_2 {

	/* Holds two values for whichever of its callback interfaces is invoked. */

	public final Object target;
	public final Object payload;

	@Override
	public Object c() {
		return ((x4.m_2) target).c.V(
				(r4.q) payload
		);
	}

	@Override
	public Object e(final w6.i_2 task) {
		final RequestTracker parent = (RequestTracker) target;
		final String content = (String) payload;
		// The content is removed from pending while holding the tracker's own lock.
		synchronized (parent) { parent.pending.remove(content); }
		return task;
	}

	@Override
	public void f(final w6.i_2 ignored) {
		IntentProcessor activity = (IntentProcessor) target;
		Intent send = (Intent) payload;
		final int counter = IntentProcessor.counter;
		activity.finishIntent(send);
	}

	public CallbackTask(final Object target, final Object payload) {
		this.target = target;
		this.payload = payload;
	}

}
