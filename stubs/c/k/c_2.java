// Stand-in for androidx.databinding.DataBinderMapper (R8 name c.k.c_2).
package c.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class c_2 {
    // collectDependencies: the mappers of the libraries this one was built with.
    public abstract List<c_2> a();

    // getDataBinder for one root view; null when the layout is not this mapper's.
    public abstract ViewDataBinding b(d_2 bindingComponent, View view, int layoutId);

    // getDataBinder for several root views.
    public abstract ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId);
}
