package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.core.legal.AcceptedTnc;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The terms-and-conditions sheet that the connect check opens (MainActivity's OpenDeepLinkEvent):
 * it offers the latest version, and either answer closes it.
 */
public final class TncDialog extends BottomSheetDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TncDialogBinding binding = (TncDialogBinding) DataBindings.inflate(inflater,
                com.daltafen.piston.R.layout.bottom_sheet_terms_and_conditions, container, false);
        AcceptedTnc[] versions = AcceptedTnc.values();
        AppConfig config = ((ContextConfig) Components.from(requireActivity()).contextConfigProvider.get()).config;
        TncViewModel model = new TncViewModel(config, versions[versions.length - 1], this::dismiss);
        model.events.observe(getViewLifecycleOwner(), event -> dismiss());
        binding.setViewModel(model);
        return binding.root;
    }
}
