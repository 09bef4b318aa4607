/*
 * Holds the shared names for pipeline debugging: the model id, the attribute keys and
 * location-type values stored in a debugger location, the pipeline-context key under which the
 * program thread is kept, and the XML names used to walk a stage configuration document.
 */
package com.bea.wli.sb.pipeline.debug;

import javax.xml.namespace.QName;

/**
 * Constants used by the debugger.
 *
 */
public class Constants {

    /**
     * Used as the model id of the locations, stack frames and variables built in this package.
     */
    public static final String MODEL_ID = "com.bea.alsb.pipeline.debug";

    /** Location Type: Attribute Key Name */
    public static final String KEY_LOCATION_TYPE="location-type";

    /**
     * Attribute keys of a location's map; node name is set by node and pair locations, pipeline
     * and stage names by stage and stage-action locations.
     */
    public static final String KEY_NODE_NAME="node-name";
    public static final String KEY_PIPELINE_NAME="pipeline-name";
    public static final String KEY_STAGE_NAME="stage-name";

    /** Action's identifier. */
    public static final String KEY_ACTION_ID="action-id";

    /**
     * Values stored under KEY_LOCATION_TYPE; pair-request or pair-response is chosen by whether
     * the pipeline state is REQUEST.
     */
    public static final String LOCATION_TYPE_NODE_FLOW="flow";
    public static final String LOCATION_TYPE_NODE_BRANCH="branch";
    public static final String LOCATION_TYPE_NODE_ROUTE="route";
    public static final String LOCATION_TYPE_NODE_PAIR="pair";
    public static final String LOCATION_TYPE_NODE_PAIR_REQUEST="pair-request";
    public static final String LOCATION_TYPE_NODE_PAIR_RESPONSE="pair-response";
    public static final String LOCATION_TYPE_STAGE="stage";
    public static final String LOCATION_TYPE_STAGE_ACTION="stage-action";
    public static final String LOCATION_TYPE_ROUTE_ACTION="route-action";

    /** Context key for program thread */
    public static final String CTX_KEY_PROGRAM_THREAD="com.bea.alsb.pipeline.debug.IProgramThread";

    /**
     * Router elements (flow, pipeline, stage) live in the first namespace, the action id element
     * in the stages namespace.
     */
    public static final String NAMESPACE_ROUTER = "http://www.bea.com/wli/sb/pipeline/config";
    public static final String NAMESPACE_STAGES = "http://www.bea.com/wli/sb/stages/config";

    public static final QName NAME_FLOW_ELT = new QName( NAMESPACE_ROUTER, "flow" );
    public static final QName NAME_PIPE_ELT = new QName( NAMESPACE_ROUTER, "pipeline" );
    /**
     * Attribute names carry no namespace, so the name attributes of pipeline and stage elements
     * are matched unqualified.
     */
    public static final QName NAME_PIPE_NAME_ATTR = new QName( null, "name" );
    public static final QName NAME_STAGE_ELT = new QName( NAMESPACE_ROUTER, "stage" );
    public static final QName NAME_STAGE_NAME_ATTR = new QName( null, "name" );
    /**
     * The text of this child element is the action id; an action whose id is missing or empty gets
     * no location and is not debugged.
     */
    public static final QName NAME_ACTION_ID_ELT = new QName( NAMESPACE_STAGES, "id" );

}
