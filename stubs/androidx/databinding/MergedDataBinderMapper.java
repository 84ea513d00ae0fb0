// Stand-in for androidx.databinding.MergedDataBinderMapper (free name): asks each added mapper in turn.
package androidx.databinding;

import android.view.View;

import c.k.c_2;
import c.k.d_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MergedDataBinderMapper extends c_2 {
    private final HashSet<Class<?>> added = new HashSet<>();
    private final ArrayList<c_2> mappers = new ArrayList<>();

    // addMapper: each mapper class once, with its dependencies.
    public void d(c_2 mapper) {
        if (this.added.add(mapper.getClass())) {
            this.mappers.add(mapper);
            for (c_2 dependency : mapper.a()) {
                d(dependency);
            }
        }
    }

    @Override
    public List<c_2> a() {
        return this.mappers;
    }

    @Override
    public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
        for (c_2 mapper : this.mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Returns null when no added mapper knows the layout. The library class first tries to
        // load mappers added by feature name and then asks again.
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
        for (c_2 mapper : this.mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
