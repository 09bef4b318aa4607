/*
 * Publishes an event generator type as a configuration MBean that carries a web application URI,
 * set once at construction and only read afterwards.
 */
package com.bea.wli.management.mbconnector;

import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import java.util.Locale;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

/**
 *  MBean implementation of the WLIConsoleEventGenConfiguration MBean.
 */
public class WLIConsoleEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
	 private String _webAppURI;

	  public WLIConsoleEventGenConfigurationMBeanImpl(String eventGenTypeName, 
			    								  String webAppUri)
		throws ManagementException, WLIManagementException {
             super(eventGenTypeName, 
             WLIConsoleEventGenConfigurationMBeanImpl.class);
	          	 _webAppURI = webAppUri;
	  }
	
	 /**
	  * The locale argument is ignored, and the result is the name given to the superclass
	  * constructor.
	  */
	 public String getEventGeneratorTypeName(Locale locale) throws MBeanException { 
		 return getName();	
	 }
		
	 public String getWebAppURI() throws MBeanException {
	 	  return _webAppURI;
	 }

}
