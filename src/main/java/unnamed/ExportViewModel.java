/*
 * Builds the row list for the data-export settings screen and publishes it through stateFlow,
 * which uiState exposes as the same object. One-off events go out through a buffered shared flow.
 * The constructor snapshots the reader state and the permission tier, starts two coroutines in the
 * view-model scope (one fed by the tier flow), and then calls loadState to build the first list.
 * Each setter writes a preference and calls loadState again, so the list is rebuilt from the
 * stored values after each change. onCleared cancels both coroutines.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.livedata.export.formatting.FormatterType;
import com.daltafen.piston.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ExportViewModel extends ViewModel implements Releasable {
   public final ExportSettings settings;
   public final O2SensorTracker stateSource;
   /**
    * Snapshot of the sensor read state taken in the constructor. loadState compares it with IDLE
    * to decide whether the info rows appear and which flag the control rows get.
    */
   public ReadState exportState;
   public final MutableLiveData stateFlow;
   public final MutableLiveData uiState;
   public final MutableSharedFlow events;
   public final MutableSharedFlow eventsFlow;
   public PermissionState permissionState;
   public final Job collectJob;
   public final Job permissionJob;

   public ExportViewModel(ExportSettings settings, O2SensorTracker stateSource, BillingRepository permissionService) {
      super();
      this.settings = settings;
      this.stateSource = stateSource;
      this.exportState = (ReadState) stateSource.state.getValue();
      this.stateFlow = new MutableLiveData();
      this.uiState = this.stateFlow;
      // Replay 1 plus one extra buffer slot, with DROP_OLDEST, means tryEmit never suspends or
      // fails. When the slots are full the oldest event is dropped, and a collector that
      // subscribes late still receives the newest one.
      this.events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
      this.eventsFlow = this.events;
      // The tier is read once here, and loadState branches on this field.
      this.permissionState = (PermissionState) (Object) permissionService.getTier();
      this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(7, this, 0));
      kotlinx.coroutines.flow.Flow tierFlow = (kotlinx.coroutines.flow.Flow) (Object) permissionService.tierFlow;
      CaseDispatchSuspendLambda onTier = new CaseDispatchSuspendLambda(this, null, 6);
      this.permissionJob = FlowKt.launchIn(FlowKt.onEach(tierFlow, (Function2) (Object) onTier), ViewModelKt.getViewModelScope(this));
      // This call runs only after both jobs are launched and every field is set, because it reads
      // settings, permissionState and exportState.
      this.loadState();
   }

   @Override
   public final void release() {
      // This goes through the same buffered flow as the other events, so it cannot block the
      // caller.
      this.events.tryEmit(PremiumRequiredEvent.INSTANCE);
   }

   /**
    * The export folder row was tapped: the screen lets the user pick a folder.
    */
   public final void selectExportPath() {
      // The stored path is null when no folder has been chosen, and the event carries it
      // unchanged.
      this.events.tryEmit(new ExportReadyEvent(this.settings.getExportPath()));
   }

   /**
    * The export switch was flipped.
    */
   public final void setExportEnabled(boolean enabled) {
      // apply updates the in-memory preferences at once, so the loadState call right after it
      // already reads the new value.
      this.settings.preferences.edit().putBoolean("export_enabled", enabled).apply();
      this.loadState();
   }

   @Override
   public final void onCleared() {
      // Cancels both coroutines started in the constructor.
      this.collectJob.cancel(null);
      this.permissionJob.cancel(null);
   }

   public final void showState(String productRawName) {
      // The order of the adds below is the order of the rows.
      List items = new LinkedList();
      // The premium row appears only when a name is given. loadState passes the granted state's
      // price here, and null for states it does not recognise.
      if (productRawName != null) {
         items.add(new PremiumItem(new PromptData(0, new UnitLabel(R.string.live_data_export_premium_upgrade_message, CollectionsKt.listOf(productRawName)))));
      }

      items.add(new HeaderItem(new UnitLabel(R.string.live_data_export_general_seetings_header, null)));
      // Every row built here gets false as its second argument, whereas loadState passes isIdle.
      items.add(new ToggleItem(this.settings.preferences.getBoolean("export_enabled", false), false));
      items.add(new PathItem(new UnitLabel(R.string.live_data_export_path_not_selected, null), false));
      items.add(new HeaderItem(new UnitLabel(R.string.live_data_export_format_type_header, null)));
      // The formatter is fixed here instead of being read from preferences, so the column item is
      // always checked and the per-row item is not.
      FormatterType formatter = FormatterType.SENSOR_PER_COLUMN;
      items.add(new SensorPerColumnItem(formatter == FormatterType.SENSOR_PER_COLUMN, false));
      items.add(new ExportFormatPerRow(formatter == FormatterType.SENSOR_PER_ROW, false));
      this.stateFlow.setValue(new ExportStateItems(items));
   }

   /**
    * Chooses the list by permission state. PermissionGranted goes to showState with its price,
    * PermissionMissing builds the full list from the settings below, and any other state,
    * including null, gets showState(null).
    */
   public final void loadState() {
      PermissionState state = this.permissionState;
      if (state instanceof PermissionGranted) {
         this.showState(((PermissionGranted) state).price);
      } else if (state instanceof PermissionMissing) {
         List items = new LinkedList();
         // When the reader is not IDLE, an info header and info row go first, and every control
         // row gets false as its second argument.
         boolean isIdle = this.exportState == ReadState.IDLE;
         if (!isIdle) {
            items.add(new HeaderItem(new UnitLabel(R.string.live_data_export_info_header, null)));
            items.add(InfoItem.INSTANCE);
         }

         items.add(new HeaderItem(new UnitLabel(R.string.live_data_export_general_seetings_header, null)));
         ExportSettings settings = this.settings;
         items.add(new ToggleItem(settings.preferences.getBoolean("export_enabled", false), isIdle));
         String rawPath = settings.getExportPath();
         String path;
         if (rawPath != null) {
            path = Uri.parse(rawPath).getPath();
         } else {
            path = null;
         }

         List parts;
         if (path != null) {
            // The limit -1 keeps trailing empty strings. Example: "/tree/primary:Docs/Export"
            // splits into two parts, and the row shows "Docs/Export". A path ending in a colon
            // gives an empty second part, which is shown as empty text. One part, or three or
            // more, keeps the whole path.
            parts = Arrays.asList(path.split(":", -1));
         } else {
            parts = Collections.emptyList();
         }
         if (parts.size() == 2) {
            path = (String) CollectionsKt.last(parts);
         }

         items.add(new PathItem(path != null ? new PlainText(path)
                 : new UnitLabel(R.string.live_data_export_path_not_selected, null), isIdle));

         // Warn when the export folder cannot be written to.
         if (settings.getExportPath() != null) {
            boolean writable = false;
            String storedPath = settings.getExportPath();
            if (storedPath != null) {
               Application application = settings.application;
               Uri treeUri = Uri.parse(storedPath);
               Context context = application;
               // The permission check and both queries all use this document URI for the tree's
               // root document.
               Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
               // Mode flag 2 requests write access, and a result of 0 means granted. Without that
               // grant, writable stays false and the warning row is added.
               if (context.checkCallingOrSelfUriPermission(documentUri, 2) == 0) {
                  ContentResolver resolver = context.getContentResolver();
                  String mimeType = null;
                  Cursor mimeCursor = null;
                  try {
                     mimeCursor = resolver.query(documentUri, new String[]{"mime_type"}, null, null, null);
                     // If query returns a null cursor, moveToFirst throws; the catch logs this and
                     // mimeType stays null. The finally block closes the cursor on every path.
                     if (mimeCursor.moveToFirst() && !mimeCursor.isNull(0)) {
                        mimeType = mimeCursor.getString(0);
                     }
                  } catch (Exception e) {
                     Log.w("DocumentFile", "Failed query: " + e);
                  } finally {
                     if (mimeCursor != null) {
                        mimeCursor.close();
                     }
                  }

                  ContentResolver flagsResolver = context.getContentResolver();
                  long flags = 0L;
                  Cursor flagsCursor = null;
                  try {
                     // The flags column is read the same way, and any failure leaves flags at 0.
                     flagsCursor = flagsResolver.query(documentUri, new String[]{"flags"}, null, null, null);
                     if (flagsCursor.moveToFirst() && !flagsCursor.isNull(0)) {
                        flags = flagsCursor.getLong(0);
                     }
                  } catch (Exception e) {
                     Log.w("DocumentFile", "Failed query: " + e);
                  } finally {
                     if (flagsCursor != null) {
                        flagsCursor.close();
                     }
                  }

                  int flagBits = (int) flags;
                  // Writable needs a non-empty MIME type plus one of these: flag bit 4, bit 8 on
                  // the directory type, or bit 2. Example: a directory with flags 8 passes, while
                  // flags 0 or an empty type fails.
                  writable = !TextUtils.isEmpty(mimeType) && ((flagBits & 4) != 0
                          || "vnd.android.document/directory".equals(mimeType) && (flagBits & 8) != 0
                          || !TextUtils.isEmpty(mimeType) && (flagBits & 2) != 0);
               }
            }

            if (!writable) {
               items.add(new WarningItem(new UnitLabel(R.string.live_data_export_permission_warning, null)));
            }
         }

         String stored = settings.preferences.getString("export_formatter", null);
         FormatterType formatter;
         // A missing key, or a value that the adapter decodes to null, falls back to
         // SENSOR_PER_COLUMN. The stored string is the one setFormatter writes through this same
         // adapter.
         if (stored == null || (formatter = (FormatterType) settings.jsonAdapters.adapter(FormatterType.class).fromJsonValue(stored)) == null) {
            formatter = FormatterType.SENSOR_PER_COLUMN;
         }

         items.add(new HeaderItem(new UnitLabel(R.string.live_data_export_format_type_header, null)));
         // The column item is checked only for SENSOR_PER_COLUMN, and the row item only for
         // SENSOR_PER_ROW.
         items.add(new SensorPerColumnItem(formatter == FormatterType.SENSOR_PER_COLUMN, isIdle));
         items.add(new ExportFormatPerRow(formatter == FormatterType.SENSOR_PER_ROW, isIdle));
         this.stateFlow.setValue(new ExportStateItems(items));
      } else {
         this.showState(null);
      }
   }

   public final void setFormatter(FormatterType formatterType) {
      ExportSettings settings = this.settings;
      // The value is encoded with the same adapter that loadState decodes with, so the stored
      // format matches what loadState reads.
      settings.preferences.edit().putString("export_formatter", (String) settings.jsonAdapters.adapter(FormatterType.class).toJsonValue(formatterType)).apply();
      this.loadState();
   }
}
