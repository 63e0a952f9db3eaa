package androidx.databinding;

/**
 * The app's top-level mapper, which a real build generates; DataBindingUtil creates it. The app's
 * mapper brings in the others through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belromex.shucang.DataBinderMapperImpl());
  }
}
