package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it collects the app's mapper and, through it, the mappers of
 * the libraries the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvolio.app.DataBinderMapperImpl());
    }
}
