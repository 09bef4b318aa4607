/*
 * Answers a dependency query by asking GetDependentsTask or GetDependenciesTask about each ref, as
 * the query's dependents flag selects, and merging all the answers into one set.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.DependencyQuery;

import java.util.HashSet;
import java.util.Set;

public class DependencyQueryTask extends SessionedTask<Set<Ref>> {
    private final DependencyQuery query;

    /**
     * Invokes {@link GetDependenciesTask} or {@link GetDependentsTask} for each reference in the query.
     *
     * @param query The query includes refs and whether to get dependencies or dependents.
     * @throws IllegalArgumentException if there are any location data references among the given refs
     */
    public DependencyQueryTask(DependencyQuery query) {
        super(true, "Dependency Query");
        assertNotNull("Dependency Query", query);
        assertNotNull("reference list", query.getRefs());
        assertNotNullElement("reference list", query.getRefs());
        // The whole query is refused if any one of its refs is a location data ref.
        for (Ref ref : query.getRefs()) {
            if (ref.isLocationDataRef()) {
                throw new IllegalArgumentException("Cannot get dependents/dependencies for location data:" + ref);
            }
        }
        this.query = query;
    }

    protected Set<Ref> _execute() throws Exception {
        return _query(query);
    }

    public static Set<Ref> dependencyQuery(ConfigService configService, String session, boolean systemTx,
                                           DependencyQuery query) throws NotFoundException {
        // Unlike the create helpers, this wraps other checked exceptions in a plain
        // RuntimeException; NotFoundException and unchecked exceptions pass through.
        try {
            return new DependencyQueryTask(query).doExecute(configService, session, systemTx);
        } catch (NotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Set<Ref> _query(DependencyQuery query)
        throws NotFoundException {
        // Results go into a HashSet, so a ref found for several inputs appears once, and an empty
        // ref set yields an empty result.
        Set<Ref> out = new HashSet<Ref>();
        Set<Ref> refs = query.getRefs();
        if (query.isDependents()) {
            for (Ref ref : refs) {
                // Each nested query runs in this task's session, and a NotFoundException for any
                // ref ends the whole query.
                out.addAll(GetDependentsTask.getDependents(getConfigService(), getSession(), true, ref));
            }
        } else {
            for (Ref ref : refs) {
                out.addAll(GetDependenciesTask.getDependencies(getConfigService(), getSession(), true, ref));
            }
        }
        return out;
    }
}
