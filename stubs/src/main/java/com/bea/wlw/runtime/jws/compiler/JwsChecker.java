/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JwsChecker: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public class JwsChecker extends WlwChecker {
    protected void addSupportedPrefixes(List prefixes) {
        super.addSupportedPrefixes(prefixes);
        prefixes.add("jws");
    }

    protected void checkConversationPhases(IReferenceType type, IToken first, IToken last) {
    }

    /** the security tag: roles allowed, run-as and callback run-as */
    protected WlwFeature.FeatureTag createSecurityTag(String prefix, boolean forCallback) {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag("security", prefix, 0, 1);
        ft.addAttribute(new WlwFeature.FeatureAttribute("roles-allowed", null, false, 26, textType()));
        ft.addAttribute(new WlwFeature.FeatureAttribute("run-as", null, false, 26, textType()));
        if (forCallback)
            ft.addAttribute(new WlwFeature.FeatureAttribute("callback-run-as", null, false, 26, textType()));
        return ft;
    }

    /** the tag that maps a method's parameters to XML */
    protected WlwFeature.FeatureTag createParamXmlTag(String prefix, boolean forCallback) {
        return xmlMapTag("parameter-xml", prefix);
    }

    /** the tag that maps a method's return value to XML */
    protected WlwFeature.FeatureTag createReturnXmlTag(String prefix, boolean forCallback) {
        return xmlMapTag("return-xml", prefix);
    }

    /** the reliable-messaging tag of a method */
    protected WlwFeature.FeatureTag createReliableTag(String prefix, boolean forCallback) {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag("reliable", prefix, 0, 1);
        ft.addAttribute(new WlwFeature.FeatureAttribute("enabled", "true", false, 30, booleanType()));
        return ft;
    }

    private static WlwFeature.FeatureTag xmlMapTag(String name, String prefix) {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(name, prefix, 0, 1);
        ft.addAttribute(new WlwFeature.FeatureAttribute("schema-element", null, false, 26, textType()));
        ft.addAttribute(new WlwFeature.FeatureAttribute("xml-map", null, false, 26, textType()));
        return ft;
    }

    private static com.bea.compiler.feature.IPropertyInfoFeature.IPropertyType textType() {
        com.bea.compiler.feature.IPropertyInfoFeature.TypeFactory f = com.bea.compiler.feature.IPropertyInfoFeature.TypeFactory.get();
        return f == null ? null : f.createTextType(2048);
    }

    private static com.bea.compiler.feature.IPropertyInfoFeature.IPropertyType booleanType() {
        com.bea.compiler.feature.IPropertyInfoFeature.TypeFactory f = com.bea.compiler.feature.IPropertyInfoFeature.TypeFactory.get();
        return f == null ? null : f.createBooleanType();
    }

    /** whether the annotation is a conversation tag */
    public boolean isConversationAnnotation(ILangAnnotation annotation) {
        return annotation.getID() != null && annotation.getID().endsWith(":conversation");
    }
}
