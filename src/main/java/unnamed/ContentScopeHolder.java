package unnamed;

/** The scope SlotContent's error-code rows are drawn in; no file calls a member of it. */
public interface ContentScopeHolder {
}
