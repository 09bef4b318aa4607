/*
 * Declares the management contract that WsPolicyConfiguration implements, together with the name
 * and type strings it is registered under.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;

import java.util.List;

public interface WsPolicyConfigurationMBean
{
  /**
   * Interface fields are implicitly public static final. NAME and TYPE are passed to the
   * ResourceMBean constructor by the implementation.
   */
  final String NAME = "WsPolicyConfiguration";

  /**
   * TYPE is the fully qualified name of this interface.
   */
  final String TYPE = WsPolicyConfigurationMBean.class.getName();

  WsPolicyEntryDocument getEntry(Ref policyRef) throws NotFoundException;

  void createEntry(Ref policyRef, String description, String policy)
      throws UserException, ValidationException, CreateException;


  void updateEntry(Ref policyRef, String description, String policy)
      throws UserException, ValidationException, UpdateException;

  List<String> getRMPredefinedPolicies();

  List<String> getWssp12PredefinedPolicies();

  List<String> getBeaSecurityPredefinedPolicies();
}
