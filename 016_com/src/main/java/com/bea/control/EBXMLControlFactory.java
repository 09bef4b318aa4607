/*
 * Creates EBXMLControl instances through the generic control-factory contract.
 */
package com.bea.control;

public interface EBXMLControlFactory extends ControlFactory
{
    EBXMLControl create();
}
