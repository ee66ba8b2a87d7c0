/*
 * Drives a KeyboardMapperSwing by setting its text fields and clicking its buttons with doClick,
 * then checks getKeyCode, the list strings and the flags. A separate test clicks a bare ListBox at
 * coordinates to check scrolling and selection. The add helper fills alias and key before each
 * click, because actionPerformed reads both fields at that moment.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class KeyboardMapperSwingTest
{
	static void add(KeyboardMapperSwing km, String alias, String key)
	{
		km.alias.setText(alias);
		km.key.setText(key);
		km.addb.doClick();
	}

	@Test
	public void mapsTheFirstAliasOntoItsKeyAndLeavesOtherKeys()
	{
		KeyboardMapperSwing km=new KeyboardMapperSwing();
		add(km,"65","37");
		add(km,"66","38");
		add(km,"65","40");
		add(km,"67","x"); // no key code: not taken
		assertEquals(37,km.getKeyCode(65));
		assertEquals(67,km.getKeyCode(67));
		assertEquals(38,km.getKeyCode(66));
		assertEquals(70,km.getKeyCode(70));
		// Only the three accepted pairs are listed, in the order added, the duplicate alias 65
		// included.
		assertArrayEquals(new String[] {"65 -> 37","66 -> 38","65 -> 40"},km.lb.thestrings);
	}

	@Test
	public void removesOnlyTheMappingClickedInTheList()
	{
		KeyboardMapperSwing km=new KeyboardMapperSwing();
		add(km,"65","37");
		add(km,"66","38");
		// With no row selected the index is -1, so remove changes nothing and both entries stay.
		km.removeb.doClick(); // none selected
		assertEquals(2,km.table.alias.length);

		// the second row of the list: y 37 lies in 21 + 16 .. 21 + 32
		km.lb.dispatchEvent(new MouseEvent(km.lb,MouseEvent.MOUSE_PRESSED,0,0,50,37,1,false));
		assertEquals(1,km.lb.getSelectedIndex());
		km.removeb.doClick();
		assertEquals(66,km.getKeyCode(66));
		assertEquals(37,km.getKeyCode(65));
		assertArrayEquals(new String[] {"65 -> 37"},km.lb.thestrings);
		// Removing the selected row leaves nothing selected.
		assertEquals(-1,km.lb.getSelectedIndex());
	}

	@Test
	public void resetApplyAndClose()
	{
		KeyboardMapperSwing km=new KeyboardMapperSwing();
		add(km,"65","37");
		km.resetb.doClick();
		assertEquals(65,km.getKeyCode(65));
		assertEquals(0,km.lb.thestrings.length);

		assertTrue(km.applyb);
		km.applyc.doClick();
		assertFalse(km.applyb);
		km.applyc.doClick();
		assertTrue(km.applyb);

		km.setVisible(true);
		km.closeb.doClick();
		assertTrue(km.closed);
		assertFalse(km.isVisible());
	}

	@Test
	public void listBoxScrollsAndSelectsBelowItsTopRow()
	{
		ListBox lb=new ListBox();
		for(int i=0;i<10;i++)
		{
			lb.addElement("m"+i);
		}
		assertEquals(2,lb.uppest); // the last eight rows show
		lb.click(50,10); // UP
		lb.click(50,10);
		lb.click(50,10);
		assertEquals(0,lb.uppest);
		lb.click(50,160); // DOWN
		// After one DOWN the top row shown is 1, so y 30, inside the first row band 21..37,
		// selects index 1.
		lb.click(50,30);
		assertEquals(1,lb.getSelectedIndex());
		lb.click(50,160);
		lb.click(50,160);
		// The two further DOWN clicks stop at 2, the most for ten rows with eight shown.
		assertEquals(2,lb.uppest);
		lb.removeElementAt(0);
		// Removing row 0 moves the selected row from 1 to 0 and, with nine rows left, lowers
		// uppest to 1.
		assertEquals(0,lb.getSelectedIndex());
		assertEquals(1,lb.uppest);
	}
}
