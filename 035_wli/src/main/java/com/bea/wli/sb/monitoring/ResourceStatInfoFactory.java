/*
 * Builds a ResourceStatInfo for a configuration resource by reading its Metadata through the
 * ConfigService given at construction and asking subclasses for the monitoring flag, statistic
 * descriptors, aggregation interval and alert-rule references. newInstance drives the sequence:
 * the descriptors feed both the console references and the enabled-statistic names, and the
 * aggregation interval is carried by every console reference. Any NotFoundException from the
 * metadata lookup or a subclass hook propagates out of newInstance.
 */
package com.bea.wli.sb.monitoring;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.monitoring.statistics.NonQualifiedStatReference;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ResourceStatInfoFactory {

    private final ConfigService configService;

    public ResourceStatInfoFactory(final ConfigService configService) {
        // The null check runs only when assertions are enabled.
        assert configService != null;
        this.configService = configService;
    }

    public ResourceStatInfo newInstance(final Ref ref) throws NotFoundException{
        final Metadata md = configService.getConfigContext().getMetadata(ref);

        final boolean monitoringEnabled = isMonitoringEnabled(md);
        
        final Set<NonQualifiedStatDescriptor> stats = getStatistics(md);
        // The descriptors and the interval must be known before the references, because
        // getReferences needs both.
        final long aggregationInterval = getAggregationInterval(ref);
        final Set<NonQualifiedStatReference> referencers = getReferences(ref, aggregationInterval, stats);
        final Set<String> enabledStats = getEnabledStats(monitoringEnabled, stats);
        return new ResourceStatInfo(ref, stats, referencers, enabledStats);
    }

    protected abstract boolean isMonitoringEnabled(Metadata md) throws NotFoundException;

    protected abstract Set<NonQualifiedStatDescriptor> getStatistics(Metadata md) throws NotFoundException;

    protected abstract long getAggregationInterval(Ref ref) throws NotFoundException;

    /**
     * Merges console references with the subclass's alert-rule references into one HashSet, so
     * equal references collapse to one entry.
     */
    private Set<NonQualifiedStatReference> getReferences(Ref ref, long aggregationInterval, Set<NonQualifiedStatDescriptor> stats) throws NotFoundException{
        final Set<NonQualifiedStatReference> references = new HashSet<NonQualifiedStatReference>();

        final Set<NonQualifiedStatReference> consoleReferences = getConsoleReferences(aggregationInterval, stats);
        references.addAll(consoleReferences);

        final Set<NonQualifiedStatReference> alertRuleReferences = getAlertRuleReferences(ref);
        references.addAll(alertRuleReferences);

        return references;
    }

    /**
     * Yields one console reference per descriptor, all with the same interval; two descriptors
     * with interval 10 give two references each carrying 10, and an empty set gives an empty
     * result.
     */
    private Set<NonQualifiedStatReference> getConsoleReferences(long aggregationInterval, Set<NonQualifiedStatDescriptor> stats){
        final Set<NonQualifiedStatReference> references = new HashSet<NonQualifiedStatReference>();

        for (NonQualifiedStatDescriptor stat : stats) {
            final NonQualifiedStatReference reference = new NonQualifiedStatReference("console", stat.getStatName(), aggregationInterval);
            references.add(reference);
        }

        return references;
    }

    protected abstract Set<NonQualifiedStatReference> getAlertRuleReferences(Ref ref) throws NotFoundException;

    /**
     * With monitoring on, every descriptor's name is enabled; with monitoring off, an immutable
     * empty set is returned, so callers cannot add to it.
     */
    private static Set<String> getEnabledStats(boolean monitoringEnabled, Set<NonQualifiedStatDescriptor> stats){
        final Set<String> enabledStats;
        if(monitoringEnabled){
            enabledStats = new HashSet<String>();
            for (NonQualifiedStatDescriptor stat : stats) {
                enabledStats.add(stat.getStatName());
            }
        }else{
            enabledStats = Collections.emptySet();
        }
        return enabledStats;
    }
}
