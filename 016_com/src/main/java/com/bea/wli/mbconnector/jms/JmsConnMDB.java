/*
 * Receives JMS messages in a message-driven bean and republishes each one to a message broker
 * channel picked by matching a JMS property against configured channel rules. ejbCreate reads the
 * event generator name and destination settings from the bean environment, counts live instances
 * per name in a shared static map and registers the configuration and runtime MBean. ejbRemove
 * decrements that count and unregisters the runtime MBean once it reaches zero. onMessage stores
 * the message and the matching rule in instance fields, which publishMBMessage and
 * getMetadataHeaders then read to build and publish the broker message, so those two must only run
 * inside onMessage.
 */
package com.bea.wli.mbconnector.jms;

import com.bea.data.RawData;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.eventGenerator.JmsEventGeneratorDocument;
import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;
import com.bea.wli.management.mbconnector.jms.JMSEventGenConfigManager;
import com.bea.wli.management.mbconnector.jms.JMSEventGenRuntimeManager;
import com.bea.wli.mbconnector.MBConnMDBBase;
import com.bea.wli.mbconnector.MBConnSecurityHelper;
import com.bea.wli.security.SecurityManager;
import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.util.WliFaultManager;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jws.util.Logger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 *
 * Message-Driven Bean that publishes incoming JMS messages to message broker channels.
 *
 */
public class JmsConnMDB
    extends MBConnMDBBase
    implements MessageDrivenBean, MessageListener {
    /**
     * Shared by all instances; debug output is guarded by isDebugEnabled so message strings are
     * only built when debugging.
     */
    protected final static Logger _log =new InternalLogger(JmsConnMDB.class.getName());
    /**
     * Chunk size for reading BytesMessage bodies and the initial capacity of the byte buffer that
     * collects them.
     */
    private final static int BUFLEN = 1024;


    /**
     * Kept so failure paths can call setRollbackOnly, which marks the transaction that received
     * the message for rollback.
     */
    private MessageDrivenContext _ctx;
    /**
     * Maps each event generator name to an Integer count of bean instances created under that
     * name; static, so all instances share it, and it is only touched under the class lock.
     */
    private static Hashtable _eventGenMap = null;

    /*
     * these variables are only used while a message is handled in onMessage.
     */
    private transient Message _curMsg;
    /**
     * Channel rule chosen for the current message by findMatchingRouterDef; supplies the target
     * channel and the optional publish-as user.
     */
    private transient JMSEventGenChannelConfiguration _curRouterDef;
    /**
     * Kernel identity obtained once at class load; MBean registration and unregistration run as
     * this subject.
     */
    private static final AuthenticatedSubject  kernelID= (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    private static final SecurityManager securityManager = SecurityManager.getInstance();
    /**
     * Used by onMessage to publish under the subject of a rule's publish-as user.
     */
    private static final AuthenticationService atnService = securityManager.getAuthenticationService();
    /**
     * Turns a rule's publish-as user name into the subject that publishing runs as.
     */
    private final MBConnSecurityHelper _secHelper = new MBConnSecurityHelper();

    /**
     * Read from the environment in ejbCreate; this name keys _eventGenMap and every config and
     * runtime manager call.
     */
    String _eventGenName = null;
    String destType = null;
    String destJndiName = null;
    /**
     * Optional selector; ejbCreate sets it to an empty string when the environment entry is
     * absent.
     */
    String msgSelector = null;
    /**
     * Sets the MDB's context
     */
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        _ctx = ctx;
    }


    /**
     * Called by the container upon bean creation
     */
    public void ejbCreate() throws CreateException  {

        // Creation steps: read required environment entries, bump the per-name instance count,
        // read the optional selector, then register the configuration and the runtime MBean.
        _log.debug("ejbCreate called");
        Reader rdr = null;
        InitialContext ic = null;

        // The class lock serializes creation and removal across all instances, so the count
        // read-modify-write in the map cannot interleave.
        synchronized (JmsConnMDB.class) {
            if (_eventGenMap == null) {
                _eventGenMap = new Hashtable();
            }

            try {
                ic = JndiContext.getInitialContext();

                // Read the event generator configuration from the environment
                _eventGenName = (String)ic.lookup("java:/comp/env/JMSEventGenName");

                destType = (String)ic.lookup("java:/comp/env/DestinationType");
                destJndiName = (String)ic.lookup("java:/comp/env/DestinationJndiName");

                // Example: the first instance for a name stores 1, a second instance with the same
                // name reads 1 and stores 2.
                if (_eventGenMap.containsKey(_eventGenName)) {
                    int curVal = ((Integer)_eventGenMap.get(_eventGenName)).intValue();
                    curVal++;
                    _eventGenMap.put(_eventGenName,new Integer(curVal));
                } else {
                    _eventGenMap.put(_eventGenName, new Integer(1));
                }

                try {
                    // Lookup is optional: a NamingException here is caught locally, so only the
                    // required lookups reach the outer NamingException handler.
                    msgSelector = (String)ic.lookup("java:/comp/env/MessageSelector");
                } catch (NamingException e) {
                    msgSelector = "";
                }

                // get a connection to the management interface
                initMBeanLookup(ic);

                // Register the JMS event generator configuration
                JMSEventGenConfigManager.addJMSEventGenConfiguration(_eventGenName);
            	// Register the runtime mbean as the kernel identity
                PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        JMSEventGenRuntimeManager.registerRuntimeMBean(_eventGenName,destType,destJndiName ,msgSelector);
                        return null;
                    }
                };
                // runAs wraps exceptions thrown by the action in PrivilegedActionException; the
                // handler below reports the wrapped cause in a CreateException.
                SecurityManager.getInstance().getAuthenticationService().runAs(action, kernelID);

            } catch (PrivilegedActionException ex) {
                throw new javax.ejb.CreateException("Error on Create "+ex.getException());
            } catch (NamingException ne) {
                // A NamingException, such as a missing required environment entry, becomes a
                // CreateException with the no-configuration message.
                throw new javax.ejb.CreateException(com.bea.wli.core.i18n.CoreControlsLogger.getEgNoConfig());
            } catch (Exception e) {
                String msg = "MBean error in startup: " + e;
                _log.error(msg);
                throw new javax.ejb.CreateException(msg);
            } finally {
                // Cleanup runs on success and failure alike; errors while closing are ignored so
                // they cannot hide the original exception.
                try {
                    if (ic != null)
                        ic.close();
                } catch (Exception e) { }

                try {
                    if (rdr != null)
                        rdr.close();
                } catch (Exception ioe) { }
            }
            // Log that the event generator is up
            CoreControlsLogger.logEgJMSUp(CoreControlsLogger.getEgUpMsg());

        }
    }

    /**
     * Called by the container upon removal of the MDB
     */
    public void ejbRemove() {
        synchronized (JmsConnMDB.class) {
            // Expects the entry put by ejbCreate for this name. Example: a count of 3 becomes 2
            // and is stored back; a count of 1 becomes 0, which unregisters the MBean and removes
            // the entry.
            int curVal = ((Integer)_eventGenMap.get(_eventGenName)).intValue();
            curVal--;
            if (curVal == 0) {
                try {
                    PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                            JMSEventGenRuntimeManager.unRegisterRuntimeMBean(_eventGenName);
                            return null;
                        }
                    };
                    // Unregistration failures are swallowed, and the map entry is removed either
                    // way.
                    SecurityManager.getInstance().getAuthenticationService().runAs(action, kernelID);
                } catch (PrivilegedActionException ex) {
                } catch (Exception e) { }
                _eventGenMap.remove(_eventGenName);
            }
            else {
                _eventGenMap.put(_eventGenName, new Integer(curVal));
            }
        }
    }

    /**
     * Returns the first channel rule that matches the message, or null.
     */
    private JMSEventGenChannelConfiguration findMatchingRouterDef(Message msg,
                                       JMSEventGenChannelConfiguration[] channelRules)
        throws JMSException {
        // Rules are tried in array order and the first match wins. A rule with no property name
        // matches every message, so rules after it are never reached.
        for (int i = 0; i < channelRules.length; i++) {
            if (_log.isDebugEnabled())
                _log.debug("Trying routerdef [" + i + "]");

            // check to see that matching property exists
            if (channelRules[i].getMatchJmsPropertyName() == null ||
                channelRules[i].getMatchJmsPropertyName().length() == 0) {
                if (_log.isDebugEnabled())
                    _log.debug("Matched on null property name");
                return channelRules[i];
            }
            String matchPropName =
                channelRules[i].getMatchJmsPropertyName();
            String matchPropValue =
                channelRules[i].getMatchJmsPropertyValue();

            if (_log.isDebugEnabled())
                _log.debug("Checking message property: " + matchPropName);

            // A rule whose property is present but whose match value is empty matches on the
            // property's presence alone.
            if (msg.propertyExists(matchPropName)) {  // there's a property
                if (matchPropValue == null || matchPropValue.length() == 0) {
                    if (_log.isDebugEnabled())
                        _log.debug("Matched on null property value");
                    return channelRules[i];
                }

                // get property's value and see if it matches
                String msgPropValue = msg.getStringProperty(matchPropName);
                if (msgPropValue != null) {
                    if (_log.isDebugEnabled())
                        _log.debug("Found message property value: " + msgPropValue);
                    // Comparison ignores case: a rule value "EU" matches a message property value
                    // "eu".
                    if (matchPropValue.equalsIgnoreCase(msgPropValue)) {
                        if (_log.isDebugEnabled())
                            _log.debug("Matched on message property value");
                        return channelRules[i];
                    }
                }
            } else {
                if (_log.isDebugEnabled())
                    _log.debug("Property does not exist");
            }
        }

        // no rule matched
        return null;
    }

    /**
     * Publishes an MB Message
     */
    private void publishMBMessage() throws MBConnectorException, JMSException, IOException
                                       ,MessageBrokerException {

        // Reads _curRouterDef and _curMsg, both set by onMessage before this is called.
        String topic = _curRouterDef.getChannel();
        if (_log.isDebugEnabled())
            _log.debug("Setting topic: " + topic);

        // Custom SOAP elements are not supported for JMS event generators
        if (hasCustomSoapElements())
            throw new MBConnectorException(com.bea.wli.core.i18n.CoreControlsLogger.getEgJmsPropsUnsupported());

        // The broker message stays null unless the JMS body type suits the channel type.
        MessageBroker mb = MessageBroker.getMessageBroker();
        com.bea.wli.broker.Message mbMsg=null;

        // Channel type decides the conversion: "xml" and any type other than "rawData" need a
        // TextMessage, "rawData" needs a BytesMessage.
        String channelType = getChannelType(_curRouterDef.getChannel());

        if (channelType == null)
            throw new MBConnectorException(com.bea.wli.core.i18n.CoreControlsLogger.getEgNoChannelType());

        if (channelType.equals("xml")) {
            if (_curMsg instanceof TextMessage) {
                String xml = ((TextMessage)_curMsg).getText();
                mbMsg = parseXmlMsg(xml);
            }
            else {
                // JMS body doesn't match channel type
                _log.error("Cannot publish non-TextMessage to channel of type XML");
                CoreControlsLogger.logEgJmsNotText();
                // On a body-type mismatch the transaction is marked for rollback and the error
                // count raised, but no exception is thrown, so the caller carries on normally.
                _ctx.setRollbackOnly();
                try {
                    JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                } catch (Exception e) { 
                    _log.error("Error incrementing error count" + e);
                }
            }
        } else if (channelType.equals("rawData")) {
            if (_curMsg instanceof BytesMessage) {
                byte [] buf = _getBinaryPayload((BytesMessage)_curMsg);
                RawData content = new RawDataImpl(buf);
                mbMsg = new com.bea.wli.broker.Message(getMetadataHeaders(),content);
            }
            else {
                // JMS body doesn't match channel type
                _log.error("Cannot publish non-BytesMessage to channel of type RAWDATA");
                CoreControlsLogger.logEgJmsNotBytes();
                _ctx.setRollbackOnly();
                try {
                    JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                } catch (Exception e) {
                    _log.error("Error incrementing error count" + e);
                }
            }
        }
        else {
            // channel must be of type STRING
            if (_curMsg instanceof TextMessage) {
                // A string channel carries the text body unchanged, together with the JMS metadata
                // headers.
                mbMsg = new com.bea.wli.broker.Message(getMetadataHeaders(),((TextMessage)_curMsg).getText());
            }
            else {
                // JMS body doesn't match channel type
                _log.error("Cannot publish non-TextMessage to channel of type String");
                CoreControlsLogger.logEgJmsNotText();
                _ctx.setRollbackOnly();
                try {
                    JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                } catch (Exception e) { 
                    _log.error("Error incrementing error count" + e);
                }
            }
        }

        // Null here means the body type did not match, so nothing is published.
        if(mbMsg == null)
            return;

        mb.publishMessage(topic, mbMsg);

        WliFaultManager.checkLabel("JmsConnMDB.publishMBMessage");
    }

    /**
     * read in a binary payload
     */
    private static byte [] _getBinaryPayload(BytesMessage msg)
        throws JMSException, IOException {

        // readBytes fills at most BUFLEN bytes per call and returns -1 at the end of the body.
        // Example: a 2500-byte body is copied as 1024, 1024 and 452 bytes, then the loop stops on
        // -1.
        byte[] buf = new byte[BUFLEN];
        ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFLEN);
        BufferedOutputStream bos = new BufferedOutputStream(baos);

        for (int bytesRead = msg.readBytes(buf); bytesRead > -1; bytesRead = msg.readBytes(buf))
            bos.write(buf, 0, bytesRead);
        // Flushing moves bytes still held by the buffered stream into baos; without it toByteArray
        // could miss the tail of the payload.
        bos.flush();
        bos.close();

        WliFaultManager.checkLabel("JmsConnMDB._getBinaryPayload");

        return baos.toByteArray();
    }

    /**
     * Builds an event generator document holding the configured source type and JNDI name, every
     * JMS property as a name/value pair and the standard JMS headers as strings. Any exception is
     * wrapped in MBConnectorException, so callers only see that type.
     */
    protected XmlObject getMetadataHeaders() throws MBConnectorException {
        try {
            JmsEventGeneratorDocument eegDoc = JmsEventGeneratorDocument.Factory.newInstance();
            JmsEventGeneratorDocument.JmsEventGenerator eeg = eegDoc.addNewJmsEventGenerator();
            eeg.setSourceType(JMSEventGenRuntimeManager.getDestType(_eventGenName));
            eeg.setSourceJndiName(JMSEventGenRuntimeManager.getDestJndiName(_eventGenName));            

            // get the JMS headers from the message and package
            // them into an EventGeneratorDocument
            for (Enumeration headers = _curMsg.getPropertyNames();
                 headers.hasMoreElements(); ) {
                String prop = (String) headers.nextElement();
                String val = _curMsg.getStringProperty(prop);
                JmsEventGeneratorDocument.JmsEventGenerator.Property p = eeg.addNewProperty();
                p.setName(prop);
                p.setValue(val);
            }
            eeg.setJMSCorrelationID(_curMsg.getJMSCorrelationID());
            // Numeric headers are stored as decimal text, for example delivery mode 2 becomes "2"
            // and an expiration of 0 becomes "0".
            eeg.setJMSDeliveryMode(Integer.toString(_curMsg.getJMSDeliveryMode()));

            // the destination may be unset; use an empty string then
            Destination jmsDest = _curMsg.getJMSDestination();
            String sJMSDest = "";

            if (jmsDest != null)
                sJMSDest = jmsDest.toString();
            eeg.setJMSDestination(sJMSDest);
            eeg.setJMSExpiration(Long.toString(_curMsg.getJMSExpiration()));
            eeg.setJMSMessageID(_curMsg.getJMSMessageID());
            eeg.setJMSPriority(Integer.toString(_curMsg.getJMSPriority()));
            if (_curMsg.getJMSRedelivered())
                eeg.setJMSRedelivered("true");
            else
                eeg.setJMSRedelivered("false");
            // Reply-to is only set when present, whereas an absent destination is still written as
            // an empty string.
            if (_curMsg.getJMSReplyTo() != null)
                eeg.setJMSReplyTo(_curMsg.getJMSReplyTo().toString());
            eeg.setJMSTimestamp(Long.toString(_curMsg.getJMSTimestamp()));
            eeg.setJMSType(_curMsg.getJMSType());

            WliFaultManager.checkLabel("JmsConnMDB.getMetadataHeaders");

            // Converts the built document into the XmlObject that is attached as broker message
            // metadata.
            return ProcessXML.createFromXML(eegDoc);
        } catch (Exception e) {
            throw new MBConnectorException(com.bea.wli.core.i18n.CoreControlsLogger.getErrAddCustomElements(e));
        }
    }

    /**
     * JMS callback for new messages
     */
    public void onMessage(final Message msg) {
        // Declared outside the try so the finally block can log the id even if reading it fails.
        String msgId = null;
        try {
            msgId = msg.getJMSMessageID();
            if (_log.isDebugEnabled())
                _log.debug("+onMessage() [msgId=" + msgId + "]");

            // get current message, which will be inspected by
            // several private methods
            _curMsg = msg;

            // get routing rules for this message
            JMSEventGenChannelConfiguration[] channelRules =
                JMSEventGenConfigManager.getChannelConfiguration(_eventGenName);

            // With no channel configuration the message is rolled back and the thread sleeps 30
            // seconds before returning, which holds this instance for that time.
            if (channelRules == null) {
                // we're not set up to handle events
                CoreControlsLogger.logJMSEGUnconfigured(_eventGenName);
                _ctx.setRollbackOnly();
                Thread.sleep(30 * 1000);
            } else {
                // find matching router def for msg
                _curRouterDef = findMatchingRouterDef(msg, channelRules);
                // With no matching rule only the error count rises; the transaction is not marked
                // for rollback here.
                if (_curRouterDef == null) {
                    // no filters matched this message
                    CoreControlsLogger.logEgNoMatch();
                    _log.error("No matching channel rules found");
                    JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                } else {
            		// check to see if we need to run as some user before publishing
                    String publishAsUser = _curRouterDef.getPublishAsUser();
                    // A non-empty publish-as user makes publishMBMessage run under that user's
                    // subject; exceptions it throws come back wrapped in PrivilegedActionException
                    // and are handled by the generic catch below.
                    if (publishAsUser != null && publishAsUser.length() > 0) {
                        AuthenticatedSubject dispatchAs = _secHelper.getPrincipalDispatchAsSubject(_curRouterDef.getPublishAsUser());
                        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                            public Object run() throws Exception {
                                publishMBMessage();
                                return null;
                            }
                        };
                        atnService.runAs(action, dispatchAs);
                    } else {
                        // publish normally, when no "run-as" is specified.
                        publishMBMessage();
                    }
                    // The message count rises only after publishMBMessage returns without
                    // throwing.
                    JMSEventGenRuntimeManager.incrementMsgCount(_eventGenName, 1);
                }
            }
        } catch (JMSException ex) {
            // increment error count and stick around
            CoreControlsLogger.logEgJmsException(ex);
            // Every failure path marks the transaction for rollback and raises the error count;
            // failures while counting are logged and swallowed, so onMessage never throws to the
            // container.
            _ctx.setRollbackOnly();
            try {
                JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                _log.error("Error publishing message: " + ex);
            } catch (Exception e) {
                CoreControlsLogger.logMBException(e);
            }
        } catch (MBConnectorException ex) {
            // mark message for redelivery and stick around
            CoreControlsLogger.logMBException(ex);
            // Raised by publishMBMessage and getMetadataHeaders for unsupported custom elements, a
            // missing channel type or header-building errors.
            _ctx.setRollbackOnly();
            try {
                JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                _log.error("Error publishing message: " + ex);
            } catch (Exception e) {
                CoreControlsLogger.logMBException(e);
            }
        } catch (Exception e) {
            // mark message for redelivery and stick around
            CoreControlsLogger.logMBException(e);
            // Also catches the PrivilegedActionException from the run-as path and the
            // InterruptedException from the 30-second sleep.
            _ctx.setRollbackOnly();
            try {
                JMSEventGenRuntimeManager.incrementErrorCount(_eventGenName, 1);
                _log.error("Error publishing message: " + e);
            } catch (Exception ex) {
                CoreControlsLogger.logMBException(ex);
            }
        } finally {
            // Paired with the entry log so each message's handling is bracketed in the debug
            // output, whatever the outcome.
            if (_log.isDebugEnabled())
                _log.debug("-onMessage() [msgId=" + msgId + "]");
        }
    }
}
