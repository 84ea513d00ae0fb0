// Stand-in for the androidx.databinding.DataBinderMapperImpl the data-binding compiler generates into
// the app: the merged mapper holding the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        d(new com.allefen.dynamicrally.DataBinderMapperImpl());
    }
}
