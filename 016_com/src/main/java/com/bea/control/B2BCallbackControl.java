/*
 * Marks the B2B client callback as a control type without adding any methods.
 */
package com.bea.control;

public interface B2BCallbackControl extends com.bea.control.B2BCallback {
}
