/*
 * Manages versioning for the group URI given at construction by delegating to whatever
 * VersionManager VersionContext.get() returns on each call. Every instance method first requires
 * that manager to exist and be enabled, and otherwise throws a VersionException with the
 * disabled-manager message. The readers for component times and flags throw when the component is
 * unknown in the group. The single-field setters read the other current values through those
 * readers and write them all back in one set call, so an unknown component fails before anything
 * is written.
 */
package com.bea.wli.management.internal;

import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionManager;
import com.bea.wli.bpm.runtime.versioning.VersionManagerImpl;
import com.bea.wli.core.i18n.CoreBpmLogger;

import weblogic.management.ManagementException;

public class VersioningConfigurationMBeanImpl extends WLIConfigurationMBeanImpl 
{
  private String        _groupURI = null;

  public VersioningConfigurationMBeanImpl(String groupURI) 
    throws ManagementException, WLIManagementException 
  {
    super(groupURI, VersioningConfigurationMBeanImpl.class);
    _groupURI = groupURI;
  }
  
  /**
   * Returns false both when no manager is bound and when it is disabled.
   */
  public static boolean isVersioningEnabled() {
    VersionManager mgr = VersionContext.get();
    return null != mgr && mgr.isEnabled();
  }

  public String getGroup() {
    return _groupURI;
  }

  public String getActiveComponent() throws VersionException {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      String comp = null;
      try {
        comp = mgr.getActiveVersion(_groupURI);
      } 
      catch (VersionException exn) {
        comp = null;
      }
      return comp;
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public String[] getComponentArray() throws VersionException 
  {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      return mgr.getComponentURIs(_groupURI);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public long getActivationTime(String componentURI) 
    throws VersionException 
  {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      VersionManager.VersionComponent comp = mgr.findComponent(_groupURI, componentURI);
      if (null == comp) {
        throw new VersionException(CoreBpmLogger.getUnknownComponentVersionEx(_groupURI, componentURI) );
      }
      return comp.getActivationTime();
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public long getDeactivationTime(String componentURI) 
    throws VersionException 
  {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      VersionManager.VersionComponent comp = mgr.findComponent(_groupURI, componentURI);
      if (null == comp) {
        throw new VersionException(CoreBpmLogger.getUnknownComponentVersionEx(_groupURI, componentURI) );
      }
      return comp.getDeactivationTime();
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public boolean isEnabled(String componentURI) 
    throws VersionException 
  {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      VersionManager.VersionComponent comp = mgr.findComponent(_groupURI, componentURI);
      if (null == comp) {
        throw new VersionException(CoreBpmLogger.getUnknownComponentVersionEx(_groupURI, componentURI) );
      }
      return comp.isEnabled();
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public String getDefaultComponent() 
    throws VersionException 
  {
    VersionManager mgr = VersionContext.get();
    if (null != mgr && mgr.isEnabled()) {
      VersionManager.VersionGroup grp = mgr.findGroup(_groupURI);
      if (null == grp) {
        throw new VersionException(CoreBpmLogger.getUnknownGroupVersionEx(_groupURI) );
      }
      return grp.getDefaultURI();
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public void set(String componentURI, boolean enable, long activationTime) 
    throws VersionException 
  {
    // The manager is cast to VersionManagerImpl in order to call its set; any other VersionManager
    // implementation fails here with ClassCastException, before the enabled check.
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();
    if (null != helper && helper.isEnabled()) {
      // Passes -1L as the deactivation time; the final false is the same in every setter here.
      helper.set(_groupURI, componentURI, enable, activationTime, -1L, false);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public void set(String componentURI, boolean enable, long activationTime, long deactivationTime) 
    throws VersionException 
  {
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();
    if (null != helper && helper.isEnabled()) {
      helper.set(_groupURI, componentURI, enable, activationTime, deactivationTime, false);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public void setEnabled(String componentURI, boolean enable) 
    throws VersionException 
  {
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();
    if (null != helper && helper.isEnabled()) {
      // Reads the current activation and deactivation times first; each getter fetches the manager
      // again and throws VersionException for an unknown component, so nothing is set in that
      // case.
      helper.set(_groupURI, componentURI, enable, getActivationTime(componentURI), getDeactivationTime(componentURI), false);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public void setActivationTime(String componentURI, long activationTime) 
    throws VersionException 
  {
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();
    if (null != helper && helper.isEnabled()) {
      // Keeps the enabled flag and the deactivation time, both read before the write. For example,
      // setActivationTime(c, 1000) on an enabled component with deactivation time 5000 calls set
      // with true, 1000 and 5000.
      helper.set(_groupURI, componentURI, isEnabled(componentURI), activationTime, getDeactivationTime(componentURI), false);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  public void setDeactivationTime(String componentURI, long deactivationTime) 
    throws VersionException 
  {
    VersionManagerImpl helper = (VersionManagerImpl)VersionContext.get();
    if (null != helper && helper.isEnabled()) {
      helper.set(_groupURI, componentURI, isEnabled(componentURI), getActivationTime(componentURI), deactivationTime, false);
    } 
    else {
      throw new VersionException( CoreBpmLogger.getManagerDisabledVersionEx() );
    }
  }

  /**
   * Returns a new empty array on every call without consulting the manager.
   */
  public static String[] validate()  
    throws VersionException 
  {
    return new String[0];
  }
}
