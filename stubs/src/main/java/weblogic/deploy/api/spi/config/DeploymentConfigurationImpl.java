// Stand-in for the application server's weblogic.deploy.api.spi.config.DeploymentConfigurationImpl:
// the deployment configuration of one application archive, held as a deployment plan and saved as
// a deployment-plan XML document. Only the plan itself is kept: there are no configuration beans.
package weblogic.deploy.api.spi.config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.spi.DConfigBeanRoot;
import javax.enterprise.deploy.spi.exceptions.BeanNotFoundException;
import javax.enterprise.deploy.spi.exceptions.ConfigurationException;

import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;

public class DeploymentConfigurationImpl implements WebLogicDeploymentConfiguration {
  private final DeploymentPlanBean plan = new DeploymentPlanBean();

  public DeploymentConfigurationImpl(File application) {
    plan.setSourcePath(application.getAbsolutePath());
    plan.setApplicationName(application.getName());
  }

  public DeploymentPlanBean getPlan() {
    return plan;
  }

  /**
   * Writes only the application name and source path, where the server's class saves the whole
   * plan.
   */
  public void save(OutputStream out) throws ConfigurationException {
    try {
      Writer w = new OutputStreamWriter(out, "UTF-8");
      w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<deployment-plan>\n  <application-name>"
          + escape(plan.getApplicationName()) + "</application-name>\n");
      if (plan.getSourcePath() != null)
        w.write("  <source-path>" + escape(plan.getSourcePath()) + "</source-path>\n");
      w.write("</deployment-plan>\n");
      w.flush();
    } catch (java.io.IOException e) {
      ConfigurationException ce = new ConfigurationException(e.getMessage());
      ce.initCause(e);
      throw ce;
    }
  }

  private static String escape(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * JSR-88 has this return the module's deployable object; here it always throws.
   */
  public DeployableObject getDeployableObject() {
    throw new UnsupportedOperationException("No deployable object model in this stand-in");
  }

  public DConfigBeanRoot getDConfigBeanRoot(DDBeanRoot root) throws ConfigurationException {
    throw new ConfigurationException("No configuration beans in this stand-in");
  }

  public void removeDConfigBean(DConfigBeanRoot bean) throws BeanNotFoundException {
    throw new BeanNotFoundException("No configuration beans in this stand-in");
  }

  public DConfigBeanRoot restoreDConfigBean(InputStream in, DDBeanRoot root) throws ConfigurationException {
    throw new ConfigurationException("No configuration beans in this stand-in");
  }

  public void saveDConfigBean(OutputStream out, DConfigBeanRoot root) throws ConfigurationException {
    throw new ConfigurationException("No configuration beans in this stand-in");
  }

  /**
   * JSR-88 restore reads a saved configuration back; this stub always throws instead.
   */
  public void restore(InputStream in) throws ConfigurationException {
    throw new ConfigurationException("Restoring a plan is not supported by this stand-in");
  }
}
