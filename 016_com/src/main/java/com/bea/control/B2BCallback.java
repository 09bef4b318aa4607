package com.bea.control;

import com.bea.wlw.runtime.core.control.ExtendedServiceControl;

/**
 * Client callback
 */

public interface B2BCallback extends ExtendedServiceControl {
}
