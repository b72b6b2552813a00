package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final Component component;
    public final String traceName;

    public TracedComponent(String str, Component component) {
        this.traceName = str;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        String str = this.traceName;
        Component component = this.component;
        // The section opens before the wrapped factory runs and closes in finally, so a throwing
        // factory still leaves the trace sections balanced.
        try {
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
