package unnamed;

import java.util.ArrayList;
import java.util.List;


/**
 * Stand-in for the layout and drawing renderer: a node of the composed UI tree that measures and
 * draws nothing. dump() prints the tree as indented text (each text, each button with its label,
 * each field with its value, each image or icon with its description); click() and type() deliver
 * a click or a typed value to the node's own handler.
 */
public final class UiNode implements Composer.NodeChildren {
    /** The nodes' companion: the factory of plain layout nodes. */
    public static final LayoutApplier Companion = LayoutApplier.DEFAULT;
    public String kind;
    public String text;
    public CompositionContext locals;
    public int keyHash;
    public Modifier modifier = Modifier.INSTANCE;
    public ValueTransform onValueChange;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    @Override
    public void setChildren(List<Object> nodes) {
        children.clear();
        for (Object node : nodes) {
            children.add((UiNode) node);
        }
    }

    /** The click handler that a clickable modifier of the node holds, or null. */
    public Callable2 clickHandler() {
        for (Modifier.Element element : modifier.elements()) {
            if (element instanceof ClickHandler && ((ClickHandler) element).clickHandler() != null) {
                return ((ClickHandler) element).clickHandler();
            }
        }
        return null;
    }

    public void click() {
        Callable2 handler = clickHandler();
        if (handler == null) {
            throw new IllegalStateException(kind + " is not clickable");
        }
        handler.call();
    }

    /** Types value into a field: its handler receives the new value. */
    public void type(String value) {
        if (onValueChange == null) {
            throw new IllegalStateException(kind + " takes no input");
        }
        onValueChange.transform(value);
    }

    /** The texts of the node and of all below it, joined by spaces (a button's label). */
    public String label() {
        StringBuilder out = new StringBuilder();
        collectText(out);
        return out.toString().trim();
    }

    private void collectText(StringBuilder out) {
        if (text != null) {
            out.append(text).append(' ');
        }
        for (UiNode child : children) {
            child.collectText(out);
        }
    }

    /** The first node, depth first, whose line in the dump contains text. */
    public UiNode find(String text) {
        if (line().contains(text)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The content description that the node's semantics modifiers set, or null. */
    public String description() {
        return semantics().contentDescription;
    }

    /** What the node's semantics modifiers set: its content and state descriptions. */
    private SemanticsReceiver semantics() {
        SemanticsReceiver receiver = new SemanticsReceiver();
        for (Modifier.Element element : modifier.elements()) {
            if (element instanceof PointerInput.Semantics) {
                ((PointerInput.Semantics) element).applyTo(receiver);
            }
        }
        return receiver;
    }

    /** Whether a semantics modifier merges the node's children into it (it speaks for them, as a selectable tab does). */
    private boolean merged() {
        for (Modifier.Element element : modifier.elements()) {
            if (element instanceof PointerInput.Semantics && ((PointerInput.Semantics) element).merge) {
                return true;
            }
        }
        return false;
    }

    private boolean painted() {
        for (Modifier.Element element : modifier.elements()) {
            if (element instanceof BorderStyle.Painted) {
                return true;
            }
        }
        return false;
    }

    private String line() {
        String line = painted() ? "Image" : kind;
        String description = description();
        if ("Button".equals(kind)) {
            line += " \"" + label() + "\"";
        } else if (text != null) {
            line += " \"" + text + "\"";
        } else if (description != null) {
            line += " \"" + description + "\"";
        } else if (merged() && !label().isEmpty()) {
            line += " \"" + label() + "\"";
        }
        if (clickHandler() != null && !"Button".equals(kind)) {
            line += " (clickable)";
        }
        // A control's state (a choice's "selected") tells its states apart.
        String state = semantics().stateDescription;
        return state == null ? line : line + " (" + state + ")";
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(line()).append('\n');
        if (!"Button".equals(kind)) {
            for (UiNode child : children) {
                child.dump(out, depth + 1);
            }
        }
    }

    @Override
    public String toString() {
        return dump();
    }

    /** A modifier element that makes its node clickable. */
    public interface ClickHandler {
        Callable2 clickHandler();
    }
}
