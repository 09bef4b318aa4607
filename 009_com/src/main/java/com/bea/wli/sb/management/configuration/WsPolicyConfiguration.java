/*
 * Exposes per-session management operations for WS-Policy resources: reading a stored policy
 * entry, creating or updating one from a description and policy text, and listing predefined
 * policy names in three groups. Every public method brackets its work between enterSession and
 * leaveSession. leaveSession sits in a finally block, so it runs even when the body throws. Reads
 * go to WsPolicyRepository. Writes build a WsPolicyEntryDocument through WsPolicyEntryHelper and
 * hand it, with the config service, to the create or update resource task. XML failures are turned
 * into the exceptions the interface declares.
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
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.wspolicy.WsPolicyEntryHelper;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;

import java.util.List;

import org.apache.xmlbeans.XmlException;

public class WsPolicyConfiguration extends ResourceMBean implements WsPolicyConfigurationMBean
{
  public WsPolicyConfiguration(String session)
  {
    // NAME and TYPE come from WsPolicyConfigurationMBean, and the session string selects which
    // session this instance serves.
    super(NAME, TYPE, session);
  }


  public WsPolicyEntryDocument getEntry(Ref policyRef) throws NotFoundException
  {
    enterSession();

    try
    {
      // getEntryInternal is private and this is its only caller, so the repository's copy flag is
      // always true here.
      return getEntryInternal(policyRef, true);
    }
    finally
    {
      leaveSession();
    }
  }

  private WsPolicyEntryDocument getEntryInternal(Ref policyRef, boolean copy)
      throws NotFoundException
  {
    return WsPolicyRepository.get().getEntry(policyRef, copy);

  }

  public void createEntry(Ref policyRef, String description, String policy)
      throws UserException, ValidationException, CreateException
  {
    enterSession();

    try
    {
      WsPolicyEntryDocument entry = WsPolicyEntryHelper.createEntry(description, policy);

      CreateResourceTask.createResource(getConfigService(), policyRef, entry);
    }
    catch (XmlException e)
    {
      // An XmlException from building the entry is rethrown as a UserException that carries only
      // its message.
      throw new UserException(e.getMessage());
    }
    finally
    {
      leaveSession();
    }
  }

  public void updateEntry(Ref policyRef, String description, String policy)
      throws ValidationException, UpdateException
  {
    enterSession();

    try
    {
      WsPolicyEntryDocument entry = WsPolicyEntryHelper.createEntry(description, policy);
      UpdateResourceTask.updateResource(getConfigService(), policyRef, entry);
    }
    catch (XmlException e)
    {
      // XmlException and UserException both surface as UpdateException with the same message, so
      // callers of updateEntry see a single failure type for bad input.
      throw new UpdateException(e.getMessage());
    }
    catch (UserException e)
    {
      throw new UpdateException(e.getMessage());
    }
    finally
    {
      leaveSession();
    }
  }

  public List<String> getRMPredefinedPolicies()
  {
    enterSession();

    try
    {
      // Each predefined-policy getter returns whatever list the registry gives, with no filtering
      // or copying here.
      return WsPolicyRepository.get().getWsPolicyRegistry().getRMPredefinedPolicies();
    }
    finally
    {
      leaveSession();
    }
  }

  public List<String> getWssp12PredefinedPolicies()
  {
    enterSession();

    try
    {
      return WsPolicyRepository.get().getWsPolicyRegistry().getWssp12PredefinedPolicies();
    }
    finally
    {
      leaveSession();
    }
  }

  public List<String> getBeaSecurityPredefinedPolicies()
  {
    enterSession();

    try
    {
      return WsPolicyRepository.get().getWsPolicyRegistry().getBeaSecurityPredefinedPolicies();
    }
    finally
    {
      leaveSession();
    }
  }
}
