/*
 * Parses a link into a DeviceUuid. It accepts only hierarchical URIs whose candidate text is
 * exactly 36 characters and accepted by UUID.fromString, and returns it in canonical lowercase
 * form.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;
import java.util.UUID;

/**
 * Finds a device UUID in a link: its "uuid" query value, else its last path segment (for example
 * caldevik://pair?uuid=... or caldevik://device/...). Anything that is not a UUID gives null.
 */
public final class DeviceUuidParser {
    private DeviceUuidParser() {
    }

    public static DeviceUuid parse(String link) {
        if (link == null || link.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(link.trim());
        // Android's getQueryParameter throws UnsupportedOperationException on opaque URIs, so
        // those are turned away first.
        if (uri.isOpaque()) {
            return null;
        }
        String candidate = uri.getQueryParameter("uuid");
        if (candidate == null) {
            candidate = uri.getLastPathSegment();
        }
        // UUID.fromString also accepts shortened forms such as 1-2-3-4-5; the length check turns
        // those away.
        if (candidate == null || candidate.length() != 36) {
            return null;
        }
        try {
            // toString renders the parsed value canonically, so an uppercase input comes back in
            // lowercase.
            return new DeviceUuid(UUID.fromString(candidate).toString().toLowerCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
