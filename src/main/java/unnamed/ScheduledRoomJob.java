package unnamed;

import kotlin.Unit;

public final class ScheduledRoomJob implements ClickAction {
   public final int stage;
   public final CoroutineContextHolder scope;
   public final DeviceNameSender room;

   public ScheduledRoomJob(CoroutineContextHolder scope, DeviceNameSender room, int stage) {
      this.stage = stage;
      this.scope = scope;
      this.room = room;
   }

   @Override
   public final Object onClick() {
      // Stages 0 and 1 map straight to modes 0 and 1. Any other stage value, including a negative
      // one, launches mode 2.
      switch(this.stage) {
         case 0: {
            CoroutineContextHolder launchScope = this.scope;
            DeviceNameSender sender = this.room;
            SendNameCoroutine coroutine = new SendNameCoroutine(sender, null, 0);
            // The coroutine is handed to launchScope rather than run inline, which is why onClick
            // can return right after this call.
            CoroutineLauncher.launch(launchScope, null, null, coroutine, 3);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineContextHolder launchScope = this.scope;
            DeviceNameSender sender = this.room;
            SendNameCoroutine coroutine = new SendNameCoroutine(sender, null, 1);
            CoroutineLauncher.launch(launchScope, null, null, coroutine, 3);
            return Unit.INSTANCE;
         }
         default: {
            CoroutineContextHolder launchScope = this.scope;
            DeviceNameSender sender = this.room;
            SendNameCoroutine coroutine = new SendNameCoroutine(sender, null, 2);
            CoroutineLauncher.launch(launchScope, null, null, coroutine, 3);
            return Unit.INSTANCE;
         }
      }
   }
}
