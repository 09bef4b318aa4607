/*
 * Maps an XML element holding outbound HTTP settings onto typed Java accessors, keeping all data
 * in the XmlBeans store inherited from the base class. Each child element is addressed by one of
 * the qualified names below and is read, written or removed at index 0 of that store. Every
 * accessor takes the object's monitor, checks that the object is still attached to its document,
 * and then finds, adds or removes the element. The scalar elements (request method, two timeouts,
 * two flags) have plain forms and x-prefixed forms that work on schema value objects. The complex
 * elements (authentication, service account, proxy server, session-sctikiness) have get, set,
 * addNew, isSet and unset.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.http.AuthenticationConfigurationType;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.transports.http.HttpRequestMethodEnum;
import com.bea.wli.sb.transports.http.SessionStickinessType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The XmlBeans type system creates instances and passes in the schema type. The only fields are
 * the serial version and the element names, so every value read here comes from the store.
 */
public class HttpOutboundPropertiesTypeImpl extends XmlComplexContentImpl implements HttpOutboundPropertiesType {
   
   private static final long serialVersionUID = 1L;

   /**
    * sType is passed unchanged to the base class, which binds this value to its schema type;
    * nothing else is set up here.
    */
   public HttpOutboundPropertiesTypeImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Qualified names of the child elements, all in one transport namespace. Each accessor passes
    * one of these to the store, so the local name must match the element name in the XML exactly
    * or getters find nothing.
    */
   private static final javax.xml.namespace.QName REQUESTMETHOD$0 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http", "request-method");
   private static final javax.xml.namespace.QName TIMEOUT$2 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http", "timeout");
   private static final javax.xml.namespace.QName CONNECTIONTIMEOUT$4 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http",
         "connection-timeout");
   private static final javax.xml.namespace.QName OUTBOUNDAUTHENTICATION$6 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http",
         "outbound-authentication");
   private static final javax.xml.namespace.QName SERVICEACCOUNT$8 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http", "service-account");
   private static final javax.xml.namespace.QName PROXYSERVER$10 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http", "proxy-server");
   private static final javax.xml.namespace.QName FOLLOWREDIRECTS$12 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http",
         "follow-redirects");
   private static final javax.xml.namespace.QName CHUNKEDSTREAMINGMODE$14 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http",
         "chunked-streaming-mode");
   /**
    * The local name is session-sctikiness, and the accessors at the end of the class use the same
    * spelling; an element named any other way is not matched by them.
    */
   private static final javax.xml.namespace.QName SESSIONSCTIKINESS$16 =
      new javax.xml.namespace.QName(
         "http://www.bea.com/wli/sb/transports/http",
         "session-sctikiness");

   /**
    * Reads the first request-method element as an enum constant through getEnumValue and returns
    * null when it is absent. This class has no isSet or unset pair for this element.
    */
   public HttpRequestMethodEnum.Enum getRequestMethod() {
      // Every accessor holds this monitor while touching the store, so a concurrent call on the
      // same object cannot interleave with a store update.
      synchronized (monitor()) {
         // Throws if this object has been detached from its document, for example after its
         // element was removed, rather than working on a stale value.
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(REQUESTMETHOD$0, 0);
         if (target == null) {
            return null;
         }
         return (HttpRequestMethodEnum.Enum)target.getEnumValue();
      }
   }
   
   /**
    * Returns the store's own schema value object for request-method, or null when absent; setting
    * a value on it changes the document directly.
    */
   public HttpRequestMethodEnum xgetRequestMethod()
   {
      synchronized (monitor()) {
         check_orphaned();
         HttpRequestMethodEnum target = null;
         target =
            (HttpRequestMethodEnum)get_store(
               ).find_element_user(REQUESTMETHOD$0, 0);
         return target;
      }
   }
   
   /**
    * Find-or-create: if no request-method element exists yet, one is appended before the value is
    * set, so a second call updates the same element instead of adding another.
    */
   public void setRequestMethod(HttpRequestMethodEnum.Enum requestMethod)
   {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(REQUESTMETHOD$0, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)
               get_store().add_element_user(REQUESTMETHOD$0);
         }
         target.setEnumValue(requestMethod);
      }
   }
   
   /**
    * Same find-or-create as setRequestMethod, but the new value comes from another schema value
    * object through set instead of from an enum constant.
    */
   public void xsetRequestMethod(HttpRequestMethodEnum requestMethod)
   {
      synchronized (monitor()) {
         check_orphaned();
         HttpRequestMethodEnum target = null;
         target =
            (HttpRequestMethodEnum)get_store(
               ).find_element_user(REQUESTMETHOD$0, 0);
         if (target == null) {
            target = (HttpRequestMethodEnum)
               get_store().add_element_user(REQUESTMETHOD$0);
         }
         target.set(requestMethod);
      }
   }
   
   /**
    * Returns 0 both when timeout is missing and when it holds 0, so call isSetTimeout to tell
    * these apart; an element holding 30 returns 30 and a missing element returns 0.
    */
   public int getTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(TIMEOUT$2, 0);
         if (target == null) {
            return 0;
         }
         return target.getIntValue();
      }
   }
   
   /**
    * No default here: the result is null when the element is missing, so callers must check before
    * use.
    */
   public org.apache.xmlbeans.XmlInt xgetTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlInt target = null;
         target =
            (org.apache.xmlbeans.XmlInt)get_store(
               ).find_element_user(TIMEOUT$2, 0);
         return target;
      }
   }
   
   /**
    * Counts timeout elements rather than looking at index 0, so it is true as soon as any exists.
    */
   public boolean isSetTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(TIMEOUT$2) != 0;
      }
   }
   
   /**
    * Find-or-create as in setRequestMethod; after this call isSetTimeout is true, even when the
    * value written is 0.
    */
   public void setTimeout(int timeout) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(TIMEOUT$2, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)
               get_store().add_element_user(TIMEOUT$2);
         }
         target.setIntValue(timeout);
      }
   }
   
   /**
    * Same find-or-create, copying the value from the given XmlInt with set.
    */
   public void xsetTimeout(org.apache.xmlbeans.XmlInt timeout) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlInt target = null;
         target =
            (org.apache.xmlbeans.XmlInt)get_store(
               ).find_element_user(TIMEOUT$2, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlInt)
               get_store().add_element_user(TIMEOUT$2);
         }
         target.set(timeout);
      }
   }
   
   /**
    * Removes only the first timeout element; with a single element present, getTimeout then
    * returns 0 and isSetTimeout returns false.
    */
   public void unsetTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(TIMEOUT$2, 0);
      }
   }
   
   /**
    * Same pattern as getTimeout for connection-timeout: a missing element reads as 0, so an
    * explicit 0 and an unset value look alike here.
    */
   public int getConnectionTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(CONNECTIONTIMEOUT$4, 0);
         if (target == null) {
            return 0;
         }
         return target.getIntValue();
      }
   }
   
   /**
    * Returns the connection-timeout value object or null, with no default applied.
    */
   public org.apache.xmlbeans.XmlInt xgetConnectionTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlInt target = null;
         target =
            (org.apache.xmlbeans.XmlInt)get_store(
               ).find_element_user(CONNECTIONTIMEOUT$4, 0);
         return target;
      }
   }
   
   public boolean isSetConnectionTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(CONNECTIONTIMEOUT$4) != 0;
      }
   }
   
   /**
    * Find-or-create, then writes the int; repeated calls overwrite the one element.
    */
   public void setConnectionTimeout(int connectionTimeout) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(CONNECTIONTIMEOUT$4, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)
               get_store().add_element_user(CONNECTIONTIMEOUT$4);
         }
         target.setIntValue(connectionTimeout);
      }
   }
   
   /**
    * Same find-or-create as setConnectionTimeout, taking the value from the given XmlInt.
    */
   public void xsetConnectionTimeout(
      org.apache.xmlbeans.XmlInt connectionTimeout) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlInt target = null;
         target =
            (org.apache.xmlbeans.XmlInt)get_store(
               ).find_element_user(CONNECTIONTIMEOUT$4, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlInt)
               get_store().add_element_user(CONNECTIONTIMEOUT$4);
         }
         target.set(connectionTimeout);
      }
   }
   
   /**
    * Removes the first connection-timeout element, after which getConnectionTimeout falls back to
    * 0.
    */
   public void unsetConnectionTimeout() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(CONNECTIONTIMEOUT$4, 0);
      }
   }
   
   /**
    * Returns the first outbound-authentication child as its typed object, or null when none
    * exists; the explicit null branch gives the same result as returning target directly.
    */
   public AuthenticationConfigurationType getOutboundAuthentication() {
      synchronized (monitor()) {
         check_orphaned();
         AuthenticationConfigurationType target = null;
         target =
            (AuthenticationConfigurationType)get_store(
               ).find_element_user(OUTBOUNDAUTHENTICATION$6, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }
   
   public boolean isSetOutboundAuthentication() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(OUTBOUNDAUTHENTICATION$6) != 0;
      }
   }
   
   /**
    * Unlike the scalar setters, this delegates to the inherited helper with index 0 and the
    * singleton kind, so this method has no lock or orphan check of its own.
    */
   public void setOutboundAuthentication(
      AuthenticationConfigurationType outboundAuthentication) {
      generatedSetterHelperImpl(outboundAuthentication,
         OUTBOUNDAUTHENTICATION$6, 0,
         org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }
   
   /**
    * Always appends a new outbound-authentication element and returns it for the caller to fill
    * in. It never looks for an existing one, so calling it when one is present leaves two, and the
    * getter keeps returning the first.
    */
   public AuthenticationConfigurationType addNewOutboundAuthentication() {
      synchronized (monitor()) {
         check_orphaned();
         AuthenticationConfigurationType target = null;
         target =
            (AuthenticationConfigurationType)get_store(
               ).add_element_user(OUTBOUNDAUTHENTICATION$6);
         return target;
      }
   }
   
   /**
    * Removes the first outbound-authentication element; getOutboundAuthentication returns null
    * afterwards when only one was present.
    */
   public void unsetOutboundAuthentication() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(OUTBOUNDAUTHENTICATION$6, 0);
      }
   }
   
   /**
    * Returns the first service-account reference or null, by the same pattern as
    * getOutboundAuthentication.
    */
   public ServiceAccountRef getServiceAccount() {
      synchronized (monitor()) {
         check_orphaned();
         ServiceAccountRef target = null;
         target =
            (ServiceAccountRef)get_store(
               ).find_element_user(SERVICEACCOUNT$8, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }
   
   public boolean isSetServiceAccount() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(SERVICEACCOUNT$8) != 0;
      }
   }
   
   /**
    * Delegates to the inherited singleton setter helper at index 0, like
    * setOutboundAuthentication.
    */
   public void setServiceAccount(ServiceAccountRef serviceAccount) {
      generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$8, 0,
         org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }
   
   /**
    * Appends a new service-account element without checking for an existing one, so use it only
    * when isSetServiceAccount is false if exactly one element is wanted.
    */
   public ServiceAccountRef addNewServiceAccount() {
      synchronized (monitor()) {
         check_orphaned();
         ServiceAccountRef target = null;
         target =
            (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$8);
         return target;
      }
   }
   
   /**
    * Removes the first service-account element.
    */
   public void unsetServiceAccount() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(SERVICEACCOUNT$8, 0);
      }
   }
   
   /**
    * Returns the first proxy-server reference or null when absent.
    */
   public ProxyServerRef getProxyServer() {
      synchronized (monitor()) {
         check_orphaned();
         ProxyServerRef target = null;
         target =
            (ProxyServerRef)get_store().find_element_user(PROXYSERVER$10, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }
   
   public boolean isSetProxyServer() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(PROXYSERVER$10) != 0;
      }
   }
   
   /**
    * Same singleton setter helper as the other complex elements, at index 0.
    */
   public void setProxyServer(ProxyServerRef proxyServer) {
      generatedSetterHelperImpl(proxyServer, PROXYSERVER$10, 0,
         org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }
   
   /**
    * Appends a new proxy-server element every time it is called, as the other addNew methods do.
    */
   public ProxyServerRef addNewProxyServer() {
      synchronized (monitor()) {
         check_orphaned();
         ProxyServerRef target = null;
         target =
            (ProxyServerRef)get_store().add_element_user(PROXYSERVER$10);
         return target;
      }
   }
   
   /**
    * Removes the first proxy-server element.
    */
   public void unsetProxyServer() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(PROXYSERVER$10, 0);
      }
   }
   
   /**
    * Returns false when follow-redirects is missing, so a missing element and an explicit false
    * look alike here; isSetFollowRedirects tells them apart.
    */
   public boolean getFollowRedirects() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(FOLLOWREDIRECTS$12, 0);
         if (target == null) {
            return false;
         }
         return target.getBooleanValue();
      }
   }
   
   /**
    * Returns the follow-redirects value object or null when absent.
    */
   public org.apache.xmlbeans.XmlBoolean xgetFollowRedirects() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         target =
            (org.apache.xmlbeans.XmlBoolean)get_store(
               ).find_element_user(FOLLOWREDIRECTS$12, 0);
         return target;
      }
   }
   
   public boolean isSetFollowRedirects() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(FOLLOWREDIRECTS$12) != 0;
      }
   }
   
   /**
    * Find-or-create, then writes the boolean, so isSetFollowRedirects is true afterwards even for
    * false.
    */
   public void setFollowRedirects(boolean followRedirects) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(FOLLOWREDIRECTS$12, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)
               get_store().add_element_user(FOLLOWREDIRECTS$12);
         }
         target.setBooleanValue(followRedirects);
      }
   }
   
   /**
    * Same find-or-create, taking the value from the given XmlBoolean through set.
    */
   public void xsetFollowRedirects(org.apache.xmlbeans.XmlBoolean followRedirects) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         target =
            (org.apache.xmlbeans.XmlBoolean)get_store(
               ).find_element_user(FOLLOWREDIRECTS$12, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlBoolean)
               get_store().add_element_user(FOLLOWREDIRECTS$12);
         }
         target.set(followRedirects);
      }
   }
   
   /**
    * Removes the first follow-redirects element; getFollowRedirects then falls back to false.
    */
   public void unsetFollowRedirects() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(FOLLOWREDIRECTS$12, 0);
      }
   }
   
   /**
    * Same default as getFollowRedirects: a missing chunked-streaming-mode element reads as false.
    */
   public boolean getChunkedStreamingMode() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(CHUNKEDSTREAMINGMODE$14, 0);
         if (target == null) {
            return false;
         }
         return target.getBooleanValue();
      }
   }
   
   /**
    * Returns the chunked-streaming-mode value object or null, with no default applied.
    */
   public org.apache.xmlbeans.XmlBoolean xgetChunkedStreamingMode() {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         target =
            (org.apache.xmlbeans.XmlBoolean)get_store(
               ).find_element_user(CHUNKEDSTREAMINGMODE$14, 0);
         return target;
      }
   }
   
   public boolean isSetChunkedStreamingMode() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(CHUNKEDSTREAMINGMODE$14) != 0;
      }
   }
   
   /**
    * Find-or-create, then writes the boolean into the one element.
    */
   public void setChunkedStreamingMode(boolean chunkedStreamingMode) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.SimpleValue target = null;
         target =
            (org.apache.xmlbeans.SimpleValue)get_store(
               ).find_element_user(CHUNKEDSTREAMINGMODE$14, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.SimpleValue)
               get_store().add_element_user(CHUNKEDSTREAMINGMODE$14);
         }
         target.setBooleanValue(chunkedStreamingMode);
      }
   }
   
   /**
    * Same find-or-create, copying from the given XmlBoolean through set.
    */
   public void xsetChunkedStreamingMode(
      org.apache.xmlbeans.XmlBoolean chunkedStreamingMode) {
      synchronized (monitor()) {
         check_orphaned();
         org.apache.xmlbeans.XmlBoolean target = null;
         target =
            (org.apache.xmlbeans.XmlBoolean)get_store(
               ).find_element_user(CHUNKEDSTREAMINGMODE$14, 0);
         if (target == null) {
            target = (org.apache.xmlbeans.XmlBoolean)
               get_store().add_element_user(CHUNKEDSTREAMINGMODE$14);
         }
         target.set(chunkedStreamingMode);
      }
   }
   
   /**
    * Removes the first chunked-streaming-mode element.
    */
   public void unsetChunkedStreamingMode() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(CHUNKEDSTREAMINGMODE$14, 0);
      }
   }
   
   /**
    * Returns the first session-sctikiness child or null, by the same pattern as the other complex
    * getters.
    */
   public SessionStickinessType getSessionSctikiness() {
      synchronized (monitor()) {
         check_orphaned();
         SessionStickinessType target = null;
         target =
            (SessionStickinessType)get_store(
               ).find_element_user(SESSIONSCTIKINESS$16, 0);
         if (target == null) {
            return null;
         }
         return target;
      }
   }
   
   public boolean isSetSessionSctikiness() {
      synchronized (monitor()) {
         check_orphaned();
         return get_store().count_elements(SESSIONSCTIKINESS$16) != 0;
      }
   }
   
   /**
    * Uses the inherited singleton setter helper at index 0, like the other complex setters.
    */
   public void setSessionSctikiness(SessionStickinessType sessionSctikiness) {
      generatedSetterHelperImpl(sessionSctikiness, SESSIONSCTIKINESS$16, 0,
         org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }
   
   /**
    * Appends a new session-sctikiness element on every call, even when one already exists.
    */
   public SessionStickinessType addNewSessionSctikiness() {
      synchronized (monitor()) {
         check_orphaned();
         SessionStickinessType target = null;
         target =
            (SessionStickinessType)get_store(
               ).add_element_user(SESSIONSCTIKINESS$16);
         return target;
      }
   }
   
   /**
    * Removes the first session-sctikiness element, after which getSessionSctikiness returns null
    * when only one was present.
    */
   public void unsetSessionSctikiness() {
      synchronized (monitor()) {
         check_orphaned();
         get_store().remove_element(SESSIONSCTIKINESS$16, 0);
      }
   }
}
