/*
 * Builds the icon through IconFactory.placeholder on the first call, then returns that same cached
 * instance on every later call.
 */
package unnamed;

/** The add-device row's icon: a placeholder, one solid frame. */
public final class PhotoIconFactory {
    private static VectorIcon photo;

    private PhotoIconFactory() {
    }

    public static VectorIcon createPhotoIcon() {
        if (photo == null) {
            photo = IconFactory.placeholder("Photo", "M3,5", "H21", "V19", "H3", "Z");
        }
        return photo;
    }
}
