// Stand-in for the application server's configuration bean of a transactional JDBC data source.
package weblogic.management.configuration;

public interface JDBCTxDataSourceMBean extends ConfigurationMBean {
  /** The JNDI name the resource is bound under. */
  String getJNDIName();
}
