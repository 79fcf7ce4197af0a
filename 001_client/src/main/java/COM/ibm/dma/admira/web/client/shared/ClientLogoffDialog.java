/*
 * Shows a logoff dialog with absolute positioning, holding a server label, a combo box of the
 * database aliases the owning Client reports as connected, and OK and Cancel buttons. The
 * constructor creates the components through getters; the buttons and combo box are created once
 * and cached. OK, by click or by Enter on the focused button, calls owner.logoff with
 * selectedServer and closes the dialog only when that returns true. Cancel closes it without
 * logging off. selectedServer is the state shared between the combo box listener and both OK
 * paths. Errors while creating a component are reported through owner.createErrorDialog.
 */
package COM.ibm.dma.admira.web.client.shared;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ClientLogoffDialog extends JDialog implements WindowListener, ActionListener
{
	private static final long	serialVersionUID	= 1L;
	Client						owner				= null;

	private static Logger		logger				= Logger.getLogger(ClientLogoffDialog.class);
	String CN					= new String("ClientLogoffDialog");

	private Font				font				= null;

	private JButton				buttonOK			= null;
	private JButton				buttonCancel		= null;

	private JComboBox			serverChoice 		= null;
	private String				selectedServer 		= null;

	/**
	 * Konstruktor, erzeugt den Logoff-Dialog					<br>
	 *	@param parent       : Calling software
	 */
	public ClientLogoffDialog(Client parent)
	{
		super(parent);
		String method = new String("Constructor");
		if(logger.isDebugEnabled()) logger.debug(CN + "." + method);

		owner = parent;

		// The font must be assigned before the getters below, because each applies it to its
		// component.
		font = new Font("system", Font.PLAIN, 11);

		// With a null layout, each component's place comes from the setBounds call in its getter.
		getContentPane().setLayout(null);
		setTitle(Client.getGUIResource("Logoff_Title"));

		// The order matters: OK is created before the combo box, so getChoiceFieldServer can
		// disable that same cached button when no server is listed. getLabelServer is not cached,
		// so each call makes a new label with the same name.
		getContentPane().add(this.getLabelServer(), this.getLabelServer().getName());
		getContentPane().add(this.getOKButton(), this.getOKButton().getName());
		getContentPane().add(this.getCancelButton(), this.getCancelButton().getName());
		getContentPane().add(this.getChoiceFieldServer(), this.getChoiceFieldServer().getName());
	

		this.addWindowListener(this);
	}

	/**
	 * getOKButton: Init OK Button					<br>
	 * return JButton: OK Button
	 */
	public JButton getOKButton()
	{
		if(buttonOK==null)
		{
			try
			{
				// Enter pressed while OK has focus runs the same logoff as a click; on failure the
				// dialog stays open and only a debug line is logged.
				class LogoffKeyEventListener extends KeyAdapter
				{
					public void keyPressed(KeyEvent event)
					{
						if (event.getKeyCode() ==  KeyEvent.VK_ENTER)
						{
							if (owner.logoff(selectedServer))
							{
								dispose();
								logger.debug(CN + "." + "getOKButton" + ": Logoff from server successful...");
							}
							else
							{
								logger.debug(CN + "." + "getOKButton" + ": Logoff from server failed...");
							}
						}
					}
				}

				LogoffKeyEventListener keyListener = new LogoffKeyEventListener();

				buttonOK = new JButton(Client.getGUIResource("Logoff_Button"));
				buttonOK.setName("OKButton");
				buttonOK.setFont(font);
				buttonOK.setBounds(20, 290, 100, 25);
				buttonOK.setEnabled(true);
				buttonOK.addActionListener(this);
				
				buttonOK.addKeyListener(keyListener);
	
			}
			catch(Throwable e)
			{
				// If creation fails, buttonOK stays null and a later call tries again.
				owner.createErrorDialog(CN, "getOKButton", e.getMessage());
			}
		}
		return buttonOK;
	}

	/**
	 * getCancelButton: Init Cancel Button					<br>
	 * return JButton: Cancel Button
	 */
	public JButton getCancelButton()
	{
		String method = new String("getCancelButton");
		if(buttonCancel==null)
		{
			try
			{
				// Enter on Cancel closes the dialog without logging off.
				class LogoffKeyEventListener extends KeyAdapter
				{
					public void keyPressed(KeyEvent event)
					{
						if (event.getKeyCode() ==  KeyEvent.VK_ENTER)
						{
							dispose();
						}
					}
				}

				LogoffKeyEventListener keyListener = new LogoffKeyEventListener();

				buttonCancel = new JButton(Client.getGUIResource("Logon_CancelButton"));
				buttonCancel.setName("CancelButton");
				buttonCancel.setFont(font);
				buttonCancel.setBounds(180, 290, 100, 25);
				buttonCancel.addActionListener(this);
				buttonCancel.addKeyListener(keyListener);
			}
			catch(Throwable e)
			{
				owner.createErrorDialog(CN, method, e.getMessage());
			}
		}
		return buttonCancel;
	}


	/**
	 * getChoiceFieldServer: Init Choice Field for Server selection			<br>
	 * return JComboBox: Choice Field with server names
	 */
	protected JComboBox getChoiceFieldServer()
	{
		String method = new String("getChoiceFieldServer");

		if(serverChoice == null)
		{
			try
			{	
				int defaultIndex = 0;
				boolean INITIAL = false;
				ItemListener itemListener = null;
				
				// no server selected yet: initial selection
				if (selectedServer == null) 
				{
					// INITIAL is true when no server has been chosen yet. A listener built with
					// false first re-selects the index of the previous selectedServer in
					// owner.getLoggedIn_dbAliases() on every selection.
					INITIAL = true;
				}
				
				class LogonItemListener implements ItemListener
				{
					boolean INITIAL = true;
					
					LogonItemListener(boolean value)
					{
						INITIAL = value;
					}
					
					public void itemStateChanged(ItemEvent e)
					{
						if(e.getStateChange() == ItemEvent.SELECTED)
						{
							int indexOfServer = -1;
							
							if (!INITIAL)
							{
								if ((indexOfServer = owner.getLoggedIn_dbAliases().indexOf(selectedServer)) >= 0)
									serverChoice.setSelectedIndex(indexOfServer);
							}
							
							// Records the chosen alias for logoff, then moves focus off the combo
							// box.
							selectedServer = (String) serverChoice.getSelectedItem();
							serverChoice.transferFocus();
						}
					}
				}
				
				if (INITIAL)
					itemListener = new LogonItemListener(true);
				else
					itemListener = new LogonItemListener(false);
				
				serverChoice = new JComboBox();
				serverChoice.setName("ChoiceField1");
				serverChoice.setBounds(130, 50, 150, 20);
				// The listener is attached before the items are added, so the first addItem, which
				// selects the first entry, already fires SELECTED and sets selectedServer.
				serverChoice.addItemListener(itemListener);
				// Only aliases that owner.isConnectedTo confirms are listed, in the key order of
				// connectionDataForDBAlias.
				for (Iterator itr = owner.connectionDataForDBAlias.keySet().iterator(); itr.hasNext();)
				{
					String dbAlias = itr.next().toString();
					if (owner.isConnectedTo(dbAlias))
					{
						serverChoice.addItem(dbAlias);
					}
				}
	
				// A previous choice that is no longer connected falls back to index 0. Otherwise
				// the first listed alias is chosen. With an empty list, OK is disabled so a click
				// cannot call logoff.
				if (selectedServer != null && !owner.isConnectedTo(selectedServer))
				{
					serverChoice.setSelectedIndex(defaultIndex);
					selectedServer = (String) serverChoice.getItemAt(defaultIndex);
				}
				else if (serverChoice.getItemCount()>0)
				{
					selectedServer = ((String)serverChoice.getItemAt(0));
				}
				else if (serverChoice.getItemCount()==0)
				{
					this.getOKButton().setEnabled(false);
				}
			}
			catch(Exception e)
			{
				owner.createErrorDialog(CN, method, "Caught Exception: " + e.getMessage(), e);
			}
		}
		return serverChoice;
	}

	/**
	 * getLabelServer: Init Server Label						<br>
	 * return JLabel: Server Label
	 */
	public JLabel getLabelServer()
	{
		String method = new String("getLabelUserID");
		JLabel LOCAL_labelServer = null;
		try
		{
			LOCAL_labelServer = new JLabel();
			LOCAL_labelServer.setName("Label1");
			LOCAL_labelServer.setAlignmentX(0);
			LOCAL_labelServer.setFont(font);
			LOCAL_labelServer.setText(Client.getGUIResource("Logon_Server"));
			LOCAL_labelServer.setBounds(20, 50, 100, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, method, e.getMessage());
		}
		return LOCAL_labelServer;
	}


	/**
	 * Called when window is activated
	 */
	public void windowActivated(WindowEvent e)
	{
		// Focusing OK on activation and opening lets Enter trigger logoff through its key listener
		// straight away.
		buttonOK.requestFocus();
	}


	/**
	 * Called when window is closing
	 */
	public void windowClosing(WindowEvent event)
	{
		String method = new String("windowClosing");
		// The dialog reacts only to closing of its own window.
		if (event.getSource() == this)
		{
			try
			{
				this.dispose();
			}
			catch(Throwable e)
			{
				owner.createErrorDialog(CN, method, e.getMessage());
			}
		}
	}


	/**
	 * Called when an action occurs
	 *
	 * @param evt  : the event
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == buttonOK)
		{
			// The dialog is disposed only when logoff reports success, so after a failure the user
			// can pick again or cancel.
			if (owner.logoff(selectedServer))
			{
				this.dispose();
			}
		}
		else if (evt.getSource() == buttonCancel)
		{
			this.dispose();
		}
	}


	public void windowOpened(WindowEvent e)
	{
		buttonOK.requestFocus();
	}


	public void windowDeactivated(WindowEvent e)
	{
	}


	public void windowIconified(WindowEvent e)
	{
	}


	public void windowClosed(WindowEvent e)
	{
	}


	public void windowDeiconified(WindowEvent e)
	{
	}
}
//-----------------------------------------------------------------------------
//	End of class ClientLogoffDialog
//-----------------------------------------------------------------------------
