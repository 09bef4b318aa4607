/*
 * Empty marker type that stage UI factories such as ConsoleActionUIFactory extend.
 */
package com.bea.wli.sb.stages;

public interface ActionUIFactory {
}
