package com.bea.wli.sb.transports.jejb.gen.inb;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportReplySender;
import com.bea.wli.sb.transports.jejb.JEJBInboundMessageContext;
import com.bea.wli.sb.transports.jejb.JEJBTransportEndPoint;
import com.bea.wli.sb.transports.jejb.JEJBTransportLogger;
import com.bea.wli.sb.transports.jejb.JEJBTransportProvider;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.TxAttributeChoice;
import com.bea.wli.sb.transports.jejb.core.MessageConverter;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.apache.xmlbeans.XmlObject;

/**
 * Used by proxy services to make pipeline calls.
 * Methods exposed by the EJB proxy service bean will delegate to methods in this class.
 */
public class BaseInboundEJBHelper {

  /**
   * Entry point for the generated bean methods. paramClasses, paramValues and paramNames are read
   * as parallel arrays. Every failure, including a disabled service or an excluded method, reaches
   * the caller as an InvocationTargetException. That exception wraps the cause after it is
   * reloaded with the thread context class loader.
   */
  protected Object callPipeline(String serviceRefName, String clientJarRefName, String methodName,
                                Class[] paramClasses, Object[] paramValues, String[] paramNames,
                                boolean hasReturn, final String targetNS, String returnTypeClassName,
                                String txAttribute, boolean passXmlBeanByValue, boolean methodExcluded)
    throws InvocationTargetException
  {
    // Stays null until the send block creates it. The outer finally releases it whenever it was
    // created, on success and on failure.
    Semaphore responseLock = null;
    if (JEJBTransportUtils.isDebugEnabled()) {
      for (int i = 0; i < paramClasses.length; i++) {
        JEJBTransportUtils.debug("Parameter #" + paramNames[i] +
                                 " of type " + paramClasses[i] +
                                 " = '" + paramValues[i] + "'");
      }
    }

    try {
      Ref serviceRef = Ref.parseGlobalName(serviceRefName);
      // Checked before the exclusion flag, so a disabled service reports itself disabled even for
      // an excluded method.
      boolean serviceEnabled = ProxyServiceRepository.get().isServiceEnabled(Ref.parseGlobalName(serviceRefName));
      if (!serviceEnabled) {
        final String errMsg = JEJBTransportLogger.disabledProxyInvocationLoggable().getMessage();
        throw new UnsupportedOperationException(errMsg);
      }
      if (methodExcluded) {
        final String errMsg = JEJBTransportLogger.unsupportedProxyMethodInvocationLoggable(methodName).getMessage();
        throw new UnsupportedOperationException(errMsg);
      }
      
      XmlObjectSource xmlSource = null;
      JavaXmlSource javaSource = null;
      Map<String, Object> pojoMap = null;
      final TransportEndPoint transportEndPoint = ALSBTransportManager.getInstance().getProvider(JEJBTransportProvider.getID()).getEndPoint(serviceRef);
      Ref clientJarRef = Ref.parseGlobalName(clientJarRefName);
      final ClassLoader archiveClientJarCL = ArchiveManager.get().getClassLoader(clientJarRef);

      // Check parameter datatype ... if not matching then reload object with the correct classloader
      Object[] reloadedParamValues = new Object[paramValues.length];
      for (int i = 0 ; i < paramValues.length; i++) {
        Object paramValue = paramValues[i];

        // The parameter must have been created by the client jar classloader.
        // If it is a primitive type then it does not matter. However, if it is
        // an user created class, then we need to load it up with the classloader
        // that the classes in the service archive (jar) use, otherwise a class cast
        // exception occurs when the classes get used in the pipeline.
        boolean primTypeOrXMLBean = (paramValue == null ||
                                     JEJBTransportUtils.isInstanceOfPrimitiveType(paramValue, paramClasses[i].getName()));

        // An xmlbean passed by value is converted to an xmlobject,
        // so no reloading with a different classloader is required.
        if (!primTypeOrXMLBean && (paramValue instanceof XmlObject)) {
          // An XmlObject is kept as it is only when passing by value. Passed by reference, it is
          // reloaded like any other user class.
          primTypeOrXMLBean = passXmlBeanByValue;
        }

        reloadedParamValues[i] = (primTypeOrXMLBean) ? paramValue :
          JEJBTransportUtils.reloadObjectWithCorrectCL(paramValue, archiveClientJarCL);
      }

      Source payload = MessageConverter.convertInboundRequestToPayload(methodName, paramClasses,
                                                                       reloadedParamValues, paramNames, targetNS, passXmlBeanByValue);

      TransportOptions transportOptions = new TransportOptions();
      transportOptions.setThrowOnError();
      // The QoS follows the EJB transaction attribute; see getQOS.
      TransportOptions.QoSEnum qosEnum = getQOS(txAttribute);
      transportOptions.setQoS(qosEnum);

      JEJBInboundMessageContext ctx = null;
      Source actualSrc = null;

      try {
        // only methods with hasReturn == false are treated as oneway
        if (hasReturn == false) {
          transportOptions.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);
        }
        else {
          transportOptions.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
        }

        // Get a lock
        responseLock = new Semaphore(1);

        // Send message for processing
        ctx = new JEJBInboundMessageContext(transportEndPoint, payload, responseLock);

        TransportManagerHelper.getTransportManager().receiveMessage(ctx, transportOptions);

        // wait for the response
        responseLock.acquire();

        // Process the response send by transports sender.
        TransportReplySender sender = ctx.getTransportReplySender();

        // transform response payload
        actualSrc = ctx.getResponsePayload();
        TransformOptions transformOptions = new TransformOptions();
        ResponseMetaData metadata = sender.getMetaData();
        // The reply charset is used only when the metadata gives one; otherwise the transform
        // options keep their default.
        if (metadata != null && metadata.getCharacterEncoding() != null) {
          transformOptions.setCharacterEncoding(metadata.getCharacterEncoding());
        }

        javaSource = (JavaXmlSource) sender.getTransformer().transform(actualSrc, JavaXmlSource.class, transformOptions);
        xmlSource = javaSource.getXmlSource();
        pojoMap = (javaSource != null) ? javaSource.getPojoMap() : null;

        if (ctx.getTransportReplySender().getMetaData().getResponseCode() != TransportManager.TRANSPORT_STATUS_OK) {
          // a non-zero response code carries an exception to rethrow to the caller
          Exception e = MessageConverter.extractExceptionFromInboundResponse(xmlSource, pojoMap);
          throw e;
        }

        if (hasReturn == false) {
          return null;
        } else {
          if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("AbstractInbound21Bean.callPipeline >>>>> " + xmlSource.getXmlObject());
          }
          Object returnObj = MessageConverter.extractReturnVarFromInboundResponse(xmlSource, returnTypeClassName, 
                  Thread.currentThread().getContextClassLoader(), pojoMap);
          
          if (returnObj != null) {
            // If return is a primitive, then do not bother reloading
            if (JEJBTransportEndPoint.primitiveTypeMap.containsKey(returnTypeClassName)) {
              return returnObj;
            }
  
            // Loaded without initialization, only to find which loader defines the return type.
            Class returnParamClazz = Class.forName(returnTypeClassName, false, Thread.currentThread().getContextClassLoader());
            // System classes keep the existing returnObj
            ClassLoader returnParamCL = returnParamClazz.getClassLoader();
            // A null loader means the bootstrap loader. Bootstrap and system classes are returned
            // without reloading.
            if ( (returnParamCL != null) && (returnParamCL != ClassLoader.getSystemClassLoader())) {
              // if the return parameter does not belong to system classes,
              // then reload with the correct CL.
              // Ensure that the returning parameter is of type returnTypeClassName
              returnObj = JEJBTransportUtils.reloadObjectWithCorrectCL(returnObj, Thread.currentThread().getContextClassLoader());
            }
          }
          return returnObj;
        }

      } catch (TransportException te) {
          // unwrap transport and pipeline exceptions until we get to the user exception
          Exception actualEx = (Exception) te;
          // Unwraps only TransportException and PipelineException links. For example,
          // TransportException -> PipelineException -> user exception yields the user exception.
          // It stops at the first other type or at a link without a cause.
          while ( ( actualEx.getCause() != null) && 
                  (actualEx instanceof TransportException || actualEx instanceof PipelineException ) ) {
              actualEx = (Exception) actualEx.getCause();
          }
          throw actualEx;
      } catch (TransformException e) {
        // failure during response transformation
        throw new TransportException(e);
      } finally {
        // must call resumeTransaction
        ctx.resumeTransaction();
      }
    } catch (Exception e) {
      // reload exception object
      Object reloadedExceptionObj = null;
      try {
        // If reloading fails, the reload error is wrapped and the original exception is dropped.
        reloadedExceptionObj = JEJBTransportUtils.reloadObjectWithCorrectCL(e, Thread.currentThread().getContextClassLoader());
      } catch (Exception e1) {
          throw new InvocationTargetException(e1);
      }
      Exception ex = (Exception) reloadedExceptionObj;
      throw new InvocationTargetException(ex);
    }
    finally {
      if (responseLock != null) {
        responseLock.release();
      }
    }
  }


  /**
   * REQUIRED, REQUIRES_NEW and MANDATORY give EXACTLY_ONCE. SUPPORTS gives EXACTLY_ONCE only when
   * the calling thread already has a transaction. Every other value gives BEST_EFFORT.
   */
  private TransportOptions.QoSEnum getQOS(String txAttribute) throws Exception {
    TransportOptions.QoSEnum qosEnum = TransportOptions.QoSEnum.BEST_EFFORT;

    // AppGenerator supplies "NotSupported" to the generated bean when no attribute is configured.
    TxAttributeChoice.Enum txAttributeEnum = TxAttributeChoice.Enum.forString(txAttribute);

    if (txAttributeEnum == TxAttributeChoice.REQUIRED ||
        txAttributeEnum == TxAttributeChoice.REQUIRES_NEW ||
        txAttributeEnum == TxAttributeChoice.MANDATORY) {

      qosEnum = TransportOptions.QoSEnum.EXACTLY_ONCE;

    } else if ( txAttributeEnum == TxAttributeChoice.SUPPORTS ) {
      if ( TransactionService.get().getTransactionManager().getTransaction() != null ) {
        // caller was in tx .. so flow it
        qosEnum = TransportOptions.QoSEnum.EXACTLY_ONCE;
      }
    } else if ( txAttributeEnum == TxAttributeChoice.NOT_SUPPORTED
        ||  txAttributeEnum == TxAttributeChoice.NEVER ) {
      // not_supported or never in both cases
      qosEnum = TransportOptions.QoSEnum.BEST_EFFORT;
    }

    return qosEnum;
  }


}
