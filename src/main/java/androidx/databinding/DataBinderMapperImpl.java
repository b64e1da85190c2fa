/*
 * Gives the merged mapper its starting point, com.sq580.user's generated mapper, which the binding
 * lookups search first.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: the app module's mapper, which brings in the
 * library modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sq580.user.DataBinderMapperImpl());
  }
}
