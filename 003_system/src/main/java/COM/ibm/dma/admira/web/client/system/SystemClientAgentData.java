/*
 * Shows the details of one agent in a dialog and refreshes them on a timer for as long as the
 * dialog is open. The constructor builds a grid of eleven labels beside eleven value fields. It
 * then starts a Swing Timer whose listener asks the owning SystemClientAdmin to run
 * AgentAdminWrapper.getAgent with a copy of the given parameters. Each reply is either an error
 * pair, shown through the owner's error dialog, or a ';'-separated record whose tokens fill the
 * value fields. Each of the three close paths stops the timer, decrements the owner's
 * openAgentDetails counter and calls owner.setUpdateable(true) once that counter reaches zero.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.apache.log4j.Logger;

public class SystemClientAgentData extends JDialog{
	private static Logger logger = Logger.getLogger(SystemClientAgentData.class);
	/**
	 * Class-name prefix for every log message written here, paired with a per-method CM string.
	 */
	private String CN = new String("SystemClientAgentData");
	
	private Button buttonOK = null;
    /**
     * Value fields, one per grid row; the timer listener overwrites their text on each successful
     * refresh.
     */
    protected TextField agentValue = null;
    protected TextField agentTypeValue = null;
    protected TextField hostValue = null;
    protected TextField lastStartTimeValue = null;
    protected TextField lastStopTimeValue = null;
    protected TextField lastPollTimeValue = null;
    protected TextField firstSleepValue = null;
    protected TextField nextSleepValue = null;
    protected TextField dispollValue = null;
    protected TextField portNumberValue = null;
    protected TextField accessFileValue = null;
    /**
     * Shallow copy of the constructor's parameter vector: later changes to the caller's vector do
     * not reach it, but the elements themselves are shared.
     */
    private Vector data = null;
    /**
     * Stays null until near the end of the constructor, which is why each close handler checks it
     * before calling stop().
     */
    private Timer timer = null;
    
    private SystemClientAdmin owner = null;
    
    /**
     * iUpdateRate is the Swing Timer delay in milliseconds between refreshes; iWidth and iHeight
     * go to setSize before pack().
     */
    public SystemClientAgentData(Frame frame, Vector parameter,
            SystemClientAdmin owner, int iWidth, int iHeight, int iUpdateRate) {
        super(frame);
        
        String CM = "constructor";
        logger.debug(CN + "." + CM + " enter");
        data = (Vector) parameter.clone();
        this.owner = owner;
        addWindowListener(new WindowAdapter() {
                
            // Stopping the timer first means no further getAgent call fires once the dialog is
            // disposed.
            public void windowClosing(WindowEvent e) {
                if (timer != null)
                    // Stop update process * in case a timer has been used for it
                    timer.stop();
                owner.openAgentDetails--;
                // Updates on the owner resume only after the last counted detail dialog closes;
                // while the counter is above zero, closing this dialog leaves the owner as it was.
                if (owner.openAgentDetails == 0) {
                    owner.setUpdateable(true);
                }
                dispose();
            }
        });
      
        getContentPane().setLayout(new BorderLayout());
        this.setBackground(Color.lightGray);
        this.setTitle(getResourceString("AgentAdmin_AgentDetails"));
        this.setLocationRelativeTo(frame);

        Panel detailPanel = new Panel();
        // Two columns: labels on the left and value fields on the right, so row n of one column
        // sits beside row n of the other.
        detailPanel.setLayout(new GridLayout(1, 2));
        Panel detailLabelPanel = new Panel();
        // The row count must equal the eleven labels and the eleven value fields; adding a detail
        // means raising it in both grids.
        detailLabelPanel.setLayout(new GridLayout(11, 1, 10, 5));
        Panel detailValuePanel = new Panel();
        detailValuePanel.setLayout(new GridLayout(11, 1, 10, 5));
     
        Label agentLabel = new Label(
                getResourceString("AgentAdmin_MCLB_ID"));
        
        agentLabel.setAlignment(Label.LEFT);
        agentLabel.setBounds(20, 30, 170, 20);
        Label agentTypeLabel = new Label(
                getResourceString("AgentAdmin_MCLB_Type"));
        agentTypeLabel.setAlignment(Label.LEFT);
        agentTypeLabel.setBounds(20, 60, 170, 20);
        Label hostLabel = new Label(
                getResourceString("AgentAdmin_MCLB_ServerLocation"));
        hostLabel.setAlignment(Label.LEFT);
        hostLabel.setBounds(20, 60, 170, 20);
        Label lastStartTimeLabel = new Label(getResourceString("AgentAdmin_MCLB_LastStart"));
        lastStartTimeLabel.setAlignment(Label.LEFT);
        lastStartTimeLabel.setBounds(20, 60, 170, 20);
        Label lastStopTimeLabel = new Label(getResourceString("AgentAdmin_MCLB_LastStop"));
        lastStopTimeLabel.setAlignment(Label.LEFT);
        lastStopTimeLabel.setBounds(20, 60, 170, 20);
        Label firstSleepLabel = new Label(getResourceString("AgentAdmin_MCLB_FirstSleep"));
        firstSleepLabel.setAlignment(Label.LEFT);
        firstSleepLabel.setBounds(20, 60, 170, 20);
        Label nextSleepLabel = new Label(getResourceString("AgentAdmin_MCLB_NextSleep"));
        nextSleepLabel.setAlignment(Label.LEFT);
        nextSleepLabel.setBounds(20, 60, 170, 20);
      
        Label dispollLabel = new Label(
                getResourceString("AgentAdmin_MCLB_MissPolls"));
        dispollLabel.setAlignment(Label.LEFT);
        dispollLabel.setBounds(20, 60, 170, 20);
        
        Label lastPollTimeLabel = new Label(getResourceString("AgentAdmin_MCLB_LastPoll"));
        lastPollTimeLabel.setAlignment(Label.LEFT);
        lastPollTimeLabel.setBounds(20, 60, 170, 20);
      
        Label portNumberLabel = new Label(getResourceString("AgentAdmin_MCLB_PortNumber"));
        portNumberLabel.setAlignment(Label.LEFT);
        portNumberLabel.setBounds(20, 60, 170, 20);
       
        Label accessFileLabel = new Label(getResourceString("AgentAdmin_MCLB_AccessingFile"));
        accessFileLabel.setAlignment(Label.LEFT);
       
        // The order of these adds must match the order of the value fields added below, or labels
        // end up beside the wrong values.
        detailLabelPanel.add(agentLabel);
        detailLabelPanel.add(agentTypeLabel);
        detailLabelPanel.add(hostLabel);
        detailLabelPanel.add(lastStartTimeLabel);
        detailLabelPanel.add(lastStopTimeLabel);
        detailLabelPanel.add(firstSleepLabel);
        detailLabelPanel.add(nextSleepLabel);
        detailLabelPanel.add(dispollLabel);
        detailLabelPanel.add(lastPollTimeLabel);
        detailLabelPanel.add(portNumberLabel);
        detailLabelPanel.add(accessFileLabel);
       
        // Each field is assigned and added in one step, so the field and its grid row are created
        // together.
        detailValuePanel.add(agentValue = new TextField());
      
        detailValuePanel.add(agentTypeValue = new TextField());
        
        detailValuePanel.add(hostValue = new TextField());
      
        detailValuePanel.add(lastStartTimeValue = new TextField());
      
        detailValuePanel.add(lastStopTimeValue = new TextField());
     
        detailValuePanel.add(firstSleepValue = new TextField());
      
        detailValuePanel.add(nextSleepValue = new TextField());
       
        detailValuePanel.add(dispollValue = new TextField());
       
        detailValuePanel.add(lastPollTimeValue = new TextField());
      
        detailValuePanel.add(portNumberValue = new TextField());
        
        detailValuePanel.add(accessFileValue = new TextField());
     
        // Keyboard focus skips every value field, so tabbing moves only between the remaining
        // focusable controls, such as the OK button.
        agentValue.setFocusable(false);
    
        agentTypeValue.setFocusable(false);
      
        hostValue.setFocusable(false);
    
        lastStartTimeValue.setFocusable(false);
      
        lastStopTimeValue.setFocusable(false);
     
        firstSleepValue.setFocusable(false);
       
        nextSleepValue.setFocusable(false);
      
        dispollValue.setFocusable(false);
       
        lastPollTimeValue.setFocusable(false);
      
        portNumberValue.setFocusable(false);
      
        accessFileValue.setFocusable(false);
       
        detailPanel.add(detailLabelPanel);
        detailPanel.add(detailValuePanel);
        
        getContentPane().add("Center", detailPanel);
     	 
        buttonOK = new Button(getResourceString("AgentAdmin_Detail_ButtonOK"));
        buttonOK.setBounds(100, 170, 75, 30);
        buttonOK.addActionListener(new ActionListener() {
                
            // Same close sequence as windowClosing: stop the refresh, release this dialog's count
            // on the owner, then dispose.
            public void actionPerformed(ActionEvent e) {
                if (timer != null)
                    // Stop update process * in case a timer has been used for it
                    timer.stop();
                owner.openAgentDetails -= 1;
                if (owner.openAgentDetails == 0) {
                    owner.setUpdateable(true);
                }
                dispose();
            }
        });
        // Pressing Enter while the OK button has focus closes the dialog the same way a click
        // does; this acts on key release, not key press.
        buttonOK.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    if (timer != null)
                        // Stop update process * in case a timer has been used for it
                        timer.stop();
                    owner.openAgentDetails -= 1;
                    if (owner.openAgentDetails == 0) {
                        owner.setUpdateable(true);
                    }
                    dispose();
                }
            }
        });
        Panel okFrame = new Panel();
        okFrame.setLayout(new BorderLayout());
        okFrame.add("Center", buttonOK);
        // The empty panels on the north, west and east sides act only as margins around the detail
        // grid.
        getContentPane().add("North", new JPanel());
        getContentPane().add("South", okFrame);
        getContentPane().add("West", new JPanel());
        getContentPane().add("East", new JPanel());
        
        // Timer listener that fetches the agent again and copies its fields into the value fields.
        class TaskPerformer implements ActionListener {
            
            Vector parameter = null;
            
            public TaskPerformer(Vector param) {
                logger.info(CN + "." + "TaskPerformer." + "constructor"
                        + " parameter: " + param.toString());
                // Keeps its own copy, so each call to getAgent sends the parameters as they were
                // when the dialog opened.
                parameter = (Vector) param.clone();
            }
            
            /**
             * A Swing Timer calls this on the event dispatch thread, so setting text on the fields
             * here needs no extra hand-off.
             */
            public void actionPerformed(ActionEvent evt) {
                String CM = "actionPerformed";
                
                String user = "";
                Vector result = new Vector();
                try {
                    logger.info(CN + "." + "TaskPerformer." + CM
                            + " #parameter : " + parameter);
                    result = (Vector) owner.execute("AgentAdminWrapper", "getAgent", parameter);
                    
                    // A reply of two or more elements whose first element is an Integer is treated
                    // as an error, with the message in element 1; any other reply is read as a
                    // record in element 0.
                    if (result.size() > 1 && result.get(0) instanceof Integer) {
                        logger.info(CN + "." + "TaskPerformer." + CM
                                + "result of AgentAdminWrapper.getAgent fehlgeschlagen " + result.get(1).toString());
                        owner.createErrorDialog(null, null, result.get(1).toString());
                    } else {
                    
                        logger.info(CN + "." + "TaskPerformer." + CM
                                + "result of AgentAdminWrapper.getAgent " + result.toString());
                        
                        Vector agentVector = new Vector();
                       
                        // result.get(0) holds the agent fields separated by ';'
                        StringTokenizer tokenizer = new StringTokenizer(
                                result.get(0).toString(), ";");
                    
                        String temp = null;
                        // With fewer than 11 tokens nothing is updated, and the fields keep the
                        // text from the previous successful refresh.
                        if (tokenizer != null && tokenizer.countTokens() >= 11) {
                            // Daten der Agent Tabelle
                            temp = tokenizer.nextToken();
                          
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " agentValue " + temp);
                            // The literal text "null" from the record is shown as an empty field;
                            // each later token follows the same rule.
                            if (temp.equals("null")) {
                                agentValue.setText("");
                            } else {
                                agentValue.setText(temp);
                            }
                            String agentTypePosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " agentTypeValue " + agentTypePosition);
                            if (agentTypePosition.equals("null")) {
                                agentTypeValue.setText("");
                            } else {
                                agentTypeValue.setText(agentTypePosition);
                            }
                            String hostPosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " hostValue " + hostPosition);
                            if (hostPosition.equals("null")) {
                                hostValue.setText("");
                            } else {
                                hostValue.setText(hostPosition);
                            }
                            String lastStartTimePosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " lastStartTimeValue "
                                    + lastStartTimePosition);
                            if (lastStartTimePosition.equals("null")) {
                                lastStartTimeValue.setText("");
                            } else {
                                lastStartTimeValue.setText(lastStartTimePosition);
                            }
                            String lastStopTimePosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " lastStopTimeValue "
                                    + lastStopTimePosition);
                            if (lastStopTimePosition.equals("null")) {
                                lastStopTimeValue.setText("");
                            } else {
                                lastStopTimeValue.setText(lastStopTimePosition);
                            }
                            // The sixth token is the last poll time, although its field sits in
                            // the ninth grid row.
                            String lastPollTimePosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " lastpolltimevalue "
                                    + lastPollTimePosition);
                            if (lastPollTimePosition.equals("null")) {
                                lastPollTimeValue.setText("");
                            } else {
                                lastPollTimeValue.setText(lastPollTimePosition);
                            }
                      
                            // controller id is not shown
                            tokenizer.nextToken();
                       
                            // For example, the record
                            // "12;typeA;host1;t1;null;t3;5;60;30;0;8080;file.txt" puts 12 in the
                            // ID field, t1 in last start, nothing in last stop and t3 in last
                            // poll, skips the controller token 5, then fills first sleep 60, next
                            // sleep 30, missed polls 0, port 8080 and accessing file file.txt.
                            String firstSleepPosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " firstSleepValue " + firstSleepPosition);
                            if (firstSleepPosition.equals("null")) {
                                firstSleepValue.setText("");
                            } else {
                                firstSleepValue.setText(firstSleepPosition);
                            }
                            String nextSleepPosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " nextSleepValue " + nextSleepPosition);
                            if (nextSleepPosition.equals("null")) {
                                nextSleepValue.setText("");
                            } else {
                                nextSleepValue.setText(nextSleepPosition);
                            }
                            String dispollPosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " dispollvalue " + dispollPosition);
                            if (dispollPosition.equals("null")) {
                                dispollValue.setText("");
                            } else {
                                dispollValue.setText(dispollPosition);
                            }
                            String portNumberPosition = tokenizer.nextToken();
                            logger.info(CN + "." + "TaskPerformer." + CM
                                    + " portnumbervalue " + portNumberPosition);
                            if (portNumberPosition.equals("null")) {
                                portNumberValue.setText("");
                            } else {
                                portNumberValue.setText(portNumberPosition);
                            }
                            // The accessing-file token is optional, so a record of exactly 11
                            // tokens is still accepted and clears this field.
                            if (tokenizer.countTokens() >= 1) {
                                String accessfilevalue2 = tokenizer.nextToken();
                                logger.info(CN + "." + "TaskPerformer." + CM
                                        + " accessfilevalue2 " + accessfilevalue2);
                                if (accessfilevalue2.equals("null")) {
                                    String accessFile = user + ""; 
                                    accessFileValue.setText(accessFile);
                                } else {
                                    String accessFile = user + accessfilevalue2; 
                                    accessFileValue.setText(accessFile);
                                }
                            } else {
                                accessFileValue.setText("");
                            
                            }
                        }
                    }
                    logger.info(CN + "." + "TaskPerformer." + CM + " leave ");
                } catch (Exception e) {
                    logger.error(CN + "." + "TaskPerformer." + CM
                            + " #Exception leave with 3" + e.getMessage(), e);                 
                }
                
            }
        };
        timer = new Timer(iUpdateRate, new TaskPerformer(parameter));
        // An initial delay of zero makes the first fetch run as soon as the timer starts, instead
        // of after one full update interval.
        timer.setInitialDelay(0);
        timer.start();
        logger.debug(CN + "." + CM + " leave ");
        setSize(iWidth, iHeight);
        // pack() resizes the dialog to the preferred size of its layout, so the final size is set
        // by pack() rather than by the setSize call before it.
        pack();
    }
    
    /**
     * Looks up a display text in the owner's shared resource bundle; on any Throwable, for example
     * a missing key, it returns the key itself, so the dialog still shows text.
     */
    private String getResourceString(String key) {
        try {
            return SystemClientAdmin.resource.getString(key);
        } catch (Throwable ex) {
            return key;
        }
    }

}
