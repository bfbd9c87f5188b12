package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.daltafen.livedata.export.ExportLiveDataFragment;

/**
 * Activity result callbacks, by kind. 20: the export folder the user picked (a tree Uri, null when
 * cancelled): the app keeps its read and write grant, stores it as the export path and shows the
 * export settings again.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ExportLiveDataFragment fragment = (ExportLiveDataFragment) this.owner;
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        fragment.requireContext().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ExportViewModel viewModel = (ExportViewModel) fragment.viewModel.getValue();
        viewModel.settings.setExportPath(uri.toString());
        viewModel.loadState();
    }
}
