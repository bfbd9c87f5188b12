// Stand-in for com.airbnb.android:epoxy-databinding (not served): the Epoxy model whose view is a data
// binding layout. It inflates the layout through DataBindingUtil, keeps the binding as the view's tag,
// sets the model's variables on it and runs the pending bindings at once.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBindingEpoxyModel extends EpoxyModelWithHolder<DataBindingEpoxyModel.DataBindingHolder> {

    @Override
    public View buildView(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getViewType(), parent, false);
        View view = binding.getRoot();
        view.setTag(binding);
        return view;
    }

    /** Sets every variable of this model on the binding. */
    protected abstract void setDataBindingVariables(ViewDataBinding binding);

    /** Sets the variables that changed since previouslyBoundModel; by default all of them. */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        setDataBindingVariables(binding);
    }

    @Override
    public void bind(DataBindingHolder holder) {
        setDataBindingVariables(holder.dataBinding);
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void bind(DataBindingHolder holder, EpoxyModel<?> previouslyBoundModel) {
        setDataBindingVariables(holder.dataBinding, previouslyBoundModel);
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void bind(DataBindingHolder holder, List<Object> payloads) {
        setDataBindingVariables(holder.dataBinding);
        holder.dataBinding.executePendingBindings();
    }

    @Override
    protected final DataBindingHolder createNewHolder(ViewParent parent) {
        return new DataBindingHolder();
    }

    public static class DataBindingHolder extends EpoxyHolder {
        private ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        @Override
        protected void bindView(View itemView) {
            dataBinding = (ViewDataBinding) itemView.getTag();
        }
    }
}
