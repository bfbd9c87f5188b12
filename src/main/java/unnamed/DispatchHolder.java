/*
 * Packs many small roles into one class: each constructor stores a kind code and fills two untyped
 * slots, first and second, and each method casts those slots to the types its role needs, so a
 * method relies on the instance having been built for it. The cancel, get and toString methods
 * pick a branch by kind. Roles include parsing echoed command responses into frames, bridging
 * OkHttp callbacks to a Retrofit callback, feeding Rx observer events into a coroutine channel,
 * saved-state registry access, and loading transport backend factories named in manifest metadata.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.daltafen.core.obd.Protocol;
import com.daltafen.piston.R;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import okhttp3.Callback;
import okhttp3.Response;

public final class DispatchHolder implements q01, cg5, ig5, qb5, Callback, l70, BackendFactory, lh4, wu3, su4, pf4, Observer, javax.inject.Provider, ProtocolHandler {

    /**
     * Set by every constructor and read by cancel, get and toString to pick a branch; for example
     * 10 means first holds a callback and second its AtomicInteger guard.
     */
    public final int kind;
    /**
     * Contents of first and second depend on the constructor used; extractEntries reassigns both,
     * createBackendFactory caches its map in second, and enableAutoRecreate fills second lazily.
     */
    public Object first;
    public Object second;

    /**
     * Fills both slots with a matching pair chosen by kind: 9 gives AtomicIntegers, 11
     * AtomicLongs, 18 two wi2 values over an empty list with xa1.c and xa1.d (the layout contains2
     * and extractEntries cast to), 20 LinkedHashMaps, any other kind two ym3.
     */
    public DispatchHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            case 11:
                this.first = new AtomicLong();
                this.second = new AtomicLong();
                return;
            case 18: {
                final List list = Collections.EMPTY_LIST;
                this.first = new wi2(list, xa1.c);
                this.second = new wi2(list, xa1.d);
                return;
            }
            case 20:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            default:
                this.first = new ym3();
                this.second = new ym3();
                return;
        }
    }

    private void noOp() {}

    @Override
    public final boolean a(final nj0 value) {
        return true;
    }

    @Override
    public final dg5 apply() {
        return ((xy2) this.first).f(this.second);
    }

    @Override
    public final void onComplete() {
        ((SendChannel) this.first).close(null);
    }

    @Override
    public final TransportBackend create(final CreationContext creationContext) {
        return new va4(creationContext.getApplicationContext(), (String) this.first, creationContext.getWallClock(), ((BackendFactory) this.second).create(creationContext));
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            // These two steps fall through into the case 1 return; cancel(false) lets a task
            // already running finish instead of interrupting it.
            default:
                ((sj5) this.first).b = true;
                ((ScheduledFuture<?>) this.second).cancel(false);
            case 1:
                return;
            case 10:
                break;
        }
        // Only the caller that moves the counter from 0 to 1 runs the callback, so repeated or
        // concurrent cancels invoke it once.
        if (((AtomicInteger) this.second).compareAndSet(0, 1)) {
            ((kotlin.jvm.functions.Function0) this.first).invoke();
        }
    }

    @Override
    public final void d(java.io.InputStream source, int length) throws IOException {
        final int[] position = (int[])this.second;
        try {
            int copied = 0;
            // read may return fewer bytes than asked, and a negative count means end of stream.
            // Example: offset 10, length 5, reads of 3 then 2 leave the offset at 15; if the
            // stream ends after 3 bytes it becomes 13.
            while (copied < length) {
                final int count = source.read((byte[])this.first, position[0] + copied, length - copied);
                if (count < 0) {
                    break;
                }
                copied += count;
            }
            // Updated only after the loop, so an IOException mid-read leaves the offset unchanged.
            position[0] += copied;
        }
        finally {
            source.close();
        }
    }

    @Override
    public final void e(final hg5 elements) {
        final mm3 counts = (mm3)this.second;
        counts.a();
        final rm3 set = (rm3)elements.b;
        final Object[] values = set.b;
        final long[] links = set.c;
        int i = set.e;
        // Integer.MAX_VALUE ends the chain; next is read before the current element may be
        // removed, so the walk can continue past it.
        while (i != Integer.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word; a word of (5L << 31) | x
            // yields 5.
            final int next = (int)(links[i] >> 31 & 0x7FFFFFFFL);
            final Object element = values[i];
            final Object key = ((sz2)this.first).b(element);
            final int index = counts.d(key);
            int count;
            if (index >= 0) {
                count = counts.c[index];
            }
            else {
                count = 0;
            }
            // Drop elements once their key has been seen seven times
            if (count == 7) {
                elements.remove(element);
            }
            else {
                counts.g(count + 1, key);
            }
            i = next;
        }
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        final AtomicReference reference = (AtomicReference)this.second;
        do {
            if (reference.compareAndSet(null, disposable)) {
                return;
            }
        } while (reference.get() == null);
        disposable.dispose();
    }

    @Override
    public final Object g(final Object o) {
        return ((kotlin.jvm.functions.Function1) this.second).invoke(o);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 25: {
                return new PreferencePair((SharedPreferences)((javax.inject.Provider)this.first).get(), (SharedPreferences)((javax.inject.Provider)this.second).get());
            }
            default: {
                return new t25((t35)((javax.inject.Provider)this.first).get(), (t35)((javax.inject.Provider)this.second).get());
            }
        }
    }

    @Override
    public final StackTraceElement[] h(final StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        final qb5[] strategies = (qb5[])this.first;
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; ++i) {
            final qb5 strategy = strategies[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.h(elements);
        }
        if (trimmed.length > 1024) {
            trimmed = ((rm1)this.second).h(trimmed);
        }
        return trimmed;
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final boolean j(final Object o, final Object o2) {
        final sz2 keySelector = (sz2)this.first;
        return Intrinsics.areEqual(keySelector.b(o), keySelector.b(o2));
    }

    @Override
    public final void onNext(final Object element) {
        // Sends at once when the channel has room, otherwise blocks this thread until it has.
        final SendChannel channel = (SendChannel)this.first;
        // The returned ChannelResult is ignored, so an element sent after the channel closed is
        // dropped without an error.
        ChannelsKt.trySendBlocking(channel, element);
    }

    @Override
    public final Object l(final Object receiver, final Object o) {
        return ((kotlin.jvm.functions.Function2) this.first).invoke(receiver, o);
    }

    /**
     * Returns and removes the Bundle stored under s in the ou4 registry's restored state, so a
     * second call for the same key gives null. Before registry.g is set, the message goes to
     * Assertions.illegalState.
     */
    public final Bundle consumeRestoredState(final String s) {
        final ou4 registry = (ou4)this.first;
        if (registry.g) {
            final Bundle f = registry.f;
            if (f == null) {
                return null;
            }
            Bundle bundle;
            if (f.containsKey(s)) {
                bundle = f.getBundle(s);
                // A key present with a null Bundle throws NullPointerException carrying the key.
                if (bundle == null) {
                    throw new NullPointerException(s);
                }
            }
            else {
                bundle = null;
            }
            f.remove(s);
            // Dropping the emptied Bundle lets later calls take the null return above.
            if (f.isEmpty()) {
                registry.f = null;
            }
            return bundle;
        }
        Assertions.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    public final boolean contains2(final ua1 key) {
        // Positions an iterator on the wi2 in first from an xa1 of key and 0 and is true only if
        // the next entry's a equals key; no further entries are scanned.
        final vi2 iterator = ((wi2) this.first).b(new xa1(key, 0));
        return ((Iterator)iterator.b).hasNext() && ((xa1) iterator.next()).a.equals(key);
    }

    @Override
    public final void onError(final Throwable t) {
        ((SendChannel)this.first).close(t);
    }

    @Override
    public final ParseResult parseResponse(final RequestInfo requestInfo, final String response) {
        try {
            final Protocol protocol = (Protocol)this.first;
            final String command = requestInfo.command;
            response.getClass();
            if (StringsKt.contains(response, "NO DATA", false)) {
                return new NoDataResult(protocol);
            }
            final SparseArray framesByHeader = new SparseArray();
            // A break is a carriage return, optionally followed by another carriage return and a
            // prompt: "01 0C" CR "41 0C 1A F8" CR CR ">" splits into "01 0C", "41 0C 1A F8" and an
            // empty string.
            final Pattern lineBreak = Pattern.compile("\r(\r>)?");
            lineBreak.getClass();
            final Matcher matcher = lineBreak.matcher(response);
            List lines;
            if (!matcher.find()) {
                lines = CollectionsKt.listOf(response.toString());
            }
            else {
                final ArrayList parts = new ArrayList<>(10);
                int end = 0;
                do {
                    parts.add(response.subSequence(end, matcher.start()).toString());
                    end = matcher.end();
                } while (matcher.find());
                parts.add(response.subSequence(end, response.length()).toString());
                lines = parts;
            }
            // Drop trailing empty lines
            final Collection emptyList = CollectionsKt.emptyList();
            Collection nonEmptyLines = emptyList;
            if (!lines.isEmpty()) {
                final ListIterator iterator = lines.listIterator(lines.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // After previous(), nextIndex() is the index just returned, so adding 1
                        // keeps the last non-empty line; if all lines are empty, the empty list
                        // stays and the echo check fails.
                        nonEmptyLines = CollectionsKt.take(lines, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            final String[] array = (String[]) nonEmptyLines.toArray(new String[0]);
            // Trims characters up to and including space from both ends: i moves right to the
            // first non-blank, then length moves left to the last. Example: "  01 0C " gives i = 2
            // and length = 6, so the echo must be "01 0C".
            int length = command.length() - 1;
            int i = 0;
            boolean startFound = false;
            while (i <= length) {
                final boolean whitespace = command.charAt(startFound ? length : i) <= ' ';
                if (!startFound) {
                    if (!whitespace) {
                        startFound = true;
                    }
                    else {
                        ++i;
                    }
                }
                else {
                    if (!whitespace) {
                        break;
                    }
                    --length;
                }
            }
            // The first line must echo the command
            if (array.length == 0 || !Intrinsics.areEqual(command.subSequence(i, length + 1).toString(), array[0])) {
                final RawResponse rawResponse = new RawResponse(response);
                throw new ResponseException(requestInfo, rawResponse);
            }
            // Splits on single spaces and parses hex, so "01 0C" gives [1, 12]; a doubled space
            // makes an empty token whose NumberFormatException leaves through the outer catch.
            final Iterable tokens = StringsKt.split(StringsKt.trim((CharSequence) command).toString(), new String[] { " " }, false, 0);
            final int capacity = tokens instanceof Collection ? ((Collection) tokens).size() : 10;
            final ArrayList commandBytes = new ArrayList<>(capacity);
            for (final String token : (Iterable<String>) tokens) {
                CharsKt.checkRadix(16);
                commandBytes.add(Integer.valueOf(Integer.parseInt(token, 16)));
            }
            // The first invalid frame aborts with FrameMismatchException; valid frames go into one
            // LinkedList per flags value.
            for (int length2 = array.length, j = 1; j < length2; ++j) {
                final String line = array[j];
                final ChunkedResponse chunkedResponse = new ChunkedResponse(line, command);
                if (!chunkedResponse.valid) {
                    throw new FrameMismatchException(chunkedResponse, null);
                }
                LinkedList value = (LinkedList) framesByHeader.get(chunkedResponse.flags);
                if (value == null) {
                    value = new LinkedList<>();
                    framesByHeader.put(chunkedResponse.flags, value);
                }
                value.add(chunkedResponse);
            }
            if (framesByHeader.size() == 0) {
                final RawResponse rawResponse2 = new RawResponse(response);
                throw new ResponseException(requestInfo, rawResponse2);
            }
            int length3 = command.length() - 1;
            int index = 0;
            boolean startFound2 = false;
            while (index <= length3) {
                final boolean whitespace = command.charAt(startFound2 ? length3 : index) <= ' ';
                if (!startFound2) {
                    if (!whitespace) {
                        startFound2 = true;
                    }
                    else {
                        ++index;
                    }
                }
                else {
                    if (!whitespace) {
                        break;
                    }
                    --length3;
                }
            }
            final CharSequence subSequence = command.subSequence(index, length3 + 1).toString();
            final Pattern space = Pattern.compile(" ");
            space.getClass();
            subSequence.getClass();
            final Matcher matcher2 = space.matcher(subSequence);
            List commandTokens;
            if (!matcher2.find()) {
                commandTokens = CollectionsKt.listOf(subSequence.toString());
            }
            else {
                final ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(subSequence.subSequence(start, matcher2.start()).toString());
                    start = matcher2.end();
                } while (matcher2.find());
                parts.add(subSequence.subSequence(start, subSequence.length()).toString());
                commandTokens = parts;
            }
            Collection nonEmptyTokens = emptyList;
            if (!commandTokens.isEmpty()) {
                final ListIterator iterator = commandTokens.listIterator(commandTokens.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        nonEmptyTokens = CollectionsKt.take(commandTokens, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            final String[] array2 = (String[]) nonEmptyTokens.toArray(new String[0]);
            final int length4 = array2.length;
            // Expected response prefix: the mode byte is answered with 0x40 added
            final Integer[] prefix = new Integer[length4];
            // Example: command "01 0C" gives the prefix [0x41, 0x0C]; a token that is not hex
            // becomes a ResponseException.
            int tokenIndex = 0;
            while (tokenIndex < array2.length) {
                try {
                    int value = Integer.parseInt(array2[tokenIndex], 16);
                    if (tokenIndex == 0) {
                        value += 64;
                    }
                    prefix[tokenIndex] = value;
                    ++tokenIndex;
                }
                catch (NumberFormatException ex) {
                    final RawResponse rawResponse3 = new RawResponse(response);
                    throw new ResponseException(requestInfo, rawResponse3);
                }
            }
            int k;
            // k is 1 only for a single-byte command whose byte is in the set in second (3, 7 or 10
            // from the Protocol constructor); those take the per-frame path even when a header has
            // several frames.
            if (commandBytes.size() == 1 && ((Set)this.second).contains(CollectionsKt.first(commandBytes))) {
                k = 1;
            }
            else {
                k = 0;
            }
            final SparseArray payloads = new SparseArray();
            for (int i2 = framesByHeader.size(), n5 = 0; n5 < i2; ++n5) {
                final int header = framesByHeader.keyAt(n5);
                final LinkedList frames = (LinkedList) framesByHeader.get(header);
                if (frames == null || frames.size() == 0) {
                    final RawResponse rawResponse4 = new RawResponse(response);
                    throw new ResponseException(requestInfo, rawResponse4);
                }
                final LinkedList payload = new LinkedList<>();
                // Several frames for one header are sorted, must carry line numbers 1, 2, 3 in
                // order, and each must start with the full prefix.
                if (frames.size() > 1 && k == 0) {
                    CollectionsKt.sort(frames);
                    final int size = frames.size();
                    int frameIndex = 0;
                    while (frameIndex < size) {
                        final Object value2 = frames.get(frameIndex);
                        value2.getClass();
                        final ChunkedResponse chunkedResponse2 = (ChunkedResponse)value2;
                        // frameIndex is incremented before the compare, so the n-th sorted frame
                        // must have lineNumber n; sorted numbers 1, 2, 4 fail on the third frame.
                        if (chunkedResponse2.lineNumber != ++frameIndex) {
                            throw new FrameMismatchException(chunkedResponse2, null);
                        }
                        final List bytes = chunkedResponse2.bytes;
                        for (int l = 0; l < length4; ++l) {
                            final Integer expected = prefix[l];
                            final int actual = ((Number)bytes.get(l)).intValue();
                            if (expected == null || expected.intValue() != actual) {
                                throw new FrameMismatchException(chunkedResponse2, null);
                            }
                        }
                        // Drops the prefix and one more byte: with a prefix of length 2, bytes
                        // [0x49, 0x02, 0x01, A, B] append only A and B.
                        payload.addAll(bytes.subList(length4 + 1, bytes.size()));
                    }
                }
                else {
                    final int size2 = frames.size();
                    for (int frameIndex = 0; frameIndex < size2; ++frameIndex) {
                        final Object value3 = frames.get(frameIndex);
                        value3.getClass();
                        final ChunkedResponse chunkedResponse3 = (ChunkedResponse)value3;
                        final List bytes2 = chunkedResponse3.bytes;
                        // Frames whose first byte is 127 (0x7F) are skipped without a prefix check
                        // and add nothing.
                        if (((Number)CollectionsKt.first(bytes2)).intValue() != 127) {
                            for (int n6 = 0; n6 < length4; ++n6) {
                                final Integer expected = prefix[n6];
                                final int actual = ((Number)bytes2.get(n6)).intValue();
                                if (expected == null || expected.intValue() != actual) {
                                    throw new FrameMismatchException(chunkedResponse3, null);
                                }
                            }
                            // Only the prefix is dropped: command "01 0C" with frame bytes [0x41,
                            // 0x0C, 0x1A, 0xF8] appends [0x1A, 0xF8].
                            payload.addAll(bytes2.subList(length4, bytes2.size()));
                        }
                    }
                }
                // Headers whose frames gave no bytes are left out; if all are, the result list is
                // empty rather than an error.
                if (payload.size() > 0) {
                    payloads.put(header, payload);
                }
            }
            final LinkedList<ResponseFrame2> result = new LinkedList<ResponseFrame2>();
            // SparseArray keeps keys ascending, so frames come out ordered by header value.
            for (int i3 = payloads.size(), n7 = 0; n7 < i3; ++n7) {
                final int header = payloads.keyAt(n7);
                final Object value4 = payloads.valueAt(n7);
                value4.getClass();
                final List bytes = (List)value4;
                result.add(new ResponseFrame2(header, protocol, bytes));
            }
            return new FrameListResult(result);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first call reads the metadata of the TransportBackendDiscovery service and caches a map
     * from backend name to factory class name in second; each call then instantiates the mapped
     * class through its no-argument constructor. An unknown name or a logged reflection failure
     * returns null.
     */
    public final CctBackendFactory createBackendFactory(final String name) {
        // Null second means not loaded yet; the map is kept even when empty, so missing metadata
        // is not read again.
        if (this.second == null) {
            final Context context = (Context) this.first;
            Bundle metaData;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metaData = null;
                }
                else {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class)TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metaData = null;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                metaData = null;
            }
            Map backends;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }
            else {
                // Maps each backend name to the factory class named by a "backend:" key
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                for (final String key : metaData.keySet()) {
                    final Object value = metaData.get(key);
                    // substring(8) drops the 8-character "backend:" prefix: key "backend:a.b.F"
                    // with value "cct, x" maps both "cct" and "x" to "a.b.F". Blank names are
                    // skipped; a name under two keys keeps whichever Bundle key comes last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        for (final String entry : ((String)value).split(",", -1)) {
                            final String trim = entry.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.second = backends;
        }
        final String key = (String) ((Map) this.second).get(name);
        if (key == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a class that is not a CctBackendFactory,
            // which none of the handlers below catch.
            return (CctBackendFactory) Class.forName(key).asSubclass((Class<CctBackendFactory>) CctBackendFactory.class).getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (ClassNotFoundException ex2) {
            Log.w("BackendRegistry", "Class " + key + " is not found.", ex2);
            return null;
        }
        catch (IllegalAccessException ex3) {
            Log.w("BackendRegistry", "Could not instantiate " + key + ".", ex3);
            return null;
        }
        catch (InstantiationException ex4) {
            Log.w("BackendRegistry", "Could not instantiate " + key + ".", ex4);
            return null;
        }
        catch (NoSuchMethodException ex5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(key), ex5);
            return null;
        }
        catch (InvocationTargetException ex6) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(key), ex6);
            return null;
        }
    }

    /**
     * Searches the registry's provider map linearly under the lock registry.c and returns null
     * when no key equals s.
     */
    public final SavedStateRegistry.SavedStateProvider getProvider(final String s) {
        final ou4 registry = (ou4)this.first;
        synchronized (registry.c) {
            final Iterator iterator = registry.d.entrySet().iterator();
            SavedStateRegistry.SavedStateProvider provider = null;
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                final String key = (String) entry.getKey();
                final SavedStateRegistry.SavedStateProvider value = (SavedStateRegistry.SavedStateProvider)entry.getValue();
                if (Intrinsics.areEqual(key, s)) {
                    provider = value;
                    break;
                }
            }
            return provider;
        }
    }

    /**
     * getIdentifier returns 0 for no match, which gives null instead of letting getString throw
     * Resources.NotFoundException.
     */
    public final String getStringResource(final String s) {
        final String packageName = (String) this.second;
        final Resources resources = (Resources) this.first;
        final int identifier = resources.getIdentifier(s, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Forwards the failure to the Retrofit callback in first with the jv3 call in second; anything
     * the callback throws goes to di0.throwIfFatal and, if that returns, is printed and swallowed.
     */
    public final void onFailure(final okhttp3.Call rawCall, final IOException ex) {
        try {
            ((retrofit2.Callback)this.first).onFailure((jv3)this.second, ex);
        }
        catch (Throwable t) {
            di0.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 15: {
                final ra5 value = (ra5) this.first;
                String str = "[ ";
                if (value != null) {
                    for (int n = 0; n < 9; ++n) {
                        str = new StringBuilder(str).append(((ra5) this.first).y[n]).append(" ").toString();
                    }
                }
                return str + "] " + (ra5) this.first;
            }
            case 19: {
                return "Request{url=" + (ug2) this.first + "}";
            }
        }
    }

    /**
     * Converts the raw response with e on the jv3 in second and reports to the callback in first;
     * a conversion failure goes to onFailure instead, so exactly one callback method runs, and
     * exceptions from the callback are printed after di0.throwIfFatal.
     */
    public final void onResponse(final okhttp3.Call rawCall, final Response response) {
        final retrofit2.Callback callback = (retrofit2.Callback)this.first;
        final jv3 call = (jv3)this.second;
        retrofit2.Response parsed;
        try {
            parsed = call.e(response);
        }
        catch (Throwable t) {
            di0.throwIfFatal(t);
            try {
                callback.onFailure(call, t);
            }
            catch (Throwable t2) {
                di0.throwIfFatal(t2);
                t2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(call, parsed);
        }
        catch (Throwable t3) {
            di0.throwIfFatal(t3);
            t3.printStackTrace();
        }
    }

    /**
     * Registers under the lock registry.c; a null provider throws NullPointerException and a key
     * already taken throws IllegalArgumentException, keeping the existing provider.
     */
    public final void registerProvider(final String s, final SavedStateRegistry.SavedStateProvider provider) {
        provider.getClass();
        final ou4 registry = (ou4)this.first;
        synchronized (registry.c) {
            if (registry.d.containsKey(s)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.d.put(s, provider);
        }
    }

    /**
     * From an xa1 of ua1.b() and n in second, adds the a of each consecutive entry whose b equals
     * n to a wi2 begun from ua1.c and replaces first and second with f applied to that entry; it
     * stops at the first other b or the end.
     */
    public final wi2 extractEntries(final int n) {
        final ua1 current = ua1.b();
        final vi2 iterator = ((wi2) this.second).b(new xa1(current, n));
        wi2 result = ua1.c;
        while (((Iterator)iterator.b).hasNext()) {
            final xa1 obj = (xa1) iterator.next();
            if (obj.b != n) {
                break;
            }
            result = result.a(obj.a);
            this.first = ((wi2) this.first).f(obj);
            this.second = ((wi2) this.second).f(obj);
        }
        return result;
    }

    /**
     * Allowed only while registry.h is set; it creates the pg recreator in second on first use,
     * requires z13 to have a no-argument constructor, and adds z13's class name to the recreator's
     * LinkedHashSet, where a repeat has no effect.
     */
    public final void enableAutoRecreate() {
        if (((ou4)this.first).h) {
            if (this.second == null) {
                this.second = new pg(this);
            }
            try {
                // A missing no-argument constructor becomes IllegalArgumentException before
                // anything is recorded.
                z13.class.getDeclaredConstructor((Class<?>[]) new Class[0]);
            }
            catch (NoSuchMethodException t) {
                throw new IllegalArgumentException("Class " + z13.class.getSimpleName() + " must have default constructor in order to be automatically recreated", t);
            }
            final pg recreator = (pg)this.second;
            if (recreator != null) {
                final String name = z13.class.getName();
                ((LinkedHashSet) recreator.b).add(name);
            }
        }
        else {
            Assertions.illegalState("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Kind 0 for parseResponse: second holds the command bytes parsed frame by frame without
     * ordering checks.
     */
    public DispatchHolder(final Protocol first) {
        this.kind = 0;
        first.getClass();
        this.first = first;
        this.second = SetsKt.setOf(new Integer[] {3, 7, 10});
    }

    public DispatchHolder(final ou4 first) {
        this.kind = 23;
        this.first = first;
    }

    /**
     * Kind 5 for h: first holds the trimming strategies, second the rm1 fallback.
     */
    public DispatchHolder(final qb5[] first) {
        this.kind = 5;
        this.first = first;
        this.second = new rm1(10);
    }

    /**
     * Kind 19: first is printed by toString; second wraps obj.c in a ph6 after a null check.
     */
    public DispatchHolder(final wy2 obj) {
        this.kind = 19;
        this.first = (ug2) obj.b;
        final cd2 second = (cd2) obj.c;
        second.getClass();
        this.second = new ph6(second);
    }

    public DispatchHolder(final kotlin.jvm.functions.Function0 first) {
        this.kind = 10;
        this.first = first;
        this.second = new AtomicInteger(0);
    }

    /**
     * Kind 15 leaves first null, which toString prints as "[ ] null".
     */
    public DispatchHolder(final cd4 second) {
        this.kind = 15;
        this.second = second;
    }

    /**
     * Kind 13: each single operation on the synchronized map in second locks it.
     */
    public DispatchHolder(final rf4 first) {
        this.kind = 13;
        this.second = Collections.synchronizedMap(new HashMap<Object, Object>());
        this.first = first;
    }

    /**
     * Kind 28 stores the Resources and the package name getStringResource resolves names in; other
     * kinds store the context with second null, the marker createBackendFactory checks.
     */
    public DispatchHolder(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 28: {
                java.util.Objects.requireNonNull(context);
                final Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            }
            default: {
                this.second = null;
                this.first = context;
                return;
            }
        }
    }

    public DispatchHolder(final sz2 first) {
        this.kind = 2;
        this.first = first;
        final mm3 emptyCounts = gu3.a;
        this.second = new mm3();
    }

    public DispatchHolder(final jv3 second, final retrofit2.Callback first) {
        this.kind = 8;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 29 serves the default branch of cancel; a null future throws NullPointerException with
     * message "future".
     */
    public DispatchHolder(final sj5 first, final ScheduledFuture future) {
        this.kind = 29;
        this.first = first;
        java.util.Objects.requireNonNull(future, "future");
        this.second = future;
    }

    public DispatchHolder(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable itself is thrown; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
