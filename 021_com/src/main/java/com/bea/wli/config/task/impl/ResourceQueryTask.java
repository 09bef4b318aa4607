/*
 * Returns the set of Refs that match a ResourceQuery, through the same lookup that
 * ResourceMetadataQueryTask uses but without loading metadata. A typed query asks that one
 * component type. An untyped one copies the query for each registered resource type and unions the
 * results. A session-only query is narrowed to refs owned by the current session when session data
 * exists.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.session.impl.InternalSessionData;

import java.util.HashSet;
import java.util.Set;

public class ResourceQueryTask extends SessionedTask<Set<Ref>> {
    private final ResourceQuery query;

    public ResourceQueryTask(ResourceQuery query) {
        super(true, "Resource Query");
        assertNotNull("Resource query", query);
        this.query = query;
    }

    @SuppressWarnings({"unchecked"})
    protected Set<Ref> _execute() throws Exception {
        Set<Ref> ret = new HashSet<Ref>();
        if (query.getTypeId() != null) {
            // For a typed query, the set from _query replaces the empty one and is returned as is;
            // the requested attrs are not checked here.
            ret = _query(query);
        } else {
            for (String typeId : getConfigService().getResourceTypes()) {
                // The per-type copy carries over the attrs, session-only flag, local name, path
                // and update window.
                ResourceQuery qry = new ResourceQuery(typeId);
                qry.setAttrsToReturn(query.getAttrsToReturn());
                qry.setChangedInSessionOnly(query.isChangedInSessionOnly());
                qry.setLocalName(query.getLocalName());
                qry.setPath(query.getPath());
                qry.lastUpdatedBetween(query.getUpdatedAfter(), query.getUpdatedBefore());
                ret.addAll(_query(qry));
            }
        }
        return ret;
    }

    public static Set<Ref> resourceQuery(ConfigService configService, String txname, boolean systemTransaction, ResourceQuery query) {
        try {
            // Every checked exception, NotFoundException included, comes back wrapped in a
            // RuntimeException, so callers see no checked exceptions.
            return (Set) new ResourceQueryTask(query).doExecute(configService, txname, systemTransaction);
        } catch (NotFoundException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private Set<Ref> _query(ResourceQuery query) throws NotFoundException {
        Set<Ref> matching = getConfigContext().getComponentTypeHere(query.getTypeId()).
                getInstanceIds(query);
        if (query.isChangedInSessionOnly()) {
            InternalSessionData isd = getConfigContext().getSessionData();
            if (isd != null) {
                // Narrows the set returned by getInstanceIds in place to the refs the session
                // owns.
                matching.retainAll(isd.getOwnedRefs());
            }
        }
        return matching;
    }
}
