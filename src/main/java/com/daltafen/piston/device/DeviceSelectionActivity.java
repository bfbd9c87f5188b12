/*
 * Sets up a screen that places a DeviceSelectionFragment under a toolbar and builds a
 * DeviceComponent on demand. onCreate colours the status bar, installs the toolbar with a close
 * icon and title, enables Up only when a parent activity is declared, and adds the fragment on
 * first creation only. Tapping home always finishes the activity. getComponent builds the
 * component from the App's component plus an ActivityModule for this activity and caches it in the
 * component field.
 */
package com.daltafen.piston.device;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.daltafen.piston.App;
import com.daltafen.piston.R;
import com.daltafen.piston.di.ActivityModule;
import com.daltafen.piston.di.DaggerPidsComponent;
import com.daltafen.piston.di.DeviceComponent;

public class DeviceSelectionActivity extends AppCompatActivity {

  protected DeviceComponent component;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_content_frame);
    // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's default
    // status bar.
    if (Build.VERSION.SDK_INT >= 21) {
      TypedValue typedValue = new TypedValue();
      // resolveRefs is true so that typedValue.data holds the final colour value, not a reference
      // to another resource.
      getTheme()
          .resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
      getWindow().setStatusBarColor(typedValue.data);
    }

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    setTitle(R.string.device_selection_title);
    toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

    // The Up arrow is shown only if a parent activity is declared for this activity.
    if (androidx.core.app.NavUtils.getParentActivityName(this) != null) {
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }
    }

    // On recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a duplicate.
    if (savedInstanceState == null) {
      // Create the fragment and put it into the content frame
      // using a fragment transaction.
      final DeviceSelectionFragment fragment = new DeviceSelectionFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.content_frame, fragment);
      transaction.commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes this screen with finish() rather than navigating to a parent activity.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * The application object must be an App, or the cast fails.
   */
  public DeviceComponent getComponent() {
      if (component == null) {
          DaggerPidsComponent.DeviceComponentBuilder builder = DaggerPidsComponent.builder();
          builder.appComponent(((App)getApplication()).getAppComponent());
          builder.activityModule(new ActivityModule(this));
          component = builder.build();
      }
      return component;
  }
}
