package com.bea.connector;

/**
 * This class is used by resource adapters as the return value of the
 * <code>WLIResourceAdapter</code> status methods. It
 * summarizes the health of a channel instance.
 * 
 */
public class Status {
   /**
    * Status could not be determined
    */
   public static int UNKNOWN = 0;
   /**
    * Healthy an functioning properly
    */
   public static int HEALTHY = 1;
   /**
    * UnHealthy and will not be able to continue to operate
    */
   public static int SUSPENDED = 2;
   /**
    * UnHealthy but will be able to continue to operate
    */
   public static int MARGINAL = 3;
   /**
    * Not functioning properly and will not be able to operate
    */
   public static int INOPERATIVE = 4;

   /**
    * status code. One of UNKNOWN, HEALTHY, SUSPENDED, MARGINAL, INOPERATIVE
    */
   public int status;
   /**
    * Resource adapter specific status/description message
    */
   public String description;

   /**
    * Creates a Status instance given a status code and status description
    * 
    * @param status
    *           - the status code
    * @param description
    *           resource adapter specific status message
    */
   public Status(int status, String description) {
      // Any int is accepted, not only the codes 0 to 4, and description may be null. Both fields
      // stay public and writable after construction.
      this.status = status;
      this.description = description;
   }
}
