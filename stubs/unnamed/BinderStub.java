/* Stand-in for Play services' base of its Binder stubs (Play services comes only as an Android archive, which this Maven build can't compile against): a local Binder registered under its interface descriptor. */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public final int kind;

    public BinderStub(int kind, String descriptor) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    /** For a stub that registers its descriptor itself (attachInterface). */
    public BinderStub(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
