/*
 * Sets the management contract for WSDL entries keyed by a Ref: creating, replacing, merging
 * dependencies, reading the entry or its definitions, and checking for and separating callbacks.
 * NAME and TYPE identify the bean.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.WsdlDefinitionsType;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;

public abstract interface WsdlConfigurationMBean
{
  public static final String NAME = "WsdlConfiguration";
  /**
   * Derived from the class object, so it always matches the interface's fully qualified name.
   */
  public static final String TYPE = WsdlConfigurationMBean.class.getName();
  
  public abstract WsdlEntryDocument createEntry(Ref ref, String description, String wsdl, WsdlDependenciesType dependencies)
    throws UserException, ValidationException, CreateException;
  
  public abstract WsdlEntryDocument updateEntry(Ref ref, String description, String wsdl, WsdlDependenciesType dependencies)
    throws NotFoundException, UserException, ValidationException, UpdateException;
  
  /**
   * The given dependencies are merged into the stored ones, and an entry with none comes back
   * unchanged, as WsdlConfiguration implements it.
   */
  public abstract WsdlEntryDocument updateDependencies(Ref ref, WsdlDependenciesType dependencies)
    throws NotFoundException, UserException, UpdateException;
  
  public abstract WsdlEntryDocument getEntry(Ref ref)
    throws NotFoundException;
  
  public abstract WsdlDefinitionsType getDefinitions(Ref ref)
    throws NotFoundException;
  
  public abstract boolean hasCallbacks(Ref ref)
    throws NotFoundException;
  
  /**
   * Does nothing when the entry has no callbacks.
   */
  public abstract void applyCallbackSeparation(Ref ref)
    throws NotFoundException, UserException, ValidationException, UpdateException;
}
