/*
 * One class whose instances play many unrelated roles, chosen by the kind passed at construction
 * and by which interface method is called. The delegate field holds each role's collaborator, and
 * every method casts it to the type that role expects, so calling a method meant for another role
 * fails with ClassCastException. The largest role builds a regular-expression program. compileNode
 * walks a RegexNode tree and appends entries to a growable NodeStore through newNode. It joins the
 * pieces with concatNodes and NodeStore.patch, so the int constructor must set up the store before
 * any compile call. Other roles cover X25519 key agreement through Conscrypt, home screen actions,
 * menu presenter callbacks, Firebase auth lookup, window insets, layout offsets and crash report
 * sending.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.home.HomeFragment;
import com.daltafen.piston.main.MainActivity;
import com.daltafen.piston.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.functions.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyAgreement;

/**
 * Some interface methods switch on kind to share one signature between several roles. Others
 * assume a single delegate type and ignore kind.
 */
public class TaggedHandler implements
        ValueSupplier, MenuPresenter.Callback, Consumer, OffsetCalculator, SizeProvider,
        ActivityResultCallback, ViewModelProvider.Factory, javax.inject.Provider, SuccessContinuation,
        ThresholdCalculator, OnApplyWindowInsetsListener, AnimationRunner, LayoutParamsProvider, ScopedProvider {

    /**
     * Lazily filled by getInstance and shared by every caller of that method.
     */
    public static TaggedHandler instance;
    // Code point ranges covering everything except '\n'
    public static final int[] FULL_RANGES = {0, 9, 11, 1114111};
    /**
     * A single range from 0 to 1114111, Unicode's highest code point, so it matches every code
     * point including newline. newCharClass tags exactly this array as kind 10.
     */
    public static final int[] ALL_CODE_POINTS = {0, 1114111};
    // DER header of a PKCS#8-encoded X25519 private key
    public static final byte[] PKCS8_X25519_PREFIX = {48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
    // DER header of an X.509-encoded X25519 public key
    public static final byte[] X509_X25519_PREFIX = {48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
    /**
     * Chooses the role in the constructor and in accept, onCloseMenu, onOpenSubMenu and get. Fixed
     * for the instance's lifetime.
     */
    public final int kind;
    /**
     * Its runtime type depends on the role. getFirebaseAuth is the only method that reassigns it
     * after construction, filling it lazily.
     */
    public Object delegate;

    /**
     * Kind 3 gets a StateListener and kind 8 gets an AtomicLong for increment. Every other kind
     * gets a fresh NodeStore, so a regex builder must be made through this constructor.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new StateListener(this);
                break;
            case 8:
                this.delegate = new AtomicLong();
                break;
            default:
                // Starts with room for 10 entries and depth 2. newNode doubles the array as
                // needed.
                NodeStore nodes = new NodeStore(8);
                nodes.nodes = new NodeEntry[10];
                nodes.count = 0;
                nodes.depth = 2;
                this.delegate = nodes;
                // Count is 0 here, so this kind-5 node takes index 0. Every later node therefore
                // has index 1 or more, and a NodeRef with index 0 refers to this node, which
                // concatNodes and alternation treat as absorbing or skippable.
                this.newNode(5);
                break;
        }
    }

    /**
     * Used where the collaborator already exists; kind then picks the branch in the switching
     * methods.
     */
    public TaggedHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null. getFirebaseAuth relies on that to create and cache its FirebaseAuth on
     * first use.
     */
    public TaggedHandler(int kind, boolean empty) {
        this.kind = kind;
    }

    /**
     * Returns null after reporting when Conscrypt is missing or the generated encodings don't have
     * the expected length and header. The returned handler has kind 2 and holds the provider that
     * computeSharedSecret later casts out of delegate.
     */
    public static TaggedHandler createXdhKeyPair() throws NoSuchAlgorithmException {
        Provider provider = ProviderLookup.conscrypt();
        if (provider == null) {
            ErrorLog.report("Conscrypt is not available.");
            return null;
        } else {
            // These lookups throw NoSuchAlgorithmException if the provider has no XDH support, so
            // failure surfaces before any key is generated. Their results are not kept.
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            TaggedHandler handler = new TaggedHandler(provider, 2);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("XDH", provider);
            // 255 selects the X25519 curve size for XDH key generation.
            generator.initialize(255);
            KeyPair keyPair = generator.generateKeyPair();
            byte[] encodedPrivate = keyPair.getPrivate().getEncoded();
            // 48 bytes is the 16-byte PKCS8_X25519_PREFIX followed by a 32-byte raw key. That is
            // the same layout computeSharedSecret rebuilds.
            if (encodedPrivate.length != 48) {
                ErrorLog.report("Invalid encoded private key length");
                return null;
            } else if (!ByteArrays.hasPrefix(PKCS8_X25519_PREFIX, encodedPrivate)) {
                ErrorLog.report("Invalid encoded private key prefix");
                return null;
            } else {
                Arrays.copyOfRange(encodedPrivate, 16, encodedPrivate.length);
                byte[] encodedPublic = keyPair.getPublic().getEncoded();
                // 44 bytes is the 12-byte X509_X25519_PREFIX followed by a 32-byte raw public key.
                if (encodedPublic.length != 44) {
                    ErrorLog.report("Invalid encoded public key length");
                    return null;
                } else if (!ByteArrays.hasPrefix(X509_X25519_PREFIX, encodedPublic)) {
                    ErrorLog.report("Invalid encoded public key prefix");
                    return null;
                } else {
                    Arrays.copyOfRange(encodedPublic, 12, encodedPublic.length);
                    return handler;
                }
            }
        }
    }

    /**
     * True only when anonymous upgrade is enabled in the flow parameters and a current user exists
     * and is anonymous. getCurrentUser is called twice, so the same user is assumed across both
     * calls.
     */
    public static boolean isUserVerified(FirebaseAuth firebaseAuth, FlowParameters authUser) {
        return authUser.isAnonymousUpgradeEnabled() && firebaseAuth.getCurrentUser() != null && firebaseAuth.getCurrentUser().isAnonymous();
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance. That instance has
     * kind 0 and a null delegate.
     */
    public static synchronized TaggedHandler getInstance() {
        if (instance == null) {
            instance = new TaggedHandler(0, false);
        }
        return instance;
    }

    /**
     * A kind-7 node whose open pointer is its own index shifted left by one with low bit 0.
     * compileNode uses it for empty inputs.
     */
    public NodeRef newEmptyNode() {
        NodeRef nodeRef = this.newNode(7);
        nodeRef.pointer = nodeRef.index << 1;
        return nodeRef;
    }

    /**
     * The delegate must be a BoundsAdapter; this and updateExtent just forward to its target.
     */
    public void updateBounds(int left, int right) {
        BoundsAdapter adapter = (BoundsAdapter) this.delegate;
        adapter.target.updateBounds(left, right);
    }

    public void updateExtent(int start, int end) {
        BoundsAdapter adapter = (BoundsAdapter) this.delegate;
        adapter.target.updateExtent(start, end);
    }

    /**
     * Always reports the result as not handled.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Bundle args) {
        return false;
    }

    /**
     * Adds a kind-8 node holding the code point array and records the effective case-fold flag in
     * its out field. The kind is then narrowed to one of three special kinds when the array has a
     * recognised shape.
     */
    public NodeRef newCharClass(int[] codePoints, int fold) {
        NodeRef nodeRef = this.newNode(8);
        NodeStore nodes = (NodeStore) this.delegate;
        int index = nodeRef.index;
        NodeEntry mNode = ((NodeEntry[]) nodes.nodes)[index];
        mNode.chars = codePoints;
        // Only bit 0 of fold matters. It is cleared unless the class is one code point that
        // CodePoints.simpleFold maps to a different value.
        int caseFold = fold & 1;
        if (codePoints.length != 1 || CodePoints.simpleFold(codePoints[0]) == codePoints[0]) {
            caseFold = 0;
        }

        mNode.out = caseFold;
        // Low bit 0 marks the pointer as leaving from this node's out side, in contrast to
        // newCapture's alt case.
        nodeRef.pointer = index << 1;
        // Kind 9 is chosen when folding is off with exactly one code point, or for a two-element
        // pair whose ends are equal. For example {'x','x'} becomes kind 9 even with folding on.
        // Otherwise the array is compared with the two full-range shapes, and anything else stays
        // kind 8.
        if (((caseFold & 1) != 0 || codePoints.length != 1) && (codePoints.length != 2 || codePoints[0] != codePoints[1])) {
            // Matches ALL_CODE_POINTS and becomes kind 10. The next test matches FULL_RANGES and
            // becomes kind 11. These are value comparisons, so equal arrays built elsewhere
            // qualify too.
            if (codePoints.length == 2 && codePoints[0] == 0 && codePoints[1] == 1114111) {
                mNode.kind = 10;
            } else if (codePoints.length == 4 && codePoints[0] == 0 && codePoints[1] == 9 && codePoints[2] == 11 && codePoints[3] == 1114111) {
                mNode.kind = 11;
            }
        } else {
            mNode.kind = 9;
        }

        return nodeRef;
    }

    /**
     * Adds a kind-1 node with the child as one branch. With direction true the child goes in out
     * and the pointer's low bit is 0; otherwise the child goes in alt and the low bit is 1. The
     * result's index is the new node, so matching enters here first.
     */
    public NodeRef newCapture(NodeRef left, boolean direction) {
        NodeRef nodeRef = this.newNode(1);
        NodeStore nodes = (NodeStore) this.delegate;
        int index = nodeRef.index;
        NodeEntry mNode = ((NodeEntry[]) nodes.nodes)[index];
        if (direction) {
            mNode.out = left.index;
            nodeRef.pointer = index << 1;
        } else {
            mNode.alt = left.index;
            nodeRef.pointer = (index << 1) | 1;
        }
        // The child's open pointer is handed to patch with the new node's index, the same call
        // concatNodes uses to join a fragment to the next. Here it leads the child back into the
        // new node, making a loop.
        nodes.patch(left.pointer, index);
        return nodeRef;
    }

    @Override
    public int measuredHeight() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    @Override
    public int measuredWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.delegate;
        // Padding is subtracted and added back, so the result equals the measured width. For
        // example 200 - 16 - 16 + 16 + 16 = 200.
        return fab.getMeasuredWidth() - fab.getPaddingStart() - fab.getPaddingEnd() +
                fab.getPaddingStart() +
                fab.getPaddingEnd();
    }

    /**
     * Kind 14 forwards a connection failure, kind 23 clears faults data when connecting, kind 24
     * updates a profile configurator, and any other kind dispatches a HomeAction from the home
     * fragment.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 14:
                ConnectionFailureReason errorEvent = (ConnectionFailureReason) o;
                // getClass on a null reason throws NullPointerException, so a null event stops
                // here before reaching the service.
                errorEvent.getClass();
                ConnectionService parentService = (ConnectionService) this.delegate;
                ConnectionFailure connectionFailure = new ConnectionFailure(errorEvent);
                parentService.handleConnectionFailure(connectionFailure);
                break;

            case 23:
                ConnectionState state = (ConnectionState) o;
                FaultsReadoutController parentController = (FaultsReadoutController) this.delegate;
                // Only the CONNECTING state clears anything. Other states are ignored, so stale
                // faults data stays visible until the next connection attempt.
                if (state == ConnectionState.CONNECTING) {
                    ModelHolder parentModel = parentController.getFaultsStore();
                    parentModel.model.setValue(Empty.INSTANCE);
                    // The freeze-frame values and the readiness groups, read after each readout.
                    FollowUpReads followUps = parentController.getFollowUps();
                    if (followUps != null) {
                        // Follow-up reads may be absent. When present, both their changes map and
                        // their refresher list are reset to empty.
                        followUps.getCollector().getChanges().setValue(kotlin.collections.MapsKt.emptyMap());
                        followUps.getRefresher().getHolder().getState().setValue(kotlin.collections.CollectionsKt.emptyList());
                    }
                }
                break;

            case 24:
                ConnectionState consumedState = (ConnectionState) o;
                ProfileConfigurator configurator = (ProfileConfigurator) this.delegate;
                // The state is stored before refresh is called on the configurator.
                configurator.state = consumedState;
                ProfileConfigurator.refresh(configurator);
                break;

            default:
                HomeAction action = (HomeAction) o;
                HomeFragment fragment = (HomeFragment) this.delegate;
                // Equality checks come first; SIGN_IN is compared by identity; CopyVin and OpenUrl
                // are matched by type. Anything unmatched reaches Assertions.unreachable.
                if (action.equals(HomeActions.OPEN_PRIMARY)) {
                    Uri uri = DeepLinks.PRIMARY;
                    uri.getClass();
                    NavDeepLinkRequest config = NavDeepLinkRequest.Builder.fromUri(uri).build();
                    NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container);
                    NavDestination start = navController.getGraph();
                    // Descends through nested graphs to the first destination that is not a graph,
                    // which becomes the popUpTo target.
                    while (start instanceof NavGraph) {
                        start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestination());
                    }
                    // Pops back to the graph's start destination without removing it.
                    NavOptions options = new NavOptions.Builder().setPopUpTo(start.getId(), false).build();
                    navController.navigate(config, options);
                } else {
                    if (action.equals(HomeActions.OPEN_CONNECTION_DETAILS)) {
                        NavHostFragment.findNavController(fragment).navigate(R.id.connection_details_graph, null, null);
                        return;
                    }
                    if (action.equals(HomeActions.OPEN_FAULTS)) {
                        RemoteConfigValues remoteConfigValues = fragment.featureToggleInteractor;
                        if (remoteConfigValues == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureToggleInteractor");
                            throw null;
                        }
                        Uri uri = DeepLinks.FAULTS;
                        // The remote toggle picks which faults screen the deep link opens. The
                        // other navigation setup matches the primary case.
                        if (remoteConfigValues.getBoolean(Capability.FAULTS_COMPOSE)) {
                            uri = DeepLinks.FAULTS_COMPOSE;
                        }
                        uri.getClass();
                        NavDeepLinkRequest config = NavDeepLinkRequest.Builder.fromUri(uri).build();
                        NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container);
                        NavDestination start = navController.getGraph();
                        while (start instanceof NavGraph) {
                            start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestination());
                        }
                        // Pops back to the graph's start destination without removing it.
                        NavOptions options = new NavOptions.Builder().setPopUpTo(start.getId(), false).build();
                        navController.navigate(config, options);
                        return;
                    }
                    if (action.equals(HomeActions.OPEN_ONBOARDING)) {
                        NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container);
                        navController.navigate(R.id.onboarding_activity, null, null);
                        return;
                    }
                    if (action.equals(HomeActions.OPEN_PREMIUM)) {
                        NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container);
                        navController.navigate(R.id.premium_features_graph, null, null);
                        return;
                    }
                    if (action.equals(HomeActions.REQUEST_REVIEW)) {
                        StatusMonitor statusMonitor = fragment.reviewInteractor;
                        if (statusMonitor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reviewInteractor");
                            throw null;
                        }
                        android.app.Activity activity = fragment.requireActivity();
                        // The prompt passes a chain of guards and stops at the first that fails:
                        // the feature toggle, at least 10 total connections, at least 3 total
                        // faults, prompt enabled, session complete, not dismissed and not already
                        // shown.
                        if (!statusMonitor.toggles.getBoolean(Capability.REVIEW_PROMPT)) {
                            return;
                        }
                        ReviewCounter counter = statusMonitor.reviewCounter;
                        // Missing counters read as 0, so a fresh install never passes these
                        // thresholds.
                        if (counter.store.preferences.getInt("total_connections_count", 0) < 10) {
                            return;
                        }
                        if (counter.store.preferences.getInt("total_faults_count", 0) < 3) {
                            return;
                        }
                        if (!statusMonitor.promptEnabled) {
                            return;
                        }
                        if (!statusMonitor.sessionComplete) {
                            return;
                        }
                        if (statusMonitor.promptDismissed) {
                            return;
                        }
                        if (statusMonitor.promptShown) {
                            return;
                        }
                        RateStore rateStore = statusMonitor.rateStore;
                        // A missing timestamp reads as 0, so a first request passes the age check.
                        // Integer division by the milliseconds in a day truncates, so 14 days and
                        // 23 hours counts as 14 and is still blocked, while 15 days passes.
                        long lastReviewRequest = rateStore.prefs.getLong("last_review_request", 0L);
                        // Ask again only after more than 14 days
                        if ((System.currentTimeMillis() - lastReviewRequest) / 86400000L <= 14L) {
                            return;
                        }
                        // Any exception from starting the review flow is reported and swallowed,
                        // so the home screen keeps working.
                        try {
                            ReviewManager reviewWrapper = statusMonitor.reviewClient;
                            Task task = reviewWrapper.requestReviewFlow();
                            task.getClass();
                            task.addOnCompleteListener(new ReviewListener(20, statusMonitor, activity)).getClass();
                            return;
                        } catch (Exception exception) {
                            ErrorReporter.report(exception);
                            return;
                        }
                    }
                    // The home sign-in card asks the main screen to start sign-in.
                    if (action == HomeActions.SIGN_IN) {
                        ((MainActivity) fragment.requireActivity()).getMainViewModel().events.onNext(SimpleEvent.SIGN_IN);
                        return;
                    }
                    // A null VIN shows the failure snackbar and nothing is copied. Otherwise the
                    // VIN is put on the clipboard labelled VIN before the success snackbar
                    // appears.
                    if (action instanceof CopyVin vin) {
                        String vinText = vin.value;
                        if (vinText != null) {
                            // getClass here fails fast with NullPointerException if no clipboard
                            // service is returned, before the cast.
                            Object systemService = fragment.requireActivity().getSystemService("clipboard");
                            systemService.getClass();
                            ClipboardManager clipboardManager = (ClipboardManager) systemService;
                            ClipData clipData = ClipData.newPlainText("VIN", vinText);
                            clipData.getClass();
                            clipboardManager.setPrimaryClip(clipData);
                            FragmentHomeBinding binding = fragment.fragmentBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                                throw null;
                            }
                            Snackbar.make(binding.getRoot(), R.string.home_vin_copied_successfully, Snackbar.LENGTH_SHORT).show();
                            return;
                        } else {
                            FragmentHomeBinding binding = fragment.fragmentBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                                throw null;
                            }
                            Snackbar.make(binding.getRoot(), R.string.home_vin_copy_failed, Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (action instanceof OpenUrl) {
                        OpenUrl urlAction = (OpenUrl) action;
                        String url = urlAction.url;
                        CustomTabsIntent delegate = new CustomTabsIntent.Builder().build();
                        Context context = fragment.requireContext();
                        Uri parsedUri = Uri.parse(url);
                        parsedUri.getClass();
                        delegate.launchUrl(context, parsedUri);
                        return;
                    }
                    Assertions.unreachable();
                }
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder mMenuItem, boolean update) {

        switch (this.kind) {
            case 4:
                // A submenu closing also closes its whole root menu, passing false for all-menus.
                // The holder's callback is then told, if one is set.
                SubMenuBuilder subMenu = mMenuItem instanceof SubMenuBuilder ? (SubMenuBuilder) mMenuItem : null;
                if (subMenu != null) {
                    MenuBuilder parentData = (MenuBuilder) subMenu.getParentMenu();
                    parentData.getRootMenu().close(false);
                }

                MenuHolder holder = (MenuHolder) this.delegate;
                MenuPresenter.Callback callback = holder.callback;
                if (callback != null) {
                    callback.onCloseMenu(mMenuItem, update);
                    return;
                }

                break;

            default:
                MenuDelegate delegate = (MenuDelegate) this.delegate;

                // Works on the root menu. touched records whether the closing menu was a submenu,
                // which changes how the panel is closed.
                MenuBuilder kItem = mMenuItem.getRootMenu();
                boolean touched = kItem != mMenuItem;
                if (touched) {
                    mMenuItem = kItem;
                }

                LayoutState[] record = delegate.panels;
                int n = record != null ? record.length : 0;
                LayoutState panel = null;
                // Linear search for the panel whose data is the root menu. A null panels array
                // gives n = 0 and skips the loop.
                for (int i = 0; i < n; i++) {
                    LayoutState current = record[i];
                    if (current != null && current.data == mMenuItem) {
                        panel = current;
                        break;
                    }
                }

                // No matching panel means nothing is closed. A submenu close notifies first and
                // always closes fully with true; a root close passes through the caller's update
                // flag.
                if (panel != null) {
                    if (touched) {
                        delegate.notifyPanelClosed(panel.left, panel, kItem);
                        delegate.closePanel(panel, true);
                    } else {
                        delegate.closePanel(panel, update);
                    }
                }

                break;
        }

    }

    public byte[] computeSharedSecret(byte[] privateKey, byte[] publicKey) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException {
        // The delegate must be the Provider stored by createXdhKeyPair, so only a handler from
        // that method can be used here.
        Provider provider = (Provider) this.delegate;
        KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
        // Both keys must be raw 32-byte values. The method prepends the DER headers to rebuild
        // 48-byte PKCS#8 and 44-byte X.509 encodings that the KeyFactory accepts.
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Invalid X25519 private key");
        }
        PrivateKey encodedPrivate = keyFactory.generatePrivate(
                new PKCS8EncodedKeySpec(ByteJoiner.join(PKCS8_X25519_PREFIX, privateKey)));
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Invalid X25519 public key");
        }
        PublicKey encodedPublic = keyFactory.generatePublic(
                new X509EncodedKeySpec(ByteJoiner.join(X509_X25519_PREFIX, publicKey)));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH", provider);
        agreement.init(encodedPrivate);
        // A single phase with lastPhase true completes the two-party agreement, so generateSecret
        // can run right after.
        agreement.doPhase(encodedPublic, true);
        return agreement.generateSecret();
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult outcome = (ActivityResult) o;
        FragmentRegistry registry = (FragmentRegistry) this.delegate;
        // Pending launches are taken oldest first, which pairs each result with the launch that
        // started earliest. An empty queue only logs a warning.
        LaunchedFragment launched = (LaunchedFragment) registry.pendingLaunches.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launched.who;
        int requestCode = launched.requestCode;
        androidx.fragment.app.Fragment target = registry.store.findByWho(who);
        // The fragment is looked up by its who key. If it no longer exists, the result is logged
        // and dropped.
        if (target == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        target.onActivityResult(requestCode, outcome.getResultCode(), outcome.getData());
    }

    @Override
    public int getEndInset() {
        return ((ExtendedFloatingActionButton) this.delegate).getPaddingEnd();
    }

    @Override
    public long computeOffset(IntRect layoutDirection, long availableSpace, LayoutDirection mode, long contentSize) {
        // Sizes and offsets are packed as two 32-bit ints in one long, x in the high half and y in
        // the low half. The delegate function supplies the extra offset added to the rect's left
        // and top.
        long contentMinimumSize = ((PlacementSize) ((kotlin.jvm.functions.Function0) this.delegate).invoke()).packed;
        // The horizontal alignment honours layout direction, while the vertical alignment always
        // passes true.
        int horizontal = AlignmentMath.align(layoutDirection.getLeft() + (int) (contentMinimumSize >> 32),
                (int) (contentSize >> 32), (int) (availableSpace >> 32), mode == LayoutDirection.Ltr);
        // The vertical result is masked to 32 bits before being combined, so a negative y can't
        // sign-extend into the x half. For example x = 10, y = -1 packs to (10L << 32) |
        // 0xFFFFFFFF.
        return AlignmentMath.align(layoutDirection.getTop() + (int) (contentMinimumSize & 0xFFFFFFFFL),
                (int) (contentSize & 0xFFFFFFFFL), (int) (availableSpace & 0xFFFFFFFFL), true)
                & 0xFFFFFFFFL | (long) horizontal << 32;
    }

    /**
     * Does nothing with any of its arguments.
     */
    public void onSessionEvent(int eventType, AccessibilityInfo sessionTracker, String source, Bundle args) {
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 16:
                // Kind 16 returns the Application stored in a ScopedStore.
                return (Application) ((ScopedStore) this.delegate).value;

            case 21: {
                rf4 cache = (rf4) ((SharedTextBridge) this.delegate).source;
                return new ConfigReader(cache);
            }

            default: {
                // The default kind asks the wrapped provider for SharedPreferences on every call
                // and returns a new PreferenceStore each time.
                SharedPreferences prefs = (SharedPreferences) ((javax.inject.Provider) this.delegate).get();
                return new PreferenceStore(prefs);
            }
        }
    }

    @Override
    public Object calculate(ThresholdScope animationState, Float targetValue, Float velocity,
            Function1 animationSpec, Continuation lastOffset) {
        // Starts from a state with value 0 and the given velocity, then animates toward
        // targetValue using the AnimSpec held in delegate.
        Object utilResult = Animations.animateTo(
                animationState,
                targetValue.floatValue(),
                AnimationStates.create(0.0F, velocity.floatValue(), 28),
                (AnimSpec) this.delegate,
                animationSpec,
                lastOffset);

        // The suspension marker must be returned unchanged so the caller's coroutine suspends. Any
        // other result must be an AnimationResult, or the cast throws.
        if (utilResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return utilResult;
        }

        return (AnimationResult) utilResult;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.kind) {
            case 4: {
                MenuHolder holder = (MenuHolder) this.delegate;
                // Non-root menus are cast to SubMenuBuilder, and their item id is remembered
                // before the callback is asked. The root menu, or a missing callback, gives false.
                if (menu != holder.rootMenu) {
                    holder.openSubMenuId = ((SubMenuBuilder) menu).getItem().getItemId();
                    MenuPresenter.Callback callback = holder.callback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                }
                return false;
            }

            default: {
                MenuDelegate menuDelegate = (MenuDelegate) this.delegate;
                // Only the root menu, with callbacks enabled and the delegate not destroyed,
                // notifies the window callback. This branch returns true whether or not it
                // notified.
                if (menu == menu.getRootMenu() && menuDelegate.menuCallbacksEnabled) {
                    Window.Callback callback = menuDelegate.window.getCallback();
                    if (callback != null && !menuDelegate.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            }
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> component) {
        // Returns the same delegate for every requested class. A type mismatch shows up as
        // ClassCastException at the caller, not here.
        return (T) this.delegate;
    }

    @Override
    public int getStartInset() {
        return ((ExtendedFloatingActionButton) this.delegate).getPaddingStart();
    }

    /**
     * Joins two fragments so the left's open pointer leads into the right's entry. The result
     * enters at left.index and leaves through right.pointer. If either index is 0, the result is
     * the index-0 fragment and nothing is patched.
     */
    public NodeRef concatNodes(NodeRef left, NodeRef right) {
        if (left.index == 0 || right.index == 0) {
            return new NodeRef(0, 0, 1);
        } else {
            NodeStore nodes = (NodeStore) this.delegate;
            nodes.patch(left.pointer, right.index);
            return new NodeRef(left.index, right.pointer, 1);
        }
    }

    @Override
    public void increment() {
        AtomicLong counter = (AtomicLong) this.delegate;
        // getAndAdd is atomic, so concurrent calls each add exactly one.
        counter.getAndAdd(1L);
    }

    @Override
    public Task then(Object data) {
        AppSettings settings = (AppSettings) data;
        TaggedDelegate logger = (TaggedDelegate) this.delegate;
        // Both branches return an already completed task with a null result, so the chain never
        // waits here. Only non-null settings trigger sending cached reports.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        } else {
            CrashReportController crashReporter = (CrashReportController) logger.secondary;
            CrashReportController.prepare(crashReporter);
            crashReporter.reportSender.sendReports(null, (WorkQueue) crashReporter.workers.queue);
            // trySetResult does nothing if the task is already complete, so repeated calls don't
            // throw.
            crashReporter.reportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsTarget insetsComponent = (InsetsTarget) this.delegate;
        // Only the left, top and right system insets are copied; bottom is not used. The insets
        // are returned unconsumed, so child views still receive them.
        insetsComponent.insetLeft = insets.getSystemWindowInsetLeft();
        insetsComponent.insetTop = insets.getSystemWindowInsetTop();
        insetsComponent.insetRight = insets.getSystemWindowInsetRight();
        insetsComponent.refreshInsets();
        return insets;
    }

    /**
     * Its only effect is the cast, which throws if the delegate is not a ReadoutAdapter, and the
     * getClass null check.
     */
    public void ensureAdapter() {
        ((ReadoutAdapter) this.delegate).getClass();
    }

    /**
     * This method and findNamedGroup always return null.
     */
    public AccessibilityInfo findGroup(int group) {
        return null;
    }

    public AccessibilityInfo findNamedGroup(int group) {
        return null;
    }

    /**
     * A null delegate is filled once and reused by later calls. The auth instance is tied to the
     * scratch app, not the user's app.
     */
    public FirebaseAuth getFirebaseAuth(FlowParameters authUser) {
        if ((FirebaseAuth) this.delegate == null) {
            String appName = authUser.appName;

            // FirebaseApp.getInstance throws IllegalStateException if no app has this name, and
            // that exception propagates.
            FirebaseApp app = FirebaseApp.getInstance(appName);

            // Reuse the scratch app if it exists, otherwise create it from the current app's options
            try {
                // An IllegalStateException here means the scratch app doesn't exist yet. The catch
                // then creates it with the same options as the user's app.
                app = FirebaseApp.getInstance("FUIScratchApp");
            } catch (IllegalStateException illegalStateException) {
                Context context = app.getApplicationContext();
                app = FirebaseApp.initializeApp(context, app.getOptions(), "FUIScratchApp");
            }

            this.delegate = FirebaseAuth.getInstance(app);
        }

        return (FirebaseAuth) this.delegate;
    }

    /**
     * Recursively turns a RegexNode into a fragment in the shared NodeStore. Each case returns a
     * NodeRef holding an entry index and an open pointer that later joins patch onward.
     */
    public NodeRef compileNode(RegexNode node) {
        NodeStore nodes = (NodeStore) this.delegate;
        // The switch depends on the declaration order of node.type's enum, so reordering its
        // constants changes which case runs.
        switch (node.type.ordinal()) {
            // Type 0 yields the index-0 fragment, which makes any concatenation containing it
            // collapse to index 0.
            case 0:
                return new NodeRef(0, 0, 1);
            case 1:
                return this.newEmptyNode();
            case 2:
                // A literal becomes one single-code-point class per character, joined left to
                // right. For example "ab" becomes class('a') followed by class('b') with folding
                // taken from node.flags.
                NodeRef nodeRef1 = null;
                if (node.chars.length == 0) {
                    return this.newEmptyNode();
                }

                int[] start = node.chars;
                int i = 0;
                for (int j = start.length; i < j; ++i) {
                    int[] end = {start[i]};
                    NodeRef nodeRef2 = this.newCharClass(end, node.flags);
                    if (nodeRef1 == null) {
                        nodeRef1 = nodeRef2;
                    } else {
                        nodeRef1 = concatNodes(nodeRef1, nodeRef2);
                    }
                }

                return nodeRef1;
            case 3:
                return this.newCharClass(node.chars, node.flags);
            // Type 4 uses the ranges that leave out newline, and type 5 uses every code point.
            case 4:
                return this.newCharClass(FULL_RANGES, 0);
            case 5:
                return this.newCharClass(ALL_CODE_POINTS, 0);
            // Cases 6 to 11 each create a kind-4 node whose out holds one distinct bit, from 1 up
            // to 32.
            case 6:
                return this.newSimpleNode(1);
            case 7:
                return this.newSimpleNode(2);
            case 8:
                return this.newSimpleNode(4);
            case 9:
                return this.newSimpleNode(8);
            case 10:
                return this.newSimpleNode(16);
            case 11:
                return this.newSimpleNode(32);
            case 12:
                // Wraps the child between two kind-3 nodes numbered id * 2 and id * 2 + 1. For id
                // 2 these are 4 and 5, which also raises the store's depth to at least 6.
                NodeRef nodeRef3 = this.newBackReference(node.id << 1);
                NodeRef nodeRef4 = this.compileNode(node.children[0]);
                NodeRef nodeRef5 = this.newBackReference(node.id << 1 | 1);
                return concatNodes(concatNodes(nodeRef3, nodeRef4), nodeRef5);
            case 13:
                // Bit 32 of the flags picks which branch of the new node holds the child. The
                // result enters at the new node and can loop through the child repeatedly.
                NodeRef nodeRef6 = this.compileNode(node.children[0]);
                boolean direction = (node.flags & 32) != 0;
                return this.newCapture(nodeRef6, direction);
            case 14:
                NodeRef nodeRef7 = this.compileNode(node.children[0]);
                boolean c = (node.flags & 32) != 0;
                // Same loop as case 13, but entry is at the child's index, so the child runs at
                // least once before the loop node. The exit comes from the loop node's pointer.
                return new NodeRef(nodeRef7.index, this.newCapture(nodeRef7, c).pointer, 1);
            case 15:
                NodeRef nodeRef9 = this.compileNode(node.children[0]);
                boolean cc = (node.flags & 32) != 0;
                // Builds a kind-1 node with the child on one branch, without patching the child
                // back, so the child runs at most once.
                NodeRef nodeRef10 = this.newNode(1);
                int index = nodeRef10.index;
                NodeEntry mNode = ((NodeEntry[]) nodes.nodes)[index];
                if (cc) {
                    mNode.out = nodeRef9.index;
                    nodeRef10.pointer = index << 1;
                } else {
                    mNode.alt = nodeRef9.index;
                    nodeRef10.pointer = index << 1 | 1;
                }

                // The open pointer combines this node's free branch with the child's open exits,
                // so both paths continue to whatever follows.
                nodeRef10.pointer = nodes.append(nodeRef10.pointer, nodeRef9.pointer);
                return nodeRef10;
            case 16:
            // Case 16 and any unlisted ordinal fail through Assertions.fail. The null return is
            // only reached if that call returns.
            default:
                Assertions.fail("regexp: unhandled case in compile");
                return null;
            case 17:
                // Concatenation compiles the children in order and folds them with concatNodes. No
                // children gives an empty node.
                if (node.children.length == 0) {
                    return this.newEmptyNode();
                }

                NodeRef nodeRef11 = null;
                int childIndex = 0;

                for (int childCount = node.children.length; childIndex < childCount; ++childIndex) {
                    NodeRef nodeRef12 = this.compileNode(node.children[childIndex]);
                    if (nodeRef11 != null) {
                        nodeRef12 = concatNodes(nodeRef11, nodeRef12);
                    }

                    nodeRef11 = nodeRef12;
                }

                return nodeRef11;
            case 18:
                if (node.children.length == 0) {
                    return this.newEmptyNode();
                }

                NodeRef nodeRef13 = null;
                int altIndex = 0;

                for (int altCount = node.children.length; altIndex < altCount; ++altIndex) {
                    NodeRef refr = this.compileNode(node.children[altIndex]);
                    // Fragments with index 0 are skipped, and the first non-zero one becomes the
                    // start. Each later child is combined under a new kind-1 node with alt set to
                    // the alternatives so far and out set to the new child. For children A, B, C
                    // this gives N2(alt=N1(alt=A, out=B), out=C).
                    if (nodeRef13 != null && nodeRef13.index != 0) {
                        if (refr.index != 0) {
                            NodeRef nodeRef14 = this.newNode(1);
                            int firstIndex = nodeRef13.index;
                            NodeEntry aNode = ((NodeEntry[]) nodes.nodes)[nodeRef14.index];
                            aNode.alt = firstIndex;
                            aNode.out = refr.index;
                            // The combined node's open pointer merges the exits of both sides.
                            nodeRef14.pointer = nodes.append(nodeRef13.pointer, refr.pointer);
                            nodeRef13 = nodeRef14;
                        }
                    } else {
                        nodeRef13 = refr;
                    }
                }

                return nodeRef13;
        }
    }

    /**
     * Adds a kind-3 node whose out stores the group number. depth grows to group + 1 when needed;
     * for group 5, depth becomes at least 6.
     */
    public NodeRef newBackReference(int group) {
        NodeRef nodeRef = this.newNode(3);
        nodeRef.pointer = nodeRef.index << 1;
        NodeStore nodes = (NodeStore) this.delegate;
        ((NodeEntry[]) nodes.nodes)[nodeRef.index].out = group;
        if (nodes.depth < group + 1) {
            nodes.depth = group + 1;
        }

        return nodeRef;
    }

        /**
         * Adds a kind-4 node whose out holds the given flag value, with an open pointer on its own
         * index and low bit 0.
         */
        public NodeRef newSimpleNode(int kind) {
            NodeRef nodeRef = newNode(4);
            NodeStore nodes = (NodeStore) this.delegate;
            ((NodeEntry[]) nodes.nodes)[nodeRef.index].out = kind;
            nodeRef.pointer = nodeRef.index << 1;
            return nodeRef;
        }

    /**
     * Appends a node of the given kind and returns a NodeRef with its index and pointer 0. When
     * the array is full it is doubled first; for example the eleventh node grows 10 slots to 20.
     */
    public NodeRef newNode(int kind) {
        NodeStore nodes = (NodeStore)this.delegate;
        NodeEntry[] current = (NodeEntry[]) nodes.nodes;
        if (nodes.count >= current.length) {
            nodes.nodes = (NodeEntry[]) Arrays.copyOf(current, current.length * 2);
        }

        NodeEntry[] arr = (NodeEntry[]) nodes.nodes;
        int count = nodes.count;
        NodeEntry entry = new NodeEntry();
        entry.kind = kind;
        arr[count] = entry;
        nodes.count = count + 1;
        // The returned index is the count before this call, so indexes are assigned 0, 1, 2 and so
        // on in creation order.
        return new NodeRef(count, 0, 1);
    }
}
