/*
 * Holds the fixed names, URI formats, property keys and default values shared by the SB transport
 * classes. Every field is static and final. The domain config directory is computed once, at class
 * load, from the platform's domain root, so loading this class needs PlatformFactory to be usable.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.alsb.platform.PlatformFactory;

import java.io.File;

public class SBTransportConstants {

    public static final String SB_SCHEME = "sb";
    public static final String SB_SSL_SCHEME = "sbs";
    public static final String SB_OUTBOUND_URI_PREFIX = SB_SCHEME + "://";
    public static final String SB_SSL_OUTBOUND_URI_PREFIX = SB_SSL_SCHEME + "://";

    /**
     * Display template of the outbound prefix followed by an optional JNDI provider name and the
     * service name. Inbound URIs are the bare service name.
     */
    public static final String SB_OUTBOUND_URI_FORMAT = SB_OUTBOUND_URI_PREFIX + "<jndi_provider_name/>service_name";
    public static final String SB_INBOUND_URI_FORMAT = "service_name";

    // constants related to the JNDI provider
    public static final String SB_DISPATCHER_JNDI_NAME = "com.bea.wli.sb.transports.sb.bean.SBDispatcher";

    public static final String SB_DEFAULT_TRANSPORT_EJB_DESCRIPTION = "SB Transport EJB";

    public static final String SB_PARTITIONED_POOL_ALGORITHM = "partitioned";
    public static final String SB_STACK_POOL_ALGORITHM = "stack";
    /**
     * The stack algorithm is the default, and partitioned is the other named choice.
     */
    public static final String SB_DEFAULT_POOL_ALGORITHM = SB_STACK_POOL_ALGORITHM;

    public static final String SB_TRANSPORT_EJB_REL_PATH = "/sbtransport_ejb.jar";

    /**
     * Placeholder token and template name for the ejb plan.
     */
    public static final String REPLACEMENT_TOKEN = "%WORK_MANAGER%";
    public static final String SB_TRANSPORT_EJB_PLAN_TEMPLATE = "com/bea/wli/sb/transports/sb/ejbgen/SBPlanTemplate.xml";
    /**
     * Character that separates the parts of an SB URI.
     */
    public static final char SB_URI_SEPARATOR = '/';

    // default values of properties
    public static final File SB_DOMAIN_CONFIG_DIR =
        new File( PlatformFactory.get().getDomainConfiguration().getRootDirectory(), "osb/config" );

    public static final boolean SB_DEFAULT_USE_SSL = false;
    public static final long SB_DEFAULT_TIMEOUT = 0L;
    public static final int SB_DEFAULT_CONNECTION_POOL_SIZE = 32;
    /**
     * The default soft size is the largest int, far above the default pool size of 32.
     */
    public static final int SB_DEFAULT_CONNECTION_POOL_SOFT_SIZE = Integer.MAX_VALUE;
    public static final int SB_DEFAULT_POOL_PARTITIONS = 11;

    public static final String SB_CONTENT_TYPE_HEADER = "SB_CONTENT_TYPE";
    public static final String SB_ENV_OUTBOUND_SERVICE_ACCOUNT = "SB_ENV_OUTBOUND_SERVICE_ACCOUNT";
    public static final String SB_ENV_OUTBOUND_TIMEOUT = "SB_ENV_OUTBOUND_TIMEOUT";
    public static final String SB_ENV_INBOUND_USE_SSL = "SB_ENV_INBOUND_USE_SSL";

    public static final String SB_TRANSPORT_APPLICATION_NAME = "SB Transport Provider";
    public final static String SB_TRANSPORT_MODULE_NAME = "sbtransport_ejb.jar";

}
