package com.bea.wlai.control;

import com.bea.control.ControlFactory;

/**
 * Factory interface for creating controls at in-page instantiation.
 */
public interface ApplicationViewControlSyncFactory extends ControlFactory {

    /**
     * Returns a new ApplicationViewControlSync Control.
     */
    public ApplicationViewControlSync create();
}
