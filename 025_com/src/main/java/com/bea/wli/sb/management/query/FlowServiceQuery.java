package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 * <p>Query Object for service search API methods. Allows querying for FLOW type objects based on name space and name pattern.</p>
 *
 * @see ResourceQuery
 */
public class FlowServiceQuery extends ResourceQuery {

    /**
     * Creates a new FlowServiceQuery.
     */
    public FlowServiceQuery() {
        // Restricts the query to resources of type "FLOW".
        super("FLOW");
    }

}
