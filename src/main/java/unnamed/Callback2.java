package unnamed;

/** A callback of two arguments under the name some composables give it (see Action2). */
public interface Callback2 extends Action2 {
}
