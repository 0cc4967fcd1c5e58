package com.hp.mx.soap.client.remote;

import com.hp.mx.soap.client.MxpiEZNode;
import com.hp.mx.soap.client.MxpiGetNodesResults;
import com.hp.mx.soap.client.MxpiJobResults;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The SOAP port as seen on the wire. Nodes travel as MxpiEZNode, and MxpiMainRemoteImpl converts
 * them to and from MxpiNode.
 */
public interface MxpiMain extends Remote
{
	/**
	 * Adds an event.
	 * @param logonToken Logon token
	 * @param sNodeName Node name
	 * @param sEventType User defined event type
	 * @param sEventSeverity Event severity
	 * @param sEventState A user defined event state
	 * @param sExtendedData An array of extended data
	 * @return The result string
	 * @throws RemoteException on error
	 */
	public abstract String addEvent(String logonToken, String sNodeName, String
		sEventType, String sEventSeverity, String sEventState, String[] sExtendedData)
		throws RemoteException;

	/**
	 * Gets a collection of nodes and their properties
	 * based on a name of list of names.
	 * @param logonToken Logon token
	 * @param names The list of names
	 * @return node results
	 * @throws RemoteException
	 */
	public abstract MxpiGetNodesResults getNodes(String logonToken, String[] names) 
		throws RemoteException;
	
	
	/**
	 * Gets a collection of nodes and their properties
	 * based on a query string.
	 * 
	 * @param logonToken Logon token
	 * @param QueryXML Query XML document
	 * @return list of nodes
	 */
	public abstract MxpiEZNode[] getNodeList(String logonToken, String QueryXML) 
		throws RemoteException;
	
	/**
	 * Launches a tool.
	 * @param logonToken Logon token
	 * @param name Tool name
	 * @param nodeNames Node names
	 * @param inputParams Input Parameters
	 * @return The resultant jobID string
	 * @throws RemoteException on error
	 */
	public abstract String runTool(String logonToken, String name, String[] nodeNames, String[] inputParams)
		throws RemoteException;

	/**
	 * Logon to CMS. Acquires a logonToken. To logoff use the logoff() API.
	 * 
	 * @param username - CMS user name
	 * @param password - CMS password
	 * @return logonToken
	 * @throws RemoteException if logon fails
	 */
	public abstract String logon(String username, String password)
			throws RemoteException;

	/**
	 * Log off the SOAP session.
	 * @param logonToken logon token
	 * @throws RemoteException logoff fails
	 */
	public abstract void logoff(String logonToken) throws RemoteException;

	/**
	 * Merges the tool help files into a merged help file.
	 * 
	 * @param logonToken
	 * @throws RemoteException
	 */
	public abstract void mergeHelp(String logonToken) throws RemoteException;

	/**
	 * Checks that the tool referenced can be run by the given logon token on
	 * the given targets UID.
	 * 
	 * @param logonToken Logon token
	 * @param name Name of the tool to run
	 * @param nodeNames Array of node names
	 * @throws RemoteException
	 * @return boolean
	 */
	public abstract boolean isAuthorizedForTool(String logonToken, String name,
			String[] nodeNames) throws RemoteException;

	/**
	 * Checks that the task can be run by the given logon token.
	 * @param logonToken
	 * @param taskName
	 * @throws RemoteException
	 * @return boolean
	 */

	public abstract boolean isAuthorizedForTask(String logonToken, String taskName)
			throws RemoteException;

	/**
	 * Runs a task.
	 * @param logonToken
	 * @param taskName
	 * @throws RemoteException
	 * @return result string
	 */

	public abstract String runTask(String logonToken, String taskName)
			throws RemoteException;

	/**
	 * Returns the task names that the service makes available to this token.
	 */
	public abstract String[] enumerateTasks(String logonToken)
			throws RemoteException;

	/**
	 * Sets a collection of nodes.
	 * @param logonToken Logon token
	 * @param nodes
	 * @param createFlag
	 * 		performs a "node create" on the resources provided if nonexistent
	 * @param identifyFlag
	 * 		performs the equivalent of a "node identify" prior to adding the node 
	 * @throws RemoteException on error
	 */
	public abstract String[] setNodes(String logonToken, MxpiEZNode[] nodes, boolean createFlag, boolean identifyFlag)
			throws RemoteException;

	/**
	 * Gets the results from the given job.
	 * @param logonToken Logon token
	 * @param jobID Job identifier
	 * @return job results
	 * @throws RemoteException on error
	 */
	public abstract MxpiJobResults getJobResults(String logonToken, String jobID)
			throws RemoteException;

	/**
	 * Registers a tool.
	 * 
	 * @param logonToken
	 * @param toolFileName
	 * @param toolCLISwitches
	 * @param toolDefBuffer
	 * @param ToolPropsFileNames
	 * @param ToolPropsFileBuffers
	 * @throws RemoteException
	 */

	public abstract String registerTool(String logonToken,
			String toolFileName, String toolCLISwitches, String[] toolDefBuffer,
			String[] ToolPropsFileNames, String[] ToolPropsFileBuffers)
			throws RemoteException;

	/**
	 * Compile an instrumentation file.
	 * 
	 * @param logonToken
	 * @param MIB_FileName Name used for diagnostic reference
	 * @param MIB_CompileSwitches Compile switches
	 * @param CFG_FileName MibImport configuration file name
	 * @param CFG_ImportSwitches MibImport switches
	 * @param MIB_Buffer
	 * @throws RemoteException
	 */

	public abstract String[] compileMIB(String logonToken, String MIB_FileName,
			String MIB_CompileSwitches, String CFG_FileName,
			String CFG_ImportSwitches, String[] MIB_Buffer)
			throws RemoteException;

	/**
	 * Writes an entry to the CMS audit log under the given domain and user.
	 */
	public abstract void addAuditLogEntry(String logonToken,
			String sDomainName, String sUserName, String sLogMessage)
			throws RemoteException;

	/**
	 * Returns the target format data of the given job as a String of XML.
	 * @param logonToken Logon token
	 * @param jobID Job identifier
	 * @return job results
	 * @throws RemoteException on error
	 */
	public abstract String getTargetFormatData(String logonToken,
			String jobID) throws RemoteException;

	/**
	 * The lm* operations deal with license keys and certificates. All values, including counts,
	 * travel as strings, and each result comes back as a string array.
	 */
	public abstract String[] lmEnumerateKeys(String logonToken,
			String sPcode, String sPver) throws RemoteException;

	public abstract String[] lmUseKey(String logonToken, String sKey,
			String sNodeName, String sNodeSN, String sPcode, String sPver,
			String sPname, String sPversion, String sUseSeats)
			throws RemoteException;

	public abstract String[] lmRegisterProduct(String logonToken,
			String sPcode, String sPver, String sPname, String sPversion)
			throws RemoteException;

	public abstract String[] lmIsLicensed(String logonToken, String sNodeName,
			String sPcode, String sPver) throws RemoteException;

	public abstract String[] lmWriteCertificate(String logonToken,
			String sNodeName, String sLicenseKey, String sLicenseKeyVer,
			String sLicenseType, String sLicenseTypeCode, String sNodeSN,
			String sProductCode, String sProductVcode, String sProductName,
			String sProductVersion, String sSeatsMax, String sSeatsUsed,
			String sDaysMax, String sDaysUsed, String sStatus)
			throws RemoteException;

	public abstract String[] lmReadCertificate(String logonToken,
			String sNodeName, String sLicenseKey) throws RemoteException;

	public abstract String[] lmRemoveCertificate(String logonToken,
			String sNodeName, String sLicenseKey) throws RemoteException;

	/**
	 * Returns true if the given logon_token is valid.
	 * 
	 * @param logon_token
	 * @return true if the token is valid
	 * @throws RemoteException
	 */
	public abstract boolean isValidLogonToken(String logon_token)
			throws RemoteException;

	/**
	 * returns true if the user is authorized to download
	 * the URL from CMS.
	 * 
	 * @param logon_token
	 * @param URL System path of URL requested.
	 * @return true if user has authorization to download URL from CMS.
	 * @throws RemoteException
	 */
	public abstract boolean isValidURL(String logon_token, String URL)
			throws RemoteException;

}
