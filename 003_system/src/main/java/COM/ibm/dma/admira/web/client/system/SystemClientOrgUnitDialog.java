/*
 * Lets an operator edit which organisational units a user belongs to and which rights the user
 * holds in each, in a dialog owned by a SystemClientUserDialog. Rights are kept in the userGroups
 * vector as strings made of a right's first character followed by the orgUnit name, so a right
 * "write" in orgUnit "sales" is stored as "wsales". Selecting one of the user's orgUnits calls
 * showGroups, which filters userGroups for that unit and then calls updateAddBox to fill the combo
 * box with the rights not yet held there. The buttons change the passed vectors directly, and OK
 * joins userGroups with commas into the owner's userGroupValue. New orgUnits are created through
 * the owner's owner's execute call before being added to the full list.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * @see JDialog
 */
public class SystemClientOrgUnitDialog extends JDialog implements ActionListener 
{
	private static Logger logger;
	
	// Components of class
	private JList allOrgUnitList;
	private JList userOrgUnitList;
	private JList userGroupList;
	
	private JButton addOrgUnitButton;
	private JButton removeOrgUnitButton;

	private JButton addButton;
	private JButton removeButton;
	private JButton okButton;
	private JButton cancelButton;
	
	private JButton createOrgUnitButton;

	private JTextField orgUnit_txt;
	private JComboBox groupBox;
	private Vector allOrgUnits;
	private Vector userOrgUnits;
	/**
	 * Group strings of the form right initial plus orgUnit name; it is the caller's vector,
	 * changed in place by the add and remove buttons and joined into the result on OK.
	 */
	private Vector userGroups;
	/**
	 * Rights offered for the selected orgUnit, rebuilt by every updateAddBox call.
	 */
	private Vector assignableRights;
	private SystemClientUserDialog owner;
	/**
	 * Argument vector for the createOrgUnit backend call; it holds the new name only while that
	 * call runs and is emptied afterwards.
	 */
	private Vector parameter;
	/**
	 * Base list of rights, filled once from SystemClientConstants in the constructor and cloned
	 * before each use so that "super" is never added to it.
	 */
	private Vector orgUnitRights;
	
	private String CN;

	/**
	 * Creates the dialog with no assigned orgUnits and groups.
	 */
	public SystemClientOrgUnitDialog(SystemClientUserDialog parent, Vector aList)
	{
		// Delegates with fresh empty vectors, so the user starts with no orgUnits and no groups.
		this(parent, aList, new Vector(), new Vector());
	}
	
	/**
	 * Creates the dialog for all orgUnits, the user's orgUnits and the user's groups.
	 */
	public SystemClientOrgUnitDialog(SystemClientUserDialog parent, Vector allList, Vector userList, Vector groupList)
	{
		super(parent);
    String MN = "constructor";
    CN = this.getClass().getName();
    logger = Logger.getLogger(this.getClass());
    logger.info(CN+"."+MN+" #enter");
    
		// Initialization
		this.owner = parent;
		// The three vectors are stored by reference, so every change the dialog makes to them
		// stays in the caller's vectors whether the dialog ends with OK or cancel.
		this.allOrgUnits = allList;
		this.userOrgUnits = userList;
		this.userGroups = groupList;

		// Set title
		String username = parent.getUserValue().getText();
		// An empty user name means a user still being created, so the title uses the new-user
		// resource text instead.
		if(username.length() == 0)
			username = getGUIResourceString("OrgUnitDialog_NewUser");
		this.setTitle(getGUIResourceString("OrgUnitDialog_Title")+"\""+username+"\"");
		
		// With a null layout every component is placed only by its explicit setBounds coordinates.
		getContentPane().setLayout(null);
		
		JLabel AllOrgUnits_lab = new JLabel(getGUIResourceString("OrgUnitDialog_AllOrgUnits"), JLabel.CENTER);
		AllOrgUnits_lab.setBounds(10,20,110,20);
		
		JLabel OrgUnit_lab = new JLabel(getGUIResourceString("OrgUnitDialog_UserOrgUnits"), JLabel.CENTER);
		OrgUnit_lab.setBounds(170,20,120,20);
		
		JLabel Rights_lab = new JLabel(getGUIResourceString("OrgUnitDialog_UserRights"), JLabel.CENTER);
		Rights_lab.setBounds(300,20,110,20);
		
		JLabel AddRights_lab = new JLabel(getGUIResourceString("OrgUnitDialog_PossibleRights"), JLabel.CENTER);
		AddRights_lab.setBounds(430,20,110,20);
		
		JLabel CreateOrgUnit_lab = new JLabel(getGUIResourceString("OrgUnitDialog_CreateOrgUnit"), JLabel.CENTER);
		CreateOrgUnit_lab.setBounds(20,170,100,20);
		
		orgUnit_txt = new JTextField();
		orgUnit_txt.setBounds(20,190,100,20);
		getContentPane().add(orgUnit_txt);

		getContentPane().add(AllOrgUnits_lab);
		getContentPane().add(OrgUnit_lab);
		getContentPane().add(Rights_lab);
		getContentPane().add(AddRights_lab);
		getContentPane().add(CreateOrgUnit_lab);

		// Buildup stuff
		allOrgUnitList = 	new JList(allList);
		JScrollPane allOrgUnitsPane = new JScrollPane(allOrgUnitList);
		allOrgUnitsPane.setBounds(20,40,100,120);
		getContentPane().add(allOrgUnitsPane);
		
		userOrgUnitList = 	new JList(this.userOrgUnits);
		JScrollPane userOrgUnitsPane = new JScrollPane(userOrgUnitList);
		userOrgUnitsPane.setBounds(180,40,100,200);
		getContentPane().add(userOrgUnitsPane);
		userOrgUnitList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		userGroupList = new JList();
		// The rights list stays hidden until an orgUnit is first clicked, and removing an orgUnit
		// hides it again.
		userGroupList.setVisible(false);
		JScrollPane userGroupsPane = new JScrollPane(userGroupList);
		userGroupsPane.setBounds(310,40,100,200);
		getContentPane().add(userGroupsPane);
		
		groupBox = new JComboBox();
		groupBox.setBounds(440,40,100,20);
		getContentPane().add(groupBox);

		createOrgUnitButton = new JButton(getGUIResourceString("OrgUnitDialog_ButtonCreate"));
		createOrgUnitButton.setBounds(20, 215, 100, 25);
		createOrgUnitButton.addActionListener(this);

		addButton = 		new JButton(getGUIResourceString("OrgUnitDialog_ButtonAdd"));
		addButton.setBounds(440,65,100,25);
		addButton.addActionListener(this);
		
		removeButton = 		new JButton(getGUIResourceString("OrgUnitDialog_ButtonRemove"));
		removeButton.setBounds(440,95,100,25);
		removeButton.addActionListener(this);
		
		okButton = 			new JButton(getGUIResourceString("OrgUnitDialog_ButtonOK"));
		okButton.setBounds(440,185,100,25);
		okButton.addActionListener(this);
		
		cancelButton = 		new JButton(getGUIResourceString("OrgUnitDialog_ButtonCancel"));
		cancelButton.setBounds(440,215,100,25);
		cancelButton.addActionListener(this);
		
		addOrgUnitButton = 		new JButton(">>");
		addOrgUnitButton.setBounds(125,70,50,20);
		addOrgUnitButton.addActionListener(this);
		
		removeOrgUnitButton = 		new JButton("<<");
		removeOrgUnitButton.setBounds(125,105,50,20);
		removeOrgUnitButton.addActionListener(this);
		
		getContentPane().add(createOrgUnitButton);
		getContentPane().add(addButton);
		getContentPane().add(removeButton);
		getContentPane().add(okButton);
		getContentPane().add(cancelButton);
		getContentPane().add(addOrgUnitButton);
		getContentPane().add(removeOrgUnitButton);
		
		// add mouse listener
		userOrgUnitList.addMouseListener(
			new MouseAdapter()
			{
				// On mouse release the selection in the full list is cleared, and the rights view
				// is refreshed only if an orgUnit is actually selected.
				public void mouseReleased(MouseEvent mouseEvent) {
					if(!userGroupList.isVisible())
						userGroupList.setVisible(true);
					allOrgUnitList.clearSelection();
					if(userOrgUnitList.getSelectedValue() != null)
						showGroups();
				}
			}
		);

		parameter = new Vector();
		
		this.getOrgUnitRights();

		logger.debug(CN+"."+MN+" #leave");
	}
	/*
	 * reads all backend orgUnit rights
	 */
	private void getOrgUnitRights()
	{
		orgUnitRights = new Vector();
		String[] orgUnitRightsStatic = SystemClientConstants.OGRUNIT_RIGHTS;
		for(int i = 0; i < orgUnitRightsStatic.length; i++)
			orgUnitRights.add(orgUnitRightsStatic[i]);
	}
	/*
	 * shows groups of selected orgUnit
	 */
	private void showGroups() {

		String MN = "showGroups";
		logger.debug(CN+"."+MN+" #enter");

		Vector vector = new Vector();
		String orgUnitValue;

		if(userOrgUnitList.getSelectedValue() != null) {
			orgUnitValue = userOrgUnitList.getSelectedValue().toString();
			for(int i=0; i<userGroups.size(); i++) {
				// substring(1) drops the leading right character, so "wsales" matches the selected
				// orgUnit "sales"; case is ignored in this match.
				if(userGroups.get(i).toString().substring(1).equalsIgnoreCase(orgUnitValue))
					vector.add(userGroups.get(i));
			}
		}
		userGroupList.setListData(vector);
		
		// Update add combobox
		updateAddBox();

		logger.debug(CN+"."+MN+" #leave");
	}
	/*
	 * Update addRights - resp. addBox
	 */
	private void updateAddBox()
	{
		// Build array of assignable rights
		Vector moreRights = (Vector)orgUnitRights.clone();
		
		// Offer only rights not yet held in the selected orgUnit; "admira" also offers "super"
		assignableRights = new Vector();
		
		String orgUnitValue = null;
		if(!userOrgUnitList.isSelectionEmpty())
			orgUnitValue = userOrgUnitList.getSelectedValue().toString();
		if(orgUnitValue != null) {
			// Only the orgUnit named exactly "admira" also offers "super"; because moreRights is a
			// clone, that addition never reaches orgUnitRights.
			if(orgUnitValue.equals("admira"))
				moreRights.add("super");
			for(int i=0; i<moreRights.size(); i++) {
				// A right is offered only if its group string is absent from userGroups, using a
				// case-sensitive equals; e.g. with userGroups ["wsales"], the right "write" is not
				// offered for "sales".
				if(!userGroups.contains(moreRights.get(i).toString().charAt(0)+userOrgUnitList.getSelectedValue().toString()))
					assignableRights.add(moreRights.get(i).toString());
			}
		}
		// With no orgUnit selected assignableRights stays empty, so the combo box ends up with no
		// entries.
		groupBox.setModel(new DefaultComboBoxModel(assignableRights));
	}
	/**
	 * Fronmal method calling basic action methods depends on the value of the event-source parameter
	 * @param event an event instance for an grafical client component (menueitem, button ...)
	 */
	public void actionPerformed(ActionEvent event)
	{
		String MN = "actionPerformed";
    	logger.info(CN+"."+MN+" #enter");

		// Selected orgUnits from the full list are appended to the user's list, skipping any
		// already present, then the rights view is refreshed.
		if(event.getSource() == addOrgUnitButton) {	

			if(!allOrgUnitList.isSelectionEmpty()) {
				Object[] selVals = allOrgUnitList.getSelectedValues();
				for(int i=0; i<selVals.length; i++) {
					if(!userOrgUnits.contains(selVals[i]))
						userOrgUnits.add(selVals[i]);
				}
			}

			allOrgUnitList.clearSelection();
			userOrgUnitList.updateUI();
			
			showGroups();
		}
		else if(event.getSource() == removeOrgUnitButton) {	//buttonRemove Event
			if(!userOrgUnitList.isSelectionEmpty()) {
				String orgUnitName = userOrgUnitList.getSelectedValue().toString();
				// Every group string of the orgUnit is removed first; i-- compensates for the
				// shift after remove, e.g. with ["rsales","wsales"] removing index 0 moves
				// "wsales" to index 0, which the next pass then checks.
				for(int i=0; i<userGroups.size(); i++) {
					if(userGroups.get(i).toString().substring(1).equalsIgnoreCase(orgUnitName)) {
						userGroups.remove(i);
						i--;
					}
				}
				// remove selected orgUnit
				userOrgUnits.remove(orgUnitName);
			}

			userGroupList.setVisible(false);
			userOrgUnitList.clearSelection();
			userOrgUnitList.updateUI();
			// The combo box is emptied because no orgUnit is selected any more.
			groupBox.removeAllItems();
		}
		else if(event.getSource() == addButton) {	//buttonAdd Event
			
			// An index of -1 means the box is empty or nothing is chosen. The group string is
			// built from the right's first character and the selected orgUnit, e.g. "write" in
			// "sales" gives "wsales".
			if(groupBox.getSelectedIndex() != -1) {
				Object selectedRight = groupBox.getSelectedItem();
				userGroups.addElement(selectedRight.toString().charAt(0)+userOrgUnitList.getSelectedValue().toString());
				groupBox.removeItem(selectedRight);
				showGroups();

			}
		}
		else if(event.getSource() == removeButton) {	//buttonRemove Event
			
			if(!userGroupList.isSelectionEmpty()) {
				String removeName = userGroupList.getSelectedValue().toString();
				// showGroups then rebuilds both the rights list and the combo box from userGroups.
				groupBox.addItem(removeName);
				userGroups.remove(removeName);
				showGroups();
			}
		}
		else if(event.getSource() == cancelButton) {	//buttonCancel Event
			// Cancel writes nothing to userGroupValue, but changes already made to the shared
			// vectors remain.
			dispose();
		}
		else if(event.getSource() == okButton) {	//buttonOK Event
			// The groups are joined with commas and no trailing separator, e.g.
			// ["rsales","wsales"] gives "rsales,wsales"; an empty vector gives an empty string.
			String newUserrights = "";
			for(int i=0; i<userGroups.size(); i++) {
					newUserrights += userGroups.get(i);
					if(i<userGroups.size()-1)
						newUserrights += ",";
			}
			owner.userGroupValue = newUserrights;
			dispose();
		}
		else if(event.getSource() == createOrgUnitButton) {	//buttonCreate Event
			String val = orgUnit_txt.getText().trim();
			// Blank names and names already in the full list are ignored without any message.
			if(val.length() > 0 && !allOrgUnits.contains(val)){
				parameter.add(val);
				Vector resultVect = null;
				try {
					resultVect = (Vector)owner.owner.execute("UserAdminWrapper", "createOrgUnit", parameter);
					// A two-element reply whose first element is an Integer is treated as an error
					// with its message at index 1; any other reply counts as success and the name
					// is added locally.
					if(resultVect.size() == 2 && resultVect.get(0) instanceof Integer) {
						logger.error(CN+"."+MN+" :"+resultVect.get(1).toString());
						owner.owner.createErrorDialog(CN, MN, resultVect.get(1).toString());
					} else {
						allOrgUnits.add(val);
						allOrgUnitList.updateUI();
						orgUnit_txt.setText("");
						logger.debug(CN+"."+MN+" added new OrgUnit:="+val);
					}
				} catch(Exception e) {
					// Failures of the backend call, including a null reply failing at size(), are
					// logged and shown in the owner's error dialog.
					logger.error(CN+"."+MN+" #Exception:"+e.getMessage());
					owner.owner.createErrorDialog(CN, MN, e.getMessage());
				}
				// The name is removed in both outcomes, so parameter is empty again for the next
				// create.
				parameter.remove(val);
			}
		} 
		logger.debug(CN+"."+MN+" #leave");
	}
    
	// Language
	private String getGUIResourceString( String aKey)
	{
		return SystemClientAdmin.resource.getString(aKey);
	}
}
