/*
 * Builds the JavaBeans introspection metadata for the deployment management interface: a bean
 * descriptor with deprecation, package and usage text, read-only property descriptors, and method
 * descriptors for the export, import-session and find-and-replace operations. Each build method
 * adds an entry to the caller's descriptors map only when its key is not already there, and then
 * passes the same map to the matching ServiceImplBeanInfo method. buildMethodDescriptors picks
 * which fill-in helpers run from the inherited readOnly flag. A missing getter or method signature
 * on the interface surfaces as IntrospectionException or NoSuchMethodException.
 */
package com.bea.wli.config.importexport;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Method;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.mbeanservers.internal.ServiceImplBeanInfo;

/**
 * Every property and operation is described against com.bea.wli.management.DeploymentMBean, the
 * interface. Only the bean descriptor names the implementation class.
 */
public class DeploymentMBeanImplBeanInfo extends ServiceImplBeanInfo {
  /**
   * Hands both arguments to the superclass. readOnly, which buildMethodDescriptors reads later, is
   * the inherited field, not a field of this class.
   */
  public DeploymentMBeanImplBeanInfo ( boolean readOnly, String targetVersion )
   throws IntrospectionException {
    super ( readOnly, targetVersion );
  }

  /**
   * Leaves all initialisation to the superclass no-argument constructor, so readOnly and the
   * target version keep whatever values it assigns.
   */
  public DeploymentMBeanImplBeanInfo()
   throws IntrospectionException {
  }


  /**
   * Fallback bean class for buildBeanDescriptor, and the same type whose name is stored under
   * interfaceclassname.
   */
  public static Class INTERFACE_CLASS = com.bea.wli.management.DeploymentMBean.class;


  /**
   * Creates the bean-level descriptor and tags it with named values that are read back by key:
   * deprecated, package, description, interfaceclassname and generatedByWLSInfoBinder. Its short
   * description and its description value are the same text.
   */
  protected BeanDescriptor buildBeanDescriptor() {
    Class beanClass = null;
    // Referencing the implementation class can fail at runtime with a linkage error if that class
    // cannot be loaded. Catching Throwable rather than Exception is what lets such errors fall
    // back to INTERFACE_CLASS instead of aborting introspection.
    try {
      beanClass = com.bea.wli.config.importexport.DeploymentMBeanImpl.class;
    } catch ( Throwable ignore ) {
      beanClass = INTERFACE_CLASS;
    }

    // A null customizer class means no bean customizer is declared.
    BeanDescriptor beanDescriptor = new BeanDescriptor( beanClass, null );

    // The deprecation note is stored only as a named value and does not by itself change what the
    // descriptor describes.
    beanDescriptor.setValue( "deprecated", "in 2.5. Please use {@link com.bea.wli.sb.management.configuration.ALSBConfigurationMBean} Deprecated API is removed in the subsequent major release. "
       );
    beanDescriptor.setValue( "package", "com.bea.wli.config.importexport" );
    // All pieces are string literals, so the concatenation is one compile-time constant. new
    // String copies it and intern returns the pooled instance, so the result equals the literal.
    // The code samples inside refer to operations such as openImportSession and
    // findAndReplaceEnvValues, which fillinOperationMethodInfos registers.
    String description = ( new String("This MBean allows clients to obtain/deploy Service Bus configuration information from/to a Service Bus domain. "+
    "Service Bus configuration is packaged as a simple jar file. The jar file contains Service Bus artifacts, such as proxy services, "+
    "WSDLs, Business Services etc. The configuration jar file can span multiple projects, and may contain partial configuration information. "+
    "For example, the user can export just a subset of a project, a whole project, or subsets of resources from many projects. There is "+
    "no restriction on what the configuration jar file may contain. An end-to-end deployment scenario typically proceeds as follows:<p> "+
    "<ul> <li> Initial creation of Service Bus artifacts: The user first creates Service Bus artifacts using the Service Bus console. "+
    "<li> Exporting Service Bus artifacts: The user then exports all or a subset of these artifacts using the console or using the export "+
    "related API of this MBean. The result of the export is a jar file that contains the exported artifacts, which also includes certain "+
    "metadata about the artifacts. <li> Creating a session: Before a configuration jar file can be imported the user must create a session. "+
    "All Service Bus configuration changes (except for the security related changes) require a session. Sessions allow batching many "+
    "updates together, and then committing them as one single unit. <li> Importing Service Bus artifacts: The user imports all or a subset "+
    "of resources inside of a configuration jar file into the session that has been created. <li> Modifying environment specific values: "+
    "Values of certain properties of Service Bus artifacts depend on the domain where they are created, and needs to be changed when moving "+
    "the artifact from testing to staging to production domain. Deployment MBean provides a find and replace functionality to perform wholesale "+
    "text substitution of these properties. Only certain propertes (such as service URIs and file directory names) can be changed in this way. "+
    "Service Bus console must be used if a finer grained, or more complex changes needs to be made. <li> Committing the session: The user finally "+
    "commits the session and makes the changes permanent. </ul>  <h3>Obtaining DeploymentMBean</h3> The following code sample shows how to "+
    "obtain DeploymentMBean assuming you already have an MBean Server connection: <pre> import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean; "+
    "import weblogic.management.jmx.MBeanServerInvocationHandler; import javax.management.MBeanServerConnection;  // obtain mbean server connection "+
    "MBeanServerConnection mbconn = ...  // first obtain the WLS DomainRuntimeServiceMBean DomainRuntimeServiceMBean serviceMBean = "+
    "(DomainRuntimeServiceMBean) MBeanServerInvocationHandler. newProxyInstance(mbconn, new ObjectName(DomainRuntimeServiceMBean.OBJECT_NAME));"+
    "  // then obtain Service Bus DeploymentMBean DeploymentMBean mbean = (DeploymentMBean) serviceMBean.findService(DeploymentMBean.NAME, "+
    "DeploymentMBean.TYPE, null);  </pre>  <h3>Exporting configuration</h3> DeploymentMBean provides two different API, <tt>export</tt> and "+
    "<tt>exportAll</tt> for exporting configuration data. The <tt>export</tt> method allows the user to export a targeted set of resources, "+
    "whereas <tt>exportAll</tt> exports all the resources in a Service Bus domain. Both methods have two versions (with slightly different signatures)."+
    "<p> One version returns a byte array that make up the contents of the exported jar file (See {@link #export(String[], Ref[], boolean)} and "+
    "{@link #exportAll()}). The caller of these methods can simply save the byte array in any file, or simply pass it as import data to another "+
    "Service Bus domain.<p> The second version ({@link #export(File, String[], Ref[], boolean)} and {@link #exportAll(File)}) simply passes "+
    "a {@link java.io.File} object as an argument to these methods, so that the contents of the exported jar is saved into the given file. "+
    "You can use this version only when the client invoking the mbean and the Admin server are on the same physical machine. <p> Export api "+
    "always exports the definitions from the core state as opposed to a session. This is the state which the server runs on.<p> The "+
    "following example uses the first version to export all the resources in project A, and one addition service outside project A. <pre> "+
    "Ref myServiceRef = Ref.makeServiceRef(myProject, \"myService\"); byte[] bytes = mbean.export(new String[] {\"A\"}, "+
    "new Ref[] {myServiceRef}, true); </pre>  <h3>Importing Configuration</h3> Similar to Exporting configuration, the import API "+
    "accept either File or byte array as arguments. Unlike export API, the import API imports configuration into a session, rather than "+
    "directly into core state. You can open a session, import as many configuration into the session as you want, perform modifications, "+
    "and then commit the session. The following example shows a simple scenario. <pre>  // first obtain a session String session = "+
    "mbean.openImportSession();  // then import into session only the resources that are in project A mbean.importIntoSession"+
    "(session, bytes, new String[] {\"A\"}, null);  // then replace the substring 'localhost' in the // service URIs with string "+
    "'productionhost' int numReplaced = mbean.findAndReplaceEnvValues(session, TypeIds.URI_ENV_VALUE_TYPE, \"localhost\", \"productionhost\");"+
    "  // finally submit if (mbean.isSessionReadyForCommit(session)) { mbean.commitImportSession(session); } else { // notify the user. "+
    "When this happens the user has to log in to the // Service Bus console and see what errors exist with the session System.out.println"+
    "(\"There are problems with the imported file.\"); System.out.pritln(\"Session \" + session + \"cannot be committed.\"); }  </pre> "
 ) ).intern();
    // The same text serves as the standard short description and as the description value, so
    // editing the one string updates both.
    beanDescriptor.setShortDescription( description );
    beanDescriptor.setValue( "description", description );
    // Stored as a name string alongside the Class-typed INTERFACE_CLASS. If either is changed, the
    // two must still name the same interface.
    beanDescriptor.setValue( "interfaceclassname", "com.bea.wli.management.DeploymentMBean" );
    // Marks the descriptor as produced by the WLS info binder. Boolean.TRUE is used because named
    // values are objects.
    beanDescriptor.setValue( "generatedByWLSInfoBinder", Boolean.TRUE );



    return beanDescriptor;
  }



  //
  // Method for the PropertyDescriptors
  //
  protected void buildPropertyDescriptors ( java.util.Map descriptors) throws IntrospectionException {
    // Adds five read-only properties, Name, ParentAttribute, ParentService, Path and Type, each
    // backed by a get-prefixed getter on the interface. currentResult is reused and only holds the
    // last descriptor created.
    PropertyDescriptor currentResult = null;



    // The guard keeps any descriptor already stored under this property name, so an entry placed
    // in the map first wins over the one built here.
    if ( !descriptors.containsKey("Name") ) {
      String getterName = "getName";
      // A null setter name gives a read-only property, and no write method is looked up.
      String setterName = null;

      // The PropertyDescriptor constructor resolves getName on the interface by reflection and
      // throws IntrospectionException if it is missing. That exception leaves the method before
      // the superclass call.
      currentResult = new PropertyDescriptor("Name", com.bea.wli.management.DeploymentMBean.class, getterName, setterName );
      // The entry is put before its description is set. This works because the map holds the same
      // descriptor object that is modified next.
      descriptors.put("Name", currentResult);

      // A single space, not an empty string or null, is stored as the description. The other four
      // properties use the same placeholder.
      currentResult.setValue("description", " ");

    }


    // Same pattern as Name: the getter is get plus the property name, and the descriptor is
    // created only if absent.
    if ( !descriptors.containsKey("ParentAttribute") ) {
      String getterName = "getParentAttribute";
      String setterName = null;

      currentResult = new PropertyDescriptor("ParentAttribute", com.bea.wli.management.DeploymentMBean.class, getterName, setterName );
      descriptors.put("ParentAttribute", currentResult);

      currentResult.setValue("description", " ");

    }


    if ( !descriptors.containsKey("ParentService") ) {
      String getterName = "getParentService";
      String setterName = null;

      currentResult = new PropertyDescriptor("ParentService", com.bea.wli.management.DeploymentMBean.class, getterName, setterName );
      descriptors.put("ParentService", currentResult);

      currentResult.setValue("description", " ");

    }


    if ( !descriptors.containsKey("Path") ) {
      String getterName = "getPath";
      String setterName = null;

      currentResult = new PropertyDescriptor("Path", com.bea.wli.management.DeploymentMBean.class, getterName, setterName );
      descriptors.put("Path", currentResult);

      currentResult.setValue("description", " ");

    }


    // Type follows the same pattern. Making a property writable would mean passing a setter name
    // instead of null.
    if ( !descriptors.containsKey("Type") ) {
      String getterName = "getType";
      String setterName = null;

      currentResult = new PropertyDescriptor("Type", com.bea.wli.management.DeploymentMBean.class, getterName, setterName );
      descriptors.put("Type", currentResult);

      currentResult.setValue("description", " ");

    }



    // The superclass is called last, so it receives the map with these five entries already
    // present.
    super.buildPropertyDescriptors(descriptors );
  }



  //
  // Method for the MethodDescriptors
  //
  private void fillinFactoryMethodInfos ( java.util.Map descriptors) throws IntrospectionException, NoSuchMethodException 
  {

  }
  /**
   * Has an empty body, so running it when readOnly is false adds no collection method descriptors.
   */
  private void fillinCollectionMethodInfos ( java.util.Map descriptors) throws IntrospectionException, NoSuchMethodException 
  {
  }
  /**
   * Also has an empty body, and buildMethodDescriptors calls it unconditionally.
   */
  private void fillinFinderMethodInfos ( java.util.Map descriptors) throws IntrospectionException, NoSuchMethodException 
  {
  }
  /**
   * Registers the thirteen operations of the deployment interface. Each block reflects the Method
   * by its exact parameter types, builds parameter descriptors in declaration order and derives a
   * map key with BeanInfoHelper.buildMethodKey. Only when that key is absent does it create the
   * MethodDescriptor and attach throws, description, an optional see, and a role of operation. A
   * signature that no longer exists on the interface makes getMethod throw NoSuchMethodException,
   * which stops the remaining blocks.
   */
  private void fillinOperationMethodInfos ( java.util.Map descriptors) throws IntrospectionException, NoSuchMethodException 
  {
    // Reused by every block, and its value after the method returns has no use.
    MethodDescriptor currentResult = null;
    {
      // getMethod matches public methods by exact parameter types. This resolves the byte-array
      // export overload taking String[], Ref[] and boolean, which is distinct from the File-first
      // overload below.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("export", new Class[] {String[].class, com.bea.wli.config.Ref[].class, boolean.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      // MethodDescriptor pairs these descriptors with the method's parameters by position, so
      // their order must follow the signature: projects, resources, includeDependencies.
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("projects", "projects to export. This is a convenience parameter for exporting all resources in a particular project without having to enumerate the resources. This argument can be null or empty array. "), createParameterDescriptor("resources", "resources to export along with any resources that are exported as a result of exporting projects. This argument can be used to export resources selectively without having to export a whole project "), createParameterDescriptor("includeDependencies", "if true, all resources that are required by the resources explicitly given are also exported. ")} ;
      // The key is computed from the Method, and both the presence check and the put use it, so an
      // entry already stored under it is left untouched.
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        // The throws value is a one-element array of text, and here it names just Exception.
        String[] throwsObjectArray = new String[1] ;

        // Every throws and see entry in this method passes through BeanInfoHelper.encodeEntities
        // before it is stored.
        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        // Description and role are set after the put. The map already holds this same object, so
        // the values are visible through it.
        currentResult.setValue("description", "Exports resources and returns the contents of the jar file. The response can be saved into a jar file verbatim. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // The empty parameter array selects the no-argument exportAll, not the File overload
      // resolved next.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("exportAll", new Class[] {}); 

      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        // There are no parameters, so null is passed for the parameter descriptors.
        currentResult = new MethodDescriptor(mth, null);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Exports all resources in the domain the jar file. The response can be saved into a jar file verbatim. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Same name as the previous block but with a File parameter, so this resolves and registers
      // a separate overload.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("exportAll", new Class[] {File.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      // One descriptor for the single File parameter.
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("jarfile", "the jar file where the exported data will be stored ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Convenience method for exporting all resources in the domain to the given jar file. This method should only be used if the caller is on the same physical machine as the admin server. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // The File-based export overload takes the target file before the same projects, resources
      // and includeDependencies arguments as the byte-array export.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("export", new Class[] {File.class, String[].class, com.bea.wli.config.Ref[].class, boolean.class}); 

      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        // Registered with null parameter descriptors. The see value below points to the byte-array
        // export, whose parameters are described.
        currentResult = new MethodDescriptor(mth,null);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Convenience method for exporting resources to the given jar file. This method should only be used if the caller is on the same physical machine as the admin server. The contents of the jar file is obtained from the <tt>jarfile</tt> argument on the server. ");
        // The see value uses the same one-element encoded array form as throws.
        String[] seeObjectArray = new String[1] ;

        seeObjectArray[0] = BeanInfoHelper.encodeEntities("#export(String[], com.bea.wli.config.Ref[], boolean)")  ;

        currentResult.setValue("see", seeObjectArray);
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Takes no arguments, and no throws value is attached to it.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("openImportSession", new Class[] {}); 

      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth,null);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Opens a session for staging one or more configuration jar files. One can open multiple sessions and interact with them separately. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Takes one String session argument and, like openImportSession, carries no throws value.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("isSessionReadyForCommit", new Class[] {String.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "name of the session ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Returns true if the session has no conflicts and can be committed successfully. Returns false otherwise. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Commit declares a throws value that states the failure condition, not just the exception
      // name.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("commitImportSession", new Class[] {String.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "name of the session. ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception if the commit fails.")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Commits the given session, effectively saving the contents of the session to the core state. The session is automatically discarded after the commit finishes, regardless of the success status. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // discardImportSession is registered without a throws value.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("discardImportSession", new Class[] {String.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "name of the session ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Discards the given session. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // The first of four importIntoSession overloads, told apart only by their Class arrays. This
      // one takes a session, a File and the project and resource selections.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("importIntoSession", new Class[] {String.class, File.class, String[].class, com.bea.wli.config.Ref[].class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "the name of the session to import into "), createParameterDescriptor("jarfile", "the jar file to import "), createParameterDescriptor("projects", "projects whose resources will be imported into session. This is a convenience argument for importing all the resources in a project. "), createParameterDescriptor("resources", "resources that will be imported into the session, in addition to any resources that are already imported via the <code>projects</code> argument. ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception if the given projects or resources are not found, or if the import fails due to another reason.")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Convenience method for importing selected resources from the given jar file into a session. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Session and File only, with no selection arguments, so there are two parameter
      // descriptors.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("importIntoSession", new Class[] {String.class, File.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "the name of the session to import into. "), createParameterDescriptor("jarfile", "the name of the jar file ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception if the import fails.")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Convenience method for importing selected resources that are contained in the given jar file into a session ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Byte-array counterpart of the File-with-selection overload. Its parameters are described
      // in the same order, with contentsOfJarFile in second place.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("importIntoSession", new Class[] {String.class, byte[].class, String[].class, com.bea.wli.config.Ref[].class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "the name of the session to import into "), createParameterDescriptor("contentsOfJarFile", "byte contents of the jar file that is being imported "), createParameterDescriptor("projects", "projects whose resources will be imported into session. This is a convenience argument for importing all the resources in a project. "), createParameterDescriptor("resources", "resources that will be imported into the session, in addition to any resources that are already imported via the <code>projects</code> argument. ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception if the given projects or resources are not found, or if the import fails due to another reason.")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Imports selected resources from the given jar file into a session. ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // Session and byte array only, the shortest import signature.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("importIntoSession", new Class[] {String.class, byte[].class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "the name of the session to import into. "), createParameterDescriptor("contentsOfJarFile", "byte contents of the jar file that is being imported ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        String[] throwsObjectArray = new String[1] ;

        throwsObjectArray[0] = BeanInfoHelper.encodeEntities("Exception if the import fails.")  ;

        currentResult.setValue("throws", throwsObjectArray);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "Imports all resources that are contained in the given jar file into a session ");
        currentResult.setValue("role", "operation");
      }
    }
    {
      // All four parameters are Strings, so the Class array is four String.class entries. The
      // parameter descriptors follow in the same order: session, envValueType, stringToReplace,
      // replacement.
      Method mth = com.bea.wli.management.DeploymentMBean.class.getMethod("findAndReplaceEnvValues", new Class[] {String.class, String.class, String.class, String.class}); 

      ParameterDescriptor[] parameterDescriptors = null;
      parameterDescriptors = new ParameterDescriptor[]{createParameterDescriptor("session", "the name of the session in which to perform substitutions "), createParameterDescriptor("envValueType", "the type of environment values to change. "), createParameterDescriptor("stringToReplace", "substring to replace "), createParameterDescriptor("replacement", "the replacement string. ")} ;
      String methodKey = BeanInfoHelper.buildMethodKey(mth);
      if ( !descriptors.containsKey(methodKey) )
      {
        currentResult = new MethodDescriptor(mth, parameterDescriptors);
        descriptors.put(methodKey, currentResult);

        currentResult.setValue("description", "changes environment values by finding strings within them and replacing the substrings with the given replacement. ");
        currentResult.setValue("role", "operation");
      }
    }
  }

  /**
   * Runs the fill-in helpers in a fixed order and then the superclass. The finder and operation
   * helpers always run, while the collection and factory helpers run only when readOnly is false.
   * The finder, collection and factory helpers have empty bodies, so this class contributes the
   * same thirteen operations in both modes.
   */
  protected void buildMethodDescriptors ( java.util.Map descriptors)
    throws IntrospectionException, NoSuchMethodException {


    // find and filter methods
    fillinFinderMethodInfos( descriptors);

    // readOnly is inherited from the superclass and set through the two-argument constructor or
    // its defaults.
    if ( !readOnly ) {
      fillinCollectionMethodInfos( descriptors);
    }


    // factory and lifecycle methods
    if ( !readOnly ) {
      fillinFactoryMethodInfos( descriptors);
    }

    // operations
    fillinOperationMethodInfos( descriptors);



    // The superclass is called after all operations are in the map.
    super.buildMethodDescriptors(descriptors);
  }



  //
  // Method for the EventSetDescriptors
  //
  protected void buildEventSetDescriptors ( java.util.Map descriptors) throws IntrospectionException 
  {
  }
}
