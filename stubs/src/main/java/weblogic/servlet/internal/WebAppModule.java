// Stand-in for the application server's weblogic.servlet.internal.WebAppModule: a web application module of a
// deployed application. The servlet container here is Jetty: prepare reads the module's descriptors (from
// getWebAppParser) into a servlet context on the module's context root; activate puts it on the server's HTTP
// listener (WebService.getWebApplications) and starts it; deactivate takes it off again.
package weblogic.servlet.internal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.FilterMapping;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.servlet.ServletMapping;

import weblogic.application.AdminModeCompletionBarrier;
import weblogic.application.ApplicationContext;
import weblogic.application.Module;
import weblogic.application.ModuleException;
import weblogic.application.UpdateListener;
import weblogic.descriptor.DescriptorBean;
import weblogic.j2ee.descriptor.FilterBean;
import weblogic.j2ee.descriptor.FilterMappingBean;
import weblogic.j2ee.descriptor.ParamValueBean;
import weblogic.j2ee.descriptor.ServletBean;
import weblogic.j2ee.descriptor.ServletMappingBean;
import weblogic.j2ee.descriptor.WebAppBean;
import weblogic.j2ee.descriptor.wl.DeploymentPlanBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.jars.VirtualJarFile;

/**
 * Runs a deployment module's life cycle on Jetty in a set order: initUsingLoader (also called by
 * init, which returns the parent loader unchanged) picks the given loader, else the application's,
 * else this class's; prepare builds servlets, filters and their mappings from the WebAppBean, with
 * a null or empty context root becoming "/" and a filter mapping without dispatchers becoming
 * REQUEST; activate and deactivate use the context prepare built, so prepare must come first. The
 * base getWebAppParser always throws, so prepare succeeds only in a subclass that overrides it.
 * Start, destroy, remove and the admin-mode transitions do nothing here.
 */
public class WebAppModule implements Module {
  private final String uri;
  private final String contextRoot;
  private ClassLoader loader;
  private WebAppParser parser;
  private ServletContextHandler context;

  public WebAppModule(String uri, String contextRootFromAppDD) {
    this.uri = uri;
    this.contextRoot = contextRootFromAppDD;
  }

  /** The module's descriptors; a module whose descriptors are not read from its archive overrides this. */
  protected WebAppParser getWebAppParser(VirtualJarFile jarFile, DeploymentPlanBean plan) throws ModuleException {
    throw new ModuleException("No web.xml reader for archive " + uri);
  }

  public String getId() {
    return contextRoot;
  }

  public String getType() {
    return "WAR";
  }

  public boolean acceptURI(String u) {
    return uri.equals(u);
  }

  public ComponentRuntimeMBean[] getComponentRuntimeMBeans() {
    return new ComponentRuntimeMBean[0];
  }

  public DescriptorBean[] getDescriptors() {
    if (parser == null)
      return new DescriptorBean[0];
    return new DescriptorBean[] {(DescriptorBean) parser.getWebAppBean(), (DescriptorBean) parser.getWeblogicWebAppBean()};
  }

  public GenericClassLoader init(ApplicationContext appCtx, GenericClassLoader parent, UpdateListener.Registration reg) throws ModuleException {
    initUsingLoader(appCtx, parent, reg);
    return parent;
  }

  public void initUsingLoader(ApplicationContext appCtx, GenericClassLoader gcl, UpdateListener.Registration reg) throws ModuleException {
    loader = gcl != null ? gcl : appCtx != null ? appCtx.getAppClassLoader() : WebAppModule.class.getClassLoader();
  }

  public void prepare() throws ModuleException {
    parser = getWebAppParser(null, null);
    WebAppBean web = parser.getWebAppBean();
    ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
    ctx.setContextPath(contextRoot == null || contextRoot.length() == 0 ? "/" : contextRoot);
    ctx.setAllowNullPathInfo(true); // a request for the context root itself is served there, not redirected to "root/"
    ctx.setClassLoader(loader);
    ServletHandler handler = ctx.getServletHandler();
    for (ServletBean s : web.getServlets()) {
      ServletHolder holder = new ServletHolder();
      holder.setName(s.getServletName());
      holder.setClassName(s.getServletClass());
      holder.setAsyncSupported(s.isAsyncSupported());
      for (ParamValueBean p : s.getInitParams())
        holder.setInitParameter(p.getParamName(), p.getParamValue());
      handler.addServlet(holder);
    }
    for (ServletMappingBean m : web.getServletMappings()) {
      ServletMapping mapping = new ServletMapping();
      mapping.setServletName(m.getServletName());
      mapping.setPathSpecs(m.getUrlPatterns());
      handler.addServletMapping(mapping);
    }
    for (FilterBean f : web.getFilters()) {
      FilterHolder holder = new FilterHolder();
      holder.setName(f.getFilterName());
      holder.setClassName(f.getFilterClass());
      holder.setAsyncSupported(f.isAsyncSupported());
      for (ParamValueBean p : f.getInitParams())
        holder.setInitParameter(p.getParamName(), p.getParamValue());
      handler.addFilter(holder);
    }
    for (FilterMappingBean m : web.getFilterMappings()) {
      FilterMapping mapping = new FilterMapping();
      mapping.setFilterName(m.getFilterName());
      if (m.getUrlPatterns().length > 0)
        mapping.setPathSpecs(m.getUrlPatterns());
      if (m.getServletNames().length > 0)
        mapping.setServletNames(m.getServletNames());
      List<DispatcherType> types = new ArrayList<DispatcherType>();
      for (String d : m.getDispatchers())
        types.add(DispatcherType.valueOf(d));
      mapping.setDispatcherTypes(types.isEmpty() ? EnumSet.of(DispatcherType.REQUEST) : EnumSet.copyOf(types));
      handler.addFilterMapping(mapping);
    }
    context = ctx;
  }

  public void activate() throws ModuleException {
    try {
      WebService.getWebApplications().addHandler(context);
      if (!context.isStarted())
        context.start();
    } catch (Exception e) {
      throw new ModuleException("Web application " + contextRoot + " failed to start", e);
    }
  }

  public void start() throws ModuleException {
  }

  public void deactivate() throws ModuleException {
    try {
      WebService.getWebApplications().removeHandler(context);
      context.stop();
    } catch (Exception e) {
      throw new ModuleException("Web application " + contextRoot + " failed to stop", e);
    }
  }

  public void unprepare() throws ModuleException {
    context = null;
    parser = null;
  }

  public void destroy(UpdateListener.Registration reg) throws ModuleException {
  }

  public void remove() throws ModuleException {
  }

  public void adminToProduction() {
  }

  public void gracefulProductionToAdmin(AdminModeCompletionBarrier barrier) throws ModuleException {
  }

  public void forceProductionToAdmin() throws ModuleException {
  }
}
