/*
 * Names the App Check provider kinds the code tells apart: UNKNOWN and ANDROID_FIREBASE.
 */
package unnamed;

public enum AppCheckProviderType {
    UNKNOWN,
    ANDROID_FIREBASE;

    private AppCheckProviderType() {
    }
}
