/*
 * Exposes service account management as a session-scoped MBean. Each instance is bound to one
 * configuration session, and each public method enters that session, forwards to a process-wide
 * service account manager, and leaves the session in a finally block. Reads, handle creation,
 * retyping and saving all go through the same manager. A handle is typically obtained or made,
 * possibly retyped, and then passed to saveServiceAccount.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.svcacct.ServiceAccountManagerImpl;

import java.util.Set;

/** ServiceAccount configuration MBean. */
public class ServiceAccountConfiguration extends ResourceMBean implements ServiceAccountConfigurationMBean {
  /**
   * Static, so every session instance shares one manager; it is filled lazily by mgr().
   */
  private static ServiceAccountManagerImpl _mgr;

  public ServiceAccountConfiguration(String session) {
    super(NAME, TYPE, session);
  }

  /**
   * Fetches the manager singleton on the first call and returns the cached reference afterward.
   */
  private static ServiceAccountManagerImpl mgr() {
    if (_mgr == null) {
      _mgr = ServiceAccountManagerImpl.getInstance();
    }
    return _mgr;
  }

  public Set<Ref> getServiceAccounts() {
    try {
      enterSession();
      return mgr().getServiceAccounts();
    } finally {
      // Sits in finally, so leaveSession runs even if enterSession or the manager call throws;
      // each method below repeats this pattern.
      leaveSession();
    }
  }

  public boolean serviceAccountExists(Ref serviceAccount) {
    try {
      enterSession();
      return mgr().serviceAccountExists(serviceAccount);
    } finally {
      leaveSession();
    }
  }

  public ServiceAccount getServiceAccount(Ref serviceAccount) throws NotFoundException {
    try {
      enterSession();
      return mgr().getServiceAccountHandle(serviceAccount);
    } finally {
      leaveSession();
    }
  }

  public ServiceAccount makeNewServiceAccountHandle(
    Ref projectOrFolder, String name, ServiceAccountType type, String description)  throws AlreadyExistsException
  {
    try {
      enterSession();
      return mgr().makeNewServiceAccountHandle(projectOrFolder, name, type, description);
    } finally {
      leaveSession();
    }
  }

  public ServiceAccount changeType(ServiceAccount handle, ServiceAccountType newType) {
    try {
      enterSession();
      return mgr().changeType(handle, newType);
    } finally {
      leaveSession();
    }
  }

  public void saveServiceAccount(ServiceAccount h) throws NotFoundException, CreateException, UpdateException {
    try {
      enterSession();
      mgr().saveServiceAccount(h);
    } finally {
      leaveSession();
    }
  }

}
