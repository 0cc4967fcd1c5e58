/*
 * Connects to a remote CMS using the host and port given on the command line, then logs on and
 * passes the returned token to every later call. It uploads two nodes, then prints each listed
 * node with every value of each of its attributes. Finally it registers a tool, runs it on both
 * nodes, and prints the job's state and output lines. Logoff sits in a finally block, so the token
 * is released even if a call in between throws.
 */
import com.hp.mx.soap.client.MxpiAttribute;
import com.hp.mx.soap.client.MxpiJobResults;
import com.hp.mx.soap.client.MxpiMain;
import com.hp.mx.soap.client.MxpiMainFactory;
import com.hp.mx.soap.client.MxpiNode;

/**
 * Logs on to a CMS, sets two nodes, reads them back, runs a tool on them and logs off.
 * Arguments: host port user password.
 */
public class MxpiExample
{
	public static void main(String[] args) throws Exception
	{
		MxpiMain cms = MxpiMainFactory.create(MxpiMainFactory.REMOTE, args[0],
			Integer.parseInt(args[1]));
		String token = cms.logon(args[2], args[3]);

		try
		{
			MxpiNode web = new MxpiNode("web01", "web01.example.com", new MxpiAttribute[0]);
			web.addAttribute("role", "web");
			// A second value under role gives web01 a multiplicity of 2, so its line prints as
			// role x2 followed by both values.
			web.addAttribute("role", "proxy");
			web.addAttribute("os", "linux");
			MxpiNode db = new MxpiNode("db01", "db01.example.com", new MxpiAttribute[0]);
			db.addAttribute("role", "database");
			cms.setNodes(token, new MxpiNode[] { web, db }, true, false);

			MxpiNode[] nodes = cms.getNodeList(token, null);
			for (int i = 0; i < nodes.length; i++)
			{
				System.out.println("node " + nodes[i].getName() + " (" + nodes[i].getHostname() + ")");
				Object[] names = nodes[i].getHashMap().keySet().toArray();
				for (int n = 0; n < names.length; n++)
				{
					String name = (String) names[n];
					int multiplicity = nodes[i].getAttributeMultiplicity(name);
					System.out.print("  " + name + " x" + multiplicity + ":");
					for (int v = 0; v < multiplicity; v++)
						System.out.print(" " + nodes[i].getAttribute(name, v));
					System.out.println();
				}
			}

			cms.registerTool(token, "uptime.xml", "", new String[] { "<tool name=\"uptime\"/>" },
				new String[0], new String[0]);
			// The tool is named by the same file name that registerTool was given just before, and
			// the returned job ID is what getJobResults looks up.
			String jobID = cms.runTool(token, "uptime.xml", new String[] { "web01", "db01" },
				new String[] { "-v" });
			MxpiJobResults results = cms.getJobResults(token, jobID);
			System.out.println("job " + jobID + ": " + results.getState());
			for (int i = 0; i < results.getOutputLines().length; i++)
				System.out.println("  " + results.getOutputLines()[i]);
		}
		finally
		{
			cms.logoff(token);
		}
	}
}
