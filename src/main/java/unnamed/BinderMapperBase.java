/*
 * Bridges DataBinderMapper to shorter abstract methods. collectDependencies returns
 * createBinderMappers, and both getDataBinder overloads forward to the view or view-array form
 * without the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * DataBinderMapper under the method names the app module's mapper uses.
 */
public abstract class BinderMapperBase extends DataBinderMapper {
    public abstract List createBinderMappers();

    public abstract DataBindingBase getDataBinder(View view, int layoutId);

    public abstract DataBindingBase getDataBinderForViews(View[] views, int layoutId);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return createBinderMappers();
    }

    /**
     * The binding component argument is dropped, and final means subclasses can only supply the
     * shorter forms.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }
}
