/*
 * Builds the two artifacts an EJB proxy service needs: a WSDL that describes the EJB's methods,
 * and a generated deployable application. Both paths start from getEjbObjectModel, which loads the
 * EJB classes through the client jar's class loader and fills the model from the stored service
 * configuration. generateWsdl writes into a uniquely named temp file in the static staging
 * directory, which is set up once when the class is initialised. generate copies the client jar
 * and its dependency jars into a per-deployment subfolder of that directory and hands them, with
 * transaction, namespace and dispatch settings, to ProjectGenerator.
 */
package com.bea.wli.sb.transports.jejb.gen;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.jejb.EjbServiceType;
import com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration;
import com.bea.wli.sb.transports.jejb.JEJBInboundProperties;
import com.bea.wli.sb.transports.jejb.JEJBTransportText;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.gen.inb.ProjectGenerator;
import com.bea.wli.sb.transports.jejb.gen.model.ClassNameInfo;
import com.bea.wli.sb.transports.jejb.gen.model.EjbInfo;
import com.bea.wli.sb.transports.jejb.gen.model.EjbModel2GenModelBridge;
import com.bea.wli.sb.transports.jejb.gen.wsdl.velo.EjbWSDLVeloGentor;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.jejb.model.EjbObjectUtils;
import com.bea.wli.sb.util.IOUtils;
import com.bea.wli.sb.util.Refs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.AccessController;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.tools.ant.Project;

import java.security.PrivilegedAction;

/**
 * Used to generate a WSDL and the deployable application for EJB inbound.
 */
public class AppGenerator {
  public AppGenerator() {
  }

  /**
   * Shared by every instance and assigned only in the static initialiser; it stays null if that
   * block throws before the assignment.
   */
  public static File _stagingDir;

  static {
    String tmpdir = "";
    try {

      // The staging dir lives under the domain's sbgen folder on a server,
      // otherwise under java.io.tmpdir.
      if (ALSBConfigService.isServerJVM()) {
        String domainDir = PlatformFactory.get()
            .getDomainConfiguration().getRootDirectory();
        // A separator is appended only when missing, so /domains/d and /domains/d/ both yield
        // /domains/d/sbgen/.
        if (domainDir != null && ! domainDir.endsWith(File.separator)) {
          domainDir = domainDir + File.separatorChar;
        }
        tmpdir = domainDir + "sbgen" + File.separatorChar ;
        
      } else {
        // The property is read inside doPrivileged, so under a security manager the lookup is
        // checked against this class's permissions rather than every caller's.
        PrivilegedAction<String> propertyAction = new PrivilegedAction<String>() {
          public String run() {
            return System.getProperty("java.io.tmpdir");
          }
        };
        tmpdir = AccessController.doPrivileged(propertyAction);
        if (tmpdir.endsWith(File.separator) == false) {
          tmpdir += File.separatorChar;
        }
      }
      
      String stagingDirStr = tmpdir + "alsb_jejb_transport";
      _stagingDir = new File(stagingDirStr);
      if (!_stagingDir.exists()) {
        // mkdirs will make all non-existing directories 
        boolean created = _stagingDir.mkdirs();
        // A creation failure is only logged, so class initialisation still succeeds and the
        // problem surfaces later when files are written here.
        if (!created) {
          TransportUtilLogger.exception("AppGenerator.<cl init> Could not create staging dir:" + _stagingDir.getAbsolutePath(), null);
        }
      }
    } catch (Exception e) {
      TransportUtilLogger.exception("AppGenerator.<cl init>", e);
    }
  }

  public File generateWsdl(EjbObjectModel ejbObjectModel, Ref serviceRef,
                           Locale locale,
                           boolean passXMLBeansByValue,
                           boolean isProxy) throws TransportException
  {
      File tmpWsdlFile = null;
      try {
        // The prefix is the service's full name with slashes turned into dots, e.g.
        // proj/folder/Svc gives proj.folder.Svc followed by a random part and .wsdl;
        // createTempFile rejects prefixes shorter than three characters with an unwrapped
        // IllegalArgumentException.
        tmpWsdlFile = File.createTempFile(serviceRef.getFullName().replace('/','.'), ".wsdl", _stagingDir);
      }
      catch (IOException e) {
        throw new TransportException(e);
      }

      // Nothing here deletes the file; it is returned for the caller to use.
      generateWSDL(ejbObjectModel, serviceRef, tmpWsdlFile, passXMLBeansByValue, isProxy);
      return tmpWsdlFile;
  }

  public File generateWsdl(JEJBEndPointConfiguration ejbConfig,
                           Ref serviceRef, boolean isProxy) throws TransportException {
    EjbObjectModel ejbObjectModel = getEjbObjectModel(ejbConfig);
    
    // The locale is passed as null; the overload above never reads it.
    return generateWsdl(ejbObjectModel, serviceRef, null, ejbConfig.getPassByValue(), isProxy);
  }
  
  
  /**
   * For EJB 3.0 no home class is loaded, so ejbHomeClass stays null and only the object class is
   * resolved. A missing class becomes a TransportException with a localised message, and a model
   * that fails to load against the service description is reported as a tampered configuration.
   */
  public static EjbObjectModel getEjbObjectModel(JEJBEndPointConfiguration ejbConfig)  throws TransportException  {
     EjbServiceType ejbSvcType = ejbConfig.getService();
     ArchiveRef clientJarRef = ejbSvcType.getClientJar();
     EjbClassloader clientLoader = JEJBTransportUtils.getClientClassLoader(clientJarRef.getRef(), null, false);

     Class ejbHomeClass = null;
     Class ejbObjectClass = null;
     boolean isEJB30 = (ejbConfig.getEjbVersion() == JEJBEndPointConfiguration.EjbVersion.X_3_0);

     try {
       if (!isEJB30) {
         ejbHomeClass = clientLoader.loadClass(ejbSvcType.getEjbHome().getClassname());
       } 
       ejbObjectClass = clientLoader.loadClass(ejbSvcType.getEjbObject().getClassname());
     } catch (ClassNotFoundException cnfe) {
       String msg = JEJBTransportText.ERROR_UNEX_NO_REMOTE_CLASS.get((Locale) null);
       throw new TransportException(msg,cnfe);
     }
     
     EjbObjectModel model = new EjbObjectModel(clientLoader, ejbHomeClass, ejbObjectClass, isEJB30);
     if (!model.load(ejbSvcType)) {
      String msg = JEJBTransportText.ERROR_CFG_TAMPERED_WITH.get((Locale) null);
      throw new TransportException(msg);      
     }
     
     return model;
  }
  
  
  /**
   * The generator is instantiated first so that a missing class is debug-logged and rethrown as
   * the same NoClassDefFoundError. Runtime exceptions pass through unchanged, checked ones are
   * wrapped in TransportException, and the writer is closed in every case, with a close failure
   * only debug-logged so it cannot replace the original exception.
   */
  private void generateWSDL(EjbObjectModel ejbModel, Ref svcRef,
                            File wsdlFile, boolean passXMLBeansByValue,
                            boolean isProxy)
    throws TransportException
  {
    EjbWSDLVeloGentor gentor = null;
    try {
       gentor = new EjbWSDLVeloGentor();
    } catch (NoClassDefFoundError e) {
        String veloGentorClassName = "com.bea.wli.sb.transports.jejb.gen.wsdl.velo.EjbWSDLVeloGentor";

        String errMsg = "Could not load class '" + veloGentorClassName + "'";
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug(errMsg, e);
        }
        throw e;
    }
    FileWriter wsdlFileWriter = null;
    try {
      wsdlFileWriter = new FileWriter(wsdlFile);
      gentor.genEjbWSDL(ejbModel, ejbModel.getTargetNamespace(), svcRef, wsdlFileWriter, passXMLBeansByValue, isProxy);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new TransportException(e);
    } finally {
      try {
        if (wsdlFileWriter != null) {
          wsdlFileWriter.close();
        }
      }
      catch (IOException e) {
        if (JEJBTransportUtils.isDebugEnabled()) {
          JEJBTransportUtils.debug("Could not close WSDL File Writer for " + wsdlFile.getAbsolutePath(), e);
        }
      }
    }
  }

  /**
   * Each call writes into a folder named after deploymentName under the staging directory and
   * returns whatever ProjectGenerator.generate produces from it.
   */
  public File generate(String jndiName,
                       JEJBEndPointConfiguration ejbConfig,
                       Ref serviceRef, String deploymentName)
    throws TransportException
  {
    Project project = null;
    
    String tmpDirName = _stagingDir.getAbsolutePath() + File.separatorChar + deploymentName;
    File tmpDir = new File(tmpDirName);
    // mkdirs will make all non-existing directories
    tmpDir.mkdirs();
    try {
      EjbObjectModel ejbObjectModel = getEjbObjectModel(ejbConfig);
      
      String clientJarFullName = ejbConfig.getService().getClientJar().getRef();
      Ref clientRef = null;
      try {
        // Splits the stored global name into parent path and local name to rebuild an archive
        // resource ref; runtime failures pass through, and checked ones become an
        // invalid-reference error.
        clientRef = Refs.makeArchiveResourceRef(Refs.makeParentRef(clientJarFullName), Ref.getLocalNamePart(clientJarFullName));
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
          String msg = JEJBTransportText.ERROR_INVALID_REF.get((Locale)null);
          throw new TransportException(msg);
      }
      // The client jar bytes come from the model's class loader and always land under the fixed
      // name ejbClient.jar.
      File clientJarFile = new File(tmpDir, "ejbClient.jar");
      IOUtils.writeBytes(clientJarFile, ejbObjectModel.getClassLoader().getClientJar(), true);
    
      LinkedHashSet<String> depFileSet = null;
      try {
        Set<EjbObjectUtils.ArchiveEntry> clientJarDependencies = EjbObjectUtils.getJarDependencies(clientRef);
        // A LinkedHashSet keeps the dependency names in iteration order and drops duplicates; it
        // stores only bare file names, because each file is written directly into the deployment
        // folder.
        depFileSet = new LinkedHashSet<String>(clientJarDependencies.size());
        for (EjbObjectUtils.ArchiveEntry archiveEntry : clientJarDependencies) {
          File file = new File(tmpDirName, archiveEntry.getFileName());
          IOUtils.writeBytes(file, archiveEntry.getContents(), true);
          depFileSet.add(archiveEntry.getFileName());
        }
      } catch (NotFoundException e) {
        throw new TransportException(e);
      }

      JEJBInboundProperties inboundProperties = ejbConfig.getInboundProperties();
      boolean isEJB30 = ejbConfig.getEjbVersion() == JEJBEndPointConfiguration.EjbVersion.X_3_0; 
      // Falls back to NotSupported when no transaction attribute is set; otherwise the attribute's
      // string form is passed on.
      String txAttribute = "NotSupported";
      if (inboundProperties.isSetTxAttribute()) {
        txAttribute = ejbConfig.getInboundProperties().getTxAttribute().toString();
      }

      String targetNS = ejbConfig.getService().getTargetNamespace();
      ProjectGenerator projGen = new ProjectGenerator();

      // The encoded service name seeds the generated class names through ClassNameInfo.
      String encodedSvcName = JEJBTransportUtils.encodeName(serviceRef);
      // A missing dispatch policy is replaced by the literal default.
      String  dispatchPolicy = ejbConfig.isSetDispatchPolicy() ? ejbConfig.getDispatchPolicy() : "default";
      EjbInfo ejbInfo = EjbModel2GenModelBridge.createBeanInfo(ejbObjectModel, new ClassNameInfo(encodedSvcName), dispatchPolicy);

      return  projGen.generate(serviceRef, clientRef, tmpDir, clientJarFile, depFileSet, ejbInfo, jndiName,
                              txAttribute, targetNS, isEJB30, ejbConfig.getPassByValue(), deploymentName);
    } catch (IOException ex) {
      String message = "Error generating EJB Proxy Service: " + ex.getMessage();
      throw new TransportException(message, ex);
    }
  }
}
