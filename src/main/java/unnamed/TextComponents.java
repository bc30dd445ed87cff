package unnamed;

/** Texts under the class name the settings screens call them by (see ContentSurface.StyledText). */
public abstract class TextComponents extends TextBlock {
}
