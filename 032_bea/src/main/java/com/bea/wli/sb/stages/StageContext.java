package com.bea.wli.sb.stages;

import com.bea.wli.sb.stages.config.NsDeclType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.functions.CustomXPathFunctionManager;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.TransportProvider;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.QNameHelper;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.DriverManager;

/**
 * The class to manage the context for various stages: default namespace
 * prefixes, custom functions, etc.
 */
public class StageContext
{
  /**
   * The Map contains built-in namespace prefix and URI mappings for all
   * stages.
   */
  private static final Map<String, String> BUILTIN_NS_MAP;

  /**
   * Two prefixes, xs and xsd, map to the same URI, so that namespace is declared twice in every
   * prolog.
   */
  static
  {
    BUILTIN_NS_MAP = new HashMap<String, String>();
    BUILTIN_NS_MAP.put("soap-env",
      "http://schemas.xmlsoap.org/soap/envelope/" );
    BUILTIN_NS_MAP.put("soap-enc",
      "http://schemas.xmlsoap.org/soap/encoding/" );
    BUILTIN_NS_MAP.put("soap12-env",
      "http://www.w3.org/2003/05/soap-envelope" );
    BUILTIN_NS_MAP.put("soap12-enc",
      "http://www.w3.org/2003/05/soap-encoding" );
    BUILTIN_NS_MAP.put("xsi",
      "http://www.w3.org/2001/XMLSchema-instance" );
    BUILTIN_NS_MAP.put("xsd", "http://www.w3.org/2001/XMLSchema" );
    BUILTIN_NS_MAP.put("wsa",
      "http://schemas.xmlsoap.org/ws/2004/08/addressing" );
    BUILTIN_NS_MAP.put("wsa05", "http://www.w3.org/2005/08/addressing" );
    BUILTIN_NS_MAP.put("wsp",
      "http://schemas.xmlsoap.org/ws/2004/09/policy" );
    BUILTIN_NS_MAP.put("wsu",
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd" );
    BUILTIN_NS_MAP.put("ctx", "http://www.bea.com/wli/sb/context" );
    BUILTIN_NS_MAP.put("tp", "http://www.bea.com/wli/sb/transports" );
    BUILTIN_NS_MAP.put("fn",
      "http://www.w3.org/2004/07/xpath-functions" );
    BUILTIN_NS_MAP.put("fn-bea",
      "http://www.bea.com/xquery/xquery-functions" );
    BUILTIN_NS_MAP.put("xs", "http://www.w3.org/2001/XMLSchema" ); // Namespace for XSD datatypes in XQuery/XPath.
  }

  /**
   * Adds namespace/prefix mapping entries for all registered transport
   * providers. The namespace for each transport is retrieved from the transport
   * configuration schema.
   *
   * @param map The Map to add the namespace mapping entries to.
   */
  private static void addTransportNamespaces(Map<String, String> map)
  {
    // Any failure reaching the transport manager or its provider ids silently leaves out all
    // transport namespaces.
    ALSBTransportManager tpMgr = null;
    String[] schemes = null;

    try {
      tpMgr = ALSBTransportManager.getInstance();
      schemes = tpMgr.getAllProviderIds();
    }
    catch( Exception e ) {
      // Unable to get transport providers, so no transport namespaces will be
      // added to the map.
      return;
    }

    for( String scheme: schemes ) {
      SchemaType schematype = null;

      try {
        // Get the TransportProvider associated with the scheme.
        TransportProvider provider = tpMgr.getProvider(scheme);

        // Get the SchemaType for the endpoint configuration.
        schematype = provider.getEndPointConfigurationSchemaType();
      }
      catch( Exception e ) {
        // Unable to get transport provider and/or SchemaType, so skip to the
        // next one.
        continue;
      }

      // If the transport provider does not declare an endpoint configuration
      // schema type then skip it.
      if (schematype == null) {
        continue;
      }

      // Get the namespace from the declared schema type.
      QName qname = schematype.isDocumentType() ?
                    schematype.getDocumentElementName() : schematype.getName();

      // If the provider does not provide a namespace, then ignore it.
      if( qname == null ) {
        continue;
      }

      // If the provider specifies a namespace that has already been added to
      // the map (e.g. the namespace for the transport is shared by another
      // provider), then replace the existing prefix for that namespace.
      if (map.containsValue(qname.getNamespaceURI())) {
        String ns = qname.getNamespaceURI();
        String orgprefix = null;

        for( String key: map.keySet() ) {
          String ns2 = map.get(key);

          if( ( ns == null && ns2 == null ) ||
              ( ns != null && ns.equals(ns2) ) )
          {
            orgprefix = key;
            break;
          }
        }

        // Only the first prefix found for the URI is removed. With xs and xsd sharing a URI, which
        // one that is depends on HashMap iteration order.
        map.remove(orgprefix);
        String sugprefix = QNameHelper.suggestPrefix(ns);
        String prefix = sugprefix.equals(scheme) ? scheme :
          ( sugprefix.equals(orgprefix) ? orgprefix : sugprefix );

        map.put(prefix, qname.getNamespaceURI());
      }
      else {
        // Add scheme/namespace URI mapping to the map of transport namespaces.
        map.put(scheme, qname.getNamespaceURI());
      }
    }
  }

  /**
   * Returns default namespace prefix/URI mapping for the ALSB stages. These
   * maps used as the default namespace prefix mappings for the StageContext
   * user-defined namespaces when none are specified for the context.
   *
   * @return <code>Map<String, String></code> containing default namespace
   *         prefix/URI mapping for the ALSB stages.
   */
  public static Map<String, String> getNamespaceMap ()
  {
    // Create a map, initally empty.
    Map<String, String> map = new HashMap<String, String>();

    // Add the built-in namespaces.
    map.putAll(BUILTIN_NS_MAP);

    // Add transport namespaces for registered transport providers.
    addTransportNamespaces(map);

    // Add function namespaces.
    CustomXPathFunctionManager.get().addFunctionNamespacesToMap(map);

    // A fresh map is built on each call, so it reflects the providers and functions registered at
    // that moment.
    return map;
  }

  /**
   * Soft references let the collector drop idle connections under memory pressure. A cleared entry
   * is simply rebuilt on the next request.
   */
  private static SoftReference<Connection> _defaultConnRef;

  private static final int MAX_XDBC_CONN_CACHE_SIZE = 10;

  /**
   * Insertion-ordered, not access-ordered: adding an 11th prolog evicts the first one inserted,
   * even if it was just read.
   */
  private static final LinkedHashMap<String, SoftReference<Connection>> _cacheConn =
    new LinkedHashMap<String, SoftReference<Connection>>()
  {
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest)
    {
      return size() > MAX_XDBC_CONN_CACHE_SIZE;
    }
  };

  /**
   * Connections are cached by prolog text, so contexts with identical declarations share one. Only
   * a non-null context with no user or variable declarations uses the default slot; a null context
   * goes through the keyed cache.
   */
  public static Connection getStageConnection(StageContextType context) throws XQueryException {
    boolean isDefault = context != null &&
      context.sizeOfUserNsDeclArray() == 0 && context.sizeOfVarNsDeclArray() == 0;

    Connection connection = null;

    if (!isDefault) {
      SoftReference<Connection> connectionRef = null;
      String prolog = getStageProlog(false, context);

      // The class lock covers both the lookup and the creation, so each prolog gets at most one
      // cached connection, and creation happens while the lock is held.
      synchronized (StageContext.class) {
        connectionRef = _cacheConn.get(prolog);

        if (connectionRef != null) {
          connection = connectionRef.get();

          if (connection != null) {
            // Every caller gets a connection derived from the cached one, never the cached
            // instance itself.
            return DriverManager.getConnection(connection, false);

          }
        }

        connection = getNewStageConnection(prolog);
        connectionRef = new SoftReference<Connection>(connection);
        _cacheConn.put(prolog, connectionRef);
      }
    } else {
      synchronized (StageContext.class) {
        if (_defaultConnRef != null) {
          connection = _defaultConnRef.get();

          if (connection != null) {
            return DriverManager.getConnection(connection, false);

          }
        }

        connection = getNewStageConnection(getStageProlog(false, context));
        _defaultConnRef = new SoftReference<Connection>(connection);
      }
    }

    return DriverManager.getConnection(connection, false);
  }

  private static Connection getNewStageConnection(String prolog) throws XQueryException
  {
    Connection connection = DriverManager.getConnection();

    // A null or empty prolog skips both the function factory and the prologue load. Prologs from
    // getStageProlog always hold the built-in declarations, so they are never empty.
    if (prolog != null && prolog.length() > 0) {
      connection.setExternalFunctionImplFactory(
        CustomXPathFunctionManager.get().getXQFunctionsFactory());
      connection.loadPrologue(prolog);
    }

    return connection;
  }

  /**
   * Gets the prolog declaring the namespaces and, unless for XPath, the
   * custom functions for a stage.
   *
   * @return The stage prolog.
   */
  public static String getStageProlog(boolean isXPath,
    StageContextType context)
  {
    // 1024 is only the initial capacity; the buffer grows as needed.
    StringBuilder strbuf = new StringBuilder(1024);

    // A Map<String, String> to store namespace prefix/URI for all namespaces.
    Map<String, String> namespaces = new LinkedHashMap<String, String>();

    // The namespaces specified in the service will take precedence over the
    // default map. Add these first.
    if (context != null && (context.sizeOfUserNsDeclArray() != 0 ||
      context.sizeOfVarNsDeclArray() != 0))
    {
      // Add the user defined namespaces.
      for (NsDeclType nsdecl : context.getUserNsDeclArray()) {
        namespaces.put(nsdecl.getPrefix(), nsdecl.getNamespace());
      }

      // Variable declarations are added after user ones, so a variable declaration wins when both
      // use the same prefix.
      for (NsDeclType nsdecl : context.getVarNsDeclArray()) {
        namespaces.put(nsdecl.getPrefix(), nsdecl.getNamespace());
      }
    }

    // Add the default namespaces to the list.
    Map<String, String> standardMap = getNamespaceMap();

    // Defaults only fill unused prefixes. A user prefix keeps its own URI, and a default URI may
    // still be declared a second time under its default prefix.
    for (String prefix : standardMap.keySet()) {
      // Skip a default mapping whose prefix is already explicitly defined.
      if (!namespaces.containsKey(prefix))
        namespaces.put(prefix, standardMap.get(prefix));
    }

    // Create the output string containing all the updated namespace
    // declarations.
    for (String prefix : namespaces.keySet()) {
      // Order follows the LinkedHashMap: user, then variable, then default prefixes. Each entry
      // emits one line, e.g. "declare namespace p = 'uri';".
      String ns = namespaces.get(prefix);
      strbuf.append("declare namespace ");
      strbuf.append(prefix);
      strbuf.append(" = '");
      strbuf.append(ns);
      strbuf.append("';\n");
    }

    // XPath prologs carry only namespace declarations. Function declarations are built against the
    // final prefix map, overrides included.
    if (!isXPath) {
      // Append the custom functions to the strbuf.
      strbuf.append("\n");
      strbuf.append(CustomXPathFunctionManager.get().
        getXQFunctionsProlog(namespaces));
    }

    return strbuf.toString();
  }
}
