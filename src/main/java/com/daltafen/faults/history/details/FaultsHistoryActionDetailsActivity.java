package com.daltafen.faults.history.details;

import android.os.Bundle;
import android.view.MenuItem;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ActivityFaultsHistoryActionDetailsBinding;
import unnamed.ActivityLambda;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.ClassReferences;
import unnamed.DataBindings;
import unnamed.EchoChecker;
import unnamed.FaultsHistoryActionDetailsViewModel;
import unnamed.FragmentsManager;
import unnamed.FragmentsTransaction;
import unnamed.HistoryActionDetailsFragment;
import unnamed.KeyValuePair;
import unnamed.ProfileConfig;
import unnamed.TextUtil;

/**
 * Hosts the details screen for one history action; the toolbar title and the action id both come
 * from the view model.
 */
public final class FaultsHistoryActionDetailsActivity extends BaseActivity {

    public ActivityFaultsHistoryActionDetailsBinding binding;
    /**
     * The month name follows the default locale of the device, as it was when the activity was
     * built.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MMMM d HH:mm", Locale.getDefault());
    public final ProfileConfig viewModel = new ProfileConfig(10, ClassReferences.get(FaultsHistoryActionDetailsViewModel.class), new ActivityLambda(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaultsHistoryActionDetailsBinding binding = (ActivityFaultsHistoryActionDetailsBinding) DataBindings.bindActivity(this, com.daltafen.piston.R.layout.activity_faults_history_action_details);
        this.binding = binding;
        // The first getValue here creates the view model. The title is set before the binding
        // check below.
        binding.toolbar.setTitle(dateFormat.format(((FaultsHistoryActionDetailsViewModel) viewModel.getValue()).timestamp));
        ActivityFaultsHistoryActionDetailsBinding activityBinding = this.binding;
        if (activityBinding == null) {
            EchoChecker.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
        setSupportActionBar(activityBinding.toolbar);
        // A restored activity already has its fragment back, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            FragmentsManager supportFragmentManager = getSupportFragmentManager();
            FragmentsTransaction transaction = new FragmentsTransaction(supportFragmentManager);
            long actionId = ((FaultsHistoryActionDetailsViewModel) viewModel.getValue()).actionId;
            BaseFragment fragment = new HistoryActionDetailsFragment();
            // The action id goes to the fragment under the "ACTION_ID" key in its arguments
            // bundle.
            fragment.setArguments(TextUtil.bundleOf(new KeyValuePair[]{new KeyValuePair("ACTION_ID", Long.valueOf(actionId))}));
            transaction.queueOperation(com.daltafen.piston.R.id.fragment_container, fragment, null, 1);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id acts as back. Every other item goes to the superclass.
        if (!(menuItem.getItemId() == 16908332)) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
