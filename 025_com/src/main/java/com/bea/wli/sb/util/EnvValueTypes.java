/*
 * Collects the string names of environment value types into constants and a read-only set, and
 * supplies helpers that turn raw environment values into booleans, ints and shorts. The static
 * initializer runs once when the class loads and fills ENV_VALUE_TYPES from the constants, so a
 * constant belongs to the set only if it is also added there. The parsing helpers share one
 * pattern: reject a null object, take its toString(), then parse, mapping any parse failure to
 * IllegalArgumentException. The main method uses reflection to check whether each public field's
 * value appears in the set.
 */
package com.bea.wli.sb.util;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Environment Value types.
 *
 */
public class EnvValueTypes {

    /**
     * The constant's value, not its name, is what the set holds and what callers compare against,
     * and membership is case-sensitive, so "IMAP Move Folder" matches but "imap move folder" does
     * not.
     */
    public static final String IMAP_MOVE_FOLDER_ENV_VALUE_TYPE = "IMAP Move Folder";
    public static final String JNDI_PROVIDER_URL = "JNDI Provider URL";
    public static final String SMTP_SERVER_URL = "SMTP Server URL";
    public static final String PROXY_SERVER_TABLE = "Proxy Server Table";
    public static final String PROXY_SERVER_HOST = "Proxy Server Host";
    public static final String PROXY_SERVER_PORT = "Proxy Server Port";
    public static final String SERVICE_URI = "Service URI";
    public static final String SECURE_JMS_CONNECTION = "Secure Connections to JMS Server";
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
    
    // UDDI Registry
    public static final String UDDI_INQUIRY_URL = "UDDI Inquiry URL";
    public static final String UDDI_PUBLISHING_URL = "UDDI Publish URL";
    public static final String UDDI_SUBSCRIPTION_URL = "UDDI Subscription URL";
    public static final String UDDI_SECURITY_URL = "UDDI Security URL";
    
    public static final String SERVICE_URI_WEIGHT = "Service URI Weight";
    public static final String SERVICE_URI_TABLE = "Service URI Table";
    
    public static final String UDDI_AUTO_PUBLISH = "UDDI Auto Publish";
    public static final String UDDI_AUTO_IMPORT = "UDDI Auto Import";
    
    public static final String ALERT_TO_LOG = "Alert To Log";
    
    public static final String ALERT_DEST_EMAIL_LIST = "Email Alert Destination List";
    public static final String ALERT_EMAIL_DESTINATION_URI = "Email Destination URI";
    public static final String ALERT_DEST_JMS_LIST = "JMS Alert Destination List";
    public static final String ALERT_JMS_DESTINATION_URI = "JMS Alert Destination URI";
    
    public static final String ALERT_SNMP_TRAP = "Alert SNMP Trap";
    
    public static final String JMS_MANAGED_SERVER_VS_DESTINATION = "Managed Server VS Destination for JMS services";
    public static final String JMS_MANAGED_SERVER_ENTRY = "JMS Managed Server";
    public static final String JMS_DESTINATION_ENTRY = "JMS Response Destination";
    public static final String JMS_CONNECTION_FACTORY = "JMS Queue Connection Factory";

    public static final String JMS_RESPONSE_URI = "JMS Response URI";
    public static final String JMS_MSGID_TARGET_RESPONSE_TABLE = "JMS MessageID Target vs Response Table";
    public static final String WORK_MANAGER = "Work Manager";
    public static final String ALERT_TO_REPORTING_DATA = "Alert To Reporting Data";
    public static final String SERVICE_RETRY_COUNT = "Service Retry Count";
    public static final String SERVICE_RETRY_INTERVAL = "Service Retry Iteration Interval";
    
    // SFTP transport global configurations
	public static final String SFTP_ARCHIVE_DIR = "SFTP Archive Directory";
    public static final String SFTP_DOWNLOAD_DIR = "SFTP Download Directory";
    public static final String SFTP_ERROR_DIR = "SFTP Error Directory";
    public static final String SFTP_PREFERRED_CIPHER = "SFTP Preferred Cipher";
    public static final String SFTP_PREFERRED_HMAC_ALGORITHM = "SFTP Preferred Data Integrity Algorithm";
    public static final String SFTP_PREFERRED_PUBLICKEY_ALGORITHM = "SFTP Preferred Public Key Algorithm";
    public static final String SFTP_PREFERRED_KEYEXCHANGE_ALGORITHM = "SFTP Preferred Key Exchange Algorithm";
    public static final String SFTP_PREFERRED_COMPRESSION_ALGORITHM = "SFTP Preferred Compression Algorithm";
    
    // MQ transport global configurations
    public static final String MQ_CONN_HOST = "MQ Connection Host";
    public static final String MQ_CONN_PORT = "MQ Connection Port";
    public static final String MQ_CONN_Q_MANAGER_NAME = "MQ Connection Queue Manager Name";
    public static final String MQ_CONN_CHANNEL_NAME = "MQ Connection Channel Name";
    public static final String MQ_CONN_TIMEOUT = "MQ Connection Timeout";
    public static final String MQ_CONN_POOL_SIZE = "MQ Connection Pool Size";
    public static final String MQ_VERSION = "MQ Version";
    public static final String MQ_XA_ENABLED = "MQ XA Enabled";
    public static final String MQ_RESPONSE_URI = "MQ Response URI";
    public static final String MQ_UNRECOGNIZED_RESPONSE_URI = "MQ Unrecognized Response URI";
    public static final String MQ_DEAD_LETTER_URI = "MQ Dead Letter URI";

    // WS Error Queue configurations
    public static final String WS_ERROR_QUEUE_URI = "WS Error Queue URI";

    // Split-Join variables
    public static final String SPLIT_JOIN_WORK_MANAGER = "Split-Join Work Manager";

    // JCA transport configurations
    public static final String JCA_ENV_ALWAYS_USE_WSDL = "JCA Always Use WSDL Flag";
    public static final String JCA_ENV_CONNECTION_MODE = "JCA Connection Mode";
    public static final String JCA_ENV_OVERWRITE_CONNECTION_FACTORY_AUTHENTICATION_PROPERTIES = "JCA Overwrite Connection Authentication Flag";

    // unmodifiable set of env value type
    public static final Set<String> ENV_VALUE_TYPES;
    
    /**
     * Initialize Set with all valid values for Environmental Values
     */
    static {
    	// The set is filled through a local mutable set first, so the final public field is
    	// assigned once, with its finished contents.
    	Set<String> envTypes = new HashSet<String>();
        // Every type added here is one of the constants above; a new constant without a matching
        // add stays out of ENV_VALUE_TYPES, and main then reports it by name.
        envTypes.add(ALERT_DEST_EMAIL_LIST);
        envTypes.add(ALERT_DEST_JMS_LIST);
        envTypes.add(ALERT_SNMP_TRAP);
        
        envTypes.add(ALERT_EMAIL_DESTINATION_URI);
        envTypes.add(ALERT_JMS_DESTINATION_URI);
        
        envTypes.add(ALERT_TO_REPORTING_DATA);
        envTypes.add(ALERT_TO_LOG);
        
        envTypes.add(EMAIL_ARCHIVE_DIR);
        envTypes.add(EMAIL_DOWNLOAD_DIR);
        envTypes.add(EMAIL_ERROR_DIR);
        envTypes.add(FILE_ARCHIVE_DIR);
        envTypes.add(FILE_ERROR_DIR);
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
        envTypes.add(JMS_MSGID_TARGET_RESPONSE_TABLE);
        envTypes.add(SECURE_JMS_CONNECTION);
        
        envTypes.add(JNDI_PROVIDER_URL);
        envTypes.add(POLLER_MANAGED_SERVER);
        
        envTypes.add(SERVICE_URI);
        envTypes.add(SERVICE_URI_TABLE);
        envTypes.add(SERVICE_URI_WEIGHT);        

        envTypes.add(SERVICE_RETRY_COUNT);
        envTypes.add(SERVICE_RETRY_INTERVAL);
        
        envTypes.add(SMTP_SERVER_URL);
        envTypes.add(PROXY_SERVER_HOST);
        envTypes.add(PROXY_SERVER_PORT);
        envTypes.add(PROXY_SERVER_TABLE);
        
        envTypes.add(UDDI_AUTO_PUBLISH);
        envTypes.add(UDDI_AUTO_IMPORT);
        envTypes.add(UDDI_INQUIRY_URL);
        envTypes.add(UDDI_PUBLISHING_URL);
        envTypes.add(UDDI_SECURITY_URL);
        envTypes.add(UDDI_SUBSCRIPTION_URL);
        
        envTypes.add(WORK_MANAGER);
        // SFTP related global configuations
        envTypes.add(SFTP_ARCHIVE_DIR);
        envTypes.add(SFTP_DOWNLOAD_DIR);
        envTypes.add(SFTP_ERROR_DIR);
        envTypes.add(SFTP_PREFERRED_CIPHER);
        envTypes.add(SFTP_PREFERRED_HMAC_ALGORITHM);
        envTypes.add(SFTP_PREFERRED_PUBLICKEY_ALGORITHM);
        envTypes.add(SFTP_PREFERRED_KEYEXCHANGE_ALGORITHM);
        envTypes.add(SFTP_PREFERRED_COMPRESSION_ALGORITHM);

        // MQ related global configurations
        envTypes.add(MQ_CONN_HOST);
        envTypes.add(MQ_CONN_PORT);
        envTypes.add(MQ_CONN_Q_MANAGER_NAME);
        envTypes.add(MQ_CONN_CHANNEL_NAME);
        envTypes.add(MQ_CONN_TIMEOUT);
        envTypes.add(MQ_CONN_POOL_SIZE);
        envTypes.add(MQ_VERSION);
        envTypes.add(MQ_XA_ENABLED);
        envTypes.add(MQ_RESPONSE_URI);
        envTypes.add(MQ_UNRECOGNIZED_RESPONSE_URI);
        envTypes.add(MQ_DEAD_LETTER_URI);

        // WS Error Queue configurations
        envTypes.add(WS_ERROR_QUEUE_URI);

        // Split-Join related variables
        envTypes.add(SPLIT_JOIN_WORK_MANAGER);

        // JCA related global configurations
        envTypes.add(JCA_ENV_ALWAYS_USE_WSDL);        
        envTypes.add(JCA_ENV_CONNECTION_MODE);
        // After this last add the local set is wrapped in an unmodifiable view; since the local
        // variable is reachable nowhere else, the contents stay fixed, and any add or remove on
        // ENV_VALUE_TYPES throws UnsupportedOperationException.
        envTypes.add(JCA_ENV_OVERWRITE_CONNECTION_FACTORY_AUTHENTICATION_PROPERTIES);
        
        // now freeze the set to complete initialization of this Class
        ENV_VALUE_TYPES = Collections.unmodifiableSet(envTypes);
    }
    
    /**
     * Checks if two locations are identical. 
     * @param location1
     * @param location2
     * @return true if two locations are identical.
     */
    public static boolean hasSameLocation(String location1, String location2) {
        // equals is used only when both arguments are non-null; otherwise reference comparison
        // decides, so two nulls count as the same location (true), while null against "a" gives
        // false.
        if (location1 != null && location2 != null) {
            return location1.equals(location2);
        }
        else {
            return (location1 == location2);
        }
    }
    
    /**
     * Accepts any object whose toString() is "true" or "false" ignoring case, e.g. Boolean.TRUE,
     * "TRUE" or "False"; anything else, such as "1", "yes" or " true" with a leading space, throws
     * IllegalArgumentException, so there is no default result.
     */
    public static boolean booleanValue(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Value can not be null.");
        }
        String value = obj.toString();
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        if (value.equalsIgnoreCase("false")) {
            return false;
        }
        throw new IllegalArgumentException("Invalid boolean value:" + value
                + " It can be either true or false(ignore case).");
    }
    
    /**
     * Converts through toString() and getIntValue, so an Integer 5 and the string "5" both give 5;
     * null is rejected here with its own message before any parsing.
     */
    public static int integerValue(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Value can not be null.");
        }
        String value = obj.toString();
        return getIntValue(value);
    }

    /**
     * Integer.parseInt accepts an optional sign and decimal digits only; "2147483648" overflows
     * int and, like "abc" or a null argument, raises NumberFormatException, which is rethrown as
     * IllegalArgumentException with the original kept as its cause.
     */
    public static int getIntValue(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid integer value:" + value, e);
        }
    }
    
    /**
     * Same path as integerValue, but the result goes through getShortValue and so must fit in a
     * short.
     */
    public static short shortValue(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Value can not be null.");
        }
        String value = obj.toString();
        return getShortValue(value);
    }

    /**
     * Short.parseShort accepts -32768 to 32767; "40000" is within int range but not short range,
     * so it fails with NumberFormatException and is rethrown as IllegalArgumentException, using
     * the same "Invalid integer value" text as getIntValue.
     */
    public static short getShortValue(String value) {
        try {
            return Short.parseShort(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid integer value:" + value, e);
        }
    }

    /**
     * Main method used to validate the list of fields
     * @param args
     * @throws IllegalAccessException
     */
    public static void main(String[] args) throws IllegalAccessException {
        // Run by hand as a check. The static initializer has finished before main starts, so
        // ENV_VALUE_TYPES is already filled when the loop reads it.
        Class<EnvValueTypes> clazz = EnvValueTypes.class;
        
        // getFields returns only public fields, here the public static constants and
        // ENV_VALUE_TYPES itself; non-public fields are not examined.
        Field[] fields = clazz.getFields();
        
        for (Field field : fields) {
            // Passing null as the target object works because every public field of this class is
            // static; the field's value, not its name, is what gets looked up.
            Object o = field.get(null);

            // A field's name is printed when its value is missing from the set. ENV_VALUE_TYPES
            // always prints, since its value is a Set rather than a String; with the constants as
            // defined, it is the only name printed.
            if (!(ENV_VALUE_TYPES.contains(o))) {
                System.out.println("----> field.getName() = " + field.getName());
            }
        }
    }
}
