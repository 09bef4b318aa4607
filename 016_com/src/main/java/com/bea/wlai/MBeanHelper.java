package com.bea.wlai;

import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.naming.NameNotFoundException;

import weblogic.management.RemoteMBeanServer;

/**
 * An assortment of static helper methods used for MBean management.
 */
public class MBeanHelper {

    /**
     * Type names are matched exactly by getMBeanClassFromMBeanType and by prefix ("AI", "AppView",
     * "Adapter") in getObjectTypeFromMBeanType. A new type needs both a matching prefix and a new
     * branch there.
     */
    public static final String AI_RUNTIME_TYPE =
        "AIRuntime";
    public static final String AI_RUNTIME_MBEAN_CLASS =
        "com.bea.wlai.management.AIRuntimeMBeanImpl";
    /**
     * External AI configuration (model) MBean.
     */
    public static final String AI_CONFIGURATION_TYPE =
            "AIConfiguration";
    public static final String AI_CONFIGURATION_MBEAN_CLASS =
            "com.bea.wlai.management.AIConfigurationMBeanImpl";
    /**
     * External application (model) MBean.
     */
    public static final String APPVIEW_DEPLOYMENT_TYPE =
        "AppViewDeployment";
    public static final String APPVIEW_DEPLOYMENT_MBEAN_CLASS =
        "com.bea.wlai.management.AppViewDeploymentMBeanImpl";
    public static final String APPVIEW_RUNTIME_TYPE =
        "AppViewRuntime";
    public static final String APPVIEW_RUNTIME_MBEAN_CLASS =
        "com.bea.wlai.management.AppViewRuntimeMBeanImpl";
    public static final String APPVIEW_SUMMARY_TYPE =
        "AppViewSummary";
    public static final String APPVIEW_SUMMARY_MBEAN_CLASS =
            "com.bea.wlai.management.AppViewSummaryMBeanImpl";

    /**
     * External adapter (model) MBean.
     */
    public static final String ADAPTER_DEPLOYMENT_TYPE =
        "AdapterDeployment";
    public static final String ADAPTER_DEPLOYMENT_MBEAN_CLASS =
        "com.bea.wlai.management.AdapterDeploymentMBeanImpl";
    public static final String ADAPTER_RUNTIME_TYPE =
        "AdapterRuntime";
    public static final String ADAPTER_RUNTIME_MBEAN_CLASS =
        "com.bea.wlai.management.AdapterRuntimeMBeanImpl";
    public static final String ADAPTER_SUMMARY_TYPE =
            "AdapterSummary";
    public static final String ADAPTER_SUMMARY_MBEAN_CLASS =
            "com.bea.wlai.management.AdapterSummaryMBeanImpl";

    /**
     * Built once, when the class is first loaded. The server's Admin instance must already answer
     * getServerName() at that point, or class initialization fails.
     */
    public static String c_strId = "MBeanHelper ("
                                    + weblogic.management.Admin.getInstance().getServerName()
                                    + ")";

    /**
     * Returns true if the server is an Administration Server and the
     * domain contains exactly one server.
     */
    public static boolean isSingleServer() {
        // Both conditions are needed. A domain with one server that is not the admin server does
        // not count as single-server.
        return weblogic.management.Admin.isAdminServer()
               && weblogic.management.Admin.getInstance().getDomain().getServers().length == 1;
    }

    /**
     * Returns true if the server is an Administration Server and is not
     * the local cluster Administration Server.
     *
     * @return  a boolean value.
     */
    public static boolean isPrimaryAdminServer() {
        // A local cluster admin server is excluded here; isManagedServer counts it as managed
        // instead.
        return weblogic.management.Admin.isAdminServer()
               && !weblogic.management.Admin.getInstance().isLocalAdminServer();
    }

    /**
     * Returns true if the server is a Managed Server.
     *
     * @return  a boolean value.
     */
    public static boolean isManagedServer() {
        // "Managed" here means any server that hosts local MBeans. That includes a lone admin
        // server and a local cluster admin server, not only non-admin servers. So
        // isPrimaryAdminServer and isManagedServer can both be true for a single-server domain.
        return isSingleServer()
               ||
               weblogic.management.Admin.getInstance().isLocalAdminServer()
               ||
               !weblogic.management.Admin.isAdminServer();
    }

    /**
     * Matches by prefix, so "AppViewRuntime" and "AppViewSummary" both give "Application View". A
     * null type throws NullPointerException; an unmatched type gives "Unknown Object Type".
     */
    public static String getObjectTypeFromMBeanType(String mbeanType) {
        String objectType = "Unknown Object Type";
        if (mbeanType.startsWith("AppView")) {
            objectType = "Application View";
        } else if (mbeanType.startsWith("Adapter")) {
            objectType = "Adapter instance";
        } else if (mbeanType.startsWith("AI")) {
            objectType = "AI Engine";
        }
        return objectType;
    }

    /**
     * Matches by exact type. An unknown type returns the text "Unknown MBean Type", which is not a
     * class name. Creating an MBean with it then fails and is reported through
     * createTroubleException.
     */
    public static String getMBeanClassFromMBeanType(String mbeanType) {
        String mbeanClass = "Unknown MBean Type";
        if (mbeanType.equals(AI_CONFIGURATION_TYPE)) {
            mbeanClass = AI_CONFIGURATION_MBEAN_CLASS;
        } else if (mbeanType.equals(AI_RUNTIME_TYPE)) {
            mbeanClass = AI_RUNTIME_MBEAN_CLASS;
        }else if (mbeanType.equals(APPVIEW_DEPLOYMENT_TYPE)) {
            mbeanClass = APPVIEW_DEPLOYMENT_MBEAN_CLASS;
        } else if (mbeanType.equals(APPVIEW_SUMMARY_TYPE)) {
            mbeanClass = APPVIEW_SUMMARY_MBEAN_CLASS;
        } else if (mbeanType.equals(APPVIEW_RUNTIME_TYPE)) {
            mbeanClass = APPVIEW_RUNTIME_MBEAN_CLASS;
        } else if (mbeanType.equals(ADAPTER_DEPLOYMENT_TYPE)) {
            mbeanClass = ADAPTER_DEPLOYMENT_MBEAN_CLASS;
        } else if (mbeanType.equals(ADAPTER_SUMMARY_TYPE)) {
            mbeanClass = ADAPTER_SUMMARY_MBEAN_CLASS;
        } else if (mbeanType.equals(ADAPTER_RUNTIME_TYPE)) {
            mbeanClass = ADAPTER_RUNTIME_MBEAN_CLASS;
        }
        return mbeanClass;
    }

    /**
     * Returns true if the MBean exists already for given type, and name.
     *
     * @param mbeanType     MBean type.
     * @param mbeanName     MBean name.
     * @return              true if the MBean exists already, and false otherwise.
     */
    public static boolean isMBeanRegistered(
        String mbeanType, String mbeanName
    ) throws Exception
    {
        weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
        weblogic.management.MBeanHome mbHome = admin.getAdminMBeanHome();
        MBeanServer mbs = mbHome.getMBeanServer();
        // Object name is built from (name, type, domain) and checked on the admin server's
        // MBeanServer, the same way createGlobalMBean builds it.
        ObjectName objectName =
                    new weblogic.management.WebLogicObjectName(
                                mbeanName, mbeanType,
                                admin.getDomainName()
                                );
        return mbs.isRegistered(objectName);
    }


    /**
     *  Create a global MBean for the given class, type and symbolic name.
     *
     *  @param mbeanType     MBean type
     *  @param mbeanName     MBean name
     *
     *  @param existsAllowed Whether an already existing MBean is tolerated
     *                       instead of being treated as an error.
     *
     *  @return objectName   Object name for the newly created MBean.
     *
     *  @throws MBeanException
     */
    public static final ObjectName createGlobalMBean(
        String  mbeanType,
        String  mbeanName,
        boolean existsAllowed
    ) throws MBeanException
    {
        String objectType = getObjectTypeFromMBeanType(mbeanType);
        String mbeanClass = getMBeanClassFromMBeanType(mbeanType);
        ObjectName objectName = null;

        // Issue a deploy on the admin server
        try {
            // Get the admin MBeanHome
            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome =
                admin.getAdminMBeanHome();

            RemoteMBeanServer mbs =
                mbHome.getMBeanServer();

                objectName =
                          new weblogic.management.WebLogicObjectName(
                                mbeanName, mbeanType,
                                admin.getDomainName()
                                );
                // An MBean that is already registered is accepted silently, whatever existsAllowed
                // says. existsAllowed only matters when the registration check passes but
                // createMBean then reports InstanceAlreadyExistsException.
                if (mbs.isRegistered(objectName)) {
                          if (LogManager.isDebugEnabled()) {
                          LogManager.debug(
                                      "Mbean "
                                            + objectName
                                            + " already exists");
                }
                } else { // MBean doesn't exist, create it.
                          AILogger.msg450830(String.valueOf(objectName));
                    try {
                              // The implementation class gets the MBean name as its only
                              // constructor argument, so it must have a public String constructor.
                              mbs.createMBean(
                                      mbeanClass,
                                      objectName,
                                   new Object[] { mbeanName },     // attrs
                                   new String[] { String.class.getName() }
                                   );               // class names
                    } catch (javax.management.MBeanException mbe) {
                              Exception te = mbe.getTargetException();
                              // Any failure other than a wrapped InstanceAlreadyExistsException is
                              // rethrown at once; the outer catch turns it into this package's
                              // MBeanException.
                              if (te == null ||
                                  !(te instanceof InstanceAlreadyExistsException)) {
                                  throw mbe;
                    }
                              if (!existsAllowed) {
                          throw mbe;
                        } else {
                              if (LogManager.isDebugEnabled()) {
                              LogManager.debug(
                                    "MBean "
                                    + objectName
                                    + " already existed.");
                      }
                    }
                    }
                }
        } catch (Exception e) {

            // If exception was thrown upon retrying to create
            // already existing MBean but that's ignored, reset
            // the exception.
            Exception trouble = null;
            // Sorts the failure: a wrapped InstanceAlreadyExistsException is dropped when
            // existsAllowed is set. Other wrapped failures report their target exception, and
            // anything else reports itself.
            if (e instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbe =
                       (javax.management.MBeanException) e;
                Exception te = mbe.getTargetException();

                if (te != null) {
                    if (te instanceof InstanceAlreadyExistsException) {
                              if (existsAllowed) {
                              if (LogManager.isDebugEnabled()) {
                          LogManager.debug(
                                "MBean "
                                + objectName
                                + " already existed.");
                }
                // Set the trouble to null so that no
                // exception is thrown.
                  trouble = null;
                              } else {
                              trouble = te;
                }
                  } else {
                      trouble = te;
                  }
              } else {
                  trouble = e;
              }
          } else {
             trouble = e;
            }
            // createTroubleException always throws, so control reaches the return only with no
            // error or with a tolerated duplicate.
            if (trouble != null) {
               createTroubleException(objectType,
                              mbeanName, mbeanType, trouble, e);
            }
        }
        // Non-null whenever the method returns normally.
        return objectName;
    }

     /**
      *  Create a Local MBean for the given class, type and symbolic name.
      *
      *  @param mbeanType     MBean type
      *  @param mbeanName     MBean name
      *
      *  @param existsAllowed Whether an already existing MBean is tolerated
      *                       instead of being treated as an error.
      *
      *  @return objectName   Object name for the newly created MBean.
      *
      *  @throws MBeanException
      */
    public static final ObjectName createLocalMBean(
        String  mbeanType,
        String  mbeanName,
        boolean existsAllowed
    ) throws MBeanException
    {
            String objectType = getObjectTypeFromMBeanType(mbeanType);
            String mbeanClass = getMBeanClassFromMBeanType(mbeanType);
            ObjectName objectName = null;

            // Issue a deploy on the local server
            try {
                String serverName =
                    weblogic.management.Admin.getServerName();
                // Get MBeanHome for the given server
                weblogic.management.Admin admin =
                    weblogic.management.Admin.getInstance();
                weblogic.management.MBeanHome mbHome =
                    admin.getMBeanHome(serverName);

                RemoteMBeanServer mbs =
                    mbHome.getMBeanServer();

                // The local name carries ServerRuntime and Location keys, so it never equals the
                // global name for the same type and name.
                objectName = getLocalObjectName(mbeanType, mbHome,
                                    mbeanName, serverName);

                if (mbs.isRegistered(objectName)) {
                     if (LogManager.isDebugEnabled()) {
                    LogManager.debug(
                                 "Mbean "
                                        + objectName
                                        + " already exists");
                    }
                } else { // MBean doesn't exist, create it.
                        AILogger.msg450830(String.valueOf(objectName));
                try {
                                // Instantiate the MBean class through its String
                                // constructor rather than through the MBeanServer.
                                Class clazz = Class.forName(mbeanClass);
                                // String.class is looked up once and cached in stringClass.
                                // Concurrent first calls only repeat the lookup and store the same
                                // Class.
                                Constructor ctor = clazz.getConstructor(
                                        new Class[] {
                                            stringClass == null
                                              ? ( stringClass = classForName("java.lang.String") )
                                              : stringClass });
                                if (ctor != null) {
                                    // A String[] is an Object[], so it is passed as the argument
                                    // array itself: one argument, mbeanName.
                                    ctor.newInstance(new String[] { mbeanName });
                                }
                            } catch(Exception e) {
                                // Every instantiation failure, including a failing constructor, is
                                // wrapped here before the outer catch classifies it.
                                throw new MBeanException(e.getMessage(), e);
                            }
                        }
                } catch (Exception e) {
                    // If exception was thrown upon retrying to create
                    // already existing MBean but that's ignored, reset
                    // the exception.
                    Exception trouble = null;
                    if (e instanceof javax.management.MBeanException) {
                        javax.management.MBeanException mbe =
                            (javax.management.MBeanException) e;
                        Exception te = mbe.getTargetException();

                if (te != null) {
                    if (te instanceof InstanceAlreadyExistsException) {
                                    if (existsAllowed) {
                                        if (LogManager.isDebugEnabled()) {
                            LogManager.debug(
                                          "MBean "
                                            + objectName
                                            + " already existed.");
                              }
                              // Set the trouble to null so that no
                              // exception is thrown.
                              trouble = null;
                                    } else {
                                        trouble = te;
                                    }
                                } else {
                                    trouble = te;
                                }
                            } else {
                                trouble = e;
                            }
                } else {
                         trouble = e;
                }
                            if (trouble != null) {
                                createTroubleException(objectType,
                                        mbeanName, mbeanType, trouble, e);
                            }
                        }
                return objectName;
     }


     /**
      * Never returns normally; every call ends in an MBeanException. The cause is e, the exception
      * as caught, while the message text comes from trouble. For objectType "Adapter instance" and
      * name "X" the object part reads " for Adapter instance X". With a null name it is empty.
      */
     private static final void createTroubleException(
                                String objectType,
                                String name,
                                String mbeanType,
                                Exception trouble,
                                Exception e
     ) throws MBeanException {
         StringBuffer sbForObject = new StringBuffer();
         if (name != null) {
              sbForObject.append(" for ").append(objectType).append(" ");
              sbForObject.append(name);
     }
        // Exceptions without a message fall back to their class name, so the text is never "null".
        String strMsg = trouble.getMessage();
        StringBuffer sbMsg = new StringBuffer();
        if (strMsg != null) {
              sbMsg.append(strMsg);
    } else {
                sbMsg.append(trouble.getClass().getName());
    }
        throw new MBeanException(
                      AILogger.msg450831Loggable(
                      String.valueOf(mbeanType),
                      String.valueOf(sbForObject),
                      String.valueOf(sbMsg),
                      e
                      ).getMessageText(),
                      e
                );
     }




    /**
     *  Remove a global MBean for the given class, name and symbolic name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *
     *  @throws MBeanException
     */
    public static final void removeGlobalMBean(
            String mbeanType,
            String mbeanName
                           ) throws MBeanException {

        String objectType = getObjectTypeFromMBeanType(mbeanType);

        try { // undeploy
            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome =
                admin.getAdminMBeanHome();

            RemoteMBeanServer mbs =
                mbHome.getMBeanServer();

            // Name is built as "domain:Type=...,Name=...", the same form getObjectName gives.
            ObjectName objectName = getObjectName(mbeanType, mbHome, mbeanName);
            // Removing an MBean that is not registered is not an error, so repeated removal is
            // harmless.
            if (mbs.isRegistered(objectName)) {
                mbs.unregisterMBean(objectName);
            }
        } catch (Exception e) {

            throw new MBeanException(
                    AILogger.msg450832Loggable(
                    String.valueOf(mbeanType),
                    String.valueOf(objectType),
                    String.valueOf(mbeanName),
                    e
                    ).getMessageText(),
                    e);
        }
    }

    /**
     *  Remove a local MBean for the given class, name and symbolic name.
     *
     *  @param mbeanType  MBean type.
     *  @param mbeanName  Symbolic name.
     *
     *  @throws MBeanException
     */
    public static final void removeLocalMBean(
            String mbeanType,
            String mbeanName
    )
        throws MBeanException
    {
        String objectType = getObjectTypeFromMBeanType(mbeanType);

        try { // undeploy
            String serverName = weblogic.management.Admin.getServerName();
            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome =
                admin.getMBeanHome(serverName);

            RemoteMBeanServer mbs =
                mbHome.getMBeanServer();

            // Must build the same local name as createLocalMBean, or the removal would miss the
            // MBean and pass silently.
            ObjectName objectName =
                getLocalObjectName(mbeanType, mbHome,
                        mbeanName, serverName);
            if (mbs.isRegistered(objectName)) {
                mbs.unregisterMBean(objectName);
            }
        } catch (Exception e) {

            throw new MBeanException(
                    AILogger.msg450832Loggable(
                    String.valueOf(mbeanType),
                    String.valueOf(objectType),
                    String.valueOf(mbeanName),
                    e
                    ).getMessageText(),
                    e);
        }
    }


    /**
     *  Return an Object Name for the given type and name.
     *
     *  @param mbeanType  MBean type.
     *  @param mbeanName  Symbolic name.
     *
     *  @return newly constructed object name.
     *
     *  @throws javax.management.MalformedObjectNameException
     */
    public static final ObjectName getObjectName(
        String                       mbeanType,
        weblogic.management.MBeanHome mbHome,
        String                        mbeanName
                                ) throws MalformedObjectNameException {

          // For domain "mydomain", type "AppViewDeployment" and name "foo" this gives
          // "mydomain:Type=AppViewDeployment,Name=foo". A null name leaves the Name key out.
          StringBuffer sbName= new StringBuffer(mbHome.getDomainName());
          sbName.append(":Type=").append(mbeanType);
          if ( mbeanName != null ) sbName.append(",Name=").append(mbeanName);

          return new weblogic.management.WebLogicObjectName( sbName.toString() );
    }

    /**
     *  Return the name value from the object name.
     *
     *  @param objectName the name of the MBean in object name form.
     *
     *  @return The name value for the given object.
     */
    public static final String getIDFromObjectName(
        ObjectName objectName
    )
    {

        // Returns null when the object name has no Name key.
        return objectName.getKeyProperty("Name");

    }

    /**
     *  Return the Object Name of a runtime MBean located on the given server.
     */
    public static final ObjectName getLocalObjectName(
        final String                        mbeanType,
        final weblogic.management.MBeanHome         mbHome,
        final String                        mbeanName,
        final String                        runtimeServerName
        ) throws MalformedObjectNameException {

              // For domain "d", type "AdapterRuntime", name "a" and server "s" this gives
              // "d:Type=AdapterRuntime,Name=a,ServerRuntime=s,Location=s".
              // getLocalMBeansWithLookup reads Location back to find the hosting server. A null
              // name is appended as the text "null".
              StringBuffer sbName= new StringBuffer(mbHome.getDomainName());
              sbName.append(":Type=").append(mbeanType);
              sbName.append(",Name=").append(mbeanName);
              sbName.append(",ServerRuntime=").append(runtimeServerName);
              sbName.append(",Location=").append(runtimeServerName);

              return new weblogic.management.WebLogicObjectName( sbName.toString() );
    }

    public static final weblogic.management.configuration.ApplicationMBean getApplicationMBean(
        String appName
        ) throws MBeanException
        {
        String objectType = "Application";
        ObjectName objectName = null;
        weblogic.management.MBeanHome mbHome;

        try {

            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            // Looked up through the current server's MBeanHome, not the admin home used for global
            // MBeans.
            mbHome = admin.getMBeanHome(weblogic.management.Admin.getServerName());

            objectName = MBeanHelper.getObjectName(
                    "Application",
                    mbHome,
                    appName
                    );

            return (weblogic.management.configuration.ApplicationMBean)
                mbHome.getMBean(objectName);
        } catch (Exception e) {
            // objectName is still null in the message when the failure happens before it is built.
            throw new MBeanException(
                AILogger.msg450834Loggable(
                String.valueOf(objectType),
                String.valueOf(appName),
                String.valueOf(objectName),
                e
                ).getMessageText(),
                e
                );
        }
    }


    /**
     *  Return a global MBean for the given type and name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *
     *  @return the MBean that is associated with given object name.
     *
     *  @throws MBeanException
     */

    public static Object getGlobalMBean( String mbeanType, String mbeanName ) throws MBeanException {
        return getGlobalMBean( mbeanType, mbeanName, false );
    }


    /**
     *  Return a global MBean for the given type and name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *  @param ignoreLookupFailed whether a failed lookup returns null instead of throwing
     *
     *  @return the MBean that is associated with given object name.
     *
     *  @throws MBeanException
     */

    public static Object getGlobalMBean( String  mbeanType,
                                         String  mbeanName,
                                         boolean ignoreLookupFailed
                                       ) throws MBeanException
    {
        Object returnMBean  = null;

        try {

            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome =
                admin.getAdminMBeanHome();

            ObjectName objectName =
                getObjectName( mbeanType, mbHome, mbeanName );

            // Catching Throwable means Errors during lookup also become MBeanException, or null
            // when failures are ignored.
            returnMBean =
                mbHome.getMBean(objectName);
        } catch ( Throwable thr ) {
            if ( !ignoreLookupFailed )
                throw new MBeanException(
                AILogger.msg450835Loggable(
                    String.valueOf(mbeanType),
                    String.valueOf(mbeanName),
                    thr
                ).getMessageText(),
                thr );
        }
        return returnMBean;   // null if the lookup failed and failures are ignored.
    }

    /**
     *  Return a global MBean for the given type and name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *
     *  @return the MBean that is associated with given object name.
     *
     *  @throws MBeanException
     */
    public static Object getDeploymentMBean( String mbeanType, String mbeanName ) throws MBeanException {
        return getDeploymentMBean( mbeanType, mbeanName, false );
    }



    /**
     *  Return a global serverManaged MBean for the given type and name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *  @param ignoreLookupFailed whether a failed lookup returns null instead of throwing
     *
     *  @return the serverManaged MBean that is associated with given object name.
     *
     *  @throws MBeanException
     */

    public static Object getDeploymentMBean( String  mbeanType,
                                         String  mbeanName,
                                         boolean ignoreLookupFailed
                                          ) throws MBeanException
    {
        Object returnMBean  = null;

        try {

            weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome = admin.getAdminMBeanHome();

            // Looked up by name and type through getAdminMBean, not by an object name, so no
            // domain key is involved.
            returnMBean = mbHome.getAdminMBean(mbeanName, mbeanType );

        } catch ( Throwable thr ) {
            if ( !ignoreLookupFailed )
                throw new MBeanException(
                AILogger.msg450835Loggable(
                    String.valueOf(mbeanType),
                    String.valueOf(mbeanName),
                    thr
                ).getMessageText(),
                thr );
        }
        return returnMBean;   // null if the lookup failed and failures are ignored.
    }



    /**
     *  Return a Local MBean for the given type and name.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *
     *  @return the runtime MBean that is associated with given object name.
     *
     *  @throws MBeanException
     */
    public static Object getLocalMBean( String  mbeanType, String  mbeanName ) throws MBeanException
    {
        Object returnMBean  = null;
        try {

            weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
            // The no-argument MBeanHome is used here. Unlike getGlobalMBean there is no flag, and
            // every failure is thrown.
            weblogic.management.MBeanHome mbHome = admin.getMBeanHome();

            returnMBean = mbHome.getRuntimeMBean(mbeanName, mbeanType );
        } catch ( Throwable thr ) {
            throw new MBeanException(
                AILogger.msg450836Loggable(
                    String.valueOf(mbeanType),
                    String.valueOf(mbeanName),
                    thr
                ).getMessageText(),
                thr );
        }
        return returnMBean;
    }

    /**
     *  Return a List of ObjectInstances of MBeans of the given type and name
     *  found on all servers of the domain.
     *
     * @param mbeanType MBean type.
     * @param mbeanName Symbolic name.
     *
     * @return List of ObjectInstances; empty if none were found.
     */
    public static List getLocalMBeans( String  mbeanType,
            String  mbeanName
    ) {

        ArrayList mbeanList = new ArrayList();

        try {
            weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
            weblogic.management.MBeanHome mbHome = admin.getAdminMBeanHome();

            String domainName = mbHome.getDomainName();
            StringBuffer sb = new StringBuffer();

            sb.append(domainName);
            sb.append(":Type=");
            sb.append(mbeanType);
            sb.append(",");
            sb.append("Name=").append(mbeanName);
            // The trailing ",*" makes this a pattern, so it also matches names that carry extra
            // keys such as ServerRuntime and Location.
            sb.append(",*");

            // Populate a list of server names
            ArrayList serverList = new ArrayList();
            weblogic.management.configuration.DomainMBean domain =
            (weblogic.management.configuration.DomainMBean)
                mbHome.getMBean(mbHome.getDomainName(),
                        "Domain",
                        mbHome.getDomainName());

            weblogic.management.configuration.ServerMBean servers[] =
                domain.getServers();

            // Searches every server configured in the domain, whether or not it is reachable.
            for (int i=0; i < servers.length; i++) {
                serverList.add(servers[i].getName());
            }

            if (LogManager.isDebugEnabled()) {
                LogManager.debug(
                        "** Will search for local MBeans for "
                            + mbeanName
                            + " on "
                            + serverList.size()
                            + " servers");
            }

            ObjectName runMBeanName = new ObjectName(sb.toString());

            for(Iterator it = serverList.iterator(); it.hasNext();) {

                weblogic.management.MBeanHome localMBeanHome;

                try {

                    String serverName = (String) it.next();
                    if (LogManager.isDebugEnabled() && LogManager.isDebugEnabled())
                         LogManager.debug ("** Search for local MBeans for " + mbeanName + " on " + serverName + " servers");

                    localMBeanHome = admin.getMBeanHome(serverName);

                    MBeanServer mbs = null;

                    // A server whose MBeanServer can't be obtained is skipped, and the search goes
                    // on with the next one.
                    try {
                        mbs = localMBeanHome.getMBeanServer();
                    } catch (Exception e) {
                        if (LogManager.isDebugEnabled()) {
                            LogManager.debug(
                                    "** Couldn't get MBeanServer "
                                        + "instance for server '"
                                        + serverName
                                        + "'. Exception was: "
                                        + e);

                        }
                    }

                    if (mbs != null) {
                        Collection subList = mbs.queryMBeans(runMBeanName, null);
                        if (LogManager.isDebugEnabled()) {
                            LogManager.debug(
                                    "** Found "
                                        + subList.size()
                                        + " local MBeans for "
                                        + mbeanName
                                        + " on "
                                        + serverName
                                        + " servers");
                        }
                        // Results from all servers are put in one list, so the same type and name
                        // can appear once per server.
                        mbeanList.addAll(subList);
                     }
                } catch (NameNotFoundException ne) {
                    // Skip servers whose MBean home can't be looked up.
                }
            }

            if (mbeanList.isEmpty())
                LogManager.debug("No Local MBeans found of type " + mbeanType);

        } catch (Throwable e) {
            // Any other failure stops the search. It is logged, not thrown, and the servers
            // searched so far stay in the returned list, which is never null.
            AILogger.msg450837(
                    String.valueOf(mbeanType),
                    String.valueOf(mbeanName),
                    e
                    );
        }

        return mbeanList;

    }


    /**
     *  Return a List of MBeans of the given type and name from the available servers.
     *
     *  @param mbeanType MBean type.
     *  @param mbeanName Symbolic name.
     *  @return List of the MBeans that are associated with given type and name.
     */
    public static List getLocalMBeansWithLookup(
        String mbeanType, String mbeanName) {

        List runMBeans = getLocalMBeans(mbeanType, mbeanName);
        List mbeanList = new java.util.LinkedList();

        try {
            if (runMBeans != null) {
                weblogic.management.Admin admin =
                    weblogic.management.Admin.getInstance();

                Iterator it = runMBeans.iterator();
                while (it.hasNext()) {
                    ObjectInstance oi = (ObjectInstance) it.next();

                    // Each ObjectInstance is resolved on the server named by its Location key, as
                    // set by getLocalObjectName.
                    String serverName =
                        oi.getObjectName().getKeyProperty("Location");

                    weblogic.management.MBeanHome localMBeanHome =
                        admin.getMBeanHome(serverName);

                    Object runMBean =
                        localMBeanHome.getMBean(oi.getObjectName());
                    mbeanList.add(runMBean);
                }
            }
        } catch (Throwable e) {
            // A failure for one entry stops the loop. The MBeans resolved before it are still
            // returned.
            AILogger.msg450837(
                    String.valueOf(mbeanType),
                    String.valueOf(mbeanName),
                    e
                    );
        }

        return mbeanList;
    }


    public static weblogic.management.runtime.ServerRuntimeMBean getServerRuntimeMBean()
        throws MBeanException
    {
        // Stays null in the error message if getServerName itself fails.
        String strServerName = null;    // used in case of exception
        try {
            weblogic.management.Admin admin =
                weblogic.management.Admin.getInstance();
            strServerName = weblogic.management.Admin.getServerName();
            weblogic.management.MBeanHome mbHome =
                admin.getMBeanHome(strServerName);

            weblogic.management.runtime.ServerRuntimeMBean mbServer =
                (weblogic.management.runtime.ServerRuntimeMBean)
                  mbHome.getRuntimeMBean(strServerName, "ServerRuntime");
            return mbServer;
        } catch (Throwable thr) {
            throw new MBeanException(
                AILogger.msg450838Loggable(
                    String.valueOf(strServerName),
                    thr
                ).getMessageText(),
                thr
            );
        }
    }

    public static long getServerStartTime()
        throws MBeanException
    {
        // Fails with MBeanException under the same conditions as getServerRuntimeMBean.
        return getServerRuntimeMBean().getActivationTime();
    }

    /**
     * Filled lazily by createLocalMBean; see classForName.
     */
    static Class stringClass;

    /**
     * @see java.lang.Class#forName(String)
     */
    static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch(ClassNotFoundException e) {
        // Turns the checked exception into an Error so the lookup can be used inside an
        // expression.
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

}
