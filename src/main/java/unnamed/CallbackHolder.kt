/*
 * Implements many unrelated callback interfaces in one class. The constructor picks a type tag and
 * a target object, and each method casts target to what it needs. Auth callbacks check the
 * AuthApiCall's response type, store the result and then succeed or fail the call. Other methods
 * animate list items, measure children against a list layout manager, collect migrations, route
 * events or start a remote call. Most methods cast target without checking, so calling one on a
 * holder built for another role throws ClassCastException.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.os.BaseBundle
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager

import androidx.appcompat.widget.Toolbar

import com.airbnb.epoxy.EpoxyRecyclerView
import com.daltafen.piston.R
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.chip.ChipGroup

import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

class CallbackHolder : ChildBoundsCallback, InstanceFactory, EventConsumer, OpenHelperFactory, AuthCallback,
    SpecSource, OnFailureListener, MenuModeCallback, CheckedListener, ViewInfoCallback, RemoteCallAction {

    /**
     * Tag that selects the branch in accept(t) and toString; constructors set it to the caller's
     * value or to 20, 9 or 25.
     */
    @JvmField
    val type: Int

    /**
     * Object every role acts on; takeStream clears it to null, and the (Char, Int) constructor
     * leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * marker only tells this overload apart. Type 2 builds and enters a ManagedValuesStore, 17 a
     * LinkedHashMap for addMigration, 18 a mutable state starting at false, and any other type,
     * including 0, an ArrayList used by add and toString.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            2 -> {
                val store = ManagedValuesStore()
                this.target = store
                // A closed store is kept but not entered; an already entered store reports an
                // illegal-state error before enter would run a second time.
                if (!store.closed) {
                    if (store.entered) {
                        ComposeErrors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            17 -> this.target = LinkedHashMap<Any?, Any?>()
            18 -> this.target = SnapshotStates.mutableOf(false)
            else -> this.target = ArrayList<Any?>()
        }
    }

    constructor(type: Int, target: Any?, extra: Any?) {
        this.type = type
        this.target = target
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(marker: Char, type: Int) {
        this.type = type
    }

    /**
     * coefficient scales with screen density; for density 2 it is 2 × 386.0878 × 160 × 0.84 ≈
     * 103780.4.
     */
    constructor(density: DensityInfo) {
        this.type = 20
        val friction = FlingDefaults.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        val scale = density.density()
        val inflection = PhysicsConstants.inflection
        physics.coefficient = scale * 386.0878f * 160.0f * 0.84f
        this.target = physics
    }

    /**
     * Wraps a zero-filled int array of the given length.
     */
    constructor(size: Int) {
        this.type = 9
        this.target = IntBuffers.wrap(IntArray(size))
    }

    /**
     * Builds one spring per threshold component, all with the same damping and stiffness; a
     * two-element vector yields two springs, and get(i) returns spring i.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: ValueVector) {
        this.type = 25
        val count = thresholds.size()
        val specs = Array(count) { i -> FloatSpring(dampingRatio, stiffness, thresholds.get(i)) }
        this.target = specs
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Queues the item to animate. It moves if its position changed between pre- and post-layout; a
     * new or unmoved item is hidden at alpha 0 and queued as a pending addition. The animation
     * runner is posted only when something was scheduled.
     */
    fun onItemAppeared(holder: ItemHolder, preInfo: ItemInfo?, postInfo: ItemInfo) {
        val list: RecyclingList = target as EpoxyRecyclerView
        holder.setRecyclable(false)
        val animator = list.itemAnimator as ItemMotionAnimator
        val scheduled: Boolean
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            scheduled = true
        }
        if (scheduled) {
            list.postAnimationRunner()
        }
    }

    /**
     * Takes the holder out of the scrap and keeps it as an animating view so it stays drawn. A
     * missing postInfo means the destination is the view's current position.
     */
    fun onItemDisappeared(holder: ItemHolder, preInfo: ItemInfo, postInfo: ItemInfo?) {
        val list: RecyclingList = target as EpoxyRecyclerView
        list.recycler.unscrapView(holder)
        list.addAnimatingView(holder)
        holder.setRecyclable(false)
        val animator = list.itemAnimator as ItemMotionAnimator
        val fromLeft = preInfo.left
        val fromTop = preInfo.top
        val itemView = holder.itemView
        val toLeft = if (postInfo == null) itemView.left else postInfo.left
        val toTop = if (postInfo == null) itemView.top else postInfo.top
        val scheduled: Boolean
        // Removed holders and holders that stay in place are queued as pending removals instead of
        // moving.
        if (!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            // The view is laid out at its destination bounds first, with the old position passed
            // to animateMove as the start.
            itemView.layout(toLeft, toTop, itemView.width + toLeft, itemView.height + toTop)
            scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            scheduled = true
        }
        if (scheduled) {
            list.postAnimationRunner()
        }
    }

    /**
     * Runs the action on the call's executor inside a runnable tagged 17.
     */
    fun post(action: CallbackAction) {
        (target as AuthApiCall).executor.execute(TaggedRunnable(17, this, action))
    }

    /**
     * Replaces the status with a numeric code when the server message contains a known token,
     * testing them in the order below; the first match wins. For example, "ADMIN_ONLY_OPERATION :
     * x" becomes 17085, and an unmatched or null message keeps the original status.
     */
    override fun onError(status: Status) {
        var result = status
        val call = target as AuthApiCall
        val message = result.statusMessage
        // Map server error messages to their status codes
        if (message != null) {
            if (message.contains("MISSING_MFA_PENDING_CREDENTIAL")) {
                result = Status(17081, null, null, null)
            } else if (message.contains("MISSING_MFA_ENROLLMENT_ID")) {
                result = Status(17082, null, null, null)
            } else if (message.contains("INVALID_MFA_PENDING_CREDENTIAL")) {
                result = Status(17083, null, null, null)
            } else if (message.contains("MFA_ENROLLMENT_NOT_FOUND")) {
                result = Status(17084, null, null, null)
            } else if (message.contains("ADMIN_ONLY_OPERATION")) {
                result = Status(17085, null, null, null)
            } else if (message.contains("UNVERIFIED_EMAIL")) {
                result = Status(17086, null, null, null)
            } else if (message.contains("SECOND_FACTOR_EXISTS")) {
                result = Status(17087, null, null, null)
            } else if (message.contains("SECOND_FACTOR_LIMIT_EXCEEDED")) {
                result = Status(17088, null, null, null)
            } else if (message.contains("UNSUPPORTED_FIRST_FACTOR")) {
                result = Status(17089, null, null, null)
            } else if (message.contains("EMAIL_CHANGE_NEEDS_VERIFICATION")) {
                result = Status(17090, null, null, null)
            }
        }
        // Response type 8 delivers the error through the executor and marks callbackPosted instead
        // of failing the call directly.
        if (call.responseType == 8) {
            call.callbackPosted = true
            post(TaggedTask(22, this, result))
            return
        }
        val listener = call.statusListener
        listener?.onStatus(result)
        call.fail(result)
    }

    /**
     * Branches on type: 3 refreshes the target, 5 updates the connect button, 8 reposts the
     * connection notification, and any other type treats t as a screen event.
     */
    override fun accept(t: Any?) {
        when (type) {
            3 -> {
                t as ConnectionState
                (target as Refresher).refresh()
            }
            5 -> {
                val state = t as ConnectionState
                val model = target as ConnectionScreenModel
                val icon: Int? = R.drawable.ic_connect_24dp
                val button = model.connectButton
                // Ordinal 0 shows an enabled Connect button and 1 an enabled Cancel button with
                // the same icon; 2 disables it with no label or icon. Any other ordinal throws.
                val buttonState = when (state.ordinal) {
                    0 -> ButtonState(true, R.string.action_connect, icon)
                    1 -> ButtonState(true, R.string.action_cancel, icon)
                    2 -> ButtonState(false, null, null)
                    else -> throw NoWhenBranchMatchedException()
                }
                button.update(buttonState)
            }
            8 -> {
                t as ConnectionState
                val notifier = target as ConnectionNotifier
                val deviceName = notifier.deviceSource.currentName()
                val context: Context = notifier.context
                val text: String = if (deviceName != null) {
                    context.getString(R.string.connection_notification_status_connected_to_device, deviceName)
                } else {
                    context.getString(R.string.connection_notification_status_connected)
                }
                val notifications = notifier.notifications
                val notification: Notification = notifier.buildNotification(text)
                val extras: BaseBundle? = notification.extras
                // When the notification asks for the side channel, it is sent through the shared
                // channel and id 1 is cancelled in the manager; otherwise id 1 is posted,
                // replacing the previous status.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    val task = NotifyTask(notifications.context.packageName, notification)
                    // The lock makes sure only one SideChannel is created even under concurrent
                    // updates.
                    synchronized(NotificationSender.LOCK) {
                        if (NotificationSender.sideChannel == null) {
                            NotificationSender.sideChannel = SideChannel(notifications.context.applicationContext)
                        }
                        NotificationSender.sideChannel!!.handler.obtainMessage(0, task).sendToTarget()
                    }
                    notifications.manager.cancel(null, 1)
                } else {
                    notifications.manager.notify(null, 1, notification)
                }
            }
            else -> {
                val event = t as ScreenEvent
                if (event is ScreenEventFinished) {
                    (target as EventScreen).handleFinished()
                }
            }
        }
    }

    /**
     * Auth callbacks are paired with the response type they expect: 1 for onToken, 2 here, 3 for
     * account lookup, 4 for action codes, 5 for completion and 8 for credentials and codes. A
     * mismatch fails checkState.
     */
    override fun onTokenAndAccount(token: TokenResponse?, account: AccountInfo?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 2
        Checks.checkState("Unexpected response type: " + responseType, expected)
        call.tokenResponse = token
        call.accountInfo = account
        AuthApiCall.succeed(call)
    }

    override fun onActionCode(info: ActionCodeInfo?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 4
        Checks.checkState("Unexpected response type " + responseType, expected)
        call.actionCodeInfo = info
        AuthApiCall.succeed(call)
    }

    /**
     * Together with parentStart, this gives the usable span of the layout manager without padding;
     * for a height of 800 and bottom padding of 16 it returns 784.
     */
    override fun parentEnd(): Int {
        val manager = target as ListLayoutManager
        return manager.height - manager.paddingBottomPx()
    }

    override fun onProviders(response: ProvidersResponse?) {
        val call = target as AuthApiCall
        call.providersResponse = response
        AuthApiCall.succeed(call)
    }

    /**
     * Reports every item as not handled.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    /**
     * Type 8 results go to the executor as a callback tagged 21, and callbackPosted records that.
     */
    override fun onCredential(credential: CredentialData?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 8
        Checks.checkState("Unexpected response type " + responseType, expected)
        call.callbackPosted = true
        post(MultiCallback(21, this, credential))
    }

    /**
     * Wraps each instance from the provider in a fresh ProvidedWrapper.
     */
    override fun get(): Any? {
        val dependency = (target as InstanceProvider).get() as Dependency
        return ProvidedWrapper(dependency)
    }

    /**
     * The child's start includes its decoration inset and top margin; top 100, inset 4 and margin
     * 8 give 88.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.top - (view.layoutParams as ItemLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    /**
     * Does nothing until the screen has a view model. Unknown chip ids fall back to FAULTS, and
     * the section is set before refresh and the event so both see the new value.
     */
    override fun onSelectionChanged(group: ChipGroup, checkedId: Int) {
        val viewModel = (target as FaultsScreen).viewModel
        if (viewModel != null) {
            var section = FaultsSection.FAULTS
            if (checkedId != R.id.selection_faults) {
                if (checkedId == R.id.selection_freeze_frame) {
                    section = FaultsSection.FREEZE_FRAME
                } else if (checkedId == R.id.selection_readiness_monitors) {
                    section = FaultsSection.READINESS_MONITORS
                } else if (checkedId == R.id.selection_faults_history) {
                    section = FaultsSection.HISTORY
                }
            }
            viewModel.section = section
            viewModel.refresh()
            viewModel.events.send(SectionSelected(section))
        }
    }

    /**
     * The failure's fields are cast to nullable types, so absent values are stored as null before
     * the call fails.
     */
    override fun onErrorWithCredential(failure: CredentialFailure) {
        val status = failure.status as Status?
        val credential = failure.credential as LinkedCredential?
        val detail = failure.detail as String?
        val call = target as AuthApiCall
        val listener = call.statusListener
        listener?.onStatus(status)
        call.credential = credential
        call.credentialDetail = detail
        val listenerAgain = call.statusListener
        listenerAgain?.onStatus(status)
        call.fail(status)
    }

    override fun onToken(token: TokenResponse?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 1
        Checks.checkState("Unexpected response type: " + responseType, expected)
        call.tokenResponse = token
        AuthApiCall.succeed(call)
    }

    /**
     * This path has no response-type check; it stores the second-factor info and fails with the
     * status looked up for REQUIRES_SECOND_FACTOR_AUTH.
     */
    override fun onSecondFactorRequired(info: SecondFactorInfo?) {
        val call = target as AuthApiCall
        call.secondFactorInfo = info
        call.fail(CommonFunctions.statusFor("REQUIRES_SECOND_FACTOR_AUTH"))
    }

    override fun onSignIn(response: SignInResponse?) {
        val call = target as AuthApiCall
        call.signInResponse = response
        AuthApiCall.succeed(call)
    }

    override fun childAt(index: Int): View? {
        return (target as ListLayoutManager).childAt(index)
    }

    /**
     * Menu providers prepare the menu only while the overflow menu is not showing; the toolbar's
     * own callback is told of every change.
     */
    override fun onModeChanged(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter: OverflowPresenter? = toolbar.a.K
        if (presenter == null || !presenter.isOverflowShowing()) {
            @Suppress("UNCHECKED_CAST")
            for (entry in toolbar.a0.c as CopyOnWriteArrayList<MenuProviderEntry>) {
                entry.provider.prepare(menu)
            }
        }
        val callback: MultiCallback? = toolbar.i0
        if (callback != null) {
            callback.onModeChanged(menu)
        }
    }

    /**
     * Resumes the suspended awaiter with the exception, so it is thrown where the task was
     * awaited.
     */
    override fun onFailure(exception: Exception) {
        (target as AwaitContinuation<*>).resumeWith(Result.failure(exception))
    }

    override fun parentStart(): Int {
        return (target as ListLayoutManager).paddingTopPx()
    }

    /**
     * Mirrors childStart for the bottom edge: the inset and bottom margin are added to
     * view.bottom.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.bottom + (view.layoutParams as ItemLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun onAccountLookup(lookup: AccountLookup?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 3
        Checks.checkState("Unexpected response type " + responseType, expected)
        call.accountLookup = lookup
        AuthApiCall.succeed(call)
    }

    /**
     * Type-2 failures keep the returned credential and clear any earlier detail before the call
     * fails.
     */
    override fun onFailureWithCredential(status: Status?, credential: CredentialData?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 2
        Checks.checkState("Unexpected response type " + responseType, expected)
        val listener = call.statusListener
        listener?.onStatus(status)
        call.credential = credential
        call.credentialDetail = null
        val listenerAgain = call.statusListener
        listenerAgain?.onStatus(status)
        call.fail(status)
    }

    /**
     * config is ignored; the same preset helper is returned for every request.
     */
    override fun create(config: OpenConfig): OpenHelper {
        return target as PresetOpenHelper
    }

    /**
     * Only type 0 prints its list of "name=value" entries built by add; other types use the
     * default Object text.
     */
    override fun toString(): String {
        if (type == 0) {
            return (target as ArrayList<*>).toString()
        }
        return super.toString()
    }

    /**
     * Stores migrations as start version → (end version → migration). The inner TreeMap keeps end
     * versions sorted, so 1→2 and 1→3 share key 1 in order 2, 3. A repeated start/end pair
     * replaces the old one after a warning.
     */
    @Suppress("UNCHECKED_CAST")
    fun addMigration(migration: SchemaMigration) {
        val start = migration.startVersion
        val end = migration.endVersion
        val migrations = target as LinkedHashMap<Any?, Any?>
        val key: Int = start
        var existing = migrations[key]
        if (existing == null) {
            existing = TreeMap<Any?, Any?>()
            migrations[key] = existing
        }
        val map = existing as TreeMap<Any?, Any?>
        if (map.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + map[end] + " with " + migration)
        }
        map[end] = migration
    }

    /**
     * A null name or value is written as "null" by string concatenation.
     */
    @Suppress("UNCHECKED_CAST")
    fun add(value: Any?, name: String?) {
        (target as ArrayList<Any?>).add(name + "=" + value)
    }

    /**
     * Relative corner sizes pass through unchanged; any other size is offset inward by the stroke
     * inset.
     */
    fun adjustCorner(corner: CornerSizing): CornerSizing {
        if (corner is RelativeCornerSizing) {
            return corner
        }
        return OffsetCornerSizing(-(target as ShapeDrawableBase).strokeInset(), corner)
    }

    suspend fun collect(collector: StreamCollector): Nothing {
        val stream = target as SharedStream
        stream.collectAll(collector)
    }

    /**
     * Writes into an in-memory writer using the target config's indent, HTML-escaping, null and
     * lenient settings.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonConfig
            val output = JsonOutput(writer, config.indent, config.escapeHtml, config.serializeNulls, config.lenient)
            output.writeValue(value)
            output.finish()
            output.out.flush()
        } catch (e: IOException) {
            // I/O errors are ignored; whatever was written is returned
        }
        return writer.toString()
    }

    /**
     * Hands the stream to the caller and drops the reference, so a second call returns null.
     */
    fun takeStream(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    override fun onCodeSent(verificationId: String?) {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 8
        Checks.checkState("Unexpected response type " + responseType, expected)
        call.callbackPosted = true
        post(CodeSentTask(this, verificationId))
    }

    /**
     * Unlike onCodeSent, this does not set callbackPosted before posting.
     */
    override fun onCodeTimeout(verificationId: String?) {
        val responseType = (target as AuthApiCall).responseType
        val expected = responseType == 8
        Checks.checkState("Unexpected response type " + responseType, expected)
        post(TimeoutTask(this, verificationId))
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): FloatSpec {
        return (target as Array<FloatSpring>)[i]
    }

    override fun onCompleted() {
        val call = target as AuthApiCall
        val responseType = call.responseType
        val expected = responseType == 5
        Checks.checkState("Unexpected response type " + responseType, expected)
        AuthApiCall.succeed(call)
    }

    /**
     * Starts a one-way remote call with transaction code 2. The parcel holds the callback binder,
     * which carries the completion source, then the client key, then default options. The write
     * order must match the order the service reads them.
     */
    override fun accept(t: Any?, u: Any?) {
        val source = u as TaskCompletionSource<*>
        val client = target as RemoteClient
        val clientImpl: ServiceClient = t as RemoteClientImpl
        val callback = ResultCallbackBinder(client, source)
        val service = clientImpl.service() as RemoteService
        val options = Requests.defaultOptions()
        val key = client.clientKey
        val parcel: Parcel = service.obtainData()
        val version = ParcelHelper.version
        parcel.writeStrongBinder(callback)
        parcel.writeString(key)
        ParcelHelper.writeParcelable(parcel, options)
        service.transactOneway(parcel, 2)
    }
}
