/*
 * Alternates on every call through the per-instance toggled flag: calls with toggled false wrap
 * source directly, and calls with toggled true wrap it in an AlternateNode first.
 */
package unnamed;

public final class AlternatingTransform extends BaseTransform {
    public boolean toggled;

    public AlternatingTransform(TransformConfig config) {
        super(config);
    }

    @Override
    public final DependencyNode transform(SourceNode source) {
        if(this.toggled) {
            this.toggled = false;
            return new DependencyNode(new NodeHolder(new AlternateNode(source)));
        } else {
            this.toggled = true;
            return new DependencyNode(new NodeHolder(source));
        }
    }
}
