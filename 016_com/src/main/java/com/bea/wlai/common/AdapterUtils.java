package com.bea.wlai.common;

import com.bea.wlai.l10n.AIText;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class contains various util functions used in the AI domain.
 */
public class AdapterUtils {

	/**
	 * These are the integer identifiers for the various adapter states.
	 */
	public static final int ADAPTER_DEPLOYED = 0;
	public static final int ADAPTER_DEPLOYING = 1;
	public static final int ADAPTER_UNDEPLOYED = 2;
	public static final int ADAPTER_DEPLOY_FAILED = 3;
	public static final int ADAPTER_UNDEPLOYING = 4;
	public static final int ADAPTER_SUSPENDING = 5;
	public static final int ADAPTER_SUSPENDED = 6;
	public static final int ADAPTER_RESUMING = 7;


   	/**
   	 * Indexed by the ADAPTER_* constants, so the localized comma-separated names must appear in
   	 * the same order as those values. StringTokenizer skips empty tokens, so ",," would shift
   	 * every later name down one index.
   	 */
   	public static final String [] STATES;

   	/**
   	 * Filled the same way from localized text and indexed by the inbound status ids passed to
   	 * getInboundStatusName.
   	 */
   	public static final String [] INBOUND_STATUS;

   	static {
		// set up state names from the localized text

		String states = AIText.getFormatter().adapterStateNames();
		StringTokenizer st = new StringTokenizer(states,",");
		List stateList = new ArrayList();
		while (st.hasMoreTokens()) {
			String state = st.nextToken().trim();
			stateList.add(state);
		}
		STATES = (String[]) stateList.toArray(new String[0]);

		// set up inbound messaging status names from the localized text


		String statuses = AIText.getFormatter().adapterInboundStatusNames();
		StringTokenizer st2 = new StringTokenizer(statuses,",");
		List statusList = new ArrayList();
		while (st2.hasMoreTokens()) {
			String status = st2.nextToken().trim();
			statusList.add(status);
		}
		INBOUND_STATUS = (String[]) statusList.toArray(new String[0]);

	}

	/**
	 * The user friendly name for a provided adapter state id.<br>
	 * Unknown ids are returned as their number.
	 */
   public static String getStateName(int state) {
      // Ids outside the loaded names, for example 9 when only eight names exist, come back as "9".
      if (state >= 0 && state < STATES.length) {
         return STATES[state];
      }
      else {
         return Integer.toString(state);
      }
   }

   
	/**
	 * Returns the user friendly name for a provided inbound messaging status id.<br>
	 * Unknown ids are returned as their number.
	 */
   public static String getInboundStatusName(int status) {
      if (status >= 0 && status < INBOUND_STATUS.length) {
         return INBOUND_STATUS[status];
      }
      else {
         return Integer.toString(status);
      }
   }
   

	/**
	 * Get the adapter runtime ID given the application name and adapter qualified name.
	 * The adapter runtime ID contains the encoded application and adapter name.
	 */
   public static String getAdapterID(String appName, QualifiedName adapterName) {
	  return encodeName(appName + "." + adapterName.toString());
   }
      
    public static String getAdapterID(String appName, String adapterName)
    {
       // The string form is first parsed into a QualifiedName, then encoded as in the overload
       // above.
       QualifiedName adapterQName = RepositoryUtils.getRuntimeQualifiedNameFromString(adapterName);            
       return getAdapterID(appName, adapterQName);
    }
	   
   /**
	* Encodes a name so that the '.' separating the application namespace from the
	* adapter name becomes '_'; existing '_' characters are doubled.
	*/
   static String encodeName(String name) {
		// For "app.my_adapter" the result is "app_my__adapter".
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char currChar = name.charAt(i);
			if (currChar == '_') {
				buf.append("_"); // pad underscore needs double '_'
			} else if (currChar == '.') {
				currChar = '_';
			}
			buf.append(currChar);
		}
		return buf.toString();
	}
   
   /**
	 * This is the reverse process of encodeName().
	 */
	static String decodeName(String name) 
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char currChar = name.charAt(i);
			// A "__" pair becomes one '_' and a lone '_' becomes '.', so "app_my__adapter" decodes
			// to "app.my_adapter".
			if (currChar == '_' && (i + 1 < name.length()) && name.charAt(i+1) == '_') {
				i++; // previous char is padding. Consume both '_'
			} else if (currChar == '_') {
				currChar = '.';
			}
			buf.append(currChar);
		}
		return buf.toString();
	}



	/**
	 * This is the application name to use in the case of adapter-level test mode.
	 * @param appName String
	 * @param adapterName QualifiedName
	 * @return String
	 */
	public static String getTestApplicationName(String appName, 
															  QualifiedName adapterName)
	{
		String name = "__" + appName + "." + adapterName;
		// Dots become '_' without doubling underscores, so this name is not built for decodeName.
		return name.replace('.', '_');
	}

	/**
	 * Returns the final application name extracted from the given adapterID
	 * (encoded appName and adapterName).
	 * @param adapterID
	 * @return String
	 */
	public static String getApplicationNameFromID(String adapterID) {
		String decodedID = decodeName(adapterID);
		int index = decodedID.indexOf(".");
		// Splits at the first '.' after decoding, so the application name cannot contain a '.'. An
		// ID without one makes substring throw StringIndexOutOfBoundsException.
		return decodedID.substring(0,index);
	}

	/**
	 * Returns the final adapter name extracted from the given adapterID
	 * (encoded appName and adapterName).
	 * @param adapterID
	 * @return String
	 */
	public static String getAdapterNameFromID(String adapterID) {
		String decodedID = decodeName(adapterID);
		int index = decodedID.indexOf(".");
		// With no '.' present, index+1 is 0 and the whole decoded ID is returned.
		return decodedID.substring(index+1);
	}

}
