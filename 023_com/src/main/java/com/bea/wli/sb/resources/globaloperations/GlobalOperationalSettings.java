/*
 * Plain snapshot of the six operational flags, built either from another snapshot or from an
 * OperationalSettings bean, and rendered as an XML fragment. GlobalOperationsCache stores
 * instances of it as the derived value that the repository's flag getters read.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.domain.config.OperationalSettings;

public class GlobalOperationalSettings {
    /**
     * With the no-argument constructor every flag starts true, matching the out-of-the-box values
     * set in GlobalOperationsRepository.
     */
    private boolean monitoring = true;
    private boolean reporting = true;
    private boolean logging = true;
    private boolean slaAlerting = true;
    private boolean pipelineAlerting = true;
    private boolean resultCaching = true;

    public GlobalOperationalSettings(){

    }

    /**
     * Copies the six flags one by one; fromPOJO must be non-null.
     */
    public GlobalOperationalSettings(GlobalOperationalSettings fromPOJO) {
        monitoring = fromPOJO.getMonitoring();
        reporting = fromPOJO.getReporting();
        logging = fromPOJO.getLogging();
        slaAlerting = fromPOJO.getSlaAlerting();
        pipelineAlerting = fromPOJO.getPipelineAlerting();
        resultCaching = fromPOJO.getResultCaching();
    }

    /**
     * Copies each flag from the bean's getters into primitive fields, so later changes to the bean
     * do not reach this snapshot.
     */
    public GlobalOperationalSettings(OperationalSettings fromXMLBean) {
        monitoring = fromXMLBean.getMonitoring();
        reporting = fromXMLBean.getReporting();
        logging = fromXMLBean.getLogging();
        slaAlerting = fromXMLBean.getSlaAlerting();
        pipelineAlerting = fromXMLBean.getPipelineAlerting();
        resultCaching = fromXMLBean.getResultCaching();
    }

    public boolean getMonitoring() {
        return monitoring;
    }

    public boolean getReporting() {
        debug();
        return reporting;
    }

    public boolean getLogging() {
        debug();
        return logging;
    }

    public boolean getSlaAlerting() {
        return slaAlerting;
    }

    public boolean getPipelineAlerting() {
        return pipelineAlerting;
    }

    public boolean getResultCaching() { return resultCaching; }


    /**
     * Builds the fragment by string concatenation, so each boolean appears as true or false; with
     * all defaults the first element reads <con:monitoring>true</con:monitoring>. Element names
     * are hyphenated, as in sla-alerting, and all use the con prefix bound to the domain config
     * namespace.
     */
    public String toXml(){
        return "<xml-fragment xmlns:con=\"http://www.bea.com/wli/domain/config\">" +
            "<con:monitoring>" + monitoring + "</con:monitoring>" +
            "<con:reporting>" + reporting + "</con:reporting>" +
            "<con:logging>" + logging + "</con:logging>" +
            "<con:sla-alerting>" + slaAlerting + "</con:sla-alerting>" +
            "<con:pipeline-alerting>" + pipelineAlerting + "</con:pipeline-alerting>" +
            "<con:result-caching>" + resultCaching  + "</con:result-caching>" +
            "</xml-fragment>";
    }

    @Override
    public String toString(){
        return toXml();
    }

    public void debug(){
        System.out.println("******************** START DUMP GlobalOperationsPOJO **********************");
        System.out.println(this.toString());
        System.out.println("******************** END DUMP GlobalOperationsPOJO **********************");
    }
}
