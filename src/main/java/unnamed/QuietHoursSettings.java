/*
 * Draws the quiet-hours section of the device settings screen as a composable. It collects the
 * worker's status map and the last known device settings as state, then builds a
 * QuietSettingsState from six settings. Each setting merges the online flag, the node's firmware
 * reading, that setting's status entry and the last known value. The result is remembered until an
 * input changes, and is then drawn as a titled group of six rows, each rendering one setting by
 * index. The IntRange constants are inclusive bounds.
 */
package unnamed;

import kotlin.ranges.IntRange;
import com.caldevik.app.R;

import java.util.Map;

public abstract class QuietHoursSettings {
   public static final IntRange RANGE_0_64 = new IntRange(0, 64);
   public static final IntRange RANGE_10_255 = new IntRange(10, 255);
   public static final IntRange RANGE_0_10 = new IntRange(0, 10);

   public static final void QuietHoursSection(ColumnScopeHolder column, ConnectionController deviceSettingsVM, SessionStatus activeNode, Composer composer, int changed) {
      column.getClass();
      CharacteristicWriter dataFlow = deviceSettingsVM.upstreamWorker;
      activeNode.getClass();
      composer.startRestartGroup(-891225643);
      int dirty;
      // Bits 0x30 carry the caller's knowledge about deviceSettingsVM; when both are clear the
      // composer compares it here, setting 32 if changed and 16 if not, and bit 0x40 selects
      // instance comparison.
      if((changed & 0x30) == 0) {
         dirty = (((changed & 0x40) == 0 ? composer.changed(deviceSettingsVM) : composer.changedInstance(deviceSettingsVM)) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      // Bits 0x180 do the same for activeNode: 256 marks changed and 128 marks unchanged, with
      // 0x200 selecting instance comparison.
      if((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.changed(activeNode) : composer.changedInstance(activeNode)) ? 256 : 128;
      }

      // 0x91 tests the two unchanged bits plus bit 0; with changed 0 and both arguments equal,
      // dirty is 16 | 128 = 144, so the body may be skipped.
      if(composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
         StateValue statuses = StateFactory.collectAsState(dataFlow.getState(), composer);
         StateValue statusesX = StateFactory.collectAsState(deviceSettingsVM.deviceSettingsFlow, composer);
         Map statusMap = (Map)statuses.getValue();
         LastKnownDeviceSettings lastKnown = (LastKnownDeviceSettings)statusesX.getValue();
         // The last two terms use a non-short-circuit |, so both composer.changed calls run on
         // every pass, giving the composer the same sequence of comparisons each time.
         boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(activeNode)) | composer.changed(statusMap) | composer.changed(lastKnown);
         Object cached = composer.rememberedValue();
         // EMPTY means nothing has been remembered yet, so the state is also built on the first
         // composition.
         if(invalid || cached == ComposerEmptyMarker.EMPTY) {
            Map currentStatuses = (Map)statuses.getValue();
            LastKnownDeviceSettings currentLastKnown = (LastKnownDeviceSettings)statusesX.getValue();
            currentStatuses.getClass();
            FirmwarePreferenceReadings readings = activeNode.firmwareReadings();
            boolean connected = activeNode.isOnline();
            // A missing reading or last-known record supplies null for that input; the enabled
            // flag is passed Comparator2(18) and the five other settings Comparator2(20), each
            // looked up by its own status key.
            QuietSettingsState group = new QuietSettingsState(
                  ColorTokens.syncedValue(connected, readings != null ? readings.quietHoursEnabled : null, (SubscriptionWorker)currentStatuses.get("quiet-hours"), currentLastKnown != null ? currentLastKnown.quietHoursEnabled : null, new Comparator2(18), new Comparator2(18)),
                  ColorTokens.syncedValue(connected, readings != null ? readings.quietHoursStart : null, (SubscriptionWorker)currentStatuses.get("quiet-start"), currentLastKnown != null ? currentLastKnown.quietHoursStart : null, new Comparator2(20), new Comparator2(20)),
                  ColorTokens.syncedValue(connected, readings != null ? readings.quietHoursEnd : null, (SubscriptionWorker)currentStatuses.get("quiet-end"), currentLastKnown != null ? currentLastKnown.quietHoursEnd : null, new Comparator2(20), new Comparator2(20)),
                  ColorTokens.syncedValue(connected, readings != null ? readings.ledBrightnessQuiet : null, (SubscriptionWorker)currentStatuses.get("quiet-led"), currentLastKnown != null ? currentLastKnown.ledBrightnessQuiet : null, new Comparator2(20), new Comparator2(20)),
                  ColorTokens.syncedValue(connected, readings != null ? readings.displayBrightnessQuiet : null, (SubscriptionWorker)currentStatuses.get("quiet-display"), currentLastKnown != null ? currentLastKnown.displayBrightnessQuiet : null, new Comparator2(20), new Comparator2(20)),
                  ColorTokens.syncedValue(connected, readings != null ? readings.volumeQuiet : null, (SubscriptionWorker)currentStatuses.get("quiet-volume"), currentLastKnown != null ? currentLastKnown.volumeQuiet : null, new Comparator2(20), new Comparator2(20)));
            // Storing the group lets later passes reuse it until activeNode, the status map or the
            // last known settings change.
            composer.updateRememberedValue(group);
            cached = group;
         }

         QuietSettingsState quietGroup = (QuietSettingsState)cached;
         // The six rows share one quietGroup and the worker, and differ only by the index 0 to 5
         // passed to QuietSettingIcons; each lambda key is a fixed number.
         UiHelpers.renderOptionsGroup(StringResolver.stringResource(R.string.dsf_page_quiet_hours, composer),
               new ComposableFunction3[]{
                     ComposableLambdaFactory.composableLambda(-1723402068, new QuietSettingIcons(quietGroup, dataFlow, 0), composer),
                     ComposableLambdaFactory.composableLambda(566074349, new QuietSettingIcons(quietGroup, dataFlow, 1), composer),
                     ComposableLambdaFactory.composableLambda(-1439416530, new QuietSettingIcons(quietGroup, dataFlow, 2), composer),
                     ComposableLambdaFactory.composableLambda(850059887, new QuietSettingIcons(quietGroup, dataFlow, 3), composer),
                     ComposableLambdaFactory.composableLambda(-1155430992, new QuietSettingIcons(quietGroup, dataFlow, 4), composer),
                     ComposableLambdaFactory.composableLambda(1134045425, new QuietSettingIcons(quietGroup, dataFlow, 5), composer)},
               composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart callback re-invokes the section with the original arguments and the
         // caller's changed bits.
         scope.block = new ComposableCallAdapter(column, deviceSettingsVM, activeNode, changed, 2);
      }

   }
}
