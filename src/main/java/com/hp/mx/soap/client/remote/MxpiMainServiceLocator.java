package com.hp.mx.soap.client.remote;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Locates the MxpiMain port at the address set by setMxpiMainAddress and hands out clients bound
 * to it.
 */
public class MxpiMainServiceLocator extends Service implements MxpiMainService
{
	/**
	 * The locator that MxpiMainFactory created last.
	 */
	public static MxpiMainServiceLocator defaultServiceLocator;

	/**
	 * Read again on every getMxpiMain() call, so it must be set before that call.
	 */
	private String MxpiMainAddress;

	public String getMxpiMainAddress()
	{
		return MxpiMainAddress;
	}

	public void setMxpiMainAddress(String address)
	{
		MxpiMainAddress = address;
	}

	/**
	 * @throws ServiceException if the address is not a well-formed URL
	 */
	public MxpiMainRemoteImpl getMxpiMain() throws ServiceException
	{
		try
		{
			return getMxpiMain(new URL(MxpiMainAddress));
		}
		catch (MalformedURLException e)
		{
			// A malformed address surfaces only here, when a client is asked for, not when it is
			// set.
			throw new ServiceException(e);
		}
	}

	public MxpiMainRemoteImpl getMxpiMain(URL portAddress) throws ServiceException
	{
		try
		{
			MxpiMainRemoteImpl client = new MxpiMainRemoteImpl(portAddress, this);
			// The stub copies this port name into every Call it makes.
			client.setPortName("MxpiMain");
			return client;
		}
		catch (AxisFault e)
		{
			throw new ServiceException(e);
		}
	}
}
