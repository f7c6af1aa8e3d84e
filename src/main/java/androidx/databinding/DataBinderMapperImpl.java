package androidx.databinding;

/**
 * The data-binding runtime's mapper of the app's layouts to their bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
