/*
 * A single ValueTransform whose transform casts its argument by kind and returns a result: boxing
 * counters, packing and unpacking two-float offsets, formatting a value, drawing background layers
 * on a PaintScope, editing preferences, parsing stored lines into a ParsedEpisode, computing
 * text-deletion ranges around a caret, or building an axis config. The kind is fixed at
 * construction and read on every call, so one instance always runs the same branch. Offsets and
 * sizes travel as longs with x's float bits in the high 32 and y's in the low 32, which the
 * drawing branches unpack and pack over and over. The selection branches return null when there is
 * no range.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance runs one fixed branch chosen by kind at construction; any kind not listed
 * (including negatives) falls through to the default reset of the preferences.
 * CaseDispatcher's other bodies (it holds 3 a byte's hex, 12, 13, 16, 18 and 21 (as the default) the feature flags' defaults); they need what the build does not hold.
 */
public final class CaseDispatcherRest implements ValueTransform {
    /**
     * Read on every transform call; it is not validated, so any int is accepted.
     */
    public final int kind;

    public CaseDispatcherRest(int i) {
        kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        // textRange starts null and is returned as it stands by the selection branches when no
        // range applies.
        TextRange textRange = null;
        switch (this.kind) {
            case 0:
                // The getClass call only forces a NullPointerException on a null argument before
                // the cast and box.
                obj.getClass();
                return new IntCounter((Integer) obj);
            case 1:
                return new CountValue((Integer) obj);
            case 2: {
                StatusResult statusResult = (StatusResult) obj;
                // Only a non-null result with code 2 yields false; a null result counts as true.
                return Boolean.valueOf(!(statusResult != null && statusResult.code == 2));
            }
            case 4:
                ((PrefEditor) obj).put(KeyNames.keyPrimary, unit);
                return unit;
            case 5: {
                // The long holds x in the high 32 bits and y in the low 32 bits, each as raw float
                // bits.
                long j = ((PackedOffset) obj).packed;
                // Anything other than the packed "unspecified" marker holds two real floats
                if ((9223372034707292159L & j) != 9205357640488583168L) {
                    // The arithmetic shift is safe here because the int cast keeps only the low 32
                    // bits of the high half.
                    return new Vector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)));
                }
                // The marker is not unpacked; the shared UnspecifiedOffset.value is returned
                // instead.
                return UnspecifiedOffset.value;
            }
            case 6: {
                Vector2 vector2 = (Vector2) obj;
                // Masking each half with 4294967295L stops a negative y bit pattern from
                // sign-extending over x; x = 1.0f, y = 2.0f packs to 0x3F80000040000000.
                long floatToRawIntBits = ((Float.floatToRawIntBits(vector2.x) & 4294967295L) << 32) | (4294967295L & Float.floatToRawIntBits(vector2.y));
                return new PackedOffset(floatToRawIntBits);
            }
            case 7:
                return new AnalysisParams((Long) obj);
            case 8:
                return UnitFormatter.formatWithUnit((Double) obj, "µg/m³");
            case 9: {
                PaintScope drawScope = (PaintScope) obj;
                drawScope.getClass();
                // The brush fades from the default tint at 11% alpha to the same tint at 3.5%, in
                // that order.
                List list = CollectionUtils.toList(new ColorUtil[]{new ColorUtil(ColorUtil.withAlpha(0.11f, ColorUtil.defaultTint)), new ColorUtil(ColorUtil.withAlpha(0.035f, ColorUtil.defaultTint))});
                // The gradient ends at 85% of the width and the full height, so its last 15% of
                // width keeps the end colour.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.85f;
                float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
                // E.g. a 400 by 800 px canvas packs the gradient end as (340, 800).
                long gradientEnd = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                // Layers are painted in order, each over the ones before: the gradient, a fill at
                // 76% alpha, then two glows.
                PaintScope.drawBrush(drawScope, new ColorRef(list, null, 0L, gradientEnd), 0L, 0L, 0.0f, null, 126);
                PaintScope.drawFill(drawScope, ColorUtil.withAlpha(0.76f, DividerRow.gradientColor(0.043f, 0.071f, 0.102f, 0.0f, 24)), 0L, 0L, 0.0f, 126);
                // The first glow is the accent colour at 24% alpha.
                long withAlpha = ColorUtil.withAlpha(0.24f, ColorTokens.accent);
                float f = 0.07f * Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // The top glow sits at 7% of the width and 110 dp above the vertical middle, so it
                // can lie off-canvas on short surfaces.
                float topGlowY = (Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) * 0.5f) - drawScope.dp(110.0f);
                // E.g. a 400 by 200 px canvas where dp(110) is 110 px puts this centre at (28,
                // -10), above the top edge.
                long topGlowCenter = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(topGlowY) & 4294967295L);
                // The radius is the sum of two dp values, 95 + 10 = 105 dp.
                BackgroundPainter.drawGradientBackground(drawScope, withAlpha, topGlowCenter, drawScope.dp(95.0f) + drawScope.dp(10.0f));
                long glowColor = ColorUtil.withAlpha(0.42f, DividerRow.colorFrom(4281061726L));
                float halfWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.5f;
                // This glow centre sits 160 dp right and 165 dp below the middle, so on narrow
                // screens it is partly off-canvas.
                float glowX = drawScope.dp(160.0f) + halfWidth;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) * 0.5f;
                float glowY = drawScope.dp(165.0f) + halfHeight;
                long glowCenter = ((long) Float.floatToRawIntBits(glowX) << 32) | (Float.floatToRawIntBits(glowY) & 4294967295L);
                // This glow's radius is 105 + 8 = 113 dp, larger than the first glow's 105 dp.
                BackgroundPainter.drawGradientBackground(drawScope, glowColor, glowCenter, drawScope.dp(105.0f) + drawScope.dp(8.0f));
                return unit;
            }
            case 10:
                // Kind 10 and the default branch both edit the PrefEditor, but through different
                // PrefKeys calls: clearSettings here, reset there.
                PrefKeys.clearSettings((PrefEditor) obj);
                return unit;
            case 11:
                obj.getClass();
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 to
                // 2147483647 and never overflows past Integer.MAX_VALUE.
                return Integer.valueOf(RandomHolder.provider.random().nextInt(2147418112) + 65536);
            case 14: {
                PaintScope drawScope2 = (PaintScope) obj;
                drawScope2.getClass();
                // The base brush has stops at 0, 0.56 and 1 in surfaceLow, surfaceMid and
                // surfaceHigh, drawn before any bar.
                PaintScope.drawBrush(drawScope2, Gradients.gradientStops(new PairValue[]{new PairValue(Float.valueOf(0.0f), new ColorUtil(ColorTokens.surfaceLow)), new PairValue(Float.valueOf(0.56f), new ColorUtil(ColorTokens.surfaceMid)), new PairValue(Float.valueOf(1.0f), new ColorUtil(ColorTokens.surfaceHigh))}), 0L, 0L, 0.0f, null, 126);
                float firstX = Float.intBitsToFloat((int) (drawScope2.size() >> 32)) * 0.14f;
                float firstY = Float.intBitsToFloat((int) (drawScope2.size() & 4294967295L)) * 0.02f;
                // The three bars sit at fixed fractions of the canvas: top-left (14%, 2%),
                // top-right (94%, 18%) and bottom-centre (50%, 100%).
                FadedShapes.drawFadedBar(drawScope2, ((long) Float.floatToRawIntBits(firstX) << 32) | (Float.floatToRawIntBits(firstY) & 4294967295L), drawScope2.dp(340.0f), drawScope2.dp(260.0f), ColorUtil.withAlpha(0.24f, DividerRow.colorFrom(4281061726L)), 0.68f);
                float secondX = Float.intBitsToFloat((int) (drawScope2.size() >> 32)) * 0.94f;
                float secondY = Float.intBitsToFloat((int) (drawScope2.size() & 4294967295L)) * 0.18f;
                // The second bar takes 300 and 250 dp and 16% alpha, where the first takes 340,
                // 260 and 24%.
                FadedShapes.drawFadedBar(drawScope2, ((long) Float.floatToRawIntBits(secondX) << 32) | (Float.floatToRawIntBits(secondY) & 4294967295L), drawScope2.dp(300.0f), drawScope2.dp(250.0f), ColorUtil.withAlpha(0.16f, DividerRow.colorFrom(4284343551L)), 0.66f);
                float thirdX = Float.intBitsToFloat((int) (drawScope2.size() >> 32)) * 0.5f;
                float thirdY = Float.intBitsToFloat((int) (drawScope2.size() & 4294967295L));
                FadedShapes.drawFadedBar(drawScope2, ((long) Float.floatToRawIntBits(thirdX) << 32) | (Float.floatToRawIntBits(thirdY) & 4294967295L), drawScope2.dp(420.0f), drawScope2.dp(220.0f), ColorUtil.withAlpha(0.1f, DividerRow.colorFrom(4281453155L)), 0.72f);
                return unit;
            }
            case 15: {
                List list2 = (List) obj;
                // getClass makes a null list throw NullPointerException before the emptiness
                // check.
                list2.getClass();
                ParsedEpisode parsedEpisode;
                // An empty list, an unknown type on the first line, or a failed build all fall
                // back to the default state.
                if (!list2.isEmpty()) {
                    // The first line names the event type
                    Iterator it = EventType.entries.iterator();
                    Object first;
                    // The loop stops at the first entry whose name equals the first line, and
                    // leaves first null when none matches.
                    do {
                        if (!it.hasNext()) {
                            first = null;
                            break;
                        }
                        first = it.next();
                    } while (!UiHelpers.safeEquals(((EventType) first).name(), list2.get(0)));
                    EventType eventType = (EventType) first;
                    if (eventType == null) {
                        // An unknown type on the first line skips all parsing, including every "@"
                        // and "#" line.
                        parsedEpisode = WidgetSupport.buildDefaultState();
                    } else {
                        Iterable entries = EventType.entries;
                        // The map is sized from the entry count, with a floor of 16 buckets.
                        int capacity = MapUtil.mapCapacity(IterableUtil.sizeOrDefault(entries, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map map = new LinkedHashMap<>(initialCapacity);
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            Object entry = entryIterator.next();
                            // Every event type starts with one entry holding its default route, so
                            // types with no lines still have a route.
                            map.put(entry, CollectionUtils.toMutableList(new ParamEntry[]{new ParamEntry(((EventType) entry).defaultRoute, null)}));
                        }
                        // Insertion order of event types is kept, so later readers see them in
                        // enum order.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
                        // Duplicate lines are dropped before parsing, so repeating a line has no
                        // effect.
                        Iterator lineIterator = CollectionsContains.distinct(list2).iterator();
                        // These two carry state from line to line: the latest good "@" line's link
                        // and the type named by the latest "#" line.
                        LinkLine linkLine = null;
                        Object currentType = null;
                        lines:
                        while (lineIterator.hasNext()) {
                            String str = (String) lineIterator.next();
                            // Lines are read in order: "@" lines set the link, "#" lines switch
                            // the current type, and other lines add a route to the current type.
                            if (NumberParser.startsWith(str, "@", false)) {
                                // "@" lines hold four fields: positive id, optional positive event id, optional label, number
                                String removePrefix = StringHelper.removePrefix(str, "@");
                                parse:
                                {
                                    if (removePrefix.length() != 0) {
                                        // Fields are split on the character code 1, so a label
                                        // containing that character would break the four-field
                                        // count.
                                        List split = StringHelper.split((CharSequence) removePrefix, new char[]{(char) 1});
                                        // E.g. with code-1 separators, the fields 5, 7, Label and
                                        // 3 give LinkLine(5, event 7, "Label", 3).
                                        if (split.size() == 4) {
                                            Integer intOrNull = NumberParser.parseIntOrNull((String) split.get(0));
                                            if (intOrNull != null) {
                                                // Zero or negative ids are treated as absent, which
                                                // sends the line to the reset below.
                                                if (intOrNull.intValue() <= 0) {
                                                    intOrNull = null;
                                                }
                                                if (intOrNull != null) {
                                                    int intValue = intOrNull;
                                                    Object idPart = split.get(1);
                                                    if (((String) idPart).length() <= 0) {
                                                        idPart = null;
                                                    }
                                                    String str2 = (String) idPart;
                                                    Number eventId;
                                                    // An empty event-id field is allowed, but a present
                                                    // one that is not a positive integer voids the whole
                                                    // line.
                                                    if (str2 != null) {
                                                        eventId = NumberParser.parseIntOrNull(str2);
                                                        if (eventId == null) {
                                                            break parse;
                                                        }
                                                        if (eventId.intValue() <= 0) {
                                                            eventId = null;
                                                        }
                                                        if (eventId == null) {
                                                            break parse;
                                                        }
                                                    } else {
                                                        eventId = null;
                                                    }
                                                    // A number field that does not parse drops out of
                                                    // the checks to the reset below; the number itself
                                                    // may be zero or negative, since only the ids are
                                                    // checked for sign.
                                                    Integer intOrNull2 = NumberParser.parseIntOrNull((String) split.get(3));
                                                    if (intOrNull2 != null) {
                                                        int number = intOrNull2;
                                                        EpisodeEventId episodeEventId;
                                                        if (eventId != null) {
                                                            episodeEventId = new EpisodeEventId(eventId.intValue());
                                                        } else {
                                                            episodeEventId = null;
                                                        }
                                                        Object labelPart = split.get(2);
                                                        // An empty label field becomes null, so a LinkLine
                                                        // made here never gets an empty label.
                                                        if (((String) labelPart).length() <= 0) {
                                                            labelPart = null;
                                                        }
                                                        String label = (String) labelPart;
                                                        linkLine = new LinkLine(intValue, episodeEventId, label, number);
                                                        // continue skips the reset below and keeps this link
                                                        // until a later "@" line replaces or clears it.
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Any malformed "@" line clears an earlier link, so the last "@"
                                // line decides the result even when it is bad.
                                linkLine = null;
                                continue;
                            }
                            if (NumberParser.startsWith(str, "#", false)) {
                                // The labeled continue leaves currentType on the matched entry;
                                // ending the loop with no match would leave it on the last entry,
                                // which is why it is reset below.
                                Iterator typeIterator = EventType.entries.iterator();
                                while (typeIterator.hasNext()) {
                                    currentType = typeIterator.next();
                                    if (UiHelpers.safeEquals(((EventType) currentType).name(), StringHelper.removePrefix(str, "#"))) {
                                        continue lines;
                                    }
                                }
                                // An unknown "#" name clears the current type, so route lines
                                // after it are ignored until the next valid "#" line.
                                currentType = null;
                                continue;
                            }
                            // Route lines before any valid "#" line are skipped, because
                            // currentType is still null.
                            EventType eventType2 = (EventType) currentType;
                            if (eventType2 == null) {
                                continue;
                            }
                            // The route name is the text before the first code-1 character, or the
                            // whole line if none is present.
                            String substringBefore = StringHelper.substringBefore(str, (char) 1);
                            if (StringHelper.contains(str, (char) 1)) {
                                int indexOfChar = StringHelper.indexOfChar(str, (char) 1, 0, 6);
                                if (indexOfChar != -1) {
                                    indexOfChar++;
                                    // E.g. "Pairing", code 1, "abc" gives route name Pairing and
                                    // parameter abc; a line that ends right after the separator
                                    // gives an empty parameter, not null.
                                    str = str.substring(indexOfChar, str.length());
                                }
                            } else {
                                // A route line without a separator carries a null parameter rather
                                // than an empty string.
                                str = null;
                            }
                            // Route names are matched against SettingsRoute entries in order, and
                            // the first whose name equals the text before the separator is taken.
                            Iterator routeIterator = SettingsRoute.entries.iterator();
                            Object obj3;
                            do {
                                if (!routeIterator.hasNext()) {
                                    obj3 = null;
                                    break;
                                }
                                obj3 = routeIterator.next();
                            } while (!UiHelpers.safeEquals(((SettingsRoute) obj3).name(), substringBefore));
                            SettingsRoute settingsRoute = (SettingsRoute) obj3;
                            // An unknown route name drops the line without any error.
                            if (settingsRoute != null) {
                                ParamEntry paramEntry = new ParamEntry(settingsRoute, str);
                                // Every event type was seeded above, so this lookup finds the
                                // seeded list.
                                List list3 = (List) MapUtil.getOrCreate(eventType2, linkedHashMap);
                                // When the list still holds only the seeded default and the new
                                // entry equals it, the entry is skipped so the default is not
                                // duplicated.
                                if (list3.size() == 1 && paramEntry.equals(CollectionsContains.lastElement(list3))) {
                                    // A repeated default therefore counts once only when it comes
                                    // first; once another route is in the list, its size is above
                                    // 1 and an equal entry is appended.
                                    continue;
                                }
                                list3.add(paramEntry);
                            }
                        }
                        Object build;
                        try {
                            build = new ParsedEpisode(eventType, linkedHashMap, linkLine);
                        } catch (Throwable e1) {
                            // The Failure wrapper lets exceptionOrNull below tell a failed build
                            // from a result with no second try block.
                            build = new Failure(e1);
                        }
                        // Any exception from building the episode falls back to the default state
                        // instead of propagating.
                        parsedEpisode = (ParsedEpisode) (ResultUtil.exceptionOrNull(build) != null ? WidgetSupport.buildDefaultState() : build);
                    }
                } else {
                    // An empty list takes the default state without looking at EventType at all.
                    parsedEpisode = WidgetSupport.buildDefaultState();
                }
                // Every path, default or parsed, ends in wrapResult.
                return ImageComposable.wrapResult(parsedEpisode);
            }
            case 17:
                ((PrefEditor) obj).put(KeyNames.keyEnabled, Boolean.TRUE);
                return unit;
            case 19: {
                PaintScope drawScope3 = (PaintScope) obj;
                drawScope3.getClass();
                // One cell side, 22 dp converted by the scope, sets both the grid step and the
                // triangle size.
                float dp = drawScope3.dp(22.0f);
                // Two extra cells per axis, with the loops starting at -1, cover partial cells at
                // every edge; a 100 px width at 22 px cells gives ceil(4.55) + 2 = 7 columns.
                int ceil = ((int) ((float) Math.ceil(Float.intBitsToFloat((int) (drawScope3.size() >> 32)) / dp))) + 2;
                int ceil2 = ((int) ((float) Math.ceil(Float.intBitsToFloat((int) (drawScope3.size() & 4294967295L)) / dp))) + 2;
                for (int i3 = -1; i3 < ceil2; i3++) {
                    for (int i4 = -1; i4 < ceil; i4++) {
                        // The cell index is used only as a hash seed, so the -1 rows and columns
                        // give negative seeds, which still hash fine.
                        int i5 = (i3 * ceil) + i4;
                        float f2 = i4 * dp;
                        float f3 = i3 * dp;
                        float half = dp * 0.5f;
                        // Offset is the cell centre; Offset2 to Offset5 are its top-left,
                        // top-right, bottom-right and bottom-left corners, going clockwise.
                        long Offset = ((long) Float.floatToRawIntBits(f2 + half) << 32) | (Float.floatToRawIntBits(half + f3) & 4294967295L);
                        long Offset2 = ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
                        float right = f2 + dp;
                        long Offset3 = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
                        float bottom = f3 + dp;
                        long Offset4 = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                        long Offset5 = ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                        // Sine hash gives each cell a stable pseudo-random shade
                        double d = Math.sin((i5 + 701) * 12.9898d) * 43758.5453d;
                        // The fractional part of the sine hash lies in [0, 1), so f4 falls in
                        // [0.032, 0.056) and f5 in [0.02, 0.042).
                        float f4 = (((float) (d - Math.floor(d))) * 0.024f) + 0.032f;
                        // The two offsets, 701 and 907, give one cell's two shades different
                        // values from the same seed.
                        double d2 = Math.sin((i5 + 907) * 12.9898d) * 43758.5453d;
                        float f5 = (((float) (d2 - Math.floor(d2))) * 0.022f) + 0.02f;
                        // Each cell is split into four triangles meeting at its centre; the
                        // opposite pairs share a shade, with the bottom and left ones dimmed
                        // further.
                        PaintScope.drawPath(drawScope3, PathShapes.triangle(Offset2, Offset3, Offset), ColorUtil.withAlpha(f4 * 0.2f, ColorUtil.defaultTint), 0.0f, null, 60);
                        PaintScope.drawPath(drawScope3, PathShapes.triangle(Offset3, Offset4, Offset), ColorUtil.withAlpha(f5 * 0.2f, ColorUtil.lightTint), 0.0f, null, 60);
                        // E.g. f4 = 0.04 gives alpha 0.008 for the top triangle and 0.00464 for
                        // the bottom one.
                        PaintScope.drawPath(drawScope3, PathShapes.triangle(Offset4, Offset5, Offset), ColorUtil.withAlpha(f4 * 0.58f * 0.2f, ColorUtil.defaultTint), 0.0f, null, 60);
                        PaintScope.drawPath(drawScope3, PathShapes.triangle(Offset5, Offset2, Offset), ColorUtil.withAlpha(f5 * 0.72f * 0.2f, ColorUtil.lightTint), 0.0f, null, 60);
                    }
                }
                return unit;
            }
            case 20: {
                PaintScope drawScope4 = (PaintScope) obj;
                drawScope4.getClass();
                // The glow brush runs from transparent on-surface through 16% on-surface and 8%
                // accent to transparent accent; the same brush is drawn twice, at two sizes.
                ColorRef buildGradient = Gradients.buildGradient(CollectionUtils.toList(new ColorUtil[]{new ColorUtil(ColorUtil.withAlpha(0.0f, ColorTokens.onSurface)), new ColorUtil(ColorUtil.withAlpha(0.16f, ColorTokens.onSurface)), new ColorUtil(ColorUtil.withAlpha(0.08f, ColorTokens.accent)), new ColorUtil(ColorUtil.withAlpha(0.0f, ColorTokens.accent))}), 0.0f, 0.0f, 14);
                // The outer glow overhangs the bounds by 8 dp horizontally and 6 dp vertically on
                // each side, so its size adds 16 dp and 12 dp.
                float outerLeft = -drawScope4.dp(8.0f);
                float outerTop = -drawScope4.dp(6.0f);
                long outerTopLeft = ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L);
                float width = Float.intBitsToFloat((int) (drawScope4.size() >> 32));
                float outerWidth = drawScope4.dp(16.0f) + width;
                float height = Float.intBitsToFloat((int) (drawScope4.size() & 4294967295L));
                float outerHeight = drawScope4.dp(12.0f) + height;
                // E.g. a 200 by 40 px scope at one px per dp gets an outer rectangle at (-8, -6)
                // measuring 216 by 52.
                PaintScope.drawBrush(drawScope4, buildGradient, outerTopLeft, ((long) Float.floatToRawIntBits(outerWidth) << 32) | (Float.floatToRawIntBits(outerHeight) & 4294967295L), 0.0f, null, 120);
                // The inner glow overhangs by half the outer margins, 4 dp and 3 dp per side.
                float innerLeft = -drawScope4.dp(4.0f);
                float innerTop = -drawScope4.dp(3.0f);
                long innerTopLeft = ((long) Float.floatToRawIntBits(innerLeft) << 32) | (Float.floatToRawIntBits(innerTop) & 4294967295L);
                float width2 = Float.intBitsToFloat((int) (drawScope4.size() >> 32));
                float innerWidth = drawScope4.dp(8.0f) + width2;
                float height2 = Float.intBitsToFloat((int) (drawScope4.size() & 4294967295L));
                float innerHeight = drawScope4.dp(6.0f) + height2;
                PaintScope.drawBrush(drawScope4, buildGradient, innerTopLeft, ((long) Float.floatToRawIntBits(innerWidth) << 32) | (Float.floatToRawIntBits(innerHeight) & 4294967295L), 0.0f, null, 120);
                // The last pass draws a brighter brush, transparent at both ends, with 0L offset
                // and size arguments, unlike the two glows.
                PaintScope.drawBrush(drawScope4, Gradients.buildGradient(CollectionUtils.toList(new ColorUtil[]{new ColorUtil(ColorUtil.transparent), new ColorUtil(ColorUtil.withAlpha(0.92f, ColorTokens.onSurface)), new ColorUtil(ColorUtil.withAlpha(0.72f, ColorTokens.accent)), new ColorUtil(ColorUtil.transparent)}), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 22: {
                SelectionState selectionState = (SelectionState) obj;
                long j2 = selectionState.selection;
                String str3 = selectionState.annotated.text;
                // The low 32 bits of the selection are read as the caret offset.
                int i7 = (int) (j2 & 4294967295L);
                if (i7 > 0) {
                    BreakIteratorHolder currentIterator = ButtonRow.currentIterator();
                    // The boundary search begins one character before the caret, so a caret right
                    // after a boundary moves to the previous one.
                    int precedingBoundary = currentIterator != null ? currentIterator.precedingBoundary(str3, i7 - 1) : -1;
                    if (precedingBoundary >= 0) {
                        i7 = precedingBoundary;
                    } else if (i7 > 0) {
                        // Without a boundary iterator, the caret steps back one full code point,
                        // so a surrogate pair is never split.
                        i7 = Character.offsetByCodePoints(str3, i7, -1);
                    }
                } else {
                    // At offset 0 there is nothing before the caret, so no range is returned.
                    i7 = -1;
                }
                if (i7 != -1) {
                    // The range counts characters to delete before the caret: a caret at 5 with a
                    // boundary at 3 gives TextRange(2, 0).
                    textRange = new TextRange(((int) (selectionState.selection & 4294967295L)) - i7, 0);
                }
                return textRange;
            }
            case 23: {
                SelectionState selectionState2 = (SelectionState) obj;
                long j3 = selectionState2.selection;
                // E.g. caret 2 and next boundary 6 give TextRange(0, 4).
                int nextBoundary = ButtonRow.nextBoundary((int) (j3 & 4294967295L), selectionState2.annotated.text);
                if (nextBoundary != -1) {
                    // The range counts characters after the caret up to the next boundary; a null
                    // result means the caret is already at the end.
                    textRange = new TextRange(0, nextBoundary - ((int) (selectionState2.selection & 4294967295L)));
                }
                return textRange;
            }
            case 24: {
                SelectionState selectionState3 = (SelectionState) obj;
                // A null rangeStart gives a null result; otherwise caret 10 and start 4 give
                // TextRange(6, 0).
                Number rangeStart = selectionState3.rangeStart();
                if (rangeStart != null) {
                    textRange = new TextRange(((int) (selectionState3.selection & 4294967295L)) - rangeStart.intValue(), 0);
                }
                return textRange;
            }
            case 25: {
                SelectionState selectionState4 = (SelectionState) obj;
                // The forward mirror of kind 24: caret 3 and end 9 give TextRange(0, 6), and a
                // null end gives null.
                Number rangeEnd = selectionState4.rangeEnd();
                if (rangeEnd != null) {
                    textRange = new TextRange(0, rangeEnd.intValue() - ((int) (selectionState4.selection & 4294967295L)));
                }
                return textRange;
            }
            case 26: {
                SelectionState selectionState5 = (SelectionState) obj;
                // Same shape as kind 24 with cursor(): caret 8 and cursor 5 give TextRange(3, 0).
                Number cursor = selectionState5.cursor();
                if (cursor != null) {
                    textRange = new TextRange(((int) (selectionState5.selection & 4294967295L)) - cursor.intValue(), 0);
                }
                return textRange;
            }
            case 27: {
                SelectionState selectionState6 = (SelectionState) obj;
                // Same shape as kind 25 with anchor(): caret 2 and anchor 7 give TextRange(0, 5).
                Number anchor = selectionState6.anchor();
                if (anchor != null) {
                    textRange = new TextRange(0, anchor.intValue() - ((int) (selectionState6.selection & 4294967295L)));
                }
                return textRange;
            }
            case 28: {
                List list4 = (List) obj;
                // The list must hold the length at index 0 and the vertical flag at index 1; a
                // shorter list throws.
                Object obj4 = list4.get(1);
                // Each element is null-checked before its cast, so a null flag or length throws
                // NullPointerException.
                obj4.getClass();
                Axis axis = ((Boolean) obj4).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                Object obj5 = list4.get(0);
                obj5.getClass();
                // E.g. [12.5f, true] gives AxisConfig(Vertical, 12.5), and [12.5f, false] a
                // horizontal one.
                return new AxisConfig(axis, ((Float) obj5).floatValue());
            }
            default:
                // The argument must be a PrefEditor here too, or the cast throws
                // ClassCastException.
                PrefKeys.reset((PrefEditor) obj);
                return unit;
        }
    }
}
