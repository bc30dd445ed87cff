/*
 * Draws a rooms section with a composer API: an index card with a badge, a live-count pill, and a
 * matrix of rooms against columns. When the rows are empty the section shows a waiting message
 * instead. RoomsBody wraps the content in a rounded surface. RoomsContent picks one of three
 * layouts: WaitingState, RoomsMatrix (one clickable surface card per row), or a compact grid of
 * MatrixColumnHeader plus one MatrixRow per row, where each cell is drawn by MatrixCellView. Every
 * function follows one protocol: open a restart group, build a dirty mask from changed checks,
 * emit nodes or call skipToGroupEnd, then close the group and store a block that can re-invoke the
 * function. Group starts and ends must stay paired and in order, and remembered values are read
 * positionally, so reordering calls changes which slot each read sees.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static functions and one shared colour value; the shown code never creates an
 * instance.
 */
public abstract class RoomsScreenContent {

	/**
	 * Built from the same constant that LiveCountLabel passes to DividerRow.colorOf for live text.
	 * MatrixCellView uses this field for its value label.
	 */
	public static final long accentColor = DividerRow.colorOf(4278587659L);

	/**
	 * Emits a column with 14 spacing that holds one clickable surface card per row of state.rows,
	 * followed by MatrixHint. RoomsContent calls it only when rows is non-empty and the expanded
	 * flag is set. Tapping a card hands that row to onRoomSelected through a remembered
	 * DispatchAction.
	 */
	public static final void RoomsMatrix(RoomsUiState state,
	                                     AuthProvider onRoomSelected,
	                                     Composer composer,
	                                     int i) {
		composer.startRestartGroup(836791770);
		// Bits 1 and 2 (values 2 and 4) record whether state is unchanged or changed. The caller's
		// flags are ORed in on top.
		int changedState = (composer.changed(state) ? 4 : 2) | i;
		// Bits 4 and 5 (16 and 32) do the same for onRoomSelected. If the caller already put bits
		// in 0x30, as RoomsContent does, those bits are trusted and the instance check is skipped.
		int dirty = (i & 0x30) == 0 ? changedState | (composer.changedInstance(onRoomSelected) ? 32 : 16) : changedState;
		// Example: state unchanged and callback unchanged with i = 0 gives 2 | 16 = 18, and 18 &
		// 0x13 = 18, so the second argument is false. Any changed bit or the low force bit makes
		// it true.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			String rowHint = StringResolver.stringResource(R.string.rooms_matrix_row_hint, composer);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
					new SpacedArrangement(14.0F, true, new ArrangementAlignment(2)),
					Alignments.Start,
					composer,
					6);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier modifierRoot = Modifier.INSTANCE;
			Modifier materialized = PaddingModifier.composed(composer, modifierRoot);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			// Every layout node here follows the same sequence: startNode, create the node on
			// first insertion or reuse it, push the measure policy, locals, key hash and modifier
			// through updateIfChanged, emit children, then endGroup(true).
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, columnPolicy);
			NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedKeyHash);
			HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
			NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, materialized);
			composer.startReplaceableGroup(983023195);
			// The loop sits in its own replaceable group, so a change in row count only reshapes
			// the slots inside that group.
			for (RoomMatrixRow row : (List<RoomMatrixRow>) state.rows) {
				Modifier rowModifier = SizeModifier.fillMaxWidth(modifierRoot, 1.0F);
				boolean rowChanged = composer.changedInstance(row);
				Object semantics = composer.rememberedValue();
				EmptyMarker empty = ComposerEmptyMarker.EMPTY;
				// The semantics object is rebuilt when the row instance changes or the slot is
				// still EMPTY on first composition. Otherwise the remembered one is reused.
				if (rowChanged || semantics == empty) {
					semantics = new PendingFocus(8, row);
					composer.updateRememberedValue(semantics);
				}

				Modifier semanticModifier = Semantics.semantics(rowModifier, true, (AuthProvider) semantics);
				Role role = new Role(0);
				// (dirty & 0x70) == 32 means onRoomSelected was marked changed, so the click
				// action is rebuilt when either the callback or the row differs from the last
				// pass.
				boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(row);
				Object onClick = composer.rememberedValue();
				if (clickChanged || onClick == empty) {
					onClick = new DispatchAction(onRoomSelected, row, 0);
					composer.updateRememberedValue(onClick);
				}

				// Each card is a surface with an 18 rounded shape, black at 0.045 alpha, a row
				// hint used as the click label, and content built by RoomCardUpdate from the row
				// and the whole state.
				SurfaceComposable.Surface(
						ClickableHelper.clickableWith(semanticModifier, false, rowHint, role, (ClickAction) onClick, 9),
						DimensionFactory.dp(18.0F),
						ColorUtil.withAlpha(0.045F, ColorUtil.Black),
						0L,
						0.0F,
						0.0F,
						null,
						ComposableLambdaFactory.composableLambda(1322856466, new RoomCardUpdate(11, row, state), composer),
						composer,
						12583296,
						120);
			}

			// Closes the loop group with false and the column node with true. MatrixHint sits
			// between them, so it stays inside the column below the cards.
			composer.endGroup(false);
			MatrixHint(0, composer);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		// The stored block carries i and both arguments, so the scope can re-run this function on
		// its own.
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new SectionUpdate(i, 15, state, onRoomSelected);
		}
	}

	/**
	 * Shows the kicker text and the live-count pill. When stacked is true they go in a column with
	 * 8 spacing; otherwise they go in a full-width row that pushes them apart with SpaceBetween.
	 */
	public static final void LiveCountCard(int liveCount,
	                                       int changed,
	                                       Composer composer,
	                                       boolean stacked) {
		composer.startRestartGroup(-778413641);
		// Bits 2/4 track liveCount and bits 16/32 track stacked. Both checks always run, and the
		// caller's changed flags are ORed in.
		int dirty = (composer.changed(liveCount) ? 4 : 2) | changed | (composer.changed(stacked) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Modifier modifierRoot = Modifier.INSTANCE;
			// Each branch opens a replaceable group with its own key, so flipping stacked discards
			// the old layout's slots instead of reusing them for the other shape.
			if (stacked) {
				composer.startReplaceableGroup(-1192256227);
				ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
						new SpacedArrangement(8.0F, true, new ArrangementAlignment(2)),
						Alignments.Start,
						composer,
						6);
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				CompositionContext locals = composer.currentCompositionLocalMap();
				Modifier materialized = PaddingModifier.composed(composer, modifierRoot);
				LayoutApplier constructor = ComposerSlots.APPLIER;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}

				NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, columnPolicy);
				NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, locals);
				Integer boxedKeyHash = keyHash;
				NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedKeyHash);
				HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
				NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, materialized);
				KickerLabel(0, composer);
				// dirty & 0xe forwards only liveCount's change bits, which is the first-parameter
				// position LiveCountLabel reads.
				LiveCountLabel(liveCount, dirty & 0xe, composer);
				composer.endGroup(true);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1192107241);
				Modifier rowModifier = SizeModifier.fillMaxWidth(modifierRoot, 1.0F);
				String centerVertically = Alignments.CenterVertically;
				// The value 54 passed here matches the flags used by the other row policies in
				// this code; the column policies use 6.
				RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SpaceBetween, centerVertically, composer, 54);
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				CompositionContext locals = composer.currentCompositionLocalMap();
				Modifier materialized = PaddingModifier.composed(composer, rowModifier);
				LayoutApplier constructor = ComposerSlots.APPLIER;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}

				NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, rowPolicy);
				NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, locals);
				Integer boxedKeyHash = keyHash;
				NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedKeyHash);
				HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
				NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, materialized);
				KickerLabel(0, composer);
				LiveCountLabel(liveCount, dirty & 0xe, composer);
				composer.endGroup(true);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new LiveCountSectionUpdate(liveCount, changed, stacked);
		}
	}

	/**
	 * Draws the index card. The row holds a round badge with the index text and a weighted column
	 * with an uppercase label above the index word. The whole row carries one merged accessibility
	 * description.
	 */
	public static final void IndexCard(RoomsUiState state,
	                                   Modifier modifier,
	                                   Composer composer,
	                                   int i) {
		composer.startRestartGroup(2121325544);
		int dirty = i | (composer.changed(state) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			AirIndexPresentation indexInfo = state.index;
			// If indexColor returns null, the accent falls back to Muted at 0.58 alpha. The accent
			// is used for the badge border and for both coloured texts.
			ColorUtil indexColor = Backgrounds.indexColor(indexInfo);
			long accent;
			if (indexColor != null) {
				accent = indexColor.value;
			} else {
				accent = ColorUtil.withAlpha(0.58F, ColorTokens.Muted);
			}

			String word = indexInfo.word;
			// A null word is replaced by a keyed fallback string. The else branch opens and closes
			// an empty group with a different key, so both outcomes record a group and switching
			// between them is tracked.
			if (word == null) {
				word = KeyedRowHelper.resolveFallback(composer, -1515610915, R.string.rooms_home_index_unavailable, composer, false);
			} else {
				composer.startReplaceableGroup(-1515611349);
				composer.endGroup(false);
			}

			// A present index becomes its decimal text; for example, 42 becomes "42". A null index
			// follows the same keyed-fallback pattern as word, with an empty group on the other
			// branch.
			Integer indexValue = indexInfo.index;
			String valueText;
			if (indexValue != null) {
				valueText = String.valueOf(indexValue.intValue());
			} else {
				valueText = null;
			}

			if (valueText == null) {
				valueText = KeyedRowHelper.resolveFallback(composer, -1515605341, R.string.rooms_home_index_value_unavailable, composer, false);
			} else {
				composer.startReplaceableGroup(-1515606178);
				composer.endGroup(false);
			}

			// The description is formatted with the value text first and the word second, then
			// wrapped in remembered semantics that are rebuilt only when the string changes.
			String description = StringResolver.resolveFormatted(R.string.rooms_home_index_description, new Object[]{valueText, word}, composer);
			Modifier cardModifier = SizeModifier.fillMaxWidth(modifier, 1.0F);
			boolean descriptionChanged = composer.changed(description);
			Object semantics = composer.rememberedValue();
			if (descriptionChanged || semantics == ComposerEmptyMarker.EMPTY) {
				semantics = new StringStateHolder(24, description);
				composer.updateRememberedValue(semantics);
			}

			Modifier semanticModifier = Semantics.semantics(cardModifier, true, (AuthProvider) semantics);
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
					new SpacedArrangement(13.0F, true, new ArrangementAlignment(2)),
					Alignments.CenterVertically,
					composer,
					54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier materialized = PaddingModifier.composed(composer, semanticModifier);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			SlotSetter setMeasurePolicy = ComposerSlots.SetMeasurePolicy;
			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
			SlotSetter setLocals = ComposerSlots.SetLocals;
			NodeUpdater.updateIfChanged(setLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			SlotSetter setKey = ComposerSlots.SetKey;
			NodeUpdater.updateIfChanged(setKey, composer, boxedKeyHash);
			SlotEffect effectKey = ComposerSlots.EffectKey;
			HomeUiHelpers.addSideEffect(composer, effectKey);
			SlotSetter setModifier = ComposerSlots.SetModifier;
			NodeUpdater.updateIfChanged(setModifier, composer, materialized);

			// Round badge showing the short index label
			Modifier badgeSize = SizeModifier.size(Modifier.INSTANCE, 62.0F);
			long badgeFill = ColorUtil.withAlpha(0.34F, ColorUtil.Base);
			RoundedShape circle = DimensionFactory.CIRCLE;
			// The badge is a 62 circle filled with Base at 0.34 alpha and outlined 1 wide in the
			// accent at 0.46 alpha. Its box centres the single-line text.
			Modifier badgeModifier = Backgrounds.border(
					Backgrounds.background(badgeSize, badgeFill, circle),
					1.0F,
					ColorUtil.withAlpha(0.46F, accent),
					circle);
			MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
			int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext badgeLocals = composer.currentCompositionLocalMap();
			Modifier badgeMaterialized = PaddingModifier.composed(composer, badgeModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
			NodeUpdater.updateIfChanged(setLocals, composer, badgeLocals);
			KeyedRowHelper.applyKeyHash(badgeKeyHash, composer, setKey, composer, effectKey);
			NodeUpdater.updateIfChanged(setModifier, composer, badgeMaterialized);
			// safeText supplies the badge text, separate from the value text used in the
			// description. It is drawn at 29 sp bold in the accent.
			String badgeText = indexInfo.safeText();
			long badgeFontSize = HomeUiHelpers.spFromInt(29);
			FontWeight bold = FontFamilyRef.Bold;
			TextKt.Text(badgeText, null, accent, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
					TextStyleFactory.create(badgeFontSize, bold, 1.0F, 0L, 8), composer, 0, 24576, 114682);
			composer.endGroup(true);

			// A weight of 1 with fill true gives the column all width left after the badge and the
			// 13 spacing.
			LayoutWeight weightModifier = new LayoutWeight(1.0F, true);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
					new SpacedArrangement(4.0F, true, new ArrangementAlignment(2)),
					Alignments.Start,
					composer,
					6);
			int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext columnLocals = composer.currentCompositionLocalMap();
			Modifier columnMaterialized = PaddingModifier.composed(composer, weightModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			NodeUpdater.updateIfChanged(setLocals, composer, columnLocals);
			KeyedRowHelper.applyKeyHash(columnKeyHash, composer, setKey, composer, effectKey);
			NodeUpdater.updateIfChanged(setModifier, composer, columnMaterialized);
			// Locale.ROOT makes the uppercasing independent of the device language's case rules.
			String label = StringResolver.stringResource(R.string.rooms_home_index_label, composer).toUpperCase(Locale.ROOT);
			TextKt.Text(label, null, ColorUtil.withAlpha(0.52F, ColorTokens.Muted), null, HomeUiHelpers.spFromInt(9),
					FontFamilyRef.SemiBold, null, HomeUiHelpers.spFromDouble(0.7), null, 0L, 0, false, 0, 0,
					null, composer, 102260736, 0, 261802);
			TextKt.Text(word, null, accent, null, HomeUiHelpers.spFromInt(18), bold, null, 0L, null, 0L, 0, false, 0, 0,
					null, composer, 1597440, 0, 262058);
			// The first endGroup closes the text column and the second closes the outer row. Both
			// must follow the two texts.
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new RoomCardUpdate(i, 12, state, modifier);
		}
	}

	/**
	 * Emits the uppercase kicker in muted semibold at the label size.
	 */
	public static final void KickerLabel(int i,
	                                     Composer composer) {
		composer.startRestartGroup(1857368430);
		// With no parameters, a nonzero i is the only thing that forces execution. Every caller in
		// this code passes 0.
		if (composer.shouldExecute(i & 1, i != 0)) {
			String kicker = StringResolver.stringResource(R.string.rooms_kicker, composer).toUpperCase(Locale.ROOT);
			TextKt.Text(kicker, null, ColorUtil.withAlpha(0.58F, ColorTokens.Muted), null, TextStyleFactory.LabelSize,
					FontFamilyRef.SemiBold, null, HomeUiHelpers.spFromDouble(0.8), null, 0L, 0, false, 0, 0, null,
					composer, 102236160, 0, 261802);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ComposeScreenLambda(i, 1);
		}
	}

	/**
	 * Renders the live count as a pill-shaped label. The label text and its spoken description
	 * both come from plural resources keyed by liveCount.
	 */
	public static final void LiveCountLabel(int liveCount,
	                                        int changed,
	                                        Composer composer) {
		composer.startRestartGroup(461681171);
		int dirty = (composer.changed(liveCount) ? 4 : 2) | changed;
		// isLive starts at 1 and is cleared only for counts of 0 or below, so a negative count is
		// drawn as not live.
		int isLive = 1;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// Example: liveCount 0 gives a grey pill with muted text, while liveCount 3 gives the
			// gradient pill with accent-coloured text.
			if (liveCount <= 0) {
				isLive = 0;
			}

			// liveCount is both the plural quantity and the single format argument, so "1" and "5"
			// can pick different wordings.
			String description = StringResolver.resolvePlural(R.plurals.rooms_live_count_description, liveCount, new Object[]{liveCount}, composer);
			Modifier modifierRoot = Modifier.INSTANCE;
			Modifier pillBackground;
			// The pill's corner radius of 999 is far larger than any label height, so the ends
			// stay fully rounded. The live gradient runs from LiveStart to LiveEnd.
			if (isLive != 0) {
				ColorUtil[] colors = new ColorUtil[2];
				long liveStart = ColorTokens.LiveStart;
				colors[0] = new ColorUtil(liveStart);
				long liveEnd = ColorTokens.LiveEnd;
				colors[1] = new ColorUtil(liveEnd);
				pillBackground = Backgrounds.gradientBackground(
						modifierRoot,
						SlotMarker.gradient(CollectionsKt.listOf(colors), 0.0F, 0.0F, 14),
						DimensionFactory.dp(999.0F),
						4);
			} else {
				pillBackground = Backgrounds.background(
						modifierRoot,
						ColorUtil.withAlpha(0.08F, ColorUtil.Black),
						DimensionFactory.dp(999.0F));
			}

			String label = StringResolver.resolvePlural(R.plurals.rooms_live_count, liveCount, new Object[]{liveCount}, composer);
			// This is the same colorOf constant that feeds accentColor.
			long textColor = isLive != 0 ? DividerRow.colorOf(4278587659L) : ColorUtil.withAlpha(0.68F, ColorTokens.Muted);
			long fontSize = TextStyleFactory.LabelSize;
			FontWeight weight = FontFamilyRef.SemiBold;
			// The semantics holder is rebuilt only when the description string changes. The false
			// flag means it does not merge descendants, unlike the cards above.
			boolean descriptionChanged = composer.changed(description);
			Object semantics = composer.rememberedValue();
			if (descriptionChanged || semantics == ComposerEmptyMarker.EMPTY) {
				semantics = new StringStateHolder(23, description);
				composer.updateRememberedValue(semantics);
			}

			TextKt.Text(label,
					PaddingModifier.symmetricPadding(Semantics.semantics(modifierRoot, false, (AuthProvider) semantics).then(pillBackground), 9.0F, 6.0F),
					textColor, null, fontSize, weight, null, 0L, null, 0L, 0, false,
					0, 0, null, composer, 1572864, 0, 262056);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new LiveCountLabelUpdate(liveCount, changed, 4);
		}
	}

	/**
	 * Shown by RoomsContent when there are no rows. It is a full-width padded row with a 15
	 * waiting icon at 0.5 alpha and muted text at 0.6 alpha.
	 */
	public static final void WaitingState(int i,
	                                      Composer composer) {
		composer.startRestartGroup(-1113623890);
		if (composer.shouldExecute(i & 1, i != 0)) {
			Modifier modifierRoot = Modifier.INSTANCE;
			Modifier rowModifier = PaddingModifier.symmetricPadding(SizeModifier.fillMaxWidth(modifierRoot, 1.0F), 4.0F, 14.0F);
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
					new SpacedArrangement(10.0F, true, new ArrangementAlignment(2)),
					Alignments.CenterVertically,
					composer,
					54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier materialized = PaddingModifier.composed(composer, rowModifier);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, rowPolicy);
			NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedKeyHash);
			HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
			NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, materialized);
			ImageVectorRef icon = IconSet.waitingIcon();
			long muted = ColorTokens.Muted;
			long iconTint = ColorUtil.withAlpha(0.5F, muted);
			ImageComposable.Image(icon, null, SizeModifier.size(modifierRoot, 15.0F), iconTint, composer, 432, 0);
			TextKt.Text(StringResolver.stringResource(R.string.rooms_matrix_waiting, composer), null, ColorUtil.withAlpha(0.6F, muted),
					null, TextStyleFactory.BodySize, FontFamilyRef.Medium, null, 0L, null, 0L,
					0, false, 0, 0, null, composer, 1572864, 0, 262058);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ComposeScreenLambda(i, 0);
		}
	}

	/**
	 * Draws one coloured matrix cell with a centred value label. cell.value must be non-null
	 * because intValue is called on it directly.
	 */
	public static final void MatrixCellView(RoomMatrixCell cell,
	                                        Composer composer,
	                                        int i) {
		composer.startRestartGroup(1286238347);
		int dirty = i | (composer.changed(cell) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			RoundedShape cellShape = DimensionFactory.dp(3.0F);
			// Active cells use their colour at full alpha and inactive ones at 0.9.
			float alpha = cell.active ? 1.0F : 0.9F;
			Modifier modifierRoot = Modifier.INSTANCE;
			// fillMaxWidth 0.78 is applied before fillMaxHeight 0.74, so the tile covers 78% of
			// the width and 74% of the height of its slot. The tile is then clipped to a 3 rounded
			// shape.
			Modifier clipped = ShapeModifiers.clip(SizeModifier.fillMaxHeight(SizeModifier.fillMaxWidth(modifierRoot, 0.78F), 0.74F), cellShape);
			long fill = ColorUtil.withAlpha(alpha, cell.color);
			RectShape rectangle = ShapeModifiers.Rectangle;
			Modifier cellModifier = Backgrounds.background(clipped, fill, rectangle);
			MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier materialized = PaddingModifier.composed(composer, cellModifier);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			SlotSetter setMeasurePolicy = ComposerSlots.SetMeasurePolicy;
			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
			SlotSetter setLocals = ComposerSlots.SetLocals;
			NodeUpdater.updateIfChanged(setLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			SlotSetter setKey = ComposerSlots.SetKey;
			NodeUpdater.updateIfChanged(setKey, composer, boxedKeyHash);
			SlotEffect effectKey = ComposerSlots.EffectKey;
			HomeUiHelpers.addSideEffect(composer, effectKey);
			SlotSetter setModifier = ComposerSlots.SetModifier;
			NodeUpdater.updateIfChanged(setModifier, composer, materialized);

			// Two stacked shades over the cell colour
			Modifier shadeModifier = SizeModifier.fillMaxHeight(SizeModifier.fillMaxWidth(modifierRoot, 1.0F), 1.0F);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
			int shadeKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext shadeLocals = composer.currentCompositionLocalMap();
			Modifier shadeMaterialized = PaddingModifier.composed(composer, shadeModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			NodeUpdater.updateIfChanged(setLocals, composer, shadeLocals);
			KeyedRowHelper.applyKeyHash(shadeKeyHash, composer, setKey, composer, effectKey);
			NodeUpdater.updateIfChanged(setModifier, composer, shadeMaterialized);
			// The inner column fills the tile and splits it by weights 0.52 and 0.48: a black
			// shade at 0.1 on top and a Base shade at 0.16 below.
			BoxLayout.Box(Backgrounds.background(ColumnScopeWeight.weight(SizeModifier.fillMaxWidth(modifierRoot, 1.0F), 0.52F), ColorUtil.withAlpha(0.1F, ColorUtil.Black), rectangle), composer, 0);
			BoxLayout.Box(Backgrounds.background(ColumnScopeWeight.weight(SizeModifier.fillMaxWidth(modifierRoot, 1.0F), 0.48F), ColorUtil.withAlpha(0.16F, ColorUtil.Base), rectangle), composer, 0);
			// Closes only the shade column. The label that follows is a second child of the
			// centred box and is drawn over the shades.
			composer.endGroup(true);
			String valueText = String.valueOf(cell.value.intValue());
			String label;
			// String.valueOf of an int never returns null, so the fallback is reached only when
			// replaceFirst returns null for cell.unit. In that case the label becomes two hyphens.
			if (valueText == null || (label = StringUtils.replaceFirst(cell.unit, valueText)) == null) {
				label = "--";
			}

			TextStyle labelStyle = TextStyleFactory.create(HomeUiHelpers.spFromDouble(12.5), FontFamilyRef.Bold, 1.0F, 0L, 8);
			long letterSpacing = HomeUiHelpers.spFromDouble(2.2);
			// The label is one line, 12.5 sp bold with 2.2 sp letter spacing, in accentColor.
			TextKt.Text(label, null, RoomsScreenContent.accentColor, null, 0L, null, null, letterSpacing, null, 0L, 0, false, 1, 0,
					labelStyle, composer, 100663680, 24576, 114426);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new MatrixCellUpdate(i, 12, cell);
		}
	}

	/**
	 * Emits the full-width hint line under the grid or the cards, in muted medium text with 4
	 * padding on one side.
	 */
	public static final void MatrixHint(int i,
	                                    Composer composer) {
		composer.startRestartGroup(525353975);
		if (composer.shouldExecute(i & 1, i != 0)) {
			String hint = StringResolver.stringResource(R.string.rooms_matrix_hint, composer);
			long color = ColorUtil.withAlpha(0.52F, ColorTokens.Muted);
			long fontSize = TextStyleFactory.LabelSize;
			FontWeight weight = FontFamilyRef.Medium;
			TextKt.Text(hint,
					PaddingModifier.padding(SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11),
					color, null, fontSize, weight, null, 0L, null, 0L, 0, false,
					0, 0, null, composer, 1572912, 0, 262056);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new HintUpdate(i, 29);
		}
	}

	/**
	 * Draws the grid header. A fixed 56 by 16 slot holds the room column title, followed by one
	 * weighted title per entry in columns. The 56 width and 2 spacing match MatrixRow, so the
	 * titles line up with the cells beneath them.
	 */
	public static final void MatrixColumnHeader(List columns,
	                                            Composer composer,
	                                            int i) {
		composer.startRestartGroup(-63082749);
		int dirty = i | (composer.changed(columns) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			Modifier modifierRoot = Modifier.INSTANCE;
			Modifier rowModifier = SizeModifier.fillMaxWidth(modifierRoot, 1.0F);
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
					new SpacedArrangement(2.0F, true, new ArrangementAlignment(2)),
					Alignments.Top,
					composer,
					6);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier materialized = PaddingModifier.composed(composer, rowModifier);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, rowPolicy);
			NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedKeyHash);
			HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
			NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, materialized);
			String roomColumn = StringResolver.stringResource(R.string.rooms_matrix_room_column, composer).toUpperCase(Locale.ROOT);
			long headerColor = ColorUtil.withAlpha(0.4F, ColorTokens.Muted);
			long headerSize = HomeUiHelpers.spFromInt(8);
			FontWeight headerWeight = FontFamilyRef.SemiBold;
			long headerSpacing = HomeUiHelpers.spFromDouble(0.8);
			TextKt.Text(roomColumn, SizeModifier.height(SizeModifier.width(modifierRoot, 56.0F), 16.0F), headerColor, null, headerSize,
					headerWeight, null, headerSpacing, null, 0L, 0, false, 0, 0, null, composer,
					102260784, 0, 261800);
			composer.startReplaceableGroup(1851423421);
			for (String column : (List<String>) columns) {
				long columnColor = ColorUtil.withAlpha(0.62F, ColorTokens.Muted);
				long columnSize = HomeUiHelpers.spFromInt(9);
				FontWeight columnWeight = FontFamilyRef.SemiBold;
				long columnSpacing = HomeUiHelpers.spFromDouble(0.4);
				// Each title gets weight 1, is limited to one line without soft wrap, and is drawn
				// at 9 sp with 0.4 sp spacing.
				TextKt.Text(column, new LayoutWeight(1.0F, true), columnColor, null, columnSize, columnWeight, null,
						columnSpacing, new TextAlign(3), 0L, 2, false, 1, 0, null, composer,
						102260736, 24960, 240296);
			}

			composer.endGroup(false);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// ORing in 1 sets the force bit, which shouldExecute receives as dirty & 1, so a
			// restart always re-emits the header.
			scope.block = (c, f) -> { MatrixColumnHeader(columns, (Composer) c, MaskUtil.updateChangedFlags(i | 1)); return Unit.INSTANCE; };
		}
	}

	/**
	 * Draws one compact grid row: a clickable 56-wide room name, then one clickable cell per entry
	 * of cells. Every part calls the same onClick. Each part also carries its own spoken
	 * description built from the room name, plus the row hint.
	 */
	public static final void MatrixRow(String roomName,
	                                   ArrayList cells,
	                                   ClickAction onClick,
	                                   Composer composer,
	                                   int i) {
		String center = Alignments.Center;
		composer.startRestartGroup(534248481);
		int dirty = i | (composer.changed(roomName) ? 4 : 2) | (composer.changed(cells) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
		// 146 is 2 + 16 + 128: all three parameters unchanged and no force bit. Only that
		// combination lets the row skip.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			String rowHint = StringResolver.stringResource(R.string.rooms_matrix_row_hint, composer);
			Modifier modifierRoot = Modifier.INSTANCE;
			Modifier rowModifier = SizeModifier.fillMaxWidth(modifierRoot, 1.0F);
			RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
					new SpacedArrangement(2.0F, true, new ArrangementAlignment(2)),
					Alignments.CenterVertically,
					composer,
					54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext locals = composer.currentCompositionLocalMap();
			Modifier materialized = PaddingModifier.composed(composer, rowModifier);
			LayoutApplier constructor = ComposerSlots.APPLIER;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			SlotSetter setMeasurePolicy = ComposerSlots.SetMeasurePolicy;
			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
			SlotSetter setLocals = ComposerSlots.SetLocals;
			NodeUpdater.updateIfChanged(setLocals, composer, locals);
			Integer boxedKeyHash = keyHash;
			SlotSetter setKey = ComposerSlots.SetKey;
			NodeUpdater.updateIfChanged(setKey, composer, boxedKeyHash);
			SlotEffect effectKey = ComposerSlots.EffectKey;
			HomeUiHelpers.addSideEffect(composer, effectKey);
			SlotSetter setModifier = ComposerSlots.SetModifier;
			NodeUpdater.updateIfChanged(setModifier, composer, materialized);

			// Room name cell at the start of the row
			Modifier labelModifier = DividerRow.clickable(
					Semantics.semantics(
							PaddingModifier.padding(SizeModifier.height(SizeModifier.width(modifierRoot, 56.0F), 34.0F), 0.0F, 0.0F, 2.0F, 0.0F, 11),
							true,
							new CellSemantics(roomName, rowHint, onClick, 28)),
					onClick);
			// The name box aligns its text to the centre-start and is 34 high, the same height as
			// the cells, so the row stays even.
			MeasurePolicy labelPolicy = BoxLayout.boxMeasurePolicy(Alignments.CenterStart, false);
			int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionContext labelLocals = composer.currentCompositionLocalMap();
			Modifier labelMaterialized = PaddingModifier.composed(composer, labelModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			NodeUpdater.updateIfChanged(setMeasurePolicy, composer, labelPolicy);
			NodeUpdater.updateIfChanged(setLocals, composer, labelLocals);
			KeyedRowHelper.applyKeyHash(labelKeyHash, composer, setKey, composer, effectKey);
			NodeUpdater.updateIfChanged(setModifier, composer, labelMaterialized);
			long labelColor = ColorUtil.withAlpha(0.78F, ColorTokens.Muted);
			long lineHeight = HomeUiHelpers.spFromInt(11);
			FontWeight labelWeight = FontFamilyRef.SemiBold;
			long minFontSize = HomeUiHelpers.spFromDouble(7.2);
			long maxFontSize = TextStyleFactory.LabelSize;
			long fontSizeStep = HomeUiHelpers.spFromDouble(0.2);
			// The name shrinks from LabelSize down to 7.2 sp in 0.2 sp steps to fit two lines with
			// 11 sp line height. dirty & 0xe passes roomName's change bits to the text.
			TextKt.Text(roomName, null, labelColor, new AutoSizeStep(minFontSize, maxFontSize, fontSizeStep), 0L, labelWeight, null, 0L, null, lineHeight, 2, false, 2, 0, null, composer,
					dirty & 0xe | 0x180000, 25008, 239538);
			composer.endGroup(true);
			composer.startReplaceableGroup(416587442);
			// An indexed loop with a separate column counter. column starts at 0 and rises by one
			// per cell, so it equals the position of the current cell.
			int size = cells.size();
			int position = 0;
			int column = 0;
			while (position < size) {
				Object item = cells.get(position);
				position++;
				int nextColumn = column + 1;
				// column can only turn negative on int overflow. In that case the guard throws
				// through throwIndexOverflow.
				if (column < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}

				RoomMatrixCell cell = (RoomMatrixCell) item;
				List columnLabels = RoomMatrix.COLUMNS;
				// The header label for this position comes from RoomMatrix.COLUMNS. When there are
				// more cells than labels, it is an empty label instead of an out-of-range read.
				String columnLabel = (String) (column >= 0 && column < columnLabels.size() ? columnLabels.get(column) : "");
				// Present cells and null cells use different replaceable group keys, so a cell
				// that appears or disappears swaps its whole group.
				if (cell != null) {
					composer.startReplaceableGroup(1069845346);
					String cellName = cell.name;
					String valueText = String.valueOf(cell.value.intValue());
					// String.valueOf of an int is never null, so the hyphen fallback is never
					// taken here.
					if (valueText == null) {
						valueText = "--";
					}

					String cellDescription = StringResolver.resolveFormatted(R.string.rooms_matrix_cell_description, new Object[]{roomName, cellName, valueText}, composer);
					// The spoken description joins room name, cell name and value. For example,
					// roomName "Den" and a cell value of 21 yield arguments {"Den", cell.name,
					// "21"}.
					Modifier cellModifier = DividerRow.clickable(Semantics.semantics(SizeModifier.height(RowWeights.cellWeight(), 34.0F), true, new CellSemantics(cellDescription, rowHint, onClick, 28)), onClick);
					MeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(center, false);
					int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
					CompositionContext cellLocals = composer.currentCompositionLocalMap();
					Modifier cellMaterialized = PaddingModifier.composed(composer, cellModifier);
					LayoutApplier cellConstructor = ComposerSlots.APPLIER;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(cellConstructor);
					} else {
						composer.useNode();
					}

					NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, cellPolicy);
					NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, cellLocals);
					Integer boxedCellKeyHash = cellKeyHash;
					NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedCellKeyHash);
					HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
					NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, cellMaterialized);
					MatrixCellView(cell, composer, 0);
					composer.endGroup(true);
					composer.endGroup(false);
				} else {
					// A null cell still takes a full-height clickable slot. Its description names
					// the room and the column label, and it shows a faint em dash.
					composer.startReplaceableGroup(1070624066);
					String missingDescription = StringResolver.resolveFormatted(R.string.rooms_matrix_cell_missing_description, new Object[]{roomName, columnLabel}, composer);
					Modifier cellModifier = DividerRow.clickable(Semantics.semantics(SizeModifier.height(RowWeights.cellWeight(), 34.0F), true, new CellSemantics(missingDescription, rowHint, onClick, 28)), onClick);
					MeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(center, false);
					int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
					CompositionContext cellLocals = composer.currentCompositionLocalMap();
					Modifier cellMaterialized = PaddingModifier.composed(composer, cellModifier);
					LayoutApplier cellConstructor = ComposerSlots.APPLIER;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(cellConstructor);
					} else {
						composer.useNode();
					}

					NodeUpdater.updateIfChanged(ComposerSlots.SetMeasurePolicy, composer, cellPolicy);
					NodeUpdater.updateIfChanged(ComposerSlots.SetLocals, composer, cellLocals);
					Integer boxedCellKeyHash = cellKeyHash;
					NodeUpdater.updateIfChanged(ComposerSlots.SetKey, composer, boxedCellKeyHash);
					HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
					NodeUpdater.updateIfChanged(ComposerSlots.SetModifier, composer, cellMaterialized);
					long dashColor = ColorUtil.withAlpha(0.28F, ColorTokens.Muted);
					TextKt.Text("\u2014", null, dashColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
							TextStyleFactory.create(HomeUiHelpers.spFromInt(12), FontFamilyRef.Bold, 1.0F, 0L, 8), composer, 6, 24576, 114682);
					composer.endGroup(true);
					composer.endGroup(false);
				}

				column = nextColumn;
			}

			composer.endGroup(false);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new SwitchComposableLambda(roomName, cells, onClick, i, 24);
		}
	}

	/**
	 * Wraps the rooms content in a full-width surface with a 30 rounded shape, a 0.92-alpha fill
	 * and a faint 1-wide border. The content lambda receives state, the callback and a large-text
	 * flag.
	 */
	public static final void RoomsBody(RoomsUiState state,
	                                   AuthProvider onRoomSelected,
	                                   Modifier modifier,
	                                   Composer composer,
	                                   int i) {
		composer.startRestartGroup(-646829253);
		// 0x180 always marks the modifier slot. Example: unchanged state (2) and callback (16)
		// give 2 | 16 | 384 = 402, and 402 & 0x93 = 146, so the body skips. The modifier never
		// forces execution.
		int dirty = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRoomSelected) ? 32 : 16) | 0x180;
		Modifier usedModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// Large font scales switch the content layout
			boolean largeText = ((DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY)).fontScale() >= 1.3F;
			Modifier modifierRoot = Modifier.INSTANCE;
			// largeText is true when the density's fontScale is at least 1.3; for example, 1.3
			// counts and 1.29 does not. It is captured only in the content lambda.
			SurfaceComposable.Surface(SizeModifier.fillMaxWidth(modifierRoot, 1.0F), DimensionFactory.dp(30.0F), ColorUtil.withAlpha(0.92F, DividerRow.colorOf(4278520335L)), 0L, 0.0F, 0.0F,
					BorderBrush.solid(1.0F, ColorUtil.withAlpha(0.075F, ColorTokens.Muted)),
					ComposableLambdaFactory.composableLambda(271858966, new RoomsUpdate(state, largeText, onRoomSelected), composer),
					composer, 12583296, 56);
			// When the body runs, the surface is built from Modifier.INSTANCE, and that value is
			// handed to the restart block. The caller's modifier is passed on only when the body
			// is skipped.
			usedModifier = modifierRoot;
		} else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new SwitchComposableLambda(state, onRoomSelected, usedModifier, i, 25);
		}
	}

	/**
	 * Chooses what to show: WaitingState for empty rows, RoomsMatrix when expanded is true, and
	 * otherwise the compact grid followed by MatrixHint. Each choice sits in its own keyed
	 * replaceable group.
	 */
	public static final void RoomsContent(RoomsUiState state,
	                                      boolean expanded,
	                                      AuthProvider onRoomSelected,
	                                      Composer composer,
	                                      int i) {
		List rows = state.rows;
		composer.startRestartGroup(1661130208);
		int dirty = i | (composer.changed(state) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onRoomSelected) ? 256 : 128);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// This check comes first, so an empty list shows the waiting row whatever the value of
			// expanded.
			if (rows.isEmpty()) {
				composer.startReplaceableGroup(-1381698542);
				WaitingState(0, composer);
				composer.endGroup(false);
			} else if (expanded) {
				composer.startReplaceableGroup(-1381696977);
				// Remaps the flags for RoomsMatrix. Example: a changed callback sets 256 here, and
				// 256 >> 3 = 32, which lands in RoomsMatrix's 0x70 slot. RoomsMatrix then trusts
				// that bit instead of re-checking the instance.
				RoomsMatrix(state, onRoomSelected, composer, dirty & 0xe | dirty >> 3 & 0x70);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1381694435);
				// The outer column with 8 spacing holds the grid and the hint. The inner column
				// with 2 spacing holds the header and rows tightly together.
				SpacedArrangement outerSpacing = new SpacedArrangement(8.0F, true, new ArrangementAlignment(2));
				String start = Alignments.Start;
				ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(outerSpacing, start, composer, 6);
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				CompositionContext locals = composer.currentCompositionLocalMap();
				Modifier modifierRoot = Modifier.INSTANCE;
				Modifier materialized = PaddingModifier.composed(composer, modifierRoot);
				LayoutApplier constructor = ComposerSlots.APPLIER;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}

				SlotSetter setMeasurePolicy = ComposerSlots.SetMeasurePolicy;
				NodeUpdater.updateIfChanged(setMeasurePolicy, composer, outerPolicy);
				SlotSetter setLocals = ComposerSlots.SetLocals;
				NodeUpdater.updateIfChanged(setLocals, composer, locals);
				Integer boxedKeyHash = keyHash;
				SlotSetter setKey = ComposerSlots.SetKey;
				NodeUpdater.updateIfChanged(setKey, composer, boxedKeyHash);
				SlotEffect effectKey = ComposerSlots.EffectKey;
				HomeUiHelpers.addSideEffect(composer, effectKey);
				SlotSetter setModifier = ComposerSlots.SetModifier;
				NodeUpdater.updateIfChanged(setModifier, composer, materialized);
				Iterable rowItems = rows;
				ColumnMeasurePolicy gridPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new ArrangementAlignment(2)), start, composer, 6);
				int gridKeyHash = Long.hashCode(composer.compoundKeyHash);
				CompositionContext gridLocals = composer.currentCompositionLocalMap();
				Modifier gridMaterialized = PaddingModifier.composed(composer, modifierRoot);
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}

				NodeUpdater.updateIfChanged(setMeasurePolicy, composer, gridPolicy);
				NodeUpdater.updateIfChanged(setLocals, composer, gridLocals);
				KeyedRowHelper.applyKeyHash(gridKeyHash, composer, setKey, composer, effectKey);
				NodeUpdater.updateIfChanged(setModifier, composer, gridMaterialized);
				MatrixColumnHeader(RoomMatrix.COLUMNS, composer, 0);
				composer.startReplaceableGroup(1231610000);
				for (RoomMatrixRow row : (Iterable<RoomMatrixRow>) rowItems) {
					String rowName = row.label;
					ArrayList cells = state.cellsFor(row.id);
					// (dirty & 0x380) == 256 means onRoomSelected changed. Together with the row
					// check, this decides whether the remembered click action is rebuilt.
					boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInstance(row);
					Object onClick = composer.rememberedValue();
					if (clickChanged || onClick == ComposerEmptyMarker.EMPTY) {
						// This DispatchAction uses 1 as its last argument, while the card version
						// in RoomsMatrix uses 0.
						onClick = new DispatchAction(onRoomSelected, row, 1);
						composer.updateRememberedValue(onClick);
					}

					MatrixRow(rowName, cells, (ClickAction) onClick, composer, 0);
				}

				// Closes, in order, the row loop group, the grid column, and after MatrixHint the
				// outer column and the branch group. The order must mirror the opens above.
				composer.endGroup(false);
				composer.endGroup(true);
				MatrixHint(0, composer);
				composer.endGroup(true);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new RoomsUpdate(state, expanded, onRoomSelected, i);
		}
	}
}
