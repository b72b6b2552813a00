package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentWrapper;

public final class ComponentTracer implements ComponentWrapper {
    // Wraps the factory of every named component so its creation shows up as a trace section.
    @Override
    public List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : components) {
            String name = component.name;
            // Unnamed components pass through unchanged, because the name is the only label a
            // trace section could carry.
            if (name != null) {
                // The copy keeps every other field, and its factory wraps the original component,
                // so the original factory still does the creating.
                component = new Component(
                        name, component.interfaces, component.dependencies,
                        component.instantiation, component.publishing, new TracedComponent(name, component),
                        component.flags);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
