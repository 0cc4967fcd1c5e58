/*
 * Keeps logon tokens, nodes, registered tool names and jobs in memory and answers each MxpiMain
 * call from them. Apart from logon, isValidLogonToken and isValidURL, every method first rejects a
 * token that logon did not issue or that logoff removed. runTool only records a job, and
 * getJobResults builds one output line per target from that record, always reporting the state as
 * complete.
 */
package cms;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.hp.mx.soap.client.MxpiEZNode;
import com.hp.mx.soap.client.MxpiGetNodesResults;
import com.hp.mx.soap.client.MxpiJobResults;
import com.hp.mx.soap.client.remote.MxpiMain;

/**
 * Stand-in for the CMS, which commands other machines and is not rebuilt here. It keeps what it is
 * sent in memory and answers from it. The lm* calls stand for a licence server and always refuse.
 */
public class MxpiMainStandIn implements MxpiMain
{
	private final Set<String> tokens = new HashSet<String>();
	private final Map<String, MxpiEZNode> nodes = new LinkedHashMap<String, MxpiEZNode>();
	private final Set<String> tools = new HashSet<String>();
	/** Each job by its ID: the tool, the targets and the parameters. */
	private final Map<String, String[][]> jobs = new LinkedHashMap<String, String[][]>();
	private final List<String> auditLog = new ArrayList<String>();
	private int events;

	private void check(String logonToken) throws RemoteException
	{
		if (!tokens.contains(logonToken))
			throw new RemoteException("Logon token is not valid");
	}

	private String[][] job(String logonToken, String jobID) throws RemoteException
	{
		check(logonToken);
		String[][] job = jobs.get(jobID);
		if (job == null)
			throw new RemoteException("Unknown job " + jobID);
		return job;
	}

	private static String[] orEmpty(String[] values)
	{
		return values == null ? new String[0] : values;
	}

	public synchronized String logon(String username, String password) throws RemoteException
	{
		if (username == null || username.isEmpty() || password == null || password.isEmpty())
			throw new RemoteException("Logon refused: user name and password are required");
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		return token;
	}

	public synchronized void logoff(String logonToken) throws RemoteException
	{
		check(logonToken);
		tokens.remove(logonToken);
	}

	public synchronized boolean isValidLogonToken(String logon_token)
	{
		return tokens.contains(logon_token);
	}

	public synchronized String[] setNodes(String logonToken, MxpiEZNode[] ezNodes,
		boolean createFlag, boolean identifyFlag) throws RemoteException
	{
		check(logonToken);
		List<String> lines = new ArrayList<String>();
		for (MxpiEZNode node : ezNodes == null ? new MxpiEZNode[0] : ezNodes)
		{
			if (!createFlag && !nodes.containsKey(node.getName()))
			{
				lines.add("refused " + node.getName() + ": no such node");
				continue;
			}
			nodes.put(node.getName(), node);
			lines.add("set " + node.getName());
		}
		return lines.toArray(new String[0]);
	}

	public synchronized MxpiGetNodesResults getNodes(String logonToken, String[] names)
		throws RemoteException
	{
		check(logonToken);
		List<MxpiEZNode> found = new ArrayList<MxpiEZNode>();
		for (String name : orEmpty(names))
			if (nodes.containsKey(name))
				found.add(nodes.get(name));
		MxpiGetNodesResults results = new MxpiGetNodesResults();
		results.setNodes(found.toArray(new MxpiEZNode[0]));
		return results;
	}

	public synchronized MxpiEZNode[] getNodeList(String logonToken, String QueryXML)
		throws RemoteException
	{
		check(logonToken);
		return nodes.values().toArray(new MxpiEZNode[0]);
	}

	public synchronized String registerTool(String logonToken, String toolFileName,
		String toolCLISwitches, String[] toolDefBuffer, String[] ToolPropsFileNames,
		String[] ToolPropsFileBuffers) throws RemoteException
	{
		check(logonToken);
		tools.add(toolFileName);
		return "registered " + toolFileName;
	}

	public synchronized boolean isAuthorizedForTool(String logonToken, String name,
		String[] nodeNames) throws RemoteException
	{
		check(logonToken);
		return tools.contains(name) && nodes.keySet().containsAll(Arrays.asList(orEmpty(nodeNames)));
	}

	public synchronized String runTool(String logonToken, String name, String[] nodeNames,
		String[] inputParams) throws RemoteException
	{
		check(logonToken);
		if (!tools.contains(name))
			throw new RemoteException("Unknown tool " + name);
		String jobID = "job" + (jobs.size() + 1);
		jobs.put(jobID, new String[][] { { name }, orEmpty(nodeNames), orEmpty(inputParams) });
		return jobID;
	}

	public synchronized MxpiJobResults getJobResults(String logonToken, String jobID)
		throws RemoteException
	{
		String[][] job = job(logonToken, jobID);
		String[] lines = new String[job[1].length];
		for (int i = 0; i < lines.length; i++)
			lines[i] = job[0][0] + " on " + job[1][i] + ": " + String.join(" ", job[2]);
		MxpiJobResults results = new MxpiJobResults();
		results.setState("complete");
		results.setOutputLines(lines);
		return results;
	}

	public synchronized String getTargetFormatData(String logonToken, String jobID)
		throws RemoteException
	{
		StringBuilder xml = new StringBuilder("<targets job=\"" + jobID + "\">");
		for (String target : job(logonToken, jobID)[1])
			xml.append("<target name=\"").append(target).append("\"/>");
		return xml.append("</targets>").toString();
	}

	public synchronized void mergeHelp(String logonToken) throws RemoteException
	{
		check(logonToken);
	}

	public synchronized String[] enumerateTasks(String logonToken) throws RemoteException
	{
		check(logonToken);
		return jobs.keySet().toArray(new String[0]);
	}

	public synchronized boolean isAuthorizedForTask(String logonToken, String taskName)
		throws RemoteException
	{
		check(logonToken);
		return jobs.containsKey(taskName);
	}

	public synchronized String runTask(String logonToken, String taskName)
		throws RemoteException
	{
		String[][] job = job(logonToken, taskName);
		return runTool(logonToken, job[0][0], job[1], job[2]);
	}

	public synchronized String addEvent(String logonToken, String sNodeName, String sEventType,
		String sEventSeverity, String sEventState, String[] sExtendedData)
		throws RemoteException
	{
		check(logonToken);
		if (!nodes.containsKey(sNodeName))
			throw new RemoteException("Unknown node " + sNodeName);
		return "event" + (++events);
	}

	public synchronized void addAuditLogEntry(String logonToken, String sDomainName,
		String sUserName, String sLogMessage) throws RemoteException
	{
		check(logonToken);
		String entry = sDomainName + " " + sUserName + ": " + sLogMessage;
		auditLog.add(entry);
		System.out.println("audit log " + auditLog.size() + ": " + entry);
	}

	public synchronized String[] compileMIB(String logonToken, String MIB_FileName,
		String MIB_CompileSwitches, String CFG_FileName, String CFG_ImportSwitches,
		String[] MIB_Buffer) throws RemoteException
	{
		check(logonToken);
		return new String[] { "MIB file " + MIB_FileName, "configuration file " + CFG_FileName,
			orEmpty(MIB_Buffer).length + " MIB lines received" };
	}

	public synchronized boolean isValidURL(String logon_token, String URL)
	{
		return tokens.contains(logon_token) && URL != null && !URL.isEmpty();
	}

	private String[] refuse(String logonToken) throws RemoteException
	{
		check(logonToken);
		return new String[] { "refused", "no licence server: nothing is granted" };
	}

	public synchronized String[] lmEnumerateKeys(String logonToken, String sPcode, String sPver)
		throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmUseKey(String logonToken, String sKey, String sNodeName,
		String sNodeSN, String sPcode, String sPver, String sPname, String sPversion,
		String sUseSeats) throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmRegisterProduct(String logonToken, String sPcode,
		String sPver, String sPname, String sPversion) throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmIsLicensed(String logonToken, String sNodeName,
		String sPcode, String sPver) throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmWriteCertificate(String logonToken, String sNodeName,
		String sLicenseKey, String sLicenseKeyVer, String sLicenseType, String sLicenseTypeCode,
		String sNodeSN, String sProductCode, String sProductVcode, String sProductName,
		String sProductVersion, String sSeatsMax, String sSeatsUsed, String sDaysMax,
		String sDaysUsed, String sStatus) throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmReadCertificate(String logonToken, String sNodeName,
		String sLicenseKey) throws RemoteException
	{
		return refuse(logonToken);
	}

	public synchronized String[] lmRemoveCertificate(String logonToken, String sNodeName,
		String sLicenseKey) throws RemoteException
	{
		return refuse(logonToken);
	}
}
