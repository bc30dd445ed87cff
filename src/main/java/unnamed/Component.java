/*
 * Immutable record of one component: the types it provides, its dependencies and published
 * interfaces, two integer settings, and a Measurable factory. Each set is wrapped in an
 * unmodifiable view rather than copied, so only a caller that still holds the original set can
 * change it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set dependencies;
    public final int instantiation;
    public final int kind;
    public final Measurable factory;
    public final Set publishedInterfaces;
    public final Set providedInterfaces;

    /**
     * Parameters do not follow field order: set becomes providedInterfaces, set2 becomes
     * dependencies and set3 becomes publishedInterfaces.
     */
    public Component(final String name, final Set set, final Set set2, final int instantiation, final int kind, final Measurable factory, final Set set3) {
        this.name = name;
        this.providedInterfaces = Collections.unmodifiableSet((Set<?>)set);
        this.dependencies = Collections.unmodifiableSet((Set<?>)set2);
        this.instantiation = instantiation;
        this.kind = kind;
        this.factory = factory;
        this.publishedInterfaces = Collections.unmodifiableSet((Set<?>)set3);
    }

    public static ButtonRow builderOfType(final QualifiedType qualifiedType) {
        return new ButtonRow(qualifiedType, new QualifiedType[0]);
    }

    public static ButtonRow builderOfClass(final Class clazz) {
        return new ButtonRow(clazz, new Class[0]);
    }

    /**
     * Builds a component around constant, with clazz and every class in array as provided types. A
     * null in array fails Checks.requireNotNull with "Null interface". The result has no name,
     * dependencies or published interfaces, and both settings are 0.
     */
    public static Component of(final Object constant, final Class clazz, final Class... array) {
        final HashSet set = new HashSet();
        final HashSet set2 = new HashSet();
        final HashSet set3 = new HashSet();
        set.add(QualifiedType.of(clazz));
        for (int length = array.length, i = 0; i < length; ++i) {
            final Class clazz2 = array[i];
            Checks.requireNotNull("Null interface", clazz2);
            set.add(QualifiedType.of(clazz2));
        }
        return new Component((String)null, (Set)new HashSet(set), (Set)new HashSet(set2), 0, 0, new ConstantResult(1, constant), (Set)set3);
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.instantiation + ", type=" + this.kind + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
