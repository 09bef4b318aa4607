package com.bea.wli.common.xquery.iterators;

import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;

/**
 * Never return any items.
 */
public class NullIterator extends DefaultTokenIterator {
}
