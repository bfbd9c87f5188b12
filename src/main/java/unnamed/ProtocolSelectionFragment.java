/*
 * Shows the protocol choices in a bottom sheet backed by the SettingsViewModel from the parent
 * fragment's store. onCreate builds the factory from the activity's component and creates the
 * Epoxy controller. onCreateView inflates the sheet and feeds one item per Protocol constant, with
 * the stored one marked. onResume subscribes to view model events so that any event dismisses the
 * sheet, and onPause drops that subscription. onStart tints the navigation bar to match the
 * sheet's elevated surface.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.TypedEpoxyController;
import com.daltafen.core.obd.Protocol;
import com.daltafen.settings.protocol.ProtocolSelectionEpoxyController;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.elevation.ElevationOverlayProvider;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProtocolSelectionFragment extends BottomSheetDialogFragment {
   /**
    * Resolved lazily, and its factory lambda reads viewModelFactory at first access, so it must
    * not be read before onCreate sets that field.
    */
   public final ViewModelLazy viewModel;
   public SettingsViewModelFactory viewModelFactory;
   public ProtocolSelectionEpoxyController epoxyController;
   public BottomSheetObdProtocolSelectionBinding binding;
   public final CompositeDisposable disposables;

   public ProtocolSelectionFragment() {
      // Shared with the settings screen that shows this sheet as its child.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            () -> requireParentFragment().getViewModelStore(), () -> viewModelFactory);
      this.disposables = new CompositeDisposable();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppComponent component = Components.from(requireActivity());
      // Must run before the view model is first read on the next line, because the lazy factory
      // lambda returns this field.
      this.viewModelFactory = new SettingsComponent(component).createViewModelFactory();
      this.epoxyController = new ProtocolSelectionEpoxyController((SettingsViewModel) this.viewModel.getValue());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      BottomSheetObdProtocolSelectionBinding inflated = (BottomSheetObdProtocolSelectionBinding) DataBindings.inflate(inflater,
            com.daltafen.piston.R.layout.bottom_sheet_obd_protocol_selection, container, false);
      this.binding = inflated;
      EpoxyRecyclerView recyclerView = inflated.recyclerView;
      ProtocolSelectionEpoxyController controller = this.epoxyController;
      // A null controller or binding here throws Kotlin's UninitializedPropertyAccessException
      // naming the property.
      if (controller != null) {
         recyclerView.setController(controller);
         TypedEpoxyController<java.util.List<ProtocolItem>> typedController = this.epoxyController;
         if (typedController != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel.getValue();
            Protocol[] protocols = Protocol.values();
            ArrayList<ProtocolItem> items = new ArrayList<>(protocols.length);

            for (Protocol protocol : protocols) {
               // Marks only the protocol equal to the one stored in the view model's protocol
               // settings. Enum constants are distinct, so at most one item is selected.
               items.add(new ProtocolItem(protocol, settingsViewModel.protocolSettings.getProtocol() == protocol));
            }

            // Hands the full list to the typed controller, which builds its models from it.
            typedController.setData(items);
            DataBindingBase rootBinding = this.binding;
            if (rootBinding != null) {
               View root = rootBinding.root;
               return root;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBinding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("epoxyController");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("epoxyController");
         throw null;
      }
   }

   @Override
   public final void onPause() {
      // Clearing before super.onPause disposes the events subscription made in onResume, so a
      // paused sheet no longer dismisses itself.
      this.disposables.clear();
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Any settings event (the protocol was stored) closes the sheet. Subscribes on every resume;
      // adding the subscription to disposables lets the next onPause dispose it.
      this.disposables.add(((SettingsViewModel) this.viewModel.getValue()).events.subscribe(event -> dismiss()));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Blends the theme surface color with the elevation overlay for this elevation when the
      // theme enables overlays, and otherwise returns the surface color unchanged.
      ElevationOverlayProvider overlay = new ElevationOverlayProvider(this.requireContext());
      float elevation = this.getResources().getDimension(com.daltafen.piston.R.dimen.bottom_sheet_elevation);
      int color = overlay.compositeOverlayIfNeeded(overlay.getThemeSurfaceColor(), elevation);
      Dialog shownDialog = this.getDialog();
      // The dialog or its window can be null, and the tint is skipped in that case.
      if (shownDialog != null) {
         Window window = shownDialog.getWindow();
         if (window != null) {
            window.setNavigationBarColor(color);
         }
      }
   }
}
