/*
 * A binder stub that holds a single object and registers under a fixed interface descriptor
 * string.
 */
package unnamed;

public final class ObjectWrapperStub extends BinderStub {
    public final Object wrappedObject;

    public ObjectWrapperStub(Object obj) {
        super(4, "com.google.android.gms.dynamic.IObjectWrapper");
        this.wrappedObject = obj;
    }
}
