/*
 * A dialog that lists job-step history rows for one agent ID and lets the user filter them by job
 * ID, step name and state. Each incoming row is a vector with job ID, step name, numeric state,
 * begin and end; the constructor and update(Vector) run the same steps on them: append a duration,
 * shorten the timestamps, then turn state codes into resource texts. The result is kept in
 * parameter, and each filter change rebuilds alterData from it through manipulate and installs a
 * new model in the sorter. The three Choice menus write their selections into fields that
 * updateTable reads, and a right-click popup offers refresh, default widths and automatic widths.
 */
package COM.ibm.dma.admira.web.client.system;

import COM.ibm.dma.admira.web.client.shared.TableSorter;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class SystemClientHistory extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(SystemClientHistory.class);
	/**
	 * parameter holds every prepared row; alterData holds the filtered subset that the table model
	 * reads, and is always rebuilt from parameter rather than filtered further.
	 */
	private Vector parameter, alterData;
	private SystemClientAdmin	owner;
	private JTable table;
	private JButton buttonOK;
	private TableSorter tableSorter;
	private String CN = "SystemClientHistory";
	/**
	 * These three selections start at the "all" text, so the first updateTable call shows every
	 * row; the field initializers run before the constructor body.
	 */
	private String selectedStateStatus = new String(getResourceString("History_All"));
	private String selectedStateJobID = new String(getResourceString("History_All"));
	private String selectedStateSName= new String(getResourceString("History_All"));
	private Choice status;
	private Choice jobid;
	private Choice stepname;
	private Font f;
	/**
	 * The popup items are kept in fields so actionPerformed can recognise them by identity;
	 * showPopup replaces them on each right-click.
	 */
	private JMenuItem act, defsize, autosize;
	private String aID;
	
	public SystemClientHistory(SystemClientAdmin owner, Vector parameter, String aID)
	{
		super(owner);
		this.owner = owner;
		this.aID = aID;
		// Vector.clone copies only the outer list, so the row vectors that the following steps
		// edit in place are the caller's own.
		this.parameter = (Vector) parameter.clone();
		// addDuration runs before cutTime because Timestamp.valueOf needs the full timestamp
		// strings.
		this.parameter = addDuration(this.parameter);
		this.parameter = cutTime(this.parameter);
		// State codes are translated last; the filters and the renderer compare column 2 against
		// these translated texts, not against the numbers.
		this.parameter = translateData(this.parameter);
		// alterData starts as a copy of parameter so that the model has rows before the first
		// filter runs.
		this.alterData = (Vector)this.parameter.clone();
		this.f = new Font("system", Font.PLAIN, 11);
		
		
		// fkt only labels the log lines as entering and leaving initialisation.
		final String fkt = new String("Init");
		logger.info(CN + "." + fkt + " enter");

		this.tableSorter = new TableSorter();

		

		super.setTitle(this.getResourceString("History_Title") + " AgentID: "+ this.aID);
		this.getContentPane().setLayout(new BorderLayout());
		this.setSize(590, (int) (this.owner.getHeight() * 0.6));

		table = new JTable()
		{
			private static final long serialVersionUID = 1L;
			protected JTableHeader createDefaultTableHeader()
			{
				return new JTableHeader(columnModel)
				{
					private static final long serialVersionUID = 1L;
					// The tooltip maps the view column under the pointer to its model index, so
					// the header name shown is still correct after columns are dragged into
					// another order.
					public String getToolTipText(MouseEvent e)
					{
						java.awt.Point p = e.getPoint();
						int index = columnModel.getColumnIndexAtX(p.x);
						int realIndex = columnModel.getColumn(index).getModelIndex();
						return SystemClientHistory.this.table.getModel().getColumnName(realIndex);
					}
				};
			}
		};
		this.table.setBounds(10, 10, this.getWidth() - 40, this.getHeight() - 80);
		this.table.setFont(this.f);
		this.table.setShowHorizontalLines(false);
		this.table.setShowVerticalLines(false);
		this.table.setRowSelectionAllowed(true);
		// updateTable must run before defaultsizeColumn, because the six columns exist only once a
		// model has been set on the table.
		this.updateTable();
		// Some platforms report the popup trigger on press, others on release.
		this.table.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
					if(e.isPopupTrigger())
						showPopup(e.getX(), e.getY());
			}

			public void mouseReleased(MouseEvent e)
			{
					if(e.isPopupTrigger())
						showPopup(e.getX(), e.getY());
					else
						setSelection(new Point(e.getX(), e.getY()));
			}
		});
		this.table.setFocusable(false);

		JScrollPane js = new JScrollPane(table);
		js.setBorder(BorderFactory.createEtchedBorder());
		js.setBounds(10, 10, this.getWidth() - 20, this.getHeight() - 80);
		js.getViewport().setBackground(Color.WHITE);

		this.buttonOK = new JButton(this.getResourceString("LogList_OK"));
		this.buttonOK.setBounds(10, this.getHeight() - 70, this.getWidth() - 30, 20);
		this.buttonOK.addActionListener(this);
		this.buttonOK.requestFocus();
		
		// The filter panel goes at the top, the table in the centre and the OK button at the
		// bottom; BorderLayout works out the real bounds, so the setBounds values above are
		// replaced at layout.
		this.getContentPane().add(this.createJMenuBar(), BorderLayout.NORTH);
		this.getContentPane().add(js, BorderLayout.CENTER);
		this.getContentPane().add(this.buttonOK, BorderLayout.SOUTH);

		this.defaultsizeColumn();
		this.setLocationRelativeTo(this.owner);

		logger.info(CN + "." + fkt + " leave");
	}

	/**
	 * Builds the filter panel: three Choice menus, each filled from one column of the prepared
	 * rows and each wired to a listener that stores its selection and refreshes the table.
	 */
	private JPanel createJMenuBar()
	{
		JLabel pulli = new JLabel();
		JLabel lstatus = new JLabel();
		JLabel ljobid = new JLabel();
		JLabel lstepname = new JLabel();
		JPanel main = new JPanel();
		
		this.status = new Choice();
		jobid = new Choice();
		stepname = new Choice();

		main.setName("menuBar");

		class MyItemListener implements ItemListener
		{
			/**
			 * arg is fixed per instance ("status", "id" or "stepname") and decides which selection
			 * field the event updates; only SELECTED events count, so a deselect does not trigger
			 * a second refresh.
			 */
			String arg=null;
			
			MyItemListener(String sv)
			{
				this.arg = sv;
			}
			
			public void itemStateChanged(ItemEvent e)
			{
				if(this.arg.equals("status") && e.getStateChange() == ItemEvent.SELECTED)
				{
					selectedStateStatus = status.getSelectedItem();
					updateTable();
				}
				if(this.arg.equals("id") && e.getStateChange() == ItemEvent.SELECTED)
				{
					selectedStateJobID = jobid.getSelectedItem();
					updateTable();
				}
				if(this.arg.equals("stepname") && e.getStateChange() == ItemEvent.SELECTED)
				{
					selectedStateSName = stepname.getSelectedItem();
					updateTable();
				}
			}
		}

		MyItemListener iListener = new MyItemListener("status");
		status.addItemListener(iListener);
		iListener = new MyItemListener("id");
		jobid.addItemListener(iListener);
		iListener = new MyItemListener("stepname");
		stepname.addItemListener(iListener);
		
		pulli.setName("text");
		pulli.setText(this.getResourceString("History_View")+":\t");
		
		lstatus.setName("statusText");
		lstatus.setText(this.getResourceString("History_State"));
		
		ljobid.setName("jobText");
		ljobid.setText(this.getResourceString("History_JobID"));
		
		lstepname.setName("stepText");
		lstepname.setText(this.getResourceString("History_Step"));

		// Column indices 0, 1 and 2 are job ID, step name and translated state, which is why the
		// status menu lists resource texts rather than codes.
		this.fillChoice(jobid,0);
		this.fillChoice(stepname,1);
		this.fillChoice(status, 2);


		main.add(pulli);
		main.add(ljobid);
		main.add(jobid);
		main.add(lstepname);
		main.add(stepname);
		main.add(lstatus);
		main.add(status);

		return main;
	}

	/**
	 * Puts the "all" entry first, then each distinct value of column col in the order it is first
	 * met. For job IDs 7, 7, 9 the menu reads: all, 7, 9. With no rows, only "all" is listed.
	 */
	private void fillChoice(Choice cc, int col)
	{
		cc.add(this.getResourceString("History_All"));
		Vector cv = new Vector();
		Vector cin = new Vector();
		
		for(Enumeration en = this.parameter.elements(); en.hasMoreElements(); )
		{
			cin = (Vector)en.nextElement();
			// Duplicates are detected with Vector.contains (equals) against the strings already
			// collected.
			if(!cv.contains(cin.get(col)))
				cv.add(cin.get(col).toString());	
		}
		for(int i = 0; i < cv.size(); i++)
		{
			cc.add(cv.get(i).toString());
		}
	}

	/**
	 * Handles the OK button, which closes the dialog, and the three popup items; refresh is handed
	 * to the owner, which holds the data source.
	 */
	public void actionPerformed(ActionEvent e)
	{
		logger.info(e.getSource().toString());
		if(e.getSource() == this.buttonOK)
		{
			this.dispose();
		}
		else if(e.getSource() == this.act)
		{
			this.owner.refreshHistoryTable();
		}
		else if(e.getSource() == this.defsize)
		{
			this.defaultsizeColumn();
		}
		else if(e.getSource() == this.autosize)
		{
			autosizeColumns();
		}
	}

	/**
	 * Looks up a text in the owner's shared resource bundle; on any failure, including a missing
	 * key, it returns the key itself. Comparisons stay consistent because the same key always
	 * yields the same string within a run.
	 */
	private String getResourceString(String s)
	{
		try
		{
			return SystemClientAdmin.resource.getString(s);
		}
		catch(Throwable th)
		{
			return s;
		}
	}

	/**
	 * Fixed preferred widths for the six columns: job ID 25, step 70, state, begin and end 120
	 * each, duration 55. It needs a model with at least six columns already installed.
	 */
	private void defaultsizeColumn()
	{
		this.table.getColumnModel().getColumn(0).setPreferredWidth(25);
		this.table.getColumnModel().getColumn(1).setPreferredWidth(70);
		this.table.getColumnModel().getColumn(2).setPreferredWidth(120);
		this.table.getColumnModel().getColumn(3).setPreferredWidth(120);
		this.table.getColumnModel().getColumn(4).setPreferredWidth(120);
		this.table.getColumnModel().getColumn(5).setPreferredWidth(55);
	}

	/**
	 * Rebuilds alterData from parameter by applying the state filter, then the job ID filter, then
	 * the step name filter, and puts a fresh model behind the sorter. Any exception is logged and
	 * swallowed, which leaves the table on its previous model.
	 */
	protected void updateTable()
	{
		final String fkt = "updateTable";
		
		logger.info(CN + "." + fkt + " enter");
		try
		{

			if(this.selectedStateStatus != null && this.selectedStateJobID != null && this.selectedStateSName != null)
			{
				this.alterData = (Vector)this.parameter.clone();
				// When the status selection is "all", no branch below matches and every state
				// stays in the result.
				if(this.selectedStateStatus.equals(this.getResourceString("JobState_STARTABLE")))
				{
					this.alterData = manipulate(this.alterData, 0);
				}
				else if(this.selectedStateStatus.equals(this.getResourceString("JobState_RUNNABLE")))
				{
					this.alterData = manipulate(this.alterData, 1);
				}
				else if(this.selectedStateStatus.equals(this.getResourceString("JobState_RUNNING")))
				{
					this.alterData = manipulate(this.alterData, 2);
				}
				else if(this.selectedStateStatus.equals(this.getResourceString("JobState_CANCELED")))
				{
					this.alterData = manipulate(this.alterData, 3);
				}
				else if(this.selectedStateStatus.equals(this.getResourceString("JobState_FINISHED_OK")))
				{
					this.alterData = manipulate(this.alterData, 4);
				}
				else if(this.selectedStateStatus.equals(this.getResourceString("JobState_FINISHED_ERROR")))
				{
					this.alterData = manipulate(this.alterData, 5);
				}
				
				
				
				// The job ID and step name filters are applied one after another to the
				// already-filtered rows, so the three selections combine with AND.
				if(!this.selectedStateJobID.equals(this.getResourceString("History_All")))
				{
					this.alterData = manipulate(this.alterData, 6);
				}
				
				if(!this.selectedStateSName.equals(this.getResourceString("History_All")))
				{
					this.alterData = manipulate(this.alterData, 7);
				}
				


			}
			else
			{
				this.alterData = (Vector)this.parameter.clone();
			}


			// The model never notifies listeners, so changes are shown by installing a new model
			// instead of firing events.
			this.tableSorter.setTableModel(this.getModel());
			this.tableSorter.setTableHeader(this.table.getTableHeader());
			this.table.setModel(this.tableSorter);
			// With JTable's default of auto-creating columns, setModel rebuilds the column model.
			// The state renderer therefore has to be set again each time, and column widths go
			// back to their defaults after every filter change.
			this.table.getColumnModel().getColumn(2).setCellRenderer(this.getCellRenderer());
			this.table.revalidate();
			this.table.repaint();

			logger.info(CN + "." + fkt + " leave");
		}
		catch(Throwable th)
		{
			logger.error(CN + "." + fkt + "Message: " + th.getMessage());
		}
	}
	
	/**
	 * Returns a new vector with the rows of data that match one criterion. States 0–5 keep the
	 * rows whose column 2 equals the matching job-state text; 6 matches column 0 against the
	 * selected job ID; 7 matches column 1 against the selected step name. Any other value returns
	 * a shallow copy. The row vectors are shared, not copied.
	 */
	private Vector manipulate(Vector data,int state)
	{
		Vector back = new Vector();
		
		switch(state)
		{
			case 0:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_STARTABLE")))
					{
						back.addElement(data.get(i));
					}
				}								
				break;
	
			case 1:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_RUNNABLE")))
					{
						back.addElement(data.get(i));
					}
				}		
				break;
			case 2:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_RUNNING")))
					{
						back.addElement(data.get(i));
					}
				}	
				break;
			case 3:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_CANCELED")))
					{
						back.addElement(data.get(i));
					}
				}	
				break;
			case 4:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_FINISHED_OK")))
					{
						back.addElement(data.get(i));
					}
				}	
				break;
			case 5:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(2).toString().equals(this.getResourceString("JobState_FINISHED_ERROR")))
					{
						back.addElement(data.get(i));
					}
				}	
				break;
			case 6:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(0).toString().equals(this.selectedStateJobID))
					{
						back.addElement(data.get(i));
					}
				}
				break;
			case 7:
				for(int i = 0; i < data.size(); i++)
				{
					if(((Vector)data.get(i)).get(1).toString().equals(this.selectedStateSName))
					{
						back.addElement(data.get(i));
					}
				}
				break;
			default:
				back = (Vector)data.clone();
		}
		return back;
	}

	/**
	 * Creates a read-only model over the current alterData with six columns. Because it reads the
	 * field at call time, it reflects whatever alterData holds when the table asks for cells.
	 */
	protected TableModel getModel()
	{
		try
		{
			class Model implements TableModel
			{
				public int getRowCount()
				{
					return alterData.size();
				}

				public int getColumnCount()
				{
					return 6;
				}

				public String getColumnName(int index)
				{
					switch(index)
					{
						case 0:
							return SystemClientHistory.this.getResourceString("LogList_JobId");
						case 1:
							return SystemClientHistory.this.getResourceString("LogList_StepName");
						case 2:
							return SystemClientHistory.this.getResourceString("AgentAdmin_MCLB_State");
						case 3:
							return SystemClientHistory.this.getResourceString("History_Begin");
						case 4:
							return SystemClientHistory.this.getResourceString("History_End");
						case 5:
							return SystemClientHistory.this.getResourceString("History_Duration");
						default:
							return "";
					}
				}

				public Object getValueAt(int row, int column)
				{
					try
					{
						// Each cell is shown as the toString of that row element, so the sorter
						// and the renderer see only strings.
						return ((Vector) alterData.get(row)).get(column).toString();
					}
					catch(ArrayIndexOutOfBoundsException ae)
					{
						// A row that is shorter than the requested column, for example one that
						// never got a duration appended, shows its last element in that cell.
						return ((Vector) alterData.get(row)).lastElement().toString();
					}
					catch(NullPointerException ne)
					{
						return new String("");
					}
				}

				public Class getColumnClass(int columnIndex)
				{
					return TableColumn.class.getClass();
				}

				public boolean isCellEditable(int rowIndex, int columnIndex)
				{
					return false;
				}

				/**
				 * Edits are ignored; isCellEditable already reports false for every cell.
				 */
				public void setValueAt(Object aValue, int rowIndex, int columnIndex)
				{
				}

				public void addTableModelListener(TableModelListener l)
				{
				}

				public void removeTableModelListener(TableModelListener l)
				{
				}
			}

			return new Model();
		}
		catch(Throwable th)
		{
			logger.error(CN + ".getModel()#Message: " + th.getMessage());
			return null;
		}
	}

	/**
	 * Colours the state column by its text: startable and runnable yellow, running green, canceled
	 * and finished-with-error red, finished-ok white. Selected cells use the darker tone of the
	 * same colour.
	 */
	protected TableCellRenderer getCellRenderer()
	{
		class Renderer extends DefaultTableCellRenderer
		{
			private static final long serialVersionUID = 1L;

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

				try
				{
					// The value is read back from the table, which goes through the sorter, rather
					// than from the value parameter; if it is not a String, the catch returns the
					// component with the colours set by the superclass.
					String val = (String) table.getValueAt(row, column);

					if(SystemClientHistory.this.getResourceString("JobState_STARTABLE").equals(val))
					{
						if(isSelected)
							this.setBackground(SystemClientConstants.STATE_COLOR_YELLOW.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_YELLOW);
					}
					if(SystemClientHistory.this.getResourceString("JobState_RUNNABLE").equals(val))
					{
						if(isSelected)
							this.setBackground(SystemClientConstants.STATE_COLOR_YELLOW.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_YELLOW);
					}
					if(SystemClientHistory.this.getResourceString("JobState_RUNNING").equals(val))
					{
						if(isSelected)
							this.setBackground(SystemClientConstants.STATE_COLOR_GREEN.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_GREEN);
					}
					if(SystemClientHistory.this.getResourceString("JobState_CANCELED").equals(val))
					{
						if(isSelected)
							this.setBackground(SystemClientConstants.STATE_COLOR_RED.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_RED);
					}
					if(SystemClientHistory.this.getResourceString("JobState_FINISHED_OK").equals(val))
					{
						if(isSelected)
							this.setBackground(Color.white.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_WHITE);
					}
					if(SystemClientHistory.this.getResourceString("JobState_FINISHED_ERROR").equals(val))
					{
						if(isSelected)
							this.setBackground(SystemClientConstants.STATE_COLOR_RED.darker());
						else
							this.setBackground(SystemClientConstants.STATE_COLOR_RED);
					}

					return this;
				}
				catch(Throwable th)
				{
					return this;
				}
			}
		}
		;

		return new Renderer();
	}

	/**
	 * For each column of the row under point p, calls that column's renderer with isSelected set
	 * to true; for the state column this switches the renderer to the darker background.
	 */
	protected void setSelection(Point p)
	{
		int row = this.table.rowAtPoint(p);
		int cols = this.table.getColumnModel().getColumnCount();

		for(int i = 0; i < cols; i++)
		{
			this.table.getCellRenderer(row, i).getTableCellRendererComponent(//
					this.table,//
					this.table.getValueAt(row, i),//
					true,//
					false,//
					row,//
					i//
			);
		}
	}

	/**
	 * Shortens the begin and end strings in columns 3 and 4 to two digits after the first '.';
	 * strings of 10 characters or fewer are left as they are. For example, a time ending
	 * ":05.123456" becomes ":05.12". Rows are changed in place.
	 */
	private Vector cutTime(Vector param)
	{
		final String fkt = "cutTime";
		
		try
		{
			for(Enumeration e = param.elements(); e.hasMoreElements();)
			{
				Vector cv = (Vector) e.nextElement();				 
				String star = String.valueOf(cv.get(3));
				String en = String.valueOf(cv.get(4));
				if(star.length() > 10)
				{
					cv.setElementAt(star.substring(0,Math.min(star.indexOf(".") + 3, star.length())), 3);
				}
				if(en.length() > 10)
				{
					cv.setElementAt(en.substring(0,Math.min(en.indexOf(".") + 3, en.length())), 4);
				}
				
			}
			return param;
		}
		catch (Exception e) 
		{
			logger.error(CN + "." + fkt + " Exception catched: " + e.getMessage());
			return param;
		}
	
	}
	
	/**
	 * Appends a sixth element to each row: "X" when both begin and end are shorter than 10
	 * characters, "running..." when only the end is short and the begin is longer, and otherwise
	 * end minus begin formatted by makeTime. A string that Timestamp.valueOf cannot parse throws;
	 * the catch logs it and returns, so that row and all later rows get no duration.
	 */
	private Vector addDuration(Vector param)
	{
		final String fkt = "addDuration";
		try
		{
			for(Enumeration e = param.elements(); e.hasMoreElements();)
			{
				Vector cv = (Vector) e.nextElement();
				String star = String.valueOf(cv.get(3));
				String en = String.valueOf(cv.get(4));
	
				if(en.length() < 10 && star.length() < 10)
					cv.addElement("X");
				else if(en.length() < 10 && star.length() > 10)
					cv.addElement("running..."); // running
				else
				{
					Timestamp t1=null, t2 = null;
					long diff = 0;
					
					t1 = Timestamp.valueOf(star);
					t2 = Timestamp.valueOf(en);
						
					diff = t2.getTime() - t1.getTime();
					
					cv.addElement(new String(this.makeTime(diff)));	
				}
	
			}
			return param;
		}
		catch (Exception e)
		{
			logger.error(CN + "." + fkt + " Exception catched: " + e.getMessage());
			return param;
		}
	
	}
	
	// formats a duration in milliseconds as hh:mm:ss.cc (cc = hundredths)
	private String makeTime(long tick)
	{
		final String fkt = "makeTime";
		long cnt = tick;
	
		int dd,hh,mm,ss;
		String ddstr,hhstr,mmstr,ssstr;
		
		String back = null;
	
		
		try
		{
			// The remainder is taken unit by unit. For 3,723,450 ms: 1 hour leaves 123,450; 2
			// minutes leave 3,450; 3 seconds leave 450; 45 hundredths. The result is
			// "01:02:03.45".
			int hours = (int)cnt/3600000;
			if(hours < 1) hours = 0;
			cnt = cnt - (hours * 3600000);
	
			int minutes = (int)cnt/60000;
			if(minutes < 1) minutes = 0;
			cnt = cnt - (minutes * 60000);
	
			int seconds = (int)cnt/1000;
			if(seconds < 1) seconds = 0;
			cnt = cnt - (seconds * 1000);
	
			int cents = (int)cnt/10;
			if(cents < 1) cents = 0;
			
			dd = hours;
			hh = minutes;
			mm = seconds;
			ss = cents;
	
			ddstr = new String(new Integer(dd).toString());
			hhstr = new String(new Integer(hh).toString());
			mmstr = new String(new Integer(mm).toString());
			ssstr = new String(new Integer(ss).toString());
	
			// Each part is padded to at least two digits; more than 99 hours simply prints wider.
			if(ddstr.length() < 2)
			{
				ddstr = "0" + ddstr;
			}
			if(hhstr.length() < 2)
			{
				hhstr = "0" + hhstr;
			}
			if(mmstr.length() < 2)
			{
				mmstr = "0" + mmstr;
			}
			if(ssstr.length() < 2)
			{
				ssstr = "0" + ssstr;
			}
	
			back = ddstr + ":" + hhstr + ":" + mmstr+ "." + ssstr;
				
			return back;
		}
		catch (Exception e)
		{
			logger.error(CN + "." + fkt + " Exception catched: " + e.getMessage());
			return back;
		}
	}
		
	/**
	 * Replaces the numeric state code in column 2 with its resource text. Codes 11, 12 and 13 all
	 * become finished-with-error, and 6 and 14 both become canceled. Unlisted codes keep their
	 * number. A non-numeric value throws, which stops the loop and leaves the rows after it
	 * untranslated.
	 */
	private Vector translateData(Vector param)
	{
		try
		{
			for(Enumeration e = param.elements(); e.hasMoreElements();)
			{
				Vector cv = (Vector) e.nextElement();
				switch(Integer.parseInt((String) cv.get(2)))
				{
					case 2:
						cv.setElementAt(this.getResourceString("JobState_STARTABLE"), 2);
						break;
					case 3:
						cv.setElementAt(this.getResourceString("JobState_RUNNABLE"), 2);
						break;
					case 5:
						cv.setElementAt(this.getResourceString("JobState_RUNNING"), 2);
						break;
					case 6:
						cv.setElementAt(this.getResourceString("JobState_CANCELED"), 2);
						break;
					case 10:
						cv.setElementAt(this.getResourceString("JobState_FINISHED_OK"), 2);
						break;
	
					case 11:
						cv.setElementAt(this.getResourceString("JobState_FINISHED_ERROR"), 2);
						break;
	
					case 12:
						cv.setElementAt(this.getResourceString("JobState_FINISHED_ERROR"), 2);
						break;
						
					case 13:
						cv.setElementAt(this.getResourceString("JobState_FINISHED_ERROR"), 2);
						break;
	
					case 14:
						cv.setElementAt(this.getResourceString("JobState_CANCELED"), 2);
						break;
				}
	
			}
			return param;
		}
		catch (Exception e)
		{
			return param;
		}
	}

	/**
	 * Widths are measured with the table's font. The preferred width of each column is the
	 * average text width over its non-empty cells plus the header.
	 */
	protected void autosizeColumns()
	{
		int curLength = 0;
		int biggest = 0;
		int curWidth = 0;
		int lineCount = 0;
		logger.info("HUHU kai!!!! :*");
		String curCell = null;

		for(int i = 0; i < this.table.getColumnCount(); i++)
		{
			for(int j = 0; j < this.table.getRowCount(); j++)
			{
				curCell = String.valueOf(this.table.getValueAt(j, i));

				// Widths come from the table's own font metrics, so they match what is actually
				// drawn.
				curLength = this.table.getFontMetrics(this.table.getFont()).stringWidth(curCell);

				if(curLength > biggest)
					biggest = curLength;

				if(curLength == 0) // empty cells are left out of the average
					lineCount++;

				curWidth += curLength;
			}

			curCell = this.table.getColumnName(i);
			curLength = this.table.getFontMetrics(this.table.getFont()).stringWidth(curCell);
			curWidth += curLength;

			// If the header text is wider than every cell, it becomes the column's minimum width
			// so the header is never clipped.
			if(curLength > biggest)
			{
				this.table.getColumnModel().getColumn(i).setMinWidth(curLength);
			}

			// The header counts as one extra line in the divisor, so the divisor is at least 1.
			// For 3 rows of widths 40, 0 and 60 with a header of 50, the result is
			// (40+0+60+50)/(3+1-1) = 50.
			biggest = (curWidth / (this.table.getRowCount() + 1 - lineCount));
			this.table.getColumnModel().getColumn(i).setPreferredWidth(biggest);

			biggest = 0;
			lineCount = 0;
			curWidth = 0;

		}
	}
	
	/**
	 * Builds a fresh popup with refresh, default size and auto size items at the click point of
	 * the table; this dialog is registered as the listener for each item.
	 */
	protected void showPopup(int x, int y)
	{
		JPopupMenu popup = new JPopupMenu();
		
		this.act = new JMenuItem();
		this.act.setName("refresh");
		this.act.setText(this.getResourceString("History_Refresh"));
		this.act.addActionListener(this);
		
		this.defsize = new JMenuItem();
		this.defsize.setName("defsize");
		this.defsize.setText(this.getResourceString("History_Default"));
		this.defsize.addActionListener(this);
		
		this.autosize = new JMenuItem();
		this.autosize.setName("auto");
		this.autosize.setText(this.getResourceString("History_Auto"));
		this.autosize.addActionListener(this);

		popup.add(this.act);
		popup.addSeparator();
		popup.add(this.defsize);
		popup.add(this.autosize);

		popup.show(this.table, x, y);
	}
	
	/**
	 * Replaces the data with a new copy of param, run through the same three preparation steps in
	 * the same order as the constructor, then refilters and autosizes. The Choice menus are not
	 * refilled, so they keep the values listed at construction, while the current selections still
	 * filter the new rows.
	 */
	protected void update(Vector param)
	{
		this.parameter = (Vector) param.clone();
		this.parameter = this.addDuration(this.parameter);
		this.parameter = this.cutTime(this.parameter);
		this.parameter = this.translateData(this.parameter);
		this.updateTable();
		this.autosizeColumns();
	}

	protected String getAID()
	{
		return this.aID;
	}
}
