/*
 * Gives the MQ connection code one static entry point for writing catalogued error messages. A
 * single shared CatalogLogger, built once from the localizer bundle name, serves every method.
 * Each logMQ method passes a message number, a level string and its arguments, and returns the
 * CatalogMessage that the logger produced.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogLogger;
import com.bea.alsb.common.catalog.CatalogMessage;

import java.util.logging.Logger;

public class MQConnectionResourceLogger {

    private static final String BUNDLE_NAME = "com.bea.wli.sb.mqconnection.MQConnectionResourceLogLocalizer";
    private static CatalogLogger LOGGER = new CatalogLogger("oracle.osb.resources.mq.mqconnectionresource",BUNDLE_NAME, "OSB", MQConnectionResourceLogger.class.getClassLoader());

    private MQConnectionResourceLogger() {
    }
    
    public static void log(CatalogMessage message) {
        LOGGER.log(message);
    }

    public static Logger getLogger() {
        return LOGGER.getLogger();
    }
    
    public static CatalogMessage logMQError(String mqError) { // OSB-381940
        return LOGGER.log("381940", "ERROR:1", new Object[]{mqError});
    }

    public static CatalogMessage logMQPoolSizeError(String resource) { //OSB-381941
    	return LOGGER.log("381941", "ERROR:1", new Object[]{resource});
    }
    
    /**
     * Arguments go in the order resource then mqError, matching placeholders {0} and {1} of
     * OSB-381942.
     */
    public static CatalogMessage logMQConnectionPoolError(String resource,String mqError) {  //OSB-381942
    	return LOGGER.log("381942", "ERROR:1", new Object[]{resource,mqError});
    }

    public static CatalogMessage logMQInstanceDownError(String resource) { //OSB-381943
    	return LOGGER.log("381943", "ERROR:1", new Object[]{resource});
    }
}
