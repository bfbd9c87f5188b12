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

/**
 * Bottom sheet listing every Protocol value and flagging the one stored in the protocol settings.
 */
public final class ProtocolSelectionFragment extends BaseBottomSheetFragment {
   public final LazyViewModel viewModel;
   public SettingsViewModelFactory viewModelFactory;
   public ProtocolSelectionEpoxyController epoxyController;
   public BottomSheetObdProtocolSelectionBinding binding;
   public final DisposableGroup disposables;

   /**
    * The view model is only built when viewModel.getValue() is first called, not here.
    */
   public ProtocolSelectionFragment() {
      ProtocolSelectionProducer ownerProducer = new ProtocolSelectionProducer(this, 0);
      ProtocolSelectionProducer factoryProducer = new ProtocolSelectionProducer(this, 1);
      ProducerWrapper wrapper = new ProducerWrapper(ownerProducer, 22);
      LazyValue owner = LazyFactory.lazy(LazyMode.NONE, wrapper);
      ClassReference viewModelClass = ReflectionHelper.classOf(SettingsViewModel.class);
      ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner, 4);
      ViewModelStoreProducer extrasProducer = new ViewModelStoreProducer(owner, 5);
      this.viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.disposables = new DisposableGroup();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The factory is assigned before the view model is first read on the next line.
      AppComponent component = ComponentLookup.find(this);
      this.viewModelFactory = new SettingsComponent(component).createViewModelFactory();
      this.epoxyController = new ProtocolSelectionEpoxyController((SettingsViewModel) this.viewModel.getValue());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      int initToken = BottomSheetObdProtocolSelectionBinding.INIT_TOKEN;
      // Not attached to the container; the returned root is what gets shown.
      BottomSheetObdProtocolSelectionBinding inflated = (BottomSheetObdProtocolSelectionBinding) DataBindings.inflate(inflater,
            com.daltafen.piston.R.layout.bottom_sheet_obd_protocol_selection, container, false);
      this.binding = inflated;
      EpoxyRecyclerView recyclerView = inflated.recyclerView;
      ProtocolSelectionEpoxyController controller = this.epoxyController;
      // A null controller means onCreate has not run, and the method throws.
      if (controller != null) {
         recyclerView.setController(controller);
         TypedEpoxyController typedController = this.epoxyController;
         if (typedController != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel.getValue();
            Protocol[] protocols = Protocol.values();
            ArrayList items = new ArrayList(protocols.length);

            // One item per Protocol in declaration order; at most one is flagged, and none if the
            // stored protocol is null.
            for (Protocol protocol : protocols) {
               items.add(new ProtocolItem(protocol, settingsViewModel.protocolSettings.getProtocol() == protocol));
            }

            typedController.setData(items);
            ViewBindingBase rootBinding = this.binding;
            if (rootBinding != null) {
               View root = rootBinding.root;
               return root;
            } else {
               EchoChecker.throwUninitialized("bottomSheetBinding");
               throw null;
            }
         } else {
            EchoChecker.throwUninitialized("epoxyController");
            throw null;
         }
      } else {
         EchoChecker.throwUninitialized("epoxyController");
         throw null;
      }
   }

   @Override
   public final void onPause() {
      // Disposes the events subscription made in onResume, so each resume starts with a single
      // live observer.
      this.disposables.clear();
      this.called = true;
   }

   @Override
   public final void onResume() {
      this.called = true;
      EventSubject events = ((SettingsViewModel) this.viewModel.getValue()).events;
      EventHandler handler = new EventHandler(this, 14);
      LambdaObserver observer = new LambdaObserver(handler);
      // Subscribes on every resume; adding the observer to disposables lets the next onPause
      // dispose it.
      events.subscribe(observer);
      Disposables.addTo(this.disposables, observer);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Navigation bar takes the surface colour overlaid for the sheet's elevation, so it matches
      // the sheet.
      ElevationOverlay overlay = new ElevationOverlay(this.requireContext());
      float elevation = this.getResources().getDimension(com.daltafen.piston.R.dimen.bottom_sheet_elevation);
      int color = overlay.compositeOverlay(overlay.surfaceColor, elevation);
      Dialog shownDialog = this.dialog;
      // With no dialog or window yet, the bar colour is left unchanged.
      if (shownDialog != null) {
         Window window = shownDialog.getWindow();
         if (window != null) {
            window.setNavigationBarColor(color);
         }
      }
   }
}
