/*
 * Tests the add-on's task events against a worklist manager kept in memory. bindServer binds JNDI
 * proxies: an admin home that answers every call with null, and a worklist manager home whose
 * manager serves task ids, step changes, deletion and task properties from the static tasks map.
 * tasks() resets that map and the calls log before each test, so every test starts from t1
 * (case-1, holding ApplicationCaseId 4711) and t2 (case-2), both CREATED. The tests build
 * TaskStepChangeEvent, TaskWaitEvent and DeleteTaskEvent from a TaskSelector by name, sometimes
 * wrapped in a TargetTaskInfo, then check the map and which manager methods were called.
 */
package org.garlatro.addon.jpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.MBeanHome;

/**
 * The task events of the add-on on a server whose worklist manager holds tasks in memory: the
 * events find their task through the worklist context of the compatibility task plan.
 */
public class TaskEventsTest {

    /** Tasks by id: name, step and properties. */
    static final Map tasks = new LinkedHashMap();
    /**
     * Names of the manager proxy's methods, in call order; the wait test reads it to show that a
     * wait for another plan never asked for task ids.
     */
    static final List calls = new ArrayList();

    /**
     * One task held by the fake manager; only startTask and completeTask change its step from
     * CREATED.
     */
    static final class Task {
        String name;
        String step = "CREATED";
        final Map properties = new LinkedHashMap();

        Task(String name) {
            this.name = name;
        }
    }

    @BeforeClass
    public static void bindServer() throws Exception {
        System.setProperty("garlatro.admin.user", "admin");
        System.setProperty("garlatro.admin.password", "admin-password");
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        Context ctx = new InitialContext(p);
        // Every method of this admin home returns null, so any lookup made through it gives null.
        ctx.rebind("weblogic.management.adminhome", Proxy.newProxyInstance(TaskEventsTest.class.getClassLoader(),
            new Class[] {MBeanHome.class}, (proxy, m, args) -> null));
        // Each call is logged before it is dispatched by method name; any method not modelled
        // throws UnsupportedOperationException, so a test fails at once if an event uses a manager
        // call this fake lacks.
        final RemoteWorklistManager manager = (RemoteWorklistManager) Proxy.newProxyInstance(
            TaskEventsTest.class.getClassLoader(), new Class[] {RemoteWorklistManager.class}, (proxy, m, args) -> {
                calls.add(m.getName());
                switch (m.getName()) {
                    case "getTaskIds": {
                        // A null task name selects every task, otherwise only exact name matches,
                        // in insertion order because tasks is a LinkedHashMap; for example,
                        // named("case-2") gives ["t2"].
                        String name = ((TaskSelector) args[0]).getTaskName();
                        List ids = new ArrayList();
                        for (Iterator i = tasks.entrySet().iterator(); i.hasNext();) {
                            Map.Entry e = (Map.Entry) i.next();
                            if (name == null || name.equals(((Task) e.getValue()).name)) {
                                ids.add(e.getKey());
                            }
                        }
                        return ids.toArray(new String[ids.size()]);
                    }
                    // These look the task up by the id in args[0]; an unknown id ends in a
                    // NullPointerException, except for deleteTask, where it changes nothing.
                    case "startTask": ((Task) tasks.get(args[0])).step = "STARTED"; return null;
                    case "completeTask": ((Task) tasks.get(args[0])).step = "COMPLETED"; return null;
                    case "deleteTask": tasks.remove(args[0]); return null;
                    case "getTaskPropertiesNames":
                        return ((Task) tasks.get(args[0])).properties.keySet().toArray(new String[0]);
                    case "getTaskProperty": return ((Task) tasks.get(args[0])).properties.get(args[1]);
                    // Returns the previous value of the property, as Map.put does.
                    case "setTaskProperty": return ((Task) tasks.get(args[0])).properties.put(args[1], args[2]);
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
        // Every method of the home returns the same manager, so whichever create or lookup call is
        // used reaches the one shared map.
        ctx.rebind("RemoteWorklistManagerBean", Proxy.newProxyInstance(TaskEventsTest.class.getClassLoader(),
            new Class[] {RemoteWorklistManagerHome.class}, (proxy, m, args) -> manager));
    }

    @Before
    public void tasks() {
        // The map and the log are static and outlive each test, so both are emptied before the
        // fixtures are put back.
        tasks.clear();
        calls.clear();
        Task t = new Task("case-1");
        t.properties.put("ApplicationCaseId", "4711");
        tasks.put("t1", t);
        tasks.put("t2", new Task("case-2"));
    }

    /**
     * The fake's getTaskIds reads only getTaskName from this selector.
     */
    private static TaskSelector named(String name) {
        TaskSelector s = new TaskSelector();
        s.setTaskName(name, false);
        return s;
    }

    @Test
    public void completesTheSelectedTaskAndReadsAndWritesItsProperties() {
        // case-1 matches only t1, so the property read gives 4711; after assertEvent, t1 is
        // COMPLETED with the new property value while t2 stays CREATED, which shows that the
        // selector limits the change to one task.
        TaskStepChangeEvent event = new TaskStepChangeEvent(new TargetTaskInfo(new TaskQuery(named("case-1")),
            "worklist-ejbs-81x", 9f, "/Worklist/Compatibility 8.1.x"), "COMPLETED");
        assertEquals("4711", event.getStringTaskUserProperty("ApplicationCaseId"));
        event.setTaskUserProperty("ApplicationCaseId", "New Case Id");
        event.assertEvent();
        assertEquals("COMPLETED", ((Task) tasks.get("t1")).step);
        assertEquals("New Case Id", ((Task) tasks.get("t1")).properties.get("ApplicationCaseId"));
        assertEquals("CREATED", ((Task) tasks.get("t2")).step);
    }

    @Test
    public void aStepThePlanDoesNotHaveIsRefused() {
        // ApplicationApproved is a step that this plan lacks: performAction must throw, and t1
        // stays CREATED, so the refusal comes before any startTask or completeTask.
        TaskStepChangeEvent event = new TaskStepChangeEvent(new TargetTaskInfo(new TaskQuery(named("case-1")),
            "worklist-ejbs-81x", 9f, "/Worklist/Compatibility 8.1.x"), "ApplicationApproved");
        try {
            event.performAction();
            fail("a step that the plan lacks was taken");
        } catch (RuntimeException expected) {
        }
        assertEquals("CREATED", ((Task) tasks.get("t1")).step);
    }

    @Test
    public void waitsOnlyForTasksOfThePlanAndDeletesTheTask() {
        assertFalse(new TaskWaitEvent(new TargetTaskInfo(new TaskQuery(named("case-1")), "ExampleAppEAR", 1f,
            "/TASK-PLANS/application-task-plan")).waitConditionSatisfied());
        assertFalse(calls.contains("getTaskIds"));
        TaskWaitEvent wait = new TaskWaitEvent(named("case-2"));
        assertTrue(wait.waitConditionSatisfied());
        new DeleteTaskEvent(named("case-2")).assertEvent();
        assertNull(tasks.get("t2"));
        assertFalse(wait.waitConditionSatisfied());
    }
}
