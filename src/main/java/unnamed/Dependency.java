/*
 * Describes one dependency as an interface plus a type code and an injection code, with value
 * equality, hashing and a readable form that maps both codes to names.
 */
package unnamed;

public final class Dependency {
    public final DependencySourceType anInterface;
    public final int injection;
    public final int type;

    public Dependency(DependencySourceType anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency forClass(Class cls) {
        // Type 1 and injection 0, which toString prints as required and direct.
        return new Dependency(1, 0, cls);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dep2 = (Dependency) obj;
            return this.anInterface.equals(dep2.anInterface) && this.type == dep2.type && this.injection == dep2.injection;
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in by XOR and a multiply by 1000003, so dependencies that match on
        // all three fields get equal hashes.
        int h = (((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003;
        return this.injection ^ h;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int type = this.type;
        String str = "required";
        // Type 1 prints as required, 0 as optional, and any other value as set.
        sb.append(type != 1 ? type != 0 ? "set" : "optional" : str);
        sb.append(", injection=");
        int injection = this.injection;
        if (injection != 0) {
            if (injection == 1) {
                str = "provider";
            } else if (injection == 2) {
                str = "deferred";
            } else {
                // Injection codes other than 0, 1 or 2 make toString throw instead of printing.
                throw new AssertionError(FloatUtil.withPrefix(injection, "Unsupported injection: "));
            }
        } else {
            str = "direct";
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public Dependency(int type, int injection, Class cls) {
        this(DependencySourceType.of(cls), type, injection);
    }
}
