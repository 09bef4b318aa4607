/*
 * Declares the session-scoped UDDI registry operations that UDDIRegistryConfiguration implements:
 * reading, creating, updating and testing entries, and reading, selecting and clearing the default
 * registry. Its NAME and TYPE constants are what that class passes to its ResourceMBean
 * superclass.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;

import java.util.Set;

/**
 * A set APIs for managing UDDI Registry resources within a session
 */
public interface UDDIRegistryConfigurationMBean {
  public static final String NAME = "UDDIRegistryConfiguration";
  /**
   * TYPE is the fully qualified name of this interface, so its value changes if the interface is
   * moved or renamed.
   */
  public static final String TYPE = UDDIRegistryConfigurationMBean.class.getName();
  public UDDIRegistryEntry getRegistryEntry(Ref regEntryName) throws Exception;
  public void createRegistryEntry(String regEntryName, UDDIRegistryEntry reg)
    throws Exception;
  public void updateRegistryEntry(Ref regEntryName, UDDIRegistryEntry reg)
    throws Exception;
  public void testRegistryEntry(String regEntryName, UDDIRegistryEntry reg)
    throws Exception;
  public Ref getDefaultRegistryRef() throws Exception;
  public Set<Ref> getDefaultRegistryRefs() throws Exception;
  public void selectAsDefaultRegistry(Ref regEntryName, String defKey, String defName)
    throws Exception;
  public void clearDefaultRegistry(Ref regEntryName) throws Exception;
  public UDDIRegistryEntry getDefaultRegistryEntry() throws Exception;
}
