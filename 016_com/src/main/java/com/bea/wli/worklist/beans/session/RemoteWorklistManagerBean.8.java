package com.bea.wli.worklist.beans.session;

import com.bea.wli.management.MBeanHelper;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.api.WorkSubstituteRule;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocal;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.xml.XmlException;
import com.bea.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

public class RemoteWorklistManagerBean implements SessionBean {

    protected SessionContext _ejbContext;
    protected WorklistSecurityManager _securityManager;

    protected void checkWorkSubstituteRule(WorkSubstituteRule rule)
        throws ManagementException
    {
        boolean isSourceUser = false;
        boolean isSourceGroup = false;
        boolean isTargetUser = false;
        boolean isTargetGroup = false;

        if (rule.getSource() == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleSourceLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleSourceLoggable().
                    getMessage());
        }

        if (rule.getTarget() == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleTargetLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleTargetLoggable().
                    getMessage());
        }

        try
        {
            String[] users = MBeanHelper.checkUsersExist(
                new String[] { rule.getSource() } );
            if (users != null && users.length == 1)
            {
                isSourceUser = true;
            }
        }
        catch (Exception ex)
        {
            isSourceUser = false;
        }

        if (!isSourceUser)
        {
            try
            {
                String[] groups = MBeanHelper.checkGroupsExist(
                    new String[] { rule.getSource() } );
                if (groups != null && groups.length == 1)
                {
                    isSourceGroup = true;
                }
            }
            catch (Exception ex)
            {
                isSourceGroup = false;
            }
        }

        if (!isSourceUser && !isSourceGroup)
        {
            WorklistLogger.getInvalidWorkSubstituteSourceLoggable(
                rule.getSource()).log();
            throw new ManagementException(
                WorklistLogger.getInvalidWorkSubstituteSourceLoggable(
                    rule.getSource()).getMessage());
        }

        try
        {
            String[] users = MBeanHelper.checkUsersExist(
                new String[] { rule.getTarget() } );
            if (users != null && users.length == 1)
            {
                isTargetUser = true;
            }
        }
        catch (Exception ex)
        {
            isTargetUser = false;
        }

        if (!isTargetUser)
        {
            try
            {
                String[] groups = MBeanHelper.checkGroupsExist(
                    new String[] { rule.getTarget() } );
                if (groups != null && groups.length == 1)
                {
                    isTargetGroup = true;
                }
            }
            catch (Exception ex)
            {
                isTargetGroup = false;
            }
        }

        if (!isTargetUser && !isTargetGroup)
        {
            WorklistLogger.getInvalidWorkSubstituteTargetLoggable(
                rule.getTarget()).log();
            throw new ManagementException(
                WorklistLogger.getInvalidWorkSubstituteTargetLoggable(
                    rule.getTarget()).getMessage());
        }

        if ((isTargetUser && !isSourceUser) ||
            (isTargetGroup && !isSourceGroup))
        {
            WorklistLogger.GetWorkSubstituteSameSourceTargetLoggable().log();
            throw new ManagementException(
                WorklistLogger.GetWorkSubstituteSameSourceTargetLoggable().
                    getMessage());
        }
    }


    public void removeWorkSubstituteRules(String[] workSubstituteRuleIds)
        throws ManagementException
    {
        boolean error = false;
        int i;

        _securityManager.checkAuthorized();

        if (workSubstituteRuleIds == null ||
            workSubstituteRuleIds.length == 0)
        {
            return;
        }

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();

            for (i = 0; i < workSubstituteRuleIds.length; i++)
            {
                try
                {
                    if (workSubstituteRuleIds[i] != null)
                        workSubstituteLocalHome.remove(
                            workSubstituteRuleIds[i]);
                }
                catch (RemoveException ex)
                {
                    error = true;
                }
            }

            if (error)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInternalEJBExceptionLoggable().log();
                throw new ManagementException(
                    WorklistLogger.getInternalEJBExceptionLoggable().
                        getMessage());
            }
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    public WorkSubstituteRule[] getAllWorkSubstituteRules()
        throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            Collection workSubstitutes = workSubstituteLocalHome.findAll();
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(
        String source) throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            Collection workSubstitutes =
                workSubstituteLocalHome.findBySource(source);
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(
        String target) throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            Collection workSubstitutes =
                workSubstituteLocalHome.findByTarget(target);
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    public WorkSubstituteRule getWorkSubstituteRule(String ruleId)
        throws ManagementException
    {
        WorkSubstituteRule result = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            WorkSubstituteLocal workSubstituteLocal =
                workSubstituteLocalHome.findByPrimaryKey(ruleId);
            if (workSubstituteLocal != null)
                result = workSubstituteLocal.getWorkSubstituteRule();
            return result;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    public void updateWorkSubstituteRules(WorkSubstituteRule[] rules)
        throws ManagementException
    {
        int i;
        WorkSubstituteLocal workSubstituteLocal = null;

        if (rules == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleLoggable().
                    getMessage());
        }

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            for (i = 0; i < rules.length; i++)
            {
                checkWorkSubstituteRule(rules[i]);

                String ruleId = rules[i].getWorkSubstituteRuleId();
                workSubstituteLocal =
                    workSubstituteLocalHome.findByPrimaryKey(ruleId);
                if (workSubstituteLocal == null)
                {
                    workSubstituteLocalHome.create(
                        rules[i].getWorkSubstituteRuleId(),
                        rules[i].getEffectiveDate(),
                        rules[i].getExpiryDate(),
                        rules[i].getSource(),
                        rules[i].getTarget());
                }
                else
                {
                    if (rules[i].getEffectiveDate( )== null)
                    {
                        rules[i].setEffectiveDate(new Date(0L));
                    }
                    if (rules[i].getExpiryDate()== null)
                    {
                        rules[i].setExpiryDate(new Date(Long.MAX_VALUE));
                    }

                    workSubstituteLocal.setEffectiveTime(
                        rules[i].getEffectiveDate().getTime());
                    workSubstituteLocal.setExpiryTime(
                        rules[i].getExpiryDate().getTime());
                    workSubstituteLocal.setSource(rules[i].getSource());
                    workSubstituteLocal.setTarget(rules[i].getTarget());
                }
            }
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    public String getWorkSubstitute(String user, Date date)
        throws ManagementException
    {
        Collection workSubstitutes;
        WorkSubstituteLocal item;

        String substitute = user;

        if (date == null)
            date = new Date();

        long time = date.getTime();

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();

            int i;
            String source = user;
            for (i = 0; i < 100; i++)
            {
                workSubstitutes =
                    workSubstituteLocalHome.findBySourceOverlappingInterval(
                        substitute, time, time);
                if (workSubstitutes.size() == 0)
                    break;

                if (workSubstitutes.size() != 1)
                {
                    WorklistLogger.getRuleConflictLoggable(user).log();
                    throw new ManagementException(
                        WorklistLogger.getRuleConflictLoggable(user).
                            getMessage());
                }

                item = (WorkSubstituteLocal)workSubstitutes.iterator().next();
                substitute = item.getTarget();
            }

            if (i == 100)
            {
                WorklistLogger.getCircularWorkSubstituteRuleLoggable(
                    user).log();
                throw new ManagementException(
                    WorklistLogger.getCircularWorkSubstituteRuleLoggable(
                        user).getMessage());
            }

            return substitute;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    public TaskMessage getTaskRequest(String taskId)
        throws ManagementException {
        DataLocal dataLocal;
        StateLocal oldState;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getRequest();
            if (dataLocal == null) {
                return (TaskMessage)null;
            }

            return dataLocal.getTaskMessage();
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    public XmlObject getTaskRequestAsXmlObject(String taskId)
        throws ManagementException, RemoteException {
        DataLocal dataLocal;
        StateLocal oldState;
        XmlObject request = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getRequest();
            if (dataLocal == null) {
                return (XmlObject)null;
            }

            if (dataLocal.getData() != null) {
                try {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(dataLocal.getData());
                    ObjectInputStream ois =
                        new ObjectInputStream(bais);
                    Object result = ois.readObject();
                    if (!(result instanceof String)) {
                        throw new ManagementException(
                            "The request is not an XmlObject");
                    }

                    request = XmlObject.Factory.parse((String)result);
                } catch (XmlException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject" +
                        ex.getMessage(),
                        ex);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject",
                        ex);
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject",
                        ex);
                }
            }
            return (XmlObject)request;
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    public TaskMessage getTaskResponse(String taskId)
        throws ManagementException {
        DataLocal dataLocal;
        StateLocal oldState;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getResponse();
            if (dataLocal == null) {
                return (TaskMessage)null;
            }

            return dataLocal.getTaskMessage();
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    public XmlObject getTaskResponseAsXmlObject(String taskId)
        throws ManagementException, RemoteException {
        DataLocal dataLocal;
        StateLocal oldState;
        XmlObject response = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getResponse();
            if (dataLocal == null) {
                return (XmlObject)null;
            }

            if (dataLocal.getData() != null) {
                try {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(dataLocal.getData());
                    ObjectInputStream ois =
                        new ObjectInputStream(bais);
                    Object result = ois.readObject();
                    if (!(result instanceof String)) {
                        throw new ManagementException(
                            "The response is not an XmlObject");
                    }

                    response = XmlObject.Factory.parse((String)result);
                } catch (XmlException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject" +
                        ex.getMessage());
                } catch (IOException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject");
                } catch (ClassNotFoundException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject");
                }
            }
            return (XmlObject)response;
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    /**
     * This method allows us to start a process asynchronously, identifying
     * the process only by its URI.
     *
     * @param uri the URI of the operation to invoke
     * @param method the name of the method to invoke
     * @param args the argument for the method
     *
     * @return the implementation generated conversation id
     *
     * @throws ManagementException if an error occurs
     */
    public String startProcess(String uri, String method,
            Object[] args) throws ManagementException {
        DispUnit dispUnit = DispCache.ensureDispUnitForURI(uri);
        if (dispUnit == null) {
            throw new ManagementException(
                "No service information for " + uri);
        }

        DispFile dispFile = dispUnit.getDispFile();
        if (dispFile == null) {
            throw new ManagementException(
                "Failed to get DispFile for service " + uri);
        }

        ServiceHandleImpl service =
            new ServiceHandleImpl(dispFile, 1);

        // Build the request and mark it as not async
        Request jwsRequest =
            new ExecRequest(dispFile, service, method, args, false);

        jwsRequest.setAsyncRequest(false);

        String conversationId = Guid.generateGuid();
        service.setConversationID(conversationId);

        // Validate the request before calling the service
        try {
            jwsRequest.validate();
        } catch (RequestValidationException ex) {
            throw new ManagementException(
            	"Impossible to start the process, uri: " + uri, ex);
        }

        try {
            InvokeScheduler.scheduleRequest(jwsRequest.getDispFile(),
                                            jwsRequest,
                                            0L,
                                            0);
            return conversationId;
        } catch (Exception ex) {
            throw new ManagementException(
            	"Impossible to start the process, uri: " + uri, ex);
        }
    }
}
