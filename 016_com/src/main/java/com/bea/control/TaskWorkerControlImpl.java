package com.bea.control;

import com.bea.wli.worklist.control.TaskWorkerControlHelper;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;

import java.lang.reflect.Method;

/**
 * The implementation of a Task Worker Manager control instance.
 *
 */
public class TaskWorkerControlImpl implements TaskWorkerControl, Extensible, ControlSource
{
    static final long serialVersionUID = 1L;

    /**
     * Passed to every helper call. This class never assigns it.
     */
    ControlContext _context;

    TaskWorkerControlHelper _helper = new TaskWorkerControlHelper();

    /**
     * Delegates dynamically invoked control methods to the helper.
     */
    public Object invoke(Method controlMethod, Object[] controlMethodArgs) {

        // Every dynamically invoked control method goes to the helper together with this control's
        // context.
        return _helper.invoke(_context, controlMethod, controlMethodArgs);
    }

    /**
     * Implementation of the method detailed by {@link TaskWorkerControl#createTask(TaskCreationXMLDocument)}.
     */
    public String createTask(TaskCreationXMLDocument createTaskRequest) 
    {
        return _helper.createTask(_context, createTaskRequest);
    }

    /**
     * Archives tasks through the helper.
     */
    public void archiveTasks()
    {
        _helper.archiveTasks(_context);
    }
    
    /**
     * Purges tasks through the helper.
     */
    public void purgeTasks()
    {
        _helper.purgeTasks(_context);
    }
}
