package unnamed;

import kotlin.reflect.KProperty0;

/** A bound property reference (Kotlin's KProperty0) that serves as its own getter. */
public interface PropertyInterface extends KProperty0, PropertyGetter {
}
