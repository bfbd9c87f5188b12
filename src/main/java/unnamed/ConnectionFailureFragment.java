/*
 * Shows the connection failure screen as views built in code: a message above a Cancel and a Try
 * again button, stacked vertically. Each click makes a fresh FragmentCallback of kind 1 or 2 and
 * runs it at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.daltafen.piston.R;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

/** Tells that the connection failed and offers to cancel or to try again (FragmentCallback kinds 1 and 2). */
public final class ConnectionFailureFragment extends Fragment {
    public ViewModelFactory viewModelFactory;
    /**
     * Made on first access. It looks up or creates the view model in this fragment's view model
     * store, with the factory supplied by FragmentCallback kind 0, so later reads return the same
     * instance.
     */
    public final Lazy viewState = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ConnectionFailureViewModel.class),
            () -> getViewModelStore(), new FragmentCallback(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.connection_failure_message);
        Button cancel = new Button(inflater.getContext());
        cancel.setText(R.string.connection_failure_cancel);
        // Nothing is kept between clicks; each tap builds and invokes its own callback.
        cancel.setOnClickListener(v -> new FragmentCallback(this, 1).invoke());
        Button tryAgain = new Button(inflater.getContext());
        tryAgain.setText(R.string.connection_failure_try_again);
        tryAgain.setOnClickListener(v -> new FragmentCallback(this, 2).invoke());
        layout.addView(message);
        layout.addView(cancel);
        layout.addView(tryAgain);
        return layout;
    }
}
