package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class WebMonitorClientLatestEndDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	private static String CN = WebMonitorClientLatestEndDialog.class.getName();
		
	private WebMonitorClient owner;
	private Vector jobID= new Vector();
	private static Logger logger = Logger.getLogger(WebMonitorClientPrio.class);
	private JTextField latestEndText = new JTextField();
	
	/**
	 * SetLatestEnd - Dialog for updating the latest end time of a job
	 * 
	 * @param (WebMonitorClient owner, Vector jobID, String latestEnd)
	 */

	public WebMonitorClientLatestEndDialog(WebMonitorClient owner, Vector jobID, String latestEnd) 
	{
		super(owner);
		
		this.owner = owner;
		this.jobID= jobID;
		latestEndText.setText(latestEnd); 
			
		String method = new String("Constructor");
		logger.info(CN + "." + method + " enter");
	
		try
		{
			// A single space means no latest end is set, so the field is prefilled with the
			// current time. HH gives hours 0–23, the form that validateLatestEnd accepts.
			if(latestEnd.equals(" ")){
				java.util.Date now=new java.util.Date(); 
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
				String nowString = sdf.format(now);
				latestEndText.setText(nowString);
			}
			
			latestEndText.setPreferredSize(new Dimension(30, 25));
				
			Object[] options =
				{
					WebMonitorClient.getGUIResourceString("SelectJobs_Cancel"),
					WebMonitorClient.getGUIResourceString("SelectJobs_OK"),
				};
			
			// The option dialog is modal, so the whole edit happens inside this constructor. The
			// text field is passed as part of the message so it can be edited.
			int n = JOptionPane.showOptionDialog(
					this,
					new Object[]
					{
					"Job-ID:  ["+newLine(jobID)+"]\n\n",
					WebMonitorClient.getGUIResourceString("SelectJobs_NewLatestEnd")+":",
					latestEndText },
					WebMonitorClient.getGUIResourceString("SelectJobs_SetLatestEnd_Title"),
					JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);
	
			// the first option is "Cancel"; only the second option, "OK", applies the change
			if (n != 1)
				this.dispose();
			else
				setNewLatestEnd();
		}
		catch (Exception ex) 
		{
			// A null latestEnd also ends up here, because equals() is called on it.
			logger.debug(CN + "." + method+ ": leave with Exception: " + ex.toString());
			this.owner.createErrorDialog( CN, method, ex.getMessage()  );
		}

		logger.info(CN + "." + method + " leave");
			
	}
	
	/**
	 * Joins the job IDs, starting a new line every 20 entries.
	 * @param (Vector jobID)
	 * @return String liste
	 */

	private String newLine(Vector jobID)
	{
		String liste="";
		for (int i=0; i<jobID.size(); i++ )
		{
			// A newline replaces the separator before every 20th ID. For 45 IDs: IDs 1–20
			// comma-separated, a newline, 21–40, a newline, then 41–45.
			liste+=(((i!=0) && (i%20==0))?"\n":(i==0)? "": ", ");
			liste+=(jobID.elementAt(i)).toString();
		}
		return liste;
	}
	
	/**
	 * Get new latestend from dialog
	 */
	
	private void setNewLatestEnd()
	{
		String method = new String("setNewMaxEnd");
		logger.info(CN + "." + method + " enter");
		
		String jobList = ""; 
		Vector maxEndList = new Vector();
		
		String newLatestEnd = latestEndText.getText();
		logger.debug( CN + "." + method + " JobID: "+jobID + " - newLatestEnd: " + newLatestEnd);	

		if(validateLatestEnd(newLatestEnd)){
		
			// Unlike newLine, all IDs are joined on one line with ", ". An empty jobID gives an
			// empty string.
			for(int x=0; x<jobID.size(); x++)
			{
				jobList += (x!=0)? ", " :"";
				jobList += (jobID.elementAt(x)).toString();
			}	
		
			// The order is fixed: element 0 is the ID list and element 1 is the new end time.
			maxEndList.add(jobList);
			maxEndList.add(newLatestEnd);
			owner.actionPerformed_setLatestEnd(maxEndList);
			this.dispose();
		}
		else
			owner.createErrorDialog( CN, method, 
					"Selected job end time is not a valid input." );

		logger.info(CN + "." + method + " leave");
	}
	
	private boolean validateLatestEnd( String endTime  ){
		String method = new String("validateLatestEnd");
		logger.info(CN + "." + method + " enter");

		SimpleDateFormat df=null;
		Date currentDate = null;

		try {
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			df.setLenient(false);
			// Leniency is turned off, so out-of-range fields fail instead of rolling over. Text that
			// does not fit the pattern, out-of-range fields, or null, throw and yield false.
			currentDate = df.parse(endTime);

			if(currentDate!=null){
				logger.info(CN + "." + method + " leave with true");
				return true;
			}
		}	
		catch (Exception ex) {
			logger.error(CN + "." + method + " " + ex.getMessage());
		}
		logger.info(CN + "." + method + " leave with false");
		return false;
	}		
}
