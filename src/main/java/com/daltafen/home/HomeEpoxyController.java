/*
 * Converts the home screen's item list into Epoxy models, one model per item, and wires each
 * clickable model to the single presenter passed in at construction. buildModels walks
 * HomeItems.items in order and chooses the model by the item's runtime type; all fault entries of
 * a FaultsItem are gathered into one carousel. Ids are fixed strings for one-of-a-kind rows or
 * hashes of item content, so Epoxy can match rows between rebuilds. An unknown item kind, or a
 * privacy item with no URL, ends the build early.
 */
package com.daltafen.home;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ConnectionItem;
import unnamed.CoroutineErrors;
import unnamed.DefaultSingleton;
import unnamed.FaultDetailsModel;
import unnamed.FaultsHeaderBindingModel;
import unnamed.FaultsHeaderItem;
import unnamed.FaultsItem;
import unnamed.FormattedValue;
import unnamed.HeaderItem;
import unnamed.HeaderItemBindingModel;
import unnamed.HomeFaultItem;
import unnamed.HomeItems;
import unnamed.HomePresenter;
import unnamed.HomeVinItem;
import unnamed.HomeVinItemModel;
import unnamed.ItemHomeConnectionBindingModel;
import unnamed.ItemHomeFaultModel;
import unnamed.ItemHomeNoFaultsBindingModel;
import unnamed.NoFaultsItem;
import unnamed.OnboardingItem;
import unnamed.OnboardingModel;
import unnamed.PremiumPromptBindingModel;
import unnamed.PremiumPromptItem;
import unnamed.PrivacyConsentItem;
import unnamed.PrivacyConsentModel;
import unnamed.SignInItem;
import unnamed.SignInModel;
import unnamed.UnitLabel;

public final class HomeEpoxyController extends TypedEpoxyController<HomeItems> {
    public static final int $stable = 8;
    /**
     * The same presenter serves as click handler, presenter or click listener for every model that
     * takes one.
     */
    private final HomePresenter viewModel;

    public HomeEpoxyController(HomePresenter homePresenter) {
        homePresenter.getClass();
        this.viewModel = homePresenter;
    }

    @Override
    protected void buildModels(HomeItems homeState) {
        homeState.getClass();
        // Items are handled strictly in list order, so the row order on screen is exactly the
        // order HomeItems provides.
        for (Object homeItem : (List<?>) homeState.items) {
            if (homeItem instanceof HeaderItem) {
                HeaderItemBindingModel unitLabelModel = new HeaderItemBindingModel();
                UnitLabel unitLabel = ((HeaderItem) homeItem).label;
                // The id follows the label's hash, so a header keeps the same row across rebuilds
                // as long as its label stays equal.
                unitLabelModel.id((long) unitLabel.hashCode());
                unitLabelModel.item = unitLabel;
                add(unitLabelModel);
            } else if (homeItem instanceof ConnectionItem) {
                ItemHomeConnectionBindingModel itemHomeConnectionBindingModel = new ItemHomeConnectionBindingModel();
                // With a fixed id, a changed ConnectionItem updates the same row instead of adding
                // a new one.
                itemHomeConnectionBindingModel.id("home");
                HomePresenter homePresenter = this.viewModel;
                itemHomeConnectionBindingModel.clickHandler = homePresenter;
                ConnectionItem connectionItem = (ConnectionItem) homeItem;
                itemHomeConnectionBindingModel.data = connectionItem;
                add(itemHomeConnectionBindingModel);
            } else if (homeItem instanceof SignInItem) {
                SignInModel signInModel = new SignInModel();
                signInModel.id("sign_in");
                HomePresenter homePresenter2 = this.viewModel;
                signInModel.presenter = homePresenter2;
                add(signInModel);
            } else if (homeItem instanceof FaultsItem) {
                FaultsItem faultsItem = (FaultsItem) homeItem;
                List<?> list = faultsItem.faults;
                // One child model per fault entry, all collected first so they can be handed to
                // the carousel as a single list.
                ArrayList arrayList = new ArrayList(list.size());
                for (Object faultItem : list) {
                    EpoxyModel<?> epoxyModel = null;
                    // An identity check: the shared DefaultSingleton entry becomes the details
                    // card, and HomeFaultItem entries become fault cards.
                    if (faultItem == DefaultSingleton.INSTANCE) {
                        FaultDetailsModel faultDetailsModel = new FaultDetailsModel();
                        epoxyModel = faultDetailsModel;
                        epoxyModel.id("fault_details");
                        HomePresenter homePresenter3 = this.viewModel;
                        faultDetailsModel.presenter = homePresenter3;
                    } else if (faultItem instanceof HomeFaultItem) {
                        ItemHomeFaultModel itemHomeFaultModel = new ItemHomeFaultModel();
                        HomeFaultItem fault = (HomeFaultItem) faultItem;
                        // The id comes from the fault's hash, so an equal fault keeps its row
                        // across rebuilds.
                        itemHomeFaultModel.id((long) fault.hashCode());
                        itemHomeFaultModel.item = fault;
                        epoxyModel = itemHomeFaultModel;
                    } else {
                        // Any other entry ends the whole build. Models added so far stay, and no
                        // later item is built.
                        Assertions.unreachable();
                        return;
                    }
                    arrayList.add(epoxyModel);
                }
                // Passing null turns off snapping for carousels created from here on, including
                // the one built just below.
                Carousel.setDefaultGlobalSnapHelperFactory(null);
                CarouselModel_ carouselModel = new CarouselModel_();
                carouselModel.id("faults_carousel");
                carouselModel.models(arrayList);
                // Setting the padding object resets the alternative padding attributes
                carouselModel.padding(Carousel.Padding.dp(16, 8));
                add(carouselModel);
            } else if (homeItem instanceof NoFaultsItem) {
                ItemHomeNoFaultsBindingModel noFaultsModel = new ItemHomeNoFaultsBindingModel();
                noFaultsModel.id("no_faults");
                NoFaultsItem noFaultsItem = (NoFaultsItem) homeItem;
                noFaultsModel.item = noFaultsItem;
                HomePresenter homePresenter4 = this.viewModel;
                noFaultsModel.clickHandler = homePresenter4;
                add(noFaultsModel);
            } else if (homeItem instanceof FaultsHeaderItem) {
                FaultsHeaderBindingModel faultsHeaderBindingModel = new FaultsHeaderBindingModel();
                faultsHeaderBindingModel.id("faults_header");
                FaultsHeaderItem faultsHeaderItem = (FaultsHeaderItem) homeItem;
                faultsHeaderBindingModel.item = faultsHeaderItem;
                add(faultsHeaderBindingModel);
            } else if (homeItem instanceof HomeVinItem) {
                HomeVinItemModel homeVinItemModel = new HomeVinItemModel();
                HomeVinItem homeVinItem = (HomeVinItem) homeItem;
                FormattedValue vinLabel = homeVinItem.label;
                // A null label gives id 0; otherwise the id is the label's hash widened to long,
                // e.g. a hash of -7 gives -7L.
                homeVinItemModel.id((long) (vinLabel != null ? vinLabel.hashCode() : 0));
                homeVinItemModel.item = homeVinItem;
                HomePresenter homePresenter5 = this.viewModel;
                homeVinItemModel.clickHandler = homePresenter5;
                add(homeVinItemModel);
            } else if (homeItem instanceof PrivacyConsentItem) {
                PrivacyConsentModel privacyConsentModel = new PrivacyConsentModel();
                privacyConsentModel.id("privacy_consent");
                String str = ((PrivacyConsentItem) homeItem).url;
                // Without a URL the error is reported and the build stops, so no row after the
                // consent item is shown for this state.
                if (str != null) {
                    privacyConsentModel.url = str;
                    HomePresenter homePresenter6 = this.viewModel;
                    privacyConsentModel.presenter = homePresenter6;
                    // addTo(this) puts the model into this controller, just as add does for the
                    // other rows.
                    privacyConsentModel.addTo(this);
                } else {
                    CoroutineErrors.report("privacyPolicyUrl cannot be null");
                    return;
                }
            } else if (homeItem instanceof PremiumPromptItem) {
                PremiumPromptBindingModel premiumPromptBindingModel = new PremiumPromptBindingModel();
                premiumPromptBindingModel.id("premium_prompt");
                PremiumPromptItem premiumPromptItem = (PremiumPromptItem) homeItem;
                premiumPromptBindingModel.data = premiumPromptItem.data;
                HomePresenter homePresenter7 = this.viewModel;
                premiumPromptBindingModel.clickListener = homePresenter7;
                add(premiumPromptBindingModel);
            } else if (homeItem == OnboardingItem.INSTANCE) {
                OnboardingModel onboardingModel = new OnboardingModel();
                onboardingModel.id("onboarding");
                HomePresenter homePresenter8 = this.viewModel;
                onboardingModel.clickHandler = homePresenter8;
                add(onboardingModel);
            } else {
                // Any other item kind ends the build here, and the rows already added remain.
                Assertions.unreachable();
                return;
            }
        }
    }
}
