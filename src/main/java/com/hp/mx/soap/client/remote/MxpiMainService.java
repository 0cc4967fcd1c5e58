/*
 * Declares the JAX-RPC service that reports the MxpiMain address and returns MxpiMainRemoteImpl
 * ports, by default or for a given URL.
 */
package com.hp.mx.soap.client.remote;

public interface MxpiMainService extends javax.xml.rpc.Service {
    public java.lang.String getMxpiMainAddress();

    public MxpiMainRemoteImpl getMxpiMain() throws javax.xml.rpc.ServiceException;

    public MxpiMainRemoteImpl getMxpiMain(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
