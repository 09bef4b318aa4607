/*
 * Holds the JNDI resource's localized text keys as JndiText constants and turns a NamingException
 * into a ResourceException. The label keys describe provider URL and username/password settings.
 * The validation and error keys are read elsewhere in this package, such as the
 * tampered-credential messages raised on import.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.ResourceException;

import javax.naming.NamingException;

/**
 * Contains Jndi strings that are localized to the current locale.
 */
public abstract class Constants extends ResourceConstants
{
    public static final JndiText LABEL_URL_DESC = new JndiText("JNDI_LABEL_URL_DESC");
    public static final JndiText LABEL_URL_NAME = new JndiText("JNDI_LABEL_URL_NAME");
    public static final JndiText LABEL_UP_DESC = new JndiText("JNDI_LABEL_UP_DESC");
    public static final JndiText LABEL_UP_NAME = new JndiText("JNDI_LABEL_UP_NAME");
    
    // ----------------------------------------------------------------
    // Validation Error Messages
    // ----------------------------------------------------------------
    public static JndiText VALIDATION_INVALID_LOCATION = new JndiText("JNDI_VALIDATION_INVALID_LOCATION");
    /**
     * Several of these are used by JndiProviderValueRepresentation: the tampered username and
     * password texts become the argument of ERROR_TAMPERED_UP.
     */
    public static JndiText VALIDATION_COLON_NOT_ALLOWED = new JndiText("JNDI_VALIDATION_COLON_NOT_ALLOWED");
    public static JndiText VALIDATION_MISSING_PROVIDER_URL = new JndiText("JNDI_VALIDATION_MISSING_PROVIDER_URL");
    public static JndiText VALIDATION_INVALID_PROVIDER_URL = new JndiText("JNDI_VALIDATION_INVALID_PROVIDER_URL");
    public static JndiText VALIDATION_MISSING_USERNAME = new JndiText("JNDI_VALIDATION_MISSING_USERNAME");
    public static JndiText VALIDATION_TAMPERED_USERNAME = new JndiText("JNDI_VALIDATION_TAMPERED_USERNAME");
    public static JndiText VALIDATION_MISSING_PASSWORD = new JndiText("JNDI_VALIDATION_MISSING_PASSWORD");
    public static JndiText VALIDATION_TAMPERED_PASSWORD = new JndiText("JNDI_VALIDATION_TAMPERED_PASSWORD");
    public static JndiText VALIDATION_PASSWORD_CANNOT_BE_NULL = new JndiText("JNDI_VALIDATION_PASSWORD_CANNOT_BE_NULL");
    
    /**
     * A template filled with one argument, the localized tampered-username or tampered-password
     * message.
     */
    public static JndiText ERROR_TAMPERED_UP = new JndiText("JNDI_ERROR_TAMPERED_UP");
    public static JndiText ERROR_DECRYPTION_USERNAME = new JndiText("JNDI_ERROR_DECRYPTION_USERNAME");
    
    /**
     * Wrap a NamingException as a ResourceException.
     */
    public static ResourceException wrapNamingException(NamingException ne) {
      // Prefer the root cause's description when it carries a message.
      Throwable t = ne.getRootCause();
      // The root cause's toString() is used only when its own message is non-null, so the text
      // carries the cause's class name as well. A ConnectException with message "refused" gives
      // "java.net.ConnectException: refused".
      if (t != null) {
        String msg = t.getMessage();
        if (msg != null) {
          msg = t.toString();
          return new ResourceException(msg, ne);
        }
      }

      // Reached when there is no root cause, or the root cause has a null message. The
      // NamingException's own message is used instead.
      String msg = ne.getMessage();
      if (msg != null) {
        return new ResourceException(msg, ne);
      }

      // Both messages are null, so the exception is passed as the only argument.
      return new ResourceException(ne);
    }
}
