package com.bea.wlxt;

/**
 * The Extensible Translator: translates between binary (non-XML) data described by MFL documents
 * and XML, and transforms XML by stylesheets. WLXT is its implementation; no caller uses the
 * interface's own members, so it declares none.
 */
public interface XT
{
}
