package unnamed;

public class NotificationDispatcher {
   public final ItemList handlers = new ItemList(new NotificationHandler[16]);
   public final ObserverRegistry pending = new ObserverRegistry(10);

   public boolean dispatch(NotificationEvent event, Bounds bounds, Notification notification, boolean flag) {
      ItemList list = this.handlers;
      Object[] elements = list.elements;
      int size = list.size;
      boolean handled = false;

      for (int index = 0; index < size; index++) {
         // handle() runs before handled is checked, so every handler sees the event even after an
         // earlier one handled it. The result is true if any handler returned true.
         if (((NotificationHandler)elements[index]).handle(event, bounds, notification, flag) || handled) {
            handled = true;
         } else {
            handled = false;
         }
      }

      return handled;
   }

   public void removeCompleted(Notification notification) {
      ItemList list = this.handlers;

      // Walking from the end means removeAt only shifts entries that were already visited, so no
      // handler is skipped.
      for (int index = list.size - 1; -1 < index; index--) {
         NotificationHandler handler = (NotificationHandler)list.elements[index];
         LayoutBounds entry = handler.entry;
         if (entry.refCount == 0) {
            list.removeAt(index);
         }
      }
   }
}
