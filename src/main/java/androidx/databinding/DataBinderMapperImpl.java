/*
 * Merged binding mapper that adds the app module's generated mapper once, when it is constructed.
 */
package androidx.databinding;

/** Mapper that DataBindingUtil loads: the app's layouts and what they depend on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selmeria.traxxii.DataBinderMapperImpl());
  }
}
