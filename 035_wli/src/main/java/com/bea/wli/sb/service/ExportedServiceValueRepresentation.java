/*
 * Serializes a service definition for export: when its UDDI configuration holds a registry
 * modified time, that time is set to -1 before the inherited xmlToBytes turns the definition into
 * bytes. The static field holds the one shared instance, which ProxyTypeDef returns as its
 * exported representation.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.IOException;
import java.util.Map;

final class ExportedServiceValueRepresentation extends ServiceValueRepresentation
{
  static final ExportedServiceValueRepresentation exportedServiceValueRepresentation = new ExportedServiceValueRepresentation();

  public byte[] fromCanonical(Ref ref, Object canonicalValue, Map<String, String> customParams, PBE_EncryptionService es) throws IOException
  {
    ServiceDefinition xml = (ServiceDefinition)canonicalValue;
    ServiceEntry serviceEntry = xml.getCoreEntry();
    if (serviceEntry.isSetUddiConfiguration() && serviceEntry.getUddiConfiguration().isSetModifiedTimeInRegistry()) {
      serviceEntry.getUddiConfiguration().setModifiedTimeInRegistry(-1L);
    }
    return xmlToBytes(xml);
  }
}
