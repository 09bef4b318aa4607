/*
 * Binds container-managed entity homes for the worklist entities into JNDI once, then drives
 * RemoteWorklistManagerBean directly with hand-made session contexts. One test creates a task,
 * checks its stored name, description and first state, and expects the claim to fail. The other
 * tests check that a caller without the role, or a claim due date after the completion due date,
 * stops creation.
 */
package com.bea.wli.worklist.beans.session;

import static org.junit.Assert.*;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.beans.entity.ActionBean;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.ActorBean;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.beans.entity.ActorLocalHome;
import com.bea.wli.worklist.beans.entity.CommentBean;
import com.bea.wli.worklist.beans.entity.CommentLocal;
import com.bea.wli.worklist.beans.entity.CommentLocalHome;
import com.bea.wli.worklist.beans.entity.DataBean;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.DataLocalHome;
import com.bea.wli.worklist.beans.entity.StateBean;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskBean;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.internal.StateInfo;

import java.util.Date;

import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.ejb.container.cmp.CMPEntityHome;
import weblogic.ejb.container.internal.SessionContextImpl;

/**
 * A worklist task created through the worklist manager session bean on the server's entity
 * container. The manager's claim checks the worklist licence, which the licence service refuses.
 */
public class WorklistTaskTest {

    /**
     * Task home built in deploy and shared by every test; it loads a created task by the id that
     * createTask returns.
     */
    static TaskLocalHome tasks;

    /**
     * Runs once before any test. Rebind replaces any earlier binding under the same name, so a
     * second run in the same JVM does not fail on names already bound.
     */
    @BeforeClass
    public static void deploy() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        // the maker's web-service runtime's data source setting, which the server starts with
        System.setProperty("weblogic.jws.ConversationDataSource", "cgDataSource");
        Context ctx = new InitialContext();
        // The task home is kept in the field as well as bound, because the first test reads tasks
        // through it.
        tasks = (TaskLocalHome) new CMPEntityHome(TaskLocalHome.class, TaskLocal.class, TaskBean.class).getHome();
        ctx.rebind("wli.internal.worklist.TaskBean", tasks);
        ctx.rebind("wli.internal.worklist.StateBean", new CMPEntityHome(StateLocalHome.class, StateLocal.class, StateBean.class).getHome());
        ctx.rebind("wli.internal.worklist.ActionBean", new CMPEntityHome(ActionLocalHome.class, ActionLocal.class, ActionBean.class).getHome());
        ctx.rebind("wli.internal.worklist.ActorBean", new CMPEntityHome(ActorLocalHome.class, ActorLocal.class, ActorBean.class).getHome());
        ctx.rebind("wli.internal.worklist.CommentBean", new CMPEntityHome(CommentLocalHome.class, CommentLocal.class, CommentBean.class).getHome());
        ctx.rebind("wli.internal.worklist.DataBean", new CMPEntityHome(DataLocalHome.class, DataLocal.class, DataBean.class).getHome());
    }

    /**
     * Each call makes a new bean whose context reports the given caller and exactly one role.
     */
    private static RemoteWorklistManagerBean manager(String caller, String role) {
        RemoteWorklistManagerBean bean = new RemoteWorklistManagerBean();
        bean.setSessionContext(SessionContextImpl.create(caller, new String[] {role}));
        return bean;
    }

    @Test
    public void createsATaskWhoseClaimTheLicenceCheckRefuses() throws Exception {
        RemoteWorklistManagerBean bean = manager("joe", "IntegrationAdmin");
        TaskCreation creation = new TaskCreation();
        creation.setName("Approve order");
        creation.setDescription("PO-1");
        creation.setPriority(Integer.valueOf(2));
        creation.setComment("needed by Friday");
        // The returned id is the task's primary key.
        String id = bean.createTask(creation);

        TaskLocal task = tasks.findByPrimaryKey(id);
        assertEquals("Approve order", task.getTaskBeanInfo().getTaskName());
        assertEquals("PO-1", task.getTaskBeanInfo().getDescription());
        // The current state starts ASSIGNED, with the creator as owner, and carries the priority
        // and comment given at creation.
        StateInfo state = task.getCurrentState().getStateInfo(true);
        assertEquals(StateType.ASSIGNED, state.getStateType());
        assertEquals("joe", state.getOwner());
        assertEquals(Integer.valueOf(2), state.getPriority());
        assertEquals("needed by Friday", state.getComment());
        // The state's history entry records the CREATE action.
        assertEquals(ActionType.CREATE, task.getCurrentState().getTaskStateHistory().action.type);

        // the claim checks the worklist licence first; the licence service refuses
        try {
            bean.claimTask(id);
            fail("claimed a task without the worklist licence");
        } catch (RuntimeException refused) {
            // Only the code in the message is checked, so changes to the rest of its wording do
            // not break the test.
            assertTrue(refused.getMessage(), refused.getMessage().contains("493082"));
        }
        // The refused claim must leave the state as it was created.
        assertEquals(StateType.ASSIGNED, task.getCurrentState().getStateType());
    }

    @Test
    public void refusesACallerWithoutTheCreationRole() throws Exception {
        // An empty role array gives the caller no roles at all.
        SessionContext ctx = SessionContextImpl.create("eve", new String[0]);
        RemoteWorklistManagerBean bean = new RemoteWorklistManagerBean();
        bean.setSessionContext(ctx);
        TaskCreation creation = new TaskCreation();
        creation.setName("Approve order");
        try {
            bean.createTask(creation);
            fail("a caller without the task creation role created a task");
        } catch (SecurityException expected) {
        }
        // Besides throwing, the bean must mark the transaction for rollback.
        assertTrue(ctx.getRollbackOnly());
    }

    @Test
    public void refusesAClaimDueAfterTheCompletion() throws Exception {
        TaskCreation creation = new TaskCreation();
        creation.setName("Approve order");
        // The claim is due in 7,200,000 ms (two hours) and completion in 3,600,000 ms (one hour).
        // The claim therefore falls an hour after the completion, and createTask must refuse it.
        creation.setClaimDueDate(new Date(System.currentTimeMillis() + 7200000));
        creation.setCompletionDueDate(new Date(System.currentTimeMillis() + 3600000));
        try {
            manager("joe", "IntegrationAdmin").createTask(creation);
            fail("created a task to be claimed after its completion");
        } catch (ManagementException expected) {
        }
    }
}
