package com.bea.wlxt.mfl;

import java.util.IdentityHashMap;

/**
 * While an MFL tree is copied: each original field or message mapped to its copy, so that the
 * references in the copy (field and message refs) point at the copied nodes.
 */
public class MFLRefMap extends IdentityHashMap
{
}
