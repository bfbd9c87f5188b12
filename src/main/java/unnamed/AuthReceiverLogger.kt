/*
 * Groups unrelated callbacks that share two fields. Each method casts target to the type it needs:
 * ex4, nt5, StringBuilder, ez6, y73, BottomSheetBehavior or BroadcastReceiver. The meaning of flag
 * changes from method to method. So an instance serves only the methods whose cast matches the
 * target it was built or registered with, and other calls fail on the cast. The companion holds
 * one shared instance: registerReceiver sets its target, and unregisterReceiver removes that
 * receiver from the two maps in y73 and then clears it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.HashMap

open class AuthReceiverLogger : e76, lh4, xq3, yg3 {

    /**
     * Each method that reads this casts it to its own type, so it must match the methods this
     * instance is used with.
     */
    var target: Any? = null
    /**
     * P, j0 and w read this as an enable switch, d as a first-item marker, c as a reentrancy guard
     * and logEvent as an initialization-failure marker; isTextRightToLeft returns it as its
     * fallback answer.
     */
    var flag: Boolean = false

    /**
     * Starts flag at true, which d needs so that its first index gets no leading separator.
     */
    constructor(target: Any?) {
        this.target = target
        this.flag = true
    }

    /**
     * The byte only selects this overload; flag keeps its default of false.
     */
    constructor(target: Any?, tag: Byte) {
        this.target = target
    }

    constructor(target: Any?, enabled: Boolean) {
        this.target = target
        this.flag = enabled
    }

    /**
     * Delegates to the byte constructor, so the tf1 becomes target, then sets flag.
     */
    constructor(heuristic: tf1, enabled: Boolean) : this(heuristic, 0.toByte()) {
        this.flag = enabled
    }

    constructor()

    /**
     * Returns 0 unless flag is set and scroller.a.b() is false; in that case available is passed
     * through the chain g, d, a.e, d, h and that value is returned. The source and consumed
     * arguments are not read.
     */
    override fun P(source: Int, consumed: Long, available: Long): Long {
        if (flag) {
            val scroller = target as ex4
            if (!scroller.a.b()) {
                return scroller.h(scroller.d(scroller.a.e(scroller.d(scroller.g(available)))))
            }
        }
        return 0L
    }

    fun isEnabled(): Boolean = flag

    /**
     * Scans only the first count characters and stops at the first one whose directionality
     * decides: L, LRE and LRO give false, and R, AL, RLE and RLO give true. Every other class
     * leaves the state undecided, and an undecided result, or a null target, returns flag.
     * Example: "abc" with count 3 stops at 'a' and returns false; "123" never decides and returns
     * flag.
     */
    fun isTextRightToLeft(sequence: CharSequence?, count: Int): Boolean {
        // A null sequence, a negative count or a count longer than the sequence calls kz3.c() and
        // answers false.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            kz3.c()
            return false
        }
        if (target == null) {
            return isEnabled()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = undecided
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            ln5.a
            // Directionality 0 is DIRECTIONALITY_LEFT_TO_RIGHT; it skips this block and reaches
            // state = 1.
            if (directionality.toInt() != 0) {
                if (directionality.toInt() == 1 || directionality.toInt() == 2) {
                    state = 0
                    index++
                    continue
                }
                when (directionality.toInt()) {
                    // LRE and LRO leave the when with nothing done and, like directionality 0, set
                    // state 1.
                    14, 15 -> {}
                    16, 17 -> {
                        state = 0
                        index++
                        continue
                    }
                    else -> {
                        state = 2
                        index++
                        continue
                    }
                }
            }
            state = 1
            index++
        }
        // Undecided falls back to flag, and left-to-right gives false.
        if (state != 0) {
            if (state != 1) {
                return isEnabled()
            }
            return false
        }
        return true
    }

    /**
     * flag guards against reentry: a call made while another is running returns at once, and flag
     * is cleared only after onPanelClosed returns. The presenter's d() runs before the popup
     * check, and the popup is dismissed only when popup.b() is true. The all argument is not read.
     */
    override fun c(menu: ag3?, all: Boolean) {
        val actionBar = target as nt5
        if (flag) return
        flag = true
        val wrapper = actionBar.F.a
        val menuView = wrapper.a
        if (menuView != null) {
            val presenter = menuView.K
            if (presenter != null) {
                presenter.d()
                val popup = presenter.L
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        actionBar.G.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * Builds a comma-separated index list. With flag initially true (single-argument constructor),
     * indices 0, 2 and 5 give "0, 2, 5". The element argument is not read.
     */
    override fun d(element: kh4, index: Int) {
        val builder = target as StringBuilder
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    fun clearFlag() {
        flag = false
    }

    /**
     * Byte, Int and Short are widened to Long before toString, so each prints as a plain decimal
     * number through z.
     */
    fun writeByte(value: Byte) {
        val writer = target as ez6
        writer.z(value.toLong().toString())
    }

    fun writeChar(value: Char) {
        val writer = target as ez6
        // q is called with position b and length 1; then the char is stored at index b of c and b
        // advances by one.
        writer.q(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = value
    }

    fun writeInt(value: Int) {
        val writer = target as ez6
        writer.z(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        val writer = target as ez6
        writer.z(value.toString())
    }

    fun writeShort(value: Short) {
        val writer = target as ez6
        writer.z(value.toLong().toString())
    }

    /**
     * Reuses continuation as its frame when it is an rw4 whose d has the sign bit set, clearing
     * that bit; otherwise it wraps it in a new rw4. With flag false the result is j46(0). If flag
     * is set and scroller.i is true, the result is j46.d(available, 0). If flag is set and
     * scroller.i is false, it calls scroller.a with available saved in frame.a, then combines
     * available with the returned j46.a through j46.d.
     */
    override fun j0(consumed: Long, available: Long, continuation: Continuation<*>?): Any? {
        val frame: rw4
        if (continuation is rw4 && continuation.d and Int.MIN_VALUE != 0) {
            continuation.d -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = rw4(this, continuation as et0?)
        }
        var outcome = frame.b
        val velocity: Long
        when (frame.d) {
            0 -> {
                ResultKt.throwOnFailure(outcome)
                var used = 0L
                if (this.flag) {
                    val scroller = target as ex4
                    if (!scroller.i) {
                        frame.a = available
                        frame.d = 1
                        outcome = scroller.a(available, frame)
                        // Returning the marker suspends; a later resume enters with d equal to 1
                        // and reads the result from frame.b.
                        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
                        used = (outcome as j46).a
                    }
                    used = j46.d(available, used)
                }
                velocity = used
            }
            1 -> {
                val saved = frame.a
                ResultKt.throwOnFailure(outcome)
                velocity = j46.d(saved, (outcome as j46).a)
            }
            else -> {
                CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return j46(velocity)
    }

    /**
     * Writes value between double quotes. It first copies the whole string after the opening quote
     * and scans the copy; if no character has a nonzero entry in ee5.b, it only adds the closing
     * quote. Example: "ab" written at b = 10 fills indices 10 to 13 with quote, a, b, quote and
     * leaves b at 14.
     */
    fun writeQuoted(value: String) {
        val writer = target as ez6
        val needed = value.length + 2
        // The length passed to q covers the text plus both quotes.
        writer.q(writer.b, needed)
        val array = writer.c as CharArray
        val start = writer.b
        val first = start + 1
        array[start] = '"'
        val length = value.length
        value.toCharArray(array, first, 0, length)
        val end = first + length
        var pos = first
        while (pos < end) {
            val ch = array[pos]
            val escapes = ee5.b
            // Characters whose code is at least the table size are never escaped.
            if (ch.code < escapes.size && escapes[ch.code].toInt() != 0) {
                // An escape is needed: rewrite the rest of the string from this point
                val total = value.length
                // pos - first turns the output position back into an index into value, so
                // rewriting restarts at the first flagged character and overwrites its plain copy.
                for (index in pos - first until total) {
                    // q is called for two chars at pos before each character, and again for the
                    // replacement length when marker is 1; c is re-read after these calls instead
                    // of reusing array.
                    writer.q(pos, 2)
                    val current = value[index]
                    val table = ee5.b
                    if (current.code < table.size) {
                        val marker = table[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 copies the string that ee5.a holds for this code; any other
                            // nonzero marker is written after a backslash as its own char value.
                            if (marker.toInt() == 1) {
                                val replacement = ee5.a[current.code]
                                writer.q(pos, replacement.length)
                                val chars = writer.c as CharArray
                                replacement.toCharArray(chars, pos, 0, replacement.length)
                                pos += replacement.length
                                writer.b = pos
                            } else {
                                val chars = writer.c as CharArray
                                chars[pos] = '\\'
                                chars[pos + 1] = marker.toInt().toChar()
                                pos += 2
                                writer.b = pos
                            }
                            continue
                        }
                        val chars = writer.c as CharArray
                        // Plain copies advance pos without updating b; b is set after each escape
                        // and after the closing quote.
                        chars[pos++] = current
                    } else {
                        val chars = writer.c as CharArray
                        chars[pos++] = current
                    }
                }
                writer.q(pos, 1)
                (writer.c as CharArray)[pos] = '"'
                writer.b = pos + 1
                return
            }
            pos++
        }
        // On the fast path end is first + length, the slot after the copied text, so b ends one
        // past the closing quote.
        array[end] = '"'
        writer.b = end + 1
    }

    fun enterLevel() {}

    fun leaveLevel() {}

    /**
     * Forwards the opened menu to nt5.G.onMenuOpened with 108 and always returns true.
     */
    override fun o(menu: ag3?): Boolean {
        val actionBar = target as nt5
        actionBar.G.onMenuOpened(108, menu)
        return true
    }

    /**
     * Stores receiver as target, and unregisterReceiver later reads it from the shared instance.
     * It then indexes one record x73(filter, receiver) twice in y73.k(context): under the receiver
     * in c and under each filter action in d. Both maps change inside one lock on c. Registering
     * the same receiver again adds a second record to each list.
     */
    fun registerReceiver(context: x22, receiver: BroadcastReceiver) {
        this.target = receiver
        val manager = y73.k(context)
        val intentFilter = IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT")
        @Suppress("UNCHECKED_CAST")
        val receivers = manager.c as HashMap<BroadcastReceiver, ArrayList<x73>>
        synchronized(receivers) {
            val record = x73(intentFilter, receiver)
            var list = receivers[receiver]
            if (list == null) {
                list = ArrayList(1)
                receivers[receiver] = list
            }
            list.add(record)
            val countActions = intentFilter.countActions()
            // The filter holds a single action, so the record joins one action list.
            for (i in 0 until countActions) {
                val action = intentFilter.getAction(i)
                @Suppress("UNCHECKED_CAST")
                val actions = manager.d as HashMap<String, ArrayList<x73>>
                val found = actions[action]
                var actionRecords: ArrayList<x73>? = found
                if (actionRecords == null) {
                    actionRecords = ArrayList(1)
                    actions[action] = actionRecords
                }
                actionRecords.add(record)
            }
        }
    }

    /**
     * Here a true flag means initialization failed, so the event is dropped with a log line.
     * Otherwise the event is wrapped in zr with bd4.DEFAULT and passed to target as a y73, with an
     * ep5(6) callback. Any Throwable from these steps, including a failed cast of target, is
     * caught and only logged.
     */
    fun logEvent(event: nf7) {
        if (flag) {
            dx6.h("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val payload = zr(event, bd4.DEFAULT)
            val callback = ep5(6)
            val transport = target as y73
            transport.p(payload, callback)
        } catch (e: Throwable) {
            dx6.h("BillingLogger", "logging failed.")
        }
    }

    /**
     * Applies insets to view according to behavior's switches: p sets bottom padding, q and r set
     * left and right padding, and t, u and v set the left, right and top margins. Padding sides
     * follow layout direction. Example: RTL, systemInsets.a = 0, padding.a = 16, padding.c = 24
     * and q set gives paddingLeft 24. insets and view must be non-null, and padding must be
     * non-null when a padding switch is on. Both exits return insets as received.
     */
    override fun w(view: View?, insets: ca6?, padding: f76?): ca6? {
        val impl = insets!!.a
        val systemInsets = impl.h(519)
        val gestureInsets = impl.h(32)
        val behavior = target as BottomSheetBehavior<*>
        val fitBottom: Boolean = behavior.p
        // systemInsets.b, the same value used for topMargin, is stored in behavior.x on every
        // call.
        behavior.x = systemInsets.b
        val isRtl = view!!.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (fitBottom) {
            behavior.w = insets.a()
            paddingBottom = padding!!.d + behavior.w
        }
        if (behavior.q) {
            paddingLeft = systemInsets.a + (if (isRtl) padding!!.c else padding!!.a)
        }
        if (behavior.r) {
            paddingRight = systemInsets.c + (if (isRtl) padding!!.a else padding!!.c)
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = 0
        if (behavior.t && layoutParams.leftMargin != systemInsets.a) {
            layoutParams.leftMargin = systemInsets.a
            changed = 1
        }
        if (behavior.u && layoutParams.rightMargin != systemInsets.c) {
            layoutParams.rightMargin = systemInsets.c
            changed = 1
        }
        if (behavior.v && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b
            changed = 1
        }
        // layoutParams is reassigned only when a margin changed, because setting layout params
        // requests a new layout.
        if (changed != 0) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // With flag set, the gesture insets' d is copied into behavior.n.
        if (this.flag) {
            behavior.n = gestureInsets.d
        }
        // behavior.S() runs only when bottom fitting or flag is on.
        if (!fitBottom && !this.flag) {
            return insets
        }
        behavior.S()
        return insets
    }

    companion object {
        @JvmField
        var instance: AuthReceiverLogger? = null

        @JvmStatic
        fun readVerifyAssertionRequest(intent: Intent): hx6 {
            val creator = lq6.CREATOR
            val byteArrayExtra = intent.getByteArrayExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST")
            val decoded = if (byteArrayExtra == null) null else di0.S(byteArrayExtra, creator)
            val request = decoded as lq6
            request.z = true
            return hx6.o(request)
        }

        @JvmStatic
        fun unregisterReceiver(context: Context?) {
            val current = instance!!
            current.flag = false
            if ((current.target as BroadcastReceiver?) != null) {
                val manager = y73.k(context)
                val receiver = instance!!.target as BroadcastReceiver
                @Suppress("UNCHECKED_CAST")
                val receivers = manager.c as HashMap<BroadcastReceiver, ArrayList<x73>>
                synchronized(receivers) {
                    val records = receivers.remove(receiver)
                    if (records != null) {
                        var i = records.size
                        i--
                        while (i >= 0) {
                            val record = records[i]
                            record.d = true
                            val countActions = record.a.countActions()
                            for (index in 0 until countActions) {
                                val action = record.a.getAction(index)
                                @Suppress("UNCHECKED_CAST")
                                val actions = manager.d as HashMap<String, ArrayList<x73>>
                                val actionRecords: ArrayList<x73>? = actions[action]
                                if (actionRecords != null) {
                                    // Walking j downward keeps removeAt from shifting entries not
                                    // yet visited.
                                    var j = actionRecords.size
                                    j--
                                    while (j >= 0) {
                                        val actionRecord = actionRecords[j]
                                        if (actionRecord.b === receiver) {
                                            actionRecord.d = true
                                            actionRecords.removeAt(j)
                                        }
                                        j--
                                    }
                                    if (actionRecords.size <= 0) {
                                        actions.remove(action)
                                    }
                                }
                            }
                            i--
                        }
                    }
                }
            }
            instance!!.target = null
        }
    }
}
