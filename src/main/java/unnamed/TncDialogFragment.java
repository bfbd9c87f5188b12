package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.core.legal.AcceptedTnc;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The terms-and-conditions bottom sheet (bottom_sheet_terms_and_conditions) that the connect checks
 * open until the latest terms are accepted: it offers the latest version, stored on accept in the
 * general preferences that the check reads; either choice closes it.
 */
public final class TncDialogFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TncDialogBinding binding = (TncDialogBinding) DataBindings.inflate(inflater, com.daltafen.piston.R.layout.bottom_sheet_terms_and_conditions, container, false);
        AppComponent component = Components.from(requireActivity());
        AcceptedTnc[] versions = AcceptedTnc.values();
        TncViewModel viewModel = new TncViewModel(new AppConfig((SharedPreferences) component.sharedPreferencesProvider.get()), versions[versions.length - 1], this::dismiss);
        viewModel.events.observe(this, event -> dismiss());
        binding.setViewModel(viewModel);
        return binding.root;
    }
}
