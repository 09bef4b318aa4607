package com.bea.control;

/**
 * Marks a control that stands for a remote service (a process, a web service): its calls are
 * requests to that service and may be buffered by the container.
 */
public interface ServiceProxy {
}
