/*
 * Declares an empty marker interface; having no methods, implementing it only tags a type.
 */
package com.bea.wli.config.hierarchical;

public interface ChildType {

}
