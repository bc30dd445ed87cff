/*
 * Adapts a remote API call to a TaskResultSource. runTask calls tryRun on a ClientConnection and
 * routes each failure into the result source. onFailure wraps a Status in a StatusException before
 * passing it on. The feature queries and tryRun all look up the connection's listenerMap under the
 * null key, and call RegistrationHelper.onRegistered when an entry is present. tryRun also removes
 * that entry, and completes the task with false when there was none.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallbackTask extends ApiCallBase {

    public final TaskResultSource taskCompletionSource;

    public ApiCallbackTask(TaskResultSource taskCompletionSource) {
        super(4);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(Status status) {
        StatusException exception = new StatusException(status);
        this.taskCompletionSource.setException(exception);
    }

    @Override
    public final void onException(Exception e) {
        this.taskCompletionSource.setException(e);
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean notified) {
    }

    @Override
    public final void runTask(ClientConnection apiClient) throws DeadObjectException {
        try {
            // never runs; lets the checked remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            tryRun(apiClient);
        } catch (DeadObjectException deadObjectException) {
            // DeadObjectException is a subclass of RemoteException, so this clause must come
            // before the next one; the failure is recorded and then rethrown so the caller still
            // sees the dead binder.
            onFailure(StatusUtil.fromException(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Other remote errors are recorded as a failed Status and are not rethrown.
            onFailure(StatusUtil.fromException(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime errors skip the Status conversion and reach the result source unchanged.
            this.taskCompletionSource.setException(runtimeException);
        }
    }

    /**
     * Returns null in both branches; the lookup only decides whether onRegistered runs first.
     */
    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection apiClient) {
        if (apiClient.listenerMap.get(null) == null) {
            return null;
        }
        RegistrationHelper.onRegistered();
        return null;
    }

    @Override
    public final boolean hasFeatures(ClientConnection apiClient) {
        if (apiClient.listenerMap.get(null) == null) {
            return false;
        }
        RegistrationHelper.onRegistered();
        return false;
    }

    @Override
    public final int getFeatureVersion(ClientConnection apiClient) {
        if (apiClient.listenerMap.get(null) == null) {
            return -1;
        }
        RegistrationHelper.onRegistered();
        return 0;
    }

    public final void tryRun(ClientConnection apiClient) {
        if (apiClient.listenerMap.remove(null) == null) {
            taskCompletionSource.setResult(Boolean.FALSE);
            return;
        }
        RegistrationHelper.onRegistered();
    }
}
