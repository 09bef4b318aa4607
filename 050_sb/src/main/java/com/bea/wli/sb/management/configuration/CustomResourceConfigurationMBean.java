package com.bea.wli.sb.management.configuration;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.custom.ResourceDataObject;

import java.util.Locale;

/**
 * MBean to provide additional operations on instances of the custom resource in
 * Configuration Session.
 */
public interface CustomResourceConfigurationMBean {
  /* Declares a low level name of this management bean. */
  public static final String NAME = "CustomResourceConfiguration";

  /* Declares a type of this management bean. */
  public static final String TYPE = CustomResourceConfigurationMBean.class.getName();

  /**
   * Creates the resource under ref in the current session and returns that same ref.
   */
  public Ref createEntry(Ref ref, ResourceDataObject entry) throws UserException, ValidationException, CreateException;

  /**
   * Replaces the stored data of an existing resource in the session.
   */
  public void updateEntry(Ref ref, ResourceDataObject entry) throws UserException, ValidationException, UpdateException;

  public ResourceDataObject getEntry(Ref ref) throws NotFoundException;

  /**
   * Returns the UI binding of the provider named by providerId, localised for the given locale.
   */
  public ResourceUIBinding getUIBinding(Locale locale, String providerId) throws CustomResourceException;
}
