// Stand-in for the application server's configuration bean of a transaction-monitor connector (WTC) server: its local and remote transaction-monitor access points, exports and imports, targeted to servers (weblogic.management.configuration.WTCServerMBean).
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

public interface WTCServerMBean extends ConfigurationMBean {
  /** The servers the WTC server runs on. */
  TargetMBean[] getTargets();

  void setTargets(TargetMBean[] targets) throws InvalidAttributeValueException,
      weblogic.management.DistributedManagementException;

  WTCLocalTuxDomMBean[] getWTCLocalTuxDoms();

  WTCLocalTuxDomMBean createWTCLocalTuxDom(String name);

  /** The local access point of that bean name, or null. */
  WTCLocalTuxDomMBean lookupWTCLocalTuxDom(String name);

  WTCRemoteTuxDomMBean[] getWTCRemoteTuxDoms();

  WTCRemoteTuxDomMBean createWTCRemoteTuxDom(String name);

  /** The remote access point of that bean name, or null. */
  WTCRemoteTuxDomMBean lookupWTCRemoteTuxDom(String name);

  WTCExportMBean[] getWTCExports();

  /** The exports, as getWTCExports. */
  WTCExportMBean[] getExports();

  WTCExportMBean createWTCExport(String name);

  /** The export of that bean name, or null. */
  WTCExportMBean lookupWTCExport(String name);

  void destroyWTCExport(WTCExportMBean export);

  WTCImportMBean[] getWTCImports();

  /** The imports, as getWTCImports. */
  WTCImportMBean[] getImports();

  WTCImportMBean createWTCImport(String name);

  /** The import of that bean name, or null. */
  WTCImportMBean lookupWTCImport(String name);

  void destroyWTCImport(WTCImportMBean imp);
}
