/*
 * Value object pairing a SettingsSynchronizer with a packed start size. Equality and hashing cover
 * both fields, with the size compared through PackedSize.isEqual and printed through
 * PackedSize.format.
 */
package unnamed;

public final class AnimData {
    public final SettingsSynchronizer anim;
    /**
     * This field is mutable, so changing it while the object sits in a hash-based collection
     * changes its hash code.
     */
    public long startSize;

    public AnimData(SettingsSynchronizer settingsSynchronizer, long j) {
        this.anim = settingsSynchronizer;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimData) {
                AnimData animData = (AnimData) obj;
                // anim matches only by reference, not by equals.
                if (this.anim != animData.anim || !PackedSize.isEqual(this.startSize, animData.startSize)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + PackedSize.format(this.startSize) + ")";
    }
}
