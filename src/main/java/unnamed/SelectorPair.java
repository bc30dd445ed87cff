/*
 * ScopedSaver built from two functions: save hands the scope and value to selector, and restore
 * passes the saved value through mapper; neither keeps any state of its own.
 */
package unnamed;

public final class SelectorPair implements ScopedSaver {
    public final ComposableFunction selector;
    public final ValueTransform mapper;

    public SelectorPair(ComposableFunction selector, ValueTransform mapper) {
        this.selector = selector;
        this.mapper = mapper;
    }

    @Override // unnamed.ValueTransform2
    public final Object restore(Object obj) {
        return this.mapper.transform(obj);
    }

    @Override // unnamed.ValueTransform2
    public final Object save(SaveScope saveScope, Object obj) {
        return this.selector.invoke(saveScope, obj);
    }
}
