package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates for an app: DataBindingUtil loads
 * it and it hands each layout to the mapper of the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.bralanix.wewidgets.DataBinderMapperImpl());
    addMapper(new com.bralanix.widgets.DataBinderMapperImpl());
    addMapper(new com.bralanix.appkit.DataBinderMapperImpl());
    addMapper(new com.bralanix.company.DataBinderMapperImpl());
    addMapper(new com.bralanix.location.DataBinderMapperImpl());
  }
}
