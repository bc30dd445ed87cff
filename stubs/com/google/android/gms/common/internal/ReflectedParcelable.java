/* Stand-in for Play services' ReflectedParcelable (Play services comes only as an Android archive, which this Maven build can't compile against): a Parcelable whose creator is found by reflection. */
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
