package com.bea.wli.bpm.model;

/**
 * An additional marker interface for blocks
 * 
 */
public interface BlockNode {
}
