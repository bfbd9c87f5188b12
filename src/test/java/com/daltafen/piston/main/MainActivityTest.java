package com.daltafen.piston.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.daltafen.piston.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeWithTheBottomNavigationPrunedByTheFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_navigation_host_container);
        NavController controller = host.getNavController();
        assertEquals(R.id.home_main_dest, controller.getCurrentDestination().getId());

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.home_main_graph, navigation.getSelectedItemId());
        // FAULTS_COMPOSE is off by default, so the Compose diagnostics tab is removed and the faults tab stays.
        assertNull(navigation.getMenu().findItem(R.id.diagnostics_graph));
        assertEquals(R.id.faults_main_graph, navigation.getMenu().findItem(R.id.faults_main_graph).getItemId());
    }
}
