/*
 * Implements the MxpiMain operations by passing each method's arguments, in declared order, to one
 * private invoke helper. That helper builds an Axis Call against the cached endpoint and port,
 * sends it as an RPC named after the operation in NAMESPACE, and converts the reply to the
 * operation's return type. The first invocation through a stub instance also registers bean and
 * bean-array type mappings for the classes in BEANS, and later calls rely on that registration.
 * Boolean operations unbox a converted Boolean; void operations pass a null return type and drop
 * the reply.
 */
package com.hp.mx.soap.client.remote;

import java.lang.reflect.Array;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.JavaUtils;

import com.hp.mx.soap.client.MxpiAttribute;
import com.hp.mx.soap.client.MxpiEZNode;
import com.hp.mx.soap.client.MxpiGetNodesResults;
import com.hp.mx.soap.client.MxpiJobResults;

/**
 * The Axis binding of the MxpiMain port. Each operation goes out as an RPC call named after the
 * method in the namespace NAMESPACE, and its reply is converted to the declared return type. A
 * SOAP fault reaches the caller as an AxisFault.
 */
public class MxpiMainSoapBindingStub extends Stub implements MxpiMain
{
	/**
	 * The namespace of the operations and of the beans on the wire.
	 */
	public static final String NAMESPACE = "urn:MxpiMain";

	/**
	 * Bean classes carried as SOAP structures; each is mapped under its simple class name, and its
	 * array type under ArrayOf plus that name, so a new bean type on the wire needs an entry here.
	 */
	private static final Class[] BEANS =
	{
		MxpiAttribute.class, MxpiEZNode.class, MxpiGetNodesResults.class, MxpiJobResults.class
	};

	/**
	 * Only stores the endpoint URL and service in fields inherited from Stub; no Call exists yet,
	 * and the type mappings are registered later, by the first invoke.
	 */
	public MxpiMainSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service)
		throws AxisFault
	{
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/**
	 * Makes the Call for the operation, with the beans and their arrays registered, and invokes it.
	 * @param operation Operation name
	 * @param returnType The declared return type, or null for none
	 * @param args The arguments in order
	 * @return The reply converted to returnType
	 * @throws RemoteException on a SOAP fault or a transport error
	 */
	private Object invoke(String operation, Class returnType, Object... args)
		throws RemoteException
	{
		Call call;
		try
		{
			// The endpoint and port name are applied to the Call obtained here on every
			// invocation, not once in the constructor.
			call = _createCall();
		}
		catch (ServiceException e)
		{
			// ServiceException is not a RemoteException, so it is wrapped in an AxisFault, which
			// is one, keeping the throws clause while the message names the failed operation.
			throw new AxisFault("Cannot create the call for " + operation, e);
		}
		call.setTargetEndpointAddress(cachedEndpoint);
		call.setPortName(cachedPortName);
		// Axis's firstCall() returns true once per stub instance and then clears its flag, so the
		// loop below runs on the first invocation only; the flag is already cleared even if that
		// invocation then fails.
		boolean registerBeans = firstCall();
		// the mappings go into the type registry of the service, which keeps them for later calls
		for (int i = 0; i < BEANS.length && registerBeans; i++)
		{
			// Keeps the text after the last dot, so com.hp.mx.soap.client.MxpiEZNode becomes
			// MxpiEZNode and its XML type is {urn:MxpiMain}MxpiEZNode.
			String name = BEANS[i].getName().substring(BEANS[i].getName().lastIndexOf('.') + 1);
			call.registerTypeMapping(BEANS[i], new QName(NAMESPACE, name),
				BeanSerializerFactory.class, BeanDeserializerFactory.class);
			// A zero-length array is created only to obtain the array class, MxpiEZNode[] for
			// example, which is then mapped to ArrayOfMxpiEZNode with Axis's array serializers.
			call.registerTypeMapping(Array.newInstance(BEANS[i], 0).getClass(),
				new QName(NAMESPACE, "ArrayOf" + name),
				ArraySerializerFactory.class, ArrayDeserializerFactory.class);
		}
		// Arguments go out as positional RPC parameters in the order each public method lists
		// them, so reordering them in a wrapper changes what the server receives.
		Object reply = call.invoke(new QName(NAMESPACE, operation), args);
		// JavaUtils.convert adapts the deserialized reply to the declared type when it arrives as
		// a different but convertible form; with a null returnType the reply is discarded and null
		// is returned.
		return returnType == null ? null : JavaUtils.convert(reply, returnType);
	}

	public String addEvent(String logonToken, String sNodeName, String sEventType,
		String sEventSeverity, String sEventState, String[] sExtendedData)
		throws RemoteException
	{
		// Each wrapper uses an operation string equal to its method name, passes the logon token
		// first, and casts the result, relying on invoke having converted the reply to exactly
		// that class.
		return (String) invoke("addEvent", String.class, logonToken, sNodeName, sEventType,
			sEventSeverity, sEventState, sExtendedData);
	}

	public MxpiGetNodesResults getNodes(String logonToken, String[] names)
		throws RemoteException
	{
		return (MxpiGetNodesResults) invoke("getNodes", MxpiGetNodesResults.class, logonToken,
			names);
	}

	public MxpiEZNode[] getNodeList(String logonToken, String QueryXML)
		throws RemoteException
	{
		// The array return type is one of the ArrayOf types registered in invoke.
		return (MxpiEZNode[]) invoke("getNodeList", MxpiEZNode[].class, logonToken, QueryXML);
	}

	public String runTool(String logonToken, String name, String[] nodeNames,
		String[] inputParams) throws RemoteException
	{
		return (String) invoke("runTool", String.class, logonToken, name, nodeNames, inputParams);
	}

	public String logon(String username, String password) throws RemoteException
	{
		return (String) invoke("logon", String.class, username, password);
	}

	public void logoff(String logonToken) throws RemoteException
	{
		// With a null return type nothing is returned, so the caller only sees a fault or a
		// transport error.
		invoke("logoff", null, logonToken);
	}

	public void mergeHelp(String logonToken) throws RemoteException
	{
		invoke("mergeHelp", null, logonToken);
	}

	public boolean isAuthorizedForTool(String logonToken, String name, String[] nodeNames)
		throws RemoteException
	{
		// The reply is converted to Boolean and then unboxed to the primitive that the interface
		// declares.
		return ((Boolean) invoke("isAuthorizedForTool", Boolean.class, logonToken, name,
			nodeNames)).booleanValue();
	}

	public boolean isAuthorizedForTask(String logonToken, String taskName)
		throws RemoteException
	{
		return ((Boolean) invoke("isAuthorizedForTask", Boolean.class, logonToken, taskName))
			.booleanValue();
	}

	public String runTask(String logonToken, String taskName) throws RemoteException
	{
		return (String) invoke("runTask", String.class, logonToken, taskName);
	}

	public String[] enumerateTasks(String logonToken) throws RemoteException
	{
		return (String[]) invoke("enumerateTasks", String[].class, logonToken);
	}

	public String[] setNodes(String logonToken, MxpiEZNode[] nodes, boolean createFlag,
		boolean identifyFlag) throws RemoteException
	{
		// The two flags are boxed because invoke takes its arguments as an Object array; they
		// travel after the node array, in this order.
		return (String[]) invoke("setNodes", String[].class, logonToken, nodes,
			Boolean.valueOf(createFlag), Boolean.valueOf(identifyFlag));
	}

	public MxpiJobResults getJobResults(String logonToken, String jobID)
		throws RemoteException
	{
		return (MxpiJobResults) invoke("getJobResults", MxpiJobResults.class, logonToken, jobID);
	}

	public String registerTool(String logonToken, String toolFileName, String toolCLISwitches,
		String[] toolDefBuffer, String[] ToolPropsFileNames, String[] ToolPropsFileBuffers)
		throws RemoteException
	{
		return (String) invoke("registerTool", String.class, logonToken, toolFileName,
			toolCLISwitches, toolDefBuffer, ToolPropsFileNames, ToolPropsFileBuffers);
	}

	public String[] compileMIB(String logonToken, String MIB_FileName,
		String MIB_CompileSwitches, String CFG_FileName, String CFG_ImportSwitches,
		String[] MIB_Buffer) throws RemoteException
	{
		return (String[]) invoke("compileMIB", String[].class, logonToken, MIB_FileName,
			MIB_CompileSwitches, CFG_FileName, CFG_ImportSwitches, MIB_Buffer);
	}

	public void addAuditLogEntry(String logonToken, String sDomainName, String sUserName,
		String sLogMessage) throws RemoteException
	{
		invoke("addAuditLogEntry", null, logonToken, sDomainName, sUserName, sLogMessage);
	}

	public String getTargetFormatData(String logonToken, String jobID) throws RemoteException
	{
		return (String) invoke("getTargetFormatData", String.class, logonToken, jobID);
	}

	public String[] lmEnumerateKeys(String logonToken, String sPcode, String sPver)
		throws RemoteException
	{
		return (String[]) invoke("lmEnumerateKeys", String[].class, logonToken, sPcode, sPver);
	}

	public String[] lmUseKey(String logonToken, String sKey, String sNodeName, String sNodeSN,
		String sPcode, String sPver, String sPname, String sPversion, String sUseSeats)
		throws RemoteException
	{
		return (String[]) invoke("lmUseKey", String[].class, logonToken, sKey, sNodeName,
			sNodeSN, sPcode, sPver, sPname, sPversion, sUseSeats);
	}

	public String[] lmRegisterProduct(String logonToken, String sPcode, String sPver,
		String sPname, String sPversion) throws RemoteException
	{
		return (String[]) invoke("lmRegisterProduct", String[].class, logonToken, sPcode, sPver,
			sPname, sPversion);
	}

	public String[] lmIsLicensed(String logonToken, String sNodeName, String sPcode,
		String sPver) throws RemoteException
	{
		return (String[]) invoke("lmIsLicensed", String[].class, logonToken, sNodeName, sPcode,
			sPver);
	}

	public String[] lmWriteCertificate(String logonToken, String sNodeName, String sLicenseKey,
		String sLicenseKeyVer, String sLicenseType, String sLicenseTypeCode, String sNodeSN,
		String sProductCode, String sProductVcode, String sProductName, String sProductVersion,
		String sSeatsMax, String sSeatsUsed, String sDaysMax, String sDaysUsed, String sStatus)
		throws RemoteException
	{
		// The token and the fifteen licence fields go out in exactly this sequence, and position
		// is the only thing tying each value to its parameter in the call invoke makes.
		return (String[]) invoke("lmWriteCertificate", String[].class, logonToken, sNodeName,
			sLicenseKey, sLicenseKeyVer, sLicenseType, sLicenseTypeCode, sNodeSN, sProductCode,
			sProductVcode, sProductName, sProductVersion, sSeatsMax, sSeatsUsed, sDaysMax,
			sDaysUsed, sStatus);
	}

	public String[] lmReadCertificate(String logonToken, String sNodeName, String sLicenseKey)
		throws RemoteException
	{
		return (String[]) invoke("lmReadCertificate", String[].class, logonToken, sNodeName,
			sLicenseKey);
	}

	public String[] lmRemoveCertificate(String logonToken, String sNodeName, String sLicenseKey)
		throws RemoteException
	{
		return (String[]) invoke("lmRemoveCertificate", String[].class, logonToken, sNodeName,
			sLicenseKey);
	}

	public boolean isValidLogonToken(String logon_token) throws RemoteException
	{
		// The token parameter is named logon_token here, but like the others it goes out as the
		// first positional argument.
		return ((Boolean) invoke("isValidLogonToken", Boolean.class, logon_token))
			.booleanValue();
	}

	public boolean isValidURL(String logon_token, String URL) throws RemoteException
	{
		return ((Boolean) invoke("isValidURL", Boolean.class, logon_token, URL)).booleanValue();
	}
}
