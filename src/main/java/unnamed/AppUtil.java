/*
 * Gathers small static helpers and one instance-side clock. Fonts go from buildTypeface to
 * buildFontFamily, which loads each FontSpec from a content URI. They then go to findBestFont,
 * which ranks the primary family's fonts with styleDistance to pick the typeface style.
 * mapWeatherCode turns a numeric code and a day flag into a WeatherCondition, findByKey looks up a
 * WeatherTile by id, and getWidgetConfig lazily creates the shared WidgetStorage. Instances differ
 * only by kind, which getNowMillis switches on.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Several methods switch on kind: getNowMillis, createProvider and parseResponse. Any value
 * outside their listed cases takes the default branch.
 * Here are its clocks, font matching, text, the widget's storage and the weather tile by key; its other pieces are in AppUtilRest.
 */
public class AppUtil implements Describable, ExtendedMarker {
    public static final AppUtil notificationKind;
    public static AppUtil fallbackInstance;
    public static AppUtil cachedInstance;
    public static final AppUtil serviceKind;
    public static final AppUtil timeKind;
    /**
     * Selector read by getNowMillis and fixed at construction; the ReedSolomonCorrector
     * constructor always sets 20.
     */
    public final int kind;

    public AppUtil(ReedSolomonCorrector corrector) {
        this.kind = 20;
    }

    /**
     * Flag bit 1 picks weight 700 (else 400) and bit 2 picks italic slant. The scan keeps the font
     * with the smallest styleDistance, and the strict comparison keeps the earliest font on ties.
     * The family must hold at least one font, because index 0 is read before the loop.
     */
    public static Font findBestFont(FontFamily family, int fontStyleFlags) {
        FontStyle desired = new FontStyle((fontStyleFlags & 1) != 0 ? 700 : 400, (fontStyleFlags & 2) != 0 ? 1 : 0);
        Font bestFont = family.getFont(0);
        int bestDistance = styleDistance(desired, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font currentFont = family.getFont(i);
            int distance = styleDistance(desired, currentFont.getStyle());
            if (distance < bestDistance) {
                bestFont = currentFont;
                bestDistance = distance;
            }
        }
        return bestFont;
    }

    /**
     * Linear scan of WeatherTile.entries that returns the first tile whose id equals key, or null
     * when none does.
     */
    public static WeatherTile findByKey(String key) {
        EnumEntryList entries = WeatherTile.entries;
        IndexedIterator iterator = new IndexedIterator(0, entries);
        while (iterator.hasNext()) {
            WeatherTile tile = (WeatherTile) iterator.next();
            if (tile.id.equals(key)) {
                return tile;
            }
        }
        return null;
    }

    /**
     * The weight gap counts one per full 100 (integer division) and a slant mismatch adds 2. So
     * 700 upright against 400 italic scores 3 + 2 = 5, while 750 against 700 scores 0.
     */
    public static int styleDistance(FontStyle a, FontStyle b) {
        return (Math.abs(a.getWeight() - b.getWeight()) / 100) + (a.getSlant() == b.getSlant() ? 0 : 2);
    }

    /**
     * obj must be non-null, since toString is called on anything that is not already a
     * CharSequence.
     */
    public static final CharSequence toCharSequence(Object obj) {
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    static {
        // All three instances carry kinds other than 1, so getNowMillis gives each of them
        // wall-clock time.
        timeKind = new AppUtil(25);
        serviceKind = new AppUtil(24);
        notificationKind = new AppUtil(23);
    }

    public long getNowMillis() {
        switch (this.kind) {
            // Kind 1 uses time since boot, which does not jump when the wall clock is changed;
            // every other kind uses epoch milliseconds.
            case 1:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    public WidgetStorage getWidgetConfig(Context context) {
        WidgetStorage widgetStorage;
        // The lock makes the null check and the creation one step for callers on this instance.
        // Once the storage is created, later calls return it whatever context they pass.
        synchronized (this) {
            widgetStorage = WidgetStorage.instance;
            if (widgetStorage == null) {
                widgetStorage = new WidgetStorage(new PreferencesWrapper(context, "caldevik_widget_configuration"));
                WidgetStorage.instance = widgetStorage;
            }
        }
        return widgetStorage;
    }

    /**
     * fontSpecs.get(0) builds the primary family, and later entries become fallbacks in list
     * order. An empty list throws inside the try and yields null like any other failure.
     */
    public static Typeface buildTypeface(Context context, List<FontSpec[]> fontSpecs, int fontStyleFlags) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily firstFamily = buildFontFamily(fontSpecs.get(0), contentResolver);
            // Without a primary family the whole typeface fails, whereas a fallback family that
            // fails to build is simply skipped below.
            if (firstFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder familyBuilder = new Typeface.CustomFallbackBuilder(firstFamily);
            for (int i = 1; i < fontSpecs.size(); i++) {
                FontFamily fallbackFamily = buildFontFamily(fontSpecs.get(i), contentResolver);
                if (fallbackFamily != null) {
                    familyBuilder.addCustomFallback(fallbackFamily);
                }
            }
            // The style comes only from the closest font in the primary family, never from the
            // fallbacks.
            return familyBuilder.setStyle(findBestFont(firstFamily, fontStyleFlags).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }
    /**
     * Codes are checked in order: 0 clear, 1 and 2 partly cloudy, 3 overcast, 45 fog, 48 haze, 51
     * to 67 and 80 to 82 rain, 71 to 77 snow, 95 and above thunderstorms. Anything else, such as
     * 85 or a negative code, falls to partly cloudy. Only the clear, partly cloudy, overcast, fog
     * and haze results depend on isDay, so 61 gives Rain by day or night.
     */
    public static WeatherCondition mapWeatherCode(int code, boolean isDay) {
        if (code == 0) {
            if (isDay) {
                return WeatherCondition.ClearDay;
            }
            return WeatherCondition.ClearNight;
        } else if (code != 1 && code != 2) {
            if (code == 3) {
                if (isDay) {
                    return WeatherCondition.OvercastDay;
                }
                return WeatherCondition.OvercastNight;
            } else if (code == 45) {
                if (isDay) {
                    return WeatherCondition.FogDay;
                }
                return WeatherCondition.FogNight;
            } else if (code == 48) {
                if (isDay) {
                    return WeatherCondition.HazeDay;
                }
                return WeatherCondition.HazeNight;
            } else if (51 <= code && code < 68) {
                return WeatherCondition.Rain;
            } else {
                boolean z = 71 <= code && code < 78;
                if (z) {
                    return WeatherCondition.Snow;
                }
                if (80 <= code && code < 83) {
                    return WeatherCondition.Rain;
                }
                if (code >= 95) {
                    return WeatherCondition.Thunderstorms;
                }
                if (isDay) {
                    return WeatherCondition.PartlyCloudyDay;
                }
                return WeatherCondition.PartlyCloudyNight;
            }
        } else {
            if (isDay) {
                return WeatherCondition.PartlyCloudyDay;
            }
            return WeatherCondition.PartlyCloudyNight;
        }
    }
    /**
     * Opens each spec's URI read-only and adds every font that loads to one family, with the first
     * loaded font starting the builder. Returns null when no font loads.
     */
    public static FontFamily buildFontFamily(FontSpec[] fontSpecs, ContentResolver contentResolver) {
        FontFamily.Builder familyBuilder = null;
        for (FontSpec spec : fontSpecs) {
            try {
                ParcelFileDescriptor fd = contentResolver.openFileDescriptor(spec.uri, "r", null);
                // The provider may hand back no descriptor; that spec is skipped.
                if (fd == null) {
                    continue;
                } else {
                    try {
                        Font font = new Font.Builder(fd).setWeight(spec.weight).setSlant(spec.italic ? 1 : 0).setTtcIndex(spec.ttcIndex).build();
                        if (familyBuilder == null) {
                            familyBuilder = new FontFamily.Builder(font);
                        } else {
                            familyBuilder.addFont(font);
                        }
                        fd.close();
                    } catch (Throwable th) {
                        // The descriptor is closed on both paths, and a failure while closing
                        // after an error is attached as suppressed so the build error is what gets
                        // rethrown. A rethrown IOException is caught below, logged and skips this
                        // spec, while unchecked errors leave the method.
                        try {
                            fd.close();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        return familyBuilder.build();
    }

    public AppUtil(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
