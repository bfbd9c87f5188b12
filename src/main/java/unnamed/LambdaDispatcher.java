/*
 * Routes about thirty unrelated callbacks through one Expression implementation. Each instance
 * holds a case index and two captured objects fixed at construction, and invoke(arg) casts those
 * captures and the argument to the types its branch expects, runs that branch and returns its
 * value. Branches include completion handlers that unregister a key, accessibility and
 * authentication callbacks, draw calls, database inserts and a single-row query, composition
 * bookkeeping and a long font-matching and loading routine. Captures are never reassigned, so one
 * instance gives the same branch on every call. If the captures or the argument do not fit the
 * chosen branch, the failing cast throws, and any throwable leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.daltafen.history.entity.SyncStatus;
import com.daltafen.history.model.ConnectionStatus;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One closure class whose behaviour is picked by caseIndex, so both captures are typed Object and
 * are cast inside each branch of invoke.
 */
public final class LambdaDispatcher implements Expression {

    /**
     * Picks the branch in invoke: 0 to 28 have their own cases, and every other value, negative
     * ones included, runs the default tree-navigation branch.
     */
    public final int caseIndex;
    /**
     * Meaning depends on caseIndex, for example a NodeKey in case 0, a HistoryRepository in cases
     * 19 to 21 and a String id in case 22.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The caller must pair each index with captures of the types that case casts to, because
     * nothing is checked until invoke runs. For example, index 18 needs a MainThreadScheduler
     * first and a ScheduledTask second.
     */
    public LambdaDispatcher(int caseIndex, Object caller, Object target) {
        this.caseIndex = caseIndex;
        this.firstCapture = caller;
        this.secondCapture = target;
    }

    /** Builds the channel-binding lambda (case 14); the flag and the three strings are ignored. */
    public LambdaDispatcher(boolean singleInject, String label, String description, String tag, ChannelSource source, ChannelTarget destination) {
        this.caseIndex = 14;
        this.firstCapture = source;
        this.secondCapture = destination;
    }

    /**
     * Runs the branch chosen by caseIndex on arg. Most branches return iz5.a, while some return a
     * value they build: an ActionResult, a ViewWrapper, a database id, a ConnectionEntity, a font
     * result or a CachedCompositionHolder.
     */
    @Override
    public final Object invoke(Object arg) {
        // Everything sits in one try so that any throwable, checked or not, can leave through
        // rethrow without being wrapped.
        try {
            switch (caseIndex) {
                case 0: {
                    NodeKey nodeKey = (NodeKey) this.firstCapture;
                    NodeEntry key = (NodeEntry) this.secondCapture;
                    // The throwable argument is cast but never read, so the key is removed however
                    // the watched work ended, failure included.
                    Throwable it = (Throwable) arg;
                    nodeKey.remove(key);
                    return iz5.a;
                }
                case 1: {
                    AccessibilityObserver observer = (AccessibilityObserver) this.firstCapture;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.secondCapture;
                    LifecycleEvent it = (LifecycleEvent) arg;
                    // Only ON_RESUME does anything; every other lifecycle event returns at once
                    // and registers nothing.
                    if (it == LifecycleEvent.ON_RESUME) {
                        // getClass() on a null observer throws NullPointerException here, before
                        // any state is read.
                        observer.getClass();
                        // The current enabled state is written before the listener is added, so
                        // the observed value is right even if no change event ever arrives.
                        boolean enabled = accessibilityManager.isEnabled();
                        observer.accessibilityEnabled.setValue(enabled);
                        // The observer itself is the listener, so later state changes come back to
                        // the same object whose values were just set.
                        accessibilityManager.addAccessibilityStateChangeListener(observer);
                        TouchExplorationState touchExplorationState = observer.touchExplorationState;
                        // Touch-exploration tracking is optional; a null state object skips both
                        // the read and the registration.
                        if (touchExplorationState != null) {
                            boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                            touchExplorationState.enabled.setValue(touchExplorationEnabled);
                            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationState);
                        }
                        // Service state is read and watched only on API level 33 or newer, and
                        // only when the observer holds a services state object.
                        if (Build.VERSION.SDK_INT >= 33 && observer.servicesState != null) {
                            boolean primaryEnabled = AccessibilityObserver.isPrimaryServiceEnabled(accessibilityManager);
                            observer.servicesState.primaryEnabled.setValue(primaryEnabled);
                            boolean secondaryEnabled = AccessibilityObserver.isSecondaryServiceEnabled(accessibilityManager);
                            observer.servicesState.secondaryEnabled.setValue(secondaryEnabled);
                            // A listener is built for the services state and attached through
                            // AccessibilityApi33, after both flags already hold current values.
                            AccessibilityApi33.addServicesStateListener(accessibilityManager, AccessibilityListeners.servicesStateListener(observer.servicesState));
                        }
                    }
                    return iz5.a;
                }
                case 2: {
                    rh2 credential = (rh2) this.firstCapture;
                    AuthMethodPickerActivity activity = (AuthMethodPickerActivity) this.secondCapture;
                    FlowResult result = (FlowResult) arg;
                    int i2 = AuthMethodPickerActivity.Z;
                    // Hands the captured credential and the flow result to KickoffActivity.W.l
                    // before finishing, so the result is passed on before the picker closes.
                    KickoffActivity.W.l(credential, result);
                    activity.finish();
                    return iz5.a;
                }
                case 3: {
                    ProviderHolder holder = (ProviderHolder) this.firstCapture;
                    AuthMethodPickerActivity activity = (AuthMethodPickerActivity) this.secondCapture;
                    FlowResult result = (FlowResult) arg;
                    int i2 = AuthMethodPickerActivity.Z;
                    // Builds a token for the provider id "google.com", with the email taken from
                    // the holder's extras Bundle and the other three fields null; a missing
                    // "email" key gives a null email.
                    IdpToken idpToken = new IdpToken("google.com", ((Bundle) holder.extras).getString("email"), null, null, null);
                    CredentialBuilder builder = new CredentialBuilder(idpToken);
                    // The holder's token is copied onto the builder before build(), so it ends up
                    // inside the credential.
                    builder.token = holder.token;
                    rh2 credential = builder.build();
                    // After building, follows the same path as case 2: pass on the credential and
                    // result, then finish the activity.
                    KickoffActivity.W.l(credential, result);
                    activity.finish();
                    return iz5.a;
                }
                case 4: {
                    SheetHolder pop = (SheetHolder) this.firstCapture;
                    SheetOwner owner = (SheetOwner) this.secondCapture;
                    SheetEvent type = (SheetEvent) arg;
                    iz5 result = iz5.a;
                    // A pending job is stopped through b() and then dropped, so a second sheet
                    // event finds null and does nothing more to it.
                    jr5 disposable = pop.job;
                    if (disposable != null) {
                        disposable.b();
                    }
                    pop.job = null;
                    // The owner's callback is completed with iz5.a and then cleared, which makes
                    // completion happen at most once across repeated events.
                    Callback state = owner.callback;
                    if (state != null) {
                        state.complete(result);
                    }
                    owner.callback = null;
                    return result;
                }
                case 5: {
                    ActionPair result = (ActionPair) this.firstCapture;
                    ActionHandler handler = (ActionHandler) this.secondCapture;
                    EffectScope e = (EffectScope) arg;
                    ActionStore store;
                    // A non-null store on the pair takes priority; the owner path runs only when
                    // store is null.
                    if (((store = result.store) != null)) {
                        ActionStore.register(store, handler.entry);
                    } else {
                        BindingOwner owner;
                        if ((owner = result.owner) != null) {
                            ActionQueue queue = handler.queue;
                            queue.getClass();
                            // Without a direct store, the handler's queue gets a QueuedAction
                            // wrapper and an ActionCallback that is added to the queue's callbacks
                            // and registered in the store of the owner's host.
                            QueuedAction wrapper = new QueuedAction(queue, null);
                            ActionCallback error = new ActionCallback(queue, wrapper);
                            queue.callbacks.add(error);
                            ActionStore.register(owner.getHost().store, error);
                        } else {
                            // Both store and owner null is treated as impossible:
                            // CoroutineErrors.fail is called and null returned.
                            CoroutineErrors.fail("Unreachable");
                            return null;
                        }
                    }
                    // The returned ActionResult uses tag 0, while cases 23 and 24 build
                    // ActionResult with tags 1 and 2 and different captures.
                    return new ActionResult(0, result, handler);
                }
                case 6: {
                    List value = (List) this.firstCapture;
                    Expression content = (Expression) this.secondCapture;
                    Scope obj1 = (Scope) arg;
                    obj1.getClass();
                    // The default content item is added to the scope before the list-backed
                    // interval.
                    Scope.addItem(obj1, Checks.defaultContent, 2);
                    MeasureFactory factory = new MeasureFactory(14);
                    // The size is read from the captured list once, when the item is added, and
                    // passed with the interval spec; the list itself is captured by the key
                    // mapping, the content-type holder and the item content.
                    int size = value.size();
                    MeasureItem keyItemIndexMapping = new MeasureItem(0, factory, value);
                    ItemHolder contentType = new ItemHolder(3, value);
                    ItemContent value2 = new ItemContent(value, content);
                    // Wraps the item content together with the captured content expression; the
                    // numeric key and flag are passed as they stand.
                    ComposedContent lambdaWrapper = new ComposedContent(802480018,  value2, true);
                    obj1.intervals.add(size, new ContentSpec(keyItemIndexMapping, contentType, lambdaWrapper));
                    return iz5.a;
                }
                case 7: {
                    nb brush = (nb) this.firstCapture;
                    s30 painter = (s30) this.secondCapture;
                    ly2 bp = (ly2) arg;
                    // bp.a() is called before drawing, as in cases 8 and 12.
                    bp.a();
                    // Draws with the captured brush object; case 8 is the same except the brush is
                    // read from a ShapeHolder at call time.
                    PainterKt.drawShape(bp, brush, painter, 0.0F, null, 60);
                    return iz5.a;
                }
                case 8: {
                    ShapeHolder v = (ShapeHolder) this.firstCapture;
                    s30 painter = (s30) this.secondCapture;
                    ly2 bp = (ly2) arg;
                    bp.a();
                    // v.brush is read on every draw, so a brush changed on the holder shows up on
                    // the next call.
                    PainterKt.drawShape(bp, v.brush, painter, 0.0F, null, 60);
                    return iz5.a;
                }
                case 9: {
                    TaggedHolder holder = (TaggedHolder) this.firstCapture;
                    FlowKey flush = (FlowKey) this.secondCapture;
                    Throwable it = (Throwable) arg;
                    ((NodeSink) holder.sink).remove(flush);
                    return iz5.a;
                }
                case 10: {
                    Target target = (Target) this.firstCapture;
                    Flag flag = (Flag) this.secondCapture;
                    Visitor visitor = (Visitor) arg;
                    boolean accepted = visitor.visitTarget(target);
                    // Once found becomes true it stays true for later calls that share this Flag.
                    // For example, visits returning false then true then false return true, false,
                    // false: the walk is told to stop from the first accepting visit on.
                    flag.found = flag.found || accepted;
                    return !flag.found;
                }
                case 11: {
                    Source source = (Source) this.firstCapture;
                    Flag flag = (Flag) this.secondCapture;
                    Visitor visitor = (Visitor) arg;
                    // Same as case 10, but the visitor is given the captured source.
                    boolean accepted = visitor.visitSource(source);
                    flag.found = flag.found || accepted;
                    return !flag.found;
                }
                case 12: {
                    Selection selection = (Selection) this.firstCapture;
                    s30 painter = (s30) this.secondCapture;
                    ly2 drawBehind = (ly2) arg;
                    drawBehind.a();
                    // Fills only while the start or end handle is visible; with both hidden
                    // nothing is drawn, though drawBehind.a() has already been called.
                    if (((Boolean) selection.startVisible.getValue()) || ((Boolean) selection.endVisible.getValue())) PainterKt.drawFill(drawBehind, painter, 0L, 0L, 0.0f, null, 126);
                    return iz5.a;
                }
                case 13: {
                    Session session = (Session) this.firstCapture;
                    SessionCallback callback = (SessionCallback) this.secondCapture;
                    DbConnection connection = (DbConnection) arg;
                    // getClass() makes a null connection fail before the insert.
                    connection.getClass();
                    // The insert runs on the connection given by the caller, so it joins whatever
                    // transaction that connection is in.
                    session.adapter.insert(connection, callback);
                    return iz5.a;
                }
                case 14: {
                    ChannelSource source = (ChannelSource) this.firstCapture;
                    ChannelTarget destination = (ChannelTarget) this.secondCapture;
                    ChannelScope rs = (ChannelScope) arg;
                    // The scope is configured before the action handler is set on it.
                    BoundsChecker.configure(rs, 6);
                    // The job binds the two captured channel ends; the constructor that builds
                    // case 14 is the only one taking these types.
                    ChannelJob channelJob = new ChannelJob(source, destination);
                    rs.set(ChannelDefaults.action, new LabeledHandler(null, channelJob));
                    return iz5.a;
                }
                case 15: {
                    View transformedWidth = (View) this.firstCapture;
                    ValueProvider transformedHeight = (ValueProvider) this.secondCapture;
                    EffectScope error = (EffectScope) arg;
                    // Builds a layout watcher over the captured view and value provider; the
                    // effect scope argument is not used.
                    LayoutWatcher listener = new LayoutWatcher(transformedWidth, transformedHeight);
                    return new ViewWrapper(listener, 5);
                }
                case 16: {
                    NodeKey nodeKey = (NodeKey) this.firstCapture;
                    ChildNode key = (ChildNode) this.secondCapture;
                    Throwable it = (Throwable) arg;
                    // Same as case 0, but the key removed is a ChildNode rather than a NodeEntry.
                    nodeKey.remove(key);
                    return iz5.a;
                }
                case 17: {
                    FontRequest fontRequest = (FontRequest) this.firstCapture;
                    FontStep request = (FontStep) this.secondCapture;
                    Expression resolveState = (Expression) arg;

                    // Font resolution uses three parts of the request: the context (cache and
                    // launch scope), the platform loader and the fallback loader.
                    FontContext fontContext = fontRequest.context;
                    Fetcher platformTypefaceLoader = fontRequest.loader;
                    Loader fallbackLoader = fontRequest.fallbackLoader;
                    fontContext.getClass();
                    FontSource fontSource = request.source;
                    Object resolved;
                    // Only a source of type w02 goes through matching and loading; any other
                    // source leaves resolved null and goes to the default-family path further
                    // down.
                    if (fontSource instanceof w02) {
                        List fonts = ((w02) fontSource).f;
                        Range targetWeight = request.weight;
                        int targetStyle = request.style;
                        int size = fonts.size();
                        ArrayList matches = new ArrayList<>(size);
                        int count = fonts.size();
                        for (int index = 0; index < count; index++) {
                            Object font = fonts.get(index);
                            LayoutMetrics metrics = (LayoutMetrics) font;
                            // The first pass keeps fonts whose weight and style both equal the
                            // request; only an empty result starts the fallback search.
                            if (EchoChecker.areEqual(metrics.getWeight(), targetWeight) && metrics.getStyle() == targetStyle) {
                                matches.add(font);
                            }
                        }
                        if (matches.isEmpty()) {
                            int styleSize = fonts.size();
                            ArrayList sameStyle = new ArrayList<>(styleSize);
                            int styleCount = fonts.size();
                            for (int index = 0; index < styleCount; index++) {
                                Object font = fonts.get(index);
                                if (((LayoutMetrics) font).getStyle() == targetStyle) {
                                    sameStyle.add(font);
                                }
                            }
                            // The list is narrowed to the requested style only if some font has
                            // it; otherwise every font stays a candidate whatever its style.
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // The target weight is placed against two thresholds, and each of the
                            // three bands has its own preference for lighter or heavier
                            // substitutes.
                            int comparison = targetWeight.compareTo(Range.lowerThreshold);
                            int weight = targetWeight.weight;
                            if (comparison < 0) {
                                // Lighter than the lower threshold: prefer the closest lighter weight.
                                int fontCount = fonts.size();
                                Range below = null;
                                Range above = null;
                                // below ends as the heaviest candidate comparing less than the
                                // target, above as the lightest comparing greater or equal.
                                for (int index = 0; index < fontCount; index++) {
                                    Range candidate = ((LayoutMetrics) fonts.get(index)).getWeight();
                                    int candidateWeight = candidate.weight;
                                    if (EchoChecker.compare(candidateWeight, weight) < 0) {
                                        if (below == null || EchoChecker.compare(candidateWeight, below.weight) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        // Reaching this point means the candidate did not compare
                                        // lower, so comparing at most equal means exactly equal;
                                        // both bounds take that weight and the search stops.
                                        if (EchoChecker.compare(candidateWeight, weight) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || EchoChecker.compare(candidateWeight, above.weight) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // A light request takes the nearest lighter weight and turns to
                                // the nearest heavier weight only when nothing lighter exists.
                                if (below == null) {
                                    below = above;
                                }
                                // Every font sharing the chosen weight is kept, so several fonts
                                // with that weight can all reach the loading loop.
                                int filterSize = fonts.size();
                                matches = new ArrayList<>(filterSize);
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (EchoChecker.areEqual(((LayoutMetrics) font).getWeight(), below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                Range upper = Range.upperThreshold;
                                if (targetWeight.compareTo(upper) > 0) {
                                    // Heavier than the upper threshold: prefer the closest heavier weight.
                                    int fontCount = fonts.size();
                                    Range below = null;
                                    Range above = null;
                                    for (int index = 0; index < fontCount; index++) {
                                        Range candidate = ((LayoutMetrics) fonts.get(index)).getWeight();
                                        int candidateWeight = candidate.weight;
                                        if (EchoChecker.compare(candidateWeight, weight) < 0) {
                                            if (below == null || EchoChecker.compare(candidateWeight, below.weight) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (EchoChecker.compare(candidateWeight, weight) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || EchoChecker.compare(candidateWeight, above.weight) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    // The mirror of the light band: a heavy request takes the
                                    // nearest heavier weight when there is one and otherwise keeps
                                    // the nearest lighter.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int filterSize = fonts.size();
                                    matches = new ArrayList<>(filterSize);
                                    int filterCount = fonts.size();
                                    for (int index = 0; index < filterCount; index++) {
                                        Object font = fonts.get(index);
                                        if (EchoChecker.areEqual(((LayoutMetrics) font).getWeight(), below)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    // Between the thresholds: search up to the upper threshold first.
                                    int fontCount = fonts.size();
                                    Range below = null;
                                    Range above = null;
                                    for (int index = 0; index < fontCount; index++) {
                                        Range candidate = ((LayoutMetrics) fonts.get(index)).getWeight();
                                        // Candidates comparing above the upper threshold are left
                                        // out of this first search, so a middle weight is not
                                        // replaced by a heavy one while a lighter choice remains.
                                        if (EchoChecker.compare(candidate.weight, upper.weight) <= 0) {
                                            int candidateWeight = candidate.weight;
                                            if (EchoChecker.compare(candidateWeight, weight) < 0) {
                                                if (below == null || EchoChecker.compare(candidateWeight, below.weight) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (EchoChecker.compare(candidateWeight, weight) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || EchoChecker.compare(candidateWeight, above.weight) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // Within the allowed range the nearest weight at or above the
                                    // target wins, and a lighter one is used only when none
                                    // exists.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int filterSize = fonts.size();
                                    matches = new ArrayList<>(filterSize);
                                    int filterCount = fonts.size();
                                    for (int index = 0; index < filterCount; index++) {
                                        Object font = fonts.get(index);
                                        if (EchoChecker.areEqual(((LayoutMetrics) font).getWeight(), below)) {
                                            matches.add(font);
                                        }
                                    }
                                    if (matches.isEmpty()) {
                                        // Nothing at or below the upper threshold: look above it.
                                        Range upperBound = Range.upperThreshold;
                                        int remainingCount = fonts.size();
                                        Range lower = null;
                                        Range higher = null;
                                        for (int index = 0; index < remainingCount; index++) {
                                            Range candidate = ((LayoutMetrics) fonts.get(index)).getWeight();
                                            // Only candidates at or above the upper bound are
                                            // searched; a null bound would let every candidate in.
                                            if (upperBound == null || EchoChecker.compare(candidate.weight, upperBound.weight) >= 0) {
                                                int candidateWeight = candidate.weight;
                                                if (EchoChecker.compare(candidateWeight, weight) < 0) {
                                                    if (lower == null || EchoChecker.compare(candidateWeight, lower.weight) > 0) {
                                                        lower = candidate;
                                                    }
                                                } else {
                                                    if (EchoChecker.compare(candidateWeight, weight) <= 0) {
                                                        lower = candidate;
                                                        higher = lower;
                                                        break;
                                                    }
                                                    if (higher == null || EchoChecker.compare(candidateWeight, higher.weight) < 0) {
                                                        higher = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        // As in the heavy band, the nearest heavier weight is
                                        // preferred over the nearest lighter one.
                                        if (higher != null) {
                                            lower = higher;
                                        }
                                        int lastSize = fonts.size();
                                        matches = new ArrayList<>(lastSize);
                                        int lastCount = fonts.size();
                                        for (int index = 0; index < lastCount; index++) {
                                            Object font = fonts.get(index);
                                            if (EchoChecker.areEqual(((LayoutMetrics) font).getWeight(), lower)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Each match is tried in order. A font is either skipped, with the loop
                        // continuing, or it yields an outcome that ends the loop; when the list
                        // runs out, the fallback loader supplies the outcome.
                        CrashlyticsHelper cache = fontContext.cache;
                        int candidateCount = matches.size();
                        int position = 0;
                        List pending = null;
                        while (true) {
                            p24 outcome;
                            if (position < candidateCount) {
                                LayoutMetrics font = (LayoutMetrics) matches.get(position);
                                // The strategy picks how a font may load: 0 loads at once and
                                // falls back on failure, 1 loads at once and skips on failure, 2
                                // only uses the cache and otherwise defers to a background job.
                                int strategy = font.getLoadingStrategy();
                                if (strategy != 0) {
                                    if (strategy == 1) {
                                        LockHolder lock = (LockHolder) cache.lock;
                                        Object typeface;
                                        cached: {
                                            // The cache is checked under its lock, looking in
                                            // recent then stored entries, but loading runs after
                                            // the lock is released, so a slow load does not block
                                            // other lookups.
                                            synchronized (lock) {
                                                platformTypefaceLoader.getClass();
                                                CacheKey key = new CacheKey(font);
                                                CacheEntry entry = (CacheEntry) ((LruStore) cache.recent).get(key);
                                                if (entry == null) {
                                                    entry = (CacheEntry) ((KeyedStore) cache.stored).get(key);
                                                }
                                                if (entry != null) {
                                                    typeface = entry.value;
                                                    break cached;
                                                }
                                            }
                                            // Any throwable from loading becomes a FailedResult
                                            // and then null, so a failing font is skipped rather
                                            // than ending resolution.
                                            try {
                                                typeface = platformTypefaceLoader.load(font);
                                            } catch (Throwable e) {
                                                typeface = new FailedResult(e);
                                            }
                                            if (typeface instanceof FailedResult) {
                                                typeface = null;
                                            }
                                            // The loaded value, null included, is given to
                                            // CrashlyticsHelper.put with the font and loader.
                                            CrashlyticsHelper.put(cache, font, platformTypefaceLoader, typeface);
                                        }
                                        // Nothing usable for this font, so the loop moves to the
                                        // next match without building an outcome.
                                        if (typeface == null) {
                                            position++;
                                            continue;
                                        }
                                        // The typeface is synthesized against the requested weight
                                        // and style, and the outcome also carries whatever fonts
                                        // were deferred so far.
                                        Object synthesized = SynthesisHelper.synthesize(request.settings, typeface, font, request.weight, request.style);
                                        outcome = new p24(pending, synthesized);
                                    } else {
                                        if (strategy != 2) {
                                            // Any strategy other than 0, 1 or 2 calls uw1.h with
                                            // the font and ends the whole call with null.
                                            uw1.h(font, "Unknown font type ");
                                            return null;
                                        }
                                        cache.getClass();
                                        platformTypefaceLoader.getClass();
                                        CacheKey key = new CacheKey(font);
                                        CacheEntry entry;
                                        // Strategy 2 never loads here; it only reads the cache
                                        // under the lock.
                                        synchronized ((LockHolder) cache.lock) {
                                            entry = (CacheEntry) ((LruStore) cache.recent).get(key);
                                            if (entry == null) {
                                                entry = (CacheEntry) ((KeyedStore) cache.stored).get(key);
                                            }
                                        }
                                        if (entry == null) {
                                            // Not loaded yet: remember it for the asynchronous load.
                                            if (pending == null) {
                                                pending = CollectionHelpers.mutableListOf(new LayoutMetrics[]{font});
                                            } else {
                                                pending.add(font);
                                            }
                                            // For example, with matches [A with strategy 2 and no
                                            // cache entry, B with strategy 0], A is deferred here
                                            // and B then yields the outcome, which carries the
                                            // pending list [A].
                                            position++;
                                            continue;
                                        }
                                        Object typeface = entry.value;
                                        // A cache entry holding null means this font gave nothing
                                        // usable before, so it is skipped instead of being
                                        // deferred again.
                                        if (typeface == null) {
                                            position++;
                                            continue;
                                        }
                                        Object synthesized = SynthesisHelper.synthesize(request.settings, typeface, font, request.weight, request.style);
                                        outcome = new p24(pending, synthesized);
                                    }
                                } else {
                                    // Strategy 0 never skips: a value always comes either from the
                                    // cache, the loader or the fallback loader.
                                    LockHolder lock = (LockHolder) cache.lock;
                                    Object typeface;
                                    cached: {
                                        synchronized (lock) {
                                            platformTypefaceLoader.getClass();
                                            CacheKey key = new CacheKey(font);
                                            CacheEntry entry = (CacheEntry) ((LruStore) cache.recent).get(key);
                                            if (entry == null) {
                                                entry = (CacheEntry) ((KeyedStore) cache.stored).get(key);
                                            }
                                            if (entry != null) {
                                                typeface = entry.value;
                                                break cached;
                                            }
                                        }
                                        try {
                                            typeface = platformTypefaceLoader.load(font);
                                        } catch (Exception e) {
                                            // When loading throws an Exception the fallback
                                            // loader's value is used, and that value is what is
                                            // given to CrashlyticsHelper.put for this font.
                                            typeface = fallbackLoader.invoke(request);
                                        }
                                        CrashlyticsHelper.put(cache, font, platformTypefaceLoader, typeface);
                                    }
                                    // A null from the cache or the loader is also replaced by the
                                    // fallback loader's value before synthesis.
                                    Object loaded = typeface == null ? fallbackLoader.invoke(request) : typeface;
                                    Object synthesized = SynthesisHelper.synthesize(request.settings, loaded, font, request.weight, request.style);
                                    outcome = new p24(pending, synthesized);
                                }
                            } else {
                                // Every match was skipped or deferred, or none existed, so the
                                // fallback loader's value becomes the outcome, still carrying any
                                // deferred fonts.
                                Object fallback = fallbackLoader.invoke(request);
                                outcome = new p24(pending, fallback);
                            }
                            List pendingFonts = (List) outcome.a;
                            Object initial = outcome.b;
                            // With outcome.a null, no font was deferred, so the value found is
                            // final and is wrapped in a FontResultFailure flagged true.
                            if (pendingFonts == null) {
                                resolved = new FontResultFailure(initial, true);
                                break;
                            }
                            CrashlyticsHelper jobCache = fontContext.cache;
                            // Deferred fonts go to a FontJob along with the value found now, the
                            // request, the cache, the caller's resolveState callback and the
                            // loader. In the A and B example, the job gets [A] and B's synthesized
                            // typeface.
                            FontJob job = new FontJob(pendingFonts, initial, request, jobCache, resolveState, platformTypefaceLoader);
                            // The job is launched with x80.t on the context's scope using
                            // bv0.UNDISPATCHED, and the caller at once gets a pending result that
                            // holds the job.
                            x80.t(fontContext.scope, null, bv0.UNDISPATCHED, new SuspendBlock(job, null, 14), 1);
                            resolved = new FontResultPending(job);
                            break;
                        }
                    } else {
                        resolved = null;
                    }

                    // A result from the matching path ends the call; only a null goes on to the
                    // default-family path.
                    if (resolved != null) {
                        return resolved;
                    }
                    Object defaultValue = fontRequest.defaults.value;
                    FontSource source = request.source;
                    int style = request.style;
                    Range weight = request.weight;
                    FontResultFailure result;
                    loaded: {
                        Typeface typeface;
                        // A null source or a DefaultFontFamily builds a typeface from no base, and
                        // a LoadedFontFamily builds one from its own typeface; both use the
                        // requested weight and style.
                        if (source != null && !(source instanceof DefaultFontFamily)) {
                            if (!(source instanceof LoadedFontFamily)) {
                                // Any other source type leaves result null, which leads to the
                                // failure below.
                                result = null;
                                break loaded;
                            }
                            typeface = ResultHelpers.createTypeface(((LoadedFontFamily) source).typeface, weight, style);
                        } else {
                            typeface = ResultHelpers.createTypeface(null, weight, style);
                        }
                        result = new FontResultFailure(typeface, true);
                    }
                    if (result != null) {
                        return result;
                    }
                    // No path gave a font, so CoroutineErrors.fail is called with a message and
                    // null is returned.
                    CoroutineErrors.fail("Could not load font");
                    return null;
                }
                case 18: {
                    MainThreadScheduler scheduler = (MainThreadScheduler) this.firstCapture;
                    ScheduledTask block = (ScheduledTask) this.secondCapture;
                    Throwable it = (Throwable) arg;
                    // Whatever the throwable, the scheduled block is taken off the scheduler's
                    // handler, so it does not run after the work it belongs to has ended.
                    scheduler.handler.removeCallbacks(block);
                    return iz5.a;
                }
                case 19: {
                    HistoryRepository repository = (HistoryRepository) this.firstCapture;
                    ConnectionUpdate[] connectionUpdate = (ConnectionUpdate[]) this.secondCapture;
                    DbConnection it = (DbConnection) arg;
                    it.getClass();
                    // The whole captured array of updates is inserted on the given connection in
                    // one insertAll call.
                    repository.updateAdapter.insertAll(it, connectionUpdate);
                    return iz5.a;
                }
                case 20: {
                    HistoryRepository repository = (HistoryRepository) this.firstCapture;
                    LocationRecord[] location = (LocationRecord[]) this.secondCapture;
                    DbConnection it = (DbConnection) arg;
                    it.getClass();
                    // Same pattern as case 19, with the captured location records and the
                    // repository's location adapter.
                    repository.locationAdapter.insertAll(it, location);
                    return iz5.a;
                }
                case 21: {
                    HistoryRepository repository = (HistoryRepository) this.firstCapture;
                    ConnectionRecord connection = (ConnectionRecord) this.secondCapture;
                    DbConnection it = (DbConnection) arg;
                    it.getClass();
                    // The only insert branch that returns a value: whatever insertAndReturnId
                    // gives back for the inserted connection.
                    return repository.connectionAdapter.insertAndReturnId(it, connection);
                }
                case 22: {
                    String id = (String) this.firstCapture;
                    HistoryRepository repository = (HistoryRepository) this.secondCapture;
                    DbConnection it = (DbConnection) arg;
                    it.getClass();
                    // The query reads at most one row by id; the statement is closed in the
                    // finally block whether the read succeeds or throws.
                    DbStatement statement = it.prepare("SELECT * FROM connection WHERE id = ? LIMIT 1");
                    try {
                        // Parameter index 1 binds the single placeholder, as SQL statement
                        // parameters are numbered from 1.
                        statement.bindText(1, id);
                        // Column positions are looked up by name with ig7.B, so the reads below
                        // work whatever column order the table has.
                        int idColumn = ig7.B(statement, "id");
                        int connectionStatusColumn = ig7.B(statement, "connection_status");
                        int timestampStartColumn = ig7.B(statement, "timestamp_start");
                        int timestampEndColumn = ig7.B(statement, "timestamp_end");
                        int userIdColumn = ig7.B(statement, "user_id");
                        int vinColumn = ig7.B(statement, "vin");
                        int syncStatusColumn = ig7.B(statement, "sync_status");
                        int firestoreTimestampColumn = ig7.B(statement, "firestore_timestamp");
                        // No row for the id is an error rather than a null result, because the
                        // caller expects a non-null entity.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.daltafen.history.entity.ConnectionEntity'.");
                        }
                        String connectionId = statement.getText(idColumn);
                        String statusName = statement.getText(connectionStatusColumn);
                        ConnectionStatus status;
                        if (statusName == null) {
                            status = null;
                        } else {
                            // The stored text must equal a ConnectionStatus constant name;
                            // Enum.valueOf throws IllegalArgumentException for any other value.
                            status = ConnectionStatus.valueOf(statusName);
                        }
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.model.ConnectionStatus', but it was NULL.");
                        }
                        long timestampStart = statement.getLong(timestampStartColumn);
                        // Nullable columns are checked with isNull before reading, so SQL NULL
                        // gives a null Long or String rather than a default.
                        Long timestampEnd = statement.isNull(timestampEndColumn) ? null : Long.valueOf(statement.getLong(timestampEndColumn));
                        String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        String vin = statement.isNull(vinColumn) ? null : statement.getText(vinColumn);
                        String syncStatusName = statement.getText(syncStatusColumn);
                        SyncStatus syncStatus;
                        if (syncStatusName == null) {
                            syncStatus = null;
                        } else {
                            // Sync status follows the same rules as connection status: a NULL
                            // column raises the error below and an unknown name makes valueOf
                            // throw.
                            syncStatus = SyncStatus.valueOf(syncStatusName);
                        }
                        if (syncStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.SyncStatus', but it was NULL.");
                        }
                        String firestoreTimestamp = statement.isNull(firestoreTimestampColumn) ? null : statement.getText(firestoreTimestampColumn);
                        // The timestamp text, which may be null, is turned into a StoredTimestamp
                        // by the repository's lazily held converter.
                        StoredTimestamp timestamp = ((TimestampConverter) repository.timestampConverter.getValue()).fromString(firestoreTimestamp);
                        return new ConnectionEntity(connectionId, status, timestampStart, timestampEnd, userId, vin, syncStatus, timestamp);
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    KeyTracker tracker = (KeyTracker) this.firstCapture;
                    TrackedKey key = (TrackedKey) this.secondCapture;
                    EffectScope error = (EffectScope) arg;
                    // The key is added to the registry before active is set to true, so a reader
                    // that sees active also finds the key.
                    tracker.registry.add(key);
                    tracker.active.setValue(Boolean.TRUE);
                    // Tag 1 builds the ActionResult from the tracker and key, in contrast to tag 0
                    // in case 5 and tag 2 in case 24.
                    return new ActionResult(1, tracker, key);
                }
                case 24: {
                    CachedCompositionHolder holder = (CachedCompositionHolder) this.firstCapture;
                    Object value = this.secondCapture;
                    EffectScope error = (EffectScope) arg;
                    // Removing the value from the open set happens now; the returned ActionResult,
                    // tag 2, carries the holder and value.
                    holder.openValues.remove(value);
                    return new ActionResult(2, holder, value);
                }
                case 25: {
                    CompositionSource compositionSource = (CompositionSource) this.firstCapture;
                    CompositionSaver saver = (CompositionSaver) this.secondCapture;
                    Map restoredData = (Map) arg;
                    // Builds a fresh holder from the captured source and saver and the map given
                    // by the caller.
                    return new CachedCompositionHolder(compositionSource, restoredData, saver);
                }
                case 26: {
                    List keys = (List) this.firstCapture;
                    KeyValues values = (KeyValues) this.secondCapture;
                    s74 snapshot = (s74) arg;
                    ArrayList keyToValue;
                    // A null from Checks.pairValues means there is nothing to apply, and the
                    // snapshot is left as it is.
                    if ((keyToValue = Checks.pairValues(keys, values.values)) != null) {
                        int i;
                        int size = keyToValue.size();
                        for (i = 0; i < size; ++i) {
                            p24 pair = (p24) keyToValue.get(i);
                            Key key = (Key) pair.a;
                            ValueProvider lens = (ValueProvider) pair.b;
                            // Each pair writes its key into the snapshot; a null value provider
                            // writes 0L, otherwise the provider is called and its packed long is
                            // written.
                            s74.j(snapshot, key, (lens != null ? ((PackedValue) lens.invoke()).packed : 0L));
                        }
                    }
                    return iz5.a;
                }
                case 27: {
                    Collector collector = (Collector) this.firstCapture;
                    Observer observer = (Observer) this.secondCapture;
                    // The change is only queued here with its observer; nothing is notified until
                    // the collector processes pendingChanges.
                    collector.pendingChanges.add(new PendingChange(arg, observer));
                    return iz5.a;
                }
                case 28: {
                    Set observers = (Set) this.firstCapture;
                    Collector collector = (Collector) this.secondCapture;
                    Object changeSet = arg;
                    // A change counts only if its key is in the captured observer set and the
                    // collector maps it to something non-null; the mapped value then replaces
                    // changeSet.
                    if (observers.contains(changeSet) && (changeSet = collector.observersByKey.get(changeSet)) != null) {
                        Sink set = collector.invalidated;
                        // The mapped value is either a Sink holding many observers or one
                        // Observer, which is added directly.
                        if (changeSet instanceof Sink) {
                            Sink wrapper = (Sink) changeSet;
                            Object[] elements = wrapper.elements;
                            long[] metadata = wrapper.metadata;
                            // lastGroup is the index of the last metadata word to scan; a metadata
                            // array shorter than two words gives a negative value and nothing is
                            // scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;

                                // Walk the set's metadata words; a byte below 0x80 marks an occupied slot.
                                while(true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 for every word before lastGroup and 7 for
                                        // lastGroup itself: for group 2 and lastGroup 5, ~(-3) is
                                        // 2 and shifting gives 0; at group 5, ~0 is -1 and
                                        // shifting gives 1.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                                        for(int slot = 0; slot < slotCount; ++slot) {
                                            if ((word & 255L) < 128L) {
                                                // Each metadata word covers eight slots, so the
                                                // element index is group times eight plus the slot,
                                                // for example group 2 slot 3 gives 19.
                                                int base = group << 3;
                                                Observer callback = (Observer) elements[base + slot];
                                                set.add(callback);
                                            }

                                            // Shifting by eight moves the next slot's byte into
                                            // the low bits tested above.
                                            word >>= 8;
                                        }

                                        // A word scanned with fewer than eight slots is the last
                                        // one, so the scan stops there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }

                                    if (group == lastGroup) {
                                        break;
                                    }

                                    ++group;
                                }
                            }
                        } else {
                            // A single observer mapped to the key is added to the invalidated set
                            // on its own.
                            set.add((Observer) changeSet);
                        }
                    }
                    return iz5.a;
                }
                default: {
                    TreeNode root = (TreeNode) this.firstCapture;
                    Tree tree = ((TreeHolder) this.secondCapture).tree;
                    TreeVisitor visitor = (TreeVisitor) arg;
                    visitor.getClass();
                    TreeState treeState = visitor.state;
                    // Both animation fields are reset to 0 on every call, whether or not the
                    // target is changed below.
                    treeState.enterAnim = 0;
                    treeState.exitAnim = 0;
                    // Nothing else happens unless the captured root is a GroupNode.
                    if (root instanceof GroupNode) {
                        int kind = TreeNode.kind;
                        // Walks the sequence s05.f0 builds from a new Walker and the root,
                        // comparing each element with the parent of the tree's current node.
                        Iterator it = s05.f0(new Walker(8), root).iterator();
                        TreeNode element;
                        TreeNode current;
                        // Only when no node on the path matches the current node's parent is the target reset.
                        do {
                            if (!it.hasNext()) {
                                int groupKind = GroupNode.groupKind;
                                // Reaching the end without a match makes the visitor target the id
                                // of the start node found through Sorter for the tree root, not
                                // inclusive, with state saved.
                                visitor.popUpToId = Sorter.of(tree.root()).start.id;
                                visitor.inclusive = false;
                                visitor.saveState = true;
                                break;
                            }
                            element = (TreeNode) it.next();
                            // The current node is read again on each step, and a null current node
                            // makes the comparison against null.
                            current = tree.currentNode();
                        } while (!EchoChecker.areEqual(element, current != null ? current.parent : null));
                    }
                    return iz5.a;
                }
            }
        } catch (Throwable e) {
            // The caught throwable is passed through as is; the throw keyword is needed only
            // because rethrow is declared to return a RuntimeException, which it never does.
            throw rethrow(e);
        }
    }

    /** Rethrows any throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown without any wrapping,
        // whatever its type.
        throw (T) thrown;
    }
}
