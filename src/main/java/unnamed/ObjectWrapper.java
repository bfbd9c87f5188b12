/*
 * One adapter class that implements many unrelated callback interfaces, holding a type tag and a
 * single target object. Each constructor picks the tag and the target. Each interface method casts
 * the target to the class it needs and forwards the call, so a wrapper only works through the
 * methods that match how it was built, and any other method fails with ClassCastException. Where
 * one interface serves several targets (onStatusError, dispatch, onFailure), the method switches
 * on the tag to choose the cast. Some methods keep working state in the target across calls: the
 * pending document map drained by executeBatchUpdate and the pointer map updated by applyUpdates.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedSpringSpec;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.history.sync.data.Connection;
import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ObjectWrapper implements io.reactivex.functions.Consumer, MenuCallback, OnFailureListener, BinderCall, DataConsumer, androidx.compose.animation.core.VectorizedFiniteAnimationSpec, javax.inject.Provider, androidx.activity.result.ActivityResultCallback, ClientEventListener, AuthResultCallback, AuthErrorCallback, Continuation {
    /**
     * The tag set by each constructor and read by the switch statements. Constructors shown here
     * use 6, 17, 18, 20, 21, 23 and 26, and the others take the tag from the caller.
     */
    public final int type;
    /**
     * The object every method works on. It is public and mutable, and its runtime class must match
     * the cast in whichever method is called.
     */
    public Object target;

    public ObjectWrapper(ClientHolder holder) {
        this.type = 6;
        // The cast happens here, so a holder whose client is not an ApiClient fails during
        // construction, not at first use.
        this.target = (ApiClient) holder.client;
    }

    public ObjectWrapper(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    public ObjectWrapper(int type, Object object, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Tag 20 makes onStatusError and dispatch choose the SignInCallbacks branches. The provider is
     * only checked for null and is not stored.
     */
    public ObjectWrapper(AuthProvider provider, SignInCallbacks callbacks) {
        this.type = 20;
        this.target = callbacks;
        Objects.requireNonNull(provider);
    }

    /**
     * Tag 21 is not matched by any case, so onStatusError and dispatch treat this target as
     * VerifyCallbacks through their default branches.
     */
    public ObjectWrapper(AuthProvider provider, VerifyCallbacks callbacks) {
        this.type = 21;
        this.target = callbacks;
        Objects.requireNonNull(provider);
    }

    public ObjectWrapper(int type) {
        this.type = 23;
        this.target = new ArrayList();
    }

    /**
     * The owner is held weakly, so this wrapper does not keep it alive. A null owner makes `throw
     * null` raise NullPointerException.
     */
    public ObjectWrapper(TrackedOwner owner) {
        this.type = 18;
        if (owner == null) {
            throw null;
        } else {
            this.target = new WeakReference(owner);
        }
    }

    /**
     * Tag 17 backs the animation-spec methods below, each of which forwards to this spring spec.
     */
    public ObjectWrapper(float dampingRatio, float stiffness, AnimationVector threshold) {
        this.type = 17;
        this.target = new VectorizedSpringSpec(dampingRatio, stiffness, threshold);
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) completion;
            BinderProxyBase proxy = (ServiceProxy) ((ServiceClient) client).getServiceProxy();
            ServiceRequest request = (ServiceRequest) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int parcelMarker = ParcelHelper.initMarker;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // One-way call, no reply parcel
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // This is reached only when transact did not throw. A failure skips the result and
            // rethrows below.
            source.setResult(null);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that cannot declare them, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reportStatus(StatusSink holder) {
        // Turns the wrapped Status into a result for the sink.
        holder.setResult(StatusResults.of((Status) this.target));
    }

    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intent intent = result.getData();
        int responseCodeFromIntent = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = proxyBillingActivityV2.billingProgramDialogResultReceiver;
        if (resultReceiver != null) {
            // A null result intent sends null extras.
            resultReceiver.send(responseCodeFromIntent, intent == null ? null : intent.getExtras());
        }
        if (result.getResultCode() != -1 || responseCodeFromIntent != 0) {
            BillingHelper.warn("ProxyBillingActivityV2", "Billing program info dialog finished with resultCode " + result.getResultCode() + " and billing's responseCode: " + responseCodeFromIntent);
        }
        // This runs on every path, so the proxy activity closes whether the dialog succeeded or
        // not.
        proxyBillingActivityV2.finish();
    }

    @Override
    public long getDurationNanos(AnimationVector previous, AnimationVector item, AnimationVector end) {
        return ((VectorizedSpringSpec) this.target).getDurationNanos(previous, item, end);
    }

    @Override
    public void onStatusError(String str) {
        switch (this.type) {
            default:
            VerifyCallbacks verifyCallbacks = (VerifyCallbacks) this.target;
            Status status = StatusFactory.fromMessage(str);
            verifyCallbacks.onErrorStatus(status);
            return;
            case 20:
            SignInCallbacks signInCallbacks = (SignInCallbacks) this.target;
            Status status2 = StatusFactory.fromMessage(str);
            signInCallbacks.onError(status2);
            return;
        }
    }

    @Override
    public void dispatch(AuthPayload payload) {
        switch (this.type) {
            case 20:
            TokenData tokenData = (TokenData) payload;
            ((SignInCallbacks) this.target).onResponse(tokenData);
            return;
            default:
            ResponseData responseData = (ResponseData) payload;
            ((VerifyCallbacks) this.target).onPayload(responseData.payload);
            return;
        }
    }

    @Override
    public void onMessage(String str, String str2, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(str);
        AnalyticsClient client = (AnalyticsClient) this.target;
        if (isEmpty) {
            client.logEvent("auto", "_err", bundle);
            return;
        } else {
            // getClass() makes a null target fail with NullPointerException before the state error
            // is reported.
            client.getClass();
            Assertions.illegalState("Unexpected call on client side");
        }
    }

    @Override
    public Object get() {
        InputEventBatch batch = (InputEventBatch) ((LazySource) this.target).get();
        return new InputEventWrapper(batch);
    }

    @Override
    public boolean isInfinite() {
        ((VectorizedSpringSpec) this.target).getClass();
        return false;
    }

    @Override
    public AnimationVector getValueFromNanos(long offset, AnimationVector item, AnimationVector end, AnimationVector alt) {
        return ((VectorizedSpringSpec) this.target).getValueFromNanos(offset, item, end, alt);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long offset, AnimationVector item, AnimationVector end, AnimationVector alt) {
        return ((VectorizedSpringSpec) this.target).getVelocityFromNanos(offset, item, end, alt);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector previous, AnimationVector item, AnimationVector end) {
        return ((VectorizedSpringSpec) this.target).getEndVelocity(previous, item, end);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.type) {
            case 13:
            // getClass() null-checks the exception before it is wrapped.
            exception.getClass();
            ((SuspendedCall) this.target).resumeWith(new FailureResult(exception));
            return;
            default:
            if (exception instanceof RefreshFailure) {
                TagLogger logger = TokenRefresher.LOGGER;
                logger.log("Failure to refresh token; scheduling refresh after failure");
                TokenRefresher refresher = (TokenRefresher) ((RefreshOwner) this.target).refresher;
                // The delay is narrowed to int only for the comparisons in the next step. The
                // doubling reads the long field again. For example, 240 becomes 480, 960 stays
                // 960, and 45 resets to 30.
                int delay = (int) refresher.retryDelaySeconds;
                // Doubles the retry delay up to 960 seconds; any other value starts over at 30
                refresher.retryDelaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.retryDelaySeconds;
                long currentTimeMillis = System.currentTimeMillis();
                // The next refresh time is the current time plus the delay in milliseconds, for
                // example 60 seconds after now for a delay of 60.
                refresher.nextRefreshMillis = refresher.retryDelaySeconds * 1000L + currentTimeMillis;
                logger.log(TextConcat.withLong("Scheduling refresh for ", refresher.nextRefreshMillis));
                // Posts the refresh task with the same delay that was just recorded, so the stored
                // time and the handler timer agree.
                refresher.handler.postDelayed(refresher.refreshTask, refresher.retryDelaySeconds * 1000L);
            }
        }
    }

    // Writes pending document types back in batches of at most 900 bound arguments
    public void executeBatchUpdate(SqlRunner runner) {
        // Each pass of the outer loop drains up to 225 entries from the target map into one UPDATE
        // statement and runs it. The loop repeats until the map is empty or a pass collects
        // nothing. The target must be the ConcurrentHashMap created for tag 9.
        while (true) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
            if (!concurrentHashMap.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                Iterator it = ((AbstractMap) concurrentHashMap).keySet().iterator();
                int i = 0;
                // The size check runs before each entry adds four arguments, so a batch stops at
                // 225 entries and exactly 900 arguments.
                while (it.hasNext() && arrayList.size() < 900) {
                    DocumentReadKey key = (DocumentReadKey) it.next();
                    // The entry is taken by remove. A null result means it was removed elsewhere
                    // after the key was read, so it is skipped and not counted in i.
                    DocumentTypeEntry entry = (DocumentTypeEntry) concurrentHashMap.remove(key);
                    if (entry != null) {
                        i++;
                        arrayList.add(key.path);
                        // Each list size taken after an add is the 1-based number of the
                        // placeholder that value binds to. The first entry uses ?1 path, ?2
                        // seconds, ?3 nanos and ?4 type, and the second uses ?5 to ?8.
                        int size = arrayList.size();
                        arrayList.add(Integer.valueOf(key.seconds));
                        int size2 = arrayList.size();
                        arrayList.add(Integer.valueOf(key.nanos));
                        int size3 = arrayList.size();
                        arrayList.add(Integer.valueOf(entry.documentType));
                        int size4 = arrayList.size();
                        sb.append(" WHEN path=?");
                        sb.append(size);
                        sb.append(" AND read_time_seconds=?");
                        sb.append(size2);
                        sb.append(" AND read_time_nanos=?");
                        sb.append(size3);
                        sb.append(" THEN ?");
                        sb.append(size4);
                        // OR is added only between terms, so the WHERE clause never starts with
                        // it.
                        if (sb2.length() > 0) {
                            sb2.append(" OR");
                        }
                        // The filter reuses the same path and time placeholders as the CASE
                        // branch, so only listed rows are touched and the ELSE NULL arm never
                        // applies to a matched row.
                        sb2.append(" (path=?");
                        sb2.append(size);
                        sb2.append(" AND read_time_seconds=?");
                        sb2.append(size2);
                        sb2.append(" AND read_time_nanos=?");
                        sb2.append(size3);
                        sb2.append(')');
                    }
                }
                SqlQuery query = null;
                // If every key in this pass was taken elsewhere, no query is built and the method
                // returns.
                if (i != 0) {
                    String str = "UPDATE remote_documents SET document_type = CASE" + ((Object) sb) + " ELSE NULL END WHERE" + ((Object) sb2);
                    query = new SqlQuery(22, str, arrayList.toArray());
                }
                if (query == null) {
                    return;
                }
                // Runs this batch before the loop looks at the map again, so entries added
                // meanwhile go into later batches.
                runner.execute((String) query.sql, (Object[]) query.bindArgs);
            } else {
                return;
            }
        }
    }

    public ParsedDocument toDocument(Connection connection, ParseContext context) {
        // Java arrays are rejected first. Any other object is converted with root settings and
        // parsed, and only a map-shaped value becomes a document. Non-map results and arrays are
        // reported through Assertions.illegalArgument, followed by a null return.
        if (!connection.getClass().isArray()) {
            ValueProto value = parseValue(PojoMapper.convert(connection, ParseSettings.ROOT), context);
            if (value.hasMapValue()) {
                return new ParsedDocument(value);
            }
            ValidationLogger logger = ValidationLogs.logger;
            Assertions.illegalArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(connection.getClass().getName()));
            return null;
        }
        Assertions.illegalArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        return null;
    }

    public ValueProto parseValue(Object input, ParseContext context) {
        // Recursively turns Java values into ValueProto. On the way it records written field paths
        // in settings.fieldMask and server transforms in settings.transforms. A null result means
        // the field gets no value, as happens for a delete marker or a transform.
        FieldPathModel currentPath = (FieldPathModel) context.path;
        ParseSettings settings = (ParseSettings) context.settings;
        if (input instanceof Map) {
            Map<?, ?> map = (Map) input;
            if (map.isEmpty()) {
                // An empty map still records its own path in the mask, except at the root, so
                // writing {} to a field counts as writing that field.
                if (currentPath != null && !currentPath.isEmpty()) {
                    ((HashSet) settings.fieldMask).add(currentPath);
                }
                ValueBuilder newBuilder = ValueProto.newValueBuilder();
                newBuilder.setMapValue(MapProto.getDefault());
                return (ValueProto) newBuilder.build();
            }
            MapBuilder result = MapProto.newMapBuilder();
            for (Object obj : map.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                if (entry.getKey() instanceof String) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // The child path stays null when the parent path is null, as it is for array
                    // elements, so fields inside arrays never enter the mask.
                    ParseContext childContext = new ParseContext(settings, currentPath == null ? null : (FieldPathModel) currentPath.append(key), false);
                    if (key.isEmpty()) {
                        throw childContext.error("Document fields must not be empty");
                    } else if (childContext.isWrite() && key.startsWith("__") && key.endsWith("__")) {
                        throw childContext.error("Document fields cannot begin and end with \"__\"");
                    } else {
                        ValueProto nestedValue = parseValue(value, childContext);
                        // Values that come back null are left out of the map entirely.
                        if (nestedValue != null) {
                            result.putField(nestedValue, key);
                        }
                    }
                } else {
                    throw context.error(String.format("Non-String Map key (%s) is not allowed", new Object[]{entry.getKey()}));
                }
            }
            ValueBuilder newBuilder2 = ValueProto.newValueBuilder();
            newBuilder2.setMapValueFrom(result);
            return (ValueProto) newBuilder2.build();
        } else if (input instanceof SentinelValue) {
            SentinelValue fieldValue = (SentinelValue) input;
            // Sentinels are accepted only while writing. A null path means the sentinel sits
            // inside an array, which is also rejected.
            if (!context.isWrite()) {
                throw context.error(fieldValue.methodName().concat("() can only be used with set() and update()"));
            } else if (currentPath == null) {
                throw context.error(fieldValue.methodName().concat("() is not currently supported inside arrays"));
            } else if (fieldValue instanceof DeleteSentinel) {
                int i = settings.source;
                // Only settings.source 2 accepts the delete marker: the path goes into the mask
                // with no value. Source 3 expects a path with at least one segment and still
                // raises an error, and every other source raises a different error.
                if (i == 2) {
                    ((HashSet) settings.fieldMask).add(currentPath);
                    return null;
                } else if (i == 3) {
                    Asserts.hardAssert(currentPath.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                    throw context.error("FieldValue.delete() can only appear at the top level of your update data");
                } else {
                    throw context.error("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
            } else if (fieldValue instanceof TransformSentinel) {
                ((ArrayList) settings.transforms).add(new FieldTransform(currentPath, DefaultTransform.INSTANCE));
                return null;
            } else {
                ValidationLogger logger = ValidationLogs.logger;
                Asserts.fail("Unknown FieldValue type: %s", fieldValue.getClass().getName());
                throw null;
            }
        } else {
            // Every plain value, including lists and null, marks its path as written.
            if (currentPath != null) {
                ((HashSet) settings.fieldMask).add(currentPath);
            }
            if (input instanceof List) {
                // Elements are parsed with a null path and inArray set, so a list inside a list
                // reaches the error below unless settings.source is 5.
                if (!context.inArray || settings.source == 5) {
                    List list = (List) input;
                    ArrayBuilder newBuilder3 = ArrayProto.newArrayBuilder();
                    for (Object parseValue : list) {
                        ValueProto parsedElement = parseValue(parseValue, new ParseContext(settings, null, true));
                        // A null element result is replaced by an explicit null value, so list
                        // positions stay aligned.
                        if (parsedElement == null) {
                            ProtoBuilder fieldBuilder = ValueProto.newValueBuilder();
                            fieldBuilder.copyOnWrite();
                            ValueProto.setNull((ValueProto) fieldBuilder.instance);
                            parsedElement = (ValueProto) fieldBuilder.build();
                        }
                        newBuilder3.copyOnWrite();
                        ArrayProto.addValue((ArrayProto) newBuilder3.instance, parsedElement);
                    }
                    ValueBuilder newBuilder4 = ValueProto.newValueBuilder();
                    newBuilder4.setArrayValueFrom(newBuilder3);
                    return (ValueProto) newBuilder4.build();
                }
                throw context.error("Nested arrays are not supported");
            } else if (input == null) {
                return ValueEncoding.NULL_VALUE;
            } else {
                // Primitive and object arrays are refused. Only List becomes an array value.
                if (input.getClass().isArray()) {
                    throw context.error("Arrays are not supported; use a List instead");
                } else if (input instanceof DocRef) {
                    DocRef ref = (DocRef) input;
                    DatabaseKey refDb = ref.firestore.databaseId;
                    DatabaseKey knownDb = (DatabaseKey) this.target;
                    // The reference must belong to the same database as the target DatabaseKey.
                    // Otherwise the error names both as project/database.
                    if (refDb.equals(knownDb)) {
                        return ValueEncoding.encodeReference(ref);
                    }
                    throw context.error(StringBuilders.join5("Document reference is for database ", refDb.project, "/", refDb.database, " but should be for database ").append(knownDb.project).append("/").append(knownDb.database).toString());
                } else if (input instanceof PipelineExpression) {
                    throw context.error("Pipeline expressions are not supported user objects");
                } else {
                    try {
                        return ValueEncoding.encode(input);
                    } catch (IllegalArgumentException e) {
                        ValidationLogger logger = ValidationLogs.logger;
                        throw context.error("Unsupported type: " + input.getClass().getName());
                    }
                }
            }
        }
    }

    // Pairs each pointer event with the state last seen for its id and remembers pressed pointers
    public TaggedPair applyUpdates(InputEventBatch batch, PositionMapper writeEntryBuffer) {
        // The target LongMap maps a pointer id to its last stored snapshot. A pointer seen for the
        // first time uses its current time and position as the previous values, with previous-down
        // false. Pointers that are up are removed, so the map only holds pressed pointers between
        // batches. The result pairs the changes with the original batch under tag 28.
        List list = (List) batch.pointers;
        LongMap list2 = new LongMap(list.size());
        LongMap map = (LongMap) this.target;
        for (int i = 0; i < list.size(); i++) {
            PointerEvent update = (PointerEvent) list.get(i);
            long k = update.id;
            PointerSnapshot values = (PointerSnapshot) map.get(k);
            long coalescedCurrent;
            long distance;
            boolean active;
            if (values == null) {
                coalescedCurrent = update.uptime;
                distance = update.position;
                active = false;
            } else {
                coalescedCurrent = values.uptime;
                active = values.down;
                // The stored position is kept in screen coordinates and converted through the
                // mapper to local coordinates for this batch.
                distance = writeEntryBuffer.toLocal(values.screenPosition);
            }
            list2.put(new PointerChange(k, update.uptime, update.position, update.down, update.pressure, coalescedCurrent, distance, active, update.kind, update.flags, update.history, update.scrollDelta, update.originalPosition, update.classification), k);
            // Despite its name, this flag holds the update's down state.
            boolean inactive = update.down;
            if (inactive) {
                map.put(new PointerSnapshot(update.uptime, update.screenPosition, inactive), k);
            } else {
                map.remove(k);
            }
        }
        return new TaggedPair(28, list2, batch);
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        NavigationBar bottomNavigationView = (NavigationBar) this.target;
        if (bottomNavigationView.reselectedListener != null && menuItem.getItemId() == bottomNavigationView.getSelectedItemId()) {
            NavHostFragment navHostFragment = (NavHostFragment) ((ListenerBridge) bottomNavigationView.reselectedListener).target;
            // When the item id has no node in the graph, nothing happens, but the reselect is
            // still reported as handled.
            NavDestination builder = navHostFragment.getNavController().getGraph().findNode(menuItem.getItemId());
            if (builder != null) {
                NavDestination finalNavDest = builder;
                NavController navController = navHostFragment.getNavController();
                int destinationId = finalNavDest.getId();
                Bundle args = null;
                NavOptions.Builder build = new NavOptions.Builder();
                build.setLaunchSingleTop(false);
                // Popping up to and including the destination and then navigating to the same id
                // replaces its back-stack entry with a new instance.
                build.setPopUpTo(finalNavDest.getId(), true);
                navController.navigate(destinationId, args, build.build());
            }
            return true;
        } else if (bottomNavigationView.selectedListener == null) {
            return false;
        } else {
            NavController navController2 = (NavController) ((ListenerBridge) bottomNavigationView.selectedListener).target;
            // These getClass() calls are null checks. A missing current destination or parent
            // graph throws NullPointerException here.
            menuItem.getClass();
            NavController navState = navController2;
            NavDestination current = navState.getCurrentDestination();
            current.getClass();
            NavGraph graph = current.getParent();
            graph.getClass();
            // Activity destinations get the animation resources from R.anim, and all others get
            // the ones from R.animator. The node is looked up again for each of the four values.
            int builderIconRes = (graph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination ? R.anim.nav_default_enter_anim : R.animator.nav_default_enter_anim);
            int builderExitRes = (graph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination ? R.anim.nav_default_exit_anim : R.animator.nav_default_exit_anim);
            int builderPopEnterRes = (graph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination ? R.anim.nav_default_pop_enter_anim : R.animator.nav_default_pop_enter_anim);
            int builderPopExitRes = (graph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination ? R.anim.nav_default_pop_exit_anim : R.animator.nav_default_pop_exit_anim);
            boolean isBuilderValid;
            int destinationId2;
            // Items outside the secondary order category pop back to the graph's start destination
            if ((menuItem.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                destinationId2 = NavigationGraphs.findStartDestination(navState.getGraph()).getId();
                isBuilderValid = true;
            } else {
                destinationId2 = -1;
                isBuilderValid = false;
            }
            NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(destinationId2, false).setEnterAnim(builderIconRes).setExitAnim(builderExitRes).setPopEnterAnim(builderPopEnterRes).setPopExitAnim(builderPopExitRes).build();
            try {
                // Success requires that the destination reached afterwards matches the item.
                // Otherwise false is returned and the bar keeps its previous selection.
                navController2.navigate(menuItem.getItemId(), null, options);
                NavDestination f2 = navState.getCurrentDestination();
                if (f2 == null) {
                    return false;
                }
                if (!DestinationMatcher.matches(menuItem.getItemId(), f2)) {
                    return false;
                }
            } catch (IllegalArgumentException e) {
                Context context = bottomNavigationView.getContext();
                int destId = menuItem.getItemId();
                String destName;
                // Ids no greater than 16777215 are logged as plain numbers. Larger ids are looked
                // up as resource names, falling back to the number when the lookup fails.
                if (destId <= 16777215) {
                    destName = String.valueOf(destId);
                } else {
                    try {
                        destName = context.getResources().getResourceName(destId);
                        destName.getClass();
                    } catch (Resources.NotFoundException e2) {
                        destName = String.valueOf(destId);
                    }
                }
                Log.i("NavigationUI", StringBuilders.join3("Ignoring onNavDestinationSelected for MenuItem ", destName, " as it cannot be found from the current destination ").append(navState.getCurrentDestination()).toString(), e);
                // An unreachable destination is logged and still reported as handled.
                return true;
            }
            return true;
        }
    }

    @Override
    public void onNavigationItemReselected(MenuModel menu) {
    }

    public void hideKeyboard() {
        // A null target does nothing. Otherwise the soft keyboard tied to the view's window token
        // is hidden with no flags.
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void accept(Object obj) {
        // Each emitted device rebuilds the settings item list. An item that is not
        // BluetoothDeviceData fails the cast before the rebuild.
        BluetoothDeviceData bluetoothDeviceData = (BluetoothDeviceData) obj;
        ((SettingsViewModel) this.target).buildItems();
    }

    public void requestFocusSafely() {
        // A view in edit mode, or one that edits text, requests focus and stays the focus
        // candidate. Any other view hands over to whatever the root currently has focused. With
        // nothing focused, the root's view with id 16908290 is used, and if that is missing too
        // the method returns. A FocusRunnable is posted only when the chosen view has window
        // focus.
        View view = (View) this.target;
        if (view != null) {
            View focus = view;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focus = view.getRootView().findFocus();
            } else {
                view.requestFocus();
            }

            if (focus == null && (focus = view.getRootView().findViewById(16908290)) == null) {
                return;
            }

            if (focus != null && focus.hasWindowFocus()) {
                focus.post(new FocusRunnable(focus, 1));
            }
        }
    }

    public void showInstallResult(int i, Object obj) {
        // Maps the install result code to its name. Codes 6 to 8 are logged as errors with obj as
        // the Throwable, and all other codes as debug messages. Codes without a name, such as 9,
        // log an empty string. The receiver gets the code in every case.
        String resultCodeToString;
        switch (i) {
            case 1:
                resultCodeToString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeToString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeToString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeToString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeToString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeToString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeToString = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeToString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultCodeToString = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", resultCodeToString, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", resultCodeToString);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    public static ObjectWrapper ofSingleChar(String str) {
        CharStatus time;
        // Null, empty, or longer input such as "ab" gives UNINITIALIZED. A single character is
        // parsed, and the wrapper is built with tag 26.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            time = CharStatus.UNINITIALIZED;
        } else {
            time = CharStatusParser.fromChar(str.charAt(0));
        }
        return new ObjectWrapper(time, 26);
    }

    /**
     * The byte argument only sets this constructor apart from the others. Tag 8 gets an
     * AtomicLong, tag 9 the ConcurrentHashMap drained by executeBatchUpdate, tag 25 leaves the
     * target null, and any other tag gets the LongMap used by applyUpdates.
     */
    public ObjectWrapper(int i, byte padding) {
        this.type = i;
        switch (i) {
            case 8:
                this.target = new AtomicLong();
                return;
            case 25:
                return;
            case 9:
                this.target = new ConcurrentHashMap();
                return;
            default:
                this.target = new LongMap(null);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        RecaptchaWrapper wrapper = (RecaptchaWrapper) this.target;
        if (!task.isSuccessful()) {
            Throwable recaptchaException = task.getException();
            NullChecks.checkNotNull(recaptchaException);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + recaptchaException.getMessage() + "\n\n Failing open with a fake token.");
            return wrapper.withToken("NO_RECAPTCHA");
        }
        String token = (String) task.getResult();
        return wrapper.withToken(token);
    }

    public void sendRequest(HeaderBlock headers, byte[] payload) {
        // The request path is "/" plus the method's full name. A non-null payload is added as a
        // URL-safe Base64 query and flags the stream. For example, a full name "svc/Get" gives
        // "/svc/Get?" followed by the encoded bytes.
        Tracing.begin();
        try {
            String path = "/" + (String) ((CallStream) this.target).method.fullName;
            if (payload != null) {
                ((CallStream) this.target).payloadInPath = true;
                path = path + "?" + Base64Codec.URL.encode(payload);
            }
            // Headers are written while holding the transport lock, so writes from concurrent
            // streams do not interleave.
            synchronized (((CallStream) this.target).transport.lock) {
                StreamWriter.writeHeaders(((CallStream) this.target).transport, headers, path);
            }
        } catch (Throwable th) {
            // Closes the trace scope before rethrowing
            try {
                Tracing.current.getClass();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.current.getClass();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so a checked exception escapes as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
