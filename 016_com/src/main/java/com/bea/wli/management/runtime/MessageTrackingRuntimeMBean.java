/*
 * Management interface for counting tracked conversations and messages within a start-to-end date
 * range. Narrower queries filter by one partner, a sender and receiver pair, a direction, or a
 * conversation id. Every query returns an int count and declares MessageTrackingRuntimeException.
 */
package com.bea.wli.management.runtime;

public interface MessageTrackingRuntimeMBean extends weblogic.management.runtime.RuntimeMBean {
	/**
	 * Interface fields are implicitly static and final; this constant carries a fixed long value.
	 */
	public final long CACHING_STUB_SVUID=5590670833055370716l;

	public int getConversationCount ( java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	public int getMessageCountByDirection ( java.lang.String direction, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	/**
	 * Single-partner filter; getConversationCountByPartners takes separate sender and receiver
	 * instead.
	 */
	public int getConversationCountByPartner ( java.lang.String partner, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	public int getMessageCountByPartnerAndDirection ( java.lang.String partner, java.lang.String direction, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	public int getConversationCountByPartners ( java.lang.String sender, java.lang.String receiver, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	/**
	 * Narrowest message count: both partners plus direction, within the given dates.
	 */
	public int getMessageCountByPartnersAndDirection ( java.lang.String sender, java.lang.String receiver, java.lang.String direction, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

	public int getMessageCountByConversationAndDirection ( java.lang.String conversationId, java.lang.String direction, java.sql.Date startDate, java.sql.Date endDate ) throws MessageTrackingRuntimeException;

}
