/*
 * Turns one asynchronous result into the next pending task of an integrity-token flow, choosing
 * the step by kind. Kind 0 wraps an attestation token in an exchange request and runs it on the
 * provider's lightweight executor. Any other kind builds a token request from a challenge nonce
 * and the numeric app id. It checks that the service is bound and that the queried store package
 * is usable and recent enough. It then posts the call to the binder's handler and returns a task
 * that completes later.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

public final class IntegrityTokenRequester implements Transformer {
    public final int kind;
    public final FirebaseComponentHolder provider;

    public IntegrityTokenRequester(FirebaseComponentHolder provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final PendingTask transform(Object object) {
        int kind = this.kind;
        FirebaseComponentHolder component = this.provider;
        switch (kind) {
            case 0: {
                AttestationResult attestation = (AttestationResult) object;
                component.getClass();
                ExchangeRequest exchangeRequest = new ExchangeRequest(2, attestation.token);
                return ImageComposable.call(component.lightweightExecutor, new ExchangeCall(1, component, exchangeRequest));
            }
            default: {
                ChallengeResult challenge = (ChallengeResult) object;
                IntegrityClient client = component.store;
                // appId must parse as a long; otherwise parseLong throws NumberFormatException
                // here.
                Long projectNumber = Long.parseLong(component.appId);
                String nonce = challenge.nonce;
                TokenRequest request = new TokenRequest(nonce, projectNumber);
                IntegrityService service = client.service;
                ServiceBinder binder = service.binder;
                PendingTask pendingTask;
                if (binder != null) {
                    Context context = service.context;
                    StoreLogger logger = StoreVerifier.logger;
                    int versionCode;
                    found: {
                        // Breaking out of notUsable falls through to versionCode 0, while breaking
                        // out of found skips that assignment, so a missing, disabled or unverified
                        // package yields 0.
                        notUsable: {
                            PackageInfo packageInfo;
                            try {
                                packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 64);
                            } catch (PackageManager.NameNotFoundException notFound) {
                                break notUsable;
                            }
                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                            if (applicationInfo != null && applicationInfo.enabled && StoreVerifier.hasValidSignature(packageInfo.signatures)) {
                                versionCode = packageInfo.versionCode;
                                break found;
                            }
                        }
                        versionCode = 0;
                    }
                    // Below the threshold, including the 0 fallback, the task fails with code -14;
                    // with no binder it fails with -2.
                    if (versionCode >= 82380000) {
                        byte[] nonceBytes;
                        try {
                            nonceBytes = Base64.decode(request.nonce, 10);
                        } catch (IllegalArgumentException illegalArgumentException) {
                            // A nonce that Base64 cannot decode fails the task with code -13
                            // instead of throwing.
                            return ImageComposable.failed(new IntegrityException(-13, illegalArgumentException));
                        }
                        service.logger.log("requestIntegrityToken(%s)", request);
                        TaskSource source = new TaskSource();
                        TokenRequestCall call = new TokenRequestCall(service, source, nonceBytes, request.projectNumber, source, request);
                        ServiceTask task = new ServiceTask(binder, source, source, call);
                        binder.handler().post(task);
                        // Returned right after posting, so the result arrives through the task
                        // rather than through this call.
                        pendingTask = source.task;
                    } else {
                        pendingTask = ImageComposable.failed(new IntegrityException(-14, null));
                    }
                } else {
                    pendingTask = ImageComposable.failed(new IntegrityException(-2, null));
                }
                return pendingTask;
            }
        }
    }
}
