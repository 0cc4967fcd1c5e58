/*
 * Implements the client MxpiMain interface by forwarding each call to a MxpiMainSoapBindingStub
 * built in the constructor, returning its result and letting its RemoteException propagate. Most
 * methods pass their arguments through unchanged; getNodeList and setNodes also convert between
 * the MxpiEZNode form the stub uses and the MxpiNode form callers see. The only state is the stub,
 * fixed at construction.
 */
package com.hp.mx.soap.client.remote;

import com.hp.mx.soap.client.MxpiEZNode;
import com.hp.mx.soap.client.MxpiNode;

import org.apache.axis.AxisFault;

public class MxpiMainRemoteImpl implements com.hp.mx.soap.client.MxpiMain
{

  /**
   * @param endpointURL
   * @param service
   * @throws AxisFault
   */
  public MxpiMainRemoteImpl(java.net.URL endpointURL,
		  javax.xml.rpc.Service service)
  	throws AxisFault
  {
	  // Any AxisFault from building the stub propagates, so no instance exists without a stub.
	  bindingStub = new MxpiMainSoapBindingStub(endpointURL,service);
  }

  /**
   * Its null initializer runs before the constructor body, so the stub assigned there is kept even
   * though the field is declared later.
   */
  private MxpiMainSoapBindingStub bindingStub = null;

  /**
   * Package-private and typed as java.rmi.Remote, so only classes in this package see the stub,
   * and only through that interface.
   */
  java.rmi.Remote getBindingStub()
  {
  	return bindingStub;
  }
  
  /**
   * Safe to call at any time after construction, since the constructor always sets the stub.
   */
  void setPortName(java.lang.String portName)
  {
    bindingStub.setPortName(portName);
  }

	public java.lang.String runTool(
			java.lang.String logonToken,
			java.lang.String toolName,
			java.lang.String[] nodes,
			java.lang.String[] parameters)
	throws java.rmi.RemoteException
	{
		// The client interface calls the third argument targetUIDs and the stub calls it
		// nodeNames; the array is passed through as is.
		return bindingStub.runTool(logonToken,toolName,nodes,parameters);
	}

	/**
	 * Null from the stub stays null, and an empty array gives an empty array. Each MxpiEZNode is
	 * copied through the MxpiNode constructor, which adds its attributes one at a time, so pairs
	 * (ip,a) and (ip,b) become one attribute ip with multiplicity 2. A null element would throw
	 * NullPointerException in that constructor.
	 */
	public com.hp.mx.soap.client.MxpiNode[] getNodeList(
			java.lang.String logonToken,
			java.lang.String queryXML) throws java.rmi.RemoteException
	{
		MxpiNode[] nodes = null;
		MxpiEZNode[] ezNodes = bindingStub.getNodeList(logonToken,queryXML);
		if (ezNodes != null)
		{
			nodes = new MxpiNode[ezNodes.length];
			for(int i=0;i<nodes.length;i++)
			{
				nodes[i] =
					new MxpiNode(ezNodes[i]);
			}
			return nodes;
		}
		return nodes;
	}

	public java.lang.String addEvent(
			java.lang.String logonToken,
			java.lang.String EventNodename,
			java.lang.String EventType,
			java.lang.String EventSeverity,
			java.lang.String EventState,
			java.lang.String[] EventExtendedData)
	throws java.rmi.RemoteException
	{
		// The parameter names differ from the interface's sNodeName and the rest, but the
		// positions match one for one.
		return bindingStub.addEvent(logonToken,EventNodename,EventType,EventSeverity,EventState,EventExtendedData);
	}

	public com.hp.mx.soap.client.MxpiGetNodesResults getNodes(
			java.lang.String logonToken,
			java.lang.String[] nodes)
	throws java.rmi.RemoteException
	{
		return bindingStub.getNodes(logonToken,nodes);
	}

	public java.lang.String registerTool(
			java.lang.String logonToken,
			java.lang.String toolFileName,
			java.lang.String toolCLISwitches,
			java.lang.String[] toolDefBuffer,
			java.lang.String[] ToolPropsFileNames,
			java.lang.String[] ToolPropsFileBuffers)
	throws java.rmi.RemoteException
	{
		return bindingStub.registerTool(logonToken, toolFileName, toolCLISwitches, toolDefBuffer, ToolPropsFileNames, ToolPropsFileBuffers);
	}

	public java.lang.String[] compileMIB(
			java.lang.String logonToken,
			java.lang.String MIB_FileName,
			java.lang.String MIB_CompileSwitches,
			java.lang.String CFG_FileName,
			java.lang.String CFG_ImportSwitches,
			java.lang.String[] MIBBuffer)
	throws java.rmi.RemoteException
	{
		return bindingStub.compileMIB(logonToken, MIB_FileName, MIB_CompileSwitches, CFG_FileName, CFG_ImportSwitches, MIBBuffer);
	}

	/**
	 * Every other method here takes a logon token as its first argument.
	 */
	public java.lang.String logon(
			java.lang.String username,
			java.lang.String password)
	throws java.rmi.RemoteException
	{
		return bindingStub.logon(username,password);
	}

	public void logoff(java.lang.String logonToken)
	throws java.rmi.RemoteException
	{
		bindingStub.logoff(logonToken);
	}

	public void mergeHelp(java.lang.String logonToken)
	throws java.rmi.RemoteException
	{
		bindingStub.mergeHelp(logonToken);
	}

	public boolean isAuthorizedForTool(
			java.lang.String logonToken,
			java.lang.String toolName,
			java.lang.String[] nodes)
	throws java.rmi.RemoteException
	{
		return bindingStub.isAuthorizedForTool(logonToken, toolName, nodes);
	}

	public boolean isAuthorizedForTask(
			java.lang.String logonToken,
			java.lang.String taskName)
	throws java.rmi.RemoteException
	{
		return bindingStub.isAuthorizedForTask(logonToken, taskName);
	}

	public java.lang.String runTask(
			java.lang.String logonToken,
			java.lang.String taskName)
	throws java.rmi.RemoteException
	{
		return bindingStub.runTask(logonToken, taskName);
	}

	public java.lang.String[] enumerateTasks(
			java.lang.String logonToken)
	throws java.rmi.RemoteException
	{
		return bindingStub.enumerateTasks(logonToken);
	}

	/**
	 * A null array is sent as null. Each MxpiNode is flattened by toMxpiEZNode into one name/value
	 * pair per value, in HashMap iteration order, so two values under ip travel as two ip pairs. A
	 * null element throws NullPointerException before any remote call is made.
	 */
	public java.lang.String[] setNodes(
			java.lang.String logonToken,
			com.hp.mx.soap.client.MxpiNode[] nodes,
			boolean create,
			boolean identify)
	throws java.rmi.RemoteException
	{
		MxpiEZNode[] ezNodes = null;
		if (nodes != null)
		{
			ezNodes = new MxpiEZNode[nodes.length];
			for (int i=0;i<nodes.length;i++)
			{
				ezNodes[i] =
					nodes[i].toMxpiEZNode();
			}
		}
		
		return bindingStub.setNodes(logonToken, ezNodes, create, identify);
	}

	public com.hp.mx.soap.client.MxpiJobResults getJobResults(
			java.lang.String logonToken,
			java.lang.String jobID)
	throws java.rmi.RemoteException
	{
		// Takes a job identifier such as the string runTool returns.
		return bindingStub.getJobResults(logonToken, jobID);
	}

	public void addAuditLogEntry(
			java.lang.String logonToken,
			java.lang.String domainName,
			java.lang.String username,
			java.lang.String message)
	throws java.rmi.RemoteException
	{
		bindingStub.addAuditLogEntry(logonToken, domainName, username, message);
	}

	public java.lang.String getTargetFormatData(
			java.lang.String logonToken,
			java.lang.String jobID)
	throws java.rmi.RemoteException
	{
		// The client interface names the second argument sCallbackGUID and the stub names it
		// jobID; the string is forwarded as is.
		return bindingStub.getTargetFormatData(logonToken, jobID);
	}

	public java.lang.String[] lmEnumerateKeys(
			java.lang.String logonToken,
			java.lang.String sPcode,
			java.lang.String sPver)
	throws java.rmi.RemoteException
	{
		return bindingStub.lmEnumerateKeys(logonToken, sPcode, sPver);
	}

	public java.lang.String[] lmUseKey(
			java.lang.String logonToken,
			java.lang.String sKey,
			java.lang.String sNodeName,
			java.lang.String sNodeSN,
			java.lang.String sPcode,
			java.lang.String sPver,
			java.lang.String sPname,
			java.lang.String sPversion,
			java.lang.String sUseSeats)
	throws java.rmi.RemoteException
	{
		// All nine arguments are Strings, so the compiler cannot catch a swapped pair; the order
		// must match the stub's declaration.
		return bindingStub.lmUseKey(
				logonToken, 
				sKey, 
				sNodeName, 
				sNodeSN, 
				sPcode, 
				sPver, 
				sPname, 
				sPversion, 
				sUseSeats);
	}

	public java.lang.String[] lmRegisterProduct(
			java.lang.String logonToken,
			java.lang.String sPcode,
			java.lang.String sPver,
			java.lang.String sPname,
			java.lang.String sPversion)
	throws java.rmi.RemoteException
	{
		return bindingStub.lmRegisterProduct(
				logonToken, 
				sPcode, 
				sPver, 
				sPname, 
				sPversion);
	}

	public java.lang.String[] lmIsLicensed(
			java.lang.String logonToken,
			java.lang.String sNodeName,
			java.lang.String sPcode,
			java.lang.String sPver)
	throws java.rmi.RemoteException
	{
		return bindingStub.lmIsLicensed(
				logonToken, 
				sNodeName, 
				sPcode, 
				sPver);
	}

	public java.lang.String[] lmWriteCertificate(
			java.lang.String logonToken,
			java.lang.String sNodeName, 
			java.lang.String sLicenseKey, 
			java.lang.String sLicenseKeyVer, 
			java.lang.String sLicenseType, 
			java.lang.String sLicenseTypeCode, 
			java.lang.String sNodeSN,
			java.lang.String sProductCode, 
			java.lang.String sProductVcode, 
			java.lang.String sProductName, 
			java.lang.String sProductVersion,
			java.lang.String sSeatsMax,
			java.lang.String sSeatsUsed,
			java.lang.String sDaysMax,
			java.lang.String sDaysUsed,
			java.lang.String sStatus)
	throws java.rmi.RemoteException
	{
		// Sixteen String arguments are forwarded in declared order; keep this list aligned
		// parameter for parameter with the stub.
		return bindingStub.lmWriteCertificate(
				logonToken, 
				sNodeName, 
				sLicenseKey, 
				sLicenseKeyVer, 
				sLicenseType,
				sLicenseTypeCode, 
				sNodeSN, 
				sProductCode, 
				sProductVcode, 
				sProductName, 
				sProductVersion, 
				sSeatsMax, 
				sSeatsUsed, 
				sDaysMax, 
				sDaysUsed, 
				sStatus);
	}

	public java.lang.String[] lmReadCertificate(
			java.lang.String logonToken,
			java.lang.String sNodeName, 
			java.lang.String sLicenseKey)
	throws java.rmi.RemoteException
	{
		return bindingStub.lmReadCertificate(
				logonToken, 
				sNodeName, 
				sLicenseKey);
	}

	public java.lang.String[] lmRemoveCertificate(
			java.lang.String logonToken,
			java.lang.String sNodeName,
			java.lang.String sLicenseKey)
	throws java.rmi.RemoteException
	{
		return bindingStub.lmRemoveCertificate(
				logonToken, 
				sNodeName, 
				sLicenseKey);
	}

	public boolean isValidLogonToken(
			java.lang.String logonToken)
	throws java.rmi.RemoteException
	{
		return bindingStub.isValidLogonToken(logonToken);
	}

	public boolean isValidURL(
			java.lang.String logonToken,
			java.lang.String url)
	throws java.rmi.RemoteException
	{
		// The url is forwarded unchanged; the remote interface describes it as the system path of
		// the requested URL.
		return bindingStub.isValidURL(logonToken, url);
	}

}
