/*
 * Builds one of two services for the application, chosen by index, each time call runs. Index 0
 * wraps the application's pending-read preferences in a PendingReadStore. Any other index
 * assembles an AccountRepository from an endpoint table, a JSON helper, a request executor,
 * several preference stores, a service provider and the shared ContextCache singleton, then wires
 * in a refresher and a clearer. Apart from that singleton, every call builds new instances, so any
 * reuse is up to the caller.
 */
package unnamed;

import com.caldevik.app.CaldevikApplication;

public final class AppServiceFactory implements Callable2 {
   public final int index;
   public final CaldevikApplication application;

   public AppServiceFactory(CaldevikApplication application, int index) {
      this.index = index;
      this.application = application;
   }

   @Override
   public final Object call() {
      CaldevikApplication application = this.application;
      switch (this.index) {
         case 0: {
            int flag = CaldevikApplication.initFlag;
            PendingReadsPrefs source = new PendingReadsPrefs(application);
            return new PendingReadStore(source);
         }
         default: {
            int flag = CaldevikApplication.initFlag;
            ApiEndpoint apiEndpoints = new ApiEndpoint();
            HybridHelpers jsonFormat = new HybridHelpers(19);
            RequestExecutor httpRequestExecutor = new RequestExecutor();
            // The same store class is built twice, with kind 0 here and kind 1 for secretPrefs;
            // swapping the kinds would swap which store the repository gets in each constructor
            // slot.
            EncryptedPrefsStore prefsInt = new EncryptedPrefsStore(application, 0);
            BootCacheStore prefsLong = new BootCacheStore(application);
            PendingPlacementStore prefsString = new PendingPlacementStore(application);
            // Wraps ConnectionPools.bind as a callable reference so RepositoryBinder can call it
            // later with the weather tile repository.
            ReferenceAdapter bindReference = new ReferenceAdapter(
               1, ConnectionPools.INSTANCE, ConnectionPools.class, "bind", "bind(Lcom/caldevik/app/data/weather/WeatherTileRepository;)V", 0, 0, 21
            );
            RepositoryBinder prefsStringSet = new RepositoryBinder(bindReference);
            EncryptedPrefsStore secretPrefs = new EncryptedPrefsStore(application, 1);
            ServiceProvider cryptoManager = new ServiceProvider(application, 12);
            ContextCache weatherTileRepository = ContextCache.getSingleton(application);
            AccountRepository repo = new AccountRepository(
               apiEndpoints,
               jsonFormat,
               httpRequestExecutor,
               prefsInt,
               prefsLong,
               prefsString,
               secretPrefs,
               cryptoManager,
               prefsStringSet,
               weatherTileRepository
            );
            // Set after construction because the refresher needs the finished repository, which
            // leaves the repository and its refresher referring to each other.
            repo.refresher = new PendingReadsRefresher(application, repo);
            // Clearing pending reads calls clear() on the PendingReadStore taken from
            // application.cacheHolder at this point, not on a store built by this call.
            repo.pendingReadsClearer =
               new FunctionReferenceAdapter(0, (PendingReadStore) application.cacheHolder.getValue(), PendingReadStore.class, "clear", "clear()V", 0, 0);
            return repo;
         }
      }
   }
}
