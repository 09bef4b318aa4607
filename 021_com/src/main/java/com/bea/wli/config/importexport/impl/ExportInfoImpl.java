/*
 * Holds the export's product info and the user name, both read from the ConfigService once in the
 * constructor. Later reads return these stored values instead of asking the service again.
 */
package com.bea.wli.config.importexport.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.importexport.ExportInfo;
import com.bea.wli.config.spi.ProductInfo;

import java.io.Serializable;

public class ExportInfoImpl implements ExportInfo, Serializable {
    public static final long serialVersionUID = 1L;

    private final ProductInfo productInfo;
    private final String userName;

    public ExportInfoImpl(ConfigService cs, String session) {
        this.productInfo = cs.getProductInfo();
        this.userName = cs.getSecurityProvider().getUserName();
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getUserName() {
        return userName;
    }
}
