/*
 * Builds an MxpiMain client for a CMS host and port: for REMOTE it derives the SOAP endpoint URL,
 * points a new service locator at it and returns the port that locator hands back, while other
 * types return null.
 */
package com.hp.mx.soap.client;

import com.hp.mx.soap.client.remote.MxpiMainServiceLocator;

import javax.xml.rpc.ServiceException;

public class MxpiMainFactory
{
	private static final int FIRST_IMPL_TYPE = 0;
	public final static int REMOTE = 0;
	public final static int LOCAL = 1;
	private static final int LAST_IMPL_TYPE = 1;

	
	public static MxpiMain create(int implType,String cmsHostname, int port)
			throws ServiceException
	{
		assert (implType >= FIRST_IMPL_TYPE && implType <= LAST_IMPL_TYPE);
		
		switch (implType)
		{
		case REMOTE:
		{
			// ports 50003 and 50005 are plain http, all others https
			String scheme = "https://";
			// Example: port 50003 or 50005 switches the scheme to http, while port 443 keeps
			// https.
			if (port == 50003 || port == 50005)
				scheme = "http://";
			
			String MxpiMain_address = 
				scheme +
				cmsHostname + ":" + port + "/mxsoap/services/MxpiMain";
			
			MxpiMainServiceLocator msl = 
				new MxpiMainServiceLocator();
			// Replaces the static default locator on every call, so the most recent create wins.
			MxpiMainServiceLocator.defaultServiceLocator = msl;
			msl.setMxpiMainAddress(MxpiMain_address);
			
			return msl.getMxpiMain();
		}

		case LOCAL:
		{
			System.err.println("com.hp.mx.soap.client." +
					"MxpiMainFactory():" +
					" LOCAL" +
					" has not yet been implemented!");
			assert (false);
			break;
		}

		default:
			break;
		}
		
		return null;
	}
}
