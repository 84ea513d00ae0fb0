// Stands in for androidx.preference.ListPreference: a string chosen from android:entries /
// android:entryValues in a single-choice dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    /** android:entries, entryValues, in ascending id order. */
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.entryValues};

    public CharSequence[] entries;
    public CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    public String getValue() {
        return manager.sharedPreferences.getString(q, (String) defaultValue);
    }

    /** Index of the stored value in entryValues, -1 when absent. */
    public int findIndexOfValue() {
        String value = getValue();
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** The XML summary, or the chosen entry when there is none. */
    @Override
    public CharSequence getSummary() {
        int index = findIndexOfValue();
        return summary != null || index < 0 ? summary : entries[index];
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, findIndexOfValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        persist(entryValues[which].toString());
                        notifyChanged();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
