/* Stand-in for Play services' connection failure listener (Play services can't be had here): told when a client's service can't be connected. */
package unnamed;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
