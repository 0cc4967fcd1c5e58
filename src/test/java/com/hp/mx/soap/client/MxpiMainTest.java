package com.hp.mx.soap.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.Arrays;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.hp.mx.soap.client.remote.MxpiMainServiceLocator;

import cms.StandInServer;

/**
 * Each job of the library through a client from MxpiMainFactory, against the stand-in CMS.
 */
public class MxpiMainTest
{
	/**
	 * Must match on both sides: the server binds it and the client is created for it; the factory
	 * test shows this port yields an http address.
	 */
	private static final int PORT = 50005;
	private static SimpleAxisServer server;
	private MxpiMain cms;
	private String token;

	@BeforeClass
	public static void startStandIn() throws Exception
	{
		server = StandInServer.start(PORT);
	}

	@AfterClass
	public static void stopStandIn()
	{
		server.stop();
	}

	@Before
	public void logon() throws Exception
	{
		cms = MxpiMainFactory.create(MxpiMainFactory.REMOTE, "localhost", PORT);
		token = cms.logon("admin", "secret");
	}

	/**
	 * Takes a flat list of name, value pairs; node("n1", "role", "web", "os", "linux") gives two
	 * attributes and hostname n1.example.com, and a trailing odd name is dropped because the
	 * length is halved with rounding down.
	 */
	private static MxpiNode node(String name, String... attributes)
	{
		MxpiAttribute[] pairs = new MxpiAttribute[attributes.length / 2];
		for (int i = 0; i < pairs.length; i++)
			pairs[i] = new MxpiAttribute(attributes[2 * i], attributes[2 * i + 1]);
		return new MxpiNode(name, name + ".example.com", pairs);
	}

	@Test
	public void session() throws Exception
	{
		assertTrue(cms.isValidLogonToken(token));
		cms.logoff(token);
		assertFalse(cms.isValidLogonToken(token));
		try
		{
			cms.logon("admin", "");
			fail("an empty password was accepted");
		}
		catch (RemoteException expected)
		{
		}
	}

	@Test
	public void nodes() throws Exception
	{
		String[] lines = cms.setNodes(token, new MxpiNode[] { node("n1", "role", "web", "role",
			"proxy", "os", "linux"), node("n2") }, true, false);
		assertEquals(2, lines.length);
		MxpiNode n1 = null;
		for (MxpiNode n : cms.getNodeList(token, null))
			if (n.getName().equals("n1"))
				n1 = n;
		assertEquals("n1.example.com", n1.getHostname());
		assertEquals(2, n1.getAttributeMultiplicity("role"));
		// Index 1 is the second value of role, in the order the pairs were sent.
		assertEquals("proxy", n1.getAttribute("role", 1));
		assertEquals("linux", n1.getAttribute("os"));

		// An unknown name is skipped, not an error, so two names yield one node.
		MxpiEZNode[] found = cms.getNodes(token, new String[] { "n2", "absent" }).getNodes();
		assertEquals(1, found.length);
		assertEquals("n2", found[0].getName());

		// With the third argument false, n3 is not stored, which the next line checks.
		cms.setNodes(token, new MxpiNode[] { node("n3") }, false, false);
		assertEquals(0, cms.getNodes(token, new String[] { "n3" }).getNodes().length);
	}

	@Test
	public void tools() throws Exception
	{
		cms.setNodes(token, new MxpiNode[] { node("t1"), node("t2") }, true, false);
		cms.registerTool(token, "ping.xml", "", new String[] { "<tool/>" }, null, null);
		String[] targets = { "t1", "t2" };
		assertTrue(cms.isAuthorizedForTool(token, "ping.xml", targets));
		assertFalse(cms.isAuthorizedForTool(token, "other.xml", targets));

		// Output has one line per target in the order given, with the arguments joined by spaces,
		// as the assertion below spells out.
		String jobID = cms.runTool(token, "ping.xml", targets, new String[] { "-c", "1" });
		MxpiJobResults results = cms.getJobResults(token, jobID);
		assertEquals("complete", results.getState());
		assertArrayEquals(new String[] { "ping.xml on t1: -c 1", "ping.xml on t2: -c 1" },
			results.getOutputLines());
		assertTrue(cms.getTargetFormatData(token, jobID).contains("<target name=\"t2\"/>"));
		cms.mergeHelp(token);
	}

	@Test
	public void tasks() throws Exception
	{
		cms.registerTool(token, "df.xml", "", new String[0], null, null);
		// A null argument list shows as nothing after the colon in the rerun's output.
		String jobID = cms.runTool(token, "df.xml", new String[] { "x1" }, null);
		assertTrue(Arrays.asList(cms.enumerateTasks(token)).contains(jobID));
		assertTrue(cms.isAuthorizedForTask(token, jobID));
		String rerun = cms.runTask(token, jobID);
		// Rerunning a task yields a new job ID rather than reusing the old one.
		assertNotEquals(jobID, rerun);
		assertArrayEquals(new String[] { "df.xml on x1: " },
			cms.getJobResults(token, rerun).getOutputLines());
	}

	@Test
	public void eventsAndAuditLog() throws Exception
	{
		cms.setNodes(token, new MxpiNode[] { node("e1") }, true, false);
		assertTrue(cms.addEvent(token, "e1", "disk", "major", "open", new String[] { "sda" })
			.length() > 0);
		cms.addAuditLogEntry(token, "domain", "admin", "tested");
	}

	@Test
	public void compileMIB() throws Exception
	{
		String[] lines = cms.compileMIB(token, "TEST-MIB.mib", "", "test.cfg", "",
			new String[] { "TEST-MIB DEFINITIONS ::= BEGIN", "END" });
		assertEquals(3, lines.length);
		assertTrue(lines[0].contains("TEST-MIB.mib"));
		assertTrue(lines[1].contains("test.cfg"));
		assertTrue(lines[2].startsWith("2 "));
	}

	@Test
	public void licenceCallsAreRefused() throws Exception
	{
		assertEquals("refused", cms.lmEnumerateKeys(token, "P1", "1")[0]);
		assertEquals("refused", cms.lmIsLicensed(token, "n1", "P1", "1")[0]);
		assertEquals("refused", cms.lmWriteCertificate(token, "n1", "key", "1", "t", "t", "sn",
			"P1", "1", "name", "1", "1", "0", "30", "0", "ok")[0]);
	}

	@Test
	public void isValidURL() throws Exception
	{
		assertTrue(cms.isValidURL(token, "/help/index.html"));
		assertFalse(cms.isValidURL(token, ""));
		cms.logoff(token);
		// After logoff the check answers false instead of throwing, unlike enumerateTasks in
		// deadTokenIsRefused.
		assertFalse(cms.isValidURL(token, "/help/index.html"));
	}

	@Test(expected = RemoteException.class)
	public void deadTokenIsRefused() throws Exception
	{
		cms.logoff(token);
		cms.enumerateTasks(token);
	}

	@Test
	public void factory() throws Exception
	{
		MxpiMainFactory.create(MxpiMainFactory.REMOTE, "cms", 50003);
		assertEquals("http://cms:50003/mxsoap/services/MxpiMain",
			MxpiMainServiceLocator.defaultServiceLocator.getMxpiMainAddress());
		MxpiMainFactory.create(MxpiMainFactory.REMOTE, "cms", 50005);
		assertTrue(MxpiMainServiceLocator.defaultServiceLocator.getMxpiMainAddress()
			.startsWith("http://"));
		MxpiMainFactory.create(MxpiMainFactory.REMOTE, "cms", 50001);
		assertEquals("https://cms:50001/mxsoap/services/MxpiMain",
			MxpiMainServiceLocator.defaultServiceLocator.getMxpiMainAddress());

		MxpiMain local;
		try
		{
			// A LOCAL client is expected to be null, or an AssertionError is thrown when
			// assertions are on; both outcomes leave local null.
			local = MxpiMainFactory.create(MxpiMainFactory.LOCAL, "cms", 50003);
		}
		catch (AssertionError assertionsEnabled)
		{
			local = null;
		}
		assertNull(local);
	}
}
