package com.bea.control;

/**
 * Factory interface through which callers obtain PublishControl instances.
 */
public interface PublishControlFactory extends ControlFactory {

	/** Creates a new PublishControl instance.
	 */
    PublishControl create();
}
