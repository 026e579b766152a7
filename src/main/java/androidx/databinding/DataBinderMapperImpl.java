package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which brings in the library
 * modules' mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // A single mapper is added here; any others come through its dependencies.
        addMapper(new com.studio.movies.debug.DataBinderMapperImpl());
    }
}
