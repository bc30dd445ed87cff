package unnamed;

/** A callback of no arguments under the name some composables give it (see ClickAction). */
public interface Callback0 extends ClickAction {
}
