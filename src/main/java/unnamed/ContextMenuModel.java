package unnamed;

/** A text field's selection manager, whose context menu ComposableLambda4 shows (the files in the build call no member of it). */
public class ContextMenuModel {
}
