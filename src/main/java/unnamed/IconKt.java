/*
 * Composable icon drawing from either a vector reference or an image resource. Label works out
 * per-parameter change bits, resolves the default modifier, turns the vector into a remembered
 * painter and calls LabelInternal; Icon only forwards to Label. LabelInternal remembers a color
 * filter built from the tint and a semantics modifier built from the description. It then chooses
 * a size modifier from the intrinsic size and lays out a painted box. Both functions register a
 * restart object with their recompose scope, so recomposition can rerun them with the same
 * arguments.
 */
package unnamed;

public abstract class IconKt {
    /**
     * Modifier sized to ButtonRow.iconSize. It is used when the image offers no usable intrinsic
     * size.
     */
    public static final Modifier DefaultTextModifier;

    static {
        Modifier modifier = Modifier.INSTANCE;
        DefaultTextModifier = SizeModifier.size(modifier, ButtonRow.iconSize);
    }

    public static final void Label(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-126890956);
        int dirty;
        // Each parameter owns a bit slot. The slot for imageVector is under mask 6,
        // contentDescription under 48, modifier under 384 and tint under 3072. When the caller
        // left a slot at 0, composer.changed fills it with 4/32/256/2048 for changed or
        // 2/16/128/1024 for unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted the modifier. The slot is then forced to 384
        // and the modifier becomes Modifier.INSTANCE below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // The body can be skipped only when all four slots report unchanged and flags bit 1 is
        // clear. Example: 2|16|128|1024 = 1170, so (dirty & 1171) == 1170 and shouldExecute may
        // skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            // When flags bit 1 is set and defaults are still valid, the defaults block is skipped
            // and the passed modifier is kept.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                modifier = Modifier.INSTANCE;
            }
            usedModifier = modifier;
            composer.endDefaults();
            // The description, modifier and tint slots are forwarded unchanged, while the first
            // slot becomes the constant 8 because the first argument is now the painter.
            LabelInternal(ImageComposable.rememberPainter(imageVector, composer), contentDescription, usedModifier, tint, composer, dirty & 112 | 8 | dirty & 896 | dirty & 7168);
        } else {
            // On a skip nothing is redrawn this pass, and the restart object keeps the modifier
            // argument.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the resolved modifier together with the original flags and
            // defaults, so a rerun repeats the same default handling.
            scope.block = new ImageVectorIconRestart(imageVector, contentDescription, usedModifier, tint, flags, defaults);
        }
    }

    public static final void LabelInternal(ImageResource imageResource, String contentDescription, Modifier modifier, long tint, Composer composer, int flags) {
        composer.startRestartGroup(-2142239481);
        // Same slot scheme as Label, except that the image slot uses changedInstance.
        int dirty = (flags & 6) == 0 ? flags | (composer.changedInstance(imageResource) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // A recompute is needed when the tint slot says changed (2048), or when it is outside
            // the known states and composer.changed reports a change. With slot 1024, (1024 ^
            // 3072) = 2048 is not > 2048, so the remembered filter is reused.
            boolean tintChanged = ((dirty & 7168) ^ 3072) > 2048 && composer.changed(tint) || (dirty & 3072) == 2048;
            Object colorFilterValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            // EMPTY means nothing has been remembered yet, as on first composition, so the filter
            // must be built.
            if (tintChanged || colorFilterValue == empty) {
                // An unspecified tint draws without a color filter.
                if (ColorUtil.areEqual(tint, ColorUtil.UNSPECIFIED)) {
                    colorFilterValue = null;
                } else {
                    colorFilterValue = new ColorFilter(tint, 5);
                }
                composer.updateRememberedValue(colorFilterValue);
            }
            ColorFilter colorFilter = (ColorFilter) colorFilterValue;
            Modifier emptyModifier = Modifier.INSTANCE;
            Modifier semanticsModifier;
            // The semantics block is rebuilt only when the description slot reads 32, meaning
            // changed; otherwise the remembered one is reused.
            if (contentDescription != null) {
                composer.startReplaceableGroup(-536990979);
                boolean descriptionChanged = (dirty & 112) == 32;
                Object semanticsValue = composer.rememberedValue();
                if (descriptionChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsBlock(14, contentDescription);
                    composer.updateRememberedValue(semanticsValue);
                }
                semanticsModifier = PointerInput.semantics(emptyModifier, false, (ValueTransform) semanticsValue);
                composer.endGroup(false);
            } else {
                // A null description still opens and closes a group under a different key, so the
                // two branches keep separate group structures. No semantics are added on this
                // path.
                composer.startReplaceableGroup(-536832197);
                composer.endGroup(false);
                semanticsModifier = emptyModifier;
            }
            long intrinsicSize = imageResource.getIntrinsicSize();
            Modifier sizeModifier;
            // The default icon size applies when the packed intrinsic size equals the fixed
            // constant, or when both 32-bit halves decode to infinite floats. If either half is
            // finite, no size modifier is added.
            if (!SizeUtils.areEqual(intrinsicSize, 9205357640488583168L)) {
                long size = imageResource.getIntrinsicSize();
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        || !Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = emptyModifier;
                } else {
                    sizeModifier = DefaultTextModifier;
                }
            } else {
                sizeModifier = DefaultTextModifier;
            }
            // Order of the chain: the caller's modifier, then size, then paint with FIT scaling
            // and the color filter, then semantics.
            BoxMeasure.layout(BorderStyle.paint(modifier.then(sizeModifier), imageResource, null, ContentScales.FIT, 0.0f, colorFilter, 22).then(semanticsModifier), composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the flags as received, not the computed dirty bits.
            scope.block = new ImageResourceIconRestart(imageResource, contentDescription, modifier, tint, flags);
        }
    }

    public static final void Icon(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        Label(imageVector, contentDescription, modifier, tint, composer, flags, defaults);
    }
}
