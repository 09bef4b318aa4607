package com.bea.control;

/**
 * Factory for TaskWorkerControl instances.
 */
public interface TaskWorkerControlFactory extends ControlFactory {

    /** 
     * Factory method for TaskWorkerControl objects.
     */
    TaskWorkerControl create();
}
