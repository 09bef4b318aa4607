package com.bea.wli.config.resource;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.security.encryption.PBE_DecryptionService;

import java.io.Serializable;
import java.util.Map;

/**
 * Portable (serialized) representation of a resource.
 */
public final class PortableResource implements Serializable {

    private final Ref ref;

    private final Digest digest;

    /**
     * Custom data that needs be transmitted but does not belong to the
     * serialized resource data. It is outlined separately here.
     */
    private final Map<String, String> customProps;
    
	/**
	 * Held by reference, so changes to the caller's array show here.
	 */
	private final byte[] serializedData;

    /**
     * @param serializedData
     *            a serialization of the data in the canonical form for the type
     *            of the resource.
     * @param customProps
     *            custom data that needs be transmitted.
     */
    public PortableResource(Ref ref, Digest digest, Map<String, String> customProps, byte[] serializedData) {
        // Same checks as CanonicalResource, but the bytes are required instead of canonical data.
        // customProps may be null and is stored as passed.
        if (ref == null) {throw new IllegalArgumentException("null reference");}
        if (digest == null) {throw new IllegalArgumentException("null digest");}
        if (serializedData == null) {throw new IllegalArgumentException("null data");}
        if (!ref.isResourceRef()) {throw new IllegalArgumentException("non-resource reference: " + ref);}
        this.ref = ref;
        this.digest = digest;
        this.customProps = customProps;
        this.serializedData = serializedData;
    }

    /**
     * Returns the resource reference associated with this resource
     */
    public Ref getRef() {
        return ref;
    }

    /**
     * Returns the digest of this resource
     */
    public Digest getDigest() {
        return digest;
    }


    /**
     * Returns the canonical representation of this resource given the
     * resource type registered with the system. If the resource type is not
     * registered an exception is thrown.
     * 
     * @return CanonicalResource
     * @throws IllegalStateException if the resource type is not registered
     */
    public CanonicalResource toCanonicalResource(ConfigService configService, PBE_DecryptionService decryptionService)
        throws Exception
    {
        ConfigService configService1 = configService;
        if(configService1.resourceTypeRegistered(ref.getTypeId()) == false ) {
          throw new IllegalStateException("Resource type : '" + ref.getTypeId()
                                                 + "' is not registered.");
        }
        // Uses the persisted value representation that CanonicalResource.toPortableResource
        // serializes with, plus the same customProps, so the round trip restores the data. A null
        // canonical result makes CanonicalResource throw IllegalArgumentException.
        Object canonicalData = configService1.getTypeDef(ref.getTypeId()).getPersistedValueRepresentation()
            .toCanonical(ref, serializedData, customProps, decryptionService);
        return new CanonicalResource(ref, digest, canonicalData);
    }
}
