package com.hp.mx.soap.client;

import java.io.Serializable;

/**
 * What getNodes returns: the nodes found, in their wire form.
 */
public class MxpiGetNodesResults implements Serializable
{
	/**
	 * Stays null until setNodes is called.
	 */
	private MxpiEZNode[] nodes;

	public MxpiEZNode[] getNodes()
	{
		return nodes;
	}

	public void setNodes(MxpiEZNode[] nodes)
	{
		this.nodes = nodes;
	}
}
