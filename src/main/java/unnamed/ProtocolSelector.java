/*
 * InvocationHandler behind a dynamic proxy that picks a protocol from a fixed list. invoke
 * dispatches on method name, return type and argument count. It answers supports with true,
 * returns the list for protocols, records a chosen protocol through select or selected, and sets
 * the unsupported flag. selectedProtocol and unsupported hold the outcome for later reading.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolSelector implements InvocationHandler {
    public boolean unsupported;
    public String selectedProtocol;
    public final ArrayList protocols;

    public ProtocolSelector(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // getClass on proxy and method throws NullPointerException if either is null.
        obj.getClass();
        method.getClass();
        // A call with no arguments arrives with a null array, which is replaced here so the length
        // checks below work.
        if (objArr == null) {
            objArr = new Object[0];
        }
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        // Any call that matches none of the name and signature checks is invoked reflectively on
        // this handler with a copy of the arguments.
        return (UiHelpers.safeEquals(methodName, "supports") && UiHelpers.safeEquals(Boolean.TYPE, returnType)) ? Boolean.TRUE : (UiHelpers.safeEquals(methodName, "unsupported") && UiHelpers.safeEquals(Void.TYPE, returnType)) ? unsupported() : (UiHelpers.safeEquals(methodName, "protocols") && objArr.length == 0) ? this.protocols : ((UiHelpers.safeEquals(methodName, "selectProtocol") || UiHelpers.safeEquals(methodName, "select")) && String.class.equals(returnType) && objArr.length == 1 && objArr[0] instanceof List) ? selectProtocol(objArr[0]) : ((UiHelpers.safeEquals(methodName, "protocolSelected") || UiHelpers.safeEquals(methodName, "selected")) && objArr.length == 1) ? protocolSelected(objArr[0]) : method.invoke(this, Arrays.copyOf(objArr, objArr.length));
    }

    private final Object protocolSelected(Object obj) {
        this.selectedProtocol = (String) obj;
        return null;
    }

    private final Object selectProtocol(Object obj) {
        List list = (List) obj;
        int lastIndex = list.size() - 1;
        // An empty offered list skips the loop, and a null element makes getClass throw. Example:
        // offered [h2, http/1.1] with own list [http/1.1] selects http/1.1.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                Object obj2 = list.get(i);
                obj2.getClass();
                String str = (String) obj2;
                if (this.protocols.contains(str)) {
                    this.selectedProtocol = str;
                    return str;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        // No offered protocol is supported: fall back to the first own protocol
        String string = (String) this.protocols.get(0);
        this.selectedProtocol = string;
        return string;
    }

    private final Object unsupported() {
        this.unsupported = true;
        return null;
    }
}
