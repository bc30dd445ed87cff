/*
 * Renders the episode detail screen as a set of composable functions that all follow one
 * restart-group protocol: compare each argument with the last composition, skip when nothing
 * changed, and otherwise emit UI and store a block that reruns the function with the same
 * arguments. episodeHeaderBar hosts a full-screen surface, wires the back handler and starts an
 * effect keyed on the screen model. episodeContent is the core: it picks the episode to show,
 * remembers an observer, an offer key, a dismissed flag and an entry refresher, evaluates them
 * into an EpisodePresentation, and then emits the phase chips, title, notices and an ordered list
 * of section cards. Each section function wraps its content in sectionCard. Shared per-call state
 * lives only in composer slots read with rememberedValue and written with updateRememberedValue.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

/**
 * Composables of the episode detail screen.
 */
public abstract class EpisodeComposables {
    /**
     * Built once when the class loads, so the zone is whatever the system default was at that
     * moment; a later change of the device zone is not seen by this formatter.
     */
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());
    /**
     * Same fixed-zone behaviour as timeFormatter, but renders both date and time in the localized
     * short style.
     */
    public static final DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault());

    /**
     * Shows the action row in a section card. The semantics block is remembered with no key, so it
     * is created on the first composition and reused ever after; only the content lambda carries
     * action.
     */
    public static final void actionSection(EpisodeActionRow action, Composer composer, int changed) {
        composer.startRestartGroup(-33167329);
        // Bits 1 and 2 of dirty describe action: 4 when the composer reports it changed, 2 when
        // not. The caller's flags are ORed in, and bit 0 among them forces the body to run.
        int dirty = (composer.changed(action) ? 4 : 2) | changed;
        // The body is skipped only when bit 0 is clear and the low two bits equal 2, meaning
        // action compared equal to the previous composition; 4 or a caller-set bit 0 makes it run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object cached = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, so this branch runs on the first
            // composition of this spot only.
            if (cached == ComposerEmptyMarker.EMPTY) {
                cached = new ValueHolder(6);
                composer.updateRememberedValue(cached);
            }
            AuthProvider semanticsBlock = (AuthProvider) cached;
            sectionCard(PointerInput.semantics(ModifierCompanion.INSTANCE, true, semanticsBlock),
                    ComposableLambdaFactory.rememberLambda(-851760168, new ComposeContentLambda3(3, action), composer),
                    composer, 48, 0);
        } else {
            // Skipping leaves the emitted children and remembered slots of the previous
            // composition in place.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the stored block reruns this function later with the
        // same action and caller flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(changed, 18, action);
        }
    }

    /**
     * Shows which rooms an episode affects. An empty list is treated as the whole home, both for
     * the visible text and for the accessibility description.
     */
    public static final void affectedRoomsSection(List rooms, Composer composer, int changed) {
        composer.startRestartGroup(-123935582);
        int dirty = (composer.changed(rooms) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String roomsText;
            // Example: an empty list yields the whole-home string; a list of Kitchen and Hall
            // takes the else branch instead.
            if (rooms.isEmpty()) {
                roomsText = ComposeHelpers.stringInGroup(composer, 1156992627, R.string.episode_rooms_whole_home,
                        composer, false);
            } else {
                // An empty group is opened and closed here so that both branches leave a group in
                // the slot table, keeping the slot layout the same whichever branch runs.
                composer.startReplaceableGroup(1156994549);
                composer.endGroup(false);
                // Visible text joins rooms with a spaced middle dot, so Kitchen and Hall become
                // "Kitchen · Hall".
                roomsText = CollectionFormatting.joinToString(rooms, " \u00b7 ", null, null, null, 62);
            }
            // The description uses a comma join instead of the dot, so the same list becomes
            // "Kitchen, Hall"; for an empty list it reuses the whole-home text.
            String description = StringResolver.getFormattedString(R.string.episode_rooms_description,
                    new Object[]{rooms.isEmpty() ? roomsText
                            : CollectionFormatting.joinToString(rooms, ", ", null, null, null, 62)}, composer);
            boolean descriptionChanged = composer.changed(description);
            Object cached = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the description text differs from the last
            // composition, otherwise the remembered one is reused.
            if (descriptionChanged || cached == ComposerEmptyMarker.EMPTY) {
                cached = new LabelLambda(3, description);
                composer.updateRememberedValue(cached);
            }
            AuthProvider semanticsBlock = (AuthProvider) cached;
            sectionCard(PointerInput.semantics(ModifierCompanion.INSTANCE, true, semanticsBlock),
                    ComposableLambdaFactory.rememberLambda(632844617, new StringContentLambda(3, roomsText), composer),
                    composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoomsUpdate(changed, 0, rooms);
        }
    }

    /**
     * Draws a pill-shaped chip. Background: selected uses color at full strength, tinted uses
     * color at 14% alpha, and otherwise a 6% overlay with a 12% overlay border. tinted and
     * emphasized are optional and fall back to false.
     */
    public static final void tintedChip(String label, long color, boolean selected, boolean tinted, boolean emphasized,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1958172365);
        // label takes the 2/4 bits and color the 16/32 bits; for example a changed label and an
        // unchanged color give 4 | 16 plus the caller's flags.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        // Bit 8 of defaults means the caller omitted tinted, so its argument value is ignored.
        int tintedDefault = defaults & 8;
        if (tintedDefault != 0) {
            // 0xc00 sets both bits of the tinted slot; under the 0x2493 mask below only 0x400
            // survives, so an omitted argument counts as unchanged.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tinted) ? 2048 : 1024;
        }
        // Bit 16 of defaults marks emphasized as omitted; 0x6000 works like 0xc00 above, leaving
        // 0x2000 under the mask.
        int emphasizedDefault = defaults & 0x10;
        if (emphasizedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(emphasized) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots; it equals 9362
        // only when every slot reads unchanged and the force bit is clear, and only then is the
        // body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are substituted only when the body runs, so a skipped call keeps the
            // arguments exactly as passed.
            if (tintedDefault != 0) {
                tinted = false;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            // Trace: selected true gives color itself; selected false and tinted true gives color
            // at 14% alpha; both false gives the overlay at 6% with a 1-unit border at 12%, the
            // only case that draws a border.
            SurfaceComposable.surface(null, DimensionFactory.rounded(999.0F),
                    selected ? color : tinted ? ConstantsSource.withAlpha(0.14F, color)
                            : ConstantsSource.withAlpha(0.06F, ConstantsSource.OVERLAY_BASE),
                    0L, 0.0F, 0.0F,
                    !selected && !tinted
                            ? ContentRenderer.border(1.0F, ConstantsSource.withAlpha(0.12F, ConstantsSource.OVERLAY_BASE))
                            : null,
                    ComposableLambdaFactory.rememberLambda(-860900718,
                            new ChipContentLambda(selected, color, emphasized, label), composer),
                    composer, 12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block keeps the defaults mask, so a rerun substitutes the same fallbacks
            // again.
            scope.block = new ChipUpdate(label, color, selected, tinted, emphasized, changed, defaults);
        }
    }

    /**
     * Screen shell: enables the back handler, starts an effect keyed on model and fills the screen
     * with a background surface whose content lambda receives every callback and the tracking
     * info.
     */
    public static final void episodeHeaderBar(EpisodeScreenModel model, EpisodeContext ctx, Callable2 safeNavigate,
            Callable2 onBack, TrackingInfo tracking, Composer composer, int changed) {
        composer.startRestartGroup(751100696);
        int dirty = (composer.changed(model) ? 4 : 2) | changed | (composer.changed(ctx) ? 32 : 16);
        // safeNavigate is compared by instance, and only when the caller has not already supplied
        // bits 0x180 for it.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(safeNavigate) ? 256 : 128;
        }
        // onBack gets the 1024/2048 bits unless the caller set them; tracking always gets
        // 8192/16384 from an instance comparison.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onBack) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(tracking) ? 16384 : 8192);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // onBack's bits sit at 1024/2048; shifting right by 6 moves them to 16/32, the second
            // slot of backHandler, and masking with 0x70 drops the rest. Example: changed onBack
            // gives 2048 >> 6 = 32, then | 6 marks the constant first argument.
            BooleanUtil.backHandler(true, onBack, composer, dirty2 >> 6 & 0x70 | 6);
            // When this local holds a value, the function calls Errors.invalidApplier() and
            // returns at once, without emitting the surface.
            if (composer.consume(ErrorLocal.KEY) != null) {
                Errors.invalidApplier();
                return;
            }
            // (dirty2 & 0xe) == 4 is true exactly when model was reported changed, so a new model
            // replaces the remembered effect lambda.
            boolean invalid = composer.changed((Object) null) | (dirty2 & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerEmptyMarker.EMPTY) {
                cached = new ScopeLambda(model, null, 3);
                composer.updateRememberedValue(cached);
            }
            // model is passed as the effect key next to the remembered lambda, so the lambda and
            // the key change together.
            Coroutines.launchedEffect(null, model, (ComposableFunction) cached, composer);
            long background = ColorTokens.SCREEN_BACKGROUND;
            long content = ColorTokens.ON_BACKGROUND;
            // The surface fills the whole screen with the screen background and on-background
            // content colour.
            SurfaceComposable.surface(SizeModifier.FILL_MAX_SIZE, null, background, content, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.rememberLambda(-1561290467,
                            new BarLambda(onBack, model, safeNavigate, ctx, tracking), composer),
                    composer, 12582918, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRowUpdate(model, ctx, safeNavigate, onBack, tracking, changed, 3);
        }
    }

    /**
     * Builds the header row: a 48-unit clickable box that holds a 34-unit tinted circle with an
     * 18-unit back icon, followed by an upper-cased kicker label. Nodes are emitted directly, so
     * every startReusableNode needs a matching endGroup(true).
     */
    public static final void headerRow(Callable2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(2061184172);
        // Only onBack is tracked, by instance, in the 2/4 bits.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String backDescription = StringResolver.stringResource(R.string.shell_back_content_description, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The row fills the width, with 16 horizontal and 6 vertical padding.
            Modifier rowModifier = CameraUpdateFactory.padding(SizeModifier.fillMaxWidth(modifier, 1.0F), 16.0F, 6.0F);
            VerticalAlignment centerVertically = WindowBoundsProvider.CENTER_VERTICALLY;
            // Children of the row are spaced 4 apart and centred vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new RoundedShapeConfig(4.0F, true, new Errors(2)),
                    centerVertically, composer, 54);
            // Key hash, local values and the materialized modifier are captured before the node is
            // started, so they describe this position rather than the child scope.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            LayoutApplier constructor = ChartStyles.textStyle;
            // When inserting, a new layout node is created with constructor; on recomposition the
            // existing node is reused and only the setters below apply changes.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlot setMeasurePolicy = ChartStyles.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, local values, key hash (through
            // applyUpdater), then modifier. Each node below repeats the same order.
            HomeUiHelpers.setNode(setMeasurePolicy, composer, rowPolicy);
            ComposerSlot setLocalValues = ChartStyles.SET_LOCAL_VALUES;
            HomeUiHelpers.setNode(setLocalValues, composer, localValues);
            Integer keyHashValue = keyHash;
            ComposerSlot setKeyHash = ChartStyles.SET_KEY_HASH;
            HomeUiHelpers.setNode(setKeyHash, composer, keyHashValue);
            ComposerKey applyUpdate = ChartStyles.APPLY_UPDATE;
            HomeUiHelpers.applyUpdater(composer, applyUpdate);
            ComposerSlot setModifier = ChartStyles.SET_MODIFIER;
            HomeUiHelpers.setNode(setModifier, composer, materialized);
            // The click label is backDescription and the action is onBack; the 48-unit size gives
            // the button its touch area.
            Modifier buttonModifier = Clickables.clickable(SizeModifier.size(modifier, 48.0F), false, backDescription,
                    new RoleValue(0), onBack, 9);
            BoxAlignment center = WindowBoundsProvider.CENTER;
            BoxPolicy buttonPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext buttonLocalValues = composer.currentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifiers.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(setMeasurePolicy, composer, buttonPolicy);
            HomeUiHelpers.setNode(setLocalValues, composer, buttonLocalValues);
            // For the nested nodes, updateKeyHash replaces the separate set-key-hash and
            // applyUpdater calls used for the row.
            ComposeHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyUpdate);
            HomeUiHelpers.setNode(setModifier, composer, buttonMaterialized);
            // The visible circle is smaller than the button, so the extra 14 units around it stay
            // clickable without being drawn.
            Modifier circleModifier = Event.background(SizeModifier.size(modifier, 34.0F),
                    ConstantsSource.withAlpha(0.06F, ConstantsSource.OVERLAY_BASE), DimensionFactory.CIRCLE);
            BoxPolicy circlePolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext circleLocalValues = composer.currentCompositionLocalMap();
            Modifier circleMaterialized = ComposedModifiers.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(setMeasurePolicy, composer, circlePolicy);
            HomeUiHelpers.setNode(setLocalValues, composer, circleLocalValues);
            ComposeHelpers.updateKeyHash(circleKeyHash, composer, setKeyHash, composer, applyUpdate);
            HomeUiHelpers.setNode(setModifier, composer, circleMaterialized);
            ImageVectorRef backIcon = ArrowIcons.back();
            long iconTint = ColorTokens.ON_BACKGROUND;
            // The icon reuses backDescription, so it carries the same description as the button's
            // click label.
            IconComposable.icon(backIcon, backDescription, SizeModifier.size(modifier, 18.0F), iconTint, composer, 384, 0);
            // Closes the circle box and then the button box, so the kicker text that follows
            // becomes a sibling of the button inside the row.
            composer.endGroup(true);
            composer.endGroup(true);
            // Locale.ROOT keeps the upper-casing free of locale-specific case rules.
            String kicker = StringResolver.stringResource(R.string.episode_kicker, composer).toUpperCase(Locale.ROOT);
            TextBlock.text(kicker, null, ColorTokens.KICKER_TEXT, null, HomeUiHelpers.sp(10), FontWeight.l, null,
                    HomeUiHelpers.sp(0.8), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            // Closes the row node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderUpdate(onBack, changed, 4);
        }
    }

    /**
     * A text-only link: a box at most 48 units high, clickable with label as its click label, and
     * horizontal padding of 4 around text in the secondary accent colour.
     */
    public static final void linkButton(String label, Callable2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1474207403);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // The mask 0x13 covers bit 0 and the low bits of label and onClick; 18 means both
        // unchanged and not forced. Example: label changed gives 4 | 16 = 20, and 20 & 0x13 = 16,
        // so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier buttonModifier = CameraUpdateFactory.paddingWithDefaults(4.0F, 0.0F, 2,
                    Clickables.clickable(SizeModifier.heightIn(0.0F, 48.0F, 1, ModifierCompanion.INSTANCE), false, label,
                            new RoleValue(0), onClick, 9));
            // Content is aligned to the start and centred vertically inside the box.
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(WindowBoundsProvider.CENTER_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, buttonModifier);
            LayoutApplier constructor = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(ChartStyles.SET_MEASURE_POLICY, composer, boxPolicy);
            HomeUiHelpers.setNode(ChartStyles.SET_LOCAL_VALUES, composer, localValues);
            Integer keyHashValue = keyHash;
            HomeUiHelpers.setNode(ChartStyles.SET_KEY_HASH, composer, keyHashValue);
            HomeUiHelpers.applyUpdater(composer, ChartStyles.APPLY_UPDATE);
            HomeUiHelpers.setNode(ChartStyles.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards label's comparison bits into the first slot of the text call.
            TextBlock.text(label, null, ColorTokens.SECONDARY_ACCENT, null, HomeUiHelpers.sp(12.5), FontWeight.k, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinkButtonUpdate(label, onClick, changed, 1);
        }
    }

    /**
     * Main body of the episode screen. It picks the episode to show, remembers an observer, an
     * offer key, a dismissed flag and a refresher, evaluates them into a presentation, and renders
     * chips, title, notices and section cards in a fixed order. useSnapshot pins the given episode
     * and hides the label offer.
     */
    public static final void episodeContent(int episodeId, EpisodeSnapshot episode, EpisodeContext context, boolean useSnapshot,
            TrackingInfo tracking, Composer composer, int changed) {
        // These fields are read before the restart group opens, so context must be non-null even
        // on calls that end up skipped.
        PreferencesHolder preferences = context.preferences;
        EpisodeRepository repository = context.repository;
        SessionSource session = context.session;
        composer.startRestartGroup(-533628328);
        int dirty = changed | (composer.changed(episodeId) ? 4 : 2);
        // fallbackEpisode keeps the argument as passed for every branch that does not find a
        // matching stored episode.
        EpisodeSnapshot fallbackEpisode = episode;
        // Slots: episodeId 2/4, episode 16/32 by instance, context 128/256 by equality, tracking
        // 8192/16384 by instance; the useSnapshot slot gets no bits here.
        int dirty2 = dirty | (composer.changedInstance(episode) ? 32 : 16) | (composer.changed(context) ? 256 : 128)
                | (composer.changedInstance(tracking) ? 16384 : 8192);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            boolean sessionChanged = composer.changed(session);
            Object cachedObserver = composer.rememberedValue();
            EmptyValue empty = ComposerEmptyMarker.EMPTY;
            // One observer is remembered per session; a changed session replaces it.
            if (sessionChanged || cachedObserver == empty) {
                cachedObserver = new EpisodeObserver(session);
                composer.updateRememberedValue(cachedObserver);
            }
            EpisodeObserver observer = (EpisodeObserver) cachedObserver;
            EpisodeKey episodeKey = new EpisodeKey(episodeId);
            boolean observerChanged = composer.changedInstance(observer);
            int idFlags = dirty2 & 0xe;
            // idFlags == 4 means episodeId changed, so a new id or a new observer rebuilds the
            // effect.
            boolean effectInvalid = observerChanged | idFlags == 4;
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new ObserverEffect(observer, episodeId);
                composer.updateRememberedValue(cachedEffect);
            }
            // The effect is keyed on the observer and a key wrapping the id, so either changing
            // hands a different key to disposableEffect.
            Coroutines.disposableEffect(observer, episodeKey, (AuthProvider) cachedEffect, composer);
            EpisodeSnapshot current;
            // Example: with useSnapshot false and find(42) returning a snapshot whose id is 42,
            // that stored snapshot is used; with useSnapshot true or no stored entry, the passed
            // episode is shown.
            if (!useSnapshot) {
                current = repository.episodes.find(episodeId);
                if (current != null) {
                    // Only a stored episode with the same id replaces the given one.
                    if (current.episode.id != episodeId) {
                        current = null;
                    }
                    if (current == null) {
                        current = fallbackEpisode;
                    }
                } else {
                    current = fallbackEpisode;
                }
            } else {
                current = fallbackEpisode;
            }
            // When no time source is provided in this composition, DefaultTimeSource.INSTANCE is
            // used, so now is always computed.
            TimeSource timeSource = (TimeSource) composer.consume(Clocks.LOCAL_TIME_SOURCE);
            if (timeSource == null) {
                timeSource = DefaultTimeSource.INSTANCE;
            }
            Instant now = Clocks.currentInstant(timeSource, null, composer, 2);
            int contextFlags = dirty2 & 0x380;
            // The offer key is rebuilt when context changed (256 in the context slot) or episodeId
            // changed (4 in the id slot); otherwise the remembered key stays.
            int keyInvalid = (contextFlags != 256 ? 0 : 1) | (idFlags == 4 ? 1 : 0);
            Object cachedKey = composer.rememberedValue();
            if (keyInvalid != 0 || cachedKey == empty) {
                String accountId = null;
                // A CancellationException from account() is swallowed here, leaving accountId null
                // while the key is still built and stored.
                try {
                    accountId = repository.account().id;
                } catch (CancellationException e) {
                    // the offer key is then built without an owner
                }
                cachedKey = new LabelOfferKey(episodeId, accountId);
                composer.updateRememberedValue(cachedKey);
            }
            LabelOfferKey offerKey = (LabelOfferKey) cachedKey;
            boolean offerKeyChanged = composer.changed(offerKey);
            Object cachedDismissed = composer.rememberedValue();
            if (offerKeyChanged || cachedDismissed == empty) {
                // When ownerKey() yields null, the offer counts as not dismissed and no preference
                // is read.
                String owner = offerKey.ownerKey();
                boolean offerDismissed;
                if (owner == null) {
                    offerDismissed = false;
                } else {
                    EncryptedPrefsStore store = preferences.encryptedPrefs;
                    // Example: owner "abc" reads the key "label_offer_dismissed|abc".
                    String preferenceKey = "label_offer_dismissed|".concat(owner);
                    // Only the stored string "true" marks the offer dismissed; a missing value or
                    // any other string leaves it shown.
                    offerDismissed = Equality.areEqual(store.prefs.getString(preferenceKey, null), "true");
                }
                // Kept as mutable state so a later change to the flag is observed through
                // dismissedState.
                cachedDismissed = StateFactory.mutableStateOf(offerDismissed);
                composer.updateRememberedValue(cachedDismissed);
            }
            ObservableValue dismissedState = (MutableValue) cachedDismissed;
            // The refresher is rebuilt when the offer key or context changes, and it receives a
            // clock lambda wrapping the same time source as now.
            boolean refresherInvalid = composer.changed(offerKey) | contextFlags == 256;
            Object cachedRefresher = composer.rememberedValue();
            if (refresherInvalid || cachedRefresher == empty) {
                EpisodeStore store = repository.episodes;
                TimeSourceLambda clock = new TimeSourceLambda(timeSource, 1);
                cachedRefresher = new EntryRefresher(episodeId, offerKey, store, store, preferences, clock);
                composer.updateRememberedValue(cachedRefresher);
            }
            EntryRefresher refresher = (EntryRefresher) cachedRefresher;
            // viewState follows refresher.state, so every new load state from the refresher
            // reaches this composition.
            ObservableValue viewState = StateFactory.collectAsState(refresher.state, composer);
            boolean dismissed = (Boolean) dismissedState.getValue();
            EntryLoadState currentState = (EntryLoadState) viewState.getValue();
            boolean inputsChanged = composer.changed(current) | composer.changed(now);
            // The presentation is recomputed when the episode, the time, the dismissed flag or the
            // load state changes.
            boolean summaryInvalid = composer.changed(dismissed) | inputsChanged | composer.changed(currentState);
            Object cachedSummary = composer.rememberedValue();
            if (summaryInvalid || cachedSummary == empty) {
                Duration threshold = StatusEvaluator.STALE_WINDOW;
                // Values are read again from the state holders at evaluation time instead of
                // reusing the locals above.
                boolean dismissedNow = (Boolean) dismissedState.getValue();
                // Only a ResolvedState counts as recorded; a Busy or any other state does not.
                boolean recorded = (EntryLoadState) viewState.getValue() instanceof ResolvedState;
                cachedSummary = StatusEvaluator.evaluate(current, new EvaluationContext(now, dismissedNow, recorded));
                composer.updateRememberedValue(cachedSummary);
            }
            EpisodePresentation summary = (EpisodePresentation) cachedSummary;
            EpisodePhase phase = summary.phase;
            ArrayList timeline = summary.timeline;
            PriorityLevel uncertainty = summary.uncertainty;
            ArrayList pollutants = summary.pollutants;
            EpisodeProgress progress = summary.progress;
            EpisodeActionRow action = summary.action;
            int phaseRes;
            // Each phase ordinal picks its label resource; an ordinal outside 0 to 6 calls
            // NoBranch.fail() and the function returns.
            switch (phase.ordinal()) {
                case 0:
                    phaseRes = R.string.episode_phase_active;
                    break;
                case 1:
                    phaseRes = R.string.episode_phase_improving;
                    break;
                case 2:
                    phaseRes = R.string.episode_phase_partial;
                    break;
                case 3:
                    phaseRes = R.string.episode_phase_unverifiable;
                    break;
                case 4:
                    phaseRes = R.string.episode_phase_resolved;
                    break;
                case 5:
                    phaseRes = R.string.episode_phase_stable_recovery;
                    break;
                case 6:
                    phaseRes = R.string.episode_phase_rebound;
                    break;
                default:
                    NoBranch.fail();
                    return;
            }
            Object[] phaseArgs = new Object[1];
            String phaseLabel = StringResolver.stringResource(phaseRes, composer);
            phaseArgs[0] = phaseLabel;
            // The phase label is inserted into a wrapper description, which becomes the chips
            // row's accessibility text.
            String phaseDescription = StringResolver.getFormattedString(R.string.episode_phase_description, phaseArgs,
                    composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifier.fillMaxWidth(modifier, 1.0F);
            boolean descriptionChanged = composer.changed(phaseDescription);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when that description text changes.
            if (descriptionChanged || cachedSemantics == empty) {
                cachedSemantics = new LabelLambda(1, phaseDescription);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier chipsModifier = PointerInput.semantics(fullWidth, true, (AuthProvider) cachedSemantics);
            Errors horizontalAlignment = new Errors(2);
            RoundedShapeConfig horizontalSpacing = new RoundedShapeConfig(8.0F, true, horizontalAlignment);
            Errors verticalAlignment = new Errors(2);
            // Chips flow onto new lines when needed, with 8 units of spacing on both axes; the
            // chip content receives the phase label, the summary and useSnapshot.
            FlowLayouts.flowRow(chipsModifier, horizontalSpacing, new RoundedShapeConfig(8.0F, true, verticalAlignment),
                    null, 0, 0,
                    ComposableLambdaFactory.rememberLambda(759467731,
                            new ContentLambda3(phaseLabel, summary, useSnapshot), composer),
                    composer, 1573296, 56);
            String title = summary.title;
            // A null title uses the fallback string; the else branch opens an empty group so both
            // paths leave the same slot shape.
            if (title == null) {
                title = ComposeHelpers.stringInGroup(composer, -1715617145, R.string.episode_title_fallback, composer,
                        false);
            } else {
                composer.startReplaceableGroup(-1715617827);
                composer.endGroup(false);
            }
            long textColor = ColorTokens.ON_BACKGROUND;
            long titleSize = HomeUiHelpers.sp(24);
            long titleLineHeight = HomeUiHelpers.sp(29);
            FontWeight titleWeight = FontWeight.k;
            Object cachedHeading = composer.rememberedValue();
            // The heading semantics block has no key, so it is created once and reused.
            if (cachedHeading == empty) {
                cachedHeading = new ValueHolder(3);
                composer.updateRememberedValue(cachedHeading);
            }
            TextBlock.text(title, PointerInput.semantics(modifier, false, (AuthProvider) cachedHeading), textColor, null,
                    titleSize, titleWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer,
                    1597440, 48, 260008);
            String subtitle = summary.summary;
            // A null summary emits nothing beyond an empty group; otherwise it shows at 72% of the
            // text colour.
            if (subtitle == null) {
                composer.startReplaceableGroup(-1644269029);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1644269028);
                TextBlock.text(subtitle, null, ConstantsSource.withAlpha(0.72F, textColor), null,
                        HomeUiHelpers.sp(13.5), null, null, 0L, null, HomeUiHelpers.sp(19), 0, false, 0, 0, null,
                        composer, 24576, 48, 260074);
                composer.endGroup(false);
            }
            // Precedence: a closed episode shows the neutral history notice even when stale; only
            // an open, stale one shows the warning; an open, fresh one shows no banner.
            if (!summary.isOpen) {
                composer.startReplaceableGroup(-1644124630);
                noticeBanner(StringResolver.stringResource(R.string.episode_history_notice, composer),
                        ColorTokens.NOTICE_NEUTRAL, null, composer, 0, 4);
                composer.endGroup(false);
            } else if (summary.isStale) {
                composer.startReplaceableGroup(-1643997778);
                noticeBanner(StringResolver.stringResource(R.string.episode_stale_notice, composer), ColorTokens.WARNING,
                        null, composer, 0, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1643909366);
                composer.endGroup(false);
            }
            EntryLoadState latestState = (EntryLoadState) viewState.getValue();
            ResolvedState recordedState;
            // Only a ResolvedState becomes recordedState; any other state leaves it null, which
            // hides the recorded line.
            if (latestState instanceof ResolvedState) {
                recordedState = (ResolvedState) latestState;
            } else {
                recordedState = null;
            }
            int hasTracking = tracking != null ? 1 : 0;
            int hasRecorded = recordedState != null ? 1 : 0;
            // AffectedRooms is always first; each later section is appended only when its data
            // exists, so the list order is the on-screen order.
            List sections = CollectionsKt.createListBuilder();
            sections.add(EpisodeSection.AffectedRooms);
            if (action != null) {
                sections.add(EpisodeSection.Action);
            }
            if (progress != null) {
                sections.add(EpisodeSection.Progress);
            }
            if (!pollutants.isEmpty()) {
                sections.add(EpisodeSection.Pollutants);
            }
            if (uncertainty != null) {
                sections.add(EpisodeSection.Uncertainty);
            }
            if (hasTracking != 0) {
                sections.add(EpisodeSection.Tracking);
            }
            if (!timeline.isEmpty()) {
                sections.add(EpisodeSection.Timeline);
            }
            // The label offer and the recorded line are exclusive. Example: showLabelOffer true
            // with useSnapshot false shows the offer; with useSnapshot true the recorded line
            // appears if a resolved state exists.
            if (summary.showLabelOffer && !useSnapshot) {
                sections.add(EpisodeSection.LabelOffer);
            } else if (hasRecorded != 0) {
                sections.add(EpisodeSection.RecordedLine);
            }
            // Example: no action, a progress value, no pollutants, no uncertainty, no tracking,
            // three timeline entries and a resolved state give AffectedRooms, Progress, Timeline,
            // RecordedLine.
            List orderedSections = CollectionsKt.build(sections);
            // Wraps the whole loop in one group so a change in the number of sections stays inside
            // it.
            composer.startReplaceableGroup(-1715578628);
            ListIterator iterator = orderedSections.listIterator(0);
            while (true) {
                ListIterator sectionIterator = iterator;
                if (!sectionIterator.hasNext()) {
                    break;
                }
                // Each section opens its own group with a distinct key, so sections that come and
                // go between compositions do not take each other's slots.
                switch (((EpisodeSection) sectionIterator.next()).ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(310661500);
                        affectedRoomsSection(summary.affectedRooms, composer, 0);
                        composer.endGroup(false);
                        break;
                    case 1:
                        composer.startReplaceableGroup(1040674365);
                        // The null check is repeated even though the list only holds Action when
                        // action is non-null; the two inner group keys differ by one so each
                        // branch has its own group.
                        if (action == null) {
                            composer.startReplaceableGroup(1040674364);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1040674365);
                            actionSection(action, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    case 2:
                        composer.startReplaceableGroup(1040758747);
                        if (progress == null) {
                            composer.startReplaceableGroup(1040758746);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1040758747);
                            progressSection(progress, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    case 3:
                        composer.startReplaceableGroup(310669653);
                        pollutantsSection(pollutants, composer, 0);
                        composer.endGroup(false);
                        break;
                    case 4:
                        composer.startReplaceableGroup(1040930456);
                        if (uncertainty == null) {
                            composer.startReplaceableGroup(1040930455);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1040930456);
                            uncertaintyNote(uncertainty, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    case 5:
                        composer.startReplaceableGroup(1041015241);
                        if (tracking == null) {
                            composer.startReplaceableGroup(1041015240);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1041015241);
                            // Tracking content goes into a column node, 12 units apart and
                            // start-aligned, built with the same node-setter order as headerRow.
                            Errors columnAlignment = new Errors(2);
                            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                    new RoundedShapeConfig(12.0F, true, columnAlignment), WindowBoundsProvider.START,
                                    composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext localValues = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                            LayoutApplier constructor = ChartStyles.textStyle;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            HomeUiHelpers.setNode(ChartStyles.SET_MEASURE_POLICY, composer, columnPolicy);
                            HomeUiHelpers.setNode(ChartStyles.SET_LOCAL_VALUES, composer, localValues);
                            Integer keyHashValue = keyHash;
                            HomeUiHelpers.setNode(ChartStyles.SET_KEY_HASH, composer, keyHashValue);
                            HomeUiHelpers.applyUpdater(composer, ChartStyles.APPLY_UPDATE);
                            HomeUiHelpers.setNode(ChartStyles.SET_MODIFIER, composer, materialized);
                            // The tracking object draws its own content from the summary inside
                            // that column.
                            tracking.render(ColumnScopes.INSTANCE, summary, composer, 6);
                            // endGroup(true) closes the column node and the next call closes the
                            // inner replaceable group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break;
                    case 6:
                        composer.startReplaceableGroup(310681394);
                        timelineSection(timeline, composer, 0);
                        composer.endGroup(false);
                        break;
                    case 7:
                        {
                            composer.startReplaceableGroup(310684096);
                            EntryLoadState offerState = (EntryLoadState) viewState.getValue();
                            // The dismiss callback is rebuilt when context changed, the offer key
                            // instance changed or the dismissed state object changed.
                            boolean dismissInvalid = contextFlags == 256 | composer.changedInstance(offerKey)
                                    | composer.changed(dismissedState);
                            Object cachedDismiss = composer.rememberedValue();
                            if (dismissInvalid || cachedDismiss == empty) {
                                cachedDismiss = new OfferDismissLambda(context, offerKey, dismissedState, 10);
                                composer.updateRememberedValue(cachedDismiss);
                            }
                            // labelSection receives the refresher, the current load state and the
                            // dismiss callback.
                            labelSection(refresher, offerState, (Callable2) cachedDismiss, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 8:
                        composer.startReplaceableGroup(1041589051);
                        // The null branch opens a group and the shared endGroup calls below close
                        // it and the outer group, keeping starts and ends balanced in both
                        // branches.
                        if (recordedState == null) {
                            composer.startReplaceableGroup(1041589050);
                        } else {
                            composer.startReplaceableGroup(1041589051);
                            // Passing 8 sets the bit that makes recordedLabel compare state by
                            // instance instead of by equality.
                            recordedLabel(recordedState, composer, 8);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                        break;
                    default:
                        // An ordinal outside 0 to 8 throws instead of leaving the groups half
                        // open.
                        throw ComposeErrors.unexpectedBranch(composer, 310660624, false);
                }
            }
            composer.endGroup(false);
            // An 8-unit spacer ends the content.
            Spacers.spacer(composer, SizeModifier.height(modifier, 8.0F));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block holds the original episode argument, not the stored snapshot that
            // may have replaced it.
            scope.block = new EpisodeContentUpdate(episodeId, episode, context, useSnapshot, tracking, changed);
        }
    }

    /**
     * Full-width rounded banner tinted from one colour: 10% alpha fill and a 30% alpha border.
     * action is an optional trailing composable.
     */
    public static final void noticeBanner(String message, long color, ComposableFunction action, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1060640852);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        // Bit 4 of defaults means action was omitted; 0x180 then marks its slot unchanged.
        int actionDefault = defaults & 4;
        ComposableFunction trailing;
        if (actionDefault != 0) {
            dirty |= 0x180;
            trailing = action;
        } else if ((changed & 0x180) == 0) {
            trailing = action;
            dirty |= composer.changedInstance(action) ? 256 : 128;
        } else {
            trailing = action;
        }
        // The mask 0x93 covers bit 0 and the low bits of message, color and action; 146 means all
        // three unchanged and not forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (actionDefault != 0) {
                // An omitted action becomes null only when the body runs.
                trailing = null;
            }
            DimensionValue shape = DimensionFactory.rounded(18.0F);
            long background = ConstantsSource.withAlpha(0.1F, color);
            BorderStyleHolder border = ContentRenderer.border(1.0F, ConstantsSource.withAlpha(0.3F, color));
            Modifier fullWidth = SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmptyMarker.EMPTY) {
                // The semantics block is remembered without a key, created once per position.
                cached = new ValueHolder(4);
                composer.updateRememberedValue(cached);
            }
            SurfaceComposable.surface(PointerInput.semantics(fullWidth, true, (AuthProvider) cached), shape, background,
                    0L, 0.0F, 0.0F, border,
                    ComposableLambdaFactory.rememberLambda(473854129, new NoticeContentLambda(20, message, trailing),
                            composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NoticeUpdate(message, color, trailing, changed, defaults, 0);
        }
    }

    /**
     * Placeholder shown while an episode loads: a kicker bar, a title bar and three card shapes in
     * one column, faded as a whole by a pulsing or fixed alpha.
     */
    public static final void loadingSkeleton(int changed, Composer composer) {
        // Used as the background shape; the rounding comes from the clip applied before each
        // background.
        RectShape rectangle = BorderStyle.RECTANGLE;
        composer.startRestartGroup(-1517593584);
        // There are no arguments to compare, so the body runs whenever changed is non-zero and may
        // skip when the caller passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            String loading = StringResolver.stringResource(R.string.episode_loading, composer);
            float alpha;
            // With animations enabled the alpha pulses; otherwise a fixed value is used and no
            // transition is created.
            if (((ReducedMotion) composer.consume(LocalReducedMotion.KEY)).animationsEnabled) {
                composer.startReplaceableGroup(-1804515975);
                // Alpha animates between 0.55 and 1.0, repeating without end, with 900 passed to
                // tween along with the standard easing.
                alpha = ((Number) ButtonRow.animateFloat(ButtonRow.infiniteTransition("episodeSkeleton", composer, 0),
                        0.55F, 1.0F,
                        ChannelLookup.infiniteRepeat(ChannelLookup.tween(900, EasingCurves.STANDARD, 2), 4),
                        "episodeSkeletonAlpha", composer, 29112, 0).animatedValue.getValue()).floatValue();
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1804177858);
                composer.endGroup(false);
                // 0.8 sits inside the animated range, so the static skeleton looks like a
                // mid-pulse frame.
                alpha = 0.8F;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The alpha applies to the whole column, so every placeholder fades together.
            Modifier faded = CameraUpdateFactory.alpha(SizeModifier.fillMaxWidth(modifier, 1.0F), alpha);
            boolean loadingChanged = composer.changed(loading);
            Object cached = composer.rememberedValue();
            // The loading text becomes the column's accessibility description, rebuilt only when
            // the text changes.
            if (loadingChanged || cached == ComposerEmptyMarker.EMPTY) {
                cached = new LabelLambda(2, loading);
                composer.updateRememberedValue(cached);
            }
            Modifier columnModifier = PointerInput.semantics(faded, true, (AuthProvider) cached);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new RoundedShapeConfig(12.0F, true, new Errors(2)), WindowBoundsProvider.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            LayoutApplier constructor = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(ChartStyles.SET_MEASURE_POLICY, composer, columnPolicy);
            HomeUiHelpers.setNode(ChartStyles.SET_LOCAL_VALUES, composer, localValues);
            Integer keyHashValue = keyHash;
            HomeUiHelpers.setNode(ChartStyles.SET_KEY_HASH, composer, keyHashValue);
            HomeUiHelpers.applyUpdater(composer, ChartStyles.APPLY_UPDATE);
            HomeUiHelpers.setNode(ChartStyles.SET_MODIFIER, composer, materialized);
            // A 120 by 22 pill at 8% overlay stands in for the kicker label.
            Modifier kickerBar = BorderStyle.clip(SizeModifier.height(SizeModifier.width(modifier, 120.0F), 22.0F),
                    DimensionFactory.rounded(999.0F));
            long overlay = ConstantsSource.OVERLAY_BASE;
            BoxMeasure.box(Event.background(kickerBar, ConstantsSource.withAlpha(0.08F, overlay), rectangle), composer, 0);
            // A bar at 80% of the width, 28 high with 8 rounding, stands in for the title.
            BoxMeasure.box(Event.background(
                    BorderStyle.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 0.8F), 28.0F),
                            DimensionFactory.rounded(8.0F)),
                    ConstantsSource.withAlpha(0.08F, overlay), rectangle), composer, 0);
            composer.startReplaceableGroup(1466286503);
            // Three full-width cards 96 high in the card background colour stand in for section
            // cards.
            for (int card = 0; card < 3; card++) {
                BoxMeasure.box(Event.background(
                        BorderStyle.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 1.0F), 96.0F),
                                DimensionFactory.rounded(18.0F)),
                        ColorTokens.CARD_BACKGROUND, rectangle), composer, 0);
            }
            // Closes the loop's group, then endGroup(true) closes the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkeletonUpdate(changed, 13);
        }
    }

    /**
     * Rounded card holding a title, a message and one or two choices; secondary is optional and
     * becomes null when omitted.
     */
    public static final void choiceButtons(String title, String message, PairValue primary, PairValue secondary,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1004736491);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(primary) ? 256 : 128);
        // Bit 8 of defaults marks secondary as omitted; 0xc00 then marks its slot unchanged.
        int secondaryDefault = defaults & 8;
        int dirty2;
        PairValue secondChoice;
        if (secondaryDefault != 0) {
            dirty2 = dirty | 0xc00;
            secondChoice = secondary;
        } else {
            secondChoice = secondary;
            dirty2 = dirty | (composer.changed(secondary) ? 2048 : 1024);
        }
        // The mask 0x493 covers bit 0 and the low bits of four slots; 1170 means all unchanged.
        // Example: only primary changed gives 256 in its slot, the masked value is 1042, and the
        // body runs.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (secondaryDefault != 0) {
                secondChoice = null;
            }
            // The card fills the width, with 30 rounding and a 1-unit panel border.
            SurfaceComposable.surface(SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    DimensionFactory.rounded(30.0F), ColorTokens.CARD_BACKGROUND, 0L, 0.0F, 0.0F,
                    ContentRenderer.border(1.0F, ColorTokens.PANEL_BORDER),
                    ComposableLambdaFactory.rememberLambda(489218928,
                            new ContentLambda5(title, message, primary, secondChoice, 9), composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceCardUpdate(title, message, primary, secondChoice, changed, defaults, 7);
        }
    }

    /**
     * Full-width pill at most 48 units high with 8 units of top padding; selection is shown
     * through fill and border colours, not through the text.
     */
    public static final void optionPill(int changed, Callable2 onClick, Composer composer, String label,
            boolean selected) {
        composer.startRestartGroup(214315089);
        // Only label and onClick are compared; selected does not enter dirty.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The clickable gets no click label, so onClick runs with only the role attached.
            Modifier pillModifier = Clickables.clickable(SizeModifier.heightIn(0.0F, 48.0F, 1,
                    SizeModifier.fillMaxWidth(
                            CameraUpdateFactory.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            1.0F)),
                    false, null, new RoleValue(0), onClick, 11);
            DimensionValue shape = DimensionFactory.rounded(999.0F);
            long fillBase;
            float fillAlpha;
            // Selected pills use the accent at 16% fill and 28% border; unselected ones use the
            // overlay at 6% and 12%.
            if (selected) {
                fillBase = ColorTokens.ACCENT;
                fillAlpha = 0.16F;
            } else {
                fillBase = ConstantsSource.OVERLAY_BASE;
                fillAlpha = 0.06F;
            }
            long fill = ConstantsSource.withAlpha(fillAlpha, fillBase);
            long borderBase;
            float borderAlpha;
            if (selected) {
                borderBase = ColorTokens.ACCENT;
                borderAlpha = 0.28F;
            } else {
                borderBase = ConstantsSource.OVERLAY_BASE;
                borderAlpha = 0.12F;
            }
            SurfaceComposable.surface(pillModifier, shape, fill, 0L, 0.0F, 0.0F,
                    ContentRenderer.border(1.0F, ConstantsSource.withAlpha(borderAlpha, borderBase)),
                    ComposableLambdaFactory.rememberLambda(-301202474, new LabelTextLambda(13, label), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PillUpdate(label, onClick, selected, changed);
        }
    }

    /**
     * Small round badge whose symbol and colour both come from the kind's ordinal; the symbol
     * switch here and statusColor group ordinals the same way and must change together.
     */
    public static final void statusBadge(ActionKind kind, Composer composer, int changed) {
        composer.startRestartGroup(882747136);
        // The ordinal is compared rather than the kind object.
        int dirty = changed | (composer.changed(kind.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = statusColor(kind);
            String symbol;
            // Ordinals 0 and 6 show a question mark, 1 and 2 an arrow, 3 a tilde, 4 a check mark
            // and 5 an exclamation mark; any other ordinal calls NoBranch.fail() and returns.
            switch (kind.ordinal()) {
                case 0:
                case 6:
                    symbol = "?";
                    break;
                case 1:
                case 2:
                    symbol = "\u2192";
                    break;
                case 3:
                    symbol = "~";
                    break;
                case 4:
                    symbol = "\u2713";
                    break;
                case 5:
                    symbol = "!";
                    break;
                default:
                    NoBranch.fail();
                    return;
            }
            // The diameter is 28 sp converted to dp through the current density, so the badge
            // grows with the font scale like its text.
            float size = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).toDp(HomeUiHelpers.sp(28));
            Modifier badge = Event.background(SizeModifier.size(ModifierCompanion.INSTANCE, size),
                    ConstantsSource.withAlpha(0.12F, color), DimensionFactory.CIRCLE);
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmptyMarker.EMPTY) {
                cached = new ValueHolder(9);
                composer.updateRememberedValue(cached);
            }
            // clearAndSetSemantics drops the symbol text's own semantics and leaves only the
            // remembered block.
            Modifier badgeModifier = PointerInput.clearAndSetSemantics(badge, (AuthProvider) cached);
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(WindowBoundsProvider.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, badgeModifier);
            LayoutApplier constructor = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(ChartStyles.SET_MEASURE_POLICY, composer, boxPolicy);
            HomeUiHelpers.setNode(ChartStyles.SET_LOCAL_VALUES, composer, localValues);
            Integer keyHashValue = keyHash;
            HomeUiHelpers.setNode(ChartStyles.SET_KEY_HASH, composer, keyHashValue);
            HomeUiHelpers.applyUpdater(composer, ChartStyles.APPLY_UPDATE);
            HomeUiHelpers.setNode(ChartStyles.SET_MODIFIER, composer, materialized);
            TextBlock.text(symbol, null, color, null, HomeUiHelpers.sp(15), FontWeight.k, null, 0L, null, 0L, 0, false,
                    1, 0, null, composer, 1597440, 27648, 237482);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(changed, 21, kind);
        }
    }

    /**
     * Card for the label offer. A coroutine scope is remembered once for the position, and the
     * content lambda receives the state, the scope, the refresher, the busy flag and the dismiss
     * callback.
     */
    public static final void labelSection(EntryRefresher refresher, EntryLoadState state, Callable2 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(969078722);
        int dirty = (composer.changed(refresher) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmptyMarker.EMPTY) {
                // The scope is created on the first composition only and kept for later ones.
                cached = Coroutines.createScope(composer);
                composer.updateRememberedValue(cached);
            }
            CallbackScope callbackScope = (CallbackScope) cached;
            // Only a Busy state counts as busy; other states, including resolved ones, do not.
            boolean busy = state instanceof Busy;
            sectionCard(null, ComposableLambdaFactory.rememberLambda(1544755067,
                    new MessageLambda(state, callbackScope, refresher, busy, onDismiss), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelSectionUpdate(refresher, state, onDismiss, changed, 10);
        }
    }

    /**
     * Wraps the pollutant list in a section card; the leading 0 or 1 argument is the only thing
     * that tells this content apart from the timeline's.
     */
    public static final void pollutantsSection(ArrayList pollutants, Composer composer, int changed) {
        composer.startRestartGroup(1218405853);
        // The list is compared by equality, so a new list with equal contents does not rerun the
        // body.
        int dirty = (composer.changed(pollutants) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            sectionCard(null, ComposableLambdaFactory.rememberLambda(-1924047356,
                    new EpisodeSectionContent(1, pollutants), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListCardUpdate(pollutants, changed, 1);
        }
    }

    /**
     * Progress card; its semantics block is remembered with no key and created once.
     */
    public static final void progressSection(EpisodeProgress progress, Composer composer, int changed) {
        composer.startRestartGroup(2057932209);
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmptyMarker.EMPTY) {
                cached = new ValueHolder(8);
                composer.updateRememberedValue(cached);
            }
            AuthProvider semanticsBlock = (AuthProvider) cached;
            sectionCard(PointerInput.semantics(ModifierCompanion.INSTANCE, true, semanticsBlock),
                    ComposableLambdaFactory.rememberLambda(1639206122, new ComposeContentLambda3(4, progress), composer),
                    composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(changed, 20, progress);
        }
    }

    /**
     * One accent-coloured line saying a label was recorded, with wording picked from two flags of
     * the resolved state.
     */
    public static final void recordedLabel(ResolvedState state, Composer composer, int changed) {
        composer.startRestartGroup(590120040);
        // Bit 8 of the caller's flags switches the comparison from equality to instance identity;
        // episodeContent passes 8, so a new state object always counts as changed.
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // refreshed false always gives the no-refresh text whatever replayed says; refreshed
            // and replayed gives the replayed text; refreshed alone gives the plain recorded text.
            TextBlock.text(!state.refreshed
                    ? ComposeHelpers.stringInGroup(composer, 169679298, R.string.episode_label_recorded_no_refresh,
                            composer, false)
                    : state.replayed
                            ? ComposeHelpers.stringInGroup(composer, 169682016,
                                    R.string.episode_label_recorded_replayed, composer, false)
                            : ComposeHelpers.stringInGroup(composer, 169684343, R.string.episode_label_recorded,
                                    composer, false),
                    null, ColorTokens.ACCENT, null, HomeUiHelpers.sp(11.5), FontWeight.j, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecordedLabelUpdate(changed, 2, state);
        }
    }

    /**
     * Common frame for every section: a full-width surface with 18 rounding, the card background
     * and a 1-unit card border, with content placed through CardContentLambda.
     */
    public static final void sectionCard(Modifier modifier, ScopedContent content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1070636794);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier cardModifier;
        // Bit 1 of defaults means the modifier was omitted; 6 marks its slot unchanged and the
        // argument is replaced below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else {
            cardModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // Callers pass 48, which sets both bits of the content slot. Example: an unchanged
        // modifier gives 2 | 48 = 50, and 50 & 0x13 = 18, so it may skip; a changed one gives 52,
        // masked to 16, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // An omitted modifier becomes ModifierCompanion.INSTANCE, so the width fill always has
            // a base to extend.
            cardModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : cardModifier;
            SurfaceComposable.surface(SizeModifier.fillMaxWidth(cardModifier, 1.0F), DimensionFactory.rounded(18.0F),
                    ColorTokens.CARD_BACKGROUND, 0L, 0.0F, 0.0F, ContentRenderer.border(1.0F, ColorTokens.CARD_BORDER),
                    ComposableLambdaFactory.rememberLambda(1963954111, new CardContentLambda(content, 3), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block gets the modifier after substitution when the body ran, and the
            // caller's original when it was skipped.
            scope.block = new CardUpdate(cardModifier, content, changed, defaults);
        }
    }

    /**
     * Small upper-cased caption at 52% of the on-background colour.
     */
    public static final void sectionLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(1484439729);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT gives the same upper-casing on every device locale.
            String upperText = text.toUpperCase(Locale.ROOT);
            TextBlock.text(upperText, null, ConstantsSource.withAlpha(0.52F, ColorTokens.ON_BACKGROUND), null,
                    HomeUiHelpers.sp(10), FontWeight.l, null, HomeUiHelpers.sp(0.8), null, 0L, 0, false, 0, 0, null,
                    composer, 102260736, 0, 261802);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block stores changed first and text last, the reverse of this function's
            // parameter order.
            scope.block = new LabelTextLambda(changed, 14, text);
        }
    }

    /**
     * Wraps the timeline list in a section card; it shares EpisodeSectionContent with
     * pollutantsSection and uses 0 where that one uses 1.
     */
    public static final void timelineSection(ArrayList timeline, Composer composer, int changed) {
        composer.startRestartGroup(1261217801);
        int dirty = (composer.changed(timeline) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            sectionCard(null, ComposableLambdaFactory.rememberLambda(467111682,
                    new EpisodeSectionContent(0, timeline), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListCardUpdate(timeline, changed, 0);
        }
    }

    /**
     * Info-glyph row explaining uncertainty. A CustomPriority supplies its own text; a GradedLevel
     * maps its level to a low, medium or high string.
     */
    public static final void uncertaintyNote(PriorityLevel uncertainty, Composer composer, int changed) {
        composer.startRestartGroup(685386889);
        int dirty = changed | (composer.changed(uncertainty) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text;
            // The CustomPriority branch opens an empty group so it leaves the same slot shape as
            // the graded branch.
            if (uncertainty instanceof CustomPriority) {
                composer.startReplaceableGroup(1526808557);
                composer.endGroup(false);
                text = ((CustomPriority) uncertainty).getText();
            } else {
                // Any level type other than these two throws instead of showing an empty note.
                if (!(uncertainty instanceof GradedLevel)) {
                    throw ComposeErrors.unexpectedBranch(composer, 1526806726, false);
                }
                composer.startReplaceableGroup(86479542);
                int level = ((GradedLevel) uncertainty).level.ordinal();
                // Level ordinal 0 gives low, 1 medium and 2 high; any other ordinal throws.
                if (level != 0) {
                    if (level != 1) {
                        if (level != 2) {
                            throw ComposeErrors.unexpectedBranch(composer, 1526810316, false);
                        }
                        text = ComposeHelpers.stringInGroup(composer, 1526818490, R.string.episode_uncertainty_high,
                                composer, false);
                    } else {
                        text = ComposeHelpers.stringInGroup(composer, 1526815388, R.string.episode_uncertainty_medium,
                                composer, false);
                    }
                } else {
                    text = ComposeHelpers.stringInGroup(composer, 1526812313, R.string.episode_uncertainty_low,
                            composer, false);
                }
                composer.endGroup(false);
            }
            Modifier fullWidth = SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmptyMarker.EMPTY) {
                cached = new ValueHolder(7);
                composer.updateRememberedValue(cached);
            }
            Modifier rowModifier = PointerInput.semantics(fullWidth, true, (AuthProvider) cached);
            // Glyph and text are top-aligned and spaced 8 apart, so a wrapped text keeps the glyph
            // level with its first line.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new RoundedShapeConfig(8.0F, true, new Errors(2)),
                    WindowBoundsProvider.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            LayoutApplier constructor = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.setNode(ChartStyles.SET_MEASURE_POLICY, composer, rowPolicy);
            HomeUiHelpers.setNode(ChartStyles.SET_LOCAL_VALUES, composer, localValues);
            Integer keyHashValue = keyHash;
            HomeUiHelpers.setNode(ChartStyles.SET_KEY_HASH, composer, keyHashValue);
            HomeUiHelpers.applyUpdater(composer, ChartStyles.APPLY_UPDATE);
            HomeUiHelpers.setNode(ChartStyles.SET_MODIFIER, composer, materialized);
            long textColor = ColorTokens.ON_BACKGROUND;
            // The glyph is drawn at 50% alpha and the text at 60%, so the text stands out slightly
            // more.
            TextBlock.text("\u24d8", null, ConstantsSource.withAlpha(0.5F, textColor), null, HomeUiHelpers.sp(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            TextBlock.text(text, null, ConstantsSource.withAlpha(0.6F, textColor), null, HomeUiHelpers.sp(11.5), null,
                    null, 0L, null, HomeUiHelpers.sp(16), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(changed, 19, uncertainty);
        }
    }

    /**
     * Colour for an action kind, grouped by ordinal exactly like statusBadge's symbols. Ordinals 0
     * and 6 give a muted 50% on-background, 1, 2 and 4 the accent, 3 the secondary accent and 5
     * the warning colour.
     */
    public static final long statusColor(ActionKind kind) {
        switch (kind.ordinal()) {
            case 0:
            case 6:
                return ConstantsSource.withAlpha(0.5F, ColorTokens.ON_BACKGROUND);
            case 1:
            case 2:
                return ColorTokens.ACCENT;
            case 3:
                return ColorTokens.SECONDARY_ACCENT;
            case 4:
                return ColorTokens.ACCENT;
            case 5:
                return ColorTokens.WARNING;
            default:
                // Any other ordinal calls NoBranch.fail(); the 0L return is reached only if that
                // call returns.
                NoBranch.fail();
                return 0L;
        }
    }
}
