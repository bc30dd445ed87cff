/*
 * Installs this binding's callback on the controller host when attached and clears it again on
 * detach. The callback is built once in the constructor and reused on every attach.
 */
package unnamed;

public final class AttachableBinding extends ModifierNode {
    public ControllerHost host;
    public final LambdaFunction callback;

    public AttachableBinding(ControllerHost controllerHost) {
        this.host = controllerHost;
        this.callback = new LambdaFunction(6, this);
    }

    @Override
    public final void attach() {
        this.host.setCallback(this.callback);
    }

    @Override
    public final void detach() {
        this.host.setCallback(null);
    }
}
