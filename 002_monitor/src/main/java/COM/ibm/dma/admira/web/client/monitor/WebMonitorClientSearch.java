/*
 * Non-modal find dialog placed over the WebMonitorClient window, with controls laid out by
 * absolute bounds on a null layout. It holds a text field prefilled from the owner's searchString,
 * match-case and whole-words check boxes, an up/down direction pair, and go and cancel buttons.
 * The dialog is its own listener: actionPerformed sends go, and Enter in the text field, to
 * search. search reads the current control state and forwards it to
 * owner.actionPerformed_searchFor. Since search does not close the dialog, the user can search
 * repeatedly; only cancel disposes it.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

public class WebMonitorClientSearch extends JDialog implements ActionListener
{
    private static final long serialVersionUID = 1L;
    private WebMonitorClient owner;
    private static Logger                    logger  = Logger.getLogger( WebMonitorClientSearch.class );
    private static String                    CN      = "WebMonitorClientSearch";

    /**
     * Shared by every control; it is created in the constructor, so it is null until then.
     */
    private Font font;
    
    private JLabel text          = new JLabel();
    private JTextField searchField = new JTextField();

    private JRadioButton up              = new JRadioButton();
    private JRadioButton down            = new JRadioButton();
    private ButtonGroup buttongroup    = new ButtonGroup();
    /**
     * Null-layout panel; up and down get bounds relative to this panel, not to the content pane.
     */
    private JPanel group               = new JPanel( null );

    private JCheckBox box1 = new JCheckBox();
    private JCheckBox box2 = new JCheckBox();

    private JButton goButton     = new JButton();
    private JButton cancelButton = new JButton();

    // constructor
    public WebMonitorClientSearch( WebMonitorClient owner )
    {
        super( owner );
        this.owner = owner;

        String methodName = new String( "Constructor" );
        logger.info( CN+"."+methodName+" enter" );


        try
        {
            // overhead
            setTitle( WebMonitorClient.getGUIResourceString( "SearchJobs_title" ) ); //"Search"
            getContentPane().setLayout( null );
            setSize( 420, 125 ); //+25 fuer TitleBar ...
            // The constructor never calls setVisible, so showing the dialog is left to the caller.
            setModal( false );
            setLocationRelativeTo( owner );

            //wird von allen verwenden komponenten verwendet ...
            font = new Font( "system", Font.PLAIN, 11 );

            //---Text new JLabel
            text.setBounds( new Rectangle( 15, 10, 60, 20 ) );
            text.setText( WebMonitorClient.getGUIResourceString( "SearchJobs_text" ) ); //"Search:"
            text.setFont( font );
            getContentPane().add( text );

            //---searchField
            searchField.setBounds( new Rectangle( 75, 10, 238, 20 ) );
            // Prefilled from the owner's searchString, so the field opens with whatever term the
            // owner holds.
            searchField.setText(owner.searchString);
            searchField.setFont( font );
            // Registering this listener makes Enter in the field start a search, the same as the
            // go button.
            searchField.addActionListener( this );
            getContentPane().add( searchField );


            //---Checkboxen
            //---Match Case
            box1.setBounds( new Rectangle( 10, 40, 135, 20 ) );
            box1.setText( WebMonitorClient.getGUIResourceString( "SearchJobs_matchCase" ) );
            box1.setFont( font );
            getContentPane().add( box1 );
            //---Seach whole words
            box2.setBounds( new Rectangle( 10, 60, 140, 20 ) );
            box2.setText( WebMonitorClient.getGUIResourceString( "SearchJobs_wholeWords" ) );
            box2.setFont( font );
            getContentPane().add( box2 );


            //--- +++ Up/down
            //--- +++
            group.setBounds( new Rectangle( 150, 35, 165, 50 ) );
            group.setBorder( BorderFactory.createTitledBorder( WebMonitorClient.getGUIResourceString( "SearchJobs_direction" ) ) ); //"direction"
            group.setFont( font );
            getContentPane().add( group );

            // The radio buttons also notify actionPerformed, but it has no branch for them; their
            // state is only read when search runs.
            up.addActionListener( this );
            down.addActionListener( this );

            // The ButtonGroup keeps exactly one direction selected, and down is preselected below,
            // so a search runs downward unless up is chosen.
            buttongroup.add( up );
            buttongroup.add( down );

            //put it into the panel
            up.setBounds( new Rectangle( 5, 20, 80, 20 ) );
            up.setText( WebMonitorClient.getGUIResourceString( "SearchJobs_up" ) ); //"up"
            up.setFont( font );
            group.add( up );

            down.setBounds( new Rectangle( 85, 20, 75, 20 ) );
            down.setText( WebMonitorClient.getGUIResourceString( "SearchJobs_down" ) ); //"down"
            down.setFont( font );
            down.setSelected( true );
            group.add( down );

            //---go button
            goButton.setBounds( new Rectangle( 325, 10, 80, 20 ) );
            goButton.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_OK" ) ); //"go"
            goButton.setFont( font );
            goButton.addActionListener( this );
            getContentPane().add( goButton );


            //---cancel button
            cancelButton.setBounds( new Rectangle( 325, 35, 80, 20 ) );
            cancelButton.setText( WebMonitorClient.getGUIResourceString( "SelectJobs_Cancel" ) ); //"cancel"
            cancelButton.setFont( font );
            cancelButton.addActionListener( this );
            getContentPane().add( cancelButton );

        }
        catch ( Exception e )
        {
            // Any exception while building the controls goes to the owner's error dialog;
            // components added before it stay in place.
            this.owner.createErrorDialog( CN, methodName, e.getMessage() );
        }
        logger.info( CN+"."+methodName+" leave" );
    }

    public void actionPerformed(ActionEvent event)
    {
         // Sources are compared by identity; events from any other component, such as the
         // direction buttons, fall through both branches and do nothing.
         if(event.getSource() == goButton || event.getSource()==searchField)
            search();
        else
            if(event.getSource() == cancelButton)
                dispose();
    }

    //  ------- help function
    private void search()
    {
      // method variables ----------------
      String methodName = new String( "search" );
      logger.info( CN+"."+methodName+" enter" );

      int one = 1;
      int zero = 0;
      String searchText = searchField.getText();
      // Each flag is the selection state at the moment of the search, so changing an option before
      // the next go applies it to that search.
      boolean downward = down.isSelected()?true:false;
      boolean matchCase = box1.isSelected()?true:false;
      boolean wholeWords = box2.isSelected()?true:false;

      //action

        logger.debug( CN+"."+methodName+" Search for: "+searchText);
        // Argument order is text, direction, whole words, then match case, which differs from the
        // check box order on screen; keep it aligned with the owner's parameter list.
        owner.actionPerformed_searchFor(searchText, downward, wholeWords, matchCase);

      logger.info( CN+"."+methodName+" leave" );
      return;
    }

}
