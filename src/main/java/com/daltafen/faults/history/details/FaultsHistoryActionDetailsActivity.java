/*
 * Shows the details of one history action. onCreate binds the layout, titles the toolbar with the
 * view model's timestamp, makes that toolbar the action bar and, on first creation only, places a
 * HistoryActionDetailsFragment carrying the view model's action id into the fragment container.
 * The view model comes lazily from this activity's ViewModelStore through the default factory and
 * creation extras, so it outlives configuration changes. onOptionsItemSelected turns one fixed
 * menu item id into a back press.
 */
package com.daltafen.faults.history.details;

import android.os.Bundle;
import android.view.MenuItem;

import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityFaultsHistoryActionDetailsBinding;
import unnamed.DataBindings;
import unnamed.FaultsHistoryActionDetailsViewModel;
import unnamed.HistoryActionDetailsFragment;

public final class FaultsHistoryActionDetailsActivity extends AppCompatActivity {

    public ActivityFaultsHistoryActionDetailsBinding binding;
    /**
     * The pattern gives year, full month name, day without zero padding and 24-hour time, with
     * month names in the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MMMM d HH:mm", Locale.getDefault());
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaultsHistoryActionDetailsViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaultsHistoryActionDetailsBinding binding = (ActivityFaultsHistoryActionDetailsBinding) DataBindings.bindActivity(this, com.daltafen.piston.R.layout.activity_faults_history_action_details);
        this.binding = binding;
        // Reading viewModel here creates the view model on first access; the timestamp must be set
        // in it before onCreate runs.
        binding.toolbar.setTitle(dateFormat.format(((FaultsHistoryActionDetailsViewModel) viewModel.getValue()).timestamp));
        ActivityFaultsHistoryActionDetailsBinding activityBinding = this.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
        setSupportActionBar(activityBinding.toolbar);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            long actionId = ((FaultsHistoryActionDetailsViewModel) viewModel.getValue()).actionId;
            Fragment fragment = new HistoryActionDetailsFragment();
            // The action id travels as a boxed Long under the key ACTION_ID.
            fragment.setArguments(BundleKt.bundleOf(new Pair("ACTION_ID", Long.valueOf(actionId))));
            transaction.add(com.daltafen.piston.R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item id goes to the superclass; the matching id triggers a back press and
        // reports the event as consumed.
        if (!(menuItem.getItemId() == 16908332)) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
