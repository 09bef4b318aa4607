package com.bea.control;

/**
 * Marks a control whose target may answer later, through the control's callback interface.
 */
public interface Asynchronous {
}
