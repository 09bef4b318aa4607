/*
 * Holds the settings that describe one resource type. These are its type id, type definition,
 * reference class, bulk and URL handlers, data provider, environment-value metadata, and
 * predefined locations and resources. Subclasses fill these in through the protected setters and
 * add methods, and callers read them through the public getters. The metadata list and the two
 * maps are created on the first add; until then their getters return immutable empty collections.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.url.ResourceHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A base implementation of a resource descriptor.
 */
public abstract class DefaultResourceDescriptor implements ResourceDescriptor {
    protected String _typeID;

    protected Class<? extends Reference> _referenceType;
    protected TypeDef _typeDef;
    protected BulkResource _bulkResource;
    protected ResourceHandle _urlHandle;
    protected SessionedDataProvider _mbeanProvider;
    protected List<ResourceEnvValueMetadata> _envValueMetadata;
    protected Map<Ref,LocationProperties> _ootbLocations;
    protected Map<Ref,Object> _ootbResources;

    public DefaultResourceDescriptor(String typeID) {
        // The non-null check only runs when assertions are enabled.
        assert typeID!=null;
        _typeID = typeID;
    }

    public String getTypeID() {
        return _typeID;
    }

    public TypeDef getTypeDef() {
        return _typeDef;
    }

    protected void setTypeDef(TypeDef typeDef) {
        _typeDef = typeDef;
    }

    public List<ResourceEnvValueMetadata> getEnvValueMetadata() {
        // Once created, the live list is returned, so callers see later additions and can modify
        // it. Before the first add, callers get an immutable empty list.
        return (_envValueMetadata != null) ? _envValueMetadata : Collections.<ResourceEnvValueMetadata>emptyList();
    }

    protected void addEnvValueMetadata(ResourceEnvValueMetadata metadata) {
        // Created lazily, so a type that never adds metadata allocates no list.
        if (_envValueMetadata == null) {
            _envValueMetadata = new ArrayList<ResourceEnvValueMetadata>();
        }
        _envValueMetadata.add(metadata);
    }
    
    public Class<? extends Reference> getReferenceType() {
        return _referenceType;
    }

    protected void setReferenceType(Class<? extends Reference> refType) {
        _referenceType = refType;
    }

    public BulkResource getBulkResource() {
        return _bulkResource;
    }

    protected void setBulkResource(BulkResource bulkResource) {
        _bulkResource = bulkResource;
    }

    public ResourceHandle getUrlHandle() {
        return _urlHandle;
    }

    protected void setUrlHandle(ResourceHandle urlHandle) {
        _urlHandle = urlHandle;
    }

    public SessionedDataProvider getMBeanProvider() {
        return _mbeanProvider;
    }

    protected void setMBeanProvider(SessionedDataProvider mbeanProvider) {
        _mbeanProvider = mbeanProvider;
    }

    public Map<Ref,LocationProperties> getOOTBLocations() {
        // Returns the live map once an entry exists; otherwise an immutable empty map.
        return (_ootbLocations != null) ? _ootbLocations : Collections.<Ref,LocationProperties> emptyMap();
    }

    protected void addOOTBLocation(Ref ref, LocationProperties properties) {
        if (_ootbLocations == null) {
            _ootbLocations = new HashMap<Ref,LocationProperties>();
        }
        // Adding the same ref twice replaces the earlier properties.
        _ootbLocations.put(ref, properties);
    }

    public Map<Ref,Object> getOOTBResources() {
        // Returns the live map once an entry exists; otherwise an immutable empty map.
        return (_ootbResources != null) ? _ootbResources : Collections.<Ref,Object> emptyMap();
    }

    protected void addOOTResource(Ref ref, Object resource) {
        if (_ootbResources == null) {
            _ootbResources = new HashMap<Ref,Object>();
        }
        // Adding the same ref twice replaces the earlier resource.
        _ootbResources.put(ref, resource);
    }
}
