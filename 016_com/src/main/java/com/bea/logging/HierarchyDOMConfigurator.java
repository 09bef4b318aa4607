/*
 * Extends log4j's DOMConfigurator only to reach its protected factory field and its doConfigure
 * for an element and a repository.
 */
package com.bea.logging;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.spi.LoggerFactory;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Element;

/**
 * Applies a log4j XML configuration (its root element) to one logger hierarchy, making the
 * loggers it names with the given factory (LogCategory's), so LogManager can configure each
 * locale's hierarchy with the same configuration.
 */
class HierarchyDOMConfigurator extends DOMConfigurator
{
    /**
     * Sets the inherited factory before any configure call, so loggers named in the XML are made
     * by it rather than by the hierarchy's own factory.
     */
    HierarchyDOMConfigurator(LoggerFactory factory)
    {
        catFactory = factory;
    }

    void configure(Element root, Hierarchy hierarchy)
    {
        doConfigure(root, hierarchy);
    }
}
