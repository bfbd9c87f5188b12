/*
 * Single-choice preference that stores the chosen position in a fixed list of labels, read from a
 * styled attribute, as an int and shows that label as its summary. Tapping an item records it as
 * pending and closes the dialog as if confirmed; onDialogClosed then asks the change listener and
 * commits through setSelectedIndex.
 */
package com.daltafen.piston.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.daltafen.piston.R;

import java.util.LinkedList;
import java.util.List;

public class ListPreference extends DialogPreference {

    private String entries[];
    /**
     * Position in entries that is persisted; starts at 0 before any value is set.
     */
    private int selectedIndex;
    /**
     * Item tapped in the open dialog, committed only when the dialog closes positively.
     */
    private int pendingIndex;

    /**
     * The first attribute of R.styleable.ListPreference must hold a text array. Its items are
     * copied as Strings before the TypedArray is recycled.
     */
    public ListPreference(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.ListPreference);
        CharSequence charsequence[] = typedarray.getTextArray(0);
        List<String> arraylist = new LinkedList<String>();
        CharSequence charsequence1[] = charsequence;
        int i = charsequence1.length;

        for(int j = 0; j < i; j++) {
            CharSequence charsequence2 = charsequence1[j];
            arraylist.add(charsequence2.toString());
        }

        entries = (String[]) arraylist.toArray(new String[arraylist.size()]);
        typedarray.recycle();
    }

    /**
     * Indexes entries directly, so a stored index outside the array's range throws here.
     */
    public CharSequence getSummary() { return entries[selectedIndex]; }

    protected void onBindDialogView(View view) { super.onBindDialogView(view); }

    protected View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_preference, null);
        ((TextView)view.findViewById(R.id.title)).setText(getTitle());
        ListView listview = (ListView)view.findViewById(R.id.list);
        // 1 is ListView.CHOICE_MODE_SINGLE, allowing one checked row.
        listview.setChoiceMode(1);
        android.widget.ArrayAdapter arrayadapter = new ArrayAdapter(getContext(), R.layout.list_item_dialog, R.id.text, entries);
        listview.setAdapter(arrayadapter);
        listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            // A tap both chooses and confirms; there is no separate OK button.
            public void onItemClick(AdapterView adapterview, View view1, int j, long l) {
                pendingIndex = j;
                ListPreference.this.onClick(getDialog(), -1);
                getDialog().dismiss();
            }
        });
        // Marks and scrolls to the current choice so the dialog opens on it.
        listview.setItemChecked(selectedIndex, true);
        listview.setSelection(selectedIndex);
        ((Button)view.findViewById(R.id.cancel)).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view1) {
                ListPreference.this.onClick(getDialog(), -2);
                getDialog().dismiss();
            }
        });
        return view;
    }

    protected void onDialogClosed(boolean flag) {
        super.onDialogClosed(flag);
        if (flag) {
            // The listener receives the index as an Integer, not the label text.
            if (callChangeListener(Integer.valueOf(pendingIndex))) { setSelectedIndex(pendingIndex); }
            setSummary(getSummary());
        }
    }

    /**
     * The XML default is read as an int, 0 when absent.
     */
    protected Object onGetDefaultValue(TypedArray typedarray, int i) { return Integer.valueOf(typedarray.getInt(i, 0)); }

    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        builder.setTitle(null);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
    }

    /**
     * For example, with nothing stored and default 2, flag is false and setSelectedIndex(2)
     * persists 2 and sets the summary to entries[2].
     */
    protected void onSetInitialValue(boolean flag, Object obj) { setSelectedIndex(((flag) ? getPersistedInt(selectedIndex) : ((Integer)obj).intValue())); }

    private void setSelectedIndex(int i) {
        // Because selectedIndex starts at 0, an initial value of 0 is neither persisted nor
        // notified, though getSummary still returns entries[0].
        if (i != selectedIndex) {
            selectedIndex = i;
            persistInt(selectedIndex);
            notifyChanged();
            setSummary(entries[selectedIndex]);
        }
    }

}
