/*
 * Groups shared string constants: version and release labels, license component names, public and
 * system identifiers for WebLogic and J2EE descriptor DTDs, configuration keys and JNDI names of
 * internal queues and a topic. Fields of an interface are implicitly public, static and final, so
 * classes read them by name or by implementing the interface.
 */
package com.bea.wlai.common;

public interface WLAIConstants {
	
    // CONSTANTS /////////////////////////////////
	String VERSION_UNKNOWN = "Unknown";

	String VERSION_70 = "7.0";
	String VERSION_81 = "8.1";
	
	String PRODUCT = "WebLogic Platform";
	String RELEASE = "8.1";
	/**
	 * Four-part release string, distinct from the two-part RELEASE above.
	 */
	String RELEASE_MAJOR_MINOR = "8.1.2.0";
	String COMPONENT = "AI"; 
	
	// WebLogic Feature 
	String LICENSE_COMPONENT_SERVICES = "AI Services";
	String LICENSE_COMPONENT_EVENTS = "AI Events";
	
	// WLI
	String WLI_MESSAGEBROKER_NAMESPACE_URI = "http://www.bea.com/wli/broker/channelfile";
	
	
	// WEBLOGIC DESCRIPTORS
	String WEBLOGIC_EJB_JAR_XML_PUBLIC_ID =  "-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN";
	/**
	 * Pairs with the public identifier above; a DOCTYPE naming this DTD carries both.
	 */
	String WEBLOGIC_EJB_JAR_XML_SYSTEM_ID =  "http://www.bea.com/servers/wls810/dtd/weblogic-ejb-jar.dtd";
	String WEBLOGIC_RA_XML_PUBLIC_ID =  "-//BEA Systems, Inc.//DTD WebLogic 8.1.0 Connector//EN";
	String WEBLOGIC_RA_XML_SYSTEM_ID =  "http://www.bea.com/servers/wls810/dtd/weblogic810-ra.dtd";

	// J2EE DESCRIPTORS
	String J2EE_EJB_JAR_XML_PUBLIC_ID =  "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN";
	String J2EE_EJB_JAR_XML_SYSTEM_ID =  "http://java.sun.com/dtd/ejb-jar_2_0.dtd";
	
	
	// CONFIGURATION
	String REPOSITORY_ROOT_PATH              = "wlai.repositoryRootPath";
	String DEPLOYMENT_REPOSITORY_PATH        = "wlai.deploymentRepositoryRootPath";

	// JMS resources
	String ID                                = "WLAI";
	/**
	 * Every CONFIG_ key below is built from this prefix, giving for example wlai.DebugEnabled, so
	 * changing it renames all of them.
	 */
	String PREFIX                            = "wlai.";           // prefix of configuration keys
	String JNDI_TIP                          = "com.bea.wlai.";   // Namespace root for JNDI tree
	
	/**
	 * These JNDI names start with wli.internal.ai, not with JNDI_TIP.
	 */
	String WLAI_ASYNC_REQUEST_QUEUE_JNDI_NAME  = "wli.internal.ai.async.request";
	String WLAI_ASYNC_RESPONSE_QUEUE_JNDI_NAME = "wli.internal.ai.async.response";
	String WLAI_EVENT_TOPIC_JNDI_NAME          = "wli.internal.ai.event";
	String WLAI_PARKED_EVENT_QUEUE_JNDI_NAME   = "wli.internal.ai.event_suspend";


	// CONFIGURATION (ADDITIONAL)
	String CONFIG_DEBUG_ENABLED                 = PREFIX + "DebugEnabled";
	/**
	 * A concatenation of constants is itself a compile-time constant, so classes compiled against
	 * these keys embed the full text and need recompiling if it changes.
	 */
	String CONFIG_JMS_CONNECTIONFACTORY_JNDI_NAME = PREFIX + "JMSConnectionFactoryJNDIName"; 
	String CONFIG_REPOSITORY_ROOT_DIRECTORY     = PREFIX + "RepositoryRootDirectory";  
	String CONFIG_FORCE_GC_INTERVAL             = PREFIX + "ForceGCInterval"; 
	String CONFIG_APPLY_CHANGES_TO_CLUSTER      = PREFIX + "ApplyConfigChangesToCluster"; 

}
