package com.bea.wlai.client.bean;

import com.bea.document.IDocument;
import com.bea.wlai.common.QualifiedName;

import java.io.Serializable;
import java.util.Map;

import javax.resource.cci.ConnectionSpec;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * This class wraps an asynchronous service request.
 *
 */
public class AsyncServiceRequest implements Serializable {

    /**
     * Every field is non-transient, so serializing a request succeeds only if these values are
     * themselves serializable at run time. That covers the subject, document, map contents,
     * connection spec and user object.
     */
    private AuthenticatedSubject m_subject;
    private String m_appName;
    private QualifiedName m_appViewName;
    private String m_serviceName;
    private IDocument m_request;
    private Map m_jmsPropertyMap;
    private ConnectionSpec m_connCriteria;
    private Serializable m_userObject;
    private boolean m_responseNamespaceEnforcementEnabled;

    /**
     * Construct a service request object.
     *
     * @param appName
     * @param appViewName
     * @param serviceName
     * @param request
     * @param jmsPropertyMap
     * @param connCriteria
     * @param userObject
     * @param subject
     * @param responseNamespaceEnforcementEnabled
     */
    public AsyncServiceRequest(String appName,
                               QualifiedName appViewName,
                               String serviceName,
                               IDocument request,
                               Map jmsPropertyMap,
                               ConnectionSpec connCriteria,
                               Serializable userObject,
                               AuthenticatedSubject subject,
                               boolean responseNamespaceEnforcementEnabled) {
        // Values are stored exactly as passed, with no copies and no null checks. The property map
        // stays shared with the caller, so later changes to it show through getJMSPropertyMap.
        m_appName = appName;
        m_appViewName = appViewName;
        m_serviceName = serviceName;
        m_request = request;
        m_jmsPropertyMap = jmsPropertyMap;
        m_connCriteria = connCriteria;
        m_userObject = userObject;
        m_subject = subject;
        m_responseNamespaceEnforcementEnabled = responseNamespaceEnforcementEnabled;
    }

    /**
     * Retrieve the JAAS subject info.
     *
     * @return An object representing the subject info for the request.
     */
    public AuthenticatedSubject getSubject() {
        return m_subject;
    }

    /**
     * Retrieve the application name the service is retrieved from.
     *
     * @return Application name.
     */
    public String getAppName() {
        return m_appName;
    }

    /**
     * Get the application view name.
     *
     * @return QualifiedName representing the application view used for
     * the call.
     */
    public QualifiedName getApplicationViewName() {
        return m_appViewName;
    }

    /**
     * Retrieve the connection spec.
     *
     * @return Connection spec representing the back-end specified for this
     * service.
     */
    public ConnectionSpec getConnectionSpec() {
        return m_connCriteria;
    }

    /**
     * Retrieve the service name.
     *
     * @return Name of service.
     */
    public String getServiceName() {
        return m_serviceName;
    }

    /**
     * Request to execute service.
     *
     * @return Request document.
     */
    public IDocument getRequestDocument() {
        return m_request;
    }

    /**
     * Get the JMS property map.
     *
     * @return A Map object with the JMS properties.
     */
    public Map getJMSPropertyMap() {
        return m_jmsPropertyMap;
    }

    /**
     * Return the serializable user object.
     *
     * @return Serializable user object.
     */
    public Serializable getUserObject() {
        return m_userObject;
    }

    public boolean getResponseNamespaceEnforcementEnabled() {
        return m_responseNamespaceEnforcementEnabled;
    }

    /**
     * Diagnostic form only. The request's full raw XML is inlined, so the string grows with the
     * document.
     */
    public String toString() {
        StringBuffer retVal = new StringBuffer(super.toString());

        retVal.append(": Application Name='").append(m_appName);
        retVal.append(": Application View='").append(m_appViewName).append("'");

        retVal.append(", Service='").append(m_serviceName).append("'");
        // Only the document needs a guard, because getRawXML is called on it. The other fields go
        // through append(Object), which prints null as "null".
        retVal.append(", Request Document='").append((m_request != null) ?
                                                    m_request.getRawXML() :
                                                    "null").append("'");

        retVal.append(", JMS Property Map='").append(m_jmsPropertyMap).append(
                "'");
        retVal.append(", Connection Spec='").append(m_connCriteria).append("'");
        retVal.append(", Serializable User Object='").append(m_userObject).
                append("'");
        retVal.append(", JAAS Subject='").append(m_subject).append("'");
        retVal.append(", Response Namespace Enforcement Enabled='").append(
                m_responseNamespaceEnforcementEnabled).append(
                "'");

        return retVal.toString();
    }
}
