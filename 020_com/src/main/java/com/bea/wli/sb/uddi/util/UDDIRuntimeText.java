/*
 * Defines the fixed set of message keys used for UDDI registry runtime text: credentials, registry
 * and service lookup, URL checks, connection, subscription and modification-time errors, and
 * notices. Each constant is built from a key string and hands it to BaseText. All instances share
 * one Message object, which getMessage returns. That Message is built from the localizer name
 * given below.
 */
package com.bea.wli.sb.uddi.util;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * New keys are added as further public static final constants. Each key string must match the
 * field name, as every existing constant does.
 */
public class UDDIRuntimeText  extends BaseText
{
   /**
    * The id is passed unchanged to BaseText. Constants pass their own field name as the id, such
    * as "REGISTRY_NOT_FOUND".
    */
   public  UDDIRuntimeText(String id)
   {
      super (id);
   }

   /**
    * Every instance returns the same static Message, so all keys resolve against one localizer.
    */
   protected Message getMessage()
   {
      return MESSAGE;
   }

   /**
    * Static fields initialize in textual order, so this field must stay above the constants. That
    * way it is already set if BaseText's constructor calls getMessage while a constant is being
    * built.
    */
   private static final Message MESSAGE = new Message("com.bea.wli.sb.uddi.messages.UDDIRunTimeTextLocalizer");

   public static final UDDIRuntimeText PROVIDE_USER_NAME =  new UDDIRuntimeText("PROVIDE_USER_NAME");
   public static final UDDIRuntimeText PROVIDE_PASSWORD =  new UDDIRuntimeText("PROVIDE_PASSWORD");
   public static final UDDIRuntimeText PROVIDE_USER_NAME_PASSWORD =  new UDDIRuntimeText("PROVIDE_USER_NAME_PASSWORD");

   public static final UDDIRuntimeText USER_NAME_OR_PASSWORD_WRONG =  new UDDIRuntimeText("USER_NAME_OR_PASSWORD_WRONG");

   public static final UDDIRuntimeText REGISTRY_NOT_FOUND =  new UDDIRuntimeText("REGISTRY_NOT_FOUND");
   public static final UDDIRuntimeText SERVICE_NOT_FOUND =  new UDDIRuntimeText("SERVICE_NOT_FOUND");
   public static final UDDIRuntimeText SERVICE_DELETED_IN_REGISTRY =  new UDDIRuntimeText("SERVICE_DELETED_IN_REGISTRY");

   /**
    * The INVALID_*_URL keys and the *_URL_WRONG keys below each cover the same four endpoints:
    * inquiry, publish, security and subscription.
    */
   public static final UDDIRuntimeText INVALID_INQUIRY_URL =  new UDDIRuntimeText("INVALID_INQUIRY_URL");
   public static final UDDIRuntimeText INVALID_PUBLISH_URL =  new UDDIRuntimeText("INVALID_PUBLISH_URL");
   public static final UDDIRuntimeText INVALID_SECURITY_URL =  new UDDIRuntimeText("INVALID_SECURITY_URL");
   public static final UDDIRuntimeText INVALID_SUBSCRIPTION_URL =  new UDDIRuntimeText("INVALID_SUBSCRIPTION_URL");

   public static final UDDIRuntimeText INQUIRY_URL_WRONG =  new UDDIRuntimeText("INQUIRY_URL_WRONG");
   public static final UDDIRuntimeText PUBLISH_URL_WRONG =  new UDDIRuntimeText("PUBLISH_URL_WRONG");
   public static final UDDIRuntimeText SECURITY_URL_WRONG =  new UDDIRuntimeText("SECURITY_URL_WRONG");
   public static final UDDIRuntimeText SUBSCRIPTION_URL_WRONG =  new UDDIRuntimeText("SUBSCRIPTION_URL_WRONG");

   /**
    * Several keys come in pairs with a _SIMPLE variant. Callers choose which variant of a pair to
    * use.
    */
   public static final UDDIRuntimeText FAILED_TO_CONNECT_REGISTRY =  new UDDIRuntimeText("FAILED_TO_CONNECT_REGISTRY");
   public static final UDDIRuntimeText FAILED_TO_CONNECT_REGISTRY_SIMPLE =  new UDDIRuntimeText("FAILED_TO_CONNECT_REGISTRY_SIMPLE");
   public static final UDDIRuntimeText SUBSCRIPTION_CREATE_FAILED_SIMPLE =  new UDDIRuntimeText("SUBSCRIPTION_CREATE_FAILED_SIMPLE");
   public static final UDDIRuntimeText ERROR_GETTING_MODIFICATION_TIMES_SIMPLE =  new UDDIRuntimeText("ERROR_GETTING_MODIFICATION_TIMES_SIMPLE");

   public static final UDDIRuntimeText SUBSCRIPTION_CREATE_FAILED =  new UDDIRuntimeText("SUBSCRIPTION_CREATE_FAILED");
   public static final UDDIRuntimeText SUBSCRIPTION_CREATE_FAILED_BECAUSE_WRONG_CRED =  new UDDIRuntimeText("SUBSCRIPTION_CREATE_FAILED_BECAUSE_WRONG_CRED");
   public static final UDDIRuntimeText ERROR_CREATING_SUBSCRIPTION =  new UDDIRuntimeText("ERROR_CREATING_SUBSCRIPTION");

   public static final UDDIRuntimeText ERROR_GETTING_MODIFICATION_TIMES =  new UDDIRuntimeText("ERROR_GETTING_MODIFICATION_TIMES");

   public static final UDDIRuntimeText REGISTRY_UPDATED =  new UDDIRuntimeText("REGISTRY_UPDATED");
   public static final UDDIRuntimeText REGISTRY_UPDATED_SIMPLE =  new UDDIRuntimeText("REGISTRY_UPDATED_SIMPLE");

   public static final UDDIRuntimeText SERVICE_ACCOUNT_CREATED_INFO =  new UDDIRuntimeText("SERVICE_ACCOUNT_CREATED_INFO");

   public static final UDDIRuntimeText LATER_VERSION_INFO =  new UDDIRuntimeText("LATER_VERSION_INFO");

   public static final UDDIRuntimeText NULL_EMPTY_REF =  new UDDIRuntimeText("NULL_EMPTY_REF");

   public static final UDDIRuntimeText INVALID_REGISTRY_REF =  new UDDIRuntimeText("INVALID_REGISTRY_REF");

}
