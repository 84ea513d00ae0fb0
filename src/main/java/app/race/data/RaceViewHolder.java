package app.race.data;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.render.IconLoadTask;
import app.render.ImageFilter;
import app.render.ViewScopeDetacher;
import app.util.KotlinExtensions;

import b.a.n0;
import b.a.q;
import b.a.q0;
import b.a.s;
import b.a.z;
import b.a.z0;

import c.h.c.b.m;

import com.allefen.dynamicrally.R;
import com.allefen.dynamicrally.db.AppDatabase;

import h.i.e_2;
import h.i.g_2;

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
        long partSec = (long) race.bestTimeSec;
        String moreAccuracyMs = "";
        try {
            // Fractional part of the seconds, e.g. ".5"
            moreAccuracyMs = ((race.bestTimeSec - partSec) + "").substring(1, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Float.MAX_VALUE marks a race with no recorded time. For 72.5 seconds the text is
        // "01:12.5".
        String time = race.bestTimeSec != Float.MAX_VALUE ? DateUtils.formatElapsedTime(partSec) + moreAccuracyMs : "-:-";
        b.setTag(race);
        timeView.setText(time);
        if (race.maxSpeed > 0) {
            maxSpeedView.setVisibility(View.VISIBLE);
            // m/s to km/h
            maxSpeedView.setText(((int) (race.maxSpeed * 3.6)) + "");
        } else maxSpeedView.setVisibility(View.GONE);
        String name = AppDatabase.getTrackName(race.raceId);
        // Track names containing "night" get the moon icon at the end of the title. Only the text
        // before the first "-" is shown.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, name.contains("night") ? nightIcon : null, null);
        titleView.setText(name.split("-")[0]);
        ImageFilter imageFilter = new ImageFilter();

        ImageView imageView = this.iconView;
        int resId = AppDatabase.trackIconIds.get(
                AppDatabase.tracks[race.raceId].name
        );
        // A race with no recorded time has its icon loaded with the filter flag set.
        boolean isVisualFilter = race.bestTimeSec == Float.MAX_VALUE;

        // Load the icon in a coroutine whose scope is cancelled when the view is detached
        s dispatcher = z.a;
        // A job is added when the dispatcher lacks one, so the detach listener can cancel the
        // scope.
        b.a.a.e_2 scope = new b.a.a.e_2(dispatcher.get(n0.f) != null ? dispatcher : dispatcher.plus(new q0(null)));
        ViewScopeDetacher detacher = new ViewScopeDetacher(scope);
        imageView.addOnAttachStateChangeListener(detacher);
        IconLoadTask task = new IconLoadTask(imageView, detacher, null, imageView, resId, imageFilter, isVisualFilter, imageView);
        g_2 emptyCoroutineContext = g_2.g;
        boolean debug = q.a_4;
        h.i.f_2 context = scope.e().plus(emptyCoroutineContext);
        // The dispatcher is added only when the context has no continuation interceptor, so the
        // loader never runs without one.
        if (context != dispatcher) {
            int interceptorMarker = e_2.d_4;
            if (context.get(e_2.a.a) == null) {
                context = context.plus(dispatcher);
            }
        }
        b.a.b_2<h.g_2> coroutine = new z0(context, true);
        coroutine.M();

        KotlinExtensions.startCoroutineCancellable(task, coroutine, coroutine, null, 4);
    }
}
