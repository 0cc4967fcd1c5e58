/*
 * Exercises the multi-valued attributes of MxpiNode. Values added under one name are indexed from
 * 0, setAttribute without an index replaces index 0, setting past the end throws, deleting shifts
 * later values down, and the last delete removes the name from the hash map.
 */
package com.hp.mx.soap.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The attribute model of MxpiNode and the array under it.
 */
public class MxpiNodeTest
{
	@Test
	public void attributeModel() throws Exception
	{
		MxpiNode node = new MxpiNode("n", "n.example.com", new MxpiAttribute[0]);
		node.addAttribute("role", "a");
		assertEquals(1, node.getAttributeMultiplicity("role"));
		node.addAttribute("role", "b");
		node.addAttribute("role", "c");
		assertEquals(3, node.getAttributeMultiplicity("role"));

		node.setAttribute("role", "A");
		assertEquals("A", node.getAttribute("role", 0));
		assertEquals("b", node.getAttribute("role", 1));
		try
		{
			node.setAttribute("role", 3, "d");
			fail("set past the end");
		}
		catch (IndexOutOfBoundsException expected)
		{
		}

		node.addAttribute("os", "linux");
		// Four is the three role values plus the one os value, so getAttributes counts values, not
		// names.
		assertEquals(4, node.getAttributes().length);
		// Writing the node throws if any part of its state cannot be serialized.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(node);

		node.deleteAttribute("role", 1);
		assertEquals("c", node.getAttribute("role", 1));
		node.deleteAttribute("role", 1);
		assertEquals(1, node.getAttributeMultiplicity("role"));
		node.deleteAttribute("role", 0);
		assertEquals(0, node.getAttributeMultiplicity("role"));
		assertNull(node.getHashMap().get("role"));
		assertEquals(1, node.getAttributes().length);
		node.addAttribute("owner", null);
		// owner was added with a null value, and the converted node still reports only the os
		// attribute.
		assertEquals(1, node.toMxpiEZNode().getAttributes().length);
	}

	@Test
	public void stringArrayDelete()
	{
		MxpiStringArray sa = new MxpiStringArray(new String[] { "a", "b", "c", "d" });
		assertEquals("a", sa.delete(0));
		assertArrayEquals(new String[] { "b", "c", "d" }, sa.getStringArray());
		assertEquals("c", sa.delete(1));
		assertArrayEquals(new String[] { "b", "d" }, sa.getStringArray());
		assertEquals("d", sa.delete(1));
		assertArrayEquals(new String[] { "b" }, sa.getStringArray());
	}
}
