/*
 * Holds one change to a resource in canonical form, together with its resource reference and
 * digest, and turns it into other forms. toPortableDelta serializes it to bytes through the
 * resource type's TypeDef. When the delta carries the full value, toCanonicalResource wraps it as
 * a whole resource. The isFullData flag picks the representation: the persisted value
 * representation for a full value, the delta handler's serialized representation otherwise.
 * PortableDelta.toCanonicalDelta makes the same choice in the reverse direction.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.HashMap;
import java.util.Map;

public final class CanonicalDelta {

    private final Ref ref;
    
    private final Digest digest;

    private final Object canonicalDelta;
    
    private final boolean isFullData;
    
    /**
     * ref and digest must be non-null and ref must point to a resource. The delta object itself is
     * not checked, so it may be null.
     */
    public CanonicalDelta(Ref ref, Digest digest, Object canonicalDelta, boolean isFullData)
    {
        if (ref == null) {throw new IllegalArgumentException("null reference");}
        if (digest == null) {throw new IllegalArgumentException("null digest");}
        if (!ref.isResourceRef()) {throw new IllegalArgumentException("Non-resource reference: " + ref);}
        this.ref = ref;
        this.digest = digest;
        this.canonicalDelta = canonicalDelta;
        this.isFullData = isFullData;
    }

    public Ref getRef() {
        return ref;
    }

    public Digest getDigest() {
        return digest;
    }

    public Object getCanonicalDelta() {
        return canonicalDelta;
    }
    
    public boolean isFullData()
    {
        return isFullData;
    }
    
    public PortableDelta toPortableDelta(ConfigService configService, PBE_EncryptionService encryptionService)
        throws Exception
    {
        // This map is passed to fromCanonical and then handed, as that call leaves it, to the
        // PortableDelta. Any custom properties the representation records therefore travel beside
        // the serialized bytes.
        Map<String, String> customProps = new HashMap<String, String>();
        TypeDef typeDef = configService.getTypeDef(ref.getTypeId());
        byte[] serializedDelta = (isFullData ? typeDef.getPersistedValueRepresentation()
            : typeDef.getDeltaHandler().getSerializedRepresentation())
            .fromCanonical(ref, canonicalDelta, customProps, encryptionService);
        return new PortableDelta(ref, digest, customProps, serializedDelta, isFullData);
    }
    
    public CanonicalResource toCanonicalResource()
        throws Exception
    {
        // Only a full-value delta can stand as a whole resource. A null delta object would still
        // be rejected by the CanonicalResource constructor.
        if (isFullData) {
            return new CanonicalResource(ref, digest, canonicalDelta);
        }
        else {
            throw new IllegalStateException("Cannot convert to CanonicalResource representation" +
                " because the delta is not full value");
        }
    }
}
