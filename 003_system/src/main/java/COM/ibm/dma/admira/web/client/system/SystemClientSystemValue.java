/*
 * Shows a dialog for viewing and editing system values through the owning SystemClientAdmin. It
 * loads rows with GET_ALLSYSVALUES, and each row is a semicolon-separated string whose first token
 * is the attribute name and whose second token is the value. Picking a list entry copies that row
 * into the two text fields. Update and Delete send the fields with SET_SYSVALUE or DELETE_SYSVALUE
 * by briefly appending them to a private copy of the request parameters, then reload the list. The
 * list and the data vector must keep the same order, because a selected list index is used
 * directly as an index into the data.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;

import org.apache.log4j.Logger;

/**
 * The dialog is its own listener: every button and the list register this instance, and the
 * handlers tell the sources apart by comparing the event source with the cached fields.
 */
public class SystemClientSystemValue extends JDialog implements ActionListener, ItemListener {
	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger.getLogger(SystemClientSystemValue.class);

	/**
	 * Class-name prefix that is put in front of every log message.
	 */
	private String CN = "SystemClientSystemValue";

	protected Button buttonClear = null;

	protected Button buttonUpdate = null;

	protected Button buttonDelete = null;

	protected Button buttonExit = null;

	protected List liste = null;

	protected TextField textFieldAttribute = null;

	protected TextField value = null;

	protected SystemClientAdmin owner = null;

	/**
	 * Rows from the last successful GET_ALLSYSVALUES call, in the same order as the list entries;
	 * stays null if the first load fails.
	 */
	protected Vector data = null;

	/**
	 * Base request parameters; Update and Delete append their arguments here and remove them
	 * again, so the vector returns to this base length after each request.
	 */
	protected Vector parameter = null;

	public SystemClientSystemValue(Frame parent, SystemClientAdmin owner, Vector parameter) {
		super(parent);
		String methodName = "Konstruktor";
		logger.debug(this.CN + "." + methodName + " #enter");
		this.owner = owner;
		// Copied so that the temporary additions never change the caller's vector.
		this.parameter = (Vector) parameter.clone();
		setTitle(getResourceString("ValueSet_Title") + " " + owner.currentAlias);
		Container contentPane = getContentPane();
		// With no layout manager, the setBounds call in each getter fixes the component's place
		// and size.
		contentPane.setLayout(null);

		contentPane.add(getListe());
		contentPane.add(getTextFieldAttribute());
		contentPane.add(getTextFieldValue());
		contentPane.add(getButtonClear());
		contentPane.add(getButtonUpdate());
		contentPane.add(getButtonDelete());
		contentPane.add(getButtonExit());
		contentPane.add(getLabelAttributeListe());
		contentPane.add(getLabelAttribute());
		contentPane.add(getLabelValue());

		// 2 is the Swing DISPOSE_ON_CLOSE constant, so closing the window releases the dialog.
		setDefaultCloseOperation(2);

		Vector tmpVec = owner.getData(this.parameter, SystemClientConstants.GET_ALLSYSVALUES);

		// On a failed load the dialog is still built, but the list stays empty and data stays
		// null.
		if (tmpVec == null) {
			logger.error(methodName + "." + this.CN + " # data is null, cancel & return");
			return;
		}
		this.data = tmpVec;
		updateList();
		logger.debug(this.CN + "," + methodName + " leave ");
	}

	protected void updateList() {
		String methodName = "updateList";
		logger.debug(this.CN + "," + methodName + " start ");

		getListe().removeAll();
		for (int i = 0; i < this.data.size(); i++) {
			// Only the first token is shown in the list; for example, a row "timeout;30" appears
			// as "timeout".
			StringTokenizer st = new StringTokenizer(this.data.get(i).toString(), ";");
			if (st != null) {
				getListe().add(st.nextToken());
			}
		}

		logger.debug(this.CN + "," + methodName + " leave ");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String methodName = "actionPerformed";
		logger.debug(this.CN + "," + methodName + " start ");

		// Clear returns at once, so it is the one button that does not reload the list.
		if (e.getSource() == this.buttonClear) {
			getTextFieldAttribute().setText("");
			getTextFieldValue().setText("");
			getListe().deselect(getListe().getSelectedIndex());
			return;
		} else {
			if (e.getSource() == this.buttonUpdate) {
				String tmpVal = getTextFieldAttribute().getText();
				// Only the value is trimmed; the attribute text is sent exactly as typed.
				String value = getTextFieldValue().getText().trim();
				Vector tmpVec = null;
				if (tmpVal.length() > 0) {
					// The attribute and value go after the base parameters, for example [a,b]
					// becomes [a,b,attr,val]; the two removals below pop them again, giving [a,b].
					this.parameter.add(tmpVal);
					this.parameter.add(value);
					tmpVec = this.owner.getData(this.parameter, SystemClientConstants.SET_SYSVALUE);
					this.parameter.removeElementAt(this.parameter.size() - 1);
					this.parameter.removeElementAt(this.parameter.size() - 1);
					if (tmpVec == null) {
						logger.error(methodName + "." + this.CN + " # data is null, cancel & return");
						return;
					}
				} else {
					// With an empty attribute nothing is sent, but control still falls through to
					// the reload below.
					this.owner.createErrorDialog(null, null, this.owner.getResourceString("Data fehlt"));
				}
			}
			if (e.getSource() == this.buttonDelete) {
				String tmpVal = getTextFieldAttribute().getText();

				Vector tmpVec = null;

				if (tmpVal.length() > 0) {
					this.parameter.add(tmpVal);
					tmpVec = this.owner.getData(this.parameter, SystemClientConstants.DELETE_SYSVALUE);
					this.parameter.removeElementAt(this.parameter.size() - 1);

					if (tmpVec == null) {
						logger.error(methodName + "." + CN + " # data is null, cancel & return");
						return;
					}

					// A reply with at least two elements that starts with an Integer is treated as
					// a status code followed by a message, and element 1 is shown to the user.
					if ((tmpVec.size() > 1) && ((tmpVec.get(0) instanceof Integer))) {
						this.owner.createErrorDialog(this.CN, methodName, tmpVec.get(1).toString());
					}
				} else {
					this.owner.createErrorDialog(null, null, getResourceString("Data fehlt"));
				}
			}
			// No return follows the dispose, so the reload below still runs after Exit.
			if (e.getSource() == this.buttonExit) {
				dispose();
			}
			// The list is refetched after Update, Delete and Exit, so it shows the state after the
			// change.
			Vector the_tmp = this.owner.getData(this.parameter, SystemClientConstants.GET_ALLSYSVALUES);
			if (the_tmp == null) {
				logger.error(methodName + "." + this.CN + " # data is null, cancel & return");
				return;
			}
			this.data = the_tmp;
			updateList();
		}
		logger.debug(this.CN + "," + methodName + " leave ");
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		String methodName = "itemStateChanged";
		logger.debug(this.CN + "," + methodName + " start ");

		Vector tmpVec = null;

		// The selected list index picks the matching row in data; this works because updateList
		// adds exactly one entry per row, in row order.
		String tmpStr = this.data.get(getListe().getSelectedIndex()).toString();
		StringTokenizer tmpTKN = new StringTokenizer(tmpStr, ";");
		if (tmpTKN != null) {
			String attribut = tmpTKN.nextToken();
			getTextFieldAttribute().setText(attribut);
			// StringTokenizer skips empty tokens, so both "attr" and "attr;" leave the value field
			// empty.
			if (tmpTKN.countTokens() > 0) {
				String value = tmpTKN.nextToken();
				getTextFieldValue().setText(value);
			} else {
				getTextFieldValue().setText("");
			}
		}

		logger.debug(this.CN + "," + methodName + " leave ");
	}

	/**
	 * Each component is created on the first call and cached, so later calls return the same
	 * instance that actionPerformed compares against.
	 */
	protected Button getButtonClear() {
		String methodName = "getButtonClear";
		logger.debug(this.CN + "," + methodName + " start ");

		if (this.buttonClear == null) {
			this.buttonClear = new Button();
			this.buttonClear.setName("Button0");
			this.buttonClear.setBounds(270, 330, 70, 30);
			this.buttonClear.setLabel(getResourceString("Admin_ButtonCLEAR"));
			this.buttonClear.addActionListener(this);
		}
		logger.debug(this.CN + "," + methodName + " leave ");
		return this.buttonClear;
	}

	protected Button getButtonUpdate() {
		String methodName = "getButtonUpdate";

		if (this.buttonUpdate == null) {
			this.buttonUpdate = new Button();
			this.buttonUpdate.setName("Button1");
			this.buttonUpdate.setBounds(345, 330, 70, 30);
			this.buttonUpdate.setLabel(getResourceString("Admin_ButtonUPDATE"));
			this.buttonUpdate.addActionListener(this);
		}
		return this.buttonUpdate;
	}

	protected Button getButtonDelete() {
		String methodName = "getButtonDelete";

		if (this.buttonDelete == null) {
			this.buttonDelete = new Button();
			this.buttonDelete.setName("Button11");
			this.buttonDelete.setBounds(420, 330, 70, 30);
			this.buttonDelete.setLabel(getResourceString("Admin_ButtonDELETE"));
			this.buttonDelete.addActionListener(this);
		}
		return this.buttonDelete;
	}

	protected Button getButtonExit() {
		String methodName = "getButtonExit";

		if (this.buttonExit == null) {
			this.buttonExit = new Button();
			this.buttonExit.setName("Button111");
			this.buttonExit.setBounds(495, 330, 70, 30);
			this.buttonExit.setLabel(getResourceString("Admin_ButtonQUIT"));
			this.buttonExit.addActionListener(this);
		}
		return this.buttonExit;
	}

	/**
	 * Labels are not cached; a new Label is made on every call, and the constructor calls each
	 * getter once.
	 */
	protected Label getLabelAttributeListe() {
		String methodName = "getLabelAttributeListe";
		Label tmpLabel = null;
		tmpLabel = new Label();
		tmpLabel.setName("Label0");
		tmpLabel.setText(getResourceString("ValueSet_AttributeList"));
		tmpLabel.setBounds(20, 20, 150, 30);
		return tmpLabel;
	}

	protected Label getLabelAttribute() {
		String methodName = "getLabelAttribute";
		Label tmpLabel = null;
		tmpLabel = new Label();
		tmpLabel.setName("Label1");
		tmpLabel.setText(getResourceString("ValueSet_Attribute"));
		tmpLabel.setBounds(270, 20, 125, 30);
		return tmpLabel;
	}

	protected Label getLabelValue() {
		String methodName = "getLabelValue";
		Label tmpLabel = null;
		tmpLabel = new Label();
		tmpLabel.setName("Label11");
		tmpLabel.setText(getResourceString("ValueSet_Value"));
		tmpLabel.setBounds(270, 104, 125, 30);
		return tmpLabel;
	}

	protected List getListe() {
		String methodName = "getListe";
		if (this.liste == null) {
			this.liste = new List();
			this.liste.setName("List1");

			this.liste.setBounds(20, 57, 220, 304);
			// Single selection ensures that getSelectedIndex refers to exactly one row.
			this.liste.setMultipleMode(false);
			this.liste.addItemListener(this);
		}
		return this.liste;
	}

	protected TextField getTextFieldAttribute() {
		String methodName = "getTextFieldAttribute";
		if (this.textFieldAttribute == null) {
			this.textFieldAttribute = new TextField();
			this.textFieldAttribute.setName("TextField1");
			this.textFieldAttribute.setBounds(266, 57, 295, 28);
		}
		return this.textFieldAttribute;
	}

	protected TextField getTextFieldValue() {
		String methodName = "getTextFieldValue";
		if (this.value == null) {
			this.value = new TextField();
			this.value.setName("TextField11");

			this.value.setBounds(268, 144, 295, 28);
			// Logs the field's echo character when the field is created.
			logger.debug(this.CN + "," + methodName + " " + this.value.getEchoChar());
		}
		return this.value;
	}

	/**
	 * Looks up display text in the resource object held statically by SystemClientAdmin.
	 */
	private String getResourceString(String resName) {
		return SystemClientAdmin.resource.getString(resName);
	}
}
