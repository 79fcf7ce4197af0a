/*
 * Dialog for one user's name, private cache size, batch start and stop times, function rights and
 * groups, placed with absolute bounds. In update mode the name can't be edited and the other
 * fields start from the owner's user data. The groups are kept in userGroupValue, which the
 * org-unit dialog may replace and the label then shows. OK runs checkInput, which stops at the
 * first wrong input. Only when all inputs pass is the dialog disposed and the owner called with
 * the mode.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Adds a user (mode SystemClientConstants.ADD_USER, empty fields) or updates one (mode
 * SystemClientConstants.UPDATE_USER, the parameter holds the user id and the fields start with
 * that user's values). OK checks the inputs and hands them to owner.actionPerformedUserDialog.
 * 
 * @see JDialog
 */
public class SystemClientUserDialog extends JDialog implements ActionListener
{
	private static final Logger logger = Logger.getLogger(SystemClientUserDialog.class);
	/**
	 * Accepts 24-hour hh:mm:ss from 00:00:00 to 23:59:59. For example, 24:00:00 and 9:00:00 are
	 * both refused.
	 */
	private static final String TIME_FORMAT = "([01][0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]";

	SystemClientAdmin owner;
	JTextField userValue;
	/**
	 * Set only by checkInput's parse, so it holds the entered cache size once an OK has passed
	 * that check.
	 */
	int cacheValue;
	JTextField batchStartTimeValue;
	JTextField batchStopTimeValue;
	JTextField userFunctionRightValue;
	/** The user's groups joined with commas, as SystemClientOrgUnitDialog writes them. */
	String userGroupValue = "";

	private int mode;
	private JTextField cacheTextField;
	private JLabel groupLabel;
	private JButton orgUnitButton;
	private JButton okButton;
	private JButton cancelButton;
	private String CN = "SystemClientUserDialog";

	public SystemClientUserDialog(SystemClientAdmin owner, Vector parameter, int mode)
	{
		super(owner);
		this.owner = owner;
		this.mode = mode;
		setTitle(getGUIResourceString("UserAdmin_AlterDialog_Title"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(null);

		// The rows are 30 pixels apart from y 10, with labels at x 10 and fields at x 170.
		userValue = addField("UserAdmin_UserLabel", 10);
		cacheTextField = addField("UserAdmin_PrivateCacheLabel", 40);
		batchStartTimeValue = addField("UserAdmin_BatchStartTimeLabel", 70);
		batchStopTimeValue = addField("UserAdmin_BatchStopTimeLabel", 100);
		userFunctionRightValue = addField("UserAdmin_FunctionRightLabel", 130);

		JLabel orgUnitLabel = new JLabel(getGUIResourceString("UserAdmin_UserOrgUnitLabel"));
		orgUnitLabel.setBounds(10, 160, 150, 20);
		getContentPane().add(orgUnitLabel);
		groupLabel = new JLabel();
		groupLabel.setBounds(170, 160, 140, 20);
		getContentPane().add(groupLabel);
		orgUnitButton = addButton("UserAdmin_ButtonORGUNIT", 320, 160);
		okButton = addButton("UserAdmin_ButtonOK", 170, 200);
		cancelButton = addButton("UserAdmin_ButtonCANCEL", 280, 200);

		// In update mode element 0 of parameter must hold the user id; other modes don't read
		// parameter.
		if (mode == SystemClientConstants.UPDATE_USER)
		{
			userValue.setText(parameter.get(0).toString());
			userValue.setEditable(false);
			fillFromUserData(parameter.get(0).toString());
		}
	}

	private JTextField addField(String labelKey, int y)
	{
		JLabel label = new JLabel(getGUIResourceString(labelKey));
		label.setBounds(10, y, 150, 20);
		getContentPane().add(label);
		JTextField field = new JTextField();
		field.setBounds(170, y, 240, 20);
		getContentPane().add(field);
		return field;
	}

	private JButton addButton(String key, int x, int y)
	{
		JButton button = new JButton(getGUIResourceString(key));
		button.setBounds(x, y, 100, 25);
		button.addActionListener(this);
		getContentPane().add(button);
		return button;
	}

	/**
	 * Starts the fields with the values of the user whose id is given, as the user data lists them:
	 * user, privcache, privcacheact, globcacheact, batchstart, batchstop, functionright and the
	 * groups separated by blanks.
	 */
	private void fillFromUserData(String userId)
	{
		// Null from getData leaves the fields empty. Only the first row with at least 8 entries
		// and a matching id is used.
		Vector users = owner.getData(new Vector(), SystemClientConstants.USER);
		if (users == null)
			return;
		for (int i = 0; i < users.size(); i++)
		{
			Vector user = (Vector) users.get(i);
			if (user.size() < 8 || !user.get(0).equals(userId))
				continue;
			cacheTextField.setText(user.get(1).toString());
			batchStartTimeValue.setText(user.get(4).toString());
			batchStopTimeValue.setText(user.get(5).toString());
			userFunctionRightValue.setText(user.get(6).toString());
			// For example, " Gx Gy " becomes "Gx,Gy".
			userGroupValue = user.get(7).toString().trim().replace(' ', ',');
			groupLabel.setText(userGroupValue);
			return;
		}
	}

	public JTextField getUserValue()
	{
		return userValue;
	}

	public void actionPerformed(ActionEvent event)
	{
		String MN = "actionPerformed";
		logger.debug(CN + "." + MN + " #enter");
		if (event.getSource() == cancelButton)
		{
			dispose();
		}
		else if (event.getSource() == orgUnitButton)
		{
			showOrgUnitDialog();
		}
		else if (event.getSource() == okButton)
		{
			String error = checkInput();
			if (error != null)
			{
				// The owner turns the error key into its text; the dialog stays open so the input
				// can be corrected.
				JOptionPane.showMessageDialog(this, owner.getErrorResourceString(error),
						getGUIResourceString("ErrorDialog_inputErrorTitle"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The dialog is disposed before the owner is told, so the owner's handling runs with
			// this dialog already closed.
			dispose();
			owner.actionPerformedUserDialog(mode);
		}
		logger.debug(CN + "." + MN + " #leave");
	}

	/**
	 * Returns the key of the error text of the first wrong input, or null when all are right.
	 */
	String checkInput()
	{
		String user = userValue.getText().trim();
		// Names must have 1 to 8 characters after trimming.
		if (user.length() == 0)
			return "20";
		if (user.length() > 8)
			return "21";
		try
		{
			cacheValue = Integer.parseInt(cacheTextField.getText().trim());
		}
		catch (NumberFormatException e)
		{
			return "22";
		}
		if (!batchStartTimeValue.getText().trim().matches(TIME_FORMAT)
				|| !batchStopTimeValue.getText().trim().matches(TIME_FORMAT))
			return "24";
		// The rights text is passed through the owner's sortAndValidateStringCharacters, and an
		// empty result is refused.
		if (owner.sortAndValidateStringCharacters(userFunctionRightValue.getText()).length() == 0)
			return "34";
		// An empty userGroupValue splits into one empty string and fails with 25, so at least one
		// group is needed. Trailing empty parts, as in "a,b,", are dropped by split.
		String[] groups = userGroupValue.split(",");
		for (int i = 0; i < groups.length; i++)
		{
			if (groups[i].length() == 0 || groups[i].length() > 8)
				return "25";
		}
		return null;
	}

	/**
	 * Opens the org-unit dialog on copies of the user's groups, so that only its OK changes them.
	 */
	private void showOrgUnitDialog()
	{
		Vector allOrgUnits = owner.getData(new Vector(), SystemClientConstants.ORGUNIT);
		if (allOrgUnits == null)
			return;
		// Groups shorter than two characters are skipped. The org unit is the group without its
		// first character and is added only once: "Xab,Yab" gives both groups but only the unit
		// "ab".
		Vector userGroups = new Vector();
		Vector userOrgUnits = new Vector();
		String[] groups = userGroupValue.split(",");
		for (int i = 0; i < groups.length; i++)
		{
			if (groups[i].length() < 2)
				continue;
			userGroups.add(groups[i]);
			if (!userOrgUnits.contains(groups[i].substring(1)))
				userOrgUnits.add(groups[i].substring(1));
		}
		SystemClientOrgUnitDialog dialog = new SystemClientOrgUnitDialog(this, allOrgUnits, userOrgUnits, userGroups);
		dialog.setSize(560, 290);
		// Modal, so setVisible blocks until the dialog closes; only then is the label refreshed
		// from userGroupValue.
		dialog.setModal(true);
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
		groupLabel.setText(userGroupValue);
	}

	private String getGUIResourceString(String key)
	{
		return SystemClientAdmin.getGUIResourceString(key);
	}
}
