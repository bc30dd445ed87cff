/*
 * Provides two text helpers built on one ambient text style held in defaultLocal. ThemedText
 * merges a given style onto the current ambient one and provides the result to its content, so an
 * inner call sees the outer style combined with its own. StyledText replaces each argument the
 * caller left out with a default. It then picks a text color from the argument, the style or an
 * ambient value, folds the overrides into a copy of the style, and draws through
 * ModelAdapter.basicText. text only forwards to StyledText. Both functions record change bits per
 * argument so an unchanged call can be skipped, and both register a restart block holding their
 * arguments.
 */
package unnamed;

public abstract class ContentSurface {
    /**
     * The factory supplies the value read when no provider is present. Both functions read this
     * key as a TextStyle.
     */
    public static final CompositionLocalKey defaultLocal = new CompositionLocalKey(new DefaultValueFactory(3));

    public static final void ThemedText(TextStyle textStyle, MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(15327438);
        // textStyle's group is always computed from composer.changed (4 if changed, 2 if not) and
        // ORed with the caller's bits. content is compared only when the caller left bits 0x30
        // empty.
        int dirty = (composer.changed(textStyle) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 selects bit 0 and the lowest bit of both groups. The call may skip only at 18,
        // meaning both inputs are unchanged: for example, textStyle same (2) plus content same
        // (16).
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            CompositionLocalKey local = defaultLocal;
            // The outer style is read here and merged with textStyle. The result becomes the
            // ambient style for content only, not for siblings.
            LocalProviders.provide(local.provides(((TextStyle) composer.consume(local)).merge(textStyle)), content, composer, (dirty & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarts(changed, 21, textStyle, content);
        }
    }

    /** StyledText under the name other files call it by. */
    public static void text(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // All nineteen arguments, the three flag words included, pass through in the same order,
        // so the bit positions in changed, changed1 and defaults keep their meaning.
        StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * changed holds the bit groups for text through letterSpacing, and changed1 those for
     * textAlign through style. defaults uses bit 2 for modifier up to 0x20000 for style. A set
     * defaults bit makes the passed value be ignored on a fresh run.
     */
    public static final void StyledText(String text, Modifier modifier, long color, AutoSizeSpec autoSize,
            long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        // Each parameter owns a bit group in the dirty masks; a set bit in "defaults" means the caller left it out.
        int dirty;
        // A group is recomputed only when the caller's bits for it are 0; nonzero caller bits are
        // kept as they are. For example, a changed text gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            // A defaulted argument gets both low bits of its group (here 0x30), which the skip
            // test below reads as unchanged.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int autoSizeDefault = defaults & 8;
        AutoSizeSpec autoSize1 = autoSize;
        if (autoSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(autoSize) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fontSize) ? 16384 : 8192;
        }
        // The group at 0x30000 has no parameter in this function and is always marked static. The
        // fontWeight default path sets it too, through 0x1b0000.
        int dirty2 = dirty | 0x30000;
        int fontWeightDefault = defaults & 0x40;
        FontWeight fontWeight1 = fontWeight;
        if (fontWeightDefault != 0) {
            dirty2 = dirty | 0x1b0000;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(fontWeight) ? 1048576 : 524288;
        }
        int fontFamilyDefault = defaults & 0x80;
        FontFamily fontFamily1 = fontFamily;
        if (fontFamilyDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(fontFamily) ? 8388608 : 4194304;
        }
        int letterSpacingDefault = defaults & 0x100;
        if (letterSpacingDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(letterSpacing) ? 67108864 : 33554432;
        }
        // Likewise, the group at 0x30000000, above letterSpacing, is always marked static.
        int dirty3 = dirty2 | 0x30000000;
        int textAlignDefault = defaults & 0x400;
        int dirty4;
        if (textAlignDefault != 0) {
            dirty4 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty4 = changed1 | (composer.changed(textAlign) ? 4 : 2);
        } else {
            dirty4 = changed1;
        }
        int lineHeightDefault = defaults & 0x800;
        if (lineHeightDefault != 0) {
            dirty4 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty4 |= composer.changed(lineHeight) ? 32 : 16;
        }
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            dirty4 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty4 |= composer.changed(overflow) ? 256 : 128;
        }
        int softWrapDefault = defaults & 0x2000;
        if (softWrapDefault != 0) {
            dirty4 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty4 |= composer.changed(softWrap) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty4 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty4 |= composer.changed(maxLines) ? 16384 : 8192;
        }
        // The minLines group is always marked static; its value is taken from the caller unless
        // bit 0x8000 of defaults leaves it out (then 1).
        int dirty5 = dirty4 | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            // When defaults bit 0x20000 is set, the style group is recorded as unchanged (4194304)
            // without comparing the passed style.
            dirty5 |= (defaults & 0x20000) == 0 && composer.changed(style) ? 8388608 : 4194304;
        }
        int minLines1 = (defaults & 0x8000) != 0 ? 1 : minLines;
        TextStyle style1;
        TextOverflowStyle textAlign1;
        // 0x12492493 picks bit 0 and the lowest bit of each three-bit group (value 2 for text).
        // Matching 0x12492492 means every group in dirty3 reads unchanged or static and bit 0 is
        // clear; the same test is applied to dirty5. A mismatch in either mask runs the body. For
        // example, a changed text sets 4 instead of 2, so bit 1 is clear and the body runs.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirty5 & 0x492493) != 4793490)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the passed values are
            // kept as they are, minLines included, instead of defaults being applied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20000) != 0) {
                    // Clearing bits 22 to 24 drops the style group's recorded state when style was
                    // defaulted.
                    dirty5 &= 0xfe3fffff;
                }
                textAlign1 = textAlign;
                minLines1 = minLines;
                style1 = style;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ConstantsSource.Unspecified;
                }
                // textAlign starts as null and takes the passed value only when its defaults bit
                // is clear, so a defaulted textAlign goes into the copy below as 0.
                textAlign1 = null;
                if (autoSizeDefault != 0) {
                    autoSize1 = null;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                if (fontWeightDefault != 0) {
                    fontWeight1 = null;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily1 = null;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = TextUnit.UNSPECIFIED;
                }
                if (textAlignDefault == 0) {
                    textAlign1 = textAlign;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = TextUnit.UNSPECIFIED;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20000) != 0) {
                    // A defaulted style is read from defaultLocal, the ambient style that
                    // ThemedText provides.
                    style1 = (TextStyle) composer.consume(defaultLocal);
                    dirty5 &= 0xfe3fffff;
                } else {
                    style1 = style;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-565217106);
            // 16L marks an unspecified color: fall back to the style's color, then to the ambient one.
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else {
                composer.startReplaceableGroup(-565216333);
                textColor = style1.getColor();
                if (textColor == 16L) {
                    textColor = ((ConstantsSource) composer.consume(DefaultDuration.local)).value;
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // textColor and the explicit overrides are folded into a copy of style1; a null
            // textAlign is sent as 0.
            TextStyle mergedStyle = TextStyle.copy(style1, textColor, fontSize, fontWeight1, fontFamily1, letterSpacing,
                    textAlign1 != null ? textAlign1.value : 0, lineHeight, 16609104);
            // Shifting dirty5 by 6 and masking re-packs the groups of dirty3 and dirty5 into the
            // single flag word that basicText takes.
            int shifted = dirty5 << 6;
            ModelAdapter.basicText(text, modifier1, mergedStyle, overflow, softWrap, maxLines, minLines1, autoSize1, composer,
                    dirty3 & 0x7e | dirty5 >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000 | dirty3 << 18 & 0x70000000, 256);
        } else {
            composer.skipToGroupEnd();
            // Skipped runs keep the passed values, so the restart block below records them
            // unchanged.
            textAlign1 = textAlign;
            minLines1 = minLines;
            style1 = style;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved values together with the original changed, changed1 and
            // defaults words.
            scope.block = new StyledTextRestart(text, modifier1, color, autoSize1, fontSize, fontWeight1, fontFamily1,
                    letterSpacing, textAlign1, lineHeight, overflow, softWrap, maxLines, minLines1, style1, changed,
                    changed1, defaults);
        }
    }
}
