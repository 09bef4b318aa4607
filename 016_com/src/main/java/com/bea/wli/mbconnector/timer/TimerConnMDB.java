/*
 * Runs a timer event generator as a message-driven bean that drives itself with delayed JMS
 * control messages. ejbCreate starts two kinds of messages on the timer queue: one-off polling
 * messages per channel, and a check-config message that repeats every CHECK_CONFIG_DELAY ms.
 * onMessage handles both kinds. A check-config message runs sendPollingMessages, which compares
 * configuration timestamps with the ones stored through EventGeneratorDAO and schedules a polling
 * message for each changed channel. A polling message publishes the channel's content to the
 * message broker, then schedules its own next firing with calculateTimeToDeliver. _curChannel is
 * set per polling message and read by the publishing and SOAP-header code.
 */
package com.bea.wli.mbconnector.timer;

import com.bea.wli.broker.Message;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.api.BusinessCalendarFactory;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.eventGenerator.TimerEventGeneratorDocument;
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;
import com.bea.wli.management.mbconnector.timer.TimerEventGenConfigManager;
import com.bea.wli.management.mbconnector.timer.TimerEventGenRuntimeManager;
import com.bea.wli.mbconnector.EventGeneratorDAO;
import com.bea.wli.mbconnector.MBConnMDBBase;
import com.bea.wli.mbconnector.MBConnSecurityHelper;
import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.util.Duration;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jms.extensions.WLMessageProducer;
import weblogic.jws.util.Logger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLOutputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class TimerConnMDB
   extends MBConnMDBBase
   implements MessageDrivenBean, MessageListener
{
   
   protected static final Logger _log = new InternalLogger(TimerConnMDB.class.getName());

   /**
    * Element names written by addCustomSoapElements: a TimerEventGenerator element wrapping a
    * comment element and a timestamp element.
    */
   static final String _SoapHeaderElementTimerEventGenerator = "TimerEventGenerator";
   static final String _SoapHeaderElementComment = "comment";
   static final String _SoapHeaderElementTimestamp = "timestamp";

   /**
    * Control message kinds dispatched by the switch in onMessage; any other value is logged and
    * ignored.
    */
   static final int _messageType_Polling = 1;
   static final int _messageType_CheckConfig = 2;

   /**
    * JMS long property holding the intended delivery instant in epoch millis; onMessage reads it
    * back as the base for the next firing, so a late delivery does not shift the schedule.
    */
   static final String _scheduledDeliveryProperty = "ScheduledDeliveryTime";

   /**
    * Used when the TimerEventGenName environment entry cannot be looked up.
    */
   public static final String DEFAULT_GENERATOR_NAME = "Timer-DefaultEventGenerator";

   /**
    * Marks a channel with no stored processed timestamp; it differs from the 0 used for a channel
    * with an empty lastUpdated, so such a channel counts as updated on its first pass.
    */
   private static final Long NO_CHANNEL_UPDATE = new Long(-1);

   private MessageDrivenContext _ctx;

   /**
    * Held in a field so the anonymous runAs action in publishToMB can read it; it is overwritten
    * on every publish.
    */
   private Message _mbMsg = null;

   /**
    * Kernel identity used with runAs to register and unregister the runtime MBean.
    */
   private static final AuthenticatedSubject kernelID =
        (AuthenticatedSubject)AccessController.doPrivileged(
                                PrivilegedActions.getKernelIdentityAction());
   private static final com.bea.wli.security.SecurityManager securityManager =
      com.bea.wli.security.SecurityManager.getInstance();
   /**
    * Used in publishToMB to publish as the channel's publishAsUser.
    */
   private static final AuthenticationService atnService =
      securityManager.getAuthenticationService();
   /**
    * Turns a publishAsUser name into the subject that publishToMB runs the publish as.
    */
   private final MBConnSecurityHelper _secHelper = new MBConnSecurityHelper();

   /**
    * The interval in milliseconds between configuration checks, read from this system property and
    * defaulting to 10000 (10 seconds).
    */
   public static final String CHECK_CONFIG_DELAY_PROPERTY = "wli.eventgen.timer.checkConfigDelay";
   static final long CHECK_CONFIG_DELAY =
      Long.getLong(CHECK_CONFIG_DELAY_PROPERTY, 10000).longValue();

   // fields for services needed by MDB
   String UUID = null;
   /**
    * Keys every configuration-manager, DAO and runtime-MBean call; set once in ejbCreate.
    */
   String _eventGenName = null;

   /**
    * The channel whose polling message is being handled. onMessage sets it, and publishToMB,
    * getMetaData and addCustomSoapElements read it, so those need a polling message to have set it
    * first.
    */
   TimerEventGenChannelConfiguration _curChannel;

   public void setMessageDrivenContext(MessageDrivenContext ctx)
   {
      _ctx = ctx;
   }

   public void ejbCreate() throws CreateException
   {
      _log.debug("ejbCreate called");
      // A fresh GUID per bean instance. Check-config messages carry it, and onMessage drops any
      // whose UUID differs, so only the cycle started by this instance keeps repeating.
      UUID = Guid.generateGuid();
      InitialContext ic = null;
      try {
         ic = JndiContext.getInitialContext();

         try {
            // Any lookup failure, not only a missing entry, falls back to the default name.
            _eventGenName = (String)ic.lookup("java:/comp/env/TimerEventGenName");
         }
         catch(Exception ex) {

            _eventGenName = DEFAULT_GENERATOR_NAME;

         }

         // The queue and MBean lookups need the open context, which the finally block closes. They
         // must come before the first sendTimedMessage below.
         initTimerQueue(ic);
         initMBeanLookup(ic);

         // set the connector name property
         setConnectorNameProperty(_eventGenName);

         // Add the default configuration.
         TimerEventGenConfigManager.addTimerEventGenConfiguration(_eventGenName);

          // Register the runtime MBean.
         PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws Exception
            {
               TimerEventGenRuntimeManager.registerRuntimeMBean(_eventGenName);

               return null;
            }
         };

         // MBean registration runs as the kernel identity rather than the caller's subject.
         com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
            action, kernelID);


         // Start up the polling/configcheck msg cycle
         sendPollingMessages(new TimerConnCtlMsg(UUID));
         sendCheckConfigMessage();
      }

      catch (MBConnMDBBase.MBConnectorException ex) {
         // initCause keeps the connector exception as the cause, because CreateException has no
         // constructor that takes one.
         CreateException ce = new CreateException(ex.getMessage());
         ce.initCause(ex);
         throw ce;
      }
      catch (NamingException ex) {
         // Naming failures from getting the context or from the queue and MBean lookups are
         // reported as missing configuration.
         _log.error(CoreControlsLogger.getTimerEGNoConfig(ex));
         throw new CreateException(CoreControlsLogger.getTimerEGNoConfig(ex));
      }
      catch (Exception ex) {
         _log.error(CoreControlsLogger.getCantStartTimerEG(_eventGenName, ex));
         throw new CreateException(CoreControlsLogger.getCantStartTimerEG(_eventGenName, ex));
      }
      finally {
         // Close errors are ignored so that they cannot hide the outcome of the try block.
         try { if (ic!=null) ic.close(); } catch (Exception ex) {}
      }
   }

   public void ejbRemove()
   {
      _log.debug("ejbRemove called");
      // Shuts down the queue before unregistering. An unregister failure is only logged, so
      // removal always completes.
      shutdownTimerQueue();
      try {
         PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws Exception
            {
               TimerEventGenRuntimeManager.unRegisterRuntimeMBean(_eventGenName);
               return null;
            }
         };
         com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(action, kernelID);
      }
      catch (Exception ex) {
         CoreControlsLogger.logEgException(ex);
      }
   }

   protected boolean hasCustomSoapElements()
   {
      return true;
   }


   //
   // addCustomSoapElements()
   //
   // Appends timer EG specific SOAP elements.
   //
   protected void
   addCustomSoapElements(XMLOutputStream outstream)
      throws MBConnMDBBase.MBConnectorException, XMLStreamException
   {
      if (_log.isDebugEnabled()) {
         _log.debug("Adding custom SOAP elements");
      }

      // Writes TimerEventGenerator containing comment (the current channel's comment) and
      // timestamp (Date.toString of the time of writing). A null _curChannel gives a
      // NullPointerException here.
      outstream.add(ElementFactory.createStartElement(_SoapHeaderElementTimerEventGenerator));

      outstream.add(ElementFactory.createStartElement(_SoapHeaderElementComment));
      outstream.add(ElementFactory.createCharacterData(_curChannel.getComment()));
      outstream.add(ElementFactory.createEndElement(_SoapHeaderElementComment));

      outstream.add(ElementFactory.createStartElement(_SoapHeaderElementTimestamp));
      outstream.add(ElementFactory.createCharacterData((new Date()).toString()));
      outstream.add(ElementFactory.createEndElement(_SoapHeaderElementTimestamp));

      outstream.add(ElementFactory.createEndElement(_SoapHeaderElementTimerEventGenerator));
   }
   
   //
   // sendCheckConfigMessage()
   //
   // Kicks off a repeating cycle to check for config updates.
   //
   private void
   sendCheckConfigMessage()
      throws Exception
   {

      try {
         // The message carries the global config timestamp and this instance's UUID; onMessage
         // checks only the UUID before starting the next pass.
         this.sendTimedMessage(new TimerConnCtlMsg(_messageType_CheckConfig,
                                                   TimerEventGenConfigManager.getConfigTimestamp(),
                                                   this.UUID),
                               CHECK_CONFIG_DELAY);
      }
      catch(Exception ex) {
         // Any send failure is rethrown as a plain Exception carrying only the localized message.
         throw new Exception(CoreControlsLogger.getCantSendConfigChkMsg(_eventGenName));
      }
   }

   //
   // sendPollingMessages()
   //
   // Checks for config changes and reschedules.
   //
   private void
   sendPollingMessages(TimerConnCtlMsg ctlMessage)
      throws Exception
   {
      long             eventGenLastUpdated;
      long             eventGenUpdateProcessed;
      long             nextSchedTime = 0, delay = 0;
      long             now;
      EventGeneratorDAO dao;
      Connection       con = null;

      try {

         dao = new EventGeneratorDAO(_eventGenName, 1);
         // One connection serves all DAO reads and writes in this pass; the finally block closes
         // it.
         con = dao.getConnection();

         // The generator-level timestamp from configuration is compared with the one last stored
         // by this method. When they are equal nothing has changed and the pass does no work.
         eventGenLastUpdated = TimerEventGenConfigManager.getTimerEventGenConfigurationLastUpdated(this._eventGenName);
         eventGenUpdateProcessed = dao.getLastUpdateProcessed(con);

         if (_log.isDebugEnabled()) {
            _log.debug("EG: "+_eventGenName+" lastModified="+eventGenLastUpdated+
                       " lastUpdateProcessed="+eventGenUpdateProcessed);
         }

         // Example: configuration says 1000 and the database says 900, so every channel is
         // examined and 1000 is stored at the end.
         if (eventGenUpdateProcessed != eventGenLastUpdated) {
            if (_log.isDebugEnabled()) {
               _log.debug("sendingPollingMessages: "+this._eventGenName);
            }

            TimerEventGenChannelConfiguration[] channels = TimerEventGenConfigManager.getChannels(_eventGenName);
            TimerEventGenChannelConfiguration curChannel;
            String uniqueId, lastUpdated;
            long lastUpdatedTimestamp;
            Long channelLastUpdateProcessed;
            now = System.currentTimeMillis();

            //
            // Get all the updates processed for each channel in this
            // eventgenerator.  The updates map will contain an entry
            // for each channel that has been processed.  If we process
            // the channel now, delete it after evaluating it.  After
            // all channels have been evaluated, whatever information
            // remains in the map corresponds to channels in the database
            // but no longer in the current eventgenerator configuration.
            // These processed update entries should be removed.
            //
	    Hashtable updateInfo = dao.getChannelsLastUpdateProcessed(con);
            for (int i=0; i<channels.length; i++) {
	       curChannel = channels[i];
               uniqueId = TimerEventGenConfigManager.getChannelID(curChannel);
	       // A channel with no stored entry gets the -1 sentinel.
	       channelLastUpdateProcessed = (Long) updateInfo.get(uniqueId);
	       if (channelLastUpdateProcessed == null) {
		  channelLastUpdateProcessed = NO_CHANNEL_UPDATE;
	       }

	       // A null or empty lastUpdated counts as 0. A non-numeric value throws
	       // NumberFormatException out of the method before setLastUpdateProcessed, so the next
	       // check repeats the whole pass.
	       lastUpdatedTimestamp = 0;
               lastUpdated = curChannel.getLastUpdated();
	       if (lastUpdated != null && lastUpdated.length() > 0) {
		   lastUpdatedTimestamp = Long.parseLong(lastUpdated);
               }

	       // Only channels whose timestamp changed are rescheduled. An unchanged channel keeps the
	       // polling chain it already has on the queue.
	       if (lastUpdatedTimestamp != channelLastUpdateProcessed.longValue()) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Channel "+uniqueId+" was updated");
                  }

                  //
		  // Only send message if the channel is still usable.
                  //	  
                  if (curChannel.getExpiry().length() == 0 || now <= curChannel.getExpiryTimestamp()) {
	             // A one-shot channel whose effective time has passed is skipped,
	             // leaving its entry in the map so it gets deleted below.
	             if ((curChannel.getFrequency() == null || curChannel.getFrequency().trim().length() == 0) &&
                         now >= curChannel.getEffectiveTimestamp())  {
		        continue;
	             }
		     try {
		        // previousScheduledTime 0 starts from the effective timestamp, and updated=true
		        // means no frequency is added first. Example: effective 09:00, hourly, now 11:30,
		        // non-recoverable gives 12:00 and a 30-minute delay.
		        nextSchedTime = calculateTimeToDeliver(curChannel, now, 0, true);
			// Times that are due or past go out with no delay, which also covers -1 from the
			// calendar lookup.
			if (nextSchedTime > now) {
                           delay = nextSchedTime - now;
			}
			else {
			   delay = 0;
			}

                        // The message carries the channel's lastUpdated, so onMessage can drop
                        // firings scheduled for an older version of the channel.
                        this.sendTimedMessage(new TimerConnCtlMsg(_messageType_Polling,
	       	                                                  uniqueId,
	       	                                                  lastUpdatedTimestamp,
	       	                                                  this.UUID),
	       	                                                  delay,nextSchedTime);

	                // Recorded only after the send succeeds. When the calculation or send fails,
	                // the channel keeps its old stored value and is treated as updated again on a
	                // later pass.
	                dao.updateChannelLastUpdateProcessed(con, uniqueId, lastUpdatedTimestamp);

	                if (_log.isDebugEnabled()) {
	                   _log.debug("Channel "+uniqueId+" update processed, next sched time="+new java.sql.Timestamp((nextSchedTime)));
	                }
		     }
		     catch (BusinessCalendarException bex) {
			// A calendar error for one channel is logged and the loop continues. That channel's
			// processed timestamp is not written.
			CoreControlsLogger.logEgException(bex);
		     }
		     catch (Exception ex) {
                        // Any other failure aborts the pass before the generator-level timestamp
                        // is stored, so the next check retries it.
                        throw new Exception(CoreControlsLogger.getCantSendTimerEGMsg(_eventGenName), ex);
		     }
                  }
	       }
	
	       // Removing a key that is not in the map is harmless.
               updateInfo.remove(uniqueId);
	    }
	
	    // Deleting all channels for which we no longer
	    // have any information.
            Iterator iter = updateInfo.keySet().iterator();
            // Whatever is left in the map belongs to channels gone from the configuration, or to
            // past one-shot channels skipped above. Their stored rows are deleted.
            String oldChannel;
            while (iter.hasNext()) {
               oldChannel = (String) iter.next();	
	       if (_log.isDebugEnabled()) {
	          _log.debug("Deleting info for channel "+oldChannel);
	       }
	       dao.deleteChannelLastUpdateProcessed(con, oldChannel);
	    }

            // Stored last, so a failure anywhere above leaves the old value and the next
            // check-config redoes the comparison.
            dao.setLastUpdateProcessed(con, eventGenLastUpdated);

	}
      }
      finally {
         if (con != null) {
            try { con.close(); } catch (Exception se) {}
         }
      }
   }


   //
   // sendTimedMessage()
   //
   // Sends a message to the internal control queue, which will be taken off
   // the queue after the specified delay (in milliseconds).
   //
   protected void
   sendTimedMessage(Serializable msg, long delay, long scheduledTime)
      throws MBConnMDBBase.MBConnectorException
   {
      QueueConnection  tqConn = null;

      try {

         ensureTimerQueue();

         // Each send opens and closes its own connection.
         tqConn = _tqConnFactory.createQueueConnection();
         // A non-transacted session, so the send takes effect without a commit.
         QueueSession tqSession = tqConn.createQueueSession(false, QueueSession.CLIENT_ACKNOWLEDGE);
         QueueSender tqSender = tqSession.createSender(_tq);

         ObjectMessage objMessage = tqSession.createObjectMessage(msg);

         if (getConnectorNameProperty() != null) {
	    objMessage.setStringProperty("ConnectorName", getConnectorNameProperty());
         }
         // The WebLogic time-to-deliver set on the sender keeps the message on the queue for delay
         // ms. The absolute scheduledTime travels alongside as a property.
         objMessage.setLongProperty(_scheduledDeliveryProperty, scheduledTime);

         ((WLMessageProducer)tqSender).setTimeToDeliver(delay);
         tqSender.send(objMessage);
      }
      catch (JMSException jmsex) {
         String emsg = "JMS error sending message: "+jmsex;
         _log.error(emsg);
         // Queue state is torn down before the error is rethrown as a connector exception.
         this.shutdownTimerQueue();
         throw new MBConnMDBBase.MBConnectorException(emsg);
      }
      finally {
         try {
            if (tqConn != null) tqConn.close();
         }
         catch (JMSException jmsex) {
            _log.error("Error closing JMS connection", jmsex);
         }
      }
   }

   //
   // calculateTimeToDeliver()
   //
   // Calculates the time to deliver the next event based on start time,
   // frequency, and dst
   //

   private long
   calculateTimeToDeliver(TimerEventGenChannelConfiguration curChannel, long now, long previousScheduledTime,
                          boolean updated)
      throws com.bea.wli.calendar.api.BusinessCalendarException, java.rmi.RemoteException
   {
      if (_log.isDebugEnabled()) {
         _log.debug("calculateTimeToDeliver for channel: "+curChannel);
         _log.debug("now="+now+" pst="+previousScheduledTime+" freq="+curChannel.getFrequency());
      }

      long delay = 0;
      // 0 means a first scheduling, which starts from the channel's effective timestamp.
      if (previousScheduledTime == 0) {
         previousScheduledTime = curChannel.getEffectiveTimestamp();
      }

      boolean handleDst = curChannel.getHandleDst();
      boolean recoverable = curChannel.getRecoverable();

      // Channels with a business calendar step through calendar time; the others add a fixed
      // frequency.
      if (curChannel.getCalendarName() != null && curChannel.getCalendarName().length() > 0) {

         // The start instant is kept for the DST comparison after the next time is found.
         long startTimeInlong = previousScheduledTime;

         if (recoverable && !updated) {
            // getBusinessTime returns the due date minus now, clamped at 0, so the result is the
            // later of the due date and now. Example: the interval added from 10:00 gives 11:00,
            // and now is 11:20, so the delay is 0 and the result is 11:20.
            previousScheduledTime = System.currentTimeMillis() + getBusinessTime(curChannel.getCalendarName(),
                                                    curChannel.getFrequency(),
                                                    new Date(previousScheduledTime));
         }
         else {
            // The start is truncated to a whole minute, e.g. 10:00:42.500 becomes 10:00:00. The
            // result is -1 when no free interval is found.
            previousScheduledTime = findFutureBusinessTime(curChannel.getCalendarName(),
                                                           curChannel.getFrequency(),
                                                           new Date((previousScheduledTime/60000)*60000),
                                                           handleDst);
         }

         long endTimeInlong = previousScheduledTime;

         // The server zone is used unless the calendar's own zone can be read below.
         TimeZone targetTz = TimeZone.getDefault();
         if (handleDst) {

            BusinessCalendar calendar = getBusinessCalendar(curChannel.getCalendarName());
            if (calendar != null) {
               try {
                  CalendarDocument cDoc = calendar.getCalendar(curChannel.getCalendarName());
                  CalendarDocument.Calendar bizCal = cDoc.getCalendar();
                  targetTz = TimeZone.getTimeZone(bizCal.getTimeZone());
               }
               catch (java.rmi.RemoteException ex) {
                  CoreControlsLogger.logCantAccessBC(curChannel.getCalendarName(),
                                                     _eventGenName, ex);
               }
            }

            // This keeps wall-clock time steady across a DST switch. Example: from 09:00 standard
            // time, adding 24 hours lands at 10:00 local in DST, and subtracting the one-hour
            // saving gives 09:00 again.
            boolean isFromTimeInDst = targetTz.inDaylightTime(new java.util.Date(startTimeInlong));
            boolean isToTimeInDst = targetTz.inDaylightTime(new java.util.Date(endTimeInlong));
            if (!isFromTimeInDst && isToTimeInDst) {
               //dst start
               previousScheduledTime -= targetTz.getDSTSavings();
            }
            else if (isFromTimeInDst && !isToTimeInDst) {
               //dst end
               previousScheduledTime += targetTz.getDSTSavings();
            }
         }

         if (_log.isDebugEnabled()) {
            _log.debug("Next scheduled time with business calendar - "+
                       new java.sql.Timestamp((previousScheduledTime)));
         }
      }

      else {
         Duration d = null;
         d = new Duration(curChannel.getFrequency());
         // The frequency is converted to seconds and then to milliseconds; e.g. 3600 seconds
         // becomes 3,600,000 ms.
         delay = d.convertToSeconds(null) * 1000;
         long startTimeInlong = previousScheduledTime;

         // After a config change the start itself is the candidate time. A repeat firing moves one
         // interval past the previous scheduled time.
         if (!updated) {
            previousScheduledTime += delay;
         }

         if (!recoverable) {
            // Non-recoverable channels skip missed firings. Example: previous 10:00, hourly, now
            // 12:30 gives 11:00, then 12:00, then 13:00. A recoverable channel keeps 11:00, which
            // is past, so it is sent with no delay and missed firings replay one at a time.
            while (previousScheduledTime < now) {
               previousScheduledTime += delay;
            }
         }

         long endTimeInlong = previousScheduledTime;
         // The same DST correction as the calendar branch, but always in the server's default
         // zone.
         if (handleDst) {
            // Take care of DST
            TimeZone serverTz = TimeZone.getDefault();

            boolean isFromTimeInDst = serverTz.inDaylightTime(new java.util.Date(startTimeInlong));
            boolean isToTimeInDst = serverTz.inDaylightTime(new java.util.Date(endTimeInlong));
            if (!isFromTimeInDst && isToTimeInDst) {
               //dst start
               previousScheduledTime -= serverTz.getDSTSavings();
            }
            else if (isFromTimeInDst && !isToTimeInDst) {
               //dst end
               previousScheduledTime += serverTz.getDSTSavings();
            }
         }

         if (_log.isDebugEnabled()) {
            _log.debug("Next scheduled time - "+
                       new java.sql.Timestamp((previousScheduledTime)));
         }
      }

      return previousScheduledTime;
   }

   /**
    * Builds the TimerEventGenerator XML (channel comment and current time) used as message
    * metadata; returns null if building fails.
    */
   private XmlObject getMetaData() {

      XmlObject metaData = null;
      try {

         TimerEventGeneratorDocument eegDoc = TimerEventGeneratorDocument.Factory.newInstance();
         TimerEventGeneratorDocument.TimerEventGenerator eeg = eegDoc.addNewTimerEventGenerator();
         eeg.setComment(_curChannel.getComment());
         eeg.setTimestamp((new Date()).toString());

         metaData = ProcessXML.createFromXML(eegDoc);

         return metaData;
      }
      catch (Exception e) {
         if (_log.isDebugEnabled()) {
            _log.debug("Could not create metadata");
         }
         return null;
      }
   }

   private boolean publishToMB(final String channelName, final String msg) {

      // Send this event to the mb
      String channelType = null;
      try {
         // Only the channel type "xml" parses the content as XML; any other type, or null, wraps
         // the raw text with the generator's metadata.
         channelType = getChannelType(channelName);

         if(channelType != null && channelType.equals("xml")) {
            _mbMsg = parseXmlMsg(msg);
         }
         else
         {
            _mbMsg = new Message(getMetaData(), msg);
         }

         final String publishAsUser = _curChannel.getPublishAsUser();
         if (publishAsUser != null && publishAsUser.length() > 0) {
            // Dispatch As
            AuthenticatedSubject dispatchAs = _secHelper.getPrincipalDispatchAsSubject(publishAsUser);
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
      	  public Object
		  run() throws Exception
		  {
                  // Publishes to _curChannel's channel, not to channelName, which is only used for
                  // the type lookup.
                  _publishMessage(_curChannel.getChannel(), _mbMsg);
	     return null;
	          }
            };
            // The publish runs as the subject resolved for publishAsUser; an empty or null name
            // publishes as the generator's own identity.
            atnService.runAs(action, dispatchAs);
         }
         else {
             //Publish As EG (no dispatch as user specified)
             _publishMessage(_curChannel.getChannel(), _mbMsg);
         }

         if (_log.isDebugEnabled()) {
            _log.debug("Published Timer Message: "+msg);
         }
      }
      catch(Exception e) {
         // A failure is logged and counted in the runtime error count, and false is returned; an
         // error while counting is only logged.
         CoreControlsLogger.logCantPublishTimerEGMsg(_eventGenName, e);
         try {

            TimerEventGenRuntimeManager.incrementErrorCount(_eventGenName,1);

         }
         catch(Exception ex) {

            _log.error("Failed to increment error count of Timer Event Generators Runtime: "+
                       ex.getMessage(), ex);

         }

         return false;
      }

      // A failure to count the publish is logged and does not change the true result.
      try {

         TimerEventGenRuntimeManager.incrementTimerCount(_eventGenName,1);

      }
      catch(Exception ex) {

         _log.error("Failed to increment timer count of Timer Event Generators runtime: "+
                    ex.getMessage(), ex);

      }

      return true;
   }

    private void _publishMessage(String channel, Message msg) throws MessageBrokerException {
        // The broker is looked up on every publish.
        final MessageBroker mb = MessageBroker.getMessageBroker();
        mb.publishMessage(channel, msg);
    }


    private BusinessCalendar getBusinessCalendar(String calendarName) throws BusinessCalendarException
    {
      BusinessCalendar calendar = null;
      try {

         // Factory failures are logged here and then turned into the exception below, so this
         // method never returns null.
         calendar = BusinessCalendarFactory.create();

      }
      catch(Exception e) {
         CoreControlsLogger.logCantAccessBC(calendarName, _eventGenName, e);
      }
      if (calendar == null) {
         throw new BusinessCalendarException("Could not obtain calendar - " + calendarName);
      }
      return calendar;
   }

    private long findFutureBusinessTime(String calendarName, String interval, Date startTime, boolean handleDst)
   throws BusinessCalendarException
   {

      BusinessCalendar calendar = null;
      calendar = getBusinessCalendar(calendarName);
      if (calendar != null) {
         Date dueDate = null;
         try {
            // For a known calendar, the start is shifted by the offset difference between the
            // calendar's zone and the server zone before the search, and the calendar's zone is
            // passed along. Otherwise the overload without a zone is used.
            if (calendar.calendarNameExists(calendarName)) {
               CalendarDocument cDoc = calendar.getCalendar(calendarName);
               CalendarDocument.Calendar busCal = cDoc.getCalendar();

               Calendar convertedTime = convert(startTime, busCal.getTimeZone(),
                                                TimeZone.getDefault().getID());
               // send GMT with calendar name
               dueDate = calendar.findFutureFreeInterval(interval, calendarName, convertedTime.getTime(), busCal.getTimeZone());
            }
            else {
               dueDate = calendar.findFutureFreeInterval(interval, calendarName, startTime);
            }
         }
         catch (java.rmi.RemoteException ex) {
            // A remote failure leaves dueDate null, so -1 is returned.
            CoreControlsLogger.logCantAccessBC(calendarName, _eventGenName, ex);
         }

         if (dueDate == null) {
            return -1;
         }
         else {
            return dueDate.getTime();
         }
      }
      else {
         return -1;
      }
   }


   public void
   onMessage(javax.jms.Message msg)
   {
      String msgId = null;
      try {

         msgId = msg.getJMSMessageID();
         if (_log.isDebugEnabled()) {
            _log.debug("+onMessage() [msgId="+msgId+"]");
         }

         // A message of the wrong type raises ClassCastException, which the RuntimeException
         // handler below logs.
         ObjectMessage oMsg = (ObjectMessage)msg;
         TimerConnCtlMsg ctlMsg = (TimerConnCtlMsg)oMsg.getObject();

         switch(ctlMsg.getType()) {

            case _messageType_Polling: {

               long    channelLastUpdated = 0;
               String  channelLastUpdatedString = null;

               if (_log.isDebugEnabled()) {
                  _log.debug("polling msg");
               }

               // The channel configuration is read again on every firing, so current settings
               // apply. A removed channel yields null and its chain ends here.
               _curChannel = TimerEventGenConfigManager.getChannelConfiguration(this._eventGenName,
                                                                                ctlMsg.getCurrentChannelID());

               if (_curChannel == null) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("unknown channel");
                  }
                  break;
               }

               channelLastUpdatedString = _curChannel.getLastUpdated();
               if (channelLastUpdatedString != null && channelLastUpdatedString.length() > 0) {
                  channelLastUpdated = Long.parseLong(channelLastUpdatedString);
               }

               // The message holds the channel's lastUpdated from when its chain was scheduled.
               // Example: scheduled at 500, channel now at 700, so this chain stops;
               // sendPollingMessages starts a new one when it sees the change.
               if (ctlMsg.getConfigTimestamp() != channelLastUpdated) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("out of date message");
                  }
                  break;
               }

               if (_log.isDebugEnabled()) {
                  _log.debug("Channel to be published to: "+_curChannel.getChannel());
               }

	       boolean okToPublish = true;
	       // For calendar channels, publish only if the scheduled instant is still free time. Any
	       // error counts as not free, which skips this publish but keeps the chain going.
	       long schedTime = msg.getLongProperty(_scheduledDeliveryProperty);
	       if (_curChannel.getCalendarName() != null &&
	           _curChannel.getCalendarName().length() > 0) {
	   	  okToPublish = isSchedTimeStillFree(schedTime, _curChannel.getCalendarName());
               }

	       if (okToPublish) {
                  publishToMB(_curChannel.getChannel(), _curChannel.getMessageContent());
	       }
	
               // A channel without a frequency fires once and is not rescheduled.
               if (_curChannel.getFrequency() == null ||
                   _curChannel.getFrequency().length() == 0) {
                  break;
               }

               // Schedule the next message, if appropriate
               try {
                  long now = System.currentTimeMillis();
                  // updated=false advances one interval from the scheduled time of this message,
                  // not from the time it was delivered.
                  long nextTime = calculateTimeToDeliver(_curChannel, now, schedTime, false);
		  // The chain stops once the next firing passes the expiry; an empty expiry never stops
		  // it.
		  if (_curChannel.getExpiry().length() != 0 &&
		      nextTime > _curChannel.getExpiryTimestamp()) {
		     break;	
                  }

                  long delay = nextTime - now;
                  if (delay < 0) {
                     delay = 0;
                  }
                  // Resending the same control message carries the channel id, config timestamp
                  // and UUID forward unchanged.
                  sendTimedMessage(ctlMsg, delay, nextTime);
               }
               catch(Exception ex) {
                  // A rescheduling error is logged and ends this channel's chain until a later
                  // config change reschedules it.
                  CoreControlsLogger.logErrProcessRepeatEvent(this._eventGenName, ex);
               }

               break;
            }
            case _messageType_CheckConfig: {

               if (_log.isDebugEnabled()) {
                  _log.debug("checkConfig msg");
               }

               // Check if this is an old msg
               if (!ctlMsg.getEjbUUID().equals(this.UUID)) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("disregarding old msg");
                  }
                  break;
               }

               try {
                  // The finally block always schedules the next check, so a failed pass does not
                  // stop the cycle. The pass's exception still reaches the handlers below, unless
                  // sending the check message throws and replaces it.
                  sendPollingMessages(ctlMsg);
               }
               finally {
                  sendCheckConfigMessage();
               }

               break;

            }
            default:
               if (_log.isDebugEnabled()) {
                  _log.debug("Invalid messageType in onMessage() [msgId="+msgId+"]");
               }
               break;
         }
      }
      catch (JMSException jmse) {
         // Every exception is logged and none leaves onMessage.
         CoreControlsLogger.logEgJmsException(jmse);
      }
      catch (MBConnMDBBase.MBConnectorException mbcex) {
        CoreControlsLogger.logMBException(mbcex);
      }
      catch (RuntimeException re) {
         CoreControlsLogger.logEgRuntimeException(re);
      }
      catch (Exception ex) {
         CoreControlsLogger.logEgException(ex);
      }
      finally {
         if (_log.isDebugEnabled()) {
            _log.debug("-onMessage() [msgId="+msgId+"]");
         }
      }
   }

   private boolean isSchedTimeStillFree(long schedTime, String calendarName)
   {
      Date time = new Date(schedTime);
      BusinessCalendar calendar = null;
      try {
         calendar = getBusinessCalendar(calendarName);
         // Any failure, including a missing calendar, returns false.
         return calendar.isTimeFree(calendar.getCalendar(calendarName), time);
      }
      catch (Exception ex) {
         return false;
      }
   }

   private static GregorianCalendar convert(Date fromDate, String fromTzStr, String toTzStr)
   {
      TimeZone fromTz = TimeZone.getTimeZone(fromTzStr);
      // With a null target zone the shift is 0 and the instant is returned unchanged.
      if (toTzStr == null) {
         toTzStr = fromTzStr;
      }
      TimeZone toTz = TimeZone.getTimeZone(toTzStr);

      GregorianCalendar fromCal = new GregorianCalendar(fromTz);
      GregorianCalendar toCal = new GregorianCalendar(toTz);

      fromCal.setTime(fromDate);
      boolean isFromInDST = fromTz.inDaylightTime(fromDate);

      // Example with no DST in effect: from a zone at +1h raw to one at -5h raw gives a difference
      // of -6h, so the result is 6 hours earlier.
      int fromOffset = fromTz.getRawOffset();
      int toOffset = toTz.getRawOffset();
      //Shift by the raw offset difference first, then correct for DST below
      int offsetDiff = toOffset - fromOffset;
      long fromMillis = fromDate.getTime();
      long toMillis = fromMillis + offsetDiff;
      toCal.setTimeInMillis(toMillis);

      Date currentResult = toCal.getTime();
      // The target's DST is tested at the raw-shifted instant, while the source's is tested at the
      // original instant.
      boolean isToInDST = toTz.inDaylightTime(currentResult);

      if (isFromInDST) {
         fromOffset += fromTz.getDSTSavings();
      }

      if (isToInDST) {
         toOffset += toTz.getDSTSavings();
      }

      offsetDiff = toOffset - fromOffset;
      toMillis = fromMillis + offsetDiff;
      toCal.setTimeInMillis(toMillis);

      if( _log.isDebugEnabled() ) {
         _log.debug(" Local time is: " + fromCal.getTime());
         _log.debug(" Local day of year: " + fromCal.get(Calendar.DAY_OF_YEAR));
         _log.debug("Remote time is: " +  toCal.getTime());
         _log.debug("Remote day of year: " +  toCal.get(Calendar.DAY_OF_YEAR));
      }

      return toCal;
   }

   /**
    * Get the scheduler's next delay for an interval.
    */
   private long getBusinessTime(String calendarName, String interval, Date startTime)
         throws BusinessCalendarException, java.rmi.RemoteException {
      long next = 0;

      BusinessCalendar calendar = null;
      calendar = getBusinessCalendar(calendarName);
      if (calendar != null) {
         // The interval is added in business time from startTime. The result is the due date minus
         // now, clamped to 0; e.g. due in 5 minutes gives 300000, and a null due date gives 0.
         Date dueDate = calendar.addBusinessTimeCalendarName(interval, calendarName, startTime);
         if (dueDate != null) {
            next = dueDate.getTime() - (System.currentTimeMillis());
         }
      }

      if (next < 0) {
         next = 0;
      }

      return next;
   }
}
