/*
 * Runs one of several zero-argument bodies chosen by index, each working on the single captured
 * object. Many branches return the captured object cast to a fragment type. Others invoke a
 * captured producer, often another DispatchLambda, and cast its result to ViewModelStoreOwner, so
 * instances nest into producer chains. The remaining branches run a side effect, such as removing
 * a file path from a shared table under a lock, setting flags or dispatching inside a trace
 * section, and return Unit.INSTANCE. A few return a computed value: an InputMethodManager, a
 * Boolean or a checked preferences File.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.daltafen.faults.freezeframe.FreezeFrameFragment;
import com.daltafen.faults.main.FaultsMainFragment;
import com.daltafen.faults.readinessmonitors.ReadinessMonitorsFragment;
import com.daltafen.home.HomeFragment;
import com.daltafen.livedata.LiveDataFragment;
import com.daltafen.livedata.main.LiveDataMainFragment;
import com.daltafen.settings.SettingsFragment;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Several lambda bodies merged into one class: index picks the body, captured is the value it closes over. */
public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Each branch casts this to the type it expects, so pairing an index with an object of another
     * type fails with ClassCastException when invoke runs.
     */
    public final Object captured;
    /**
     * Values 0 to 28 have their own branches; any other value falls to the default branch.
     */
    public final int index;

    public DispatchLambda(Object captured, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object result = null;
        Object target = this.captured;
        switch (i) {
            case 0:
                // The captured producer is invoked on every call, so each invoke gets that
                // producer's current result.
                result = (ViewModelStoreOwner) ((Function0) target).invoke();
                break;
            case 1:
                // The captured object is returned unchanged; the cast only checks its type.
                result = (FaultsMainFragment) target;
                break;
            case 2:
                // Chains to a nested DispatchLambda: if the inner one has index 1, the outer call
                // returns that captured FaultsMainFragment as a ViewModelStoreOwner.
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 3:
                Object lock = ot1.e;
                File file = (File) target;
                // The removal runs while holding ot1.e, the same object in every call, so
                // concurrent removals through this branch are serialized.
                synchronized (lock) {
                    // The key is the absolute path, so a relative File is first resolved against
                    // the working directory.
                    ot1.d.remove(file.getAbsolutePath());
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                ((j02) target).P0();
                result = Unit.INSTANCE;
                break;
            case 5:
                result = (FreezeFrameFragment) target;
                break;
            case 6:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 7:
                result = (HomeFragment) target;
                break;
            case 8:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 9:
                Object systemService = ((View) ((dl2) target).b).getContext().getSystemService("input_method");
                // getClass() throws NullPointerException when no service is returned, so a null
                // never reaches the cast.
                systemService.getClass();
                result = (InputMethodManager) systemService;
                break;
            case 10:
                ny2 wrapper = ((jy2) target).W;
                wrapper.p.Q = true;
                la3 nested = wrapper.q;
                // Only the nested K flag depends on q being present; p.Q is set either way.
                if (nested != null) {
                    nested.K = true;
                }
                result = Unit.INSTANCE;
                break;
            case 11:
                py2 controller = (py2) target;
                // The callback runs only when g holds false; unboxing throws NullPointerException
                // if getValue returns null.
                if (!((Boolean) controller.g.getValue()).booleanValue()) {
                    wl0 callback = controller.c;
                    if (callback != null) {
                        callback.l();
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 12:
                b33 installer = (b33) target;
                qc3 store = (qc3) installer.a.b;
                if (!store.b) {
                    // If c is already set while b is still false, the message is passed to db4.a
                    // and a() is then called again.
                    if (store.c) {
                        db4.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.c = true;
                }
                result = Unit.INSTANCE;
                break;
            case 13:
                result = (LiveDataFragment) target;
                break;
            case 14:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 15:
                result = (LiveDataMainFragment) target;
                break;
            case 16:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 17:
                ((x91) target).a();
                result = Unit.INSTANCE;
                break;
            case 18:
                result = (yu0) ((s7) target).e;
                break;
            case 19:
                result = ((dr3) target).N0();
                break;
            case 20:
                qa4 popup = (qa4) target;
                sx2 coordinates = qa4.k(popup);
                // Coordinates count only when k returns them and W() reports true; otherwise they
                // are treated as absent.
                if (coordinates == null || !coordinates.W()) {
                    coordinates = null;
                }
                // Example: non-null coordinates with W() true but a null content size give false.
                result = (coordinates == null || popup.getPopupContentSize_bOM6tXw() == null) ? false : true;
                break;
            case 21:
                Function0 fileProducer = (Function0) target;
                File preferencesFile = (File) fileProducer.invoke();
                String name = preferencesFile.getName();
                name.getClass();
                // For an empty name this is -1, lastIndexOf returns -1 and the extension becomes
                // empty.
                int length = name.length() - 1;
                int dotIndex = name.lastIndexOf(46, length);
                // With no match the extension is empty, which never equals "preferences_pb", so
                // the branch below throws.
                String extension = dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "";
                if (extension.equals("preferences_pb")) {
                    result = preferencesFile.getAbsoluteFile();
                    // getClass() acts as a null check on the absolute file before it is returned.
                    result.getClass();
                } else {
                    throw new IllegalStateException("File extension for file: " + preferencesFile + " does not match required extension for Preferences file: preferences_pb");
                }
                break;
            case 22:
                result = (ViewModelStoreOwner) ((Function0) target).invoke();
                break;
            case 23:
                result = (ReadinessMonitorsFragment) target;
                break;
            case 24:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 25:
                qk4 dispatcher = (qk4) target;
                // h is cleared before a() runs, so whatever a() does sees it as null.
                dispatcher.h = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.a();
                } finally {
                    Trace.endSection();
                }
                result = Unit.INSTANCE;
                break;
            case 26:
                // Returns the captured object itself, cast to p35.
                result = (p35) target;
                break;
            case 27:
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
            case 28:
                result = (SettingsFragment) target;
                break;
            default:
                // Every index above 28 chains to a nested DispatchLambda, as cases 2 and 6 do.
                result = (ViewModelStoreOwner) ((DispatchLambda) target).invoke();
                break;
        }
        return result;
    }
}
