/*
 * Renders the contact form as Android views inside Compose and keeps it in step with
 * ContactUsViewModel. invoke collects the view model's state while the activity is at least
 * started and reads its current value. AndroidView builds the form once through createForm and
 * calls render with that value on each composition. Input flows the other way: close, topic choice
 * and every text edit call the view model directly, and Send runs ContactUsAction kind 1.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import com.daltafen.piston.R;
import com.daltafen.piston.contact.ContactUsActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The contact screen's composable content (kind 0: ContactUsActivity): title and close, the topic,
 * the message and Send (ContactUsAction kind 1), following the view model's state while started.
 */
public final class ContactUsContent implements Function2<Composer, Integer, Unit> {
    public final ContactUsActivity activity;
    public final int kind;

    public ContactUsContent(ContactUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the change bits say nothing changed and the composer allows skipping, the whole
        // group is skipped and the current UI stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ContactUsViewModel viewModel = activity.getViewModel();
        // Reading the State's value below makes each new emission recompose this function.
        // Collection stops when the activity falls below STARTED and resumes when it is started
        // again.
        State<ContactUsViewModel.State> state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, activity,
                Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        ContactUsViewModel.State current = state.getValue();
        // The factory lambda runs once, when the view is created. The update lambda runs after it
        // and again on recomposition, rendering the state captured above.
        AndroidView_androidKt.AndroidView((Context context) -> createForm(context, viewModel), Modifier.Companion,
                (ScrollView view) -> {
                    render(view, current);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private ScrollView createForm(Context context, ContactUsViewModel viewModel) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels and truncated: a density of 2.0 gives 32 px on each side,
        // and 2.625 gives 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        title.setText(R.string.contact_us_title);
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription(context.getString(R.string.contact_us_close));
        close.setOnClickListener(v -> viewModel.close());
        header.addView(close);
        form.addView(header);
        form.addView(label(context, R.string.contact_us_topic));
        Spinner topics = new Spinner(context);
        topics.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                context.getResources().getStringArray(R.array.contact_us_topics)));
        topics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used as a Topic ordinal. The contact_us_topics entries
                // must therefore follow Topic's order and be no more numerous than its constants,
                // or the array index throws.
                viewModel.onTopicSelected(ContactUsViewModel.Topic.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        form.addView(topics);
        form.addView(label(context, R.string.contact_us_message_label));
        EditText message = new EditText(context);
        message.setMinLines(4);
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole text after every edit, including the text that render sets.
                viewModel.onMessageChanged(s.toString());
            }
        });
        form.addView(message);
        Button send = new Button(context);
        send.setText(R.string.contact_us_send);
        send.setOnClickListener(v -> new ContactUsAction(activity, 1).invoke());
        form.addView(send);
        scrollView.addView(form);
        return scrollView;
    }

    private static TextView label(Context context, int text) {
        TextView label = new TextView(context);
        label.setText(text);
        return label;
    }

    /** Shows the state; the views already showing it (as the user typed or chose) are left alone. */
    private static void render(ScrollView view, ContactUsViewModel.State state) {
        // render finds views by their position in the tree createForm builds. The form is the
        // scroll view's only child, and its children are header 0, topic label 1, spinner 2,
        // message label 3, message 4 and Send 5, so any change to that order must be matched here.
        LinearLayout form = (LinearLayout) view.getChildAt(0);
        Spinner topics = (Spinner) form.getChildAt(2);
        // Setting only a differing selection avoids a needless selection change and the listener
        // call it can cause.
        if (topics.getSelectedItemPosition() != state.topic.ordinal()) {
            topics.setSelection(state.topic.ordinal());
        }
        EditText message = (EditText) form.getChildAt(4);
        // An unconditional setText would move the cursor to the start while the user types and
        // send the same text back through afterTextChanged.
        if (!message.getText().toString().equals(state.message)) {
            message.setText(state.message);
        }
    }
}
