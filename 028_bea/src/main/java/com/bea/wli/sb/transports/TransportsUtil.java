/*
 * Static helpers shared by the transports for JNDI access, JMS connection setup and archive
 * handling. JNDI lookups, JNDI environments, pooled JMS connection factories and remote Subject
 * logins all take an optional service account. Its username and password come from
 * TransportManagerHelper and are copied into the property table. Archive helpers turn jar URIs
 * into archive Refs, download the jar over HTTP, and create or update the resource. They also walk
 * archive class-path references to collect transitive jar dependencies. Debug output goes through
 * the transport debug logger and is guarded by isDebugEnabled.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.resources.archive.ArchiveType;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.diagnostics.debug.DebugLogger;
import weblogic.net.http.HttpURLConnection;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class TransportsUtil {
  private static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

  /**
   * Runs the lookup under the anonymous user's identity via Security.runAs. A NamingException from
   * the lookup is rethrown unchanged, and any other checked exception from the action is wrapped
   * in TransportException.
   */
  public static Object jndiLookup(final Hashtable jndiEnvironment, final String jndiName) throws NamingException, TransportException
  {
    try{
      PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
        public Object run() throws NamingException {
          InitialContext jndiContext = null;
          try{
            jndiContext = new InitialContext(jndiEnvironment);
            return jndiContext.lookup(jndiName);
          }finally {
            try{
              if(jndiContext != null){
                jndiContext.close();
              }
            }catch (Exception ignore){
              if(isDebugEnabled())
                debug("got an exception while closing the JNDI context" , ignore);
            }
          }
        }
      };

      Object result = Security.runAs(SubjectUtils.getAnonymousUser(), action);

         if (isDebugEnabled()) {
            if (result == null)
               debug("JNDI lookup of '" + jndiName + "' returned null");
            else debug("JNDI lookup of '" + jndiName + "' returned a " + result.getClass().getName() + " instance");
         }
      return result;
    }catch (PrivilegedActionException e) {
      Exception ex = e.getException();
      if (ex instanceof NamingException) {
        throw (NamingException) ex;
      } else {
        throw TransportException.newInstance(ex);
      }
    }

  }

  private static void debug(String msg) {
    debugLogger.debug(msg);
  }

  private static void debug(String msg, Exception ex) {
    debugLogger.debug(msg, ex);
  }

  private static boolean isDebugEnabled() {
    return debugLogger.isDebugEnabled();
  }
  /**
   * Converts URI to JNDI Provider URL
   *
   * @param uri       JMS/HTTP URI
   * @param isSecure  indicates whether to use t3s
   * @return          t3 or t3s provider URL of the URI's host and port, or null if it has none
   */
  public static String getProviderURL(URI uri, boolean isSecure) {
    String schemeSpecificPart = uri.getSchemeSpecificPart();
    if (schemeSpecificPart.startsWith("//")) {
      schemeSpecificPart = schemeSpecificPart.substring(2);
    }
    StringTokenizer tokenizer = new StringTokenizer(schemeSpecificPart, "/", true);
    String hostPort = tokenizer.nextToken();
    if (hostPort.equals("/")) {
      // no host part in the URI
      return null;
    }

    if (isSecure)
      return "t3s://" + hostPort;

    return "t3://" + hostPort;
  }
  
  public static Hashtable getJNDIEnvironment(URI uri, String providerURL,
                                             boolean isSecure,
                                             ServiceAccountRef jndiServiceAccount,
                                             TransportProvider transportProvider,
                                             int jndiTimeout)
    throws com.bea.wli.sb.security.CredentialNotFoundException,
           com.bea.wli.sb.transports.TransportException {
    Hashtable<String, Object> ht = new Hashtable<String, Object>();
    // The timeout is given in seconds and stored in milliseconds as a long; for example, 30
    // becomes 30000L, and the long literal keeps large values from overflowing int.
    ht.put("weblogic.jndi.requestTimeout", (jndiTimeout * 1000L));

    // An explicit providerURL wins and the URI is used only when none is given. If neither
    // produces a URL, the provider URL key is left out.
    if ((providerURL == null) && (uri != null))
      providerURL = getProviderURL(uri, isSecure);

    if (providerURL != null)
      ht.put("java.naming.provider.url", providerURL);

    // null service account is allowed
    Ref serviceAccount = serviceAccountToRef(jndiServiceAccount);
    if (serviceAccount != null) {
      UsernamePassword unp = TransportManagerHelper.getUsernamePassword(transportProvider, serviceAccount);
      // A missing service account is allowed, but a service account that yields no credentials is
      // an error.
      if (unp == null) {
        throw new TransportException("No authentication information present for service account " +
                                     serviceAccount.getFullName());
      }
      ht.put("java.naming.security.principal", unp.getUsername());
      ht.put("java.naming.security.credentials", new String(unp.getPassword()));
    }
    return ht;
  }

  public static Ref serviceAccountToRef(com.bea.wli.sb.reference.ServiceAccountRef sa) {
    return (sa != null) ? XmlRefHelper.toRef(sa) : null;
  }

  /**
   * Adds credentials and JNDIName directly to the caller's props table, then names the pool from
   * the table's content-based hash code. Any failure, including the missing-credentials
   * TransportException thrown inside, is wrapped again by TransportException.newInstance.
   */
  public static PooledConnectionFactory getPooledCF(
      Hashtable props, String cfJndiName,
      com.bea.wli.sb.reference.ServiceAccountRef serviceAccountRef,
      TransportProvider transportProvider)
      throws TransportException, CredentialNotFoundException {
    
    try {
      Ref serviceAccount = serviceAccountToRef(serviceAccountRef);
      if (serviceAccount != null) {
        UsernamePassword unp = TransportManagerHelper.getUsernamePassword(transportProvider, serviceAccount);
        if (unp == null) {
          throw new TransportException("No authentication information present for service account " +
                                       serviceAccount.getFullName());
        }
        props.put("UserName", unp.getUsername());
        props.put("Password", new String(unp.getPassword()));
      }
      props.put("JNDIName", cfJndiName);
      String poolName = "ALSB_JMS_SessionPool_"+props.hashCode();
      if (isDebugEnabled()) {
          debug("Creating PooledConnectionFactory named "+poolName);
      }
      return new PooledConnectionFactory(poolName, 0, true, props);
    } catch (Exception e) {
      throw TransportException.newInstance(e);
    }

  }

  public static Subject getRemoteSubject(URI uri,
                                         com.bea.wli.sb.reference.ServiceAccountRef jmsServiceAccount,
                                         boolean isSecure,
                                         String providerURL,
                                         String initialContextFactory,
                                         TransportProvider theProvider) throws Exception {

    // With no service account there are no credentials to log in with, so null is returned instead
    // of a Subject.
    Ref serviceAccount = serviceAccountToRef(jmsServiceAccount);
    if (serviceAccount == null) {
      return null;

    }

    // A null result from the helper is passed on and rejected by the overload below.
    UsernamePassword unp = TransportManagerHelper.getUsernamePassword(theProvider, serviceAccount);
    return getRemoteSubject(uri, isSecure, providerURL, initialContextFactory, unp);
  }

  /**
   * Builds a JNDI environment with the given credentials and optional initial context factory. The
   * provider URL follows the same precedence as getJNDIEnvironment. The current Subject is read
   * after the InitialContext is created and before it is closed in the finally block.
   */
  public static Subject getRemoteSubject(URI uri, boolean isSecure,
                                         String providerURL,
                                         String initialContextFactory,
                                         UsernamePassword unp)
    throws Exception {

    if (unp == null) {
      throw new TransportException("No authentication information, unp can not be null");
    } else {
      Hashtable<String, String> ht = new Hashtable<String, String>();
      if (initialContextFactory != null) {
        ht.put("java.naming.factory.initial", initialContextFactory);
      }

      if (providerURL == null)
        providerURL = getProviderURL(uri, isSecure);

      if (providerURL != null)
        ht.put("java.naming.provider.url", providerURL);

      ht.put("java.naming.security.principal", unp.getUsername());
      ht.put("java.naming.security.credentials", new String(unp.getPassword()));
      InitialContext loginContext = null;
      try {
        loginContext = new InitialContext(ht);
        return Security.getCurrentSubject();
      } finally {
        if (loginContext != null) {
          loginContext.close();
        }
      }
    }
  }

  /**
   * Returns dependencies in depth-first post-order: each archive's own dependencies come before
   * it, and the client archive itself is not included. For example, client → A and A → B gives [B,
   * A]; an archive reached twice is listed once.
   */
  public static List<Ref> getJarDependencies(Ref clientRef) throws NotFoundException
  {
    List<Ref> jarDependencies = new LinkedList<Ref>();
    initJarDependencies(clientRef, jarDependencies);
    return jarDependencies;
  }

  /**
   * For each URI, the archive Ref is taken from the query and the jar bytes are fetched. The
   * resource is then updated if it already exists and created otherwise, both in the current
   * thread's session.
   */
  public static void createArchiveResources(List<String> uriList)
          throws IOException, URISyntaxException, ValidationException, CreateException, UpdateException
  {
    for( Iterator iterator = uriList.iterator(); iterator.hasNext(); ) {
      String jarURI = (String) iterator.next();

      Ref archiveRef = getArchiveReference(jarURI);
      byte[] bytes = downloadJar( jarURI);

      ArchiveData data = new ArchiveData(ArchiveType.jar, null, bytes, null);
      ConfigService configService = ALSBConfigService.get().getConfigService();
      boolean refExists = configService.getConfigContext().exists(archiveRef);
      if (refExists) {
           UpdateResourceTask.updateResource(configService, CallContext.getCurrentThreadSession(), archiveRef, data);
      } else {
          CreateResourceTask.createResource(configService, CallContext.getCurrentThreadSession(), archiveRef, data);
      }
    }
  }
  
  private static void initJarDependencies(Ref clientRef, List<Ref> jarDependencies) throws NotFoundException {
    com.bea.wli.sb.resources.archive.ArchiveData archive = ArchiveManager.get().getArchiveData(clientRef);
    // The keys of the class-path map are the archives this archive refers to, and each is visited
    // recursively before being added.
    Set<Ref> refs = archive.getArchiveRefToClassPathMap().keySet();

    for (Ref ref : refs) {
      initJarDependencies(ref, jarDependencies);
      if (!jarDependencies.contains(ref)) {
        jarDependencies.add(ref);
      }
    }
  }

  private static byte[] downloadJar( String uriStr) throws MalformedURLException, IOException
  {
    // Only HTTP 200 is accepted; any other status raises an IOException naming the URI.
    HttpURLConnection httpURLConnection = new HttpURLConnection( new URL( uriStr));
    int responseCode = httpURLConnection.getResponseCode();
    if( responseCode == HttpURLConnection.HTTP_OK) {
      // This is only the initial capacity; the stream grows as the jar is copied in.
      ByteArrayOutputStream baos = new ByteArrayOutputStream( 4096);
      copyCompletely( httpURLConnection.getInputStream(), baos);
      httpURLConnection.disconnect();
      return baos.toByteArray();
    } else {
      throw new IOException( "Could not retrieve the jar from  " + uriStr);
    }
  }

  /**
   * Reads in 8 KB chunks until end of stream, then closes both streams and ignores any close
   * errors.
   */
  private static void copyCompletely(InputStream input, OutputStream output) throws IOException {
    byte[] buf = new byte[8192];
    while(true) {
      int length = input.read(buf);
      if (length < 0) {
        try {
          input.close();
        } catch (IOException ignore) {
        }
        try {
          output.close();
        } catch (IOException ignore) {
        }
        return;
      }
      output.write(buf, 0, length);
    }
  }
  
  /**
   * A Ref is produced only when the URL-decoded query starts with "JAR" in any letter case;
   * otherwise null is returned. For example, query "jar=proj/lib/a.jar" gives location
   * "proj/lib/a.jar", a parent built by Refs.makeParentRef, and the name "a.jar".
   */
  public static Ref getArchiveReference(String stringUri) throws URISyntaxException {
    Ref ref = null;
    URI uri = new URI(stringUri);
    String query = uri.getQuery();
    String decodedQuery;
    try {
      decodedQuery = query != null ? URLDecoder.decode(query, "UTF-8") : null;
    } catch (UnsupportedEncodingException e){ 
      // A decoding failure is reported as URISyntaxException, so callers handle only the exception
      // type this method already declares.
      throw new URISyntaxException("Could not decode the URI correctly", e.getMessage());
    }
    String ucQry = decodedQuery != null ? decodedQuery.toUpperCase() : null;
    if (ucQry != null && ucQry.startsWith("JAR")) {
      // The one character after "JAR" is skipped as a separator. Matching uses the upper-cased
      // copy, but the location is taken from the decoded query, so its original case is kept.
      String location = decodedQuery.substring("JAR".length() + 1);
      if (location != null) {
        // With no slash, lastIndexOf returns -1 and the whole location becomes the archive name.
        int index = location.lastIndexOf("/");
        ref = Refs.makeArchiveResourceRef(Refs.makeParentRef(location), location.substring(index + 1));
      }
    }
    return ref;
  }
}
