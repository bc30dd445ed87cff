package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;

public final class BleDeviceRefImpl implements BleDeviceRef {
       public final SendChannel runner;

  


        public  BleDeviceRefImpl (SendChannel runner){
            this.runner=runner;
        }


    @Override
    public Object emit(Object function, Continuation continuation) {
         SendChannel runner=this.runner;
         Object obj= runner.send(function, continuation);
         Object COROUTINE_SUSPENDED=CoroutineSingletons.COROUTINE_SUSPENDED;
         
         // The suspension marker is passed through so the caller suspends. Any other result from
         // the runner is replaced by Unit.INSTANCE.
         if(obj==COROUTINE_SUSPENDED){
             return obj;
         }else{
             return Unit.INSTANCE;
         }
    }
}
