package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: the university mapper and,
 * through its dependencies, every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // MergedDataBinderMapper also adds the mappers that each added mapper names as its
        // dependencies.
        addMapper(new com.zennevex.university.DataBinderMapperImpl());
    }
}
