package unnamed;

import android.os.Trace;

public final class DispatchFunction3 implements ComposableFunction {
    public final int kind;

    public DispatchFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        String text = "";
        Unit unit = Unit.INSTANCE;
        Integer count = null;
        String idText = null;
        Object found = null;
        boolean vertical = true;
        switch (this.kind) {
            default: {
                ScopeRef scope = (ScopeRef) first;
                WeatherTile weatherTile = (WeatherTile) second;
                scope.getClass();
                weatherTile.getClass();
                return weatherTile.state;
            }
            case 24: {
                Object[] items = new Object[3];
                ItemPair pair = (ItemPair) second;
                items[0] = pair.leftState.resolve();
                items[1] = pair.rightState.resolve();
                items[2] = pair.payload;
                return CollectionsKt.listOf(items);
            }
            case 23: {
                SlotTable table = (SlotTable) first;
                Node allocated = (Node) second;
                if (allocated instanceof LayoutNode) {
                    LayoutNode node = (LayoutNode) allocated;
                    SlotOwner owner = table.owner;
                    Trace.beginSection(null);
                    Object[] data = table.values;
                    int index = table.count;
                    data[index] = unit;
                    LayoutNode[] tags = table.locks;
                    table.count = index + 1;
                    tags[index] = node;
                }
                return table;
            }
            case 22: {
                LayoutNode parent = (LayoutNode) first;
                Node allocated = (Node) second;
                return allocated instanceof LayoutNode ? (LayoutNode) allocated : found;
            }
            case 21: {
                Node slots = (Node) second;
                if (slots instanceof LayoutNode) {
                    if (first instanceof Integer) {
                        count = (Integer) first;
                        found = count;
                    }
                    int intValue;
                    if (found != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    result = intValue == 0 ? slots : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 20: {
                NavigationRail rail = (NavigationRail) second;
                return CollectionsKt.listOf(rail.offset.resolve(), (Orientation) rail.orientation.getValue() != Orientation.Vertical ? false : vertical);
            }
            case 19: {
                ScopeRef scope = (ScopeRef) first;
                StateValue state = (MutableStateValue) second;
                scope.getClass();
                state.getClass();
                RoomReading roomReading = (RoomReading) state.getValue();
                roomReading.getClass();
                ListBuilder list = CollectionsKt.createListBuilder();
                list.add(roomReading.kind.name());
                TaskParams priority = roomReading.priority;
                if (priority != null) {
                    String string = String.valueOf(priority.code);
                    Identifier id = priority.reference;
                    if (id != null) {
                        idText = String.valueOf(id.value);
                        found = idText;
                    }
                    if (found == null) {
                        idText = "";
                        found = idText;
                    }
                    String label = priority.label;
                    if (label != null) {
                        text = label;
                    }
                    text = StringJoins.joinToString(CollectionsKt.listOf(new String[]{string, idText, text, String.valueOf(priority.value)}), "\u0001", null, null, null, 62);
                }
                list.add("@".concat(text));
                for (Category category : (Iterable<Category>) Category.ENTRIES) {
                    list.add("#" + category.name());
                    for (Tag tag : (Iterable<Tag>) Maps.getMapValue(category, roomReading.tags)) {
                        String tagData = tag.detail;
                        String tagName = tag.type.name();
                        if (tagData != null) {
                            tagName = StringBuilders.joinWithSeparator(tagName, "\u0001", tagData);
                        }
                        list.add(tagName);
                    }
                }
                return CollectionsKt.build(list);
            }
            case 18: {
                return (FilterBuilder) ((FilterCombiner) second).holder.current.getValue();
            }
            case 17: {
                Composer composer = (Composer) first;
                Panels.Content(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                Screens.Details(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                Screens.Main(MaskUtil.updateChangedFlags(1), composer);
                return unit;
            }
            case 14: {
                return AirQualityMapKt.formatCompactNumber((Double) first, ((Integer) second).intValue() == 0 ? "\u00b5g/m\u00b3" : text);
            }
            case 13: {
                return ((ReferenceHolder) second).reference.get();
            }
            case 12: {
                return ((FloatHolder) second).state.resolve();
            }
            case 11: {
                return ((EntryKind) second).value;
            }
            case 10: {
                Object[] items = new Object[2];
                ScopeRef scope = (ScopeRef) first;
                TypedEntry entry = (TypedEntry) second;
                int entryKind = entry.kind;
                items[0] = Savers.save(new EntryKind(entryKind), UiHelpers.entryKindSaver, scope);
                items[1] = entry.payload;
                return CollectionsKt.arrayListOf(items);
            }
            case 9: {
                return ((LineBreak) second).value;
            }
            case 8: {
                return ((EntryType) second).value;
            }
            case 7: {
                Object[] items = new Object[2];
                ScopeRef scope = (ScopeRef) first;
                KeyedEntry entry = (KeyedEntry) second;
                items[0] = entry.key;
                Saver annotatedSaver = Savers.annotatedStringSaver;
                int type = entry.type;
                items[1] = Savers.save(new EntryType(type), UiHelpers.entryTypeSaver, scope);
                return CollectionsKt.arrayListOf(items);
            }
            case 6: {
                Object[] items = new Object[4];
                ScopeRef scope = (ScopeRef) first;
                TextLinkStyles styles = (TextLinkStyles) second;
                SpanStyle style = styles.style;
                Saver spanStyleSaver = Savers.spanStyleSaver;
                items[0] = Savers.save(style, spanStyleSaver, scope);
                items[1] = Savers.save(styles.focusedStyle, spanStyleSaver, scope);
                items[2] = Savers.save(styles.hoveredStyle, spanStyleSaver, scope);
                items[3] = Savers.save(styles.pressedStyle, spanStyleSaver, scope);
                return CollectionsKt.arrayListOf(items);
            }
            case 5: {
                Object[] items = new Object[14];
                ScopeRef scope = (ScopeRef) first;
                SpanStyle style = (SpanStyle) second;
                long color = style.foreground.color();
                Color colorBox = new Color(color);
                ValueSaver colorSaver = Savers.colorSaver;
                Object savedColor = Savers.save(colorBox, colorSaver, scope);
                long fontSize = style.fontSize;
                TextUnit fontSizeUnit = new TextUnit(fontSize);
                ValueSaver textUnitSaver = Savers.textUnitSaver;
                Object savedFontSize = Savers.save(fontSizeUnit, textUnitSaver, scope);
                FontWeight fontWeight = style.fontWeight;
                FontWeight defaultWeight = FontWeight.DEFAULT;
                Object savedFontWeight = Savers.save(fontWeight, Savers.fontWeightSaver, scope);
                Object savedFontStyle = Savers.save(style.fontStyle, Savers.fontStyleSaver, scope);
                Object savedFontSynthesis = Savers.save(style.fontSynthesis, Savers.fontSynthesisSaver, scope);
                Integer marker = -1;
                String featureSettings = style.fontFeatureSettings;
                long letterSpacing = style.letterSpacing;
                Object savedLetterSpacing = Savers.save(new TextUnit(letterSpacing), textUnitSaver, scope);
                Object savedBaselineShift = Savers.save(style.baselineShift, Savers.baselineShiftSaver, scope);
                Object savedTransform = Savers.save(style.textGeometricTransform, Savers.textGeometricTransformSaver, scope);
                LocaleList localeList = style.localeList;
                LocaleList defaultLocales = LocaleList.DEFAULT;
                Object savedLocales = Savers.save(localeList, Savers.localeListSaver, scope);
                long background = style.background;
                Object savedBackground = Savers.save(new Color(background), colorSaver, scope);
                Object savedDecoration = Savers.save(style.textDecoration, Savers.textDecorationSaver, scope);
                Shadow shadow = style.shadow;
                Shadow defaultShadow = Shadow.DEFAULT;
                Object savedShadow = Savers.save(shadow, Savers.shadowSaver, scope);
                items[0] = savedColor;
                items[1] = savedFontSize;
                items[2] = savedFontWeight;
                items[3] = savedFontStyle;
                items[4] = savedFontSynthesis;
                items[5] = marker;
                items[6] = featureSettings;
                items[7] = savedLetterSpacing;
                items[8] = savedBaselineShift;
                items[9] = savedTransform;
                items[10] = savedLocales;
                items[11] = savedBackground;
                items[12] = savedDecoration;
                items[13] = savedShadow;
                return CollectionsKt.arrayListOf(items);
            }
            case 4: {
                return ((ValueCell) second).value;
            }
            case 3: {
                Object[] items = new Object[9];
                ScopeRef scope = (ScopeRef) first;
                ParagraphStyle style = (ParagraphStyle) second;
                int textAlign = style.textAlign;
                items[0] = Savers.save(new TextAlign(textAlign), Savers.textAlignSaver, scope);
                int textDirection = style.textDirection;
                items[1] = Savers.save(new TextDirection(textDirection), Savers.textDirectionSaver, scope);
                long lineHeight = style.lineHeight;
                items[2] = Savers.save(new TextUnit(lineHeight), Savers.textUnitSaver, scope);
                TextIndent textIndent = style.textIndent;
                TextIndent defaultIndent = TextIndent.DEFAULT;
                items[3] = Savers.save(textIndent, Savers.textIndentSaver, scope);
                items[4] = Savers.save(style.platformStyle, UiHelpers.platformStyleSaver, scope);
                LineHeightStyle lineHeightStyle = style.lineHeightStyle;
                LineHeightStyle defaultLineHeightStyle = LineHeightStyle.DEFAULT;
                items[5] = Savers.save(lineHeightStyle, Savers.lineHeightStyleSaver, scope);
                int lineBreak = style.lineBreak;
                items[6] = Savers.save(new LineBreak(lineBreak), UiHelpers.lineBreakSaver, scope);
                int hyphens = style.hyphens;
                items[7] = Savers.save(new Hyphens(hyphens), Savers.hyphensSaver, scope);
                items[8] = Savers.save(style.textMotion, UiHelpers.textMotionSaver, scope);
                return CollectionsKt.arrayListOf(items);
            }
            case 2: {
                return ((ValueBox) second).value;
            }
            case 1: {
                return ((ValueWrapper) second).value;
            }
            case 0: {
                return ((ValueHolder) second).value;
            }
        }
    }

    public DispatchFunction3(int n, int kind) {
        this.kind = kind;
    }
}
