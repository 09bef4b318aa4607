package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.xquery.XqueryEntryHelper;
import com.bea.wli.sb.resources.xquery.XqueryRepository;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;

/**
 * Implementation of the XqueryConfigurationMBean interface for Xquery
 * resources.
 */
public class XqueryConfiguration extends ResourceMBean
  implements XqueryConfigurationMBean
{
  /**
   * Each instance serves one session name and is registered under NAME and TYPE from
   * XqueryConfigurationMBean.
   */
  public XqueryConfiguration (String sessionName)
    
  {
    super(XqueryConfigurationMBean.NAME, XqueryConfigurationMBean.TYPE,
          sessionName);
  }
             
  /**
   * Creates a new Xquery resource.
   *
   * @param ref       the resource ref
   * @param description   the value of the description field
   * @param xquery     the value of the xquery field
   * @throws com.bea.wli.sb.common.UserException
   * @throws ValidationException
   * @throws CreateException
   */
  public void createEntry(Ref ref, String description, String xquery)
    throws UserException, ValidationException, CreateException
  {
    // Every enterSession here is matched by leaveSession in a finally block, so the session is
    // released on every exit path, including exceptions.
    enterSession();
    try {
      // Building the entry can throw XQueryException before any resource task runs. In that case
      // nothing is created.
      XqueryEntryDocument entryDoc =
        XqueryEntryHelper.createEntry(
          description, xquery);
      CreateResourceTask.createResource(
        getConfigService(), ref, entryDoc);
    } catch (XQueryException e) {
        // Only the message text is kept. The original exception is not attached as a cause.
        throw new UserException(e.getMessage());
    } finally {
      leaveSession();
    }
  }

  /**
   * Updates an existing Xquery resource.
   *
   * @param ref         the resource ref
   * @param description     the value of the description field
   * @param xquery     the value of the xquery field
   * @throws com.bea.wli.sb.common.UserException
   * @throws ValidationException
   * @throws UpdateException
   * @throws NotFoundException
   */
  public void updateEntry(Ref ref, String description, String xquery)
    throws NotFoundException, UserException, ValidationException,
           UpdateException
  {
    enterSession();
    try {
      XqueryEntryDocument entryDoc =
        XqueryEntryHelper.createEntry(
          description, xquery);
      UpdateResourceTask.updateResource(
        getConfigService(), getSession(), ref, entryDoc);
    } catch (XQueryException e) {
        throw new UserException(e.getMessage());
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Updates an existing Xquery resource's dependencies.
   *
   * @param ref          the resource ref
   * @param dependencies the array of dependencies
   * @throws UserException
   * @throws UpdateException
   * @throws NotFoundException
   */
  public void updateDependencies(Ref ref,
                                 XqueryDependencyType[] dependencies)
    throws NotFoundException, UserException, UpdateException
  {
    enterSession();
    try {
      // The whole stored entry is resubmitted with just its dependency array replaced. Description
      // and query text carry over unchanged.
      XqueryEntryDocument xqueryDoc = XqueryRepository.get().getEntry(ref, true);
      xqueryDoc.getXqueryEntry().setDependencyArray(dependencies);
      UpdateResourceTask.updateResource(getConfigService(), ref, xqueryDoc);
    } catch (RuntimeException e) {
      throw e;
    } catch (NotFoundException e) {
      throw e;
    } catch (UpdateException e) {
      throw e;
    } catch (Exception e) {
      throw new UpdateException(e);
    } finally {
      leaveSession();
    }
  }

  /**
   * Rewrites the entry URLs.
   *
   * @param resRef          the resource reference
   * @return the xquery text with its URLs rewritten
   * @throws com.bea.wli.sb.common.UserException
   * @throws NotFoundException
   */
  public String rewriteUrls(Ref resRef) 
    throws NotFoundException, UserException
  {
    enterSession();
    try {
      XqueryEntryDocument entryDoc = 
        XqueryRepository.get().getEntry(resRef,
                                                              false);
      XqueryEntryDocument.XqueryEntry entry = entryDoc.getXqueryEntry();
      XqueryDependencyType[] dependencies = entry.getDependencyArray();
      // Only the returned string has rewritten URLs. The stored entry is read and left as it is.
      return XqueryEntryHelper.rewriteUrls(
        entry.getXquery(), dependencies, new ServiceBusUriRewriter());
    } catch (RuntimeException e) {
      throw e;
    } catch (NotFoundException e) {
      throw e;
    } catch (Exception e) {
      throw new UserException(e);
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Returns the Xquery entry document of the resource.
   *
   * @param resRef          the resource reference
   * @return a copy of the Xquery entry document.
   * @throws NotFoundException
   */
  public XqueryEntryDocument getEntry (Ref resRef) 
    throws NotFoundException
  {
    enterSession();
    try {
      XqueryEntryDocument entry = 
        XqueryRepository.get().getEntry(resRef);
      // return a copy so don't accidentally change it.
      entry = (XqueryEntryDocument) entry.copy();
      return entry;
    }
    finally {
      leaveSession();
    }
  }
  
  public QName[] getVariables (Ref resRef)
    throws NotFoundException
  {
    enterSession();
    try {
      XqueryEntryDocument entryDoc = 
        XqueryRepository.get().getEntry(resRef);
      try {
        return XqueryEntryHelper.getVariables(entryDoc);
      } catch (Exception e) {
        // Only NotFoundException is declared, so any failure while extracting variables surfaces
        // as an unchecked IllegalStateException.
        throw new IllegalStateException(e);
      }
    } finally {
      leaveSession();
    }
  }

}
