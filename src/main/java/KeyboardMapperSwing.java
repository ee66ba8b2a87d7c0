/*
 * Edits key-code aliases in a panel. The add, remove and reset buttons change a KeyMapperTable and
 * a ListBox together, so row i of the list names entry i of the table. put places each component
 * at fixed bounds and sends every button and the checkbox to actionPerformed. getKeyCode
 * translates codes through the table, while applyb and the volatile closed flag hold the checkbox
 * state and the close press.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// Maps a pressed key code (alias) onto the key code that the game gets.
class KeyboardMapperSwing extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 2716540331127946913L;
	volatile boolean closed=false;
	boolean applyb=true;
	KeyMapperTable table=new KeyMapperTable();
	ListBox lb=new ListBox();
	JTextField alias=new JTextField();
	JTextField key=new JTextField();
	JButton addb=new JButton("add");
	JButton removeb=new JButton("remove");
	JButton resetb=new JButton("reset");
	JCheckBox applyc=new JCheckBox("apply the mapping",true);
	JButton closeb=new JButton("close");

	public KeyboardMapperSwing()
	{
		// With no layout manager, the setBounds call in put alone fixes where each component sits.
		setLayout(null);
		put(lb,10,10,380,170);
		put(new JLabel("key code"),10,190,150,27);
		put(alias,170,190,80,27);
		put(new JLabel("stands for key code"),10,225,150,27);
		put(key,170,225,80,27);
		put(addb,10,260,120,27);
		put(removeb,140,260,120,27);
		put(resetb,270,260,120,27);
		put(applyc,10,295,380,27);
		put(closeb,10,330,380,27);
		lb.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent ev)
			{
				lb.click(ev.getX(),ev.getY());
				lb.repaint();
			}
		});
	}

	void put(Component c, int x, int y, int w, int h)
	{
		add(c);
		c.setBounds(x,y,w,h);
		// JCheckBox is an AbstractButton too, so applyc also reaches actionPerformed; labels, text
		// fields and the list get no listener.
		if(c instanceof AbstractButton)
		{
			((AbstractButton)c).addActionListener(this);
		}
	}

	public void actionPerformed(ActionEvent ev)
	{
		if(ev.getSource()==addb)
		{
			// A list row appears only when the table accepts the pair, e.g. alias 67 with key x is
			// refused and nothing is listed.
			if(table.addspecial(alias.getText(),key.getText()))
			{
				lb.addElement(alias.getText()+" -> "+key.getText());
			}
		}
		int index=lb.getSelectedIndex();
		if(ev.getSource()==removeb && index!=-1)
		{
			// The same index goes to both, which keeps list rows aligned with table entries; with
			// no row selected (-1) nothing is removed.
			table.remove(index);
			lb.removeElementAt(index);
		}
		if(ev.getSource()==resetb)
		{
			table.reset();
			lb.reset();
		}
		if(ev.getSource()==applyc)
		{
			applyb=applyc.isSelected();
		}
		if(ev.getSource()==closeb)
		{
			closed=true;
			setVisible(false);
		}
		lb.repaint();
	}

	// the key of the first alias equal to code, else code itself
	public int getKeyCode(int code)
	{
		for(int i=0;i<table.alias.length;i++)
		{
			// With duplicate aliases the earliest wins: 65->37 added before 65->40 maps 65 to 37.
			if(table.alias[i]==code)
			{
				return table.key[i];
			}
		}
		return code;
	}
}
