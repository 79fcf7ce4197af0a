/*
 * Asks the user for a new priority for one or more jobs and hands it to the owning
 * WebMonitorClient. The constructor does all the work: it stores the job ids and the current
 * priority, then shows a modal option dialog with the ids (formatted by newLine) and a text field
 * prefilled with the current priority. On OK it calls setNewPrio, which checks the entry with
 * validatePrio. A valid entry is passed to the owner together with the joined ids; an invalid one
 * is reported through the owner's error dialog.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class WebMonitorClientPrio extends JDialog
{

    // ------------------------------------G L O B A L    V A R I A B L E S------
    private static final long serialVersionUID = 1L;
    private WebMonitorClient     owner;
    /**
     * Job ids to change, each printed with toString(); the constructor replaces this with its
     * argument before the dialog is shown, so newLine and setNewPrio both see the caller's vector.
     */
    private Vector jobID = new Vector();
    private String jPrio = new String("");

    private static Logger                    logger  = Logger.getLogger(WebMonitorClientPrio.class);
    private static String                    CN = "WebMonitorClientPrio";

    /**
     * Edited inside the option dialog; its text is read only after OK, by setNewPrio.
     */
    private JTextField prioText = new JTextField();

    //------------------------------------ CONSTRUCTOR --------------------------

    public WebMonitorClientPrio( WebMonitorClient owner, Vector jobID, String jPrio )
    {
        super( owner );
        this.owner = owner;
        this.jobID = jobID;
        this.jPrio = jPrio;

        String methodName = new String( "Constructor" );
        logger.info( CN+"."+methodName+" enter" );

        try
        {
            prioText.setText( jPrio );
            prioText.setPreferredSize( new Dimension( 30, 25 ) );

            // buttons of the OptionDialog: cancel first, ok second
            Object[] options = {   WebMonitorClient.getGUIResourceString( "SelectJobs_Cancel" ),
                                    WebMonitorClient.getGUIResourceString( "SelectJobs_OK" )};

            // The return value is the index into options. options[1] is OK; anything else (Cancel
            // or closing the window) disposes without a change.
            if ( JOptionPane.showOptionDialog( this,
                                                new Object[] {"Job-ID:  ["+newLine( jobID )+"]\n",
                                                              "\n"+WebMonitorClient.getGUIResourceString( "SelectJobs_NewPriority" )+":",
                                                              prioText },
                                                WebMonitorClient.getGUIResourceString( "SelectJobs_SetPrio_Title" ),
                                                JOptionPane.YES_NO_OPTION,
                                                JOptionPane.QUESTION_MESSAGE,
                                                null,
                                                options,
                                                options[0] ) != 1 )
                //user has chosen the cancel button or closed the dialog
                dispose();
            else
                //user has chosen the ok button
                setNewPrio();
        }
        catch ( Exception e )
        {
            // Any exception while building or showing the dialog, or thrown from setNewPrio, ends
            // here and goes to the owner's error dialog; the constructor then still logs its
            // normal exit.
            logger.debug( CN+"."+methodName+": leave with Exception: "+e.toString() );
            owner.createErrorDialog( CN, methodName, e.getMessage() );
        }
        logger.info( CN+"."+methodName+" leave" );
    }


    // ------------------------------- start help functions ----------

    private String newLine( Vector vector )
    {
        // Joins the ids of the jobID field with ", " and starts a new line before every twentieth
        // id, so ids 0 to 24 give ids 0-19 on the first line and 20-24 on the second, with no
        // comma at the break.
        String result = "";
        String separator = "";

        for ( int i = 0; i < jobID.size(); i++ )
        {
            if ( i!=0 && i%20==0 )
                separator = "\n";
            else
                if ( i!=0 )
                    separator = ", ";
                else
                    separator = "";

            result = result + separator + jobID.elementAt( i ).toString();
        }
        return result;
    }

    private void setNewPrio()
    {
        String methodName = new String( "setNewPrio" );
        logger.info( CN+"."+methodName+" enter" );

        String jobIds = "";
        Vector values = new Vector();

        // get new value from the textfield
        String newPrio = prioText.getText();
        logger.debug( CN+"."+methodName+" JobID: "+jobID+" - newPrio: "+newPrio );

        // Only a valid priority leads to the owner call and dispose; otherwise the range error is
        // shown and nothing is sent.
        if( validatePrio( newPrio ) )
        {
            // this string will be a job id or a comma separated list of job ids
            for ( int i = 0; i < jobID.size(); i++ )
                jobIds += ( i!= 0 ? ", " : "" )+jobID.elementAt( i ).toString();

            // The owner receives a two-element vector: index 0 holds the ids as one
            // comma-separated string such as "12, 15, 20", and index 1 holds the priority exactly
            // as typed, such as "500".
            values.add(jobIds);
            values.add(newPrio);

            owner.actionPerformed_setNewPrio( values );
            dispose();
        }
        else
            owner.createErrorDialog( CN, methodName, "Priority is out of range. Value range is from 1 to 1000 (1 is the lowest, 1000 the highest possible value)" );

        logger.info( CN+"."+methodName+" leave" );
    }

    private boolean validatePrio( String prio )
    {
        String methodName = new String( "validatePrio" );
        logger.info( CN+"."+methodName+" enter" );

        try
        {
            // Integer.valueOf throws on null, empty, non-numeric or padded text such as " 5"; the
            // catch below turns that into false, the same result as an out-of-range number.
            int intValue = Integer.valueOf( prio ).intValue();
            // Bounds are inclusive: "1" and "1000" pass, "0" and "1001" fail.
            if ( intValue>=1 && intValue<=1000 )
            {
                logger.info( CN+"."+methodName+" leave with true" );
                return true;
            }
        }
        catch ( Exception e )
        {
            logger.error( CN+"."+methodName+" "+e.getMessage() );
        }
        logger.info( CN+"."+methodName+" leave with false" );
        return false;
    }
}
