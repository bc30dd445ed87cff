package unnamed;

/** Dimensions of buttons and their icons, in dp. */
public abstract class ButtonRow {
    public static final float iconSize = 24.0F;
}
