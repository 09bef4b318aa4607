/*
 * Builds a deployable web-application jar for an inbound WS proxy service. genOutputFile gathers
 * the WSDL, first endpoint URI, port name, HTTPS flag and dispatch policy, turns them into five
 * deployment descriptors as XML bytes through one DescriptorManager, and reads the root WSDL and
 * its related WSDLs and schemas into memory. createJar then writes all of it to the file named by
 * the JarDeployment. The descriptors point at each other through names derived from the WSDL name
 * (servlet "<name>Bean", port component "<name>PC", "WEB-INF/wsdl/<name>.wsdl", mapping file
 * "<name>.xml"), so those strings must stay in step across the generator methods.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.util.DeploymentUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.xml.namespace.QName;

import weblogic.descriptor.Descriptor;
import weblogic.descriptor.DescriptorManager;
import weblogic.j2ee.descriptor.JavaWsdlMappingBean;
import weblogic.j2ee.descriptor.PortComponentBean;
import weblogic.j2ee.descriptor.ServiceImplBeanBean;
import weblogic.j2ee.descriptor.ServletBean;
import weblogic.j2ee.descriptor.ServletMappingBean;
import weblogic.j2ee.descriptor.WebAppBean;
import weblogic.j2ee.descriptor.WebserviceDescriptionBean;
import weblogic.j2ee.descriptor.WebservicesBean;
import weblogic.j2ee.descriptor.wl.DeploymentListenerListBean;
import weblogic.j2ee.descriptor.wl.WeblogicWebAppBean;
import weblogic.j2ee.descriptor.wl.WeblogicWebservicesBean;
import weblogic.j2ee.descriptor.wl.WebserviceAddressBean;
import weblogic.wsee.jaxrpc.NoOpProvider;
import weblogic.wsee.jaxrpc.Provider;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

public class WsTransportAppGenerator {

    public void genOutputFile(Ref ref, EndPointConfiguration config, DeploymentUtils.JarDeployment jd)
                throws Exception {
        WsdlDefinitions wsdl = WsUtil.getWsdlDefinitions(ref);
        // Only the URI at index 0 is used; it becomes both the context root in weblogic.xml and
        // the context path in weblogic-webservices.xml.
        String uri = config.getURIArray(0).getValue();
        String wsdlName = wsdl.getName();
        WsdlPort port = WsUtil.getProxyWsdlPort(wsdl); // We assume the proxy has only one port
        QName portName = port.getName(); // We assume the WsdlPort always has a name
        // A null or empty WSDL name falls back to "ALSBEndPoint", giving for example the servlet
        // "ALSBEndPointBean" and the entry "WEB-INF/wsdl/ALSBEndPoint.wsdl".
        if (wsdlName == null || wsdlName.length() == 0) {
            wsdlName = "ALSBEndPoint";
        }
        // Pick up boolean isHttpsRequired
        boolean isHttps = WsUtil.isHttpsRequired(ref);
        // Pick up dispatch policy from the endpoint configuration
        WsInboundPropertiesType inboundProps = WsUtil.getConfig(config).getInboundProperties();
        // With no inbound properties the policy stays null, and genWeblogicXMLFile then writes no
        // dispatch policy at all.
        String dispatchPolicy = inboundProps != null ? inboundProps.getDispatchPolicy() : null;

        // generate the descriptors
        DescriptorManager descMan = new DescriptorManager();
        // Every generator below creates its own descriptor root on the shared manager and returns
        // the serialized XML, so the order of these calls does not matter.
        byte[] webXML = genWebXMLFile(descMan, wsdlName);
        byte[] weblogicXML = genWeblogicXMLFile(uri, dispatchPolicy, descMan);
        byte[] webservicesXML = genWebservicesXMLFile(descMan, wsdlName, portName);
        byte[] weblogicWebservicesXML = genWeblogicWebservicesXMLFile(descMan, wsdlName, uri, isHttps);
        byte[] jaxrpcMappingXML = genWsdlMappingXMLFile(descMan);

        // read the root wsdl
        InputStream rootWsdlStream = WsUtil.getWsdlDefinitionsWithRefUris(ref);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[4096];
        int read = -1;
        while ((read = rootWsdlStream.read(buff)) != -1) {
            baos.write(buff, 0, read);
        }
        byte[] wsdlFile = baos.toByteArray();

        Map<String, InputStream> wsdlStreams = new HashMap<String, InputStream>();
        Map<String, InputStream> schemaStreams = new HashMap<String, InputStream>();
        // Fills both maps with relative path to stream pairs; each path later becomes an entry
        // under WEB-INF/wsdl/ in the jar.
        WsUtil.getWsdlDefinitionsWithLocations(wsdl, wsdlStreams, schemaStreams);

        // createJar
        createJar(jd, webXML, weblogicXML, webservicesXML, weblogicWebservicesXML,
                wsdlName, jaxrpcMappingXML, wsdlFile, ref, wsdlStreams, schemaStreams);
    }

    /**
     * Writes the jar entries in a fixed order, the descriptors first, then the root WSDL, the
     * props file, and finally the related WSDLs and schemas. An IOException is rethrown as a plain
     * Exception carrying only its message, and the stream is closed in every case.
     */
    private void createJar(DeploymentUtils.JarDeployment jd,
        byte[] _webXML, byte[] _weblogicXML, byte[] _webservicesXML, byte[] _weblogicWebservicesXML,
        String _wsdlName, byte[] _jaxrpcMappingXML, byte[] _wsdlFile, Ref _ref,
        Map<String, InputStream> wsdlStreams, Map<String, InputStream> schemaStreams) throws Exception {
        JarOutputStream jos = null;
        try {
            jos = new JarOutputStream(new FileOutputStream(jd.getFileName()));
            jos.putNextEntry(new JarEntry("WEB-INF/web.xml"));
            jos.write(_webXML, 0, _webXML.length);
            jos.putNextEntry(new JarEntry("WEB-INF/weblogic.xml"));
            jos.write(_weblogicXML, 0, _weblogicXML.length);
            jos.putNextEntry(new JarEntry("WEB-INF/webservices.xml"));
            jos.write(_webservicesXML, 0, _webservicesXML.length);
            jos.putNextEntry(new JarEntry("WEB-INF/weblogic-webservices.xml"));
            jos.write(_weblogicWebservicesXML, 0, _weblogicWebservicesXML.length);
            // The mapping file goes at the jar root, not under WEB-INF, matching the path set by
            // setJaxrpcMappingFile in genWebservicesXMLFile.
            jos.putNextEntry(new JarEntry(_wsdlName + ".xml"));
            jos.write(_jaxrpcMappingXML, 0, _jaxrpcMappingXML.length);
            jos.putNextEntry(new JarEntry("WEB-INF/wsdl/" + _wsdlName + ".wsdl"));
            jos.write(_wsdlFile, 0, _wsdlFile.length);
            // The props entry holds only the service ref's full name, encoded with the platform
            // default charset because getBytes is called without one.
            jos.putNextEntry(new JarEntry("WEB-INF/classes/ALSB.props"));
            String refName = _ref.getFullName();
            byte[] bytes = refName.getBytes();
            jos.write(bytes, 0, bytes.length);

            // add wsdls and schemas
            Map<String, InputStream> mergedMap = new HashMap<String, InputStream>(wsdlStreams);
            // Schema streams are added after the WSDL streams, so if both maps share a path the
            // schema stream wins; keying by path also means each path is written as one entry
            // only.
            mergedMap.putAll(schemaStreams);

            // One buffer is reused for every stream; each stream is fully read into memory before
            // its entry is started.
            byte[] buff = new byte[4096];
            // HashMap iteration order is unspecified, so the order of these entries in the jar can
            // differ between runs.
            for (String path : mergedMap.keySet()) {
                InputStream stream = mergedMap.get(path);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int read = -1;
                while ((read = stream.read(buff)) != -1) {
                    baos.write(buff, 0, read);
                }
                jos.putNextEntry(new JarEntry("WEB-INF/wsdl/" + path));
                jos.write(baos.toByteArray());
            }
        } catch (IOException ioe) {
            throw new Exception("Error writing jar file: " + ioe.getMessage());
        } finally {
            // try to close the jos stream
            try {
                // A failure while closing is swallowed so it cannot replace an exception already
                // thrown from the try block.
                if (jos != null) {
                    jos.close();
                }
            } catch (Exception c_ex) {
                // ignored
            }
        }
    }

    /**
     * Declares one servlet, "<name>Bean", of class NoOpProvider, with load-on-startup "0", mapped
     * to "/". The servlet link in webservices.xml must use this same name.
     */
    private byte[] genWebXMLFile(DescriptorManager _descMan,
                                 String _wsdlName) throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(WebAppBean.class);
        WebAppBean wab = (WebAppBean)descriptor.getRootBean();
        ServletBean servlet = wab.createServlet();
        servlet.setServletName(_wsdlName + "Bean");
        servlet.setServletClass(NoOpProvider.class.getName());
        servlet.setLoadOnStartup("0");
        ServletMappingBean mapping = wab.createServletMapping();
        mapping.setServletName(_wsdlName + "Bean");

        mapping.setUrlPatterns(new String[] {"/"});
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        _descMan.writeDescriptorAsXML(descriptor, baos);

        return baos.toByteArray();
    }

    private byte[] genWeblogicXMLFile(String uri, String dispatchPolicy,
                                      DescriptorManager _descMan) throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(WeblogicWebAppBean.class);
        WeblogicWebAppBean wab = (WeblogicWebAppBean)descriptor.getRootBean();
        // The endpoint URI is used directly as the web application's context root.
        wab.setContextRoots(new String[]{uri});
        if(dispatchPolicy!=null) {
            wab.setWlDispatchPolicies(new String[]{dispatchPolicy});
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        _descMan.writeDescriptorAsXML(descriptor, baos);

        return baos.toByteArray();
    }

    /**
     * Describes one web service whose port component "<name>PC" is bound to the WSDL port QName,
     * uses Provider as its endpoint interface and links to the servlet "<name>Bean" from web.xml.
     */
    private byte[] genWebservicesXMLFile(DescriptorManager _descMan,
                                         String _wsdlName, QName portName)
            throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(WebservicesBean.class);
        WebservicesBean wb = (WebservicesBean)descriptor.getRootBean();
        WebserviceDescriptionBean wdb = wb.createWebserviceDescription();
        wdb.setWebserviceDescriptionName(_wsdlName);
        // This path must equal the entry name createJar uses for the root WSDL.
        wdb.setWsdlFile("WEB-INF/wsdl/" + _wsdlName + ".wsdl");
        wdb.setJaxrpcMappingFile(_wsdlName + ".xml");

        PortComponentBean pcb = wdb.createPortComponent();
        pcb.setPortComponentName(_wsdlName + "PC");
        pcb.setWsdlPort(portName);
        pcb.setServiceEndpointInterface(Provider.class.getName());

        ServiceImplBeanBean sibb = pcb.createServiceImplBean();
        sibb.setServletLink(_wsdlName + "Bean");

        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        _descMan.writeDescriptorAsXML(descriptor, baos);

        return baos.toByteArray();
    }

    /**
     * Adds the WebLogic side of the same service, reusing the description name and "<name>PC" from
     * webservices.xml so the two descriptors refer to one port component. It registers
     * WsInboundDeploymentListener and sets the endpoint context path to uri.
     */
    private byte[] genWeblogicWebservicesXMLFile(DescriptorManager _descMan,
                                                 String _wsdlName, String uri, boolean isHttps)
            throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(WeblogicWebservicesBean.class);
        WeblogicWebservicesBean wwb = (WeblogicWebservicesBean)descriptor.getRootBean();
        weblogic.j2ee.descriptor.wl.WebserviceDescriptionBean wdb = wwb.createWebserviceDescription();
        wdb.setWebserviceDescriptionName(_wsdlName);

        weblogic.j2ee.descriptor.wl.PortComponentBean pcb = wdb.createPortComponent();
        pcb.setPortComponentName(_wsdlName + "PC");
        DeploymentListenerListBean dll = pcb.createDeploymentListenerList();
        dll.addDeploymentListener(WsInboundDeploymentListener.class.getName());

        WebserviceAddressBean serviceEndpointAddress = pcb.createServiceEndpointAddress();
        serviceEndpointAddress.setWebserviceContextpath(uri);
        // The service URI is set to the empty string, leaving uri as the only path part configured
        // here.
        serviceEndpointAddress.setWebserviceServiceuri("");

        // Only when HTTPS is required is the transport guarantee set to CONFIDENTIAL; otherwise
        // none is written.
        if (isHttps) {
            pcb.setTransportGuarantee("CONFIDENTIAL");
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        _descMan.writeDescriptorAsXML(descriptor, baos);

        return baos.toByteArray();
    }

    /**
     * Writes the mapping descriptor with an empty root; no mappings are added.
     */
    private byte[] genWsdlMappingXMLFile(DescriptorManager _descMan)
            throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(JavaWsdlMappingBean.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        _descMan.writeDescriptorAsXML(descriptor, baos);

        return baos.toByteArray();
    }

    /**
     * Serializes the definitions in their own encoding; the cast requires that the WsdlDefinitions
     * object also be a WsdlDefinitionsBuilder, otherwise a ClassCastException is thrown.
     */
    private byte[] genWsdlFile(WsdlDefinitions _wsdl) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        ((WsdlDefinitionsBuilder)_wsdl).write(baos, null, _wsdl.getEncoding());

        return baos.toByteArray();
    }

    /**
     * Returns the name of the only port of the only service. Zero services, two or more services,
     * zero ports or two or more ports each throw. For example, with two services the second
     * hasNext check fails before any port is read.
     */
    QName getProxyWsdlPortName(WsdlDefinitions _wsdl)
            throws Exception {
        Iterator<? extends WsdlService> services = _wsdl.getServices().values().iterator();
        if (!services.hasNext()) {
            throw new Exception("proxy wsdl must contain exactly one service definition!");
        } else {
            WsdlService service = services.next();
            if (services.hasNext()) {
                throw new Exception("proxy wsdl must contain exactly one service definition!");
            } else {
                Iterator<? extends WsdlPort> ports = service.getPorts().values().iterator();
                if (!ports.hasNext()) {
                    throw new Exception("proxy wsdl must contain exactly one port definition!");
                } else {
                    WsdlPort port = ports.next();
                    if (ports.hasNext()) {
                        throw new Exception("proxy wsdl must contain exactly one port definition!");
                    } else {
                        return port.getName();
                    }
                }
            }
        }
    }
}
