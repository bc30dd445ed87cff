/*
 * Property reference whose value is the current value of its BooleanState receiver. Both invoking
 * it and reading it return that value, and it serves as its own getter.
 */
package unnamed;

public final class DelegatedStateProperty extends ServiceBinding3 implements PropertyInterface {
   @Override
   public final Object invoke() {
      return get();
   }

   @Override
   public final PropertyGetter getGetter() {
      Reflection.factory.getClass();
      return this;
   }

   @Override
   public final Object get() {
      return ((BooleanState)this.receiver).getValue();
   }

   public DelegatedStateProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
