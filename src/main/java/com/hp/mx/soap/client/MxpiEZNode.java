/*
 * Plain serializable bean for a node's wire form: a serializer can fill it through the empty
 * constructor and setters, or callers set every field at once with the three-argument constructor.
 */
package com.hp.mx.soap.client;

import java.io.Serializable;

/**
 * The wire form of a node: its name, its hostname and one MxpiAttribute per value.
 */
public class MxpiEZNode implements Serializable
{
	private String name;
	private String hostname;
	private MxpiAttribute[] attributes;

	public MxpiEZNode()
	{
	}

	public MxpiEZNode(String name, String hostname, MxpiAttribute[] attributes)
	{
		this.name = name;
		this.hostname = hostname;
		// The array is kept by reference, not copied.
		this.attributes = attributes;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getHostname()
	{
		return hostname;
	}

	public void setHostname(String hostname)
	{
		this.hostname = hostname;
	}

	public MxpiAttribute[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes(MxpiAttribute[] attributes)
	{
		this.attributes = attributes;
	}
}
