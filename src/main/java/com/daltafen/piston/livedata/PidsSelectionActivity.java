/*
 * Hosts the PID selection screen. onCreate sets up the layout, status bar color and toolbar, then
 * adds a PidsFragment to the content frame on first creation. getComponent lazily builds and
 * caches a dependency graph from the application's component and this activity.
 */
package com.daltafen.piston.livedata;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.FragmentTransaction;

import com.daltafen.piston.App;
import com.daltafen.piston.R;
import com.daltafen.piston.di.ActivityModule;
import com.daltafen.piston.di.DaggerPidsComponent;
import com.daltafen.piston.di.DeviceComponent;

public class PidsSelectionActivity extends AppCompatActivity {

    protected DeviceComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);

        // setStatusBarColor exists only from Lollipop on. The color is read from the theme's
        // colorPrimaryDark attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
            getWindow().setStatusBarColor(typedValue.data);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.choose_pids);
        // The up arrow is shown only when a parent activity is declared for this activity.
        if (NavUtils.getParentActivityName(this) != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // After recreation, the fragment manager restores the existing fragment, so adding another
        // one would stack a duplicate.
        if (savedInstanceState == null) {
            PidsFragment fragment = new PidsFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content_frame, fragment);
            transaction.commit();
        }
    }

    public DeviceComponent getComponent() {
        // Built on the first call and reused afterwards. The application object must be an App for
        // the cast to succeed.
        if (component == null) {
            DaggerPidsComponent.DeviceComponentBuilder builder = DaggerPidsComponent.builder();
            builder.appComponent(((App) getApplication()).getAppComponent());
            builder.activityModule(new ActivityModule(this));
            component = builder.build();
        }
        return component;
    }
}
