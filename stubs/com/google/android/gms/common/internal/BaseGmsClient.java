/* Stand-in for Play services' base of its service clients (Play services comes only as an Android archive, which this Maven build can't compile against; its services are not rebuilt): the app only keeps a client by this type. */
package com.google.android.gms.common.internal;

/**
 * Has no members, unlike Play services' client base, which connects and disconnects.
 */
public abstract class BaseGmsClient {
}
