/*
 * Modal dialog that chooses how the worker selects files: by a file limit, by a file ID range, or
 * all files. Opening it reads the worker's current mode and values to preselect a radio button and
 * fill the fields. Choosing a radio button enables only that option's controls. OK, or Enter in
 * any of the three text fields, parses the chosen option's numbers and passes them to
 * setSelectLimit, setSelectRange or setSelectAll, then closes the dialog. Cancel closes it without
 * changes, and all controls sit at fixed pixel positions in a null layout.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class DMAeWatchdogClientFileRangeSelector extends JDialog implements ActionListener {
	
	private static Logger logger = Logger.getLogger(DMAeWatchdogClientFileRangeSelector.class);
	private DMAeWatchdogClientGui owner;
	private JRadioButton offSet = new JRadioButton();
	private JRadioButton range = new JRadioButton();
	private JRadioButton all = new JRadioButton();
	private ButtonGroup buttongroup = new ButtonGroup();
	private JLabel offSetText = new JLabel();
	private JLabel offSetSize = new JLabel();
	private JTextField offsetField = new JTextField();
	private JLabel rangeText = new JLabel();
	private JLabel maxID_Text = new JLabel();
	private JLabel minID_Text = new JLabel();
	private JLabel minJobID_Text = new JLabel();
	private JLabel maxJobID_Text = new JLabel();
	private JLabel minJobID_Field = new JLabel();
	private JLabel maxJobID_Field = new JLabel();
	private JLabel all_Text = new JLabel();
	private JTextField minID_Field = new JTextField();
	private JTextField maxID_Field = new JTextField();
	private JButton okButton = new JButton();
	private JButton cancelButton = new JButton();
	private JPanel groupJobs = new JPanel(null);

	/**
	 * Builds the controls with absolute bounds inside the titled group panel and registers this
	 * dialog as listener on the radio buttons, text fields and buttons. It then calls init, which
	 * needs the owner to supply a worker through getWorker.
	 */
	public DMAeWatchdogClientFileRangeSelector(DMAeWatchdogClientGui o) {
		super(o);
		this.owner = o;
		setTitle(DMAeWatchdogClientWorker.getGUIRessource("SelectJobs_OffSet_Title"));
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.WHITE);
		setSize(250,315);
		setModal(true);
		setLocationRelativeTo(owner);
		groupJobs.setBounds(new Rectangle(15, 10, 210, 240));
		groupJobs.setBackground(Color.WHITE);
		groupJobs.setBorder(BorderFactory.createTitledBorder(DMAeWatchdogClientWorker.getGUIRessource("SelectJobs_Description")));
		getContentPane().add(groupJobs);
		offSet.addActionListener(this);
		range.addActionListener(this);
		all.addActionListener(this);
		// Grouping makes the three radio buttons mutually exclusive; init selects one of them, so
		// one branch in actionPerformed applies.
		buttongroup.add(offSet);
		buttongroup.add(range);
		buttongroup.add(all);
		offSet.setBackground(Color.WHITE);
		offSet.setBounds(new Rectangle(30, 30, 38, 20));
		groupJobs.add(offSet);
		range.setBackground(Color.WHITE);
		range.setBounds(new Rectangle(30, 100, 38, 20));
		groupJobs.add(range);
		all.setBackground(Color.WHITE);
		all.setBounds(new Rectangle(30, 200, 38, 20));
		groupJobs.add(all);
		offSetText.setBounds(new Rectangle(70, 30, 100, 20));
		offSetText.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_OffSet_Text"));
		groupJobs.add(offSetText);
		offSetSize.setBounds(new Rectangle(80, 55, 100, 20));
		offSetSize.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_OffSet_Size"));
		groupJobs.add(offSetSize);
		offsetField.setBounds(new Rectangle(130, 55, 60,20));
		offsetField.addActionListener(this);
		groupJobs.add(offsetField);
		rangeText.setBounds(new Rectangle(70, 100, 100, 20));
		rangeText.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_Range_Text"));
		groupJobs.add(rangeText);
		minID_Text.setBounds(new Rectangle(80, 125, 110, 20));
		minID_Text.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_from_minID_Text"));
		groupJobs.add(minID_Text);
		maxID_Text.setBounds(new Rectangle(80, 150, 110, 20));
		maxID_Text.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_to_maxID_Text"));
		groupJobs.add(maxID_Text);
		maxID_Field.setBounds(new Rectangle(135, 150, 60, 20));
		maxID_Field.addActionListener(this);
		groupJobs.add(maxID_Field);
		minID_Field.setBounds(new Rectangle(135, 125, 60, 20));
		minID_Field.addActionListener(this);
		groupJobs.add(minID_Field);
		all_Text.setBounds(new Rectangle(70, 200, 98, 20));
		all_Text.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_all_Text"));
		groupJobs.add(all_Text);
		okButton.setBounds(new Rectangle(53, 260, 80, 20));
		okButton.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_OK"));
		okButton.addActionListener(this);
		getContentPane().add(okButton);
		cancelButton.setBounds(new Rectangle(143, 260, 80, 20));
		cancelButton.setText(DMAeWatchdogClientWorker.getGUIRessource("SelectFiles_Cancel"));
		cancelButton.addActionListener(this);
		getContentPane().add(cancelButton);
		init();
	}
	
	public void init() {
		// Precedence: all is checked before limit, and range is the fallback when neither flag is
		// set, so the range fields receive the worker's current min and max.
		if ( owner.getWorker().isSelectedAll() ) {
			all.setSelected(true);
			enableAll();
		}
		else
			if ( owner.getWorker().isSelectedLimit() ) {
				offSet.setSelected(true);
				offsetField.setText(String.valueOf(owner.getWorker().getFileLimit()));
				enableOffset();
			}
			else {
				range.setSelected(true);
				minID_Field.setText(String.valueOf(owner.getWorker().getFileRangeMin()));
				maxID_Field.setText(String.valueOf(owner.getWorker().getFileRangeMax()));
				enableRange();
			}
	}
	
	/**
	 * Events are told apart by source. A text field fires on Enter, which is handled the same as
	 * OK.
	 */
	public void actionPerformed(ActionEvent e) {
		if ( e.getSource() == offSet ) {
			enableOffset();
		}
		else
			if ( e.getSource() == range ) {
				enableRange();
			}
			else
				if ( e.getSource() == all ) {
					enableAll();
				}
				else
					if ( e.getSource() == okButton || e.getSource() == maxID_Field || e.getSource() == minID_Field || e.getSource() == offsetField ) {
						if ( offSet.isSelected() ) {
							try {
								// Non-numeric or empty text throws NumberFormatException and shows
								// an error dialog; the worker's selection is then left unchanged.
								int fileLimit = Integer.parseInt(offsetField.getText());
								owner.getWorker().setSelectLimit(fileLimit);
							}
							catch (NumberFormatException ex) {
								owner.createErrorDialog("", "", DMAeWatchdogClientWorker.getGUIRessource("28"));
							}
						}
						else
							if ( range.isSelected() ) {
								try {
									// Both numbers must parse before setSelectRange is called, so
									// if either fails no range is set. Values are passed as typed,
									// for example 10 and 50, with no order check here.
									int fileMin = Integer.parseInt(minID_Field.getText());
									int fileMax = Integer.parseInt(maxID_Field.getText());
									owner.getWorker().setSelectRange(fileMin, fileMax);
								}
								catch (NumberFormatException ex) {
									owner.createErrorDialog("", "", DMAeWatchdogClientWorker.getGUIRessource("28"));
								}
							}
							else
								if ( all.isSelected() ) {
									owner.getWorker().setSelectAll();
								}
						// Reached after any branch, including a parse error, so the dialog closes
						// even when the input was rejected.
						dispose();
					}
					else
						if ( e.getSource() == cancelButton ) {
							dispose();
						}
	}
	
	/**
	 * Each enable method switches on only its own option's controls and switches off the others.
	 * The radio buttons stay enabled, so the user can switch back.
	 */
	private void enableOffset() {
		maxID_Field.setEnabled(false);
		minID_Field.setEnabled(false);
		rangeText.setEnabled(false);
		maxID_Text.setEnabled(false);
		minID_Text.setEnabled(false);
		maxJobID_Field.setEnabled(false);
		minJobID_Field.setEnabled(false);
		maxJobID_Text.setEnabled(false);
		minJobID_Text.setEnabled(false);
		all_Text.setEnabled(false);
		offsetField.setEnabled(true);
		offSetText.setEnabled(true);
		offSetSize.setEnabled(true);
		this.repaint();
	}
	
	private void enableRange() {
		offsetField.setEnabled(false);
		offSetSize.setEnabled(false);
		offSetText.setEnabled(false);
		all_Text.setEnabled(false);
		maxID_Field.setEnabled(true);
		minID_Field.setEnabled(true);
		rangeText.setEnabled(true);
		maxID_Text.setEnabled(true);
		minID_Text.setEnabled(true);
		maxJobID_Field.setEnabled(true);
		minJobID_Field.setEnabled(true);
		maxJobID_Text.setEnabled(true);
		minJobID_Text.setEnabled(true);
		this.repaint();
	}
	
	private void enableAll() {
		maxID_Field.setEnabled(false);
		minID_Field.setEnabled(false);
		rangeText.setEnabled(false);
		maxID_Text.setEnabled(false);
		minID_Text.setEnabled(false);
		maxJobID_Field.setEnabled(false);
		minJobID_Field.setEnabled(false);
		maxJobID_Text.setEnabled(false);
		minJobID_Text.setEnabled(false);
		offsetField.setEnabled(false);
		offSetText.setEnabled(false);
		offSetSize.setEnabled(false);
		all_Text.setEnabled(true);
		this.repaint();
	}
	
	/**
	 * Writes the given strings into the job ID labels, which the range option enables and disables
	 * together with its fields.
	 */
	public void setJobID(String minJobId, String maxJobId) {
		minJobID_Field.setText(minJobId);
		maxJobID_Field.setText(maxJobId);
	}
}
