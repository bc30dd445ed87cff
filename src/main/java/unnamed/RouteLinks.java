/*
 * Turns app links into Route objects and back again. parseDeepLink checks the scheme, cuts the
 * route name at the first '/', '?' or '#', takes the query up to any fragment, and switches on the
 * lowercased name. findQueryParam, parsePositiveInt and parseEpisodeLink pull a device and an
 * episode id out of that query, and an episode id found there outranks the plain screen for that
 * name. toDeepLink writes the reverse, URL-encoding device values that findQueryParam decodes on
 * the way in. coerceInDateTime clamps a time to optional bounds and shares no state with the link
 * code.
 */
package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Locale;
import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's links (caldevik://...) read into routes and written from them. RouteUtils extends this class, so callers reach
 * these through RouteUtils too.
 */
public abstract class RouteLinks {
    /**
     * Parses an app deep link into a destination. Several aliases map to each destination, and the
     * inverse is toDeepLink.
     */
    public static Route parseDeepLink(String str) {
        String lowerCase;
        RoomsForDevice roomsForDevice = null;
        // Surrounding whitespace is removed before the scheme check, so a link pasted with spaces
        // or a trailing newline still parses.
        String str3 = str != null ? StringUtils.trim(str).toString() : null;
        if (str3 == null || str3.length() == 0) {
            str3 = null;
        }
        // Only links using this app's scheme are routed. The scheme is matched case-insensitively,
        // and blank or null input yields null.
        if (str3 == null || !StringParser.startsWithIgnoreCase(str3, "caldevik://", true)) {
            return null;
        }
        // 11 is the length of the scheme prefix matched above, so substring starts at the route
        // name.
        String substring = str3.substring(11);
        int length = substring.length();
        int i = 0;
        // The route name ends at the first path, query or fragment separator.
        while (true) {
            // Example: a remainder of "Rooms/x?device=a" stops at '/', giving the name "Rooms",
            // which is lowercased to "rooms"; any path after the name is ignored.
            if (i < length) {
                if (StringUtils.containsChar("/?#", substring.charAt(i))) {
                    lowerCase = substring.substring(0, i);
                    break;
                }
                i++;
            } else {
                lowerCase = substring;
                break;
            }
        }
        // Route names are compared case-insensitively using the root locale, so device locale
        // rules such as the Turkish dotless i cannot change the match.
        String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
        String str4 = "";
        // The query is everything after the first '?', and any fragment after '#' is cut off next.
        // With no '?', the query is empty and every parameter lookup returns null.
        int indexOfChar = StringUtils.indexOfChar(substring, '?', 0, 6);
        if (indexOfChar != -1) {
            str4 = substring.substring(indexOfChar + 1, substring.length());
        }
        String substringBefore = StringUtils.substringBefore(str4, '#');
        // Worked trace: "<scheme>Episode?id=42&device=k%20a" gives the name "episode" and the
        // query "id=42&device=k%20a", and returns an EpisodeDestination with id 42, no event id
        // and device "k a".
        switch (lowerCase2) {
            case "outdoor":
                return AirDestination.INSTANCE;
            case "air":
                return AirDestination.INSTANCE;
            case "settings":
            case "account":
                return SettingsDestination.INSTANCE;
            case "device":
            case "sensor":
            case "room":
            case "rooms":
                // "device" takes precedence over "room" when both are present.
                String findQueryParam = findQueryParam(substringBefore, "device");
                if (findQueryParam == null) {
                    findQueryParam = findQueryParam(substringBefore, "room");
                }
                // An episode id in the query wins over the device-only rooms route. The device is
                // carried along with the episode.
                EpisodeDestination parseEpisodeLink = parseEpisodeLink(substringBefore, findQueryParam);
                if (parseEpisodeLink != null) {
                    return parseEpisodeLink;
                }
                // Example: "rooms?device=a%20b" has no episode key, so this yields
                // RoomsForDevice("a b"), while "rooms" with no query falls through to
                // RoomsDestination.
                if (findQueryParam != null) {
                    roomsForDevice = new RoomsForDevice(findQueryParam);
                }
                if (roomsForDevice != null) {
                    return roomsForDevice;
                }
                return RoomsDestination.INSTANCE;
            case "today":
                // The today route passes no device, so a device or room parameter in a today link
                // is dropped from the result.
                EpisodeDestination parseEpisodeLink2 = parseEpisodeLink(substringBefore, null);
                if (parseEpisodeLink2 != null) {
                    return parseEpisodeLink2;
                }
                return TodayDestination.INSTANCE;
            case "episode":
            case "situation":
            case "episodes":
                String findQueryParam2 = findQueryParam(substringBefore, "device");
                if (findQueryParam2 == null) {
                    findQueryParam2 = findQueryParam(substringBefore, "room");
                }
                // Example: "episode?event=7&room=k" gives id 7, EpisodeEventId(7) and device "k".
                EpisodeDestination parseEpisodeLink3 = parseEpisodeLink(substringBefore, findQueryParam2);
                if (parseEpisodeLink3 != null) {
                    return parseEpisodeLink3;
                }
                // Episode routes without a valid positive id fall back to the today screen rather
                // than failing.
                return TodayDestination.INSTANCE;
            // Unknown route names yield null, not a default destination.
            default:
                return null;
        }
    }

    /**
     * Returns the first non-empty value for a key. Keys are matched case-insensitively after
     * lowercasing, but the key argument must already be lowercase. A pair without '=' has an empty
     * value and is skipped.
     */
    public static String findQueryParam(String str, String str2) {
        // Pairs are examined left to right, so for a repeated key the first non-empty value wins.
        Iterator iterator = StringUtils.split(str, new char[]{'&'}).iterator();
        while (iterator.hasNext()) {
            String str3 = (String) iterator.next();
            int indexOfChar = StringUtils.indexOfChar(str3, '=', 0, 6);
            // Only the first '=' splits key from value, so "device=a=b" yields "a=b".
            String substring = indexOfChar >= 0 ? str3.substring(0, indexOfChar) : str3;
            String lowerCase = substring.toLowerCase(Locale.ROOT);
            if (Intrinsics.areEqual(lowerCase, str2)) {
                String str4 = "";
                if (indexOfChar >= 0) {
                    str4 = str3.substring(indexOfChar + 1);
                }
                Object decoded;
                try {
                    // URLDecoder turns '+' into a space and %XX escapes into UTF-8 characters, so
                    // "a+b%2Fc" becomes "a b/c".
                    decoded = URLDecoder.decode(str4, "UTF-8");
                } catch (Throwable th) {
                    // A malformed escape such as "%zz" makes decode throw
                    // IllegalArgumentException, which is caught here and turned into a failure
                    // value.
                    decoded = ResultKt.createFailure(th);
                }
                // A value that cannot be decoded is used as it is.
                String str5 = decoded instanceof Result.Failure ? str4 : (String) decoded;
                // Empty values are ignored, so a later duplicate key with a value can still match.
                if (str5.length() > 0) {
                    return str5;
                }
            }
        }
        // Reached when no pair has the key with a non-empty value.
        return null;
    }

    /**
     * Accepts only trimmed strings made entirely of digits with a value above zero. A sign, a
     * blank string or zero gives null. Overflow handling depends on StringParser.parseInt.
     */
    public static Integer parsePositiveInt(String str) {
        String obj;
        Integer parseInt;
        // Example: " 007 " trims to "007", passes the digit scan and parses to 7; "-3" fails the
        // scan at '-', and "0" fails the > 0 test.
        if (str != null && (obj = StringUtils.trim(str).toString()) != null) {
            if (!(obj.length() > 0)) {
                obj = null;
            } else {
                int length = obj.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (!Character.isDigit(obj.charAt(i))) {
                        obj = null;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (obj != null && (parseInt = StringParser.parseInt(obj)) != null && parseInt.intValue() > 0) {
                return parseInt;
            }
        }
        return null;
    }

    /**
     * Looks for an id under "episode", then "event", then "id", stopping at the first key that is
     * present even if its value is invalid. Only the "event" key also yields an event id.
     */
    public static EpisodeDestination parseEpisodeLink(String str, String str2) {
        // Example: "episode=abc&id=5" stops at "episode", fails to parse "abc" and returns null
        // without trying "id".
        Iterator it = CollectionsKt.listOf((Object[]) new String[]{"episode", "event", "id"}).iterator();
        Pair obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            String str3 = (String) it.next();
            String findQueryParam = RouteLinks.findQueryParam(str, str3);
            if (findQueryParam != null) {
                obj = new Pair(str3, findQueryParam);
                break;
            }
        }
        if (obj != null) {
            String str4 = (String) obj.getFirst();
            // Non-numeric, zero or negative ids give null rather than a destination.
            Integer parsePositiveInt = parsePositiveInt((String) obj.getSecond());
            if (parsePositiveInt != null) {
                int intValue = parsePositiveInt;
                // "event=7" gives id 7 together with EpisodeEventId(7), while "id=7" or
                // "episode=7" gives id 7 with no event id. str2 becomes the device as given, null
                // included.
                return new EpisodeDestination(intValue, Intrinsics.areEqual(str4, "event") ? new EpisodeEventId(intValue) : null, str2);
            }
        }
        return null;
    }

    /**
     * Builds the canonical link for a destination. Query values are URL-encoded, so parseDeepLink
     * can decode them back. UnknownDestination and unhandled types give null.
     */
    public static String toDeepLink(Route DeepLink) {
        try {
            // The equals call on the argument means a null route throws NullPointerException,
            // which the catch below rethrows.
            if (DeepLink.equals(TodayDestination.INSTANCE)) {
                return "caldevik://today";
            }
            if (DeepLink instanceof EpisodeDestination) {
                // The event id is not written; reparsing this link finds the number under "id", so
                // the parsed destination's event id is null.
                StringBuilder sb = new StringBuilder("caldevik://episode?id=");
                EpisodeDestination episodeDestination = (EpisodeDestination) DeepLink;
                sb.append(episodeDestination.id);
                String str = episodeDestination.device;
                if (str != null) {
                    sb.append("&device=");
                    // URLEncoder writes a space as '+', which URLDecoder in findQueryParam turns
                    // back into a space, so a device such as "a b" survives the round trip.
                    String encode = URLEncoder.encode(str, "UTF-8");
                    sb.append(encode);
                }
                return sb.toString();
            }
            if (Intrinsics.areEqual(DeepLink, RoomsDestination.INSTANCE)) {
                return "caldevik://rooms";
            }
            if (DeepLink instanceof RoomsForDevice) {
                String encode2 = URLEncoder.encode(((RoomsForDevice) DeepLink).device, "UTF-8");
                return "caldevik://rooms?device=".concat(encode2);
            }
            if (Intrinsics.areEqual(DeepLink, AirDestination.INSTANCE)) {
                return "caldevik://air";
            }
            if (Intrinsics.areEqual(DeepLink, SettingsDestination.INSTANCE)) {
                return "caldevik://settings";
            }
            // RouteEmpty yields null without logging, unlike the unrecognised types that reach the
            // log call below.
            if (DeepLink instanceof RouteEmpty) {
                return null;
            }
            Logger2.logUnexpected();
            return null;
        } catch (Throwable th) {
            // Rethrows checked exceptions such as UnsupportedEncodingException without declaring
            // or wrapping them.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Unchecked generic cast trick. The caller's "throw" is never reached, because this method
     * always throws the original throwable.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Either bound may be null, leaving that side open. Inverted bounds log and return null
     * instead of throwing, unlike the numeric variants.
     */
    public static Comparable coerceInDateTime(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, ZonedDateTime zonedDateTime3) {
        // getClass() throws NullPointerException for a null value before any bound is compared.
        zonedDateTime.getClass();
        // Example with only a minimum of 10:00: a value of 09:00 returns 10:00, and 11:00 returns
        // the value itself.
        if (zonedDateTime2 == null || zonedDateTime3 == null) {
            if (zonedDateTime2 != null && zonedDateTime.compareTo(zonedDateTime2) < 0) {
                return zonedDateTime2;
            }
            if (zonedDateTime3 != null && zonedDateTime.compareTo(zonedDateTime3) > 0) {
                return zonedDateTime3;
            }
        } else if (zonedDateTime2.compareTo(zonedDateTime3) > 0) {
            Logger2.logCoercion("Cannot coerce value to an empty range: maximum ", zonedDateTime3, " is less than minimum ", zonedDateTime2, 46);
            return null;
        } else if (zonedDateTime.compareTo(zonedDateTime2) < 0) {
            return zonedDateTime2;
        } else {
            if (zonedDateTime.compareTo(zonedDateTime3) > 0) {
                return zonedDateTime3;
            }
        }
        // An in-range value is returned as the same object that was passed in.
        return zonedDateTime;
    }
}
