/*
 * One ComposableFunction that dispatches on switchingField to five different composable bodies.
 * Each case casts state to its own fixed type and reads key in its own way: as forwarded changed
 * flags, a string resource id, a global item index or a room number. Cases 1, 3 and the default
 * case ask composer.shouldExecute whether to run and call skipToGroupEnd when they do not. Cases 0
 * and 2 only forward to another composable. Every path returns Unit.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Iterator;

public final class CompositionLambda implements ComposableFunction {
   public final int switchingField;
   public final Object state;
   public final int key;

   /**
    * Fixes switchingField at 1, the case that treats state as a snapshot and key as a string
    * resource id.
    */
   public CompositionLambda(int key, MaintenanceTargetSnapshot state) {
      this.switchingField = 1;
      this.key = key;
      this.state = state;
   }

   public CompositionLambda(int key, int switchingField, Object state) {
      this.switchingField = switchingField;
      this.state = state;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      kotlin.Unit result;
      Composer composer;
      int changed;
      switch(this.switchingField) {
      case 0:
         // In this case key holds the caller's changed flags rather than an index; they are passed
         // on through MaskUtil.updateChangedFlags with the lowest bit set.
         LambdaContent.content((Callable2)this.state, (Composer)composerArg, MaskUtil.updateChangedFlags(this.key | 1));
         result = done;
         break;
      case 1:
         MaintenanceTargetSnapshot snapshot = (MaintenanceTargetSnapshot)this.state;
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // shouldExecute receives the low bit of changed and whether the low two bits differ from
         // 2; when it returns false, the group is skipped and no new text is emitted.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Formats string resource key with snapshot.label as its only format argument, then
            // passes the result to ContentSurface.text.
            ContentSurface.text(StringResources.format(this.key, new Object[]{snapshot.label}, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         result = done;
         break;
      case 2:
         RecordedLabels.recordedLabel((RecordedLabelModel)this.state, (Composer)composerArg, MaskUtil.updateChangedFlags(this.key | 1));
         result = done;
         break;
      case 3:
         LazyItemProvider provider = (LazyItemProvider)this.state;
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            // key is a global item index. The interval that contains it supplies the item
            // composable, and subtracting entry.startIndex gives the position inside that
            // interval; for example, key 7 in an interval starting at 5 renders local index 2.
            IntervalEntry entry = provider.content.intervals.get(this.key);
            int localIndex = this.key - entry.startIndex;
            ((ItemComposable)entry.value.item).render(provider.scope, localIndex, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         result = done;
         break;
      default:
         RoomCareResponse response = (RoomCareResponse)this.state;
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            // Linear search for the first room whose id equals "d" followed by key; for example,
            // key 3 matches id "d3". If no room matches, found stays null.
            Iterator rooms = response.rooms.iterator();

            Object found;
            while(true) {
               if (rooms.hasNext()) {
                  Object candidate = rooms.next();
                  if (!Equality.areEqual(((RoomCareRoom)candidate).id, "d" + this.key)) {
                     continue;
                  }

                  found = candidate;
                  break;
               }

               found = null;
               break;
            }

            RoomCareRoom room = (RoomCareRoom)found;
            String label = null;
            if (room != null) {
               label = room.label;
            }

            // A missing room or a null label falls back to the room_care_room string. The other
            // branch still opens and closes an empty replaceable group, so both branches keep a
            // matching group structure.
            if (label == null) {
               label = ComposeHelpers.stringInGroup(composer, 697283870, R.string.room_care_room, composer, false);
            } else {
               composer.startReplaceableGroup(697282134);
               composer.endGroup(false);
            }

            ContentSurface.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            result = done;
         } else {
            composer.skipToGroupEnd();
            result = done;
         }
      }

      return result;
   }
}
