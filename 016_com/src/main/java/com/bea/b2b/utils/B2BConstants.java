/*
 * Holds shared string and int constants for the B2B engine, and builds a WebLogic JNDI
 * InitialContext with them. getInitialContext is the only method, and it reads JNDI_FACTORY.
 */
package com.bea.b2b.utils;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/** Defines constants for B2B engine.
  *  
  */
public class B2BConstants
{
	/**
	 * For internal purpose find the license type. 
	 */
	public static final String PRODUCT_VERSION = "8.1";
	public static final String HUBOWNER = "hubowner";
	public static final String TRADING_PARTNERS = "partners";
	public static final String ANY = "any";
	public static final String UNLIMITED = "unlimited";

	/**
	 * JMS Factory name
	 */
	public static final String JMS_FACTORY  = "weblogic.jws.jms.QueueConnectionFactory";

	/**
	 
	 * JNDI Factory name
	 */
	public static final String JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";

	/**
	 * ROSETTANET Message stuff
	 */
	public static final String RN_JMS_FACTORY = "weblogic.jws.jms.QueueConnectionFactory";
	/**
	 * The RosettaNet factory name is the same string as JMS_FACTORY and JMS_CONNECTION_FACTORY, so
	 * all three constants name one connection factory.
	 */
	public static final String RN_JMS_QUEUE   = "wli.internal.b2b.rosettanetencoder.queue";
	public static final String JMS_MSGTRACKINGID = "MsgTrackingID";
	public static final String JMS_FROMPARTY_NAME      = "FromPartyName";
	public static final String JMS_FROMPARTY_DHNAME    = "FromParty_DeliveryHeader_Name";
	
	/**
	 * JMS MAPPED KEYS 
	 */
	public static final String JMS_CONNECTION_FACTORY = "weblogic.jws.jms.QueueConnectionFactory";
	public static final String EVENT_JMS_QUEUE = "com.bea.wli.bpm.EventQueue";
	public static final String JMS_MESSAGECODE = "messageCode";
	public static final String JMS_PROCESSID = "JMS_PROCESSID";

	/** return codes for system tasks
	  */
	final public static int SUCCESS=0;
	/**
	 * Status codes follow the usual convention of zero for success and non-zero for failure.
	 */
	final public static int FAILURE=1;

	public static final String XML="xml";
	public static final String BINARY="binary";

	public static InitialContext getInitialContext() throws NamingException
	{
		// Only the factory class and the intermediate-context flag go into the environment; no
		// provider URL is set, so the connection target is left to the factory's defaults.
		Hashtable h= new Hashtable();
		h.put(Context.INITIAL_CONTEXT_FACTORY,JNDI_FACTORY);
        // The flag is wrapped in a Boolean because the environment table holds objects, not
        // primitives.
        h.put("weblogic.jndi.createIntermediateContexts",new Boolean(true));
        InitialContext ic=new InitialContext(h);
        return ic;
    }		
}
