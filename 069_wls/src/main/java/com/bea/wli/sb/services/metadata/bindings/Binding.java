package com.bea.wli.sb.services.metadata.bindings;

/**
 * A service's binding as its runtime sees it; REST bindings are subclasses.
 */
public class Binding {
}
