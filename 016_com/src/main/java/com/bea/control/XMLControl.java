package com.bea.control;

/**
 * A control whose requests and responses are XML documents (XmlObject types).
 */
public interface XMLControl extends Control {
}
