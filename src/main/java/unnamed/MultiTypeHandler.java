/*
 * Implements several unrelated callback, provider and factory interfaces in one class. It keeps a
 * kind fixed at construction and an untyped delegate that each method casts to the type it needs.
 * Its methods route log messages to a channel by level and origin, search schema factories, finish
 * billing external-offer dialogs, build API client futures, bridge Play services tasks into
 * futures, handle reCAPTCHA token failures and create crypto engines from preferred security
 * providers. A delegate of the wrong type makes the calling method fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.NoSuchPaddingException;

public final class MultiTypeHandler implements SchemaInfoFactory, androidx.activity.result.ActivityResultCallback, OnFailureListener, OnCompleteListener, javax.inject.Provider, java.util.concurrent.Callable, CryptoEngine {
    /**
     * Among the methods shown, only get() reads kind, where 8 selects the context path. The int
     * constructor also reads kind, presetting a map for 6 and 10.
     */
    public final int kind;
    /**
     * Kind 6 starts with a HashMap, kind 10 with a ConcurrentHashMap, and the verifier constructor
     * with a TaskCompletionSource. The other constructors take the passed object, and the int
     * constructor leaves any other kind null.
     */
    public Object delegate;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.delegate = new HashMap();
                return;
            case 10:
                this.delegate = new ConcurrentHashMap();
                return;
            default:
                return;
        }
    }

    /**
     * level is 1-based, and the mapping is: 1 goes to debug, 2 to error, 4 to info, 5 to warn and
     * any other value to verbose. For error and warn, fromService wins over fromMonitor. For
     * example, level 5 with fromService false and fromMonitor true picks warnLogMonitor.
     */
    public final void logEvent(int level, String message, List list, boolean fromService, boolean fromMonitor) {
        // The delegate must be a ContainerComponent. Its container's logger is checked for
        // readiness before the channel is read, on every branch.
        ContainerAware component = (ContainerComponent) this.delegate;
        int i2 = level - 1;
        LogChannel channel;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        LogChannels logger = ((AppContainer) component.container).logger;
                        AppContainer.checkReady(logger);
                        channel = logger.verboseLog;
                    } else if (fromService) {
                        LogChannels logger = ((AppContainer) component.container).logger;
                        AppContainer.checkReady(logger);
                        channel = logger.warnLogService;
                    } else if (!fromMonitor) {
                        LogChannels logger = ((AppContainer) component.container).logger;
                        AppContainer.checkReady(logger);
                        channel = logger.warnLog;
                    } else {
                        LogChannels logger = ((AppContainer) component.container).logger;
                        AppContainer.checkReady(logger);
                        channel = logger.warnLogMonitor;
                    }
                } else {
                    LogChannels logger = ((AppContainer) component.container).logger;
                    AppContainer.checkReady(logger);
                    channel = logger.infoLog;
                }
            } else if (fromService) {
                LogChannels logger = ((AppContainer) component.container).logger;
                AppContainer.checkReady(logger);
                channel = logger.errorLogService;
            } else if (!fromMonitor) {
                LogChannels logger = ((AppContainer) component.container).logger;
                AppContainer.checkReady(logger);
                channel = logger.errorLog;
            } else {
                LogChannels logger = ((AppContainer) component.container).logger;
                AppContainer.checkReady(logger);
                channel = logger.errorLogMonitor;
            }
        } else {
            LogChannels logger = ((AppContainer) component.container).logger;
            AppContainer.checkReady(logger);
            channel = logger.debugLog;
        }
        // The argument count picks the channel call, and argument order differs by count. One
        // argument goes to logOne(arg, message) and two to logTwo(arg0, arg1, message). Three go
        // to logThree(message, args…), while none or more than three log the message alone and
        // drop the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logThree(message, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            channel.logTwo(list.get(0), list.get(1), message);
            return;
        }
        channel.logOne(list.get(0), message);
    }

    @Override
    public final ListenableFuture call() {
        // The delegate itself is returned as the future, so it must be a FutureBase.
        return (FutureBase) this.delegate;
    }

    /**
     * The delegate is an array of factories searched in order, and the first that supports the
     * class supplies the info. With no match an illegal-argument error is raised, and null is
     * returned if that call returns.
     */
    @Override
    public final SchemaInfo infoFor(Class cls) {
        for (SchemaInfoFactory factory : (SchemaInfoFactory[]) this.delegate) {
            if (factory.isSupported(cls)) {
                return factory.infoFor(cls);
            }
        }
        Assertions.illegalArgument("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        // True as soon as any factory in the delegate array supports the class. An empty array
        // gives false.
        for (SchemaInfoFactory factory : (SchemaInfoFactory[]) this.delegate) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fixes kind at 4 and keeps only the completion source, which onFailure later resolves. The
     * verifier argument is not stored.
     */
    public MultiTypeHandler(RecaptchaVerifier verifier, TaskCompletionSource taskCompletionSource) {
        this.kind = 4;
        this.delegate = taskCompletionSource;
    }

    public MultiTypeHandler(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * The delegate is the proxy billing activity. The billing response code is taken from the
     * result intent and sent to the external-offer receiver when one is set. A warning is logged
     * unless resultCode is -1 (Activity.RESULT_OK) and the response code is 0, and the activity is
     * finished in every case.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        androidx.activity.result.ActivityResult outcome = (androidx.activity.result.ActivityResult) obj;
        Intent intent = outcome.getData();
        int responseCode = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = proxyBillingActivityV2.externalOfferDialogResultReceiver;
        if (resultReceiver != null) {
            // A null intent sends null extras, so the receiver still gets the response code.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = outcome.getResultCode();
        if (resultCode != -1 || responseCode != 0) {
            BillingHelper.warn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final Object get() {
        // For kind 8 the delegate is a Context, and a module API client built with the default
        // settings and no options is wrapped and returned.
        int i = this.kind;
        if (i == 8) {
            Object key = ClientKeys.KEY;
            Context context = (Context) this.delegate;
            ApiSettings settings = ApiSettings.DEFAULT;
            ApiDescriptor api = ApiDescriptors.API;
            ApiOptions options = ApiOptionsDefaults.NONE;
            ModuleApiClient moduleClient = new ModuleApiClient(context, null, api, options, settings);
            return new ClientWrapper(moduleClient);
        }
        // For any other kind the delegate is ClientProviders. The executor and client wrapper come
        // from their providers, and getClass() throws NullPointerException if either is null.
        ClientProviders providers = (ClientProviders) this.delegate;
        TaskExecutor executor = (TaskExecutor) providers.executorProvider.get();
        executor.getClass();
        ClientWrapper wrapper = (ClientWrapper) providers.clientProvider.get();
        wrapper.getClass();
        ApiClient client = wrapper.client;
        ApiCallBuilder builder = ApiCallBuilder.create();
        builder.runner = new CallRunner(client, 27);
        // The call requires the REQUIRED feature and disables auto-resolve.
        builder.features = new ApiFeature[]{ApiFeatures.REQUIRED};
        builder.autoResolve = false;
        ListenableFuture future = ClientWrapper.toFuture(client.execute(0, builder.build()));
        FallbackFunction fallback = FallbackFunction.INSTANCE;
        // A ClientException from the call is passed to the fallback function. The result is then
        // transformed by ClientFunction, and a FutureRunnable listener is attached. Each stage
        // runs on the provided executor, and the transformed future is what callers receive.
        ListenableFuture catching = com.google.common.util.concurrent.Futures.catching(future, ClientException.class, fallback, executor);
        ListenableFuture transformed = com.google.common.util.concurrent.Futures.transform(catching, new ClientFunction(providers, 2), executor);
        transformed.addListener(new FutureRunnable(transformed, 20), executor);
        return transformed;
    }

    @Override
    public final void onComplete(Task task) {
        // Cancellation is checked first and cancels without interrupting. Success then sets the
        // task result, and a failure sets its exception. A failed task with no exception reaches
        // Assertions.unreachable.
        FutureBase future = (TaskFuture) this.delegate;
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.set(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                future.setException(exception);
            } else {
                Assertions.unreachable();
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Logs the failure. An error whose code ends with UNAUTHORIZED_DOMAIN fails the task. Any
        // other error resolves it with an all-null RecaptchaResult, so the backend is called
        // without app verification.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.delegate;
        RecaptchaVerifier verifier = RecaptchaVerifier.INSTANCE;
        Log.e("ai6", "Failed to get reCAPTCHA token with error [" + exc.getMessage() + "]- calling backend without app verification");
        if (exc instanceof CodedException) {
            CodedException codedException = (CodedException) exc;
            if (codedException.code.endsWith("UNAUTHORIZED_DOMAIN")) {
                taskCompletionSource.setException(exc);
                return;
            }
        }
        taskCompletionSource.setResult(new RecaptchaResult(null, null, null));
    }

    /**
     * Providers are tried in the order GmsCore_OpenSSL, then AndroidOpenSSL, and providers not
     * installed are skipped. The first successful create is returned, and errors from the others
     * are swallowed. If none succeeds, create is called with a null provider and its exceptions
     * propagate to the caller.
     */
    @Override
    public final Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        EngineCreator creator = (EngineCreator) this.delegate;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        // The bound 2 matches the length of providerNames.
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception e = null;
        for (Provider provider : (ArrayList<Provider>) arrayList) {
            try {
                return creator.create(str, provider);
            } catch (Exception e2) {
                if (e == null) {
                    e = e2;
                }
            }
        }
        return creator.create(str, null);
    }
}
