/*
 * Static helpers whose only state is one lazily built icon. They cover changed-flag arithmetic, a
 * JWT claim reader and a settings-screen launcher with a fallback. Thin wrappers over SafeParcel's
 * header and value writers follow; the start a begin method returns must go to a matching finish
 * method. Resource and preference shortcuts close the file, and several methods are aliases of one
 * another.
 */
package unnamed;

public final class MaskUtil {
    private static ImageVector icon;

    /** The icon of a lambda body that no file holds: a placeholder, one filled plus. */
    public static ImageVector icon() {
        // Built on the first call and reused after. The path traces a plus outline whose arms are
        // 4 units wide (10 to 14) and span 3 to 21.
        if (icon == null) {
            icon = PrivacyModifiers.placeholder("Plus", new VectorPathBuilder().moveTo(10.0F, 3.0F).horizontalLineTo(14.0F).verticalLineTo(10.0F).horizontalLineTo(21.0F)
                    .verticalLineTo(14.0F).horizontalLineTo(14.0F).verticalLineTo(21.0F).horizontalLineTo(10.0F).verticalLineTo(14.0F).horizontalLineTo(3.0F)
                    .verticalLineTo(10.0F).horizontalLineTo(10.0F).close());
        }
        return icon;
    }

    private MaskUtil() {
    }

    /** The last value that start, start + step … reaches without passing end. */
    public static int progressionLast(int start, int end, int step) {
        // Start 0, end 10, step 3 gives 9; a negative step counts down toward end.
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * The changed flags of a call, as they hold when its scope restarts: a parameter that was
     * different is now the same; same, static and unknown stay; the force bit stays.
     */
    public static int updateChangedFlags(int flags) {
        // The masks split flags into three interleaved bit sets: lowBits, highBits, and the rest,
        // which includes bit 0. The rest and lowBits pass through unchanged and highBits move down
        // one bit. A position where both its low and its high bit were set gets its high bit back.
        // So 4 becomes 2, 6 stays 6, 2 stays 2 and 1 stays 1.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & 0xC9249249 | lowBits | highBits >> 1 | lowBits << 1 & highBits;
    }

    /** The changed flags of a restarted call (as updateChangedFlags). */
    public static int flagsOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int packFlags(int flags) {
        // Gives the same result as updateChangedFlags, like flagsOf.
        return updateChangedFlags(flags);
    }

    /** The claims of a JWT (its middle part, base64url JSON); empty when the token can't be read. */
    public static java.util.Map parseClaims(String token) {
        java.util.HashMap claims = new java.util.HashMap();
        // The dot is escaped because split takes a regex; a null token throws NullPointerException
        // here.
        String[] parts = token.split("\\.");
        // A token with no middle part gives an empty map.
        if (parts.length < 2) {
            return claims;
        }
        try {
            // URL_SAFE accepts the - and _ alphabet. Bad base64 throws IllegalArgumentException
            // and bad JSON throws JSONException; both are caught below.
            org.json.JSONObject json = new org.json.JSONObject(new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8));
            for (java.util.Iterator keys = json.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                // Values keep their JSON types: nested objects stay JSONObject, arrays stay
                // JSONArray, and a JSON null is JSONObject.NULL.
                claims.put(key, json.get(key));
            }
        } catch (IllegalArgumentException | org.json.JSONException e) {
            // A failure is logged and the map is returned as it stands instead of throwing.
            android.util.Log.e("MaskUtil", "Could not read token claims: " + e.getMessage());
        }
        return claims;
    }

    /**
     * Opens the app's notification settings where a channel's own settings can't be opened, and
     * the app's details screen where those can't be either.
     */
    public static void showSettingsFallback(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // If the details screen is missing too, this second ActivityNotFoundException reaches
            // the caller.
            context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", context.getPackageName(), null))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Play services' safe-parcel writing (SafeParcel): an object's or field's header opened, closed, written. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        // Pass the returned start to a finish method once the object's fields are written. Any
        // begin alias pairs with any finish alias, since all of them call the same SafeParcel
        // methods.
        return SafeParcel.begin(parcel, id);
    }

    public static int beginObject(android.os.Parcel parcel, int id) {
        return SafeParcel.begin(parcel, id);
    }

    public static int beginHeader(android.os.Parcel parcel, int id) {
        return SafeParcel.begin(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        SafeParcel.finish(parcel, start);
    }

    public static void finishObject(android.os.Parcel parcel, int start) {
        SafeParcel.finish(parcel, start);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        SafeParcel.finish(parcel, start);
    }

    public static void endHeader(android.os.Parcel parcel, int start) {
        SafeParcel.finish(parcel, start);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcel.writeHeader(parcel, id, size);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        SafeParcel.writeValue(parcel, id, value, android.os.Parcel::writeString);
    }

    public static void writeStringField(android.os.Parcel parcel, int id, String value) {
        writeString(parcel, id, value);
    }

    public static void writeByteArray(android.os.Parcel parcel, int id, byte[] value) {
        SafeParcel.writeValue(parcel, id, value, android.os.Parcel::writeByteArray);
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        SafeParcel.writeValue(parcel, id, value, android.os.Parcel::writeBundle);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        // flags reach the value's own writeToParcel unchanged.
        SafeParcel.writeValue(parcel, id, value, (out, v) -> v.writeToParcel(out, flags));
    }

    /** beginHeader under the short name that SignInResultParcelable gives it. */
    public static int f0(android.os.Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** writeHeader under the short name that SignInResultParcelable gives it. */
    public static void e0(android.os.Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** writeParcelable under the short name that SignInResultParcelable gives it. */
    public static void a0(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    /** finishHeader under the short name that SignInResultParcelable gives it. */
    public static void h0(android.os.Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Deletes a preferences file (a migrated one that holds nothing any more). */
    public static boolean deletePreferences(android.content.Context context, String name) {
        return context.deleteSharedPreferences(name);
    }

    /** A string resource by id; 0 (no resource) is empty. */
    public static String resolve(int id, Composer composer) {
        return id == 0 ? "" : StringResolver.stringResource(id, composer);
    }
}
