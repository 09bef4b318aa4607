/*
 * Holds a whole resource in canonical form with its reference and digest. toPortableResource
 * serializes the data to bytes through the type's persisted value representation, looked up by the
 * reference's type id. PortableResource.toCanonicalResource is the reverse step.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.HashMap;
import java.util.Map;

public final class CanonicalResource {
    private final Ref ref;
    private final Digest digest;
    private final Object canonicalData;
    
    /**
     * Unlike CanonicalDelta, the data must also be non-null. The reference must name a resource.
     */
    public CanonicalResource(Ref ref, Digest digest, Object canonicalData)
    {
        if (ref == null) {throw new IllegalArgumentException("null reference");}
        if (digest == null) {throw new IllegalArgumentException("null digest");}
        if (canonicalData == null) {throw new IllegalArgumentException("null data");}
        if (!ref.isResourceRef()) {throw new IllegalArgumentException("Non-resource reference: " + ref);}
        this.ref = ref;
        this.digest = digest;
        this.canonicalData = canonicalData;
    }

    public Ref getRef() {
        return ref;
    }

    public Digest getDigest() {
        return digest;
    }

    public Object getCanonicalData() {
        return canonicalData;
    }

    public PortableResource toPortableResource(ConfigService configService, PBE_EncryptionService encryptionService)
        throws Exception
    {
        // fromCanonical receives this map, and the same map goes into the PortableResource. Custom
        // side data is therefore carried next to the bytes rather than inside them.
        Map<String, String> customProps = new HashMap<String, String>();
        byte[] serializedData = configService.getTypeDef(ref.getTypeId()).getPersistedValueRepresentation()
            .fromCanonical(ref, canonicalData, customProps, encryptionService);
        return new PortableResource(ref, digest, customProps, serializedData);
    }
}
