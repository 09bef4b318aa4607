/*
 * Holds the derived, cached form of the global settings resource. getGlobalOperationalSettings
 * asks DefaultDerivedTypeDef for the value of type TYPE_ID derived from the stored ref. The nested
 * OperationalSettingsDerivedTypeDef computes that value by reading the repository entry and
 * copying it into a GlobalOperationalSettings.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.util.Refs;

public class GlobalOperationsCache {
    /**
     * Passed as the LRU capacity when GlobalOperationsInitializer registers the derived type; the
     * repository builds this cache for the single ref CONFIG_REF.
     */
    public static final int CACHE_SIZE = 1;
    private Ref singletonOps = null;

    public GlobalOperationsCache(Ref ops) {
        singletonOps = ops;
    }

    public GlobalOperationalSettings getGlobalOperationalSettings() throws NotFoundException {
        return ((GlobalOperationalSettings)
                DefaultDerivedTypeDef.getDerivedValue(
                        OperationalSettingsDerivedTypeDef.TYPE_ID, singletonOps));

    }

    public static class OperationalSettingsDerivedTypeDef extends DefaultDerivedTypeDef<GlobalOperationalSettings> {


        public static final String TYPE_ID = "OperationalSettingsDerivedTypeDef";

        public OperationalSettingsDerivedTypeDef() {
            super(TYPE_ID, Refs.OPERATIONS_REF);
        }

        /**
         * A derived ref is valid only while the ref it is derived from exists in the repository.
         */
        public boolean isValidRef(Ref ref) {
            Ref globalOpSettingsRef = fromDerivedRef(ref);
            return GlobalOperationsRepository.get().exists(globalOpSettingsRef);

        }

        /**
         * Reads the settings with returnCopy false and copies the six flags into a new snapshot;
         * checked exceptions are rethrown wrapped in RuntimeException, and unchecked ones pass
         * through unchanged.
         */
        public GlobalOperationalSettings computeData(Ref ref) throws NotFoundException {
            try {
                fromDerivedRef(ref);
                return new GlobalOperationalSettings(
                        GlobalOperationsRepository.get().getOperationalSettings(false) );

            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
