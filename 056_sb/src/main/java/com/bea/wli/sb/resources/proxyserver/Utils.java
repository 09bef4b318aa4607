/*
 * Static helpers shared by the proxy server classes: reference checks, type narrowing, XMLBeans
 * document creation and parsing, diagnostic building, and pass-through access to the session,
 * locale and debug settings. Validation helpers route a Diagnostic through addDiagnostic. That
 * method appends it when a Diagnostics list is supplied and throws IllegalArgumentException when
 * none is, so the overloads without a list act as assertions. The message helpers follow the same
 * rule for text built from a Loggable or a ProxyServerText.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;

import weblogic.logging.Loggable;

/**
 * This class contains convenience static methods required by the proxy server resource implementation.
 */
final class Utils {
   enum PortType {
      Regular,
      SSL
   }

   /**
    * Throws, so the class cannot be instantiated even through reflection.
    */
   private Utils() {
      throw new IllegalStateException();
   }

   static String getCurrentSessionOrNull() {
      return CallContext.getCurrentThreadSession();
   }

   /**
    * Requires a session bound to the current thread; call it before work that must run inside one.
    */
   static void checkSession() {
      String session = getCurrentSessionOrNull();
      if (session == null)
         throw new IllegalStateException("must be in a session to invoke this method");
   }

   /**
    * With no Diagnostics, any failed check throws IllegalArgumentException carrying its message,
    * and a null locale is passed to the message lookup.
    */
   static void validateProxyServerRef(Ref r) {
      validateProxyServerRef(r, null, null);
   }

   static void validateProxyServerRef(Ref r, Diagnostics diags, Locale locale) {
      addDiagnostic(ProxyServerValidator.validateProxyServerRef(r, locale), diags);
   }

   static void validateUsername(String username, Diagnostics diags, Locale locale) {
      addDiagnostic(ProxyServerValidator.validateUsername(username, locale), diags);
   }

   static void validatePassword(String password, Diagnostics diags, Locale locale) {
      addDiagnostic(ProxyServerValidator.validatePassword(password, locale), diags);
   }

   /**
    * Rejects null and foreign types with IllegalArgumentException rather than letting a
    * ClassCastException escape.
    */
   static ProxyServerResource narrow(Object data) {
      if (data == null)
         throw new IllegalArgumentException("object is null");
      if (!(data instanceof ProxyServerResource))
         throw new IllegalArgumentException("unexpected type: " + data.getClass().getName());
      return (ProxyServerResource) data;
   }

   /**
    * Besides the type, the resource's own Ref must equal the given one, so a value stored under
    * another name is rejected.
    */
   static ProxyServerResource narrow(Ref ref, Object data) {
      validateProxyServerRef(ref, null, null);
      ProxyServerResource ps = narrow(data);
      if (!ref.equals(ps.getRef()))
         throw new IllegalArgumentException("entry name does not match reference, expected: " + ref +
            "; got: " + ps.getRef());
      return ps;
   }

   static Ref handleToRef(ProxyServerConfig handle) {
      if (handle == null)
         throw new IllegalArgumentException("null proxy server handle");
      Ref r = handle.getRef();
      validateProxyServerRef(r, null, null);
      return r;
   }

   /**
    * Returns a new mutable list in both cases, so a null input yields an empty list and edits to
    * the result leave the caller's list unchanged; the Server elements themselves are shared.
    */
   static List<ProxyServerModel.Server> copy(List<ProxyServerModel.Server> servers) {
      if (servers != null)
         return new ArrayList<>(servers);
      return new ArrayList<>();
   }

   /**
    * Creates an empty document from the generated schema type's type system; the caller then sets
    * the root element.
    */
   static ProxyServerDocument newInstance() {
      SchemaType type = ProxyServerDocument.type;
      return (ProxyServerDocument) type.getTypeSystem().newInstance(type, null);
   }

   static ProxyServerDocument parse(InputStream in) throws XmlException, IOException {
      SchemaType type = ProxyServerDocument.type;
      return (ProxyServerDocument) type.getTypeSystem().parse(in, type, null);
   }

   static void cannotCommitDiagnostic(Loggable msg, Exception e, Diagnostics diags, Locale locale) {
      addDiagnosticMsg(msg.getMessage(locale), Diagnostic.Severity.CannotCommit, e, diags);
   }

   static void cannotCommitDiagnostic(ProxyServerText msg, Exception e, Diagnostics diags, Locale locale,
      Object... params)
   {
      addDiagnosticMsg(msg.get(locale, params), Diagnostic.Severity.CannotCommit, e, diags);
   }

   static void cannotCreateDiagnostic(Loggable msg, Exception e, Diagnostics diags, Locale locale) {
      addDiagnosticMsg(msg.getMessage(locale), Diagnostic.Severity.CannotCreate, e, diags);
   }

   static void cannotCreateDiagnostic(ProxyServerText msg, Exception e, Diagnostics diags, Locale locale,
      Object... params)
   {
      addDiagnosticMsg(msg.get(locale, params), Diagnostic.Severity.CannotCreate, e, diags);
   }

   static void validDiagnostic(Loggable msg, Diagnostics diags, Locale locale) {
      addDiagnosticMsg(msg.getMessage(locale), Diagnostic.Severity.Valid, null, diags);
   }

   static void validDiagnostic(ProxyServerText msg, Diagnostics diags, Locale locale, Object... params) {
      addDiagnosticMsg(msg.get(locale, params), Diagnostic.Severity.Valid, null, diags);
   }

   /**
    * Builds a Diagnostic with the severity's default user severity and no location, then returns
    * that severity. Without a Diagnostics list the message becomes an IllegalArgumentException,
    * keeping e as its cause when e is given.
    */
   private static Diagnostic.Severity addDiagnosticMsg(String msg, Diagnostic.Severity s, Exception e,
      Diagnostics diags)
   {
      if (diags == null)
         if (e != null)
            throw new IllegalArgumentException(msg, e);
         else
            throw new IllegalArgumentException(msg);
      diags.add(new Diagnostic(s, s.getDefaultUserSeverity(), 0, null, msg, e));
      return s;
   }

   /**
    * Returns false for a null diag and true once it is added. With no list it throws instead,
    * reusing the diagnostic's message and exception.
    */
   private static boolean addDiagnostic(Diagnostic diag, Diagnostics diags) {
      if (diag == null)
         return false;
      if (diags == null)
         if (diag.getException() != null)
            throw new IllegalArgumentException(diag.getMessage(), diag.getException());
         else
            throw new IllegalArgumentException(diag.getMessage());
      diags.add(diag);
      return true;
   }

   /**
    * Null-safe equality: two nulls match, and a null never matches a non-null string.
    */
   static boolean equalUsernames(String a, String b) {
      return a != null ? a.equals(b) : b == null;
   }

   static boolean equalPasswords(String a, String b) {
      return a != null ? a.equals(b) : b == null;
   }

   /**
    * Reads the console locale from the current call context; ProxyServerValueRepresentation uses
    * it for XML validation error text.
    */
   static Locale getLocale() {
      return CallContext.getCurrentCallContext().getConsoleLocale();
   }

   static boolean isDebugEnabled() {
      return ProxyServerManager.isDebugEnabled();
   }

   static void debug(String msg) {
      ProxyServerManager.debug(msg);
   }

   static void debug(String msg, Throwable t) {
      ProxyServerManager.debug(msg, t);
   }
}
