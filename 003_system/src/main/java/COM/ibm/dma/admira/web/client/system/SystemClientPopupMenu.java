/*
 * Context menu with two entries that ask the owning SystemClientAdmin for step-queue sizes and
 * display them. Both items route through actionPerformed into queueSize, which passes the
 * agent-type vector copied at construction to owner.getStepQueueSize. A single-type reply of
 * exactly two elements, type and count, is shown in a message box by showQueueSize. The all-types
 * reply is laid out as rows of pairs by allShowQueueSize and opened in a SystemClientAllQueueSizes
 * window.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;

public class SystemClientPopupMenu extends JPopupMenu
                                  implements ActionListener {
	private static final long serialVersionUID = 1L;

  // Components of class

  protected JMenuItem agentAutosize = null;
  protected JMenuItem queuesize = null;
  protected JMenuItem allqueuesize = null;

	private static final Logger logger = Logger.getLogger(SystemClientAgentPopupMenu.class);
  private final String CN = "SystemClientPopupMenu";

  protected boolean isqueuesize;
  protected boolean isallqueuesize;

  protected SystemClientAdmin owner;
  protected DefaultMutableTreeNode selectedNode = null;

  private SystemClientTree tree;
  private Vector agentTyp = new Vector();
  private Frame frame;

  public SystemClientPopupMenu(SystemClientAdmin caller, Vector typeOfAgent)
  {
   logger.debug("SystemClientPopupMenu.Constructor #enter");
   // The clone keeps the caller's vector unchanged when the all-queues action later overwrites the
   // first element of agentTyp.
   agentTyp = (Vector)typeOfAgent.clone();

    // Initialize
    owner = caller;

    queuesize = new javax.swing.JMenuItem();
    queuesize.setName("Queue Size");
    queuesize.setText(this.getResourceString("Show_queue_size"));
    queuesize.addActionListener(this);
    this.add(queuesize);

    addSeparator();

    allqueuesize = new javax.swing.JMenuItem();
    allqueuesize.setName("All Queue Size");
    allqueuesize.setText(this.getResourceString("Show_all_queue_size"));
    allqueuesize.addActionListener(this);
    this.add(allqueuesize);

   logger.debug("SystemClientPopupMenu.Constructor #leave");
  }

  private String getResourceString(String aKey)
  {
    return SystemClientAdmin.resource.getString(aKey);
  }

  protected void setUnable(int state)
  {
    // Only state 0 disables the items; any other value leaves them as they are.
    if (state == 0)
    {
      queuesize.setEnabled(false);
      allqueuesize.setEnabled(false);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    String MN = "actionPerformed ";
    logger.debug("SystemClientPopupMenu."+MN+" #enter ");

    queueSize(e.getSource(), agentTyp);

    logger.debug("SystemClientPopupMenu."+MN+" #leave ");
  }

  public void queueSize(Object source, Vector typeOfAgent)
  {
    logger.debug("SystemClientPopupMenu."+
                 "queueSize(Object source)"+" #enter");

    Vector queuesize = new Vector();

    if (source == this.queuesize)
    {
      queuesize = owner.getStepQueueSize(typeOfAgent);
      // Only a reply of exactly two elements is shown; a reply of any other size is dropped
      // without a message.
      if (queuesize.size() == 2)
      {
        showQueueSize(queuesize);
      }
      return;
    }
    else if (source == allqueuesize)
    {
      // We could (should) make it possible to choose the whole queue status or by type
      typeOfAgent.setElementAt("all", 0);
      // The setElementAt above needs a non-empty vector and changes agentTyp itself, so later
      // single-queue requests also send "all" as the first element.
      queuesize = owner.getStepQueueSize(typeOfAgent);
      allShowQueueSize(queuesize);   
      return;
    }
    // Reached only when the source is neither item, since both branches return earlier.
    logger.debug("SystemClientPopupMenu."+
                 "queueSize(Object source)"+" #leave");
  }

  public void allShowQueueSize(Vector queuesize)
  {
    String MN = "allShowQueueSize ";
    logger.info("SystemClientPopupMenu."+MN+" #enter "+queuesize.toString());
	// The reply must hold an even number of elements, at most 200, or the indexing throws; e.g.
	// ["A","3","B","5"] fills rows {A,3} and {B,5} and leaves the other 98 rows null.
	String[][] allqueuesize =new String[100][2];
	int i=0;
	// consecutive element pairs form one row
	for (int k=0; k<queuesize.size(); )
	{
	   for (int l=0; l<2; l++)
	   {
	          allqueuesize[i][l] = queuesize.elementAt(k).toString();
	          k = k+1;
  	   }
	   i=i+1;
	}
   new SystemClientAllQueueSizes(allqueuesize).setVisible(true);
   logger.debug("SystemClientPopupMenu."+MN+" #leave");


  }

  public void showQueueSize(Vector vector)
  {
    String MN = new String("showQueueSize");
    logger.info("SystemClientPopupMenu."+MN+" #enter");

    try
    {
      // Element 0 is shown as the agent type and element 1 as the count; any exception, such as a
      // missing resource key, goes to the owner's error dialog.
      JOptionPane.showMessageDialog(this,
           new Object[] {
              getResourceString("AgentAdmin_MCLB_Type")+": "+vector.elementAt(0).toString(),
              getResourceString("AgentActive_Nr")   +": "+vector.elementAt(1).toString()+"  "
           },
           getResourceString("Show_queue_size"),
           JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e)
    {
      owner.createErrorDialog(
          CN, 
          MN, 
          e.getMessage());
    }
    logger.info("SystemClientPopupMenu."+MN+" leave");
  }
}
