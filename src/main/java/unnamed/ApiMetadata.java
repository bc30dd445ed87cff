/*
 * Parcelable metadata carrying compliance options and a boolean g, with equality and hashing over
 * the options, g and the mutable flag h. writeToParcel writes a headed block of two fields unless
 * h is set. The shared constant i has null options and both flags false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends d1 {

    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.API_METADATA;

    public static final ApiMetadata i;

    public boolean h;
    public final uq0 complianceOptions;
    public final boolean g;

    static {
        ApiMetadata metadata = new ApiMetadata(null, false);
        metadata.h = false;
        i = metadata;
    }

    public ApiMetadata(uq0 complianceOptions, boolean g) {
        this.complianceOptions = complianceOptions;
        this.g = g;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ApiMetadata) {
            ApiMetadata apiMetadata = (ApiMetadata) obj;
            if (MapUtil.equal(complianceOptions, apiMetadata.complianceOptions) && h == apiMetadata.h && g == apiMetadata.g) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{complianceOptions, h, g});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(complianceOptions);
        int length = valueOf.length();
        // Capacity is the options text plus 31, the length of "ApiMetadata(complianceOptions="
        // (30) and ")" (1); h and g are left out of the text even though equals compares them.
        return HashCombine.build(new StringBuilder(length + 31), "ApiMetadata(complianceOptions=", valueOf, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // With h set nothing is written, and the parcel's position and size both step back four
        // bytes, dropping the last int already in the parcel.
        if (h) {
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }

        parcel.writeInt(-204102970);
        int f0 = MaskUtil.beginHeader(parcel, 20293);
        MaskUtil.writeParcelable(parcel, 1, complianceOptions, i);
        MaskUtil.writeHeader(parcel, 2, 4);
        // 4 bytes for the boolean
        parcel.writeInt(g ? 1 : 0);
        MaskUtil.finishHeader(parcel, f0);
    }
}
