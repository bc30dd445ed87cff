package unnamed;

/** The role a clickable element announces (button, checkbox, switch ...), by value. */
public class ClickableOptions {
    /**
     * The role's numeric code. Clickable.equals compares roles by reference, not by this value.
     */
    public final int value;

    public ClickableOptions(int value) {
        this.value = value;
    }
}
