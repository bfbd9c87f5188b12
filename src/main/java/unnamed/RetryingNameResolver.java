/*
 * Wraps a ResolverListener so that resolution runs with a retry listener attached. refresh
 * forwards to the delegate and then queues a ResolverTask on the scheduler's executor. start
 * copies the incoming attributes into a new map that maps RetryScheduler.LISTENER_KEY to a new
 * ResolutionListener. It passes the addresses and service config through unchanged with the new
 * attributes. Because that key marks a configuration as already wrapped, a config that already
 * carries it is rejected.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RetryingNameResolver extends ResolverListener {
    public final ResolverListener delegate;
    public final RetryScheduler syncContext;

    public RetryingNameResolver(RetryScheduler syncContext, ResolverListener delegate) {
        this.syncContext = syncContext;
        this.delegate = delegate;
    }

    @Override
    public final void refresh(ResolverStatus serviceName) {
        this.delegate.refresh(serviceName);
        // The task is queued after the delegate has been told to refresh.
        this.syncContext.executor.execute(new ResolverTask(this, 1));
    }

    @Override
    public final void start(ResolvedAddressGroup config) {
        ResolverAttributes connectionAttributes = config.attributes;
        ResolverAttributeKey OVERRIDE_CONFIG_RETRY_POLICY_KEY = RetryScheduler.LISTENER_KEY;
        // A non-null value under the listener key means this config already went through a
        // RetryingNameResolver, so the method reports a failure and returns without starting the
        // delegate.
        if (connectionAttributes.data.get(OVERRIDE_CONFIG_RETRY_POLICY_KEY) != null) {
            CoroutineErrors.fail("RetryingNameResolver can only be used once to wrap a NameResolver");
            return;
        }
        List emptyList = Collections.EMPTY_LIST;
        ResolverAttributes attributes = ResolverAttributes.EMPTY;
        List addresses = config.addresses;
        ServiceConfigResult loadBalancingPolicyConfig = config.serviceConfig;
        ResolverAttributes attributes2 = config.attributes;
        ResolutionListener override = new ResolutionListener(this.syncContext);
        // Copy the attributes with the retry listener added, keeping any existing entries
        IdentityHashMap newMap = new IdentityHashMap(1);
        newMap.put(OVERRIDE_CONFIG_RETRY_POLICY_KEY, override);
        for (Map.Entry entry : (Set<Map.Entry>) attributes2.data.entrySet()) {
            if (!newMap.containsKey(entry.getKey())) {
                newMap.put((ResolverAttributeKey) entry.getKey(), entry.getValue());
            }
        }
        ResolvedAddressGroup retryingConfig = new ResolvedAddressGroup(
                addresses,
                new ResolverAttributes(newMap),
                loadBalancingPolicyConfig
        );
        // The delegate sees only the rewritten config, never the original attributes.
        this.delegate.start(retryingConfig);
    }
}
