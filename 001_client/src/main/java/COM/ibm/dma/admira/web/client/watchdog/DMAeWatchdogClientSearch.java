package COM.ibm.dma.admira.web.client.watchdog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Dialog for searching jobs on the server selected in the tree, either by a result limit or by a
 * lowest/highest ID range.
 */
public class DMAeWatchdogClientSearch extends JDialog implements ActionListener {

	//Get an instance of the Logger
	private static Logger logger = Logger.getLogger(DMAeWatchdogClientSearch.class);

	private static String CN = "WebMonitorClientSearch";

	//Labels
	private JLabel seachIn = new JLabel();
	private JLabel dbName = new JLabel();
	private JLabel searchText = new JLabel();
	private JTextField searchField = new JTextField();

	private JTextField fileRangeMinField = new JTextField();
	private JTextField fileRangeMaxField = new JTextField();
	private JTextField fileLimitField = new JTextField();

	private JLabel fileLimitLabel = new JLabel();
	private JLabel fileRangeMinLabel = new JLabel();
	private JLabel fileRangeMaxLabel = new JLabel();

	private JPanel searchArea = new JPanel();
	private JPanel searchSettings = new JPanel();
	private JPanel advanceSearchOptions = new JPanel();

	//Buttons
	private JButton goButton = new JButton();
	private JButton cancelButton = new JButton();

	//local Variables
	private String serverName;
	private int numberOfTableEntry;
	private int tempFileLimit;
	private int tempFileRangeMin;
	private int tempFileRangeMax;
	private int tempSelectedScope;

	private boolean selectedLimit;
	private boolean selectedRange;

	private boolean searchTab = false;

	//global Variables
	private Font font;
	private Font fontBold;

	//Objects
	private KeyOrMouseListener keyOrMouseListener = null;
	private DMAeWatchdogClientGui owner;

	//searchPanelDialog
	private DMAeWatchdogClientSearch wdClientSearch;

	/**
	 * Constructor for the searchWindow
	 * 
	 * @param owner The main window (Job Watchdog)
	 */
	public DMAeWatchdogClientSearch(DMAeWatchdogClientGui owner) {
		super(owner);
		this.owner = owner;
		String CM = new String("Constructor()");
		logger.info(CN + "." + CM + " enter");

		//set up window and show it
		try {

			serverName = this.owner.getTreeSelectionServer();
			// With no server selected, the dialog is disposed before it is ever shown.
			if (serverName == null) {
				this.owner.createErrorDialog("", "", DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_ErrorNoServerSelected"));
				this.dispose();
				return;
			}

			setSize(420, 270);
			setResizable(false);
			// The null layout means every component is placed by the absolute bounds set in the
			// helpers.
			getContentPane().setLayout(null);
			setLocationRelativeTo(this.owner);
			setTitle(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_title"));

			font = new Font("system", Font.PLAIN, 11);
			fontBold = new Font("system", Font.BOLD, 11);
			// Fonts and listener must exist before the helpers run, because the helpers apply them
			// to every field.
			keyOrMouseListener = new KeyOrMouseListener();

			setLabels();
			setTextField();
			// Panels are added after the labels and fields. Under the null layout, this places
			// them behind the controls they frame.
			setPanels();
			setButtons();

			// store searchPanel Dialog
			wdClientSearch = this;

			//listeners
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing the window runs the same cleanup as Cancel.
					wdClientSearch.destroySearchJTable();
					wdClientSearch.dispose();
				}
			});
			setVisible(true);
		} catch (Exception e) {
			this.owner.createErrorDialog(CN, CM, e.getMessage());
		}
		logger.info(CN + "." + CM + " leave");
	} //end constructor

	/**
	 * Sets the labels for the searchPanel
	 */
	private void setLabels() {
		//User can search in the selected server
		seachIn.setBounds(new Rectangle(30, 25, 60, 20));
		seachIn.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_SearchIn"));
		seachIn.setFont(font);
		getContentPane().add(seachIn);

		//User can see the server wher he want to search and also the amount of database entries
		numberOfTableEntry = this.owner.getWorker().getNumberOfTable();
		dbName.setBounds(new Rectangle(90, 25, 300, 20));
		dbName.setText(serverName + " (" + numberOfTableEntry + " "
				+ DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_DatabaseEntries") + ")");
		dbName.setFont(fontBold);
		getContentPane().add(dbName);

		//Search text: 
		searchText.setBounds(new Rectangle(30, 50, 60, 20));
		searchText.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_SearchText"));
		searchText.setFont(font);
		getContentPane().add(searchText);

		//Highest and Lowest Label
		fileRangeMinLabel.setBounds(new Rectangle(32, 140, 60, 20));
		fileRangeMinLabel.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_Lowest_ID"));
		fileRangeMinLabel.setFont(font);
		getContentPane().add(fileRangeMinLabel);

		fileRangeMaxLabel.setBounds(new Rectangle(200, 140, 60, 20));
		fileRangeMaxLabel.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_Highest_ID"));
		fileRangeMaxLabel.setFont(font);
		getContentPane().add(fileRangeMaxLabel);
	} //end setLabels()

	/**
	 * Sets the input Fields for the searchPanel
	 */
	private void setTextField() {
		//User can type in his search request by string
		searchField.setBounds(new Rectangle(90, 50, 290, 20));
		searchField.setFont(font);
		searchField.addActionListener(this);
		getContentPane().add(searchField);

		//Set tempvalues for selections
		tempFileRangeMin = this.owner.getWorker().getFileRangeMin();
		tempFileRangeMax = this.owner.getWorker().getFileRangeMax();

		//Highest and Lowest Value
		fileRangeMinField.setBounds(new Rectangle(105, 140, 75, 20));
		fileRangeMinField.setText("" + tempFileRangeMin);
		fileRangeMinField.setFont(font);
		getContentPane().add(fileRangeMinField);
		fileRangeMinField.addKeyListener(keyOrMouseListener);
		fileRangeMinField.addMouseListener(keyOrMouseListener);

		fileRangeMaxField.setBounds(new Rectangle(273, 140, 75, 20));
		fileRangeMaxField.setText("" + tempFileRangeMax);
		fileRangeMaxField.setFont(font);
		getContentPane().add(fileRangeMaxField);
		fileRangeMaxField.addKeyListener(keyOrMouseListener);
		fileRangeMaxField.addMouseListener(keyOrMouseListener);

		//field taking over the lowest and highest file range value
		if (this.owner.getWorker().isSelectedRange()) {
			fileLimitField.setBackground(Color.GRAY);
			fileRangeMinField.setBackground(Color.WHITE);
			fileRangeMaxField.setBackground(Color.WHITE);

			this.selectedRange = true;
			this.selectedLimit = false;

			tempSelectedScope = 1;
		}

		//maximum number of results: Filelimit
		fileLimitLabel.setBounds(new Rectangle(30, 175, 184, 20));
		fileLimitLabel.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_maximum_number_of_results"));
		fileLimitLabel.setFont(font);
		getContentPane().add(fileLimitLabel);

		tempFileLimit = this.owner.getWorker().getFileLimit();
		fileLimitField.setBounds(new Rectangle(275, 175, 75, 20));
		fileLimitField.setText("" + tempFileLimit);
		fileLimitField.setFont(font);
		fileLimitField.addKeyListener(keyOrMouseListener);
		fileLimitField.addMouseListener(keyOrMouseListener);

		if (this.owner.getWorker().isSelectedLimit() || this.owner.getWorker().isSelectedAll()) {
			fileLimitField.setBackground(Color.WHITE);
			fileRangeMinField.setBackground(Color.GRAY);
			fileRangeMaxField.setBackground(Color.GRAY);
			tempSelectedScope = 0;

			if (this.owner.getWorker().isSelectedAll()) {
				fileLimitField.setText("0");
				tempSelectedScope = 2;
			}

			this.selectedRange = false;
			this.selectedLimit = true;
		}

		getContentPane().add(fileLimitField);
	} //end setTextField()

	/**
	 * Sets the Panels for the searchPanel
	 */
	private void setPanels() {
		//searchSettings Panel
		searchSettings.setBounds(new Rectangle(7, 7, 400, 80));
		searchSettings.setBorder(BorderFactory.createTitledBorder(DMAeWatchdogClientWorker
				.getGUIRessource("SearchJobs_SearchSettings")));
		searchSettings.setFont(font);
		getContentPane().add(searchSettings);

		//searchArea Panel
		searchArea.setBounds(new Rectangle(20, 120, 360, 50));
		searchArea.setBorder(BorderFactory.createTitledBorder(DMAeWatchdogClientWorker
				.getGUIRessource("SearchJobs_Search_Area")));
		searchArea.setFont(font);
		getContentPane().add(searchArea);

		//advanceSearchOptions Panel
		advanceSearchOptions.setBounds(new Rectangle(7, 100, 400, 105));
		advanceSearchOptions.setBorder(BorderFactory.createTitledBorder(DMAeWatchdogClientWorker
				.getGUIRessource("SearchJobs_advanced_search_options")));
		advanceSearchOptions.setFont(font);
		getContentPane().add(advanceSearchOptions);
	} //end setPanels()

	/**
	 * Sets the buttons for the searchPanel
	 */
	private void setButtons() {
		//Go Button starts the search
		goButton.setBounds(new Rectangle(230, 215, 85, 20));
		goButton.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_OK"));
		goButton.setFont(font);
		goButton.addActionListener(this);
		getContentPane().add(goButton);

		//cancel: cancel dialog
		cancelButton.setBounds(new Rectangle(320, 215, 85, 20));
		cancelButton.setText(DMAeWatchdogClientWorker.getGUIRessource("SearchJobs_Cancel"));
		cancelButton.setFont(font);
		cancelButton.addActionListener(this);
		getContentPane().add(cancelButton);
	}

	/** ActionListener, called when the search should be started **/
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();

		//Start the search
		if (source == goButton || source == searchField) {
			//set correct tab (not running jobs, just search jobs)
			if (!searchTab) {
				owner.addSearchTab();
				searchTab = true;
			}

			//Search for either a clear number of table entries
			if (selectedLimit) {
				//Create search JTable with given values
				owner.createSearchJTable(searchField.getText(), fileLimitField.getText(), null, null);
			} else if (selectedRange) {
				//search for values between 2 filenames
				//Create search JTable with given values (no file limit, a range has been selected)
				owner.createSearchJTable(searchField.getText(), null, fileRangeMinField.getText(), fileRangeMaxField.getText());
			}
		} else if (ae.getSource() == cancelButton) {
			//Disable JTable for search
			destroySearchJTable();

			this.dispose();
		}
	} //end actionPerformed()

	/**
	 * Destroy the SearchPanel JTable
	 */
	public void destroySearchJTable() {
		// Hands back the limit, range and scope read when the dialog opened, then removes the
		// search tab.
		owner.destroySearchJTable(tempFileLimit, tempFileRangeMin, tempFileRangeMax, tempSelectedScope);
		owner.removeSearchTab();
	}

	/**
	 * Checks if a Mouse Click or Key was pressed on a JField and gray out the none used fields
	 */
	class KeyOrMouseListener extends KeyAdapter implements MouseListener {

		private void checkSource(Object source) {
			//If a search request by maximum number of results is selcet, disable the scope...
			if (source == fileLimitField) {
				fileLimitField.setBackground(Color.WHITE);
				fileRangeMinField.setBackground(Color.GRAY);
				fileRangeMaxField.setBackground(Color.GRAY);

				selectedLimit = true;
				selectedRange = false;
			} //end if

			//If the user use the field taking over the lowest and highest file range value,
			if (source == fileRangeMinField || source == fileRangeMaxField) {
				fileLimitField.setBackground(Color.GRAY);
				fileRangeMinField.setBackground(Color.WHITE);
				fileRangeMaxField.setBackground(Color.WHITE);

				selectedRange = true;
				selectedLimit = false;
			} //end if
		}

		/** KeyListener **/
		public void keyPressed(KeyEvent ke) {
			checkSource(ke.getSource());
		}

		/** MouseListener **/
		public void mouseClicked(MouseEvent me) {
			checkSource(me.getSource());
		}

		public void mouseEntered(MouseEvent me) {
		}

		public void mouseExited(MouseEvent me) {
		}

		public void mousePressed(MouseEvent me) {
		}

		public void mouseReleased(MouseEvent me) {
		}
	}//end KeyOrMouseListener() class
}
