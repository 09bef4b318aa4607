/*
 * Manages a conversation's dynamic subscription to a MessageBroker rule whose name is derived from
 * the service URI and this control's ID. _context_onCreate looks up that rule and records its name
 * and whether it has a filter expression. subscribe, unsubscribe and the custom methods handled by
 * invoke then read the conversation ID from the service handle and create or drop the subscription
 * for that rule and conversation. subscribe passes a null filter value. invoke takes its value
 * from the jc:mb-subscription-method annotation, either as literal text or from a named argument,
 * and accepts it only when the rule has a filter.
 */
package com.bea.control;

import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.control.MBUtils;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;
import java.lang.reflect.Method;

import weblogic.jws.ServiceHandle;
import weblogic.jws.control.Context;

/**
 * Implementation control for dynamic MessageBroker subscriptions.  Methods
 * annotated with the jc:mb-subscription-method tag subscribe with a custom
 * filter value, which requires a filtered subscription rule.
 */
public class SubscriptionControlImpl
                                implements SubscriptionControl, Extensible, ControlSource, ExternalCallbackTarget
{
    /**
     * Logger named after the SubscriptionControl interface; each debug call is guarded by
     * isDebugEnabled, so the messages are built only when debugging is on.
     */
    private static final Logger _log =
      (Logger) new InternalLogger(SubscriptionControl.class.getName());
    static final long serialVersionUID = 1L;

    /** Set to the subscription name at onContextCreate time */
    private String _ruleName = null;

    /** Set in onContextCreate.
     *  True if the rule is missing or has a filter expression, otherwise false
     */
    private boolean _isFiltered = false;


    /**
     * Context given to this control; each method casts it to Context to reach the service handle
     * that supplies the URI, control ID and conversation ID.
     */
    ControlContext _context;

  // Public -------------------------------------------------------------------

  public void _context_onCreate()
  {
    if(_log.isDebugEnabled())
      _log.debug("+onCreate");

    // The rule name is computed from the service URI and control ID alone, so it does not depend
    // on the conversation.
    ServiceHandle sh = ((Context) _context).getService();
    String uri = ((com.bea.jws.ServiceHandle) sh).getURI();
    String controlID = ((com.bea.jws.ServiceHandle) sh).getControlID();
    String ruleName = MBUtils.makeDynamicRuleName(uri, controlID);
    try
    {
      MessageBroker mb = MessageBroker.getMessageBroker();
      SubscriptionRule rule = mb.getSubscriptionRule(ruleName);
      // Both fields are set before the null check, so a missing rule leaves _ruleName holding the
      // name and _isFiltered true when the exception below is thrown.
      _isFiltered = rule == null || rule.getFilterExpression() != null;
      _ruleName = ruleName;

      if(rule == null)
      {
        throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotRegistered());
      }

      _ruleName = ruleName;
      // A rule with any filter expression marks this control as filtered, which invoke requires
      // before it subscribes with a custom value.
      _isFiltered = rule.getFilterExpression() != null;
    }
    catch (MessageBrokerException e)
    {
      // Broker failures are rethrown as ControlException, with the original exception kept as the
      // cause.
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlInitFailed(e.toString()), e);
    }

    if(_log.isDebugEnabled())
      _log.debug("-onCreate");
  }

  // SubscriptionControl ------------------------------------------------------

  /** @see com.bea.control.SubscriptionControl */
  public void subscribe()
  {
    // A null rule name means _context_onCreate never stored one, so there is no rule to subscribe
    // to.
    if(_ruleName == null)
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotRegistered());

    try
    {
      ServiceHandle sh = ((Context) _context).getService();
      String convID = ((com.bea.jws.ServiceHandle)sh).getConversationID();
      // The broker call takes the conversation ID as part of the subscription key, so a service
      // without one cannot subscribe.
      if (convID == null)
        throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotStateful());

      MessageBroker messageBroker = MessageBroker.getMessageBroker();
      // The null filter value subscribes without a custom value; custom values go through invoke
      // instead.
      messageBroker.createDynamicSubscription(_ruleName, convID, null);
    }
    catch (MessageBrokerException me)
    {
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscribeFailed(me.toString()), me);
    }
  }

  /** @see com.bea.control.SubscriptionControl */
  public void unsubscribe()
  {
    try
    {
      ServiceHandle sh = ((Context) _context).getService();
      String convID = ((com.bea.jws.ServiceHandle)sh).getConversationID();
      if (convID == null)
          throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotStateful());

      MessageBroker messageBroker = MessageBroker.getMessageBroker();
      // Removes the subscription identified by this rule name and conversation ID.
      messageBroker.dropDynamicSubscription(_ruleName, convID);
    }
    catch (MessageBrokerException me)
    {
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBUnsubscribeFailed(me.toString()), me);
    }
  }

  // Extensible ---------------------------------------------------------------

  public Object invoke(Method m, Object [] args)
    throws Exception
  {
    if(_log.isDebugEnabled())
      _log.debug("+invoke");

    if(_ruleName == null)
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotRegistered());
    // Custom methods always supply a filter value, so they are rejected when the rule has no
    // filter expression.
    if(!_isFiltered)
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBCustomSubscriptionIllegal());

    WlwThreadContext context = WlwThreadContext.getContext();
    // The dispatch method of the call now running on this thread carries the annotation that
    // describes the custom method.
    DispMethod dispMethod = context.getDispMethod();
    DispTag tag = dispMethod.getTag("jc:mb-subscription-method");
    if(tag != null)
    {
      String filterValueText = tag.getAttribute("filter-value-match").getValue();
      // A non-null result is treated as the name of a method argument; a null result means the
      // attribute text itself is used as a constant filter value.
      String filterVar = MBUtils.extractAttributeVariable(filterValueText);
      if(filterVar != null)
      {
        Object obj = dispMethod.getNamedArg(filterVar, args);
        // null fails both instanceof tests, so a null or missing argument reaches the inner check
        // and gets the does-not-exist error. An Integer passes because Integer is Serializable,
        // while a non-serializable object gets an error listing org.apache.xmlbeans.XmlObject,
        // java.io.Serializable.
        if((!(obj instanceof XmlObject)) &&
           (!(obj instanceof Serializable)))
        {
          if(obj == null)
            throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamDoesNotExist("filter-value-match",filterVar));
          
          StringBuffer buf = new StringBuffer();
          buf.append(XmlObject.class.getName());
          buf.append(", ");
          buf.append(Serializable.class.getName());
          throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamInvalidType("filter-value-match",filterVar,buf.toString()));
        }
        // Subscribe with the value of the named method argument
        doSubscribe(obj);
      }
      else
        // Make the subscribe call with a constant value
        doSubscribe(filterValueText);
    }
    else
      throw new weblogic.jws.control.ControlException("Custom subscription method is missing a jc:mb-subscription-method annotation");

    if(_log.isDebugEnabled())
      _log.debug("-invoke");

    // Custom subscription methods produce no value, so a successful invoke returns null.
    return null;
  }

  // Private ------------------------------------------------------------------

  /**
   * Creates a dynamic subscription for the current conversation.
   * @param filterValue the value to match against the rule's filter, or null
   * @throws MessageBrokerException
   */
  private void doSubscribe(Object filterValue)
    throws MessageBrokerException
  {
    // Same conversation check as subscribe; its ControlException is not a MessageBrokerException,
    // so it leaves invoke unchanged.
    ServiceHandle sh = ((Context) _context).getService();
    String convID = ((com.bea.jws.ServiceHandle)sh).getConversationID();
    if (convID == null)
        throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBSubscriptionControlNotStateful());
    MessageBroker messageBroker = MessageBroker.getMessageBroker();
    messageBroker.createDynamicSubscription(_ruleName, convID, filterValue);
  }

  // Inner Classes ------------------------------------------------------------

  public static class Validator extends MBControlValidator
  {
    public Validator()
    {
      super(true);
    }
  }

}
