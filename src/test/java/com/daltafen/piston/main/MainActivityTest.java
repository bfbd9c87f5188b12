/*
 * Checks MainActivity under Robolectric in three tests: which tab it starts on, how the
 * faults_compose remote-config flag decides between the faults tab and the Compose diagnostics
 * tab, and when returning from a Bluetooth request starts a connect. Each test builds the activity
 * with setup() and then reads one of three things: the NavHostFragment's controller, the
 * BottomNavigationView's menu, or the actions value of the ConnectionManager2 taken from
 * Components.
 */
package com.daltafen.piston.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.daltafen.piston.App;
import com.daltafen.piston.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.NoConnectionReason;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeWithTheBottomNavigationPrunedByTheFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that setup() left queued on the main looper, so the navigation graph has
        // reached its start destination before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_navigation_host_container);
        NavController controller = host.getNavController();
        assertEquals(R.id.home_main_dest, controller.getCurrentDestination().getId());

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // The selected bottom-navigation item is the home graph, while the controller is on the
        // home destination inside that graph.
        assertEquals(R.id.home_main_graph, navigation.getSelectedItemId());
        // FAULTS_COMPOSE is off by default, so the Compose diagnostics tab is removed and the faults tab stays.
        assertNull(navigation.getMenu().findItem(R.id.diagnostics_graph));
        assertEquals(R.id.faults_main_graph, navigation.getMenu().findItem(R.id.faults_main_graph).getItemId());
    }

    @Test
    public void composeFaultsFlagKeepsTheDiagnosticsTabInstead() {
        ((App) RuntimeEnvironment.getApplication()).getAppComponent().remoteConfigValues();
        // The flag is set through remote-config defaults before the activity is built, and no
        // looper idle follows, so the menu is already pruned once setup() returns.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("faults_compose", true));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertNull(navigation.getMenu().findItem(R.id.faults_main_graph));
        assertEquals(R.id.diagnostics_graph, navigation.getMenu().findItem(R.id.diagnostics_graph).getItemId());
    }

    @Test
    public void bluetoothTurnedOnConnectsOnlyWhenOnAndConfigured() {
        Application app = RuntimeEnvironment.getApplication();
        // BLUETOOTH_CONNECT is granted before the activity exists, so only the adapter state and
        // the stored configuration change between the three steps below.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The connection manager comes from the activity's component, so its actions reflect what
        // the activity's result handling triggered.
        ConnectionManager2 connection = Components.from(activity).connectionManager();

        // Bluetooth still off: no connect, so no check has asked for anything.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // A RESULT_OK result with request code 0 stands for the user answering a Bluetooth prompt.
        // A null actions value means no connect check posted anything.
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        assertNull(connection.getActions().getValue());

        // On, but no adapter configured: still no connect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        assertNull(connection.getActions().getValue());

        // On and configured: the connect runs its checks, up to the terms not yet accepted.
        app.getSharedPreferences(app.getPackageName() + ".general_preferences", Context.MODE_PRIVATE).edit()
                .putString("device_type", "\"BLUETOOTH\"").putString("bluetooth_device_address", "00:11:22:33:44:55").commit();
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        // The connect gets past the adapter checks and stops at the terms, because no accepted
        // terms version is stored in these preferences.
        assertEquals(NoConnectionReason.ACCEPT_TERMS_AND_CONDITIONS, connection.getActions().getValue());
    }
}
