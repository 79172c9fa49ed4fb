/*
 * Registers the app's generated binding mapper with the merged mapper, so data binding resolves
 * this app's layouts.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates; it merges this app's mapper, which in turn
 * collects the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fl.bloodpressure.DataBinderMapperImpl());
  }
}
