/*
 * Gathers every module's layout-to-binding mapper into the single mapper the data binding runtime
 * asks. A lookup walks the added mappers in order and takes the first one that returns a binding.
 */
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates by this name: it merges the app module's mapper
 * and every library module's mapper, each with the mappers it lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valneria.gamemarker.DataBinderMapperImpl());
    addMapper(new com.valneria.sell.DataBinderMapperImpl());
    addMapper(new com.valneria.login.DataBinderMapperImpl());
    addMapper(new com.valneria.home.DataBinderMapperImpl());
    addMapper(new com.valneria.mine.DataBinderMapperImpl());
    addMapper(new com.valneria.message.DataBinderMapperImpl());
  }
}
