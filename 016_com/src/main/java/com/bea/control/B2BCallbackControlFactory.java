/*
 * Produces B2BCallbackControl instances through the generic control-factory contract.
 */
package com.bea.control;

public interface B2BCallbackControlFactory extends ControlFactory {
    B2BCallbackControl create();
}
