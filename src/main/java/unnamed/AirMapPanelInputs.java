/*
 * Immutable holder of four inputs: an optional BootGeo, a required Environment, the current
 * Instant and an int refresh tick. equals, hashCode and toString each cover the four fields, so
 * two holders with equal fields compare equal and hash alike.
 */
package unnamed;

import java.time.Instant;

public final class AirMapPanelInputs {
    public final BootGeo bootGeo;
    public final Environment environment;
    public final Instant now;
    public final int refreshTick;

    public AirMapPanelInputs(BootGeo bootGeo, Environment environment, Instant now, int refreshTick) {
        // environment and now are required: calling getClass() on a null argument throws
        // NullPointerException here. bootGeo is not checked and may be null.
        environment.getClass();
        now.getClass();
        this.bootGeo = bootGeo;
        this.environment = environment;
        this.now = now;
        this.refreshTick = refreshTick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AirMapPanelInputs)) return false;
        AirMapPanelInputs that = (AirMapPanelInputs) other;
        if (!UiHelpers.safeEquals(this.bootGeo, that.bootGeo)) return false;
        if (!UiHelpers.safeEquals(this.environment, that.environment)) return false;
        if (!UiHelpers.safeEquals(this.now, that.now)) return false;
        return this.refreshTick == that.refreshTick;
    }

    @Override
    public final int hashCode() {
        BootGeo bootGeo = this.bootGeo;
        // A null bootGeo contributes 0. environment is dereferenced directly because the
        // constructor has already rejected null.
        int hash = bootGeo == null ? 0 : bootGeo.hashCode();

        hash = hash * 31;
        hash += environment.hashCode();

        hash = hash * 31;
        hash = HashCombine.addHash(now, hash, 31);

        hash += Integer.hashCode(refreshTick);

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AirMapPanelInputs(bootGeo=");
        sb.append(this.bootGeo);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", now=");
        sb.append(this.now);
        sb.append(", refreshTick=");
        sb.append(this.refreshTick);
        sb.append(")");
        return sb.toString();
    }
}
