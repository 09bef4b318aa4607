/*
 * Reads JVM system properties that tune runtime behaviour and exposes them through static getters
 * with fallback defaults. The thresholds, resiliency flags, quiescing interval and entity byte
 * limits are read once during class initialization, so their getters do not see later property
 * changes. The parallelism, history-limit, DMS, MQ, nillable-JSON and MT getters instead read
 * their property on every call. Parse failures never escape, because each read falls back to a
 * fixed default.
 */
package com.bea.wli.sb.util;

public class SystemProperties {
  public static final String CONFIG_PARALLELISM = "oracle.osb.config.parallelism";
  private static final String ATTACHMENT_THRESHOLD_IN_KB_KEY = "soa.attachment.threshold.kb";
  public static final int DEFAULT_CONFIG_PARALLELISM = 4;

  private static String SOA_REF_CONFIG = "soa.refconfig.enabled";
  private static String PAYLOAD_SIZE_THRESHOLD = "0";
  private static boolean IS_RESILIENT;
  private static boolean JDEV_RESILIENCY_CHECK;
  private static int  QUIESCING_INTERVAL;  
  private static Long DOM_SIZE_THRESHOLD = 0l;
  private static String ATTACHMENT_THRESHOLD_IN_KB = "0";
  private static String LOAD_ENTITY_BYTES_LIMIT = "LOAD_ENTITY_BYTES_LIMIT";
  private static String TOTAL_LOAD_ENTITY_BYTES_LIMIT = "TOTAL_LOAD_ENTITY_BYTES_LIMIT";
  /**
   * Integer.getInteger looks up the system property whose name is this string and yields 10240
   * when that property is absent or not a valid integer.
   */
  private static int TOTAL_ENTITY_BYTES_LIMIT = Integer.getInteger(TOTAL_LOAD_ENTITY_BYTES_LIMIT, 10240);
  private static int ENTITY_BYTES_LIMIT = Integer.getInteger(LOAD_ENTITY_BYTES_LIMIT, 10240);
  /**
   * Built once from the two limits read just above, so the text reports the values in force at
   * class load.
   */
  private static String ERROR_MESSAGE_FOR_TOTAL_ENTITY_BYTES_LIMIT = "TOTAL_LOAD_ENTITY_BYTES_LIMIT("+TOTAL_ENTITY_BYTES_LIMIT+") is lesser than 0 or equal or lesser than LOAD_ENTITY_BYTES_LIMIT("+ENTITY_BYTES_LIMIT+")";

  static {
    try {
      // Parses only to validate the value. A negative or unparseable value leaves the threshold at
      // "0"; otherwise the raw string is kept, and the getter trims it later.
      if (Long.parseLong(System.getProperty("soa.payload.threshold.kb", "0")) >= 0) {
        PAYLOAD_SIZE_THRESHOLD = System.getProperty("soa.payload.threshold.kb", "0");
      }
    } catch (Exception e) {
      PAYLOAD_SIZE_THRESHOLD = "0";
    }

    try {
      IS_RESILIENT = Boolean.parseBoolean(System.getProperty(SOA_REF_CONFIG, "false"));
    } catch (Exception e) {
      IS_RESILIENT = false;
    }

    try {
      // Uses the same pattern: a negative or unparseable value keeps "0", and any other value is
      // stored as the raw string.
      if(Long.parseLong(System.getProperty(ATTACHMENT_THRESHOLD_IN_KB_KEY, "0")) >= 0){
        ATTACHMENT_THRESHOLD_IN_KB = System.getProperty(ATTACHMENT_THRESHOLD_IN_KB_KEY, "0");
      }
    } catch (Exception e) {
      ATTACHMENT_THRESHOLD_IN_KB = "0";
    }

    try {
      JDEV_RESILIENCY_CHECK = Boolean.parseBoolean(System.getProperty("soa.jdev.refconfig.check", "false"));
    } catch (Exception e) {
      JDEV_RESILIENCY_CHECK = false;
    }

    try {
      // A missing or non-integer value falls back to 600000.
      QUIESCING_INTERVAL = Integer.parseInt(System.getProperty("oracle.sb.tracking.resiliency.resiliencytimer.interval", "600000"));
    } catch (Exception e) {
      QUIESCING_INTERVAL = 600000;
    }
   try {
      // A non-negative kilobyte count is stored in bytes, so "5" becomes 5 * 1024 = 5120. A
      // negative value keeps 0, and a parse failure resets it to 0.
      if (Long.parseLong(System.getProperty("soa.dom.threshold.kb", "0")) >=0) {
        long domSizeThresholdKb = Long.parseLong(System.getProperty("soa.dom.threshold.kb", "0").trim());
        DOM_SIZE_THRESHOLD = domSizeThresholdKb * 1024l;
      }
    } catch (Exception e) {
      DOM_SIZE_THRESHOLD = 0l;
    }
  }

  public static String getAttachmentThresholdInKb() {
    return ATTACHMENT_THRESHOLD_IN_KB.trim();
  }
  public static String getPayloadSizeThreshold() {
    return PAYLOAD_SIZE_THRESHOLD.trim();
  }

  public static boolean isResilient() {
    // When soa.jdev.refconfig.check was true at load, soa.refconfig.enabled is read again on every
    // call instead of using the value cached at load.
    if (JDEV_RESILIENCY_CHECK) {
       return jdevResiliencyCheck();
    }
    return IS_RESILIENT;
  }
  public static boolean jdevResiliencyCheck(){
    boolean isJdevResiliencyCheck = false;
    try {
      isJdevResiliencyCheck = Boolean.parseBoolean(System.getProperty(SOA_REF_CONFIG, "false"));
    } catch (Exception e) {
      isJdevResiliencyCheck = false;
    }
    return isJdevResiliencyCheck;
  }

  public static int getQuiescingInterval() {
    return QUIESCING_INTERVAL;
  }
public static long getDomSizeThreshold(){
    return DOM_SIZE_THRESHOLD;
  }

  public static int getConfigParallelism() {
    try {
      // An unset property passes null to parseInt, which throws NumberFormatException, so unset
      // and malformed values both return 4.
      return Integer.parseInt(System.getProperty(CONFIG_PARALLELISM));
    } catch (Exception e) {
      return DEFAULT_CONFIG_PARALLELISM;
    }
  }

  public static final String CONFIG_HISTORY_LIMIT = "oracle.osb.config.history.limit";
  public static final int DEFAULT_CONFIG_HISTORY_LIMIT = -1;

  public static int getConfigHistoryLimit() {
    try {
      // Uses the same fallback pattern: an unset or malformed value yields -1.
      return Integer.parseInt(System.getProperty(CONFIG_HISTORY_LIMIT));
    } catch (Exception e) {
      return DEFAULT_CONFIG_HISTORY_LIMIT;
    }
  }

  public static final String DMS_ENABLED = "oracle.osb.dms";
  public static final String DEFAULT_DMS_ENABLED = "on";

  public static boolean getDmsEnabled() {
    try {
      String dms = System.getProperty(DMS_ENABLED, DEFAULT_DMS_ENABLED);
      // Any value other than "on", ignoring case, turns this off; an unset property defaults to
      // "on".
      return dms.equalsIgnoreCase("on");
    } catch (Exception e) {
      return true;
    }
  }
  
  public static boolean isMT() {
	    try {
	      String flag = System.getProperty("osb.mt.hack", "false");
	      // Only "true", ignoring case, enables this flag.
	      return flag.equalsIgnoreCase("true");
	    } catch (Exception e) {
	      return false;
	    }
	  }

  public static final String MQ_JMS_MESSAGE_PERSISTENCE_OVERRIDE = "oracle.osb.mq.persistence.override";
  public static final String DEFAULT_MQ_JMS_MESSAGE_PERSISTENCE_OVERRIDE_ENABLED = "on";

  public static boolean getMQMessagePersistenceOverride() {
    try {
      String dms = System.getProperty(MQ_JMS_MESSAGE_PERSISTENCE_OVERRIDE, DEFAULT_MQ_JMS_MESSAGE_PERSISTENCE_OVERRIDE_ENABLED);
      return dms.equalsIgnoreCase("on");
    } catch (Exception e) {
      return true;
    }
  }
  
  public static final String MQ_CONNECTION_XA_CHECK_CACHE = "oracle.osb.mq.connection.xa.check.cache";
  public static final String DEFAULT_MQ_CONNECTION_XA_CHECK_CACHE = "off";

  public static boolean checkMQConnectionXACache() {
    try {
      String cache = System.getProperty(MQ_CONNECTION_XA_CHECK_CACHE, DEFAULT_MQ_CONNECTION_XA_CHECK_CACHE);
      // Works in the inverse sense: every value except "off", ignoring case, enables the cache
      // check.
      return !cache.equalsIgnoreCase("off");
    } catch (Exception e) {
      return false;
    }
  }

  public static final String IS_NILLABLE_SUPPORTED_JSON = "oracle.osb.json.nillable.support";
  public static final String DEFAULT_IS_NILLABLE_SUPPORTED_JSON = "false";

  public static boolean checkNillableSupportedJson() {
    try {
      String isNillable = System.getProperty(IS_NILLABLE_SUPPORTED_JSON, DEFAULT_IS_NILLABLE_SUPPORTED_JSON);
      // Every value other than "false", ignoring case, counts as supported.
      return !isNillable.equalsIgnoreCase("false");
    } catch (Exception e) {
      return false;
    }
  }

  public static int getTotalLoadEntityBytesLimit() {
    return TOTAL_ENTITY_BYTES_LIMIT;
  }

  public static int getLoadEntityBytesLimit() {
    return ENTITY_BYTES_LIMIT;
  }


  public static String getPropertyNameTotalLoadEntityBytesLimit() {
      return TOTAL_LOAD_ENTITY_BYTES_LIMIT;
  }

  public static String getPropertyNameLoadEntityBytesLimit() {
      return LOAD_ENTITY_BYTES_LIMIT;
  }

  public static String getErrorMessageForTotalEntityBytesLimit() {
      return ERROR_MESSAGE_FOR_TOTAL_ENTITY_BYTES_LIMIT;
  }
}
