// Stand-in for the application server's configuration bean of a server, as a deployment target.
package weblogic.management.configuration;

public interface ServerMBean extends TargetMBean {
  /** The cluster the server belongs to, or null. */
  ClusterMBean getCluster();
  /** The address the server listens on, or null/empty for all. */
  String getListenAddress();
  int getListenPort();
  /** False when the server accepts no plain (non-SSL) connections. */
  boolean isListenPortEnabled();
  WebServerMBean getWebServer();
  SSLMBean getSSL();
  /** The protocol of plain connections (e.g. "t3", "http"). */
  String getDefaultProtocol();
  /** The protocol of secure connections (e.g. "t3s", "https"). */
  String getDefaultSecureProtocol();
  /** True when the managed server may start and run while the admin server is unreachable. */
  boolean isManagedServerIndependenceEnabled();

  /** Whether the server trusts client certificates handed on by a proxy plug-in. */
  boolean isClientCertProxyEnabled();

  /** True when the attribute was set explicitly (not left at its default). */
  boolean isSet(String attributeName);

  /** The server's root directory (relative file names in its configuration resolve against it). */
  String getRootDirectory();
}
