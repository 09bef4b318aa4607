/*
 * Namespace contract that adds a root flag to namespace-managed objects.
 */
package com.bea.wlai.common;

public interface INamespace extends INamespaceObject {

	boolean isRoot();

	String toString();

	boolean equals(Object obj);

}
