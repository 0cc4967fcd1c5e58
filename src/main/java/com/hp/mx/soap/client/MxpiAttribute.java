package com.hp.mx.soap.client;

import java.io.Serializable;

/**
 * One name/value pair of a node as it travels on the wire. A multi-valued attribute travels as
 * several pairs under the same name.
 */
public class MxpiAttribute implements Serializable
{
	private String name;
	private String value;

	/**
	 * The no-argument constructor and the setters let the Axis bean deserializer, registered in
	 * MxpiMainSoapBindingStub, rebuild a pair.
	 */
	public MxpiAttribute()
	{
	}

	public MxpiAttribute(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
