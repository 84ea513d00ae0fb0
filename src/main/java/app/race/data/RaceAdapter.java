/*
 * Binds Race records to rows built from the races_item layout. The constructor hands the diff
 * callback to the superclass. e inflates a row without attaching it to the parent and wraps it in
 * a RaceViewHolder. d casts the holder back and passes it the Race at the given position, so each
 * row fills its own views.
 */
package app.race.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.s.b.v;

import com.allefen.dynamicrally.R;

public class RaceAdapter extends v {

    public RaceAdapter(c.s.b.q.d_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        return new RaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.races_item, parent, false));
    }

    /**
     * ItemDiff has an empty body, so it adds no comparison logic of its own to its superclass.
     */
    public static class ItemDiff extends c.s.b.q.d_2<Race> {

    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        RaceViewHolder raceHolder = (RaceViewHolder) holder;
        // The row is looked up in the differ's current list, which the positions follow.
        Race race = (Race) c_4.g.get(position);
        raceHolder.connect(race);
    }
}
