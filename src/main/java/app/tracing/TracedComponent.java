package app.tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final Component component;
    public final String traceName;

    public TracedComponent(String str, Component component) {
        this.traceName = str;
        this.component = component;
    }

    @Override
    public Object invoke(ComponentContainer componentContainer) {
        String str = this.traceName;
        Component component = this.component;
        // The section opens before the wrapped factory runs and closes in finally, so a throwing
        // factory still leaves the trace sections balanced.
        try {
            Trace.beginSection(str);
            return component.factory.invoke(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
