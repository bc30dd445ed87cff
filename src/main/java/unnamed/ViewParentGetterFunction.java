/*
 * Wraps ViewParent.getParent as a one-argument function. GET_PARENT is a shared instance whose
 * transform casts its argument to ViewParent and returns the next parent up.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewParentGetterFunction extends FunctionReferenceImpl implements ValueTransform {
   public static final ViewParentGetterFunction GET_PARENT = new ViewParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public final Object transform(Object o) {
      return ((ViewParent) o).getParent();
   }

   public ViewParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
