/*
 * Binds the home privacy-consent card's three buttons to the presenter: accept and decline pass
 * true or false to onConsent, and the policy link opens url. Equality and hashing use url by value
 * and the presenter only by presence.
 */
package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.daltafen.piston.R;

import java.util.Objects;

/**
 * The home privacy-consent card: accept or decline analytics, or read the privacy policy at url.
 * Its answers go to the home presenter.
 */
public final class PrivacyConsentModel extends EpoxyModel<View> {
    public String url;
    public HomePresenter presenter;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_home_privacy_consent;
    }

    @Override
    public void bind(View view) {
        // The click lambdas read presenter and url from the model when tapped, not when bound.
        view.findViewById(R.id.home_privacy_consent_accept).setOnClickListener(v -> presenter.onConsent(true));
        view.findViewById(R.id.home_privacy_consent_decline).setOnClickListener(v -> presenter.onConsent(false));
        view.findViewById(R.id.home_privacy_consent_policy).setOnClickListener(v -> presenter.openPrivacyPolicy(url));
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof PrivacyConsentModel && super.equals(other)
                && Objects.equals(url, ((PrivacyConsentModel) other).url) && (presenter == null) == (((PrivacyConsentModel) other).presenter == null);
    }

    @Override
    public int hashCode() {
        // Example: super hash 2, url hash 4, presenter set gives (2 * 31 + 4) * 31 + 1 = 2047.
        return (super.hashCode() * 31 + Objects.hashCode(url)) * 31 + (presenter != null ? 1 : 0);
    }
}
