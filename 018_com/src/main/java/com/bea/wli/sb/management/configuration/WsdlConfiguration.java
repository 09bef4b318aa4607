/*
 * Serves create, update and read operations on stored WSDL entries inside the session named at
 * construction, wrapping every public method in enterSession and leaveSession inherited from
 * ResourceMBean. Writes build a WsdlEntryDocument with WsdlEntryHelper, hand it to
 * CreateResourceTask or UpdateResourceTask against getConfigService(), then read the stored entry
 * back so callers see what the repository holds. All reads go through getEntryInternal, which
 * fetches from WsdlRepository and copies the document when the caller may change it. Calls nest,
 * so a session is entered again before the outer call leaves, and each finally pairs one leave
 * with one enter.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.WsdlDefinitionsType;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;

public class WsdlConfiguration
  extends ResourceMBean
  implements WsdlConfigurationMBean
{
  public WsdlConfiguration(String sessionName)
  {
    // The literal equals WsdlConfigurationMBean.NAME, and TYPE, the interface's class name, is
    // visible here through the implemented interface.
    super("WsdlConfiguration", TYPE, sessionName);
  }
  
  public WsdlEntryDocument createEntry(Ref ref, String description, String html, WsdlDependenciesType dependencies)
    throws UserException, ValidationException, CreateException
  {
    enterSession();
    try
    {
      WsdlEntryDocument newEntrydoc = WsdlEntryHelper.createEntry(ref, description, html, dependencies);
      CreateResourceTask.createResource(getConfigService(), ref, newEntrydoc);
      // Returns a copy read back from the repository rather than newEntrydoc, so the result
      // reflects the stored state and later edits by the caller cannot touch the repository's
      // document.
      return getEntryInternal(ref, true);
    }
    finally
    {
      leaveSession();
    }
  }
  
  public WsdlEntryDocument updateEntry(Ref ref, String description, String html, WsdlDependenciesType dependencies)
    throws UserException, ValidationException, UpdateException
  {
    enterSession();
    try
    {
      // The whole entry is rebuilt from the arguments, so description, WSDL text and dependencies
      // all replace the stored values.
      WsdlEntryDocument entrydoc = WsdlEntryHelper.createEntry(ref, description, html, dependencies);
      UpdateResourceTask.updateResource(getConfigService(), ref, entrydoc);
      return getEntryInternal(ref, true);
    }
    finally
    {
      leaveSession();
    }
  }
  
  public WsdlEntryDocument updateDependencies(Ref ref, WsdlDependenciesType assignStyleDependencies)
    throws NotFoundException, UserException, UpdateException
  {
    enterSession();
    try
    {
      // A copy is required because setDependencies below edits this document; the stored one
      // changes only through updateResource.
      WsdlEntryDocument entrydoc = getEntryInternal(ref, true);
      WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();
      WsdlDependenciesType originalDependencies = entry.getDependencies();
      // Entries without dependencies are returned as they are, with no update written.
      if (originalDependencies == null) {
        return entrydoc;
      }
      WsdlDependenciesType dependencies = WsdlEntryHelper.createDependencies(originalDependencies, assignStyleDependencies);
      
      entry.setDependencies(dependencies);
      UpdateResourceTask.updateResource(getConfigService(), ref, entrydoc);
      return getEntryInternal(ref, true);
    }
    catch (ValidationException e)
    {
      // The interface declares no ValidationException for this method, so it leaves as
      // UpdateException.
      throw new UpdateException(e);
    }
    finally
    {
      leaveSession();
    }
  }
  
  public WsdlEntryDocument getEntry(Ref ref)
    throws NotFoundException
  {
    enterSession();
    try
    {
      return getEntryInternal(ref, true);
    }
    finally
    {
      leaveSession();
    }
  }
  
  public WsdlDefinitionsType getDefinitions(Ref ref)
    throws NotFoundException
  {
    enterSession();
    try
    {
      // An uncopied document is enough here because it is only read.
      WsdlEntryDocument entrydoc = getEntryInternal(ref, false);
      try
      {
        return WsdlEntryHelper.getDefinitions(entrydoc);
      }
      catch (Exception e)
      {
        // Any helper failure becomes an unchecked IllegalStateException that keeps the message and
        // cause.
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    finally
    {
      leaveSession();
    }
  }
  
  public boolean hasCallbacks(Ref ref)
    throws NotFoundException
  {
    enterSession();
    try
    {
      WsdlEntryDocument entrydoc = getEntryInternal(ref, false);
      return WsdlEntryHelper.hasCallbacks(entrydoc);
    }
    finally
    {
      leaveSession();
    }
  }
  
  public void applyCallbackSeparation(Ref ref)
    throws UserException, ValidationException, UpdateException
  {
    enterSession();
    try
    {
      WsdlEntryDocument entrydoc = getEntryInternal(ref, false);
      // Entries without callbacks are left unwritten.
      if (!WsdlEntryHelper.hasCallbacks(entrydoc)) {
        return;
      }
      WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();
      String wsdl = entry.getWsdl();
      wsdl = WsdlEntryHelper.separate(wsdl);
      // Only the WSDL text changes; description and dependencies are carried over from the stored
      // entry into updateEntry.
      updateEntry(ref, entry.getDescription(), wsdl, entry.getDependencies());
    }
    finally
    {
      leaveSession();
    }
  }
  
  private WsdlEntryDocument getEntryInternal(Ref ref, boolean cloned)
    throws NotFoundException
  {
    enterSession();
    try
    {
      WsdlEntryDocument entrydoc = WsdlRepository.get().getEntry(ref, false);
      if (cloned) {
        // XmlObject.copy makes a deep copy, detaching the result from the repository's instance.
        entrydoc = (WsdlEntryDocument)entrydoc.copy();
      }
      return entrydoc;
    }
    finally
    {
      leaveSession();
    }
  }
}
