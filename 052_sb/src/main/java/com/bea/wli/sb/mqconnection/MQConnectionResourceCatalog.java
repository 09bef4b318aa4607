package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogMessage;
import com.bea.alsb.common.catalog.CatalogMessageFactory;

/**
 * Builds the log messages for MQ connection errors. Each method pairs a fixed message id with its
 * arguments and is only called statically.
 */
public class MQConnectionResourceCatalog {

	/**
	 * Names the localizer class in this package by its full name, so renaming or moving that class
	 * means changing this string too.
	 */
	public static final String BUNDLE_NAME = "com.bea.wli.sb.mqconnection.MQConnectionResourceLogLocalizer";
	/**
	 * The localizer keys join this prefix and the ids used below, as "OSB-381940". A new id needs
	 * matching entries in every localizer table.
	 */
	private static CatalogMessageFactory FACTORY = new CatalogMessageFactory(BUNDLE_NAME,
			"OSB", MQConnectionResourceCatalog.class.getClassLoader());

	private MQConnectionResourceCatalog() {    
	}
	
	/**
	 * Error occurred when connecting to MQ: {0} An error has occurred when trying to connect to the MQ server; please
	 * check the MQ reason code associated with the error for more details
	 * 
	 * @param errorTxt  -   Error details.
	 */
	
	public static CatalogMessage logMQError(String errorTxt) {
		return FACTORY.newInstance("381940", "ERROR:1", new Object[] { errorTxt });
	}
	
	/**
	 * Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. Pool size may need to be increased
	 * An error has occurred when trying to connect to the MQ server. Pool size for mq connection pool may need to be increased.
	 * 
	 * @param poolName  -   Pool resource name
	 */
	
	public static CatalogMessage logMQPoolSizeError(String poolName) {
		return FACTORY.newInstance("381941", "ERROR:1", new Object[] { poolName });
	}

	/**
	 * Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. {1}
	 * An error has occurred when trying to connect to the MQ server. Please check the MQ reason code associated with the error for more details
	 * 
	 * @param poolName  -   Pool resource name
	 * @param exception  -   Error details
	 */	
	
	public static CatalogMessage logMQConnectionPoolError(String poolName, String exception) {
		// Arguments fill the placeholders in order: poolName goes to {0}, exception to {1}.
		return FACTORY.newInstance("381942", "ERROR:1", new Object[] { poolName, exception });
	}

	/**
	 * All MQ instances are down, please reboot the MQ instance(s), Resource {0}.
	 * An error has occurred when trying to connect to either of MQ instances. Please check the MQ reason code associated
	 * with the error for more details
	 * 
	 * @param resourceName  -   Pool resource name
	 */
	
	public static CatalogMessage logMQInstanceDownError(String resourceName) {
		return FACTORY.newInstance("381943", "ERROR:1", new Object[] { resourceName });
	}

}
