package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model whose UI state is mapped from each new source value (CaseDispatchSuspendLambda kind 20). */
public abstract class StateMappingViewModel extends ViewModel {
    public final MutableStateFlow uiState;

    protected StateMappingViewModel(UiState initial) {
        this.uiState = StateFlowKt.MutableStateFlow(initial);
    }

    public abstract UiState mapState(SourceData source);
}
