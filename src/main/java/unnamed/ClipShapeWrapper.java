package unnamed;

/** A row's measure policy under the type name the pairing screen's header and card give it (ClipShapeFactory.rememberClipShape). */
public interface ClipShapeWrapper {
}
