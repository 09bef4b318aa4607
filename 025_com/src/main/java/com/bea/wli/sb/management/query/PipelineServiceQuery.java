package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 * Query Object for service search API methods. Allows querying for pipeline objects base on name space, name pattern, and resequencer enabled attribute.
 * @see ResourceQuery
 */
public class PipelineServiceQuery extends ResourceQuery {

    /**
     * Key under which the resequencer criterion is stored and matched.
     */
    public static final String KEY_IS_RESEQUENCER_ENABLED = "resequencer";
    public PipelineServiceQuery() {
        // Restricts the query to resources of type "Pipeline".
        super("Pipeline");
    }

    /**
     * Sets the key word resequencer with the boolean value you passed in.
     *
     * @param   resequencerEnabled
     *          the boolean value set to key word resequencer
     */
    public final void setResequencerEnabled(boolean resequencerEnabled) {
        addKeySearch(KEY_IS_RESEQUENCER_ENABLED, resequencerEnabled);
    }
}
