package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;

import javax.xml.namespace.QName;

/**
 * A management interface for making configuration updates
 * to Xquery resources.
 */
public interface XqueryConfigurationMBean {
  /**
   * NAME and TYPE are handed to the ResourceMBean constructor by XqueryConfiguration to identify
   * this MBean.
   */
  public final static String NAME = "XqueryConfiguration";
  /**
   * TYPE is always the fully qualified name of this interface.
   */
  public final static String TYPE = XqueryConfigurationMBean.class.getName();

  /**
   * Creates a new Xquery resource.
   *
   * @param ref       the resource ref
   * @param description   the value of the description field
   * @param xquery     the value of the xquery field
   * @throws UserException
   * @throws ValidationException
   * @throws CreateException
   */
  public void createEntry(Ref ref, String description, String xquery)
    throws UserException, ValidationException, CreateException;

  /**
   * Updates an existing Xquery resource.
   *
   * @param ref         the resource ref
   * @param description     the value of the description field
   * @param xquery     the value of the xquery field
   * @throws UserException
   * @throws ValidationException
   * @throws UpdateException
   * @throws NotFoundException
   */
  public void updateEntry(Ref ref, String description, String xquery)
    throws NotFoundException, UserException, ValidationException,
           UpdateException;
  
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
    throws NotFoundException, UserException, UpdateException;

  /**
   * Rewrites the entry URLs.
   *
   * @param resRef          the resource reference
   * @return the xquery text with its URLs rewritten
   * @throws com.bea.wli.sb.common.UserException
   * @throws NotFoundException
   */
  public String rewriteUrls(Ref resRef) 
    throws NotFoundException, UserException;
  
  /**
   * Returns the Xquery entry document of the resource.
   *
   * @param resRef          the resource reference
   * @return a copy of the Xquery entry document.
   *  @throws NotFoundException
   */
  public XqueryEntryDocument getEntry (Ref resRef) 
    throws NotFoundException ;
  
  /**
   * This returns the qualified variable names of the resource's entry. In XqueryConfiguration,
   * failures other than a missing resource arrive as an unchecked IllegalStateException.
   */
  public QName[] getVariables (Ref resRef)
  	throws NotFoundException ;
}
