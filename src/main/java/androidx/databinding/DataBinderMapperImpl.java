package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It hands every lookup to the app's own mapper, which
 * brings in the base adapters' mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telnovia.v2.DataBinderMapperImpl());
  }
}
