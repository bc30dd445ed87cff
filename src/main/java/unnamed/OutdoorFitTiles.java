/*
 * Composes the outdoor-fit section. OutdoorFitGrid splits a list of tile models into rows of two
 * or three and lays them out as a column of rows. OutdoorFitTile draws one tile as a bordered
 * surface with a title, a main text and an optional detail text. Each tile's text comes from its
 * type and from the subtype of its value, resolved through string resources, and the joined text
 * becomes the tile's semantics description. Both functions open a restart group and, on leaving,
 * store a lambda holding their arguments in the recompose scope so the composer can rerun them.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OutdoorFitTiles {
   /**
    * Computed once from ConstantsSource.toDp with 0.075 and the default density, then passed to
    * ContentRenderer.border as the second border argument of every tile.
    */
   public static final long TILE_RADIUS = ConstantsSource.toDp(0.075F, ConstantsSource.DEFAULT_DENSITY);

   public static final void OutdoorFitTile(OutdoorFitTileModel tile, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1458203025);
      // dirty adds 4 or 2 for the tile and 32 or 16 for the modifier, depending on whether the
      // composer reports each one as changed since the last run.
      int dirty = changed | (composer.changedInstance(tile) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);

      // dirty & 19 keeps bits 0, 1 and 4, and equals 18 only when bit 0 is clear and both
      // arguments came back unchanged (2 | 16). With tile and modifier unchanged and changed 0,
      // dirty is 18 and the second argument is false. A changed tile gives 4 | 16 = 20, which
      // masks to 16, so the second argument is true.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         int titleRes;
         // An ordinal outside 0 to 6 logs through TileLogger.logUnknown and returns from the
         // function at once.
         switch (tile.type.ordinal()) {
            case 0:
               titleRes = R.string.today_outdoor_fit_tile_feels;
               break;
            case 1:
               titleRes = R.string.today_outdoor_fit_tile_aqi;
               break;
            case 2:
               titleRes = R.string.today_outdoor_fit_tile_pm25;
               break;
            case 3:
               titleRes = R.string.today_outdoor_fit_tile_pollen;
               break;
            case 4:
               titleRes = R.string.today_outdoor_fit_tile_dew_point;
               break;
            case 5:
               titleRes = R.string.today_outdoor_fit_tile_wind;
               break;
            case 6:
               titleRes = R.string.today_outdoor_fit_tile_provider;
               break;
            default:
               TileLogger.logUnknown();
               return;
         }

         String title = StringResolver.stringResource(titleRes, composer);
         OutdoorFitTileValue value = tile.value;
         LabelPair label;
         if (value instanceof TextPairValue) {
            // Each value branch opens a replaceable group with its own key, even when it resolves
            // no strings, so the composer can tell which branch ran in the previous composition.
            composer.startReplaceableGroup(-682375341);
            composer.endReplaceableGroup(false);
            TextPairValue textPair = (TextPairValue) value;
            String first = textPair.first;
            String second = textPair.second;
            label = new LabelPair(first, second);
         } else if (value instanceof AqiValue) {
            composer.startReplaceableGroup(-682373416);
            AqiValue aqiValue = (AqiValue) value;
            String aqiText = String.valueOf(aqiValue.aqi);
            int band = aqiValue.band;
            int bandRes;
            // Bands 0 to 4 pick band_0 to band_4. Any other int, whether negative or above 4,
            // falls through to band_5, so band 7 shows the band_5 text.
            if (band != 0) {
               if (band != 1) {
                  if (band != 2) {
                     if (band != 3) {
                        if (band != 4) {
                           bandRes = R.string.today_outdoor_fit_aqi_band_5;
                        } else {
                           bandRes = R.string.today_outdoor_fit_aqi_band_4;
                        }
                     } else {
                        bandRes = R.string.today_outdoor_fit_aqi_band_3;
                     }
                  } else {
                     bandRes = R.string.today_outdoor_fit_aqi_band_2;
                  }
               } else {
                  bandRes = R.string.today_outdoor_fit_aqi_band_1;
               }
            } else {
               bandRes = R.string.today_outdoor_fit_aqi_band_0;
            }

            String bandText = StringResolver.stringResource(bandRes, composer);
            label = new LabelPair(aqiText, bandText);
            composer.endReplaceableGroup(false);
         } else if (value instanceof PollenValue) {
            composer.startReplaceableGroup(-682370224);
            PollenValue pollen = (PollenValue) value;
            int level = pollen.level.ordinal();
            int levelRes;
            // Level ordinals 0 to 5 map from none up to very_high. Any other ordinal logs and
            // returns from the function, just like an unknown tile type.
            if (level != 0) {
               if (level != 1) {
                  if (level != 2) {
                     if (level != 3) {
                        if (level != 4) {
                           if (level != 5) {
                              TileLogger.logUnknown();
                              return;
                           }

                           levelRes = R.string.today_outdoor_fit_pollen_very_high;
                        } else {
                           levelRes = R.string.today_outdoor_fit_pollen_high;
                        }
                     } else {
                        levelRes = R.string.today_outdoor_fit_pollen_moderate;
                     }
                  } else {
                     levelRes = R.string.today_outdoor_fit_pollen_low;
                  }
               } else {
                  levelRes = R.string.today_outdoor_fit_pollen_very_low;
               }
            } else {
               levelRes = R.string.today_outdoor_fit_pollen_none;
            }

            String levelText = StringResolver.stringResource(levelRes, composer);
            int kind = pollen.kind.ordinal();
            int kindRes;
            // Kind ordinals 0, 1 and 2 pick tree, grass and weed. Any other ordinal logs and
            // returns.
            if (kind != 0) {
               if (kind != 1) {
                  if (kind != 2) {
                     TileLogger.logUnknown();
                     return;
                  }

                  kindRes = R.string.today_outdoor_fit_pollen_weed;
               } else {
                  kindRes = R.string.today_outdoor_fit_pollen_grass;
               }
            } else {
               kindRes = R.string.today_outdoor_fit_pollen_tree;
            }

            String kindText = StringResolver.stringResource(kindRes, composer);
            label = new LabelPair(levelText, kindText);
            composer.endReplaceableGroup(false);
         } else if (value.equals(NotInSeasonValue.INSTANCE)) {
            composer.startReplaceableGroup(-682366049);
            String notInSeason = StringResolver.stringResource(R.string.today_outdoor_fit_pollen_not_in_season, composer);
            label = new LabelPair(notInSeason, null);
            composer.endReplaceableGroup(false);
         } else if (value instanceof OtherTextValue) {
            composer.startReplaceableGroup(-682362543);
            composer.endReplaceableGroup(false);
            OtherTextValue otherText = (OtherTextValue) value;
            String text = otherText.value;
            String detail = otherText.detail;
            label = new LabelPair(text, detail);
         } else {
            // A value of any type not handled above throws from HashCombine.unexpectedGroup.
            if (!value.equals(UnavailableValue.INSTANCE)) {
               throw HashCombine.unexpectedGroup(composer, -682376293, false);
            }

            composer.startReplaceableGroup(-682360516);
            String unavailable = StringResolver.stringResource(R.string.today_outdoor_fit_value_unavailable, composer);
            label = new LabelPair(unavailable, null);
            composer.endReplaceableGroup(false);
         }

         String mainText = (String) label.first;
         String detailText = (String) label.second;
         String description;
         // With a detail, the description is the title, a comma, the main text, a space and the
         // detail, for example "Wind, 12 km/h gusty". Without a detail, the title, ", " and the
         // main text go to KeyedRowHelper.join.
         if (detailText != null) {
            description = title + ", " + mainText + " " + detailText;
         } else {
            description = KeyedRowHelper.join(title, ", ", mainText);
         }

         boolean descriptionChanged = composer.changed(description);
         Object semantics = composer.rememberedValue();
         // The semantics transform is rebuilt only when the description changed or nothing is
         // remembered yet (ComposerEmptyMarker.EMPTY). Otherwise the remembered instance is reused
         // across recompositions.
         if (descriptionChanged || semantics == ComposerEmptyMarker.EMPTY) {
            semantics = new StringTransform(27, description);
            composer.updateRememberedValue(semantics);
         }

         // The semantics modifier wraps the caller's modifier. The content lambda, keyed
         // -2052473940, receives the tile together with the title, main and detail texts resolved
         // above.
         SurfaceComposable.render(PointerInput.semantics(modifier, true, (ValueTransform) semantics), DimensionFactory.rounded(15.0F), ColorTokens.SURFACE, 0L, 0.0F, 0.0F, ContentRenderer.border(1.0F, TILE_RADIUS), ComposableLambdaFactory.composableLambda(-2052473940, new ContentLambda5(tile, title, mainText, detailText, 16), composer), composer, 14155776, 56);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the caller's original changed mask, not dirty, along with tile
         // and modifier.
         scope.block = new ComposeContentLambda2(changed, 3, tile, modifier);
      }

   }

   public static final void OutdoorFitGrid(List tiles, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1763374595);
      // Only tiles is compared here, and its 4 or 2 is ORed with the caller's mask.
      int dirty = (composer.changed(tiles) ? 4 : 2) | changed;

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // Fewer columns when the font scale is large.
         int columns;
         // At a font scale of exactly 1.3 the grid already uses 2 columns; at 1.29 it keeps 3.
         if (((LayoutDirectionRef) composer.consume(LocalLayoutDirection.CURRENT)).getFontScale() >= 1.3F) {
            columns = 2;
         } else {
            columns = 3;
         }

         Modifier fillModifier = SizeModifier.fillMaxWidth(modifier, 1.0F);
         // The outer column stacks the rows using a SpacedArrangement of 8.0F and START alignment.
         // Each row below builds its own 8.0F arrangement with TOP alignment.
         CompositionLocalBundle columnPolicy = ColumnMeasurePolicies.create(new SpacedArrangement(8.0F, true, new Errors(2)), Alignments.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsSnapshot locals = composer.currentCompositionContext();
         Modifier materialized = ComposedModifiers.materialize(composer, fillModifier);
         LayoutApplier constructor = ChartStyles.textStyle;
         // A node is created with ChartStyles.textStyle only while inserting. On recomposition the
         // existing node is reused, and the updates below then set its measure policy, locals, key
         // hash and modifier.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, columnPolicy);
         NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
         Integer boxedKeyHash = keyHash;
         NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
         NodeUpdater.init(composer, ChartStyles.shape);
         NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
         composer.startReplaceableGroup(603861043);
         ArrayList rows = ArrayMath.chunked(tiles, columns);
         int rowCount = rows.size();
         int rowIndex = 0;

         while(rowIndex < rowCount) {
            Object rowItem = rows.get(rowIndex);
            rowIndex++;
            List row = (List) rowItem;
            Modifier rowModifier = SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F);
            TileColumn rowPolicy = SpacerShape.measurePolicy(new SpacedArrangement(8.0F, true, new Errors(2)), Alignments.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot rowLocals = composer.currentCompositionContext();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            LayoutApplier rowConstructor = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(rowConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, rowPolicy);
            NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, rowLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedRowKeyHash);
            NodeUpdater.init(composer, ChartStyles.shape);
            NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, rowMaterialized);
            composer.startReplaceableGroup(906173800);
            Iterator iterator = row.iterator();

            while(iterator.hasNext()) {
               // Every tile gets a fresh weight modifier from RowScopeHolder.weight() and a
               // changed mask of 8.
               OutdoorFitTile((OutdoorFitTileModel) iterator.next(), RowScopeHolder.weight(), composer, 8);
            }

            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(906178214);
            // Pads a short last row with empty cells.
            int emptySlots = columns - row.size();

            // A row of 1 tile at 3 columns gets 2 spacers, so every row has as many weighted
            // children as there are columns. A row as long as columns gets none.
            for(int slot = 0; slot < emptySlots; ++slot) {
               ComposeUtils.spacer(composer, RowScopeHolder.weight());
            }

            composer.endReplaceableGroup(false);
            // The row's two replaceable groups close with false, and this close with true ends the
            // row's reusable node. The starts and ends must pair up in this order.
            composer.endReplaceableGroup(true);
         }

         composer.endReplaceableGroup(false);
         // Closes replaceable group 603861043 and then the column's node, mirroring the handling
         // of each row.
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores tiles, modifier and the caller's changed mask for a rerun of OutdoorFitGrid.
         scope.block = new GridRefresher(tiles, modifier, changed, 0);
      }

   }
}
