package com.bea.control;

import com.bea.wli.bpm.compiler.MBChecker;
import com.bea.wli.control.MBUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Validates message-broker control attributes, tags and methods. Compile-time checks pass values
 * from attribute and tag checks to method checks through the shared context map, under the keys
 * "xquery", "message-metadata", "message-body", "filter-value-match" and "callback". At edit time
 * the context is null, so every check that depends on it is skipped.
 */
public class MBControlValidator
    implements ValidateAttribute, ValidateTag, ValidateMethod
{
  private static final String CALLBACK_METHOD = "callback";

  private boolean _isSubscriptionControl;
  
  public MBControlValidator (boolean isSubscriptionControl) {
    _isSubscriptionControl = isSubscriptionControl;
  }
    
  public Issue[] validateDuringEdit(String attributeType, String value) {
    return validateDuringCompile(attributeType, value, null);
  }

  /**
   * Returns null, not an empty array, when there is no issue. A null value and any unrecognised
   * attribute type also give null.
   */
  public Issue[] validateDuringCompile(String attributeType, String value, Map context) {
    Issue issue = null;

    if (value != null) {
      // We only perform syntactic checks:
      // 0. In case the attribute needs to be remembered for later validation,
      //    do so now.
      // 1. If the attribute is an XQuery, we call the XQuery filter validator
      // 2. If the attribute is a Value-Match, we examine the string for variables
      // 3. If the attribute is message-related metadata, we examine for variables
      // 4. If the attribute is message-body, we examine for variables

      if ("xquery".equals(attributeType)) {
        // Recorded so that method validation can tell a filtered subscription control from an
        // unfiltered one.
        if (context != null)
          context.put("xquery", value);

        issue = MBChecker.validateXQueryFilter(value);
      }
      else if ("filter-value-match".equals(attributeType)) {
        issue = MBChecker.validateParameterSubstitution(value, false, false);
      }
      else if ("message-metadata".equals(attributeType)) {
        issue = MBChecker.validateParameterSubstitution(value, _isSubscriptionControl, true);
      }
      else if ("message-body".equals(attributeType)) {
        issue = MBChecker.validateParameterSubstitution(value, _isSubscriptionControl, false);
      }
    }

    return (issue == null) ? null : new Issue[] { issue };
  }

  public Issue[] validateDuringEdit(String methodName, boolean callback, String returnType, Map parameters) {
    return validateDuringCompile(methodName, callback, returnType, parameters, null);
  }

  /**
   * Returns null when there are no issues. With a null context, a subscription callback or a
   * regular method produces no issues at all. A callback on a publish control is still reported.
   */
  public Issue[] validateDuringCompile(String methodName, boolean callback, String returnType, Map parameters, Map context) {
    // For each method to be invoked, callback or otherwise, we need to
    // check that all of the parameters are part of the message specification
    //
    // For regular methods:
    // * If the Control is a Subscription Control, but has no xquery,
    //   this is an unfiltered subscription control, and it should not
    //   be allowed to define methods other than the 1 callback method
    List issues = new ArrayList();

    if (callback) {
      if (_isSubscriptionControl) {
        // The method name doesn't need to match anything, but we only allow 1
        if (context != null) {
          // A second callback is reported, but the first recorded name is kept and this method's
          // parameters and return type are still checked.
          if (context.get(CALLBACK_METHOD) != null) {
            issues.add(MBChecker.generateIssue(true,
                                               "Only 1 callback method may be defined for a Subscription Control.",
                                               "Please remove the extra callback methods."));
          }
          else
            context.put(CALLBACK_METHOD, methodName);

          // Callback parameters must be bound to message-metadata or message-body.
          validateMethodParameters(issues, parameters, context, true);

          if (!"void".equals(returnType))
            issues.add(MBChecker.generateReturnTypeIssue());
        }
      }
      else {
        // Only a Subscription Control may have a callback
        issues.add(MBChecker.generateIssue(true,
                                           "A Publish control cannot have callbacks",
                                           "Please remove the callback interface and methods"));
      }
    }
    else {
      if (context != null) {
        if (_isSubscriptionControl) {
          // Reported only when no xquery attribute was recorded in the context before this method.
          if (context.get("xquery") == null) {
            // See above for description of unfiltered subscription controls
            issues.add(MBChecker.generateIssue(false,
                                               "Unfiltered subscription controls should not have custom subscription methods",
                                               "Remove the method or ensure that a filter is defined for this control in the JCX or with every declaration"));
          }
        }
        
        // Subscription methods check parameters against filter-value-match. Publish methods check
        // them against the message bindings.
        validateMethodParameters(issues, parameters, context, !_isSubscriptionControl);
        
        if (!"void".equals(returnType))
          issues.add(MBChecker.generateReturnTypeIssue());
      }
    }
    
    return (issues.size() == 0) ? null : (Issue[])issues.toArray(new Issue[issues.size()]);
  }
  
  public Issue[] validateDuringEdit(String tagName, Map attributes) {
      return validateDuringCompile(tagName, attributes, null);
  }

  public Issue[] validateDuringCompile(String tagName, Map attributes, Map context) {
    Issue issue = null;
      
    // Publish methods and subscription callbacks define the message
    // binding parameters; subscription controls and methods deal with
    // the filter value.
    if ("jc:mb-publish-method".equals(tagName))
      issue = validateMessageBindings(attributes, context);
    else if ("jc:mb-subscription-control".equals(tagName))
      issue = validateFilterValueDependency(attributes, context);
    else if ("jc:mb-subscription-method".equals(tagName))
      issue = validateFilterValueBindings(attributes, context);      
    else if ("jc:mb-subscription-callback".equals(tagName)) {
      issue = validateMessageBindings(attributes, context);
    }
      
    return (issue == null) ? null : new Issue[] { issue };
  }

  /**
   * Only flags a filter-value-match given without an xquery. The context is not used.
   */
  private Issue validateFilterValueDependency(Map attributes, Map context) {
    Issue issue = null;

    // filter-value-match may only be bound to an XQuery
    if (attributes.get("xquery") == null) {
      if (attributes.get("filter-value-match") != null)
        issue = MBChecker.generateMissingXQueryIssue();
    }

    return issue;
  }
  
  /**
   * Never returns an issue. It overwrites the context entry with the extracted variable, which may
   * be null.
   */
  private Issue validateFilterValueBindings(Map attributes, Map context) {
    Issue issue = null;

    if (context != null) {
      String filterVal = (String)attributes.get("filter-value-match");
      String filterParam = MBUtils.extractAttributeVariable(filterVal);

      // we don't do any validation, just stick it in the context
      context.put("filter-value-match", filterParam);
    }

    return issue;
  }

  private Issue validateMessageBindings(Map attributes, Map context) {
    // Used for mb-publish-method and mb-subscription-callback.
    // The same variable may not be bound to both message-metadata and message-body.

    Issue issue = null;

    String metadataVal = (String)attributes.get("message-metadata");
    String messageVal = (String)attributes.get("message-body");
          
    String metadataParam = MBUtils.extractAttributeVariable(metadataVal);
    String messageParam = MBUtils.extractAttributeVariable(messageVal);
          
    // The set of known attributes gets updated each time we see a collection
    // attribute.
    if (context != null) {
      // Each tag overwrites the previous bindings, so method checks see only the most recent tag's
      // values, including nulls.
      context.put("message-metadata", metadataParam);
      context.put("message-body", messageParam);
    }

    // Don't allow duplicate message parameters
    if ((metadataParam != null) && metadataParam.equals(messageParam))
      issue = MBChecker.generateDuplicateMessageParameterIssue();

    return issue;
  }

  /**
   * Adds one issue for each parameter name that matches no bound value. A null bound value never
   * matches, and an empty parameter map adds nothing.
   */
  private void validateMethodParameters(List issues,
                                        Map params,
                                        Map boundParams,
                                        boolean checkMessageBindings) {
    // Each parameter in a method, whether callback or regular, must be
    // defined in the message mapping. Note that the boundParams
    // include the parameters used to define the metadata *and* the
    // parameter used to define the message body
    for (Iterator iter = params.keySet().iterator(); iter.hasNext();) {
      final String argName = (String)iter.next();

      if (checkMessageBindings) {
        if (argName.equals(boundParams.get("message-metadata")) ||
            argName.equals(boundParams.get("message-body"))) {
          continue;
        }

        issues.add(MBChecker.generateUnboundMessageParameterIssue(argName));
      }
      else {
        if (argName.equals(boundParams.get("filter-value-match")))
          continue;

        issues.add(MBChecker.generateUnboundFilterValueIssue(argName));
      }
    }
  }
}
