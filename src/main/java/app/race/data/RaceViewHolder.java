/*
 * Fills one race row. The constructor looks up the title, time, top-speed and icon views once and
 * loads the night drawable. connect writes a race's best time, top speed and track name into those
 * views, then starts an icon load on the default dispatcher. Each connect call creates a new
 * coroutine scope and registers a new ViewScopeDetacher on the icon view, so a pending load is
 * cancelled when the icon leaves the window.
 */
package app.race.data;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.render.BitmapLoadCoroutine;
import app.render.ImageFilter;
import app.render.ViewScopeDetacher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import c.h.c.b.m;

import com.allefen.dynamicrally.R;
import com.allefen.dynamicrally.db.AppDatabase;

public class RaceViewHolder extends RecyclerView.a0 {
    public final TextView titleView, timeView, maxSpeedView;
    public final ImageView iconView;
    public final Drawable nightIcon;
    public static final int TYPE_ITEM = 0;

    public RaceViewHolder(View itemView) {
        super(itemView);
        maxSpeedView = itemView.findViewById(R.id.tvMaxSpeed);
        timeView = itemView.findViewById(R.id.textView);
        iconView = itemView.findViewById(R.id.imageView);
        titleView = itemView.findViewById(R.id.tvTitle);
        nightIcon = m.a(itemView.getContext().getResources(), R.drawable.ic_baseline_nights_stay_24, null);
    }

    public void connect(Race race) {
        // The cast truncates toward zero. For example, 75.46 s gives 75 whole seconds, and the
        // tenths step gives (0.46 * 10) truncated, which is ".4".
        long wholeSeconds = (long) race.bestTimeSec;
        String tenths = "";
        try {
            // Fractional part of the seconds, e.g. ".5"
            tenths = "." + (int) ((race.bestTimeSec - wholeSeconds) * 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Float.MAX_VALUE marks a race with no recorded time, which shows "-:-". Otherwise
        // formatElapsedTime gives MM:SS, so 75.46 s reads "01:15.4".
        String time = race.bestTimeSec != Float.MAX_VALUE ? DateUtils.formatElapsedTime(wholeSeconds) + tenths : "-:-";
        b.setTag(race);
        timeView.setText(time);
        // A zero or negative top speed hides the view with GONE, so it also takes no layout space.
        // For example, 25 m/s shows as 90.
        if (race.maxSpeed > 0) {
            maxSpeedView.setVisibility(View.VISIBLE);
            // m/s to km/h
            maxSpeedView.setText(((int) (race.maxSpeed * 3.6)) + "");
        } else maxSpeedView.setVisibility(View.GONE);
        // The track name drives two things. A name containing "night" gets the night icon at the
        // right of the title, and only the text before the first '-' is shown, so "forest-night"
        // displays "forest".
        String name = AppDatabase.getTrackName(race.raceId);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, name.contains("night") ? nightIcon : null, null);
        titleView.setText(name.split("-")[0]);
        ImageFilter imageFilter = new ImageFilter();

        // The icon takes two lookups: the race id picks a track, and that track's trackIndex picks
        // the icon resource id.
        int resId = AppDatabase.trackIconIds.get(
                AppDatabase.tracks[race.raceId].trackIndex
        );
        // A race with no recorded time has its icon greyed.
        boolean greyed = race.bestTimeSec == Float.MAX_VALUE;

        // Load the icon in a coroutine whose scope is cancelled when the view is detached
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
        ViewScopeDetacher detacher = new ViewScopeDetacher(scope);
        iconView.addOnAttachStateChangeListener(detacher);
        BitmapLoadCoroutine task = new BitmapLoadCoroutine(iconView, detacher, iconView, resId, imageFilter, greyed, iconView);
        task.launchIn(scope);
    }
}
