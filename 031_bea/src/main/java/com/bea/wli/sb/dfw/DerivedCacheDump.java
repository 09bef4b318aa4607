/*
 * A diagnostic dump named "derived-caches" whose content is the diagnostics XML of the derived
 * resource manager, with its description taken from DumpText for the default or a given locale.
 */
package com.bea.wli.sb.dfw;

import com.bea.wli.sb.ALSBConfigService;

import java.util.Locale;

import org.apache.xmlbeans.XmlObject;

public class DerivedCacheDump extends OSBDiagnosticDump {

    @Override
    public XmlObject getDumpDiagnostics() {
        return ALSBConfigService.get().getDerivedResourceManager().getDiagnostics();
    }
    
    public String getDumpDescription() {
        return DumpText.DERIVED_CACHE_DUMP_DESCRIPTION.get();
    }

    public String getDumpDescription(Locale locale) {
        return DumpText.DERIVED_CACHE_DUMP_DESCRIPTION.get(locale);
    }

    @Override
    public String getName() {
        // Same name that DFWDumpManager passes when unregistering this dump.
        return "derived-caches";
    }

}
