/*
 * Presents the trading-partner children of a TradingPartnerManagementImpl as a mutable
 * java.util.List by forwarding each operation to the owner's indexed trading-partner methods. The
 * list stores nothing itself, so every read and write goes straight to the XML store and stays in
 * step with changes made through the owner. AbstractList supplies iteration, contains and add(o)
 * on top of these methods.
 */
package com.bea.x2003.x03.wli.tpm.impl;

/**
 * Live list view over the "trading-partner" elements of a trading-partner-management element.
 */
final class TradingPartnerManagementTradingPartnerList extends java.util.AbstractList<com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner>
 { 
    final TradingPartnerManagementDocumentImpl.TradingPartnerManagementImpl owner;

    TradingPartnerManagementTradingPartnerList(TradingPartnerManagementDocumentImpl.TradingPartnerManagementImpl impl) {
        super();
        owner = impl;
    }

    public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner get(int i)
        { return owner.getTradingPartnerArray(i); }

    public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner set(int i, com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner o)
        { com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner old = owner.getTradingPartnerArray(i); owner.setTradingPartnerArray(i, o); return old; }

    public void add(int i, com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner o)
        { owner.insertNewTradingPartner(i).set(o); }

    public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner remove(int i)
        { com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner old = owner.getTradingPartnerArray(i); owner.removeTradingPartner(i); return old; }

    public int size()
        { return owner.sizeOfTradingPartnerArray(); }

 }
