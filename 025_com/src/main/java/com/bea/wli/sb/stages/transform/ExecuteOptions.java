package com.bea.wli.sb.stages.transform;

public class ExecuteOptions {

    private boolean _copyXml;
    private boolean _attributesAsXml;

    /**
     * Defaults: produced XML is copied (copyXml true) and attributes are not given as XML
     * (attributesAsXml false).
     */
    public ExecuteOptions() {
        _copyXml = true;
        _attributesAsXml = false;
    }

    /**
     * Sets whether XmlObjects returned from the execution are copies
     * of the XML produced by the execution.
     * @param copy true to copy the produced XML
     * @return this options object
     */
    public ExecuteOptions setCopyXml(boolean copy) {
        _copyXml = copy;
        return this;
    }

    public boolean copyXml() {
        return _copyXml;
    }

    /**
     * Setters return this so they chain, e.g. new
     * ExecuteOptions().setCopyXml(false).setAttributesAsXml(true).
     */
    public ExecuteOptions setAttributesAsXml(boolean attrsAsXml) {
        _attributesAsXml = attrsAsXml;
        return this;
    }

    public boolean attributesAsXml() {
        return _attributesAsXml;
    }
}
