package com.bea.transform;

import java.io.Serializable;

/**
 * Interface describing sources for transformations
 */
public
interface TransformSource extends Serializable
{
}
