/*
 * Builds and inspects the deployable archive behind a JMS endpoint, where message-driven beans
 * receive inbound requests or responses. genOutputFile first fills two descriptors:
 * weblogic-ejb-jar.xml, which records one EJBProps per bean in a shared list, and then
 * ejb-jar.xml, which reads that list back by position, so the first must run before the second. It
 * also builds application.xml and weblogic-application.xml, writes the bean descriptors into an
 * inner ejb.jar, and packs that jar, an optional client jar and both application descriptors into
 * the final archive. extractEJBNames reads the bean names back from an existing archive so that a
 * new build can reuse them.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveRepository;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.PropertiesType;
import com.bea.wli.sb.transports.PropertyType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import javax.jms.ConnectionFactory;
import javax.jms.XAConnectionFactory;

import org.apache.xmlbeans.impl.common.IOUtil;

import weblogic.descriptor.Descriptor;
import weblogic.descriptor.DescriptorManager;
import weblogic.j2ee.descriptor.ActivationConfigBean;
import weblogic.j2ee.descriptor.ActivationConfigPropertyBean;
import weblogic.j2ee.descriptor.ApplicationBean;
import weblogic.j2ee.descriptor.AssemblyDescriptorBean;
import weblogic.j2ee.descriptor.ContainerTransactionBean;
import weblogic.j2ee.descriptor.EjbJarBean;
import weblogic.j2ee.descriptor.EnterpriseBeansBean;
import weblogic.j2ee.descriptor.EnvEntryBean;
import weblogic.j2ee.descriptor.MessageDrivenBeanBean;
import weblogic.j2ee.descriptor.MethodBean;
import weblogic.j2ee.descriptor.ModuleBean;
import weblogic.j2ee.descriptor.wl.ApplicationParamBean;
import weblogic.j2ee.descriptor.wl.EjbBean;
import weblogic.j2ee.descriptor.wl.ListenerBean;
import weblogic.j2ee.descriptor.wl.MessageDrivenDescriptorBean;
import weblogic.j2ee.descriptor.wl.PoolBean;
import weblogic.j2ee.descriptor.wl.ResourceDescriptionBean;
import weblogic.j2ee.descriptor.wl.SecurityPluginBean;
import weblogic.j2ee.descriptor.wl.TransactionDescriptorBean;
import weblogic.j2ee.descriptor.wl.WeblogicApplicationBean;
import weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean;
import weblogic.j2ee.descriptor.wl.WeblogicEnterpriseBeanBean;
import weblogic.logging.Loggable;

/**
 * Holds no instance state; every descriptor is built through the static DescriptorManager, and
 * each call to genOutputFile threads its own EJBProps list through the helpers.
 */
public class JmsMDBGenerator {
    
    public JmsMDBGenerator() {
    }
    
    /**
     * Writes the archive named by jd.getFileName(). All four descriptors are built in memory
     * before any file is touched, so a configuration error fails before anything reaches disk. An
     * existing file at that path is refused. ejbNames may be null or empty, which makes every bean
     * get a freshly generated name; otherwise index 0 names the inbound request bean and index 1
     * the inbound response bean.
     */
    public void genOutputFile(Ref ref,
                              EndPointConfiguration epConfig,
                              DeploymentUtils.JarDeployment jd,
                              List<String> ejbNames) throws TransportException {
        byte[] ejbXML;
        byte[] weblogicXML;
        byte[] applicationXML;
        byte[] weblogicApplicationXML;
        
        try {
            // Shared between the two descriptor builders: genWeblogicXMLFile appends one entry per
            // bean and genEjbXMLFile reads the entries back in the same order.
            List<EJBProps> ejbPropsList = new ArrayList<EJBProps>();
            
            weblogicXML = genWeblogicXMLFile(epConfig, jd, ejbPropsList, 
                                             ejbNames);
            // Must follow genWeblogicXMLFile, because it fails with a TransportException when
            // ejbPropsList has not been filled.
            ejbXML = genEjbXMLFile(ejbPropsList, ref, epConfig, jd);
            applicationXML = genApplicationXMLFile(ref, epConfig);
            weblogicApplicationXML = genWeblogicApplicationXMLFile(ref, epConfig);
        } catch ( Exception e ) {
            throw TransportException.newInstance(e);
        }
        
        // The target path is checked only after the descriptors are built, and an existing archive
        // is never overwritten; the failure is logged and returned as a TransportException
        // carrying the same log message.
        String fileName = jd.getFileName();
        File nf = new File(fileName);
        if ( nf.exists() ) {
            String thisName = ref.getGlobalName();
            Loggable l = JmsTransportLogger.earFileAlreadyExistsLoggable(fileName, thisName);
            l.log();
            throw new TransportException(l);
        }
        
        JarOutputStream jos = null;
        // Marks whether the final archive file may have been opened, so the failure path deletes a
        // partial archive only when this call could have created it and not when the failure came
        // earlier.
        boolean earCreated = false;
        try {
            // First, create the ejb portion of the ear, and then use this
            // file to produce the final ear.
            File tmpFile = File.createTempFile("ALSB", null);
            // The inner bean jar is staged in a temporary file and only then read back, because
            // the outer archive stores it as a single entry made of its full bytes.
            jos = new JarOutputStream(new FileOutputStream(tmpFile));
                        
            JarEntry jeEjb = new JarEntry("META-INF/ejb-jar.xml");
            jos.putNextEntry(jeEjb);
            jos.write(ejbXML);

            JarEntry jeWeblogicEjb = new JarEntry("META-INF/weblogic-ejb-jar.xml");
            jos.putNextEntry(jeWeblogicEjb);
            jos.write(weblogicXML);
            // Closing here finishes the inner jar, so its bytes are complete before they are read
            // back on the next step.
            jos.close();
            
            // Read the ejb file into memory, so we can put it in the final 
            // jar entry.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            // Loads the whole staged jar into memory; its bytes become the content of the ejb.jar
            // entry below.
            IOUtil.copyCompletely(new FileInputStream(tmpFile), baos);
            
            // Now create the final ear.
            earCreated = true;
            // earCreated is set just before the output stream opens, so a failure while opening
            // also removes any file the open left behind.
            jos = new JarOutputStream(new FileOutputStream(fileName));
            
            // Create the ejb jar.
            final String ejbJar = "ejb.jar";
            // The entry name must stay equal to the module name written by genApplicationXMLFile,
            // which points the application at "ejb.jar".
            JarEntry jeEjbFinal = new JarEntry(ejbJar);
            jos.putNextEntry(jeEjbFinal);
            jos.write(baos.toByteArray());
            
            // Now create the client jar.
            Ref clientJarRef = getClientJarRef(epConfig);
            // A client jar is added only when the configuration names one. Its bytes come from the
            // archive repository and are stored under APP-INF/lib with the reference's local name;
            // for a local name "client" the entry is "APP-INF/lib/client.jar".
            if ( clientJarRef != null ) {
                ArchiveData entry = ArchiveRepository.get().getEntry(clientJarRef);
                JarEntry jeClientJar = new JarEntry("APP-INF/lib/" + 
                                                    clientJarRef.getLocalName() + 
                                                    ".jar");
                
                jos.putNextEntry(jeClientJar);                                       
                jos.write(entry.getContents());
            }
            
            // The two application descriptors are written after the bean jar and any client jar,
            // so the entry order is ejb.jar, the optional client jar, application.xml,
            // weblogic-application.xml.
            JarEntry jeApplicationXML = new JarEntry("META-INF/application.xml");
            jos.putNextEntry(jeApplicationXML);
            jos.write(applicationXML);
            
            JarEntry jeWeblogicApplicationXML = 
                new JarEntry("META-INF/weblogic-application.xml");
            jos.putNextEntry(jeWeblogicApplicationXML);
            jos.write(weblogicApplicationXML);
            
            jos.close();
            // Clearing the reference after a successful close keeps the finally block from closing
            // the finished archive a second time.
            jos = null;
            baos.close();
            // The staged inner jar is removed only on success; its in-memory copy was only needed
            // while the outer archive was being written.
            tmpFile.delete();
        } catch ( Exception ioe ) {
            // A partial archive is closed and deleted so that a later attempt does not meet the
            // existence check above; a close failure is ignored, since the file is removed anyway.
            if ( earCreated ) {
                try {
                    if ( jos != null ) {
                        jos.close();
                    }
                } catch ( Exception e ) {
                    // Ignore
                }
                jos = null;
                nf.delete();
            }
            // Every failure while writing, IO or not, is logged and rethrown as a
            // TransportException that keeps the original cause.
            Loggable l =
                JmsTransportLogger.errorWritingJarFileLoggable(ioe);
            l.log();
            throw new TransportException(l, ioe);
        } finally {
            try {
                if ( jos != null ) {
                    // The ear is already closed on the success path, so this only releases a
                    // stream left open by a failure. An error here is only logged.
                    jos.close();
                }
            } catch ( Exception e ) {
                JmsTransportLogger.exception("JmsMDBGenerator.genOutputFile", e);
            }
        }
    }
    
    /**
     * Go into the old ear file and get the list of mdbs that were created as
     * part of this jms-xml deployment.
     */
    public List<String> extractEJBNames(DeploymentUtils.JarDeployment jd) throws TransportException {
        // Stays null unless the old bean jar declares at least one message-driven bean, so callers
        // must accept null as well as a list; genWeblogicXMLFile treats null like an empty list.
        List<String> names = null;
        JarInputStream oldEarFile = null;
        
        try {
            // Reads the archive previously written at the same path; a missing file surfaces as a
            // TransportException through the catch below.
            oldEarFile = new JarInputStream(new FileInputStream(jd.getFileName()));
            JarEntry entry;
            
            ByteArrayOutputStream baos = new ByteArrayOutputStream(10240);
            byte[] entryBytes = null;
            byte[] buffer = new byte[1024];
            
            // Scans entries in archive order and stops at the first whose name ends with
            // "ejb.jar"; every other entry is skipped with closeEntry.
            while ( (entry = oldEarFile.getNextJarEntry()) != null ) {
                // The loop below copies the current entry in 1024-byte chunks until read returns
                // -1, and only then takes the collected bytes as the inner jar.
                if ( entry.getName().endsWith("ejb.jar") ) {
                    int bytesRead = 0;
                    while ( bytesRead != -1 ) {
                        bytesRead = oldEarFile.read(buffer, 0, buffer.length);
                        if ( bytesRead != -1 ) {
                            baos.write(buffer, 0, bytesRead);
                        } else {
                            baos.flush();
                            baos.close();
                            entryBytes = baos.toByteArray();
                        }
                    }
                    
                    // The inner jar is itself a jar, so processEjbJar unpacks it once more to
                    // reach its ejb-jar.xml before the descriptor can be parsed.
                    InputStream is = processEjbJar(entryBytes);
                    // The bean names are taken from ejb-jar.xml in declaration order.
                    // genEjbXMLFile declares the request bean before the response bean, so the
                    // returned order matches the indexes genWeblogicXMLFile reads (0 for request,
                    // 1 for response).
                    Descriptor descriptor = _descMan.createDescriptor(is);
                    EjbJarBean ejb = (EjbJarBean) descriptor.getRootBean();
                    EnterpriseBeansBean ebb = ejb.getEnterpriseBeans();
                    MessageDrivenBeanBean[] mdbbs = ebb.getMessageDrivens();

                    if ( mdbbs != null && mdbbs.length > 0 ) {
                        names = new ArrayList<String>();
                        for ( MessageDrivenBeanBean bean : mdbbs ) {
                            names.add(bean.getEjbName());
                        }
                    }
                    is.close();
                    is = null;
                    
                    // We're done.
                    break;
                } else {
                    // Entries that are not the bean jar are skipped without reading their content.
                    oldEarFile.closeEntry();
                }
            }
        } catch ( Exception e ) {
            throw TransportException.newInstance(e);
        } finally {
            try {
                if ( oldEarFile != null ) {
                    oldEarFile.close();
                }
                oldEarFile = null;
            } catch ( Exception e ) {
                // Ignore
            }
        }
        // Returns the names from the first matching entry only; an archive without such an entry
        // also yields null.
        return names;
    }
    
    /**
     * Takes the bytes of an inner jar and returns a fresh in-memory stream over its first entry
     * whose name ends with "ejb-jar.xml". The caller owns and closes the returned stream; the jar
     * reader itself is closed here in every case.
     */
    private InputStream processEjbJar(byte[] jarFileBytes) throws Exception {
        JarInputStream oldJarFile = null;
        
        try {
            // Works entirely on the in-memory copy, so no temporary file is needed for the nested
            // jar.
            oldJarFile = new JarInputStream(new ByteArrayInputStream(jarFileBytes));
            JarEntry entry;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            
            while ( (entry = oldJarFile.getNextJarEntry()) != null ) {
                // Only the first matching entry is copied; the loop breaks right after it, and all
                // earlier entries are skipped with closeEntry.
                if ( entry.getName().endsWith("ejb-jar.xml") ) {
                    int bytesRead = 0;
                    while ( bytesRead != -1 ) {
                        bytesRead = oldJarFile.read(buffer, 0, buffer.length);
                        if ( bytesRead != -1 ) {
                            baos.write(buffer, 0, bytesRead);
                        } else {
                            baos.flush();
                            baos.close();
                        }
                    }
                    
                    // We're done.
                    break;
                } else {
                    oldJarFile.closeEntry();
                }
            }
            
            // If no entry matched, the buffer was never written and the returned stream is empty.
            return new ByteArrayInputStream(baos.toByteArray());
        } finally {
            try {
                if ( oldJarFile != null ) {
                    oldJarFile.close();
                }
                oldJarFile = null;
            } catch ( Exception e ) {
                // Ignore
            }
        }
    }

    // We create 1 EJB for inbound requests, inbound response, and 0-to-many
    // EJBs for outbound responses.  Each EJB created for weblogic-ejb-jar.xml
    // must have an entry in ejb-jar.xml created for it, along with whether
    // XA is supported.  We need this information when we're creating the
    // ejb-jar.xml descriptor.
    private class EJBProps {
        /**
         * Set only for the inbound request bean; response beans always pass false here.
         */
        final boolean isXASupportedRequest;
        /**
         * Set only for response beans, inbound or outbound; the inbound request bean passes false.
         * Exactly one of the two flags is read per bean in ejb-jar.xml, chosen by the kind of bean
         * being written.
         */
        final boolean isXASupportedResponse;
        final String ejbName;
        
        /**
         * The name passed here must equal the name given to the bean in weblogic-ejb-jar.xml,
         * since ejb-jar.xml reuses it to pair the two descriptors.
         */
        public EJBProps(boolean XASupportedRequest, boolean XASupportedResponse, String name) {
            this.isXASupportedRequest = XASupportedRequest;
            this.isXASupportedResponse = XASupportedResponse;
            this.ejbName = name;
        }
    }
    
    /**
     * Builds weblogic-ejb-jar.xml and, as a side effect, fills ejbPropsList in the order the beans
     * are created. An inbound endpoint yields one request bean, plus one response bean when a
     * response is required with the correlation-ID pattern; an outbound endpoint yields zero or
     * more response beans chosen by genWeblogicXMLForOutboundResponse.
     */
    private byte[] genWeblogicXMLFile(EndPointConfiguration epConfig,
                                      DeploymentUtils.JarDeployment jd,
                                      List<EJBProps> ejbPropsList,
                                      List<String> ejbNames) throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(WeblogicEjbJarBean.class);
        WeblogicEjbJarBean wejb = (WeblogicEjbJarBean) descriptor.getRootBean();
        
        // An inbound endpoint always gets its request bean first, which is why genEjbXMLFile can
        // take index 0 as the request entry.
        if ( epConfig.getInbound() ) {
            // Generate the EJB for the inbound request
            String ejbName = null;
            // One generated id is shared by the request and response names of the same build, so a
            // fresh pair reads "RequestEJB" and "ResponseEJB" followed by the same suffix.
            String newGuid = Guid.generateGuid();
            // Hyphens in the generated id are replaced by 'X', so an id "ab-cd" yields the name
            // "RequestEJBabXcd".
            newGuid = newGuid.replace('-', 'X');
            
            // Names read back from an earlier archive take priority, so rebuilding the archive
            // keeps the same bean names.
            if ( ejbNames != null && ejbNames.size() > 0 ) { 
                ejbName = ejbNames.get(0);
            } else {
                ejbName = "RequestEJB" + newGuid;
            }
            genWeblogicXMLForInboundRequest(ejbName, epConfig, wejb, ejbPropsList);
            
            // If there's an inbound response valid for this inbound request, 
            // then generate the EJB for it as well.
            JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
            // The same four checks are repeated in genEjbXMLFile; both places must keep the same
            // condition, or the two descriptors would disagree on whether a response bean exists.
            if ( config.isSetInboundProperties() ) {
                JmsInboundPropertiesType inProps = config.getInboundProperties();
                if ( inProps.isSetResponseRequired() ) {
                    if ( inProps.getResponseRequired() ) {
                        if ( JmsUtil.isJMSCorrelationIDPattern(inProps) ) {
                            // The response bean reuses the second old name only when the old
                            // archive held at least two beans; otherwise it gets the "ResponseEJB"
                            // name with this build's id.
                            if ( ejbNames != null && ejbNames.size() > 1 ) {
                                ejbName = ejbNames.get(1);
                            } else {
                                ejbName = "ResponseEJB" + newGuid;
                            }
                            genWeblogicXMLForInboundResponse(ejbName, epConfig, 
                                                             wejb, ejbPropsList);
                        }
                    }
                }
            }
        } else {
            // Outbound endpoints never get a request bean, so every entry added to ejbPropsList
            // here is a response bean.
            genWeblogicXMLForOutboundResponse(epConfig, wejb, jd, ejbPropsList);
        }

        // Four server warning codes are switched off in the descriptor for every generated
        // archive, inbound or outbound.
        wejb.addDisableWarning("BEA-010001");
        wejb.addDisableWarning("BEA-010054");
        wejb.addDisableWarning("BEA-010200");
        wejb.addDisableWarning("BEA-010202");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole descriptor is serialised to bytes here; genOutputFile later stores them as
        // META-INF/weblogic-ejb-jar.xml.
        _descMan.writeDescriptorAsXML(descriptor, baos);
        return baos.toByteArray();
    }
    
    /**
     * Configures the request bean: pool sizes, destination and factory from the endpoint's first
     * URI, transaction timeout when XA is detected, durable subscription flags, client id,
     * resource references, security plugin and dispatch policy. It also appends the bean's
     * EJBProps entry, which genEjbXMLForInboundRequest reads later.
     */
    private void genWeblogicXMLForInboundRequest(String ejbName,
                                                 EndPointConfiguration epConfig, 
                                                 WeblogicEjbJarBean wejb,
                                                 List<EJBProps> ejbPropsList) throws Exception {
        // Assumes inbound properties are present; the user properties inside them are optional and
        // leave userProp null when absent.
        JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
        PropertyType[] userProp = null;
        JmsInboundPropertiesType inProps = config.getInboundProperties();
        PropertiesType userProps = inProps.getUserProperties();
        if ( userProps != null) {
            userProp = userProps.getPropertyArray();
        }
        
        // Each call adds a new bean entry to the shared descriptor; the name set here is the key
        // that ties it to its entry in ejb-jar.xml.
        WeblogicEnterpriseBeanBean webb = wejb.createWeblogicEnterpriseBean();
        webb.setEjbName(ejbName);
        
        MessageDrivenDescriptorBean mddb;
        mddb = webb.createMessageDrivenDescriptor();
        
        PoolBean pb;
        pb = mddb.getPool();
        // Pool sizes come from user properties named "max-beans-in-free-pool" and
        // "initial-beans-in-free-pool", defaulting to 1000 and 1. A value that is not a whole
        // number makes parseInt throw, which genOutputFile turns into a TransportException.
        pb.setMaxBeansInFreePool(Integer.parseInt(getUserProperty(userProp, 
                                         "max-beans-in-free-pool", "1000")));
        pb.setInitialBeansInFreePool(Integer.parseInt(getUserProperty(userProp, 
                                         "initial-beans-in-free-pool", "1")));
        
        // Only the first configured URI is used; destination, factory and provider URL are all
        // derived from it.
        URI uri = new URI(epConfig.getURIArray( 0 ).getValue() );
        String dest = JmsUtil.getDestinationJndiName(uri);
        String factory = JmsUtil.getFactoryJndiName(uri);
        String providerURL = 
            TransportsUtil.getProviderURL(uri, config.getIsSecure());
        
        // Whether the factory supports XA decides both the transaction descriptor below and the
        // transaction attribute written into ejb-jar.xml.
        boolean isXASupportedRequest = 
                JmsUtil.isXA( uri, config.getIsSecure(), 
                              config.getJmsServiceAccount(),
                              config.getJndiTimeout(),
                              config.getInboundProperties() );
        // Recorded before any further descriptor setup, so the list position follows bean creation
        // order: the request entry is always first.
        EJBProps ejbProps = new EJBProps( isXASupportedRequest, 
                                          false, 
                                          ejbName );
        ejbPropsList.add(ejbProps);
        
        
        // The provider URL and factory are set only when they could be derived from the URI; the
        // destination name is always set.
        mddb.setDestinationJNDIName(dest);
        
        if ( providerURL != null ) {
            mddb.setProviderUrl(providerURL);
        }
        
        if ( factory != null ) {
            mddb.setConnectionFactoryJNDIName(factory);
        }
        
        // A transaction descriptor is created only for XA factories. The timeout is the configured
        // transaction timeout if set, otherwise the "trans-timeout-seconds" user property,
        // otherwise 600; with neither set the bean gets 600 seconds.
        if ( isXASupportedRequest ) {
            TransactionDescriptorBean tdb;
            tdb = webb.createTransactionDescriptor();
            
            // Use the configured transaction timeout if set; otherwise
            // fall back to the user properties.
            int transTimeout = inProps.isSetTransactionTimeout() ? 
                inProps.getTransactionTimeout() : 
                Integer.parseInt(getUserProperty(userProp, 
                                   "trans-timeout-seconds", "600"));
            // With no XA support there is no transaction descriptor at all, matching the
            // "NotSupported" attribute written into ejb-jar.xml.
            tdb.setTransTimeoutSeconds(transTimeout);
        }
        
        // Durable subscribers get a unique client id and their
        // subscription is deleted with the MDB.
        if (inProps.isSetDurableSubscription() && inProps.getDurableSubscription()) {
            mddb.setGenerateUniqueJmsClientId(true);
            mddb.setDurableSubscriptionDeletion(true);
        }
        
        // A configured client id is applied whether or not the subscription is durable.
        if (inProps.getJmsClientId() != null) {
            mddb.setJmsClientId(inProps.getJmsClientId());
        }
        
        ResourceDescriptionBean rdb;
        rdb = webb.createResourceDescription();
        // Both resource references point at the same factory and destination names as the
        // message-driven descriptor above.
        rdb.setResRefName("jms/ConnectionFactory");
        rdb.setJNDIName(factory);
        
        ResourceDescriptionBean rdb2;
        rdb2 = webb.createResourceDescription();
        // The destination reference is named by destination kind, "jms/QueueName" for a queue and
        // "jms/TopicName" for a topic; the response beans always use the queue name.
        if ( config.getIsQueue() ) {
            rdb2.setResRefName("jms/QueueName");
        } else {
            rdb2.setResRefName("jms/TopicName");
        }
        rdb2.setJNDIName(dest);
        
        // Identify the service account to use for the dispatch of
        // the message.
        if (config.isSetJmsServiceAccount()) {
            // serviceAccountToRef may yield null even when the service account field is set, and
            // then no security plugin is added.
            Ref jmsServiceAccount = 
                    TransportsUtil.serviceAccountToRef(config.getJmsServiceAccount());
            // Do not create a security plugin if a service account
            // is not identified.
            if (jmsServiceAccount != null) {
                // Add the security runtime plugin for the service account.
                setSecurityPlugin(mddb, jmsServiceAccount);
            }
        }
        
        // Set the dispatch policy if specified
        if (config.isSetDispatchPolicy()) {
            webb.setDispatchPolicy(config.getDispatchPolicy());
        }
    }
    
    /**
     * Adds one security plugin whose key is the service account's global name, and whose class is
     * the JMS security plugin; all three bean builders use this same helper.
     */
    private void setSecurityPlugin(MessageDrivenDescriptorBean mddb, Ref jmsServiceAccount) {
        SecurityPluginBean spb = mddb.createSecurityPlugin();
        spb.setPluginClass(JmsSecurityPlugin.class.getName());
        spb.setKey(jmsServiceAccount.getGlobalName());
    }
    
    /**
     * Configures the inbound response bean: it listens on the configured response URI rather than
     * on the endpoint's URI, always uses fixed pool sizes, and refers to its destination as a
     * queue. Its EJBProps entry goes second in the list, after the request bean's.
     */
    private void genWeblogicXMLForInboundResponse(String ejbName,
                                                  EndPointConfiguration epConfig, 
                                                  WeblogicEjbJarBean wejb, 
                                                  List<EJBProps> ejbPropsList) throws Exception {
        JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
        JmsInboundPropertiesType inProps = config.getInboundProperties();
        
        WeblogicEnterpriseBeanBean webb = wejb.createWeblogicEnterpriseBean();
        webb.setEjbName(ejbName);
        
        MessageDrivenDescriptorBean mddb;
        mddb = webb.createMessageDrivenDescriptor();
        
        PoolBean pb;
        pb = mddb.getPool();
        // Unlike the request bean, user properties are not consulted here; the pool is always 1000
        // maximum and 1 initial.
        pb.setMaxBeansInFreePool(1000);
        pb.setInitialBeansInFreePool(1);
        
        // The response URI from the inbound properties supplies destination, factory and provider
        // URL for this bean.
        URI uri = new URI(inProps.getResponseURI());
        String dest = JmsUtil.getDestinationJndiName(uri);
        String factory = JmsUtil.getFactoryJndiName(uri);
        String providerURL = 
            TransportsUtil.getProviderURL(uri, config.getIsSecure());
        // A missing service account is passed on as null to the XA check.
        ServiceAccountRef sa = null;
        if (config.getJmsServiceAccount() != null) {
            sa = config.getJmsServiceAccount();
        }
        
        // Only the response flag is recorded; the request flag stays false for this bean.
        boolean isXASupportedResponse = 
            JmsUtil.isXA(uri, sa, config.getIsSecure(), config.getJndiTimeout());
        EJBProps ejbProps = new EJBProps(false, 
                                         isXASupportedResponse, 
                                         ejbName);
        ejbPropsList.add(ejbProps);
        
        mddb.setDestinationJNDIName(dest);
        
        if ( providerURL != null ) {
            mddb.setProviderUrl(providerURL);
        }
        
        if ( factory != null ) {
            mddb.setConnectionFactoryJNDIName(factory);
        }
        
        // When XA is supported the timeout is always 600 seconds; there is no override for this
        // bean.
        if ( isXASupportedResponse ) {
            TransactionDescriptorBean tdb;
            tdb = webb.createTransactionDescriptor();
            
            tdb.setTransTimeoutSeconds(600);
        }
        
        ResourceDescriptionBean rdb;
        rdb = webb.createResourceDescription();
        rdb.setResRefName("jms/ConnectionFactory");
        rdb.setJNDIName(factory);
        
        ResourceDescriptionBean rdb2;
        rdb2 = webb.createResourceDescription();
        // The destination reference is always named "jms/QueueName" for this bean.
        rdb2.setResRefName("jms/QueueName");
        rdb2.setJNDIName(dest);

        // Identify the service account to use for the dispatch of
        // the message.
        if (config.isSetJmsServiceAccount()) {
            Ref jmsServiceAccount =
                TransportsUtil.serviceAccountToRef(config.getJmsServiceAccount());
            // Do not create a security plugin if a service account
            // is not identified.
            if (jmsServiceAccount != null) {
                // Add the security runtime plugin for the service account.
                setSecurityPlugin(mddb, jmsServiceAccount);
            }
        }

        // Set the dispatch policy if specified
        if (config.isSetDispatchPolicy()) {
            webb.setDispatchPolicy(config.getDispatchPolicy());
        }
    }
    
    /**
     * Creates one response bean per response destination that applies to this deployment, through
     * createWLEBB, and may create none. With the correlation-ID pattern every configured response
     * URI gets a bean; with the message-ID pattern only URIs listed for the deployment's target
     * are used.
     */
    private void genWeblogicXMLForOutboundResponse(EndPointConfiguration epConfig,
                                                   WeblogicEjbJarBean wejb,
                                                   DeploymentUtils.JarDeployment jd,
                                                   List<EJBProps> ejbPropsList) throws Exception {
        JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
        String dispatchPolicy = null;
        // The dispatch policy is resolved once here and passed to every bean created below; null
        // means none is set.
        if (config.isSetDispatchPolicy()) {
            dispatchPolicy = config.getDispatchPolicy();
        }
        boolean isSecure = config.getIsSecure();
        JmsOutboundPropertiesType outProps = config.getOutboundProperties();
        // The response properties are dereferenced below without a check, so this method expects
        // them to be present.
        boolean messageIdPattern = JmsUtil.isJMSMessageIDPattern(outProps);
        JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties();
        // Correlation-ID pattern: the response URIs do not depend on the deployment target.
        if (!messageIdPattern) {
            JmsOutboundCorrIDPatternPropertiesType corrIdProps =
                responseProperties.getCorrelationIdProperties();
            // In single-queue mode exactly one bean is created, from the single entry's URI and
            // service account.
            if (JmsUtil.ResponseQueues.SINGLE.equals(JmsUtil.getResponseQueues(outProps))) {
                JmsOutboundCorrIdResponsePropsEntryType singleEntry = corrIdProps.getSingleEntry();
                String responseURIStr = singleEntry.getResponseURI();
                URI uri = new URI(responseURIStr);
                createWLEBB(wejb, uri, singleEntry.getServiceAccount(), isSecure, dispatchPolicy,
                            config.getJndiTimeout(), ejbPropsList);
            } else {
                // In multiple-queue mode one bean is created per entry, each with its own service
                // account; the entries are used in array order.
                JmsOutboundCorrIdResponsePropsEntryType[] entries =
                    corrIdProps.getMultipleEntries().getEntryArray();
                for (JmsOutboundCorrIdResponsePropsEntryType entry : entries) {
                    String responseUri = entry.getResponseURI();
                    ServiceAccountRef sa = entry.getServiceAccount();
                    createWLEBB(wejb, new URI(responseUri), sa, isSecure, dispatchPolicy,
                                config.getJndiTimeout(), ejbPropsList);
                }
            }
        } else {
            // Message-ID pattern: the response URI is chosen per managed-server target from a
            // table inside each entry.
            if (JmsUtil.ResponseQueues.SINGLE.equals(JmsUtil.getResponseQueues(outProps))) {
                JmsOutboundMsgIdResponsePropsEntryType singleEntry = responseProperties.getMessageIdProperties().getSingleEntry();
                JmsTargetResponseURITableType targetResponseuriTable=singleEntry.getTargetResponseTable();
                URI uri=null;
                // With a target, the first table row whose target equals it wins and the scan
                // stops; with no target, the first row is taken whatever its target. For a table
                // with rows for targets A and B and a deployment to B, the URI from row B is used.
                if(jd.getTargets()!=null){
                    for(JmsTargetResponseURITableEntryType target:targetResponseuriTable.getEntryArray()){
                        if(target.getTarget().equals(jd.getTargets())){
                            uri = new URI(target.getResponseURI());
                            break;
                        }
                    }
                }else{
                    uri = new URI(targetResponseuriTable.getEntryArray()[0].getResponseURI());
                }
                // In single-queue mode a target with no matching row fails the whole build, naming
                // the target in the exception message.
                if(uri==null){
                    throw new TransportException("There is no response URI set for managed server:"+jd.getTargets());
                }
                createWLEBB(wejb, uri, singleEntry.getServiceAccount(), isSecure, dispatchPolicy,
                            config.getJndiTimeout(), ejbPropsList);
            } else {
                // In multiple-queue mode there is no such failure: a bean is created for every
                // table row, across all entries, whose target equals the deployment's target, and
                // entries without a matching row add nothing.
                JmsOutboundMsgIdResponsePropsEntryType[] entries =
                    responseProperties.getMessageIdProperties().getMultipleEntries().getEntryArray();
                String target=jd.getTargets();
                for (JmsOutboundMsgIdResponsePropsEntryType entry : entries) {
                    ServiceAccountRef sa = entry.getServiceAccount();
                    for(JmsTargetResponseURITableEntryType targetResponse :entry.getTargetResponseTable().getEntryArray()){
                        if(targetResponse.getTarget().equals(target)){
                            createWLEBB(wejb, new URI(targetResponse.getResponseURI()), sa, isSecure, dispatchPolicy,
                                        config.getJndiTimeout(), ejbPropsList);                                    
                        }
                    }                     
                }
            }
        }
    }
    
    /**
     * Adds one outbound response bean for the given URI and appends its EJBProps entry. The name
     * is always freshly generated, so outbound rebuilds do not reuse old names. The settings match
     * the inbound response bean, with the service account and dispatch policy passed in and the
     * extra setting for distributed destinations.
     */
    private void createWLEBB(WeblogicEjbJarBean wejb, URI uri,
                             ServiceAccountRef sa, boolean secure,
                             String dispatchPolicy, int jndiTimeout,
                             List<EJBProps> ejbPropsList) {
        String factory = JmsUtil.getFactoryJndiName(uri);
        String dest = JmsUtil.getDestinationJndiName(uri);
        String providerURL = TransportsUtil.getProviderURL(uri, secure);
        
        // Starts as false, so any failure in the check below leaves the bean non-XA.
        boolean isXASupportedResponse = false;
        try {
            // XA support is found by looking up the factory through JNDI and testing whether the
            // result is an XAConnectionFactory.
            Object obj = JmsUtil.jndiLookup(uri, factory, sa, secure, jndiTimeout);
            ConnectionFactory cf = (ConnectionFactory) obj;
            if ( cf != null ) {
                isXASupportedResponse = cf instanceof XAConnectionFactory;
            }
        } catch ( Exception e ) {
            // A failed lookup, or a looked-up object that is not a ConnectionFactory, is only
            // logged and does not stop the build; the bean then runs without a transaction
            // descriptor.
            JmsTransportLogger.noXA(factory, e);
        }
        
        WeblogicEnterpriseBeanBean webb = wejb.createWeblogicEnterpriseBean();
        String guid = Guid.generateGuid();
        // Same hyphen replacement as for the inbound names, giving "ResponseEJB" followed by the
        // id.
        guid = guid.replace('-','X');
        
        String ejbName = "ResponseEJB" + guid;
        // Added before the descriptor is filled, so the list order is the order in which the beans
        // are created, one entry per call.
        ejbPropsList.add(new EJBProps(false, isXASupportedResponse, ejbName));
        
        webb.setEjbName(ejbName);
        
        MessageDrivenDescriptorBean mddb;
        mddb = webb.createMessageDrivenDescriptor();
        
        PoolBean pb;
        pb = mddb.getPool();
        pb.setMaxBeansInFreePool(1000);
        pb.setInitialBeansInFreePool(1);
        
        mddb.setDestinationJNDIName(dest);
        
        if ( providerURL != null ) {
            mddb.setProviderUrl(providerURL);
        }
        
        if ( factory != null ) {
            mddb.setConnectionFactoryJNDIName(factory);
        }
        
        if ( isXASupportedResponse ) {
            TransactionDescriptorBean tdb;
            tdb = webb.createTransactionDescriptor();
            
            tdb.setTransTimeoutSeconds(600);
        }
        
        ResourceDescriptionBean rdb;
        rdb = webb.createResourceDescription();
        rdb.setResRefName("jms/ConnectionFactory");
        rdb.setJNDIName(factory);
        
        ResourceDescriptionBean rdb2;
        rdb2 = webb.createResourceDescription();
        rdb2.setResRefName("jms/QueueName");
        rdb2.setJNDIName(dest);
        
        
        // A null service account, or one that gives no reference, means no security plugin.
        Ref ref = TransportsUtil.serviceAccountToRef(sa);
        
        if (ref != null) {
            setSecurityPlugin(mddb, ref);
        }

        if (dispatchPolicy != null) {
            webb.setDispatchPolicy(dispatchPolicy);
        }

        // Every outbound response bean is set to connect to every member of a distributed
        // destination.
        mddb.setDistributedDestinationConnection("EveryMember");
    }
    
    /**
     * Builds ejb-jar.xml from the entries genWeblogicXMLFile recorded, using the same names and XA
     * flags so that both descriptors describe the same beans. Inbound endpoints read the list by
     * position; outbound endpoints walk the entire list. The descriptor is declared as version
     * 3.0.
     */
    private byte[] genEjbXMLFile(List<EJBProps> ejbPropsList, Ref ref, 
                                 EndPointConfiguration epConfig, 
                                 DeploymentUtils.JarDeployment jd) throws Exception {
        // A new descriptor root is made on every call, so nothing carries over between archives.
        Descriptor descriptor = _descMan.createDescriptorRoot(EjbJarBean.class);
        EjbJarBean ejb = (EjbJarBean) descriptor.getRootBean();
        
        // EJB 3.0
        ejb.setVersion("3.0");
        
        // Inbound: the list must hold the request entry at index 0, and it must hold exactly two
        // entries when a response bean is expected.
        if ( epConfig.getInbound() ) {
            ejb.addDisplayName("BEA ALSB JMS Inbound Endpoint");
            
            // Create the inbound request EJB.
            if ( ejbPropsList.size() < 1 ) {
                throw new TransportException("EJBs size should be " +
                                             "more than one.");
            }
            genEjbXMLForInboundRequest(ejbPropsList.get(0), ref, epConfig, ejb);
            
            // If appropriate, create the inbound response EJB.
            JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
            if ( config.isSetInboundProperties() ) {
                JmsInboundPropertiesType inProps = config.getInboundProperties();
                if ( inProps.isSetResponseRequired() ) {
                    if ( inProps.getResponseRequired() ) {
                        if ( JmsUtil.isJMSCorrelationIDPattern(inProps) ) {
                            // Uses the same response condition as genWeblogicXMLFile; if the two
                            // ever disagree, this check throws instead of writing a mismatched
                            // descriptor.
                            if (ejbPropsList.size() != 2) {
                                throw new TransportException("There must be " +
                                                             "two EJBs created.");
                            }
                            genEjbXMLForInboundResponse(ejbPropsList.get(1), ref, 
                                                        epConfig, jd, ejb);
                        }
                    }
                }
            }
        } else {
            // Outbound sync-response - create the outbound response EJB.
            StringBuilder displayName;
            // The outbound display name gains the deployment targets in parentheses when present;
            // for a target "ms1" it ends with " (ms1)".
            displayName = new StringBuilder(100);
            displayName.append("BEA ALSB JMS Outbound Sync-Async Endpoint");
            
            // Include the deployment targets in the display name, if any.
            if ( jd.getTargets() != null ) {
                displayName.append(" (").append(jd.getTargets()).append(')');
            }
            
            ejb.addDisplayName(displayName.toString());
            
            // One EJB is generated for each response EJB created in
            // weblogic-ejb-jar.xml.
            for ( EJBProps ejbProps : ejbPropsList ) {
                // Each entry yields one bean description, in list order; an empty list yields a
                // descriptor with no message-driven beans at all.
                genEjbXMLForOutboundResponse(ejbProps, ref, epConfig, jd, ejb);
            }
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        _descMan.writeDescriptorAsXML(descriptor, baos);
        return baos.toByteArray();
    }

    /**
     * Declares the inbound request bean: class, destination type, optional activation properties,
     * three environment entries and a container transaction over all of its methods. The bean name
     * comes from ejbProps, so it matches the bean configured in weblogic-ejb-jar.xml.
     */
    private void genEjbXMLForInboundRequest(EJBProps ejbProps, Ref ref, 
                                            EndPointConfiguration epConfig,
                                            EjbJarBean ejb) throws Exception {
        JmsEndPointConfiguration config;
        config = JmsUtil.getJmsConfig(epConfig);
        
        String ejbName = ejbProps.ejbName;
        
        // The enterprise-beans and assembly-descriptor sections are created by the first bean that
        // needs them and reused by the next, since several beans share one descriptor.
        EnterpriseBeansBean ebb = ejb.getEnterpriseBeans();
        if ( ebb == null ) {
            ebb = ejb.createEnterpriseBeans();
        }
        
        // The request bean is always the first message-driven bean created, which extractEJBNames
        // relies on to read names back in the same order.
        MessageDrivenBeanBean mdbb = ebb.createMessageDriven();
        mdbb.addDisplayName("BEA ALSB JMS Inbound Endpoint (Request)");
        mdbb.setEjbName(ejbName);
        mdbb.setEjbClass(JmsInboundMDB.class.getName());
        // Container-managed transactions are used; the attribute set at the end picks between
        // "Required" and "NotSupported".
        mdbb.setTransactionType("Container");
        
        // The destination type follows the queue flag; the response beans below are always
        // declared as queues.
        if ( config.getIsQueue() ) {
            mdbb.setMessageDestinationType("javax.jms.Queue");
        } else {
            mdbb.setMessageDestinationType("javax.jms.Topic");
        }
        
        if ( config.isSetInboundProperties() ) {
            ActivationConfigBean acb = null;
            
            JmsInboundPropertiesType inProps = config.getInboundProperties();
            String selector = inProps.getMessageSelector();
            // A selector made only of whitespace is treated as no selector, and no activation
            // property is written for it.
            if ( selector != null && selector.trim().length() > 0 ) {
                acb = mdbb.createActivationConfig();
                ActivationConfigPropertyBean acpb = 
                    acb.createActivationConfigProperty();
                acpb.setActivationConfigPropertyName("messageSelector");
                acpb.setActivationConfigPropertyValue(selector);
            }
            
            // The activation config is created lazily, so it exists only when at least one of the
            // three properties is written, and all of them share it.
            if ( inProps.isSetDurableSubscription() && inProps.getDurableSubscription() ) {
                if (acb == null) {
                    acb = mdbb.createActivationConfig();
                }
                ActivationConfigPropertyBean acpb = 
                    acb.createActivationConfigProperty();
                acpb.setActivationConfigPropertyName("subscriptionDurability");
                acpb.setActivationConfigPropertyValue("Durable");
            }
            
            // The property is created whenever distribution is set, but it gets a value only for
            // the three known modes; any other mode leaves it without a value.
            if ( inProps.isSetTopicMessagesDistribution() ) {
                if (acb == null) {
                    acb = mdbb.createActivationConfig();
                }
                ActivationConfigPropertyBean acpb = 
                    acb.createActivationConfigProperty();
                acpb.setActivationConfigPropertyName("topicMessagesDistributionMode");
                if (JmsTopicMessagesDistributionEnum.ONE_COPY_PER_APPLICATION.equals(
                            inProps.getTopicMessagesDistribution())) {
                    acpb.setActivationConfigPropertyValue("One-Copy-Per-Application");
                } else if (JmsTopicMessagesDistributionEnum.ONE_COPY_PER_SERVER.equals(
                            inProps.getTopicMessagesDistribution())) {
                    acpb.setActivationConfigPropertyValue("One-Copy-Per-Server");
                } else if (JmsTopicMessagesDistributionEnum.COMPATIBILITY.equals(
                            inProps.getTopicMessagesDistribution())) {
                    acpb.setActivationConfigPropertyValue("Compatibility");
                }
            }
        }
        
        // The service reference's global name is stored in the bean's environment as
        // "service-ref", and the same value is written by all three bean builders.
        EnvEntryBean eeb = mdbb.createEnvEntry();
        eeb.setEnvEntryName("service-ref");
        eeb.setEnvEntryType("java.lang.String");
        eeb.setEnvEntryValue(ref.getGlobalName());
        
        EnvEntryBean eeb2 = mdbb.createEnvEntry();
        eeb2.setEnvEntryName("XA-supported");
        eeb2.setEnvEntryType("java.lang.Boolean");
        // The stored value is the text form of the request flag, "true" or "false".
        eeb2.setEnvEntryValue(Boolean.toString(ejbProps.isXASupportedRequest));
        
        EnvEntryBean eeb3 = mdbb.createEnvEntry();
        eeb3.setEnvEntryName("checksum");
        eeb3.setEnvEntryType("java.lang.Integer");
        // Stores an integer checksum of the endpoint configuration computed by
        // JmsUtil.getChecksum; only the request bean carries it.
        eeb3.setEnvEntryValue(Integer.toString(JmsUtil.getChecksum(epConfig)));
        
        AssemblyDescriptorBean adb = ejb.getAssemblyDescriptor();
        if ( adb == null ) {
            adb = ejb.createAssemblyDescriptor();
        }
        
        ContainerTransactionBean ctb = adb.createContainerTransaction();
        MethodBean mb = ctb.createMethod();
        mb.setEjbName(ejbName);
        mb.setMethodName("*");
        // The method name "*" applies the attribute to every method of the bean: XA factories give
        // "Required", and all others give "NotSupported".
        ctb.setTransAttribute(ejbProps.isXASupportedRequest ? "Required" : "NotSupported");
    }
    
    /**
     * Declares the inbound response bean. It always uses the asynchronous response bean class, a
     * queue destination and a correlation-ID selector derived from the deployment targets, and its
     * XA flag is read from the response field of ejbProps.
     */
    private void genEjbXMLForInboundResponse(EJBProps ejbProps, Ref ref, 
                                             EndPointConfiguration epConfig,
                                             DeploymentUtils.JarDeployment jd,
                                             EjbJarBean ejb) throws Exception {
        String ejbName = ejbProps.ejbName;
        
        StringBuilder displayName;
        displayName = new StringBuilder(100);
        displayName.append("BEA ALSB JMS Inbound Endpoint (Response)");
        // The targets are appended in parentheses when present. This text goes into the
        // description, whereas the request bean uses a display name.
        if ( jd.getTargets() != null ) {
            displayName.append(" (").append(jd.getTargets()).append(')');
        }
        
        EnterpriseBeansBean ebb = ejb.getEnterpriseBeans();
        if ( ebb == null ) {
            ebb = ejb.createEnterpriseBeans();
        }
        
        MessageDrivenBeanBean mdbb = ebb.createMessageDriven();
        mdbb.addDescription(displayName.toString());
        mdbb.setEjbName(ejbName);
        // The same bean class serves inbound and outbound responses; only the configuration around
        // it differs.
        mdbb.setEjbClass(JmsAsyncResponseMDB.class.getName());
        mdbb.setMessageDestinationType("javax.jms.Queue");
        mdbb.setTransactionType("Container");
        
        // The activation config is always created here, because a response bean always needs its
        // selector.
        ActivationConfigBean acb = mdbb.createActivationConfig();
        ActivationConfigPropertyBean acpb = acb.createActivationConfigProperty();
        acpb.setActivationConfigPropertyName("messageSelector");
        
        // The selector matches correlation IDs that start with the prefix JmsUtil derives from the
        // targets: a prefix "P" yields JMSCorrelationID LIKE 'P%'.
        StringBuilder buf = new StringBuilder(100);
        buf.append("JMSCorrelationID LIKE '");
        buf.append(JmsUtil.getSelectorForCorrelation(jd.getTargets()));
        buf.append("%'");
        acpb.setActivationConfigPropertyValue(buf.toString());
        
        EnvEntryBean eeb = mdbb.createEnvEntry();
        eeb.setEnvEntryName("service-ref");
        eeb.setEnvEntryType("java.lang.String");
        eeb.setEnvEntryValue(ref.getGlobalName());
        
        EnvEntryBean eeb2 = mdbb.createEnvEntry();
        eeb2.setEnvEntryName("XA-supported");
        eeb2.setEnvEntryType("java.lang.Boolean");
        // Written from the response flag; the request flag is always false for this bean.
        eeb2.setEnvEntryValue(Boolean.toString(ejbProps.isXASupportedResponse));
     
        AssemblyDescriptorBean adb = ejb.getAssemblyDescriptor();
        if ( adb == null ) {
            adb = ejb.createAssemblyDescriptor();
        }
        
        ContainerTransactionBean ctb = adb.createContainerTransaction();
        MethodBean mb = ctb.createMethod();
        mb.setEjbName(ejbName);
        mb.setMethodName("*");
        // The same rule as for the request bean, driven by the response flag.
        ctb.setTransAttribute(ejbProps.isXASupportedResponse ? "Required" : "NotSupported");
    }
    
    /**
     * Declares one outbound response bean per recorded entry. It matches the inbound response bean
     * except that the selector is added only under the correlation-ID pattern, and it carries no
     * description or display name.
     */
    private void genEjbXMLForOutboundResponse(EJBProps ejbProps, Ref ref, 
                                              EndPointConfiguration epConfig,
                                              DeploymentUtils.JarDeployment jd,
                                              EjbJarBean ejb) throws Exception {
        String ejbName = ejbProps.ejbName;
        
        EnterpriseBeansBean ebb = ejb.getEnterpriseBeans();
        if ( ebb == null ) {
            ebb = ejb.createEnterpriseBeans();
        }
        
        MessageDrivenBeanBean mdbb = ebb.createMessageDriven();
        mdbb.setEjbName(ejbName);
        mdbb.setEjbClass(JmsAsyncResponseMDB.class.getName());
        mdbb.setMessageDestinationType("javax.jms.Queue");
        mdbb.setTransactionType("Container");
        
        JmsEndPointConfiguration config;
        config = JmsUtil.getJmsConfig(epConfig);
        
        JmsOutboundPropertiesType outProps = config.getOutboundProperties();
        // Under the message-ID pattern no selector is written, so the bean receives every message
        // on its queue.
        if ( JmsUtil.isJMSCorrelationIDPattern(outProps) ) {
            ActivationConfigBean acb = mdbb.createActivationConfig();
            ActivationConfigPropertyBean acpb = acb.createActivationConfigProperty();
            acpb.setActivationConfigPropertyName("messageSelector");
            
            StringBuilder buf = new StringBuilder(100);
            buf.append("JMSCorrelationID LIKE '");
            buf.append(JmsUtil.getSelectorForCorrelation(jd.getTargets()));
            buf.append("%'");
            acpb.setActivationConfigPropertyValue(buf.toString());
        }
        
        EnvEntryBean eeb = mdbb.createEnvEntry();
        eeb.setEnvEntryName("service-ref");
        eeb.setEnvEntryType("java.lang.String");
        eeb.setEnvEntryValue(ref.getGlobalName());
        
        EnvEntryBean eeb2 = mdbb.createEnvEntry();
        eeb2.setEnvEntryName("XA-supported");
        eeb2.setEnvEntryType("java.lang.Boolean");
        // Written from the response flag recorded by createWLEBB, which is false when the JNDI
        // check failed.
        eeb2.setEnvEntryValue(Boolean.toString(ejbProps.isXASupportedResponse));
        
        AssemblyDescriptorBean adb = ejb.getAssemblyDescriptor();
        if ( adb == null ) {
            adb = ejb.createAssemblyDescriptor();
        }
        
        ContainerTransactionBean ctb = adb.createContainerTransaction();
        MethodBean mb = ctb.createMethod();
        mb.setEjbName(ejbName);
        mb.setMethodName("*");
        // Each outbound bean gets its own container transaction entry, keyed by its own name.
        ctb.setTransAttribute(ejbProps.isXASupportedResponse ? "Required" : "NotSupported");
    }
    
    /**
     * Builds application.xml with a single bean module, the "ejb.jar" entry written by
     * genOutputFile; the endpoint reference's text form is used as the display name.
     */
    private byte[] genApplicationXMLFile(Ref ref, 
                                         EndPointConfiguration config)
                                            throws Exception {
        Descriptor descriptor = _descMan.createDescriptorRoot(ApplicationBean.class);
        ApplicationBean ab = (ApplicationBean) descriptor.getRootBean();
        
        ab.addDisplayName(ref.toString());
        // Declares the application descriptor as version 5.
        ab.setVersion("5");
        
        ModuleBean mb = ab.createModule();
        // Must stay equal to the entry name used in genOutputFile, or the application would point
        // at a module that is not in the archive.
        mb.setEjb("ejb.jar");
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        _descMan.writeDescriptorAsXML(descriptor, baos);
        return baos.toByteArray();
    }
    
    /**
     * Builds weblogic-application.xml with an application listener, a "service-ref" parameter
     * holding the endpoint's global name and the MDB start setting; the config parameter is not
     * read.
     */
    private byte[] genWeblogicApplicationXMLFile(Ref ref, 
                                                 EndPointConfiguration config)
                                                    throws Exception {
        Descriptor descriptor = 
            _descMan.createDescriptorRoot(WeblogicApplicationBean.class);
        WeblogicApplicationBean wab = 
            (WeblogicApplicationBean) descriptor.getRootBean();
        
        ListenerBean lb = wab.createListener();
        // Registers the endpoint application listener class by its fully qualified name.
        lb.setListenerClass(JmsEndPointAppListener.class.getName());
        
        ApplicationParamBean apb = wab.createApplicationParam();
        apb.setParamName("service-ref");
        // The same global name is stored in each bean's "service-ref" environment entry, so the
        // application and its beans refer to the same service.
        apb.setParamValue(ref.getGlobalName());
        
        // MDBs are not started together with the application.
        EjbBean eb = wab.createEjb();
        eb.setStartMdbsWithApplication(false);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        _descMan.writeDescriptorAsXML(descriptor, baos);
        return baos.toByteArray();
    }
    
    /**
     * Finds the client jar reference in the section that matches the endpoint's direction: the
     * inbound properties, or the outbound response properties. Returns null when none is set, and
     * genOutputFile then adds no client jar entry.
     */
    private Ref getClientJarRef(EndPointConfiguration config) 
                                    throws TransportException {
        JmsEndPointConfiguration jejbConfig = JmsUtil.getJmsConfig(config);
        ArchiveRef archiveRef = null;
        
        // Inbound endpoints read the client jar from the inbound properties, which are assumed to
        // be present.
        if ( config.getInbound() ) {
            JmsInboundPropertiesType inboundProperties = 
                jejbConfig.getInboundProperties();
            if ( inboundProperties.isSetClientJar() ) {
                archiveRef = inboundProperties.getClientJar();
            }
        } else {
            JmsOutboundPropertiesType outboundProperties = 
                jejbConfig.getOutboundProperties();
            // Outbound endpoints look only inside the response properties, and only when that
            // section is set.
            if ( outboundProperties.isSetResponseProperties() ) {
                JmsOutboundResponsePropertiesType responseProperties = 
                    outboundProperties.getResponseProperties();
                if ( responseProperties.isSetClientJar() ) {
                    archiveRef = responseProperties.getClientJar();
                }
            }
        }
        
        // Converts the archive reference to a generic Ref, which genOutputFile uses both to look
        // up the jar's bytes and to name its entry.
        if ( archiveRef != null ) {
            return XmlRefHelper.toRef(archiveRef);
        }
        
        return null;
    }

    /**
     * Looks up a user property by exact, case-sensitive name. The first match wins when a name is
     * repeated; a null array or no match gives defaultValue. For properties
     * max-beans-in-free-pool=50 and max-beans-in-free-pool=80 the result is "50".
     */
    private String getUserProperty(PropertyType[] userProp, String propName, String defaultValue) {

        if (userProp != null) {
            for (PropertyType pt : userProp) {
                // The value is returned as stored; callers parse it as an integer themselves.
                if (pt.getName().equals(propName)) {
                    return pt.getValue();
                }
            }
        }

        return defaultValue;
    }
    
    /**
     * One descriptor manager is shared by every instance and every call, since it is static; it
     * both creates the descriptor roots and serialises them to XML.
     */
    private static DescriptorManager _descMan = new DescriptorManager();

}
