package app.party;

import android.view.View;

public final class RaceLongClickListener implements View.OnLongClickListener {

    public static final RaceLongClickListener INSTANCE = new RaceLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // A long press on a race row does nothing.
        return false;
    }
}
