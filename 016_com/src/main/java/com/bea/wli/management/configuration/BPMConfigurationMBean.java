/*
 * Declares the management contract for process tracking and archiving, plus registration of admin
 * and versioning MBeans. Getter and setter pairs cover the default tracking level, the archiving
 * policy, variable tracking, the purge delay, an archiver on/off switch, the archiver data source
 * and the archive start and interval. The register and unregister operations come in pairs keyed
 * by application name. Setters and operations report failure as MBeanException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.management.archiving.ArchivingPolicy;

import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface BPMConfigurationMBean extends ConfigurationMBean {
  public static final long CACHING_STUB_SVUID = -594172099718731765L;

   /**
    * The tracking level, archiving policy and variable tracking are typed values; their setters
    * can also reject a value with InvalidAttributeValueException.
    */
   public TrackingLevel getDefaultProcessTrackingLevel();

   public void setDefaultProcessTrackingLevel(TrackingLevel newValue) throws MBeanException, InvalidAttributeValueException;

   public ArchivingPolicy getDefaultArchivingPolicy();

   public void setDefaultArchivingPolicy(ArchivingPolicy newValue) throws MBeanException, InvalidAttributeValueException;

   public void setPurgeDelay(int purgeDelay) throws MBeanException;

   public int getPurgeDelay();

   public void setArchiverEnabled(boolean enabled) throws MBeanException;

   public boolean getArchiverEnabled();

   public void setDefaultVariableTracking(VariableTracking newValue) throws MBeanException, InvalidAttributeValueException;

   public VariableTracking getDefaultVariableTracking();

   public void setArchiverDataSourceName(String newValue) throws MBeanException;

   public String getArchiverDataSourceName();

   public void setArchiveProcessStart(long processStart) throws MBeanException;

   public void updateArchiveProcessStartPropertyOnly(long processStart) throws MBeanException;

   public long getArchiveProcessStart();

   public void setArchiveProcessInterval(long processInterval) throws MBeanException;

   public long getArchiveProcessInterval();

   /**
    * Registering and unregistering take the same arguments, a descriptor byte array and the
    * application name; the versioning pair likewise takes a Map and the name.
    */
   public void registerAdminMBeans(byte[] descriptor, String applicationName) throws MBeanException;

   public void unregisterAdminMBeans(byte[] descriptor, String applicationName) throws MBeanException;

   public void registerVersioningMBeans(Map versions, String applicationName) throws MBeanException;

   public void unregisterVersioningMBeans(Map versions, String applicationName) throws MBeanException;
}
