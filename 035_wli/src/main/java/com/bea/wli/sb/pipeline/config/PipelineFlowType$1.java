/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bea.wli.sb.pipeline.config;

class PipelineFlowType$1 {}
