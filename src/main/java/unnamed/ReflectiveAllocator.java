/*
 * Creates instances by invoking the stored method on the stored receiver, with the requested class
 * as its single argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceFactory {

    public final Method method;

    public final Object instance;

    public ReflectiveAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
        String s = TypeChecks.findNonInstantiableReason(rawType);
        // A non-null reason from TypeChecks stops creation with an AssertionError naming that
        // reason.
        if (s != null) {
            
             StringBuilder sb=new StringBuilder();

              sb.append("UnsafeAllocator is used for non-instantiable type: ");
            
            throw new AssertionError(sb.append(s).toString());
        }

        Object instance = this.instance;

        Object[] array = {rawType};

        // Failures from the reflective call propagate as the declared checked exceptions.
        return method.invoke(instance, array);
    }
}
