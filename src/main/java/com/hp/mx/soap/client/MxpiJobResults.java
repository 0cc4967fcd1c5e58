package com.hp.mx.soap.client;

import java.io.Serializable;

/**
 * What getJobResults returns: the state of the job and the lines of its output.
 */
public class MxpiJobResults implements Serializable
{
	/**
	 * Both fields stay null until set, so getOutputLines may return null.
	 */
	private String state;
	private String[] outputLines;

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String[] getOutputLines()
	{
		return outputLines;
	}

	public void setOutputLines(String[] outputLines)
	{
		this.outputLines = outputLines;
	}
}
