package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;

/**
 * The Compose Bluetooth selection screen's launcher results, by kind: 0, the enable-Bluetooth
 * request (refreshes when it was accepted); 1, the connect permission request (records a denial,
 * then refreshes).
 */
public final class SelectionResultCallback implements ActivityResultCallback<Object> {
    public final BluetoothSelectionActivity activity;
    public final int kind;

    public SelectionResultCallback(BluetoothSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        BluetoothSelectionViewModel viewModel = activity.getViewModel();
        if (kind == 0) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                viewModel.refresh();
            }
        } else {
            if (!((Boolean) result)) {
                viewModel.permissionDenied = true;
            }
            viewModel.refresh();
        }
    }
}
