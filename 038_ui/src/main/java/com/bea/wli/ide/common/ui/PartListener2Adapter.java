/*
 * Listener for workbench part events whose methods all do nothing, so a subclass overrides only
 * the events it cares about and inherits empty handling for the rest.
 */
package com.bea.wli.ide.common.ui;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * Not abstract, so it can also be registered as a listener that ignores every event.
 */
public class PartListener2Adapter implements IPartListener2
{

    public void partActivated(IWorkbenchPartReference partRef)
    {
        
    }

    public void partBroughtToTop(IWorkbenchPartReference partRef)
    {
        
    }

    public void partClosed(IWorkbenchPartReference partRef)
    {
        
    }

    public void partDeactivated(IWorkbenchPartReference partRef)
    {
        
    }

    public void partOpened(IWorkbenchPartReference partRef)
    {
        
    }

    public void partHidden(IWorkbenchPartReference partRef)
    {
        
    }

    public void partVisible(IWorkbenchPartReference partRef)
    {
        
    }

    public void partInputChanged(IWorkbenchPartReference partRef)
    {
    }

    
}
