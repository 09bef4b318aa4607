package com.bea.wli.sb.service;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import org.junit.Test;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceDefinition;

/** A proxy service as it is written into an exported configuration jar. */
public class ProxyTypeDefTest {

  @Test
  public void exportResetsRegistryModificationTime() throws Exception {
    ServiceDefinition def = ServiceDefinition.Factory.newInstance();
    def.addNewCoreEntry().addNewUddiConfiguration().setModifiedTimeInRegistry(1234567L);
    byte[] exported = new ProxyTypeDef().getExportedValueRepresentation().fromCanonical(
        Ref.makeRef("ProxyService", Ref.makeProjectRef("p"), "orders"), def, new HashMap<String, String>(), null);
    ServiceDefinition read = ServiceDefinition.Factory.parse(new ByteArrayInputStream(exported));
    assertEquals(-1L, read.getCoreEntry().getUddiConfiguration().getModifiedTimeInRegistry());
  }
}
