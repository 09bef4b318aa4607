/*
 * Remote EJB interface for a test facility that lets a client fetch a test configuration and then
 * run an invocation, either against a resource named by a Ref or against an XPath, data or
 * condition expression with a stage context. Every method takes an application id and a Locale.
 * Service errors surface as TestServiceException.
 */
package com.bea.wli.sb.test.client.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.test.TestServiceException;
import com.bea.wli.sb.test.config.BuilderConfigurationType;
import com.bea.wli.sb.test.config.BuilderInvocationRequestType;
import com.bea.wli.sb.test.config.BuilderInvocationResultType;
import com.bea.wli.sb.test.config.ConfigurationType;
import com.bea.wli.sb.test.config.InvocationRequestType;
import com.bea.wli.sb.test.config.InvocationResultType;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.EJBObject;

/**
 * Because this extends EJBObject, every method must declare RemoteException; clients obtain
 * instances through TestServiceEJBHome.create.
 */
public interface TestService extends EJBObject {

	/**
	 * The Ref form returns ConfigurationType, while the three expression overloads below return
	 * BuilderConfigurationType.
	 */
	ConfigurationType getConfiguration(String appId, Ref ref, Locale locale) throws TestServiceException, RemoteException;

	BuilderConfigurationType getConfiguration(String appId, StageContextType constants, XpathExprType xpathExprType,
                                                          Locale locale)
            throws TestServiceException, RemoteException;

	BuilderConfigurationType getConfiguration(String appId, StageContextType constants, DataExprType dataExprType,
                                                          Locale locale)
            throws TestServiceException, RemoteException;

	BuilderConfigurationType getConfiguration(String appId, StageContextType constants,
                                                          ConditionExprType conditionExprType, Locale locale)
            throws TestServiceException, RemoteException;

	/**
	 * Runs a test against the resource named by ref; it pairs with the Ref form of
	 * getConfiguration.
	 */
	InvocationResultType invoke(String appId, Ref ref, InvocationRequestType _invocationRequest, Locale locale)
            throws TestServiceException, RemoteException;

	/**
	 * Java picks among these expression overloads by the static type of the third argument, so a
	 * bare null there is ambiguous and needs a cast.
	 */
	BuilderInvocationResultType invoke(String appId, StageContextType constants, XpathExprType xpathExprType,
                                                   BuilderInvocationRequestType _invocationRequest, Locale locale)
            throws TestServiceException, RemoteException;

	BuilderInvocationResultType invoke(String appId, StageContextType constants, DataExprType dataExprType,
                                                   BuilderInvocationRequestType _invocationRequest, Locale locale)
            throws TestServiceException, RemoteException;

	BuilderInvocationResultType invoke(String appId, StageContextType constants, ConditionExprType conditionExprType,
                                                   BuilderInvocationRequestType _invocationRequest, Locale locale)
            throws TestServiceException, RemoteException;
}
