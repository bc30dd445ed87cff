/*
 * Gathers static helpers used across screens: equality and string checks, forecast builders that
 * turn raw lists into display models, and composable renderers. The forecast builders take now as
 * a parameter rather than reading the clock, so the same inputs always give the same output. Each
 * renderer records a restart block so Compose can call it again with the same arguments. Only
 * renderActionButton keeps state across recompositions: a remembered one-element array holding the
 * last click time.
 */
package unnamed;

/**
 * Small helpers shared by the app's models and screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Forwards every argument unchanged to ListUtil.joinToString, including mask.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransform transform, int mask) {
        return ListUtil.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Null-safe equality: two nulls are equal, otherwise the first one's equals decides. */
    public static boolean safeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compares two ints: negative, zero or positive. */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /** The value trimmed, or null when it is null or blank. */
    public static String trimToNull(String value) {
        // For example, "  a " gives "a", and "   " gives null.
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Closes the resource after the failure, keeping a failure of the close as suppressed. */
    public static void closeWithSuppressed(java.io.Closeable closeable, Throwable cause) {
        // cause is only touched when close throws. Any Throwable from close, Errors included, is
        // attached to it rather than thrown, so the original failure stays the one reported.
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static boolean nullSafeEquals(java.util.List first, java.util.List second) {
        return safeEquals(first, second);
    }

    /** The toggleable modifier: a click on its node asks onValueChange for the other value. */
    public static Modifier withToggleAction(Modifier modifier, boolean value, ClickableOptions role, AuthProvider onValueChange) {
        // value is captured when the modifier is built, so each click asks for the negation of
        // that value. The click is always enabled.
        return ClickableHelper.clickable(modifier, true, null, role, () -> onValueChange.transform(!value), 0);
    }

    /**
     * The AQI forecast at now: a leading point for the current reading (when there is one, with
     * AqiForecast.CURRENT_ID), then a point for each entry (ForecastEntry) not yet over, that is
     * whose window end, or else its time, is not before now.
     */
    public static AqiForecast buildForecast(java.util.List forecast, java.time.Instant now, CurrentAqi current) {
        java.util.ArrayList points = new java.util.ArrayList();
        if (current != null) {
            points.add(new ForecastPoint(AqiForecast.CURRENT_ID, null, current.value, null));
        }
        for (Object item : forecast) {
            ForecastEntry entry = (ForecastEntry) item;
            // windowEnd wins over time. With now at 12:00, an entry ending at 11:59 is dropped,
            // one ending at 12:00 is kept, and one with neither time is also kept.
            java.time.Instant end = entry.windowEnd != null ? entry.windowEnd : entry.time;
            if (end == null || !end.isBefore(now)) {
                points.add(new ForecastPoint(entry.id, entry.decimalValue, entry.primaryValue, entry.secondaryValue));
            }
        }
        return new AqiForecast(points);
    }

    /**
     * An entry per item; visible while its hour has not ended and starts within ForecastBundle.DEFAULT_SPAN of now.
     * Its airing score is the current air's (100 less the AQI, at least 0), inferred, while meta is fresh.
     */
    public static ForecastBundle buildForecastBundle(java.util.List items, java.time.Instant now, CurrentAqi meta) {
        java.util.ArrayList hours = new java.util.ArrayList();
        Temp summary = null;
        // AQI 40 gives a score of 60, and AQI 130 gives 0. A null or server-stale meta gives null,
        // and then every entry is flagged as having no score.
        Integer score = meta != null && !meta.serverStale ? Math.max(0, 100 - meta.value) : null;
        for (Object item : items) {
            ForecastItem hour = (ForecastItem) item;
            // An hour stays visible until it ends. With now at 12:30, the 12:00 hour ends at 13:00
            // and still shows, while the 11:00 hour is hidden. An hour without a time is never
            // visible.
            boolean visible = hour.time != null && hour.time.plus(java.time.Duration.ofHours(1)).isAfter(now) && hour.time.isBefore(now.plus(ForecastBundle.DEFAULT_SPAN));
            hours.add(new ForecastHourEntry(hour.time, visible, hour.temperature, hour.weatherCode, score, score != null, hour.precipitationChance));
            if (visible && hour.temperature != null) {
                double t = hour.temperature;
                // The summary keeps the lowest and highest temperature among visible hours; it
                // stays null when no visible hour has a temperature.
                summary = summary == null ? new Temp(t, t) : new Temp(Math.min(summary.low, t), Math.max(summary.high, t));
            }
        }
        return new ForecastBundle(hours, summary);
    }

    public static boolean areEqual(Object first, Object second) {
        return safeEquals(first, second);
    }
    /**
     * A button showing contentDescription; a click runs onClick while enabled, once per
     * timeoutMillis (a click sooner after the last one is dropped). Bit 2 of defaults leaves it enabled.
     */
    public static void renderActionButton(String contentDescription, boolean enabled, long timeoutMillis, Callable2 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1067345270);
        Object remembered = composer.rememberedValue();
        // The array is remembered in the composition so the last click time survives
        // recompositions; Long.MIN_VALUE means no click yet.
        long[] lastClick = remembered instanceof long[] ? (long[]) remembered : new long[] {Long.MIN_VALUE};
        if (remembered != lastClick) {
            composer.updateRememberedValue(lastClick);
        }
        Callable2 guarded = () -> {
            long now = android.os.SystemClock.uptimeMillis();
            // With timeoutMillis 500 and the last click at 1000, a click at 1300 is dropped and
            // does not move the timer. A click at 1600 runs and becomes the new last click.
            if (lastClick[0] != Long.MIN_VALUE && now - lastClick[0] < timeoutMillis) {
                return kotlin.Unit.INSTANCE;
            }
            lastClick[0] = now;
            return onClick.call();
        };
        MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(-1067345269, (kotlin.jvm.functions.Function3) (scope, inner, flags) -> {
            ScreenSupport.text(contentDescription, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposableLambdaFactory.textButton(guarded, null, (defaults & 2) != 0 || enabled, null, null, null, content, composer, 0, 2);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument so Compose can run the button again on its
            // own; changed and defaults are passed on unchanged.
            scope.block = new ScheduledTask(contentDescription, enabled, timeoutMillis, onClick, changed, defaults);
        }
    }

    /** A badge's text in color; ContentLambda's body 1 restarts it. */
    public static void badgeText(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1067345268);
        ContentSurface.StyledText(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures changed, color and text for a later recomposition.
            scope.block = new ContentLambda(changed, 1, color, text);
        }
    }

    /** The items without repeats, in first-seen order. */
    public static java.util.List dedupe(java.util.List items) {
        // Relies on equals and hashCode; for example, [a, b, a, c] gives [a, b, c]. A fresh
        // mutable list is returned.
        return new java.util.ArrayList(new java.util.LinkedHashSet(items));
    }

    /** A titled settings section (SettingsComponents.Section) of rows, each given the column scope. */
    public static void renderOptionsGroup(String title, ComposableLambda3[] rows, Composer composer, int changed) {
        // The section content is remembered under title.hashCode(), and its rows run in array
        // order with the shared column scope and flags 0.
        SettingsComponents.Section(title, ComposableLambdaFactory.rememberComposableLambda(title.hashCode(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            for (ComposableLambda3 row : rows) {
                row.invoke(ColumnScopeHolder.INSTANCE, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
    }

    /** A canvas: a node of the modifier's room that onDraw draws in (a spacer drawn behind; the renderer stand-in draws nothing). */
    public static void flipOrientation(Modifier modifier, ComposableFunction1 onDraw, Composer composer, int changed) {
        // The spacer takes the modifier's size, and onDraw draws behind it.
        Spacers.spacer(composer, DrawBehind.drawBehind(modifier, onDraw));
    }
}
