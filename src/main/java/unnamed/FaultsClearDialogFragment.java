package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.daltafen.piston.R;

public final class FaultsClearDialogFragment extends BaseDialogFragment {

    public final ViewModelDelegate viewModel$delegate;

    public ViewModelFactory navigationHelper;

    public FaultsClearDialogFragment() {
        FragmentCallback factoryProducer = new FragmentCallback(this, 19);
        FragmentProducer storeProducer = new FragmentProducer(this, 23);
        LazyDelegate ownerLazy = SnowRoofGap.lazy(LazyMode.NONE, new FragmentProducer(storeProducer, 24));
        this.viewModel$delegate = new ViewModelDelegate(Reflect.classOf(FaultsHistoryViewModel.class), new LazyValueProducer(ownerLazy, 16), factoryProducer, new LazyValueProducer(ownerLazy, 17));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        VehicleRepository repository = EntryPoints.fromFragment(this).vehicleRepository();
        Checks.checkNotNull(repository);
        ViewModelFactory helper = new ViewModelFactory(repository, 6);
        this.navigationHelper = helper;
    }

    @Override
    public final Dialog onCreateDialog() {
        FragmentHostActivity context = requireActivity();
        DialogBuilder builder = new DialogBuilder(context);

        DialogParams parameters = ((DialogParams) builder.params);
        parameters.title = parameters.context.getText(R.string.faults_history_clear_dialog_title);
        parameters.message = parameters.context.getText(R.string.faults_history_clear_dialog_message);

        builder.setPositiveButton(
                R.string.faults_history_clear_proceed_button,
                new FaultsDialogClickListener(this, 1)
        );

        parameters.negativeButtonText = parameters.context.getText(R.string.faults_history_clear_cancel_button);
        parameters.negativeButtonListener = null;

        return builder.create();
    }
}
