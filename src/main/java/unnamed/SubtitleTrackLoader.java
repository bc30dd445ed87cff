package unnamed;

import kotlin.Unit;

public final class SubtitleTrackLoader implements ClickAction {
   public final int stage;
   public final PreferenceDraftStore loader;
   public final String url;

   public SubtitleTrackLoader(PreferenceDraftStore loader, String url, int stage) {
      this.stage = stage;
      this.loader = loader;
      this.url = url;
   }

   @Override
   public final Object onClick() {
      switch(this.stage) {
         case 0: {
            PreferenceDraftStore store = this.loader;
            String link = this.url;
            Mapper mapper = new Mapper(21);
            // When no id can be extracted, the click changes nothing and still returns Unit; the
            // same holds in every branch.
            String id = UrlParser.extractId(link);
            if (id != null) {
               LoadOperation operation = new LoadOperation(3, mapper, id);
               // The load operation is wrapped in an OperationUpdate before it reaches the store,
               // so the store only ever receives StateUpdate values.
               StateUpdate update = new OperationUpdate(operation, 2);
               store.applyUpdate(update);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            PreferenceDraftStore store = this.loader;
            String link = this.url;
            Mapper mapper = new Mapper(20);
            String id = UrlParser.extractId(link);
            if (id != null) {
               LoadOperation operation = new LoadOperation(3, mapper, id);
               StateUpdate update = new OperationUpdate(operation, 2);
               store.applyUpdate(update);
            }

            return Unit.INSTANCE;
         }
         // Any stage other than 0 or 1 clears instead of loading, and builds no Mapper.
         default: {
            PreferenceDraftStore store = this.loader;
            String link = this.url;
            String id = UrlParser.extractId(link);
            if (id != null) {
               StateUpdate update = new ClearUpdate(23, id);
               store.applyUpdate(update);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
