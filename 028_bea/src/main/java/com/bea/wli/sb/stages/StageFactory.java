package com.bea.wli.sb.stages;

// The abstract factory interface that all Stage implementations must implement
public interface StageFactory extends  ConsoleActionUIFactory, ActionRuntimeFactory, ActionResourceFactory {

}
