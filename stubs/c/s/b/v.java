// Stands in for androidx.recyclerview.widget.ListAdapter: a RecyclerView adapter over an AsyncListDiffer's list.
package c.s.b;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v extends RecyclerView.g {
    public final e_2 c_4;

    public v(q.d_2 diffCallback) {
        // The item callback is ignored here. ListAdapter hands it to its AsyncListDiffer.
        this.c_4 = new e_2(this);
    }

    @Override
    public int f() {
        return c_4.g.size();
    }
}
