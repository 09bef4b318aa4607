/*
 * Builds the web.xml and weblogic.xml descriptor trees for one service endpoint in memory, so the
 * web application is deployed without reading descriptors from an archive. The constructor looks
 * up the service configuration by its ref and reads the HTTP endpoint settings and binding type
 * into flags. It then calls initWebAppBean and initWebLogicWebAppBean, which read those flags, and
 * the two getters return the beans they stored. Registered customizers can edit the web.xml bean
 * both before and after the standard filters, the security constraint and the login config are
 * added.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.service.ServiceConfig;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.NativeRestBindingType;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.WebAppCustomizer;
import com.bea.wli.sb.transports.http.compression.CompressionServletFilter;
import com.bea.wli.sb.transports.http.wls.rest.JerseyApplication;
import com.bea.wli.sb.transports.http.wls.rest.RestSecurityFilter;
import com.bea.wli.sb.util.SystemProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import weblogic.descriptor.Descriptor;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.DescriptorManager;
import weblogic.j2ee.descriptor.FilterBean;
import weblogic.j2ee.descriptor.FilterMappingBean;
import weblogic.j2ee.descriptor.ParamValueBean;
import weblogic.j2ee.descriptor.SecurityConstraintBean;
import weblogic.j2ee.descriptor.ServletBean;
import weblogic.j2ee.descriptor.ServletMappingBean;
import weblogic.j2ee.descriptor.UserDataConstraintBean;
import weblogic.j2ee.descriptor.WebAppBean;
import weblogic.j2ee.descriptor.WebResourceCollectionBean;
import weblogic.j2ee.descriptor.wl.WeblogicWebAppBean;
import weblogic.servlet.internal.WebAppParser;

public class HttpWebAppGenerator implements WebAppParser {
  /**
   * One static descriptor manager creates every descriptor root and serializes both descriptors
   * for debug output, and all instances share it.
   */
  private static DescriptorManager _descMan = new DescriptorManager();

  private final HttpTransportProvider _provider;
  private final Ref _ref;
  private final HttpEndPointConfiguration _config;
  private final boolean _isHttps;

  /**
   * These flags are set once in the constructor and decide which servlet class, URL mapping and
   * filters initWebAppBean writes.
   */
  private boolean _useJersey;
  private boolean _useOwsmFilter;
  private boolean _isCompressionSupport;
  private boolean _isBufferedCompression = false;

  /**
   * Each bean is assigned only at the end of its init method, after it has been fully populated.
   */
  private WebAppBean _wab;
  private WeblogicWebAppBean _wwab;

  private static final String SERVLET_NAME = "ALSB_EndPoint";

  private static final String COMPRESSION_FILTER_NAME = "CompressionFilter";
  private static final String COMPRESSION_FILTER_CLASS = CompressionServletFilter.class.getName();


  /**
   * Each call builds a new generator, so the descriptors reflect the service configuration at the
   * moment of the call. Lookup or descriptor failures reach the caller as Exception.
   */
  public static WebAppParser getWebAppParser(Ref ref) throws Exception {
    return new HttpWebAppGenerator(ref);
  }

  private HttpWebAppGenerator(Ref ref)
    throws Exception
  {
    _wab = null;
    _wwab = null;

    _provider = HttpTransportProvider.getInstance(TransportManagerHelper.getTransportManager());

    _ref = ref;

    //
    // get service config and the HTTP endpoint config
    //
    ServiceConfig config = CommonServiceRepository.getConfigurationFor(ref);
    _config = HttpUtil.getHttpConfig(config.getEndpointConfig());
    _isHttps = HttpUtil.isHttpsEndpoint(_config);

    // binding type 6 is REST, 7 is native REST
    int bindingType = config.getBindingType().getType().intValue();
    // A plain REST binding always runs behind the Jersey servlet container.
    _useJersey = (bindingType == 6);
    _useOwsmFilter = false;

    boolean isNativeRest = (bindingType == 7);

    if (isNativeRest) {
      // A native REST binding uses Jersey only when a WADL is set. Without one, requests go
      // straight to the transport servlet, and the OWSM filter is enabled only when the policy
      // binding mode is OWSM. For example, native REST with no WADL and OWSM mode gives _useJersey
      // false and _useOwsmFilter true.
      _useJersey = ((NativeRestBindingType)config.getBindingType()).isSetWadl();

      if (!_useJersey) {
        WSPolicyType policy = config.getWsPolicy();
        // With no WS policy the mode stays null, so the OWSM filter stays off.
        PolicyBindingModeType.Enum mode = policy == null ? null : policy.getBindingMode();
        if ((mode != null) && (mode.intValue() == PolicyBindingModeType.INT_OWSM_POLICY_BINDINGS)) {
          _useOwsmFilter = true;
        }
      }
    }

    _isCompressionSupport = HttpUtil.isCompressionSupport(_config);
    // The buffered flag matters only when compression support is on, because it is written only
    // into the compression filter's init params.
    _isBufferedCompression = HttpUtil.isBufferedCompression(_config);

    // Both init methods read _config, _ref and the flags above, so they must run after all of
    // those are assigned.
    initWebAppBean();
    initWebLogicWebAppBean();
  }


  public WebAppBean getWebAppBean() {
    return _wab;
  }

  /**
   * Creates a fresh web.xml root, fills in the servlet, mapping, optional filters, HTTPS
   * constraint and login config, runs the customizers around the standard additions, and stores
   * the result in _wab.
   */
  private void initWebAppBean() throws Exception {
    WebAppBean wab = (WebAppBean)_descMan.createDescriptorRoot(WebAppBean.class).getRootBean();

    // Version 3.1 is set both on the bean and as the descriptor's original version info.
    wab.setVersion("3.1");

    Descriptor descriptor = ((DescriptorBean)wab).getDescriptor();
    descriptor.setOriginalVersionInfo("3.1");

    // servlet element
    ServletBean servlet = wab.createServlet();
    servlet.setServletName(SERVLET_NAME);
    // Without Jersey the transport servlet handles requests directly. With Jersey, the container
    // servlet is told to load JerseyApplication and is marked async-capable.
    if (!_useJersey) {
      servlet.setServletClass(HttpTransportServlet.class.getName());
    } else {
      servlet.setServletClass("org.glassfish.jersey.servlet.ServletContainer");
      ParamValueBean paramValue = servlet.createInitParam();
      paramValue.setParamName("javax.ws.rs.Application");
      paramValue.setParamValue(JerseyApplication.class.getName());
      servlet.setAsyncSupported(true);
    }


    // init param for servlet
    ParamValueBean paramValue = servlet.createInitParam();
    paramValue.setParamName("service-ref");
    paramValue.setParamValue(_ref.getGlobalName());

    // servlet mapping
    ServletMappingBean mapping = wab.createServletMapping();
    mapping.setServletName(SERVLET_NAME);
    mapping.setUrlPatterns(new String [] { _useJersey ? "/*" : "/" });

    // Invoke any customizers
    List<WebAppCustomizer> customizers = _provider.getCustomizers();
    // preCustomize runs while the bean holds only the servlet and its mapping, so customizers here
    // cannot see the filters or constraints added below.
    for (WebAppCustomizer customizer : customizers) {
      customizer.preCustomize(_ref, _config, wab);
    }

    // Add the compression filter if needed
    if (_isCompressionSupport) {
      // The compression filter covers every URL and carries the endpoint ref as a string, the
      // buffered-compression flag and the Jersey flag as init params.
      FilterBean filter = wab.createFilter();
      filter.setFilterName(COMPRESSION_FILTER_NAME);
      filter.setFilterClass(COMPRESSION_FILTER_CLASS);

      ParamValueBean init = filter.createInitParam();
      init.setParamName("OSB_ENDPOINT");
      init.setParamValue(_ref.toString());

      ParamValueBean init2 = filter.createInitParam();
      init2.setParamName("BUFFERED_COMPRESSION");
      init2.setParamValue(Boolean.toString(_isBufferedCompression));

      ParamValueBean init3 = filter.createInitParam();
      init3.setParamName("USE_JERSEY");
      init3.setParamValue(Boolean.toString(_useJersey));

      FilterMappingBean filterMapping = wab.createFilterMapping();
      filterMapping.setFilterName(COMPRESSION_FILTER_NAME);
      filterMapping.setUrlPatterns(new String [] { "/*" });

      // Async processing requires every filter in the chain to support async, so this filter is
      // marked async whenever the Jersey servlet is.
      if (_useJersey) {
        filter.setAsyncSupported(true);
      }
    }

    // Add Filter needed by Owsm
    if (_useOwsmFilter) {
      // The OWSM filter is mapped by servlet name, not by URL pattern, so it only wraps requests
      // dispatched to the endpoint servlet.
      FilterBean filter = wab.createFilter();
      filter.setFilterName("OWSM Security Filter");
      filter.setFilterClass(RestSecurityFilter.class.getName());

      ParamValueBean init = filter.createInitParam();
      init.setParamName("servlet-name");
      init.setParamValue(SERVLET_NAME);

      ParamValueBean init2 = filter.createInitParam();
      init2.setParamName("service-ref");
      init2.setParamValue(_ref.getGlobalName());

      FilterMappingBean filterMapping = wab.createFilterMapping();
      filterMapping.setFilterName("OWSM Security Filter");
      filterMapping.setServletNames(new String[] { SERVLET_NAME });
    }

    //DMS filter
    if (SystemProperties.getDmsEnabled()) {
      FilterBean filterBean=wab.createFilter();
      filterBean.setDisplayNames(new String[]{"DMS System Filter"});
      filterBean.setFilterName("DMSSystemFilter");
      filterBean.setFilterClass("oracle.dms.wls.DMSServletFilter");
      ParamValueBean param=filterBean.createInitParam();
      param.setParamName("weblogic.servlet.Filter.Head");
      param.setParamValue("true");
      FilterMappingBean filterMappingBean=wab.createFilterMapping();
      filterMappingBean.setFilterName("DMSSystemFilter");
      filterMappingBean.setUrlPatterns(new String []{"/*"});
      filterMappingBean.setDispatchers(new String[]{"REQUEST"});

      if (_useJersey) {
        filterBean.setAsyncSupported(true);
      }
    }
    //End DMS section

    // if the transport is https, then add security constraint
    if (_isHttps) {
      // For HTTPS endpoints, a CONFIDENTIAL transport guarantee on "/" makes the container require
      // a secure connection.
      SecurityConstraintBean scb = wab.createSecurityConstraint();
      WebResourceCollectionBean wrcb = scb.createWebResourceCollection();
      wrcb.setWebResourceName("AllEndPoints");
      wrcb.addUrlPattern("/");

      UserDataConstraintBean udcb = scb.createUserDataConstraint();
      udcb.addDescription("SSL Required");
      udcb.setTransportGuarantee("CONFIDENTIAL");
    }

    // login config
    wab.createLoginConfig().setAuthMethod("BASIC_PLAIN");

    // Invoke any customizers
    List<WebAppCustomizer> customizers1 = _provider.getCustomizers();
    // postCustomize sees the complete bean, including all filters, the constraint and the login
    // config.
    for (WebAppCustomizer customizer : customizers1) {
      customizer.postCustomize(_ref, _config, wab);
    }

    // Print debug trace
    if (HttpUtil.isDebugEnabled()) {
      // For debug tracing, the whole descriptor is written as XML after a header. If serialization
      // throws IOException, it is logged, and whatever was written so far is still traced.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
      baos.write("Contents of generated web.xml:\n".getBytes());
      try {
        _descMan.writeDescriptorAsXML(descriptor, baos);
      } catch (IOException e) {
        HttpTransportLogger.exception("initWebAppBean", e);
      }
      HttpUtil.debug(baos.toString());
    }

    _wab = wab;
  }


  public WeblogicWebAppBean getWeblogicWebAppBean() {
    return _wwab;
  }


  /**
   * Builds weblogic.xml. The root is left empty unless the endpoint sets a dispatch policy, which
   * then becomes the single wl-dispatch-policy entry.
   */
  private void initWebLogicWebAppBean()
    throws Exception
  {
    // Create a weblogic.xml which contains a wl-dispatch-policy (if needed)
    Descriptor descriptor = _descMan.createDescriptorRoot(WeblogicWebAppBean.class);
    WeblogicWebAppBean wwab = (WeblogicWebAppBean)descriptor.getRootBean();
    if (_config.isSetDispatchPolicy()) {
      wwab.setWlDispatchPolicies(new String [] { _config.getDispatchPolicy() });
    }

    // Print debug trace
    if (HttpUtil.isDebugEnabled()) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
      baos.write("Contents of generated weblogic.xml:\n".getBytes());
      try {
        _descMan.writeDescriptorAsXML(descriptor, baos);
      } catch (IOException e) {
        HttpTransportLogger.exception("initWebLogicWebAppBean", e);
      }
      HttpUtil.debug(baos.toString());
    }

    _wwab = wwab;
  }
}
