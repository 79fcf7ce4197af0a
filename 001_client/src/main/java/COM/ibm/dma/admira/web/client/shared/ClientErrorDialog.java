/*
 * Shows a modal error dialog built on a JOptionPane, with a wrapped, newline-free message on top,
 * an optional hidden detail panel in the middle, and an OK button plus, when details exist, a
 * show/hide toggle below. Every public constructor goes through the private three-argument one,
 * which stores the parent, strips newlines, prepares colours and fonts and raises a Client
 * parent's warning flag. Each constructor then sets its own fields and calls buildGUI, which shows
 * the dialog. actionPerformed either toggles the details or, for OK, clears the Client flags and
 * disposes the dialog. The inner detail panel reads the outer fields through the getters, so they
 * must be set before buildGUI runs.
 */
package COM.ibm.dma.admira.web.client.shared;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

public class ClientErrorDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;
	private static Logger	logger			= Logger.getLogger(ClientErrorDialog.class);
	/**
	 * Prefix for every log line, joined with the method name.
	 */
	private String			CN				= "ClientErrorDialog";

	private Component		parent						= null;
	/**
	 * Pixel cap for the message width in analyzeSize, and the fixed width of the stack trace pane.
	 */
	private int				maximumWidth				= 600;
	
	private String			classNameLabel				= "Class name";
	private String			methodNameLabel				= "Method name";

	/**
	 * errorCN and errorMN appear in the detail panel only when both are non-null and the class
	 * name is not empty.
	 */
	private String			errorCN						= null;
	private String			errorMN						= null;
	private String			errorMsg					= null;
	private String			ErrorTitle					= "Error Dialog";
	/**
	 * When non-null, the detail panel gets a stack trace pane and the details button is offered.
	 */
	private Exception		errorException				= null;

	private JPanel			contentPanel				= null;
	private JTextArea		errorDialogMessage			= null;
	private ErrorDialogDetailPanel errorDialogDetails	= null;
	private JButton			okButton					= null;
	private JDialog			errorDialog					= null;
	
	/**
	 * Background of every configured text area and of the detail panel; it must be set before
	 * buildGUI.
	 */
	private Color			systemColor					= null;
	private Font 			standartFont				= null;
	private Font 			systemFont					= null;

	/**
	 * These two labels are swapped on the details button each time the panel is toggled.
	 */
	private String			showDetailsLabel			= "Show details";
	private String			hideDetailsLabel			= "Hide details";

	//--------------------------------------------------------------------------------------
	//	Constructors
	//--------------------------------------------------------------------------------------

	/**
	*	Constructor
	*/
	public ClientErrorDialog(Component parent, String errorMsg)
	{
		// Passing show=true makes the private constructor build and show the dialog at once; the
		// other constructors pass false so they can set the title, labels and exception first.
		this(parent, errorMsg, true);
	}

	private ClientErrorDialog(Component parent, String errorMsg, boolean show)
	{
		logger.info(this.CN + "." + "Constructor" + " #enter");

		this.parent = parent;
		
		// Raises the Client warning here. The OK branch of actionPerformed or closing the window clears it again.
		if (this.parent instanceof Client)
			((Client)this.parent).setWarningVisible(true);

		// errorMsg must not be null, because removeNewlines calls indexOf on it.
		this.errorMsg = removeNewlines(errorMsg);
		this.systemColor = new Color(224, 224, 224);
		this.standartFont = new Font("Arial", Font.PLAIN, 12);
		this.systemFont = new Font("Monospaced", Font.PLAIN, 12);
		if (show)
			buildGUI();
	}

	public ClientErrorDialog(Component parent, String title, String errorMsg)
	{
		this(parent, errorMsg, false);
		// The title is assigned after delegation but before buildGUI, because createDialog reads
		// it there.
		this.ErrorTitle = title;
		buildGUI();
	}

	public ClientErrorDialog(Component parent, String title, String errorMsg, Exception e)
	{
		this(parent, errorMsg, false);
		this.ErrorTitle = title;
		this.errorException = e;
		buildGUI();
	}

	public ClientErrorDialog(Component parent, String title, String showDetailsLabel, String hideDetailsLabel, String errorMsg, Exception e)
	{
		this(parent, errorMsg, false);
		this.ErrorTitle = title;
		this.errorException = e;

		this.showDetailsLabel = showDetailsLabel;
		this.hideDetailsLabel = hideDetailsLabel;
		buildGUI();
	}

	/**
	 * The class and method names set here feed the detail panel's upper section.
	 */
	public ClientErrorDialog(Component parent, String title, String showDetailsLabel, String hideDetailsLabel, String errorCN, String errorMN, String errorMsg)
	{
		this(parent, errorMsg, false);
		this.ErrorTitle = title;
		this.errorCN = errorCN;
		this.errorMN = errorMN;

		this.showDetailsLabel = showDetailsLabel;
		this.hideDetailsLabel = hideDetailsLabel;
		buildGUI();
	}

	public ClientErrorDialog(Component parent, String title, String showDetailsLabel, String hideDetailsLabel, String errorCN, String errorMN, String errorMsg, Exception e)
	{
		this(parent, errorMsg, false);
		this.ErrorTitle = title;
		this.errorCN = errorCN;
		this.errorMN = errorMN;
		this.errorException = e;

		this.showDetailsLabel = showDetailsLabel;
		this.hideDetailsLabel = hideDetailsLabel;
		buildGUI();
	}


	//--------------------------------------------------------------------------------------
	//	GUI building
	//--------------------------------------------------------------------------------------

	/**
	*	Build the dialog
	*/
	private void buildGUI()
	{
		String methodName = "buildGUI";
		logger.info(this.CN + "." + methodName + " #enter");

		this.contentPanel = new JPanel(new BorderLayout());

		// Add the error message ...
		this.errorDialogMessage = createConfiguredTextArea(this.errorMsg);
		// analyzeSize measures with parent.getGraphics(), so the parent must be non-null and
		// displayable when the dialog is built.
		this.errorDialogMessage.setPreferredSize(analyzeSize(this.errorMsg));
		this.errorDialogMessage.setFont(this.standartFont);

		// The detail panel is built before the buttons, because hasDetails is only known after its
		// buildGUI has run.
		this.errorDialogDetails = new ErrorDialogDetailPanel(systemColor);
		this.errorDialogDetails.buildGUI();

		this.contentPanel.add(this.errorDialogMessage, BorderLayout.NORTH);
		this.contentPanel.add(this.errorDialogDetails, BorderLayout.CENTER);

		// Define the south layout ...
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		this.okButton = new JButton("OK");
		this.okButton.setPreferredSize( new Dimension( 100, 23 ) );
		this.okButton.addActionListener(this);
		buttonPanel.add(this.okButton);

		// The details button carries the action command "details"; the OK button's command is its
		// text, so actionPerformed tells them apart by the command.
		if (this.errorDialogDetails.hasDetails())
		{
			JButton detailButton = new JButton(this.showDetailsLabel);
			detailButton.setActionCommand("details");
			detailButton.setPreferredSize( new Dimension( 120, 23 ) );
			detailButton.addActionListener(this);
			buttonPanel.add(detailButton);
		}
		this.contentPanel.add(buttonPanel, BorderLayout.SOUTH);

		// Create the Option pane
		Object[] options = {};
		// The empty options array removes JOptionPane's own buttons, so only the panel's buttons
		// act, while the pane still supplies the error icon.
		JOptionPane optionPane = new JOptionPane();
		optionPane.setMessageType(JOptionPane.ERROR_MESSAGE);
		optionPane.setOptions(options);
		optionPane.setMessage(this.contentPanel);
		
		this.errorDialog = optionPane.createDialog(this.parent, this.ErrorTitle);
		this.errorDialog.setModal(true);
		this.errorDialog.setResizable(true);
		// Closing the window disposes the dialog; the listener below then clears the same Client
		// flags that the OK branch clears.
		this.errorDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.errorDialog.getContentPane().add(optionPane);
		this.errorDialog.setLocationRelativeTo(this.parent);

		// Configure error dialog ...
		this.errorDialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				if (parent instanceof Client)
				{
					((Client)parent).setWarningVisible(false);
					((Client)parent).setNotConnection(false);
				}
			}
		});
		// The details start hidden before pack, so the first size covers only the message and
		// buttons; each toggle re-packs.
		this.errorDialogDetails.setVisible(false);
		this.errorDialog.pack();
		// The dialog is modal, so show blocks and the constructors return only after the dialog
		// has been closed.
		this.errorDialog.show();

		logger.debug(this.CN + "." + methodName + " #leave");
	}


	
	
	/**
	 * Adds extra listeners to the OK button only; before buildGUI has created the button the call
	 * does nothing.
	 */
	public void addActionListener(ActionListener l)
	{
		if (this.okButton != null)
			this.okButton.addActionListener(l);
	}


	/**
	*	The actionlistener ...
	*/
	public void actionPerformed(ActionEvent e)
	{
		logger.info(this.CN + "." + "actionPerformed");

		// Any command other than "details" is treated as OK and closes the dialog.
		if (e.getActionCommand().equals("details"))
		{
			// Toggles the panel, sets the button to the label for the next action, and re-packs so
			// the dialog grows or shrinks to fit.
			this.errorDialogDetails.setVisible(! this.errorDialogDetails.isVisible());
			if (this.errorDialogDetails.isVisible())
			{
				((JButton)e.getSource()).setText(hideDetailsLabel);
				// Scrolls back to the start so the trace shows from its first line each time it is
				// opened.
				this.errorDialogDetails.scrollStackTracePaneToTop();
			}
			else
			{
				((JButton)e.getSource()).setText(showDetailsLabel);
			}
            this.contentPanel.validate();
			this.errorDialog.validate();
			this.errorDialog.pack();
			this.errorDialog.repaint();
		}
		else
		{
			// Clears the warning and connection flags, as the window-closing listener does, before
			// disposing.
			if (this.parent instanceof Client)
				((Client)this.parent).setWarningVisible(false);
			if (this.parent instanceof Client)
				((Client)this.parent).setNotConnection(false);
			this.errorDialog.dispose();
		}
		logger.info(this.CN + "." + "actionPerformed" + " leave");
	}


	//--------------------------------------------------------------------------------------
	//	Helper
	//--------------------------------------------------------------------------------------

	/**
	*	Remove all newlines from the given string
	*/
	private String removeNewlines(String message)
	{
		int position = -1;
		
		// Cuts out the first "\n" until none is left, joining the pieces with no space: "a\nb\nc"
		// becomes "ab\nc", then "abc". A carriage return stays in the text.
		while ((position = message.indexOf("\n")) != -1)
		{
			String m1 = message.substring(0, position);
			String m2 = message.substring(position + 1, message.length());
			
			message = m1 + m2;
		}
		return message;
	}


	/**
	*	Create a configured JTextArea ...
	*/
	public JTextArea createConfiguredTextArea(String text)
	{
		JTextArea label = new JTextArea(text);
		label.setWrapStyleWord(true);
		label.setLineWrap(true);
		label.setEditable(false);
		label.setBackground(systemColor);
		return label;
	}


	/**
	*	Get the errorMessage
	*/
	public String getErrorMessage()
	{
		return this.errorMsg;
	}


	/**
	*	Get the class name and method name of the error
	*/
	public String[] getErrorClassAndMethodName()
	{
		return new String[] {this.errorCN, this.errorMN};
	}


	/**
	*	Return the exception ...
	*/
	public Exception getErrorException()
	{
		return errorException;
	}

	/**
	*	Analyze the size definition
	*/
	public Dimension analyzeSize(String message)
	{
		// Width is the message's pixel width in the parent's font plus a 20-pixel margin, capped
		// at maximumWidth. The height gives 16 pixels per row, with rows = width / capped width +
		// 1. Example: 1300 px becomes 1320, capped to 600, 1320/600 = 2, so 600×48. An empty
		// message gives 20 px, 20/20 = 1, so 20×32. The margin keeps the divisor above zero.
		int contentWidth = parent.getGraphics().getFontMetrics().stringWidth(message);

		contentWidth = contentWidth + 20;

		int dialogWidth = (contentWidth > maximumWidth) ? maximumWidth : contentWidth;

		int merker = contentWidth / dialogWidth;
		Dimension dimension = new Dimension(dialogWidth, (merker + 1) * 16);
		return dimension;
	}


	/**
	*	remove action listener
	*/
	public void removeActionListener(ActionListener l)
	{
		// Unlike addActionListener there is no null check, so this needs buildGUI to have created
		// the OK button.
		this.okButton.removeActionListener(l);
	}


	//--------------------------------------------------------------------------------------
	//	Inner class
	//--------------------------------------------------------------------------------------


	/*
	*
	*	The Panel which holds the errr details class name and TheStacktrace
	*
	*/

	private class ErrorDialogDetailPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		//------------------------------------------------------------------------
		//	Instance variable
		//------------------------------------------------------------------------
		private boolean 	hasDetails			= false;

		private JScrollPane stackTracePane		= null;
		private JPanel		classNameMethodName	= null;


		//------------------------------------------------------------------------
		//	Constructor
		//------------------------------------------------------------------------
		
		/**
		*	Constrcutor
		*/
		public ErrorDialogDetailPanel(Color bgColor)
		{
			super(new BorderLayout());
			this.setBackground(bgColor);
		}


		//------------------------------------------------------------------------
		//	GUI building
		//------------------------------------------------------------------------

		public void buildGUI()
		{
			// The class/method section needs both names non-null and a non-empty class name; the
			// method name may be empty. The stack trace section needs a non-null exception. Either
			// one sets hasDetails.
			this.hasDetails = false;

			// Add the class name and method name

			String [] classMethodName = getErrorClassAndMethodName();
			if (classMethodName[0] != null && classMethodName[1] != null && !(classMethodName[0].equals("")))
			{
				this.classNameMethodName = new JPanel(new BorderLayout());

				JPanel className = createDoublePanel(classNameLabel, ": " + classMethodName[0]);
				JPanel methodName = createDoublePanel(methodNameLabel, ": " + classMethodName[1]);

				this.classNameMethodName.add(className, BorderLayout.NORTH);
				this.classNameMethodName.add(methodName , BorderLayout.SOUTH);
				this.classNameMethodName.validate();

				this.add(classNameMethodName, BorderLayout.NORTH);
				this.hasDetails = true;
			}

			// Add the Stacktrace if required ...

			JScrollPane stacktracePane = null;
			Exception e = getErrorException();
			if (e != null)
			{
				 // Kept in the field so scrollStackTracePaneToTop can reset its viewport later.
				 this.stackTracePane = createStackTracePane(e);
				 this.add(stackTracePane, BorderLayout.CENTER);
				 this.hasDetails = true;
			}
		}

	
		// - Stack trace part -

		/**
		*	Creates the StacktracePanel 
		*/
		public JScrollPane createStackTracePane(Exception e)
		{
			JTextArea stackTraceArea = new JTextArea();
			stackTraceArea.setFont(systemFont);

			// The text starts with "class <name>: <message>", because Class.toString adds "class
			// ". Then comes one tab-indented "at" line per frame. Frames whose text contains the
			// checked word, ignoring case, get a "[!]" prefix. No newline follows the last frame.
			StackTraceElement[] trace = e.getStackTrace();
			int stackCount = trace.length;

			stackTraceArea.append(e.getClass() + ": " + e.getMessage() + "\n");

			for (int counter = 0; counter < trace.length; counter++)
			{
				String elementString = trace[counter].toString();

				if (elementString.toLowerCase().indexOf("admira") != -1)
				{
					elementString = "[!]\t" + "at " + elementString + ((counter == (stackCount - 1)) ? "" : "\n");
				}
				else
				{
					elementString = "\t" + "at " + elementString + ((counter == (stackCount - 1)) ? "" : "\n");
				}

				stackTraceArea.append(elementString);
			}

			JScrollPane scrollPane = new JScrollPane(stackTraceArea);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setPreferredSize(analyzeScrollPaneDimension(stackTraceArea.getText()));
			return scrollPane;
		}

		/**
		*	Analyze the size definition
		*/
		private Dimension analyzeScrollPaneDimension(String message)
		{
			// The width is always maximumWidth. The height is 16 pixels per row, with rows = the
			// whole text's pixel width / maximumWidth + 1, measured in the parent's font and not
			// the area's monospaced one. Example: 3000 px gives 3000/600 = 5, so 6 rows and 96
			// pixels.
			int contentWidth = parent.getGraphics().getFontMetrics().stringWidth(message);

			int merker = contentWidth / maximumWidth;
			Dimension dimension = new Dimension(maximumWidth, (merker + 1) * 16);

			return dimension;
		}


		/**
		*	Creates a single JPanel initialized with key/value, which are positioned WEST/CENTER
		*/
		public JPanel createDoublePanel(String key, String value)
		{
			// The key sits WEST and the value CENTER, both in the monospaced font, so "Class name"
			// and "Method name" line up. The caller adds the ": " prefix to the value.
			JPanel returnValue = new JPanel(new BorderLayout());
			
			JTextArea labelArea = createConfiguredTextArea(key);
			labelArea.setAlignmentY(JTextArea.TOP_ALIGNMENT);
			labelArea.setAlignmentX(JTextArea.RIGHT_ALIGNMENT);
			labelArea.setFont(systemFont);


			JTextArea valueArea = createConfiguredTextArea(value);
			valueArea.setAlignmentY(JTextArea.TOP_ALIGNMENT);
			valueArea.setAlignmentX(JTextArea.LEFT_ALIGNMENT);
			valueArea.setFont(systemFont);

			returnValue.add(labelArea, BorderLayout.WEST);
			returnValue.add(valueArea, BorderLayout.CENTER);
			
			return returnValue;
		}

		public boolean hasDetails()
		{
			return this.hasDetails;
		}

		/**
		 * This does nothing when no exception was given, because the pane then never exists.
		 */
		public void scrollStackTracePaneToTop()
		{
			if (this.stackTracePane != null)
				this.stackTracePane.getViewport().setViewPosition(new Point(0, 0));
		}
	}
}
