/*
 * Firebase registrar processor that returns a registrar's components in their original order. Each
 * named component is rebuilt around a tracing factory.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTracer implements ComponentRegistrarProcessor {
    // Wraps the factory of every named component so its creation shows up as a trace section.
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        ArrayList tracedComponents = new ArrayList();
        for (Component<?> component : components) {
            String name = component.getName();
            // Unnamed components are added to the result unchanged.
            if (name != null) {
                // withFactory yields a copy carrying the new factory, and that copy takes the
                // original's place in the returned list.
                component = component.withFactory(new TracingComponentFactory(name, component));
            }
            tracedComponents.add(component);
        }
        return tracedComponents;
    }
}
