package com.daltafen.home;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.TypedEpoxyController;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedList;
import java.util.List;

import unnamed.HomeState;
import unnamed.HomeItem;
import unnamed.UnitLabel;
import unnamed.UnitLabelItem;
import unnamed.UnitLabelModel;
import unnamed.ItemHomeConnectionBindingModel;
import unnamed.ConnectionItem;
import unnamed.SignInModel;
import unnamed.SignInItem;
import unnamed.FaultsItem;
import unnamed.FaultItem;
import unnamed.EpoxyModel;
import unnamed.FaultDetailsModel;
import unnamed.ItemHomeFaultModel;
import unnamed.Fault;
import unnamed.CarouselModel;
import unnamed.CarouselDefaults;
import unnamed.CollectionUtils;
import unnamed.NoFaultsModel;
import unnamed.NoFaultsItem;
import unnamed.FaultsHeaderItem;
import unnamed.FaultsHeaderBindingModel;
import unnamed.HomeVinItem;
import unnamed.HomeVinItemModel;
import unnamed.VinLabel;
import unnamed.PrivacyConsentItem;
import unnamed.PrivacyConsentModel;
import unnamed.PremiumPromptItem;
import unnamed.PremiumPromptBindingModel;
import unnamed.OnboardingModel;
import unnamed.OnboardingItem;
import unnamed.DefaultSingleton;
import unnamed.ResultKt;
import unnamed.Assertions;
import unnamed.CoroutineErrors;
import unnamed.HomePresenter;

/**
 * Builds one Epoxy model per HomeState item, in list order. Click and action handlers all go to
 * the presenter.
 */
public final class HomeEpoxyController extends TypedEpoxyController<HomeState> {
    public static final int $stable = 8;
    private final HomePresenter viewModel;

    public HomeEpoxyController(HomePresenter homePresenter) {
        homePresenter.getClass();
        this.viewModel = homePresenter;
    }

    @Override
    public void buildModels(HomeState homeState) {
        homeState.getClass();
        // The item's type picks the model. An unknown type, or a failed check inside a branch,
        // ends the build, so later items are not added.
        for (HomeItem homeItem : (LinkedList<HomeItem>) homeState.items) {
            if (homeItem instanceof UnitLabelItem) {
                UnitLabelModel unitLabelModel = new UnitLabelModel();
                UnitLabel unitLabel = ((UnitLabelItem) homeItem).label;
                // The id comes from the label's hash, so equal labels give equal model ids.
                unitLabelModel.id((long) unitLabel.hashCode());
                // onMutation is called before each field write so Epoxy can reject changes to a
                // model that was already added.
                unitLabelModel.onMutation();
                unitLabelModel.label = unitLabel;
                add(unitLabelModel);
            } else if (homeItem instanceof ConnectionItem) {
                ItemHomeConnectionBindingModel itemHomeConnectionBindingModel = new ItemHomeConnectionBindingModel();
                // Fixed string ids allow at most one item of each such kind per state.
                itemHomeConnectionBindingModel.id("home");
                HomePresenter homePresenter = this.viewModel;
                itemHomeConnectionBindingModel.onMutation();
                itemHomeConnectionBindingModel.clickHandler = homePresenter;
                ConnectionItem connectionItem = (ConnectionItem) homeItem;
                itemHomeConnectionBindingModel.onMutation();
                itemHomeConnectionBindingModel.data = connectionItem;
                add(itemHomeConnectionBindingModel);
            } else if (homeItem instanceof SignInItem) {
                SignInModel signInModel = new SignInModel();
                signInModel.id("sign_in");
                HomePresenter homePresenter2 = this.viewModel;
                signInModel.onMutation();
                signInModel.presenter = homePresenter2;
                add(signInModel);
            } else if (homeItem instanceof FaultsItem) {
                FaultsItem faultsItem = (FaultsItem) homeItem;
                List<FaultItem> list = faultsItem.faults;
                // Sized to the fault count, or 10 when the size cannot be read.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (FaultItem faultItem : list) {
                    EpoxyModel epoxyModel = null;
                    // The singleton item becomes the details card. Any item that is neither this
                    // nor a Fault ends the whole build.
                    if (ResultKt.isOf(faultItem, DefaultSingleton.INSTANCE)) {
                        FaultDetailsModel faultDetailsModel = new FaultDetailsModel();
                        epoxyModel = faultDetailsModel;
                        epoxyModel.id("fault_details");
                        HomePresenter homePresenter3 = this.viewModel;
                        epoxyModel.onMutation();
                        faultDetailsModel.presenter = homePresenter3;
                    } else if (faultItem instanceof Fault) {
                        ItemHomeFaultModel itemHomeFaultModel = new ItemHomeFaultModel();
                        Fault fault = (Fault) faultItem;
                        // Faults with equal hashes share an id, and Epoxy needs ids to be unique
                        // within the carousel.
                        itemHomeFaultModel.id((long) fault.hashCode());
                        itemHomeFaultModel.onMutation();
                        itemHomeFaultModel.item = fault;
                        epoxyModel = itemHomeFaultModel;
                    } else {
                        Assertions.unreachable();
                        return;
                    }
                    arrayList.add(epoxyModel);
                }
                // This resets the snap helper factory for every carousel, not just this one.
                Carousel.setDefaultGlobalSnapHelperFactory(null);
                CarouselModel carouselModel = new CarouselModel();
                carouselModel.id("faults_carousel");
                carouselModel.assignedAttributes.set(6);
                carouselModel.onMutation();
                // Nested models are built in full before being handed to the carousel.
                carouselModel.models = arrayList;
                CarouselDefaults carouselDefaults = new CarouselDefaults();
                // Setting the padding object resets the alternative padding attributes
                BitSet bitSet = carouselModel.assignedAttributes;
                bitSet.set(5);
                bitSet.clear(3);
                bitSet.clear(4);
                carouselModel.paddingDp = -1;
                carouselModel.onMutation();
                carouselModel.defaults = carouselDefaults;
                add(carouselModel);
            } else if (homeItem instanceof NoFaultsItem) {
                NoFaultsModel noFaultsModel = new NoFaultsModel();
                noFaultsModel.id("no_faults");
                NoFaultsItem noFaultsItem = (NoFaultsItem) homeItem;
                noFaultsModel.onMutation();
                noFaultsModel.item = noFaultsItem;
                HomePresenter homePresenter4 = this.viewModel;
                noFaultsModel.onMutation();
                noFaultsModel.presenter = homePresenter4;
                add(noFaultsModel);
            } else if (homeItem instanceof FaultsHeaderItem) {
                FaultsHeaderBindingModel faultsHeaderBindingModel = new FaultsHeaderBindingModel();
                faultsHeaderBindingModel.id("faults_header");
                FaultsHeaderItem faultsHeaderItem = (FaultsHeaderItem) homeItem;
                faultsHeaderBindingModel.onMutation();
                faultsHeaderBindingModel.item = faultsHeaderItem;
                add(faultsHeaderBindingModel);
            } else if (homeItem instanceof HomeVinItem) {
                HomeVinItemModel homeVinItemModel = new HomeVinItemModel();
                HomeVinItem homeVinItem = (HomeVinItem) homeItem;
                VinLabel vinLabel = homeVinItem.label;
                // A null label gives id 0, so every VIN item without a label gets the same id.
                homeVinItemModel.id((long) (vinLabel != null ? vinLabel.hashCode() : 0));
                homeVinItemModel.onMutation();
                homeVinItemModel.item = homeVinItem;
                HomePresenter homePresenter5 = this.viewModel;
                homeVinItemModel.onMutation();
                homeVinItemModel.clickHandler = homePresenter5;
                add(homeVinItemModel);
            } else if (homeItem instanceof PrivacyConsentItem) {
                PrivacyConsentModel privacyConsentModel = new PrivacyConsentModel();
                privacyConsentModel.id("privacy_consent");
                String str = ((PrivacyConsentItem) homeItem).url;
                // A missing URL is reported and ends the build, dropping every item after this
                // one.
                if (str != null) {
                    privacyConsentModel.assignedAttributes.set(0);
                    privacyConsentModel.onMutation();
                    privacyConsentModel.url = str;
                    HomePresenter homePresenter6 = this.viewModel;
                    privacyConsentModel.onMutation();
                    privacyConsentModel.presenter = homePresenter6;
                    // addTo adds the model to this controller, the same as add.
                    privacyConsentModel.addTo(this);
                } else {
                    CoroutineErrors.report("privacyPolicyUrl cannot be null");
                    return;
                }
            } else if (homeItem instanceof PremiumPromptItem) {
                PremiumPromptBindingModel premiumPromptBindingModel = new PremiumPromptBindingModel();
                premiumPromptBindingModel.id("premium_prompt");
                PremiumPromptItem premiumPromptItem = (PremiumPromptItem) homeItem;
                premiumPromptBindingModel.onMutation();
                premiumPromptBindingModel.data = premiumPromptItem.data;
                HomePresenter homePresenter7 = this.viewModel;
                premiumPromptBindingModel.onMutation();
                premiumPromptBindingModel.clickListener = homePresenter7;
                add(premiumPromptBindingModel);
            } else if (ResultKt.isOf(homeItem, OnboardingItem.INSTANCE)) {
                OnboardingModel onboardingModel = new OnboardingModel();
                onboardingModel.id("onboarding");
                HomePresenter homePresenter8 = this.viewModel;
                onboardingModel.onMutation();
                onboardingModel.clickHandler = homePresenter8;
                add(onboardingModel);
            } else {
                Assertions.unreachable();
                return;
            }
        }
    }
}
