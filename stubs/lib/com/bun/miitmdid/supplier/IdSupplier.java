// Stand-in for the MSA device identifier SDK (com.bun.miitmdid): gives the device's identifiers.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    /**
     * The device's OAID, or "" when it has none.
     */
    String getOAID();

    /**
     * Releases the connection to the identifier service.
     */
    void shutDown();
}
