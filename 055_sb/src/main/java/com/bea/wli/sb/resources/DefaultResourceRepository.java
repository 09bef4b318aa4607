package com.bea.wli.sb.resources;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.tasks.TaskHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Provides a base for creating a resource repository. Provides the tools to do common operations and
 * can be expanded to offer additional query methods.
 */
public class DefaultResourceRepository<K> {
    /**
     * Only refs and queries of this type id are accepted by the public methods.
     */
    private final String typeid;
    private final ConfigService configService;

    protected DefaultResourceRepository(String typeid, ConfigService configService) {
        this.typeid = typeid;
        this.configService = configService;
    }

    /**
     * Do a generic query given a query object.
     *
     * @param query the query to process (or null)
     * @return the set of refs corresponding to this query
     */
    public Set<Ref> getRefs(ResourceQuery query) {
        // A null query means all resources of this repository's type.
        if (query==null) {
            query = new ResourceQuery(typeid);
        } else {
            assertTypeId(query.getTypeId());
        }
        // The anonymous task needs a final variable, and query is reassigned above.
        final ResourceQuery taskQuery = query;
        Callable<Set<Ref>> task = new Callable<Set<Ref>>() {
            @Override
            public Set<Ref> call() throws Exception {
                return getConfigService().getConfigContext().getRefs(taskQuery);
            }
        };
        try {
            // Every read runs as a read-only task. Any checked failure is wrapped in a
            // RuntimeException that keeps its message.
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Query");
        } catch(Exception e) {
            // This method does not declare NotFoundException, so it is wrapped like any other
            // failure.
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Determines whether a resource exists
     *
     * @param ref the ref
     * @return true if the resource exists
     */
    public boolean exists(final Ref ref) {
        assertTypeId(ref.getTypeId());
        Callable<Boolean> task = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return getConfigService().getConfigContext().exists(ref);
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Existence");
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Gets an attribute from a resource's metadata.
     * @param ref the ref
     * @param key the key
     * @return the value for the key
     * @throws NotFoundException
     */
    public Object getKeyValue(final Ref ref, final String key) throws NotFoundException {
        assertTypeId(ref.getTypeId());
        Callable<Object> task = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return getConfigService().getConfigContext().getMetadata(ref).getSummary().getAttribute(key);
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Key Value Access");
        } catch(NotFoundException nfe) {
            throw nfe;
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Obtains a typed object given a ref.
     *
     * @param ref the ref
     * @return the requested entry
     * @throws NotFoundException if the ref is no longer in repository
     */
    public K getEntry(Ref ref) throws NotFoundException {
        return getEntry(ref,false);
    }

    /**
     * Obtains a typed object given a ref.
     *
     * @param ref the ref
     * @param returnCopy a boolean indicating if this method is expected to return a copy of the data, if it has a choice
     * @return the requested entry
     * @throws NotFoundException if the ref is no longer in repository
     */
    public K getEntry(final Ref ref, final boolean returnCopy) throws NotFoundException {
        assertTypeId(ref.getTypeId());
        Callable<K> task = new Callable<K>() {
            @Override
            public K call() throws Exception {
                // Unchecked cast: a resource of a different type surfaces as ClassCastException at
                // the caller's assignment.
                return (K) getConfigService().getConfigContext().getResourceData(ref,returnCopy);
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Value Access");
        } catch(NotFoundException nfe) {
            throw nfe;
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Get diagnostics for a ref
     *
     * @param ref the ref
     * @return a set of diagnostics, or null if no diagnostics
     * @throws NotFoundException if the ref no longer exists
     */
    public Diagnostics getDiagnostics(final Ref ref) throws NotFoundException {
        assertTypeId(ref.getTypeId());
        Callable<Diagnostics> task = new Callable<Diagnostics>() {
            @Override
            public Diagnostics call() throws Exception {
                return getConfigService().getConfigContext().getDiagnostics(ref);
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Diagnostics Access");
        } catch(NotFoundException nfe) {
            throw nfe;
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Return true if no errors are shown
     *
     * @param ref the ref
     * @return true if no errors are shown (i.e., only a warning)
     * @throws NotFoundException if the ref doesn't exist in the repository
     */
    public boolean isValid(Ref ref) throws NotFoundException {
        Diagnostics diagnostics = getDiagnostics(ref);
        // Null diagnostics means there are no problems, which counts as valid.
        return (diagnostics==null) || diagnostics.getSeverity().isValidSeverity();
    }

    /**
     * Return true if a ref is in a cycle
     *
     * @param ref the ref
     * @return true if the ref is in a cycle
     * @throws NotFoundException if the ref doesn't exist
     */
    public boolean isInCycle(Ref ref) throws NotFoundException {
        // The set of cycle refs collected here is discarded.
        return isInCycle(ref,new HashSet<Ref>());
    }

    /**
     * Return true if a ref is in a cycle
     *
     * @param ref the ref
     * @param cycle get a set of refs (if one is passed in) if a cycle is detected
     * @return true if the ref is in a cycle
     * @throws NotFoundException if the ref doesn't exist
     */
    public boolean isInCycle(final Ref ref, final Set<Ref> cycle) throws NotFoundException {
        assertTypeId(ref.getTypeId());
        Callable<Boolean> task = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The caller's set is handed to the reference map, which fills it when a cycle is
                // found.
                return getConfigService().getConfigContext().getReferenceMap().isInCycle(ref,cycle);
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Cycle Existence");
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Obtains a set of refs that have dependencies of the ref with a restriction on a list of type ids
     *
     * @param ref the ref
     * @param typeIds a list of target type ids
     * @return the set of refs matching these type ids
     * @throws NotFoundException if the ref does not exist
     */
    protected Set<Ref> findDependencies(final Ref ref, final Set<String> typeIds) throws NotFoundException {
        // Unlike the other queries, this has no type-id check, so refs of any type are accepted.
        Callable<Set<Ref>> task = new Callable<Set<Ref>>() {
            @Override
            public Set<Ref> call() throws Exception {
                return new HashSet<Ref>(getConfigService().getConfigContext().getReferenceMap().getAncestorsOrDescendents(ref,typeIds,false,true,null));
            }
        };
        try {
            return TaskHelper.executeReadOnly(getConfigService(),task,"Resource Dependencies");
        } catch(NotFoundException nfe) {
            throw nfe;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
    }

    /**
     * Utility helper method for getting a derived representation of a core resource
     * @param <T> The return type of <code>ALSBConfigService.get().getDerivedResourceManager().get(...)</code>
     * @param derivedTypeId The id for the derived type
     * @param ref The key
     * @return T The derived object
     * @throws NotFoundException If no such derived object exists in the store
     */
    protected static <T> T getDerivedValue(String derivedTypeId, Ref ref) throws NotFoundException {
        @SuppressWarnings("unchecked") DefaultDerivedTypeDef tdef = (DefaultDerivedTypeDef) ALSBConfigService.get().getDerivedResourceManager().getDerivedTypeDef(derivedTypeId);
        // The core ref is converted to the derived ref that keys the derived resource store.
        ref = tdef.toDerivedRef(ref);
        return (T) ALSBConfigService.get().getDerivedResourceManager().get(ref);
    }

    protected final ConfigService getConfigService() {
        return configService;
    }

    protected void assertTypeId(String typeId) {
        // An exact, case-sensitive match. A null typeId also fails and throws
        // IllegalArgumentException.
        if (!typeid.equals(typeId)) {
            throw new IllegalArgumentException("Expected a query of type "+this.typeid+" but got "+typeId);
        }
    }
}
