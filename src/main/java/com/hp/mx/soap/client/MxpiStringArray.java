/*
 * Holds a growable list of strings in a plain array that is rebuilt on each add and delete; a null
 * array reads as empty, get and delete return null for an index past the end, and set throws
 * instead.
 */
package com.hp.mx.soap.client;

public class MxpiStringArray implements java.io.Serializable
{
	private String[] stringArray;
	
	public MxpiStringArray()
	{
	}
	
	public MxpiStringArray(String[] stringArray)
	{
		this.stringArray = stringArray;
	}
	
	public String[] getStringArray()
	{
		return stringArray;
	}
	
	public void setStringArray(String[] v)
	{
		stringArray = v;
	}

	/**
	 * Copies every element into an array one longer, so n adds cost O(n²) copying in total.
	 */
	public void add(String newValue)
	{
		assert(newValue != null);
		
		if (stringArray != null)
		{
			String[] tmp = stringArray;
			stringArray = new String[tmp.length+1];
			int i = 0;
			for (;i<tmp.length;++i)
			{
				stringArray[i] = tmp[i];
			}
			stringArray[i] = newValue;
		}
		else
		{
			stringArray = new String[]
			  {
				newValue
			  };
		}		
	}
	
	public void set(int index, String newValue)
		throws IndexOutOfBoundsException
	{
		assert(index >= 0);
		assert(newValue != null);
		
		if (stringArray == null || index >= stringArray.length)
			throw new IndexOutOfBoundsException();
		
		stringArray[index] = newValue;
	}

	public String get(int index)
	{
		assert(index >= 0);
		
		if (stringArray == null || stringArray.length <= index)
			return null;
		
		return stringArray[index];
	}

	/**
	 * Example: deleting index 1 from [a,b,c] builds a length-2 array, takes the middle branch,
	 * copies a then c, and returns b.
	 */
	public String delete(int index)
	{
		assert(index >= 0);
		if (stringArray == null || stringArray.length <= index)
			return null;

		String deleted = stringArray[index];
		String[] oldRef = stringArray;
		stringArray = new String[stringArray.length-1];
		if (index == 0)
		{
			for (int i=1;i<oldRef.length;++i)
			{
				stringArray[i-1] = oldRef[i];	
			}
			return deleted;
		}
		if (index < stringArray.length)
		{
			int i = 0;
			for (;i<index;++i)
			{
				stringArray[i] = oldRef[i];
			}
			for (i=index+1;i<oldRef.length;++i)
			{
				stringArray[i-1] = oldRef[i];
			}
			return deleted;
		}
		// last element: keep everything before it
		for (int i=0;i<oldRef.length-1;++i)
		{
			stringArray[i] = oldRef[i];
		}
		return deleted;
	}
	
	/**
	 * A list emptied by delete keeps a zero-length array rather than null; both give 0 here.
	 */
	public int getLength()
	{		
		if (stringArray == null)
			return 0;
		
		return stringArray.length;
	}

}
