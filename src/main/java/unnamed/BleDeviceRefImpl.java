package unnamed;

public final class BleDeviceRefImpl implements BleDeviceRef {
       public final TaskRunner runner;

  


        public  BleDeviceRefImpl (BleScanScope runner){
            this.runner=runner;
        }


    @Override
    public Object execute(Object function, ContinuationHandle continuation) {
         TaskRunner runner=this.runner;
         Object obj= runner.run(continuation, function);
         Object COROUTINE_SUSPENDED=SuspendState.COROUTINE_SUSPENDED;
         
         // The suspension marker is passed through so the caller suspends. Any other result from
         // the runner is replaced by Unit.INSTANCE.
         if(obj==COROUTINE_SUSPENDED){
             return obj;
         }else{
             return Unit.INSTANCE;
         }
    }
}
