/*
 * A saved state holding the chosen file name and the written bytes, compared by value down to the
 * byte contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** An export saved under a file name, with the bytes written. */
public final class ExportSaved extends ExportState {
    public final String fileName;
    public final SavedFile file;

    public ExportSaved(String fileName, SavedFile file) {
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets the name or the file be null on either side; files compare through
        // SavedFile.equals.
        return other instanceof ExportSaved && Objects.equals(((ExportSaved) other).fileName, fileName) && Objects.equals(((ExportSaved) other).file, file);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileName, file);
    }

    /** The settings file's contents. */
    public static final class SavedFile {
        public final byte[] bytes;

        public SavedFile(byte[] bytes) {
            // The array is kept as given, so later writes to it change this file's contents and
            // hash.
            this.bytes = bytes;
        }

        @Override
        public boolean equals(Object other) {
            // Arrays.equals compares element by element, so two different arrays with the same
            // bytes are equal, and so are two null arrays.
            return other instanceof SavedFile && Arrays.equals(((SavedFile) other).bytes, bytes);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal contents give the same hash.
            return Arrays.hashCode(bytes);
        }
    }
}
