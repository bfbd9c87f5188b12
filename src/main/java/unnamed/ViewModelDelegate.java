package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view model of a screen, made on first use from the store and factory its producers give and
 * kept after that (ViewModelLazy). Lifecycle 2.3.1 has no creation extras, so the extras producer
 * is kept but not asked.
 */
public final class ViewModelDelegate implements Lazy {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelDelegate(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        ViewModel viewModel = this.cached;
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider((ViewModelStore) storeProducer.invoke(), (ViewModelProvider.Factory) factoryProducer.invoke());
            viewModel = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
            this.cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != null;
    }
}
