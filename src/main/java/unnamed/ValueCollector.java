package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector, under the name the collectors of this app implement.
 */
public interface ValueCollector extends FlowCollector<Object> {
}
