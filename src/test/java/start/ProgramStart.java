package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;


import com.daltafen.piston.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import emulator.AdapterEmulator;

/**
 * Runs the program under Robolectric (the README's start command; surefire leaves it out of the test run).
 * It starts the adapter emulator on a localhost port, points the Wi-Fi setting at it (the same emulator serves
 * the Bluetooth devices' RFCOMM sockets, see {@link EmulatedAdapter}), creates App, launches
 * MainActivity through its lifecycle and runs the main looper, then follows the steps in -Dstart.steps
 * (comma separated): {@code click:<text or @id/name>}, {@code type:@id/name=<text>}, {@code back},
 * {@code wait:<ms>}, {@code shot:<file.png>}, {@code scroll:<px>} (the lists on screen), {@code grant:<permission>},
 * {@code bond:<name>@<address>} (a paired Bluetooth device; Bluetooth on), {@code unplug} (the adapter goes away:
 * the emulator ends its links, and the host announces each lost Bluetooth link with ACTION_ACL_DISCONNECTED).
 * After each step it prints the texts on screen; at the end it saves the window to -Dstart.screenshot (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp", shadows = EmulatedAdapter.class)
public class ProgramStart {
    private final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> lifecycles = new ArrayList<>();
    private final Set<BluetoothDevice> bondedDevices = new HashSet<>();
    private final StartedServices services = new StartedServices();
    private AdapterEmulator emulator;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port = startEmulator(Integer.getInteger("start.port", 0), System.getProperty("start.codes", "P0133,P0420"));
        context.getSharedPreferences(context.getPackageName() + ".general_preferences", Context.MODE_PRIVATE).edit()
                .putString("device_type", "\"WIFI\"").putString("wifi_host", "127.0.0.1").putInt("wifi_port", port).commit();
        System.out.println("adapter emulator on 127.0.0.1:" + port + ", Wi-Fi setting points at it");
        // The monitor events go to the local receiver, which prints each one it gets; the device is online.
        receiver.MonitorReceiver receiver = new receiver.MonitorReceiver(0);
        context.getSharedPreferences(context.getPackageName() + ".general_preferences", Context.MODE_PRIVATE).edit()
                .putString("monitor_base_url", receiver.baseUrl()).commit();
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        System.out.println("monitor receiver at " + receiver.baseUrl() + ", monitor_base_url points at it");

        // -Dstart.qualifiers (e.g. h2000dp) gives a taller screen, so long lists show all their rows.
        if (System.getProperty("start.qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        lifecycles.add(Robolectric.buildActivity(MainActivity.class).setup());
        screens.add(lifecycles.get(0).get());
        settle(500);
        print("start");
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            run(step.trim());
            settle(300);
            print(step);
        }
        shot(System.getProperty("start.screenshot", "target/start.png"));
    }

    private int startEmulator(int port, String codes) throws IOException {
        emulator = new AdapterEmulator();
        emulator.getCar().setStoredCodes(codes.isEmpty() ? new String[0] : codes.split(","));
        // The same adapter (the same car) answers on the paired Bluetooth devices' sockets.
        EmulatedAdapter.serveWith(emulator);
        return emulator.listen(port).getLocalPort();
    }

    private void run(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                View view = find(arg);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view == null) throw new IllegalStateException("nothing on screen shows " + arg);
                view.performClick();
                break;
            case "type":
                String[] field = arg.split("=", 2);
                View input = find(field[0]);
                // A Material text field's id names its layout; the text goes to the field inside.
                ((EditText) (input instanceof TextInputLayout ? ((TextInputLayout) input).getEditText() : input)).setText(field[1]);
                break;
            case "back":
                current().getOnBackPressedDispatcher().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "shot":
                shot(arg);
                break;
            case "scroll":
                for (View root : roots()) scroll(root, Integer.parseInt(arg));
                break;
            case "grant":
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(arg);
                break;
            case "bond":
                // A paired Bluetooth device on the host's adapter: bond:<name>@<address>.
                String[] device = arg.split("@", 2);
                BluetoothDevice bonded = ShadowBluetoothDevice.newInstance(device[1]);
                shadowOf(bonded).setName(device[0]);
                bondedDevices.add(bonded);
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bondedDevices);
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
                break;
            case "unplug":
                // The adapter goes away: its links end, and the host announces each lost Bluetooth link as the system does.
                Set<BluetoothDevice> linked = EmulatedAdapter.linkedDevices();
                emulator.unplug();
                for (BluetoothDevice lost : linked) {
                    RuntimeEnvironment.getApplication().sendBroadcast(
                            new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, lost));
                    System.out.println("-- Bluetooth link to " + lost.getAddress() + " lost");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Scrolls each list on screen that can scroll down by the given pixels. */
    private static void scroll(View view, int pixels) {
        if (!view.isShown()) return;
        if (view.canScrollVertically(1)) {
            view.scrollBy(0, pixels);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i), pixels);
        }
    }

    private androidx.activity.ComponentActivity current() {
        return (androidx.activity.ComponentActivity) screens.get(screens.size() - 1);
    }

    /** Runs the main looper while background work goes on, and follows the activities and services that the app starts. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            services.follow();
            Intent next = shadowOf(screens.get(screens.size() - 1)).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName()
                    .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                // The screen below pauses while the new one is on top, and resumes when it is back.
                lifecycles.get(lifecycles.size() - 1).pause();
                lifecycles.add(Robolectric.buildActivity(activityClass(next), next).setup());
                screens.add(lifecycles.get(lifecycles.size() - 1).get());
                System.out.println("-- opened " + next.getComponent().getShortClassName());
            } else if (next != null) {
                System.out.println("-- sent " + next + " " + next.getExtras());
            }
            while (screens.size() > 1 && screens.get(screens.size() - 1).isFinishing()) {
                Activity done = screens.remove(screens.size() - 1);
                lifecycles.remove(lifecycles.size() - 1);
                // A screen started for a result hands it back, as the system does.
                try {
                    shadowOf(screens.get(screens.size() - 1)).receiveResult(done.getIntent(),
                            shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without asking for a result
                }
                lifecycles.get(lifecycles.size() - 1).resume();
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String what) {
        View found = null;
        for (View root : roots()) {
            View view = what.startsWith("@id/")
                    ? root.findViewById(root.getResources().getIdentifier(what.substring(4), "id", root.getContext().getPackageName()))
                    : findText(root, what);
            if (view != null) found = view;
        }
        return found;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) && clickable(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view or a parent below the window takes clicks (a list header showing the same text does not). */
    private static boolean clickable(View view) {
        for (View v = view; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.isClickable()) return true;
        }
        return false;
    }

    private void print(String step) {
        System.out.println("== screen after " + step + ": " + current().getClass().getSimpleName());
        for (View root : roots()) print(root);
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText() + state);
        } else if (!state.isEmpty() && view.getId() != View.NO_ID) {
            // A switch without text shows as its id, the name a click step takes.
            System.out.println("  @id/" + view.getResources().getResourceEntryName(view.getId()) + state);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private void shot(String file) throws IOException {
        View window = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) root.draw(canvas);
        File out = new File(file);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot saved to " + out.getAbsolutePath());
    }
}
