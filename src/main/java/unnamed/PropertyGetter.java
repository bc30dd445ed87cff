/*
 * Default members for a bound property getter that is also the property itself. getProperty
 * returns the object itself, and the four modifier queries all answer false.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

/** The getter of a bound property reference that is its own getter: the property it reads is itself. */
public interface PropertyGetter extends KProperty0.Getter {
    @Override
    default KProperty getProperty() {
        // Throws ClassCastException unless the implementer is also a KProperty, as
        // PropertyInterface ensures.
        return (KProperty) this;
    }

    /** A property's getter is a plain function: not inline, external, operator or infix. */
    @Override
    default boolean isInline() {
        return false;
    }

    @Override
    default boolean isExternal() {
        return false;
    }

    @Override
    default boolean isOperator() {
        return false;
    }

    @Override
    default boolean isInfix() {
        return false;
    }
}
