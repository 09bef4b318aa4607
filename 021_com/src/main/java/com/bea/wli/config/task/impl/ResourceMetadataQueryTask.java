/*
 * Looks up resources matching a ResourceQuery and returns their metadata, sorted by Ref. If the
 * query names a type, the requested attribute names are first checked against that type's key
 * names and the type is queried alone. Otherwise the query is copied once for each registered
 * resource type and the results are merged. _query finds the matching Refs, keeps only refs owned
 * by the session when asked, loads metadata through GetMetadataTask, and trims each attribute map
 * to the requested names.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.project.Metadata;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.session.impl.InternalSessionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceMetadataQueryTask extends SessionedTask<Collection<ResourceMetadata>> {
    private final ResourceQuery query;

    public ResourceMetadataQueryTask(ResourceQuery query) {
        // Read-only, so it may share a transaction without changing configuration.
        super(true, "Resource Metadata Query");
        assertNotNull("Resource query", query);
        this.query = query;
    }

    @SuppressWarnings({"unchecked"})
    public static Collection<ResourceMetadata> resourceMetadataQuery(ConfigService configService, String txname, boolean systemTransaction, ResourceQuery query) throws NotFoundException {
        try {
            // A NotFoundException and runtime exceptions are rethrown as they are; other checked
            // exceptions are wrapped in a RuntimeException.
            return new ResourceMetadataQueryTask(query).doExecute(configService, txname, systemTransaction);
        } catch (NotFoundException nfe) {
            throw nfe;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    protected Collection<ResourceMetadata> _execute() throws NotFoundException {
        // Attribute names are validated only for a typed query; a query across all types skips
        // this check.
        if (query.getTypeId() != null) {
            _checkAttrs(query);
        }
        List<ResourceMetadata> ret = new ArrayList<ResourceMetadata>();
        if (query.getTypeId() != null) {
            Map<Ref, ResourceMetadata> refMetadataMap = _query(query);
            ret.addAll(refMetadataMap.values());
        } else {
            for (String typeId : getConfigService().getResourceTypes()) {
                // Each per-type copy carries over the attrs, session-only flag, local name, path
                // and update window; any other query settings are not copied.
                ResourceQuery qry = new ResourceQuery(typeId);
                qry.setAttrsToReturn(query.getAttrsToReturn());
                qry.setChangedInSessionOnly(query.isChangedInSessionOnly());
                qry.setLocalName(query.getLocalName());
                qry.setPath(query.getPath());
                qry.lastUpdatedBetween(query.getUpdatedAfter(), query.getUpdatedBefore());
                ret.addAll(_query(qry).values());
            }
        }
                
        // Sorting by Ref gives a stable order, because the per-type results come out of HashMaps.
        Collections.sort(ret, new Comparator<ResourceMetadata>() {
            public int compare(ResourceMetadata rm1, ResourceMetadata rm2) {
                return rm1.getThisRef().compareTo(rm2.getThisRef());
            }
        });
        return ret;
    }

    private void _checkAttrs(ResourceQuery query) {
        // Valid attribute names are the type definition's key names; a null attrs list means all
        // attributes and passes unchecked.
        List<String> attrNames = getConfigService().getTypeDef(query.getTypeId()).getKeyNames();
        if (query.getAttrsToReturn() != null) {
            for (String attr : query.getAttrsToReturn()) {
                if (!attrNames.contains(attr)) {
                    throw new IllegalArgumentException("Resource type '" + query.getTypeId() + "' does not " +
                        "contain attribute '" + attr + "' ");
                }
            }
        }
    }


    private Map<Ref, ResourceMetadata> _query(final ResourceQuery query) throws NotFoundException {
        Set<Ref> matching = getConfigContext().getComponentTypeHere(query.getTypeId()).
            getInstanceIds(query);
        // When there is no session data, the session-only filter is skipped and every match is
        // kept.
        if (query.isChangedInSessionOnly()) {
            InternalSessionData isd = getConfigContext().getSessionData();
            if (isd != null) {
                matching.retainAll(isd.getOwnedRefs());
            }
        }
        // The false flag asks GetMetadataTask not to sanitize; the metadata is read under the
        // current session.
        Collection<Metadata> metadataCollection = GetMetadataTask.getMetadata(
                getConfigService(), getSession(), false, matching);
        Map<Ref, ResourceMetadata> ret = new HashMap<Ref, ResourceMetadata>();
        for (Metadata metadata : metadataCollection) {
            ResourceMetadata rMetadata = (ResourceMetadata)metadata;
            if (query.getAttrsToReturn() != null) {
                // Removes unrequested entries from the metadata's attribute map in place.
                rMetadata.getAttributes().keySet().retainAll(query.getAttrsToReturn());
            }
            ret.put(rMetadata.getThisRef(), rMetadata);
        }
        return ret;
    }
    
}
