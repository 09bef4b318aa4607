/*
 * Builds the JavaBeans introspection metadata that describes the DelegatedALSBConfigurationMBean
 * interface to the WebLogic management layer. That metadata is a bean descriptor carrying the
 * implementation class, description, allowed roles and interface name, plus descriptors for eight
 * read-only attributes and nineteen operations. Each build method receives a shared map, adds an
 * entry only under a key not yet present, and then hands the same map to the superclass. The
 * readOnly flag given to the constructor decides, in buildMethodDescriptors, whether the
 * collection and factory fillers run. Every descriptor is resolved by reflection against the
 * interface, so a getter or operation signature missing from it stops the build with an
 * IntrospectionException or NoSuchMethodException.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.resource.BaseQuery;
import com.bea.wli.sb.management.importexport.ALSBImportPlan;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

public class DelegatedALSBConfigurationMBeanImplBeanInfo extends ServiceImplBeanInfo
{
    /**
     * Passes readOnly and targetVersion straight to ServiceImplBeanInfo; this class has no
     * instance fields of its own, and the inherited readOnly field is what buildMethodDescriptors
     * consults later.
     */
    public  DelegatedALSBConfigurationMBeanImplBeanInfo(boolean readOnly, String targetVersion)
        throws IntrospectionException
    {
        super(readOnly, targetVersion);
    }

    /**
     * The superclass no-argument constructor runs implicitly here, so no readOnly or targetVersion
     * is supplied by this path.
     */
    public  DelegatedALSBConfigurationMBeanImplBeanInfo()
        throws IntrospectionException
    {
    }
    ///////////////////////////////////////////////////////////////
    // BeanDescriptor
    ///////////////////////////////////////////////////////////////
    public static final Class INTERFACE_CLASS = DelegatedALSBConfigurationMBean.class;

    /**
     * Chooses the class the descriptor describes and attaches metadata values keyed by string;
     * consumers read them back with BeanDescriptor.getValue under the same keys.
     */
    protected BeanDescriptor buildBeanDescriptor() {
        Class beanClass = null;
        // The catch takes Throwable, so linkage errors such as NoClassDefFoundError or
        // ExceptionInInitializerError while loading the implementation also lead to the interface,
        // not only ClassNotFoundException.
        try {
            // fall back to the interface when the implementation class can't be loaded
            beanClass = Class.forName("com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBeanImpl");
        } catch (Throwable e) {
            beanClass = INTERFACE_CLASS;
        }
        // Passing null as the customizer means no Customizer class is registered for the bean.
        BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass, /*customizer=*/null);
        beanDescriptor.setValue("package", "com.bea.wli.sb.management.configuration");
        // intern() returns the pooled instance equal to the literal, so one string object serves
        // both as the short description and as the description value.
        String description = (new String("Wraps ALSBConfigurationMBean as a service to provide backwards compatibility ")).intern();
        beanDescriptor.setShortDescription(description);
        beanDescriptor.setValue("description", description);
        // Two roles are listed; each name passes through BeanInfoHelper.encodeEntities before
        // being stored as the rolesAllowed array value.
        String[] roleObjectArray = new String[2];
        roleObjectArray[0] = BeanInfoHelper.encodeEntities("IntegrationAdmin");
        roleObjectArray[1] = BeanInfoHelper.encodeEntities("IntegrationDeployer");
        beanDescriptor.setValue("rolesAllowed", roleObjectArray);
        // Given as a name string rather than a Class, so this value stays the same whichever class
        // the try block ended up using.
        beanDescriptor.setValue("interfaceclassname", "com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBean");
        beanDescriptor.setValue("generatedByWLSInfoBinder", Boolean.TRUE);

        return beanDescriptor;
    }


     //////////////////////////////////////////////////////////////////////////////
     // PropertyDescriptors
     //////////////////////////////////////////////////////////////////////////////
    @Override
    protected void buildPropertyDescriptors(Map descriptors) throws IntrospectionException {
        // One variable is reused by every block below; it only ever holds the descriptor just
        // created inside the guarding if.
        PropertyDescriptor currentResult = null;

        // property "ImportJarInfo"
        if (!descriptors.containsKey("ImportJarInfo")) {
            String getterName = "getImportJarInfo";
            String setterName = null;
            currentResult = new PropertyDescriptor("ImportJarInfo", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            // Values set after the put still reach the stored descriptor, since the map holds the
            // same object reference.
            descriptors.put("ImportJarInfo", currentResult);
            // Blank description and an empty owner value; among the eight properties, owner is set
            // only on ImportJarInfo, Projects and Session.
            currentResult.setValue("description", " ");
            currentResult.setValue("owner", "");
        }

        // property "Name"
        if (!descriptors.containsKey("Name")) {
            String getterName = "getName";
            String setterName = null;
            currentResult = new PropertyDescriptor("Name", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("Name", currentResult);
            currentResult.setValue("description", " ");
        }

        // property "ParentAttribute"
        if (!descriptors.containsKey("ParentAttribute")) {
            String getterName = "getParentAttribute";
            String setterName = null;
            currentResult = new PropertyDescriptor("ParentAttribute", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("ParentAttribute", currentResult);
            currentResult.setValue("description", " ");
        }

        // property "ParentService"
        if (!descriptors.containsKey("ParentService")) {
            String getterName = "getParentService";
            String setterName = null;
            currentResult = new PropertyDescriptor("ParentService", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("ParentService", currentResult);
            currentResult.setValue("description", " ");
        }

        // property "Path"
        if (!descriptors.containsKey("Path")) {
            String getterName = "getPath";
            String setterName = null;
            currentResult = new PropertyDescriptor("Path", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("Path", currentResult);
            currentResult.setValue("description", " ");
        }

        // property "Projects"
        if (!descriptors.containsKey("Projects")) {
            String getterName = "getProjects";
            String setterName = null;
            currentResult = new PropertyDescriptor("Projects", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("Projects", currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("owner", "");
        }

        // property "Session"
        if (!descriptors.containsKey("Session")) {
            String getterName = "getSession";
            String setterName = null;
            currentResult = new PropertyDescriptor("Session", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("Session", currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("owner", "");
        }

        // property "Type"
        if (!descriptors.containsKey("Type")) {
            String getterName = "getType";
            String setterName = null;
            currentResult = new PropertyDescriptor("Type", DelegatedALSBConfigurationMBean.class, getterName, setterName);
            descriptors.put("Type", currentResult);
            currentResult.setValue("description", " ");
        }

        // Runs after this class's eight properties are in the map, so the superclass receives a
        // map that already contains them.
        super.buildPropertyDescriptors(descriptors);
    }

     //////////////////////////////////////////////////////////////////////////////
     // MethodDescriptors
     //////////////////////////////////////////////////////////////////////////////

    private void fillinFactoryMethodInfos(Map descriptors)
        throws IntrospectionException, NoSuchMethodException {

    }

    private void fillinCollectionMethodInfos(Map descriptors)
        throws IntrospectionException, NoSuchMethodException {

    }

    private void fillinFinderMethodInfos(Map descriptors)
        throws IntrospectionException, NoSuchMethodException {

    }

    /**
     * Registers the nineteen operations. For each one, getMethod looks up the public method on the
     * interface by exact parameter types and throws NoSuchMethodException when that signature is
     * absent. The descriptor is then stored under the key BeanInfoHelper.buildMethodKey produces,
     * unless that key is already present.
     */
    private void fillinOperationMethodInfos(Map descriptors)
        throws IntrospectionException, NoSuchMethodException {

        // method getRefs(Ref)
        Method getRefsMethod = DelegatedALSBConfigurationMBean.class.getMethod("getRefs", new Class[] {Ref.class});
        // The key is built from the whole Method object, and the same key is used for both the
        // presence check and the put, so an entry already stored under it is left untouched.
        String getRefsKey = BeanInfoHelper.buildMethodKey(getRefsMethod);
        if (!descriptors.containsKey(getRefsKey)) {
            // A null ParameterDescriptor array means no per-parameter names or descriptions are
            // attached for this operation.
            MethodDescriptor currentResult = new MethodDescriptor(getRefsMethod, null);
            descriptors.put(getRefsKey, currentResult);
            currentResult.setValue("description", " ");
            // Every entry this method adds carries role operation; all except export and
            // exportReferences get a blank description.
            currentResult.setValue("role", "operation");
        }

        // method getDiagnostics(Collection)
        Method diagnosticsMethod = DelegatedALSBConfigurationMBean.class.getMethod("getDiagnostics", new Class[] {Collection.class});
        String diagnosticsKey = BeanInfoHelper.buildMethodKey(diagnosticsMethod);
        if (!descriptors.containsKey(diagnosticsKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(diagnosticsMethod, null);
            descriptors.put(diagnosticsKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method export(Collection, boolean, String)
        Method exportMethod = DelegatedALSBConfigurationMBean.class.getMethod("export", new Class[] {Collection.class, boolean.class, String.class});
        // Three parameter descriptors, one per parameter of export(Collection, boolean, String)
        // and in the same order: refsToExport, includeDependencies, passphrase.
        // createParameterDescriptor comes from the superclass, and these are built before the key
        // check whether or not the entry is added.
        ParameterDescriptor[] exportParameters = new ParameterDescriptor[3];
        exportParameters[0] = createParameterDescriptor("refsToExport", "array of references to items to be exported. A reference to a resource causes that resource to be exported. If there is a reference to a folder, project, or the domain (via {@link Ref#DOMAIN}) then all resources under these are exported as well. In order to export all the resources simply call this method with {@link Ref#DOMAIN}. ");
        exportParameters[1] = createParameterDescriptor("includeDependencies", "whether to include dependencies of the resources that are given in the refsToExport parameter ");
        exportParameters[2] = createParameterDescriptor("passphrase", "the passphrase to use if encryption will be done ");
        String exportKey = BeanInfoHelper.buildMethodKey(exportMethod);
        if (!descriptors.containsKey(exportKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(exportMethod, exportParameters);
            // throws holds a single entry, Exception, passed through encodeEntities like the role
            // names.
            String[] throwsObjectArray = new String[1];
            throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception");
            currentResult.setValue("throws", throwsObjectArray);
            // Only export is marked deprecated; its description points callers to
            // exportReferences, which takes the passphrase as char[] instead of String.
            currentResult.setValue("deprecated", "As of 12c, replaced by <code>exportReferences</code>. ");
            // Stored before description and role are set; the later setValue calls still land on
            // the stored descriptor because the map holds the same object.
            descriptors.put(exportKey, currentResult);
            currentResult.setValue("description", "Exports the given collection of references and returns bytes that make up the export data. For security reasons, this method is deprecated.  Use the <code>* exportReferences</code> method instead. ");
            currentResult.setValue("role", "operation");
        }

        // method exportReferences(Collection, boolean, char[])
        Method exportReferencesMethod = DelegatedALSBConfigurationMBean.class.getMethod("exportReferences", new Class[] {Collection.class, boolean.class, char[].class});
        ParameterDescriptor[] exportReferencesParameters = new ParameterDescriptor[3];
        exportReferencesParameters[0] = createParameterDescriptor("refsToExport", "array of references to items to be exported. A reference to a resource causes that resource to be exported. If there is a reference to a folder, project, or the domain (via {@link Ref#DOMAIN}) then all resources under these are exported as well. In order to export all the resources simply call this method with {@link Ref#DOMAIN}. ");
        exportReferencesParameters[1] = createParameterDescriptor("includeDependencies", "whether to include dependencies of the resources that are given in the refsToExport parameter ");
        exportReferencesParameters[2] = createParameterDescriptor("passphrase", "the passphrase to use if encryption will be done ");
        String exportReferencesKey = BeanInfoHelper.buildMethodKey(exportReferencesMethod);
        if (!descriptors.containsKey(exportReferencesKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(exportReferencesMethod, exportReferencesParameters);
            String[] throwsObjectArray = new String[1];
            throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception");
            currentResult.setValue("throws", throwsObjectArray);
            descriptors.put(exportReferencesKey, currentResult);
            currentResult.setValue("description", "Exports the given collection of references and returns bytes that make up the export data. ");
            currentResult.setValue("role", "operation");
        }

        // method uploadJarFile(byte[])
        Method uploadJarFileMethod = DelegatedALSBConfigurationMBean.class.getMethod("uploadJarFile", new Class[] {byte[].class});
        String uploadJarFileKey = BeanInfoHelper.buildMethodKey(uploadJarFileMethod);
        if (!descriptors.containsKey(uploadJarFileKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(uploadJarFileMethod, null);
            descriptors.put(uploadJarFileKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method findEnvValues(EnvValueQuery)
        Method findEnvValuesMethod = DelegatedALSBConfigurationMBean.class.getMethod("findEnvValues", new Class[] {EnvValueQuery.class});
        String findEnvValuesKey = BeanInfoHelper.buildMethodKey(findEnvValuesMethod);
        if (!descriptors.containsKey(findEnvValuesKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(findEnvValuesMethod, null);
            descriptors.put(findEnvValuesKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method clone(Ref, Ref)
        Method cloneMethod = DelegatedALSBConfigurationMBean.class.getMethod("clone", new Class[] {Ref.class, Ref.class});
        String cloneKey = BeanInfoHelper.buildMethodKey(cloneMethod);
        if (!descriptors.containsKey(cloneKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(cloneMethod, null);
            descriptors.put(cloneKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method mapReferences(Collection, Map)
        Method mapReferencesMethod = DelegatedALSBConfigurationMBean.class.getMethod("mapReferences", new Class[] {Collection.class, Map.class});
        String mapReferencesKey = BeanInfoHelper.buildMethodKey(mapReferencesMethod);
        if (!descriptors.containsKey(mapReferencesKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(mapReferencesMethod, null);
            descriptors.put(mapReferencesKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method getRefs(BaseQuery)
        Method getRefsQueryMethod = DelegatedALSBConfigurationMBean.class.getMethod("getRefs", new Class[] {BaseQuery.class});
        String getRefsQueryKey = BeanInfoHelper.buildMethodKey(getRefsQueryMethod);
        if (!descriptors.containsKey(getRefsQueryKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(getRefsQueryMethod, null);
            descriptors.put(getRefsQueryKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method importZip(Ref, byte[], Map)
        Method importZipMethod = DelegatedALSBConfigurationMBean.class.getMethod("importZip", new Class[] {Ref.class, byte[].class, Map.class});
        String importZipKey = BeanInfoHelper.buildMethodKey(importZipMethod);
        if (!descriptors.containsKey(importZipKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(importZipMethod, null);
            descriptors.put(importZipKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method exportProjects(Collection, String)
        Method exportProjectsMethod = DelegatedALSBConfigurationMBean.class.getMethod("exportProjects", new Class[] {Collection.class, String.class});
        String exportProjectsKey = BeanInfoHelper.buildMethodKey(exportProjectsMethod);
        if (!descriptors.containsKey(exportProjectsKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(exportProjectsMethod, null);
            descriptors.put(exportProjectsKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method importUploaded(ALSBImportPlan)
        Method importUploadedMethod = DelegatedALSBConfigurationMBean.class.getMethod("importUploaded", new Class[] {ALSBImportPlan.class});
        String importUploadedKey = BeanInfoHelper.buildMethodKey(importUploadedMethod);
        if (!descriptors.containsKey(importUploadedKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(importUploadedMethod, null);
            descriptors.put(importUploadedKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method customize(List)
        Method customizeMethod = DelegatedALSBConfigurationMBean.class.getMethod("customize", new Class[] {List.class});
        String customizeKey = BeanInfoHelper.buildMethodKey(customizeMethod);
        if (!descriptors.containsKey(customizeKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(customizeMethod, null);
            descriptors.put(customizeKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method move(Ref, Ref)
        Method moveMethod = DelegatedALSBConfigurationMBean.class.getMethod("move", new Class[] {Ref.class, Ref.class});
        String moveKey = BeanInfoHelper.buildMethodKey(moveMethod);
        if (!descriptors.containsKey(moveKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(moveMethod, null);
            descriptors.put(moveKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method delete(Collection)
        Method deleteMethod = DelegatedALSBConfigurationMBean.class.getMethod("delete", new Class[] {Collection.class});
        String deleteKey = BeanInfoHelper.buildMethodKey(deleteMethod);
        if (!descriptors.containsKey(deleteKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(deleteMethod, null);
            descriptors.put(deleteKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method createProject(Ref, String)
        Method createProjectMethod = DelegatedALSBConfigurationMBean.class.getMethod("createProject", new Class[] {Ref.class, String.class});
        String createProjectKey = BeanInfoHelper.buildMethodKey(createProjectMethod);
        if (!descriptors.containsKey(createProjectKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(createProjectMethod, null);
            descriptors.put(createProjectKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method createFolder(Ref, String)
        Method createFolderMethod = DelegatedALSBConfigurationMBean.class.getMethod("createFolder", new Class[] {Ref.class, String.class});
        String createFolderKey = BeanInfoHelper.buildMethodKey(createFolderMethod);
        if (!descriptors.containsKey(createFolderKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(createFolderMethod, null);
            descriptors.put(createFolderKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method getEnvValue(Ref, String, String)
        Method getEnvValueMethod = DelegatedALSBConfigurationMBean.class.getMethod("getEnvValue", new Class[] {Ref.class, String.class, String.class});
        String getEnvValueKey = BeanInfoHelper.buildMethodKey(getEnvValueMethod);
        if (!descriptors.containsKey(getEnvValueKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(getEnvValueMethod, null);
            descriptors.put(getEnvValueKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

        // method exists(Ref)
        Method existsMethod = DelegatedALSBConfigurationMBean.class.getMethod("exists", new Class[] {Ref.class});
        String existsKey = BeanInfoHelper.buildMethodKey(existsMethod);
        if (!descriptors.containsKey(existsKey)) {
            MethodDescriptor currentResult = new MethodDescriptor(existsMethod, null);
            descriptors.put(existsKey, currentResult);
            currentResult.setValue("description", " ");
            currentResult.setValue("role", "operation");
        }

    }


    /**
     * Fills the shared map in a fixed order: finders, then collection and factory methods when the
     * bean is not read-only, then operations, and last the superclass. Because each filler skips
     * keys already present, the first one to put a key keeps it. The finder, collection and
     * factory fillers in this class add no entries, so every entry placed here comes from
     * fillinOperationMethodInfos.
     */
    @Override
    protected void buildMethodDescriptors(Map descriptors)
        throws IntrospectionException, NoSuchMethodException {

        fillinFinderMethodInfos(descriptors);
        // readOnly is the inherited flag given at construction; when true, the collection and
        // factory fillers are not called.
        if (!this.readOnly) {
            fillinCollectionMethodInfos(descriptors);
            fillinFactoryMethodInfos(descriptors);
        }

        fillinOperationMethodInfos(descriptors);

        // Called last, once all nineteen operations are already in the map.
        super.buildMethodDescriptors(descriptors);
    }

    //////////////////////////////////////////////////////////////////////////////
    // EventSetDescriptors
    //////////////////////////////////////////////////////////////////////////////
    protected void buildEventSetDescriptors(Map descriptors) throws IntrospectionException {
    }
}
