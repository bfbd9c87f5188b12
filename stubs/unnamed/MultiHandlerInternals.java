// Stand-ins for library internals that R8 lifted into MultiHandler's merged branches (a Compose
// fling/velocity tracker and snapshot read-watcher, Firebase Auth callback plumbing, a speed filter,
// a progress callback). Nothing in the app constructs these kinds; they carry only the members the
// branches call, package-private so they stay out of the app's API.
package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;


/** The receiver of IndexProgressCallback's reports. */
interface ProgressListener {
    void setProgress(int progress);

    void onDone();
}


/** The scroll scope a fling moves. */
interface FlingScope {
    float scrollBy(float delta);
}

/** The outcome of a fling: the distance left over and the velocity it ended with. */
final class FlingResult {
    final float remainingOffset;
    final float endVelocity;

    FlingResult(float remainingOffset, float endVelocity) {
        this.remainingOffset = remainingOffset;
        this.endVelocity = endVelocity;
    }
}

/**
 * Runs a fling toward a target distance in one step: scrolls the part of the distance the scope
 * accepts and reports the step to the callback. The velocity is spent when the target is reached.
 */
final class FlingRunner {
    static Object run(FlingScope scope, float target, float distance, androidx.compose.animation.core.AnimationState state,
                      androidx.compose.animation.core.DecayAnimationSpec decay, Function1 callback, kotlin.coroutines.Continuation continuation) {
        float consumed = scope.scrollBy(target);
        if (callback != null) {
            callback.invoke(consumed);
        }
        float left = target - consumed;
        return new FlingResult(left, left == 0f ? 0f : (Float) state.getVelocity());
    }
}

/** A velocity packed as two floats in one long (x in the high word), as Compose packs it. */
final class VelocityValues {
    static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static String describe(long packed) {
        return "(" + xOf(packed) + ", " + yOf(packed) + ") px/sec";
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

/** One axis of a velocity tracker: the velocity of the last two samples, clamped to a maximum. */
final class FlingAxis {
    private long lastTime = Long.MIN_VALUE;
    private float lastPosition;
    private float velocity;

    void addDataPoint(long timeMillis, float position) {
        if (lastTime != Long.MIN_VALUE && timeMillis > lastTime) {
            velocity = (position - lastPosition) * 1000f / (timeMillis - lastTime);
        }
        lastTime = timeMillis;
        lastPosition = position;
    }

    float calculate(float maximumVelocity) {
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}

/** A two-axis velocity tracker. */
final class VelocityTracker {
    final FlingAxis xAxis = new FlingAxis();
    final FlingAxis yAxis = new FlingAxis();
}

/** A filter over speed readings. */
interface SpeedFilter {
    float filter(float speed);
}


/**
 * Exponential smoothing of speed readings: each reading moves the estimate by the smoothness
 * coefficient; speeds below the threshold count as standing still.
 */
final class SmoothingSpeedFilter implements SpeedFilter {
    final float smoothness;
    final float ignorableSpeed;
    final float minimumStep;
    private float estimate;

    SmoothingSpeedFilter(float smoothness, float ignorableSpeed, float minimumStep) {
        this.smoothness = smoothness;
        this.ignorableSpeed = ignorableSpeed;
        this.minimumStep = minimumStep;
    }

    @Override
    public float filter(float speed) {
        float next = Math.abs(speed) < ignorableSpeed ? 0f : speed;
        float step = (next - estimate) * smoothness;
        estimate = Math.abs(step) < minimumStep ? next : estimate + step;
        return estimate;
    }
}

/** A fixed-capacity list of recent values; the oldest falls out when it is full. */
final class SizedBuffer {
    final int capacity;
    final ArrayList<Object> values = new ArrayList<>();

    SizedBuffer(int capacity) {
        this.capacity = capacity;
    }

    void add(Object value) {
        if (values.size() == capacity) {
            values.remove(0);
        }
        values.add(value);
    }
}

/** An auth service's answer to a token request. */
abstract class AuthResponse implements StringFactory {
}

/** An auth service's answer to an account request. */
abstract class AccountResponse implements StringFactory {
}

/** Receives a token answer or an error status. */
interface AuthResultCallbacks {
    void onResponse(AuthResponse response);

    void onError(Status status);
}


final class AppHelpers {
    /** An auth error message becomes an error Status carrying it. */
    static Status statusFromMessage(String message) {
        return new Status(CommonStatusCodes.ERROR, message);
    }
}

/** An instance made by a component provider, and the wrapper handed out for it. */
final class ServiceInstance {
}

final class ServiceWrapper {
    final ServiceInstance instance;

    ServiceWrapper(ServiceInstance instance) {
        this.instance = instance;
    }
}

/** What a read-watcher watches: a scope whose reads are recorded. */
interface WatchChannel {
}

/** The scope a set of subscriptions belongs to. */
final class ChannelRef {
    final WatchChannel channel;

    ChannelRef(WatchChannel channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        return other == channel || other instanceof ChannelRef && ((ChannelRef) other).channel == channel;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(channel);
    }
}

/** An open-addressed set: elements in slots, one control byte per slot (below 0x80 = full). */
final class ObjectSet {
    Object[] elements = new Object[0];
    long[] metadata = new long[]{0x8080808080808080L, 0x8080808080808080L};
}

/** A subscription and the scope it belongs to. */
final class ChannelEntry {
    final Object subscription;
    final ChannelRef owner;

    ChannelEntry(Object subscription, ChannelRef owner) {
        this.subscription = subscription;
        this.owner = owner;
    }
}

/** Records which objects a watched scope reads. */
abstract class WatchManager {
    final ArrayList<Object> reads = new ArrayList<>();

    Function1 readObserverFor(WatchChannel channel) {
        return value -> {
            reads.add(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    void prepare(WatchChannel channel) {
        reads.clear();
    }

    void flush() {
    }
}

/** Watches the reads of one scope. */
final class SingleChannelWatchManager extends WatchManager {
    ChannelRef channel;
    ObjectSet subscriptions;
    Object subscription;

    @Override
    void prepare(WatchChannel channel) {
        super.prepare(channel);
        this.channel = new ChannelRef(channel);
    }

    void clear() {
        channel = null;
        subscriptions = null;
        subscription = null;
    }
}

/** Watches the reads of several scopes. */
final class MultiChannelWatchManager extends WatchManager {
    final ArrayList<ChannelEntry> entries = new ArrayList<>();
}

/** How a consent setting was decided, with the code it is written under. */
enum ConsentSource {
    UNSET('-'),
    API('0'),
    TCF('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}

/** A toolbar-backed action bar: menu clicks go to the window callback. */
final class ToolbarMenuHost {
    android.view.Window.Callback windowCallback;
}
