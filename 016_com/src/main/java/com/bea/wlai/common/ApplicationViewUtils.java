package com.bea.wlai.common;

import com.bea.document.IDocument;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.l10n.AIText;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Various util. functions used in the application view domain.
 */
public class ApplicationViewUtils
	{
	
	/**
	 * These are the app. view states as integer identifiers
	 */
	public static final int AV_DEPLOYED = 0;
	public static final int AV_DEPLOYING = 1;
	public static final int AV_UNDEPLOYED = 2;
	public static final int AV_DEPLOY_FAILED = 3;
	public static final int AV_UNDEPLOYING = 4;
	public static final int AV_SUSPENDING = 5;
	public static final int AV_SUSPENDED = 6;
	public static final int AV_RESUMING = 7;

	/**
	 * Indexed by the AV_* constants, so the localized names must follow their order. Empty tokens
	 * are skipped, so a blank entry shifts every later index.
	 */
	public static final String [] STATES;
	
	/**
	 * This is the name used in the definition of the global application.
	 */
	public static final String GLOBAL_APP_NAME = "AI_GLOBAL";

	/**
	 * JMS field name for the AppViewID
	 */
	public static final String APP_VIEW_ID_JMS_FIELD =  "WLAI_APP_VIEW_ID";

	/**
	 * JMS field name for the parked field set in PARK mode.
	 */
	public static final String PARKED_JMS_FIELD =  "WLAI_PARKED";

	/**
	 * JMS field names for the application name
	 */
	public static final String APP_NAME_JMS_FIELD =  "WLAI_APP_NAME";

	/**
	 * JMS field names for the application view name
	 */
	public static final String APP_VIEW_NAME_JMS_FIELD =  "WLAI_APP_VIEW_NAME";

	

	/**
	 * Initialize the state names
	 */
   static {
	   		// Retrieve state names from the localized text

			String states = AIText.getFormatter().appViewStateNames();
			StringTokenizer st = new StringTokenizer(states,",");
			List l = new ArrayList();
			while (st.hasMoreTokens()) {
				String state = st.nextToken().trim();
				l.add(state);
			}
			STATES = (String[]) l.toArray(new String[0]);
				
	}

	/**
	 * The user friendly name for a provided app. view state. <br>
	 * Unknown states are returned as their number.
	 */
   public static String getStateName(int state) 
	   {
	   // Out-of-range states, or any state beyond the names actually loaded, fall back to the
	   // decimal number.
	   if (state >= 0 && state < STATES.length)
		   {
		   return STATES[state];
		   }
	   return Integer.toString(state);
	   }

   /**
	* Build the AppView runtime ID.
	*/
   public static String getApplicationViewID(String appName, QualifiedName appViewName)
   	{
	  // A null view name becomes the text "null" through string concatenation, giving an ID such
	  // as "app_null".
	  String strAppViewName = (appViewName != null ? appViewName.toString() : null);
	  return getApplicationViewID(appName, strAppViewName);
	}
      
    public static String getApplicationViewID(String appName, String appViewName)
    {
	  // Uses the same encoding as adapter IDs, so getApplicationNameFromID and
	  // getApplicationViewNameFromID can split it back apart.
	  return AdapterUtils.encodeName(appName+"."+appViewName);
   }   



   /**
	* Get the message broker JMS channel name for the given application name and name of an EventType descriptor in
	* that application view.
	*/
	public static String getMessageBrokerChannelNameForEvent(String appName, String appViewName, String eventType)
	   {
	   StringBuffer sbChannelName = new StringBuffer();
	   
	   sbChannelName.append(getMessageBrokerChannelPrefix());
	   sbChannelName.append("/");
	   // For view "ns.Orders" and event "Created" the channel is "/wlai/ns/Orders/Created".
	   sbChannelName.append(appViewName.replace('.', '/'));  // use '/' sep with message broker
	   sbChannelName.append("/");
	   sbChannelName.append(eventType);
	   
	   return sbChannelName.toString();
	   }

	/**
	 * Get the message broker JMS channel name prefix for all AI channels.
	 */
   public static String getMessageBrokerChannelPrefix() 
   	{
	  return "/wlai";
   	}



   /**
	* Get the full name of the application view bean, given an app. view name (appName.appViewName).
	*/
	public static String getApplicationViewFullBeanClassName(String appName, QualifiedName appViewName)
	   {
	   return (appName + "." + appViewName);
	   }
	   
	/**
	* Get the base name of the app. view EJBs, given the application or app. view name.<br>
	* This is simply the fully-qualified app. view name with the _ character instead of the . character.
	*/
	public static String getBaseApplicationViewEJBName(String appName, QualifiedName appViewName)
	   {
	   String id = (appName + "." + appViewName);
	   // A plain replacement that does not double '_', so the result cannot be decoded with
	   // AdapterUtils.decodeName. If the view prints as "ns.View" and the application is "app",
	   // this gives "app_ns_View".
	   return id.replace('.', '_');
	   }
	   
   /**
	* Get the stateless EJB name for a given application view name.
	* This name won't have the package qualification first.
	*/
   public static String getStatelessApplicationViewEJBName(String appName, QualifiedName appViewName)
   	{
	  return getBaseApplicationViewEJBName(appName, appViewName)+"_ApplicationView";
	}
  
   /**
	* Get the stateful EJB name for a given application view name.
	* This name won't have the package qualification first.
	*/
   public static String getStatefulApplicationViewEJBName(String appName, QualifiedName appViewName)
   	{
	  return getBaseApplicationViewEJBName(appName, appViewName)+"_StatefulApplicationView";
	}
  
   /**
	* Get the JAR file suffix for the generated app. view EJB JAR file.
	*/
   public static String getApplicationViewEJBJarSuffix() 
   	{
	  return "-ejb.jar";
	}
    
   /**
	* The module name used for an application view EJB: the stateless EJB name
	* followed by the EJB JAR suffix.
	*/
   public static String getModuleName(String appName, QualifiedName appViewName)
   	{
	  String ejbName = getStatelessApplicationViewEJBName(appName, appViewName);
	  // Continuing that example, the module name is "app_ns_View_ApplicationView-ejb.jar".
	  return ejbName + getApplicationViewEJBJarSuffix();
   	}
   
   public static String getModuleName(String appName, String appViewName)
   	{
	  QualifiedName appViewQName = RepositoryUtils.getRuntimeQualifiedNameFromString(appViewName);
	  return getModuleName(appName, appViewQName);
	}
   

   /**
	* Standardized resource reference name for the target service connection factory.
	*/
   public static String getServiceConnectionFactoryResRefName()
   	{
	  return "serviceFactory";
	}

	/**
	 * Get the app. view's AI version. Return 'Unknown' if not available.
	 * @param dd DocumentDescriptor describing the app. view.
	 * @return String AI version or 'Unknown' if not available.
	 */
	public static String getAIVersionForApplicationView(IDocument dd)
	{
		try
		{
			// An explicit version attribute takes precedence over the connectionFactory check
			// below.
			String version = dd.getStringFrom("/applicationView/@version");
			if(version != null && version.length()>0) 
				return version;

			String cfdJNDIName = dd.getStringFrom("/applicationView/@connectionFactory"); // AI7.0 app. views
			if(cfdJNDIName != null &&
                   cfdJNDIName.length()>0)
				return "7.0";

			return "Unknown";
		}
		catch(Exception e)
		{
			// Any read failure is logged and reported as "Unknown" instead of propagating.
			AILogger.msg450257(String.valueOf(e), e);
			return "Unknown";
		}
	}

	/**
	 * This is the application name to use in the case of app. view-level test mode.
	 * @param appName String
	 * @param appViewName QualifiedName
	 * @return String
	 */
	public static String getTestApplicationName(String appName,
																  QualifiedName appViewName)
	{
		// Integer.toHexString treats negative hash codes as unsigned, so a hash of 255 gives
		// "__app_ff" and -1 gives "__app_ffffffff".
		return "__" + appName + "_" + Integer.toHexString(appViewName.hashCode());
	}

	/**
	 * The root JNDI name for retrieving application-scoped resources for this app.
	 */
	public static String getApplicationRootJNDIName(String appName)
	{
		return appName;
	}
	
	public static String getApplicationNameFromID(String appViewID) {
		String decodedID = AdapterUtils.decodeName(appViewID);
		int index = decodedID.indexOf(".");
		// Splits at the first '.' after decoding. A decoded ID without a '.' makes substring throw
		// StringIndexOutOfBoundsException.
		return decodedID.substring(0,index);
	}
	
	public static String getApplicationViewNameFromID(String appViewID) {
		String decodedID = AdapterUtils.decodeName(appViewID);
		int index = decodedID.indexOf(".");
		// When no '.' exists, index+1 is 0 and the whole decoded ID is returned.
		return decodedID.substring(index+1);
	}
}
