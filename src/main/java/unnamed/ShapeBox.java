/*
 * a forwards its modifier, composer and changed mask unchanged to BoxLayout's Box.
 */
package unnamed;

/** A box with modifier and no content (a drawn shape) under the name some screens use (see BoxLayout). */
public abstract class ShapeBox extends BoxLayout {
    public static void a(Modifier modifier, Composer composer, int changed) {
        Box(modifier, composer, changed);
    }
}
