package com.hp.mx.soap.client;

import java.rmi.RemoteException;

/**
 * Client-side view of the CMS SOAP service. Apart from logon and isValidLogonToken, every call
 * takes the token returned by logon as its first argument, and that token stays usable until
 * logoff.
 */
public interface MxpiMain
{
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
	 * @param toolName Name of the tool to run
	 * @param targetUIDs Array of target UIDs
	 * @throws RemoteException
	 * @return boolean
	 */
	public abstract boolean isAuthorizedForTool(String logonToken,
			String toolName, String[] targetUIDs) throws RemoteException;

	/**
	 * Checks that the task can be run by the given logon token.
	 * @param logonToken Logon token
	 * @param taskName Task name
	 * @throws RemoteException
	 * @return boolean
	 */
	public abstract boolean isAuthorizedForTask(String logonToken,
			String taskName) throws RemoteException;

	/**
	 * Runs a task.
	 * @param logonToken Logon token
	 * @param taskName Task name
	 * @throws RemoteException
	 * @return result string
	 */
	public abstract String runTask(String logonToken, String taskName)
			throws RemoteException;


	/**
	 * Enumerates tasks.
	 * 
	 * @param logonToken Logon token
	 * @throws RemoteException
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
	public abstract String[] setNodes(String logonToken, MxpiNode[] nodes, boolean createFlag, boolean identifyFlag)
			throws RemoteException;

	/**
	 * Launches a tool.
	 * @param logonToken Logon token
	 * @param toolName Tool name
	 * @param targetUIDs Target Unique Identifiers
	 * @param inputParams Input Parameters
	 * @return The resultant jobID string
	 * @throws RemoteException on error
	 */
	public abstract String runTool(String logonToken, String toolName,
			String[] targetUIDs, String[] inputParams) throws RemoteException;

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
	 * Adds an event for the named node. The extended data is passed through as a string array
	 * without any interpretation on this side.
	 */
	public abstract String addEvent(String logonToken, String sNodeName,
			String sEventType, String sEventSeverity, String sEventState,
			String[] sExtendedData) throws RemoteException;

	/**
	 * Looks up nodes by the given identifiers and returns the result wrapper that the service
	 * produces.
	 */
	public abstract MxpiGetNodesResults getNodes(String logonToken,
			String[] targetUIDs) throws RemoteException;

	/**
	 * Returns nodes converted from the wire form into MxpiNode, so repeated attribute names come
	 * back as multi-valued attributes. The result is null if the service returns no array.
	 */
	public abstract MxpiNode[] getNodeList(String logonToken, String qryString)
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
	 * Sends a MIB, as buffer lines, for compilation together with its import configuration. The
	 * returned strings come from the service unchanged.
	 */
	public abstract String[] compileMIB(String logonToken, String MIB_FileName,
			String MIB_CompileSwitches, String CFG_FileName,
			String CFG_ImportSwitches, String[] MIBBuffer)
			throws RemoteException;

	/**
	 * Records an audit log entry under the given domain and user.
	 */
	public abstract void addAuditLogEntry(String sWebServicesLogonToken,
			String sDomainName, String sUserName, String sLogMessage)
			throws RemoteException;

	/**
	 * In the remote implementation the second argument is forwarded as a job identifier.
	 */
	public abstract String getTargetFormatData(String sWebServicesLogonToken,
			String sCallbackGUID) throws RemoteException;

	/**
	 * The lm* calls are license-management pass-throughs. Every argument, including counts such as
	 * seats and days, is sent as a string.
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
	 * This is the one call that takes a token but does not need it to be valid, because checking
	 * the token is what it does.
	 */
	public abstract boolean isValidLogonToken(String logon_token)
			throws RemoteException;

	/**
	 * Reports whether the token's user may download the given path from the CMS.
	 */
	public abstract boolean isValidURL(String logon_token, String URL)
			throws RemoteException;

}
