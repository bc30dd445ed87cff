/*
 * Keeps one WidgetSupport; getClass() rejects null with NullPointerException before it is stored.
 */
package unnamed;

public final class DependencyHolder {

    public final WidgetSupport dependency;

    public DependencyHolder(WidgetSupport argument) {
        super();
        argument.getClass();
        this.dependency = argument;
    }
}
