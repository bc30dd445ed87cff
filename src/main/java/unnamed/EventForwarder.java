/*
 * Turns a raw value from one of nine inputs into a draft update tied to a PreferenceDraftStore and
 * passes it to the delegate transform. switchingField selects both the expected value type
 * (String, Boolean, RoutineIntensity or RestOverride) and the update class and integer used. The
 * delegate's result is dropped and Unit is returned.
 */
package unnamed;

public final class EventForwarder implements ValueTransform {
   public final int switchingField;
   public final ValueTransform delegate;
   public final PreferenceDraftStore context;

   public EventForwarder(ValueTransform delegate, PreferenceDraftStore context, int switchingField) {
      this.switchingField = switchingField;
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final Object transform(Object value) {
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      // The value must match the cast of its case, or a ClassCastException is thrown. Text cases
      // use TextDraftUpdate with 0, 2 or 1, flag cases use FlagDraftUpdate with 2, 0, 3 or 1, and
      // the last two use ValueDraftUpdate with 7 and 6. Any selector above 7 takes the
      // RestOverride path.
      switch(this.switchingField) {
      case 0:
         this.delegate.transform(new TextDraftUpdate(this.context, (String)value, 0));
         return done;
      case 1:
         this.delegate.transform(new FlagDraftUpdate(this.context, (Boolean)value, 2));
         return done;
      case 2:
         this.delegate.transform(new FlagDraftUpdate(this.context, (Boolean)value, 0));
         return done;
      case 3:
         this.delegate.transform(new TextDraftUpdate(this.context, (String)value, 2));
         return done;
      case 4:
         this.delegate.transform(new FlagDraftUpdate(this.context, (Boolean)value, 3));
         return done;
      case 5:
         this.delegate.transform(new TextDraftUpdate(this.context, (String)value, 1));
         return done;
      case 6:
         this.delegate.transform(new FlagDraftUpdate(this.context, (Boolean)value, 1));
         return done;
      case 7:
         this.delegate.transform(new ValueDraftUpdate(7, this.context, (RoutineIntensity)value));
         return done;
      default:
         this.delegate.transform(new ValueDraftUpdate(6, this.context, (RestOverride)value));
         return done;
      }
   }
}
