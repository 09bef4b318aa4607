package com.bea.control;

/** *   The FileControlFactory is responsible for creating new   *   instances of a File control.   */
public interface      FileControlFactory      extends      ControlFactory  {    public FileControl create();
}
