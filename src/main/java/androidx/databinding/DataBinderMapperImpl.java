package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name; the Android build generates it for each
 * app. It merges the app's mapper (layout id to binding) with those the app's mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pellelia.kbinsure.DataBinderMapperImpl());
  }
}
