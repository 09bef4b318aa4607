/*
 * Holds the debug logger for the service account code and the message keys for its localizable
 * text, each wrapped once in a ServiceAccountText and shared as a constant. The class adds these
 * to what it inherits from ResourceConstants and keeps no state of its own.
 */
package com.bea.wli.sb.svcacct;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.sb.resources.ResourceConstants;

public class Constants extends ResourceConstants
{
   /**
    * A single shared debug logger under the category name "svcacct", created when the class is
    * first loaded.
    */
   public static final IDebugLogger LOGGER =
         DebugLoggerService.getDebugLogger("svcacct");


   /*
    * Localizable text:
    */

   public static final ServiceAccountText SERVICE_ACCOUNT_CONFIGURATION_DESC =
      new ServiceAccountText("SERVICE_ACCOUNT_CONFIGURATION_DESC");

   /**
    * These configuration name and description keys, and the static and mapped variants below them,
    * carry no SVCACCT_ prefix, unlike the keys that follow, so a search for one of them must use
    * the key as written.
    */
   public static final ServiceAccountText SERVICE_ACCOUNT_CONFIGURATION_NAME =
      new ServiceAccountText("SERVICE_ACCOUNT_CONFIGURATION_NAME");


   public static final ServiceAccountText STATIC_SERVICE_ACCOUNT_CONFIGURATION_DESC =
      new ServiceAccountText("STATIC_SERVICE_ACCOUNT_CONFIGURATION_DESC");

   public static final ServiceAccountText STATIC_SERVICE_ACCOUNT_CONFIGURATION_NAME =
      new ServiceAccountText("STATIC_SERVICE_ACCOUNT_CONFIGURATION_NAME");


   public static final ServiceAccountText MAPPED_SERVICE_ACCOUNT_CONFIGURATION_DESC =
      new ServiceAccountText("MAPPED_SERVICE_ACCOUNT_CONFIGURATION_DESC");

   public static final ServiceAccountText MAPPED_SERVICE_ACCOUNT_CONFIGURATION_NAME =
      new ServiceAccountText("MAPPED_SERVICE_ACCOUNT_CONFIGURATION_NAME");


   /**
    * From here on, each key is the constant's name with an SVCACCT_ prefix; the last two constants
    * already include the prefix in their names, so for them the key equals the name.
    */
   public static final ServiceAccountText ALREADY_DISPOSED =
      new ServiceAccountText("SVCACCT_ALREADY_DISPOSED");


   public static final ServiceAccountText READ_ONLY_SERVICE_ACCOUNT =
      new ServiceAccountText("SVCACCT_READ_ONLY_SERVICE_ACCOUNT");


   /**
    * Three username texts, one for each check: missing, too long and anonymous.
    */
   public static final ServiceAccountText INVALID_USERNAME_NULL =
      new ServiceAccountText("SVCACCT_INVALID_USERNAME_NULL");

   public static final ServiceAccountText INVALID_USERNAME_TOO_LONG =
      new ServiceAccountText("SVCACCT_INVALID_USERNAME_TOO_LONG");

   public static final ServiceAccountText INVALID_USERNAME_ANONYMOUS =
      new ServiceAccountText("SVCACCT_INVALID_USERNAME_ANONYMOUS");


   /**
    * Two password texts, one for each check: missing and too long.
    */
   public static final ServiceAccountText INVALID_PASSWORD_NULL =
      new ServiceAccountText("SVCACCT_INVALID_PASSWORD_NULL");

   public static final ServiceAccountText INVALID_PASSWORD_TOO_LONG =
      new ServiceAccountText("SVCACCT_INVALID_PASSWORD_TOO_LONG");


   public static final ServiceAccountText CANNOT_CHANGE_NAME =
      new ServiceAccountText("SVCACCT_CANNOT_CHANGE_NAME");


   public static final ServiceAccountText NO_SUCH_REMOTE_USER =
      new ServiceAccountText("SVCACCT_NO_SUCH_REMOTE_USER");

   /**
    * The _1 and _2 suffixes belong to the keys themselves, giving two separate texts for the same
    * refusal.
    */
   public static final ServiceAccountText CANNOT_DELETE_REMOTE_USER_1 =
      new ServiceAccountText("SVCACCT_CANNOT_DELETE_REMOTE_USER_1");

   public static final ServiceAccountText CANNOT_DELETE_REMOTE_USER_2 =
      new ServiceAccountText("SVCACCT_CANNOT_DELETE_REMOTE_USER_2");


   public static final ServiceAccountText NO_SUCH_USER_MAPPING =
      new ServiceAccountText("SVCACCT_NO_SUCH_USER_MAPPING");


   public static final ServiceAccountText NO_STATIC_ACCOUNT =
      new ServiceAccountText("SVCACCT_NO_STATIC_ACCOUNT");


   /**
    * These long constant names repeat their keys, minus the prefix, so that each key can be found
    * from its constant.
    */
   public static final ServiceAccountText
      SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITH_USERNAME_PASSWORD =
         new ServiceAccountText(
            "SVCACCT_SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITH_USERNAME_PASSWORD");

   public static final ServiceAccountText
      SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITHOUT_USERNAME_PASSWORD =
         new ServiceAccountText(
            "SVCACCT_SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITHOUT_USERNAME_PASSWORD");

   public static final ServiceAccountText SERVICE_ACCOUNT_UPGRADE_FAILED =
      new ServiceAccountText("SVCACCT_SERVICE_ACCOUNT_UPGRADE_FAILED");


   public static final ServiceAccountText XML_VALIDATION_ERROR =
      new ServiceAccountText("SVCACCT_XML_VALIDATION_ERROR");

   public static final ServiceAccountText SVCACCT_RUNTIME_AUTHENTICATION_FAILED =
      new ServiceAccountText("SVCACCT_RUNTIME_AUTHENTICATION_FAILED");

   public static final ServiceAccountText SVCACCT_RUNTIME_DOES_NOT_EXIST
      = new ServiceAccountText("SVCACCT_RUNTIME_DOES_NOT_EXIST");
}
