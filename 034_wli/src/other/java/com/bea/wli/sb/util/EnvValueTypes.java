/*
 * Defines string names for the kinds of environment values, gathers them into two read-only sets
 * built once at class initialization, and offers static helpers that compare locations and turn
 * loosely typed environment values into boolean or int. Any bad input to the converters ends as an
 * IllegalArgumentException. integerValue hands its text to getIntValue, so both share one parse
 * and error path. A main method lists the public fields whose values are missing from the full
 * set.
 */
package com.bea.wli.sb.util;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants for the type of EnvValue.
 */
public class EnvValueTypes {

    /**
     * Each constant's text is the value stored in the sets below, so changing a string changes
     * what contains() matches; a new constant is only a member of ENV_VALUE_TYPES if it is also
     * added in the first static block.
     */
    public static final String URI_ENV_VALUE_TYPE = "URI";
    public static final String FILE_PATH_ENV_VALUE_TYPE = "File Path";
    public static final String UDDI_REGISTRY_URL = "UDDI Registry URL";
    public static final String IMAP_MOVE_FOLDER_ENV_VALUE_TYPE = "IMAP Move Folder";
    public static final String JNDI_PROVIDER_URL = "JNDI Provider URL";
    public static final String SMTP_SERVER_URL = "SMTP Server URL";
    public static final String SERVICE_URI = "Service URI";
    public static final String JMS_RESPONSE_URI = "JMS Response URI";
    public static final String POLLER_MANAGED_SERVER = "Managed Server for Polling";
    public static final String EMAIL_ARCHIVE_DIR = "Email Archive Directory";
    public static final String EMAIL_DOWNLOAD_DIR = "Email Download Directory";
    public static final String EMAIL_ERROR_DIR = "Email Error Directory";
    public static final String FILE_ARCHIVE_DIR = "File Archive Directory";
    public static final String FILE_STAGE_DIR = "File Stage Directory";
    public static final String FILE_ERROR_DIR = "File Error Directory";
    public static final String FTP_ARCHIVE_DIR = "FTP Archive Directory";
    public static final String FTP_DOWNLOAD_DIR = "FTP Download Directory";
    public static final String FTP_ERROR_DIR = "FTP Error Directory";
    public static final String UDDI_INQUIRY_URL = "UDDI Inquiry URL";
    public static final String UDDI_PUBLISHING_URL = "UDDI Publish URL";
    public static final String UDDI_SUBSCRIPTION_URL = "UDDI Subscription URL";
    public static final String UDDI_SECURITY_URL = "UDDI Security URL";
    public static final String SERVICE_URI_WEIGHT = "Service URI Weight";
    public static final String SERVICE_URI_TABLE = "Service URI Table";
    public static final String UDDI_AUTO_PUBLISH = "UDDI Auto Publish";
    public static final String UDDI_AUTO_IMPORT = "UDDI Auto Import";
    public static final String ALERT_DEST_EMAIL_LIST = "Email Alert Destination List";
    public static final String ALERT_EMAIL_DESTINATION_URI = "Email Destination URI";
    public static final String ALERT_DEST_JMS_LIST = "JMS Alert Destination List";
    public static final String ALERT_JMS_DESTINATION_URI = "JMS Alert Destination URI";
    public static final String ALERT_SNMP_TRAP = "Alert SNMP Trap";
    public static final String JMS_MANAGED_SERVER_VS_DESTINATION = "Managed Server VS Destination for JMS services";
    public static final String JMS_MANAGED_SERVER_ENTRY = "JMS Managed Server";
    public static final String JMS_DESTINATION_ENTRY = "JMS Response Destination";
    public static final String JMS_CONNECTION_FACTORY = "JMS Queue Connection Factory";
    public static final String WORK_MANAGER = "Work Manager";
    public static final String ALERT_TO_REPORTING_DATA = "Alert To Reporting Data";


    /**
     * Both sets are filled by the static blocks that follow and wrap local HashSets that nothing
     * else keeps, so they cannot change after class initialization; add or remove on them throws
     * UnsupportedOperationException.
     */
    public static final Set<String> ENV_VALUE_TYPES;
    public static final Set<String> ENV_VALUE_TYPES_DEPRECATED_2_6;

    static {
        // All 37 string constants above are added here; main reports any public field left out.
        Set<String> envTypes = new HashSet<String>();
        envTypes.add(ALERT_DEST_EMAIL_LIST);
        envTypes.add(ALERT_DEST_JMS_LIST);
        envTypes.add(ALERT_SNMP_TRAP);
        envTypes.add(ALERT_EMAIL_DESTINATION_URI);
        envTypes.add(ALERT_JMS_DESTINATION_URI);
        envTypes.add(ALERT_TO_REPORTING_DATA);
        envTypes.add(EMAIL_ARCHIVE_DIR);
        envTypes.add(EMAIL_DOWNLOAD_DIR);
        envTypes.add(EMAIL_ERROR_DIR);
        envTypes.add(FILE_ARCHIVE_DIR);
        envTypes.add(FILE_ERROR_DIR);
        envTypes.add(FILE_PATH_ENV_VALUE_TYPE);
        envTypes.add(FILE_STAGE_DIR);
        envTypes.add(FTP_ARCHIVE_DIR);
        envTypes.add(FTP_DOWNLOAD_DIR);
        envTypes.add(FTP_ERROR_DIR);
        envTypes.add(IMAP_MOVE_FOLDER_ENV_VALUE_TYPE);
        envTypes.add(JMS_CONNECTION_FACTORY);
        envTypes.add(JMS_DESTINATION_ENTRY);
        envTypes.add(JMS_MANAGED_SERVER_ENTRY);
        envTypes.add(JMS_MANAGED_SERVER_VS_DESTINATION);
        envTypes.add(JMS_RESPONSE_URI);
        envTypes.add(JNDI_PROVIDER_URL);
        envTypes.add(POLLER_MANAGED_SERVER);
        envTypes.add(SERVICE_URI);
        envTypes.add(SERVICE_URI_TABLE);
        envTypes.add(SERVICE_URI_WEIGHT);
        envTypes.add(SMTP_SERVER_URL);
        envTypes.add(UDDI_AUTO_PUBLISH);
        envTypes.add(UDDI_AUTO_IMPORT);
        envTypes.add(UDDI_INQUIRY_URL);
        envTypes.add(UDDI_PUBLISHING_URL);
        envTypes.add(UDDI_REGISTRY_URL);
        envTypes.add(UDDI_SECURITY_URL);
        envTypes.add(UDDI_SUBSCRIPTION_URL);
        envTypes.add(URI_ENV_VALUE_TYPE);
        envTypes.add(WORK_MANAGER);
        ENV_VALUE_TYPES = Collections.unmodifiableSet(envTypes);
    }

    static {
        // Holds three of the types, each of which is also a member of ENV_VALUE_TYPES.
        Set<String> envTypes = new HashSet<String>();
        envTypes.add(URI_ENV_VALUE_TYPE);
        envTypes.add(FILE_PATH_ENV_VALUE_TYPE);
        envTypes.add(UDDI_REGISTRY_URL);
        ENV_VALUE_TYPES_DEPRECATED_2_6 = Collections.unmodifiableSet(envTypes);
    }

    /**
     * Null-safe equality: two non-null strings compare by content, otherwise the reference check
     * makes two nulls equal and a null against any string unequal; ("a","a") gives true,
     * (null,null) gives true, (null,"a") gives false.
     */
    public static boolean hasSameLocation( String location1, String location2 ) {
       if (location1 != null && location2 != null) {
          return location1.equals( location2 );
       }
       return location1 == location2;
    }

    /**
     * @param obj a value provided by environment for transports to use as boolean 
     * @return the boolean value
     * @exception IllegalArgumentException wraps any problems converting to a boolean value
     */
    public static boolean booleanValue(Object obj) {
      if (obj == null) {
        throw new IllegalArgumentException("Value can not be null.");
      }
      // Any object is accepted through its toString, so Boolean.TRUE or the string "TRUE" both
      // give true, while "yes", "1" or " true" with a leading space reach the else branch and
      // throw.
      String value = obj.toString();
      if (value.equalsIgnoreCase("true")) {
        return true;
      } else if (value.equalsIgnoreCase("false")) {
        return false;
      } else {
        throw new IllegalArgumentException("Invalid boolean value:"
            + value + " It can be either true or false(ignore case).");
      }
    }

    /**
     * @param obj a value provided by environment for transports to use as int
     * @return the integer value
     * @exception IllegalArgumentException wraps any problems converting to a int value
     */
    public static int integerValue(Object obj) {
      if (obj == null) {
        throw new IllegalArgumentException("Value can not be null.");
      }
      // Conversion goes through text, so an Integer 42 yields 42, but a Long 3000000000 or the
      // string "7.0" fails inside getIntValue.
      String value = obj.toString();
      return getIntValue(value);
    }

    /**
     * Integer.parseInt accepts an optional sign and decimal digits within the int range; anything
     * else, including null or text with spaces, raises NumberFormatException, which is rewrapped
     * as IllegalArgumentException with the original as cause, so callers only need to catch one
     * type.
     */
    public static int getIntValue(String value) {
      try {
          return Integer.parseInt(value);
      } catch( NumberFormatException nfe) {
          throw new IllegalArgumentException("Invalid integer value:"+value, nfe);
      }
    }

    /**
     * getFields returns every public field, get(null) reads its static value, and any value not in
     * ENV_VALUE_TYPES is printed by field name. The two Set fields are never members of the set,
     * so they are always printed; a newly added string constant missing from the first static
     * block would also appear.
     */
    public static void main( String [] args ) throws IllegalAccessException
   {
       Class<EnvValueTypes> clazz = EnvValueTypes.class;
       Field[] fields = clazz.getFields();
       for( Field field: fields )
       {
           Object o = field.get( null );
           if( ! ENV_VALUE_TYPES.contains( o ) ) {
               System.out.println( "----> field.getName() = " + field.getName());
           }
       }
   }

}
