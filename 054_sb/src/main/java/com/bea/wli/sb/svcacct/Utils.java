/*
 * Static helpers shared by the service-account classes. They cover service-account ref and type
 * checks, narrowing casts that fail with IllegalArgumentException, and diagnostic reporting that
 * throws when no Diagnostics is given. They also provide session and locale lookup from the
 * current call context, debug logging and creation or parsing of ServiceAccountDocument through
 * XMLBeans.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.services.MappedServiceAccount;
import com.bea.wli.sb.services.PassThroughServiceAccount;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.sb.services.ServiceAccountDocument;
import com.bea.wli.sb.services.StaticServiceAccount;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;

import weblogic.logging.Loggable;

public final class Utils {

  /**
   * Throws so that even a reflective call cannot create an instance.
   */
  private Utils() {
    // hide constructor
    throw new IllegalStateException();
  }

  /**
   * Returns the session of the current thread, or null if there is none.
   */
  static String getCurrentSessionOrNull() {
    return CallContext.getCurrentThreadSession();
  }

  /**
   * Throws IllegalStateException when the current thread has no session.
   */
  static void checkSession() {
    final String session = getCurrentSessionOrNull();
    if (session == null) {
      throw new IllegalStateException("must be in a session to invoke this method");
    }
  }

  static boolean isServiceAccountRef(final Ref r) {
    // Null-safe: a null ref is simply not a service-account ref.
    return r != null && "ServiceAccount".equals(r.getTypeId());
  }

  /**
   * A valid ref has the "ServiceAccount" type id and a non-null, non-empty local name.
   */
  static void validateServiceAccountRef(final Ref r) {
    if (!isServiceAccountRef(r)) {
      throw new IllegalArgumentException("invalid service account reference: " + r);
    }
    final String name = r.getLocalName();
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException("invalid service account name: " + r);
    }
  }

  static void validateType(final ServiceAccountType type) {
    if (type == null) {
      throw new IllegalArgumentException("null service account type");
    }
    // Only STATIC, PASS_THRU and CREDENTIAL_MAP pass; any other constant throws.
    switch (type) {
      case STATIC:
      case PASS_THRU:
      case CREDENTIAL_MAP:
        return; // no op; valid
      default:
        throw new IllegalArgumentException("unrecognized service account type: " + type);
    }
  }

  static ServiceAccountType xbeanEnum2Type(final ServiceAccount xml) {
    // Null XML maps to a null type rather than an error, while an unknown subclass throws
    // IllegalStateException.
    if (xml == null) {
      return null;
    } else if (xml instanceof StaticServiceAccount) {
      return ServiceAccountType.STATIC;
    } else if (xml instanceof PassThroughServiceAccount) {
      return ServiceAccountType.PASS_THRU;
    } else if (xml instanceof MappedServiceAccount) {
      return ServiceAccountType.CREDENTIAL_MAP;
    } else {
      throw new IllegalStateException("unexpected service account type: "
          + xml.getClass().getName()); // assertion failure
    }
  }

  static Ref handleToRef(final ServiceAccountHandle handle) {
    // Rejects a null handle and then validates the handle's ref before returning it.
    if (handle == null) {
      throw new IllegalArgumentException("null service account handle");
    }
    final Ref r = handle.getRef();
    validateServiceAccountRef(r);
    return r;
  }

  /**
   * Checks that {@code h} is assignable to  {@code clazz}. Returns the downcast {@code h}
   * 
   * @throws IllegalArgumentException if {@code h} is not an instance of {@code clazz}.
   * @throws IllegalArgumentException if {@code h} or {@code clazz} are null.
   */
  static <T extends ServiceAccount> T narrow(final ServiceAccount h, final Class<T> clazz) {
    // The class is checked before the instance, so a call with both null reports the missing
    // class.
    if (clazz == null) {
      throw new IllegalArgumentException();
    }
    if (h == null) {
      throw new IllegalArgumentException();
    }
    if (!clazz.isInstance(h)) {
      throw new IllegalArgumentException("invalid ServiceAccount type: " + h.getClass().getName());
    }
    return clazz.cast(h);
  }

  static <T extends com.bea.wli.sb.management.configuration.ServiceAccount> T
  narrow(final com.bea.wli.sb.management.configuration.ServiceAccount h, final Class<T> clazz) {
    if (clazz == null) {
      throw new IllegalArgumentException();
    }
    if (h == null) {
      throw new IllegalArgumentException("null ServiceAccount");
    }
    if (!clazz.isInstance(h)) {
      throw new IllegalArgumentException("invalid ServiceAccount type: "
          + h.getClass().getName());
    }
    return clazz.cast(h);
  }

  /**
   * Converts the object {@code data} to a {@link ServiceAccountConfig}.
   * 
   * @param data
   */
  static ServiceAccountConfig narrow(final Object data) {
    if (data == null) {
      throw new IllegalArgumentException("object is null");
    }
    if (!(data instanceof ServiceAccountConfig)) {
      throw new IllegalArgumentException("unexpected type: " + data.getClass().getName());
    }
    return (ServiceAccountConfig) data;
  }

  static ServiceAccountConfig narrow(final Ref ref, final Object data) {
    validateServiceAccountRef(ref);

    final ServiceAccountConfig sa = narrow(data);
    // The config's own ref must equal the given ref, or an IllegalArgumentException names both.
    if (!ref.equals(sa.getRef())) {
      throw new IllegalArgumentException("entry name does not match reference, expected: " +
          ref + "; got: " + sa.getRef());
    }
    return sa;
  }

  static void clear(final char[] chars) {
    if (chars != null) {
      // Overwrites every character with a space; a null array is ignored.
      Arrays.fill(chars, ' ');
    }
  }

  static void error(final Diagnostics diags, final Locale locale, final Diagnostic.Severity s, final Loggable l) {
    // With null diags the message becomes an IllegalArgumentException instead of a diagnostic.
    // Otherwise the diagnostic uses code 0 and the severity's default user severity.
    if (diags == null) {
      throw new IllegalArgumentException(l.getMessage(locale));
    }
    diags.add(new Diagnostic(s, s.getDefaultUserSeverity(), 0, null, l.getMessageText(locale), null));
  }

  static void error(final Diagnostics diags, final Diagnostic.Severity s, final String msg) {
    if (diags == null) {
      throw new IllegalArgumentException(msg);
    }
    diags.add(new Diagnostic(s, s.getDefaultUserSeverity(), 0, null, msg, null));
  }

  static boolean equalUsernames(final String a, final String b) {
    // Null-safe equality: two nulls match, and one null never matches a non-null.
    return a != null ? a.equals(b) : b == null;
  }
  
  static boolean equalPasswords(final String a, final String b) {
    return a != null ? a.equals(b) : b == null;
  }

  static Locale getLocale() {
    // Uses the console locale of the current call context.
    return CallContext.getCurrentCallContext().getConsoleLocale();
  }

  // debug

  static boolean isDebugEnabled() {
    return Constants.LOGGER.enabled();
  }

  static void debug(final String msg) {
    Constants.LOGGER.debug(msg);
  }

  static void debug(final String msg, final Throwable t) {
    Constants.LOGGER.debug(msg, t);
  }

  public static ServiceAccountDocument newInstance() {
    SchemaType type = ServiceAccountDocument.type;
    // Builds an empty document from the ServiceAccountDocument schema type's type system.
    return (ServiceAccountDocument) type.getTypeSystem().newInstance(type, null);
  }

  public static ServiceAccountDocument parse(InputStream in) throws XmlException, IOException {
    SchemaType type = ServiceAccountDocument.type;
    // Parses against the ServiceAccountDocument schema type. XmlException and IOException pass to
    // the caller.
    return (ServiceAccountDocument) type.getTypeSystem().parse(in, type, null);
  }
  public static ServiceAccountDocument parse(File file) throws XmlException, IOException {
    SchemaType type = ServiceAccountDocument.type;
    return (ServiceAccountDocument) type.getTypeSystem().parse(file, type, null);
  }
}
