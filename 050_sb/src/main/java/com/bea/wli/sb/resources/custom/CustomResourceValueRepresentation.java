/*
 * Converts custom resource data between its in-memory ResourceDataObject form and the byte array
 * plus string parameter map that the configuration layer stores. The description travels in the
 * map under DESC_KEY. The instance data travels as the bytes, written by serialize and read back
 * by the type's provider.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.Map;

/**
 * A class that defines how a Custom Resource object communicates with lower
 * layers.
 */
public class CustomResourceValueRepresentation implements ValueRepresentation {

  public static final long CUSTOM_RESOURCE_VERSION_3_0 = 30L;

  public static final long CUSTOM_RESOURCE_VERSION_CURRENT = CUSTOM_RESOURCE_VERSION_3_0;

  public static final String DESC_KEY = "DESC";

  public static CustomResourceValueRepresentation customResourceValueRepresentation = new CustomResourceValueRepresentation();

  public long getSerializationVersion() {
    return CUSTOM_RESOURCE_VERSION_CURRENT;
  }

  public Object toCanonical(Ref refToData, byte[] val, Map<String, String> customParams, PBE_DecryptionService decryptSvc) throws Exception {
    ResourceDataObject res = new ResourceDataObject();

    // The type id must be set before parse, because parse looks up the provider by it; if the
    // lookup fails the rid ends up null.
    res.setTypeId(refToData.getTypeId());
    res.setDesc(customParams.get(DESC_KEY));
    res.setRid(res.parse(val));

    return res;
  }

  public byte[] fromCanonical(Ref refToData, Object canonicalVal, Map<String, String> customParams, PBE_EncryptionService encryptSvc) throws Exception {
    ResourceDataObject res = (ResourceDataObject) canonicalVal;

    // Writes into the caller's map, so the description is recorded as a side effect of producing
    // the bytes.
    customParams.put(DESC_KEY, res.getDesc());

    return res.serialize();
  }
}
