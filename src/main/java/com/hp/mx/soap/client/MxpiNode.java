package com.hp.mx.soap.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A node holds a name, a hostname and attributes. Each map value is either a String, which is a
 * single value, or an MxpiStringArray, which holds two or more values. Every method that reads the
 * map relies on this rule.
 */
public class MxpiNode implements Serializable
{
	private String name;
	private String hostname;
	
	/**
	 * The raw map is exposed through getHashMap and setHashMap. Anything placed into it must
	 * follow the String or MxpiStringArray value rule.
	 */
	private HashMap hashMap = new HashMap();
	
	/**
	 * @return Returns the hashMap.
	 */
	public HashMap getHashMap()
	{
		return hashMap;
	}
	/**
	 * @param hashMap The hashMap to set.
	 */
	public void setHashMap(HashMap hashMap)
	{
		this.hashMap = hashMap;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName()
	{
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	/**
	 * @return Returns the hostname.
	 */
	public String getHostname()
	{
		return hostname;
	}
	/**
	 * @param hostname The hostname to set.
	 */
	public void setHostname(String hostname)
	{
		this.hostname = hostname;
	}
	
	public MxpiNode()
	{
	}

	public MxpiNode(String name, String hostname, MxpiAttribute[] attributes)
	{
		this.name = name;
		this.hostname = hostname;
		setAttributes(attributes);
	}
	/**
	 * Each attribute pair goes through addAttribute, so repeated names from the wire form turn
	 * into multi-valued entries.
	 */
	public MxpiNode(MxpiEZNode eznode)
	{
		this.name = eznode.getName();
		this.hostname = eznode.getHostname();
		for (int i=0;i<eznode.getAttributes().length;i++)
		{
			addAttribute(
					 eznode.getAttributes()[i].getName(),
					 eznode.getAttributes()[i].getValue());
		}
	}

	public MxpiEZNode toMxpiEZNode()
	{
		// Flattens the attributes back into one pair per value, which is the reverse of the
		// conversion in the constructor.
		return new MxpiEZNode(name,hostname,getAttributes());
	}

	
	public String getAttribute(String attrName)
	{
		return getAttribute(attrName, 0);
	}
	
	public String getAttribute(String attrName, int index)
	{
		assert(attrName != null);
		assert(index >= 0);
		Object value = hashMap.get(attrName);
		
		if (value == null)
			return null;

		if (value instanceof String)
		{
			// A single value only exists at index 0. Any higher index reports absent instead of
			// throwing.
			if (index > 0)
			{
				return null;
			}
			return (String) value;
		}

		assert(value instanceof MxpiStringArray);
		MxpiStringArray sa = (MxpiStringArray) value;
		// Returns null when the index is past the end of the array.
		return sa.get(index);
	}

	/*
	 * PUBLIC "addAttribute"
	 * This method will add a name/value pair to this node.
	 * 
	 * The following 2 cases are handled by this method:
	 * -case 1: no matching preexisting properties. 
	 * 			The new name/value pair is added.
	 * -case 2: matching preexisting property.
	 * 			The old name/value pair is upgraded to
	 * 			a multivalued entry and the new 
	 * 			name/value pair is appended to the list.
	 */
	public void addAttribute(String name, String value)
	{
		assert(name != null);
		
		Object curValue = hashMap.get(name);
		
		// case 1: no matching preexisting properties.
		if (curValue == null)
		{
			// A null value stored here reads back as absent, and a later add under the same name
			// simply replaces it.
			hashMap.put(name,value);
			return;
		}
		// case 2: matching preexisting property.
		
		if (curValue instanceof String)
		{			
			// The second value for a name turns the String into a two-element array. The existing
			// value stays at index 0.
			MxpiStringArray sa = new MxpiStringArray();
			sa.add((String) curValue);
			sa.add(value);
			hashMap.put(name,sa);
			return;
		}
		assert(curValue instanceof MxpiStringArray);		
		MxpiStringArray sa = (MxpiStringArray) curValue;
		
		sa.add(value);
	}
	/*
	 * PUBLIC "setAttribute"
	 * This method will set the first entry of a name/value pair
	 * 
	 * Note, this method is implemented in terms of a signature
	 * that supports multi-valued properties. However, this method
	 * will NOT effect the 2nd and greater entries of a multivalued
	 *  property. 
	 * 
	 * If the given attribute name does not exist, the name/value 
	 * pair is added.
	 * 	 
	 */
	public void setAttribute(String name, String value)
	{
		// A missing attribute is added. An existing one has only index 0 replaced, and any further
		// values are left unchanged.
		if (getAttributeMultiplicity(name) == 0)
		{
			addAttribute(name,value);
		}
		else
		{
			try
			{
				setAttribute(name,0,value);
			}
			catch (IndexOutOfBoundsException e)
			{
				// This cannot happen, because the multiplicity is at least 1 and index 0 is
				// therefore in range.
				assert(false);
			}
		}
	}

	/*
	 * PUBLIC "setAttribute"
	 * This method will set the entry at the given index of a given
	 * attribute. This signature supports mulivalued attributes.
	 * 
	 */
	public void setAttribute(String name, int index, String value)
		throws IndexOutOfBoundsException
	{
		assert(name != null);
		assert(index >= 0);

		// The index is checked against the current number of values, so this method can never add
		// a new value.
		if (index >= getAttributeMultiplicity(name))
			throw new IndexOutOfBoundsException();
		
		Object curValue = hashMap.get(name);
		
		if (curValue instanceof String)
		{
			hashMap.put(name,value);
			return;
		}
		
		assert(curValue instanceof MxpiStringArray);

		MxpiStringArray sa = (MxpiStringArray) curValue;
		sa.set(index,value);
	}

	/*
	 * PUBLIC "setAttributes"
	 * This method will replace all attributes of this node
	 * with the given list. Repeated names become
	 * multi-valued attributes.
	 */
	public void setAttributes(MxpiAttribute[] newAttrs)
	{
		// Existing attributes are cleared first, so the result contains exactly the given list. A
		// null array throws only after this clear.
		hashMap.clear();
		for (int i = 0; i < newAttrs.length; ++i)
		{
			addAttribute(newAttrs[i].getName(),
					 	 newAttrs[i].getValue());
		}
	}

	/*
	 * PUBLIC "deleteAttribute"
	 * This method will attempt to remove the given property
	 * from this node. Note, this removes all instances
	 * if the attribute is multivalued.
	 */
	public void deleteAttribute(String name)
	{
		assert(name != null);
		hashMap.remove(name);
	}

	/*
	 * PUBLIC "deleteAttribute" (multi-valued safe)
	 * This method will attempt to remove the given property
	 * from this node at the given index.
	 */
	public void deleteAttribute(
			String name, 
			int index)
	{
		assert(name != null);

		Object curValue = hashMap.get(name);
		
		if (curValue == null)
			return;

		if (curValue instanceof String)
		{
			// A single value is removed only at index 0. Other indexes do nothing.
			if (index == 0)
				hashMap.remove(name);
			return;
		}
	
		assert(curValue instanceof MxpiStringArray);
		MxpiStringArray sa = (MxpiStringArray) curValue;
		
		if (index >= sa.getLength())
			return;
		
		sa.delete(index);
		
		// When the last value is deleted, the name is removed, so a name is never left mapped to
		// an empty array. Deleting down to exactly one value keeps the array form.
		if (sa.getLength() == 0)
			hashMap.remove(name);
	}

	/*
	 * PUBLIC "getAttributeMultiplicity"
	 * This method will return 0 for "property not found".
	 * It will return 1 for a single valued property instance.
	 * It will return 2..n for a multi-valued property.
	 */
	public int getAttributeMultiplicity(String name)
	{
		Object curValue = hashMap.get(name);
		
		if (curValue == null)
			return 0;

		if (curValue instanceof String)
			return 1;
		
		assert(curValue instanceof MxpiStringArray);
		MxpiStringArray sa = (MxpiStringArray) curValue;
		
		return sa.getLength();
	}

	/*
	 * PUBLIC "getAttributes"
	 * This method returns one name/value pair per value;
	 * multi-valued attributes are flattened.
	 */
	public MxpiAttribute[] getAttributes()
	{
		// The order follows HashMap iteration order, so it can differ from the order in which
		// attributes were added. Values under the same name keep their own order. A name stored
		// with a null value reads as absent and gives no pair.
		ArrayList al = new ArrayList();
		
		Iterator iter = hashMap.entrySet().iterator();
		
		while (iter.hasNext())
		{
			Map.Entry entry = (Map.Entry) iter.next();

			if (entry.getValue() instanceof String)
			{
				al.add(
					new MxpiAttribute(
						(String) entry.getKey(), (String)entry.getValue()));
			}
			else if (entry.getValue() != null)
			{
				MxpiStringArray values = (MxpiStringArray) entry.getValue();
				
				for (int i = 0;
					 i < values.getLength(); ++i)
				{
					al.add(
							new MxpiAttribute(
									(String) entry.getKey(), values.get(i)));
				}
			}
		}
		
		return (MxpiAttribute[]) al.toArray(new MxpiAttribute[0]);
	}
}
