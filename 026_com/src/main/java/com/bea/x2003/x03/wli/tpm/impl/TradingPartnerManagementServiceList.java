/*
 * Presents the service children of a TradingPartnerManagementImpl as a mutable java.util.List by
 * forwarding each operation to the owner's indexed service methods. The list holds no elements of
 * its own: every call reads or writes the store, so the view reflects changes made through it or
 * through the owner. AbstractList builds iteration and add(o) on these five methods.
 */
package com.bea.x2003.x03.wli.tpm.impl;

/**
 * Live list view over the "service" elements of a trading-partner-management element.
 */
final class TradingPartnerManagementServiceList extends java.util.AbstractList<com.bea.x2003.x03.wli.tpm.ServiceDocument.Service>
 { 
    final TradingPartnerManagementDocumentImpl.TradingPartnerManagementImpl owner;

    TradingPartnerManagementServiceList(TradingPartnerManagementDocumentImpl.TradingPartnerManagementImpl impl) {
        super();
        owner = impl;
    }

    public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service get(int i)
        { return owner.getServiceArray(i); }

    public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service set(int i, com.bea.x2003.x03.wli.tpm.ServiceDocument.Service o)
        { com.bea.x2003.x03.wli.tpm.ServiceDocument.Service old = owner.getServiceArray(i); owner.setServiceArray(i, o); return old; }

    public void add(int i, com.bea.x2003.x03.wli.tpm.ServiceDocument.Service o)
        { owner.insertNewService(i).set(o); }

    public com.bea.x2003.x03.wli.tpm.ServiceDocument.Service remove(int i)
        { com.bea.x2003.x03.wli.tpm.ServiceDocument.Service old = owner.getServiceArray(i); owner.removeService(i); return old; }

    public int size()
        { return owner.sizeOfServiceArray(); }

 }
