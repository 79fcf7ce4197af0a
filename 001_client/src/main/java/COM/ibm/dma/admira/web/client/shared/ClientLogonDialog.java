/*
 * Shows a logon form with a server alias list, a user ID field and a password field, and passes
 * the three values to owner.logon. Components sit at fixed pixel positions under a null layout,
 * and each getter builds its component with the shared font. Key listeners on the two text fields
 * copy their text into the userID and password fields after every key release. They enable the OK
 * button only when user ID, password and selected server are all non-empty. Clicking OK, pressing
 * Enter on OK, or pressing Enter in the password field all call logon, and the dialog closes only
 * if logon returns true; Cancel and the window close box just dispose it.
 */
package COM.ibm.dma.admira.web.client.shared;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ClientLogonDialog
    extends JDialog
    implements java.awt.event.WindowListener, java.awt.event.ActionListener
{

	private static final long serialVersionUID = 0L;

	/** Name reported in error dialogs for ClientLogonDialog */
	private String CN = new String("WebMonitorClientLogon"); //$NON-NLS-1$

    /**
     * The parent frame, which supplies the alias map, the connection check, the logon call and the
     * error dialogs used by every catch block.
     */
    protected Client owner;

	/**
	 * Trimmed, lower-cased text of the user ID field, refreshed on each key release there.
	 */
	private String  userID;
	/**
	 * Holds what Miftah.encipher returns for the trimmed password text, not the typed characters,
	 * and this is the value given to owner.logon.
	 */
	private String  password;
	/**
	 * Alias that logon will use; it stays null when no alias could be offered, which keeps the OK
	 * button disabled.
	 */
	private String  selectedServer;
	private Font    font;

	/**
	 * Widgets are created lazily by their getters and cached here, so listeners and
	 * actionPerformed can compare event sources against them.
	 */
	private JButton        buttonOK      = null;
	private JButton        buttonCancel  = null;
	private JComboBox    serverChoice = null;
	private JTextField     userIDValue   = null;
	private JPasswordField passwordValue = null;

	public ClientLogonDialog(Client client)
	{
		super(client);
		owner = client;
		// Both start as empty strings, not null, because the key listeners call length() on them
		// before the other field may have been typed into.
		userID = password = new String(""); //$NON-NLS-1$
		// This must be set before the getters below run, since they all read it.
		font = new Font("system", Font.PLAIN, 11);  //$NON-NLS-1$

		// With no layout manager, the setBounds values in each getter fully decide where a widget
		// appears.
		getContentPane().setLayout(null);
		setTitle(Client.getGUIResource("Logon_Title")); //$NON-NLS-1$ 
		// The label getters build a new label on every call, so the name passed as the constraint
		// comes from a second instance, not from the label that is added.
		getContentPane().add(getLabelServer(), getLabelServer().getName());  //$NON-NLS-1$
		getContentPane().add(getLabelUserID(), getLabelUserID().getName());
		getContentPane().add(getLabelPassword(), getLabelPassword().getName());
		getContentPane().add(getChoiceFieldServer(), getChoiceFieldServer().getName());
		getContentPane().add(getTextFieldUserID(), getTextFieldUserID().getName());
		getContentPane().add(getTextFieldPassword(), getTextFieldPassword().getName());
		getContentPane().add(getOKButton(), getOKButton().getName());
		getContentPane().add(getCancelButton(), getCancelButton().getName());

		// The dialog listens to its own window events, which gives it focus handling on open and
		// disposal on close.
		addWindowListener(this);
	}

	/**
	 * Builds a fresh, uncached label; any Throwable is reported through the owner's error dialog
	 * and null is returned.
	 */
	public JLabel getLabelServer()
	{
		String methodName = new String("getLabelUserID"); //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();

			returnValue.setName("Label1");       //$NON-NLS-1$ 
			returnValue.setAlignmentX(JLabel.LEFT_ALIGNMENT);
			returnValue.setFont(font);
			returnValue.setText(Client.getGUIResource("Logon_Server"));  
			// Rows are stacked 55 pixels apart, at y 50, 105 and 160, and each label lines up with
			// its input widget at x 130.
			returnValue.setBounds(20, 50, 100, 20);
		}
		catch (Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelUserID()
	{
		String methodName = new String("getLabelUserID"); //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();

			returnValue.setName("Label2");       //$NON-NLS-1$
			returnValue.setAlignmentX(JLabel.LEFT_ALIGNMENT);
			returnValue.setFont(font);
			returnValue.setText(Client.getGUIResource("Logon_User"));   //$NON-NLS-1$
			returnValue.setBounds(20, 105, 100, 20);
		}
		catch (Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelPassword()
	{
		String methodName = new String("getLabelPassword"); //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();

			returnValue.setName("Label1");       //$NON-NLS-1$
			returnValue.setAlignmentX(JLabel.LEFT_ALIGNMENT);
			returnValue.setFont(font);
			returnValue.setText(Client.getGUIResource("Logon_Password"));  //$NON-NLS-1$ 
			returnValue.setBounds(20, 160, 100, 20);
		}
		catch (Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	/**
	 * Builds the server box once, filling it with the keys of owner.connectionDataForDBAlias that
	 * isConnectedTo reports as not yet connected. For example, with aliases A, B and C and B
	 * already connected, the box holds A and C. A previously chosen alias is reselected if
	 * possible; otherwise the first entry is used.
	 */
	protected JComboBox getChoiceFieldServer()
	{
		String methodName = new String("getChoiceFieldServer"); //$NON-NLS-1$
		if (serverChoice == null)
		{
			try
			{

				// Copies each newly selected alias into selectedServer and moves focus on. Its
				// constructor flag is stored but never read by itemStateChanged.
				class LogonItemListener
				implements java.awt.event.ItemListener
				{
					boolean INITIAL = true;

					LogonItemListener(boolean choice)
					{
						INITIAL = choice;
					}

					public void itemStateChanged(ItemEvent e) 
					{
						if (e.getStateChange() == ItemEvent.SELECTED) 
						{
							selectedServer = (String) serverChoice.getSelectedItem();
							// This moves focus to the next widget as soon as an alias is picked.
							serverChoice.transferFocus();
						}
					}
				}

				LogonItemListener myChoiceListener = null;
				if (selectedServer == null)
				{
					myChoiceListener = new LogonItemListener(true);
				}
				else
				{
					myChoiceListener = new LogonItemListener(false);
				}
              
                // The listener is attached before the items are added, so it also receives
                // selection events raised while the box is being filled.
                serverChoice = new JComboBox();
				serverChoice.setName("ChoiceField1");       //$NON-NLS-1$
				serverChoice.setBounds(130, 50, 150, 20);
				serverChoice.addItemListener(myChoiceListener);
				int count = 0;

                // Keys come from the owner's map, and toString turns each key into the alias text
                // shown in the box.
                for ( Iterator i = owner.connectionDataForDBAlias.keySet().iterator(); i.hasNext(); )
				{
                    String db2Alias = i.next().toString();
					if ( owner.isConnectedTo(db2Alias) == false )
						serverChoice.addItem( db2Alias );
				}

				// The box lists only the aliases not yet connected, so the entry is looked up by
				// name; an alias missing from the box leaves the first entry selected.
				if ((selectedServer != null) && (owner.connectionDataForDBAlias.containsKey(selectedServer))){
					serverChoice.setSelectedItem(selectedServer);

					selectedServer = (String) serverChoice.getSelectedItem();
				}

				else if (serverChoice.getItemCount() > 0)
				{  // don't select a server if none exists
					// Picks the first alias when nothing was chosen earlier; an empty box leaves
					// selectedServer as it was.
					selectedServer = (String) serverChoice.getItemAt(0);
				}
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return serverChoice;
	}

	/**
	 * The OK button starts disabled and is enabled only by the text field listeners. A click goes
	 * through actionPerformed, and Enter on the focused button goes through the key listener, so
	 * both trigger the same logon call.
	 */
	public JButton getOKButton()
	{
		String methodName = new String("getOKButton"); //$NON-NLS-1$
		if (buttonOK == null)
		{
			try
			{
				class LogonKeyEventListener
				extends java.awt.event.KeyAdapter
				{
					public void keyPressed(java.awt.event.KeyEvent e)
					{
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							// The dialog stays open when logon returns false, so the user can
							// correct the input and try again.
							if (owner.logon(selectedServer, userID, password))
								dispose();
						}
					}
				}

				LogonKeyEventListener myKeyListener = new LogonKeyEventListener();
				buttonOK = new JButton(Client.getGUIResource("Logon_Button"));   //$NON-NLS-1$
				buttonOK.setName("OKButton");   //$NON-NLS-1$
				buttonOK.setFont(font);
				buttonOK.setBounds(20, 290, 100, 25);
				buttonOK.setEnabled(false);
				buttonOK.addActionListener(this);
				buttonOK.addKeyListener(myKeyListener);
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return buttonOK;
	}

	/**
	 * Cancel never calls logon; a click or Enter just disposes the dialog.
	 */
	public JButton getCancelButton()
	{
		String methodName = new String("getCancelButton"); //$NON-NLS-1$
		if (buttonCancel == null)
		{
			try
			{
				class LogonKeyEventListener
				extends java.awt.event.KeyAdapter
				{
					public void keyPressed(java.awt.event.KeyEvent e)
					{
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
							dispose();
					}
				}

				LogonKeyEventListener myKeyListener = new LogonKeyEventListener();
				buttonCancel = new JButton(Client.getGUIResource("Logon_CancelButton"));     //$NON-NLS-1$ 
				buttonCancel.setName("CancelButton");      //$NON-NLS-1$
				buttonCancel.setFont(font);
				buttonCancel.setBounds(180, 290, 100, 25);
				buttonCancel.addActionListener(this);
				buttonCancel.addKeyListener(myKeyListener);
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return buttonCancel;
	}

	/**
	 * The user ID field. Every key release recomputes userID and the OK button state, and Enter
	 * moves focus to the next widget.
	 */
	protected JTextField getTextFieldUserID()
	{
		String methodName = new String("getTextFieldUserID"); //$NON-NLS-1$
		if (userIDValue == null)
		{
			try
			{
				userIDValue = new JTextField();
				userIDValue.setName("TextField2");       //$NON-NLS-1$
				userIDValue.setBounds(130, 105, 150, 20);

				class LogonKeyEventListener
				extends java.awt.event.KeyAdapter
				{
					public void keyReleased(java.awt.event.KeyEvent e)
					{
						// For example, the text " Admin " becomes "admin".
						userID = userIDValue.getText().trim().toLowerCase();
						// Enablement is re-checked only here and in the password field, so picking
						// a different alias alone does not change the button state.
						if ((userID.length() == 0) ||
								(password.length() == 0) || 
								(selectedServer == null) ||
								(selectedServer.length() == 0)) 
							buttonOK.setEnabled(false);
						else
							buttonOK.setEnabled(true);
					}

					public void keyPressed(java.awt.event.KeyEvent e)
					{
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							userIDValue.transferFocus();
						}
					}
				}

				userIDValue.addKeyListener(new LogonKeyEventListener());
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return userIDValue;
	}

	/**
	 * The password field. Every key release re-enciphers the whole trimmed text into password and
	 * rechecks the OK button; Enter logs on when the button is enabled.
	 */
	protected JPasswordField getTextFieldPassword()
	{
		String methodName = new String("getTextFieldPassword"); //$NON-NLS-1$
		if (passwordValue == null)
		{
			try
			{
				passwordValue = new JPasswordField();
				passwordValue.setName("TextField3");       //$NON-NLS-1$
				passwordValue.setBounds(130, 160, 150, 20);

				class LogonKeyEventListener
				extends java.awt.event.KeyAdapter
				{
					public void keyReleased(java.awt.event.KeyEvent e)
					{
						// The length check below tests the enciphered string, not the typed text.
						password = Miftah.encipher((new String(passwordValue.getPassword())).trim());
						if ((userID.length() == 0) || 
								(password.length() == 0) || 
								(selectedServer == null) ||
								(selectedServer.length() == 0)) 
							buttonOK.setEnabled(false);
						else
							buttonOK.setEnabled(true);
					}

					public void keyPressed(java.awt.event.KeyEvent e)
					{
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
						{
							passwordValue.transferFocus();
							if (buttonOK.isEnabled())
							{
								// This is the same logon-and-close step used by the OK button, run
								// only when all three values are present.
								if (owner.logon(selectedServer, userID, password))
									dispose();
							}
						}
					}
				}

				passwordValue.addKeyListener(new LogonKeyEventListener());
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return passwordValue;
	}

	/**
	 * Puts focus in the user ID field each time the window becomes active, once that field exists.
	 */
	public void windowActivated(java.awt.event.WindowEvent e)
	{
		if (userIDValue != null)
		{
			if (userIDValue.getText().length() > 0)
				userIDValue.requestFocus();
			else
				userIDValue.requestFocus();
		}
	}

	public void windowClosed(java.awt.event.WindowEvent e)
	{
	}

	/**
	 * A JDialog only hides on close by default, so dispose is called here to release the window.
	 */
	public void windowClosing(java.awt.event.WindowEvent e)
	{
		String methodName = new String("windowClosing"); //$NON-NLS-1$
		try
		{
			if (e.getSource() == this)
				dispose();
		}
		catch (Throwable t)
		{
			owner.createErrorDialog(CN, methodName, t.getMessage());
		}
	}

	public void windowDeactivated(java.awt.event.WindowEvent e)
	{
	}

	public void windowDeiconified(java.awt.event.WindowEvent e)
	{
	}

	public void windowIconified(java.awt.event.WindowEvent e)
	{
	}

	public void windowOpened(java.awt.event.WindowEvent e)
	{
		if (userIDValue != null)
		{
			if (userIDValue.getText().length() > 0)
				userIDValue.requestFocus();
			else
				userIDValue.requestFocus();
		}
	}

	/**
	 * Handles button clicks: OK logs on and closes only on success, while Cancel closes straight
	 * away.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		if (e.getSource() == buttonOK)
		{
			if (owner.logon(selectedServer, userID, password))
				dispose();
		}
		else if (e.getSource() == buttonCancel)
			dispose();
	}
}
