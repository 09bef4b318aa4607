/*
 * Exposes message tracking counts as a runtime management bean. Each getter forwards its arguments
 * unchanged to the matching static method of MessageHistoryManager and returns the int it yields.
 * Any exception is logged through the static log stream, using the Loggable built by
 * MessageTrackingRuntimeLogger from the same identifying arguments. It is then rethrown as a
 * MessageTrackingRuntimeException that carries what log.log returned, with the original exception
 * as cause. initializeMBean creates the bean with the same failure handling.
 */
package com.bea.wli.management.runtime.internal;

import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.runtime.MessageTrackingRuntimeException;
import com.bea.wli.management.runtime.MessageTrackingRuntimeMBean;

import java.sql.Date;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class MessageTrackingRuntimeMBeanImpl extends RuntimeMBeanDelegate
		implements MessageTrackingRuntimeMBean
{
    /**
     * Bean name passed to RuntimeMBeanDelegate by the constructor.
     */
    public static final String NAME="RuntimeMessageTracker";
    /**
     * Created when the class loads and shared by every instance and static method.
     */
    public static LogOutputStream log = SystemLog.log.getOutputStream("MessageTrackingRuntime");

    public MessageTrackingRuntimeMBeanImpl()
			throws ManagementException
    {
        super(NAME);
    }

    /**
     * Constructs an instance without keeping a reference, so the method only reports whether
     * construction succeeded; any failure is logged and wrapped.
     */
    public static void initializeMBean()
        throws MessageTrackingRuntimeException
    {
        try {
            new MessageTrackingRuntimeMBeanImpl();
        }
        catch (Exception e) {
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.InitializationErrorLoggable()), e);
        }
    }

	/**
	 * The java.sql.Date bounds are passed through unchecked; this class applies no null or range
	 * checks to them.
	 */
	public int getConversationCount(Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getConversationCount(startTime, endTime);
        }
        catch (Exception e) {
            // Only Exception is caught, so Errors pass through without being logged or wrapped.
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.ConversationCountLoggable()), e);
        }
	}

	public int getMessageCountByDirection(String direction, Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getMessageCountByDirection(direction, startTime, endTime);
        }
        catch (Exception e) {
            // Only direction goes into the logged message; the time range is not part of it.
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.MessageCountByDirectionLoggable(direction)), e);
        }
	}

	public int getConversationCountByPartner(String partnerId, Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getConversationCountByPartner(partnerId, startTime, endTime);
        }
        catch (Exception e) {
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.ConversationCountByPartnerLoggable(partnerId)), e);
        }
	}

	public int getMessageCountByPartnerAndDirection(String partnerId, String direction, Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getMessageCountByPartnerAndDirection(partnerId, direction, startTime, endTime);
        }
        catch (Exception e) {
            // Logs partner and direction, the same values that selected the count.
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.MessageCountByPartnerAndDirectionLoggable(partnerId,direction)), e);
        }
	}

	public int getConversationCountByPartners(String fromPartnerId, String toPartnerId,
			Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getConversationCountByPartners(fromPartnerId, toPartnerId,
					startTime, endTime);
        }
        catch (Exception e) {
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.ConversationCountByPartnersLoggable(fromPartnerId,toPartnerId)), e);
        }
	}

	public int getMessageCountByPartnersAndDirection(String fromPartnerId, String toPartnerId,
			String direction, Date startTime, Date endTime)
			throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getMessageCountByPartnersAndDirection(
				fromPartnerId, toPartnerId, direction, startTime, endTime);
        }
        catch (Exception e) {
            // Logs the three identifying values; the dates are omitted.
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.MessageCountByPartnersAndDirectionLoggable(
            			fromPartnerId, toPartnerId, direction)), e);
        }
	}

	public int getMessageCountByConversationAndDirection(String conversationId, String direction,
			Date startTime, Date endTime)
		throws MessageTrackingRuntimeException
	{
		try {
			return MessageHistoryManager.getMessageCountByConversationAndDirection(
				conversationId, direction, startTime, endTime);
        }
        catch (Exception e) {
            throw new MessageTrackingRuntimeException(
            	log.log(MessageTrackingRuntimeLogger.MessageCountByConversationAndDirectionLoggable(
            			conversationId,direction)), e);
        }
	}
}
