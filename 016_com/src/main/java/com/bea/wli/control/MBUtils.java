/*
 * Builds message broker subscription rules from a dispatch file's annotations, and registers or
 * drops them through the MessageBroker. collectSubscriptionRules walks the primary class: methods
 * with the static subscription tag give static rules, and controls with the subscription control
 * tag give dynamic rules keyed by control name. Each rule gets a name from makeStaticRuleName or
 * makeDynamicRuleName and a filter that may carry the flow's XQuery prologue. It also gets a
 * subscriber URI that JWSSubscriber encodes from the tag's parameter and suppressible attributes.
 * registerSubscriptionRules passes the file's stored rules to the broker, and
 * cleanupLingeringSubscriptions drops an instance's dynamic ones.
 */
package com.bea.wli.control;

import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.broker.JWSSubscriber;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.xquery.parse.XQueryParser;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.metadata.Annotation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Message Broker utilities */
public class MBUtils {
  /**
   * Matches a whole string of the form {name}, with spaces allowed around and inside the braces;
   * group 1 is the word-character name. For example, ' { body } ' gives 'body', while 'body' or
   * '{a.b}' do not match.
   */
  private static final Pattern VARIABLE_PATTERN = Pattern.compile("\\A\\s*\\{\\s*(\\w+)\\s*\\}\\s*\\z");

  /**
   * Returns the bare parameter name from a braced attribute value, or null for null input or any
   * text not in the braced form.
   */
  public static String extractAttributeVariable(String attributeText) {
    if (attributeText != null) {
      Matcher matcher = VARIABLE_PATTERN.matcher(attributeText);
      return (matcher.matches()) ? matcher.group(1) : null;
    }
    return null;
  }

  /**
   * For example, uri '/p/Order.jpd' and method 'onMsg' give 'ruleS_/p/Order.jpd_onMsg'; static
   * names differ per method, dynamic ones per control id.
   */
  public static String makeStaticRuleName(String uri, String methodName) {
    return "ruleS_" + uri + "_" + methodName;
  }

  public static String makeDynamicRuleName(String uri, String ctlId) {
    return "ruleD_" + uri + "_" + ctlId;
  }
    
  /**
   * The broker drops dynamic subscriptions by instance ID rather than by rule, so one drop is
   * enough once any dynamic rule is found, and the loop breaks there. Nothing is dropped when the
   * file has no rules, no dynamic rule or a null ID.
   */
  public static void cleanupLingeringSubscriptions(JpdDispFile dispFile, String instanceID) 
    throws MessageBrokerException {
    SubscriptionRule[] subscriptions = dispFile.getSubscriptions();
    if (subscriptions==null || instanceID==null) return;    
    // Drop all dynamic subscriptions
    for (int i=0; i < subscriptions.length; i++) {      
      if (subscriptions[i].isDynamic()) {
        MessageBroker.getMessageBroker().dropDynamicSubscriptions(instanceID);
        break;
      }
    }
  }
  
  public static void registerSubscriptionRules(String appName, String webAppUri, JpdDispFile dispFile) 
  	throws MessageBrokerException {

  	String uri = dispFile.getService().getURI();
  	SubscriptionRule[] subscriptions = dispFile.getSubscriptions();
  	MessageBroker mb = MessageBroker.getMessageBroker();
  	mb.registerSubscriptionRules(appName, webAppUri, uri, subscriptions);  	

  }
    
  public static void validateSubscriptionRules(JpdDispFile dispFile)
    throws MessageBrokerException {
  }

  public static SubscriptionRule[] collectSubscriptionRules(DispFile dispFile) {
    
    List subscriptions = new ArrayList();
    String uri = dispFile.getService().getURI();  
    
    DispClass primaryDispClass = dispFile.getPrimaryDispClass();
    String xqueryPrologue = null;
    // The flow tag's XQuery prologue, if any, is later joined to filter expressions; without the
    // tag it stays null and filters are used as written.
    DispTag flowTag = primaryDispClass.getTag("jpd_flow");
    if (flowTag!=null) {
    	Annotation ann = (Annotation)flowTag.getAnnotation();
    	xqueryPrologue = ann.getAttribute("jpd_flow_xquery_prolog");
    } 

    // ------------------------------------
    // First - collect static subscriptions
    // ------------------------------------
    if ( uri.equals(dispFile.getDispGroup().getDefaultURI()) ) {
	    
	  String groupUri = dispFile.getDispGroup().getURI();
	    	
      DispMethod[] dispMethods = primaryDispClass.getDispMethods();
    
      // Methods without the static subscription tag yield null and are skipped.
      for (int i=0; i < dispMethods.length; i++ ) {  
        SubscriptionRule rule = getSubscriptionRule(groupUri, xqueryPrologue, dispMethods[i]);
        if (rule!=null) {
          subscriptions.add(rule);
        }
      }
    }
    
    // ------------------------------------------
    // Second - process dynamic subscriptions
    // ------------------------------------------
  
    DispControl[] controls = primaryDispClass.getDispControls();

    // Dynamic rules are built for every control without the default-URI check, and they use the
    // file's own URI.
    for (int i=0; i < controls.length; i++ ) {    	  
      SubscriptionRule rule = getSubscriptionRule(uri, xqueryPrologue, controls[i]);
      if (rule!=null) {
        subscriptions.add(rule);
      }
    }
    
    // Static rules come first in the returned array, then dynamic ones; the array is empty when
    // none were found.
    return (SubscriptionRule[])subscriptions.toArray(new SubscriptionRule[subscriptions.size()]);
  }


  /**
   * Reads the subscription control tag in two places: the control's declaration (tag1) and the
   * control's own class (tag2). Class-level values are read first as defaults, then each non-null
   * declaration value overrides them one attribute at a time. Returns null when neither place has
   * the tag.
   */
  public static SubscriptionRule getSubscriptionRule(String uri, String xqueryPrologue, DispControl control ) {
	  	    
    DispTag tag1 = control.getTag(MBConstants.SUBSCRIPTION_CONTROL_TAG);
    DispTag tag2 = control.getControlDispClass().getTag(MBConstants.SUBSCRIPTION_CONTROL_TAG);
    if ( tag1 == null && tag2 == null) {
      return null;
    }
    
    DispMethod[] callbackMethods = control.getControlDispClass().getCallbackDispClass().getDispMethods();
    // The callback tag and method come from the first method of the control's callback class; they
    // supply the subscriber URI and its parameter attributes.
    DispTag callbackTag = (DispTag)callbackMethods[0].getTag(MBConstants.SUBSCRIPTION_CALLBACK_TAG);
    
    String channelName = null;
    String xquery = null;
    String filterValue = null;
    String prologue = null;
    
    if (tag2 != null) {   
      Annotation annotation = (Annotation)tag2.getAnnotation();
      if (annotation != null) {      
        channelName = getAttributeValue(annotation, MBConstants.CHANNEL_ATTR, true);
        xquery = getAttributeValue(annotation, MBConstants.FILTER_ATTR, false);
        filterValue = getAttributeValue(annotation, MBConstants.FILTER_VALUE_ATTR, false); 
      } 
    }
      
    if (tag1 != null) {   
      Annotation annotation = (Annotation)tag1.getAnnotation();
      if (annotation != null) {      
        String val = getAttributeValue(annotation, MBConstants.CHANNEL_ATTR, true);
        if (val!=null) {
          channelName = val;
        }

        val = getAttributeValue(annotation, MBConstants.FILTER_ATTR, false);

        // The flow prologue is attached only to a filter written on the declaration; a filter
        // taken from the class-level tag alone keeps prologue null and is used unchanged.
        if ( val!= null) {
          xquery = val;
          prologue = xqueryPrologue;
        }

        val = getAttributeValue(annotation, MBConstants.FILTER_VALUE_ATTR, false);
        if (val!=null) {
          filterValue = val; 
        }
      } 
    }
        
    // Dynamic rule whose name is 'ruleD_' + uri + '_' + the control's name.
    return createSubscriptionRule(channelName, true, prologue, xquery, filterValue, callbackTag, uri, callbackMethods[0], control.getName());

  }


  /**
   * Returns the query unchanged if either input is null. Otherwise the query's own prologue goes
   * first when the parser finds one, then the flow prologue, then the query body, each separated
   * by a newline, so all declarations stay ahead of the body.
   */
  public static String getFilterExpression(String xqueryPrologue, String xquery) {
    if(xquery==null || xqueryPrologue==null)
      return xquery;

    StringBuffer b = new StringBuffer();
    String[] prologueAndQuery = XQueryParser.splitToPrologueAndBody(xquery);
    if(prologueAndQuery[0]!=null)
      b.append(prologueAndQuery[0]).append("\n");
    b.append(xqueryPrologue).append("\n");
    b.append(prologueAndQuery[1]);
    return b.toString();
  }

  /**
   * Unlike the control case, a static rule always gets the flow prologue with its filter whenever
   * the static subscription tag is present.
   */
  private static SubscriptionRule getSubscriptionRule(String uri, String xqueryPrologue, DispMethod dispMethod) {
    DispTag tag = dispMethod.getTag(MBConstants.STATIC_SUBSCRIPTION_TAG);
    if (tag != null) {

      String channelName = null;
      String xquery = null;
      String filterValue = null;      
      Annotation annotation = (Annotation)tag.getAnnotation();
      if (annotation != null) {
        channelName = getAttributeValue(annotation, MBConstants.CHANNEL_ATTR, true);
        xquery = getAttributeValue(annotation, MBConstants.FILTER_ATTR, false);
        filterValue = getAttributeValue(annotation, MBConstants.FILTER_VALUE_ATTR, false);
      }

      return createSubscriptionRule(channelName, false, xqueryPrologue, xquery, filterValue, tag, uri, dispMethod, null);
    }
    return null;
  }

  private static SubscriptionRule createSubscriptionRule(String channelName, boolean dynamic, 
        String xqueryPrologue, String xquery, Object filterValue, DispTag tag, String uri, DispMethod dispMethod, String ctlId) {
    	
    String subscriberUri = createSubscriberUri(tag, uri, dispMethod, ctlId);
    // Dynamic rules are named by control id and static ones by method name, so two static methods
    // on one URI get distinct names.
    String ruleName = (dynamic) ? makeDynamicRuleName(uri, ctlId) : makeStaticRuleName(uri, dispMethod.getName());
    String filterExpression = getFilterExpression(xqueryPrologue, xquery);

    SubscriptionRule rule = new SubscriptionRule(
      ruleName,         // rule name
      dynamic,          // isDynamic
      channelName,      // channel name
      filterExpression, // filter expression
      filterValue,      // filter value
      subscriberUri);   // subscriber URI

    return rule;
  }

  /**
   * Method definition tag takes the following form:
   *
   *   /&#42;&#42;
   *    &#42; @jpd:mb-static-subscription channel-name="channelName" 
   *    &#42;    [xquery="xquery-expression"] 
   *    &#42;    [filter-value-match="filterValue"]
   *    &#42;/
   *
   * Where the attributes are:
   * <ul>
   *   <li>channel-name: the name of the channel to subscribe to in the
   *       Message Broker.
   *   <li>message-metadata: the name of the method parameter to which the
   *       metadata portion of the message is mapped.
   *   <li>message-body: the name of the method parameter to which the body
   *       portion of the message is mapped.
   *   <li>xquery: an xquery filter expression for the rule.
   *   <li>filter-value-match: the value the filter result is matched against.
   * </ul>
   */
  private static String createSubscriberUri(DispTag tag, String uri, DispMethod dispMethod, String ctlId) {

    Annotation annotation = (Annotation)tag.getAnnotation();

    String metadataParameter = getAttributeValue(annotation, MBConstants.METADATA_ATTR, true);
    String messageParameter = getAttributeValue(annotation, MBConstants.BODY_ATTR, true);

    // Suppressible is read only for non-callback methods, so callbacks always encode false; the
    // value counts only when it equals 'true', ignoring case.
    boolean suppressible = false;
    boolean isCallback = dispMethod.isCallbackMethod();
    if (!isCallback) {
      suppressible = 
        "true".equalsIgnoreCase(getAttributeValue(annotation, MBConstants.SUPPRESSIBLE_ATTR, true));
    }

    // Extract the param names
    if ( metadataParameter != null ) {
      metadataParameter = extractAttributeVariable(metadataParameter);
    }
    if ( messageParameter != null ) {
      messageParameter = extractAttributeVariable(messageParameter);
    }

    return JWSSubscriber.encodeSubscriberURI(uri, dispMethod.getName(),
      ctlId, isCallback, suppressible, metadataParameter, messageParameter);
  }

  /**
   * Returns the raw attribute, trimmed only when trim is set; a missing attribute stays null
   * either way.
   */
  private static String getAttributeValue(Annotation annotation, String attributeName, boolean trim) {
    String val = annotation.getAttribute(attributeName);
    if (trim && val!=null) {
      return val.trim();
    } else {
      return val;
    }
  }

}
