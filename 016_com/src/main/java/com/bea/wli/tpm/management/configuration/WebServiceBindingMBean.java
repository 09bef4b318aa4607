package com.bea.wli.tpm.management.configuration;

/**
 * Management interface for a web service binding. It adds nothing to the attributes and
 * operations every binding has.
 */
public interface WebServiceBindingMBean extends BindingMBean
{
}
