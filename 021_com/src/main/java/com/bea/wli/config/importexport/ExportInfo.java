/*
 * Declares only getters, so implementations decide where the product and user name come from.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.spi.ProductInfo;

/**
 * What an export from a session would carry in its jar header: the product and the user.
 */
public interface ExportInfo {

    ProductInfo getProductInfo();

    String getUserName();
}
