package unnamed;

import com.daltafen.piston.R;

/**
 * Binds the version string into the settings app-version layout.
 */
public final class AppVersionBindingModel extends d01 implements l82 {
    public String version;

    @Override
    public final void a(int position, Object lastModelForPosition) {
        // Reports through t when the model changes while it is being bound.
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object originalModel) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(aj1 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppVersionBindingModel)) return false;
        if (!super.equals(o)) return false;
        AppVersionBindingModel that = (AppVersionBindingModel) o;
        // Equality is super's fields plus version. Two null versions are equal.
        if (version != null ? !version.equals(that.version) : that.version != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5
        result = 28629151 * result + (version != null ? version.hashCode() : 0);
        return result;
    }

    @Override
    public final int i() {
        return R.layout.epoxy_item_settings_app_version;
    }

    @Override
    public final fl1 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void s(Object dataBindingBinding) {
        super.w((c01) dataBindingBinding);
    }

    @Override
    public final String toString() {
        return "ItemSettingsAppVersionBindingModel_{"
                + "version=" + version
                + "}" + super.toString();
    }

    @Override
    public final void u(w56 binding) {
        // Data variable id 27 must exist in the layout.
        if (!binding.n(27, version)) {
            CoroutineErrors.fail("The attribute version was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void v(w56 binding, fl1 previousModel) {
        // A previous model of another type gets a full bind through u.
        if (!(previousModel instanceof AppVersionBindingModel)) {
            u(binding);
            return;
        }
        AppVersionBindingModel that = (AppVersionBindingModel) previousModel;
        // version is rebound only when it differs from the previous model's.
        if (version != null ? !version.equals(that.version) : that.version != null) {
            binding.n(27, version);
        }
    }
}
