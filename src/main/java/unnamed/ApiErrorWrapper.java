/*
 * Subclass of WrapperBase with only a constructor, which passes its WrapperSource straight to the
 * base class.
 */
package unnamed;

public final class ApiErrorWrapper extends WrapperBase {
    public ApiErrorWrapper(WrapperSource source) {
        super(source);
    }
}
