/*
 * Helpers for the Tuxedo transport: they split "accessPoint@node" endpoint names, search a
 * DomainMBean's WTC servers for the WTC server, the local or remote Tuxedo domain, or the import
 * that matches a node or access point, and build AccessPointBean arrays from outbound properties.
 * Domain lookups usually begin with getDomainMBean. It reads the domain configuration over a JMX
 * connector when the transport is offline and from the runtime otherwise, and its result is passed
 * down to the search methods. Other helpers turn provider XML into typed Tuxedo beans, load view
 * classes from an archive jar and pick one by subtype, parse queue URIs into a TuxedoQService, and
 * format RMI UIDs as fixed-length hex message ids.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.server.UID;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.management.remote.JMXConnector;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WTCImportMBean;
import weblogic.management.configuration.WTCLocalTuxDomMBean;
import weblogic.management.configuration.WTCRemoteTuxDomMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The TuxedoUtil class is a set of Utilities
 * called by the Tuxedo Transport.
 */
public final class TuxedoUtil {


/**
 * Valid scheme in the configuration URI
 */
protected static String TUXEDO_SCHEME = "tuxedo";
protected static String TUXEDO_QUEUE_SCHEME = "tuxedo-queue";

/**
 * Namespace of the endpoint configuration schema type, read from the XMLBeans type when the class
 * loads.
 */
public final static String NAMESPACE_URI = TuxedoEndPointConfiguration.type.getName().getNamespaceURI();

/**
 * Kernel identity obtained once under doPrivileged; getDomainMBean passes it to ManagementService
 * to reach the runtime domain when not offline.
 */
private static final AuthenticatedSubject _kernelId =
        (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());


/**
 * Given a Target and TuxedoTargetMap[]
 * Returns the Name of the TuxedoTagetMap in the Table with this Target
 */
protected static String getAccessPointName(TuxedoTargetMap[] table, String node) {
// A null table gives null, as does a table with no entry whose target equals node; when targets
// repeat, the first matching entry wins.
if (table != null) {
for (TuxedoTargetMap t: table) {
if (t.getTarget().equals(node)) return t.getName();
}
return null;
}
return null;
}

/**
 * Given the full EndPoint Name, returns the AccessPointName
 */
protected static String getAccessPointName(String name) {
// Endpoint names have the form accessPoint@node, and everything before the first '@' is the access
// point, so "RAP1@server1" gives "RAP1".
if (name != null)
return name.substring(0, name.indexOf('@'));
else return null;
}

/**
 * Given the full EndPoint Name, returns the Node Name or Target
 */
protected static String getNodeName(String name) {
// Everything after the first '@' is the node, so "RAP1@server1" gives "server1"; any later '@'
// stays in the node part.
if (name != null)
return name.substring(name.indexOf('@')+1);
else return null;
}

/**
 * Returns a TuxedoTargetMap with the given Target Name from an
 * array of TuxedoTargetMaps
 */
protected static TuxedoTargetMap getTarget(TuxedoTargetMap[] targets, String node) {
// Linear search that returns the whole map entry, not just its name, for the first target equal to
// node, or null when none matches.
for (TuxedoTargetMap t: targets) {
if (t.getTarget().equals(node)) return t;
}
return null;
}

/**
 * Given a DomainMBean, returns an array of the names of the Managed Servers
 */
protected static String[] getClusterNodeNames(DomainMBean dm) {
String[] nodes;
if (dm != null) {
// In a cluster every server except the admin server is a node, so the array is sized one less than
// the server count; admin plus three managed servers gives three names.
if (TransportManagerHelper.clusterExists()) {

ServerMBean[] servers = dm.getServers();
nodes = new String[servers.length-1];
int i=0;
for (ServerMBean server: servers) {
if (!server.getName().equals(dm.getAdminServerName()))
nodes[i++]=server.getName();
}
} else {
// Without a cluster the result holds exactly one name; with runtime enabled or offline it is the
// first configured server.
if (TransportManagerHelper.isRuntimeEnabled() ||
    TransportManagerHelper.isOffline()) {
nodes = new String[1];
nodes[0] = dm.getServers()[0].getName();
} else {
  // Otherwise it is the first server that is not the admin server; if there is none, the single
  // slot stays null.
  ServerMBean[] servers = dm.getServers();
  nodes = new String[1];
  int i=0;
  for (ServerMBean server: servers) {
    if (!server.getName().equals(dm.getAdminServerName())) {
      nodes[i++]=server.getName();
      break;
    }
  }
}
}
} else nodes = null;
return nodes;
}

/**
 * Returns the remote Domain with the given name on the
 * WTCServerMBean
 */
protected static WTCRemoteTuxDomMBean getWTCRemoteTuxDom(WTCServerMBean wtcServer, String name) {
WTCRemoteTuxDomMBean remoteDom = null;
// An exact lookup by MBean name comes first.
remoteDom = wtcServer.lookupWTCRemoteTuxDom(name);
// If the name is not an MBean name, it is compared with each remote domain's access point, so
// callers may pass either kind of name; the first match is returned, else null.
if (remoteDom == null) {
  // try and see if we can find the name by AccessPoint
  WTCRemoteTuxDomMBean[] wtcDoms = wtcServer.getWTCRemoteTuxDoms();
  for (WTCRemoteTuxDomMBean rDom:wtcDoms) {
    String acp = rDom.getAccessPoint();
    if (acp.equals(name)) return rDom;
  }
  return remoteDom;
} else return remoteDom;
}

/**
 * Returns the local Domain with the given name on the
 * WTCServerMBean
 */
protected static WTCLocalTuxDomMBean getWTCLocalTuxDom(WTCServerMBean wtcServer, String name) {
WTCLocalTuxDomMBean localDom = null;
// Same two-step search as for remote domains: first by MBean name, then by the access point of
// each local domain.
localDom = wtcServer.lookupWTCLocalTuxDom(name);
if (localDom == null) {
  // name is not the exact name, try looking for access point
  WTCLocalTuxDomMBean[] wtcList = wtcServer.getWTCLocalTuxDoms();
  for (WTCLocalTuxDomMBean lDom: wtcList) {
    String acp = lDom.getAccessPoint();
    if (acp.equals(name)) {
      return lDom;
    }
  }
  return localDom;
} else return localDom;
}

/**
 * True if access point exists
 */
protected static boolean accessPointExists(String name, String node, boolean local, DomainMBean dm) {
   // True only when getNetworkAddress finds a domain with a non-null NWAddr, so an access point
   // configured without an address counts as absent.
   if (getNetworkAddress(name, node, local, dm) != null) return true;
   return false;
}

/**
 * Returns the LocalAccessPoint name of the Remote
 * AccessPoint with the given name
 */
protected static String getLocalAccessPoint(String name, String node, DomainMBean dm) {
if (dm != null) {
  WTCServerMBean [] wtcServers = dm.getWTCServers();
  // Only WTC servers targeted at a ServerMBean named node are searched; the first remote domain
  // found there, by MBean or access point name, supplies its local access point name.
  for (WTCServerMBean wtcServer: wtcServers) {
    TargetMBean[] targets = wtcServer.getTargets();
    for (TargetMBean target: targets) {
      if (target instanceof ServerMBean &&
        target.getName().equals(node)) {
        WTCRemoteTuxDomMBean dom = getWTCRemoteTuxDom(wtcServer, name);
        if (dom != null) {
          return dom.getLocalAccessPoint();
        }
      }
    }
  }
}
return null;
}

/**
 * Get List of Remote Access Point Names
 * from a particular Import
 */
public static String[] getRemoteAccessPointNames(String resourceName, JMXConnector connector) {
// Resolves the domain (over JMX when offline, from the runtime otherwise) and delegates to the
// DomainMBean overload.
DomainMBean domainMBean = getDomainMBean(connector);
return getRemoteAccessPointNames(resourceName, domainMBean);
}
/**
 * Get List of Remote Access Point Names
 * from a particular Import
 */
public static String[] getRemoteAccessPointNames(String resourceName, DomainMBean domainMBean) {
debug("+TuxedoUtil.getRemoteAccessPointNames");
  ArrayList<String> list = new ArrayList<String>();
  boolean hasImport = false;
  // Outside a cluster only one WTC server is consulted: the admin's when runtime is enabled or
  // offline, otherwise the first one on a managed server.
  if (!TransportManagerHelper.clusterExists()){
    String accessPointList = null;
    WTCServerMBean wtcServer = getWTCServerMBeanOnAdminOrManaged(domainMBean,
         TransportManagerHelper.isRuntimeEnabled());
    if (wtcServer != null) {
      WTCImportMBean [] imports = wtcServer.getWTCImports();
      for (WTCImportMBean imp: imports) {
        // Only the first import whose resource name matches is used; its comma-separated remote
        // access point list is split into tokens, so "RAP1,RAP2" adds RAP1 and RAP2, with any
        // spaces kept inside the tokens.
        if (imp.getResourceName().equals(resourceName)) {
          accessPointList = imp.getRemoteAccessPointList();
          StringTokenizer names = new StringTokenizer(accessPointList, ",");
          int i=0;
          while (names.hasMoreTokens()) {
            list.add(names.nextToken());
            i++;
          }
          break;
        }
      }
    }
  } else {
    // In a cluster each WTC server adds the tokens of its first matching import, so a name shared
    // by several servers appears once per server; duplicates are kept here.
    if (domainMBean != null) {
    WTCServerMBean [] wtcServers = domainMBean.getWTCServers();
    for (WTCServerMBean wtcServer: wtcServers) {
        hasImport = false;
        WTCImportMBean [] imports = wtcServer.getWTCImports();
        for (WTCImportMBean imp: imports) {
          if (imp.getResourceName().equals(resourceName)) {
            hasImport = true;
            String accessPointList = imp.getRemoteAccessPointList();
            StringTokenizer names = new StringTokenizer(accessPointList, ",");
            int i=0;
            while (names.hasMoreTokens()) {
              list.add(names.nextToken());
              i++;
            }
            break;
          }
        }
        if (hasImport == false) {
            debug("TuxedoUtil.getRemoteAccessPointNames - no import for resource " + resourceName);
        }
      }
    }
  }

 // An empty result comes back as null rather than as an empty array.
 if (list.size() > 0) {
    debug("-TuxedoUtil.getRemoteAccessPointNames - returning list: " + list.toString());
   return list.toArray(new String[list.size()]);
 } else {
    debug("-TuxedoUtil.getRemoteAccessPointNames(20)");
    return null;
 }
}

/**
 * Get List of Remote Access Point Names
 * separated by commas
 */
public static String getRemoteAccessPointList(String imp, JMXConnector connector) {
String[] raps = getRemoteAccessPointNames(imp, connector);
// Entries are appended as "name, " and the trailing separator is cut after the loop, so "A, B, "
// becomes "A, B".
String r = "";
if (raps != null) {
  for (String rap: raps) {
    // Prefixing ", " to the text built so far lets every entry, the first included, be matched as
    // ", name, ". This drops duplicates without prefix false hits: with r = "AB, ", adding "A"
    // searches ", A, " in ", AB, " and finds nothing.
    if ((", " + r).indexOf(", " + rap + ", ") == -1) r = r + rap + ", ";
  }
}
// Trim last comma
if (r.lastIndexOf(", ") != -1) r = r.substring(0, r.lastIndexOf(", "));
else {
  // No separator means no name was added, so null is returned instead of an empty string.
  debug("TuxedoUtil.getRemoteAccessPointList - ret invalid: " + r);
  r = null;
}
return r;
}

/**
 * Get a DomainMBean, through the JMXConnector when offline,
 * otherwise from the runtime access
 */
public static DomainMBean getDomainMBean(JMXConnector connector) {
 DomainMBean domainMBean = null;
 // Offline mode reads the domain configuration over the JMX connector; a null connector or any
 // failure while reading gives null.
 if (TuxedoTransportProviderFactory.isOffline()) {
   // offline version
   if (connector != null) {
      try {
        domainMBean = TransportManagerHelper.getDomainRuntimeService(connector).getDomainConfiguration();
      } catch (Exception e) {
        domainMBean = null;
      }
   }
 } else {
   // non-offline version
   domainMBean = 
     ManagementService.getRuntimeAccess(_kernelId).getDomain();
 }
 return domainMBean;
}

/**
 * Returns the Network Address of the Local or Remote AccessPoint with
 * the given name
 */
protected static String getNetworkAddress(String name, String node, 
  boolean local, DomainMBean dm) {
// The cast follows local: getAccessPoint yields a local domain MBean when local is true and a
// remote one otherwise, and a missing domain gives null.
if (local) {
  WTCLocalTuxDomMBean lDom = (WTCLocalTuxDomMBean)getAccessPoint(name, node, local, dm);
  if (lDom != null)
    return lDom.getNWAddr();
  else return null;
} else {
  WTCRemoteTuxDomMBean rDom = (WTCRemoteTuxDomMBean)getAccessPoint(name, node, local, dm);
  if (rDom != null)
    return rDom.getNWAddr();
  else return null;
}
}

/**
 * Returns the Access Point with given name on the given Target
 */
protected static Object getAccessPoint(String name, String node, 
boolean local, DomainMBean dm) {
if (dm != null) {
  WTCServerMBean [] wtcServers = dm.getWTCServers();
  // Local access points are looked up only on WTC servers targeted at the server named node.
  if (local) {
    for (WTCServerMBean wtcServer: wtcServers) {
      TargetMBean[] targets = wtcServer.getTargets();
      for (TargetMBean target: targets) {
        if (target instanceof ServerMBean &&
          target.getName().equals(node)) {
          WTCLocalTuxDomMBean dom = getWTCLocalTuxDom(wtcServer, name);
          if (dom != null) {
            return dom;
          }
        }
      }
    }
  } else {
    // For remote access points, a null node widens the search to every WTC server and returns the
    // first match.
    if (node == null) {
      for (WTCServerMBean wtcServer: wtcServers) {
        WTCRemoteTuxDomMBean dom = getWTCRemoteTuxDom(wtcServer, name);
        if (dom != null) {
          return dom;
        }
      }
    } else {
    // With a node given, the remote lookup is limited to WTC servers targeted at that node, as for
    // local ones.
    for (WTCServerMBean wtcServer: wtcServers) {
      TargetMBean[] targets = wtcServer.getTargets();
      for (TargetMBean target: targets) {
        if (target instanceof ServerMBean &&
          target.getName().equals(node)) {
          WTCRemoteTuxDomMBean dom = getWTCRemoteTuxDom(wtcServer, name);
          if (dom != null) {
            return dom;
          }
        }
      }
    }
    }
  }
}
return null;
}

/**
 * Returns the WTCServerMBean on either admin or a managed server
 * depending on the situation
 */
public static WTCServerMBean getWTCServerMBeanOnAdminOrManaged(DomainMBean domainMBean, boolean isRuntimeEnabled){  
  if (domainMBean != null) {
    WTCServerMBean [] wtcServers = domainMBean.getWTCServers();

    // With runtime enabled or offline, the WTC server wanted is the one targeted at the admin
    // server.
    if (isRuntimeEnabled || TransportManagerHelper.isOffline()) {
      // look on admin
      String adminServerName = domainMBean.getAdminServerName();
      TuxedoTransportProvider.debug("TuxedoUtil.getWTCServerMBeanOnAdminOrManaged - Admin - admin server name: " + adminServerName);
      for (WTCServerMBean wtcServer: wtcServers) {
        TargetMBean[] targets = wtcServer.getTargets();
        for (TargetMBean target: targets) {
          if (target instanceof ServerMBean) {
            TuxedoTransportProvider.debug("TuxedoUtil.getWTCServerMBeanOnAdminOrManaged - Admin - server name: " + ((ServerMBean)target).getName());
            if (((ServerMBean)target).getName().equals(adminServerName)) {
              return wtcServer;
            }
          }
        }
      }
    } else {
      // look on managed servers
      String adminServerName = domainMBean.getAdminServerName();
      TuxedoTransportProvider.debug("TuxedoUtil.getWTCServerMBeanOnAdminOrManaged - Managed - admin server name: " + adminServerName);
      // Otherwise the first WTC server targeted at any ServerMBean other than the admin server is
      // returned, so with several managed servers the choice follows configuration order.
      for (WTCServerMBean wtcServer: wtcServers) {
        TargetMBean[] targets = wtcServer.getTargets();
        for (TargetMBean target: targets) {
          if (target instanceof ServerMBean) {
            TuxedoTransportProvider.debug("TuxedoUtil.getWTCServerMBeanOnAdminManaged - Managed - server name: " + ((ServerMBean)target).getName());
            if (!((ServerMBean)target).getName().equals(adminServerName)) {
              return wtcServer;
            }
          }
        }
      }
    }
  }
  return null;
}

/**
 * Sets the Network Address on each AccessPointBean by
 * giving the Remote AccessPoint name and setting the LocalAccessPoint
 * Information (AccessPoint and Target)
 */
 protected static AccessPointBean[] getAPBeans(int n, TuxedoOutboundProperties outProps, DomainMBean dm) {
AccessPointBean[] apBeans = new AccessPointBean[n];
AccessPointBean apBean;
String[] nwAddrs = outProps.getNetworkAddressArray();
String[] raps = outProps.getRemoteAccessPointArray();
LocalAccessPointMap[] localAccessPointMaps =
  outProps.getLocalAccessPointMapArray();
TuxedoTargetMap[] targetMaps;
// With no network addresses or no remote access points, the whole result is null.
if (nwAddrs.length > 0 && raps.length > 0) {
for (int i=0; i<n; i++) {
  if (i<raps.length) {
apBean = new AccessPointBean();
// nwAddrs is read at the same index as raps, so the i-th address belongs to the i-th remote access
// point.
apBean.setNetworkAddress(nwAddrs[i]);
try {
// When there are fewer local access point maps than remote access points, the index overflow is
// caught and the bean keeps only its network address.
targetMaps = localAccessPointMaps[i].getTargetMapArray();
for (TuxedoTargetMap t: targetMaps) {
String localNA = t.getNetworkAddress();
apBean.addLocalAPInfo(t.getTarget(), t.getName(), localNA);
}
} catch (ArrayIndexOutOfBoundsException aioobe) { }
apBeans[i] = apBean;
  } else apBeans[i] = null;
}
return apBeans;
} else return null;
}
  
/**
 * Reads the stream to its end in 8 KB chunks and copies each read into an exactly sized array, so
 * short reads leave no padding; the stream is not closed here.
 */
public static byte[] readCompletely(InputStream is) throws Exception {
ArrayList<byte[]> data = new ArrayList<byte[]>(24);

final int bufLen = 0x2000;

byte[] buf = new byte[bufLen];
int len = 0;
byte[] tmp = null;

while ((len = is.read(buf, 0, bufLen)) != -1) {
tmp = new byte[len];
System.arraycopy(buf, 0, tmp, 0, len);
data.add(tmp);
}
len = 0;
// A single chunk is returned as is. Otherwise the chunk lengths are summed and the chunks copied
// end to end, so reads of 8192 and 100 bytes give an 8292-byte array; an empty stream gives an
// empty array.
if (data.size() == 1) return data.get(0);
else {
for (int i=0; i< data.size(); i++)
len += data.get(i).length;
buf = new byte[len];
len = 0;
for (int i=0; i< data.size(); i++) {
tmp = data.get(i);
System.arraycopy(tmp, 0, buf, len, tmp.length);
len += tmp.length;
}

return buf;
}
}

/**
 * Returns the TuxedoEndPointConfiguration given the
 * EndPointConfiguration contained in config
 */
public static TuxedoEndPointConfiguration getTuxedoConfig(
EndPointConfiguration config) throws TransportException
{
	// The provider-specific XML may already be the typed bean. If not, it is parsed again from its
	// stream as the Tuxedo type, with parse failures wrapped in TransportException; no provider
	// config gives null.
	XmlObject xbean = config.getProviderSpecific();
	if (xbean != null) {
		if (xbean instanceof TuxedoEndPointConfiguration) {
			return (TuxedoEndPointConfiguration) xbean;
		}
		try {
			return TuxedoEndPointConfiguration.Factory.parse(xbean.newInputStream());
		} catch (Exception e) {
			throw new TransportException(e);
		}
	}
	return null;
 
}

/**
 * Returns the TuxedoReqestMetaData given the 
 * XmlObject passed in, parsing it if
 * necessary
 */
public static TuxedoRequestMetaData getTuxedoRequestMetaData(XmlObject xbean) throws TransportException
{
  // An untyped bean is converted through XBeanUtils.parse against TuxedoRequestMetaData.type, and
  // any failure becomes a TransportException.
  if (xbean == null) return null;
  if (xbean instanceof TuxedoRequestMetaData) {
    return (TuxedoRequestMetaData)xbean;
  }
  try {
    return (TuxedoRequestMetaData)XBeanUtils.parse(xbean,
      TuxedoRequestMetaData.type);
  } catch (Exception e) {
    throw TransportException.newInstance(e);
  }
}



/**
 * Returns the ClassLoader for the given jar file name (Fully Qualified)
 */
public final static ClassLoader getArchiveClassLoader(String fullname)
    throws TransportException
{
  String msg = null;
  Ref ref = null;
  try
  {
    // The fully qualified name is split into a parent ref and a local name to build the archive
    // resource reference; a name that cannot be split that way is reported as an invalid
    // reference.
    ref = Refs.makeArchiveResourceRef(Refs.makeParentRef(fullname), Ref
        .getLocalNamePart(fullname));
  }
  catch (Exception e)
  {
    msg = TuxedoTransportText.ERROR_INVALID_REFERENCE.toString(new Object[] { fullname });
    throw new TransportException(msg, e);
  }

  try
  {
    // A missing archive and a UserException from ArchiveManager both surface as the
    // cannot-find-jar message.
    return ArchiveManager.get().getClassLoader(ref);
  }
  catch (NotFoundException nfe)
  {
    msg = TuxedoTransportText.ERROR_CANNOT_FIND_JAR.toString(new Object[] { ref.getFullName() });
    throw new TransportException(msg, nfe);
  }
  catch (UserException ue)
  {
    msg = TuxedoTransportText.ERROR_CANNOT_FIND_JAR.toString(new Object[] { ref.getFullName() });
    throw new TransportException(msg, ue);
  }
}
/**
 * Gets the ArchiveData passed to the Tuxedo Transport
 * @param fullname Fully Qualified Name of the ArchiveData (Jar)
 * return the archive data
 * @throws TransportException
 */
public final static ArchiveData getArchiveData(String fullname) 
  throws TransportException
{
  String msg = null;
  Ref ref = null;
  try
  {
    
    // Builds the archive reference the same way as getArchiveClassLoader, with the same
    // invalid-reference error.
    ref = Refs.makeArchiveResourceRef(Refs.makeParentRef(fullname), Ref.getLocalNamePart(fullname));
  }
  catch (Exception e)
  {
    msg = TuxedoTransportText.ERROR_INVALID_REFERENCE.toString(new Object[] { fullname });
    throw new TransportException(msg, e);
  }
  
  try
  { 
    // Only a missing archive is translated into the cannot-find-jar message here.
    return ArchiveManager.get().getArchiveData(ref);
  }
  catch (NotFoundException nfe)
  {
    msg = TuxedoTransportText.ERROR_CANNOT_FIND_JAR.toString(new Object[] { ref.getFullName() });
    throw new TransportException(msg, nfe);
  }
}

/**
 * Returns a list of Class instances for the given list of class names
 */
public static ArrayList getClassList(String classList, ClassLoader loader)
   throws TransportException {
  debug("+TuxedoUtil.getClassList");
  // Class names are separated by spaces. Each one is loaded with loader and instantiated through
  // its no-argument constructor, so the list holds instances, not Class objects.
  StringTokenizer classNames = new StringTokenizer(classList, " ");
  ArrayList<Object> list = new ArrayList<Object> ();
  int i=0;
  while (classNames.hasMoreTokens()) {
    String name = "";
    Class newClass = null;
    Object newObj = null;
    // A load failure or an instantiation failure stops the whole list with a TransportException
    // naming the class.
    try{
      name = classNames.nextToken();
      debug ("TuxedoConverter.getClassList - Loading class: " + name);
      newClass = loader.loadClass(name);
    } catch (Exception e) {
        debug("-*TuxedoConverter.getClassList(10)");
        throw new TransportException("Unable to find class for " + name, e);
    }
    try {
      newObj = newClass.newInstance();
      list.add(newObj);
      i++;
    } catch (Exception e) {
      debug ("-*TuxedoConverter.getClassList(20)");
      throw new TransportException("Cannot create instance of class " + name, e);
    }
  }

debug("-TuxedoUtil.getClassList");  
return list;
}

/**
 * Returns the view class whose getSubtype() matches the given
 * subtype, or null if none found.
 */
public static Class getViewTable(String subType, TuxedoEndPointConfiguration tuxedoConfig)
  throws TransportException {
debug("+TuxedoUtil.getViewTable");

  // The configuration must name both view classes and a classes jar, checked in that order; a
  // missing one is an error.
  if (tuxedoConfig == null)
        throw new TransportException("Converter Class not Initialized");

    String viewClassNames = tuxedoConfig.getViewClasses();

 
    if (viewClassNames == null) {
      // No Class List
      String msg = TuxedoTransportText.ERROR_NO_VIEW_CLASSES.toString();
      throw new TransportException(msg);
    }

    if (tuxedoConfig.getClassesJar() != null)
    {
      // get the ClassLoader for the given jar file
      ClassLoader loader = getArchiveClassLoader(tuxedoConfig.getClassesJar().getRef());
	
    // Make the Class List
    ArrayList list = getClassList(viewClassNames, loader);
    if (list.size() > 0) {
      // search the class list for the given subtype
      for (Object o : list) {
          try {
            // Each view class instance is asked reflectively for getSubtype, and the first whose
            // result equals subType gives its class; for subType "MYVIEW", the class whose
            // instance returns "MYVIEW" is chosen.
            Method m = o.getClass().getMethod("getSubtype");
            String theSubType = (String)m.invoke(o);
            if (subType.equals(theSubType)) {
              // found the subtype
              debug("-TuxedoUtil.getViewTable - View Subtype found: " + theSubType);
              return (Class)o.getClass();
            }
          } catch (Exception e) {
           throw new TransportException("Cannot call getType() " + subType + " in class " + o.getClass().getName(), e);
          }
        
        }
      }
      // When no instance matches, null is returned rather than an exception.
      debug("-*TuxedoUtil.getViewTable - Cannot find class corresponding to subtype " + subType);
      return null;
    } else {     
      String msg = TuxedoTransportText.ERROR_NO_CLASSES_JAR.toString();
      throw new TransportException(msg);
    }
}

/**
 * Returns the TuxedoQService instance from the given
 * URI instance
 */
protected static TuxedoQService parseQService(URI uri, TuxedoQService qService)
   throws TransportException  {
     String schemeSpecificPart = uri.getSchemeSpecificPart();
     String tmp;
     // The text before the first '/' is the send queue space, and the rest is parsed step by step;
     // "QS1/SENDQ/QS2:RECVQ/FAILQ" gives send QS1/SENDQ, receive QS2/RECVQ and failure queue
     // FAILQ.
     String sendQSpace = 
       schemeSpecificPart.substring(0, schemeSpecificPart.indexOf('/'));
     qService.setSendQSpace(sendQSpace);
     tmp = schemeSpecificPart.substring(schemeSpecificPart.indexOf('/') + 1);
     // With nothing after the send queue name, only the send side is set.
     if (tmp.indexOf('/') == -1)
       // only sendQName is there
       qService.setSendQName(tmp);
     else {
       qService.setSendQName(tmp.substring(0, tmp.indexOf('/')));
       tmp = tmp.substring(tmp.indexOf('/') + 1);
       // An empty segment after the send queue name, as in "QS1/SENDQ//FAILQ", means there is no
       // receive queue, so only the failure queue FAILQ is set.
       if (tmp.startsWith("/"))  {
         // there is no receiveQSpace so this is a send only
         qService.setFailureQName(tmp.substring(tmp.indexOf('/') + 1));
         return qService;
       }
       // Without a ':' the receive queue shares the send queue space, so "QS1/SENDQ/RECVQ"
       // receives from QS1/RECVQ.
       if (tmp.indexOf(':') == -1)
         qService.setReceiveQSpace(sendQSpace);
       else {
         qService.setReceiveQSpace(tmp.substring(0, tmp.indexOf(':')));
         tmp = tmp.substring(tmp.indexOf(':') + 1);
       }
       // Empty receive or failure names around the '/' are left unset, so "QS1/SENDQ/RECVQ/" sets
       // only the receive queue.
       if (tmp.indexOf('/') != -1)  {
         // found separator
         if (!tmp.substring(0, tmp.indexOf('/')).equalsIgnoreCase(""))
           qService.setReceiveQName(tmp.substring(0, tmp.indexOf('/')));
         if (!tmp.substring(tmp.indexOf('/') + 1).equalsIgnoreCase(""))
           qService.setFailureQName(tmp.substring(tmp.indexOf('/') + 1));
       } else {
         // A receive part that is empty and has no failure part, as in "QS1/SENDQ/QS2:", is a
         // syntax error.
         if (tmp.equalsIgnoreCase(""))
           throw new TransportException("Syntax error in URI: " + uri);
         qService.setReceiveQName(tmp);
       }
       // What follows the receive separator must be a plain name; a further '/' or ':', as in
       // "QS1/SENDQ/RECVQ/FAIL/X", is rejected. With no '/', indexOf gives -1, so the whole
       // receive name is checked again.
       tmp = tmp.substring(tmp.indexOf('/') + 1);
       if (tmp.indexOf('/') != -1 || tmp.indexOf(':') != -1)
         throw new TransportException("Syntax error in URI: " + uri);
     }
     return qService;
}

/**
  * Returns a unique messageId for an outgoing message
  * @return unique message id.
*/
public static String newMessageId()  {
   // Each call creates a fresh java.rmi.server.UID and renders it as 32 hex digits.
   return toUnsignedHexUIDString(new UID());
}

/**
 * Converts a UID instance to a long hex String
 * @param uid The UID message id
 */
public static String toUnsignedHexUIDString(UID uid) {
   // Read the unique, time and count fields of the UID
   int unique;
   long time;
   int count;
   // UID.write emits its fields as an int, a long and a short, so writing them to memory and
   // reading them back recovers them in that order; an IOException is rethrown as
   // IllegalArgumentException.
   try  {
       ByteArrayOutputStream bos = new ByteArrayOutputStream();
       DataOutputStream dos = new DataOutputStream(bos);
       uid.write(dos);
       DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bos.toByteArray()));
       unique = dis.readInt();
       time = dis.readLong();
       count = dis.readShort();
   } catch (IOException e) {
      throw new IllegalArgumentException();
   }
  StringBuilder sb = new StringBuilder(64);

  // Each field is zero-padded to a fixed hex width (8 digits for the int, 16 for the long, 8 for
  // the count), so a unique value of 0x1a becomes 0000001a and every id has the same length.
  String s  = Integer.toHexString(unique);
  for (int i = s.length(); i < 8; i++) {
      sb.append("0");
  }
  sb.append(s);

  s  = Long.toHexString(time);

  for (int i = s.length(); i < 16; i++) {
      sb.append("0");
  }
  sb.append(s);

  s= Integer.toHexString(count);
  for (int i = s.length(); i < 8; i++) {
      sb.append("0");
  }

  sb.append(s);
  return sb.toString();
}

  /**
   * Forwards messages to the transport provider's debug output.
   */
  private static void debug(String str) {
    TuxedoTransportProvider.debug(str);
  }
}
