/*
 * Wraps a Firebase component's own factory so that creating the component is recorded as a named
 * Android trace section. create passes the same container to the factory stored in the component.
 * It returns that factory's instance unchanged.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponentFactory implements ComponentFactory {
    public final Component component;
    /**
     * Android's Trace.beginSection rejects names over 127 characters, so this label must stay
     * within that length.
     */
    public final String traceName;

    public TracingComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The section opens before the wrapped factory runs and closes in finally, so a throwing
        // factory still leaves the trace sections balanced.
        try {
            Trace.beginSection(traceName);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
