// Stands in for androidx.preference.SwitchPreferenceCompat: a boolean shown as a switch, toggled by a click on its row.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends Preference {
    private Switch widget;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    public boolean isChecked() {
        return manager.sharedPreferences.getBoolean(q, Boolean.TRUE.equals(defaultValue));
    }

    @Override
    protected View onCreateWidget() {
        widget = new Switch(context);
        widget.setChecked(isChecked());
        // The row takes the clicks.
        widget.setClickable(false);
        widget.setFocusable(false);
        return widget;
    }

    @Override
    protected void onClick() {
        boolean checked = !isChecked();
        persist(checked);
        widget.setChecked(checked);
    }
}
