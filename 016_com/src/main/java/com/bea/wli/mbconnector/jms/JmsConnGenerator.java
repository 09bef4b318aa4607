/*
 * Builds a deployable EJB jar for a message-driven bean that listens on one JMS destination,
 * driven either from the command line through main or by callers of genOutputFile. main parses
 * flags into locals, checks the required ones and, for a foreign JMS provider, gathers three
 * connection settings into a map. genOutputFile copies every setting into the instance fields;
 * genWeblogicXMLFile and genEjbXMLFile then read those fields to render the two deployment
 * descriptors, which are written as META-INF entries of a jar. getForeignJmsDestinationProp builds
 * the same foreign-settings map from server configuration MBeans, so its result can be passed to
 * genOutputFile.
 */
package com.bea.wli.mbconnector.jms;

import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wlw.runtime.core.util.JndiContext;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.management.MBeanHome;
import weblogic.management.configuration.ForeignJMSConnectionFactoryMBean;
import weblogic.management.configuration.ForeignJMSDestinationMBean;
import weblogic.management.configuration.ForeignJMSServerMBean;

public class JmsConnGenerator {
    /**
     * Prepended to the ejb-jar.xml text; the DOCTYPE binds that descriptor to the EJB 2.0 DTD.
     */
    private static final String EJB_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<!DOCTYPE ejb-jar PUBLIC " +
            "\"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" " +
            "\"http://java.sun.com/j2ee/dtds/ejb-jar_2_0.dtd\">";

    /**
     * Prepended to the weblogic-ejb-jar.xml text; the DOCTYPE binds it to the WebLogic 8.1.0 EJB
     * DTD.
     */
    private static final String WLS_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<!DOCTYPE weblogic-ejb-jar PUBLIC " +
            "\"-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN\" " +
            "\"http://www.bea.com/servers/wls810/dtd/" +
            "weblogic-ejb-jar.dtd\">";

    /**
     * These fields are the only channel from genOutputFile to the two descriptor generators; each
     * full genOutputFile call overwrites all of them before either generator runs.
     */
    String _eventGenName;
    String _destJndiName;
    String _destType = "javax.jms.Queue";
    String _messageSelector = "";
    String _dispatchPolicy;
    String _transAttribute;
    String _runAs;
    /**
     * Null means a local destination; when set it holds the keys initial-context-factory,
     * provider-url and connection-factory-jndi-name, which genWeblogicXMLFile reads by those exact
     * names.
     */
    HashMap _props = null;
    int _initPoolSize;
    int _maxPoolSize;
    int _txTimeout;

    /**
     * Serves as the default for both the initial and the maximum free-pool size, so by default the
     * pool starts full at 5 beans.
     */
    private static final int DEFAULT_POOL_SIZE = 5;
    /**
     * Written as trans-timeout-seconds, so the default is 600 seconds.
     */
    private static final int DEFAULT_TX_TIMEOUT = 600;
    /**
     * Written as the trans-attribute for every bean method when no other value is given.
     */
    private static final String DEFAULT_TRANS_ATTR = "Required";
    
    //*********
    //* main method for generating the MDB ejb deployable file
    public static void main (String[] argv)  {

        String ejbName = null;
        String outfile = null;
        String destJndiName = null;
        String destType = "javax.jms.Queue";
        boolean isForeign = false;
        String messageSelector = "";
        String initialContextFactory = null;
        String providerUrl = null;
        String connectionFactoryJndiName = null;
        HashMap props = null;

        int initPoolSize = DEFAULT_POOL_SIZE;
        int maxPoolSize = DEFAULT_POOL_SIZE;
        int txTimeout = DEFAULT_TX_TIMEOUT;
        String dispatchPolicy = null;
        String transAttribute = DEFAULT_TRANS_ATTR;
        String runAs = null;

        
        // Needed here for usage() during parsing as well as for the final genOutputFile call.
        JmsConnGenerator generator = new JmsConnGenerator();

        System.out.println(CoreControlsLogger.getJMSEGUtilHeader());
        try {

            // Flags are matched case-insensitively; a flag that takes a value advances i past it,
            // so the loop skips the value on its next step.
            for(int i = 0; i < argv.length; i++) {
                if (argv[i].equalsIgnoreCase("-inName")) {
                    i++;
                    // usage() exits the process, so argv[i] is never read past the end when a flag
                    // is the last argument.
                    if (i == argv.length)
                        generator.usage();
                    ejbName = argv[i];
                } else if (argv[i].equalsIgnoreCase("-outfile")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    outfile = argv[i];
                } else if (argv[i].equalsIgnoreCase("-destJNDIName")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    destJndiName = argv[i];
                } else if (argv[i].equalsIgnoreCase("-destType")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    destType = argv[i];
                } else if (argv[i].equalsIgnoreCase("-foreign")) {
                    isForeign = true;
                } else if (argv[i].equalsIgnoreCase("-selector")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    // An empty value is ignored and the default empty selector stays, which keeps
                    // the message-selector element out of ejb-jar.xml.
                    if (argv[i] != null && argv[i].length() > 0)
                        messageSelector = argv[i];
                } else if (argv[i].equalsIgnoreCase("-initialContextFactory")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    initialContextFactory = argv[i];
                } else if (argv[i].equalsIgnoreCase("-providerUrl")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    providerUrl = argv[i];
                } else if (argv[i].equalsIgnoreCase("-connectionFactoryJndiName")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    connectionFactoryJndiName = argv[i];
                }

                else if (argv[i].equalsIgnoreCase("-dispatchPolicy")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       dispatchPolicy = argv[i];
                } else if (argv[i].equalsIgnoreCase("-transAttribute")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       transAttribute = argv[i];
                } else if (argv[i].equalsIgnoreCase("-initPoolSize")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       initPoolSize = Integer.parseInt(argv[i]);
                } else if (argv[i].equalsIgnoreCase("-maxPoolSize")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       maxPoolSize = Integer.parseInt(argv[i]);
                } else if (argv[i].equalsIgnoreCase("-txTimeout")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       txTimeout = Integer.parseInt(argv[i]);
                } else if (argv[i].equalsIgnoreCase("-runAs")) {
                    i++;
                    if (i == argv.length)
                        generator.usage();
                    if (argv[i] != null && argv[i].length() > 0)
                       runAs = argv[i];
                }else {
                    generator.usage();
                }
            }

            // Example: -inName Foo -outfile out.jar -destJNDIName q passes this check and yields a
            // queue bean with pool 5/5, timeout 600 and Required.
            if (ejbName == null || outfile == null || destJndiName == null)
                generator.usage();

            // -foreign alone is not enough: all three connection settings must also be given, or
            // usage() exits before any file is written.
            if (isForeign) {
                if (initialContextFactory == null || providerUrl == null ||
                    connectionFactoryJndiName == null)
                    generator.usage();
                else {
                    // The map uses the same keys that getForeignJmsDestinationProp fills, so both
                    // sources feed genWeblogicXMLFile the same way.
                    props = new HashMap();
                    props.put("initial-context-factory", initialContextFactory);
                    props.put("provider-url", providerUrl);
                    props.put("connection-factory-jndi-name", connectionFactoryJndiName);
                }
            }

            generator.genOutputFile(ejbName, destType, destJndiName, messageSelector,
                                    outfile, props, transAttribute, dispatchPolicy, initPoolSize, 
                                    maxPoolSize, txTimeout, runAs);
           
        } catch (Exception e){ 
            // Any failure from parsing or from writing the jar is printed rather than rethrown, so
            // main returns normally after an error.
            System.out.println(CoreControlsLogger.logMBException(e));
        }
    }

    /**
     * Shortest form: no selector, local destination, no dispatch policy or run-as, and the default
     * pool sizes, timeout and transaction attribute.
     */
    public void genOutputFile(String ejbName, String destType, String destJndiName,
                              String outputFile)
        throws MDBGeneratorException {
        genOutputFile(ejbName, destType, destJndiName, "", outputFile, null, DEFAULT_TRANS_ATTR, 
                      null, DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE, DEFAULT_TX_TIMEOUT, null);
    }

    /**
     * Like the four-argument form but with a selector and optional foreign settings; null
     * foreignJMSProperties means a local destination.
     */
    public void genOutputFile(String ejbName, String destType, String destJndiName,
                              String messageSelector, String outputFile,
                              HashMap foreignJMSProperties)
        throws MDBGeneratorException {
        // default to no dispatch policy
        genOutputFile(ejbName, destType, destJndiName, messageSelector, outputFile, 
                      foreignJMSProperties, DEFAULT_TRANS_ATTR, null, DEFAULT_POOL_SIZE, 
                      DEFAULT_POOL_SIZE, DEFAULT_TX_TIMEOUT, null);
    }

    public void genOutputFile(String ejbName, String destType, String destJndiName,
                              String messageSelector, String outputFile,
                              HashMap foreignJMSProperties, String transAttribute,
                              String dispatchPolicy, int initPoolSize, int maxPoolSize, 
                              int txTimeout, String runAs)
        throws MDBGeneratorException {

        // All fields are set before either generator runs, because both read only these fields.
        _eventGenName = ejbName;
        _destType = destType;
        _destJndiName = destJndiName;
        _messageSelector = messageSelector;
        _props = foreignJMSProperties;
        _transAttribute = transAttribute;
        _dispatchPolicy = dispatchPolicy;
        _initPoolSize = initPoolSize;
        _maxPoolSize = maxPoolSize;
        _txTimeout = txTimeout;
        _runAs = runAs;

        // Both descriptors are rendered fully into memory before the jar file is opened, so a
        // rendering failure leaves no partial file behind.
        byte[] weblogicXML = null;
        byte[] ejbXML = null;

        JarOutputStream jos = null;

        try {
            // UTF-8 matches the encoding declared in the header; if the charset lookup fails, the
            // text is rendered again and encoded with the platform default.
            weblogicXML = genWeblogicXMLFile().getBytes("UTF-8");
        } catch (Exception e) {
            weblogicXML = genWeblogicXMLFile().getBytes();
        }

        try {
            ejbXML = genEjbXMLFile().getBytes("UTF-8");
        } catch (Exception e) {
            ejbXML = genEjbXMLFile().getBytes();
        }

        try {
            // FileOutputStream creates or truncates the target file.
            jos = new JarOutputStream(new FileOutputStream(outputFile));
            // ejb-jar.xml is written first and weblogic-ejb-jar.xml second; each putNextEntry
            // closes the entry before it.
            jos.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
            jos.write(ejbXML, 0, ejbXML.length);
            jos.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
            jos.write(weblogicXML, 0, weblogicXML.length);
        } catch (IOException ioe) {
            throw new MDBGeneratorException("Error writing jar file: " + ioe.getMessage(), ioe);
        } finally {
            try {
                if (jos != null) {
                    jos.close();
                }
            } catch(Exception ignore) {
            }
        }
    }
    
    /**
     * Renders the WebLogic-specific descriptor: free-pool sizes, destination, optional foreign
     * provider settings, transaction timeout, optional dispatch policy and run-as principal, plus
     * four suppressed server warnings.
     */
    String genWeblogicXMLFile() {
        StringBuffer buf = new StringBuffer(1024);

        buf.append (WLS_HEADER);
        buf.append ("\n\n<weblogic-ejb-jar>\n");

        buf.append ("  <weblogic-enterprise-bean>\n");
        buf.append ("    <ejb-name>" + _eventGenName + "</ejb-name>\n");
        buf.append ("    <message-driven-descriptor>\n");
        buf.append ("      <pool>\n");
        // Example: defaults give max-beans-in-free-pool 5 and initial-beans-in-free-pool 5.
        buf.append ("        <max-beans-in-free-pool>" + _maxPoolSize + 
            "</max-beans-in-free-pool>\n");
        buf.append ("        <initial-beans-in-free-pool>" + _initPoolSize + 
            "</initial-beans-in-free-pool>\n");
        buf.append ("      </pool>\n");

        buf.append ("      <destination-jndi-name>" + _destJndiName +
                    "</destination-jndi-name>\n");
        // The foreign provider settings are written only when a settings map was passed; without
        // it the destination is looked up as a local JNDI name.
        if (_props != null) {
            buf.append("      <initial-context-factory>" +
                       (String)_props.get("initial-context-factory") +
                       "</initial-context-factory>\n");
            buf.append("      <provider-url>" +
                       (String)_props.get("provider-url") +
                       "</provider-url>\n");
            buf.append("      <connection-factory-jndi-name>" +
                       (String)_props.get("connection-factory-jndi-name") +
                       "</connection-factory-jndi-name>\n");
        }
        buf.append ("    </message-driven-descriptor>\n");
        buf.append ("    <transaction-descriptor>\n");
        buf.append ("      <trans-timeout-seconds>" + _txTimeout + 
            "</trans-timeout-seconds>\n");
        buf.append ("    </transaction-descriptor>\n");
        // The dispatch-policy element is emitted only when a policy was given.
        if (_dispatchPolicy != null)
            buf.append ("    <dispatch-policy>" + _dispatchPolicy +
                        "</dispatch-policy>");
        buf.append ("  </weblogic-enterprise-bean>\n");

        // Maps the role EGRole to the run-as principal; genEjbXMLFile declares and uses the same
        // role name, so the three places must stay in step.
        if (_runAs != null)
          {
            buf.append ("  <security-role-assignment>\n");
            buf.append ("    <role-name>EGRole</role-name>\n");
            buf.append ("    <principal-name>");
            buf.append (_runAs);
            buf.append ("</principal-name>\n");
            buf.append ("  </security-role-assignment>\n");
          }

        /* disable the EJB warnings
         * BEA-010001: EJB class loaded from system CL
         * BEA-010054: EJB class loaded from system CL (ejbc)
         * BEA-010200: EJB class contains static member
         * BEA-010202: Call-by-reference disabled
         */        
        buf.append("  <disable-warning>BEA-010001</disable-warning> <!-- EJB class loaded from system CL -->\n");
        buf.append("  <disable-warning>BEA-010054</disable-warning> <!-- EJB class loaded from system CL (ejbc) -->\n");
        buf.append("  <disable-warning>BEA-010200</disable-warning> <!-- EJB class contains static member -->\n");
        buf.append("  <disable-warning>BEA-010202</disable-warning> <!-- Call-by-reference disabled -->\n");
        buf.append ("</weblogic-ejb-jar>\n");

        return buf.toString();
    }

    /***********************************************************************
     * create the ejb-jar.xml deployment descriptor for the MDB.
     */
    String genEjbXMLFile() {
        // The content is the standard EJB descriptor: one message-driven bean whose class is
        // fixed, with container-managed transactions and four env entries.
        StringBuffer buf = new StringBuffer(1024);
        buf.append(EJB_HEADER);
        buf.append("\n\n<ejb-jar>\n" +
                   "  <display-name>BEA WLI JMS Connector</display-name>\n" +
                   "  <enterprise-beans>\n");

        buf.append ("    <message-driven>\n");
        buf.append ("    <description>BEA WLI JMS Connector (unordered messages)" +
                    "</description>\n");
        buf.append ("      <ejb-name>");
        buf.append (_eventGenName);
        buf.append ("</ejb-name>\n");
        buf.append ("      <ejb-class>");
        // The bean class is always JmsConnMDB; only the name, destination, selector and security
        // settings vary.
        buf.append ("com.bea.wli.mbconnector.jms.JmsConnMDB");
        buf.append ("</ejb-class>\n");
        buf.append ("      <transaction-type>Container</transaction-type>\n");
        // The selector is wrapped in CDATA so characters such as < and & in a JMS selector need no
        // escaping.
        if (_messageSelector.length() > 0)
            buf.append ("      <message-selector><![CDATA["
                        + _messageSelector
                        + "]]></message-selector>\n");
        buf.append ("      <message-driven-destination>\n");
        buf.append ("        <destination-type>");
        buf.append (_destType);
        buf.append ("</destination-type>\n");
        buf.append ("      </message-driven-destination>\n");

        // These env entries repeat the bean name, destination type, destination JNDI name and
        // selector, so the bean can read its own settings at runtime.
        buf.append ("      <env-entry>\n");
        buf.append ("        <env-entry-name>JMSEventGenName</env-entry-name>\n");
        buf.append ("        <env-entry-type>java.lang.String</env-entry-type>\n");
        buf.append ("        <env-entry-value><![CDATA[");
        buf.append (_eventGenName);
        buf.append ("        ]]></env-entry-value>\n");
        buf.append ("      </env-entry>\n");

        buf.append ("      <env-entry>\n");
        buf.append ("        <env-entry-name>DestinationType</env-entry-name>\n");
        buf.append ("        <env-entry-type>java.lang.String</env-entry-type>\n");
        buf.append ("        <env-entry-value><![CDATA[");
        buf.append (_destType);
        buf.append ("        ]]></env-entry-value>\n");
        buf.append ("      </env-entry>\n");
        
        buf.append ("      <env-entry>\n");
        buf.append ("        <env-entry-name>DestinationJndiName</env-entry-name>\n");
        buf.append ("        <env-entry-type>java.lang.String</env-entry-type>\n");
        buf.append ("        <env-entry-value><![CDATA[");
        buf.append (_destJndiName);
        buf.append ("        ]]></env-entry-value>\n");
        buf.append ("      </env-entry>\n");

        buf.append ("      <env-entry>\n");
        buf.append ("        <env-entry-name>MessageSelector</env-entry-name>\n");
        buf.append ("        <env-entry-type>java.lang.String</env-entry-type>\n");
        buf.append ("        <env-entry-value><![CDATA[");
        buf.append (_messageSelector);
        buf.append ("        ]]></env-entry-value>\n");
        buf.append ("      </env-entry>\n");

        // With a run-as principal, the bean runs as role EGRole; the role is declared below and
        // mapped to the principal in weblogic-ejb-jar.xml.
        if (_runAs != null)
          {
            buf.append ("      <security-identity>\n");
            buf.append ("        <run-as>\n");
            buf.append ("          <role-name>EGRole</role-name>\n");
            buf.append ("        </run-as>\n");
            buf.append ("      </security-identity>\n");
          }

        buf.append ("    </message-driven>\n");
        buf.append ("  </enterprise-beans>\n");

        buf.append ("  <assembly-descriptor>\n");

        // The security-role declaration is added only when run-as is used, matching the run-as
        // reference above.
        if (_runAs != null)
          {
            buf.append ("  <security-role>\n");
            buf.append ("     <role-name>EGRole</role-name>\n");
            buf.append ("  </security-role>\n");
          }

        buf.append ("    <container-transaction>\n");
        buf.append ("      <method>\n");
        buf.append ("        <ejb-name>");
        buf.append (_eventGenName);
        buf.append ("</ejb-name>\n");
        // The wildcard applies the transaction attribute to every method of the bean.
        buf.append ("        <method-name>*</method-name>\n");
        buf.append ("      </method>\n");

        buf.append ("          <trans-attribute>");
        buf.append (_transAttribute);
        buf.append ("</trans-attribute>\n");
        buf.append ("    </container-transaction>\n");
        buf.append ("  </assembly-descriptor>\n");

        buf.append("</ejb-jar>\n");

        return buf.toString();
    }

    /**
     * Prints the usage text and exits with status 1; main relies on the exit so that no code after
     * a usage() call runs.
     */
    void usage () {
        System.out.println(CoreControlsLogger.getEGGenUsageJMS(JmsConnGenerator.class.getName()));
        System.exit(1);
    }

    /**
     * Wraps jar writing failures, keeping the IOException as its cause.
     */
    private class MDBGeneratorException extends Exception {
        static final long serialVersionUID = 8861311712848667685L;
        MDBGeneratorException (String msg) {
            super(msg);
        }

        public MDBGeneratorException(String message, Throwable cause) {
            super(message, cause);
        }

    }
    
    /**
     * Looks up the admin MBeanHome over JNDI and scans the foreign JMS servers for a destination
     * whose remote JNDI name equals jndiName; it returns null when the home lookup yields null or
     * no destination matches.
     */
    public HashMap getForeignJmsDestinationProp (String jndiName) throws NamingException {
        HashMap __props = new HashMap();
        Context ctx = JndiContext.getInitialContext();
        MBeanHome mbHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
        if (mbHome == null) 
            return null;

        boolean found = false;
        ForeignJMSDestinationMBean [] destMBeans;
        // Servers are checked in iterator order, and the found flag stops the scan at the first
        // matching server.
        Iterator iter1 = mbHome.getMBeansByClass(ForeignJMSServerMBean.class).iterator();
        mbHome.getMBeansByClass(ForeignJMSDestinationMBean.class).iterator();

        while (!found && iter1.hasNext()) {
            ForeignJMSServerMBean jmb = (ForeignJMSServerMBean)iter1.next();
            destMBeans = jmb.getDestinations();
            for (int i = 0; i < destMBeans.length; i++) {
                String jmsDest = destMBeans[i].getRemoteJNDIName();
                // The comparison is exact and case-sensitive against the remote JNDI name.
                if (jmsDest.equals(jndiName)) {
                    String st = jmb.getInitialContextFactory();
                    // Missing or empty settings are logged and left out of the map, so a returned
                    // map can hold fewer than three keys.
                    if (st == null || st.equals("")) 
                        CoreControlsLogger.noInitialContextFactory(jmb.getName(), jndiName);
                    else {
                        __props.put("initial-context-factory",st);
                    }
                    st = jmb.getConnectionURL();
                    if (st == null || st.equals("")) {
                        CoreControlsLogger.noProviderURL(jmb.getName(), jndiName);
                    } else {
                        __props.put("provider-url",st);
                    }
                    ForeignJMSConnectionFactoryMBean [] jconmb = jmb.getConnectionFactories();
                    // Only the first connection factory is used; if the server has none, the map
                    // has no connection-factory key.
                    if (jconmb.length > 0)
                    {
                        st = jconmb[0].getRemoteJNDIName();
                        if (st == null || st.equals("")) {
                            CoreControlsLogger.noConnectionFactory(jmb.getName(), jndiName);
                        } else {
                            __props.put("connection-factory-jndi-name", st);
                        }
                    } else {
                            CoreControlsLogger.noConnectionFactory(jmb.getName(), jndiName);
                    }
                    
                    // More than one factory is logged, naming the first factory, which is the one
                    // chosen.
                    if (jconmb.length > 1)
                        CoreControlsLogger.multipleForeignJMSConnFactory(jmb.getName(), jndiName,jconmb[0].getName());
                    // Setting found ends the while loop, and break leaves the inner destination
                    // loop.
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            return null;
        }

        return __props;
    }
    
    
}
