package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges in the app module's mapper, which in
 * turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galranex.galranex.DataBinderMapperImpl());
  }
}
