/*
 * Parcelable credential record made of a label and four ints, written in the SafeParcelable
 * field-tagged layout. writeToParcel opens a header, writes field 1 as a string and fields 2 to 5
 * as ints, each int preceded by a header declaring 4 bytes, then closes the header with the start
 * position it got.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.CredentialInformationCreator;
import unnamed.AbstractSafeParcelable;
import unnamed.MaskUtil;

public final class CredentialInformation extends AbstractSafeParcelable implements ReflectedParcelable {

    /**
     * CREATOR is built with the constant 13.
     */
    public static final Parcelable.Creator<CredentialInformation> CREATOR = new CredentialInformationCreator(13);

    public final String label;

    public final int major;

    public final int minor;

    public final int flags;

    public final int mode;

    public CredentialInformation(String label, int major, int minor, int flags, int mode) {
        super();
        this.label = label;
        this.major = major;
        this.minor = minor;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The returned start position must be passed to finishHeader once all fields are written.
        int headerStart = MaskUtil.beginHeader(parcel, 20293);
        MaskUtil.writeStringField(parcel, 1, this.label);
        // Field ids 1 to 5 tag each value for the reader, so renumbering them changes the wire
        // format.
        MaskUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        MaskUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        MaskUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        MaskUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.mode);
        MaskUtil.finishHeader(parcel, headerStart);
    }
}
