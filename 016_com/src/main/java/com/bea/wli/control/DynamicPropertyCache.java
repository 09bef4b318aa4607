/*
 * Keeps an in-memory XML document of per-control dynamic properties, loaded from the config file
 * DynamicProperties.xml, which is created with an empty root element when absent. Controls are
 * found by context path plus class name, and each holds bindings found by a selector value that
 * carry service broker, process, publish or JMS properties. Lookups and updates first call init;
 * on a server the parsed document is kept and replaced by config file change notifications, while
 * elsewhere the file is reparsed on each such call. Updates edit the document in place and then
 * persist writes the whole document back to the file. All instance methods synchronize on the
 * single shared instance.
 */
package com.bea.wli.control;

import com.bea.wli.control.dynamicProperties.ControlPropertiesType;
import com.bea.wli.control.dynamicProperties.ControlType;
import com.bea.wli.control.dynamicProperties.DynamicPropertiesDocument;
import com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument;
import com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties;
import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;
import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties;
import com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument;
import com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties;
import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;
import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import weblogic.kernel.KernelStatus;

public class DynamicPropertyCache implements ConfigFileChangeListener {
    private static final Logger _log = new InternalLogger(DynamicPropertyCache.class.getName());
    private static final String PROPS_FILE_NAME = "DynamicProperties.xml";
    /**
     * Set only after a successful load on a server; elsewhere it stays false, so every init call
     * parses the file again.
     */
    private boolean _init;
    /**
     * The document every lookup searches and persist writes out; onConfigFileUpdate replaces it as
     * a whole rather than merging.
     */
    private DynamicPropertiesDocument _doc;
    /**
     * A root element with no controls, written as the initial file content when the file does not
     * yet exist.
     */
    private static String BOOTSTRAP_CONFIG_CONTENTS = "<DynamicProperties xmlns=\"http://www.bea.com/wli/control/dynamicProperties\"/>";
    /**
     * Evaluated once at class load and decides whether init caches the document and registers for
     * change notifications.
     */
    private static final boolean isServer = KernelStatus.isServer();
    private static DynamicPropertyCache singleton;

    /**
     * Lazily creates the single instance; the class-level lock stops two threads from each
     * creating one.
     */
    public static final synchronized DynamicPropertyCache getInstance() {
        if (singleton == null) {
            singleton = new DynamicPropertyCache();
        }
        return singleton;
    }

    /**
     * Loads the document, creating the file first if needed; returns at once when a server has
     * already loaded it.
     */
    private synchronized void init() {
        if (_init) {
            return;
        }
        try {
            ConfigFileManager confMgr = ConfigFileManager.getInstance();
            ConfigFile cf = null;
            if (confMgr.configFileExists(PROPS_FILE_NAME)) {
                cf = confMgr.getConfigFile(PROPS_FILE_NAME);
            } else {
                // The bootstrap string is encoded with the platform default charset, which is
                // enough for its plain ASCII content.
                cf = confMgr.createConfigFile(PROPS_FILE_NAME, new ByteArrayInputStream(BOOTSTRAP_CONFIG_CONTENTS.getBytes()));
            }
            // Parses the stream fresh, so an earlier _doc is replaced even on a non-server reload.
            _doc = DynamicPropertiesDocument.Factory.parse(cf.getInputStream());
            // only on a server is a change listener registered and the document kept;
            // otherwise the file is re-read on every call
            if (isServer) {
                cf.registerChangeListener(this);
                _init = true;
            }
        } catch (Exception ex) {
            // The exception is printed and swallowed, and _init stays false, so the next call
            // tries the whole load again.
            System.out.println(ex);
        }
    }

    /**
     * Builds <domain root>/wliconfig from a file URI, for example file:/domains/d1 gives
     * /domains/d1/wliconfig, and puts the config file manager into offline mode there.
     */
    public synchronized void setDomainRootURI(java.net.URI u) {
        if (u == null) {
            throw new IllegalArgumentException();
        }
        try {
            String path = new File(new File(u), "wliconfig").getAbsolutePath();
            ConfigFileManager.initializeForOfflineMode(path);
        } catch (ConfigException e) {
            e.printStackTrace();
            // The ConfigException is only printed; callers receive an IllegalStateException
            // without it as a cause.
            throw new IllegalStateException("Failed to initialize Configuration File Manager in offline mode.");
        }
    }

    /**
     * Returns the properties bound to key for the given control, choosing the kind (service
     * broker, process, publish or JMS) from the calling control; null when the control, the
     * binding or the matching kind of properties is absent.
     */
    protected synchronized XmlObject getProperties(String contextPath, String ctrlName, String key) {
        init();
        final DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, ctrlName);
        if (null == theControl) {
            return null;
        }
        final ControlPropertiesType el = getBinding(theControl, key);
        if (null == el) {
            return null;
        }
        final WlwThreadContext context = WlwThreadContext.getContext();
        // Outside a control invocation there is no thread context, so the kind is asked of
        // LookupControlProperties instead of a control interface.
        if (null == context) {
            // no WlwThreadContext: the control kind is taken from LookupControlProperties
            if (LookupControlProperties.isServiceBrokerControl()) {
                if (!el.isSetServiceBrokerControlProperties()) {
                    return null;
                }
                return clone(el.getServiceBrokerControlProperties());
            } else if (LookupControlProperties.isProcessControl()) {
                if (!el.isSetProcessControlProperties()) {
                    return null;
                }
                return clone(el.getProcessControlProperties());
            } else if (LookupControlProperties.isPublishControl()) {
                if (!el.isSetPublishControlProperties()) {
                    return null;
                }
                // Publish and JMS properties are placed into a new document and the inner element
                // is returned, while the service broker and process branches return the document
                // itself.
                final PublishControlProperties props = el.getPublishControlProperties();
                final PublishControlPropertiesDocument doc = PublishControlPropertiesDocument.Factory.newInstance();
                doc.setPublishControlProperties(props);
                return doc.getPublishControlProperties();
            } else if (LookupControlProperties.isJMSControl()) {
                if (!el.isSetJMSControlProperties()) {
                    return null;
                }
                final JMSControlProperties props = el.getJMSControlProperties();
                final JMSControlPropertiesDocument doc = JMSControlPropertiesDocument.Factory.newInstance();
                doc.setJMSControlProperties(props);
                return doc.getJMSControlProperties();
            }
        } else {
            // isAssignableFrom also matches subinterfaces; if an interface extends several of
            // these types, the first test in this order decides.
            final Class clazz = context.getControlInterface();
            if (com.bea.control.ServiceBrokerControl.class.isAssignableFrom(clazz)) {
                if (!el.isSetServiceBrokerControlProperties()) {
                    return null;
                }
                return clone(el.getServiceBrokerControlProperties());
            } else if (com.bea.control.ProcessControl.class.isAssignableFrom(clazz)) {
                if (!el.isSetProcessControlProperties()) {
                    return null;
                }
                return clone(el.getProcessControlProperties());
            } else if (com.bea.control.PublishControl.class.isAssignableFrom(clazz)) {
                if (!el.isSetPublishControlProperties()) {
                    return null;
                }
                final PublishControlProperties props = el.getPublishControlProperties();
                final PublishControlPropertiesDocument doc = PublishControlPropertiesDocument.Factory.newInstance();
                doc.setPublishControlProperties(props);
                return doc.getPublishControlProperties();
            } else if (com.bea.control.WliJMSControl.class.isAssignableFrom(clazz)) {
                if (!el.isSetJMSControlProperties()) {
                    return null;
                }
                final JMSControlProperties props = el.getJMSControlProperties();
                final JMSControlPropertiesDocument doc = JMSControlPropertiesDocument.Factory.newInstance();
                doc.setJMSControlProperties(props);
                return doc.getJMSControlProperties();
            }
        }
        // Reached when the control kind matches none of the four tested types.
        return null;
    }

    /**
     * Places the properties into a new document of its own type so the caller gets a
     * document-level object.
     */
    private static ServiceBrokerControlPropertiesDocument clone(ServiceBrokerControlProperties props) {
        final ServiceBrokerControlPropertiesDocument clone = ServiceBrokerControlPropertiesDocument.Factory.newInstance();
        clone.setServiceBrokerControlProperties(props);
        return clone;
    }

    private static ProcessControlPropertiesDocument clone(ProcessControlProperties props) {
        final ProcessControlPropertiesDocument clone = ProcessControlPropertiesDocument.Factory.newInstance();
        clone.setProcessControlProperties(props);
        return clone;
    }

    /**
     * Linear search in file order; the first control whose class name and context path both equal
     * the arguments wins; null when none match.
     */
    private synchronized DynamicPropertiesDocument.DynamicProperties.Control getControl(String contextPath, String ctrlClassName) {
        if (null == contextPath || null == ctrlClassName) {
            throw new IllegalArgumentException();
        }
        DynamicPropertiesDocument.DynamicProperties.Control[] ctrls = _doc.getDynamicProperties().getControlArray();
        for (int i = 0; i < ctrls.length; ++i) {
            assert (null != ctrls[i]);
            if (ctrlClassName.equals(ctrls[i].getClassName()) && contextPath.equals(ctrls[i].getContextPath())) {
                return ctrls[i];
            }
        }
        return null;
    }

    /**
     * Finds the binding whose value text equals key, first match in file order; null when none
     * does.
     */
    private synchronized ControlPropertiesType getBinding(DynamicPropertiesDocument.DynamicProperties.Control ctrl, String key) {
        if (null == key) {
            throw new IllegalArgumentException();
        }
        ControlPropertiesType[] bindings = ctrl.getKeyArray();
        for (int i = 0; i < bindings.length; ++i) {
            assert (null != bindings[i]);
            if (key.equals(bindings[i].getValue())) {
                return bindings[i];
            }
        }
        return null;
    }

    /**
     * Collects an MBean ref id built from context path and class name for each control of the
     * given type, in file order; an empty array when there are none.
     */
    private synchronized String[] getControlRefIds(ControlType.Enum controlType) {
        if (null == controlType) {
            throw new IllegalArgumentException();
        }
        init();
        List result = new ArrayList();
        DynamicPropertiesDocument.DynamicProperties.Control[] ctrls = _doc.getDynamicProperties().getControlArray();
        for (int i = 0; i < ctrls.length; ++i) {
            // Compares the enum constants by identity.
            if (ctrls[i].getControlType() == controlType) {
                result.add(MBeanHelper.createDynamicControlMBeanRefId(ctrls[i].getContextPath(), ctrls[i].getClassName()));
            }
        }
        return (String[]) result.toArray(new String[result.size()]);
    }

    public synchronized String[] getServiceBrokerControlRefIds() {
        return getControlRefIds(ControlType.SERVICE_BROKER_CONTROL);
    }

    /**
     * Returns ref ids in the same form as the other getters, for publish controls.
     */
    public synchronized String[] getPublishControlNames() {
        return getControlRefIds(ControlType.PUBLISH_CONTROL);
    }

    /**
     * Returns ref ids in the same form as the other getters, for file controls.
     */
    public synchronized String[] getFileControlNames() {
        return getControlRefIds(ControlType.FILE_CONTROL);
    }

    public synchronized String[] getProcessControlRefIds() {
        return getControlRefIds(ControlType.PROCESS_CONTROL);
    }

    /**
     * Adds an empty control entry of expectedType and persists it; does nothing when one already
     * exists with that type, and throws when it exists with another type.
     */
    private synchronized void createProperties(String contextPath, String ctrlClassName, ControlType.Enum expectedType) throws Exception {
        if (null == expectedType) {
            throw new IllegalArgumentException();
        }
        init();
        DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, ctrlClassName);
        if (null != theControl && theControl.getControlType() != expectedType) {
            throw new IllegalArgumentException("Property for control " + ctrlClassName + " already exists but with a control type other than " + expectedType.toString());
        } else if (null != theControl) {
            return;
        }
        theControl = _doc.getDynamicProperties().addNewControl();
        theControl.setContextPath(contextPath);
        theControl.setClassName(ctrlClassName);
        theControl.setControlType(expectedType);
        persist();
    }

    /**
     * Removes the first control matching both context path and class name, and writes the file
     * only when one was removed.
     */
    public synchronized void deleteControl(String contextPath, String ctrlClassName) throws Exception {
        if (null == contextPath || null == ctrlClassName) {
            throw new IllegalArgumentException();
        }
        init();
        DynamicPropertiesDocument.DynamicProperties.Control[] ctrls = _doc.getDynamicProperties().getControlArray();
        for (int i = 0; i < ctrls.length; ++i) {
            if (contextPath.equals(ctrls[i].getContextPath()) && ctrlClassName.equals(ctrls[i].getClassName()) ) {
                // The loop stops right after removal because the indices of the later controls
                // shift and the array snapshot no longer matches the document.
                _doc.getDynamicProperties().removeControl(i);
                persist();
                break;
            }
        }
    }

    /**
     * Removes the binding for key from the control; returns quietly when the control or the
     * binding is missing, and only writes when something was removed.
     */
    public synchronized void deleteProperties(String contextPath, String controlClass, String key) throws Exception {
        if (null == key) {
            throw new IllegalArgumentException();
        }
        init();
        DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, controlClass);
        if (null == theControl) {
            return;
        }
        // get a list of all bindings
        ControlPropertiesType[] bindings = theControl.getKeyArray();
        // find the one we are looking for
        for (int i = 0; i < bindings.length; ++i) {
            if (key.equals(bindings[i].getValue())) {
                // remove it
                theControl.removeKey(i);
                persist();
                break;
            }

        }
    }

    /**
     * Returns the binding for key, throwing IllegalArgumentException with a message for a null
     * argument, an unknown control, a control of another type or an unknown key; init runs before
     * the argument checks.
     */
    private synchronized ControlPropertiesType getPropsElement(String contextPath, String controlClass, ControlType.Enum ctrlType, String key) throws IllegalArgumentException {
        init();
        if (null == contextPath) {
            throw new IllegalArgumentException("contextPath is null");
        }
        if (null == controlClass) {
            throw new IllegalArgumentException("control name is null");
        }
        if (null == key) {
            throw new IllegalArgumentException("selector value is null");
        }
        // locate the control

        DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, controlClass);

        if (null == theControl) {
            throw new IllegalArgumentException("properties for control " + controlClass + " was not found");
        }
        // The type check stops a process control entry from being read or overwritten as a service
        // broker entry and vice versa.
        if (!ctrlType.equals(theControl.getControlType())) {
            throw new IllegalArgumentException("control " + controlClass + " was expected to be a " + ctrlType + ", found " + theControl.getControlType());
        }
        ControlPropertiesType el = getBinding(theControl, key);
        if (null == el) {
            throw new IllegalArgumentException("binding for key " + key + " for control " + controlClass + " was not found");
        }
        return el;
    }

    public synchronized ServiceBrokerControlPropertiesDocument getServiceBrokerProperties(String contextPath, String controlClass, String key) throws IllegalArgumentException {
        final ControlPropertiesType controlProps = getPropsElement(contextPath, controlClass, ControlType.SERVICE_BROKER_CONTROL, key);
        if (null == controlProps) {
            throw new IllegalArgumentException();
        }
        // XmlObject.set copies the binding's properties into a new standalone element, which then
        // goes into a fresh document for the caller.
        final ServiceBrokerControlProperties sbcProps =
                (ServiceBrokerControlProperties) ServiceBrokerControlProperties.Factory.newInstance().set(controlProps.getServiceBrokerControlProperties());
        final ServiceBrokerControlPropertiesDocument doc = ServiceBrokerControlPropertiesDocument.Factory.newInstance();
        doc.setServiceBrokerControlProperties(sbcProps);
        return doc;
    }

    public synchronized ProcessControlPropertiesDocument getProcessControlProperties(String contextPath, String controlClass, String key)
            throws IllegalArgumentException {
        final ControlPropertiesType controlProps = getPropsElement(contextPath, controlClass, ControlType.PROCESS_CONTROL, key);
        if (null == controlProps) {
            throw new IllegalArgumentException();
        }
        // Same copy-then-wrap steps as the service broker getter, for process control properties.
        final ProcessControlProperties pcProps =
                (ProcessControlProperties) ProcessControlProperties.Factory.newInstance().set(controlProps.getProcessControlProperties());
        final ProcessControlPropertiesDocument doc = ProcessControlPropertiesDocument.Factory.newInstance();
        doc.setProcessControlProperties(pcProps);
        return doc;
    }

    public synchronized void createProcessControlProperties(String contextPath, String controlClass) throws Exception {
        createProperties(contextPath, controlClass, ControlType.PROCESS_CONTROL);
    }

    /**
     * Creates the control and binding as needed, then sets each of target URI, username and
     * password; null or all-blank arguments are skipped, so for example username "  " leaves a
     * stored username unchanged.
     */
    public synchronized void addProcessControlProperties(String contextPath, String controlClass, String key, String targetURI, String username, String password) throws Exception {
        init();
        DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, controlClass);
        // A new control gets the process type here, but an existing control is reused without
        // checking its type.
        if (null == theControl) {
            // create a new Control if necessary
            theControl = _doc.getDynamicProperties().addNewControl();
            theControl.setContextPath(contextPath);
            theControl.setClassName(controlClass);
            theControl.setControlType(ControlType.PROCESS_CONTROL);
        }
        ControlPropertiesType theBinding = getBinding(theControl, key);
        if (null == theBinding) {
            theBinding = theControl.addNewKey();
        }
        // Rewrites the same value on an existing binding, since the binding was found by that key.
        theBinding.setValue(key);
        // The properties element is added only if missing, so fields not passed in keep their
        // stored values.
        if (null == theBinding.getProcessControlProperties()) {
            theBinding.addNewProcessControlProperties();
        }
        final ProcessControlProperties props = theBinding.getProcessControlProperties();
        if (null != targetURI && targetURI.trim().length() > 0) {
            props.setTargetURI(targetURI);
        }
        if (null != username && username.trim().length() > 0) {
            props.setUsername(username);
        }
        if (null != password && password.trim().length() > 0) {
            props.setPassword(password);
        }
        persist();
    }

    public synchronized void createServiceBrokerProperties(String contextPath, String controlClass) throws Exception {
        createProperties(contextPath, controlClass, ControlType.SERVICE_BROKER_CONTROL);
    }

    /**
     * Creates the control and binding as needed, then replaces the binding's service broker
     * properties with those of the given document and persists.
     */
    public synchronized void addServiceBrokerProperties(String contextPath, String controlClass, String key, ServiceBrokerControlPropertiesDocument properties) throws ConfigException {
        init();
        DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, controlClass);
        if (null == theControl) {
            // create a new Control if necessary
            theControl = _doc.getDynamicProperties().addNewControl();
            theControl.setContextPath(contextPath);
            theControl.setClassName(controlClass);
            theControl.setControlType(ControlType.SERVICE_BROKER_CONTROL);
        }
        ControlPropertiesType theBinding = getBinding(theControl, key);
        if (null == theBinding) {
            theBinding = theControl.addNewKey();
        }
        theBinding.setValue(key);
        // Any existing properties are unset first, so the new element fully replaces the old one
        // rather than merging.
        if (theBinding.isSetServiceBrokerControlProperties()) {
            theBinding.unsetServiceBrokerControlProperties();
        }
        theBinding.setServiceBrokerControlProperties(properties.getServiceBrokerControlProperties());
        persist();
    }

    /**
     * Touches no document state; for example "Foo$Bar" gives true and "Foo" false.
     */
    public synchronized boolean isCallback_SBC(String ctrlName) {
        // callback control names contain a '$'
        return ctrlName.indexOf("$") != -1;
    }

    /**
     * Unlike addServiceBrokerProperties, this needs the control and binding to exist already and
     * the control to be of service broker type.
     */
    public synchronized void setServiceBrokerControlProperties(String contextPath, String controlClass, String selector, ServiceBrokerControlPropertiesDocument props) throws ConfigException {
        if (null == props) {
            throw new IllegalArgumentException();
        }
        final ControlPropertiesType controlProps = getPropsElement(contextPath, controlClass, ControlType.SERVICE_BROKER_CONTROL, selector);
        if (controlProps.isSetServiceBrokerControlProperties()) {
            controlProps.unsetServiceBrokerControlProperties();
        }
        controlProps.setServiceBrokerControlProperties(props.getServiceBrokerControlProperties());
        persist();
    }

    /**
     * Same replace-and-persist steps as the service broker setter, for process control properties
     * on an existing binding.
     */
    public synchronized void setProcessControlProperties(String contextPath, String controlClass, String selector, ProcessControlPropertiesDocument props) throws ConfigException {
        if (null == props) {
            throw new IllegalArgumentException();
        }
        final ControlPropertiesType controlProps = getPropsElement(contextPath, controlClass, ControlType.PROCESS_CONTROL, selector);
        if (controlProps.isSetProcessControlProperties()) {
            controlProps.unsetProcessControlProperties();
        }
        controlProps.setProcessControlProperties(props.getProcessControlProperties());
        persist();
    }

    /**
     * Returns the selector values of all bindings of the control in file order; an empty array
     * when it has none, and an IllegalArgumentException when the control is unknown.
     */
    public synchronized String[] getSelectorValues(String contextPath, String controlClass) {
        init();

        // verify the parameter
        if (null == contextPath) {
            throw new IllegalArgumentException("contextPath is null");
        }
        if (null == controlClass) {
            throw new IllegalArgumentException("control name is null");
        }
        // locate the control
        final DynamicPropertiesDocument.DynamicProperties.Control theControl = getControl(contextPath, controlClass);
        if (null == theControl) {
            throw new IllegalArgumentException("property for control " + controlClass + " not found.");
        }
        // get the list of bound selector values
        ControlPropertiesType[] bindings = theControl.getKeyArray();
        String[] selectors = new String[bindings.length];
        for (int j = 0; j < bindings.length; ++j) {
            selectors[j] = bindings[j].getValue();
        }
        return selectors;
    }

    /**
     * Looks up the config file by name again and writes the whole document, pretty-printed,
     * replacing the file's content.
     */
    private synchronized void persist() throws ConfigException {
        ConfigFile cf = ConfigFileManager.getInstance().getConfigFile(PROPS_FILE_NAME);
        XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();
        cf.write(_doc.newInputStream(options));
    }

    /**
     * Registered in init only on a server; a parse failure is logged and the previous document
     * stays in use.
     */
    public synchronized void onConfigFileUpdate(java.io.InputStream input) {
        try {
            DynamicPropertiesDocument newDoc = DynamicPropertiesDocument.Factory.parse(input);
            _doc = newDoc;
            _log.debug("succesfully updated DynamicProperties.xml");
        } catch (Exception e) {
            _log.error("failed to update DynamicProperties.xml", e);
        }
    }
}
