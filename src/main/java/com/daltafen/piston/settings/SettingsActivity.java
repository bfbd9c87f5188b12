/*
 * Settings screen that sets up the toolbar and status bar colour and hosts SettingsFragment in a
 * container. The home button navigates up only when a parent activity is declared.
 */
package com.daltafen.piston.settings;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.daltafen.piston.R;

public class SettingsActivity
    extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // Status bar colouring needs API 21; the colour comes from the theme's colorPrimaryDark.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedValue typedvalue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedvalue, true);
            getWindow().setStatusBarColor(typedvalue.data);
        }
        setTitle(R.string.title_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The up arrow is shown only when the manifest names a parent activity for this screen.
        if (NavUtils.getParentActivityIntent(this) != null) {
            ActionBar actionbar = getSupportActionBar();
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation to avoid two copies.
        if (getFragmentManager().findFragmentById(R.id.settings_fragment_container) == null) {
            SettingsFragment settingsfragment = new SettingsFragment();
            getFragmentManager().beginTransaction().add(R.id.settings_fragment_container, settingsfragment).commit();
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuitem) {
        switch (menuitem.getItemId()) {
            case android.R.id.home:
                // Home is reported handled even without a parent, so the press does nothing.
                if (NavUtils.getParentActivityIntent(this) != null) { NavUtils.navigateUpFromSameTask(this); }
                return true;
            default:
                return super.onOptionsItemSelected(menuitem);
        }
    }
}
