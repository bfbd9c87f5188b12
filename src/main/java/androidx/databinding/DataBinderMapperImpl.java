package androidx.databinding;

import android.view.View;

import unnamed.DataBindingBase;

/**
 * The application's merged mapper (what the data binding compiler generates for an app): the app
 * module's mapper and, through it, every module it depends on. b and c are the names DataBindings
 * calls.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.daltafen.piston.DataBinderMapperImpl());
    }

    public DataBindingBase b(View view, int layoutId) {
        return (DataBindingBase) getDataBinder(null, view, layoutId);
    }

    public DataBindingBase c(View[] views, int layoutId) {
        return (DataBindingBase) getDataBinder(null, views, layoutId);
    }
}
