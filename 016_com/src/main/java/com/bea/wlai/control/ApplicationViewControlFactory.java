/*
 * Factory type whose create method returns an ApplicationViewControl.
 */
package com.bea.wlai.control;

import com.bea.control.ControlFactory;

public interface ApplicationViewControlFactory extends ControlFactory
{
  public ApplicationViewControl create();
}
