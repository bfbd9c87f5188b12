/*
 * Drives the settings tab of MainActivity on a tall screen and checks what each interaction leaves
 * behind: stored preferences, the AppComponent's managers, or a started intent. Setup opens the
 * tab by clicking its bottom-navigation item. Each test then clicks views or types text and idles
 * the main looper after every step so posted work runs. Activities that a row starts are not
 * launched by Robolectric. Their intent is read from the shadow and, where a test needs the
 * screen, built by hand with that intent. The text helpers search the activity window and every
 * showing dialog, so rows inside sheets are reached by their labels.
 */
package com.daltafen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.WifiDeviceData;
import com.daltafen.core.obd.Protocol;
import com.daltafen.core.privacy.PrivacyChoice;
import com.daltafen.core.sensor.Sensor;
import com.daltafen.core.units.UnitsSystem;
import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import unnamed.AdapterSource;
import unnamed.AppComponent;
import unnamed.Capability;
import unnamed.ConnectionState;
import unnamed.Components;
import unnamed.DeviceConfig;
import unnamed.InterfaceType;

/** The settings tab from MainActivity's bottom navigation: each row changes what the connection then reads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SettingsFragmentTest {
    /**
     * Rebuilt before each test by openSettings, together with the component and preferences below.
     */
    private MainActivity activity;
    private AppComponent component;
    private SharedPreferences preferences;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.settings_dest).performClick();
        idle();
        // The same component the activity uses, so its deviceManager, multiHandler and
        // connectionManager show what the settings wrote.
        component = Components.from(activity);
        // The file the settings rows write to. Enum values appear in it as quoted names, for
        // example "\"WIFI\"".
        preferences = activity.getSharedPreferences(activity.getPackageName() + ".general_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void wifiHostAndPortTypedInSettingsAreTheAdapterTheConnectionUses() {
        activity.findViewById(R.id.selection_wifi).performClick();
        idle();
        type(R.id.wifi_device_ip_address, "127.0.0.1");
        type(R.id.wifi_device_port_number, "35000");

        assertEquals("\"WIFI\"", preferences.getString("device_type", null));
        assertEquals(InterfaceType.CONFIGURED_OK, new DeviceConfig(component.deviceManager()).interfaceType());
        assertEquals(new WifiDeviceData("127.0.0.1", 35000), new AdapterSource(component.deviceManager()).current());
    }

    @Test
    public void anEmptyHostOrAPortThatIsNoNumberLeavesTheWifiDeviceUnset() {
        activity.findViewById(R.id.selection_wifi).performClick();
        idle();
        type(R.id.wifi_device_ip_address, "127.0.0.1");
        type(R.id.wifi_device_port_number, "35x");
        // "35x" does not parse as a port, so the type stays WIFI but never reaches CONFIGURED_OK.
        assertEquals(InterfaceType.WIFI, new DeviceConfig(component.deviceManager()).interfaceType());

        // The port is fixed first and the host is blanked after, so the second check fails on the
        // host alone. A host of only a space counts as empty.
        type(R.id.wifi_device_port_number, "35000");
        type(R.id.wifi_device_ip_address, " ");
        assertEquals(InterfaceType.WIFI, new DeviceConfig(component.deviceManager()).interfaceType());
    }

    @Test
    public void aBondedDeviceChosenInTheSelectionScreenIsTheAdapterTheConnectionUses() {
        // The paired device must exist before the selection screen opens, since that screen lists
        // the adapter's bonded devices.
        BluetoothDevice device = bondedDevice("00:11:22:33:44:55", "OBDII");
        activity.findViewById(R.id.selection_bluetooth).performClick();
        idle();
        click(activity, "No adapter chosen. Tap to choose one.");
        idle();

        // Robolectric only records the started intent. The test builds the selection activity from
        // it so that screen runs with the same extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.daltafen.bluetooth.selection.LegacyBluetoothSelectionActivity", started.getComponent().getClassName());
        Activity selection = Robolectric.buildActivity(com.daltafen.bluetooth.selection.LegacyBluetoothSelectionActivity.class, started).setup().get();
        idle();
        click(selection, "OBDII");
        idle();

        // Picking a row finishes the selection screen, and the choice reaches the device manager
        // that settings reads.
        assertTrue(selection.isFinishing());
        assertEquals(new BluetoothDeviceData(device.getAddress(), "OBDII"), new AdapterSource(component.deviceManager()).current());
        assertEquals(InterfaceType.CONFIGURED_OK, new DeviceConfig(component.deviceManager()).interfaceType());
        assertNotNull(find(activity.getWindow().getDecorView(), "OBDII"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withTheComposeFlagTheComposeSelectionScreenListsTheBondedDevicesAndStoresThePick() {
        bondedDevice("00:11:22:33:44:66", "Vgate");
        // Writes the capability straight into the remote-config cache. The activity is already
        // built, and the flag takes effect because the selection screen is chosen at click time.
        component.remoteConfigValues().booleanCache.put(Capability.BLUETOOTH_SELECTION_COMPOSE, true);
        activity.findViewById(R.id.selection_bluetooth).performClick();
        idle();
        click(activity, "No adapter chosen. Tap to choose one.");
        idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.daltafen.bluetooth.selection.BluetoothSelectionActivity", started.getComponent().getClassName());
        Activity selection = Robolectric.buildActivity(com.daltafen.bluetooth.selection.BluetoothSelectionActivity.class, started).setup().get();
        idle();
        // The Compose list shows the name and the address on two lines of one text.
        click(selection, "Vgate\n00:11:22:33:44:66");
        idle();

        assertEquals(new BluetoothDeviceData("00:11:22:33:44:66", "Vgate"), component.deviceManager().getBluetoothDevice());
        assertTrue(selection.isFinishing());
    }

    @Test
    public void theImperialChipChangesTheUnitOfShownValues() {
        // Speed shows km/h before any change, so the metric system is the starting state.
        assertEquals("km/h", unitOfSpeed());
        activity.findViewById(R.id.selection_imperial).performClick();
        idle();

        assertEquals("\"IMPERIAL\"", preferences.getString("units_system", null));
        assertEquals(UnitsSystem.IMPERIAL, component.multiHandler().getUnitsSystem());
        assertEquals("mph", unitOfSpeed());
    }

    @Test
    public void theProtocolPickedInTheSheetIsStoredAndShown() {
        click(activity, "OBD protocol");
        idle();
        // Clicks the protocol row inside the sheet that the first click opened. click prefers a
        // match in a dialog over one in the activity window.
        click(activity, "CAN 11 500");
        idle();

        assertEquals(Protocol.CAN_11_500, component.appSettings().getProtocol());
        assertNotNull(find(activity.getWindow().getDecorView(), "CAN 11 500"));
    }

    @Test
    public void theSwitchRowsStoreWhatTheConnectionAndTheScreensRead() {
        // Bluetooth is selected first, then each switch is clicked once, so every stored value
        // ends up the opposite of its starting state.
        activity.findViewById(R.id.selection_bluetooth).performClick();
        idle();
        for (int id : new int[] {R.id.wait_longer_switch, R.id.secure_connection_switch, R.id.read_vin_switch, R.id.keep_screen_on_switch, R.id.analytics_consent_switch}) {
            activity.findViewById(id).performClick();
            idle();
        }

        // Each getBoolean default is the opposite of the expected value, so the assertion also
        // proves the key was written.
        assertTrue(preferences.getBoolean("wait_longer_for_ecu_responses", false));
        assertFalse(preferences.getBoolean("bluetooth_secure_connection", true));
        assertFalse(preferences.getBoolean("read_vin_number", true));
        assertTrue(preferences.getBoolean("keep_screen_on", false));
        assertEquals(PrivacyChoice.OPT_IN_V1, component.consentManager().getStatus());
    }

    @Test
    public void theRowsThatOpenScreensStartThem() {
        String[][] rows = {{"How to connect", "com.daltafen.piston.onboarding.OnboardingActivity"},
                {"Contact us", "com.daltafen.piston.contact.ContactUsActivity"},
                {"Restore premium", "com.daltafen.premiumupgrade.restore.RestorePremiumUpgradeActivity"}};
        // getNextStartedActivity removes the intent it returns, so each row's check sees only the
        // intent that its own click started.
        for (String[] row : rows) {
            click(activity, row[0]);
            idle();
            assertEquals(row[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity, "Privacy policy");
        idle();
        // The privacy row opens a URL rather than an app screen, so the intent's data is compared
        // with the string resource.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void acceptingTheTermsThatConnectAsksForLetsTheNextConnectGoOn() {
        // A complete Wi-Fi device and the notification permission leave the terms as the one thing
        // that blocks the connect.
        wifiAdapterAndNotifications();
        activity.activityBinding.connectButton.performClick();
        idle();
        // The first tap only asks for the terms, so the state stays NOT_CONNECTED.
        assertEquals(ConnectionState.NOT_CONNECTED, component.connectionManager().getConnectionState());
        click(activity, "Accept");
        idle();

        // Accepting stores the terms version as a quoted name, the same form used for the enum
        // preferences.
        assertEquals("\"V1\"", preferences.getString("accepted_tnc_version", null));
        // The sheet is gone after accepting, and the app is back on the home destination.
        assertNull(find(sheets(), "Accept"));
        assertEquals(R.id.home_main_dest, Navigation.findNavController(activity, R.id.main_navigation_host_container).getCurrentDestination().getId());
        activity.activityBinding.connectButton.performClick();
        idle();
        // With the terms stored, the next tap moves to CONNECTING and starts ConnectionService.
        assertEquals(ConnectionState.CONNECTING, component.connectionManager().getConnectionState());
        assertEquals(ConnectionService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void declinedTermsKeepConnectBlocked() {
        wifiAdapterAndNotifications();
        activity.activityBinding.connectButton.performClick();
        idle();
        click(activity, "Decline");
        idle();
        assertNull(find(sheets(), "Decline"));
        // Declining stores no version, so the next tap below shows the Accept sheet again.
        assertNull(preferences.getString("accepted_tnc_version", null));

        activity.activityBinding.connectButton.performClick();
        idle();
        assertNotNull(find(sheets(), "Accept"));
        assertEquals(ConnectionState.NOT_CONNECTED, component.connectionManager().getConnectionState());
        // No service was started by either tap.
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }

    private void wifiAdapterAndNotifications() {
        // commit() writes synchronously, so the connect that runs right after reads these values.
        preferences.edit().putString("device_type", "\"WIFI\"").putString("wifi_host", "127.0.0.1").putInt("wifi_port", 35000).commit();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    private String unitOfSpeed() {
        // Asks for the display of SPEED at value 100 and resolves only its unit's string resource,
        // so the result changes with the units system alone.
        return activity.getString(component.multiHandler().getSensorDisplay(Sensor.SPEED, 100).unit.resId);
    }

    /**
     * Grants BLUETOOTH_CONNECT, turns the adapter on and makes this device the only bonded one. A
     * second call replaces the first device instead of adding to it.
     */
    private BluetoothDevice bondedDevice(String address, String name) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    private void type(int field, String text) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().setText(text);
        idle();
    }

    /** Clicks the clickable view that shows the text (a header with the same text has none). */
    static void click(Activity activity, String text) {
        // Keeps the last match across the roots. The activity window comes first and dialogs
        // after, so a row inside an open sheet wins over the same text behind it.
        View view = null;
        for (View root : roots(activity)) {
            View found = clickable(root, text);
            if (found != null) view = found;
        }
        assertNotNull("nothing clickable on screen shows " + text, view);
        view.performClick();
    }

    private static View clickable(View view, String text) {
        // Skips subtrees that are not shown, so hidden views with the same text never match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view.isClickable() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.List<View> roots(Activity activity) {
        java.util.List<View> roots = sheets();
        // The activity's window is inserted at index 0, ahead of the dialogs.
        roots.add(0, activity.getWindow().getDecorView());
        return roots;
    }

    /** The shown dialogs' windows. */
    private static java.util.List<View> sheets() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are kept, so a dismissed sheet no longer counts as a
            // root.
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Returns the first match in root order: the activity window before the dialogs.
     */
    static View find(java.util.List<View> roots, String text) {
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Matches any shown TextView with exactly this text, whether or not it takes clicks.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        // Clicks and text changes post their work to the main looper, and this runs everything
        // queued there.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
