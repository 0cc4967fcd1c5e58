package cms;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the CMS: serves MxpiMainStandIn through Axis' SimpleAxisServer on this machine's
 * loopback address, as deployed by MxpiMain.wsdd.
 */
public class StandInServer
{
	/**
	 * Starts the stand-in on the given loopback port.
	 * @param port TCP port
	 * @return the running server, for stop()
	 * @throws Exception if the port cannot be bound
	 */
	public static SimpleAxisServer start(int port) throws Exception
	{
		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider(
			StandInServer.class.getResourceAsStream("MxpiMain.wsdd")));
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		server.start(true);
		return server;
	}

	/**
	 * Serves until the process ends.
	 * @param args the port, 50003 when none is given
	 */
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 50003;
		start(port);
		System.out.println("Stand-in CMS at http://localhost:" + port + "/mxsoap/services/MxpiMain");
		Thread.currentThread().join();
	}
}
