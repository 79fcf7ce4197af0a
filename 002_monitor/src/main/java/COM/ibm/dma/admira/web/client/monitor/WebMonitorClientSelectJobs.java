/*
 * Modal dialog in which the user picks which jobs the monitor lists: an offset size, an explicit
 * id range, or all jobs, plus whether org-unit and work-group jobs are shown. The constructor
 * fills the fields from the passed id bounds and the owner's mode flags, then selects the matching
 * radio button and calls the matching enable method. The enable methods grey out the other modes'
 * controls and write the chosen mode straight into the owner's isAllSet and isOffsetSet; cancel
 * restores those flags from values captured at construction. OK, or Enter in a text field, runs
 * setValueToOwner, which validates input, writes the displayed id bounds into the owner and calls
 * actionPerformed_setJobRange.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class WebMonitorClientSelectJobs extends JDialog implements ActionListener
{

    // ------------------------------------ G L O B A L    V A R I A B L E S ---------------------------------
    private static final long serialVersionUID = 1L;
    
    private WebMonitorClient     owner;

    private static Logger                    logger  = Logger.getLogger( WebMonitorClientSelectJobs.class );
    private static String                    CN      = "WebMonitorClientSelectJobs";

    private JRadioButton offsetRadio           = new JRadioButton();
    private JRadioButton rangeRadio             = new JRadioButton();
    private JRadioButton allRadio               = new JRadioButton();
    private ButtonGroup buttongroup            = new ButtonGroup();
    private JLabel offsetLabel                =  new JLabel();
    private JLabel offsetSizeLabel                =  new JLabel();
    private JTextField offsetTextField = new JTextField();
    private JLabel rangeLabel             =  new JLabel();
    private JLabel maxDisplayedJobIDLabel           =  new JLabel();
    private JLabel minDisplayedJobIDLabel           =  new JLabel();
    private JLabel minAvailableJobIDLabel           =  new JLabel();
    private JLabel maxAvailableJobIDLabel           =  new JLabel();
    private JLabel minAvailableJobIDText           =  new JLabel();
    private JLabel maxAvailableJobIDText          =  new JLabel();
    private JLabel allLabel          =  new JLabel();
    private JTextField minDisplayedJobIDTextField = new JTextField();
    private JTextField maxDisplayedJobIDTextField = new JTextField();
    private JButton okButton     = new JButton();
    private JButton cancelButton = new JButton();
    private JPanel layoutPanel              = new JPanel( null );
    private JCheckBox                        workGroupBox;
    private JCheckBox                        orgUnitBox;
    /**
     * Owner mode flags as they were when the dialog opened. The radio handlers overwrite the
     * owner's flags immediately, so cancel needs these to undo a mode change that was never
     * applied.
     */
    private boolean                          initialAllSet;
    private boolean                          initialOffsetSet;

    // -------------------------------- start constructor ----------------------

    public WebMonitorClientSelectJobs( WebMonitorClient owner, int minDisplayedJobIDTemp, int maxDisplayedJobIDTemp, int minAvailableJobID, int maxAvailableJobID )
    {
        super( owner );
        logger.info( CN+".Constructor #enter" );

        this.owner = owner;
        initialAllSet = owner.isAllSet;
        initialOffsetSet = owner.isOffsetSet;

        // -1 in any of the four bounds is replaced by 1 before it reaches a field, so the dialog
        // never shows -1; for example, maxAvailableJobID -1 is shown as 1.
        if ( maxAvailableJobID==-1 )
            maxAvailableJobID = 1;

        if ( minAvailableJobID==-1 )
            minAvailableJobID = 1;

        if ( maxDisplayedJobIDTemp==-1 )
            maxDisplayedJobIDTemp = 1;

        if ( minDisplayedJobIDTemp==-1 )
            minDisplayedJobIDTemp = 1;

        // The available bounds go into labels and cannot be edited; only the displayed bounds are
        // text fields, and the mode branches at the end of the constructor may overwrite them.
        maxAvailableJobIDText.setText( maxAvailableJobID+"" );
        minAvailableJobIDText.setText( minAvailableJobID+"" );
        maxDisplayedJobIDTextField.setText( maxDisplayedJobIDTemp+"" );
        minDisplayedJobIDTextField.setText( minDisplayedJobIDTemp+"" );

        //#######################################################

        Container contentPane = getContentPane();
        contentPane.setLayout( null );
        contentPane.setBackground( Color.WHITE );

        setTitle( WebMonitorClient.getGUIResourceString( "SelectJobs_OffSet_Title" ) );
        // Null layout with absolute bounds; the panel (height 330 from y 10) and the buttons at y
        // 340 must fit within this size.
        setSize( 320,  400 );
        // Modal, so making the dialog visible blocks the caller until it is disposed.
        setModal( true );
        setLocationRelativeTo( owner );

        // Panel for the layout
        layoutPanel.setBounds( new Rectangle( 15, 10, 285, 330 ) );
        layoutPanel.setBackground( Color.WHITE );
        layoutPanel.setBorder( BorderFactory.createTitledBorder( WebMonitorClient.getGUIResourceString( "SelectJobs_Description" ) ) ); //"Description:"
        contentPane.add( layoutPanel );

        // radio buttons for default settings
        offsetRadio.addActionListener( this );
        rangeRadio.addActionListener( this );
        allRadio.addActionListener( this );

        // add buttons to the button group
        buttongroup.add( offsetRadio );
        buttongroup.add( rangeRadio );
        buttongroup.add( allRadio );

        offsetRadio.setBackground( Color.WHITE );
        offsetRadio.setBounds( new Rectangle( 30, 30, 38, 20 ) );
        layoutPanel.add( offsetRadio );

        rangeRadio.setBackground( Color.WHITE );
        rangeRadio.setBounds( new Rectangle( 30, 100, 38, 20 ) );
        layoutPanel.add( rangeRadio );

        allRadio.setBackground( Color.WHITE );
        allRadio.setBounds( new Rectangle( 30, 225, 38, 20 ) );
        layoutPanel.add( allRadio );

        offsetLabel.setBounds( new Rectangle( 70, 30, 100, 20 ) );
        offsetLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_OffSet_Text" ) );
        layoutPanel.add( offsetLabel );

        offsetSizeLabel.setBounds( new Rectangle( 80, 55, 100, 20 ) );
        offsetSizeLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_OffSet_Size" ) ); //"Offset size:"
        layoutPanel.add( offsetSizeLabel );

        offsetTextField.setBounds( new Rectangle( 130, 55, 60, 20 ) );
        offsetTextField.addActionListener( this );
        layoutPanel.add( offsetTextField );

        rangeLabel.setBounds( new Rectangle( 70, 100, 100, 20 ) );
        rangeLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_Range_Text" ) );
        layoutPanel.add( rangeLabel );

        minAvailableJobIDLabel.setBounds( new Rectangle( 80, 125, 98, 20 ) );
        minAvailableJobIDLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_minID_Text" ) );
        layoutPanel.add( minAvailableJobIDLabel );

        maxAvailableJobIDLabel.setBounds( new Rectangle( 80, 150, 98, 20 ) );
        maxAvailableJobIDLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_maxID_Text" ) );
        layoutPanel.add( maxAvailableJobIDLabel );

        minAvailableJobIDText.setBounds( new Rectangle( 130, 125, 60, 20 ) );
        layoutPanel.add( minAvailableJobIDText );

        maxAvailableJobIDText.setBounds( new Rectangle( 130, 150, 60, 20 ) );
        layoutPanel.add( maxAvailableJobIDText );

        minDisplayedJobIDLabel.setBounds( new Rectangle( 80, 175, 110, 20 ) );
        minDisplayedJobIDLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_from_minID_Text" ) );
        layoutPanel.add( minDisplayedJobIDLabel );

        maxDisplayedJobIDLabel.setBounds( new Rectangle( 80, 200, 110, 20 ) );
        maxDisplayedJobIDLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_to_maxID_Text" ) );
        layoutPanel.add( maxDisplayedJobIDLabel );

        maxDisplayedJobIDTextField.setBounds( new Rectangle( 135, 200, 60, 20 ) );
        maxDisplayedJobIDTextField.addActionListener( this );
        layoutPanel.add( maxDisplayedJobIDTextField );

        minDisplayedJobIDTextField.setBounds( new Rectangle( 135, 175, 60, 20 ) );
        minDisplayedJobIDTextField.addActionListener( this );
        layoutPanel.add( minDisplayedJobIDTextField );

        allLabel.setBounds( new Rectangle( 70, 225, 98, 20 ) );
        allLabel.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_all_Text" ) );
        layoutPanel.add( allLabel );

        //add ou checkbox ---------------------------------------------------------------

        orgUnitBox             = new JCheckBox( WebMonitorClient.getGUIResourceString( "SelectJobs_orgUnit" ) );
        workGroupBox           = new JCheckBox( WebMonitorClient.getGUIResourceString( "SelectJobs_workGroup" ) );

        // The check boxes start from the owner's current settings and are written back at the end
        // of setValueToOwner.
        orgUnitBox.setSelected( owner.showOrgUnitJobs() );
        workGroupBox.setSelected( owner.showWorkGroupJobs() );

        orgUnitBox.setBounds( new Rectangle( 30, 265, 250, 20 ) );
        workGroupBox.setBounds( new Rectangle( 30, 290, 250, 20 ) );

        orgUnitBox.setBackground( Color.WHITE );
        workGroupBox.setBackground( Color.WHITE );

        layoutPanel.add( orgUnitBox );
        layoutPanel.add( workGroupBox );

        // button ok
        okButton.setBounds( new Rectangle( 85, 340, 80, 20 ) );
        okButton.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_OK" ) );
        okButton.addActionListener( this );
        contentPane.add( okButton );

        // button cancel
        cancelButton.setBounds( new Rectangle( 175, 340, 80, 20 ) );
        cancelButton.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_Cancel" ) );
        cancelButton.addActionListener( this );
        contentPane.add( cancelButton );

        // Mode is restored from the owner flags, with all taking precedence over offset. Each
        // enable method call here sets the enabled state and rewrites the same flags with the
        // values they already have.
        if( owner.isAllSet )
        {
            allRadio.setSelected( true );
            // In all mode both range fields show 0, overriding the values set above.
            maxDisplayedJobIDTextField.setText( "0" );
            minDisplayedJobIDTextField.setText( "0" );
            enableAll();
        }
        else if( owner.isOffsetSet )
        {
            offsetRadio.setSelected( true );
            // The offset field shows the owner's maxDisplayedJobID, which is where setValueToOwner
            // stores the offset size in this mode.
            offsetTextField.setText( owner.maxDisplayedJobID+"" );

            // The disabled range fields show the span this offset covers; for example,
            // maxAvailableJobID 500 and maxDisplayedJobIDTemp 50 give 450 to 500.
            minDisplayedJobIDTextField.setText( maxAvailableJobID - maxDisplayedJobIDTemp +"" );
            maxDisplayedJobIDTextField.setText( maxAvailableJobID + "" );
            enableOffset();
        }
        else
        {
            rangeRadio.setSelected( true );
            // Range mode shows the owner's current displayed bounds, not the constructor
            // arguments.
            minDisplayedJobIDTextField.setText( owner.minDisplayedJobID+"" );
            maxDisplayedJobIDTextField.setText( owner.maxDisplayedJobID+"" );
            enableRange();
        }
    }

    //  ------------------------------- start event handling -------------------

    public void actionPerformed(ActionEvent event)
    {
        // Radio buttons only switch the enabled controls and the owner's mode flags. OK, or Enter
        // in any of the three text fields, applies the input; setValueToOwner reads the selected
        // radio button, not the field that fired.
        if ( event.getSource() == offsetRadio )
            enableOffset();
        else
            if ( event.getSource() == rangeRadio )
                enableRange();
            else
                if ( event.getSource() == allRadio )
                    enableAll();
                else
                    if ( event.getSource() == okButton || event.getSource() == maxDisplayedJobIDTextField || event.getSource() == minDisplayedJobIDTextField || event.getSource() == offsetTextField )
                        setValueToOwner();
                    else
                        if ( event.getSource() == cancelButton )
                        {
                            // Restore the mode flags the radio handlers may have changed, then
                            // close.
                            owner.isAllSet = initialAllSet;
                            owner.isOffsetSet = initialOffsetSet;
                            dispose();
                        }
    }

    // ---------------------------- start help functions ------------------------

    private void enableOffset()
    {
        // Disables every range and all control, enables only the offset field and its labels, and
        // records offset mode in the owner at once.
        maxDisplayedJobIDTextField.setEnabled( false );
        minDisplayedJobIDTextField.setEnabled( false );
        rangeLabel.setEnabled( false );
        maxDisplayedJobIDLabel.setEnabled( false );
        minDisplayedJobIDLabel.setEnabled( false );
        maxAvailableJobIDText.setEnabled( false );
        minAvailableJobIDText.setEnabled( false );
        maxAvailableJobIDLabel.setEnabled( false );
        minAvailableJobIDLabel.setEnabled( false );
        allLabel.setEnabled( false );

        owner.isAllSet = false;
        owner.isOffsetSet = true;

        offsetTextField.setEnabled( true );
        offsetLabel.setEnabled( true );
        offsetSizeLabel.setEnabled( true );
        repaint();
    }

    /**
     * Range mode is represented by both owner flags being false; the offset controls and the all
     * label are disabled, while the range fields and the available-bound labels are enabled.
     */
    private void enableRange()
    {
        offsetTextField.setEnabled( false );
        offsetSizeLabel.setEnabled( false );
        offsetLabel.setEnabled( false );
        allLabel.setEnabled( false );

        owner.isOffsetSet = false;
        owner.isAllSet = false;

        maxDisplayedJobIDTextField.setEnabled( true );
        minDisplayedJobIDTextField.setEnabled( true );
        rangeLabel.setEnabled( true );
        maxDisplayedJobIDLabel.setEnabled( true );
        minDisplayedJobIDLabel.setEnabled( true );
        maxAvailableJobIDText.setEnabled( true );
        minAvailableJobIDText.setEnabled( true );
        maxAvailableJobIDLabel.setEnabled( true );
        minAvailableJobIDLabel.setEnabled( true );
        repaint();
    }

    /**
     * Only the all label stays enabled among the mode texts; the owner is switched to all mode.
     */
    private void enableAll()
    {
        maxDisplayedJobIDTextField.setEnabled( false );
        minDisplayedJobIDTextField.setEnabled( false );
        rangeLabel.setEnabled( false );
        maxDisplayedJobIDLabel.setEnabled( false );
        minDisplayedJobIDLabel.setEnabled( false );
        maxAvailableJobIDText.setEnabled( false );
        minAvailableJobIDText.setEnabled( false );
        maxAvailableJobIDLabel.setEnabled( false );
        minAvailableJobIDLabel.setEnabled( false );

        owner.isOffsetSet = false;
        owner.isAllSet = true;

        offsetTextField.setEnabled( false );
        offsetLabel.setEnabled( false );
        offsetSizeLabel.setEnabled( false );
        allLabel.setEnabled( true );

        repaint();
    }

    /**
    * looks wich radio button is set and parese the fields for this function<br>
    * set the valuse temporary to variables in the client class<br>
    */
    private void setValueToOwner()
    {
        // All mode needs no input. When the owner's limitHasReached is set, the lowest available
        // id is moved to jobLimit below the highest, and both displayed bounds take the available
        // ones; for example, maxAvailableJobID 5000 and jobLimit 1000 give 4000 to 5000. Otherwise
        // 0 and 0 are stored.
        if ( allRadio.isSelected() )
        {
            if( owner.limitHasReached )
            {
                owner.minAvailableJobID =  owner.maxAvailableJobID - owner.jobLimit;

                owner.maxDisplayedJobID = owner.maxAvailableJobID;
                owner.minDisplayedJobID = owner.minAvailableJobID;
            }
            else
            {
                owner.maxDisplayedJobID = 0;
                owner.minDisplayedJobID = 0;
            }

            owner.actionPerformed_setJobRange();
        }
        else
        {
            if ( offsetRadio.isSelected() )
            {
                try
                {

                    // parseInt throws on empty or non-numeric text. That case and the exception
                    // thrown on purpose for sizes below 1 both end in the catch, which shows the
                    // error text keyed "28".
                    int offsetSize = Integer.parseInt( offsetTextField.getText() );

                    if ( offsetSize < 1 )
                        throw new Exception();

                    // Sizes above owner.jobLimit are rejected with a message formatted with the
                    // limit, and the return skips the check box write-back at the end.
                    if ( offsetSize > owner.jobLimit )
                    {
                        int jobLimit = owner.jobLimit;
                        Object[] messageArgs = {new Integer( owner.jobLimit )};
                        owner.createErrorDialog( "", "", ( new MessageFormat( WebMonitorClient.getErrorResourceString("41") ) ).format( messageArgs ) );
                        return;
                    }

                    // Offset mode is handed over as maxDisplayedJobID equal to the size and
                    // minDisplayedJobID equal to -1; an entry of 200 stores 200 and -1.
                    owner.maxDisplayedJobID = offsetSize;
                    owner.minDisplayedJobID = -1;

                    owner.actionPerformed_setJobRange();
                }
                catch ( Exception e )
                {
                    owner.createErrorDialog( "", "", WebMonitorClient.getErrorResourceString("28") );
                }
            }
            else
                if ( rangeRadio.isSelected() )
                {
                    int minValue, maxValue;

                    try {
                      minValue = Integer.parseInt( minDisplayedJobIDTextField.getText() );
                      maxValue = Integer.parseInt( maxDisplayedJobIDTextField.getText() );
                      // Reversed input is accepted and swapped, so 90 and 10 become 10 to 90.
                      if ( maxValue < minValue )
                      {
                        int temp = maxValue;
                        maxValue = minValue;
                        minValue = temp;
                      }

                      // The span is max minus min, so with jobLimit 100 the range 10 to 110 passes
                      // and 10 to 111 is rejected below.
                      int range = (maxValue-minValue);

                      // Checks run in this order: outside the available bounds (message gets max,
                      // then min), span wider than jobLimit, then ids below 1. So 0 with
                      // minAvailableJobID 1 gets the bounds message rather than the catch. Each
                      // message branch returns before the check box write-back.
                      if (( maxValue > owner.maxAvailableJobID  ) || ( minValue < owner.minAvailableJobID ))
                      {
                        Object[] messageArgs = {new Integer( owner.maxAvailableJobID ),
                                      new Integer( owner.minAvailableJobID ) };
                        owner.createErrorDialog( "", "", ( new MessageFormat( WebMonitorClient.getErrorResourceString("43") ) ).format( messageArgs ) );
                        return;
                      }
                      if ( range > owner.jobLimit )
                      {
                        Object[] messageArgs = {new Integer( owner.jobLimit )};
                        owner.createErrorDialog( "", "", ( new MessageFormat( WebMonitorClient.getErrorResourceString("42") ) ).format( messageArgs ) );
                        return;
                      }

                      // Values below 1 raise an exception on purpose so they share the catch's
                      // message.
                      if (( minValue < 1 ) || (maxValue < 1 ))// job ID's start with 1
                        throw new Exception();
                      owner.minDisplayedJobID = minValue;
                      owner.maxDisplayedJobID = maxValue;

                      owner.actionPerformed_setJobRange();
                    } // try
                    catch ( Exception e )
                    {
                      // Unlike the offset branch, this branch also passes the exception to the
                      // error dialog.
                      owner.createErrorDialog( "", "", WebMonitorClient.getErrorResourceString("28"), e );
                    } // catch

                } // else..
        } // else not all

        // Reached after a successful apply and after a caught parse error, but not after the early
        // returns above.
        owner.setShowOrgUnitJobs( orgUnitBox.isSelected() );
        owner.setShowWorkGroupJobs( workGroupBox.isSelected() );
    } // setValueToOwner

    // ------------------------------------ e n d ------------------------------
} // class WebMonitorClientSelectJobs
