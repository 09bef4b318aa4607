/*
 * Exposes custom resource entry operations inside a configuration session. Each method enters the
 * session inherited from ResourceMBean, delegates to a shared singleton, and leaves the session in
 * a finally block, so leaveSession still runs when the delegate throws. Create, update and read go
 * to CustomResourceRepository, whose getInstance returns null until CustomResourceRepository.init
 * has run. The UI binding lookup goes to ResourceManagerImpl instead.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.custom.CustomResourceRepository;
import com.bea.wli.sb.resources.custom.ResourceDataObject;
import com.bea.wli.sb.resources.custom.ResourceManagerImpl;
import com.bea.wli.sb.resources.management.ResourceMBean;

import java.util.Locale;

/**
 * Implementation of CustomResourceConfigurationMBean interface.
 * 
 * This provides additional operations which would be needed in Configuration
 * Session in case of custom resource.
 * 
 */
public class CustomResourceConfiguration extends ResourceMBean implements CustomResourceConfigurationMBean {

  /**
   * Registers under the NAME and TYPE constants declared by CustomResourceConfigurationMBean,
   * bound to the given session id.
   */
  public CustomResourceConfiguration(String session) {
    super(NAME, TYPE, session);
  }

  /**
   * Returns the ref the repository returns, which is the same ref passed in.
   */
  public Ref createEntry(Ref ref, ResourceDataObject entry) throws UserException, ValidationException, CreateException {
    enterSession();
    try {
      return CustomResourceRepository.getInstance().createEntry(ref, entry);
    } finally {
      leaveSession();
    }
  }

  public void updateEntry(Ref ref, ResourceDataObject entry) throws UserException, ValidationException,
      UpdateException {
    enterSession();
    try {
      CustomResourceRepository.getInstance().updateEntry(ref, entry);
    } finally {
      leaveSession();
    }
  }

  public ResourceDataObject getEntry(Ref ref) throws NotFoundException {
    enterSession();
    try {
      return CustomResourceRepository.getInstance().getEntry(ref, true);
    } finally {
      leaveSession();
    }
  }

  public ResourceUIBinding getUIBinding(Locale locale, String providerId) throws CustomResourceException {
    enterSession();
    try {
      return ResourceManagerImpl.getInstance().getResourceUIBinding(locale, providerId);
    } finally {
      leaveSession();
    }
  }
}
