package unnamed;

/** A callback of one argument under the name some composables give it (see Action1). */
public interface Callback1 extends Action1 {
}
