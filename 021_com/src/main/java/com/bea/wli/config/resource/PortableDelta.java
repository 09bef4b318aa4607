/*
 * Holds one change to a resource as serialized bytes plus custom properties, with its reference
 * and digest. toCanonicalDelta turns it back into a CanonicalDelta through the resource type's
 * TypeDef. When the bytes hold a full value, toPortableResource re-wraps them as a whole resource.
 * The isFullData flag selects the representation in the same way as
 * CanonicalDelta.toPortableDelta, so the two conversions pair up.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.security.encryption.PBE_DecryptionService;

import java.io.Serializable;
import java.util.Map;

public class PortableDelta
    implements Serializable
{
    private final Ref ref;
    
    private final Digest digest;

    private final Map<String, String> customProps;
    
    private final byte[] serializedDelta;
    
    private final boolean isFullData;
    
    /**
     * ref, digest and the bytes must be non-null, and ref must name a resource. customProps is
     * stored as given.
     */
    public PortableDelta(Ref ref, Digest digest, Map<String, String> customProps, byte[] serializedDelta, boolean isFullData)
    {
        if (ref == null) {throw new IllegalArgumentException("null reference");}
        if (digest == null) {throw new IllegalArgumentException("null digest");}
        if (serializedDelta == null) {throw new IllegalArgumentException("null data");}
        if (!ref.isResourceRef()) {throw new IllegalArgumentException("non-resource reference: " + ref);}
        this.ref = ref;
        this.digest = digest;
        this.customProps = customProps;
        this.serializedDelta = serializedDelta;
        this.isFullData = isFullData;
    }

    public Ref getRef() {
        return ref;
    }

    public Digest getDigest() {
        return digest;
    }
    
    public boolean isFullData()
    {
        return isFullData;
    }
    
    public CanonicalDelta toCanonicalDelta(ConfigService configService, PBE_DecryptionService decryptionService)
        throws Exception
    {
        ConfigService configService1 = configService;
        // The registration check comes first so that an unknown type fails with an
        // IllegalStateException naming the type id, before getTypeDef is called.
        if( configService1.resourceTypeRegistered(ref.getTypeId()) == false ) {
            throw new IllegalStateException("Resource type : '" + ref.getTypeId()
                                                 + "' is not registered.");
        }
        TypeDef typeDef = configService1.getTypeDef(ref.getTypeId());
        // Full values are decoded with the persisted value representation and partial deltas with
        // the delta handler's serialized representation. This mirrors the choice made when the
        // bytes were produced.
        Object canonicalDelta = (isFullData ? typeDef.getPersistedValueRepresentation()
            : typeDef.getDeltaHandler().getSerializedRepresentation())
            .toCanonical(ref, serializedDelta, customProps, decryptionService);
        return new CanonicalDelta(ref, digest, canonicalDelta, isFullData);
    }
    
    public PortableResource toPortableResource()
        throws Exception
    {
        // Only full-value bytes form a whole resource. The same byte array and property map are
        // passed on, not copied.
        if (isFullData) {
            return new PortableResource(ref, digest, customProps, serializedDelta);
        }
        else {
            throw new IllegalStateException("Cannot convert to PortableResource representation" +
                " because the delta is not full value");            
        }
    }
}
